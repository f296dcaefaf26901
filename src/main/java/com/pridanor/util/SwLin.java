package com.pridanor.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A list row that slides left to reveal its last child (the delete button). Screen 0 shows the
 * row, screen 1 the button. The listener hears of each touch, of the screen the row settles on,
 * and of the row sliding back; when startTouch answers true, the touch is spent closing another
 * row's button and does nothing here.
 */
public class SwLin extends LinearLayout {
	public interface ScreenListener {
		boolean startTouch(String tag);

		void changeScreen(int screen, String tag);

		void canTouch(boolean flag);
	}

	private ScreenListener listener;
	private float downX, downY;
	private int downScroll;
	private boolean dragging, blocked;
	private final int slop;

	public SwLin(Context context, AttributeSet attrs) {
		super(context, attrs);
		slop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setScreenListener(ScreenListener listener) {
		this.listener = listener;
	}

	/** Slides to screen 0 (the row) or 1 (the button); a slide back to 0 is reported when it ends. */
	public void showScreen(int screen) {
		int to = screen == 1 ? menuWidth() : 0;
		if (getScrollX() != to) {
			ObjectAnimator slide = ObjectAnimator.ofInt(this, "scrollX", getScrollX(), to).setDuration(200);
			if (to == 0) {
				slide.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						if (listener != null) {
							listener.canTouch(true);
						}
					}
				});
			}
			slide.start();
		}
	}

	private int menuWidth() {
		return getChildCount() < 2 ? 0 : getChildAt(getChildCount() - 1).getWidth();
	}

	private String tag() {
		return String.valueOf(getTag());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			downScroll = getScrollX();
			dragging = false;
			blocked = listener != null && listener.startTouch(tag());
			return blocked;
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(event.getX() - downX);
			if (dx > slop && dx > Math.abs(event.getY() - downY)) {
				dragging = true;
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			return dragging;
		default:
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (blocked) {
			return true;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && Math.abs(event.getX() - downX) > slop) {
				dragging = true;
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			if (dragging) {
				int x = downScroll + (int) (downX - event.getX());
				scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (dragging) {
				dragging = false;
				int screen = getScrollX() > menuWidth() / 2 ? 1 : 0;
				showScreen(screen);
				if (listener != null) {
					listener.changeScreen(screen, tag());
					if (screen == 0) {
						listener.canTouch(true);
					}
				}
			}
			return true;
		default:
			return true;
		}
	}
}
