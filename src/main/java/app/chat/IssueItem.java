package app.chat;

/**
 * One of the predefined issues offered in the support chat; selected once the user has picked it.
 */
public final class IssueItem {
    public String text = "";
    /**
     * false until picked, so every issue starts unpicked.
     */
    public boolean selected;
}
