/*
 * Holds one order's id, title, image reference, amount and description, with one getter and setter
 * per field and no checks.
 */
package com.pridanor.bean;

public class Order {
	/**
	 * Only the id is numeric; every other field is text.
	 */
	private int id;//订单id
	private String Order_title;
	private String Order_img;
	/**
	 * The amount is kept as a String, so any arithmetic needs parsing by the caller.
	 */
	private String Order_money;
	private String Order_context;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getOrder_img() {
		return Order_img;
	}
	
	public void setOrder_img(String order_img) {
		Order_img = order_img;
	}
	public String getOrder_title() {
		return Order_title;
	}
	public void setOrder_title(String order_title) {
		Order_title = order_title;
	}
	public String getOrder_money() {
		return Order_money;
	}
	public void setOrder_money(String order_money) {
		Order_money = order_money;
	}
	public String getOrder_context() {
		return Order_context;
	}
	public void setOrder_context(String order_context) {
		Order_context = order_context;
	}
	
}
