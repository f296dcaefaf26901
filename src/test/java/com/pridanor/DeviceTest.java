/*
 * Robolectric tests for buying devices, placing and paying device orders, and listing and deleting
 * orders, all against the reset stub backend. DEMO has a device, orders and a default address,
 * while FRESH has none of these. placeOrder posts a signed order straight to the stub so a list
 * starts with extra rows. next() polls until an activity has been started, and swipe and tap feed
 * synthetic touches to the swipe-to-delete rows.
 */
package com.pridanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.payment.R;
import com.pridanor.ui.AddressActivity;
import com.pridanor.ui.EquipmentActivity;
import com.pridanor.ui.ModifyAddressActivity;
import com.pridanor.ui.OrderActivity;
import com.pridanor.ui.OrderDetailActivity;
import com.pridanor.ui.PayOrderActivity;
import com.pridanor.ui.PayOrderDetailActivity;
import com.pridanor.ui.PaymentCodeActivity;
import com.pridanor.ui.PurchaseDetailActivity;
import com.pridanor.ui.PurchaseDetailsActivity;
import com.pridanor.ui.PurchaseEquipmentActivity;
import com.pridanor.util.MD5;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	/**
	 * DEMO is the seeded account with a device, orders and a default address; FRESH has none of
	 * them.
	 */
	static final String DEMO = "13800000000", FRESH = "13800000006";

	@Before
	public void backend() throws Exception {
		Backend.reset();
	}

	/** Places a device order straight at the stub, as another phone of the user would. */
	static void placeOrder(String token, String posId) throws Exception {
		// The TreeMap keeps the keys sorted for the signature; the order uses count 1, delivery
		// address 1 and pay type 1.
		Map<String, String> form = new TreeMap<>();
		form.put("count", "1");
		form.put("deliveryId", "1");
		form.put("payType", "1");
		form.put("posId", posId);
		form.put("token", token);
		form.put("type", "2");
		StringBuilder text = new StringBuilder(), body = new StringBuilder();
		for (Map.Entry<String, String> e : form.entrySet()) {
			text.append(e.getKey()).append('=').append(e.getValue()).append('&');
			body.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
		}
		// The request is signed the way the app signs: sorted raw pairs, then the key, then a
		// lower-cased MD5 appended as "sign".
		body.append("sign=").append(MD5.md5(text + "key=YOUR_SIGN_KEY").toLowerCase());
		HttpURLConnection c = (HttpURLConnection) new URL("https://api.example/wxApi.php?m=Pos&a=posOrder").openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(body.toString().getBytes("UTF-8"));
		}
		// The stub answers "10000" on success, so a refused order fails the test here instead of
		// later.
		assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("\"10000\""));
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static Intent next(Activity activity) throws Exception {
		// peekNextStartedActivity leaves the intent in place while polling, and
		// getNextStartedActivity then takes it.
		Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	static void idle(long millis) {
		// idleFor advances the clock, so posts delayed up to millis also run, unlike idle().
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Drags a row from right to left, as a finger does. */
	static void swipe(View row) {
		long t = SystemClock.uptimeMillis();
		// The finger moves 200 px leftward at a fixed y of 40, and the repeated 100 makes the UP
		// land where the last MOVE stopped.
		float[] xs = { 300, 260, 200, 100, 100 };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_UP };
		for (int i = 0; i < xs.length; i++) {
			row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, actions[i], xs[i], 40, 0));
		}
		// Half a second lets the row's scroll animation settle before its scrollX is read.
		idle(500);
	}

	static void tap(View row) {
		long t = SystemClock.uptimeMillis();
		// DOWN and UP at the same point 50 ms apart make a tap with no movement, which should
		// close any row left open.
		row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 40, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 40, 0));
		idle(500);
	}

	/** My devices lists each bought device's SN; the buy button opens the device list. */
	@Test
	public void myDevicesShowSerialNumbers() throws Exception {
		Backend.signIn(DEMO, "123456");
		final EquipmentActivity a = Robolectric.buildActivity(EquipmentActivity.class).setup().get();
		final ListView list = a.findViewById(R.id.equipment_list);
		// One child means DEMO's one bought device.
		Backend.await(() -> list.getChildCount() == 1);
		assertEquals("SN2026000001", text(list.getChildAt(0), R.id.equipment_manber));
		assertEquals(View.GONE, a.findViewById(R.id.No_equipment).getVisibility());
		a.findViewById(R.id.equipment_confirm1).performClick();
		assertEquals(PurchaseEquipmentActivity.class.getName(), next(a).getComponent().getClassName());
	}

	/** With no devices the empty panel shows and its own buy button opens the device list. */
	@Test
	public void noDevicesShowEmptyPanel() throws Exception {
		Backend.signIn(FRESH, "123456");
		final EquipmentActivity a = Robolectric.buildActivity(EquipmentActivity.class).setup().get();
		Backend.await(() -> a.findViewById(R.id.No_equipment).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, a.findViewById(R.id.Yes_equipment).getVisibility());
		// With no devices, the top buy button is hidden, so only the empty panel's button remains.
		assertEquals(View.GONE, a.findViewById(R.id.equipment_confirm1).getVisibility());
		a.findViewById(R.id.btu_equipment2).performClick();
		assertEquals(PurchaseEquipmentActivity.class.getName(), next(a).getComponent().getClassName());
	}

	/** A device row opens its confirmation with the total, and confirming opens the order page. */
	@Test
	public void deviceRowOpensConfirmationThenOrderPage() throws Exception {
		Backend.signIn(DEMO, "123456");
		final PurchaseEquipmentActivity a = Robolectric.buildActivity(PurchaseEquipmentActivity.class).setup().get();
		final ListView list = a.findViewById(R.id.purchase_list);
		// The shop lists two devices.
		Backend.await(() -> list.getChildCount() == 2);
		assertEquals("手机刷卡器", text(list.getChildAt(1), R.id.purchase_title));
		// A plain ListView has no header, so the first row is position 0.
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent details = next(a);
		assertEquals(PurchaseDetailsActivity.class.getName(), details.getComponent().getClassName());
		assertEquals("https://api.example/img/pos1.png", details.getStringExtra("purchase_img"));
		PurchaseDetailsActivity d = Robolectric.buildActivity(PurchaseDetailsActivity.class, details).setup().get();
		assertEquals("合计：￥99.00", text(d.getWindow().getDecorView(), R.id.money));
		d.findViewById(R.id.comfrim).performClick();
		Intent order = shadowOf(d).getNextStartedActivity();
		assertEquals(PurchaseDetailActivity.class.getName(), order.getComponent().getClassName());
		assertEquals("蓝牙POS机", order.getStringExtra("title"));
		// The order page gets the device's title and id, here "1".
		assertEquals("1", order.getStringExtra("id"));
	}

	/**
	 * A mode picked before the default address arrives is taken; the default address fills the form
	 * without its "0" district; no mode is refused; with a mode and WeChat the order goes in and its
	 * pay page opens; the order stays unpaid. With no default left, a post order with no address
	 * picked is refused.
	 */
	@Test
	public void orderDeviceOpensPayPage() throws Exception {
		Backend.signIn(DEMO, "123456");
		// The extras match what the confirmation page passes when it opens the order page.
		Intent start = new Intent().putExtra("title", "蓝牙POS机").putExtra("money", "99.00").putExtra("id", "1")
				.putExtra("purchase_img", "https://api.example/img/pos1.png");
		final PurchaseDetailActivity a;
		// The queue's own monitor guards enqueuing, so the thread answering the address request
		// stalls on posting its result until this block ends, and the mode pick lands first.
		synchronized (Looper.getMainLooper().getQueue()) { // keeps the default address out until the pick, as a slow network does
			a = Robolectric.buildActivity(PurchaseDetailActivity.class, start).setup().get();
			a.findViewById(R.id.paymeng).performClick();
			// Mode 0 is the choice that later makes confirm ask whether to buy a device.
			shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_mode0).performClick();
		}
		// The arrival of the default address is marked by the name filling in; the address line
		// has no "0" district in it.
		Backend.await(() -> text(a.getWindow().getDecorView(), R.id.purchase_name).equals("张三"));
		assertEquals("广东省深圳市科技园1号", text(a.getWindow().getDecorView(), R.id.purchase_address));

		a.findViewById(R.id.purchase_comfrim).performClick();
		assertEquals("请选择是否购买设备", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.paymeng).performClick();
		// Mode 1 is posting one device free of delivery cost.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_mode1).performClick();
		assertEquals("快递包邮一台", text(a.getWindow().getDecorView(), R.id.purchase_payment));
		a.findViewById(R.id.weixin).performClick();
		a.findViewById(R.id.purchase_comfrim).performClick();
		// The loading dialog is shown while the order request runs, and it is gone by the time the
		// pay page opens.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertEquals("加载中...", text(loading.findViewById(R.id.dialog_loading_view), R.id.tipTextView));
		Intent pay = next(a);
		assertEquals(PaymentCodeActivity.class.getName(), pay.getComponent().getClassName());
		// State "2" is what the pay page gets for a device order.
		assertEquals("2", pay.getStringExtra("state"));
		assertTrue(!loading.isShowing());

		PaymentCodeActivity p = Robolectric.buildActivity(PaymentCodeActivity.class, pay).setup().get();
		assertEquals("订单编号：" + pay.getStringExtra("orderNo"), text(p.getWindow().getDecorView(), R.id.orderNo));
		assertEquals("请使用微信扫码支付", text(p.getWindow().getDecorView(), R.id.payType));
		// The pay page loads the "url" extra that the order answer supplied.
		assertEquals(pay.getStringExtra("url"), shadowOf((WebView) p.findViewById(R.id.main_wv)).getLastLoadedUrl());

		final PayOrderActivity orders = Robolectric.buildActivity(PayOrderActivity.class).setup().get();
		final ListView list = orders.findViewById(R.id.list_order);
		// The pay order list now has the new unpaid order on top of DEMO's seeded one.
		Backend.await(() -> list.getChildCount() == 2);
		assertEquals("未支付", text(list.getChildAt(0), R.id.order_money));
		assertEquals("￥ 99.00", text(list.getChildAt(0), R.id.order_context));

		// Saving address 1 with its default flag toggled off leaves DEMO with no default address.
		final ModifyAddressActivity m = Robolectric.buildActivity(ModifyAddressActivity.class, new Intent().putExtra("Address_id", "1")).setup().get();
		Backend.await(() -> text(m.getWindow().getDecorView(), R.id.address_name).equals("张三"));
		m.findViewById(R.id.address_layout).performClick();
		m.findViewById(R.id.address_confirm).performClick();
		Backend.await(m::isFinishing);
		final PurchaseDetailActivity b = Robolectric.buildActivity(PurchaseDetailActivity.class, start).setup().get();
		// With no default, the order page shows the add-address row.
		Backend.await(() -> b.findViewById(R.id.No_purchase).getVisibility() == View.VISIBLE);
		b.findViewById(R.id.paymeng).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_mode1).performClick();
		b.findViewById(R.id.purchase_comfrim).performClick();
		Backend.await(() -> "请添加收货地址".equals(ShadowToast.getTextOfLatestToast()));
		// The refused post order started nothing.
		assertEquals(null, shadowOf(b).getNextStartedActivity());
	}

	/**
	 * Without a default address the add row shows and picking one fills it; a post order to an
	 * address that isn't the user's is refused; picking up in person needs none and goes in.
	 */
	@Test
	public void postOrderNeedsOwnAddressPickUpNone() throws Exception {
		Backend.signIn(FRESH, "123456");
		Intent start = new Intent().putExtra("title", "手机刷卡器").putExtra("money", "49.00").putExtra("id", "2");
		final PurchaseDetailActivity a = Robolectric.buildActivity(PurchaseDetailActivity.class, start).setup().get();
		Backend.await(() -> a.findViewById(R.id.No_purchase).getVisibility() == View.VISIBLE);
		a.findViewById(R.id.No_purchase).performClick();
		Intent pick = shadowOf(a).getNextStartedActivity();
		assertEquals(AddressActivity.class.getName(), pick.getComponent().getClassName());
		// This feeds back the 1001 result that the address list returns when an address is picked.
		shadowOf(a).receiveResult(pick, 1001, new Intent().putExtra("id", "1").putExtra("name", "张三")
				.putExtra("telphone", "13800000000").putExtra("address", "广东省深圳市科技园1号"));
		assertEquals(View.VISIBLE, a.findViewById(R.id.Yes_purchase).getVisibility());
		assertEquals("张三", text(a.getWindow().getDecorView(), R.id.purchase_name));
		a.findViewById(R.id.paymeng).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_mode1).performClick();
		// Address 1 belongs to DEMO, not FRESH, so the server refuses the post order even though
		// the form shows it.
		a.findViewById(R.id.purchase_comfrim).performClick();
		Backend.await(() -> "请添加收货地址".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(null, shadowOf(a).getNextStartedActivity());

		a.findViewById(R.id.paymeng).performClick();
		// Mode 2 is picking the device up in person, which hides both address panels.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_mode2).performClick();
		assertEquals(View.GONE, a.findViewById(R.id.No_purchase).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.Yes_purchase).getVisibility());
		assertEquals("当面领取一台", text(a.getWindow().getDecorView(), R.id.purchase_payment));
		a.findViewById(R.id.purchase_comfrim).performClick();
		assertEquals(PaymentCodeActivity.class.getName(), next(a).getComponent().getClassName());
	}

	/**
	 * Rows swipe open to their delete button and slide back when another row is touched, which
	 * then swipes open itself; an unpaid order is deleted, a paid one refused; a row opens the order's detail.
	 */
	@Test
	public void ordersSwipeDeleteAndDetail() throws Exception {
		// The direct order for device 2 adds an unpaid order above DEMO's seeded paid one.
		placeOrder(Backend.signIn(DEMO, "123456"), "2");
		final OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
		final ListView list = a.findViewById(R.id.list_order);
		Backend.await(() -> list.getChildCount() == 2);
		assertEquals("手机刷卡器", text(list.getChildAt(0), R.id.order_title));
		View unpaid = list.getChildAt(0).findViewById(R.id.layout), paid = list.getChildAt(1).findViewById(R.id.layout);
		// A swiped row scrolls by exactly the delete button's width; a zero width would make the
		// checks below meaningless.
		int menu = list.getChildAt(0).findViewById(R.id.delete_btn).getWidth();
		assertTrue(menu > 0);
		swipe(list.getChildAt(1));
		assertEquals(menu, paid.getScrollX());
		// Touching another row slides the open one back to 0.
		tap(list.getChildAt(0));
		assertEquals(0, paid.getScrollX());

		swipe(list.getChildAt(0));
		assertEquals(menu, unpaid.getScrollX());
		list.getChildAt(0).findViewById(R.id.delete_btn).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认删除该订单？", shadowOf(ask).getMessage());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Backend.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
		Backend.await(() -> list.getChildCount() == 1);

		// Deleting the paid order is refused, and after the idle the list still has its one row.
		list.getChildAt(0).findViewById(R.id.delete_btn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Backend.await(() -> "该订单不可删除".equals(ShadowToast.getTextOfLatestToast()));
		idle(100);
		assertEquals(1, list.getChildCount());

		// The row's body opens the detail page with the order id "1".
		list.getChildAt(0).findViewById(R.id.layout1).performClick();
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("1", detail.getStringExtra("id"));
		final OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
		Backend.await(() -> text(d.getWindow().getDecorView(), R.id.orderNo).length() > 0);
		assertEquals("P00000001", text(d.getWindow().getDecorView(), R.id.orderNo));
		assertEquals("蓝牙POS机", text(d.getWindow().getDecorView(), R.id.posName));
		assertEquals("已支付", text(d.getWindow().getDecorView(), R.id.status));
	}

	/** A delete confirmed after another one went through removes its own order, not the one now in its place. */
	@Test
	public void secondDeleteRemovesItsOwnOrder() throws Exception {
		String token = Backend.signIn(DEMO, "123456");
		placeOrder(token, "1");
		placeOrder(token, "2");
		final OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
		final ListView list = a.findViewById(R.id.list_order);
		Backend.await(() -> list.getChildCount() == 3);
		// The second row's view is captured before the first delete, so its button still belongs
		// to that order after the list shrinks.
		View second = list.getChildAt(1);
		list.getChildAt(0).findViewById(R.id.delete_btn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The second delete is tapped before the first has gone through; its dialog is confirmed
		// only after the list has dropped to two rows.
		second.findViewById(R.id.delete_btn).performClick();
		Backend.await(() -> list.getChildCount() == 2);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// One toast is shown per delete, so two toasts mean both answers have arrived.
		Backend.await(() -> ShadowToast.shownToastCount() == 2);
		idle(100);
		assertEquals(1, list.getChildCount());
		// Both unpaid orders are gone and only the seeded paid one remains.
		assertEquals("已支付", text(list.getChildAt(0), R.id.order_money));
	}

	/** With no orders the empty panel shows; the pay order list opens its own detail page. */
	@Test
	public void payOrdersEmptyAndDetail() throws Exception {
		Backend.signIn(FRESH, "123456");
		final PayOrderActivity empty = Robolectric.buildActivity(PayOrderActivity.class).setup().get();
		// With no orders, the pay order list shows its empty panel.
		Backend.await(() -> empty.findViewById(R.id.No_address).getVisibility() == View.VISIBLE);

		// Signing in again as DEMO replaces the stored token, so the next screen loads DEMO's
		// orders.
		Backend.signIn(DEMO, "123456");
		final PayOrderActivity a = Robolectric.buildActivity(PayOrderActivity.class).setup().get();
		final ListView list = a.findViewById(R.id.list_order);
		Backend.await(() -> list.getChildCount() == 1);
		list.getChildAt(0).findViewById(R.id.layout1).performClick();
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(PayOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The list passes the row's status text to the detail page in the "order_money" extra.
		assertEquals("已支付", detail.getStringExtra("order_money"));
		final PayOrderDetailActivity d = Robolectric.buildActivity(PayOrderDetailActivity.class, detail).setup().get();
		// The detail page fills from its own request, so the order time is polled.
		Backend.await(() -> text(d.getWindow().getDecorView(), R.id.order_time).length() > 0);
		assertEquals("2026-12-01 10:00", text(d.getWindow().getDecorView(), R.id.order_time));
	}
}
