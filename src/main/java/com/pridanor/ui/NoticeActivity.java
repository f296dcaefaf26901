/*
 * Shows the user's notices page by page in an XListView with pull-to-refresh and load-more.
 * initData signs the token and page, posts them, and its callback appends parsed Notice objects to
 * adList, which NoticeAdapter shares. page (text) and page1 (number) track the last page
 * requested: a refresh clears the list and resets both to 1, while load-more increments them; both
 * actions run after a 2-second delay on mHandler. Tapping a notice recolors it as read, updates
 * its local state and opens NoticeDetailsActivity with its id.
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.pridanor.bean.Notice;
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
 * 通知页: notice list with pull-to-refresh and load-more. Pages are requested by number, starting
 * at 1.
 */
public class NoticeActivity extends Activity implements XListView.IXListViewListener {
	private NoticeAdapter adapter;
	private ImageLoader mImageLoader;
	private XListView list_mode;
	private Handler mHandler;
	private Context context;

	ArrayList<Notice> adList = new ArrayList<Notice>();
	/**
	 * page is the requested page number as text for the request; page1 is the same number as an
	 * int and is the latest page asked for, which the response check compares against.
	 */
	private String page;
	private int page1 = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_notice);
		RelativeLayout back  = (RelativeLayout)findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		page = "1";
		page1 = Integer.parseInt(page);
		// The request is asynchronous and its callback arrives on the main thread after onCreate
		// returns, by which time adapter has been assigned below.
		initData(page);
		// Configures the global ImageLoader singleton before getInstance hands it to the adapter.
		initImageLoader(NoticeActivity.this);
		context = this;
		mImageLoader = ImageLoader.getInstance();
		list_mode = (XListView)findViewById(R.id.list_notice);
		list_mode.setDividerHeight(0);

		// Enables the footer whose pull triggers onLoadMore.
		list_mode.setPullLoadEnable(true);
		adapter = new NoticeAdapter(this, adList, mImageLoader);
		list_mode.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		list_mode.setXListViewListener(this);
		mHandler = new Handler();

		list_mode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// getChildAt indexes only the visible children, so the adapter position is shifted
				// by getFirstVisiblePosition; the row is recolored at once, without waiting for a
				// rebind.
				LinearLayout r_notice = (LinearLayout) list_mode.getChildAt(position - list_mode.getFirstVisiblePosition()).findViewById(R.id.r_notice);
				r_notice.setBackgroundResource(R.color.notice_state);
				// 列表头占一个位置
				Notice notice = adList.get(position - 1);
				// Setting "1" keeps the row on the notice_state color when it is rebound, since
				// getView uses notice_state2 only for state "2".
				notice.setNotice_state("1");
				Intent intent = new Intent(NoticeActivity.this, NoticeDetailsActivity.class);
				intent.putExtra("id", notice.getId());
				startActivity(intent);
			}
		});

	}

	/**
	 * 刷新调用方法
	 */
	private void onLoad() {
		list_mode.stopRefresh();
		list_mode.stopLoadMore();
		list_mode.setRefreshTime("刚刚");
	}

	/** 
	 * 刷新函数
	 * 改变状态条
	 */
	@Override
	public void onRefresh() {
		// After the delay, the list is cleared and the page reset before the request, so the list
		// stays empty until page 1 arrives; onLoad stops the refresh header right away rather than
		// when the reply comes.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() { 
				adList.clear();
				page = "1";
				page1 = Integer.parseInt(page);
				initData(page);
				adapter = new NoticeAdapter(NoticeActivity.this, adList, mImageLoader);
				list_mode.setAdapter(adapter);
				onLoad();
			}
		},2000);
	}
	/**
	 * 页面内加载
	 * 
	 */
	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() { 
				// Moves to the next page: the first load-more after onCreate asks for page 2. The
				// notify below runs before the reply, and the callback notifies again once the
				// data is appended.
				page1 = page1 + 1;
				page = page1 + "";
				initData(page);
				adapter.notifyDataSetChanged();
				onLoad();
			}
		},2000);
	}

	/**
	 * 请求指定页的通知数据
	 */
	private void initData(String page) {
		// Signs token and page the same way as elsewhere: entries are joined as key=value with '&'
		// in the order MapUtil.sortMapByKey returns, the last '&' is cut, a fixed key parameter is
		// appended, and the MD5 digest is lowercased.
		SharedPreferences userinfo = getSharedPreferences("userinfo", MODE_PRIVATE);
		String token = userinfo.getString("token", "");

		HashMap<String, String> maptest = new HashMap<String, String>();
		maptest.put("token", token);
		maptest.put("page", page);
		Map<String, String> treemap = MapUtil.sortMapByKey(maptest);
		String signkeyvalues = "";
		for (String key : treemap.keySet()) {
			signkeyvalues += key + "=" + treemap.get(key) + "&";
		}
		String signValues = signkeyvalues.substring(0, signkeyvalues.length() - 1);
		String md5keyvalues = signValues + "&key=YOUR_SIGN_KEY";
		String md5 = MD5.md5(md5keyvalues);
		final String signs = md5.toLowerCase();// 签名
		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://api.shop.example/wxApi.php?m=User&a=myMessage";
		RequestParams params = new RequestParams();
		params.put("token", token );
		params.put("page", page);
		params.put("sign", signs);
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				if (statusCode == 200) {
					String result = new String(responseBody);
					try {
						JSONObject jsonObject = new JSONObject(result);
						String status = jsonObject.getString("status");
						// "10000" means success and appends the page, unless a refresh restarted
						// at page 1 after it was asked. "10003" means the login expired and forces
						// a non-cancelable dialog leading to login. Other statuses are ignored.
						if (status.equals("10000") && Integer.parseInt(page) <= page1) {
							String data = jsonObject.getString("data");
							JSONArray array = new JSONArray(data);
							for (int i = 0; i < array.length(); i++) {
								JSONObject object = array.getJSONObject(i);
								Notice notices = new Notice();
								notices.setNotice_title(object.getString("title"));
								notices.setNotice_content(object.getString("content")); 
								notices.setNotice_time(object.getString("time"));
								notices.setId(object.getString("id"));
								notices.setNotice_state(object.getString("status"));
								adList.add(notices);

							}
							// An empty array means no more pages. page1 has already advanced, so
							// the next load-more asks for the following page number again.
							if (array.length()==0) {
								Toast.makeText(NoticeActivity.this, "已经到底部", Toast.LENGTH_LONG).show();
							}
							adapter.notifyDataSetChanged();
						} else if (status.equals("10003") && !isFinishing()) {
							// The non-cancelable dialog leaves only its button, which opens
							// LoginActivity; isFinishing guards against showing a dialog on an
							// activity that is closing.
							new AlertDialog.Builder(NoticeActivity.this).setTitle("提示").setCancelable(false).setMessage("登录过期，请重新登录！")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									Intent intent = new Intent(NoticeActivity.this, LoginActivity.class);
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
	 * 初始化配置ImageLoader
	 */
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.build();
		ImageLoader.getInstance().init(config);
	}
	/**
	 * Shares adList with the activity and binds each notice's title, time and content, coloring
	 * the row by its state.
	 */
	public class NoticeAdapter extends BaseAdapter {
		private Context mContext;
		private List<Notice> adList;
		private LayoutInflater inflater;
		private ImageLoader mImageLoader;
		private DisplayImageOptions mDisplayImageOptions;
		public NoticeAdapter(Context context, List<Notice> adList,
				ImageLoader imageLoader) {
			this.adList = adList;
			this.mContext = context;
			inflater = LayoutInflater.from(mContext);
			this.mImageLoader = imageLoader;
			mDisplayImageOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.ic_launcher)
			.showImageForEmptyUri(R.drawable.ic_launcher)
			.showImageOnFail(R.drawable.ic_launcher).cacheInMemory(true)
			.cacheOnDisc(true).resetViewBeforeLoading()
			.build();
		}

		@Override
		public int getCount() {
			return adList == null ? 0 : adList.size();
		}

		@Override
		public Object getItem(int position) {
			return adList == null ? null : adList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			final ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = inflater.inflate(R.layout.notice_item, null);
				holder.Notice_Title = (TextView) convertView.findViewById(R.id.notice_title);
				holder.Notice_Time= (TextView) convertView.findViewById(R.id.notice_time);
				holder.Notice_Content= (TextView) convertView.findViewById(R.id.notice_content);
				holder.R_Notice = (LinearLayout) convertView.findViewById(R.id.r_notice);
				convertView.setTag(holder);
			}
			else {
				holder = (ViewHolder)convertView.getTag();
			}

			if (adList != null) {
				final Notice notice = adList.get(position);
				holder.Notice_Title.setText(notice.getNotice_title());
				holder.Notice_Time.setText(notice.getNotice_time());
				holder.Notice_Content.setText(notice.getNotice_content());
				// Both branches set a color, because a recycled row would otherwise keep the color
				// of the notice it showed before.
				if (notice.getNotice_state().equals("2")) {
					holder.R_Notice.setBackgroundResource(R.color.notice_state2);
				} else {
					holder.R_Notice.setBackgroundResource(R.color.notice_state);
				}
			}
			return convertView;
		}

		private class ViewHolder {
			private TextView Notice_Title;
			private TextView Notice_Time;
			private TextView Notice_Content;
			public LinearLayout R_Notice;
		}
	}





}
