package com.pridanor.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * Orders a request's parameters by key before they are signed.
 */
public class MapUtil {

	/**
	 * A copy of map whose iteration follows the keys' natural order.
	 */
	public static Map<String, String> sortMapByKey(Map<String, String> map) {
		return new TreeMap<String, String>(map);
	}
}
