/*
 * Reuses AddAddressActivity's whole form, picker and save logic. It overrides only the layout, the
 * action editDeliveryAddress and the address id, so saving includes "id" in both the signature and
 * the request. After the parent builds the views, it fetches the address from
 * deliveryAddressDetail and fills the fields with the reply. A reply with 10003 reuses the
 * inherited login dialog.
 */
package com.pridanor.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.example.payment.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pridanor.util.MD5;
import com.pridanor.util.MapUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/** The add screen's form, filled with the address "Address_id" names and saved over it. */
public class ModifyAddressActivity extends AddAddressActivity
{
	private String Address_id;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The id is read before the parent's onCreate, and initData runs after it, because
		// initData writes into the EditTexts that the parent looks up there.
		Address_id=getIntent().getStringExtra("Address_id");
		super.onCreate(savedInstanceState);
		initData();
	}

	@Override
	protected int getLayout()
	{
		return R.layout.activity_modify_address;
	}

	@Override
	protected String getAction()
	{
		return "editDeliveryAddress";
	}

	@Override
	protected String getAddressId()
	{
		// This is null when the extra is missing, and the save request then carries no id.
		return Address_id;
	}

	private void initData()
	{
		SharedPreferences sharedPreferences = getSharedPreferences(
				"userinfo", 0);
		String token=sharedPreferences.getString("token",	"");
		HashMap<String, String> maptest=new HashMap<String, String>();
		maptest.put("token", token);
		maptest.put("id", Address_id);
		// Signs the same way as the parent; the string "id=5&token=K&key=YOUR_SIGN_KEY" is hashed
		// for id 5, since "id" sorts before "token".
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
		String url = "https://api.shop.example/wxApi.php?m=User&a=deliveryAddressDetail";
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("id", Address_id);
		params.put("sign", sign);
		client.post(url, params, new AsyncHttpResponseHandler()
		{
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
							JSONObject obj1=obj.getJSONObject("data");
							address_name.setText(obj1.getString("name"));
							address_telphone.setText(obj1.getString("telphone"));
							// Joins province and city with one space, the form initconfirm splits,
							// so saving without opening the picker still works; the wheels are not
							// moved to match.
							et_adress.setText(obj1.getString("provinceName")+" "+obj1.getString("cityName"));
							address_dettail.setText(obj1.getString("detailAddress"));
							// Going through setDefault updates both the tick icon and the flag, so
							// the isDefault sent on save matches what was loaded.
							setDefault(obj1.getString("isDefault"));
						}else if (status.equals("10003")) {
							loginExpired();
						}else{
							String msg=obj.getString("msg");
							Toast.makeText(ModifyAddressActivity.this, msg, Toast.LENGTH_SHORT).show();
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
}
