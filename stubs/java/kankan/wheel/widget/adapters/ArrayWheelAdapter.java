package kankan.wheel.widget.adapters;

import android.content.Context;

// SKELETON: filled by issue [D]
public class ArrayWheelAdapter<T> {
	public ArrayWheelAdapter(Context context, T[] items) {
	}
}
