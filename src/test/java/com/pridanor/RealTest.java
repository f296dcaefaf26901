/*
 * Checks real-name authentication: the RealActivity form, its pickers, saving, and the photo
 * screens after it. Bank and branch use popup wheels that pick turns by scrolling, while the
 * address uses province and city wheels inside the layout, set directly by pickAddress. Branches
 * depend on the chosen bank and city, so helpers run bank, then address, then branch. saveForm
 * fills and saves DEMO's form and returns the PhotoActivity intent, which photosUploadAndSave then
 * follows. PasswordTest also uses DEMO and the text helpers.
 */
package com.pridanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.payment.R;
import com.pridanor.ui.MainActivity;
import com.pridanor.ui.PhotoActivity;
import com.pridanor.ui.PhotoDetailActivity;
import com.pridanor.ui.RealActivity;
import com.pridanor.view.WheelView1;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import kankan.wheel.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Real-name authentication: the form, its pickers, saving it, and the photos. */
@RunWith(RobolectricTestRunner.class)
public class RealTest {
	/**
	 * DEMO has no saved record and VERIFIED has a verified one, as loadFillsAndLocksVerifiedRecord
	 * checks.
	 */
	static final String DEMO = "13800000000", VERIFIED = "13800000002";

	@Before
	public void backend() throws Exception {
		Backend.reset();
	}

