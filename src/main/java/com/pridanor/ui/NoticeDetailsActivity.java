/*
 * Shows one notice whose id arrives as the "id" intent extra. onCreate registers the activity with
 * ExitUtil and wires the back bar to finish. initData then posts a signed request carrying the
 * stored token and that id. The asynchronous handler fills the three TextViews from the returned
 * title, content and time, or opens a login prompt on status "10003".
 */
package com.pridanor.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.payment.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pridanor.util.ExitUtil;
import com.pridanor.util.MD5;
import com.pridanor.util.MapUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeDetailsActivity extends Activity {

	/**
	 * Assigned in onCreate after initData starts the request; the response handler reads them when
	 * the reply arrives.
	 */
	private TextView notice_details_title;
	private TextView notice_details_content;
	private TextView notice_details_time;
	private String NoticeTitle;
	private String NoticeTime;
	private String NoticeContent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView, which is why it comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_notice_details);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		initData();
		notice_details_title = (TextView) findViewById(R.id.notice_details_title);
		notice_details_content = (TextView) findViewById(R.id.notice_details_content);
		notice_details_time = (TextView) findViewById(R.id.notice_details_time);
	}

	private void initData() {
		Intent intent = getIntent();// 接收前一个页面传来的公告id
		SharedPreferences sharedPreferences = getSharedPreferences("userinfo",
				Context.MODE_PRIVATE);
		// Falls back to an empty string when no token is saved, so the request is still sent and
		// signed.
		String token = sharedPreferences.getString("token", "");
		// 经过TreeMap排序后生成的字符
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		maptest.put("id", intent.getStringExtra("id"));
		// The sign source joins the pairs in the iteration order of the map MapUtil returns. For
		// example, id=7 and token=abc give "id=7&token=abc" when the keys come sorted.
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);
		String test = "";
		for (String key : treemap.keySet()) {
			test = test + key + "=" + treemap.get(key) + "&";
		}
		// Cuts the trailing "&". The map always holds token, so the string is never empty here.
		String signSource = test.substring(0, test.length() - 1);
		// Appends "&key=" and the fixed key, then hashes the whole string; the lowercased MD5 is
		// sent as the sign parameter.
		String md5 = MD5.md5(signSource + "&key=" + "YOUR_SIGN_KEY");
		final String sign = md5.toLowerCase();
		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://api.example/wxApi.php?m=User&a=messageDetail";
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("id", intent.getStringExtra("id"));
		params.put("sign", sign);
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
					Throwable error) {
				error.printStackTrace();
				Toast.makeText(NoticeDetailsActivity.this, "网络连接失败，请检查网络！", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(int code, Header[] headers, byte[] responseBody) {
				// Only HTTP 200 responses are parsed.
				if (code == 200) {
					String result = new String(responseBody);
					try {
						JSONObject data1 = new JSONObject(result);
						// A missing status throws JSONException, which shows the load-failure
						// toast in the catch.
						String status = data1.getString("status");

						// data must be a JSON object string with title, content and time, or the
						// catch fires. Statuses other than 10000 and 10003 leave the screen
						// unchanged.
						if (status.equals("10000")) {
							String data = data1.getString("data");
							JSONObject temp = new JSONObject(data);
							NoticeTitle = temp.getString("title");
							NoticeContent = temp.getString("content");
							NoticeTime = temp.getString("time");
							notice_details_title.setText(NoticeTitle);
							notice_details_content.setText(NoticeContent);
							notice_details_time.setText(NoticeTime);
						} else if (status.equals("10003") && !isFinishing()) {
							// The isFinishing check keeps the dialog off a closing activity. The
							// button only starts LoginActivity and leaves this screen on the
							// stack.
							new AlertDialog.Builder(NoticeDetailsActivity.this)
									.setTitle("提示").setCancelable(false)
									.setMessage("登录过期，请重新登录！")
									.setPositiveButton("确定",
											new DialogInterface.OnClickListener() {

												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {
													Intent intent = new Intent(
															NoticeDetailsActivity.this,
															LoginActivity.class);
													startActivity(intent);
												}
											}).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						Toast.makeText(NoticeDetailsActivity.this, "公告加载失败", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}
}
