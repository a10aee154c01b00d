/*
 * Adapter that renders one of three row lists, chosen by the constructor: chat messages shown in
 * one of two bubbles depending on whether they come from the user, predefined issues shown as
 * selectable buttons, or icon-and-name option items. onCreateViewHolder inflates and wires the
 * holder for that mode, and onBindViewHolder casts the holder and item to match. A non-user
 * message carrying the problem prompt embeds a second adapter of this class in issue mode, fed
 * from ActivityChat.predefinedQuestions.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.chat.ChatMessage;
import app.chat.IssueItem;
import app.payment.AdapterPlanClickListener;
import optionlist.OptionClickHandler;
import optionlist.OptionSelectionListener;
import optionlist.OptionViewHolder;
import model.ControlItem;

import com.lanmezo.rideshow.ActivityUI.ActivityChat;
import com.lanmezo.rideshow.R;

import java.util.ArrayList;


import kotlin.jvm.internal.Intrinsics;

/**
 * Serves three row kinds from one class; viewType is fixed by whichever constructor runs and picks
 * both the holder built in onCreateViewHolder and the binding done in onBindViewHolder.
 */
public final class IssueListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: chat messages, 1: issue choices, 2: option items
    public final int viewType;

    /**
     * Element type must match viewType: ChatMessage for 0, IssueItem for 1, ControlItem otherwise;
     * a mismatch throws ClassCastException during binding.
     */
    public ArrayList items;


    /**
     * Cast to Activity when binding modes 0 and 1 and used to inflate mode 2 rows, so it must be
     * an Activity for the first two and non-null for the third.
     */
    public Context context;

    /**
     * Read only in mode 2, where onCreateViewHolder casts it to OptionSelectionListener and passes
     * it to each row's click handler; any other non-null type throws ClassCastException there.
     */
    public Object callback;

    /**
     * Leaves items and context null, so the caller must assign both before the list is shown:
     * getItemCount dereferences items and binding casts context to Activity.
     */
    public IssueListAdapter() {
        super();
        viewType = 1;
    }

    public IssueListAdapter(AppCompatActivity context, ArrayList questions) {
        super();
        viewType = 0;
        // A null list throws here, before any field is set.
        Intrinsics.checkNotNullParameter(questions, "List");
        this.context = context;
        ArrayList arrayList = new ArrayList();
        // The list is kept by reference, so the caller's later changes show once the adapter is
        // notified.
        this.items = questions;
        arrayList.addAll(questions);
    }

    public IssueListAdapter(ArrayList issueList, Context context) {
        super();
        viewType = 2;

        // No null check here; a null list fails at the first getItemCount.
        this.items = issueList;
        this.context = context;
    }



    @Override
    public int getItemCount() {


        // All three modes report items.size(), so five chat messages give five rows.
        switch (viewType) {
            case 0:
                return items.size();

            case 1:
                return items.size();

            default:
                return items.size();
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (viewType) {
            case 0:
                final ChatMessageHolder messageHolder = (ChatMessageHolder) holder;
                // Messages with fromUser set show only the selected bubble and others only the
                // unselected one; both visibilities are set on every bind because a recycled
                // holder keeps its last state.
                if (((ChatMessage) items.get(position)).fromUser) {
                    messageHolder.selectedContainer.setVisibility(View.VISIBLE);
                    messageHolder.unselectedContainer.setVisibility(View.GONE);

                    messageHolder.selectedTitle.setText(((ChatMessage)items.get(position)).text);


                } else {
                    messageHolder.selectedContainer.setVisibility(View.GONE);
                    messageHolder.unselectedContainer.setVisibility(View.VISIBLE);


                       messageHolder.unselectedTitle.setText(((ChatMessage)items.get(position)).text);

                    // The problem prompt shows the predefined issues as a nested list
                    if (Intrinsics.areEqual(((ChatMessage)items.get(position)).text, "Please select your Problem\nआपकी समस्या को चुने")) {
                        messageHolder.issueList.setVisibility(View.VISIBLE);
                        RecyclerView recyclerView = messageHolder.issueList;
                        // The nested list uses this Activity both for its layout manager and as
                        // its adapter's context, which its issue rows cast back to Activity.
                        Activity activity = (Activity) context;
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        Intrinsics.checkNotNullParameter(activity, "context");
                        Intrinsics.checkNotNullParameter(ActivityChat.predefinedQuestions, "List");
                        // The no-argument constructor gives mode 1, and items is assigned before
                        // setAdapter so the nested adapter never counts a null list.
                        IssueListAdapter adapter = new IssueListAdapter();
                        adapter.context = activity;
                        adapter.items = ActivityChat.predefinedQuestions;
                        recyclerView.setAdapter(adapter);
                        adapter.callback = new AdapterPlanClickListener(4, this);
                    } else {
                        // Hidden for every other message so a recycled holder does not keep
                        // showing a nested list.
                        messageHolder.issueList.setVisibility(View.GONE);
                    }
                }

                return;


            case 1:
                TextItemHolder textItemHolder = (TextItemHolder) holder;
                textItemHolder.text.setText(((IssueItem) items.get(position)).text);
                Log.e("isSelect",String.valueOf(((IssueItem) items.get(position)).selected));
                // A selected issue gets the red border and gray text and is disabled;
                // setOnClickListener below makes the view clickable again, so the disabled state
                // is what blocks taps.
                if (((IssueItem) items.get(position)).selected) {

                    textItemHolder.text.setBackgroundResource(R.drawable.border_button_red);
                    textItemHolder.text.setTextColor(((Activity) context).getResources().getColor(R.color.colorgray_8));


                    textItemHolder.text.setEnabled(false);
                    textItemHolder.text.setClickable(false);


                } else {


                    // Unselected rows reset background, text color and enabled state, since a
                    // recycled holder may come from a selected row.
                    textItemHolder.text.setBackgroundResource(R.drawable.border_button);
                    textItemHolder.text.setTextColor(((Activity) context).getResources().getColor(R.color.colorRedText));
                    textItemHolder.text.setEnabled(true);

                }


                // A new listener on each bind captures this adapter, the position seen at this
                // bind and the holder.
                textItemHolder.text.setOnClickListener(new IssueSelectListener(this,position,textItemHolder));
                return;

            default:
                // Mode 2 only fills icon and name here; its click handling was wired once in
                // onCreateViewHolder.
                OptionViewHolder optionHolder = (OptionViewHolder) holder;
                optionHolder.icon.setImageResource(((ControlItem) items.get(position)).icon);
                optionHolder.name.setText(((ControlItem) items.get(position)).name);
                return;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {


        View itemView;

        // Branches on the adapter's mode, not on the type argument, so every row in one adapter
        // uses the same layout.
        switch (viewType) {
            case 0:

                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                // Inflated without a parent, so the root's layout attributes are dropped and
                // RecyclerView supplies default layout params.
                itemView =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ancher_message_item,null);

                Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
                ChatMessageHolder viewHolder = new ChatMessageHolder(itemView);
                // Each lookup is null-checked, so a layout lacking one of these ids fails here
                // rather than during binding.
                View unselectedContainerView = itemView.findViewById(R.id.unselected_Container);
                Intrinsics.checkNotNullExpressionValue(unselectedContainerView, "findViewById(...)");
                viewHolder.unselectedContainer = (LinearLayout) unselectedContainerView;
                View selectedContainerView = itemView.findViewById(R.id.selected_Container);
                Intrinsics.checkNotNullExpressionValue(selectedContainerView, "findViewById(...)");
                viewHolder.selectedContainer = (LinearLayout) selectedContainerView;
                View unselectedTitleView = itemView.findViewById(R.id.unselected_Title);
                Intrinsics.checkNotNullExpressionValue(unselectedTitleView, "findViewById(...)");
                viewHolder.unselectedTitle = (TextView) unselectedTitleView;
                View selectedTitleView = itemView.findViewById(R.id.selected_Title);
                Intrinsics.checkNotNullExpressionValue(selectedTitleView, "findViewById(...)");
                viewHolder.selectedTitle = (TextView) selectedTitleView;
                View issueListView = itemView.findViewById(R.id.planslist);
                Intrinsics.checkNotNullExpressionValue(issueListView, "findViewById(...)");
                viewHolder.issueList = (RecyclerView) issueListView;
                return viewHolder;

            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.issue_item_view, null);
                Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
                TextItemHolder textItemHolder = new TextItemHolder(itemView);
                View textView = itemView.findViewById(R.id.tvtext);
                Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
                textItemHolder.text = (TextView) textView;
                return textItemHolder;


            default:
                // Inflates with this.context rather than the parent's, and with attachToRoot false
                // because RecyclerView attaches the row itself.
                View optionView = LayoutInflater.from(this.context).inflate(R.layout.subscription_items, viewGroup, false);
                OptionSelectionListener selectionListener = (OptionSelectionListener) this.callback;
                OptionViewHolder optionHolder = new OptionViewHolder(optionView);
                View iconView = optionView.findViewById(R.id.imgIcon);
                optionHolder.icon = (ImageView) iconView;
                View nameView = optionView.findViewById(R.id.txtName);
                optionHolder.name = (TextView) nameView;
                // The handler keeps the callback read when the holder is created, so assigning
                // callback later affects only holders created afterwards.
                optionView.setOnClickListener(new OptionClickHandler(optionHolder, selectionListener));
                return optionHolder;
        }


    }
}
