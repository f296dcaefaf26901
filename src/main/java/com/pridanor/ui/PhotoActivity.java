/*
 * Lets the user view and retake three verification photos, then submit them. The intent extras
 * "cardCredit_real", "cardBank_real" and "cardSelf_real" carry an existing image URL or the
 * literal string "null", and "status_real" equal to "2" hides both the confirm button and the
 * capture button. Tapping a photo stores its slot ("1" to "3") in onclick and opens a popup.
 * Capturing writes to a per-slot file, onActivityResult shrinks it, initData uploads it and stores
 * the returned path for that slot, and init reloads the thumbnails. Confirm runs initConfirm,
 * which posts all three values with an MD5 signature built from sorted key=value pairs.
 */
package com.pridanor.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.payment.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.pridanor.util.ExitUtil;
import com.pridanor.util.MD5;
import com.pridanor.util.MapUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证上传照片
 * 
 */
@SuppressLint({ "SimpleDateFormat", "SdCardPath" }) 
@SuppressWarnings("deprecation")
public class PhotoActivity extends Activity{
	// Hint overlays, shown only while the matching extra is "null" and hidden after an upload for
	// that slot succeeds.
	private ImageView photo_imageview1;//还未上传   提示
	private ImageView photo_img1;//上传成功
	private ImageView photo_imageview2;//还未上传   提示
	private ImageView photo_img2;//上传成功
	private ImageView photo_imageview3;//还未上传   提示
	private ImageView photo_img3;//上传成功	
	private Button real_confirm;
	// Server-relative path returned by the upload for each slot. It stays empty until an upload
	// succeeds, and confirm fills any empty slot from its intent extra.
	String cardCredit = "";
	String cardBank = "";
	String cardSelf = "";
	public static final int REQUEST_CODE_TAKE_PICTURE = 12;   //拍照
	public static final String IMAGE_CAPTURE_NAME = "cameraTmp.png"; //照片名字
	public static final String SDCARD_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
	public static final String SAVE_PATH_IN_SDCARD = "/bi.data/";
	// fileName is the full path of the recompressed capture that initData uploads. fileName1 is
	// the per-slot name, which starts with "/" and is appended to path.
	private String fileName;
	private String fileName1;
	// Set before the popup opens and read again after the camera returns and in the upload
	// callback, so the result lands in the slot that was tapped.
	String onclick = "";//用于判断点击的是哪个按钮  1 2 3
	// Joined with fileName1, this gives for example "<external storage>/aImage//111.jpg" for slot
	// 1.
	private String path = Environment.getExternalStorageDirectory() + "/aImage/";   //新建名字叫aImage的文件夹,保存照片
	// Message from the last successful confirm response, shown as a toast.
	String data1;
	File out;
	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Registers with ExitUtil before anything else so that an app-wide exit can close this
		// screen.
		ExitUtil.getInstance().addActivity(this);   // 加入list中，退出软件用
		super.onCreate(savedInstanceState);
//		去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_photo);
		
//		点击后回到上一个页面
		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				PhotoActivity.this.finish();
			}
		});
		// Debug print of the three incoming photo extras.
		System.out.println("----------"+getIntent().getStringExtra("cardCredit_real")+getIntent().getStringExtra("cardBank_real")+getIntent().getStringExtra("cardSelf_real"));
		
//		上传照片1
		photo_imageview1 = (ImageView) findViewById(R.id.photo_imageview1);
		photo_img1 = (ImageView) findViewById(R.id.photo_img1);
		// The caller must supply each extra, because "null" here is a string compared with equals,
		// not a null reference. An existing photo is loaded asynchronously from its URL, with
		// memory and disk caching.
		if(!getIntent().getStringExtra("cardCredit_real").equals("null")){
			mDisplayImageOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.resetViewBeforeLoading()
			.build();
			initImageLoader(this);
			mImageLoader = ImageLoader.getInstance();
			mImageLoader.displayImage(getIntent().getStringExtra("cardCredit_real"), photo_img1, mDisplayImageOptions);
		}
		
		// Records slot "1" first, because showPopwindow reads onclick to choose which buttons to
		// show and which file the camera writes.
		photo_img1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onclick = "1";
				showPopwindow();
			}
		});
//		上传照片2
		photo_imageview2 = (ImageView) findViewById(R.id.photo_imageview2);
		photo_img2 = (ImageView) findViewById(R.id.photo_img2);
		if(!getIntent().getStringExtra("cardBank_real").equals("null")){
			mDisplayImageOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.resetViewBeforeLoading()
			.build();
			initImageLoader(this);
			mImageLoader = ImageLoader.getInstance();
			mImageLoader.displayImage(getIntent().getStringExtra("cardBank_real"), photo_img2, mDisplayImageOptions);
		}
		photo_img2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onclick = "2";
				showPopwindow();
			}
		});
