/*
 * Shows the image at the address passed as "limit_bank", loaded by Universal Image Loader with
 * memory and disc caching; the back bar finishes the screen.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.payment.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pridanor.util.ExitUtil;

/**
 * A channel's bank limits: the "limit_bank" image that ModeActivity's group names.
 */
public class limitBankActivity extends Activity {
	private ImageView limit_bank_img;
	private DisplayImageOptions mDisplayImageOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Added to ExitUtil's list, so exit() finishes this screen too.
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_limit_bank);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		// Runs with this screen as the Context, ahead of the ImageLoader.getInstance() use below.
		ModeActivity.initImageLoader(this);
		mDisplayImageOptions = new DisplayImageOptions.Builder()
				.showImageOnFail(R.drawable.ic_launcher).cacheInMemory(true)
				.cacheOnDisc(true).build();
		limit_bank_img = (ImageView) findViewById(R.id.limit_bank_img);
		ImageLoader.getInstance().displayImage(getIntent().getStringExtra("limit_bank"), limit_bank_img, mDisplayImageOptions);
	}
}
