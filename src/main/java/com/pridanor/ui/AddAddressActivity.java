/*
 * Collects a receiver's name, phone, region and detail address and lets the user pick the region
 * on two linked wheels, province and city, filled from the bundled city_data.json asset. Saving
 * posts the form to the User action that getAction names, signed with an MD5 over the sorted
 * fields. Subclasses change the layout, the action and the address id through the three protected
 * hooks, and the id joins both the signature and the request only when it is non-null. Status
 * 10000 closes the screen, 10003 asks the user to log in again, and any other status shows the
 * server's msg.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddAddressActivity extends Activity implements OnClickListener,OnWheelChangedListener
{
	/**
	 * Protected so a subclass can fill these fields, as ModifyAddressActivity does from the
	 * server's reply.
	 */
	protected EditText address_name;
	protected EditText address_telphone;
	protected EditText et_adress;
	protected EditText address_dettail;
	private ImageView address;
	private TextView address_check_Box;
	private LinearLayout ll;
	/**
	 * Holds "0" or "1" and is sent unchanged as isDefault; only setDefault changes it.
	 */
	private String isDefault="0";
	private Button btn_confirm;
	private Button btn_sure;
	private WheelView mProvince;
	private WheelView mCity;
	/**
	 * Maps each province name to its city names; a province whose JSON has no children array gets
	 * no entry here.
	 */
	private Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
	private String[] mProvinceDatas;
	private String mCurrentProviceName="";
	private String mCurrentCityName;
	private JSONObject mJsonObj;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A subclass layout must carry every id looked up below, since each findViewById result is
		// cast and used without a null check.
		setContentView(getLayout());
		RelativeLayout back=(RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				finish();
			}
		});

		address_name=(EditText) findViewById(R.id.address_name);
		address_telphone=(EditText) findViewById(R.id.address_telphone);
		et_adress=(EditText) findViewById(R.id.et_adress);
		address_dettail=(EditText) findViewById(R.id.address_dettail);
		address=(ImageView) findViewById(R.id.address);
		address_check_Box=(TextView) findViewById(R.id.address_check_Box);
		ll=(LinearLayout) findViewById(R.id.ll);
		RelativeLayout rl_2=(RelativeLayout) findViewById(R.id.rl_2);
		RelativeLayout address_layout=(RelativeLayout) findViewById(R.id.address_layout);
		Button address_confirm=(Button) findViewById(R.id.address_confirm);

		// Runs before the listeners are wired so the wheels already hold data when the picker
		// panel ll is first shown.
		initaddress();

		// One listener is shared by the region row and the region text field; both only reveal the
		// picker panel.
		OnClickListener showAddress=new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				ll.setVisibility(View.VISIBLE);
			}
		};
		rl_2.setOnClickListener(showAddress);
		et_adress.setOnClickListener(showAddress);

		address_layout.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Flips the flag: "1" becomes "0", and any other value, including "0", becomes
				// "1".
				setDefault(isDefault.equals("1") ? "0" : "1");
			}
		});

		address_confirm.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				// Fields are checked in order and only the first empty one is reported; there is
				// no trim, so a field of spaces passes.
				if(address_name.getText().toString().equals("")){
					Toast.makeText(AddAddressActivity.this, "收货人姓名为空", Toast.LENGTH_SHORT).show();
				}else if (address_telphone.getText().toString().equals("")) {
					Toast.makeText(AddAddressActivity.this, "联系电话为空", Toast.LENGTH_SHORT).show();
				}else if (et_adress.getText().toString().equals("")) {
					Toast.makeText(AddAddressActivity.this, "所在地区为空", Toast.LENGTH_SHORT).show();
				}else if (address_dettail.getText().toString().equals("")) {
					Toast.makeText(AddAddressActivity.this, "详细地址为空", Toast.LENGTH_SHORT).show();
				}else{
					initconfirm();
				}
			}
		});
	}

	/** The screen's layout: the modify screen shows its own. */
	protected int getLayout()
	{
		return R.layout.activity_add_address;
	}

	/** The action that saves the form: the modify screen edits the address it shows. */
	protected String getAction()
	{
		return "addDeliveryAddress";
	}

	/** The id of the address the form saves, or null for a new one. */
	protected String getAddressId()
	{
		return null;
	}

	/** Ticks the default flag ("1") or clears it ("0"). */
	protected void setDefault(String s_default)
	{
		// Any value other than "1" shows the unticked look, but the value itself is stored and
		// later sent exactly as given.
		isDefault=s_default;
		if(isDefault.equals("1")){
			address.setImageResource(R.drawable.delivery_tick_selected);
			address_check_Box.setTextColor(Color.parseColor("#ec8d46"));
		}else{
			address.setImageResource(R.drawable.delivery_tick_unsel);
			address_check_Box.setTextColor(Color.parseColor("#a4a4b0"));
		}
	}

	private void initconfirm()
	{
		String s_address=et_adress.getText().toString();
		String[] temp;
		// The text must hold at least one space, as the picker's "province city" text does. The
		// limit of -1 keeps a trailing empty piece, so "A " gives ["A", ""] and temp[1] exists
		// even when the province has no city.
		temp = s_address.split(" ", -1);
		String b1 = temp[0];
		String b2 = temp[1];
		SharedPreferences sharedPreferences = getSharedPreferences(
				"userinfo", 0);
		// Falls back to an empty token when no login has stored one.
		String token=sharedPreferences.getString("token",	"");

		HashMap<String, String> maptest=new HashMap<String, String>();
		maptest.put("token", token);
		maptest.put("name", address_name.getText().toString());
		maptest.put("telphone", address_telphone.getText().toString());
		maptest.put("provinceName", b1);
		maptest.put("cityName", b2);
		maptest.put("detailAddress", address_dettail.getText().toString());
		maptest.put("isDefault", isDefault);
		if(getAddressId()!=null){
			maptest.put("id", getAddressId());
		}
		// Builds the signed string with the keys sorted. For a new address this gives
		// "cityName=B&detailAddress=D&isDefault=0&name=N&provinceName=A&telphone=T&token=K" before
		// the key is added.
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);
		String s="";
		for (String key : treemap.keySet()) {
			s += key+"="+treemap.get(key)+"&";
		}
		// Drops the last "&"; the map always has entries here, so the string is never empty.
		String s1=s.substring(0,s.length()-1);
		// The sign key is hashed into the signature but is never sent as a parameter.
		String s2=s1+"&key=YOUR_SIGN_KEY";
		String a = MD5.md5(s2);
		String sign=a.toLowerCase();

		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://api.shop.example/wxApi.php?m=User&a="+getAction();
		// The signature covers exactly the fields in maptest, so any field added to the request
		// must be added to maptest the same way.
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("name", address_name.getText().toString());
		params.put("telphone", address_telphone.getText().toString());
		params.put("provinceName", b1);
		params.put("cityName", b2);
		params.put("detailAddress", address_dettail.getText().toString());
		params.put("isDefault", isDefault);
		if(getAddressId()!=null){
			params.put("id", getAddressId());
		}
		params.put("sign", sign);
		client.post(url, params, new AsyncHttpResponseHandler()
		{
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody)
			{
				// Replies with any status other than 200 are ignored without a message.
				if (statusCode == 200)
				{
					String s=new String(responseBody);
					try
					{
						JSONObject obj=new JSONObject(s);
						String status=obj.getString("status");
						if(status.equals("10000")){
							finish();
						}else if (status.equals("10003")) {
							loginExpired();
						}else{
							String msg=obj.getString("msg");
							Toast.makeText(AddAddressActivity.this, msg, Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error)
			{
				error.printStackTrace();
			}
		});
	}

	/**
	 * Protected so the modify screen can reuse it; it opens the login screen but leaves this
	 * activity on the stack.
	 */
	protected void loginExpired()
	{
		new AlertDialog.Builder(AddAddressActivity.this)
		.setTitle("提示")
		.setCancelable(false)
		.setMessage("登录过期，请重新登录！")
		.setPositiveButton("确定",new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int whichButton)
			{
				Intent intent = new Intent(AddAddressActivity.this,LoginActivity.class);
				startActivity(intent);
			}
		}).show();
	}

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
	 * Reads the whole asset as UTF-8 in 1024-char chunks, then parses it into one JSON object for
	 * initDatas.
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

	private void initDatas()
	{
		try
		{

			// Expects {"cityData":[{"text":province,"children":[{"text":city}, ...]}, ...]}.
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
					// A province without children stays in mProvinceDatas but gets no city entry;
					// updateCities then shows a single empty city for it.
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
		// The parsed JSON is dropped once both arrays are built, so initDatas can run only once.
		mJsonObj = null;
	}
	/**
	 * Follows the province wheel: it reads the selected province, puts that province's cities on
	 * the city wheel and resets the city wheel to index 0, so the city name is always the first
	 * city until the user moves it.
	 */
	private void updateCities()
	{
		int pCurrent = mProvince.getCurrentItem();
		mCurrentProviceName = mProvinceDatas[pCurrent];
		String[] cities = mCitisDatasMap.get(mCurrentProviceName);
		if (cities == null)
		{
			// A single empty entry keeps cities[0] valid and the wheel non-empty for provinces
			// with no cities.
			cities = new String[] { "" };
		}
		mCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
		mCity.setCurrentItem(0);
		mCurrentCityName = cities[0];
	}
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue)
	{
		if (wheel == mProvince)
		{
			updateCities();
		} else if (wheel == mCity)
		{
			// newValue indexes the city array of the current province, which updateCities set
			// before the city wheel could move.
			mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[newValue];
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		// The cancel button hides the panel without touching the text; the sure button writes
		// "province city" with one space, the form initconfirm splits.
		case R.id.btn_confirm:
			ll.setVisibility(View.GONE);
			break;
		case R.id.btn_sure:
			ll.setVisibility(View.GONE);
			et_adress.setText(mCurrentProviceName+" "+mCurrentCityName);
			break;
		default:
			break;
		}

	}
}
