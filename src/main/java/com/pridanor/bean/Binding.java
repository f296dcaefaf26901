/*
 * Carries a single binding name string through one getter and one setter.
 */
package com.pridanor.bean;

public class Binding {
	private String binding_name;

	public String getBinding_name() {
		return binding_name;
	}

	public void setBinding_name(String binding_name) {
		this.binding_name = binding_name;
	}
}
