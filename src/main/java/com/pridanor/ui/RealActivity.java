/*
 * Runs the real-name and bank-card verification form. On creation it posts a signed request for
 * the user's saved details, fills and possibly locks the fields, and loads province/city data from
 * an asset into two in-layout wheels. The bank and branch pickers are popups whose lists come from
 * signed requests: the branch list is queried by the chosen bank id plus the "province city" text.
 * Confirming either posts the full form (initconfirm1) or only address and branch (initconfirm2),
 * or opens PhotoActivity, depending on the server's status and the stored "complete" preference.
 * Every request signs its parameters the same way, and the handlers share the selection fields.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.payment.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pridanor.util.ExitUtil;
import com.pridanor.util.MD5;
import com.pridanor.util.MapUtil;
import com.pridanor.view.WheelView1;
import com.pridanor.view.WheelView2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own OnClickListener for the address overlay's two buttons and as the
 * OnWheelChangedListener for the province and city wheels; the other views get anonymous
 * listeners.
 */
public class RealActivity extends Activity implements OnClickListener,OnWheelChangedListener
{
	private EditText real_username;
	private EditText real_name;
	private EditText real_id;
	private EditText real_bank1;
	private EditText real_bank2;
	private EditText real_bank;
	private EditText real_bank_address;
	private EditText real_bankbranchname;
	private Button real_confirm;
	private LinearLayout l_real_bank;
	private LinearLayout l_real_bank_address;
	private LinearLayout l_real_bankbranchname;
	
