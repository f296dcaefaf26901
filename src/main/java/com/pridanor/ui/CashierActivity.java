/*
 * Cashier screen where the user types an amount on an on-screen keypad, picks one of three payment
 * channels and confirms. Each channel selection (and each resume) calls initoken, which posts the
 * stored token with an MD5 signature and caches the returned per-channel status, maximum amount
 * and, for state "4", the device and opening flags. The keypad listener edits the amount text and,
 * after every key, refreshes the integer part in om1 and i. The confirm handler checks those
 * cached values. It then opens ModeActivity for states "1" and "2", or runs lakalapos for state
 * "4", which fetches a payment parameter from the server and hands it to the LakalaPayment SDK.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.payment.R;
import com.lakala.cashier.ui.core.BusinessCode;
import com.lakala.cashier.ui.core.BusinessListener;
import com.lakala.cashier.ui.core.LakalaPayment;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pridanor.util.ExitUtil;
import com.pridanor.util.MD5;
import com.pridanor.util.MapUtil;
import com.pridanor.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class CashierActivity extends Activity {
	private RelativeLayout r_quick;
	private RelativeLayout r_code;
	private RelativeLayout r_pos;
	private RelativeLayout r_mpos;
	private ImageView quick_img;
	private ImageView code_img;
	private ImageView pos_img;
	private ImageView mpos_img;
	private TextView cashier_gradeName;
	private Button one;
	private Button two;
	private Button three;
	private Button four;
	private Button five;
	private Button six;
	private Button seven;
	private Button eight;
	private Button nine;
	private Button zero;
	private Button spot;
	private Button confirm;
	private ImageButton delete;
	private EditText edittext;
	private TextView quick_text;
	private TextView code_text;
	private TextView pos_text;
	private TextView mpos_text;
	private String number;
	private final String PHONE="PHONE";
	private final String USRID="USRID";
	private final String AMOUNT="amount";
	private LakalaPayment lakalaPayment;
	/**
	 * Selected channel code: "1" scan, "2" quick, "4" mpos. It comes from the "state" intent extra
	 * and is changed by the channel tiles; the keypad, initoken and confirm all branch on it.
	 */
	private String state;
	private Handler mHandler;
	private String gradeName;
	/**
	 * Channel settings from the last successful initoken response, kept as the server's strings; a
	 * status of "1" means the channel is usable, and the max values are parsed as doubles on
	 * confirm.
	 */
	private String scanCodeStatus;
	private String quickStatus;
	private String posStatus;
	private String scanCodeMaxMoney;
	private String quickMaxMoney;
	private String posMaxMoney;
	/**
	 * Integer part of the typed amount as text, set after each key press; confirm counts its
	 * zeros.
	 */
	private String om1;
	private TextWatcher watcher;//两位小数的监听，只加一次
	/**
	 * Shared handler for all twelve keypad buttons. Each press rewrites the whole EditText text,
	 * then recomputes the integer part for the current state.
	 */
	private View.OnClickListener lisenter = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The two-decimal watcher is attached lazily on the first key press and only once,
			// because watcher stays non-null afterwards.
			if (watcher == null) edittext.addTextChangedListener(watcher = new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					
				}
				
				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					
				}
				
				// Runs after every setText from the keypad. With "12.345" the dot sits at 2 and
				// 6-2-1=3 decimals remain, so delete(5,6) removes the third decimal and leaves
				// "12.34"; a leading dot or no dot returns early.
				@Override
				public void afterTextChanged(Editable edt) {
					//最多保留两位小数
					String temp = edt.toString();
					int posDot = temp.indexOf(".");
					if (posDot <= 0)
						return;
					// Only one character is removed per call; since each key adds a single
					// character, the text never carries more than one extra decimal.
					if (temp.length() - posDot - 1 > 2) {
						edt.delete(posDot + 3, posDot + 4);
					}
				}
			});
			// Exceptions from the key handling are caught and dropped so the integer-part step
			// below still runs.
			try {
			switch (v.getId()) {
			// Digit keys replace a lone "0" instead of appending, so "0" then "1" gives "1", not
			// "01"; the same rule holds for each digit case below.
			case R.id.one:
				one.setBackgroundResource(R.drawable.bg_cashier);
				if(edittext.getText().toString().equals("0")){
					edittext.setText("1");
				}else{
					edittext.setText(edittext.getText().toString()+"1");
				}
				break;
			case R.id.two:
				two.setBackgroundResource(R.drawable.bg_cashier);
				if(edittext.getText().toString().equals("0")){
					edittext.setText("2");
				}else{
					edittext.setText(edittext.getText().toString()+"2");
				}
				break;
			case R.id.three:
				three.setBackgroundResource(R.drawable.bg_cashier);
				if(edittext.getText().toString().equals("0")){
					edittext.setText("3");
				}else{
					edittext.setText(edittext.getText().toString()+"3");
				}
				break;
			case R.id.four:
				four.setBackgroundResource(R.drawable.bg_cashier);
				if(edittext.getText().toString().equals("0")){
					edittext.setText("4");
				}else{
					edittext.setText(edittext.getText().toString()+"4");
				}
				break;
			case R.id.five:
				five.setBackgroundResource(R.drawable.bg_cashier);
				if(edittext.getText().toString().equals("0")){
					edittext.setText("5");
				}else{
					edittext.setText(edittext.getText().toString()+"5");
				}
				break;
			case R.id.six:
				six.setBackgroundResource(R.drawable.bg_cashier);
				if(edittext.getText().toString().equals("0")){
					edittext.setText("6");
				}else{
					edittext.setText(edittext.getText().toString()+"6");
				}
				break;
			case R.id.seven:
				seven.setBackgroundResource(R.drawable.bg_cashier);
				if(edittext.getText().toString().equals("0")){
					edittext.setText("7");
				}else{
					edittext.setText(edittext.getText().toString()+"7");
				}
				break;
			case R.id.eight:
				eight.setBackgroundResource(R.drawable.bg_cashier);
				if(edittext.getText().toString().equals("0")){
					edittext.setText("8");
				}else{
					edittext.setText(edittext.getText().toString()+"8");
				}
				break;
			case R.id.nine:
				nine.setBackgroundResource(R.drawable.bg_cashier);
				if(edittext.getText().toString().equals("0")){
					edittext.setText("9");
				}else{
					edittext.setText(edittext.getText().toString()+"9");
				}
				break;
			// Zero on a lone "0" leaves it as "0", so the amount never gets a leading run of
			// zeros.
			case R.id.zero:
				zero.setBackgroundResource(R.drawable.bg_zero);
				if(edittext.getText().toString().equals("0")){
					edittext.setText("0");
				}else{
					edittext.setText(edittext.getText().toString()+"0");
				}
				break;
			// A dot is added only if there is none yet and the text is not empty; "0" becomes
			// "0.", "12" becomes "12.".
			case R.id.spot:
				spot.setBackgroundResource(R.drawable.bg_cashier);
			String str = edittext.getText().toString();
			if (str.indexOf(".") == -1 ) {
				if (str.equals("0")) {
					edittext.setText("0.");
				} else if (!str.equals("")) {
					edittext.setText(str + ".");
				}
			}
				break;
			// Backspace drops the last character; if that empties the field it is reset to "0", so
			// the text is never empty after a delete.
			case R.id.delete:
				delete.setBackgroundResource(R.drawable.bg_delete);
			String oldText = edittext.getText().toString();
			if (oldText.length() > 0) {
               edittext.setText(oldText.substring(0, oldText.length() - 1));
           }
           String a =edittext.getText().toString();
			if (a.length() == 0) {
				edittext.setText("0");
			}
				break;
			default:
				break;
			}
			} catch (Exception e) {
			}
			//取金额整数部分
			if(state.equals("1")){
				//扫码
				String a = edittext.getText().toString();
				// Counts the dots; with any present, om1 is the text before the last one, so
				// "123.45" gives om1 "123" and i 123, and "0." gives "0".
				int b = 0;
				for (int j = 0; j <= edittext.getText().toString().length() - 1; j++) {
					String c1 = edittext.getText().toString().substring(j, j + 1);
						if (c1.equals(".")) {
							b = b + 1;
						}
				}
				if(b > 0){
					om1 = edittext.getText().toString().substring(0, edittext.getText().toString().lastIndexOf("."));
				}else{
					om1 = edittext.getText().toString();
				}
				// i holds the integer part that confirm checks against the per-channel minimum.
				i = Integer.valueOf(om1);
			}else if(state.equals("2")){
				//快捷
				String a = edittext.getText().toString();
				int b = 0;
				for (int j = 0; j <= edittext.getText().toString().length() - 1; j++) {
					String c1 = edittext.getText().toString().substring(j, j + 1);
						if (c1.equals(".")) {
							b = b + 1;
						}
				}
				if(b > 0){
					om1 = edittext.getText().toString().substring(0, edittext.getText().toString().lastIndexOf("."));
				}else{
					om1 = edittext.getText().toString();
				}
					// Same integer-part extraction as the scan branch, for the quick channel.
					i = Integer.valueOf(om1);
			}else if(state.equals("4")){
				//pos
				String a = edittext.getText().toString();
				int b = 0;
				for (int j = 0; j <= edittext.getText().toString().length() - 1; j++) {
					String c1 = edittext.getText().toString().substring(j, j + 1);
						if (c1.equals(".")) {
							b = b + 1;
						}
				}
				if(b > 0){
					om1 = edittext.getText().toString().substring(0, edittext.getText().toString().lastIndexOf("."));
				}else{
					om1 = edittext.getText().toString();
				}
					// Same extraction for the mpos channel; for any other state om1 and i keep
					// their previous values.
					i = Integer.valueOf(om1);
			}
		}
	};
	private String bought;
	private String openStatus;
	private String state1;
	private String d0;
	private String isOpen;
	/**
	 * Integer part of the amount; confirm compares it with the minimums 10 and 20 and, for state
	 * "4", with the maximum.
	 */
	private int i;
	private String tranceCardType;
	private String optCode;
	/**
	 * Builds the screen in a set order: keypad first, then channel views and confirm, then the
	 * default tile look (img needs the tile views), then the first settings request, then
	 * highlights the tile for the incoming state.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Registers this activity with ExitUtil's shared instance.
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		// The title feature is requested before setContentView, as the window needs it before
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_cashier);
		//返回管理界面
		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		// Back opens MainActivity and finishes this screen.
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(CashierActivity.this,MainActivity.class);
				startActivity(intent);
				CashierActivity.this.finish();
			}
		});
		cashier_gradeName=(TextView)findViewById(R.id.cashier_gradeName);
		//初始化数字键盘/确认/删除
		initview();
		//初始化通道状态
		initonclick();
		//默认
		img();
		//请求token
		initoken();
		//支付通道
		Intent intent = getIntent();
		// The "state" extra decides the preselected channel; state "4" highlights the mpos tile.
		state = intent.getStringExtra("state");
		if(state.equals("1")){
			r_code.setBackgroundResource(R.drawable.r_cashier);
			code_img.setImageResource(R.drawable.code_sel);
			code_text.setTextColor(Color.parseColor("#f19d5f"));
		}else if(state.equals("2")){
			r_quick.setBackgroundResource(R.drawable.r_cashier);
			quick_img.setImageResource(R.drawable.unpay_sel);
			quick_text.setTextColor(Color.parseColor("#f19d5f"));
		}else if(state.equals("4")){
			r_mpos.setBackgroundResource(R.drawable.r_cashier);
			mpos_img.setImageResource(R.drawable.mpos_sel);
			mpos_text.setTextColor(Color.parseColor("#f19d5f"));
		}
	}
	/**
	 * Sends the stored token with a signature to the cashier endpoint and fills the channel
	 * setting fields from the reply. The signed string is the key-sorted params joined as
	 * key=value with "&", the trailing "&" cut, then "&key=" plus the sign key appended,
	 * MD5-hashed and lowercased.
	 */
	private void initoken() {
		SharedPreferences sharedPreferences = getSharedPreferences("userinfo",
				Context.MODE_PRIVATE);
		final String token = sharedPreferences.getString("token", "");
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		// Sorting by key fixes the parameter order so the hash input is the same each time; here
		// the only entry is the token, giving "token=<token>".
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);
		String s="";
        for (String key: treemap.keySet()) {
        	s+=key+"="+treemap.get(key)+"&";
        }
        String s1 = s.substring(0,s.length()-1);
        String a = MD5.md5(s1+"&key=YOUR_SIGN_KEY");
        final String sign = a.toLowerCase();
        AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://api.example/wxApi.php?m=Cashier&a=index";
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("sign", sign);
		// The reply arrives asynchronously, so confirm can run before these fields are set;
		// confirm's null check guards that.
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				arg3.printStackTrace();
				Toast.makeText(CashierActivity.this, "网络连接失败，请检查网络！", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(int arg0, Header[] arg1, byte[] responseBody) {
				// Only HTTP 200 is parsed; other success codes are ignored.
				if (arg0 == 200) {
					String s1 = new String(responseBody);
					try {
						JSONObject obj = new JSONObject(s1);
						String status = obj.getString("status");
						if (status.equals("10000")) {
							String data = obj.getString("data");
							JSONObject obj1 = new JSONObject(data);
							 gradeName = obj1.getString("gradeName");//等级名称
							 scanCodeStatus = obj1.getString("scanCodeStatus");//扫码
							 scanCodeMaxMoney = obj1.getString("scanCodeMaxMoney");
							 quickStatus = obj1.getString("quickStatus");//快捷支付
							 quickMaxMoney = obj1.getString("quickMaxMoney");
							 posStatus = obj1.getString("mPosStatus");//mpos
							 posMaxMoney = obj1.getString("mPosMaxMoney");
							// The device and opening flags are read only when the state at reply
							// time is "4", which may differ from the state at request time if the
							// user switched tiles meanwhile.
							if(state.equals("4")){
							 bought = obj1.getString("bought");//是否开通，1开通
							 openStatus = obj1.getString("openStatus");//开启关闭，1是开启
							 state1 = obj1.getString("status");//审核状态
							 d0 = obj1.getString("d0");//1允许通道
							 isOpen = obj1.getString("isOpen");//是否关闭时间段
							}
						}  else if(status.equals("10003")){
							// Status "10003" shows a non-cancelable dialog whose button opens
							// LoginActivity; this screen is not finished here.
							AlertDialog dialog = new AlertDialog.Builder(CashierActivity.this)
							.setTitle("提示")
							.setCancelable(false)
							.setMessage("登录过期，请重新登录！")
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int whichButton) {
											Intent intent = new Intent(CashierActivity.this, LoginActivity.class);
											startActivity(intent);
										}
									}).show();
						}else if(status.equals("10006")){
							// Status "10006" shows two toasts, opens LoginActivity and finishes
							// this screen; any other unknown status does the same with one toast.
							Toast.makeText(CashierActivity.this, "账号被冻结",
									Toast.LENGTH_LONG).show();
							Toast.makeText(CashierActivity.this, "获取不到用户，请从新登录"
							+ status, Toast.LENGTH_LONG).show();
							Intent intent = new Intent(CashierActivity.this,
									LoginActivity.class);
							startActivity(intent);
							CashierActivity.this.finish();
						}else{
							Toast.makeText(CashierActivity.this, "获取不到用户，请从新登录"
									+ status, Toast.LENGTH_LONG).show();
							Intent intent = new Intent(CashierActivity.this,
									LoginActivity.class);
							startActivity(intent);
							CashierActivity.this.finish();
						}
						// Runs for every parsed status, so on non-"10000" replies the label shows
						// whatever gradeName held before.
						cashier_gradeName.setText(gradeName);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
		// The handler is created here, and onCreate calls initoken before onResume, so onResume
		// always finds mHandler set; each call replaces it.
		mHandler = new Handler();
	}


	/**
	 * Binds the channel tiles, confirm button and amount field, and installs their click handlers.
	 */
	private void initonclick() {
		r_quick = (RelativeLayout) findViewById(R.id.r_quick);
		r_code = (RelativeLayout) findViewById(R.id.r_code);
		r_pos = (RelativeLayout) findViewById(R.id.r_pos);
		r_mpos = (RelativeLayout) findViewById(R.id.r_mpos);
		quick_img = (ImageView) findViewById(R.id.quick_img);
		code_img = (ImageView) findViewById(R.id.code_img);
		pos_img = (ImageView) findViewById(R.id.pos_img);
		mpos_img = (ImageView) findViewById(R.id.mpos_img);
		quick_text = (TextView) findViewById(R.id.quick_text);
		code_text = (TextView) findViewById(R.id.code_text);
		pos_text = (TextView) findViewById(R.id.pos_text);
		mpos_text = (TextView) findViewById(R.id.mpos_text);
		confirm = (Button) findViewById(R.id.confirm);
		edittext = (EditText) findViewById(R.id.edittext);
		// Caps the amount text at nine characters, including the dot and decimals.
		edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
		// Confirm starts with the disabled look while the amount is "0" or "0.".
		if(edittext.getText().toString().equals("0")){
				confirm.setBackgroundResource(R.drawable.keyboard_number_payment_unclick);
		}else if(edittext.getText().toString().equals("0.")){
				confirm.setBackgroundResource(R.drawable.keyboard_number_payment_unclick);
		}
		// Each usable tile resets all tiles, highlights itself, sets state and refetches settings
		// so the cached limits match the chosen channel.
		r_quick.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				img();
				r_quick.setBackgroundResource(R.drawable.r_cashier);
				quick_img.setImageResource(R.drawable.unpay_sel);
				quick_text.setTextColor(Color.parseColor("#f19d5f"));
				state = "2";
				initoken();
			}
		});
		r_code.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				img();
				r_code.setBackgroundResource(R.drawable.r_cashier);
				code_img.setImageResource(R.drawable.code_sel);
				code_text.setTextColor(Color.parseColor("#f19d5f"));
				state = "1";
				initoken();
			}
		});
		// The pos tile only shows a toast and refetches; it never changes state.
		r_pos.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Toast.makeText(CashierActivity.this, "该支付方式暂未开启", Toast.LENGTH_SHORT).show();
				initoken();
			}
		});
		r_mpos.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				img();
				r_mpos.setBackgroundResource(R.drawable.r_cashier);
				mpos_img.setImageResource(R.drawable.mpos_sel);
				mpos_text.setTextColor(Color.parseColor("#f19d5f"));
				state = "4";
				initoken();
			}
		});
		// Validates the amount against the cached settings for the current state and starts the
		// matching payment flow.
		confirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The channel settings come back asynchronously; without them the checks below
				// would use null values, so confirm does nothing until posMaxMoney (and isOpen for
				// state "4") is set.
				if(posMaxMoney == null || (state.equals("4") && isOpen == null)){
					//通道设置尚未返回（initoken最后取的字段）
					return;
				}
				// "0" and "0." only switch the button to its disabled look and go no further.
				if(edittext.getText().toString().equals("0")){
					confirm.setBackgroundResource(R.drawable.keyboard_number_payment_unclick);
				}else if(edittext.getText().toString().equals("0.")){
					confirm.setBackgroundResource(R.drawable.keyboard_number_payment_unclick);
				}else{
					confirm.setBackgroundResource(R.drawable.bg_confirm);
				// Counts every zero in the integer part, not only trailing ones: "100" and "1010"
				// pass with two, "1000" is rejected with three.
				int x = 0;
				for (int j = 0; j <= om1.length() - 1; j++) {
					String c1 = om1.substring(j, j + 1);
						if (c1.equals("0")) {
							x = x + 1;
						}
					}
				if(x>2){
					Toast.makeText(CashierActivity.this, "整数位最多输入两个零", Toast.LENGTH_LONG).show();
				}else{
				// States "1" and "2" share the same rule: channel status "1", integer part at
				// least 10, full amount at or below the channel maximum.
				if(state.equals("1")){
					//扫码
					if(scanCodeStatus.equals("1")){
							if(i<10){
								Toast.makeText(CashierActivity.this, "金额必须大于等于10", Toast.LENGTH_LONG).show();
							}else{
							// The full amount, decimals included, is compared with the maximum,
							// and inclusively; with a maximum of "5000", 5000.00 passes and
							// 5000.01 fails.
							double num2 = Double.valueOf(scanCodeMaxMoney.toString()).doubleValue();
							double num1 = Double.valueOf(edittext.getText().toString()).doubleValue();
								if(num1<=num2){
								// The amount is passed on as a double string, so "12.50" becomes
								// "12.5" and "10" becomes "10.0".
								String a = "" + num1;
								Intent intent = new Intent(CashierActivity.this,ModeActivity.class);
								intent.putExtra("number", a);
								intent.putExtra("state", state);
								startActivity(intent);
							}else{
								Toast.makeText(CashierActivity.this, "单笔上线金额"+scanCodeMaxMoney+",支付金额必须小于单笔上限金额", Toast.LENGTH_SHORT).show();
							}
							}
					}else{
						Toast.makeText(CashierActivity.this, "该通道关闭",Toast.LENGTH_SHORT).show();
					}
				}else if(state.equals("2")){
					//快捷
					if(quickStatus.equals("1")){
						if(i<10){
							Toast.makeText(CashierActivity.this, "金额必须大于等于10", Toast.LENGTH_LONG).show();
						}else{
						double num2 = Double.valueOf(quickMaxMoney.toString()).doubleValue();
						double num1 = Double.valueOf(edittext.getText().toString()).doubleValue();
							if(num1<=num2){
							String a = "" + num1;
							Intent intent = new Intent(CashierActivity.this,ModeActivity.class);
							intent.putExtra("number", a);
							intent.putExtra("state", state);
							startActivity(intent);
						}else{
							Toast.makeText(CashierActivity.this, "单笔上线金额"+quickMaxMoney+",支付金额必须小于单笔上限金额", Toast.LENGTH_SHORT).show();
						}
						}
				}else{
					Toast.makeText(CashierActivity.this, "该通道关闭",Toast.LENGTH_SHORT).show();
				}
			}else if(state.equals("4")){
				//pos
				if(posStatus.equals("1")){
					// mpos needs an integer part of at least 20.
					if(i<20){
						Toast.makeText(CashierActivity.this, "金额必须大于等于20", Toast.LENGTH_LONG).show();
					}else{
					double num2 = Double.valueOf(posMaxMoney.toString()).doubleValue();
					// Unlike states "1" and "2", mpos compares only the integer part and strictly,
					// so with a maximum of 5000 an amount of 4999.99 passes and 5000 fails.
					if(i<num2){
					// With bought "1" and openStatus "1", an isOpen of "1" further requires d0 "1"
					// before paying, while any other isOpen goes straight to lakalapos; bought
					// other than "1" offers PurchaseEquipmentActivity.
					if(bought.equals("1")){
						//已经开通
							if(openStatus.equals("1")){
								//开启通道
									if(isOpen.equals("1")){
										//是否进行时间操作
										if(d0.equals("1")){
											//允许充值
											//上传数据
											lakalapos();
										}else{
											//不允许充值
											Toast.makeText(CashierActivity.this, "商户正在审核中，请稍后再试", Toast.LENGTH_SHORT).show();
											
										}
									}else{
										//商铺未开启
										lakalapos();
									}
							}else{
								//时间段
								Toast.makeText(CashierActivity.this, "时间段通道关闭", Toast.LENGTH_SHORT).show();
							}
						
					}else{
						//未开通
						AlertDialog dialog = new AlertDialog.Builder(CashierActivity.this)
						.setTitle("提示")
						.setCancelable(false)
						.setMessage("您尚未免费领取设备，请前往“我的设备”领取")
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int which) {
									}

								})
						.setPositiveButton("前往",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int whichButton) {
										Intent intent = new Intent(CashierActivity.this, PurchaseEquipmentActivity.class);
										startActivity(intent);
									}
								}).show();
						}
					}else{
						Toast.makeText(CashierActivity.this, "单笔上线金额"+posMaxMoney+",支付金额必须小于单笔上限金额", Toast.LENGTH_LONG).show();
					}
				}}else{
					Toast.makeText(CashierActivity.this, "该通道关闭",Toast.LENGTH_SHORT).show();
				}
				}
				
				
		        
				
			}
		}
		}
		});
	}
