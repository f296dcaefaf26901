package com.sa.isecurity.plugin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

// SKELETON: filled by issue [G]
public class SAEditText extends EditText {
	public SAEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(SAEditTextAttrSet attrs) {
	}

	public void publicKeyModulus(String modulus) {
	}

	public void publicKeyAppModulus(String modulus) {
	}

	public void setMode(short mode) {
	}

	public void onDestroy() {
	}
}