	static void text(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static String text(Activity activity, int id) {
		return ((EditText) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Signs in with password "123456"; the user name field fills only once the record has loaded,
	 * so waiting on it makes the form ready.
	 */
	static RealActivity openReal(String phone) throws Exception {
		Backend.signIn(phone, "123456");
		final RealActivity real = Robolectric.buildActivity(RealActivity.class).setup().get();
		Backend.await(() -> !text(real, R.id.real_username).isEmpty());
		return real;
	}

	/**
	 * The popup shown most recently in the application, which is the one the last click opened.
	 */
	static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** Waits for the popup's wheel to fill, turns it to row (not counting the padding), presses sure. */
	static void pick(int wheelId, int row, int sureId) throws Exception {
		final PopupWindow popup = popup();
		final WheelView1 wheel = (WheelView1) popup.getContentView().findViewById(wheelId);
		// The wheel's first child holds the rows. The scroll offset is row times row height, so it
		// waits for rows with a height: row 2 with 40-pixel rows scrolls to 80.
		final ViewGroup rows = (ViewGroup) wheel.getChildAt(0);
		Backend.await(() -> rows.getChildCount() > 0 && rows.getChildAt(0).getHeight() > 0);
		wheel.scrollTo(0, row * rows.getChildAt(0).getHeight());
		Backend.await(() -> true);
		popup.getContentView().findViewById(sureId).performClick();
		// Pressing sure also closes the popup.
		assertFalse(popup.isShowing());
	}

	static void pickBank(RealActivity real, int row) throws Exception {
		real.findViewById(R.id.l_real_bank).performClick();
		pick(R.id.main_wv, row, R.id.btn_sure1);
	}

	/**
	 * The address wheels sit in the li_real panel, not a popup, so they are set with
	 * setCurrentItem and nothing needs waiting for.
	 */
	static void pickAddress(RealActivity real, int province, int city) {
		real.findViewById(R.id.l_real_bank_address).performClick();
		assertEquals(View.VISIBLE, real.findViewById(R.id.li_real).getVisibility());
		((WheelView) real.findViewById(R.id.id_province)).setCurrentItem(province);
		((WheelView) real.findViewById(R.id.id_city)).setCurrentItem(city);
		real.findViewById(R.id.btn_sure).performClick();
	}

	static void pickBranch(RealActivity real, int row) throws Exception {
		real.findViewById(R.id.l_real_bankbranchname).performClick();
		pick(R.id.main_wv1, row, R.id.btn_sure2);
	}

	/** Fills the demo user's whole form and saves it: PhotoActivity opens for the new record. */
	static Intent saveForm() throws Exception {
		RealActivity real = openReal(DEMO);
		text(real, R.id.real_name, "张三");
		text(real, R.id.real_id, "110101199001011234");
		text(real, R.id.real_bank1, "6222020200112233");
		text(real, R.id.real_bank2, "6222020200112233");
		// Bank row 2, address (2, 1) and branch row 1 give the values
		// saveOpensPhotosAndKeepsRecord reads back after saving.
		pickBank(real, 2);
		pickAddress(real, 2, 1);
		pickBranch(real, 1);
		real.findViewById(R.id.real_confirm).performClick();
		Backend.await(() -> shadowOf(real).peekNextStartedActivity() != null);
		return shadowOf(real).getNextStartedActivity();
	}

	/** A verified record fills every field and locks the verified ones; a new user's shows only the user name. */
	@Test
	public void loadFillsAndLocksVerifiedRecord() throws Exception {
		RealActivity real = openReal(VERIFIED);
		assertEquals(VERIFIED, text(real, R.id.real_username));
		assertEquals("王五", text(real, R.id.real_name));
		assertEquals("110101199001011234", text(real, R.id.real_id));
		// The second card field shows the stored number in groups of four.
		assertEquals("6222 0202 0011 2233", text(real, R.id.real_bank2));
		assertEquals("中国建设银行", text(real, R.id.real_bank));
		assertEquals("浙江省 杭州市", text(real, R.id.real_bank_address));
		assertEquals("中国建设银行杭州人民路支行", text(real, R.id.real_bankbranchname));
		// TYPE_NULL makes the verified name read-only, and the bank and branch rows stop taking
		// clicks.
		assertEquals(InputType.TYPE_NULL, ((EditText) real.findViewById(R.id.real_name)).getInputType());
		assertFalse(real.findViewById(R.id.l_real_bank).isClickable());
		assertFalse(real.findViewById(R.id.l_real_bankbranchname).isClickable());

		// DEMO has no record, so only the user name is filled.
		RealActivity fresh = openReal(DEMO);
		assertEquals(DEMO, text(fresh, R.id.real_username));
		assertEquals("", text(fresh, R.id.real_name));
		assertEquals("", text(fresh, R.id.real_bank));
	}

	/** The bank wheel lists Bank&getBank; sure writes the turned-to bank and clears the branch. */
	@Test
	public void pickBankWritesBankAndClearsBranch() throws Exception {
		RealActivity real = openReal(DEMO);
		// A branch is set first so the test can see that choosing a bank clears it.
		text(real, R.id.real_bankbranchname, "旧支行");
		pickBank(real, 2);
		assertEquals("中国银行", text(real, R.id.real_bank));
		assertEquals("", text(real, R.id.real_bankbranchname));
	}

	/** Turning the province refills the cities; sure writes "province city" and hides the panel. */
	@Test
	public void pickProvinceThenCity() throws Exception {
		RealActivity real = openReal(DEMO);
		// Province index 3 with city index 2 gives this address; with province 2 and city 1 the
		// other tests get the Guangdong city.
		pickAddress(real, 3, 2);
		assertEquals("浙江省 温州市", text(real, R.id.real_bank_address));
		assertEquals(View.GONE, real.findViewById(R.id.li_real).getVisibility());
	}

	/** The branch picker is refused until a bank and an address are chosen, then lists the branches for bank and city. */
	@Test
	public void pickBranchNeedsAddress() throws Exception {
		RealActivity real = openReal(DEMO);
		// Without a bank the branch picker stops at a toast; with a bank but no address it stops
		// at another.
		real.findViewById(R.id.l_real_bankbranchname).performClick();
		assertEquals("请先选着您的开户银行", ShadowToast.getTextOfLatestToast());
		// Bank row 0 with address (2, 1) lists the branch checked below at row 2.
		pickBank(real, 0);
		real.findViewById(R.id.l_real_bankbranchname).performClick();
		assertEquals("请先选着您的开户地", ShadowToast.getTextOfLatestToast());
		pickAddress(real, 2, 1);
		pickBranch(real, 2);
		assertEquals("中国工商银行深圳高新区支行", text(real, R.id.real_bankbranchname));
	}

	/** Taps before the record loads act on the empty form; the record then fills it. */
	@Test
	public void tapsBeforeRecordLoads() throws Exception {
		Backend.signIn(DEMO, "123456");
		// create only, without setup, leaves the activity before start and resume, so the taps
		// below come before the record arrives.
		final RealActivity real = Robolectric.buildActivity(RealActivity.class).create().get();
		real.findViewById(R.id.real_bank_address).performClick();
		assertEquals(View.VISIBLE, real.findViewById(R.id.li_real).getVisibility());
		// With no bank chosen the branch tap opens nothing, and confirm stops at the first check,
		// the empty name.
		real.findViewById(R.id.real_bankbranchname).performClick();
		real.findViewById(R.id.real_confirm).performClick();
		assertEquals("姓名为空", ShadowToast.getTextOfLatestToast());
		Backend.await(() -> !text(real, R.id.real_username).isEmpty());
	}

	/** With complete "2" a verified user may change the bank's address and branch: confirm saves them with User&addBank. */
	@Test
	public void completeTwoSavesBranch() throws Exception {
		Backend.signIn(VERIFIED, "123456");
		// The flag goes into the "userinfo" preferences before the activity is built, so it is
		// already there when the form loads; commit writes it at once.
		RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", 0).edit().putString("complete", "2").commit();
		final RealActivity real = Robolectric.buildActivity(RealActivity.class).setup().get();
		Backend.await(() -> !text(real, R.id.real_username).isEmpty());
		pickAddress(real, 2, 1);
		pickBranch(real, 1);
		real.findViewById(R.id.real_confirm).performClick();
		// A successful save hides the confirm button and starts nothing.
		Backend.await(() -> real.findViewById(R.id.real_confirm).getVisibility() == View.GONE);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(real).getNextStartedActivity());
	}

	/** Card numbers are grouped by four as they are typed. */
	@Test
	public void cardNumberGroupsByFour() throws Exception {
		RealActivity real = openReal(DEMO);
		EditText card = (EditText) real.findViewById(R.id.real_bank1);
		// Digits are appended one at a time, so the grouping runs on each change: 17 digits give
		// four groups of four and a lone 4.
		for (char digit : "62220202001122334".toCharArray()) {
			card.append(String.valueOf(digit));
		}
		assertEquals("6222 0202 0011 2233 4", card.getText().toString());
	}

	/** Each missing or mismatched field is refused with its toast, and nothing is saved. */
	@Test
	public void saveChecksEachField() throws Exception {
		RealActivity real = openReal(DEMO);
		// Each step names the toast expected and the field filled before the click; filling fields
		// in form order makes each click fail at the next check. Both card fields answer with the
		// same empty message, and bank2 gets a number that differs in its last digit to reach the
		// mismatch.
		String[][] steps = { { "姓名为空", null }, { "身份证为空", "real_name" }, { "银行卡号为空", "real_id" },
				{ "银行卡号为空", "real_bank1" }, { "两次输入的银行卡号不同", "real_bank2" } };
		for (String[] step : steps) {
			if (step[1] != null) {
				// The field is looked up by its resource name, so each step needs only the id's
				// string.
				EditText field = (EditText) real.findViewById(real.getResources().getIdentifier(step[1], "id", real.getPackageName()));
				field.setText(step[1].equals("real_bank2") ? "6222020200112234" : "6222020200112233");
			}
			real.findViewById(R.id.real_confirm).performClick();
			assertEquals(step[0], ShadowToast.getTextOfLatestToast());
		}
		// Once the cards match, the pickers are checked in order: bank, then address, then branch.
		text(real, R.id.real_bank2, "6222020200112233");
		real.findViewById(R.id.real_confirm).performClick();
		assertEquals("开户银行为空", ShadowToast.getTextOfLatestToast());
		pickBank(real, 0);
		real.findViewById(R.id.real_confirm).performClick();
		assertEquals("开户地址为空", ShadowToast.getTextOfLatestToast());
		pickAddress(real, 0, 0);
		real.findViewById(R.id.real_confirm).performClick();
		assertEquals("开户支行为空", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(real).getNextStartedActivity());
	}

	/** A complete form is saved with User&authenticationSave, which PhotoActivity follows; reloading shows it. */
	@Test
	public void saveOpensPhotosAndKeepsRecord() throws Exception {
		Intent photos = saveForm();
		assertEquals(PhotoActivity.class.getName(), photos.getComponent().getClassName());
		// The extra holds the four-letter text "null", not a missing value.
		assertEquals("null", photos.getStringExtra("cardCredit_real"));
		// A new RealActivity, still signed in as DEMO, reloads the saved record.
		RealActivity again = Robolectric.buildActivity(RealActivity.class).setup().get();
		Backend.await(() -> !text(again, R.id.real_username).isEmpty());
		assertEquals("张三", text(again, R.id.real_name));
		assertEquals("中国银行", text(again, R.id.real_bank));
		assertEquals("广东省 深圳市", text(again, R.id.real_bank_address));
		assertEquals("中国银行深圳人民路支行", text(again, R.id.real_bankbranchname));
	}

	/** Takes a photo for a slot: the camera writes its file, the result is shrunk and uploaded. */
	static void takePhoto(PhotoActivity photo, int slot, final int hint) throws Exception {
		// The slot opens a popup; its second button starts the camera for a result.
		photo.findViewById(slot).performClick();
		popup().getContentView().findViewById(R.id.btn_customer2).performClick();
		Intent camera = shadowOf(photo).getNextStartedActivityForResult().intent;
		// The camera start is also recorded in the plain started queue; taking it here keeps later
		// waits on a started activity from seeing it.
		shadowOf(photo).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The picture goes to the path in the camera intent's output Uri; its folders may not
		// exist yet, so they are made.
		File out = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		out.getParentFile().mkdirs();
		try (FileOutputStream stream = new FileOutputStream(out)) {
			stream.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAYAAABytg0kAAAAEUlEQVR42mOYOXPmfxBmgDEAYhYLKdiQVcgAAAAASUVORK5CYII="));
		}
		// Delivering RESULT_OK for the camera request starts the shrink and upload; the slot's
		// hint view is hidden once that is done.
		shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null);
		Backend.await(() -> photo.findViewById(hint).getVisibility() == View.GONE);
	}

	/** Each slot's photo is taken and uploaded; a missing one is named; saving returns to the main screen. */
	@Test
	public void photosUploadAndSave() throws Exception {
		final PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, saveForm()).setup().get();
		View confirm = photo.findViewById(R.id.real_confirm1);
		// The view option on a slot with no photo yet asks for one to be uploaded first.
		photo.findViewById(R.id.photo_img1).performClick();
		popup().getContentView().findViewById(R.id.btn_customer1).performClick();
		assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());
		// Confirm names the first slot still missing a photo; after each photo the next one is
		// named, until all three are there.
		confirm.performClick();
		assertEquals("身份证正面,信用卡正面合照重新拍", ShadowToast.getTextOfLatestToast());
		takePhoto(photo, R.id.photo_img1, R.id.photo_imageview1);
		confirm.performClick();
		assertEquals("身份证反面,储蓄卡正面合照重新拍", ShadowToast.getTextOfLatestToast());
		takePhoto(photo, R.id.photo_img2, R.id.photo_imageview2);
		confirm.performClick();
		assertEquals("手持身份证半身照重新拍", ShadowToast.getTextOfLatestToast());
		takePhoto(photo, R.id.photo_img3, R.id.photo_imageview3);
		confirm.performClick();
		// The save after the third photo is asynchronous, so the test waits for MainActivity to be
		// started.
		Backend.await(() -> shadowOf(photo).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(photo).getNextStartedActivity().getComponent().getClassName());
		assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
	}

	/** "View" on a verified record's photo opens PhotoDetailActivity, which shows the served image. */
	@Test
	public void viewPhotoShowsDetail() throws Exception {
		RealActivity real = openReal(VERIFIED);
		// For a verified record confirm goes straight to PhotoActivity, which hides its own
		// confirm button.
		real.findViewById(R.id.real_confirm).performClick();
		PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, shadowOf(real).getNextStartedActivity()).setup().get();
		assertEquals(View.GONE, photo.findViewById(R.id.real_confirm1).getVisibility());
		photo.findViewById(R.id.photo_img2).performClick();
		// The first popup button on a slot that has a photo opens PhotoDetailActivity with that
		// photo's URL.
		popup().getContentView().findViewById(R.id.btn_customer1).performClick();
		Intent detail = shadowOf(photo).getNextStartedActivity();
		assertEquals("https://api.example/photos/bank.png", detail.getStringExtra("photo_detail"));
		final PhotoDetailActivity shown = Robolectric.buildActivity(PhotoDetailActivity.class, detail).setup().get();
		// The image view gets a drawable only after the served image has been loaded.
		Backend.await(() -> ((ImageView) shown.findViewById(R.id.photo_detail_img)).getDrawable() != null);
	}
}
