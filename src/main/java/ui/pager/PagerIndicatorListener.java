package ui.pager;

import com.asksira.loopingviewpager.LoopingViewPager;

import functions.TwoArgFunction;

import results.UnitResult;

import runtime.Intrinsics;

import viewpager.PageAdapter;
import viewpager.PageChangeListener;

/**
 * 为 {@link LoopingViewPager} 处理循环翻页时的首尾跳转以及指示器进度回调
 */
public final class PagerIndicatorListener implements PageChangeListener {
	public final LoopingViewPager viewPager;
	
	public PagerIndicatorListener(LoopingViewPager viewPager) {
		this.viewPager = viewPager;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
		LoopingViewPager viewPager = this.viewPager;
		// The previous state is read but never used.
		int lastValue = viewPager.B0;
		
		viewPager.B0 = state;
		// Only moves the pager once scrolling has come to rest (state 0), and only in looping
		// mode.
		if (state == 0 && viewPager.s0) {
			if (viewPager.getAdapter() == null) {
				return;
			}
			// 小于 2 项不处理，因为首尾是假元素
			PageAdapter adapter = viewPager.getAdapter();
			int itemCount = 0;
			if (adapter != null) {
				itemCount = adapter.getCount();
			}
			if (itemCount < 2) {
				return;
			}
			int currentItem = viewPager.getCurrentItem();
			// 停在首个假元素时跳到最后一个真实页
			if (currentItem == 0) {
				// Page 0 is a fake copy of the last real page. With 5 pages, for example, it jumps
				// to page 3 without animation.
				viewPager.u(itemCount - 2, false);
			}
			// 停在末尾假元素时跳到第一个真实页
			else if (currentItem == itemCount - 1) {
				viewPager.u(1, false);
			}
		}
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset) {
		LoopingViewPager viewPager = this.viewPager;
		
		if (viewPager.getOnIndicatorProgress() == null) {
			return;
		}
		TwoArgFunction indicator = viewPager.getOnIndicatorProgress();
		if (indicator != null) {
			if (viewPager.s0 && viewPager.getAdapter() != null) {
				// 首个假元素对应最后一个真实页
				if (position == 0) {
					PageAdapter adapter = viewPager.getAdapter();
					Intrinsics.checkNotNull(adapter);
					// With 5 pages (3 real), the fake first page reports index 2, which is the
					// last real page.
					position = adapter.getCount() - 3;
				} else {
					PageAdapter adapter = viewPager.getAdapter();
					Intrinsics.checkNotNull(adapter);
					// 末尾假元素回绕到第一页
					if (position > adapter.getCount() - 2) {
						position = 0;
					}
					// 其余页减去前置假元素
					else {
						position--;
					}
				}
			}
			UnitResult it = (UnitResult) indicator.invoke(Integer.valueOf(position), Float.valueOf(positionOffset));
		}
	}
}
