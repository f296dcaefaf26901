package com.pridanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.payment.R;
import com.pridanor.ui.HandleCardActivity;
import com.pridanor.ui.LoginActivity;
import com.pridanor.ui.MoreFunctionsActivity;
import com.pridanor.view.MyGridView;
import com.sa.isecurity.plugin.LoginActivity1;
import com.sa.isecurity.plugin.SAEditText;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreFunctionsTest {
	@Before
	public void backend() throws Exception {
		Backend.reset();
	}

	/** Runs frames until the list shows its header and every group's row. */
	static ListView loadedList(MoreFunctionsActivity more, int rows) throws Exception {
		final ListView list = (ListView) more.findViewById(R.id.more_listview);
		Backend.await(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			return list.getChildCount() == rows;
		});
		return list;
	}

	/**
	 * The groups show in list rows, each grid with all its cells and their logos; an open cell opens
	 * HandleCardActivity with its url and title, a "#" cell only says it is not open yet.
	 */
	@Test
	public void groupsShowAndCellsOpenOrSayNotOpen() throws Exception {
		Backend.signIn("13800000000", "123456");
		MoreFunctionsActivity more = Robolectric.buildActivity(MoreFunctionsActivity.class).setup().get();
		ListView list = loadedList(more, 3);
		View row = list.getChildAt(1);
		assertEquals("信用卡服务", ((TextView) row.findViewById(R.id.more_title)).getText().toString());
		assertEquals("在线办卡，额度提升", ((TextView) row.findViewById(R.id.more_description)).getText().toString());
		final MyGridView grid = (MyGridView) row.findViewById(R.id.more_gridview);
		// Five cells in four columns: the grid measures to both rows inside the list row.
		assertEquals(5, grid.getChildCount());
		assertEquals("积分兑换", ((TextView) grid.getChildAt(4).findViewById(R.id.gridview_title)).getText().toString());
		Backend.await(() -> {
			for (int i = 0; i < grid.getChildCount(); i++) {
				if (((ImageView) grid.getChildAt(i).findViewById(R.id.gridview_logo)).getDrawable() == null) {
					return false;
				}
			}
			return true;
		});

		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent open = shadowOf(more).getNextStartedActivity();
		assertEquals(HandleCardActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("https://api.example/more/card.html", open.getStringExtra("handleCard_url"));
		assertEquals("办信用卡", open.getStringExtra("handleCard_title"));

		grid.performItemClick(grid.getChildAt(2), 2, 2);
		assertEquals("该功能暂未开放...", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(more).getNextStartedActivity());
	}

	/** Without a valid token the server answers 10003: a fixed dialog leads back to sign-in. */
	@Test
	public void expiredLoginLeadsToSignIn() throws Exception {
		final MoreFunctionsActivity more = Robolectric.buildActivity(MoreFunctionsActivity.class).setup().get();
		Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("登录过期，请重新登录！", shadowOf(dialog).getMessage().toString());
		assertEquals(false, shadowOf(dialog).isCancelable());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(LoginActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
		// Only the header: no group was added.
		assertEquals(1, ((ListView) more.findViewById(R.id.more_listview)).getAdapter().getCount());
	}

	/** The secure-keyboard login screen opens with its fields set up, and destroying it clears what was typed. */
	@Test
	public void secureKeyboardScreenOpensAndClearsOnDestroy() throws Exception {
		ActivityController<LoginActivity1> controller = Robolectric.buildActivity(LoginActivity1.class).setup();
		LoginActivity1 screen = controller.get();
		assertNotNull(screen.findViewById(R.id.edt_username));
		SAEditText password = (SAEditText) screen.findViewById(R.id.login_sa_password);
		SAEditText password1 = (SAEditText) screen.findViewById(R.id.login_sa_password1);
		password.setText("123456");
		password1.setText("654321");
		screen.findViewById(R.id.btn_login).performClick();
		controller.pause().stop().destroy();
		assertEquals("", password.getText().toString());
		assertEquals("", password1.getText().toString());
	}
}
