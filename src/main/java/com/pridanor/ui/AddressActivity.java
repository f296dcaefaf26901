/*
 * Shows the signed-in user's delivery addresses in a pull-to-refresh, paged list. From the list
 * the user can add, edit, delete or set a default address, and when the "user" preference "state"
 * is "1", tapping a row returns that address to the calling screen. onResume, onRefresh and
 * onLoadMore each post a Runnable that calls initData with a page number. initData's callback
 * appends parsed Address objects to addressList, which every AddressAdapter shares by reference,
 * then switches between the empty and non-empty layouts. Every request is signed the same way:
 * token plus one other parameter, joined as sorted key=value pairs, suffixed with a key and
 * MD5-hashed to lowercase hex.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.payment.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.pridanor.bean.Address;
import com.pridanor.util.ExitUtil;
import com.pridanor.util.MD5;
import com.pridanor.util.MapUtil;
import com.pridanor.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing IXListViewListener is what routes the list's pull-down and pull-up gestures to
 * onRefresh and onLoadMore.
 */
public class AddressActivity extends Activity implements XListView.IXListViewListener {
	private Context context;
	private AddressAdapter adapter;
	private LinearLayout No_address;
	private LinearLayout Yes_address;
	/**
	 * The single backing list; each adapter created in this class is given this same reference, so
	 * clearing or appending here shows up after notifyDataSetChanged.
	 */
	ArrayList<Address> addressList = new ArrayList<Address>();
	private ImageLoader mImageLoader;
	private XListView list_address;
	private Handler mHandler;
	/**
	 * Last page number requested: reset to 1 on refresh, resume and set-default, raised by one on
	 * load-more; initData applies a success response only when its page is not above this value.
	 */
	private int page1=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, otherwise Android throws when the
		// feature is requested after content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_address);
		// Runs before ImageLoader.getInstance below, so the singleton handed to the adapter is
		// already configured.
		initImageLoader(this);


		this.context = this;
		mImageLoader = com.nostra13.universalimageloader.core.ImageLoader
				.getInstance();
		
