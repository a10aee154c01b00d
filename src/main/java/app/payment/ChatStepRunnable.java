/*
 * Performs one scripted bot step of the chat conversation, chosen by the step number given at
 * construction. Each prompt step appends a non-user message, refreshes the adapter, scrolls down,
 * reconfigures the input field and sets chatPage, which records the stage the chat screen is in.
 * Step 3 only scrolls. Because run touches views, it must execute on the UI thread.
 */
package app.payment;

import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmezo.rideshow.ActivityUI.ActivityChat;

import java.util.ArrayList;

import app.chat.ChatMessage;
import kotlin.jvm.internal.Intrinsics;

final public class ChatStepRunnable implements Runnable {
    public final com.lanmezo.rideshow.ActivityUI.ActivityChat activity;
    /**
     * 0 asks for a problem choice (chatPage 3), 1 for the name (1), 2 for the phone number (2), 3
     * only scrolls, and any other value asks for free text (4).
     */
    final public int step;

    public ChatStepRunnable(com.lanmezo.rideshow.ActivityUI.ActivityChat chat, int i) {
        step = i;
        this.activity = chat;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                ChatMessage problemPrompt = new ChatMessage();
                problemPrompt.text = "Please select your Problem\nआपकी समस्या को चुने";
                problemPrompt.fromUser = false;
                activity.messages.add(problemPrompt);
                activity.getChatAdapter().notifyDataSetChanged();
                activity.scrollToBottom();
                activity.chatPage = 3;
                // Throws if the bottom input row was never assigned; the throw null after it is
                // never reached.
                View linearLayout2 = activity.bottomLayout;
                if (linearLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("llTypeView");
                    throw null;
                }
                // Dimming the input row and disabling the field leaves the problem choices as the
                // only input until the default step restores them.
                linearLayout2.setAlpha(Float.valueOf(0.5f).floatValue());
                activity.getMessageInput().clearFocus();
                activity.getMessageInput().setEnabled(false);
                break;
            case 1:
                ChatMessage namePrompt = new ChatMessage();
                namePrompt.text = "Please enter your name\nआपका नाम लिखिये";
                namePrompt.fromUser = false;
                activity.messages.add(namePrompt);
                activity.getChatAdapter().notifyDataSetChanged();
                activity.scrollToBottom();
                activity.getSendButton().setVisibility(View.VISIBLE);
                // Shows the send button and moves focus to the field, with a hint naming the
                // expected answer.
                activity.chatPage = 1;
                activity.getMessageInput().setHint("Enter your name");
                activity.getMessageInput().requestFocus();
                break;
            case 2:
                ChatMessage contactPrompt = new ChatMessage();
                contactPrompt.text = "Please enter your contact number\nआपका मोबाइल नंबर लिखे";
                contactPrompt.fromUser = false;
                activity.messages.add(contactPrompt);
                activity.getChatAdapter().notifyDataSetChanged();
                activity.scrollToBottom();
                // Switches the keyboard to digits for the phone number; the default step switches
                // it back to multi-line text.
                activity.getMessageInput().setInputType(InputType.TYPE_CLASS_NUMBER);
                activity.getSendButton().setVisibility(View.VISIBLE);
                activity.chatPage = 2;
                activity.getMessageInput().setHint("Enter your contact number");
                break;
            case 3:
                RecyclerView recyclerView = activity.messageRecycler;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvMessage");
                    throw null;
                }
                // Scrolls to the last index, size minus one; with three messages that is position
                // 2.
                recyclerView.smoothScrollToPosition(activity.messages.size() - 1);
                break;
            default:
                ChatMessage typePrompt = new ChatMessage();
                typePrompt.text = "Type your problem\nआपको जो समस्या आती है वो लिखे";
                typePrompt.fromUser = false;
                activity.messages.add(typePrompt);
                activity.getChatAdapter().notifyDataSetChanged();
                activity.scrollToBottom();
                activity.getMessageInput().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                activity.getSendButton().setVisibility(View.VISIBLE);
                activity.getMessageInput().setHint("Enter type your problem");
                View linearLayout = activity.bottomLayout;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("llTypeView");
                    throw null;
                }
                // Restores full opacity and re-enables the field, undoing what step 0 changed.
                linearLayout.setAlpha(1.0f);
                activity.getMessageInput().requestFocus();
                activity.getMessageInput().setEnabled(true);
                activity.chatPage = 4;
                break;
        }

    }
}
