/*
 * Runs the support chat ActivityChat against a local BackendServer that takes the final form post
 * on its chat path. send types into the message input, clicks send and idles 600 ms, so the bot's
 * next prompt is added to chat.messages, while chatPage tracks the step. The steps are name,
 * contact number, an issue picked from a nested list, and the problem text. After them, submit
 * posts all four answers and a dialog reports the result.
 */
package com.lanmezo.rideshow.ActivityUI;

import static com.lanmezo.rideshow.ActivityUI.SupportTestHelper.dialogText;
import static com.lanmezo.rideshow.ActivityUI.SupportTestHelper.idleFor;
import static com.lanmezo.rideshow.ActivityUI.SupportTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmezo.rideshow.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapter.TextItemHolder;
import app.chat.ChatMessage;
import app.data.AppConstants;
import backend.BackendServer;
import backend.Received;

@RunWith(RobolectricTestRunner.class)
public class ActivityChatTest {
    private BackendServer server;
    private ActivityChat chat;

    /**
     * chatRequestUrl must point at this server before the activity is built. Idling 300 ms lets
     * the first prompt appear.
     */
    @Before
    public void setUp() throws Exception {
        server = SupportTestHelper.startServer();
        AppConstants.chatRequestUrl = server.baseUrl() + BackendServer.PATH_CHAT;
        chat = Robolectric.buildActivity(ActivityChat.class).setup().get();
        idleFor(300);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The cast assumes the newest entry in messages is a ChatMessage.
     */
    private String lastBotPrompt() {
        ChatMessage last = (ChatMessage) chat.messages.get(chat.messages.size() - 1);
        return last.text;
    }

    /**
     * The text goes through the real input field and send button. The idle then lets the chat take
     * the answer and add its reply.
     */
    private void send(String text) {
        chat.getMessageInput().setText(text);
        chat.getSendButton().performClick();
        idleFor(600);
    }

    @Test
    public void walksTheFourStepsAndPostsTheAnswers() throws Exception {
        assertTrue(lastBotPrompt().startsWith("Please enter your name"));
        send("Ravi Kumar");
        assertTrue(lastBotPrompt().startsWith("Please enter your contact number"));
        send("+919876543210");
        // A valid number moves the chat to step 3.
        assertEquals(3, chat.chatPage);

        // The problem prompt carries the nested list of the three issues: pick the second one.
        RecyclerView list = chat.messageRecycler;
        // The newest row is the issue prompt, and its planslist RecyclerView holds the three
        // issues.
        View promptRow = list.getChildAt(list.getChildCount() - 1);
        RecyclerView issues = promptRow.findViewById(R.id.planslist);
        assertEquals(3, issues.getChildCount());
        issues.getChildAt(1).findViewById(R.id.tvtext).performClick();
        // the picked row is disabled; recycled for an issue not picked, it can be picked again
        TextItemHolder picked = (TextItemHolder) issues.getChildViewHolder(issues.getChildAt(1));
        assertFalse(picked.text.isEnabled());
        issues.getAdapter().bindViewHolder(picked, 0);
        assertTrue(picked.text.isEnabled());
        idleFor(600);
        assertTrue(lastBotPrompt().startsWith("Type your problem"));
        assertEquals(4, chat.chatPage);
        // the problem is typed as text, over several lines
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, chat.getMessageInput().getInputType());

        send("Paid 99 but the plan is not active");
        // After the problem text the input bar is hidden and the submit button shows.
        assertEquals(View.GONE, chat.bottomLayout.getVisibility());
        assertEquals(View.VISIBLE, chat.submitButton.getVisibility());
        chat.submitButton.performClick();

        // Waits for the result dialog's second text before reading what the server received.
        waitFor(() -> dialogText(R.id.text2) != null);
        assertEquals(1, server.chatMessages().size());
        Received sent = server.chatMessages().get(0);
        assertEquals("Ravi Kumar", sent.field("name"));
        // +919876543210 is posted as 9876543210, without the +91 prefix.
        assertEquals("9876543210", sent.field("mobile_no"));
        assertTrue(sent.field("issue_type").startsWith("Payment done but subscription not active?"));
        assertEquals("Paid 99 but the plan is not active", sent.field("message"));
        assertEquals("Your Request Successfully", dialogText(R.id.text1));
        // The first request on a fresh server is number 1 in the thanks text.
        assertTrue(dialogText(R.id.text2).startsWith("Thanks Ravi Kumar, your request #1"));
    }

    /**
     * A five-digit number keeps the chat on step 2 and shows a dialog asking for at least 10
     * digits. The number prompt stays last, and nothing is posted.
     */
    @Test
    public void aShortNumberIsRefusedAndTheChatStaysOnThatStep() {
        send("Ravi");
        send("98765");
        assertEquals(2, chat.chatPage);
        assertEquals("Please enter your whatsapp mobile number at least 10 digit", dialogText(R.id.txtTitle));
        assertTrue(lastBotPrompt().startsWith("Please enter your contact number"));
        assertTrue(server.chatMessages().isEmpty());
    }
}
