package optionlist;

/** Told which option of IssueListAdapter's option rows was tapped. */
public interface OptionSelectionListener {
    /**
     * From OptionClickHandler, position is never NO_POSITION.
     */
    void onItemClick(int position);
}
