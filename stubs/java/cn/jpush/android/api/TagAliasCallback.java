package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for the JPush push service's alias callback (the served JPush lacks this API): the
 * answer to JPushInterface.setAliasAndTags.
 */
public interface TagAliasCallback {
	void gotResult(int code, String alias, Set<String> tags);
}
