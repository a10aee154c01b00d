package ui.pager;

public abstract class PagerAttrs {
	/**
	 * The style attribute resource ids.
	 */
	public static final int[] ATTR_IDS = {2130968637, 2130969129, 2130969134, 2130969485, 2130969763, 2130969783};
}
