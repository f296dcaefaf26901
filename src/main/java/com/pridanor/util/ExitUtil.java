package com.pridanor.util;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the screens opened so far, so that leaving the app closes them all.
 */
public class ExitUtil {
	private static final ExitUtil instance = new ExitUtil();
	private final List<Activity> activities = new LinkedList<Activity>();

	public static ExitUtil getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * Finishes every added screen.
	 */
	public void exit() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}
}
