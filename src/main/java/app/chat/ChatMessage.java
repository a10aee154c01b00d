package app.chat;

/**
 * One row of the support chat: the text and whether the user sent it (true: user bubble) or the
 * bot (false).
 */
public final class ChatMessage {
    public String text = "";
    /**
     * false by default, so a new message is a bot message.
     */
    public boolean fromUser;
}
