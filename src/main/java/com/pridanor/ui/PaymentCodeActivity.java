/*
 * Shows the order number from "orderNo", a scan-to-pay hint chosen by "state", and the page at
 * "url" in a WebView with JavaScript on. All three values come from the starting Intent, and the
 * back bar only finishes the screen.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.payment.R;
import com.pridanor.util.ExitUtil;

/**
 * Shows a new device order's number and its pay page ("url"), to be paid by WeChat ("state" 2)
 * or Alipay ("state" 1) outside the app.
 */
public class PaymentCodeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_payment_code);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		TextView orderNo = (TextView) findViewById(R.id.orderNo);
		orderNo.setText("订单编号：" + getIntent().getStringExtra("orderNo"));
		TextView payType = (TextView) findViewById(R.id.payType);
		// Only "2" picks the WeChat hint. Any other value falls to the Alipay hint, a missing
		// extra included, because "2".equals(null) is false.
		if ("2".equals(getIntent().getStringExtra("state"))) {
			payType.setText("请使用微信扫码支付");
		} else {
			payType.setText("请使用支付宝扫码支付");
		}
		WebView main_wv = (WebView) findViewById(R.id.main_wv);
		main_wv.getSettings().setJavaScriptEnabled(true);
		// Keeps navigation from the page inside main_wv instead of passing it to a browser app.
		main_wv.setWebViewClient(new WebViewClient());
		main_wv.loadUrl(getIntent().getStringExtra("url"));
	}
}
