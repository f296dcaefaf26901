package com.pridanor.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Timestamps for the Lakala payment request.
 */
public class Util {
	private static final long DAY = 24L * 60 * 60 * 1000;

	/**
	 * Now, as yyyyMMddHHmmss.
	 */
	public static String refFormatNowDate() {
		return format(new Date());
	}

	/**
	 * This time tomorrow, as yyyyMMddHHmmss: when the payment request expires.
	 */
	public static String refFormatTomorrow() {
		return format(new Date(System.currentTimeMillis() + DAY));
	}

	private static String format(Date date) {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(date);
	}
}
