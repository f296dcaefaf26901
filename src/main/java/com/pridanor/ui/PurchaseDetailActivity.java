/*
 * Lets the user order one device whose title, deposit and image arrive as Intent extras, pick a
 * delivery mode and a payment method, and submit the order. On creation initData asks the server
 * for a default address; that reply, or an address picked in AddressActivity and returned through
 * onActivityResult, fills the name, phone and address views and sets address_id. The popup from
 * showPopwindow sets type_id and chooses which address row is visible, while the weixin and
 * zhifubao rows set state. Submitting is refused while type_id is still "3"; otherwise init signs
 * and posts the order and opens PaymentCodeActivity with the returned url.
 */
package com.pridanor.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.pridanor.util.DialogUtils;
import com.pridanor.util.MD5;
import com.pridanor.util.MapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseDetailActivity extends Activity {
    /**
     * No_purchase and Yes_purchase are the two address rows: initData, onActivityResult and the
     * popup switch their visibility, and a tap on either one opens AddressActivity.
     */
    RelativeLayout No_purchase,Yes_purchase,paymeng;
    private TextView purchase_payment;//取货方式
    private TextView purchase_name;//姓名
    private TextView purchase_tel;//电话
    private TextView purchase_address;//地址
    private TextView purchase_title;//品牌机名
    private TextView purchase_money;//金额
    private TextView money;//合计
    private ImageView weixin_img,zhifubao_img,payment_selected_img;//微信，支付宝，品牌机图片
    private ArrayList<Address> palist = new ArrayList<Address>();
    private LinearLayout weixin,zhifubao;//微信，支付宝
    /**
     * Starts at "1", the value the zhifubao row sets; the weixin row sets "2". It is sent as
     * payType and forwarded to PaymentCodeActivity.
     */
    private String state = "1";//支付方式
    /**
     * Stays empty until initData or onActivityResult fills it; it is sent as deliveryId, and the
     * popup also tests whether it is empty.
     */
    private String address_id = "";//收货地址id
    /**
     * "3" means no delivery mode has been chosen yet: the submit button only shows a toast until
     * the popup sets "1" or "2", and popup option 0 puts it back to "3".
     */
    private String type_id = "3";//是否购买机子
    private String orderNo;//订单编号
    /**
     * Holds the status of the last default-address reply, so the popup can tell whether the server
     * reported "99999".
     */
    private String status;
    private Dialog loadingDialog;
    private int tag_count =0;

    private DisplayImageOptions mDisplayImageOptions;
    private ImageLoader mImageLoader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_purchase_detail);
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 提交订单
        Button purchase_comfrim = (Button) findViewById(R.id.purchase_comfrim);
        purchase_comfrim.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Guards init so that an order is never posted with type "3".
                if(type_id.equals("3")){
                    Toast.makeText(PurchaseDetailActivity.this, "请选择是否购买设备", Toast.LENGTH_SHORT).show();
                }else{
                    init();
                }
            }
        });
        paymeng = (RelativeLayout) findViewById(R.id.paymeng);
        paymeng.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                showPopwindow();
            }
        });
        purchase_payment = (TextView) findViewById(R.id.purchase_payment);
        purchase_name = (TextView) findViewById(R.id.purchase_name);
        purchase_tel = (TextView) findViewById(R.id.purchase_tel);
        purchase_address = (TextView) findViewById(R.id.purchase_address);
        purchase_title = (TextView) findViewById(R.id.purchase_title);
        purchase_money = (TextView) findViewById(R.id.purchase_money);
        weixin_img = (ImageView) findViewById(R.id.weixin_img);
        zhifubao_img = (ImageView) findViewById(R.id.zhifubao_img);
        payment_selected_img = (ImageView) findViewById(R.id.payment_selected_img);
        money  = (TextView) findViewById(R.id.money);
        //取得Desc,Money,pt_id，Img
        purchase_title.setText(getIntent().getStringExtra("title"));
        purchase_money.setText("押金："+getIntent().getStringExtra("money"));
        money.setText("合计：￥"+getIntent().getStringExtra("money"));
        String purchaseImg = getIntent().getStringExtra("purchase_img");
        mDisplayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)// 是否内存缓存
                .cacheOnDisc(true)// 本地缓存
                .resetViewBeforeLoading()// 设置图片在加载前是否重置、复位
                .build();
        // The ImageLoader singleton has to be configured before displayImage uses it, so this call
        // comes before getInstance and displayImage.
        initImageLoader(this);
        mImageLoader = ImageLoader.getInstance();
        mImageLoader.displayImage(purchaseImg, payment_selected_img, mDisplayImageOptions);

        // 加载默认地址
        initData();
        //修改地址
        No_purchase =  (RelativeLayout) findViewById(R.id.No_purchase);
        // Writes "state" = "1" into the "user" preferences before launching AddressActivity with
        // request code 1000; onActivityResult writes "0" there once an address comes back. This
        // preference is separate from the state field.
        No_purchase.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("state", "1");
                edit.commit();
                Intent intent = new Intent(PurchaseDetailActivity.this, AddressActivity.class);
                startActivityForResult(intent, 1000);
            }
        });

        Yes_purchase =  (RelativeLayout) findViewById(R.id.Yes_purchase);
        No_purchase =  (RelativeLayout) findViewById(R.id.No_purchase);
        // Yes_purchase does the same as No_purchase, so the picker opens from whichever address
        // row is visible.
        Yes_purchase.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("state", "1");
                edit.commit();
                Intent intent = new Intent(PurchaseDetailActivity.this, AddressActivity.class);
                startActivityForResult(intent, 1000);
            }
        });

        //Listener
        weixin = (LinearLayout) findViewById(R.id.weixin);
        weixin.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Selecting weixin sets payType "2" and swaps the two selection icons.
                state="2";
                weixin_img.setBackgroundResource(R.drawable.payment_selected_icon);
                zhifubao_img.setBackgroundResource(R.drawable.payment_not_selected__icon);
            }
        });
        zhifubao = (LinearLayout) findViewById(R.id.zhifubao);
        zhifubao.setOnClickListener(new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            // Selecting zhifubao sets payType "1", the same value state starts with.
            state="1";
            zhifubao_img.setBackgroundResource(R.drawable.payment_selected_icon);
            weixin_img.setBackgroundResource(R.drawable.payment_not_selected__icon);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 answered with result code 1001 changes anything; any other result
        // leaves the current address and address_id as they were.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("state", "0");
                edit.commit();
                No_purchase.setVisibility(View.GONE);
                Yes_purchase.setVisibility(View.VISIBLE);
                purchase_name.setText(data.getStringExtra("name"));
                purchase_tel.setText(data.getStringExtra("telphone"));
                purchase_address.setText(data.getStringExtra("address"));
                // Replacing address_id means the next order uses this address, and the popup will
                // show Yes_purchase because address_id is no longer empty.
                address_id = data.getStringExtra("id");
            }
        }
    }
    /**
     * 初始化 ImageLoader
     * @param context
     */
    public static void initImageLoader(Context context) {
        // Configures the shared loader: worker threads run two steps below normal priority, only
        // one size of each image is kept in memory, disc cache files are named by MD5, and LIFO
        // order loads the most recently requested image first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context).threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    //提交订单
    private void init(){
        // 加载弹框
        loadingDialog = DialogUtils.createLoadingDialog(PurchaseDetailActivity.this,"加载中...");
        //取值 token
        SharedPreferences sp1 = getSharedPreferences("userinfo", MODE_PRIVATE);
        String token=sp1.getString("token", "");
        String url="https://api.shop.example/wxApi.php?m=Pos&a=posOrder";
        // This map is used only to build the signature; the posted values are added separately to
        // params below.
        HashMap<String,String> maptest = new HashMap<String,String>();
        maptest.put("token",token);
        maptest.put("posId",getIntent().getStringExtra("id"));
        maptest.put("deliveryId", address_id);
        maptest.put("payType",state);
        maptest.put("type",type_id);
        maptest.put("count","1");
        // The signature covers the entries in the order the map returned by MapUtil.sortMapByKey
        // iterates them.
        Map<String,String> treemap = MapUtil.sortMapByKey(maptest);
        String strparam = "";
        // Each entry adds "key=value&"; for example the entries a=1 and b=2 give "a=1&b=2&".
        for(Map.Entry<String,String> entry : treemap.entrySet()){
            strparam= strparam+entry.getKey()+"="+entry.getValue()+"&";
        }
        // Removes the trailing '&', so "a=1&b=2&" becomes "a=1&b=2". The map always holds at least
        // one entry here, so the last character removed is always a '&'.
        strparam = strparam.substring(0,strparam.length()-1);
        String keyStr="YOUR_SIGN_KEY";
        // The key is appended after the sorted pairs and goes into the MD5 input only; it is not
        // added to the posted params.
        String finalparam=strparam+"&key="+keyStr;
        String md5 = MD5.md5(finalparam);
        String sign = md5.toLowerCase();
        AsyncHttpClient client = new AsyncHttpClient();
        // Each posted field must carry the same value that went into maptest, since sign was
        // computed from those values; changing one side alone makes them differ.
        RequestParams params = new RequestParams();
        params.put("token",token);
        params.put("posId", getIntent().getStringExtra("id"));
        params.put("deliveryId", address_id);
        params.put("payType",state);
        params.put("type",type_id);
        params.put("count", "1");
        params.put("sign", sign);
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                //加载框消失
                DialogUtils.closeDialog(loadingDialog);
                Toast.makeText(PurchaseDetailActivity.this, "网络连接失败，请检查网络！", Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Only a 200 response is parsed.
                if(statusCode == 200){
                    String s = new String(responseBody);
                    try {
                        JSONObject obj = new JSONObject(s);
                        String status = obj.getString("status");//状态码
                        // A "10000" reply carries a nested data object with url and orderNo.
                        if(status.equals("10000")){
                            String data = obj.getString("data");
                            JSONObject jsonObject = new JSONObject(data);
                            String url = jsonObject.getString("url");
                            String orderNo = jsonObject.getString("orderNo");
                            DialogUtils.closeDialog(loadingDialog);
                            // An empty url still closes the loading dialog, but no payment screen
                            // opens.
                            if (!url.equals("")) {
                                Intent intent = new Intent(PurchaseDetailActivity.this, PaymentCodeActivity.class);
                                intent.putExtra("orderNo", orderNo);
                                intent.putExtra("url", url);
                                intent.putExtra("state",state);
                                startActivity(intent);
                            }
                        }else if(status.equals("10003") && !isFinishing()){
                            //登录过期
                            DialogUtils.closeDialog(loadingDialog);
                            new AlertDialog.Builder(PurchaseDetailActivity.this).setTitle("提示")
                                    .setCancelable(false)
                                    .setMessage("登录过期，请重新登录！")
                                    .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    Intent intent = new Intent(PurchaseDetailActivity.this,LoginActivity.class);
                                    startActivity(intent);
                                }
                            }).show();
                        }else{
                            //加载框消失
                            DialogUtils.closeDialog(loadingDialog);
                            // Any other status shows the server's msg; a missing msg throws
                            // JSONException and lands in the catch below.
                            String msg = obj.getString("msg");
                            Toast.makeText(PurchaseDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A reply that fails to parse is reported with the same toast as a network
                        // failure.
                        DialogUtils.closeDialog(loadingDialog);
                        Toast.makeText(PurchaseDetailActivity.this, "网络连接失败，请检查网络！", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    //找到默认地址
    private void initData(){
        //取值 token
        SharedPreferences sp1 = getSharedPreferences("userinfo", MODE_PRIVATE);
        String token=sp1.getString("token", "");
        // Only the token is signed here; for token abc the MD5 input is "token=abc&key=" followed
        // by the key.
        String url="https://api.shop.example/wxApi.php?m=Pos&a=defaultAddress";
        HashMap<String,String> maptest = new HashMap<String,String>();
        maptest.put("token",token);
        Map<String,String> treemap = MapUtil.sortMapByKey(maptest);
        String strparam = "";
        for(Map.Entry<String,String> entry : treemap.entrySet()){
            strparam= strparam+entry.getKey()+"="+entry.getValue()+"&";
        }
        strparam = strparam.substring(0,strparam.length()-1);
        String keyStr="YOUR_SIGN_KEY";
        String finalparam=strparam+"&key="+keyStr;
        String md5 = MD5.md5(finalparam);
        String sign = md5.toLowerCase();
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("token",token);
        params.put("sign", sign);
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failure is only logged; the address rows keep whatever visibility they had.
                error.printStackTrace();
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if(statusCode == 200){
                    String s = new String(responseBody);
                    try {
                        JSONObject obj = new JSONObject(s);
                        // Saved in the field so that showPopwindow can read the latest status
                        // later.
                        status = obj.getString("status");//状态码
                        if(status.equals("10000")){
                            String data = obj.getString("data");
                            JSONObject jsonObject = new JSONObject(data);
                            String name = jsonObject.getString("name");
                            String telphone = jsonObject.getString("telphone");
                            String provinceName = jsonObject.getString("provinceName");
                            String cityName = jsonObject.getString("cityName");
                            String districtName = jsonObject.getString("districtName");
                            String detailAddress = jsonObject.getString("detailAddress");
                            // Filling address_id here lets an order go out without opening the
                            // address picker.
                            address_id = jsonObject.getString("id");
                            purchase_name.setText(name);
                            purchase_tel.setText(telphone);
                            // A districtName of "0" is left out, so provinceName "A", cityName
                            // "B", districtName "0" and detailAddress "D" give "ABD".
                            purchase_address.setText(provinceName+cityName+(districtName.equals("0") ? "" : districtName)+detailAddress);
                        }else if(status.equals("99999")){
                            No_purchase.setVisibility(View.VISIBLE);
                            Yes_purchase.setVisibility(View.GONE);
                        }else if(status.equals("10003") && !isFinishing()){
                            //登录过期
                            new AlertDialog.Builder(PurchaseDetailActivity.this).setTitle("提示")
                                    .setCancelable(false)
                                    .setMessage("登录过期，请重新登录！")
                                    .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            Intent intent = new Intent(PurchaseDetailActivity.this,LoginActivity.class);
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
    /*
   * 方法描述：pop选择框
   */
    private void showPopwindow() {
        // 利用layoutInflater获得View
        View parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        View view = View.inflate(this, R.layout.pop_payment, null);
        Button btn_Mode0 = (Button) view.findViewById(R.id.btn_mode0);
        Button btn_Mode1 = (Button) view.findViewById(R.id.btn_mode1);
        Button btn_Mode2 = (Button) view.findViewById(R.id.btn_mode2);
        // The last argument makes the popup focusable so that it takes touches and key events.
        final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View.OnClickListener listener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                switch (v.getId())
                {
                    case R.id.btn_mode0:
                        type_id = "3";
                        purchase_payment.setText("未选择");
                        // No_purchase is shown only when the last default-address reply was
                        // "99999" and address_id is still empty; otherwise Yes_purchase is shown.
                        if("99999".equals(status) && address_id.equals("")){
                            No_purchase.setVisibility(View.VISIBLE);
                            Yes_purchase.setVisibility(View.GONE);
                        }else{
                            No_purchase.setVisibility(View.GONE);
                            Yes_purchase.setVisibility(View.VISIBLE);
                        }
                        pop.dismiss();
                        break;
                    case R.id.btn_mode1:
                        purchase_payment.setText("快递包邮一台");
                        type_id = "1";
                        // Same row choice as option 0, but type 1 also lets the order be
                        // submitted.
                        if("99999".equals(status) && address_id.equals("")){
                            No_purchase.setVisibility(View.VISIBLE);
                            Yes_purchase.setVisibility(View.GONE);
                        }else{
                            No_purchase.setVisibility(View.GONE);
                            Yes_purchase.setVisibility(View.VISIBLE);
                        }
                        pop.dismiss();
                        break;
                    case R.id.btn_mode2:
                        // Type 2 hides both address rows; address_id is kept and is still sent as
                        // deliveryId.
                        type_id = "2";
                        purchase_payment.setText("当面领取一台");
                        Yes_purchase.setVisibility(View.GONE);
                        No_purchase.setVisibility(View.GONE);
                        pop.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        btn_Mode0.setOnClickListener(listener);
        btn_Mode1.setOnClickListener(listener);
        btn_Mode2.setOnClickListener(listener);
        // 设置按钮关闭事件
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // 设置PopupWindow的背景
        ColorDrawable dw = new ColorDrawable(0x30000000);
        // The popup gets a background drawable together with outside-touchable and focusable, so a
        // touch outside it can dismiss it.
        pop.setBackgroundDrawable(dw);
        // 设置背景半透明
        setBackgroundAlpha(0.5f);
        // 监听关闭事件
        pop.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // Restores full opacity for every way the popup can close: option buttons, an
                // outside touch or back.
                setBackgroundAlpha(1f);
                pop.dismiss();
            }
        });
        // 监听触屏事件
        pop.setTouchInterceptor(new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                // A touch outside the popup closes it and is consumed; any other touch sets full
                // opacity and returns false so the popup handles it as usual.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
                {
                    pop.dismiss();
                    return true;
                }
                setBackgroundAlpha(1f);
                return false;
            }
        });
        // Anchored at the bottom of the screen with no offset.
        pop.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
    /**
     *
     * 方法描述：设置添加屏幕的背景透明度
     * @param bgAlpha 1表示不透明
     */
    public void setBackgroundAlpha(float bgAlpha)
    {
        // Changes the alpha of the activity window itself: 1 is opaque and 0.5 is half
        // transparent.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }
}
