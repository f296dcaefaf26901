/*
 * Holds one payment channel's data as plain strings, with no parsing or checks: status, open
 * state, purchase flag, amount limit, link, image, title, description, a POS id and d0 are stored
 * by the setters and returned unchanged by the getters. Callers convert numbers and compare flag
 * values themselves. Any field that was never set reads as null.
 */
package com.pridanor.bean;

/**
 * One payment channel of a pay type, as Cashier&selectPayTypeV2 lists it.
 */
public class Mode {
	private String status;
	private String payUrl;
	private String maxMoney;
	private String img;
	private String title;
	private String descrip;
	private String openStatus;
	private String posId;
	private String d0;
	private String bought;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPayUrl() {
		return payUrl;
	}

	public void setPayUrl(String payUrl) {
		this.payUrl = payUrl;
	}

	public void setMaxMoney(String maxMoney) {
		this.maxMoney = maxMoney;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescrip() {
		return descrip;
	}

	public void setDescrip(String descrip) {
		this.descrip = descrip;
	}

	public String getOpenStatus() {
		return openStatus;
	}

	public void setOpenStatus(String openStatus) {
		this.openStatus = openStatus;
	}

	public String getPosId() {
		return posId;
	}

	public void setPosId(String posId) {
		this.posId = posId;
	}

	public String getD0() {
		return d0;
	}

	public void setD0(String d0) {
		this.d0 = d0;
	}

	public String getBought() {
		return bought;
	}

	public void setBought(String bought) {
		this.bought = bought;
	}
}
