/*
 * Plain holder for one delivery address: id, recipient name, phone, province, city and district
 * names, detail line and default flag. Every field is a String with one getter and setter and no
 * checks, so whatever the caller parses is stored as given.
 */
package com.pridanor.bean;

public class Address{
	 
	/**
	 * The id is kept as text, not a number, so it is passed back exactly as it was received.
	 */
	private String address_id;
	private String address_name;
	private String address_telphone;
	private String address_provinceName;
	private String address_cityName;
	private String address_districtName;
	private String address_detailAddress;
	/**
	 * The default flag is a String, and this class gives its values no meaning.
	 */
	private String address_isDefault;
	public String getAddress_id() {
		return address_id;
	}
	public void setAddress_id(String address_id) {
		this.address_id = address_id;
	}
	public String getAddress_name() {
		return address_name;
	}
	public void setAddress_name(String address_name) {
		this.address_name = address_name;
	}
	public String getAddress_telphone() {
		return address_telphone;
	}
	public void setAddress_telphone(String address_telphone) {
		this.address_telphone = address_telphone;
	}
	public String getAddress_provinceName() {
		return address_provinceName;
	}
	public void setAddress_provinceName(String address_provinceName) {
		this.address_provinceName = address_provinceName;
	}
	public String getAddress_cityName() {
		return address_cityName;
	}
	public void setAddress_cityName(String address_cityName) {
		this.address_cityName = address_cityName;
	}
	public String getAddress_districtName() {
		return address_districtName;
	}
	public void setAddress_districtName(String address_districtName) {
		this.address_districtName = address_districtName;
	}
	public String getAddress_detailAddress() {
		return address_detailAddress;
	}
	public void setAddress_detailAddress(String address_detailAddress) {
		this.address_detailAddress = address_detailAddress;
	}
	public String getAddress_isDefault() {
		return address_isDefault;
	}
	public void setAddress_isDefault(String address_isDefault) {
		this.address_isDefault = address_isDefault;
	}

	

}
