/*
 * Robolectric tests that drive the address list, add and modify screens against the stub backend
 * and compare what the screens show with what the server holds. Before each test, Backend.reset
 * restores the seeded data, a fresh sign-in stores the token, and the "state" preference is set to
 * browse mode. openList and awaitRows idle the main looper and poll until the adapter count and
 * the laid-out rows match. call() signs requests the same way the app does, so a test can read or
 * change server data directly and then check that the list reflects it only after a reload.
 */
package com.pridanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.payment.R;
import com.pridanor.ui.AddAddressActivity;
import com.pridanor.ui.AddressActivity;
import com.pridanor.ui.LoginActivity;
import com.pridanor.ui.ModifyAddressActivity;
import com.pridanor.util.MD5;
import com.pridanor.view.XListView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

import kankan.wheel.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Tall enough for four address rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AddressTest {
	/**
	 * tick() reads the check box's text colour, and tests compare it with these two colours to
	 * tell which row is the default.
	 */
	private static final int TICKED = Color.parseColor("#ec8d46");
	private static final int UNTICKED = Color.parseColor("#a4a4b0");
	/**
	 * Set by each sign-in and sent by call() as the "token" parameter, so direct requests act as
	 * the same user the screens show.
	 */
	private String token;

	@Before
	public void signIn() throws Exception {
		// Reset comes first so the sign-in and every assertion see the seeded data rather than
		// what an earlier test added or deleted.
		Backend.reset();
		token = Backend.signIn("13800000000", "123456");
		// "0" is browse mode; pickReturnsTheAddress switches to "1" before it opens the list so
		// that a row tap returns the address instead.
		state("0");
	}

	/**
	 * commit() writes synchronously, so the value is in place before the next activity is built
	 * and reads it.
	 */
	private static void state(String state) {
		RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
				.putString("state", state).commit();
	}

	/** Opens the address list and waits for its first page of rows. */
	private static ActivityController<AddressActivity> openList(int rows) throws Exception {
		// setup() runs create, start and resume, so the list has already issued its first request
		// when awaitRows starts polling.
		ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class).setup();
		awaitRows(controller.get(), rows);
		return controller;
	}

	/** Lets the list's delayed reload run, then waits until it shows rows addresses, the first ones laid out. */
	private static void awaitRows(AddressActivity list, int rows) throws Exception {
		// Advancing the clock by 100 ms lets the list's delayed reload fire before polling begins;
		// Backend.await's idle() alone never advances time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		XListView view = list.findViewById(R.id.list_notice);
		Backend.await(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			// The count is rows + 2 because the XListView adapter wraps the data with a header and
			// a footer; two addresses give 4. The row check is capped at index 3 because only four
			// rows fit at h1200dp, and it is skipped when rows is 0.
			return view.getAdapter().getCount() == rows + 2 && (rows == 0 || row(list, Math.min(rows, 4) - 1) != null);
		});
	}

	/** The view of the list's row i (the pull-to-refresh header takes position 0). */
	private static View row(AddressActivity list, int i) {
		XListView view = list.findViewById(R.id.list_notice);
		// getChildAt indexes visible children only, so the first visible position is subtracted;
		// for example, i = 0 with nothing scrolled gives child 1, right after the header.
		return view.getChildAt(i + 1 - view.getFirstVisiblePosition());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int tick(View row) {
		return ((TextView) row.findViewById(R.id.address_check_Box)).getCurrentTextColor();
	}

	/** Asks the stub backend directly, signed as the app signs, as the signed-in user. */
	private JSONObject call(String action, String... pairs) throws Exception {
		// A TreeMap keeps the keys sorted, so the signed text lists the parameters in key order
		// whatever order the pairs were given in.
		Map<String, String> params = new TreeMap<>();
		params.put("token", token);
		for (int i = 0; i < pairs.length; i += 2) {
			params.put(pairs[i], pairs[i + 1]);
		}
		// The signature covers the raw values, while the body carries them URL-encoded, so a value
		// with spaces or Chinese text is signed as typed.
		StringBuilder sign = new StringBuilder(), body = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			sign.append(e.getKey()).append('=').append(e.getValue()).append('&');
			body.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
		}
		// The key is appended after the sorted pairs, the digest is lower-cased, and "sign" goes
		// last in the body without being part of the signed text.
		body.append("sign=").append(MD5.md5(sign + "key=YOUR_SIGN_KEY").toLowerCase());
		HttpURLConnection c = (HttpURLConnection) new URL("https://api.shop.example/wxApi.php?m=User&a=" + action).openConnection();
		// Turning on output makes HttpURLConnection send a POST with the form body.
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(body.toString().getBytes(StandardCharsets.UTF_8));
		}
		// Reading the input stream is what completes the request; a non-2xx answer makes
		// getInputStream throw instead of returning JSON.
		return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
	}

	private JSONArray serverList() throws Exception {
		// Only page 1 is read, which covers every test that calls this, since none of them keeps
		// more than two addresses.
		return call("deliveryAddress", "page", "1").getJSONArray("data");
	}

	private static void drag(View view, float... ys) {
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < ys.length; i++) {
			// The first point is a DOWN, the last an UP and the rest are MOVEs, all 10 ms apart at
			// a fixed x of 100; seven points give one DOWN, five MOVEs and one UP.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 100, ys[i], 0));
		}
	}

	/** Scrolls to the list's end and taps its footer, which loads the next page two seconds on. */
	private static void loadMore(XListView view) {
		// Selecting the last position brings the footer into view, and the 100 ms idle lays it out
		// before it becomes the last child that is clicked.
		view.setSelection(view.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		view.getChildAt(view.getChildCount() - 1).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	/** Page 1 shows the user's addresses, the default one ticked; pulling down reloads from the server. */
	@Test
	public void listShowsAddressesAndRefreshes() throws Exception {
		// The seeded user has two addresses, and the first is the default.
		AddressActivity list = openList(2).get();
		assertEquals(View.VISIBLE, list.findViewById(R.id.Yes_address).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.No_address).getVisibility());
		assertEquals("张三", text(row(list, 0), R.id.address_name));
		assertEquals("13800000000", text(row(list, 0), R.id.address_telphone));
		assertEquals("广东省深圳市科技园1号", text(row(list, 0), R.id.address_detail));
		assertEquals(TICKED, tick(row(list, 0)));
		assertEquals(UNTICKED, tick(row(list, 1)));

		// The address is added on the server only, so the list can show it only after the
		// pull-to-refresh below.
		call("addDeliveryAddress", "name", "赵六", "telphone", "13600000000", "provinceName", "江苏省", "cityName", "南京市",
				"detailAddress", "中山路3号", "isDefault", "0");
		// The finger moves down 290 px, and the final repeated 300 makes the UP land where the
		// last MOVE stopped, so the header is released fully pulled.
		drag(list.findViewById(R.id.list_notice), 10, 60, 120, 180, 240, 300, 300);
		// Two seconds cover the refresh's delayed reload before awaitRows checks for the third
		// row.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		awaitRows(list, 3);
		// The new row comes last, and its detail line joins province, city and street with no
		// separator.
		assertEquals("江苏省南京市中山路3号", text(row(list, 2), R.id.address_detail));
	}

	/** Ten addresses make a page: loading more appends the next, and past the end says so. */
	@Test
	public void loadMorePagesToTheEnd() throws Exception {
		// Ten added plus the two seeded make twelve; page 1 holds ten, so the list opens with
		// exactly ten rows.
		for (int i = 0; i < 10; i++) {
			call("addDeliveryAddress", "name", "收货人" + i, "telphone", "1360000000" + i, "provinceName", "四川省",
					"cityName", "成都市", "detailAddress", "人民路" + i + "号", "isDefault", "0");
		}
		AddressActivity list = openList(10).get();
		XListView view = list.findViewById(R.id.list_notice);
		loadMore(view);
		// 14 is the twelve addresses plus the header and footer.
		Backend.await(() -> view.getAdapter().getCount() == 14);
		assertNull(ShadowToast.getTextOfLatestToast());
		loadMore(view);
		// The second page already held the last two addresses, so this load finds nothing more,
		// shows the end-of-list toast and leaves the count at 14.
		Backend.await(() -> "已经到底部".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(14, view.getAdapter().getCount());
	}

	/** Deleting asks first, removes the row and the server's address; the last one gone shows No_address. */
	@Test
	public void deleteRemovesRowsUntilNoAddress() throws Exception {
		AddressActivity list = openList(2).get();
		row(list, 0).findViewById(R.id.r_delete).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认删除收货地址？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The delete reaches the server asynchronously, so the server list is polled until one
		// address is left, which should be the second seeded one.
		Backend.await(() -> serverList().length() == 1);
		assertEquals("王五", serverList().getJSONObject(0).getString("name"));
		awaitRows(list, 1);
		assertEquals(View.VISIBLE, list.findViewById(R.id.Yes_address).getVisibility());

		row(list, 0).findViewById(R.id.r_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The panels are asserted straight after an idle, before the server confirms, so the list
		// switches to No_address when its own last row is removed.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, list.findViewById(R.id.No_address).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.Yes_address).getVisibility());
		Backend.await(() -> serverList().length() == 0);

		// A fresh list on an empty server expects only the header and footer (rows = 0) and must
		// show the empty panel.
		AddressActivity again = openList(0).get();
		Backend.await(() -> again.findViewById(R.id.No_address).getVisibility() == View.VISIBLE);
	}

	/** Ticking another row makes it the one default, on the server and in the reloaded list. */
	@Test
	public void setDefaultMovesTheTick() throws Exception {
		AddressActivity list = openList(2).get();
		row(list, 1).findViewById(R.id.r_address).performClick();
		// The tick moves on screen at once, before any server answer is awaited.
		assertEquals(TICKED, tick(row(list, 1)));
		// Index 1 is the second seeded address; the server reports the flag as the string "1".
		Backend.await(() -> serverList().getJSONObject(1).getString("isDefault").equals("1"));
		assertEquals("0", serverList().getJSONObject(0).getString("isDefault"));
		awaitRows(list, 2);
		// The old default unticks only once the reload after the change has arrived.
		Backend.await(() -> tick(row(list, 0)) == UNTICKED);
		assertEquals(TICKED, tick(row(list, 1)));
	}

	/** Picking for an order returns 1001 with the address's id, name, phone and joined address. */
	@Test
	public void pickReturnsTheAddress() throws Exception {
		state("1");
		AddressActivity list = openList(2).get();
		XListView view = list.findViewById(R.id.list_notice);
		// Position 1 is passed because the header occupies position 0, so this picks the first
		// address.
		view.performItemClick(row(list, 0), 1, view.getItemIdAtPosition(1));
		assertTrue(list.isFinishing());
		// 1001 is the result code that PurchaseDetailActivity's address picker expects, as
		// DeviceTest feeds it back.
		assertEquals(1001, shadowOf(list).getResultCode());
		Intent result = shadowOf(list).getResultIntent();
		assertEquals("1", result.getStringExtra("id"));
		assertEquals("张三", result.getStringExtra("name"));
		assertEquals("13800000000", result.getStringExtra("telphone"));
		assertEquals("广东省深圳市科技园1号", result.getStringExtra("address"));
	}

	/** Adding from the list: region from the wheels, the default flag; back on the list it shows, the only default. */
	@Test
	public void addShowsOnTheList() throws Exception {
		// The controller is kept so the list can be paused and resumed after the add screen
		// finishes.
		ActivityController<AddressActivity> controller = openList(2);
		AddressActivity list = controller.get();
		list.findViewById(R.id.add_address).performClick();
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(AddAddressActivity.class.getName(), next.getComponent().getClassName());
		AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, next).setup().get();
		((EditText) add.findViewById(R.id.address_name)).setText("赵六");
		((EditText) add.findViewById(R.id.address_telphone)).setText("13600000000");
		add.findViewById(R.id.et_adress).performClick();
		// Tapping the region field reveals the wheel panel, and the wheels can be set only while
		// it is shown.
		assertEquals(View.VISIBLE, add.findViewById(R.id.ll).getVisibility());
		((WheelView) add.findViewById(R.id.id_province)).setCurrentItem(3);
		((WheelView) add.findViewById(R.id.id_city)).setCurrentItem(1);
		// Confirming the wheels writes province and city into the field, separated by a space,
		// from items 3 and 1.
		add.findViewById(R.id.btn_sure).performClick();
		assertEquals("浙江省 宁波市", ((EditText) add.findViewById(R.id.et_adress)).getText().toString());
		((EditText) add.findViewById(R.id.address_dettail)).setText("中山路3号");
		// Tapping this layout turns on the default flag for the new address.
		add.findViewById(R.id.address_layout).performClick();
		add.findViewById(R.id.address_confirm).performClick();
		// The add screen finishes only after the server accepts the address, so this also waits
		// for the save.
		Backend.await(add::isFinishing);

		// The list reloads on this pause and resume; without it the new address would not appear.
		controller.pause().resume();
		awaitRows(list, 3);
		assertEquals("赵六", text(row(list, 2), R.id.address_name));
		assertEquals("浙江省宁波市中山路3号", text(row(list, 2), R.id.address_detail));
		// The new address takes the tick and the seeded default loses it, so exactly one default
		// remains.
		assertEquals(TICKED, tick(row(list, 2)));
		assertEquals(UNTICKED, tick(row(list, 0)));
	}

	/** Empty fields are refused one by one, as the real-name form refuses them, and nothing is sent. */
	@Test
	public void addRefusesEmptyFields() throws Exception {
		AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
		View confirm = add.findViewById(R.id.address_confirm);
		// The checks run in a fixed order (name, phone, region, detail), and each press shows only
		// the first empty field.
		confirm.performClick();
		assertEquals("收货人姓名为空", ShadowToast.getTextOfLatestToast());
		((EditText) add.findViewById(R.id.address_name)).setText("赵六");
		confirm.performClick();
		assertEquals("联系电话为空", ShadowToast.getTextOfLatestToast());
		((EditText) add.findViewById(R.id.address_telphone)).setText("13600000000");
		confirm.performClick();
		assertEquals("所在地区为空", ShadowToast.getTextOfLatestToast());
		// Opening the wheels and confirming without turning them fills the region with the wheels'
		// first items.
		add.findViewById(R.id.rl_2).performClick();
		add.findViewById(R.id.btn_sure).performClick();
		confirm.performClick();
		assertEquals("详细地址为空", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(!add.isFinishing());
		// None of the refused presses reached the server, which still holds the two seeded
		// addresses.
		assertEquals(2, serverList().length());
	}

	/** Modify opens with the row's id, fills the form from the server and saves over the address. */
	@Test
	public void modifySavesOverTheAddress() throws Exception {
		ActivityController<AddressActivity> controller = openList(2);
		AddressActivity list = controller.get();
		row(list, 1).findViewById(R.id.r_modify).performClick();
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(ModifyAddressActivity.class.getName(), next.getComponent().getClassName());
		// The row's address id goes in the "Address_id" extra; the second seeded address has id
		// "2".
		assertEquals("2", next.getStringExtra("Address_id"));
		ModifyAddressActivity modify = Robolectric.buildActivity(ModifyAddressActivity.class, next).setup().get();
		EditText name = modify.findViewById(R.id.address_name);
		// The form fills from a server request after setup, so the name field is polled.
		Backend.await(() -> name.getText().toString().equals("王五"));
		assertEquals("13700000000", ((EditText) modify.findViewById(R.id.address_telphone)).getText().toString());
		// The form shows province and city separated by a space, while the list joins them with
		// the street.
		assertEquals("浙江省 杭州市", ((EditText) modify.findViewById(R.id.et_adress)).getText().toString());
		assertEquals("文三路2号", ((EditText) modify.findViewById(R.id.address_dettail)).getText().toString());
		assertEquals(UNTICKED, ((TextView) modify.findViewById(R.id.address_check_Box)).getCurrentTextColor());
		((EditText) modify.findViewById(R.id.address_dettail)).setText("文三路8号");
		modify.findViewById(R.id.address_confirm).performClick();
		Backend.await(modify::isFinishing);

		controller.pause().resume();
		awaitRows(list, 2);
		// The edited detail appears after the reload, and the default tick stays on the first row.
		Backend.await(() -> text(row(list, 1), R.id.address_detail).equals("浙江省杭州市文三路8号"));
		assertEquals("王五", text(row(list, 1), R.id.address_name));
		assertEquals(TICKED, tick(row(list, 0)));
	}

	/** A token the server no longer knows: the list asks to sign in again and opens the sign-in screen. */
	@Test
	public void expiredTokenAsksToSignIn() throws Exception {
		// This replaces the token the @Before sign-in stored with one that the server does not
		// know.
		RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", 0).edit()
				.putString("token", "expired").commit();
		// openList is not used because a rejected token never produces rows to wait for.
		AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
		// The short idle lets the list's delayed first request go out.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("登录过期，请重新登录！", shadowOf(dialog).getMessage().toString());
		// Confirming the dialog is what opens the sign-in screen; the idle below lets that start
		// happen.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(list).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
	}
}
