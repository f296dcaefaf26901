package com.lakala.cashier.ui.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Lakala cashier SDK's payment entry: takes the signed order param that the
 * server made (k=v pairs joined by &) and reports how the card payment ended through the listener,
 * on the main thread. It stands in for a billing service: no card is ever charged, so every payment ends
 * unpaid (onBusinessFailed) unless a test's own call to approveNextPayment() lets the next one
 * succeed.
 */
public class LakalaPayment {
	private static final LakalaPayment INSTANCE = new LakalaPayment();
	private static boolean approveNext;

	public static LakalaPayment getInstance() {
		return INSTANCE;
	}

	/** Lets the next payment succeed; only a test calls this. */
	public static synchronized void approveNextPayment() {
		approveNext = true;
	}

	private static synchronized boolean takeApproval() {
		boolean approved = approveNext;
		approveNext = false;
		return approved;
	}

	public void startPayment(Activity activity, final BusinessListener listener, String param) {
		final Map<String, String> order = new HashMap<String, String>();
		if (param != null) {
			for (String pair : param.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					order.put(pair.substring(0, eq), pair.substring(eq + 1));
				}
			}
		}
		final boolean approved = takeApproval();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				String orderNo = order.get("orderNo");
				if (orderNo == null || order.get("amount") == null) {
					listener.onBusinessFailed(BusinessCode.PAYMENT, null, "订单参数错误");
				} else if (approved) {
					listener.onBusinessSucceed(BusinessCode.PAYMENT, orderNo);
				} else {
					listener.onBusinessFailed(BusinessCode.PAYMENT, orderNo, "未支付");
				}
			}
		});
	}
}