		Yes_address = (LinearLayout) findViewById(R.id.Yes_address);
		No_address = (LinearLayout) findViewById(R.id.No_address);//收货地址为空
		list_address=(XListView) findViewById(R.id.list_notice);
		list_address.setDividerHeight(0);
		// Enables pull-up loading so the list calls onLoadMore.
		list_address.setPullLoadEnable(true);
		// The adapter starts over the still-empty list; the first rows arrive through the reload
		// posted in onResume.
		this.adapter = new AddressAdapter(context,addressList, mImageLoader);
		list_address.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		list_address.setXListViewListener(this);
		SharedPreferences sharedPreferences = getSharedPreferences("user",
		Context.MODE_PRIVATE);
		// Picking mode: only when state is "1" does tapping a row return a result; otherwise rows
		// have no item-click handler.
		if(sharedPreferences.getString("state","").equals("1")){
			list_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					// List positions run one ahead of addressList indices (the r_address handler
					// uses position+1 the same way), so position 1 maps to the first address.
					Address info = addressList.get(position-1);
					Intent intent = new Intent();
					intent.putExtra("id",info.getAddress_id());
					intent.putExtra("name",info.getAddress_name());
					intent.putExtra("telphone",info.getAddress_telphone());
					// Same joining rule as the row text in getView: a district of "0" is left out,
					// e.g. province "A", city "B", district "0", detail "C" gives "ABC".
					intent.putExtra("address", info.getAddress_provinceName()+info.getAddress_cityName()+(info.getAddress_districtName().equals("0") ? "" : info.getAddress_districtName())+info.getAddress_detailAddress());
					// Result code 1001 with the id, name, phone and joined address goes back to
					// the caller before this screen closes.
					setResult(1001, intent);

					finish();
				}

			});
		}
		//获取后退按钮
		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);

		// Back closes the screen without setting a result.
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		// Created here so the Runnable posted from onResume, which always runs after onCreate, has
		// a handler to go to.
		mHandler = new Handler();
		
		// Both add buttons open the same screen; the new address shows up because onResume reloads
		// page 1 on return.
		Button add_address = (Button) findViewById(R.id.add_address);
		add_address.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(AddressActivity.this,AddAddressActivity.class);
				startActivity(intent);
			}
		});
		
		
		Button add_address1 = (Button) findViewById(R.id.add_address1);
		add_address1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(AddressActivity.this,AddAddressActivity.class);
				startActivity(intent);
			}
		});

	}

	/**
	 * Ends both the pull-down and pull-up indicators and labels the refresh time "刚刚" (just now).
	 */
	private void onLoad() {
		list_address.stopRefresh();
		list_address.stopLoadMore();
		list_address.setRefreshTime("刚刚");
		
	}
	@Override
	public void onRefresh() {
		// After a 2000 ms delay this clears the list, resets page1 to 1, starts the asynchronous
		// page-1 request and installs a fresh adapter over the same list. onLoad stops the
		// indicator at once, before any rows arrive; they appear later when the callback appends
		// and notifies the new adapter.
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				addressList.clear();
				String page = "1";
				page1=Integer.parseInt(page);
				initData(page);
				adapter = new AddressAdapter(AddressActivity.this,addressList, mImageLoader);
				list_address.setAdapter(adapter);
				onLoad();
				
				
				
			}
		}, 2000);
		
		
	}
	
	@Override
	protected void onResume() {
		// The same page-1 reload runs on every resume, after 10 ms. Coming back from the add or
		// modify screens therefore redraws the list with server data.
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				addressList.clear();
				String page = "1";
				page1=Integer.parseInt(page);
				initData(page);
				adapter = new AddressAdapter(AddressActivity.this,addressList, mImageLoader);
				list_address.setAdapter(adapter);
				onLoad();	
			}
		},10);
		super.onResume();
		
	}
	@Override
	public void onLoadMore() {
		// With page1 at 1 this requests "2" and sets page1 to 2. The response is appended to the
		// existing rows; the notifyDataSetChanged here fires before it arrives, and the callback
		// notifies again.
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				String page = ""+(page1+1);
				page1=Integer.parseInt(page);
				initData(page);
				adapter.notifyDataSetChanged();
				onLoad();
	
			}
		}, 2000);
		
	}
	/**
	 * An inner class, so its row handlers can reach the activity's list_address, adapter field,
	 * page1 and initData. It binds one Address per row and wires per-row delete, edit and
	 * set-default actions.
	 */
	public class AddressAdapter extends BaseAdapter {

		public AddressAdapter(Context context,
				List<Address> addressList, ImageLoader imageLoader) {
			// Keeps the caller's list rather than a copy; the activity always passes addressList
			// here.
			this.addressList = addressList;
			this.mContext = context;
			this.inflater = LayoutInflater.from(context);
			mImageLoader = imageLoader;
			// 用于图像的加载
			this.mDisplayImageOptions = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.ic_launcher)
					.showImageForEmptyUri(R.drawable.ic_launcher)
					.showImageOnFail(R.drawable.ic_launcher).cacheInMemory(true)
					.cacheOnDisc(true).resetViewBeforeLoading().build();
		}

		@Override
		public int getCount() {
			// Returns 0 when no list is set, otherwise its size.
			return addressList == null ? 0 : (addressList == null ? 0
					: addressList.size());
		}

		@Override
		public Object getItem(int position) {
			return addressList == null ? null : addressList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is simply the position.
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// Inflates a row only when there is no recycled view and caches its child views in a
			// ViewHolder tag; recycled rows reuse that holder.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater
						.inflate(R.layout.address_item, null);

				holder.Address_name = (TextView) convertView.findViewById(R.id.address_name);
				holder.Address_telphone = (TextView) convertView
						.findViewById(R.id.address_telphone);
				holder.Address_detail = (TextView) convertView.findViewById(R.id.address_detail);
				holder.Address_check_Box= (TextView) convertView.findViewById(R.id.address_check_Box);
				holder.Address =  (ImageView) convertView.findViewById(R.id.address);
				holder.r_delete = (RelativeLayout) convertView.findViewById(R.id.r_delete);
				holder.r_modify = (RelativeLayout) convertView.findViewById(R.id.r_modify);
				holder.r_address = (RelativeLayout) convertView.findViewById(R.id.r_address);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			int size = addressList.size();
			System.out.println(size);
			if (addressList == null) {
				return convertView;
			}

			// Final so the click listeners below capture this row's address. Listeners are
			// reassigned on every bind, so a recycled view always acts on its current row.
			final Address Address = addressList.get(position);

			// 绑定数据
			holder.Address_name.setText(Address.getAddress_name());
			holder.Address_telphone.setText(Address.getAddress_telphone());
			
			// A district of "0" is left out of the shown address; any other value sits between
			// city and detail.
			if (Address.getAddress_districtName().equals("0")) {
				holder.Address_detail.setText(Address.getAddress_provinceName()+ Address.getAddress_cityName()+Address.getAddress_detailAddress());
			}
			else{
				holder.Address_detail.setText(Address.getAddress_provinceName() + Address.getAddress_cityName()+Address.getAddress_districtName() + Address.getAddress_detailAddress());
			}
			
			// An isDefault of "1" gets the selected tick and orange label; any other value gets
			// the unselected tick and grey label.
			if(!Address.getAddress_isDefault().equals(null)){
				if (Address.getAddress_isDefault().equals("1")) {
					holder.Address.setImageResource(R.drawable.delivery_tick_selected);
					holder.Address_check_Box.setTextColor(Color.parseColor("#ec8d46"));
				}
				else{
					holder.Address.setImageResource(R.drawable.delivery_tick_unsel);
					holder.Address_check_Box.setTextColor(Color.parseColor("#a4a4b0"));
				}
			}	
			// Delete asks for confirmation first. On confirm, the row is removed locally and the
			// list redrawn before the delete request is sent. The network-failure callback only
			// shows a toast. Emptying the list switches to the no-address layout.
			holder.r_delete.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					AlertDialog dialog = new AlertDialog.Builder(AddressActivity.this)
					.setTitle("提示").setMessage("确认删除收货地址？").setCancelable(false)
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					}).setPositiveButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							// 点击“确认”后的操作
							addressList.remove(position);
							adapter.notifyDataSetChanged();
							String id = Address.getAddress_id();
							initdelete(id);
							if (addressList.size()==0) {
								No_address.setVisibility(View.VISIBLE);
								Yes_address.setVisibility(View.GONE);
							}

						}
					}).show();
					
				}
			});
			// Opens the edit screen with only the address id; onResume reloads the list when the
			// user returns.
			holder.r_modify.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext,ModifyAddressActivity.class);
					intent.putExtra("Address_id", Address.getAddress_id());
					Address.getAddress_isDefault();
					mContext.startActivity(intent);
				}
			});
			// The loop acts only at i == position+1. It marks that row's on-screen child as
			// selected right away; e.g. position 2 with first visible position 0 reaches child 3.
			// It then sends set-default, whose success reloads page 1 so every row's tick is
			// redrawn from server data.
			holder.r_address.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					for (int i = 1; i <=addressList.size(); i++) {
						if (i==position+1) {
							System.out.println(i+position);
							//获取要变色的 item
							View vl=list_address.getChildAt(position+1-list_address.getFirstVisiblePosition());
							ImageView iv=(ImageView)vl.findViewById(R.id.address);
							TextView tv=(TextView)vl.findViewById(R.id.address_check_Box);
							iv.setImageResource(R.drawable.delivery_tick_selected);
							tv.setTextColor(Color.parseColor("#ec8d46"));
						}
					}
					
					String id = Address.getAddress_id();
					initaddress(id);
				}
			});
			return convertView;
		}

		/*
		 * 用于回收复用的组件
		 */
		private class ViewHolder {
			private TextView Address_name;
			private TextView Address_telphone;
			private TextView Address_detail;
			private TextView Address_check_Box;
			private ImageView Address;
			private RelativeLayout r_delete,r_modify,r_address;
		}

		// -----------------------成员变量----------------------//

		private LayoutInflater inflater;
		/**
		 * The adapter's own reference; it shadows the activity's field but, as constructed here,
		 * is the same list object.
		 */
		private List<Address> addressList;
		private DisplayImageOptions mDisplayImageOptions;
		private Context mContext;
		private ImageLoader mImageLoader;
		/**
		 * Signs and posts a set-default request for one address id. On success it reloads page 1
		 * into a fresh adapter so ticks reflect the new default.
		 */
		private void initaddress(String id){
			SharedPreferences sharedPreferences = mContext.getSharedPreferences("userinfo", MODE_PRIVATE);//保存登录数据的SharedPreferences对象
			String token = sharedPreferences.getString("token", "");//没有时返回空字符串
			//把所有的参数封装到HashMap中
			HashMap<String, String> maptest = new HashMap<String, String>();
			maptest.put("token", token);
			maptest.put("id", id);
			// 对map按键进行排序
			Map<String, String> maptest1 = MapUtil.sortMapByKey(maptest);// 排好序的Map集合
			String s = "";

			for (String key : maptest1.keySet()) {
				s += key + "=" + maptest1.get(key) + "&";
			}
			// Drops the trailing "&"; the map always holds two entries here, so the string is
			// never empty.
			String s1 = s.substring(0, (s.length() - 1));
			String signstr = s1 + "&key="
					+ "YOUR_SIGN_KEY";
			// 计算MD5，转成小写
			String md5Hex = MD5.md5(signstr);
			// The server receives token, id and this lowercase hex sign, and must build the same
			// string to check it.
			String sign = md5Hex.toLowerCase();
			AsyncHttpClient client = new AsyncHttpClient();
			String url = "https://api.shop.example/wxApi.php?m=User&a=setDefaultAddress";
			RequestParams params = new RequestParams();
			params.put("token",token);
			params.put("id",id);
			params.put("sign",sign);
			client.post(url, params, new AsyncHttpResponseHandler() {
				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
				Throwable error) {
					error.printStackTrace();
				}
				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					//成功获取响应时调用
					if(statusCode == 200){
						String jsonstr = new String(responseBody);
						try {
							JSONObject obj = new JSONObject(jsonstr);
							String status = obj.getString("status");
							// Status "10000" takes the reload branch. "10003" shows a re-login
							// prompt that opens LoginActivity, but only while the activity is not
							// finishing, since a dialog on a finishing activity cannot be shown
							// safely.
							if(status.equals("10000")){
								obj.getString("data");
								addressList.clear();
								String page = "1";
								page1=Integer.parseInt(page);
								initData(page);
								adapter = new AddressAdapter(AddressActivity.this,addressList, mImageLoader);
								list_address.setAdapter(adapter);
							}else if (status.equals("10003") && !isFinishing()) {

								AlertDialog dialog = new AlertDialog.Builder(AddressActivity.this)
								        .setTitle("提示").setCancelable(false)
										.setMessage("登录过期，请重新登录！")
										.setPositiveButton("确定", new DialogInterface.OnClickListener() {

											@Override
											public void onClick(DialogInterface dialog, int whichButton) {
												// 点击“确认”后的操作
												Intent intent = new Intent(AddressActivity.this, LoginActivity.class);
												startActivity(intent);
											}
										}).show();
							}
						} catch (JSONException e) {
							// Unparseable JSON is only printed; the list is left as it was.
							e.printStackTrace();
						}
					}
				}
			});
		}
		/**
		 * Signs and posts a delete for one address id with the same scheme as initaddress. The row
		 * is already gone locally, so success does nothing more, failure shows a toast, and
		 * "10003" prompts re-login.
		 */
		private void initdelete(String id){
			SharedPreferences sharedPreferences =mContext.getSharedPreferences("userinfo", MODE_PRIVATE);//保存登录数据的SharedPreferences对象
			String token = sharedPreferences.getString("token", "");//没有时返回空字符串
			//把所有的参数封装到HashMap中
			HashMap<String, String> maptest = new HashMap<String, String>();
			maptest.put("token", token);
			maptest.put("id", id);
			// 对map按键进行排序
			Map<String, String> maptest1 = MapUtil.sortMapByKey(maptest);// 排好序的Map集合
			String s = "";

			for (String key : maptest1.keySet()) {
				s += key + "=" + maptest1.get(key) + "&";
			}
			String s1 = s.substring(0, (s.length() - 1));
			String signstr = s1 + "&key="
					+ "YOUR_SIGN_KEY";
			// 计算MD5，转成小写
			String md5Hex = MD5.md5(signstr);
			String sign = md5Hex.toLowerCase();
			AsyncHttpClient client = new AsyncHttpClient();
			String url = "https://api.shop.example/wxApi.php?m=User&a=delDeliveryAddress";
			RequestParams params = new RequestParams();
			params.put("token",token);
			params.put("id",id);
			params.put("sign",sign);
			client.post(url, params, new AsyncHttpResponseHandler() {
				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
				Throwable error) {
					error.printStackTrace();
					Toast.makeText(mContext, "删除失败，请检查网络！", Toast.LENGTH_SHORT).show();
				}
				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					//成功获取响应时调用
					if(statusCode == 200){
						String jsonstr = new String(responseBody);
						try {
							JSONObject obj = new JSONObject(jsonstr);
							String status = obj.getString("status");
							if(status.equals("10000")){
								obj.getString("data");
							}else if (status.equals("10003") && !isFinishing()) {

								AlertDialog dialog = new AlertDialog.Builder(AddressActivity.this)
								        .setTitle("提示").setCancelable(false)
										.setMessage("登录过期，请重新登录！")
										.setPositiveButton("确定", new DialogInterface.OnClickListener() {

											@Override
											public void onClick(DialogInterface dialog, int whichButton) {
												// 点击“确认”后的操作
												Intent intent = new Intent(AddressActivity.this, LoginActivity.class);
												startActivity(intent);
											}
										}).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
	}
	/**
	 * Fetches one page of addresses and appends it to addressList from the callback. Callers clear
	 * the list first for page 1 and keep it for later pages.
	 */
	private void initData(final String page) {
		SharedPreferences sharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);//保存登录数据的SharedPreferences对象
		String token = sharedPreferences.getString("token", "");//没有时返回空字符串
		//把所有的参数封装到HashMap中
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		maptest.put("page", page);
		// 对map按键进行排序
		Map<String, String> maptest1 = MapUtil.sortMapByKey(maptest);// 排好序的Map集合
		String s = "";

		for (String key : maptest1.keySet()) {
			s += key + "=" + maptest1.get(key) + "&";
		}
		String s1 = s.substring(0, (s.length() - 1));
		String signstr = s1 + "&key="
				+ "YOUR_SIGN_KEY";
		// 计算MD5，转成小写
		String md5Hex = MD5.md5(signstr);
		String sign = md5Hex.toLowerCase();
		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://api.shop.example/wxApi.php?m=User&a=deliveryAddress";
			RequestParams params = new RequestParams();
			params.put("token",token);
			params.put("page",page);
			params.put("sign",sign);
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
								  Throwable error) {
				error.printStackTrace();
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				//成功获取响应时调用
				if(statusCode == 200){
					String jsonstr = new String(responseBody);
					try {
						JSONObject obj = new JSONObject(jsonstr);
						String status = obj.getString("status");
						//判断status 为10000 时显示数据
						if(status.equals("10000") && Integer.parseInt(page) <= page1){
							String data = obj.getString("data");
							JSONArray arr = new JSONArray(data);
							// Each element becomes an Address. A missing field makes getString
							// throw, which stops parsing part-way and jumps to the catch.
							for (int i = 0; i < arr.length(); i++) {
								JSONObject temp = arr.getJSONObject(i);
								
								Address addressinfo = new Address();
								addressinfo.setAddress_id(temp.getString("id"));
								addressinfo.setAddress_name(temp.getString("name"));
								addressinfo.setAddress_telphone(temp.getString("telphone"));
								addressinfo.setAddress_provinceName(temp.getString("provinceName"));
								addressinfo.setAddress_cityName(temp.getString("cityName"));
								addressinfo.setAddress_districtName(temp.getString("districtName"));
								addressinfo.setAddress_detailAddress(temp.getString("detailAddress"));
								addressinfo.setAddress_isDefault(temp.getString("isDefault"));
								
								addressList.add(addressinfo);
							}
							// An empty array for any page after the first shows the "已经到底部"
							// (reached the bottom) toast.
							if (!page.equals("1")) {
								if (arr.length()==0) {
									Toast.makeText(AddressActivity.this, "已经到底部", Toast.LENGTH_LONG).show();
								}
							}
							// The layouts follow the total list size after appending, not just
							// this page.
							if (addressList.size()==0) {
								No_address.setVisibility(View.VISIBLE);
								Yes_address.setVisibility(View.GONE);
							}
							else{
								No_address.setVisibility(View.GONE);
								Yes_address.setVisibility(View.VISIBLE);
							}
							adapter.notifyDataSetChanged();
						}else if (status.equals("10003") && !isFinishing()) {

							AlertDialog dialog = new AlertDialog.Builder(AddressActivity.this)
									.setTitle("提示").setCancelable(false)
									.setMessage("登录过期，请重新登录！")
									.setPositiveButton("确定", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int whichButton) {
											// 点击“确认”后的操作
											Intent intent = new Intent(AddressActivity.this, LoginActivity.class);
											startActivity(intent);
										}
									}).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// Notifying here still shows any rows appended before parsing failed.
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
	}
	/**
	 * Configures the global ImageLoader singleton: worker threads two below normal priority, one
	 * cached size per image in memory, MD5-named disk cache files, and LIFO order so the newest
	 * requests load first.
	 */
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}
}
