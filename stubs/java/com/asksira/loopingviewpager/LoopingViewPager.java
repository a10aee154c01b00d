// Stand-in for com.asksira.loopingviewpager.LoopingViewPager (not served), built on the real
// androidx.viewpager.widget.ViewPager. As the library does: when infinite, the adapter
// holds a copy of the last page at 0 and of the first page at the end; the pager starts at page 1 and,
// once scrolling rests on a copy, jumps without animation to the real page. With autoScroll it moves
// to the next page every scrollInterval ms. In a layout: app:isInfinite (default false there, as in
// the library), app:autoScroll, app:scrollInterval (res/values/attrs_looping.xml).
package com.asksira.loopingviewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanmezo.rideshow.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LoopingViewPager extends ViewPager {
    private boolean isInfinite = true;
    private boolean isAutoScroll = false;
    private int interval = 5000;
    private int currentPagePosition = 0;
    private int previousScrollState = SCROLL_STATE_IDLE;
    private boolean isAutoScrollResumed = false;
    private Function2<Integer, Float, Unit> onIndicatorProgress;
    private final Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter == null || !isAutoScroll || adapter.getCount() < 2) {
                return;
            }
            if (!isInfinite && adapter.getCount() - 1 == currentPagePosition) {
                currentPagePosition = 0;
            } else {
                currentPagePosition++;
            }
            setCurrentItem(currentPagePosition, true);
        }
    };

    public LoopingViewPager(Context context) {
        super(context);
        init();
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // From a layout, as in the library: not infinite unless app:isInfinite="true".
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LoopingViewPager, 0, 0);
        try {
            isInfinite = a.getBoolean(R.styleable.LoopingViewPager_isInfinite, false);
            isAutoScroll = a.getBoolean(R.styleable.LoopingViewPager_autoScroll, false);
            interval = a.getInt(R.styleable.LoopingViewPager_scrollInterval, 5000);
        } finally {
            a.recycle();
        }
        init();
    }

    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onIndicatorProgress == null) {
                    return;
                }
                onIndicatorProgress.invoke(getRealPosition(position), positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                currentPagePosition = position;
                if (isAutoScrollResumed) {
                    autoScrollHandler.removeCallbacks(autoScrollRunnable);
                    autoScrollHandler.postDelayed(autoScrollRunnable, interval);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                previousScrollState = state;
                PagerAdapter adapter = getAdapter();
                if (state != SCROLL_STATE_IDLE || !isInfinite || adapter == null) {
                    return;
                }
                int itemCount = adapter.getCount();
                if (itemCount < 2) {
                    return;
                }
                int index = getCurrentItem();
                if (index == 0) {
                    setCurrentItem(itemCount - 2, false);
                } else if (index == itemCount - 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (isInfinite && adapter != null && adapter.getCount() > 1) {
            setCurrentItem(1, false);
        }
    }

    /** The real page for a pager position (the copies at both ends map to the pages they copy). */
    private int getRealPosition(int position) {
        PagerAdapter adapter = getAdapter();
        if (!isInfinite || adapter == null || adapter.getCount() < 2) {
            return position;
        }
        if (position == 0) {
            return adapter.getCount() - 3;
        }
        if (position > adapter.getCount() - 2) {
            return 0;
        }
        return position - 1;
    }

    public boolean isInfinite() {
        return isInfinite;
    }

    public void setInfinite(boolean infinite) {
        this.isInfinite = infinite;
    }

    public boolean isAutoScroll() {
        return isAutoScroll;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.isAutoScroll = autoScroll;
    }

    public void setInterval(int interval) {
        this.interval = interval;
        resetAutoScroll();
    }

    public Function2<Integer, Float, Unit> getOnIndicatorProgress() {
        return onIndicatorProgress;
    }

    public void setOnIndicatorProgress(Function2<Integer, Float, Unit> onIndicatorProgress) {
        this.onIndicatorProgress = onIndicatorProgress;
    }

    public void resumeAutoScroll() {
        isAutoScrollResumed = true;
        autoScrollHandler.postDelayed(autoScrollRunnable, interval);
    }

    // The page counter the autoscroll step advances (read and set by ui.pager.TaskRunnable kind 0).
    public int getCurrentPagePosition() {
        return currentPagePosition;
    }

    public void setCurrentPagePosition(int position) {
        currentPagePosition = position;
    }

    public void pauseAutoScroll() {
        isAutoScrollResumed = false;
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }

    private void resetAutoScroll() {
        pauseAutoScroll();
        if (isAutoScroll) {
            resumeAutoScroll();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAutoScroll) {
            resumeAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseAutoScroll();
        super.onDetachedFromWindow();
    }
}
