/*
 * Lets the user pick one of two payment options, keeping the choice in state. Each tap swaps the
 * icons so the tapped option's image shows the selected icon and the other shows the unselected
 * one.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.payment.R;
import com.pridanor.util.ExitUtil;

public class PayTheAmountActivity extends Activity {

	private LinearLayout weixin,zhifubao;
	private ImageView weixin_img,zhifubao_img;
	/**
	 * state starts as "1", the zhifubao choice; tapping weixin sets "2" and tapping zhifubao sets
	 * "1" again.
	 */
	private String state="1";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		// The window feature must be requested before setContentView; here the request also comes
		// before super.onCreate.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_the_amount);
		weixin_img=(ImageView) findViewById(R.id.weixin_img);
		zhifubao_img=(ImageView) findViewById(R.id.zhifubao_img);
		weixin=(LinearLayout) findViewById(R.id.weixin);
		weixin.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				state="2";
				weixin_img.setBackgroundResource(R.drawable.payment_selected_icon);
				zhifubao_img.setBackgroundResource(R.drawable.payment_not_selected__icon);
			}
		});
		zhifubao=(LinearLayout) findViewById(R.id.zhifubao);
		zhifubao.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				state="1";
				zhifubao_img.setBackgroundResource(R.drawable.payment_selected_icon);
				weixin_img.setBackgroundResource(R.drawable.payment_not_selected__icon);
			}
		});
	}
	

}
