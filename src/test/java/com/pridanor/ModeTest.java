/*
 * Tests the pay-mode list, the pages its rows open and the amount-choice toggle under Robolectric,
 * with Backend reset and signed in before each test. modes builds ModeActivity from an amount and
 * a cashier state, then waits until its expandable list shows the expected groups. click taps a
 * row by its flat position, where a group header and its expanded children share one numbering.
 * Tests then read started intents, toasts, popup buttons and row drawables.
 */
package com.pridanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.payment.R;
import com.pridanor.ui.HandleCardActivity;
import com.pridanor.ui.ModeActivity;
import com.pridanor.ui.PayTheAmountActivity;
import com.pridanor.ui.PaymentActivity;
import com.pridanor.ui.PurchaseDetailActivity;
import com.pridanor.ui.limitBankActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModeTest {
	/**
	 * Every URL the tests expect starts with this base.
	 */
	static final String BASE = "https://api.example";

	@Before
	public void backend() throws Exception {
		Backend.reset();
		// Each test starts signed in as the demo account, without going through the login screen.
		Backend.signIn("13800000000", "123456");
	}

	/** Opens the pay modes as the cashier's confirm does, once Cashier&selectPayTypeV2 has answered. */
	static ModeActivity modes(String number, String state, final int groups) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModeActivity.class).putExtra("number", number)
				.putExtra("state", state);
		final ModeActivity mode = Robolectric.buildActivity(ModeActivity.class, intent).setup().get();
		final ExpandableListView list = mode.findViewById(R.id.list_mode);
		// Both counts are needed: the adapter must hold the groups, and the list must have laid
		// out that many rows, which with nothing expanded means one row per group.
		Backend.await(() -> list.getExpandableListAdapter().getGroupCount() == groups && list.getChildCount() == groups);
		return mode;
	}

	/** Clicks the row at a flat position of the list, as a tap on it does. */
	static void click(ModeActivity mode, int flat) throws Exception {
		final ExpandableListView list = mode.findViewById(R.id.list_mode);
		Backend.await(() -> list.getChildCount() > flat);
		// The position is passed both as the flat position and as the row index, so it only
		// matches while the list's first visible row is position 0.
		list.performItemClick(list.getChildAt(flat), flat, 0);
	}

	/** An open channel opens its pay page with the amount, a closed one refuses, mode_bank shows the limits. */
	@Test
	public void scanCodeChannelOpensPayPage() throws Exception {
		ModeActivity mode = modes("100.0", "1", 2);
		assertEquals("扫码支付", ((TextView) mode.findViewById(R.id.text_mode1)).getText().toString());
		assertEquals("￥100.0", ((TextView) mode.findViewById(R.id.text_money1)).getText().toString());
		assertEquals(View.GONE, mode.findViewById(R.id.mode_confirm).getVisibility());
		// Flat position 0 is the first group's header; tapping it expands the group, so flat
		// positions 1 and 2 become its first and second children.
		click(mode, 0);
		click(mode, 2);
		assertEquals("通道关闭", ShadowToast.getTextOfLatestToast());
		ExpandableListView list = mode.findViewById(R.id.list_mode);
		// The closed channel's row is dimmed to alpha 100, while the open one keeps full alpha
		// 255.
		assertEquals(100, list.getChildAt(2).findViewById(R.id.child_right).getBackground().getAlpha());
		assertEquals(255, list.getChildAt(1).findViewById(R.id.child_right).getBackground().getAlpha());
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		// Passing row 2's dimmed view as the convert view checks reuse: binding an open channel
		// into it must restore the 0xff333333 text colour and full alpha.
		View reused = adapter.getChildView(0, 0, false, list.getChildAt(2), list);
		assertEquals(0xff333333, ((TextView) reused.findViewById(R.id.type)).getCurrentTextColor());
		assertEquals(255, reused.findViewById(R.id.child_right).getBackground().getAlpha());
		// Flat position 1 is the open channel, so tapping it starts PaymentActivity with its page
		// URL and the same state.
		click(mode, 1);
		Intent pay = shadowOf(mode).getNextStartedActivity();
		assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals(BASE + "/cashier/pay/wechat.html", pay.getStringExtra("url"));
		assertEquals("1", pay.getStringExtra("state"));
		PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
		assertEquals("￥100.0", ((TextView) payment.findViewById(R.id.text_money)).getText().toString());
		assertEquals(BASE + "/cashier/pay/wechat.html", shadowOf((WebView) payment.findViewById(R.id.id_webview)).getLastLoadedUrl());

		// mode_bank sits on the group header row, index 0, and opens the limits image page.
		list.getChildAt(0).findViewById(R.id.mode_bank).performClick();
		Intent limits = shadowOf(mode).getNextStartedActivity();
		assertEquals(limitBankActivity.class.getName(), limits.getComponent().getClassName());
		assertEquals(BASE + "/cashier/img/limit_wechat.png", limits.getStringExtra("limit_bank"));
		final limitBankActivity bank = Robolectric.buildActivity(limitBankActivity.class, limits).setup().get();
		final ImageView image = bank.findViewById(R.id.limit_bank_img);
		// The image loads asynchronously; once it has loaded, the pixel at (1, 1) is compared with
		// the served image's colour 0xffeeeeee.
		Backend.await(() -> image.getDrawable() instanceof BitmapDrawable);
		assertEquals(0xffeeeeee, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(1, 1));
	}

	/** The mPOS tutorial behind mode_confirm; a device not bought offers itself for purchase. */
	@Test
	public void mposModesOfferTutorialAndDevice() throws Exception {
		final ModeActivity mode = modes("500.0", "4", 1);
		assertEquals("MPOS支付", ((TextView) mode.findViewById(R.id.text_mode1)).getText().toString());
		// The click is repeated inside the condition, so each poll tries mode_confirm again until
		// it starts an activity.
		Backend.await(() -> {
			mode.findViewById(R.id.mode_confirm).performClick();
			return shadowOf(mode).peekNextStartedActivity() != null;
		});
		Intent tutorial = shadowOf(mode).getNextStartedActivity();
		assertEquals(HandleCardActivity.class.getName(), tutorial.getComponent().getClassName());
		assertEquals(BASE + "/cashier/mpos_tutorial.html", tutorial.getStringExtra("handleCard_url"));
		assertEquals("4", tutorial.getStringExtra("state"));

		// Expanding the single group and tapping its second child, a device not yet bought, shows
		// the purchase popup instead of a pay page.
		click(mode, 0);
		click(mode, 2);
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertNotNull(pop);
		final View buy = pop.getContentView().findViewById(R.id.btn_mode2);
		// A one-element array lets the lambda pass the started intent out, because captured locals
		// must be effectively final.
		final Intent[] detail = new Intent[1];
		Backend.await(() -> {
			buy.performClick();
			detail[0] = shadowOf(mode).getNextStartedActivity();
			return detail[0] != null;
		});
		assertEquals(PurchaseDetailActivity.class.getName(), detail[0].getComponent().getClassName());
		assertEquals("2", detail[0].getStringExtra("id"));
		assertEquals("M60 MPOS", detail[0].getStringExtra("title"));
		assertEquals("399.00", detail[0].getStringExtra("money"));
		assertEquals(BASE + "/cashier/img/m60.png", detail[0].getStringExtra("purchase_img"));
	}

	/** Weixin and zhifubao toggle, zhifubao chosen at first. */
	@Test
	public void payTheAmountChoicesToggle() {
		PayTheAmountActivity pay = Robolectric.buildActivity(PayTheAmountActivity.class).setup().get();
		ImageView weixin = pay.findViewById(R.id.weixin_img), zhifubao = pay.findViewById(R.id.zhifubao_img);
		Object selected = pay.getDrawable(R.drawable.payment_selected_icon).getConstantState();
		// Backgrounds are compared by ConstantState identity, which drawables loaded from the same
		// resource share, so assertSame means the selected icon is shown.
		assertSame(selected, zhifubao.getBackground().getConstantState());
		// Choosing weixin moves the selected icon to it and clears zhifubao; choosing zhifubao
		// moves it back.
		pay.findViewById(R.id.weixin).performClick();
		assertSame(selected, weixin.getBackground().getConstantState());
		assertNotSame(selected, zhifubao.getBackground().getConstantState());
		pay.findViewById(R.id.zhifubao).performClick();
		assertSame(selected, zhifubao.getBackground().getConstantState());
		assertNotSame(selected, weixin.getBackground().getConstantState());
	}
}
