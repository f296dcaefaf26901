/*
 * Lists the user's POS orders and lets each one be opened or deleted. onCreate starts initData's
 * signed request, configures the ImageLoader singleton and binds MyAdapter to order_list, the list
 * it shares with both response handlers. initData appends one Order per returned item and
 * refreshes the adapter. Swiping a row's SwLin exposes a delete button whose confirmation calls
 * initdetele, which removes the Order from the same list when the server accepts. No_address is
 * toggled after each successful load or delete.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.pridanor.bean.Order;
import com.pridanor.util.ExitUtil;
import com.pridanor.util.MD5;
import com.pridanor.util.MapUtil;
import com.pridanor.util.SwLin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderActivity extends Activity {

	/**
	 * Empty-state view: VISIBLE when order_list has no entries after a successful load or
	 * deletion, GONE otherwise.
	 */
	private LinearLayout No_address;
	private Handler mHandler;
	private ImageLoader mImageLoader;
	/**
	 * MyAdapter stores this same reference, so additions and removals here appear after
	 * notifyDataSetChanged.
	 */
	private ArrayList<Order> order_list = new ArrayList<Order>();
	private MyAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_order);
		No_address = (LinearLayout) findViewById(R.id.No_address);// 没有订单时显示的界面
		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Only starts the request; the handler runs later and uses adapter, which is assigned a
		// few lines below.
		initData();
		// init installs the configuration on the shared singleton that the next line fetches for
		// the adapter.
		initImageLoader(this);
		mImageLoader = ImageLoader.getInstance();
		ListView list_order = (ListView) findViewById(R.id.list_order);
		adapter = new MyAdapter(OrderActivity.this, order_list, mImageLoader);
		list_order.setAdapter(adapter);
	}

	private void initData() {
		SharedPreferences sharedPreferences = getSharedPreferences("userinfo",
				Context.MODE_PRIVATE);
		String token = sharedPreferences.getString("token", "");
		// 经过TreeMap排序后生成的字符
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);
		String test = "";
		for (String key : treemap.keySet()) {
			test = test + key + "=" + treemap.get(key) + "&";
		}
		// Uses the same signing as the other requests. With token as the only pair, the source is
		// "token=<value>" before "&key=" and the fixed key are appended and hashed.
		String signSource = test.substring(0, test.length() - 1);
		String md5 = MD5.md5(signSource + "&key=" + "YOUR_SIGN_KEY");
		final String sign = md5.toLowerCase();
		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://api.example/wxApi.php?m=Pos&a=posOrderList";
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("sign", sign);
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
					Throwable error) {
				Toast.makeText(OrderActivity.this, "网络连接失败，请检查网络！",
						Toast.LENGTH_SHORT).show();
				error.printStackTrace();
			}

			@Override
			public void onSuccess(int code, Header[] headers, byte[] responseBody) {
				if (code == 200) {
					String result = new String(responseBody);
					try {
						JSONObject data1 = new JSONObject(result);
						String status = data1.getString("status");
						if (status.equals("10000")) {

							String data = data1.getString("data");
							JSONArray array = new JSONArray(data);

							// Each element needs posName, orderMoney, status and id. A missing key
							// throws, and the catch keeps the items already added without
							// refreshing the adapter.
							for (int i = 0; i < array.length(); i++) {

								JSONObject temp = array.getJSONObject(i);
								Order order = new Order();
								// The setters take their values crosswise: order_context gets
								// orderMoney and order_money gets status. getView and the detail
								// intent rely on this mapping.
								order.setOrder_title(temp.getString("posName"));
								order.setOrder_context(temp.getString("orderMoney"));
								order.setOrder_money(temp.getString("status"));
								order.setId(temp.getInt("id"));
								// 存入列表
								order_list.add(order);
							}
							// Checked after the loop, so an empty data array shows the empty-state
							// view.
							if (order_list.size() == 0) {
								No_address.setVisibility(View.VISIBLE);
							} else {
								No_address.setVisibility(View.GONE);
							}
							adapter.notifyDataSetChanged();
						} else if (status.equals("10003") && !isFinishing()) {
							new AlertDialog.Builder(OrderActivity.this)
									.setTitle("提示").setCancelable(false)
									.setMessage("登录过期，请重新登录！")
									.setPositiveButton("确定",
											new DialogInterface.OnClickListener() {

												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {
													Intent intent = new Intent(
															OrderActivity.this,
															LoginActivity.class);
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

	/**
	 * Puts one configuration on the ImageLoader singleton: lowered thread priority, one cached
	 * size per image in memory, MD5-named disk cache files and last-in-first-out task order.
	 */
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Builds the rows for order_list and keeps each row's SwLin so open delete menus can be closed
	 * together.
	 */
	public class MyAdapter extends BaseAdapter {
		/**
		 * Set while a row reports its menu as slid open (changeScreen with screen 1); showMenuTag
		 * then holds that row's tag.
		 */
		private boolean mTouch = false;
		private String showMenuTag;
		private Context context;
		private DisplayImageOptions mDisplayImageOptions;
		private ArrayList<Order> order_list;
		/**
		 * Maps a position to the SwLin of the row most recently built for it; showMainLayout
		 * resets every entry.
		 */
		private Map<Integer, SwLin> mapView;
		private LayoutInflater inflater;
		private ImageLoader mImageLoader;

		private MyAdapter(Context context, ArrayList<Order> order_list,
				ImageLoader imageLoader) {
			this.context = context;
			this.order_list = order_list;
			inflater = LayoutInflater.from(context);
			mapView = new HashMap<Integer, SwLin>();
			this.mImageLoader = imageLoader;
			mDisplayImageOptions = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.ic_launcher) //DisplayImageOptions.Builder().showStubImage(int
															// showStubImageRes)设置下载的图片到mageview之前的之后的默认显示
					.showImageForEmptyUri(R.drawable.ic_launcher) // DisplayImageOptions.Builder().showImageForEmptyUri(int
																	// imageRes)设置图片路径为null的图片显示
					.showImageOnFail(R.drawable.ic_launcher) // DisplayImageOptions.Builder().showImageOnFail(int
																// imageRes)设置图片加载失败后显示
					.cacheInMemory(true) // DisplayImageOptions.Builder().cacheInMemory()设置下载の图片是否缓存在内存中
					.cacheOnDisc(true) // DisplayImageOptions.Builder().cacheOnDisc()设置下载的图片是否缓存在SD卡中
					.resetViewBeforeLoading() // DisplayImageOptions.Builder().resetViewBeforeLoading()设置图片在下载前是否重置，复位
					.build(); // build()构建DisplayImageOptions
		}

		@Override
		public int getCount() {
			return order_list.size();
		}

		@Override
		public Object getItem(int position) {
			return order_list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Inflates a fresh order_item view on every call without using convertView. Each call
		 * therefore replaces the mapView entry for its position.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = LayoutInflater.from(context);
			View view = inflater.inflate(R.layout.order_item, null);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					System.out.println("convertView position:" + position);
				}
			});
			SwLin sw = (SwLin) view.findViewById(R.id.layout);
			sw.setTag(Integer.valueOf(position));
			mapView.put(position, sw);
			sw.setScreenListener(new SwLin.ScreenListener() {
				@Override
				public boolean startTouch(String tag) {
					if (mTouch) {
						if (showMenuTag.equals(tag)) {

							mTouch = false;
						} else {
							int menustag = Integer.parseInt(showMenuTag);

							showMainLayout();
						}
					}
					return mTouch;
				}

				@Override
				public void changeScreen(int screen, String tag) {
					// Only screen 1 counts as the menu being open; other values leave mTouch and
					// showMenuTag unchanged.
					if (screen == 1) {
						mTouch = true;
						showMenuTag = tag;
					}
				}

				@Override
				public void canTouch(boolean flag) {
					System.out.println("canTouch:" + flag);
					mTouch = false;
				}
			});
			Order order = order_list.get(position);
			LinearLayout layout1 = (LinearLayout) view
					.findViewById(R.id.layout1);
			ImageView view1 = (ImageView) view
					.findViewById(R.id.order_img);
			TextView Order_title = (TextView) view
					.findViewById(R.id.order_title);// 标题
			TextView Order_money = (TextView) view
					.findViewById(R.id.order_money);// 订单状态
			TextView Order_context = (TextView) view
					.findViewById(R.id.order_context);// 钱数
			Order_title.setText(order.getOrder_title());
			Order_money.setText(order.getOrder_money());
			// The amount is shown with a "￥ " prefix, so "12.50" displays as "￥ 12.50".
			Order_context.setText("￥ " + order.getOrder_context());
			final RelativeLayout delete = (RelativeLayout) view
					.findViewById(R.id.delete_btn);
			// The row body and the delete button both carry the row's Order as their tag; the
			// delete confirmation reads it back from the button.
			layout1.setTag(order_list.get(position));
			delete.setTag(order_list.get(position));
			// Opens OrderDetailActivity with the id as a string extra and the status (kept in
			// order_money) under "order_money", then closes any open menus.
			layout1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Order order = order_list.get(position);

					Intent intent = new Intent(OrderActivity.this,
							OrderDetailActivity.class);
					intent.putExtra("id", order.getId() + "");
					intent.putExtra("order_money", order.getOrder_money());
					startActivity(intent);// 进入一个做好的页面
					showMainLayout();
				}
			});
			// Nothing is sent until the positive button is pressed; the negative button only
			// dismisses the dialog.
			delete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					new AlertDialog.Builder(OrderActivity.this)
							.setTitle("提示").setMessage("确认删除该订单？")
							.setCancelable(false)
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {

								}
							})
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int whichButton) {
											Order order = (Order) delete
													.getTag();
											int id = order.getId();
											// initdetele is asynchronous, so menus close at once
											// while the row stays until the server confirms.
											initdetele(id, order);
											showMainLayout();
										}
									}).show();
				}
			});
			return view;
		}

		/**
		 * 如果菜单已经被滑动出来，则菜单滑入。
		 */
		public void showMainLayout() {
			// Calls showScreen(0) on every SwLin stored in mapView; with an empty map it does
			// nothing.
			Integer key;
			for (Iterator iterator = mapView.keySet().iterator(); iterator
					.hasNext(); mapView.get(key).showScreen(0))
				key = (Integer) iterator.next();
		}
	}

	/**
	 * Posts a signed delete for one order. The token and orderId (the id as a decimal string) form
	 * the sign source, e.g. "orderId=5&token=abc" when the keys come sorted. Only a "10000" reply
	 * changes the list.
	 */
	private void initdetele(final int id, final Order order) {
		SharedPreferences sharedPreferences = getSharedPreferences("userinfo",
				Context.MODE_PRIVATE);
		String token = sharedPreferences.getString("token", "");
		// 经过TreeMap排序后生成的字符
		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		maptest.put("orderId", id + "");
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);
		String test = "";
		for (String key : treemap.keySet()) {
			test = test + key + "=" + treemap.get(key) + "&";
		}
		String signSource = test.substring(0, test.length() - 1);
		String md5 = MD5.md5(signSource + "&key=" + "YOUR_SIGN_KEY");
		final String sign = md5.toLowerCase();
		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://api.example/wxApi.php?m=Pos&a=deleteOrder";
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("orderId", id + "");
		params.put("sign", sign);
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
					Throwable error) {
				// A failure is only logged: no toast is shown and the list stays as it was.
				error.printStackTrace();
			}

			@Override
			public void onSuccess(int code, Header[] headers, byte[] responseBody) {
				if (code == 200) {
					String result = new String(responseBody);
					try {
						JSONObject data1 = new JSONObject(result);
						String status = data1.getString("status");

						if (status.equals("10000")) {
							// Removes the Order taken from the row's tag, then updates the
							// empty-state view and refreshes the adapter.
							order_list.remove(order);
							if (order_list.size() == 0) {
								No_address.setVisibility(View.VISIBLE);
							} else {
								No_address.setVisibility(View.GONE);
							}
							Toast.makeText(OrderActivity.this, "删除成功",
									Toast.LENGTH_LONG).show();
							adapter.notifyDataSetChanged();
						} else if (status.equals("10003")) {
							if (!isFinishing()) new AlertDialog.Builder(OrderActivity.this)
									.setTitle("提示").setCancelable(false)
									.setMessage("登录过期，请重新登录！")
									.setPositiveButton("确定",
											new DialogInterface.OnClickListener() {

												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {
													Intent intent = new Intent(
															OrderActivity.this,
															LoginActivity.class);
													startActivity(intent);
												}
											}).show();
						} else {
							// Any status other than 10000 and 10003 is reported as the order not
							// being deletable.
							Toast.makeText(OrderActivity.this, "该订单不可删除",
									Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
}
