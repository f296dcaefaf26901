/*
 * Adds a pull-down header and an optional load-more footer to a ListView and drives both from
 * onTouchEvent. Dragging down at the top grows the header, and releasing it past its full height
 * calls onRefresh; the header then stays open until stopRefresh. With the footer enabled, dragging
 * up at the bottom past a threshold, or tapping the footer, calls onLoadMore once until
 * stopLoadMore. The mPullRefreshing and mPullLoading flags stop a second start while one is
 * running.
 */
package com.pridanor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.payment.R;

/**
 * A list that refreshes when pulled down past its header and loads more when pulled up past, or
 * tapped on, its footer. The header takes position 0 of the list.
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	/** How much of a finger's move the header or footer follows. */
	private static final float OFFSET_RADIO = 1.8f;
	/** How far the footer must be pulled up before it loads more. */
	private static final int PULL_LOAD_MORE_DELTA = 50;

	private IXListViewListener mListViewListener;
	/**
	 * -1 means there is no start point yet, so the next event sets one before any delta is taken.
	 */
	private float mLastY = -1;

	private final LinearLayout mHeaderView;
	private final RelativeLayout mHeaderViewContent;
	private final TextView mHeaderHint;
	private final TextView mHeaderTime;
	private final ImageView mHeaderArrow;
	private final ProgressBar mHeaderProgress;
	/**
	 * The header content's full height, read from its layout; pulling past it arms a refresh on
	 * release.
	 */
	private int mHeaderViewHeight;
	private boolean mPullRefreshing = false;

	private final View mFooterView;
	private final TextView mFooterHint;
	private final ProgressBar mFooterProgress;
	private boolean mEnablePullLoad;
	private boolean mPullLoading;
	private int mFooterPull;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		mHeaderView = (LinearLayout) inflater.inflate(R.layout.xlistview_header, null);
		mHeaderViewContent = (RelativeLayout) mHeaderView.findViewById(R.id.xlistview_header_content);
		mHeaderHint = (TextView) mHeaderView.findViewById(R.id.xlistview_header_hint_textview);
		mHeaderTime = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
		mHeaderArrow = (ImageView) mHeaderView.findViewById(R.id.xlistview_header_arrow);
		mHeaderProgress = (ProgressBar) mHeaderView.findViewById(R.id.xlistview_header_progressbar);
		// Read before setHeaderHeight(0), which overwrites the same layout params; in the other
		// order this would store 0.
		mHeaderViewHeight = mHeaderViewContent.getLayoutParams().height;
		setHeaderHeight(0);
		addHeaderView(mHeaderView);

		mFooterView = inflater.inflate(R.layout.xlistview_footer, null);
		mFooterHint = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
		mFooterProgress = (ProgressBar) mFooterView.findViewById(R.id.xlistview_footer_progressbar);
		mFooterView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
	}

	/** Shows the footer that loads more, or takes it away. */
	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		// The count check keeps a second call from adding the footer twice.
		if (enable && getFooterViewsCount() == 0) {
			addFooterView(mFooterView);
		} else if (!enable) {
			removeFooterView(mFooterView);
		}
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListViewListener = listener;
	}

	/** Ends a refresh: the header closes. */
	public void stopRefresh() {
		if (mPullRefreshing) {
			mPullRefreshing = false;
			setHeaderHeight(0);
		}
	}

	/** Ends a load: the footer shows its hint again. */
	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			setFooterState(false, "查看更多");
		}
	}

	/** The time of the last refresh, shown under the header's hint. */
	public void setRefreshTime(String time) {
		mHeaderTime.setText(time);
	}

	private void setHeaderHeight(int height) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderViewContent.getLayoutParams();
		// Negative heights, which come from pushing an open header back up, are clamped to 0.
		lp.height = Math.max(0, height);
		mHeaderViewContent.setLayoutParams(lp);
		// While a refresh runs, the "正在加载..." hint stays. Otherwise the hint switches to the
		// release hint once the height passes the full height.
		if (!mPullRefreshing) {
			mHeaderHint.setText(height > mHeaderViewHeight ? "松开刷新数据" : "下拉刷新");
		}
	}

	private void setFooterState(boolean loading, String hint) {
		mFooterProgress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
		mFooterHint.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
		mFooterHint.setText(hint);
	}

	private void startRefresh() {
		mPullRefreshing = true;
		mHeaderHint.setText("正在加载...");
		mHeaderArrow.setVisibility(View.INVISIBLE);
		mHeaderProgress.setVisibility(View.VISIBLE);
		// Holds the header open at exactly its full height while the refresh runs.
		setHeaderHeight(mHeaderViewHeight);
		if (mListViewListener != null) {
			mListViewListener.onRefresh();
		}
	}

	private void startLoadMore() {
		// Also guards the footer tap: nothing starts while loading is disabled or while a load is
		// already running.
		if (!mEnablePullLoad || mPullLoading) {
			return;
		}
		mPullLoading = true;
		setFooterState(true, "");
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Covers a MOVE that arrives with no start point, so its first delta is 0 instead of a
		// jump measured from -1.
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			int headerHeight = mHeaderViewContent.getLayoutParams().height;
			// Applies only at the top of the list, and only when pulling down or when the header
			// is already open. The footer branch runs only when this one doesn't.
			if (!mPullRefreshing && getFirstVisiblePosition() == 0 && (headerHeight > 0 || deltaY > 0)) {
				// The header follows the finger at 1/1.8 of its move, so a 90-pixel move down adds
				// 50 pixels.
				setHeaderHeight(headerHeight + (int) (deltaY / OFFSET_RADIO));
				mHeaderArrow.setVisibility(View.VISIBLE);
				mHeaderProgress.setVisibility(View.INVISIBLE);
			} else if (mEnablePullLoad && !mPullLoading && getLastVisiblePosition() == getCount() - 1
					&& (mFooterPull > 0 || deltaY < 0)) {
				// Moves upward have a negative deltaY, so the pull grows. A single 180-pixel move
				// up adds 100, which passes the threshold of 50.
				mFooterPull = Math.max(0, mFooterPull - (int) (deltaY / OFFSET_RADIO));
				setFooterState(false, mFooterPull > PULL_LOAD_MORE_DELTA ? "松开载入更多" : "查看更多");
			}
			break;
		// Release, cancel and any other action end the gesture here.
		default:
			mLastY = -1;
			// A header opened past its full height starts a refresh. Otherwise the header closes,
			// unless a running refresh is holding it open.
			if (!mPullRefreshing && mHeaderViewContent.getLayoutParams().height > mHeaderViewHeight) {
				startRefresh();
			} else if (!mPullRefreshing) {
				setHeaderHeight(0);
			}
			if (mFooterPull > PULL_LOAD_MORE_DELTA) {
				startLoadMore();
			}
			mFooterPull = 0;
			break;
		}
		return super.onTouchEvent(ev);
	}
}