//		上传照片3
		photo_imageview3 = (ImageView) findViewById(R.id.photo_imageview3);
		photo_img3 = (ImageView) findViewById(R.id.photo_img3);
		if(!getIntent().getStringExtra("cardSelf_real").equals("null")){
			mDisplayImageOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.resetViewBeforeLoading()
			.build();
			initImageLoader(this);
			mImageLoader = ImageLoader.getInstance();
			mImageLoader.displayImage(getIntent().getStringExtra("cardSelf_real"), photo_img3, mDisplayImageOptions);
		}
		photo_img3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onclick = "3";
				showPopwindow();
			}
		});
		
//		点击保存照片
		real_confirm = (Button) findViewById(R.id.real_confirm1);
		// Status "2" makes the screen view-only. The capture button in the popup is hidden the
		// same way.
		if(getIntent().getStringExtra("status_real").equals("2")){
			real_confirm.setVisibility(View.GONE);
		}else {
			real_confirm.setVisibility(View.VISIBLE);
		}
		
		real_confirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Slots not retaken keep "" and fall back to the original extra. For example, if
				// only slot 2 was retaken, cardBank is the new path and the other two are the
				// incoming URLs.
				if (cardCredit.equals("")) {
					cardCredit = getIntent().getStringExtra("cardCredit_real");
				}
				if (cardBank.equals("")) {
					cardBank = getIntent().getStringExtra("cardBank_real");
				}
				if (cardSelf.equals("")) {
					cardSelf = getIntent().getStringExtra("cardSelf_real");
				}
				// Checked in order, so only the first slot still equal to "null" gets a toast. No
				// request is sent until every slot has a value.
				if(cardCredit.equals("null")){
					Toast.makeText(PhotoActivity.this, "身份证正面,信用卡正面合照重新拍", Toast.LENGTH_SHORT).show();
				}else if(cardBank.equals("null")){
					Toast.makeText(PhotoActivity.this, "身份证反面,储蓄卡正面合照重新拍", Toast.LENGTH_SHORT).show();
				}else if(cardSelf.equals("null")){
					Toast.makeText(PhotoActivity.this, "手持身份证半身照重新拍", Toast.LENGTH_SHORT).show();
				}else {
					initConfirm();
				}

			}
		});
		
		// Shows the hint for each slot that arrived without a photo.
		if(getIntent().getStringExtra("cardCredit_real").equals("null")){
			photo_imageview1.setVisibility(View.VISIBLE);
		}else{
			photo_imageview1.setVisibility(View.GONE);
		}
		if(getIntent().getStringExtra("cardBank_real").equals("null")){
			photo_imageview2.setVisibility(View.VISIBLE);
		}else{
			photo_imageview2.setVisibility(View.GONE);
		}
		if(getIntent().getStringExtra("cardSelf_real").equals("null")){
			photo_imageview3.setVisibility(View.VISIBLE);
		}else{
			photo_imageview3.setVisibility(View.GONE);
		}
	}

//	拍照返回
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1, which the capture button uses, is handled.
		switch (requestCode) {
			case 1:
				if (resultCode == RESULT_OK) {	//拍照得到的照片		
						// The camera wrote the full image to this file through EXTRA_OUTPUT, so
						// the returned data intent is not read.
						String file = path + fileName1;//path是新建的文件夹路径  fileName1是图片名字    
						// Null when the file is missing or cannot be decoded, and in that case
						// nothing is uploaded.
						Bitmap bm = getSmallBitmap(file);
						if (bm == null) {
							break;
						}
						File outputFile = new File(file);
						FileOutputStream out = null;
						try {
							// Overwrites the camera's file in place with the downsampled version.
							out = new FileOutputStream(outputFile);
						} catch (FileNotFoundException e) {
							e.printStackTrace();
							break;
						}
						bm.compress(Bitmap.CompressFormat.JPEG, 50, out);//以50%质量压缩保存		
						try {
							out.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
						// Must be set before initData, which builds the upload File from fileName.
						fileName = outputFile.getPath();
						initData();  //上传图片	
				}
				break;
			default:
				break;
		}
	}

