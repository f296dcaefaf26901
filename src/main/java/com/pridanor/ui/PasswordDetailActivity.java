/*
 * Lets the user enter a new password twice and submits it to the editPassword endpoint, using a
 * token taken from the Intent that started this activity. There is one TextWatcher per field, and
 * each re-checks both fields after every edit. The submit button only gets a click listener when
 * both fields hold at least six characters, and that listener is the only path into InitData.
 * InitData signs the three request values with MD5 and posts them asynchronously. For each parsed
 * status the response handler leads to LoginActivity, after a confirmation dialog when the status
 * is 10003.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.pridanor.util.ExitUtil;
import com.pridanor.util.MD5;
import com.pridanor.util.MapUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class PasswordDetailActivity extends Activity{

	private EditText edt_pass1,edt_pass2;
	private Button btn_login_sms_detail;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Registers the activity with ExitUtil's shared instance before anything else in onCreate.
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, otherwise the framework throws, so
		// this order matters.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_password_detail);

		RelativeLayout back=(RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		edt_pass1 = (EditText) findViewById(R.id.edt_pass1);
		edt_pass2 = (EditText) findViewById(R.id.edt_pass2);
		// Each field has its own watcher, but both watchers apply the same rule to both fields, so
		// editing either one re-evaluates the button.
		edt_pass1.addTextChangedListener(mTextWatcher);
		edt_pass2.addTextChangedListener(mTextWatcher1);
	}
	
	
	/**
	 * Watcher for the first field: onTextChanged keeps the field's current text in temp, and
	 * afterTextChanged compares its length with the second field's text.
	 */
	TextWatcher mTextWatcher = new TextWatcher() {
		private CharSequence temp;
		private int editStart;
		private int editEnd;

		/**
		 * 当文本框内文字改变时调用
		 */
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			temp = s;
		}

		/**
		 * 当文本框文字改变前调用
		 */
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}

		public void afterTextChanged(Editable s) {
			String aa=edt_pass2.getText().toString();
			editStart = edt_pass1.getSelectionStart();
			editEnd = edt_pass1.getSelectionEnd();
			btn_login_sms_detail=(Button)findViewById(R.id.btn_login_sms_detail);
			// Both must exceed five characters, i.e. six or more: "abc123" with "abc12" leaves the
			// button inactive, and one more character in the second field activates it.
			if (aa.length()>5 && temp.length()>5) {
				btn_login_sms_detail.setBackgroundResource(R.drawable.bg_login);
				// Each qualifying edit replaces the previous listener, so listeners never stack.
				// Clearing the listener in the else branch is what stops submission; the
				// background swap is only visual.
				btn_login_sms_detail.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						InitData();
					}
				});
			}else {
				btn_login_sms_detail.setBackgroundResource(R.drawable.bg_login1);
				btn_login_sms_detail.setOnClickListener(null);
			}
		}
	};

	/**
	 * Mirror of mTextWatcher for the second field: temp1 holds the second field's text and the
	 * first field is read directly.
	 */
	TextWatcher mTextWatcher1 = new TextWatcher() {
		private CharSequence temp1;
		private int editStart;
		private int editEnd;

		public void onTextChanged(CharSequence s, int start, int before, int count) {
			temp1 = s;
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}

		public void afterTextChanged(Editable s) {
			btn_login_sms_detail=(Button)findViewById(R.id.btn_login_sms_detail);
			editStart = edt_pass2.getSelectionStart();
			editEnd = edt_pass2.getSelectionEnd();
			String aa=edt_pass1.getText().toString();
			if (aa.length()>5 && temp1.length()>5) {
				btn_login_sms_detail.setBackgroundResource(R.drawable.bg_login);
				
				btn_login_sms_detail.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						InitData();
					}
				});
			}else {
				btn_login_sms_detail.setBackgroundResource(R.drawable.bg_login1);
				btn_login_sms_detail.setOnClickListener(null);
			}
		}
	};
	

	private void InitData() {
		HashMap<String, String> maptest=new HashMap<>();
		maptest.put("password", edt_pass1.getText().toString());
		maptest.put("confirmPassword", edt_pass2.getText().toString());
		// The token comes from the launching Intent, not from stored preferences.
		maptest.put("token", this.getIntent().getStringExtra("token"));
		// Signing: each entry of the returned map is appended as key=value& in the map's iteration
		// order, the trailing & is dropped, the key suffix is appended, and the result is
		// MD5-hashed and lowercased. With three entries the string is never empty, so the trim
		// always removes a &.
		Map<String ,String> treemap=MapUtil.sortMapByKey(maptest);
		String paramString="";
		for (String key : treemap.keySet()) {
	        paramString+=key+"="+treemap.get(key)+"&";
	        
	    }
		paramString=paramString.substring(0, paramString.length()-1);
		paramString=paramString+"&key=YOUR_SIGN_KEY";
	    String result=MD5.md5(paramString);
	    result=result.toLowerCase();
		AsyncHttpClient client=new AsyncHttpClient();
		String url = "https://api.example/wxApi.php?m=User&a=editPassword";
		// The same three values are sent again as form params, next to the sign computed over
		// them.
		RequestParams params = new RequestParams();
		params.put("password", edt_pass1.getText().toString());
		params.put("confirmPassword", edt_pass2.getText().toString());
		params.put("token", this.getIntent().getStringExtra("token"));
		params.put("sign", result);
		client.post(url, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				// Network failures and error responses land here: the stack trace is logged and a
				// toast reports a connection problem.
				arg3.printStackTrace();
				Toast.makeText(PasswordDetailActivity.this, "网络连接失败，请检查网络！", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
				// Only HTTP 200 is handled and other success codes do nothing. The body is decoded
				// with the platform default charset.
				if (arg0 == 200) {
					String temp=new String(arg2);
					JSONObject obj;
					try {
						obj = new JSONObject(temp);
						String status = obj.getString("status");
						// Status 10000 shows a success toast, opens LoginActivity and finishes
						// this screen, so Back does not return to the form.
						if (status.equals("10000")) {
							Toast.makeText(PasswordDetailActivity.this, "修改密码成功", Toast.LENGTH_SHORT).show();
							Intent intent = new Intent(PasswordDetailActivity.this, LoginActivity.class);
							startActivity(intent);
							finish();
						}else if(status.equals("10003")) {
							// Status 10003 shows a non-cancelable dialog whose OK opens
							// LoginActivity; this activity is not finished in this branch.
							new AlertDialog.Builder(PasswordDetailActivity.this)
							.setTitle("提示")
							.setCancelable(false)
							.setMessage("登录过期，请重新登录！")
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int whichButton) {
											Intent intent = new Intent(PasswordDetailActivity.this, LoginActivity.class);
											startActivity(intent);
										}

									}).show();
						}else{
							// Any other status shows the server's msg text and still sends the
							// user to LoginActivity. If msg is absent, getString throws and the
							// catch below only logs it.
							String msg=obj.getString("msg");
							Toast.makeText(PasswordDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
							Intent intent = new Intent(PasswordDetailActivity.this, LoginActivity.class);
							startActivity(intent);
							finish();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

}
