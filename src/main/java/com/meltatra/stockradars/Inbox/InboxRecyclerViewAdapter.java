/*
 * Turns a list of timeline entries into inbox rows for a RecyclerView, and only entries whose type
 * is "user_inbox" get a filled row with a relative date, an optional image and message text.
 * setTimeLineList swaps the list and asks for a full rebind. getItemViewType picks the row kind,
 * onCreateViewHolder inflates it and onBindViewHolder fills it. Taps are passed to the
 * InboxInterface listener as a link string. The list, the UTC parser and the last parsed date live
 * in adapter fields shared by every bind.
 */
package com.meltatra.stockradars.Inbox;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.Model.TimeLine;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class InboxRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * View type for "user_inbox" entries, used by both getItemViewType and the switches that
     * create and bind holders.
     */
    final private int SR_USER_INBOX = 16;

    Context context;
    StockRadarsAPI stockRadarsAPI;
    Typeface tf;

    private List<TimeLine> timeLineList;
    SimpleDateFormat investFormat;
    /**
     * Keeps the last parsed date between binds, so a row whose timestamp fails to parse shows the
     * previous row's date, or passes null if no parse has yet succeeded.
     */
    Date newDate = null;
    InboxInterface buttonListener;

    public InboxRecyclerViewAdapter(Context context, InboxInterface buttonListener) {
        this.context = context;
        this.buttonListener = buttonListener;
        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        tf = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2));

        // Timestamps are read as UTC wall-clock text in the "yyyy-MM-dd HH:mm:ss" pattern before
        // being turned into friendly time.
        investFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        investFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

    }

    /**
     * Stores the caller's list reference as is and redraws every row; a null list makes
     * getItemCount return zero.
     */
    public void setTimeLineList(List<TimeLine> timeLineList) {
        this.timeLineList = timeLineList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view;
        switch (viewType) {

            // Only type 16 gets an inbox holder; any other view type gets an empty holder.
            case SR_USER_INBOX:
                view = inflater.inflate(R.layout.view_user_inbox, parent, false);
                return new UserInboxHolder(view);


        }
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        TimeLine item = timeLineList.get(position);


        // Binding depends on the holder's type, so rows built by the fallback holder are left
        // untouched here.
        int viewType = holder1.getItemViewType();
        switch (viewType) {
            case SR_USER_INBOX: {
                final UserInboxHolder holder = (UserInboxHolder) holder1;
                holder.txtDate.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
                holder.txtData.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
                try {
                    // A parse failure only prints the stack trace, and newDate keeps its earlier
                    // value.
                    newDate = investFormat.parse(item.getDatadate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String date = Util.getFriendlyTimeWithUTC(newDate);

                holder.txtDate.setText(date);


                // Both an empty URL and the literal text "null" hide the image; any other value is
                // loaded by Picasso, with the transparent placeholder shown on error.
                if (item.getBackground_url().equals("") || item.getBackground_url().equals("null")) {
                    holder.img.setVisibility(View.GONE);
                } else {
                    holder.img.setVisibility(View.VISIBLE);
                    Picasso.with(context).load(item.getBackground_url()).error(R.drawable.placeholder_transaparent).into(holder.img);

                }

                // Text precedence is n_push_message, then textA, and the text view is hidden when
                // both are empty.
                if (!item.getN_push_message().equals("")) {
                    holder.txtData.setVisibility(View.VISIBLE);
                    holder.txtData.setText(item.getN_push_message());
                } else if (!item.getTextA().equals("")) {
                    holder.txtData.setVisibility(View.VISIBLE);
                    holder.txtData.setText(item.getTextA());

                } else {
                    holder.txtData.setVisibility(View.GONE);
                }


                // The entry is looked up at click time through getAdapterPosition, which reflects
                // the current list, and clicks are ignored at NO_POSITION. link wins over linkA,
                // and when both are empty nothing is sent.
                holder.userInbox_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (buttonListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                            if (!timeLineList.get(holder.getAdapterPosition()).getLink().equals("")) {
                                buttonListener.buttonInboxPressed(timeLineList.get(holder.getAdapterPosition()).getLink());
                            } else if (!timeLineList.get(holder.getAdapterPosition()).getLinkA().equals("")) {
                                buttonListener.buttonInboxPressed(timeLineList.get(holder.getAdapterPosition()).getLinkA());
                            }
                        }
                    }
                });
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The match against "user_inbox" is exact and case-sensitive.
        String TypeUI = timeLineList.get(position).getType();

        if (TypeUI.equals("user_inbox")) {
            return SR_USER_INBOX;
        }
        // Any type other than "user_inbox" maps to 0, which gets an empty holder.
        return 0;

    }


    @Override
    public int getItemCount() {
        return timeLineList != null ? timeLineList.size() : 0;
    }


    /**
     * Looks up the row's views once so later binds can reuse them.
     */
    static class UserInboxHolder extends RecyclerView.ViewHolder {

        private TextView txtDate;
        private TextView txtData;
        private LinearLayout userInbox_layout;
        private ImageView img;


        public UserInboxHolder(View itemView) {
            super(itemView);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtData = itemView.findViewById(R.id.txtData);
            userInbox_layout = itemView.findViewById(R.id.user_inbox_layout);
            img = itemView.findViewById(R.id.thumbnailView1);
        }


    }

    /**
     * Callbacks for the host; only buttonInboxPressed is invoked by this adapter.
     */
    public interface InboxInterface {
        void buttonInboxPressed(String link);

        void openNotificationSetting(String URL);
    }
}
