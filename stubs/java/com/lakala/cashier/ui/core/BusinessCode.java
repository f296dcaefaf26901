package com.lakala.cashier.ui.core;

// SKELETON: filled by issue [E]
public enum BusinessCode {
	PAYMENT
}
