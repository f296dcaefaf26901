package com.lakala.cashier.ui.core;

import android.app.Activity;

// SKELETON: filled by issue [E]
public class LakalaPayment {
	public static LakalaPayment getInstance() {
		return new LakalaPayment();
	}

	public void startPayment(Activity activity, BusinessListener listener, String param) {
	}
}
