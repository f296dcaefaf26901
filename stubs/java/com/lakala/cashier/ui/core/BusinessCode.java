package com.lakala.cashier.ui.core;

/**
 * Stand-in for the Lakala cashier SDK's business codes: which business a result belongs to. The
 * app runs only the card payment.
 */
public enum BusinessCode {
	PAYMENT
}
