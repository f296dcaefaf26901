package com.pridanor.util;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

/**
 * Popup helpers.
 */
public class SysUtils {

	/**
	 * A focusable popup that fills the screen with view over a dimmed background; a touch outside
	 * closes it.
	 */
	public static PopupWindow getFillPopup(View view) {
		PopupWindow popup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		popup.setBackgroundDrawable(new ColorDrawable(0x80000000));
		popup.setOutsideTouchable(true);
		return popup;
	}
}
