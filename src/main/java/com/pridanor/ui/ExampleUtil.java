package com.pridanor.ui;

import java.util.regex.Pattern;

/**
 * Checks on the push alias before it is set.
 */
public class ExampleUtil {
	private static final Pattern TAG_ALIAS = Pattern.compile("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

	/**
	 * An alias or tag holds letters, digits, Chinese characters and _!@#$&*+=.| only.
	 */
	public static boolean isValidTagAndAlias(String s) {
		return TAG_ALIAS.matcher(s).matches();
	}
}
