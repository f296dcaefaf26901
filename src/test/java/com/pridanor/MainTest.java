/*
 * Exercises the main screen and the pages it opens under Robolectric, with Backend reset before
 * each test. Most tests use signIn, which signs in through the real login screen and builds
 * MainActivity from the intent that screen started. Many then use mePage, which opens the Me tab
 * and waits for the name field to fill. The helpers click, confirm and popup read back what an
 * action produced: the next started intent, a dialog button press run through the main looper, or
 * the latest popup window.
 */
package com.pridanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.payment.R;
import com.pridanor.ui.AddressActivity;
import com.pridanor.ui.CashierActivity;
import com.pridanor.ui.ContactActivity;
import com.pridanor.ui.EquipmentActivity;
import com.pridanor.ui.HandleCardActivity;
import com.pridanor.ui.LoginActivity;
import com.pridanor.ui.MainActivity;
import com.pridanor.ui.MoreFunctionsActivity;
import com.pridanor.ui.NoticeActivity;
import com.pridanor.ui.OrderActivity;
import com.pridanor.ui.RealActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Before
	public void backend() throws Exception {
		Backend.reset();
	}

	/** Signs in through LoginActivity and starts the main screen it opens. */
	static ActivityController<MainActivity> signIn(String phone) throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.edt_username)).setText(phone);
		((EditText) login.findViewById(R.id.edt_password)).setText("123456");
		login.findViewById(R.id.btn_login).performClick();
		Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
		// The intent LoginActivity started is handed to MainActivity, so the main screen sees
		// whatever extras sign-in put on it.
		return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
	}

	/** Signs in and opens the Me page, waiting for User&index to fill it. */
	static MainActivity mePage(String phone) throws Exception {
		MainActivity main = signIn(phone).get();
		main.findViewById(R.id.tab_me).performClick();
		TextView name = (TextView) main.findViewById(R.id.me_name);
		// The Me page counts as filled once the name text is non-empty, and the later assertions
		// on the other Me fields rely on this wait.
		Backend.await(() -> name.getText().length() > 0);
		return main;
	}

	static Intent click(MainActivity main, int id) {
		main.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns and gives null when nothing was
		// started, so each click is checked on its own and a refused click reads as null.
		return shadowOf(main).getNextStartedActivity();
	}

	/** Presses a dialog's positive button; the press reaches its listener through the main looper. */
	static void confirm(AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Without idling, listener work posted to the main looper would not have run before the
		// caller's assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static PopupWindow popup() {
		// This is the latest popup in the whole application, so opening a popup a second time
		// returns the new window, not the one already closed.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	static String target(Intent intent) {
		return intent.getComponent().getClassName();
	}

	/** Home entries open the cashier in its three modes and the more-functions page; tabs switch. */
	@Test
	public void homeEntriesAndTabs() throws Exception {
		MainActivity main = signIn("13800000000").get();
		// states and ids run in parallel: index 0 pairs layout_code with state "1", index 1 pairs
		// layout_quick with "2", and index 2 pairs layout_mpos with "4".
		String[] states = { "1", "2", "4" };
		int[] ids = { R.id.layout_code, R.id.layout_quick, R.id.layout_mpos };
		for (int i = 0; i < ids.length; i++) {
			Intent cashier = click(main, ids[i]);
			assertEquals(CashierActivity.class.getName(), target(cashier));
			assertEquals(states[i], cashier.getStringExtra("state"));
		}
		assertEquals(MoreFunctionsActivity.class.getName(), target(click(main, R.id.activity_more_functions)));
		main.findViewById(R.id.tab_me).performClick();
		// The Me tab shows fl and hides ll_main; the index tab shows ll_main again.
		assertEquals(View.VISIBLE, main.findViewById(R.id.fl).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.ll_main).getVisibility());
		main.findViewById(R.id.tab_index).performClick();
		assertEquals(View.VISIBLE, main.findViewById(R.id.ll_main).getVisibility());
	}

	/** The Me page shows the agent, the unread dot, and opens every entry of an opened account. */
	@Test
	public void mePageOfOpenedAccount() throws Exception {
		MainActivity main = mePage("13800000000");
		assertEquals("手机号码：13800000000", ((TextView) main.findViewById(R.id.me_tel)).getText().toString());
		assertEquals("上级代理商 ：李四", ((TextView) main.findViewById(R.id.me_pName)).getText().toString());
		assertEquals("当前等级：普通代理", ((TextView) main.findViewById(R.id.me_gradeName)).getText().toString());
		assertEquals("已开通", ((TextView) main.findViewById(R.id.me_status)).getText().toString());
		ImageView dot = (ImageView) main.findViewById(R.id.me_status_img);
		// The dot is checked by the drawable resource it was created from, not by its pixels.
		assertEquals(R.drawable.red_dot_img, shadowOf(dot.getDrawable()).getCreatedFromResId());

		Intent tutorial = click(main, R.id.me_confirm);
		assertEquals(HandleCardActivity.class.getName(), target(tutorial));
		assertEquals("https://api.example/tutorial.html", tutorial.getStringExtra("handleCard_url"));
		Intent card = click(main, R.id.me_payment);
		assertEquals("我的信用卡", card.getStringExtra("handleCard_title"));
		assertEquals(EquipmentActivity.class.getName(), target(click(main, R.id.me_equipment)));
		assertEquals(OrderActivity.class.getName(), target(click(main, R.id.order)));
		assertEquals(AddressActivity.class.getName(), target(click(main, R.id.address)));
		assertEquals(ContactActivity.class.getName(), target(click(main, R.id.contact)));
		assertEquals(NoticeActivity.class.getName(), target(click(main, R.id.notice)));
		assertEquals(RealActivity.class.getName(), target(click(main, R.id.real)));
		Intent call = click(main, R.id.r_tel);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13900000000", call.getDataString());
	}

	/** An account not yet opened is told so instead; an expired login asks to sign in again. */
	@Test
	public void mePageLockedAndExpired() throws Exception {
		MainActivity main = mePage("13800000003");
		// Each of these four entries must start nothing and show the same toast; click returning
		// null shows that no activity was started.
		for (int id : new int[] { R.id.me_confirm, R.id.me_equipment, R.id.me_payment, R.id.order }) {
			assertNull(click(main, id));
			assertEquals("您当前资料尚未完善", ShadowToast.getTextOfLatestToast());
		}
		// Overwriting the stored token with "gone" and building a fresh MainActivity makes that
		// screen's requests carry a token the test expects the server to treat as expired.
		main.getSharedPreferences("userinfo", 0).edit().putString("token", "gone").commit();
		MainActivity expired = Robolectric.buildActivity(MainActivity.class).setup().get();
		Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("登录过期，请重新登录！", shadowOf(dialog).getMessage().toString());
		// The positive button leads back to sign-in, which is checked as the next activity the
		// expired screen started.
		confirm(dialog);
		assertEquals(LoginActivity.class.getName(), target(shadowOf(expired).getNextStartedActivity()));
	}

	/** Leaving the main screen before the Me page's profile answers: the late answer is let be. */
	@Test
	public void profileAnswerAfterLeaving() throws Exception {
		Backend.signIn("13800000000", "123456");
		// The activity is taken through its whole lifecycle to destroy at once, so any profile
		// answer arrives after it is gone.
		Robolectric.buildActivity(MainActivity.class).create().start().resume().pause().stop().destroy();
		// One hundred rounds of a 20 ms sleep and a looper idle allow about two seconds for a late
		// answer to be delivered on the main thread. The test has no assertion and passes as long
		// as that delivery throws nothing.
		for (int i = 0; i < 100; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** A newer version offers a download; the downloaded package, not signed like the app, is deleted. */
	@Test
	public void versionUpdateRefusesForeignPackage() throws Exception {
		MainActivity main = mePage("13800000000");
		main.findViewById(R.id.me_version).performClick();
		// The offer popup only exists once the version check has answered, hence the wait.
		Backend.await(() -> popup() != null);
		PopupWindow popup = popup();
		View offer = popup.getContentView();
		assertEquals("1.1", ((TextView) offer.findViewById(R.id.new_version)).getText().toString());
		// Accepting the offer closes the popup and shows a progress dialog, which is taken as the
		// latest dialog right after the click.
		offer.findViewById(R.id.btn_recharge1).performClick();
		assertFalse(popup.isShowing());
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// The progress dialog closing marks the end of the download; after that the file must be
		// gone and nothing may have been started.
		Backend.await(() -> !progress.isShowing());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "Payment.apk").exists());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	/** The same version as the app's is answered with a dialog. */
	@Test
	public void sameVersionIsLatest() throws Exception {
		MainActivity main = mePage("13800000000");
		// Setting the installed versionName to "1.1", the version the offer in
		// versionUpdateRefusesForeignPackage reports, means the check finds no newer version.
		shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionName = "1.1";
		main.findViewById(R.id.me_version).performClick();
		Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("已经是最新版本！！！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/** Signing out resets the push alias, whose answer uploads the registration id, and opens sign-in. */
	@Test
	public void exitUploadsRegistrationAndSignsOut() throws Exception {
		MainActivity main = mePage("13800000000");
		main.findViewById(R.id.btn_exit).performClick();
		// The click shows the exit dialog at once, so it is read without waiting.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认退出星云付？", shadowOf(dialog).getMessage().toString());
		// An expired session shows that the upload reached the server: it answers with its message.
		main.getSharedPreferences("userinfo", 0).edit().putString("token", "gone").commit();
		confirm(dialog);
		// Sign-in opens right on confirm, while the server's toast only comes later, hence the
		// wait after this assertion.
		assertEquals(LoginActivity.class.getName(), target(shadowOf(main).getNextStartedActivity()));
		Backend.await(() -> ShadowToast.getLatestToast() != null);
		assertEquals("登录过期，请重新登录！", ShadowToast.getTextOfLatestToast());
	}

	/** The back key asks to leave, and leaving closes every screen. */
	@Test
	public void backKeyExitsApp() throws Exception {
		MainActivity main = mePage("13800000000");
		// Only a key-down event is dispatched, and it alone brings up the exit dialog.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认退出星云付？", shadowOf(dialog).getMessage().toString());
		// The screen must stay open until the dialog is confirmed.
		assertFalse(main.isFinishing());
		confirm(dialog);
		assertTrue(main.isFinishing());
	}

	/** Customer service offers two numbers to call and a cancel. */
	@Test
	public void customerServiceCalls() throws Exception {
		MainActivity main = mePage("13800000000");
		main.findViewById(R.id.customer).performClick();
		PopupWindow popup = popup();
		// btn_customer2 dials a number and closes the popup.
		popup.getContentView().findViewById(R.id.btn_customer2).performClick();
		Intent call = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:4007654321", call.getDataString());
		assertFalse(popup.isShowing());
		main.findViewById(R.id.customer).performClick();
		PopupWindow again = popup();
		// btn_customer3 closes the popup without starting anything; the earlier call intent was
		// already consumed, so null here means the cancel started nothing.
		again.getContentView().findViewById(R.id.btn_customer3).performClick();
		assertFalse(again.isShowing());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	/** The credit-card page opens in the web screen under its title, and the server serves it. */
	@Test
	public void webPageShowsTitleAndUrl() throws Exception {
		MainActivity main = mePage("13800000000");
		Intent card = click(main, R.id.me_payment);
		HandleCardActivity web = Robolectric.buildActivity(HandleCardActivity.class, card).setup().get();
		assertEquals("我的信用卡", ((TextView) web.findViewById(R.id.title_textView)).getText().toString());
		// The web view's last loaded URL must be the handleCard_url extra that the Me page put on
		// the intent.
		String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.id_webview)).getLastLoadedUrl();
		assertEquals(card.getStringExtra("handleCard_url"), url);
		// The URL is then fetched for real with java.net.URL and decoded as UTF-8, to show that
		// the server serves a page containing the title.
		try (InputStream page = new URL(url).openStream()) {
			assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("我的信用卡"));
		}
		// The back view finishes the web screen.
		web.findViewById(R.id.back).performClick();
		assertTrue(web.isFinishing());
	}

	/** The contact page calls two numbers and copies three to the clipboard. */
	@Test
	public void contactCallsAndCopies() throws Exception {
		MainActivity main = mePage("13800000000");
		ContactActivity contact = Robolectric.buildActivity(ContactActivity.class, click(main, R.id.contact)).setup().get();
		// contact_tel2 starts a call to its number; contact_qq3 copies its number to the system
		// clipboard and confirms with a toast.
		contact.findViewById(R.id.contact_tel2).performClick();
		assertEquals("tel:4000000002", shadowOf(contact).getNextStartedActivity().getDataString());
		contact.findViewById(R.id.contact_qq3).performClick();
		ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("1000000003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
	}
}
