package listener;

import androidx.viewpager.widget.ViewPager;

/**
 * Page-change listener of the promo image pagers: kind 8 on MainRiffleActivity's reminder dialog,
 * kind 9 on SettingRiffleActivity. The carousel look comes from the pager's side padding; nothing
 * in the code reads the page events, so no callback changes state.
 */
public final class PromoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final Object target;

    public PromoPageChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The interface has no default methods, so all three stay; their empty bodies keep page
     * changes without effect.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
