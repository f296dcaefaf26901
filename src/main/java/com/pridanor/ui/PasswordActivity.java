/*
 * Makes two signed requests that share the sign helper. sendShortMessage posts the phone number so
 * the server sends a code, and shows the server's reply as a toast. checkVerify posts the phone
 * and the typed code; on status 10000 it passes the returned token to PasswordDetailActivity as
 * the "token" extra and closes itself. Other statuses show the server's msg, while non-200 replies
 * and JSON errors are only printed. Neither request reads or writes the stored login token.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
 * 找回密码: 短信验证. The code sent to the phone is checked, and the token that answers it goes
 * to PasswordDetailActivity, where the new password is set.
 */
public class PasswordActivity extends Activity {

	/**
	 * This field takes the phone number, which both requests send as "phone".
	 */
	private EditText edt_username;
	private EditText edt_pass_sms;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_password);

		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		edt_username = (EditText) findViewById(R.id.edt_username);
		edt_pass_sms = (EditText) findViewById(R.id.edt_pass_sms);
		Button btn_login_sms = (Button) findViewById(R.id.btn_login_sms);
		btn_login_sms.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// No check on the phone number runs first, so an empty number is still signed and
				// sent.
				sendShortMessage();
			}
		});
		Button pass_submit = (Button) findViewById(R.id.pass_submit);
		pass_submit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				checkVerify();
			}
		});
	}

	// 发送验证码
	private void sendShortMessage() {
		// The map exists only to be signed; the request params must carry the same fields and
		// values, or the signature will not match them.
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("phone", edt_username.getText().toString());
		RequestParams params = new RequestParams();
		params.put("phone", edt_username.getText().toString());
		params.put("sign", sign(maptest));
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Common.URL + Common.sendShortMessage, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				arg3.printStackTrace();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				if (arg0 == 200) {
					try {
						JSONObject obj = new JSONObject(new String(arg2));
						String status = obj.getString("status");
						if (status.equals("10000")) {
							// On success the toast shows the server's data string rather than a
							// fixed text.
							Toast.makeText(PasswordActivity.this, obj.getString("data"), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(PasswordActivity.this, obj.getString("msg"), Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	// 校验验证码, 拿到修改密码用的token
	private void checkVerify() {
		// Both fields are read again for the params; the two reads must give the same text for the
		// signature to match the sent values.
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("phone", edt_username.getText().toString());
		maptest.put("code", edt_pass_sms.getText().toString());
		RequestParams params = new RequestParams();
		params.put("phone", edt_username.getText().toString());
		params.put("code", edt_pass_sms.getText().toString());
		params.put("sign", sign(maptest));
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Common.URL + Common.checkVerify, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
				arg3.printStackTrace();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				if (arg0 == 200) {
					try {
						JSONObject obj = new JSONObject(new String(arg2));
						String status = obj.getString("status");
						if (status.equals("10000")) {
							// The data object must contain token; if it does not, the
							// JSONException is printed and the user stays on this screen.
							JSONObject data = obj.getJSONObject("data");
							Intent intent = new Intent(PasswordActivity.this, PasswordDetailActivity.class);
							// The token travels only as an extra and is never saved to userinfo,
							// so the stored login token is untouched.
							intent.putExtra("token", data.getString("token"));
							startActivity(intent);
							// Finishing here means that leaving PasswordDetailActivity does not
							// return to this screen.
							finish();
						} else {
							Toast.makeText(PasswordActivity.this, obj.getString("msg"), Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Needs a non-empty map, because cutting the trailing "&" assumes at least one pair. With
	 * phone 138 and code 1234 it hashes "code=1234&phone=138&key=YOUR_SIGN_KEY", since "code"
	 * sorts before "phone", and then lowercases the hex.
	 */
	private String sign(HashMap<String, String> maptest) {
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest); // 按key值大小排序
		String str = "";
		for (String key : treemap.keySet()) {
			str += key + "=" + treemap.get(key) + "&";
		}
		String strmd5 = str.substring(0, str.length() - 1);
		String md5str = MD5.md5(strmd5 + "&key=" + "YOUR_SIGN_KEY");
		return md5str.toLowerCase();
	}
}
