/*
 * Lists the devices the current user has bought. onCreate wires the buttons, then initData posts
 * the stored token with an MD5 signature. The response handler appends one Equipment per returned
 * item to eplist, which the adapter reads directly. It then switches between the list layout and
 * the empty-state layout. Both purchase buttons open PurchaseEquipmentActivity, and the back
 * layout finishes the screen.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.payment.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pridanor.bean.Equipment;
import com.pridanor.util.ExitUtil;
import com.pridanor.util.MD5;
import com.pridanor.util.MapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EquipmentActivity extends Activity{
	LinearLayout Yes_equipment;
	LinearLayout No_equipment;
	private Button equipment_confirm1;
	private Button equipment_confirm2;
	private Button btu_equipment2;
	private MyAdapter adapter;
	/**
	 * Shared by reference with MyAdapter, so rows appended here appear after notifyDataSetChanged.
	 * The list is only ever appended to.
	 */
	private ArrayList<Equipment> eplist = new ArrayList<Equipment>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_equipment);
		// 获取按钮
		equipment_confirm1 = (Button) findViewById(R.id.equipment_confirm1);
		// Starts the device request, whose response later updates the list and the layouts set up
		// below.
		initData();
		equipment_confirm2 = (Button) findViewById(R.id.equipment_confirm1);
		equipment_confirm2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(EquipmentActivity.this,
						PurchaseEquipmentActivity.class);
				startActivity(intent);
			}
		});
		
		btu_equipment2 = (Button) findViewById(R.id.btu_equipment2);
		btu_equipment2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(EquipmentActivity.this,
						PurchaseEquipmentActivity.class);
				startActivity(intent);
			}
		});
		No_equipment = (LinearLayout) findViewById(R.id.No_equipment);
		Yes_equipment = (LinearLayout) findViewById(R.id.Yes_equipment);
		ListView equipment_list = (ListView) this
				.findViewById(R.id.equipment_list);
		adapter = new MyAdapter(this, eplist);
		equipment_list.setAdapter(adapter);

		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	// 请求后台的方法 请求设备
	private void initData() {

		String token;
		// The token saved under userinfo is sent both as a parameter and inside the signature.
		SharedPreferences share = getSharedPreferences("userinfo", Activity.MODE_PRIVATE);
		token = share.getString("token", "");		
	
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		// Sorting by key and joining as key=value pairs with & gives the string the signature is
		// computed over. With only the token entry, a token abc becomes token=abc&.
		Map<String,String> treemap = MapUtil.sortMapByKey(maptest);
		String s ="";
		for(Map.Entry<String,String> map:treemap.entrySet()){
			s +=map.getKey()+ "="+ map.getValue()+"&";
		}
		// Drops the trailing &. The map always holds the token entry, so s is never empty here.
		String s1 = s.substring(0, s.length()-1);
		String a =s1+"&key=";
		// Appends the fixed key after &key= and hashes the result, e.g. token=abc&key= followed by
		// the key. The lowercased hex digest is sent as sign.
		String m_key =MD5.md5(a+"YOUR_SIGN_KEY");
		String sign =m_key.toLowerCase();
		
		// 2.创建AsyncHttpClient对象
		AsyncHttpClient client = new AsyncHttpClient();
		// 3.创建请求的地址
		String url = "https://api.example/wxApi.php?m=Pos&a=boughtPosList";
		// 4.创建RequestParams对象
		RequestParams params = new RequestParams();
		// 5.设置请求时的参数
		params.put("token", token);
		params.put("sign",sign);
		// 6.发送请求
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				// On a network or HTTP error there is only a toast and a stack trace, and the
				// layouts keep their initial visibility.
				Toast.makeText(EquipmentActivity.this, "网络连接失败，请检查网络！", Toast.LENGTH_SHORT).show();
				error.printStackTrace();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,	byte[] responseBody) {
				if (statusCode == 200) {
					String s = new String(responseBody);
					try {
						// A body that is not JSON, or that lacks status, data, SN or id, throws
						// JSONException and is only logged. Items already appended before the
						// throw stay in eplist.
						JSONObject obj = new JSONObject(s);
						String status = obj.getString("status");
						
						// Status "10000" fills the list, "99999" shows the server's message, and
						// "10003" asks the user to log in again.
						if (status.equals("10000")) {
							
							String data = obj.getString("data");
							
							JSONArray arr = new JSONArray(data);
							for (int i = 0; i < arr.length(); i++) {
								JSONObject temp = arr.getJSONObject(i);
								// 设备编号
								Equipment equipment = new Equipment();
								equipment.setEquipment_manber(temp.getString("SN"));
								equipment.setId(temp.getInt("id"));
								eplist.add(equipment);
							}
							// Tells the ListView that the shared list grew, so it redraws with the
							// new rows.
							adapter.notifyDataSetChanged();

						} else if (status.equals("99999")) {
								String msg2 =obj.getString("msg");
								Toast.makeText(EquipmentActivity.this, msg2, Toast.LENGTH_SHORT).show();

						} else if (status.equals("10003") && !isFinishing()) {
							// The isFinishing guard above keeps the dialog from being shown on a
							// closing activity, whose window it could not attach to.
							new AlertDialog.Builder(EquipmentActivity.this)
							.setTitle("提示")
							.setCancelable(false)
							.setMessage("登录过期，请重新登录！")
							.setPositiveButton("确定",new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// The dialog is non-cancelable, so only this button closes it.
									// It opens the login screen while leaving this activity on the
									// stack.
									Intent intent = new Intent(EquipmentActivity.this,LoginActivity.class);
									startActivity(intent);
								}
							}).show();
						}if (eplist.size() != 0) {
							// The size check after the status branches runs for every parsed
							// response. So a 99999 or 10003 reply with no rows also shows the
							// empty state and hides equipment_confirm1.
							Yes_equipment.setVisibility(View.VISIBLE);
							No_equipment.setVisibility(View.GONE);
						} else {
							No_equipment.setVisibility(View.VISIBLE);
							equipment_confirm1.setVisibility(View.GONE);
							Yes_equipment.setVisibility(View.GONE);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	/**
	 * Renders each Equipment as one row showing its equipment_manber, reading the list it was
	 * given rather than a copy.
	 */
	public class MyAdapter extends BaseAdapter {

		private Context context;

		private List<Equipment> eplist;

		private LayoutInflater inflater;

		public MyAdapter(Context context, List<Equipment> eplist) {
			this.eplist = eplist;
			this.context = context;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return eplist.size();
		}

		@Override
		public Object getItem(int position) {
			return eplist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Recycles rows: a new row is inflated once and its TextView is cached in a ViewHolder
			// tag, so later binds skip findViewById.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.equipment_item, null);
				holder.equipment_manber = (TextView) convertView.findViewById(R.id.equipment_manber);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if (eplist != null) {
				Equipment e = eplist.get(position);
				holder.equipment_manber.setText(e.getEquipment_manber());
			}
			return convertView;
		}

		public class ViewHolder {
			private TextView equipment_manber;
		}
	}
}
