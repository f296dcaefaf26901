/*
 * Holds one purchasable product's id, title, image reference, price and description, with plain
 * accessors. The id is an int while the rest are Strings.
 */
package com.pridanor.bean;

public class Purchase {
	/**
	 * Numeric product id; its default is 0 until it is set.
	 */
	private int id;//产品id
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	private String purchase_title;
	private String purchase_img;
	/**
	 * The price is stored as text exactly as received, never parsed here.
	 */
	private String purchase_money;
	private String purchase_context;

	public String getPurchase_title() {
		return purchase_title;
	}

	public void setPurchase_title(String purchase_title) {
		this.purchase_title = purchase_title;
	}

	public String getPurchase_img() {
		return purchase_img;
	}

	public void setPurchase_img(String purchase_img) {
		this.purchase_img = purchase_img;
	}

	public String getPurchase_money() {
		return purchase_money;
	}

	public void setPurchase_money(String purchase_money) {
		this.purchase_money = purchase_money;
	}

	public String getPurchase_context() {
		return purchase_context;
	}

	public void setPurchase_context(String purchase_context) {
		this.purchase_context = purchase_context;
	}

}
