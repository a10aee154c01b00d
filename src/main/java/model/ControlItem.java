package model;

/**
 * One icon of the player's options row (MasterPlayerActivity), shown by IssueListAdapter's option
 * rows: the icon's drawable and its label.
 */
public final class ControlItem {
    /**
     * A drawable resource id, not a drawable object.
     */
    public final int icon;
    public final String name;

    public ControlItem(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
