/*
 * Fetches the devices on sale with a POST that carries the saved token and its sign, then lists
 * each device with its picture, title and deposit. Rows from the reply go into pulist, which is
 * the same list object the adapter reads, and the adapter then redraws. Tapping a row passes that
 * row's title, money, id and picture address to PurchaseDetailsActivity. A "10003" status shows a
 * login-expired dialog that opens LoginActivity.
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.payment.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pridanor.bean.Common;
import com.pridanor.bean.Purchase;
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

/**
 * The devices on sale; a row opens the device's confirmation page.
 */
public class PurchaseEquipmentActivity extends Activity {
	/**
	 * Shared with MyAdapter by reference, so rows added here show up after notifyDataSetChanged.
	 * The list starts empty and stays blank until the reply arrives.
	 */
	private ArrayList<Purchase> pulist = new ArrayList<Purchase>();
	private MyAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_purchase_equipment);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		// Runs before getView uses ImageLoader.getInstance() to draw the pictures.
		PurchaseDetailActivity.initImageLoader(this);
		ListView purchase_list = (ListView) findViewById(R.id.purchase_list);
		adapter = new MyAdapter(this, pulist);
		purchase_list.setAdapter(adapter);
		purchase_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list has no header, so position indexes pulist directly.
				Purchase purchase = pulist.get(position);
				Intent intent = new Intent(PurchaseEquipmentActivity.this, PurchaseDetailsActivity.class);
				intent.putExtra("title", purchase.getPurchase_title());
				intent.putExtra("money", purchase.getPurchase_money());
				// The int id is sent as a String extra, so 12 becomes "12".
				intent.putExtra("lakala_id", purchase.getId() + "");
				intent.putExtra("purchase_img", purchase.getPurchase_img());
				startActivity(intent);
			}
		});
		// Runs last, after the adapter and the click listener are in place, so the reply always
		// finds both set.
		initData();
	}

	// 请求机具列表
	private void initData() {
		// The token saved under "userinfo", or "" when none is stored; an empty token is still
		// signed and sent.
		SharedPreferences share = getSharedPreferences("userinfo", Activity.MODE_PRIVATE);
		String token = share.getString("token", "");
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		// The sign text lists the parameters in key order, each as "key=value&", and then drops
		// the final &. With the token "abc", s is "token=abc&" and s1 is "token=abc". The MD5 of
		// s1 followed by "&key=" and the key is sent in lower case as "sign".
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);
		String s = "";
		for (Map.Entry<String, String> map : treemap.entrySet()) {
			s += map.getKey() + "=" + map.getValue() + "&";
		}
		// The substring needs at least one entry, and the token always provides it.
		String s1 = s.substring(0, s.length() - 1);
		String sign = MD5.md5(s1 + "&key=" + "YOUR_SIGN_KEY").toLowerCase();
		AsyncHttpClient client = new AsyncHttpClient();
		String url = Common.URL + Common.posList;
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("sign", sign);
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				// A failure is only logged, and the list stays as it was.
				error.printStackTrace();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				// onSuccess can receive other 2xx codes, but only a 200 reply is read.
				if (statusCode == 200) {
					try {
						JSONObject obj = new JSONObject(new String(responseBody));
						String status = obj.getString("status");
						if (status.equals("10000")) {
							// getString returns "data" as text whether it holds a JSON array or a
							// string containing one, and both forms parse here.
							JSONArray arr = new JSONArray(obj.getString("data"));
							for (int i = 0; i < arr.length(); i++) {
								JSONObject temp = arr.getJSONObject(i);
								Purchase purchase = new Purchase();
								purchase.setId(temp.getInt("pt_id"));
								purchase.setPurchase_title(temp.getString("Desc"));
								purchase.setPurchase_money(temp.getString("Money"));
								purchase.setPurchase_img(temp.getString("Img"));
								pulist.add(purchase);
							}
							adapter.notifyDataSetChanged();
						} else if (status.equals("10003")) {
							// Login expired. The dialog can't be cancelled, and its button opens
							// LoginActivity. Any status other than "10000" or "10003" is ignored.
							new AlertDialog.Builder(PurchaseEquipmentActivity.this)
							.setTitle("提示")
							.setCancelable(false)
							.setMessage("登录过期，请重新登录！")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int whichButton) {
									Intent intent = new Intent(PurchaseEquipmentActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							}).show();
						}
					} catch (JSONException e) {
						// A missing key or malformed JSON ends parsing here, and no message is
						// shown.
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Draws one pulist entry per row and reuses recycled rows through ViewHolder tags.
	 */
	public class MyAdapter extends BaseAdapter {
		private List<Purchase> pulist;
		private LayoutInflater inflater;
		private DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnFail(R.drawable.ic_launcher)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();

		public MyAdapter(Context context, List<Purchase> pulist) {
			this.pulist = pulist;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return pulist.size();
		}

		@Override
		public Object getItem(int position) {
			return pulist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A row is inflated only when none is recycled; its three views are looked up once and
			// kept in the tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.purchase_item, null);
				holder.purchase_img = (ImageView) convertView.findViewById(R.id.purchase_img);
				holder.purchase_title = (TextView) convertView.findViewById(R.id.purchase_title);
				holder.purchase_money = (TextView) convertView.findViewById(R.id.purchase_money);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			Purchase p = pulist.get(position);
			holder.purchase_title.setText(p.getPurchase_title());
			holder.purchase_money.setText("押金：￥" + p.getPurchase_money());
			// Called on every bind, recycled rows included, so a reused row gets this entry's
			// picture. The launcher icon is shown if the load fails.
			ImageLoader.getInstance().displayImage(p.getPurchase_img(), holder.purchase_img, options);
			return convertView;
		}

		public class ViewHolder {
			private ImageView purchase_img;
			private TextView purchase_title;
			private TextView purchase_money;
		}
	}
}
