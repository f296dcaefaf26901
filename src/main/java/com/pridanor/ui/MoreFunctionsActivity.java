/*
 * Fetches a list of function groups from the server and shows each group as a list row with a
 * title, a description and a grid of entries. onCreate attaches a header and an adapter over the
 * shared more_list, then initData posts a token with an MD5 signature. The response callback fills
 * more_list and notifies the adapter, so rows appear only after the reply arrives. MoreAdapter
 * binds one group per row and gives each row a GridViewAdapter for that group's children. Tapping
 * a grid entry either shows a toast for a placeholder url or opens HandleCardActivity with the
 * entry's url and title.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.payment.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pridanor.bean.More;
import com.pridanor.util.ExitUtil;
import com.pridanor.util.MD5;
import com.pridanor.util.MapUtil;
import com.pridanor.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreFunctionsActivity extends Activity {

	private ListView more_listview;
	private MoreAdapter adapter;
	private View head;
	/**
	 * Shared backing list: MoreAdapter holds this same instance, so groups appended in the
	 * response callback become visible once notifyDataSetChanged runs; it holds one More per
	 * element of the server's data array.
	 */
	ArrayList<More> more_list = new ArrayList<More>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, because Android rejects window
		// features requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_more_functions);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		head = View.inflate(this, R.layout.head, null);
		more_listview = (ListView) findViewById(R.id.more_listview);
		// The header is added before setAdapter, which older Android versions require; it takes
		// list position 0, so group rows start at position 1 in the ListView.
		more_listview.addHeaderView(head);
		adapter = new MoreAdapter(this, more_list);
		more_listview.setAdapter(adapter);
		// initData only starts an asynchronous request, so the notify below runs on a still-empty
		// list; the real rows arrive later through the response callback.
		initData();
		adapter.notifyDataSetChanged();
	}


	/**
	 * Signs the request: map entries are joined as key=value with '&' in the order
	 * MapUtil.sortMapByKey returns, the trailing '&' is dropped, a fixed key parameter is
	 * appended, and the MD5 digest is lowercased; with only the token the signed text is
	 * token=<token>&key=....
	 */
	private void initData() {
		SharedPreferences userinfo = getSharedPreferences("userinfo", MODE_PRIVATE);
		// With no saved token the empty string is still sent and signed.
		String token = userinfo.getString("token", "");

		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);
		String signkeyvalues = "";
		for (String key : treemap.keySet()) {
			signkeyvalues += key + "=" + treemap.get(key) + "&";
		}
		// The string always holds the token entry and ends with '&', so it is never empty and the
		// cut removes exactly that last '&'.
		String signValues = signkeyvalues.substring(0,
				signkeyvalues.length() - 1);
		String md5keyvalues = signValues + "&key=YOUR_SIGN_KEY";
		String md5 = MD5.md5(md5keyvalues);
		final String signs = md5.toLowerCase();// 签名
		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://api.shop.example/wxApi.php?m=Index&a=more";
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("sign", signs);
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				// Only HTTP 200 is parsed. Other statuses are ignored, failures only logged. Malformed
				// JSON is logged too, and the groups parsed before it are shown.
				if (statusCode == 200) {
					String result = new String(responseBody);
					try {
						JSONObject jsonObject = new JSONObject(result);
						String status = jsonObject.getString("status");
						if (status.equals("10000")) {
							// getString returns the array's JSON text whether data arrives as a
							// nested array or as a string, and the JSONArray constructor parses it
							// again.
							String data = jsonObject.getString("data");
							JSONArray array = new JSONArray(data);
							for (int i = 0 ; i < array.length(); i++) {
								JSONObject temp = array.getJSONObject(i);
								More more = new More();
								more.setMore_title(temp.getString("title"));
								more.setMore_description(temp.getString("desc"));
								
								// A missing "children" or field key throws JSONException. Groups
								// added before it stay in more_list, and the catch below notifies
								// the adapter of them.
								String children = temp.getString("children");
								JSONArray array2 = new JSONArray(children);
								// Each child becomes a map with keys title, logo and url;
								// GridViewAdapter and the grid click listener read exactly these
								// keys.
								List<Map<String,Object>> more_children_list = new ArrayList<Map<String,Object>>();
								for (int j = 0 ; j < array2.length() ; j++) {
									JSONObject temp2 = array2.getJSONObject(j);
									Map<String,Object> map = new HashMap<String,Object>(); 
									map.put("title", temp2.getString("title"));
									map.put("logo", temp2.getString("logo"));
									map.put("url", temp2.getString("url"));
									more_children_list.add(map);
								}
								more.setList(more_children_list);
								more_list.add(more);
							}
							adapter.notifyDataSetChanged();
						} else if (status.equals("10003") && !isFinishing()) {
							// The dialog cannot be cancelled, so its button is the only way out;
							// it opens LoginActivity and leaves this activity open underneath.
							new AlertDialog.Builder(MoreFunctionsActivity.this).setTitle("提示").setCancelable(false).setMessage("登录过期，请重新登录！")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									Intent intent = new Intent(MoreFunctionsActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							}).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						adapter.notifyDataSetChanged();
					}
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				error.printStackTrace();
			}
		});
	}

	/**
	 * Binds one group per row and holds the activity's more_list by reference, so it sees every
	 * append made by initData's callback.
	 */
	public class MoreAdapter extends BaseAdapter {
		private Context mContext;
		private List<More> more_list;
		private LayoutInflater inflater;
		private GridViewAdapter gridview_adapter;
		public MoreAdapter(Context context, List<More> more_list) {
			this.more_list = more_list;
			this.mContext = context;
			inflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return more_list == null ? 0 : more_list.size();
		}

		@Override
		public Object getItem(int position) {
			return more_list == null ? null : more_list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			final ViewHolder holder;
			// Rows are recycled with a ViewHolder stored as the tag, so findViewById runs only
			// when a row is first inflated.
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = inflater.inflate(R.layout.item_more_listview, null);

				holder.more_title = (TextView) convertView.findViewById(R.id.more_title);
				holder.more_description = (TextView) convertView.findViewById(R.id.more_description);
				holder.more_gridview = (MyGridView) convertView.findViewById(R.id.more_gridview);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder)convertView.getTag();
			}

			if (more_list != null) {
				final More more = more_list.get(position);
				holder.more_title.setText(more.getMore_title());
				holder.more_description.setText(more.getMore_description());
				// A fresh grid adapter and click listener are set on every bind, because a
				// recycled row may last have shown another group; the listener captures this row's
				// More.
				holder.more_gridview.setAdapter(new GridViewAdapter(mContext, more.getList()));
				holder.more_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The grid has no header, so the click position indexes the group's
						// children list directly; a url of '#' or empty marks a function that is
						// not open yet.
						String url = (String) more.getList().get(position).get("url");
						if (url.equals("#") || url.equals("")) {
							Toast.makeText(MoreAdapter.this.mContext, "该功能暂未开放...", Toast.LENGTH_SHORT).show();
						} else {
							Intent intent = new Intent(MoreFunctionsActivity.this, HandleCardActivity.class);
							intent.putExtra("handleCard_url", (String)more.getList().get(position).get("url"));  
							intent.putExtra("handleCard_title", (String)more.getList().get(position).get("title"));  
							startActivity(intent);
						}
					}
				});
			}
			return convertView;
		}

		private class ViewHolder {
			private TextView more_title;
			private TextView more_description;
			private MyGridView more_gridview;
		}
	}

	/**
	 * Binds one group's child maps to grid cells, showing the title text and loading the logo from
	 * its url.
	 */
	class GridViewAdapter extends BaseAdapter{
		private Context mcontext;
		private LayoutInflater gridview_inflater;
		List<Map<String,Object>> gridview_list;

		GridViewAdapter(Context context,List<Map<String,Object>> gridview_list) {
			mcontext = context;
			this. gridview_list = gridview_list;
			gridview_inflater = LayoutInflater.from(context);
		}
		@Override
		public int getCount() {
			return gridview_list.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = gridview_inflater.inflate(R.layout.item_more_functions, null);
				holder.gridview_title = (TextView) convertView.findViewById(R.id.gridview_title);
				holder.gridview_logo = (ImageView) convertView.findViewById(R.id.gridview_logo);
				convertView.setTag(holder);
			}else {
				holder = (ViewHolder)convertView.getTag();
			}
			if (gridview_list != null) {
				holder.gridview_title.setText((String) gridview_list.get(position).get("title"));
				// Glide ties the load to the context's lifecycle, and into() on a recycled
				// ImageView replaces any load still pending for that view.
				Glide.with(mcontext).load((String) gridview_list.get(position).get("logo")).into(holder.gridview_logo);
			}
			return convertView;
		}


		private class ViewHolder {
			private TextView gridview_title;
			private ImageView gridview_logo;
		}
	}
}
