package com.pridanor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.List;

// SKELETON: filled by issue [D]
public class WheelView1 extends ScrollView {
	public interface OnWheelViewListener {
		void onSelected(int selectedIndex, String item);
	}

	public WheelView1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOffset(int offset) {
	}

	public void setItems(List<String> items) {
	}

	public void setSeletion(int position) {
	}

	public void setOnWheelViewListener(OnWheelViewListener listener) {
	}
}
