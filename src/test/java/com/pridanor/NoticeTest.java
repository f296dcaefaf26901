/*
 * Checks the notice list reached from the Me page: XListView paging through its footer,
 * pull-to-refresh from its header, and marking notices read. open clicks the Me page's notice
 * entry, builds NoticeActivity from the intent MainActivity started and waits for page 1. color
 * reads a row's background so unread and read rows can be told apart, and touch feeds raw motion
 * events to drive the pull. readingMarksRead follows a read notice back into a reopened list and
 * the Me page's dot.
 */
package com.pridanor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.example.payment.R;
import com.pridanor.ui.MainActivity;
import com.pridanor.ui.NoticeActivity;
import com.pridanor.ui.NoticeDetailsActivity;
import com.pridanor.view.XListView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
	/**
	 * ARGB row backgrounds; READ is opaque white.
	 */
	private static final int UNREAD = 0xfffff3e0, READ = 0xffffffff;

	@Before
	public void backend() throws Exception {
		Backend.reset();
	}

	/** Opens the notices from the Me page and waits for page 1 (header and footer count too). */
	static XListView open(MainActivity main) throws Exception {
		main.findViewById(R.id.notice).performClick();
		NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		XListView list = (XListView) notices.findViewById(R.id.list_notice);
		// A count of 12 is ten notices plus header and footer; more than two children means real
		// rows are laid out, so getChildAt finds them.
		Backend.await(() -> list.getAdapter().getCount() == 12 && list.getChildCount() > 2);
		return list;
	}

	static int color(XListView list, int position) {
		// getChildAt indexes only visible children, so the adapter position is shifted by the
		// first visible one.
		View row = list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.r_notice);
		return ((ColorDrawable) row.getBackground()).getColor();
	}

	static void touch(XListView list, int action, float y) {
		// One pointer at x 10; the event comes from a shared pool, so it is recycled after
		// dispatch.
		MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, y, 0);
		list.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Page 1 on open, unread rows marked; more pages down to an empty one; a pull brings back page 1. */
	@Test
	public void pagesLoadMoreAndRefresh() throws Exception {
		XListView list = open(MainTest.mePage("13800000000"));
		assertEquals("系统公告12", ((TextView) list.getChildAt(1).findViewById(R.id.notice_title)).getText().toString());
		assertEquals(UNREAD, color(list, 1));
		assertEquals(UNREAD, color(list, 2));
		assertEquals(READ, color(list, 3));

		ListAdapter adapter = list.getAdapter();
		// The last adapter position is the footer, and clicking it asks for the next page; the
		// count goes from 12 to 14, so page 2 holds two notices.
		adapter.getView(adapter.getCount() - 1, null, list).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Backend.await(() -> list.getAdapter().getCount() == 14);
		adapter.getView(adapter.getCount() - 1, null, list).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Page 3 is empty: the list shows the bottom toast and keeps its 14 entries.
		Backend.await(() -> "已经到底部".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(14, list.getAdapter().getCount());

		// A press at y 100 dragged in 50-pixel steps to 400 pulls the header 300 pixels, and
		// releasing starts a refresh.
		touch(list, MotionEvent.ACTION_DOWN, 100);
		for (int y = 150; y <= 400; y += 50) {
			touch(list, MotionEvent.ACTION_MOVE, y);
		}
		touch(list, MotionEvent.ACTION_UP, 400);
		assertEquals("正在加载...", ((TextView) list.findViewById(R.id.xlistview_header_hint_textview)).getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Refresh keeps only page 1, so the count drops from 14 back to 12.
		Backend.await(() -> list.getAdapter().getCount() == 12);
		assertEquals("刚刚", ((TextView) list.findViewById(R.id.xlistview_header_time)).getText().toString());
	}

	/** A row opens its details, which marks it read: the list and the Me page's dot follow. */
	@Test
	public void readingMarksRead() throws Exception {
		ActivityController<MainActivity> controller = MainTest.signIn("13800000000");
		MainActivity main = controller.get();
		main.findViewById(R.id.tab_me).performClick();
		ImageView dot = (ImageView) main.findViewById(R.id.me_status_img);
		Backend.await(() -> dot.getDrawable() != null);
		assertEquals(R.drawable.red_dot_img, shadowOf(dot.getDrawable()).getCreatedFromResId());

		XListView list = open(main);
		// Positions 1 and 2 are the unread rows, marked read at the click. Titles count down from
		// 12, so the notice number is 13 - position: 12, then 11.
		for (int position = 1; position <= 2; position++) {
			list.performItemClick(list.getChildAt(position), position, position);
			assertEquals(READ, color(list, position));
			Intent intent = shadowOf((NoticeActivity) list.getContext()).getNextStartedActivity();
			NoticeDetailsActivity details = Robolectric.buildActivity(NoticeDetailsActivity.class, intent).setup().get();
			TextView title = (TextView) details.findViewById(R.id.notice_details_title);
			Backend.await(() -> title.getText().length() > 0);
			assertEquals("系统公告" + (13 - position), title.getText().toString());
			assertEquals("第" + (13 - position) + "条公告的内容",
					((TextView) details.findViewById(R.id.notice_details_content)).getText().toString());
			assertEquals("2026-11-" + (13 - position) + " 10:00",
					((TextView) details.findViewById(R.id.notice_details_time)).getText().toString());
		}
		// A new NoticeActivity still shows both rows read, so the read state comes back from
		// Backend.
		XListView again = open(main);
		assertEquals(READ, color(again, 1));
		assertEquals(READ, color(again, 2));

		// After pause and resume, with nothing unread, the dot comes from the color resource
		// instead of the red dot.
		controller.pause().resume();
		Backend.await(() -> shadowOf(dot.getDrawable()).getCreatedFromResId() == R.color.color_r_cashier);
	}
}
