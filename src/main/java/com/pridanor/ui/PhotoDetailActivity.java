/*
 * Shows the image at the address passed as "photo_detail", loaded by Universal Image Loader with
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
 * 查看认证照片: shows the picture whose address PhotoActivity passes as "photo_detail".
 */
public class PhotoDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_photo_detail);

		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		ImageView photo_detail_img = (ImageView) findViewById(R.id.photo_detail_img);
		// resetViewBeforeLoading clears the ImageView when the load starts, so it stays empty
		// until the image arrives.
		DisplayImageOptions mDisplayImageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.resetViewBeforeLoading()
				.build();
		// Runs with this screen as the Context, ahead of the ImageLoader.getInstance() call that
		// follows.
		PhotoActivity.initImageLoader(this);
		ImageLoader.getInstance().displayImage(getIntent().getStringExtra("photo_detail"), photo_detail_img, mDisplayImageOptions);
	}
}
