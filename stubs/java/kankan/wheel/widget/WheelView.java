/*
 * Stand-in for the kankan android-wheel widget: a small vertical picker. It shows its visible
 * items around the current one, which sits in the middle band; dragging up or down moves the
 * current item one row per row height, and every move tells the changing listeners.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class WheelView extends View {
	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ArrayWheelAdapter<?> adapter;
	private int visibleItems = 5;
	private int currentItem;
	private float lastY;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		this.adapter = adapter;
		currentItem = 0;
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		listeners.add(listener);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Moves to index, kept within the items, and tells the listeners when it moved. */
	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		// An out-of-range index is clamped to the first or last item here, unlike the kankan
		// WheelView, which ignores such an index when the wheel is not cyclic. For example, with 5
		// items, 7 moves to item 4 and tells the listeners.
		int item = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
		if (item != currentItem) {
			int old = currentItem;
			currentItem = item;
			invalidate();
			for (OnWheelChangedListener listener : listeners) {
				listener.onChanged(this, old, item);
			}
		}
	}

	private float rowHeight() {
		return paint.getTextSize() * 2;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) (rowHeight() * visibleItems);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float row = rowHeight();
		float middle = getHeight() / 2f;
		paint.setColor(Color.parseColor("#fde9d9"));
		canvas.drawRect(0, middle - row / 2, getWidth(), middle + row / 2, paint);
		if (adapter == null) {
			return;
		}
		for (int i = -visibleItems / 2; i <= visibleItems / 2; i++) {
			CharSequence text = adapter.getItemText(currentItem + i);
			if (text != null) {
				paint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#a4a4b0"));
				canvas.drawText(text.toString(), getWidth() / 2f, middle + i * row + paint.getTextSize() / 3, paint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			getParent().requestDisallowInterceptTouchEvent(true);
			return true;
		case MotionEvent.ACTION_MOVE:
			int rows = (int) ((lastY - event.getY()) / rowHeight());
			if (rows != 0) {
				lastY -= rows * rowHeight();
				setCurrentItem(currentItem + rows);
			}
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}
}
