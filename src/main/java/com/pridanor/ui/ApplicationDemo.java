/*
 * Turns on JPush debug mode and initializes the push service when the application process starts,
 * before any activity.
 */
package com.pridanor.ui;

import android.app.Application;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

public class ApplicationDemo extends Application {
	private static final String TAG = "ApplicationDemo";

	@Override
	public void onCreate() {
		Log.d(TAG, "onCreate");
		super.onCreate();
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
		
	}
	

}
