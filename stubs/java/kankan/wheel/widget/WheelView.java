package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

// SKELETON: filled by issue [D]
public class WheelView extends View {
	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
	}

	public void addChangingListener(OnWheelChangedListener listener) {
	}

	public void setVisibleItems(int count) {
	}

	public int getCurrentItem() {
		return 0;
	}

	public void setCurrentItem(int index) {
	}
}
