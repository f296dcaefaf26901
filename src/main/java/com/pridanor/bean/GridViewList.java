/*
 * Holds a grid cell's title, logo reference and target URL as Strings, each with a plain getter
 * and setter.
 */
package com.pridanor.bean;

public class GridViewList {

	private String griview_title;
	private String griview_logo;
	/**
	 * The address the cell points to, stored unchanged.
	 */
	private String griview_url;

	public String getGriview_title() {
		return griview_title;
	}

	public void setGriview_title(String griview_title) {
		this.griview_title = griview_title;
	}

	public String getGriview_logo() {
		return griview_logo;
	}

	public void setGriview_logo(String griview_logo) {
		this.griview_logo = griview_logo;
	}

	public String getGriview_url() {
		return griview_url;
	}

	public void setGriview_url(String griview_url) {
		this.griview_url = griview_url;
	}

}
