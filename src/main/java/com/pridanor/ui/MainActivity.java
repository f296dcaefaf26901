/*
 * Serves as the home screen, with two panes that the tab buttons switch: ll_main holds the entry
 * buttons, and the container fl holds a single MeFragment. The code-pay, quick-pay and MPOS
 * entries each open CashierActivity with their own "state" extra, and the more-functions entry
 * opens MoreFunctionsActivity. Tab clicks only change visibility, so both panes stay alive. Every
 * back key press is handed to the fragment.
 */
package com.pridanor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.example.payment.R;
import com.pridanor.fragment.MeFragment;
import com.pridanor.util.ExitUtil;

/**
 * 主页: the home entries and, behind the tab_me tab, the Me page.
 */
public class MainActivity extends FragmentActivity implements OnClickListener {
	private View ll_main;
	private View fl;
	private MeFragment meFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		ll_main = findViewById(R.id.ll_main);
		fl = findViewById(R.id.fl);
		findViewById(R.id.layout_code).setOnClickListener(this);
		findViewById(R.id.layout_quick).setOnClickListener(this);
		findViewById(R.id.layout_mpos).setOnClickListener(this);
		findViewById(R.id.activity_more_functions).setOnClickListener(this);
		findViewById(R.id.tab_index).setOnClickListener(this);
		findViewById(R.id.tab_me).setOnClickListener(this);
		// After a recreation the fragment manager restores the fragment in fl. Looking it up first
		// keeps a second MeFragment from being stacked on top.
		meFragment = (MeFragment) getSupportFragmentManager().findFragmentById(R.id.fl);
		if (meFragment == null) {
			meFragment = new MeFragment();
			getSupportFragmentManager().beginTransaction().add(R.id.fl, meFragment).commit();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_code:
			// Each entry sends its own state: "1" for the code entry, "2" for quick pay, "4" for
			// MPOS.
			cashier("1");
			break;
		case R.id.layout_quick:
			cashier("2");
			break;
		case R.id.layout_mpos:
			cashier("4");
			break;
		case R.id.activity_more_functions:
			startActivity(new Intent(this, MoreFunctionsActivity.class));
			break;
		case R.id.tab_index:
			// Tabs only swap which pane is visible; the fragment stays attached and keeps its
			// state between switches.
			ll_main.setVisibility(View.VISIBLE);
			fl.setVisibility(View.GONE);
			break;
		case R.id.tab_me:
			ll_main.setVisibility(View.GONE);
			fl.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	private void cashier(String state) {
		Intent intent = new Intent(this, CashierActivity.class);
		intent.putExtra("state", state);
		startActivity(intent);
	}

	/**
	 * The back key, on any page, goes to the Me page, which asks whether to leave the app.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is always forwarded to the fragment, whose return value decides whether
			// the press is consumed. meFragment is set in onCreate, so it is non-null here.
			return meFragment.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}
}
