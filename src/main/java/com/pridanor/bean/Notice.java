/*
 * Stores one notice's id, title, content, time and state as strings, each set and returned
 * unchanged. Nothing here parses the time or interprets the state, so callers compare notice_state
 * themselves. Unset fields read as null.
 */
package com.pridanor.bean;

/**
 * One notice of User&myMessage; notice_state "2" marks it unread.
 */
public class Notice {
	private String id;
	private String notice_title;
	private String notice_content;
	private String notice_time;
	private String notice_state;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNotice_title() {
		return notice_title;
	}

	public void setNotice_title(String notice_title) {
		this.notice_title = notice_title;
	}

	public String getNotice_content() {
		return notice_content;
	}

	public void setNotice_content(String notice_content) {
		this.notice_content = notice_content;
	}

	public String getNotice_time() {
		return notice_time;
	}

	public void setNotice_time(String notice_time) {
		this.notice_time = notice_time;
	}

	public String getNotice_state() {
		return notice_state;
	}

	public void setNotice_state(String notice_state) {
		this.notice_state = notice_state;
	}
}