//	按480x800采样读取缩小后的图片
	public static Bitmap getSmallBitmap(String filePath) {
		// Two passes: the first decodes only the bounds into options, and the second decodes the
		// pixels using the sample size computed from them.
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		options.inSampleSize = calculateInSampleSize(options, 480, 800);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filePath, options);
	}

	// Uses the smaller of the two rounded ratios, so neither side is reduced far below its target.
	// For example, 3264x2448 against 480x800 gives widthRatio round(6.8)=7 and heightRatio
	// round(3.06)=3, so the sample size is 3. The result is 1 when the image already fits, or when
	// the bounds are unknown (-1).
	public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float) height/ (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}
	
	private DisplayImageOptions mDisplayImageOptions;    //图片显示配置
	// Global loader setup: lower thread priority, one cached size per URI in memory, MD5 disk file
	// names, and LIFO order so the newest requests load first. It is called before each display.
	public static void initImageLoader(Context context) {
			//配置ImageLoader 
		    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
		            .threadPriority(Thread.NORM_PRIORITY - 2)
		            .denyCacheImageMultipleSizesInMemory()
		            .discCacheFileNameGenerator(new Md5FileNameGenerator())
		            .tasksProcessingOrder(QueueProcessingType.LIFO)
		            .build();
			ImageLoader.getInstance().init(config);
	}
	
	private ImageLoader mImageLoader;
	
	// 提交认证照片
	@SuppressLint("SdCardPath")
	private void initConfirm() {
		// 取出保存的token
		SharedPreferences sharedPreferences = getSharedPreferences("userinfo",
				Context.MODE_PRIVATE);
		// Falls back to "" when no token was saved, and the request is still sent.
		String token = sharedPreferences.getString("token", "");
		String signature = "";// 参与签名的字符穿
//获取信息
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		maptest.put("cardCredit", cardCredit);
		maptest.put("cardBank", cardBank);
		maptest.put("cardSelf", cardSelf);
		// The signing string joins key=value pairs in the order of the map that MapUtil returns,
		// each followed by "&".
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);
		for (String key : treemap.keySet()) {
			signature += key + "=" + treemap.get(key) + "&";
		}
// 去除参数字符串最后的&
		signature = signature.substring(0, signature.length() - 1);
// 添加key
		signature += "&key=YOUR_SIGN_KEY";
// 生成签名(MD5编码,转化成小写字符串)
		signature = MD5.md5(signature);
		signature = signature.toLowerCase();
