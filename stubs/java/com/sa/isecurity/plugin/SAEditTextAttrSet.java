package com.sa.isecurity.plugin;

/**
 * Stand-in for the SA iSecurity secure keyboard's field settings: the name, keyboard type, style
 * and view, random key order and vibration that SAEditText.initialize takes.
 */
public class SAEditTextAttrSet {
	public String name;
	public int softkbdType;
	public int softkbdStype;
	public int softkbdView;
	public boolean kbdRandom;
	public boolean kbdVibrator;
}
