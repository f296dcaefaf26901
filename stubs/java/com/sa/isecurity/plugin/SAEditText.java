package com.sa.isecurity.plugin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.math.BigInteger;

/**
 * Stand-in for the SA iSecurity secure keyboard field: an EditText that keeps the keyboard settings
 * it is initialized with, the RSA moduli it is given in hex and its mode, and clears what was typed
 * when it is destroyed.
 */
public class SAEditText extends EditText {
	private String name;
	private int keyboardType;
	private int keyboardStyle;
	private int keyboardView;
	private boolean random;
	private boolean vibrate;
	private BigInteger modulus;
	private BigInteger appModulus;
	private short mode;

	public SAEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(SAEditTextAttrSet attrs) {
		name = attrs.name;
		keyboardType = attrs.softkbdType;
		keyboardStyle = attrs.softkbdStype;
		keyboardView = attrs.softkbdView;
		random = attrs.kbdRandom;
		vibrate = attrs.kbdVibrator;
	}

	public void publicKeyModulus(String modulus) {
		this.modulus = new BigInteger(modulus, 16);
	}

	public void publicKeyAppModulus(String modulus) {
		appModulus = new BigInteger(modulus, 16);
	}

	public void setMode(short mode) {
		this.mode = mode;
	}

	public void onDestroy() {
		getText().clear();
	}
}
