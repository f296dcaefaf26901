/*
 * Holds one banner's picture reference in a public field, which the one-argument constructor
 * fills.
 */
package com.pridanor.bean;

public class BannerItem {

	public BannerItem() {
	}

	public BannerItem(String pic) {
		super();
		this.pic = pic;
	}

	public String pic;
}
