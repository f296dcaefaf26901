/*
 * Shows the payment channels for one payment type and sends a tapped channel on to the next
 * screen. onCreate reads the "state" and "number" extras, labels the screen and starts a signed
 * POST whose response fills group (one header string per channel group) and child (that group's
 * Mode list), which the ExpandableListViewAdapter displays. Each request here signs its parameters
 * the same way: sorted by key, joined as key=value pairs, a key pair appended, and the lowercase
 * MD5 sent as "sign". For state "4", init fetches a tutorial URL for the confirm button, and each
 * child tap calls initPosId to fetch the order the purchase popup needs. The callbacks act only on
 * status "10000" (data) or "10003" (login expired, with a dialog that opens LoginActivity).
 */
package com.pridanor.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.payment.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.pridanor.adapter.ExpandableListViewAdapter;
import com.pridanor.bean.Mode;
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
 * Also handles child clicks of its own list, so the activity is passed to setOnChildClickListener.
 */
public class ModeActivity extends Activity implements OnChildClickListener {
	private Context context;// 上下文
	private TextView text_mode, text_money;
	/**
	 * Amount passed in by the caller; shown with a ￥ prefix and forwarded unchanged to
	 * PaymentActivity.
	 */
	private String number;
	/**
	 * Payment type code from the "state" extra; it selects the request type, the screen label and
	 * the click handling. It is read with equals and no null check, so the caller must supply it.
	 */
	private String state;
	private ExpandableListViewAdapter adapter;
	/**
	 * Group header strings of the form name,logo,limitMoneyImage; each one is also the key into
	 * child.
	 */
	private List<String> group;// 保存父条目文字
	/**
	 * Channels per group header. If two groups produce the same header string, the later put
	 * replaces the list, and both entries in group then show that list.
	 */
	private HashMap<String, List<Mode>> child;// 保存条目文字
	private ExpandableListView listView;// 显示列表
	private ImageLoader mImageLoader;
	private ListView list_mode;
	/**
	 * Set only by the init callback; stays null until that response arrives, so the confirm button
	 * does nothing before then.
	 */
	private String tutorial_url;
	ArrayList<Mode> adList = new ArrayList<Mode>();
	/**
	 * Order id from the latest initPosId response. It is cleared at the start of each initPosId
	 * call, and the popup's buy button ignores taps while it is null.
	 */
	private String id;
	private String pos_name;
	private String price;
	private String image;
	/**
	 * Device id of the last MPOS channel tapped; it is sent to the order request.
	 */
	private String posId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mode);
		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		Button mode_confirm = (Button) findViewById(R.id.mode_confirm);
		mode_confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// An empty or still-missing URL means the tutorial request has not succeeded yet,
				// so the tap is ignored.
				if (tutorial_url != null && !tutorial_url.equals("")) {
					Intent intent = new Intent(ModeActivity.this,
							HandleCardActivity.class);
					intent.putExtra("handleCard_url", tutorial_url);
					intent.putExtra("handleCard_title", "选择支付方式");
					intent.putExtra("state", state);
					startActivity(intent);
				}
			}
		});
		Intent intent1 = getIntent();
		// state must be assigned before initData, which sends it as the "type" parameter and reads
		// it in its callback.
		state = intent1.getStringExtra("state");
		// The request starts before group, child and adapter are created below. Its callback
		// writes to all three, which works only because the response is delivered after onCreate
		// has finished assigning them.
		initData();
		initImageLoader(this);
		Intent intent = getIntent();
		number = intent.getStringExtra("number");
		text_mode = (TextView) findViewById(R.id.text_mode1);
		text_money = (TextView) findViewById(R.id.text_money1);
		text_money.setText("￥" + number);
		// Only state "4" (MPOS) shows the confirm button and loads the tutorial URL. Any code
		// other than 1, 2 or 4 is labelled as Bluetooth POS.
		if (state.equals("2")) {
			text_mode.setText("快捷支付");
			mode_confirm.setVisibility(View.GONE);
		} else if (state.equals("1")) {
			text_mode.setText("扫码支付");
			mode_confirm.setVisibility(View.GONE);
		} else if (state.equals("4")) {
			text_mode.setText("MPOS支付");
			mode_confirm.setVisibility(View.VISIBLE);
			init();
		} else {
			text_mode.setText("蓝牙POS");
			mode_confirm.setVisibility(View.GONE);
		}
		context = this;// 获取上下文
		mImageLoader = ImageLoader.getInstance();
		group = new ArrayList<String>();
		child = new HashMap<String, List<Mode>>();
		listView = (ExpandableListView) findViewById(R.id.list_mode);
		listView.setOnChildClickListener(this);// 设置子条目单击事件
		// 进行判断是否第一次适配数据
		if (adapter == null) {
			adapter = new ExpandableListViewAdapter(context, group, child, listView, mImageLoader);// 初始化数据适配器
			listView.setAdapter(adapter);// 设置数据适配器
		} else {
			adapter.setOnDataChanged(group, child);
		}

	}

	/**
	 * Loads the channel list for the current state and fills group and child in place. The token
	 * falls back to an empty string when none is stored, and it is still signed and sent.
	 */
	private void initData() {
		SharedPreferences sharedPreferences = getSharedPreferences("userinfo",
				Context.MODE_PRIVATE);
		String token = sharedPreferences.getString("token", "");

		HashMap<String, String> maptest = new HashMap<String, String>();

		maptest.put("type", state);
		maptest.put("token", token);
		// The signature depends on parameter order, so the pairs are joined in the key order
		// MapUtil returns rather than in HashMap order.
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);

		String s = "";
		// 按键排序拼接待签名字符串
		for (String key : treemap.keySet()) {
			s += (key + "=" + treemap.get(key) + "&");
		}

		// Drops the trailing "&" left by the loop. The map always holds two pairs, so s is never
		// empty.
		String s1 = s.substring(0, s.length() - 1);
		String key1 = s1 + "&" + "key" + "="
				+ "YOUR_SIGN_KEY";
		// The server recomputes this lowercase MD5 over the same sorted string plus the key pair
		// and compares it with "sign"; the parameters posted below must match the ones signed
		// here.
		String code = MD5.md5(key1);
		String code1 = code.toLowerCase();

		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://api.payment.example/wxApi.php?m=Cashier&a=selectPayTypeV2";

		RequestParams params = new RequestParams();
		params.put("type", state);
		params.put("token", token);
		params.put("sign", code1);

		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				error.printStackTrace();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				// Only HTTP 200 is parsed. Any other code, a failed request or a status other than
				// 10000 or 10003 leaves the list empty without telling the user.
				if (statusCode == 200) {
					// 请求成功，服务器返回内容在responseBody
					String s = new String(responseBody);

					try {
						JSONObject obj = new JSONObject(s);
						String status = obj.getString("status");
						if (status.equals("10000")) {
							JSONArray jsonarray = obj.getJSONArray("data");
							for (int i = 0; i < jsonarray.length(); i++) {
								JSONObject temp1 = jsonarray.getJSONObject(i);
								Map<String, Object> resultMap = new HashMap<String, Object>();
								String name = temp1.getString("name");
								String logo = temp1.getString("logo");
								String limitMoneyImage = temp1
										.getString("limitMoneyImage");
								// Header text packs the three fields into one comma-joined string,
								// for example name "A", logo "l.png" and limit "m.png" give
								// "A,l.png,m.png". The adapter receives this string as the group
								// item.
								String groupname = name + "," + logo + ","
										+ limitMoneyImage;
								group.add(groupname);
								String pay_ment = temp1.getString("pay");
								// "pay" is itself a JSON array, read as a string and then parsed
								// again.
								JSONArray arr = new JSONArray(pay_ment);
								List<Mode> modes = new ArrayList<Mode>();

								for (int j = 0; j < arr.length(); j++) {
									Mode mode = new Mode();
									JSONObject temp = arr.getJSONObject(j);

									mode.setStatus(temp.getString("status"));
									// payUrl and maxMoney are read only for channels with status
									// "1", so on other channels they stay unset. onChildClick
									// reads payUrl only after checking status "1".
									if (temp.getString("status").equals("1")) {
										mode.setPayUrl(temp
												.getString("payUrl"));
										mode.setMaxMoney(temp
												.getString("maxMoney"));
									}
									mode.setImg(temp.getString("img"));
									mode.setTitle(temp.getString("title"));
									mode.setDescrip(temp.getString("descrip"));
									mode.setOpenStatus(temp.getString("openStatus"));
									// posId, d0 and bought exist only in MPOS responses.
									// onChildClick's state "4" branch depends on them being set
									// here.
									if (state.equals("4")) {
										mode.setPosId(temp.getString("posId"));
										mode.setD0(temp.getString("d0"));
										mode.setBought(temp.getString("bought"));
									}
									modes.add(mode);
								}
								child.put(groupname, modes);
							}
							// A JSONException part-way through leaves the groups added before it
							// in the lists, but the adapter is not notified of them.
							adapter.notifyDataSetChanged();
						} else if (status.equals("10003")) {
							new AlertDialog.Builder(ModeActivity.this)
									.setTitle("提示").setCancelable(false)
									.setMessage("登录过期，请重新登录！")
									.setPositiveButton("确定",

									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int whichButton) {

											Intent intent = new Intent(
													ModeActivity.this,
													LoginActivity.class);
											startActivity(intent);

										}
									}).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						Toast.makeText(ModeActivity.this, "获取支付方式失败", Toast.LENGTH_SHORT).show();
					}

				}
			}

		});

	}

	/**
	 * Opens a full-screen popup at the bottom of the content view that offers to buy the selected
	 * device or to close.
	 */
	private void showPopwindow() {
		// Anchors the popup to the first child of the window's content frame, which holds the
		// inflated activity_mode layout.
		final View parent = ((ViewGroup) ModeActivity.this
				.findViewById(android.R.id.content)).getChildAt(0);
		View popView = View.inflate(ModeActivity.this, R.layout.pop_mode, null);
		Button btn_Mode2 = (Button) popView.findViewById(R.id.btn_mode2);
		Button btn_Mode3 = (Button) popView.findViewById(R.id.btn_mode3);

		final PopupWindow popWindow = new PopupWindow(popView,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		popWindow.setOutsideTouchable(true);
		OnClickListener listener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_mode2:
					// In the non-MPOS states initPosId never runs, so id stays null and this
					// button does nothing.
					if (id == null) {// 所选设备的订单尚未返回
						break;
					}
					Intent intent = new Intent(ModeActivity.this,
							PurchaseDetailActivity.class);
					intent.putExtra("id", id);
					intent.putExtra("title", pos_name);
					intent.putExtra("money", price);
					intent.putExtra("purchase_img", image);
					// Starting the purchase does not dismiss the popup; only btn_mode3 does.
					startActivity(intent);
					break;

				case R.id.btn_mode3:
					popWindow.dismiss();
					break;
				}
			}
		};
		btn_Mode2.setOnClickListener(listener);
		btn_Mode3.setOnClickListener(listener);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0x30000000);
		popWindow.setBackgroundDrawable(dw);
		popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

	}

	/**
	 * Decides what a tapped channel does from state and the tapped Mode's flags. It returns false,
	 * so the list still applies its default child-click handling.
	 */
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// For scan (1) and quick (2) payments a channel opens PaymentActivity only when both
		// status and openStatus are "1". For example, status "1" with openStatus "0" shows the
		// closed-channel toast.
		if (state.equals("1")) {
			String status = child.get(group.get(groupPosition))
					.get(childPosition).getStatus();
			String openStatus = child.get(group.get(groupPosition))
					.get(childPosition).getOpenStatus();
			if (status.equals("1")) {
				if (openStatus.equals("1")) {
					String url = child.get(group.get(groupPosition))
							.get(childPosition).getPayUrl();
					Intent intent = new Intent(ModeActivity.this,
							PaymentActivity.class);
					intent.putExtra("number", number);
					intent.putExtra("url", url);
					intent.putExtra("state", "1");
					startActivity(intent);
				} else {
					Toast.makeText(ModeActivity.this, "通道关闭", Toast.LENGTH_SHORT)
							.show();
				}

			} else {
				Toast.makeText(ModeActivity.this, "通道关闭", Toast.LENGTH_SHORT)
				.show();
			}
		} else if (state.equals("2")) {
			String openStatus = child.get(group.get(groupPosition))
					.get(childPosition).getOpenStatus();
			String status = child.get(group.get(groupPosition))
					.get(childPosition).getStatus();
			if (status.equals("1")) {
				if (openStatus.equals("1")) {
					String url = child.get(group.get(groupPosition))
							.get(childPosition).getPayUrl();
					Intent intent = new Intent(ModeActivity.this,
							PaymentActivity.class);
					intent.putExtra("number", number);
					intent.putExtra("url", url);
					intent.putExtra("state", "2");
					startActivity(intent);
				} else {
					Toast.makeText(ModeActivity.this, "通道关闭", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(ModeActivity.this, "通道关闭", Toast.LENGTH_SHORT)
				.show();
			}
		} else if (state.equals("4")) {
			String openStatus = child.get(group.get(groupPosition))
					.get(childPosition).getOpenStatus();
			String d0 = child.get(group.get(groupPosition)).get(childPosition)
					.getD0();
			String status = child.get(group.get(groupPosition)).get(childPosition)
					.getStatus();
			String bought = child.get(group.get(groupPosition)).get(childPosition)
					.getBought();
			// The order request fires on every MPOS tap, before bought is checked. The popup
			// opened below therefore waits for this response before its buy button works.
			posId = child.get(group.get(groupPosition)).get(childPosition).getPosId();
			initPosId(posId);
			// bought "0" means the device has not been purchased, so the purchase popup opens. Any
			// value other than "0" or "1" does nothing.
			if (bought.equals("0")) {
				showPopwindow();
			} else if (bought.equals("1")) {
				if (status.equals("1")) {
					if (openStatus.equals("1")) {

						// d0 "2" is the only combination here with no message and no action; every
						// other d0 shows the under-review toast.
						if (!d0.equals("2")) {
							Toast.makeText(ModeActivity.this, "商户审核中，请稍后再试",
									Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(ModeActivity.this, "时间段通道关闭",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(ModeActivity.this, "通道关闭",
							Toast.LENGTH_SHORT).show();
				}
			}
		} else {
			// Payment types other than 1, 2 and 4 always show the purchase popup.
			showPopwindow();
		}

		return false;
	}

	/**
	 * Requests the order for posId and stores its id, pos_name, price and image for the popup's
	 * buy button.
	 */
	private void initPosId(String posId) {
		// Clearing id first keeps a previous device's order from being bought while the new one
		// loads. If this request fails, id stays null.
		id = null;// 新订单返回前不可购买
		SharedPreferences sharedPreferences = getSharedPreferences("userinfo",
				Context.MODE_PRIVATE);
		String token = sharedPreferences.getString("token", "");
		
		HashMap<String, String> maptest = new HashMap<String, String>();

		maptest.put("token", token);
		maptest.put("posId", posId);
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);

		String s = "";
		// 按键排序拼接待签名字符串
		for (String key : treemap.keySet()) {
			s += (key + "=" + treemap.get(key) + "&");
		}

		String s1 = s.substring(0, s.length() - 1);
	
		String key1 = s1 + "&" + "key" + "="
				+ "YOUR_SIGN_KEY";
		String code = MD5.md5(key1);
		String code1 = code.toLowerCase();

		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://api.payment.example/wxApi.php?m=Pos&a=specifyPosOrder";
		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("posId", posId);
		params.put("sign", code1);

		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				error.printStackTrace();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				if (statusCode == 200) {
					// 请求成功，服务器返回内容在responseBody
					String s = new String(responseBody);

					try {
						JSONObject obj = new JSONObject(s);
						String status = obj.getString("status");
						if (status.equals("10000")) {
							String data = obj.getString("data");
							JSONObject temp = new JSONObject(data);
							// Only a 10000 response sets these four fields together; the buy
							// button checks only id.
							id = temp.getString("id");
							pos_name = temp.getString("pos_name");
							price = temp.getString("price");
							image = temp.getString("image");

						} else if (status.equals("10003")) {
							new AlertDialog.Builder(ModeActivity.this)
									.setTitle("提示").setCancelable(false)
									.setMessage("登录过期，请重新登录！")
									.setPositiveButton("确定",

									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int whichButton) {

											Intent intent = new Intent(
													ModeActivity.this,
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
	 * Configures the process-wide ImageLoader singleton used by the adapter: lower thread
	 * priority, one cached size per image, MD5-named disc cache files, and newest tasks loaded
	 * first (LIFO).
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
	 * Fetches the usage tutorial URL for the MPOS confirm button. Unlike initData, it always sends
	 * type "1" whatever state is.
	 */
	private void init() {
		SharedPreferences sharedPreferences = getSharedPreferences("userinfo",
				Context.MODE_PRIVATE);
		String token = sharedPreferences.getString("token", "");

		HashMap<String, String> maptest = new HashMap<String, String>();

		maptest.put("token", token);
		maptest.put("type", "1");
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);
		String s = "";
		// 按键排序拼接待签名字符串
		for (String key : treemap.keySet()) {
			s += (key + "=" + treemap.get(key) + "&");
		}
		String s1 = s.substring(0, s.length() - 1);
		String key1 = s1 + "&" + "key" + "="
				+ "YOUR_SIGN_KEY";
		String code = MD5.md5(key1);
		String code1 = code.toLowerCase();
		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://api.payment.example/wxApi.php?m=Pos&a=getUsingTutorials";

		RequestParams params = new RequestParams();
		params.put("token", token);
		params.put("type", "1");
		params.put("sign", code1);
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				error.printStackTrace();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				if (statusCode == 200) {
					// 请求成功，服务器返回内容在responseBody
					String s = new String(responseBody);

					try {
						JSONObject obj = new JSONObject(s);
						String status = obj.getString("status");
						if (status.equals("10000")) {
							String data = obj.getString("data");
							JSONObject temp = new JSONObject(data);
							// Once this is set, the confirm button opens HandleCardActivity with
							// this URL and the current state.
							tutorial_url = temp.getString("url");

						} else if (status.equals("10003")) {
							new AlertDialog.Builder(ModeActivity.this)
									.setTitle("提示").setCancelable(false)
									.setMessage("登录过期，请重新登录！")
									.setPositiveButton("确定",

									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int whichButton) {

											Intent intent = new Intent(
													ModeActivity.this,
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
}
