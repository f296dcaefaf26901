/*
 * Plain holder for one group's title, description and cells, where each cell is a map from key to
 * any value. setList keeps the given list itself and getList returns that same reference, so edits
 * made through either side show in the bean.
 */
package com.pridanor.bean;

import java.util.List;
import java.util.Map;

/**
 * One group of Index&more: its title, description and cells (title, logo, url).
 */
public class More {
	private String more_title;
	private String more_description;
	private List<Map<String, Object>> list;

	public String getMore_title() {
		return more_title;
	}

	public void setMore_title(String more_title) {
		this.more_title = more_title;
	}

	public String getMore_description() {
		return more_description;
	}

	public void setMore_description(String more_description) {
		this.more_description = more_description;
	}

	public List<Map<String, Object>> getList() {
		return list;
	}

	public void setList(List<Map<String, Object>> list) {
		this.list = list;
	}
}
