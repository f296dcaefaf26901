package com.pridanor.bean;

/**
 * One bought POS device: its id and serial number.
 */
public class Equipment {
	private int id;
	private String equipment_manber;

	public void setId(int id) {
		this.id = id;
	}

	public String getEquipment_manber() {
		return equipment_manber;
	}

	public void setEquipment_manber(String equipment_manber) {
		this.equipment_manber = equipment_manber;
	}
}
