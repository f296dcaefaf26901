package com.pridanor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

// SKELETON: filled by issue [F]
public class SwLin extends LinearLayout {
	public interface ScreenListener {
		boolean startTouch(String tag);

		void changeScreen(int screen, String tag);

		void canTouch(boolean flag);
	}

	public SwLin(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScreenListener(ScreenListener listener) {
	}

	public void showScreen(int screen) {
	}
}
