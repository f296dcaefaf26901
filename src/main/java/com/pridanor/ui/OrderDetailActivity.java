/*
 * Shows one device order. The status label comes straight from the "order_money" extra, while the
 * other fields come from the posOrderDetail endpoint, requested with the stored token and the "id"
 * extra as orderId and an MD5 signature over both. On status 10000 the reply fills the labels,
 * turning the pay-type and delivery codes into text. Status 10003 opens a dialog that leads to the
 * login screen. Other statuses, non-200 replies and JSON errors change nothing on screen.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.payment.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pridanor.bean.Common;
import com.pridanor.util.ExitUtil;
import com.pridanor.util.MD5;
import com.pridanor.util.MapUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One device order ("id"), its status ("order_money") as the list showed it and the rest from
 * the server.
 */
public class OrderDetailActivity extends Activity {
	/**
	 * Bound once in onCreate, before initData's callback writes into them.
	 */
	private TextView orderNo, posName, orderMoney, payType, type, count, order_time, status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_order_detail);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		orderNo = (TextView) findViewById(R.id.orderNo);
		posName = (TextView) findViewById(R.id.posName);
		orderMoney = (TextView) findViewById(R.id.orderMoney);
		payType = (TextView) findViewById(R.id.payType);
		type = (TextView) findViewById(R.id.type);
		count = (TextView) findViewById(R.id.count);
		order_time = (TextView) findViewById(R.id.order_time);
		status = (TextView) findViewById(R.id.status);
		// The status label takes the order_money extra before the request runs; the server's reply
		// never changes it.
		status.setText(getIntent().getStringExtra("order_money"));
		initData();
	}

	// 请求订单详情
	private void initData() {
		SharedPreferences share = getSharedPreferences("userinfo", Activity.MODE_PRIVATE);
		String token = share.getString("token", "");
		// The order id comes only from the intent; a missing extra leaves it null.
		String id = getIntent().getStringExtra("id");
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		maptest.put("orderId", id);
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);
		String s = "";
		// Iterating entries gives the same pairs as keySet plus get. For orderId 7 and token K the
		// string is "orderId=7&token=K&", since "orderId" sorts before "token".
		for (Map.Entry<String, String> map : treemap.entrySet()) {
			s += map.getKey() + "=" + map.getValue() + "&";
		}
		String s1 = s.substring(0, s.length() - 1);
		// The trailing "&" is cut, "&key=YOUR_SIGN_KEY" is appended, and the MD5 hex is
		// lowercased.
		String sign = MD5.md5(s1 + "&key=" + "YOUR_SIGN_KEY").toLowerCase();
		AsyncHttpClient client = new AsyncHttpClient();
		String url = Common.URL + Common.posOrderDetail;
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("orderId", id);
		params.put("sign", sign);
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				error.printStackTrace();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				if (statusCode == 200) {
					try {
						JSONObject obj = new JSONObject(new String(responseBody));
						String code = obj.getString("status");
						if (code.equals("10000")) {
							// Reading data as a string and parsing it again works whether the
							// server sends data as a JSON object or as a JSON-encoded string.
							JSONObject data = new JSONObject(obj.getString("data"));
							orderNo.setText(data.getString("orderNo"));
							posName.setText(data.getString("posName"));
							// The amount is shown as sent, after a "￥ " prefix, with no number
							// formatting.
							orderMoney.setText("￥ " + data.getString("orderMoney"));
							// Only "2" gives the first label; every other code, known or not,
							// shows the second.
							payType.setText(data.getString("payType").equals("2") ? "微信" : "支付宝");
							// The same rule applies here: "2" shows the pick-up text and any other
							// value shows the shipping text.
							type.setText(data.getString("type").equals("2") ? "当面领取" : "快递包邮");
							count.setText(data.getString("count"));
							order_time.setText(data.getString("addTime"));
						} else if (code.equals("10003")) {
							new AlertDialog.Builder(OrderDetailActivity.this)
							.setTitle("提示")
							.setCancelable(false)
							.setMessage("登录过期，请重新登录！")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int whichButton) {
									Intent intent = new Intent(OrderDetailActivity.this, LoginActivity.class);
									// Opens the login screen but leaves this activity on the
									// stack.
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
}
