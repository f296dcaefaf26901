/*
 * Shows the amount from the "number" extra after a ￥ sign and loads the "url" extra in a WebView
 * with JavaScript on. Both values are read once, in onCreate, from the starting Intent, and the
 * back bar only finishes the screen.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.content.Intent;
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
 * Pays through the channel chosen in ModeActivity: shows the amount and loads the channel's pay
 * page ("url") for it.
 */
public class PaymentActivity extends Activity {
	private TextView text_money;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Added to ExitUtil's list, so its exit() finishes this screen along with the others.
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android rejects the feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_payment);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		Intent intent = getIntent();
		String number = intent.getStringExtra("number");
		String url = intent.getStringExtra("url");
		text_money = (TextView) findViewById(R.id.text_money);
		text_money.setText("￥" + number);
		webView = (WebView) findViewById(R.id.id_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// With a WebViewClient set, links the pay page follows load in this view instead of being
		// handed to a browser app.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);
	}
}
