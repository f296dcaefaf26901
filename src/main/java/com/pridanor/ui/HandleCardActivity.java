package com.pridanor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.payment.R;
import com.pridanor.util.ExitUtil;

/**
 * A web page with a title: tutorials, the credit-card page and the more-functions pages.
 */
public class HandleCardActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_handlecard);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Intent intent = getIntent();
		TextView title = (TextView) findViewById(R.id.title_textView);
		title.setText(intent.getStringExtra("handleCard_title"));
		WebView webView = (WebView) findViewById(R.id.id_webview);
		webView.loadUrl(intent.getStringExtra("handleCard_url"));
	}
}
