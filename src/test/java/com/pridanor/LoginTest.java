/*
 * Drives the sign-in screen under Robolectric against Backend, which is reset before each test.
 * Each test types a phone number and password into the two fields and clicks the login button. It
 * then waits on Backend.await for the screen's answer and checks what was started, stored or
 * shown.
 */
package com.pridanor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.example.payment.R;
import com.pridanor.ui.LoginActivity;
import com.pridanor.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	@Before
	public void backend() throws Exception {
		Backend.reset();
	}

	/** Signs in as the demo account: the token is kept and the main screen opens. */
	@Test
	public void signInKeepsTokenAndOpensMain() throws Exception {
		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.edt_username)).setText("13800000000");
		((EditText) login.findViewById(R.id.edt_password)).setText("123456");
		login.findViewById(R.id.btn_login).performClick();
		// Peeking leaves the started intent queued, so getNextStartedActivity on the next line
		// still returns it.
		Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
		Intent next = shadowOf(login).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// A missing token reads as the default empty string, which has length 0, so this fails
		// unless a 32-character token was stored under "token" in "userinfo".
		assertEquals(32, login.getSharedPreferences("userinfo", 0).getString("token", "").length());
	}

	/** A wrong password is refused with the server's message and opens nothing. */
	@Test
	public void wrongPasswordShowsServerMessage() throws Exception {
		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.edt_username)).setText("13800000000");
		((EditText) login.findViewById(R.id.edt_password)).setText("654321");
		login.findViewById(R.id.btn_login).performClick();
		// The refusal arrives as a toast, so the wait is for any toast rather than for a started
		// activity.
		Backend.await(() -> ShadowToast.getLatestToast() != null);
		assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(login).getNextStartedActivity());
	}
}