	private String s_real_username;
	private String s_real_name;
	private String s_real_id;
	private String s_real_bank1;
	private String s_real_bank2;
	/**
	 * Starts as "" so the click handlers' equals checks work before initData answers; "" means no
	 * bank chosen yet.
	 */
	private String s_real_bank_id="";
	private String s_real_bank;
	private String s_real_bank_address_province;
	private String s_real_bank_address_city;
	private String s_real_bankbranchname;
	/**
	 * The *1 pair holds the branch loaded from the server; the confirm handler copies it into the
	 * working pair only while save is still "1".
	 */
	private String s_real_bankbranchname1;
	private String s_real_bankbranchname_id;
	private String s_real_bankbranchname_id1;
	private String real_cardCredit;
	private String real_cardBank;
	private String real_cardSelf;
	/**
	 * Stays "" until the server answers; "2" locks most fields and changes what the confirm button
	 * does.
	 */
	private String real_status="";
	private String complete;
	private String state;
	private LinearLayout li_real;
	/**
	 * Set to "2" once the branch popup's sure button is pressed, after which the picked branch is
	 * used instead of the loaded one.
	 */
	private String save="1";
	private String save1="1";
	private Button btn_confirm;
	private Button btn_sure;
	private WheelView mProvince;
	private WheelView mCity;
	/**
	 * Maps each province name to its city names; filled by initDatas and read by updateCities and
	 * onChanged.
	 */
	private Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
	private String[] mProvinceDatas; 
	private String mCurrentProviceName="";
	private String mCurrentCityName;
	private JSONObject mJsonObj;
	/**
	 * The two lists are parallel (the name at index i belongs to the id at index i), as are the
	 * two branch lists below.
	 */
	List<String> list_bank_name=new ArrayList<String>();
	List<String> list_bank_id=new ArrayList<String>();
	List<String> list_bank_bank_name=new ArrayList<String>();
	List<String> list_bank_bank_id=new ArrayList<String>();
	/**
	 * Zero-based index of the bank to preselect in the bank wheel; for example, a loaded bankId
	 * "5" gives 4.
	 */
	private int itbank;
	/**
	 * Index of the last picked branch, used to preselect the branch wheel the next time it opens.
	 */
	private int itbankbranch;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_real);
		RelativeLayout back=(RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View arg0)
			{
				finish();
			}
		});
		
		// Read once here; the handlers compare against this snapshot, so later writes to the
		// preference do not change them while the activity lives.
		SharedPreferences sharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE); 
		complete=sharedPreferences.getString("complete","");
		state=sharedPreferences.getString("state","");
		
		real_username=(EditText) findViewById(R.id.real_username);
		real_name=(EditText) findViewById(R.id.real_name);
		real_id=(EditText) findViewById(R.id.real_id);
		real_bank1=(EditText) findViewById(R.id.real_bank1);
		real_bank2=(EditText) findViewById(R.id.real_bank2);
		real_bank=(EditText) findViewById(R.id.real_bank);
		real_bank_address=(EditText) findViewById(R.id.real_bank_address);
		real_bankbranchname=(EditText) findViewById(R.id.real_bankbranchname);
		l_real_bank=(LinearLayout) findViewById(R.id.l_real_bank);
		l_real_bank_address=(LinearLayout) findViewById(R.id.l_real_bank_address);
		l_real_bankbranchname=(LinearLayout) findViewById(R.id.l_real_bankbranchname);
		real_confirm=(Button) findViewById(R.id.real_confirm);
		li_real=(LinearLayout) findViewById(R.id.li_real);
		// The username is only displayed, so typing is disabled.
		real_username.setInputType(EditorInfo.TYPE_NULL);/*不可编辑状态*/
		// 18 characters fit an ID number; 23 fit 19 card digits plus the 4 spaces that the
		// initbank formatter inserts.
		real_id.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
		real_bank1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
		real_bank2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
		// initData returns before its response arrives, so the fields are filled later;
		// initaddress runs synchronously and builds the wheels now.
		initData();
		
		initaddress();
		
		l_real_bank.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				RealActivity.this.showPopwindow();
			}
		});
		// Once status is "2", initData also makes this view and its row unclickable, so the guard
		// here matches that lock.
		real_bank.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if(!real_status.equals("2")){
					RealActivity.this.showPopwindow();	
				}
				
			}
		});
		
		// Shows the li_real overlay that holds the province/city wheels. When status is "2", this
		// happens only if complete is "2", so address changes are still possible through
		// initconfirm2.
		l_real_bank_address.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View arg0)
			{
				//1,开户行认证  2,完成认证
				
				if(!real_status.equals("2")){
					li_real.setVisibility(View.VISIBLE);	
				}else{
					if(complete.equals("2")){
						li_real.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		
		real_bank_address.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				//1,开户行认证  2,完成认证
				
				if(!real_status.equals("2")){
					li_real.setVisibility(View.VISIBLE);	
				}else{
					if(complete.equals("2")){
						li_real.setVisibility(View.VISIBLE);
					}
				}
				
			}
		});
		
		// The branch query needs both a bank id and the "province city" text, so the popup opens
		// only after both are set. The same checks repeat for status "2" when complete is "2".
		l_real_bankbranchname.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View arg0)
			{
				//1,开户行认证  2,完成认证
				if(!real_status.equals("2")){
					if(s_real_bank_id.equals("")){
						Toast.makeText(RealActivity.this, "请先选着您的开户银行", Toast.LENGTH_SHORT).show();
					}else{
						if(real_bank_address.getText().toString().equals("")){
							Toast.makeText(RealActivity.this, "请先选着您的开户地", Toast.LENGTH_SHORT).show();
						}else{
							RealActivity.this.showPopwindow1();
						}
					}
				}else{
					if(complete.equals("2")){
						
						if(s_real_bank_id.equals("")){
							Toast.makeText(RealActivity.this, "请先选着您的开户银行", Toast.LENGTH_SHORT).show();
						}else{
							if(real_bank_address.getText().toString().equals("")){
								Toast.makeText(RealActivity.this, "请先选着您的开户地", Toast.LENGTH_SHORT).show();
							}else{
								RealActivity.this.showPopwindow1();
							}
						}
						
					}
					
				}
				
			}
		});
		
		real_bankbranchname.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				//1,开户行认证  2,完成认证
				if(!real_status.equals("2")){
					if(s_real_bank_id.equals("")){
						Toast.makeText(RealActivity.this, "请先选着您的开户银行", Toast.LENGTH_SHORT).show();
					}else{
						if(real_bank_address.getText().toString().equals("")){
							Toast.makeText(RealActivity.this, "请先选着您的开户地", Toast.LENGTH_SHORT).show();
						}else{
							RealActivity.this.showPopwindow1();
						}
					}
				}else{
					if(complete.equals("2")){
						
						if(s_real_bank_id.equals("")){
							Toast.makeText(RealActivity.this, "请先选着您的开户银行", Toast.LENGTH_SHORT).show();
						}else{
							if(real_bank_address.getText().toString().equals("")){
								Toast.makeText(RealActivity.this, "请先选着您的开户地", Toast.LENGTH_SHORT).show();
							}else{
								RealActivity.this.showPopwindow1();
							}
						}
						
					}
					
				}
			}
		});
		
		// Under status "2" with complete not "2", the form is locked and the button only opens
		// PhotoActivity with the card fields. Otherwise it validates and submits.
		real_confirm.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View arg0)
			{
				//1,开户行认证  2,完成认证
				
				if(real_status.equals("2")&&!complete.equals("2")){
					Intent intent = new Intent(RealActivity.this,PhotoActivity.class);
					intent.putExtra("cardCredit_real", real_cardCredit);
					intent.putExtra("cardBank_real", real_cardBank);
					intent.putExtra("cardSelf_real", real_cardSelf);
					intent.putExtra("status_real", real_status);
					startActivity(intent);
				}else{
					// If the branch popup was never confirmed, the branch that came from the
					// server is what gets submitted.
					if(save.equals("1")){
						s_real_bankbranchname_id=s_real_bankbranchname_id1;
						s_real_bankbranchname=s_real_bankbranchname1;
					}
					
					// The formatter inserts display spaces, so both card numbers are compared and
					// sent without them.
					String bank1=real_bank1.getText().toString().replace(" ", "");
					String bank2=real_bank2.getText().toString().replace(" ", "");
					// The checks run in order, and the first empty or mismatched field shows its
					// toast and stops the submit.
					if(real_name.getText().toString().equals("")){
						Toast.makeText(RealActivity.this, "姓名为空", Toast.LENGTH_SHORT).show();
					}else if (real_id.getText().toString().equals("")) {
						Toast.makeText(RealActivity.this, "身份证为空", Toast.LENGTH_SHORT).show();
					}else if (bank1.equals("")) {
						Toast.makeText(RealActivity.this, "银行卡号为空", Toast.LENGTH_SHORT).show();
					}else if (bank2.equals("")) {
						Toast.makeText(RealActivity.this, "银行卡号为空", Toast.LENGTH_SHORT).show();
					}else if(!(bank1.equals(bank2))){
						Toast.makeText(RealActivity.this, "两次输入的银行卡号不同", Toast.LENGTH_SHORT).show();
					}else if(real_bank.getText().toString().equals("")){
						Toast.makeText(RealActivity.this, "开户银行为空", Toast.LENGTH_SHORT).show();
					}else if (real_bank_address.getText().toString().equals("")) {
						Toast.makeText(RealActivity.this, "开户地址为空", Toast.LENGTH_SHORT).show();
					}else if (real_bankbranchname.getText().toString().equals("")) {
						Toast.makeText(RealActivity.this, "开户支行为空", Toast.LENGTH_SHORT).show();
					}else{
						// Before status "2", the whole form is saved; after it, only address and
						// branch are sent.
						if(!real_status.equals("2")){
							initconfirm1();
						}else{
							initconfirm2();
						}
							
					}
					
				}
				
				
				
			}
		});
		initbank();
	}

	/**
	 * Fetches the user's verification record and, when status is 10000, fills the fields through
	 * initReal and applies the status-based locks.
	 */
	private void initData()
	{

		SharedPreferences sharedPreferences = getSharedPreferences(
				"userinfo", 0); 
		String token=sharedPreferences.getString("token",	"");
		HashMap<String, String> maptest=new HashMap<String, String>();
     	maptest.put("token", token);
     	// Signature: sort the pairs by key, join them as key=value with "&", drop the trailing
     	// "&", append the fixed key pair, MD5 the result and lowercase it. With only a token
     	// "abc", the hashed text is "token=abc&key=" followed by the key.
     	Map<String, String> treemap = MapUtil.sortMapByKey(maptest); 
		String s="";
		  for (String key : treemap.keySet()) { 
		   s += key+"="+treemap.get(key)+"&";
		  } 
		  // The map always holds at least the token, so s is never empty and the substring is
		  // safe.
		  String s1=s.substring(0,s.length()-1);
		  String s2=s1+"&key=YOUR_SIGN_KEY";
		  String a = MD5.md5(s2);
		  String sign=a.toLowerCase();
					
					AsyncHttpClient client = new AsyncHttpClient();
					String url = "https://api.service.example/wxApi.php?m=User&a=authentication";
					RequestParams params = new RequestParams();
					params.put("token", token);
					params.put("sign", sign);
					client.post(url, params, new AsyncHttpResponseHandler()
					{
					 @SuppressWarnings("deprecation")
					 @Override
					 public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody)
					{
						// Any other status code inside onSuccess is ignored without feedback.
						if (statusCode == 200)
						{
							String s=new String(responseBody);
								try
								{
									JSONObject obj=new JSONObject(s);
									String status=obj.getString("status");
									if(status.equals("10000")){
										
										String data=obj.getString("data");
										JSONObject obj1=new JSONObject(data);
										s_real_username=obj1.getString("userName");
										s_real_name=obj1.getString("name");
										s_real_id=obj1.getString("cardNo");
										s_real_bank1=obj1.getString("bankNo");
										s_real_bank=obj1.getString("bankName");
										// A JSON null bankId becomes "" so the picker guards treat
										// it as not chosen, and itbank falls back to 0.
										s_real_bank_id=obj1.isNull("bankId")?"":obj1.getString("bankId");
										s_real_bank_address_province=obj1.getString("province");
										s_real_bank_address_city=obj1.getString("city");
										s_real_bankbranchname1=obj1.getString("bankBranchName");
										s_real_bankbranchname_id1=obj1.getString("bankBranchId");
										real_status=obj1.getString("status");
										real_cardCredit=obj1.getString("cardCredit");
										real_cardBank=obj1.getString("cardBank");
										real_cardSelf=obj1.getString("cardSelf");
										itbank=s_real_bank_id.equals("")?0:Integer.valueOf(s_real_bank_id)-1;
										// This must run after every s_ field above is assigned,
										// because initReal reads them all.
										initReal();
										// Status "2" disables typing and the bank picker. The
										// address and branch stay usable only when complete is
										// "2".
										if(real_status.equals("2")){
											real_name.setInputType(EditorInfo.TYPE_NULL);
											real_id.setInputType(EditorInfo.TYPE_NULL);
											real_bank1.setInputType(EditorInfo.TYPE_NULL);
											real_bank2.setInputType(EditorInfo.TYPE_NULL);
											l_real_bank.setClickable(false);
											real_bank.setClickable(false);
											
											if(!complete.equals("2")){
												l_real_bank_address.setClickable(false);
												real_bank_address.setClickable(false);
												l_real_bankbranchname.setClickable(false);
												real_bankbranchname.setClickable(false);
											}
										}
									}else if (status.equals("10003")) {
										// Status 10003 shows an uncancelable dialog whose button
										// opens LoginActivity.
										new AlertDialog.Builder(RealActivity.this)
										.setTitle("提示")
										.setCancelable(false)
										.setMessage("登录过期，请重新登录！")
										.setPositiveButton("确定",new DialogInterface.OnClickListener()
										{
											public void onClick(
													DialogInterface dialog,int whichButton)
											{
												Intent intent = new Intent(
														RealActivity.this,
														LoginActivity.class);
												startActivity(intent);
											}
										}).show();
									}
								} catch (JSONException e)
								{
									e.printStackTrace();
								}
							}
						}
						// Network or HTTP errors show a connection toast; only this request shows
						// one.
						public void onFailure(int statusCode, Header[] headers,
								byte[] responseBody, Throwable error)
						{
							error.printStackTrace();
							Toast.makeText(RealActivity.this, "网络连接失败，请检查网络！", Toast.LENGTH_SHORT).show();
						}
					});	
	}
	/**
	 * Submits the full form. The address is split into province and city, the pairs are signed as
	 * in initData, and on status 10000 the preferences are updated and PhotoActivity opens.
	 */
	private void initconfirm1()
	{
		String s_address=real_bank_address.getText().toString();
		String[] temp;
		// The address text is always written as "province city" (by onClick or initReal), so
		// temp[1] is the city. The -1 limit keeps an empty trailing part, so an empty city still
		// yields two elements.
		temp = s_address.split(" ", -1);
		String b1 = temp[0]; 
		String b2 = temp[1];
		String bank1=real_bank1.getText().toString().replace(" ", "");
		String bank2=real_bank2.getText().toString().replace(" ", "");
		SharedPreferences sharedPreferences = getSharedPreferences(
				"userinfo", 0); 
		String token=sharedPreferences.getString("token",	"");
		
		// These pairs match the posted params, minus sign, because the signature covers exactly
		// what is sent.
		HashMap<String, String> maptest=new HashMap<String, String>();
     	maptest.put("token", token);
     	maptest.put("name", real_name.getText().toString());
     	maptest.put("cardNo", real_id.getText().toString());
     	maptest.put("bankNo", bank1);
     	maptest.put("confirmBankNo", bank2);
     	maptest.put("bankName", real_bank.getText().toString());
     	maptest.put("bankId", s_real_bank_id);
     	maptest.put("province", b1);
     	maptest.put("city",b2);
     	maptest.put("bankBranchName", real_bankbranchname.getText().toString());
     	maptest.put("bankBranchId", s_real_bankbranchname_id);
     	Map<String, String> treemap = MapUtil.sortMapByKey(maptest); 
		String s="";
		  for (String key : treemap.keySet()) { 
		   s += key+"="+treemap.get(key)+"&";
		  } 
		  String s1=s.substring(0,s.length()-1);
		  String s2=s1+"&key=YOUR_SIGN_KEY";
		  String a = MD5.md5(s2);
		  String sign=a.toLowerCase();
					
					AsyncHttpClient client = new AsyncHttpClient();
					String url = "https://api.service.example/wxApi.php?m=User&a=authenticationSave";
					RequestParams params = new RequestParams();
					params.put("token", token);
					params.put("name", real_name.getText().toString());
					params.put("cardNo", real_id.getText().toString());
					params.put("bankNo", bank1);
					params.put("confirmBankNo", bank2);
					params.put("bankName", real_bank.getText().toString());
					params.put("bankId", s_real_bank_id);
					params.put("province", b1);
					params.put("city",b2);
					params.put("bankBranchName", real_bankbranchname.getText().toString());
					params.put("bankBranchId", s_real_bankbranchname_id);
					params.put("sign", sign);
					client.post(url, params, new AsyncHttpResponseHandler()
					{
					 @SuppressWarnings("deprecation")
					 @Override
					 public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody)
					{
						if (statusCode == 200)
						{
							String s=new String(responseBody);
								try
								{
									JSONObject obj=new JSONObject(s);
									String status=obj.getString("status");
									// On status 10000, complete is stored as "1" and state as "3",
									// and then the card fields and status go on to PhotoActivity.
									if(status.equals("10000")){
										SharedPreferences sp = getSharedPreferences("userinfo", MODE_PRIVATE);
										Editor editor = sp.edit();
										editor.putString("complete", "1").commit();
										editor.putString("state", "3").commit();
										Intent intent = new Intent(RealActivity.this,PhotoActivity.class);
										intent.putExtra("cardCredit_real", real_cardCredit);
										intent.putExtra("cardBank_real", real_cardBank);
										intent.putExtra("cardSelf_real", real_cardSelf);
										intent.putExtra("status_real", real_status);
										startActivity(intent);
									}else if (status.equals("10003")) {
										new AlertDialog.Builder(RealActivity.this)
										.setTitle("提示")
										.setCancelable(false)
										.setMessage("登录过期，请重新登录！")
										.setPositiveButton("确定",new DialogInterface.OnClickListener()
										{
											public void onClick(
													DialogInterface dialog,int whichButton)
											{
												Intent intent = new Intent(
														RealActivity.this,
														LoginActivity.class);
												startActivity(intent);
											}
										}).show();
									}else{
										String msg=obj.getString("msg");
										Toast.makeText(RealActivity.this, msg, Toast.LENGTH_SHORT).show();
									}
								} catch (JSONException e)
								{
									e.printStackTrace();
								}
							}
						}
						public void onFailure(int statusCode, Header[] headers,
								byte[] responseBody, Throwable error)
						{
							error.printStackTrace();
						}
					});	
		
	}
	
	/**
	 * Sends only the address text, branch name and branch id, signed like the other requests. On
	 * status 10000 it shows the returned data, stores complete "1" and hides the confirm button.
	 */
	private void initconfirm2()
	{

		SharedPreferences sharedPreferences = getSharedPreferences(
				"userinfo", 0); 
		String token=sharedPreferences.getString("token",	"");
		HashMap<String, String> maptest=new HashMap<String, String>();
     	maptest.put("token", token);
     	maptest.put("bank_address", real_bank_address.getText().toString());
     	maptest.put("bank_branch", real_bankbranchname.getText().toString());
     	maptest.put("bankbranch_id", s_real_bankbranchname_id);
     	
     	Map<String, String> treemap = MapUtil.sortMapByKey(maptest); 
		String s="";
		  for (String key : treemap.keySet()) { 
		   s += key+"="+treemap.get(key)+"&";
		  } 
		  String s1=s.substring(0,s.length()-1);
		  String s2=s1+"&key=YOUR_SIGN_KEY";
		  String a = MD5.md5(s2);
		  String sign=a.toLowerCase();
					
					AsyncHttpClient client = new AsyncHttpClient();
					String url = "https://api.service.example/wxApi.php?m=User&a=addBank";
					RequestParams params = new RequestParams();
					params.put("token", token);
					params.put("bank_address", real_bank_address.getText().toString());
					params.put("bank_branch", real_bankbranchname.getText().toString());
					params.put("bankbranch_id", s_real_bankbranchname_id);
					params.put("sign", sign);
					client.post(url, params, new AsyncHttpResponseHandler()
					{
					 @SuppressWarnings("deprecation")
					 @Override
					 public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody)
					{
						if (statusCode == 200)
						{
							String s=new String(responseBody);
								try
								{
									JSONObject obj=new JSONObject(s);
									String status=obj.getString("status");
									if(status.equals("10000")){
										String data=obj.getString("data");
										Toast.makeText(RealActivity.this, data, Toast.LENGTH_SHORT).show();
										SharedPreferences sp = getSharedPreferences("userinfo", MODE_PRIVATE);
										sp.edit().putString("complete", "1").commit();
										real_confirm.setVisibility(View.GONE);
									}else if (status.equals("10003")) {
										new AlertDialog.Builder(RealActivity.this)
										.setTitle("提示")
										.setCancelable(false)
										.setMessage("登录过期，请重新登录！")
										.setPositiveButton("确定",new DialogInterface.OnClickListener()
										{
											public void onClick(
													DialogInterface dialog,int whichButton)
											{
												Intent intent = new Intent(
														RealActivity.this,
														LoginActivity.class);
												startActivity(intent);
											}
										}).show();
									}else{
										String msg=obj.getString("msg");
										Toast.makeText(RealActivity.this, msg, Toast.LENGTH_SHORT).show();
									}
								} catch (JSONException e)
								{
									e.printStackTrace();
								}
							}
						}
						public void onFailure(int statusCode, Header[] headers,
								byte[] responseBody, Throwable error)
						{
							error.printStackTrace();
						}
					});	
		
	}

	/**
	 * 显示选项框
	 */
	private void showPopwindow()
	{
		// 找到Activity的最顶层view
		View parent = ((ViewGroup) findViewById(android.R.id.content))
				.getChildAt(0);

		// 获取popupwindow的布局文件
		View popView = View.inflate(RealActivity.this, R.layout.pop_real1, null);

		// The popup fills the screen and holds the bank wheel plus a cancel and a sure button. The
		// list is loaded asynchronously, so the wheel fills after the popup is already showing.
		Button btn_Customer1 = (Button) popView
				.findViewById(R.id.btn_confirm1);
		Button btn_Customer2 = (Button) popView
				.findViewById(R.id.btn_sure1);


		// 创建一个popupwindow
		@SuppressWarnings("deprecation")
		final PopupWindow popWindow = new PopupWindow(popView,
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		// 设置点击外面区域时popwindow不关闭
		popWindow.setOutsideTouchable(false);
		// 为按钮绑定事件
		
		OnClickListener listener = new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				switch (v.getId())
				{
				case R.id.btn_confirm1:
					popWindow.dismiss();
					break;
				// Sure commits the bank last reported by the wheel listener and clears the branch,
				// because the branch list depends on the bank.
				case R.id.btn_sure1:
					save1="2";
					if(s_real_bank_id==null){
						s_real_bank_id=list_bank_id.get(0);
						real_bank.setText(list_bank_name.get(0));
					}else{
						real_bank.setText(s_real_bank);
					}
					// Clearing the branch also makes the submit validation fail until a branch for
					// the new bank is picked.
					real_bankbranchname.setText("");
					popWindow.dismiss();
					break;
				default:
					break;
				}

			}
		};
		// Called before showAtLocation, but the request is asynchronous, so the wheel is filled
		// once the response arrives.
		initbankname(popView);
		btn_Customer1.setOnClickListener(listener);
		btn_Customer2.setOnClickListener(listener);
		// 设置popwindow的显示位置，此处是在手机屏幕底部且水平居中的位置
		popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}



	/**
	 * Loads the bank list into the parallel name and id lists and binds it to the popup's
	 * WheelView2, preselecting itbank.
	 */
	private void initbankname(final View popView)
	{
		SharedPreferences sharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);

		String token = sharedPreferences.getString("token", "");

		HashMap<String, String> maptest = new HashMap<String, String>();

		maptest.put("token", token);

		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);// 排序
		String s1 = "";
		for (String key : treemap.keySet()) {
			s1 += key + "=" + treemap.get(key) + "&";
		}
		String s2 = s1.substring(0, s1.length() - 1);
		String s3 = s2 + "&key=YOUR_SIGN_KEY";
		String a = MD5.md5(s3);
		String sign = a.toLowerCase();

		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://api.service.example/wxApi.php?m=Bank&a=getBank";
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("sign", sign);

		client.post(url, params, new AsyncHttpResponseHandler() {

			// 当请求数据失败时
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				error.printStackTrace();
			}

			// 当请求成功执行这个方法
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				if (statusCode == 200) {

					String s = new String(responseBody);

					try {
						JSONObject obj = new JSONObject(s);

						String status = obj.getString("status");
						// 查找成功
						if (status.equals("10000")) {

							JSONArray jsonArray= obj.getJSONArray("data");
							// The lists are cleared first so that reopening the popup does not
							// append duplicates.
							list_bank_name.clear();
							list_bank_id.clear();
							for(int i=0;i<jsonArray.length();i++){
								JSONObject temp =jsonArray.getJSONObject(i);
								list_bank_name.add(temp.getString("bankName").toString());
								list_bank_id.add(temp.getString("bankId").toString());
							}

							// Copies the names into a String[] for setItems.
							Object[] objs=list_bank_name.toArray();
							String[] strs=new String[objs.length];
							for(int i=0;i<objs.length;i++){
								strs[i]=objs[i].toString();
							}

							WheelView2 mbank = (WheelView2) popView.findViewById(R.id.main_wv);
							// With offset 3, the listener subtracts 3 from selectedIndex; for
							// example, a selectedIndex of 3 maps to list index 0, the first bank.
							mbank.setOffset(3);
							mbank.setItems(Arrays.asList(strs));
							mbank.setSeletion(itbank);
							mbank.setOnWheelViewListener(new WheelView2.OnWheelViewListener()
							{
								@Override
								public void onSelected(int selectedIndex, String item)
								{
									// Only the listener updates the chosen bank, so pressing sure
									// without moving the wheel keeps the previous s_real_bank.
									s_real_bank_id=list_bank_id.get(selectedIndex-3);
									s_real_bank=item;
									itbank=selectedIndex-3;
								}
							});
						} else if (status.equals("10003"))
						{
							new AlertDialog.Builder(RealActivity.this).setTitle("提示")
									.setCancelable(false).setMessage("登录过期，请重新登录！")
									.setPositiveButton("确定", new DialogInterface.OnClickListener()
									{
										public void onClick(DialogInterface dialog, int whichButton)
										{
											Intent intent = new Intent(RealActivity.this, LoginActivity.class);
											startActivity(intent);
										}
									}).show();

						}

					} catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
			}
		});
	}




	/**
	 * 显示选项框
	 */
	private void showPopwindow1()
	{
		// 找到Activity的最顶层view
		View parent = ((ViewGroup) findViewById(android.R.id.content))
				.getChildAt(0);

		// 获取popupwindow的布局文件
		View popView = View.inflate(RealActivity.this, R.layout.pop_real2, null);

		// Same popup pattern as showPopwindow, with the pop_real2 layout and the branch wheel.
		Button btn_Customer1 = (Button) popView
				.findViewById(R.id.btn_confirm2);
		Button btn_Customer2 = (Button) popView
				.findViewById(R.id.btn_sure2);

		// 创建一个popupwindow
		@SuppressWarnings("deprecation")
		final PopupWindow popWindow = new PopupWindow(popView,
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		// 设置点击外面区域时popwindow不关闭
		popWindow.setOutsideTouchable(false);
		// 为按钮绑定事件

		OnClickListener listener = new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				switch (v.getId())
				{
					case R.id.btn_confirm2:
						popWindow.dismiss();
						break;
					// Sure writes the branch last reported by the wheel into the field and sets
					// save to "2", so confirm keeps this choice.
					case R.id.btn_sure2:
						save="2";
						if(s_real_bankbranchname_id==null){
							s_real_bankbranchname=list_bank_bank_name.get(0);
							s_real_bankbranchname_id=list_bank_bank_id.get(0);
						}

						real_bankbranchname.setText(s_real_bankbranchname);

						popWindow.dismiss();
						break;
					default:
						break;
				}

			}
		};
		btn_Customer1.setOnClickListener(listener);
		btn_Customer2.setOnClickListener(listener);
		// The listeners are attached before the asynchronous branch request starts.
		initbankbranchname(popView);
		// 设置popwindow的显示位置，此处是在手机屏幕底部且水平居中的位置
		popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}



	/**
	 * Queries the branches for the chosen bank, province and city, and binds them to the popup's
	 * WheelView1.
	 */
	private void initbankbranchname(final View popView)
	{
		// The lists are cleared synchronously, before the request, so stale branches from an
		// earlier bank or city are gone even if the new request fails.
		list_bank_bank_name.clear();
		list_bank_bank_id.clear();



		String  s_address=real_bank_address.getText().toString();

		String[] temp;
		// Same "province city" split as in initconfirm1; the picker guards ensure the address is
		// non-empty before this runs.
		temp = s_address.split(" ", -1);
		String b1 = temp[0]; 
		String b2 = temp[1]; 

		SharedPreferences sharedPreferences = getSharedPreferences(
				"userinfo", 0); 
		String token=sharedPreferences.getString("token",	"");
		HashMap<String, String> maptest=new HashMap<String, String>();
     	maptest.put("bankId",s_real_bank_id);
     	maptest.put("province",b1);
     	maptest.put("city",b2);
     	maptest.put("token",token);
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest); 
		String s="";
		  for (String key : treemap.keySet()) { 
		   s += key+"="+treemap.get(key)+"&";
		  } 
		  String s1=s.substring(0,s.length()-1);
		  String s2=s1+"&key=YOUR_SIGN_KEY";
		  String a = MD5.md5(s2);
		  String sign=a.toLowerCase();
				
					AsyncHttpClient client = new AsyncHttpClient();
					String url = "https://api.service.example/wxApi.php?m=Bank&a=getBankBranch";
					RequestParams params = new RequestParams();
					params.put("token", token);
					params.put("bankId", s_real_bank_id);
					params.put("province",b1);
					params.put("city",b2);
					params.put("sign", sign);
					
					client.post(url, params, new AsyncHttpResponseHandler()
					{
					 @SuppressWarnings("deprecation")
					 @Override
					 public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody)
					{
						if (statusCode == 200)
						{
							String s=new String(responseBody);
								try
								{
									JSONObject obj=new JSONObject(s);
									String status=obj.getString("status");
									// Branch names are read from bankBranchName and ids from
									// bankBrankId, keeping the two lists parallel.
									if(status.equals("10000")){

										JSONArray jsonArray= obj.getJSONArray("data");
										for(int i=0;i<jsonArray.length();i++){
											JSONObject temp =jsonArray.getJSONObject(i);
											list_bank_bank_name.add(temp.getString("bankBranchName").toString());
											list_bank_bank_id.add(temp.getString("bankBrankId").toString());
										}
										// With no branches, the wheel is left unfilled and no
										// listener is set.
										if(list_bank_bank_name.size()>0){
											Object[] objsname=list_bank_bank_name.toArray();
											String[] strsname=new String[objsname.length];
											for(int i=0;i<objsname.length;i++){
												strsname[i]=objsname[i].toString();
											}
											WheelView1 mbank = (WheelView1) popView.findViewById(R.id.main_wv1);
											// Offset 3 again, so the listener subtracts 3 to get
											// the list index.
											mbank.setOffset(3);
											System.out.println(strsname);
											mbank.setItems(Arrays.asList(strsname));
											mbank.setSeletion(itbankbranch);
											mbank.setOnWheelViewListener(new WheelView1.OnWheelViewListener()
											{
												@Override
												public void onSelected(int selectedIndex, String item)
												{
													s_real_bankbranchname=item;
													s_real_bankbranchname_id=list_bank_bank_id.get(selectedIndex-3);
                                                    itbankbranch=selectedIndex-3;
													System.out.println();
												}
											});
										}

									}else if (status.equals("10003")) {
										new AlertDialog.Builder(RealActivity.this)
										.setTitle("提示")
										.setCancelable(false)
										.setMessage("登录过期，请重新登录！")
										.setPositiveButton("确定",new DialogInterface.OnClickListener()
										{
											public void onClick(DialogInterface dialog, int whichButton)
											{
												Intent intent = new Intent(RealActivity.this,LoginActivity.class);
												startActivity(intent);
											}
										}).show();
									}
								} catch (JSONException e)
								{
									e.printStackTrace();
								}
							}
						}
						public void onFailure(int statusCode, Header[] headers,
								byte[] responseBody, Throwable error)
						{
							error.printStackTrace();
						}
					});	


	}



	/**
	 * Order matters: the asset JSON is parsed, then turned into province and city arrays, then
	 * bound to the wheels. updateCities runs last so the city wheel matches the first province.
	 */
	private void initaddress()
	{
		this.initJsonData();
		
		btn_confirm = (Button) this.findViewById(R.id.btn_confirm);
		btn_sure = (Button) this.findViewById(R.id.btn_sure);
		
		mProvince = (WheelView) findViewById(R.id.id_province);
		mCity = (WheelView) findViewById(R.id.id_city);

		initDatas();
		mProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceDatas));
		// 添加change事件
		mProvince.addChangingListener(this);
		// 添加change事件
		mCity.addChangingListener(this);
		
		btn_confirm.setOnClickListener(this);
		btn_sure.setOnClickListener(this);
		// 设置可见条目数量
		mProvince.setVisibleItems(7);
		mCity.setVisibleItems(7);
		updateCities();
		
	}
	
	/**
	 * Reads city_data.json from assets as UTF-8 in 1024-char chunks into mJsonObj. On an I/O or
	 * parse error, mJsonObj stays null.
	 */
	private void initJsonData()
	{
		try
		{
			StringBuffer sb = new StringBuffer();
			InputStream is = getAssets().open("city_data.json");
			InputStreamReader isr = new InputStreamReader(is,"UTF-8");
			char[] buf = new char[1024];
			int len;
			while((len=isr.read(buf)) != -1) {
				sb.append(new String(buf,0,len));
			}
			is.close();
			isr.close();
			mJsonObj = new JSONObject(sb.toString());
		} catch (IOException e)
		{
			e.printStackTrace();
		}catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads cityData, where each entry has a text name and optional children with text names. It
	 * records every province name but maps cities only for provinces with children.
	 */
	private void initDatas()
	{
		try
		{
			
			JSONArray jsonArray= mJsonObj.getJSONArray("cityData");
			
			mProvinceDatas = new String[jsonArray.length()];
			
			for(int i=0;i<jsonArray.length();i++){
			JSONObject jsonP =jsonArray.getJSONObject(i);
			String province = jsonP.getString("text");
			mProvinceDatas[i] = province;
				JSONArray jsonCs = null;
				try
				{
					jsonCs = jsonP.getJSONArray("children");
				} catch (Exception e1)
				{
					// A province without a children array keeps its slot in mProvinceDatas but
					// gets no map entry; updateCities then shows a single empty city.
					continue;
				}
				String[] mCitiesDatas = new String[jsonCs.length()];
				for (int j = 0; j < jsonCs.length(); j++)
				{
					JSONObject jsonCity = jsonCs.getJSONObject(j);
					String city = jsonCity.getString("text");
					mCitiesDatas[j] = city;
				}
				mCitisDatasMap.put(province, mCitiesDatas);
			}
		}catch (JSONException e)
		{
			e.printStackTrace();
		}
		// The parsed JSON is dropped once it is copied into the arrays.
		mJsonObj = null;
	}
	/**
	 * Rebinds the city wheel to the current province's cities, resets it to the first city and
	 * records that city as current.
	 */
	private void updateCities()
	{
		int pCurrent = mProvince.getCurrentItem();
		mCurrentProviceName = mProvinceDatas[pCurrent];
		String[] cities = mCitisDatasMap.get(mCurrentProviceName);
		if (cities == null)
		{
			// Gives the wheel one blank item, so cities[0] below is valid.
			cities = new String[] { "" };
		}
		mCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
		mCity.setCurrentItem(0);
		mCurrentCityName = cities[0];
	}
	/**
	 * Changing a province rebuilds the cities. Changing a city picks it by the new index from the
	 * current province's array.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue)
	{
		if (wheel == mProvince)
		{
			updateCities();
		} else if (wheel == mCity)
		{
			mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[newValue];
		}
	}

	/**
	 * 显示当前选择的省市
	 * @param view
	 */
	public void showChoose(View view){
		// Joins province and city with no separator, unlike the address text built in onClick.
		Toast.makeText(this, mCurrentProviceName+mCurrentCityName, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Handles the address overlay's two buttons: btn_confirm just hides it, and btn_sure also
	 * applies the chosen place.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_confirm:
			li_real.setVisibility(View.GONE);
			break;
		case R.id.btn_sure:
			li_real.setVisibility(View.GONE);
			// The single space is the separator that initconfirm1 and initbankbranchname split on.
			// The branch is cleared because it belongs to the old city.
			real_bank_address.setText(mCurrentProviceName+" "+mCurrentCityName);
			real_bankbranchname.setText("");
			break;
		default:
			break;
		}
		
	}
	/**
	 * Copies the loaded values into the fields, skipping any that org.json returned as the text
	 * "null" for a JSON null.
	 */
	private void initReal(){
		real_username.setText(s_real_username);
		 if(!(s_real_name.equals("null"))){
			 real_name.setText(s_real_name);
		 }
		 if(!(s_real_id.equals("null"))){
			 real_id.setText(s_real_id);
		 }
		 if(!(s_real_bank1.equals("null"))){
			 real_bank1.setText(s_real_bank1);
		 }
		 // The confirmation field gets the same number, so the equality check passes when nothing
		 // is edited.
		 if(!(s_real_bank1.equals("null"))){
			 real_bank2.setText(s_real_bank1);
		 }
		 if(!(s_real_bank.equals("null"))){
			 real_bank.setText(s_real_bank);
		 }
		 // The address is written only when both parts are present, in the same "province city"
		 // form.
		 if(!(s_real_bank_address_city.equals("null")||s_real_bank_address_province.equals("null"))){
			 real_bank_address.setText(s_real_bank_address_province+" "+s_real_bank_address_city);
		 }
		 if(!(s_real_bankbranchname1.equals("null"))){
			 real_bankbranchname.setText(s_real_bankbranchname1);
		 }
		
	}
	/**
	 * Adds to both card fields a formatter that rewrites the text into groups of four digits and
	 * keeps the cursor in place.
	 */
	private void initbank()
	{
		real_bank1.addTextChangedListener(new TextWatcher()
		{
			int beforeTextLength = 0;
			int onTextLength = 0;
			boolean isChanged = false;
			int location = 0;
			private char[] tempChar;
			private StringBuffer buffer = new StringBuffer();
			int konggeNumberB = 0;
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// buffer holds the new full text for afterTextChanged. isChanged turns true only
				// for a real length change past 3 characters when it is not already set.
				onTextLength = s.length();
				buffer.append(s.toString());
				// When afterTextChanged calls setText, this method runs again with isChanged still
				// true, so it falls to false. The nested afterTextChanged then does nothing, which
				// stops the recursion.
				if(onTextLength != beforeTextLength && onTextLength>3 && isChanged == false){
					isChanged = true;
				}else{
					isChanged = false;
				}
			
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
				// Records the old length and space count and empties buffer, so onTextChanged can
				// refill it with the new text.
				beforeTextLength = s.length();
				if (buffer.length() > 0) {
					buffer.delete(0, buffer.length());
				}
				konggeNumberB = 0;
				for (int i = 0; i < s.length(); i++) {
					if (s.charAt(i) == ' ') {
						konggeNumberB++;
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable s)
			{
				if (isChanged) {
					// The cursor position is read before reformatting so it can be restored
					// afterwards.
					location = real_bank1.getSelectionEnd();
					int index = 0;
					// All existing spaces are removed first, so the grouping below starts from
					// bare digits.
					while (index < buffer.length()) {
						if (buffer.charAt(index) == ' ') {
							buffer.deleteCharAt(index);
						} else {
							index++;
						}
					}

					// 每四位数字插入一个空格
					index = 0;
					int konggeNumberC = 0;
					while (index < buffer.length()) {
						// After each insert, the loop advances one place past the space. For
						// example, "12345678" becomes "1234 5678", and 19 digits gain 4 spaces,
						// reaching 23.
						if ((index == 4 || index == 9 || index == 14 || index == 19)) {
							buffer.insert(index, ' ');
							konggeNumberC++;
						}
						index++;
					}

					// The cursor moves right by the number of spaces added. For example, typing
					// the 5th digit after "1234" puts the cursor at 5; one new space moves it to
					// 6, the end of "1234 5".
					if (konggeNumberC > konggeNumberB) {
						location += (konggeNumberC - konggeNumberB);
					}

					tempChar = new char[buffer.length()];
					buffer.getChars(0, buffer.length(), tempChar, 0);
					String str = buffer.toString();
					// Clamped, because removing spaces can leave the old position past the end.
					if (location > str.length()) {
						location = str.length();
					} else if (location < 0) {
						location = 0;
					}

					// setText re-enters the watcher; isChanged is reset only after it, for the
					// reason given in onTextChanged.
					real_bank1.setText(str);
					Editable etable = real_bank1.getText();
					Selection.setSelection(etable, location);
					isChanged = false;
				}
			}
		});
		
		// Same formatter for the confirmation field, so both numbers look alike and compare equal
		// once spaces are removed.
		real_bank2.addTextChangedListener(new TextWatcher()
		{
			int beforeTextLength = 0;
			int onTextLength = 0;
			boolean isChanged = false;
			int location = 0;
			private char[] tempChar;
			private StringBuffer buffer = new StringBuffer();
			int konggeNumberB = 0;
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				onTextLength = s.length();
				buffer.append(s.toString());
				// Same re-entry guard as the first watcher.
				if(onTextLength != beforeTextLength && onTextLength>3 && isChanged == false){
					isChanged = true;
				}else{
					isChanged = false;
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
				beforeTextLength = s.length();
				if (buffer.length() > 0) {
					buffer.delete(0, buffer.length());
				}
				konggeNumberB = 0;
				for (int i = 0; i < s.length(); i++) {
					if (s.charAt(i) == ' ') {
						konggeNumberB++;
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable s)
			{
				if (isChanged) {
					location = real_bank2.getSelectionEnd();
					int index = 0;
					while (index < buffer.length()) {
						if (buffer.charAt(index) == ' ') {
							buffer.deleteCharAt(index);
						} else {
							index++;
						}
					}
					
					// 每四位数字插入一个空格
					index = 0;
					int konggeNumberC = 0;
					while (index < buffer.length()) {
						// Same grouping positions, so the 23-character filter fits here too.
						if ((index == 4 || index == 9 || index == 14 || index == 19)) {
							buffer.insert(index, ' ');
							konggeNumberC++;
						}
						index++;
					}
					
					if (konggeNumberC > konggeNumberB) {
						location += (konggeNumberC - konggeNumberB);
					}
					
					tempChar = new char[buffer.length()];
					buffer.getChars(0, buffer.length(), tempChar, 0);
					String str = buffer.toString();
					if (location > str.length()) {
						location = str.length();
					} else if (location < 0) {
						location = 0;
					}
					
					real_bank2.setText(str);
					Editable etable = real_bank2.getText();
					Selection.setSelection(etable, location);
					isChanged = false;
				}
			}
		});
		
	}
	
	/**
	 * Runs for touches that no child view consumed, and hides the soft keyboard if a view holds
	 * focus.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		//隐藏软键盘
		View focus = getCurrentFocus();
		if (focus != null) {
			im.hideSoftInputFromWindow(focus.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		return super.onTouchEvent(event);
	}

	
}
