package com.pridanor.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择列表: a vertical list of text rows, padded by offset blank rows at each end, that shows
 * 2 * offset + 1 rows with the selected one in the middle. Scrolling moves the selection row by
 * row; once the wheel is at rest it settles on the nearest row. Every change of selection is told
 * to the listener with the row's index counted with the padding, so the item's own index is
 * selectedIndex - offset.
 */
public class WheelView1 extends ScrollView {
	public interface OnWheelViewListener {
		void onSelected(int selectedIndex, String item);
	}

	private final LinearLayout rows;
	private final List<String> items = new ArrayList<String>();
	private final int rowHeight;
	private int offset = 1;
	private int selectedIndex = 1;
	private boolean scrollPending;
	private int lastScrollY;
	private OnWheelViewListener listener;

	public WheelView1(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVerticalScrollBarEnabled(false);
		rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		addView(rows);
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setItems(List<String> list) {
		items.clear();
		for (int i = 0; i < offset; i++) {
			items.add("");
		}
		items.addAll(list);
		for (int i = 0; i < offset; i++) {
			items.add("");
		}
		rows.removeAllViews();
		for (String item : items) {
			TextView row = new TextView(getContext());
			row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
			row.setGravity(Gravity.CENTER);
			row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			row.setText(item);
			rows.addView(row);
		}
		selectedIndex = offset;
		refresh();
		requestLayout();
	}

	/** Selects the item at position (its own index, without the padding) and tells the listener. */
	public void setSeletion(int position) {
		int last = items.size() - offset * 2 - 1;
		if (last < 0) {
			return;
		}
		selectedIndex = Math.max(0, Math.min(position, last)) + offset;
		refresh();
		scrollPending = true;
		requestLayout();
		post(new Runnable() {
			@Override
			public void run() {
				notifySelected();
			}
		});
	}

	public void setOnWheelViewListener(OnWheelViewListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (scrollPending) {
			scrollPending = false;
			scrollTo(0, (selectedIndex - offset) * rowHeight);
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		int index = offset + Math.round((float) t / rowHeight);
		if (index != selectedIndex && index >= offset && index < items.size() - offset) {
			selectedIndex = index;
			refresh();
			notifySelected();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			lastScrollY = -1;
			post(settle);
		}
		return super.onTouchEvent(ev);
	}

	/** Waits for a fling to stop, then brings the selected row to the middle. */
	private final Runnable settle = new Runnable() {
		@Override
		public void run() {
			if (getScrollY() != lastScrollY) {
				lastScrollY = getScrollY();
				postDelayed(this, 50);
			} else {
				smoothScrollTo(0, (selectedIndex - offset) * rowHeight);
			}
		}
	};

	private void notifySelected() {
		if (listener != null && selectedIndex < items.size()) {
			listener.onSelected(selectedIndex, items.get(selectedIndex));
		}
	}

	private void refresh() {
		for (int i = 0; i < rows.getChildCount(); i++) {
			((TextView) rows.getChildAt(i)).setTextColor(i == selectedIndex ? Color.parseColor("#333333") : Color.parseColor("#b0b0b8"));
		}
	}
}
