package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

/**
 * Stand-in for the JPush push service's entry point: no push service is reachable, so debug mode
 * and init have nothing to set up, and setting an alias and tags always succeeds, answering the
 * callback with code 0 on the main thread as the service does.
 */
public class JPushInterface {
	public static void setDebugMode(boolean debugMode) {
	}

	public static void init(Context context) {
	}

	public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
			final TagAliasCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.gotResult(0, alias, tags);
				}
			}
		});
	}
}
