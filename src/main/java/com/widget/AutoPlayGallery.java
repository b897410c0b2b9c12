/*
 * Gallery that advances on its own. While the view is attached to a window, a Runnable posted
 * every INTERVAL milliseconds selects the next position and posts itself again.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * 自动播放的Gallery：每隔几秒显示下一张，最后一张之后回到第一张
 */
public class AutoPlayGallery extends Gallery {

	/**
	 * Delay between moves in milliseconds; HomeTest idles the looper three seconds per step.
	 */
	private static final int INTERVAL = 3000;

	private Runnable next = new Runnable() {
		@Override
		public void run() {
			if (getCount() > 0) {
				// The modulo wraps around: with four items, position 3 moves to (3 + 1) % 4 = 0.
				// The count check avoids a modulo by zero on an empty adapter, and the runnable is
				// still rescheduled.
				setSelection((getSelectedItemPosition() + 1) % getCount(), true);
			}
			postDelayed(this, INTERVAL);
		}
	};

	public AutoPlayGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		postDelayed(next, INTERVAL);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removing the runnable first ends the loop; without this it would keep reposting itself
		// for a view that is off screen.
		removeCallbacks(next);
		super.onDetachedFromWindow();
	}
}
