package com.pridanor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

// SKELETON: filled by issue [B]
public class XListView extends ListView {
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPullLoadEnable(boolean enable) {
	}

	public void setXListViewListener(IXListViewListener listener) {
	}

	public void stopRefresh() {
	}

	public void stopLoadMore() {
	}

	public void setRefreshTime(String time) {
	}
}
