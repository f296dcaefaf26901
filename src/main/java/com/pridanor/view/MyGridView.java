package com.pridanor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

// SKELETON: filled by issue [G]
public class MyGridView extends GridView {
	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
