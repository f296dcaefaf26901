/*
 * Contact screen whose five buttons share one click handler, the activity itself, which dispatches
 * on view id. The two tel buttons start a phone call to a fixed number. The three qq buttons copy
 * a fixed number to the clipboard and confirm with a short toast. Tapping the back layout finishes
 * the activity.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.payment.R;
import com.pridanor.util.ExitUtil;

public class ContactActivity extends Activity implements OnClickListener{
	private Button contact_tel1;
	private Button contact_tel2;
	private Button contact_qq1;
	private Button contact_qq2;
	private Button contact_qq3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Registers this activity with the shared ExitUtil instance before any other setup.
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because requesting a window feature after the
		// content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_contact);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		// 获取按钮控件
		contact_tel1 = (Button) findViewById(R.id.contact_tel1);
		contact_tel2 = (Button) findViewById(R.id.contact_tel2);
		contact_qq1 = (Button) findViewById(R.id.contact_qq1);
		contact_qq2 = (Button) findViewById(R.id.contact_qq2);
		contact_qq3 = (Button) findViewById(R.id.contact_qq3);
		// All five buttons route to onClick below, so a new button needs both a listener here and
		// a matching case there.
		contact_tel1.setOnClickListener(this);
		contact_tel2.setOnClickListener(this);
		contact_qq1.setOnClickListener(this);
		contact_qq2.setOnClickListener(this);
		contact_qq3.setOnClickListener(this);
	}

	/**
	 * Suppresses the deprecation warning raised by the text-based ClipboardManager.setText calls.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.contact_tel1:
			String contact_number1 = "4000000001";
			// ACTION_CALL places the call without showing the dialer first, and it needs the
			// CALL_PHONE permission to start.
			Intent intent1 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"	+ contact_number1));
			startActivity(intent1);
			break;
		case R.id.contact_tel2:
			String contact_number2 = "4000000002";
			Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"	+ contact_number2));
			startActivity(intent2);
			break;
		case R.id.contact_qq1:
			// Each qq case fetches the clipboard service afresh, and copying replaces whatever
			// text the clipboard held.
			ClipboardManager cmb1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			cmb1.setText("1000000001");
			Toast.makeText(ContactActivity.this, "已复制到粘贴板", Toast.LENGTH_SHORT).show();
			break;
		case R.id.contact_qq2:
			ClipboardManager cmb2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			cmb2.setText("1000000002");
			Toast.makeText(ContactActivity.this, "已复制到粘贴板", Toast.LENGTH_SHORT).show();
			break;
		case R.id.contact_qq3:
			ClipboardManager cmb3 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			cmb3.setText("1000000003");
			Toast.makeText(ContactActivity.this, "已复制到粘贴板", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
