/*
 * Robolectric tests for the cashier keypad screen, run against the stub backend after a reset.
 * cashier() opens the screen with a "state" extra that picks the channel, then waits until the
 * grade name label fills, which marks the channels answer as arrived. press() turns a key string
 * into keypad clicks. The tests cover amount formatting, channel switching, per-channel minimums
 * and limits, payment through LakalaPayment, confirm before the answer arrives, and refusals for a
 * second account.
 */
package com.pridanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.example.payment.R;
import com.lakala.cashier.ui.core.LakalaPayment;
import com.pridanor.ui.CashierActivity;
import com.pridanor.ui.ModeActivity;
import com.pridanor.ui.PurchaseEquipmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CashierTest {
	/**
	 * The text colours of a selected and an unselected channel label.
	 */
	static final int SELECTED = Color.parseColor("#f19d5f"), NORMAL = Color.parseColor("#a4a4b0");

	@Before
	public void backend() throws Exception {
		// Only the backend is reset here; each test signs in itself because the tests use
		// different accounts.
		Backend.reset();
	}

	/** Opens the cashier on a channel, as the main screen does, once Cashier&index has answered. */
	static CashierActivity cashier(String state) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashierActivity.class).putExtra("state", state);
		final CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class, intent).setup().get();
		Backend.await(() -> "普通代理".equals(text(cashier, R.id.cashier_gradeName)));
		return cashier;
	}

	static String text(CashierActivity cashier, int id) {
		return ((TextView) cashier.findViewById(id)).getText().toString();
	}

	/** Presses the keypad keys for each character, then confirm if the keys end with '='. */
	static void press(CashierActivity cashier, String keys) {
		int[] digits = { R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine };
		for (char c : keys.toCharArray()) {
			// Characters map to keys: '.' to spot, '<' to delete, '=' to confirm, and digits index
			// the array; "9.99=" presses nine, spot, nine, nine, confirm. Any other character
			// falls outside the array and throws.
			int id = c == '.' ? R.id.spot : c == '<' ? R.id.delete : c == '=' ? R.id.confirm : digits[c - '0'];
			cashier.findViewById(id).performClick();
		}
	}

	static void clear(CashierActivity cashier) {
		// This relies on delete bottoming out at "0", as the keypad test shows; otherwise the loop
		// would never end.
		while (!text(cashier, R.id.edittext).equals("0")) {
			press(cashier, "<");
		}
	}

	/** Leading zero, one dot, two decimals, nine characters, delete back to "0". */
	@Test
	public void keypadKeepsAmountWellFormed() throws Exception {
		Backend.signIn("13800000000", "123456");
		CashierActivity cashier = cashier("1");
		assertEquals("0", text(cashier, R.id.edittext));
		press(cashier, "0.");
		assertEquals("0.", text(cashier, R.id.edittext));
		// After "0.", the 1 and 2 fill the two decimals, while the 3 and the second dot are
		// ignored, leaving "0.12".
		press(cashier, "123.");
		assertEquals("0.12", text(cashier, R.id.edittext));
		// The three deletes go "0.12" to "0.1" to "0." to "0", and one more leaves "0" unchanged.
		press(cashier, "<<<");
		assertEquals("0", text(cashier, R.id.edittext));
		press(cashier, "<");
		assertEquals("0", text(cashier, R.id.edittext));
		// From "0", the first digit replaces the zero, and the amount stops at nine characters, so
		// the tenth digit is dropped.
		press(cashier, "1234567891");
		assertEquals("123456789", text(cashier, R.id.edittext));
		// Opening with state "1" highlights the code channel.
		assertEquals(SELECTED, ((TextView) cashier.findViewById(R.id.code_text)).getCurrentTextColor());
	}

	/** The channels highlight and switch what confirm opens; Bluetooth POS is not open. */
	@Test
	public void channelsSwitchState() throws Exception {
		Backend.signIn("13800000000", "123456");
		CashierActivity cashier = cashier("1");
		cashier.findViewById(R.id.r_quick).performClick();
		assertEquals(SELECTED, ((TextView) cashier.findViewById(R.id.quick_text)).getCurrentTextColor());
		assertEquals(NORMAL, ((TextView) cashier.findViewById(R.id.code_text)).getCurrentTextColor());
		// After switching to the quick channel, confirm passes state "2" to the mode screen.
		press(cashier, "100=");
		Intent mode = shadowOf(cashier).getNextStartedActivity();
		assertEquals(ModeActivity.class.getName(), mode.getComponent().getClassName());
		assertEquals("2", mode.getStringExtra("state"));
		cashier.findViewById(R.id.r_pos).performClick();
		assertEquals("该支付方式暂未开启", ShadowToast.getTextOfLatestToast());
		cashier.findViewById(R.id.r_mpos).performClick();
		assertEquals(SELECTED, ((TextView) cashier.findViewById(R.id.mpos_text)).getCurrentTextColor());
		assertEquals(NORMAL, ((TextView) cashier.findViewById(R.id.quick_text)).getCurrentTextColor());
	}

	/** The minimum, the zeros rule and the channel limit refuse; a valid amount opens the modes. */
	@Test
	public void confirmChecksAmount() throws Exception {
		Backend.signIn("13800000000", "123456");
		CashierActivity cashier = cashier("1");
		press(cashier, "9.99=");
		assertEquals("金额必须大于等于10", ShadowToast.getTextOfLatestToast());
		clear(cashier);
		// 1000 is above the minimum but has three zeros in its integer part, so it is refused.
		press(cashier, "1000=");
		assertEquals("整数位最多输入两个零", ShadowToast.getTextOfLatestToast());
		clear(cashier);
		// 5100 passes the zeros rule but exceeds the channel's single-payment limit of 5000.
		press(cashier, "5100=");
		assertEquals("单笔上线金额5000,支付金额必须小于单笔上限金额", ShadowToast.getTextOfLatestToast());
		// None of the three refused confirms started an activity.
		assertEquals(null, shadowOf(cashier).getNextStartedActivity());
		clear(cashier);
		press(cashier, "100.5=");
		Intent mode = shadowOf(cashier).getNextStartedActivity();
		assertEquals(ModeActivity.class.getName(), mode.getComponent().getClassName());
		// The amount is passed on as the text typed, "100.5", not reformatted.
		assertEquals("100.5", mode.getStringExtra("number"));
		assertEquals("1", mode.getStringExtra("state"));
	}

	/** mPOS needs 20; the Lakala payment ends unpaid unless the test approves it. */
	@Test
	public void mposPaysThroughLakala() throws Exception {
		Backend.signIn("13800000000", "123456");
		// State "4" is the mPOS channel, whose minimum is 20 rather than 10.
		final CashierActivity cashier = cashier("4");
		press(cashier, "19=");
		assertEquals("金额必须大于等于20", ShadowToast.getTextOfLatestToast());
		clear(cashier);
		press(cashier, "500=");
		// The first payment ends unpaid; the toast carries an order number made of the LKL prefix
		// and 18 digits.
		Backend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("on Failed"));
		assertTrue(ShadowToast.getTextOfLatestToast().matches("on FailedLKL\\d{18}\n未支付"));
		assertTrue(!cashier.isFinishing());
		LakalaPayment.approveNextPayment();
		// The amount is still entered, so confirm alone retries; the approved payment succeeds and
		// closes the cashier.
		press(cashier, "=");
		Backend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("onBusinessLKL"));
		assertTrue(cashier.isFinishing());
	}

	/** Confirm does nothing (and does not crash) before Cashier&index answers, nor after a switch to mPOS before its answer. */
	@Test
	public void confirmWaitsForChannels() throws Exception {
		Backend.signIn("13800000000", "123456");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashierActivity.class).putExtra("state", "1");
		// create() alone skips start and resume and no answer is awaited, so confirm runs before
		// the channels are known and must start nothing.
		CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class, intent).create().get();
		press(cashier, "100=");
		assertEquals(null, shadowOf(cashier).getNextStartedActivity());
		cashier = cashier("1");
		// Switching to mPOS makes a new request, and confirming before it answers must not show a
		// dialog.
		cashier.findViewById(R.id.r_mpos).performClick();
		press(cashier, "100=");
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	/** A closed channel refuses; without an mPOS device the dialog leads to the device shop. */
	@Test
	public void closedChannelAndNoDevice() throws Exception {
		// A second seeded account, whose channel 2 is closed and which has no mPOS device.
		Backend.signIn("13800000001", "123456");
		CashierActivity cashier = cashier("2");
		press(cashier, "100=");
		assertEquals("该通道关闭", ShadowToast.getTextOfLatestToast());
		cashier = cashier("4");
		press(cashier, "100=");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您尚未免费领取设备，请前往“我的设备”领取", shadowOf(dialog).getMessage().toString());
		// The dialog's positive button leads to the device shop.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(PurchaseEquipmentActivity.class.getName(),
				shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
	}
}