//初始数字键盘
	private void initview() {
		// Binds the twelve keypad buttons and gives them all the one shared listener, which tells
		// them apart by view id.
		one = (Button) findViewById(R.id.one);
		two = (Button) findViewById(R.id.two);
		three = (Button) findViewById(R.id.three);
		four = (Button) findViewById(R.id.four);
		five = (Button) findViewById(R.id.five);
		six = (Button) findViewById(R.id.six);
		seven = (Button) findViewById(R.id.seven);
		eight = (Button) findViewById(R.id.eight);
		nine = (Button) findViewById(R.id.nine);
		zero = (Button) findViewById(R.id.zero);
		spot = (Button) findViewById(R.id.spot);
		delete = (ImageButton) findViewById(R.id.delete);
		one.setOnClickListener(lisenter);
		two.setOnClickListener(lisenter);
		three.setOnClickListener(lisenter);
		four.setOnClickListener(lisenter);
		five.setOnClickListener(lisenter);
		six.setOnClickListener(lisenter);
		seven.setOnClickListener(lisenter);
		eight.setOnClickListener(lisenter);
		nine.setOnClickListener(lisenter);
		zero.setOnClickListener(lisenter);
		spot.setOnClickListener(lisenter);
		delete.setOnClickListener(lisenter);
	}

	/**
	 * Refetches the channel settings 10 ms after each resume, so values are refreshed on return
	 * from other screens; on first start this is a second request after onCreate's.
	 */
	@Override
	protected void onResume() {
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				initoken();
			}
		}, 10);
		super.onResume();
	}
	//拉卡拉支付接口
	private void lakalapos() {
		// Requests a signed payment parameter for the typed amount and, on success, starts the
		// LakalaPayment SDK with it. lakalaPayment is assigned here, so startSdk may only run from
		// this method's reply.
		lakalaPayment = LakalaPayment.getInstance();
		SharedPreferences sharedPreferences = getSharedPreferences("userinfo",
				Context.MODE_PRIVATE);
		final String token = sharedPreferences.getString("token", "");
		sharedPreferences.getString("id", "");
		// 签名与请求用同一时间
		final String timestamp = Util.refFormatNowDate();
		// The timestamp and expiry are computed once and reused in both the signature and the
		// request, so the server sees the same values it verifies.
		final String expriredtime = Util.refFormatTomorrow();
		// The signed map and the request params must carry identical fields and values; changing
		// one without the other makes the signature not match.
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		maptest.put("amount", edittext.getText().toString());
		maptest.put("type", "1");
		maptest.put("channelCode", "T4000015");
		maptest.put("callbackUrl", "com.newland.tocashierdemo.action");
		maptest.put("timestamp", timestamp);
		maptest.put("expriredtime", expriredtime);
		maptest.put("phone", "10000000000");
		maptest.put("ver", "1.4");
		maptest.put("randnum", "c46a2b");
		// Same signing scheme as initoken: key-sorted key=value pairs joined by "&", sign key
		// appended, MD5, lowercase.
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);
		String s="";
        for (String key: treemap.keySet()) {
        	s+=key+"="+treemap.get(key)+"&";
        }
        String s1 = s.substring(0,s.length()-1);
        String a = MD5.md5(s1+"&key=YOUR_SIGN_KEY");
        final String sign = a.toLowerCase();
		AsyncHttpClient client = new AsyncHttpClient();
		String url="https://api.example/wxApi.php?m=PayLakala&a=index";
		// The sign is added to the request only, never to the signed map.
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("amount", edittext.getText().toString());
		params.put("type", "1");
		params.put("channelCode", "T4000015");
		params.put("callbackUrl", "com.newland.tocashierdemo.action");
		params.put("timestamp", timestamp);
		params.put("expriredtime", expriredtime);
		params.put("phone", "10000000000");
		params.put("ver", "1.4");
		params.put("randnum", "c46a2b");
		params.put("sign", sign);
		// Network failure is only printed; the user gets no toast here.
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
					Throwable arg3) {
				arg3.printStackTrace();
			}
			@Override
			public void onSuccess(int statusCode, Header[] arg1, byte[] responseBody) {
				if (statusCode == 200) {
					String s1 = new String(responseBody);
					try {
						JSONObject obj = new JSONObject(s1);
						String status = obj.getString("status");
						// Status "10000" carries data.param, the string handed unchanged to the
						// SDK.
						if (status.equals("10000")) {
							String data = obj.getString("data");
							JSONObject obj1 = new JSONObject(data);
							String param = obj1.getString("param");
							//拉卡拉sdk接口
							startSdk(param);
						}else if(status.equals("10003")){
							AlertDialog dialog = new AlertDialog.Builder(CashierActivity.this)
							.setTitle("提示")
							.setCancelable(false)
							.setMessage("登录过期，请重新登录！")
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int whichButton) {
											Intent intent = new Intent(CashierActivity.this, LoginActivity.class);
											startActivity(intent);
										}
									}).show();
						}else{
							// Other statuses show the server's "msg" text.
							String msg = obj.getString("msg");
							Toast.makeText(CashierActivity.this, msg, Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Receives the SDK's payment outcome; every callback shows a long toast.
	 */
	private BusinessListener listener = new BusinessListener() {

		@Override
		public void onBusinessSucceed(BusinessCode code, String extra) {
			toast("onBusiness" + extra);
			// A success with non-null extra closes this screen; with null extra the screen stays
			// open.
			if (extra != null) {
				CashierActivity.this.finish();
			}
		}

		@Override
		public void onBusinessFailed(BusinessCode code, String extra,
				String errorMsg) {
			toast("on Failed" + extra + "\n" + errorMsg);
		}

		@Override
		public void onBusinessTimeout(BusinessCode code) {
			toast("Timeout" + code);
		}

		@Override
		public void onInterrupted(BusinessCode code, int stateCode,
				String exception) {
			toast("onInterrupted" + exception);
		}
	};

	/**
	 * Logs at error level, tagged with this class's name.
	 */
	private void log(String e) {
		Log.e(getClass().getName(), " " + e);
	}

	/**
	 * Starts the SDK payment flow with the server-issued param; results arrive through listener.
	 */
	private void startSdk(String param) {
		lakalaPayment.startPayment(CashierActivity.this, listener, param);
	}

	/**
	 * Shows a long toast on this activity.
	 */
	private void toast(String str) {
		Toast.makeText(CashierActivity.this, str, Toast.LENGTH_LONG).show();
	}
	//默认支付通道
	private void img() {
		// Puts all four tiles in their unselected look; callers then highlight the chosen one.
		r_quick.setBackgroundResource(R.color.color_r_cashier);
		r_code.setBackgroundResource(R.color.color_r_cashier);
		r_pos.setBackgroundResource(R.color.color_r_cashier);
		r_mpos.setBackgroundResource(R.color.color_r_cashier);
		quick_img.setImageResource(R.drawable.unpay_normal);
		code_img.setImageResource(R.drawable.code_normal);
		pos_img.setImageResource(R.drawable.bluetooth_pos_normal);
		mpos_img.setImageResource(R.drawable.mposs_normal);
		quick_text.setTextColor(Color.parseColor("#a4a4b0"));
		code_text.setTextColor(Color.parseColor("#a4a4b0"));
		pos_text.setTextColor(Color.parseColor("#a4a4b0"));
		mpos_text.setTextColor(Color.parseColor("#a4a4b0"));
	}
}
