/*
 * Shows the current user's order list and lets each row be opened or deleted through signed posts
 * to the Pos endpoints. onCreate starts initData, which posts the token saved in the userinfo
 * preferences. On status 10000 initData fills order_list, refreshes the adapter built over that
 * same list and toggles the No_address placeholder. MyAdapter inflates one row per Order, records
 * each row's SwLin in mapView by position, and keeps the shared mTouch/showMenuTag state that
 * decides when showMainLayout calls showScreen(0) on every recorded row. Row taps open
 * PayOrderDetailActivity; confirmed delete taps call initdetele, which removes the Order locally
 * on success.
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
import android.view.View.OnClickListener;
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
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderActivity extends Activity {

	/**
	 * Shared by the activity and MyAdapter: the adapter holds this same list reference, so
	 * appending or removing here and then calling notifyDataSetChanged updates the ListView.
	 */
	private ArrayList<Order> order_list = new ArrayList<Order>();
	private ImageLoader mImageLoader;
	private MyAdapter adapter;
	/**
	 * Placeholder made visible when order_list is empty after a load or a delete.
	 */
	private LinearLayout No_address;
	private Handler mHandler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitUtil.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_order);
		
		No_address=(LinearLayout) findViewById(R.id.No_address);
		RelativeLayout back=(RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				PayOrderActivity.this.finish();
			}
		});
		// initData only queues an asynchronous post. Its callback runs on the main thread after
		// onCreate returns, so adapter is already assigned when notifyDataSetChanged is called.
		initData();
		// The global ImageLoader is configured before its instance is handed to the adapter.
		initImageLoader(this);
		mImageLoader = ImageLoader.getInstance();
		ListView list_order=(ListView) findViewById(R.id.list_order);
		adapter = new MyAdapter(this, order_list, mImageLoader);
		list_order.setAdapter(adapter);
	}

	private void initData() {
		           // The token is read from the private userinfo preferences. If none was saved,
		           // an empty string is used and still signed and sent.
		           SharedPreferences sharedPreferences=this.getSharedPreferences("userinfo", Context.MODE_PRIVATE);  
				   String token=sharedPreferences.getString("token", "");
				   HashMap<String, String> maptest=new HashMap<>();
					maptest.put("token", token);

					// Signing with a single entry: token abc gives "token=abc&", the trim gives
					// "token=abc", then the key suffix is appended before MD5 and lowercasing.
					Map<String ,String> treemap=MapUtil.sortMapByKey(maptest);
					String paramString="";
					for (String key : treemap.keySet()) {
				        paramString+=key+"="+treemap.get(key)+"&";
				        
				    }
					paramString=paramString.substring(0, paramString.length()-1);
					paramString=paramString+"&key=YOUR_SIGN_KEY";
				    String result=MD5.md5(paramString);
				    result=result.toLowerCase();
				    
		           AsyncHttpClient client=new AsyncHttpClient();
		           String url = "https://api.example/wxApi.php?m=Pos&a=posOrderList";	
		           RequestParams params = new RequestParams();
		           params.put("token", token);
		           params.put("sign", result);
		           
		           client.post(url,params,new AsyncHttpResponseHandler(){
		   			
		   			@Override
		   			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
		   					Throwable arg3) {
		   				Toast.makeText(PayOrderActivity.this, "网络连接失败，请检查网络！", Toast.LENGTH_SHORT).show();
		   				arg3.printStackTrace();
		   			}
		   			@Override
		   			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
		   				if(arg0==200){
		   					String temp=new String(arg2);
		   					try {
		   						JSONObject temp_Data=new JSONObject(temp);
		   						String status=temp_Data.getString("status");
		   						
		   						// On status 10000 data is parsed as a JSON array. Each element
		   						// maps posName to the title, orderMoney to order_context, status
		   						// to order_money, plus the integer id. Rows are appended to
		   						// order_list, which starts empty because initData is called only
		   						// from onCreate.
		   						if(status.equals("10000")){
		   							String data=temp_Data.getString("data");
		   							JSONArray arr=new JSONArray(data);
		   							for(int i=0;i<arr.length();i++){
		   								
		   								JSONObject temp1=arr.getJSONObject(i);
		   								Order Order=new Order();
		   								Order.setOrder_title(temp1.getString("posName"));
		   								Order.setOrder_context(temp1.getString("orderMoney"));
		   								Order.setOrder_money(temp1.getString("status"));
		   								// getInt throws JSONException if id is missing or not
		   								// numeric, which ends the loop. Rows already added stay in
		   								// the list, but the adapter is not refreshed.
		   								Order.setId(temp1.getInt("id"));
		   								order_list.add(Order);
		   							}
		   							
		   							// Placeholder visibility follows the list size after parsing;
		   							// for example, an empty array shows No_address.
		   							if(order_list.size()==0){
										  No_address.setVisibility(View.VISIBLE);
									  }else {
										  No_address.setVisibility(View.GONE);
									  }
		   							
									adapter.notifyDataSetChanged();
		   						}else if(status.equals("10003") && !isFinishing()) {
		   							new AlertDialog.Builder(PayOrderActivity.this)
									.setTitle("提示")
									.setCancelable(false)
									.setMessage("登录过期，请重新登录！")
									.setPositiveButton("确定",
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(
														DialogInterface dialog,
														int whichButton) {
													Intent intent = new Intent(PayOrderActivity.this, LoginActivity.class);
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
	 * Configures the process-wide ImageLoader singleton: thread priority NORM_PRIORITY - 2 (5 - 2
	 * = 3), one cached size per image in memory, MD5-derived disk cache file names, and LIFO task
	 * order so the most recent requests load first.
	 */
	public static void initImageLoader(Context context) {
	    final ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
	            context)
	            .threadPriority(Thread.NORM_PRIORITY - 2)
	            .denyCacheImageMultipleSizesInMemory()
	            .discCacheFileNameGenerator(new Md5FileNameGenerator())
	            .tasksProcessingOrder(QueueProcessingType.LIFO)
	            .build();
	    // Initialize ImageLoader with configuration.
	    ImageLoader.getInstance().init(config);
	}
	/**
	 * Adapter over the activity's order_list. Each row hosts a SwLin whose ScreenListener
	 * callbacks update the adapter-wide mTouch and showMenuTag.
	 */
	public class MyAdapter extends BaseAdapter {

		private Context context;
		private ArrayList<Order> order_list;

		private LayoutInflater inflater;  
		/**
		 * Row SwLin views keyed by list position. A later getView for the same position replaces
		 * the entry, so showMainLayout reaches the most recently inflated row for each position.
		 */
		private Map<Integer,SwLin> mapView;
			/**
			 * mTouch becomes true once a row reports changeScreen(1), and showMenuTag holds that
			 * row's tag; both are shared by all rows.
			 */
			private boolean mTouch=false;
			private String showMenuTag ;
	        private ImageLoader mImageLoader;
	        private DisplayImageOptions mDisplayImageOptions;
		private MyAdapter(Context context, ArrayList<Order> order_list,ImageLoader imageLoader) {
			super();
			this.context = context;
			this.order_list = order_list;
			this.inflater=LayoutInflater.from(context);  
			mapView = new HashMap<Integer,SwLin>();
			this.mImageLoader = imageLoader;
            // ic_launcher is shown while loading, for empty URIs and on failure; images are cached
            // in memory and on disk, and the view is reset before each load.
            this.mDisplayImageOptions = new DisplayImageOptions.Builder()
                    .showStubImage(R.drawable.ic_launcher)
                    .showImageForEmptyUri(R.drawable.ic_launcher)
                    .showImageOnFail(R.drawable.ic_launcher)
                    .cacheInMemory(true)//设置图片缓存在内存中
                    .cacheOnDisc(true)//设置图片加载后缓存文件
                    .resetViewBeforeLoading()
                    .build();
		}

		@Override
		public int getCount() {
			return order_list.size();
		}

		@Override
		public Object getItem(int postion) {
			return order_list.get(postion);
		}

		@Override
		public long getItemId(int postion) {
			return postion;
		}

		@Override
		public View getView(final int postion, View convertview, ViewGroup parent) {
			
			View view = LayoutInflater.from(context).inflate(R.layout.pay_order_item, null);
			view.setOnClickListener(new OnClickListener() {
	               
                @Override
                public void onClick(View v) {
                    System.out.println("convertView position:" + postion);
                }
            });
			final SwLin sw = (SwLin) view.findViewById(R.id.layout);
			// The position becomes the SwLin tag, and the row is recorded in mapView for
			// showMainLayout.
			sw.setTag(postion);
			mapView.put(postion, sw);
			sw.setScreenListener( new SwLin.ScreenListener() {

				// If a menu is marked open, a touch with the same tag clears mTouch, while a touch
				// with another tag calls showMainLayout and leaves mTouch true. The returned
				// mTouch goes back to SwLin.
				@Override
				public boolean  startTouch(String tag) {
					//判断上次打开的菜单是不是当前菜单，不是则收起
					if(mTouch){
						if(showMenuTag.equals(tag)){//click主界面区域时，隐藏菜单
							mTouch=false;
						}else{
							int showTag=Integer.parseInt(showMenuTag);
							
							//隐藏所有已打开的菜单
							showMainLayout();
						}
					}
					return mTouch;
				}
				
				// changeScreen(1) marks a menu open and remembers the reporting tag; other screen
				// values leave the state unchanged.
				@Override
				public void changeScreen(int screen,String tag) {
					if(screen == 1){
						mTouch=true;//允许点击菜单
						showMenuTag=tag;
					}
				}
				// canTouch clears mTouch whatever flag is; flag is only printed.
				@Override
				public void canTouch(boolean flag) {
					System.out.println("canTouch:" +flag);
					mTouch=false;
				}
			});
			final Order order = order_list.get(postion);
			LinearLayout layout1=(LinearLayout) view.findViewById(R.id.layout1);
			ImageView img=(ImageView) view.findViewById(R.id.order_img);
			TextView Order_title=(TextView) view.findViewById(R.id.order_title);
			TextView Order_money=(TextView) view.findViewById(R.id.order_money);
			TextView Order_context=(TextView) view.findViewById(R.id.order_context);
			// Order_money shows the order_money field, which initData filled from status.
			// Order_context shows orderMoney with a ￥ prefix.
			Order_title.setText(order.getOrder_title());
			Order_money.setText(order.getOrder_money());
			Order_context.setText("￥ "+order.getOrder_context());
			
			final RelativeLayout delete=(RelativeLayout) view.findViewById(R.id.delete_btn);
			// The row body and the delete area both carry the Order itself as their tag; the
			// delete confirmation reads it back from delete's tag rather than indexing by
			// position.
			layout1.setTag(order_list.get(postion));
			delete.setTag(order_list.get(postion));
			layout1.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					 // Opens the detail screen with the id as a string plus order_money, then
					 // calls showScreen(0) on every recorded row.
					 Order order=order_list.get(postion);
						Intent intent = new Intent(PayOrderActivity.this, PayOrderDetailActivity.class);
							intent.putExtra("id", order.getId()+"");
							intent.putExtra("order_money", order.getOrder_money());
						startActivity(intent);
						showMainLayout();
				}
			});
			delete.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Non-cancelable confirmation. Cancel does nothing; OK calls initdetele and
					// then showMainLayout, without waiting for the response.
					new AlertDialog.Builder(PayOrderActivity.this)
					.setTitle("提示")
					.setMessage("确认删除该订单？")
					.setCancelable(false)
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					})
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							Order order=(Order) delete.getTag();
							int orderId=order.getId();
							initdetele(orderId,order);
							showMainLayout();
						}
					}).show();
				}
		});
		   return view;
		}
		/**
		 * Calls showScreen(0) on every SwLin currently held in mapView.
		 */
		public void showMainLayout(){
			for(int key:mapView.keySet()){
				SwLin qdLayoutOld=mapView.get(key);
				qdLayoutOld.showScreen(0);
			}
		}
		
	}
	/**
	 * Posts a signed delete for one order. The sign covers orderId and token in the returned map's
	 * iteration order; with token abc and id 7 in alphabetical key order, the string is
	 * "orderId=7&token=abc" before the key suffix.
	 */
	private void initdetele(int id, final Order order) {
        SharedPreferences sharedPreferences=this.getSharedPreferences("userinfo", Context.MODE_PRIVATE);  
		   String token=sharedPreferences.getString("token", "");
		   HashMap<String, String> maptest=new HashMap<>();
		   maptest.put("token", token);
		   maptest.put("orderId", id+"");

			Map<String ,String> treemap=MapUtil.sortMapByKey(maptest);
			String paramString="";
			for (String key : treemap.keySet()) {
		        paramString+=key+"="+treemap.get(key)+"&";
		        
		    }
			paramString=paramString.substring(0, paramString.length()-1);
			paramString=paramString+"&key=YOUR_SIGN_KEY";
		    String result=MD5.md5(paramString);
		    result=result.toLowerCase();
		    
           AsyncHttpClient client=new AsyncHttpClient();
           String url = "https://api.example/wxApi.php?m=Pos&a=deleteOrder";	
           RequestParams params = new RequestParams();
           params.put("token", token);
           params.put("orderId",id+"");
           params.put("sign", result);
           
           client.post(url,params,new AsyncHttpResponseHandler(){
   			
   			// Failures are only logged here; no toast is shown.
   			@Override
   			public void onFailure(int arg0, Header[] arg1, byte[] arg2,
   					Throwable arg3) {
   				arg3.printStackTrace();
   			}
   			@Override
   			public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
   				if(arg0==200){
   					String temp=new String(arg2);
   					JSONObject temp_Data;
					try {
						temp_Data = new JSONObject(temp);
						String status=temp_Data.getString("status");
						if(status.equals("10000")){
		   						// Removes the first element equal to the tapped Order, then
		   						// updates the placeholder and the list, so deleting the last order
		   						// shows No_address.
		   						order_list.remove(order);
		   						if(order_list.size()==0){
									  No_address.setVisibility(View.VISIBLE);
								  }else {
									  No_address.setVisibility(View.GONE);
								  }
		   						Toast.makeText(PayOrderActivity.this, "删除成功", Toast.LENGTH_LONG).show();
		   						adapter.notifyDataSetChanged();
		   					}else if(status.equals("10003")) {
		   						// Status 10003 shows the login-expired dialog unless the activity
		   						// is finishing; OK opens LoginActivity.
		   						if(!isFinishing()) new AlertDialog.Builder(PayOrderActivity.this)
								.setTitle("提示")
								.setCancelable(false)
								.setMessage("登录过期，请重新登录！")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int whichButton) {
												Intent intent = new Intent(PayOrderActivity.this, LoginActivity.class);
												startActivity(intent);
											}

										}).show();
		   					}else{
		   						// Any other status leaves the list unchanged and tells the user
		   						// the order cannot be deleted.
		   						Toast.makeText(PayOrderActivity.this, "该订单不可删除", Toast.LENGTH_SHORT).show();
		   					}
					} catch (JSONException e) {
						e.printStackTrace();
					}
   				                  }
   			                }      
           } );
    }
}
