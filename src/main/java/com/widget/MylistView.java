/*
 * ListView with a pull-to-refresh header. The constructor measures the lv_header view and adds it
 * as a header, hidden by a top padding of minus its height. onTouchEvent follows a drag that
 * starts while the first row is showing and lowers the header by the drag divided by RATIO. On
 * release it either starts a refresh and calls the OnRefreshListener or hides the header again.
 * The owner must call onRefreshComplete afterwards, which clears isRefreshing so that later pulls
 * work.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obdelin.city.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 下拉刷新的ListView。头部视图占据第0行，所以列表数据从第1行开始
 */
public class MylistView extends ListView {

	/** 手指移动的距离与头部下移距离之比 */
	private static final int RATIO = 2;

	private LinearLayout headView;
	private ImageView arrow;
	private ProgressBar progressBar;
	private TextView tips, lastUpdated;
	private int headHeight;
	/**
	 * -1 means that no start point has been recorded for the current gesture.
	 */
	private float startY = -1;
	private boolean isReady, isRefreshing;
	private OnRefreshListener refreshListener;

	public interface OnRefreshListener {
		void onRefresh();
	}

	public MylistView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.lv_header, null);
		arrow = (ImageView) headView.findViewById(R.id.lvHeaderArrowIv);
		progressBar = (ProgressBar) headView.findViewById(R.id.lvHeaderProgressBar);
		tips = (TextView) headView.findViewById(R.id.lvHeaderTipsTv);
		lastUpdated = (TextView) headView.findViewById(R.id.lvHeaderLastUpdatedTv);
		// Measuring with unspecified specs gives the header's natural height before any layout
		// pass, which the hiding padding needs.
		headView.measure(0, 0);
		headHeight = headView.getMeasuredHeight();
		// 平时把头部藏在列表上方
		headView.setPadding(0, -headHeight, 0, 0);
		// Null data and false make the header row non-selectable, so it is not an item the user
		// can pick.
		addHeaderView(headView, null, false);
	}

	public void setonRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// 只有列表在顶部时才开始下拉
			if (startY < 0 && getFirstVisiblePosition() == 0) {
				startY = ev.getY();
			}
			// The cast applies to the difference and the division is then an integer division.
			// E.g. for a 100 px header, a 260 px drag gives pull 130, which sets isReady and a top
			// padding of 130 - 100 = 30. Before a start is recorded the value is computed but then
			// ignored.
			int pull = (int) (ev.getY() - startY) / RATIO;
			// Nothing moves while a refresh runs or on an upward drag, so the header is never
			// pushed above its hidden position here.
			if (startY >= 0 && !isRefreshing && pull > 0) {
				isReady = pull > headHeight;
				tips.setText(isReady ? "松开刷新" : "下拉刷新");
				headView.setPadding(0, pull - headHeight, 0, 0);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Only a release beyond the header height starts a refresh. The header is pinned fully
			// open and the arrow is swapped for the spinner until onRefreshComplete runs.
			if (isReady) {
				isRefreshing = true;
				headView.setPadding(0, 0, 0, 0);
				arrow.setVisibility(GONE);
				progressBar.setVisibility(VISIBLE);
				tips.setText("正在刷新...");
				if (refreshListener != null) {
					refreshListener.onRefresh();
				}
			} else if (!isRefreshing) {
				// A short pull snaps back to hidden; during a refresh the header stays open.
				headView.setPadding(0, -headHeight, 0, 0);
			}
			// Reset on every release or cancel, so the next gesture records its own start.
			startY = -1;
			isReady = false;
			break;
		}
		// The event is always handed on, so ordinary scrolling and row taps still work during a
		// pull.
		return super.onTouchEvent(ev);
	}

	/**
	 * 刷新结束：藏起头部，记下更新时间
	 */
	public void onRefreshComplete() {
		isRefreshing = false;
		headView.setPadding(0, -headHeight, 0, 0);
		arrow.setVisibility(VISIBLE);
		progressBar.setVisibility(GONE);
		tips.setText("下拉刷新");
		// The time is formatted to the minute in the device's default time zone.
		lastUpdated.setText("最近更新：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
	}
}
