package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

// SKELETON: filled by issue [B]
public class JPushInterface {
	public static void setDebugMode(boolean debug) {
	}

	public static void init(Context context) {
	}

	public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
	}
}
