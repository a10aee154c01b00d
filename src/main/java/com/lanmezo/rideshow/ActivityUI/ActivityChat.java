/*
 * Runs a support chat screen. onCreate binds the message field, list, send icon and submit button,
 * and fills a shared list with three bilingual payment questions. It then attaches an
 * IssueListAdapter to the messages list, which this class and the adapter both hold. sendMessage
 * turns the typed text into a user-side ChatMessage, appends it to that list, refreshes the
 * adapter and posts a delayed ChatStepRunnable step; onCreate posts its own delayed step the same
 * way. Each view getter throws UninitializedPropertyAccessException until onCreate has set its
 * field, so listeners work only after binding.
 */
package com.lanmezo.rideshow.ActivityUI;

import com.lanmezo.rideshow.R;

import app.payment.ChatSendListener;
import app.payment.ChatStepRunnable;
import app.payment.DialogBackListener;

import app.support.CancelDispatcher;

import adapter.IssueListAdapter;

import app.dialog.PopupDialog;

import app.chat.ChatMessage;
import app.chat.IssueItem;

import app.library.TypedHolder;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityChat extends BasicActivity {

    /**
     * Static, so one list serves every instance; onCreate clears it before adding, which keeps it
     * at exactly three entries however many times the screen is created.
     */
    public static final ArrayList predefinedQuestions = new ArrayList();
    /**
     * Set to this at the top of onCreate and read through getHostActivity for the dialog and the
     * adapter context.
     */
    public AppCompatActivity activity;
    public IssueListAdapter chatAdapter;
    public ImageView sendButton;
    public EditText messageInput;
    public RecyclerView messageRecycler;
    public AppCompatButton submitButton;
    public LinearLayout bottomLayout;
    /**
     * Backing list handed to the adapter in onCreate; the adapter and this activity share the same
     * list object, so adding here and then calling notifyDataSetChanged() on the adapter is how new rows appear.
     */
    public final ArrayList messages = new ArrayList();
    public int chatPage;
    public String draftMessage;
    public String errorMessage;
    public String subject;
    public String category;

    /**
     * chatPage starts at 1 and the four strings start empty, so reads of them never see null.
     */
    public ActivityChat() {
        this.chatPage = 1;
        this.draftMessage = "";
        this.errorMessage = "";
        this.subject = "";
        this.category = "";
    }
    /**
     * Builds a modal from alert_view with the message in text2 and the title in text1. The close
     * icon and the OK button share DialogBackListener and are told apart by codes 0 and 1.
     * Cancelling the dialog is routed through CancelDispatcher with code 3.
     */
    public final void showDialog(String message, String title) {
        PopupDialog dialog = new PopupDialog(getHostActivity());
        View view = LayoutInflater.from(getHostActivity()).inflate(R.layout.alert_view, null);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        dialog.setContentView(view);
        View back = (ImageView) view.findViewById(R.id.iv_close);
        TextView msg = (TextView) view.findViewById(R.id.text2);
        TextView titleText = (TextView) view.findViewById(R.id.text1);
        msg.setText(message);
        titleText.setText(title);
        // Alerts get a red title, everything else white
        if (title.equals("Alert")) {
            // The comparison is exact and case-sensitive, so "alert" stays white.
            titleText.setTextColor(Color.RED);
        } else {
            titleText.setTextColor(Color.WHITE);
        }
        back.setOnClickListener(new DialogBackListener(dialog, this, 0));
        view.findViewById(R.id.alerti_ok).setOnClickListener(new DialogBackListener(dialog, this, 1));
        dialog.setOnCancelListener(new CancelDispatcher(3, this));
        dialog.show();
    }
    /**
     * Kotlin lateinit-style getter: returns the field once onCreate has set it, otherwise throws
     * UninitializedPropertyAccessException naming activity, so the null return after it is never
     * reached.
     */
    public final AppCompatActivity getHostActivity() {
        AppCompatActivity baseActivity = this.activity;
        if (baseActivity != null) {
            return baseActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        return null;
    }

    /**
     * Same guard: the adapter exists only after onCreate builds it, so calling this earlier
     * throws.
     */
    public final IssueListAdapter getChatAdapter() {
        IssueListAdapter adapter = this.chatAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterChat");
        return null;
    }

    public final ImageView getSendButton() {
        ImageView view = this.sendButton;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnSend");
        return null;
    }

    public final EditText getMessageInput() {
        EditText edit = this.messageInput;
        if (edit != null) {
            return edit;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtMessage");
        return null;
    }

    /**
     * getChatAdapter() is called only for its guard: it throws if the adapter isn't built yet.
     * Then ChatStepRunnable step 3 is queued 250 ms later on the calling thread's looper.
     */
    public final void scrollToBottom() {
        getChatAdapter();
        new Handler().postDelayed(new ChatStepRunnable(this, 3), 250L);
    }

    /**
     * The text is read before the field is cleared on the last line; moving setText("") earlier
     * would send an empty message. The text is taken as typed, with no trimming.
     */
    public final void sendMessage() {
        ChatMessage msg = new ChatMessage();
        String text = getMessageInput().getText().toString();
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        msg.text = text;
        msg.fromUser = true;
        this.messages.add(msg);
        getChatAdapter().notifyDataSetChanged();
        // The send button stays hidden until something makes it visible again.
        getSendButton().setVisibility(View.GONE);
        scrollToBottom();
        getMessageInput().setText("");
    }

    /**
     * Binds views first, because everything later (getters, adapter, listeners) depends on those
     * fields being set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        this.activity = this;
        // Each findViewById result goes through checkNotNullParameter, so a layout missing one of
        // these ids fails right here rather than at a later use.
        EditText messageEdit = (EditText) findViewById(R.id.edt_message);
        Intrinsics.checkNotNullParameter(messageEdit, "<set-?>");
        this.messageInput = messageEdit;
        RecyclerView messageList = (RecyclerView) findViewById(R.id.rv_message);
        Intrinsics.checkNotNullParameter(messageList, "<set-?>");
        this.messageRecycler = messageList;
        ImageView sendImage = (ImageView) findViewById(R.id.btn_send);
        Intrinsics.checkNotNullParameter(sendImage, "<set-?>");
        this.sendButton = sendImage;
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.pb_chat);
        Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
        AppCompatButton btnSubmit = (AppCompatButton) findViewById(R.id.btn_submit);
        Intrinsics.checkNotNullParameter(btnSubmit, "<set-?>");
        this.submitButton = btnSubmit;
        LinearLayout panel = (LinearLayout) findViewById(R.id.pnl);
        Intrinsics.checkNotNullParameter(panel, "<set-?>");
        this.bottomLayout = panel;
        getSendButton().setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // setStackFromEnd(true) fills the list from the bottom, so a short conversation sits at
        // the bottom of the list as in a chat log.
        linearLayoutManager.setStackFromEnd(true);
        RecyclerView recyclerView = this.messageRecycler;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
            View backView = findViewById(R.id.ivback);
            // The back arrow uses ChatSendListener code 0, the send icon code 1 and the submit
            // button code 2: one listener class told apart by its second argument.
            ChatSendListener listener = new ChatSendListener(this, 0);
            backView.setOnClickListener(listener);
            // Predefined payment questions, in English and Hindi
            predefinedQuestions.clear();
            IssueItem paymentIssue = new IssueItem();
            paymentIssue.text = "Payment issue?\nपेमेंट नहीं होता है?";
            predefinedQuestions.add(paymentIssue);
            IssueItem inactiveSubscriptionIssue = new IssueItem();
            inactiveSubscriptionIssue.text = "Payment done but subscription not active?\nपेमेंट हो गया है लेकिन सब्सक्रिप्शन एक्टिवेट नहीं हुआ?";
            predefinedQuestions.add(inactiveSubscriptionIssue);
            IssueItem otherIssue = new IssueItem();
            otherIssue.text = "Other payment related issue?\nअन्य पेमेंट से जुडी कोई समस्या?";
            predefinedQuestions.add(otherIssue);
            // getHostActivity succeeds here only because activity was assigned at the start of
            // onCreate.
            this.chatAdapter = new IssueListAdapter(getHostActivity(), this.messages);
            RecyclerView messageRecyclerView = this.messageRecycler;
            if (messageRecyclerView != null) {
                messageRecyclerView.setAdapter(getChatAdapter());
                getChatAdapter().callback = new TypedHolder(29, this);
                View send = getSendButton();
                ChatSendListener sendListener = new ChatSendListener(this, 1);
                send.setOnClickListener(sendListener);
                // Queues ChatStepRunnable step 1 for 250 ms after creation, on the main looper,
                // since onCreate runs on the main thread.
                Handler handler = new Handler();
                Runnable runnable = new ChatStepRunnable(this, 1);
                handler.postDelayed(runnable, 250L);
                View submit = this.submitButton;
                if (submit != null) {
                    submit.setOnClickListener(new ChatSendListener(this, 2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnSubmit");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rvMessage");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rvMessage");
        }
    }
}
