/*
 * Handles a tap on one issue row so that, through this listener, only one issue in the list can be
 * selected. The click scans the adapter's items and, if none is marked, marks this row, disables
 * its text view and passes the issue text through the adapter's callback to the chat activity
 * before refreshing the list. In the activity the text becomes the draft message. On chat page 3
 * it is also posted as a user message, and the next chat step is scheduled.
 */
package adapter;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.payment.AdapterPlanClickListener;
import app.payment.ChatStepRunnable;
import app.library.TypedHolder;

import com.lanmezo.rideshow.ActivityUI.ActivityChat;

import app.chat.ChatMessage;
import app.chat.IssueItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class IssueSelectListener implements View.OnClickListener {
    public final IssueListAdapter adapter;

    public final int position;

    public final TextItemHolder holder;

    /**
     * The position is fixed when the listener is created, so it indexes the adapter's items as
     * they stood at bind time.
     */
    public IssueSelectListener(IssueListAdapter adapter, int position, TextItemHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        boolean alreadySelected = false;
        int index = 0;
        // Linear scan that stops at the first selected item; with items [no, yes, no] it breaks at
        // index 1.
        while (true) {
            ArrayList items = this.adapter.items;
            if (index < items.size()) {
                if (((IssueItem) items.get(index)).selected) {
                    alreadySelected = true;
                    break;
                }
                index++;
            } else {
                break;
            }
        }
        // Only the first selected issue is accepted
        if (!alreadySelected) {
            ArrayList items = this.adapter.items;
            ((IssueItem) items.get(this.position)).selected = true;

            TextItemHolder textHolder = this.holder;
            textHolder.text.setEnabled(false);
            textHolder.text.setClickable(false);

            IssueListAdapter issueAdapter = this.adapter;
            AdapterPlanClickListener listener = (AdapterPlanClickListener) issueAdapter.callback;
            if (listener != null) {
                String text = ((IssueItem) issueAdapter.items.get(this.position)).text;
                Intrinsics.checkNotNullParameter(text, "select");
                // The chat activity is reached in two hops: the listener's adapter's callback is a
                // TypedHolder whose value is the ActivityChat. A null holder throws here.
                TypedHolder typedHolder = (TypedHolder) ((IssueListAdapter) listener.adapter).callback;
                Intrinsics.checkNotNull(typedHolder);
                ActivityChat activity = (ActivityChat) typedHolder.value;
                activity.getClass();
                activity.draftMessage = text;
                Log.e("IssueSelect", text);
                // Only on page 3 is the choice echoed as a user bubble. The send button is then
                // hidden, and step 4 runs 250 ms later on the current thread's Handler.
                if (activity.chatPage == 3) {
                    ChatMessage newMessage = new ChatMessage();
                    String messageText = activity.draftMessage;
                    Intrinsics.checkNotNullParameter(messageText, "<set-?>");
                    newMessage.text = messageText;
                    newMessage.fromUser = true;
                    activity.messages.add(newMessage);
                    activity.getChatAdapter().notifyDataSetChanged();
                    activity.getSendButton().setVisibility(View.GONE);
                    activity.scrollToBottom();
                    new Handler().postDelayed(new ChatStepRunnable(activity, 4), 250);
                }
            }
            // The refresh runs even when no callback is set, so the newly selected state is always
            // redrawn.
            this.adapter.notifyDataSetChanged();
        }
    }
}
