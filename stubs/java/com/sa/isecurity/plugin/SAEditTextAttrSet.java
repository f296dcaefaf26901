package com.sa.isecurity.plugin;

// SKELETON: filled by issue [G]
public class SAEditTextAttrSet {
	public String name;
	public int softkbdType;
	public int softkbdStype;
	public int softkbdView;
	public boolean kbdRandom;
	public boolean kbdVibrator;
}
