package com.pridanor.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.payment.R;

/**
 * The loading dialog shown while a request runs.
 */
public class DialogUtils {

	/**
	 * Shows a dialog that can't be cancelled, with msg under the loading spinner.
	 */
	public static Dialog createLoadingDialog(Context context, String msg) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
		((TextView) view.findViewById(R.id.tipTextView)).setText(msg);
		Dialog dialog = new Dialog(context);
		dialog.setCancelable(false);
		dialog.setContentView(view);
		dialog.show();
		return dialog;
	}

	public static void closeDialog(Dialog dialog) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
