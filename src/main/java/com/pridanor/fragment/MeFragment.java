/*
 * Shows the signed-in user's profile page. On each resume it posts the stored token with an MD5
 * signature to a user endpoint, fills the text views from the JSON reply, and keeps the returned
 * status, which several menu rows check before opening their screens. The version row asks a
 * version endpoint; if the reply's version differs from the installed one, a popup's confirm
 * button downloads the APK on a worker thread to external storage, then, through m_mainHandler on
 * the main thread, checks its signature against the installed package before handing it to the
 * installer. Logout queues a JPush alias change through mHandler, whose success callback reports a
 * registration ID to the server.
 */
package com.pridanor.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.example.payment.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pridanor.bean.Common;
import com.pridanor.ui.AddressActivity;
import com.pridanor.ui.ContactActivity;
import com.pridanor.ui.EquipmentActivity;
import com.pridanor.ui.ExampleUtil;
import com.pridanor.ui.HandleCardActivity;
import com.pridanor.ui.LoginActivity;
import com.pridanor.ui.NoticeActivity;
import com.pridanor.ui.OrderActivity;
import com.pridanor.ui.RealActivity;
import com.pridanor.util.ExitUtil;
import com.pridanor.util.MD5;
import com.pridanor.util.MapUtil;
import com.pridanor.util.SysUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class MeFragment extends Fragment {
	private TextView me_name1;
	private TextView me_tel1;
	private TextView me_pName1;
	private TextView me_Ptel1;
	private TextView me_gradeName1;
	private TextView me_state11;
	private TextView me_myMessage1;
	/**
	 * Last values parsed from the user endpoint; all stay null until the first successful reply,
	 * and me_state1 decides whether several menu rows open or only show a toast.
	 */
	private String me_name;
	private String me_tel;
	private String me_pName;
	private String me_Ptel;
	private String me_state1;
	private String me_myMessage;
	private String me_gradeName;
	private TextView right_text;
	private ImageView me_status_img;
	private RelativeLayout real;
	private RelativeLayout address;
	private RelativeLayout contact;
	private RelativeLayout notice;
	private RelativeLayout tel;
	private RelativeLayout me_version;
	private RelativeLayout order;
	private RelativeLayout equipment;
	private RelativeLayout customer;
	private RelativeLayout me_confirm;
	private RelativeLayout me_payment;
	private RelativeLayout pay_order;
	private Button btn_exit;
	private LinearLayout ll_main;
	private Button btn_Customer1;
	private Button btn_Customer2;
	private Button btn_Customer3;
	String descript;
	/**
	 * Written only by getVersion's reply, which is also the only caller of doNewVersionUpdate, so
	 * both are set whenever the update popup is shown.
	 */
	private String new_version;
	private String path;
	
	/**
	 * Created in onCreateView on the main thread, so runnables posted to it from the download
	 * thread run on the UI thread; the progress dialog is one instance reused by every download.
	 */
	Handler m_mainHandler;
	ProgressDialog m_progressDlg;
	/**
	 * Fixed file name under the external storage root, written by downFile and read back by
	 * update.
	 */
	String m_appNameStr;
	
	/**
	 * Built once on the first update prompt; later prompts only show it again without rebuilding
	 * its content view.
	 */
	private PopupWindow FirstDialog1 = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = 
				inflater.inflate(R.layout.activity_me, container, false);
		TextView statebarheight = (TextView)view.findViewById(R.id.statebarheight);
		// The view is not attached yet, so changing the params object in place takes effect at the
		// first layout; a failed lookup gives 0 and the spacer collapses.
		LayoutParams linearParams = (LayoutParams) statebarheight.getLayoutParams();
		linearParams.height = getStatusBarHeight();
		 me_name1 = (TextView)view.findViewById(R.id.me_name);
		 me_tel1 = (TextView)view.findViewById(R.id.me_tel);
		 me_pName1 = (TextView)view.findViewById(R.id.me_pName);
		 me_Ptel1 = (TextView)view.findViewById(R.id.me_Ptel);
		 me_gradeName1 = (TextView)view.findViewById(R.id.me_gradeName);
		 me_state11 = (TextView)view.findViewById(R.id.me_status);
		right_text = (TextView) view.findViewById(R.id.right_text);
	    me_status_img = (ImageView)view.findViewById(R.id.me_status_img);
	    ll_main = (LinearLayout) view.findViewById(R.id.pop_me);
	    String versionName = Common.getVerName(getActivity().getApplicationContext());
		// Shows the installed version name with a "v" prefix, e.g. "1.2" becomes "v1.2".
		right_text.setText("v"+versionName);
		
		m_mainHandler = new Handler();
		  m_progressDlg = new ProgressDialog(getActivity());  
		  // Horizontal and determinate, so the setMax and setProgress calls in downFile drive a
		  // visible bar.
		  m_progressDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		  m_progressDlg.setIndeterminate(false);
		  m_appNameStr = "Payment.apk";
		// Only listeners are wired here; user data is fetched in onResume, so handlers that read
		// the parsed fields see null until that reply arrives.
		initonclick(view);
		return view;
	}
	
	/**
	 * Signs the request by sorting the parameters by key, joining them as key=value pairs with
	 * '&', appending "&key=" and the signing key, then taking the lower-cased MD5; with token
	 * "abc" the hashed text is "token=abc&key=" followed by the key.
	 */
	private void initData() {
		SharedPreferences mSharedPreferences = getActivity().getSharedPreferences(
				"userinfo", Context.MODE_PRIVATE);
		String token= mSharedPreferences.getString("token", "");
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest); // 按key值大小排序
		String str = "";
		for (String key : treemap.keySet()) {
			str+= key +"="+treemap.get(key)+"&";
		}
		// Drops the trailing '&'; the map always holds at least the token entry, so the string is
		// never empty here.
		String strmd5 =str.substring(0, str.length()-1);
		String md5str = MD5.md5(strmd5+"&key="+"YOUR_SIGN_KEY");
		String sign=md5str.toLowerCase();
		AsyncHttpClient client = new AsyncHttpClient();
		String url="https://api.pay-demo.example/wxApi.php?m=User&a=index";
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("sign", sign);
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				arg3.printStackTrace();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				// The reply can arrive after the fragment has left its activity, when getActivity
				// would be null; such replies and non-200 codes are ignored.
				if(arg0==200 && isAdded()){
					String str=new String(arg2);
					try {
						JSONObject obj = new JSONObject(str);
						String status = obj.getString("status");
						// Only status "10000" fills the views; every other status is treated as an
						// expired login and shows the re-login dialog.
						if(status.equals("10000")){
							String data = obj.getString("data");
							JSONObject obj1 = new JSONObject(data);
							 me_name = obj1.getString("name");
							 me_tel = obj1.getString("tel");
							 me_pName = obj1.getString("pName");
							 me_Ptel = obj1.getString("pTel");
							 me_state1 = obj1.getString("status");
							 me_myMessage = obj1.getString("myMessage");
							 me_gradeName = obj1.getString("gradeName");
							 me_name1.setText(me_name);
							 me_tel1.setText("手机号码："+me_tel);
							 me_pName1.setText("上级代理商 ："+me_pName);
							 me_Ptel1.setText(me_Ptel);
							 me_gradeName1.setText("当前等级："+me_gradeName);
							 me_state11.setText(me_state1);
							 // Records the opened state as "2" under "state" in the same
							 // "userinfo" file that holds the token.
							 if(me_state1.equals("已开通")){
								 SharedPreferences sp = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
								 sp.edit().putString("state", "2").commit();
								 
							 }
							 // A myMessage of "1" shows the red dot; any other value replaces the
							 // image with a plain color resource.
							 if(me_myMessage.equals("1")){
								//有未读消息
								 me_status_img.setImageResource(R.drawable.red_dot_img);
							 }else{
								//无未读消息
								 me_status_img.setImageResource(R.color.color_r_cashier);
							 }
						}else{
							init();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			
		});
	}

	/**
	 * Non-cancelable dialog whose only button starts LoginActivity; the current activity is left
	 * running underneath.
	 */
	private void init() {
				new AlertDialog.Builder(getActivity())
						.setTitle("提示")
						.setCancelable(false)
						.setMessage("登录过期，请重新登录！")
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int whichButton) {
										Intent intent = new Intent(getActivity(),
												LoginActivity.class);
										startActivity(intent);
									}
								}).show();
		
	}

	private void initonclick(View view) {
		btn_exit = (Button) view.findViewById(R.id.btn_exit);
		btn_exit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Cancel only closes the dialog; confirm queues the push alias change and opens
				// the login screen.
				new AlertDialog.Builder(getActivity())
				.setTitle("提示")
				.setCancelable(false)
				.setMessage("确认退出星云付？")
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}) 
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {
								//关闭推送
								setAlias();
								// The login screen starts right after the alias message is queued,
								// without waiting for the JPush callback.
								Intent intent = new Intent(getActivity(),
										LoginActivity.class);
								startActivity(intent);
							}
						}).show();
			}
		});
		 me_confirm = (RelativeLayout) view.findViewById(R.id.me_confirm);
		me_confirm.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Comparing from the constant side keeps a still-null me_state1 from throwing; it
				// falls to the toast until the user reply has arrived.
				if("已开通".equals(me_state1)){
					SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
					Intent intent = new Intent(getActivity(),HandleCardActivity.class);
					// The tutorial address comes from "userinfo" with an empty default if it was
					// never stored.
					intent.putExtra("handleCard_url", sharedPreferences.getString("tutorial_url", ""));
					intent.putExtra("handleCard_title", "使用教程");
					startActivity(intent);
				}else{
					Toast.makeText(getActivity(), "您当前资料尚未完善", Toast.LENGTH_SHORT).show();
				}
				
			}
		});
		equipment = (RelativeLayout) view.findViewById(R.id.me_equipment);
		equipment.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if("已开通".equals(me_state1)){
					Intent intent = new Intent(getActivity(),EquipmentActivity.class);
					startActivity(intent);
				}else{
					Toast.makeText(getActivity(), "您当前资料尚未完善", Toast.LENGTH_SHORT).show();
				}
			
			}
		});
		me_payment = (RelativeLayout) view.findViewById(R.id.me_payment);
		me_payment.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if("已开通".equals(me_state1)){
					Intent intent = new Intent(getActivity(),HandleCardActivity.class);
					SharedPreferences s = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
					// The page address carries the stored token as a query parameter instead of a
					// signed post.
					String URL="https://api.pay-demo.example/wxApi.php?m=Index&a=hub&ac=User/creditCard&token="+s.getString("token", "");
					intent.putExtra("handleCard_url", URL);
					intent.putExtra("handleCard_title", "我的信用卡");
					startActivity(intent);
				}else{
					Toast.makeText(getActivity(), "您当前资料尚未完善", Toast.LENGTH_SHORT).show();
				}
				
			}
		});
		tel = (RelativeLayout) view.findViewById(R.id.r_tel);
		tel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
	            // 直接拨打电话  
	         Intent intent = new Intent(Intent.ACTION_CALL,  
	                     Uri.parse("tel:"+me_Ptel));
	         // ACTION_CALL dials at once without a confirmation screen and needs the CALL_PHONE
	         // permission; the number is the parent's phone from the last user reply.
	         startActivity(intent);
			}
		});
		notice = (RelativeLayout) view.findViewById(R.id.notice);
		notice.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getActivity(),NoticeActivity.class);
				startActivity(intent);
			}
		});
		order = (RelativeLayout) view.findViewById(R.id.order);
		order.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if("已开通".equals(me_state1)){
					Intent intent = new Intent(getActivity(),OrderActivity.class);
					startActivity(intent);
				}else{
					Toast.makeText(getActivity(), "您当前资料尚未完善", Toast.LENGTH_SHORT).show();
				}
				
			}
		});
		address = (RelativeLayout) view.findViewById(R.id.address);
		address.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Writes "0" under "state" in the separate "user" preferences file, not in
				// "userinfo".
				SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
				Editor  edit = sp.edit();
				edit.putString("state", "0");
				edit.commit();
				Intent intent = new Intent(getActivity(),AddressActivity.class);
				startActivity(intent);
			}
		});	
		customer = (RelativeLayout) view.findViewById(R.id.customer);
		customer.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				showPopwindow();
			}
		});
		contact = (RelativeLayout) view.findViewById(R.id.contact);
		contact.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getActivity(),ContactActivity.class);
				startActivity(intent);
			}
		});	
		real = (RelativeLayout) view.findViewById(R.id.real);
		real.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getActivity(),RealActivity.class);
				startActivity(intent);
			}
		});		
		me_version = (RelativeLayout) view.findViewById(R.id.me_version);
		me_version.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				getVersion();
			}
		});
	}
	/**
	 * Uses the same token signing as initData; the server version and the installed version name
	 * are compared only by string equality, so any difference, even a lower server version, counts
	 * as an update.
	 */
	private void getVersion() {
		final String version = Common.getVerName(getActivity().getApplicationContext());
		SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		String token = sharedPreferences.getString("token", "");
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest); // 按key值大小排序
		String str = "";
		for (String key : treemap.keySet()) {
			str+= key +"="+treemap.get(key)+"&";
		}
		String strmd5 =str.substring(0, str.length()-1);
		String md5str = MD5.md5(strmd5+"&key="+"YOUR_SIGN_KEY");
		String sign=md5str.toLowerCase();
		AsyncHttpClient client = new AsyncHttpClient();
		String url="https://api.pay-demo.example/wxApi.php?m=Version&a=info";
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("sign", sign);

		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				arg3.printStackTrace();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				
				if(arg0==200 && isAdded()){
					String str=new String(arg2);
					try {
						JSONObject obj = new JSONObject(str);
						String status = obj.getString("status");
						// Only "10000" and "10003" are handled; any other status leaves the screen
						// unchanged.
						if(status.equals("10000")){
							String data = obj.getString("data");
							JSONObject temp = new JSONObject(data);
							// Each getString throws JSONException when its key is missing, which
							// ends the whole reply in the catch below with nothing shown.
							new_version = temp.getString("version");
							String time = temp.getString("time");
							String isRequired = temp.getString("isRequired");
							path = temp.getString("androidUrl");
							if(!new_version.equals(version)){
								//有新版本更新
								doNewVersionUpdate();
							    }else {
							    //已经是最新版本
							    	new AlertDialog.Builder(getActivity())
									.setTitle("提示")
									.setCancelable(false)
									.setMessage("已经是最新版本！！！")
									.setPositiveButton("确定",
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog,
														int whichButton) {
												}
											}).show(); 
							    }

						}else if(status.equals("10003")){
							//登录失效
							 	new AlertDialog.Builder(getActivity())
							.setTitle("提示")
							.setCancelable(false)
							.setMessage("登录过期，请重新登录！")
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,
												int whichButton) {
											Intent intent = new Intent(getActivity(),
													LoginActivity.class);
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
	/**
	 * 有新版本更新
	 */
	private void doNewVersionUpdate() {
		// The popup view is inflated and wired once; its version text keeps the value from the
		// first prompt.
		if (FirstDialog1 == null) {
			View view = getActivity().getLayoutInflater().inflate(
					R.layout.pop_main1, null);
			view.findViewById(R.id.btn_recharge1).setOnClickListener(
					firstClick1);
			view.findViewById(R.id.but_qx1).setOnClickListener(firstClick1);// 取消按钮
			TextView new_version1 = (TextView) view
					.findViewById(R.id.new_version);
			TextView view1 = (TextView) view.findViewById(R.id.descript);
			new_version1.setText(new_version);
			FirstDialog1 = SysUtils.getFillPopup(view);
			}
		   // Posting to ll_main delays showAtLocation until the view is attached and has a window
		   // token to anchor the popup.
		   ll_main.post(new Runnable() {
			   public void run() {
				   FirstDialog1
				    .showAtLocation(ll_main, Gravity.CENTER, 0, 0);
			   }
			   });
			}

			/**
			 * The download button starts downFile with the path from the last version reply, and
			 * the cancel button dismisses; the final check closes the popup after either button.
			 */
			private OnClickListener firstClick1 = new OnClickListener() {
				public void onClick(View v) {
					if (v.getId() == R.id.btn_recharge1) {
						m_progressDlg.setTitle("正在下载");
            			m_progressDlg.setMessage("请稍候...");
            			downFile(path);
					} if (v.getId() == R.id.but_qx1) {
						FirstDialog1.dismiss();
					}
					if (FirstDialog1 != null && FirstDialog1.isShowing()) {
						FirstDialog1.dismiss();
					}
				}

			};

	/**
	 * The progress bar works in whole mebibytes: a 5,500,000-byte body gives 5,500,000/1024/1024 =
	 * 5 as the maximum, while an unknown length of -1 or any body under 1 MiB gives 0, so progress
	 * is then never updated.
	 */
	private void downFile(final String path) {
		m_progressDlg.show();
		m_progressDlg.setCanceledOnTouchOutside(false);
		new Thread(){
			public void run() {
				// Network and file work run on this new thread so the main thread is not blocked;
				// the UI effects go back through m_mainHandler.
				HttpClient client = new DefaultHttpClient();
				HttpGet get = new HttpGet(path);
				HttpResponse response;
				try {
				response = client.execute(get);
				HttpEntity entity = response.getEntity();
				long length = entity.getContentLength() / 1024 / 1024;//以M为单位
				m_progressDlg.setMax((int) length);

				InputStream is = entity.getContent();
				FileOutputStream fileOutputStream=null;
				if (is != null) {

				// Overwrites any earlier download at the same fixed path.
				File file = new File(
				Environment.getExternalStorageDirectory(),
				m_appNameStr);

				fileOutputStream = new FileOutputStream(file);
					// 这里边是写下载的内容的
				byte[] buf = new byte[1024];
				int ch = -1;
				int count = 0;
				while ((ch = is.read(buf)) != -1) {
					fileOutputStream.write(buf, 0, ch);
					// count holds total bytes written, so count/1024/1024 matches the unit used
					// for the maximum.
					count += ch;
					if (length > 0) {
						// 播放条显示的是Max，而当前值是“已读取的 / 1024 / 1024”
						m_progressDlg.setProgress(count/1024/1024);
					}
				}
				is.close();

			}
				if (fileOutputStream != null) {
				fileOutputStream.flush();
				fileOutputStream.close();
			}
					// Reached only after the copy and close succeed; down then moves the rest of
					// the work to the main thread.
					down();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				// On an I/O failure the dialog is closed and the toast is shown from the main
				// thread, using the dialog's context.
				m_mainHandler.post(new Runnable() {
					public void run() {
						m_progressDlg.cancel();
						Toast.makeText(m_progressDlg.getContext(), "下载失败", Toast.LENGTH_SHORT).show();
					}
				});
			}
			};
		}.start();

	}
	/**
	 * Closes the progress dialog and starts installation on the main thread after a finished
	 * download.
	 */
	private void down() {
		m_mainHandler.post(new Runnable() {
			public void run() {
				m_progressDlg.cancel();
				update();
				}
			});
		}
		/**
		 * 安装新版本
		 */
		void update() {
		// Reads the same file downFile wrote; a file that fails the signature check is deleted and
		// nothing is shown.
		File apk = new File(Environment.getExternalStorageDirectory(), m_appNameStr);
		if (!isSignedLikeThisApp(apk)) {
			apk.delete();
			return;
		}
		// The installer is opened with the file's URI and the APK MIME type; the user confirms the
		// install there.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(
		Uri.fromFile(apk),
		"application/vnd.android.package-archive");
		startActivity(intent);
	
		}

	/**
	 * Returns true only when the archive can be parsed, declares this app's package name, and its
	 * signature array equals the installed package's array element by element; a parse failure or
	 * a missing installed package gives false.
	 */
	private boolean isSignedLikeThisApp(File apk) {
		PackageManager pm = getActivity().getPackageManager();
		String packageName = getActivity().getPackageName();
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null || !packageName.equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	/**
	 * Opens a bottom sheet anchored to the first child of the activity's content view and dims the
	 * whole window to half opacity while it shows.
	 */
	private void showPopwindow() {
		View parent = ((ViewGroup) getActivity().findViewById(
                android.R.id.content)).getChildAt(0);
		View view = View.inflate(getActivity(), R.layout.pop_me, null);
		Button btn_Customer1 = (Button) view.findViewById(R.id.btn_customer1);
		Button btn_Customer2 = (Button) view.findViewById(R.id.btn_customer2);
		Button btn_Customer3 = (Button) view.findViewById(R.id.btn_customer3);
        final PopupWindow pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);
        OnClickListener listener = new OnClickListener() {  
            @Override  
            public void onClick(View v) {  
                // After each case the shared pop.dismiss below closes the sheet, so both dial
                // buttons also close it.
                switch (v.getId()) {
                case R.id.btn_customer1:
                	String customer1 = "4001234567";
                    // 直接拨打电话  
                 Intent intent1 = new Intent(Intent.ACTION_CALL,  
                             Uri.parse("tel:"+customer1));
                 startActivity(intent1);
                	break;
                case R.id.btn_customer2:
                	String customer2 = "4007654321";
                    // 直接拨打电话  
                 Intent intent2 = new Intent(Intent.ACTION_CALL,  
                             Uri.parse("tel:"+customer2));
                 startActivity(intent2);
                 break;
                case R.id.btn_customer3:
                	pop.dismiss();
                	break;
                }  
                pop.dismiss();  
            }  
  
        }; 
        btn_Customer1.setOnClickListener(listener);
        btn_Customer2.setOnClickListener(listener);
        btn_Customer3.setOnClickListener(listener);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // A non-null background lets the popup receive touches outside its area, which the
        // interceptor below relies on.
        ColorDrawable dw = new ColorDrawable(0x30000000);
        pop.setBackgroundDrawable(dw);
        //设置背景颜色变暗
        setBackgroundAlpha(0.5f);
        // Restores full window opacity whichever way the sheet is closed.
        pop.setOnDismissListener(new OnDismissListener() {
			
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1f);
				pop.dismiss();
			}
		});
        pop.setTouchInterceptor(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A touch outside the sheet closes it and is consumed.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                	pop.dismiss();
                    return true;
                }
                // Any other touch resets the window to full opacity and is passed on to the
                // sheet's own views.
                setBackgroundAlpha(1f);
                return false;
            }
        });
		pop.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}
	/**
	 * Changes the alpha of the whole activity window, which dims every view, not just this
	 * fragment.
	 */
	public void setBackgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getActivity().getWindow()
				.getAttributes();
		lp.alpha = bgAlpha;
		getActivity().getWindow().setAttributes(lp);
	}
	/**
	 * Not a Fragment callback, so it runs only when the host activity calls it; Back asks to
	 * confirm and then calls ExitUtil, and other keys are forwarded to the activity.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下键盘上返回按钮
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(getActivity())
			.setTitle("提示")
			.setCancelable(false)
			.setMessage("确认退出星云付？")
			.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
						}
					})
			.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
							ExitUtil.getInstance().exit();
						}
					}).show();
			return true; 
		} else { // 如果不是返回键,交给系统去handle操作
			return super.getActivity().onKeyDown(keyCode, event);
		}
	}
	/**
	 * Code 0 reports the registration ID to the server; on 6002 the alias is sent again through
	 * mHandler after 60 seconds, and every other code is ignored.
	 */
	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			switch (code) {
			case 0:
				initjpush();
				break;
			case 6002:
				// 延迟 60 秒来调用 Handler 设置别名
				mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
				break;

			}

		}
	};
	private static final int MSG_SET_ALIAS = 1001;

	/**
	 * Each MSG_SET_ALIAS message makes one JPush alias call with mAliasCallback, so a 6002 result
	 * loops back here until another code arrives.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_SET_ALIAS:
				// 调用 JPush 接口来设置别名。

				JPushInterface.setAliasAndTags(getActivity(), (String) msg.obj, null, mAliasCallback);
				break;
			default:
			}
		}
	};
	/**
	 * Posts the fixed alias "0" to mHandler; the JPush call itself happens when that message is
	 * handled.
	 */
	private void setAlias() {
        String alias = "0";
        if (TextUtils.isEmpty(alias)) {
        	return;
        }
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
        	return;
            }

            // 调用 Handler 来异步设置别名
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
            }
	/**
	 * Signs the token together with registrationID "1"; ordered by key, the hashed text becomes
	 * "registrationID=1&token=" plus the token, then "&key=" and the signing key.
	 */
	private void initjpush() {
		SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		String token = sharedPreferences.getString("token", "");
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		maptest.put("registrationID", "1");
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest); // 按key值大小排序
		String str = "";
		for (String key : treemap.keySet()) {
			str+= key +"="+treemap.get(key)+"&";
		}
		String strmd5 =str.substring(0, str.length()-1);
		String md5str = MD5.md5(strmd5+"&key="+"YOUR_SIGN_KEY");
		String sign=md5str.toLowerCase();
		AsyncHttpClient client = new AsyncHttpClient();
		String url="https://api.pay-demo.example/wxApi.php?m=User&a=upRegistrationID";
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("registrationID", "1");
		params.put("sign", sign);

		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				arg3.printStackTrace();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				// A 200 reply with a status other than "10000" shows the server's msg text as a
				// long toast.
				if(arg0==200){
					String str=new String(arg2);
					try {
						JSONObject obj = new JSONObject(str);
						String status = obj.getString("status");
						if(status.equals("10000")){
							String data = obj.getString("data");
						}
						else {
							String msg = obj.getString("msg");
							Toast.makeText(getActivity(),msg, Toast.LENGTH_LONG).show();
						}
						} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			
		});	
		
	}	
	
	
	/**
	 * Fetches the user data each time the fragment resumes, so the header and the opened status
	 * are refreshed after returning from other screens.
	 */
	@Override
	public void onResume() {
		super.onResume();
		initData();
	}
	/**
	 * Reads the platform's internal status_bar_height dimension through reflection; any exception
	 * leaves the result at 0.
	 */
	public int getStatusBarHeight() {
		int statusBarHeight = 0;

		try {
			Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
			Object dimenObj = dimenClass.newInstance();

			int resId = Integer.parseInt(dimenClass
					.getField("status_bar_height").get(dimenObj).toString());

			statusBarHeight = getResources().getDimensionPixelSize(resId);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return statusBarHeight;
	}	

}
