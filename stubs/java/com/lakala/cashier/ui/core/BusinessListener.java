package com.lakala.cashier.ui.core;

/**
 * Stand-in for the Lakala cashier SDK's result callback: how a payment run ends.
 */
public interface BusinessListener {
	void onBusinessSucceed(BusinessCode code, String extra);

	void onBusinessFailed(BusinessCode code, String extra, String errorMsg);

	void onBusinessTimeout(BusinessCode code);

	void onInterrupted(BusinessCode code, int stateCode, String exception);
}
