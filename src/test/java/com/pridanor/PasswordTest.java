/*
 * Drives password reset through its screens in turn. The sign-in page's link opens
 * PasswordActivity, where a phone is sent an SMS code that inbox reads back over HTTP and types
 * in. A correct code opens PasswordDetailActivity with a token, and a new password there returns
 * to LoginActivity. next waits for and takes each started intent, so every screen is built from
 * the intent the one before it produced, and verify gives the tests that need a valid token their
 * PasswordDetailActivity.
 */
package com.pridanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.payment.R;
import com.pridanor.ui.LoginActivity;
import com.pridanor.ui.MainActivity;
import com.pridanor.ui.PasswordActivity;
import com.pridanor.ui.PasswordDetailActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Password reset: SMS code, its token, the new password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
	@Before
	public void backend() throws Exception {
		Backend.reset();
	}

	/** What the SMS gateway stand-in delivered to the phone. */
	static String inbox(String phone) throws Exception {
		// The response body, read whole as UTF-8, is the code to type; try-with-resources closes
		// the stream.
		try (InputStream in = new URL("http://api.example/sms/" + phone).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	static Intent next(final Activity activity) throws Exception {
		// peek leaves the intent queued so the poll can repeat; get then removes it, so a later
		// call waits for a new start instead of returning this one.
		Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** From the sign-in page's link: send a code, check it, get the token for PasswordDetailActivity. */
	static PasswordDetailActivity verify(String phone) throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.find_login_PW).performClick();
		PasswordActivity sms = Robolectric.buildActivity(PasswordActivity.class, next(login)).setup().get();
		RealTest.text(sms, R.id.edt_username, phone);
		sms.findViewById(R.id.btn_login_sms).performClick();
		// The code is in the inbox only once sending has succeeded, so the toast is awaited before
		// inbox is read.
		Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
		RealTest.text(sms, R.id.edt_pass_sms, inbox(phone));
		sms.findViewById(R.id.pass_submit).performClick();
		Intent detail = next(sms);
		// The token reaches PasswordDetailActivity as a 32-character extra.
		assertEquals(32, detail.getStringExtra("token").length());
		return Robolectric.buildActivity(PasswordDetailActivity.class, detail).setup().get();
	}

	/** The new password signs in afterwards and the old one is refused. */
	@Test
	public void resetChangesPassword() throws Exception {
		PasswordDetailActivity detail = verify(RealTest.DEMO);
		RealTest.text(detail, R.id.edt_pass1, "abc12345");
		RealTest.text(detail, R.id.edt_pass2, "abc12345");
		detail.findViewById(R.id.btn_login_sms_detail).performClick();
		assertEquals(LoginActivity.class.getName(), next(detail).getComponent().getClassName());
		assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		RealTest.text(login, R.id.edt_username, RealTest.DEMO);
		RealTest.text(login, R.id.edt_password, "123456");
		login.findViewById(R.id.btn_login).performClick();
		// The old password "123456" is refused first; the new one then opens MainActivity.
		Backend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		RealTest.text(login, R.id.edt_password, "abc12345");
		login.findViewById(R.id.btn_login).performClick();
		assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
	}

	/** A wrong code and an unknown phone are refused with the server's message and open nothing. */
	@Test
	public void wrongCodeOrPhoneRefused() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.find_login_PW).performClick();
		PasswordActivity sms = Robolectric.buildActivity(PasswordActivity.class, next(login)).setup().get();
		RealTest.text(sms, R.id.edt_username, "13700000000");
		sms.findViewById(R.id.btn_login_sms).performClick();
		// The unknown phone gets the not-registered toast, and the same screen is then reused for
		// the known phone.
		Backend.await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
		RealTest.text(sms, R.id.edt_username, RealTest.DEMO);
		sms.findViewById(R.id.btn_login_sms).performClick();
		Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
		String code = inbox(RealTest.DEMO);
		// The typed code always differs from the delivered one: "654321" when "123456" arrived,
		// otherwise "123456".
		RealTest.text(sms, R.id.edt_pass_sms, code.equals("123456") ? "654321" : "123456");
		sms.findViewById(R.id.pass_submit).performClick();
		Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(sms).getNextStartedActivity());
	}

	/** Passwords under six characters leave the button inert; differing ones are refused and the old password stays. */
	@Test
	public void shortOrDifferingPasswordsChangeNothing() throws Exception {
		PasswordDetailActivity detail = verify(RealTest.DEMO);
		RealTest.text(detail, R.id.edt_pass1, "abc12");
		RealTest.text(detail, R.id.edt_pass2, "abc12");
		detail.findViewById(R.id.btn_login_sms_detail).performClick();
		Backend.await(() -> true);
		// Five-character passwords are under the six-character minimum, so no screen is started.
		assertNull(shadowOf(detail).getNextStartedActivity());
		RealTest.text(detail, R.id.edt_pass1, "abc12345");
		RealTest.text(detail, R.id.edt_pass2, "abc12346");
		detail.findViewById(R.id.btn_login_sms_detail).performClick();
		// Differing passwords still start a screen; next takes it so the toast can be checked, and
		// the test ends by signing in with the old password "123456".
		next(detail);
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		Backend.signIn(RealTest.DEMO, "123456");
	}
}