// 设置请求url
		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://api.server.example/"
				+ "wxApi.php?m=User&a=authenticationSaveImg";
		// The same fields used in the signature are sent alongside it as "sign".
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("cardCredit", cardCredit);
		params.put("cardBank", cardBank);
		params.put("cardSelf", cardSelf);
		params.put("sign", signature);
		// The handler delivers callbacks on the looper of the thread that created it, here the
		// main thread, so toasts and views can be updated directly.
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {

				// Only HTTP 200 is parsed. Any status other than "10000" or "10003" is ignored
				// without feedback.
				if (statusCode == 200) {
					String result = new String(responseBody);
					try {
//						获取服务器返回字符串
						JSONObject jsonObject = new JSONObject(result);
						String status = jsonObject.getString("status");// 获取服务器返回状态码
						if (status.equals("10000")) {
							data1 = jsonObject.getString("data");
							Toast.makeText(PhotoActivity.this, data1, Toast.LENGTH_SHORT).show();
							// On success, opens MainActivity and closes this screen.
							Intent intent = new Intent(PhotoActivity.this,MainActivity.class);
							startActivity(intent);
							finish();
						} else if (status.equals("10003")) {
							// The dialog cannot be cancelled, and confirming it opens
							// LoginActivity without finishing this activity.
							new AlertDialog.Builder(PhotoActivity.this)
									.setTitle("提示").setCancelable(false)
									.setMessage("登录过期，请重新登录！")
									.setPositiveButton("确定",
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog,
														int whichButton) {
// 点击确定, 进入登录界面
													Intent intent = new Intent(PhotoActivity.this,LoginActivity.class);
													startActivity(intent);
												}
											}).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,Throwable arg3) {
				// Reached on network errors or non-success HTTP responses.
				arg3.printStackTrace();
				Toast.makeText(PhotoActivity.this, "网络连接失败，请检查网络！", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	// 上传照片
	private void initData() {	//sharedpreferences中取出token sign
// 取出保存的token
		SharedPreferences sharedPreferences = getSharedPreferences("userinfo",Context.MODE_PRIVATE);
		String token = sharedPreferences.getString("token", "");
		// Only the token is signed. The file is not part of the signature.
		String signature = "";// 参与签名的字符穿
// 字符串拼装
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
	
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);
		for (String key : treemap.keySet()) {
			signature += key + "=" + treemap.get(key) + "&";
		}
// 去除参数字符串最后的&
		signature = signature.substring(0, signature.length() - 1);
// 添加key
		signature += "&key=YOUR_SIGN_KEY";
// 生成签名(MD5编码,转化成小写字符串)
		signature = MD5.md5(signature);
		signature = signature.toLowerCase();
// 设置请求url
		File file = new File(fileName);
		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://api.server.example/"+ "wxApi.php?m=Upload&a=upload";
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("sign", signature);
		try {
			// If the file is missing, the part is left out and the request is still sent.
			params.put("File", file);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,	Throwable arg3) {
				arg3.printStackTrace();
				Toast.makeText(PhotoActivity.this, "网络连接失败，请检查网络！", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				if (statusCode == 200) {
					String result = new String(responseBody);
					try {
//						获取服务器返回字符串
						JSONObject jsonObject = new JSONObject(result);
						String status = jsonObject.getString("status");// 获取服务器返回状态码
						// The payload is nested: "data" is a JSON string containing "path", which
						// is itself a JSON string whose "original" is the stored relative path.
						if (status.equals("10000")) {
							String data = jsonObject.getString("data");
							JSONObject path = new JSONObject(data);
							String pathStr = path.getString("path");
							JSONObject pathDate = new JSONObject(pathStr);
							// onclick still holds the slot chosen before the camera opened, so the
							// path goes to that slot.
							if(onclick.equals("1")){
								cardCredit = pathDate.getString("original");
							}else if (onclick.equals("2")) {
								cardBank = pathDate.getString("original");
							}else if (onclick.equals("3")) {
								cardSelf = pathDate.getString("original");
							}
							if(onclick.equals("1")){
								photo_imageview1.setVisibility(View.GONE);
							}else if (onclick.equals("2")) {
								photo_imageview2.setVisibility(View.GONE);
							}else if (onclick.equals("3")) {
								photo_imageview3.setVisibility(View.GONE);
							}
							
							// Reloads every slot with a non-empty path, not only the one just
							// uploaded.
							init();
						}else if (status.equals("10003")) {
							new AlertDialog.Builder(PhotoActivity.this)
									.setTitle("提示").setCancelable(false)
									.setMessage("登录过期，请重新登录！")
									.setPositiveButton("确定",
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog,
														int whichButton) {
// 点击确定, 进入登录界面
													Intent intent = new Intent(PhotoActivity.this,LoginActivity.class);
													startActivity(intent);
												}
											}).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
				}
			}
		});
	}
	// Prefixes the server base to each uploaded relative path. Slots without an upload keep the
	// image loaded from their extra.
	private void init() {
		if(!cardCredit.equals("")){
			mDisplayImageOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.resetViewBeforeLoading()
			.build();
			initImageLoader(PhotoActivity.this);
			mImageLoader = ImageLoader.getInstance();
			mImageLoader.displayImage("https://api.server.example/"+cardCredit, photo_img1, mDisplayImageOptions);
		}
		if(!cardBank.equals("")){
			mDisplayImageOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.resetViewBeforeLoading()
			.build();
			initImageLoader(PhotoActivity.this);
			mImageLoader = ImageLoader.getInstance();
			mImageLoader.displayImage("https://api.server.example/"+cardBank, photo_img2, mDisplayImageOptions);
		}
		if(!cardSelf.equals("")){
			mDisplayImageOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.resetViewBeforeLoading()
			.build();
			initImageLoader(PhotoActivity.this);
			mImageLoader = ImageLoader.getInstance();
			mImageLoader.displayImage("https://api.server.example/"+cardSelf, photo_img3, mDisplayImageOptions);
		}
	}	
	
	//显示PopWindow
	private void showPopwindow() {
		// 获得弹窗的父View和弹窗View
		View parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
		View popView = View.inflate(this, R.layout.pop_photo, null);
		Button btn_Customer1 = (Button) popView.findViewById(R.id.btn_customer1);
		Button btn_Customer2 = (Button) popView.findViewById(R.id.btn_customer2);
		Button btn_Customer3 = (Button) popView.findViewById(R.id.btn_customer3);
		if(getIntent().getStringExtra("status_real").equals("2")){
			btn_Customer2.setVisibility(View.GONE);
		}
		// For the tapped slot, the capture button is relabelled when there is no existing photo
		// and no upload yet. Otherwise the view button is shown. Any slot with an existing photo
		// also shows the view button, whichever slot was tapped.
		if(getIntent().getStringExtra("cardCredit_real").equals("null")){
			if(onclick.equals("1")){
				if(cardCredit.equals("")){
					btn_Customer2.setText("拍照");
				}else{
					btn_Customer1.setVisibility(View.VISIBLE);
				}
			}
		}else {
			btn_Customer1.setVisibility(View.VISIBLE);
		}
		if(getIntent().getStringExtra("cardBank_real").equals("null")){
			if(onclick.equals("2")){
				if(cardBank.equals("")){
					btn_Customer2.setText("拍照");
				}else{
					btn_Customer1.setVisibility(View.VISIBLE);
				}
			}
		}else {
			btn_Customer1.setVisibility(View.VISIBLE);
		}
		
		if(getIntent().getStringExtra("cardSelf_real").equals("null")){
			if(onclick.equals("3")){
				if(cardSelf.equals("")){
					btn_Customer2.setText("拍照");;
				}else{
					btn_Customer1.setVisibility(View.VISIBLE);
				}
			}
		}else {
			btn_Customer1.setVisibility(View.VISIBLE);
		}
		
		// A full-screen popup. Outside touches do not dismiss it.
		PopupWindow popWindow = new PopupWindow(popView,LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		popWindow.setOutsideTouchable(false);
		OnClickListener listener = new OnClickListener() {
			public void onClick(View v) {
				switch (v.getId()) {
				// Prefers the newly uploaded path with the server prefix, then the incoming URL,
				// otherwise shows a toast. onclick holds one value, so only one of the three
				// checks matches.
				case R.id.btn_customer1:
					if(onclick.equals("1")){
						if(cardCredit.equals("")){
							if(getIntent().getStringExtra("cardCredit_real").equals("null")){
								Toast.makeText(PhotoActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
							}else{
								Intent intent = new Intent(PhotoActivity.this, PhotoDetailActivity.class);
								intent.putExtra("photo_detail",getIntent().getStringExtra("cardCredit_real"));
								startActivity(intent);
							}
						}else{
							Intent intent = new Intent(PhotoActivity.this, PhotoDetailActivity.class);
							intent.putExtra("photo_detail","https://api.server.example/"+cardCredit);
							startActivity(intent);
						}
					}if(onclick.equals("2")){
						if(cardBank.equals("")){
							if(getIntent().getStringExtra("cardBank_real").equals("null")){
								Toast.makeText(PhotoActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
							}else{
								Intent intent = new Intent(PhotoActivity.this, PhotoDetailActivity.class);
								intent.putExtra("photo_detail",getIntent().getStringExtra("cardBank_real"));
								startActivity(intent);
							}
						}else{
							Intent intent = new Intent(PhotoActivity.this, PhotoDetailActivity.class);
							intent.putExtra("photo_detail","https://api.server.example/"+cardBank);
							startActivity(intent);
						}
					}if(onclick.equals("3")){
						if(cardSelf.equals("")){
							if(getIntent().getStringExtra("cardSelf_real").equals("null")){
								Toast.makeText(PhotoActivity.this, "请先上传图片", Toast.LENGTH_SHORT).show();
							}else{
								Intent intent = new Intent(PhotoActivity.this, PhotoDetailActivity.class);
								intent.putExtra("photo_detail",getIntent().getStringExtra("cardSelf_real"));
								startActivity(intent);
							}
						}else{
							Intent intent = new Intent(PhotoActivity.this, PhotoDetailActivity.class);
							intent.putExtra("photo_detail","https://api.server.example/"+cardSelf);
							startActivity(intent);
						}
					}
					break;
				case R.id.btn_customer2:
					// mkdir creates only the last folder level and returns false if the parent is
					// missing.
					File file = new File(path);			//新建了文件夹
					if (!file.exists()) {
						file.mkdir();
					}

					if(onclick.equals("1")){
						fileName1 = "/111.jpg";// 新建的文件的名字
					}else if (onclick.equals("2")) {
						fileName1 = "/112.jpg";// 新建的文件的名字
					}else if(onclick.equals("3")){
						fileName1 = "/113.jpg";
					}
					// The camera writes straight to the slot's file, and the result returns with
					// request code 1.
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(new File(path + fileName1)));
					startActivityForResult(intent, 1);  //拍照	
					break;
				case R.id.btn_customer3:
					popWindow.dismiss();
					break;
				}
				// Runs after every button, so the popup closes whatever was chosen.
				popWindow.dismiss();
			}
		};
		btn_Customer1.setOnClickListener(listener);
		btn_Customer2.setOnClickListener(listener);
		btn_Customer3.setOnClickListener(listener);
		// A semi-transparent black backdrop behind the popup content.
		ColorDrawable dw = new ColorDrawable(0x30000000);
		popWindow.setBackgroundDrawable(dw);
		popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	
}
