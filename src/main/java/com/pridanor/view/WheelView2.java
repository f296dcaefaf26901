package com.pridanor.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 滚轮选择列表 of the bank picker: the same wheel as WheelView1 (its OnWheelViewListener is
 * WheelView1's, inherited as WheelView2.OnWheelViewListener).
 */
public class WheelView2 extends WheelView1 {
	public WheelView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
