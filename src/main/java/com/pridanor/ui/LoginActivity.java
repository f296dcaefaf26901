/*
 * Sends the typed phone and password, with an MD5 signature over both, to the login endpoint. On
 * status 10000 it stores the returned token and tutorial_url in the private userinfo preferences,
 * opens MainActivity and closes itself. Any other status shows the server's msg, while non-200
 * replies and JSON errors are only printed. The forgot-password link opens PasswordActivity.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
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
 * 登录页.
 */
public class LoginActivity extends Activity {

	private EditText edt_username;
	private EditText edt_password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android refuses window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		edt_username = (EditText) findViewById(R.id.edt_username);
		edt_password = (EditText) findViewById(R.id.edt_password);
		Button btn_login = (Button) findViewById(R.id.btn_login);
		btn_login.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				login();
			}
		});
		TextView find_login_PW = (TextView) findViewById(R.id.find_login_PW);
		find_login_PW.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(LoginActivity.this, PasswordActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * No field is checked for emptiness, so blank input is still signed and sent.
	 */
	private void login() {
		String phone = edt_username.getText().toString();
		String password = edt_password.getText().toString();
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("phone", phone);
		maptest.put("password", password);
		// Sorted, the pairs give "password=p&phone=138&" for phone 138 and password p, because
		// "password" sorts before "phone".
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest); // 按key值大小排序
		String str = "";
		for (String key : treemap.keySet()) {
			str += key + "=" + treemap.get(key) + "&";
		}
		// Dropping the last "&" gives "password=p&phone=138", and "&key=YOUR_SIGN_KEY" is then
		// appended before hashing.
		String strmd5 = str.substring(0, str.length() - 1);
		String md5str = MD5.md5(strmd5 + "&key=" + "YOUR_SIGN_KEY");
		// Lowercasing fixes the hex case of the signature whatever case MD5.md5 returns.
		String sign = md5str.toLowerCase();
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("phone", phone);
		params.put("password", password);
		// Only the signature goes out; the sign key itself is never sent.
		params.put("sign", sign);
		client.post(Common.URL + Common.login, params, new AsyncHttpResponseHandler() {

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
							JSONObject data = obj.getJSONObject("data");
							// Other screens read the token from this same "userinfo" file under
							// the key "token". commit writes synchronously, so the token is stored
							// before MainActivity starts.
							SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
							sp.edit().putString("token", data.getString("token"))
									.putString("tutorial_url", data.getString("tutorial_url")).commit();
							Intent intent = new Intent(LoginActivity.this, MainActivity.class);
							startActivity(intent);
							// Finishing here keeps the back key on the home screen from returning
							// to the login form.
							finish();
						} else {
							// Every status except 10000, including a wrong password, falls to the
							// server's msg; there is no 10003 case here because no token exists
							// yet.
							Toast.makeText(LoginActivity.this, obj.getString("msg"), Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
}
