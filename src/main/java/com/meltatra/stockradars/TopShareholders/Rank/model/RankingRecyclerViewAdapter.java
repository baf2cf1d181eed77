/*
 * Binds a list of RankItem sections to header rows, each with a title, a "more" link, optional
 * period selectors and a nested vertical list run by RankingChildRecyclerViewAdapter. Callbacks
 * from a nested list arrive with a section title, and a linear search over rankItemsList maps that
 * title back to the section's index before the call is forwarded to the RankingInterface listener.
 * Choosing a period writes the chosen code into the RankItem itself, so checkRadioButton can
 * restore the selection when a recycled row is bound again. setRankItemsList must run before any
 * bind: getItemCount reports zero while the list is null, but onBindViewHolder reads it without a
 * check.
 */
package com.meltatra.stockradars.TopShareholders.Rank.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class RankingRecyclerViewAdapter extends RecyclerView.Adapter implements RankingChildRecyclerViewAdapter.RankingChildInterface {

    /**
     * The sections shown, held by reference, so periods written with setPeriod are also seen by
     * whoever supplied the list. Null until setRankItemsList is called.
     */
    private List<RankItem> rankItemsList;
    /**
     * Receives every user action. The follow, open and see-more paths check it for null, but the
     * period-selector and reset handlers call it directly.
     */
    private RankingInterface listener;

    /**
     * Passes the position straight through; it is not mapped to a section index the way the
     * title-based callbacks below are.
     */
    @Override
    public void requestFollowShareHolder(int pos) {
        if (listener != null) {
            listener.requestFollowShareHolder(pos);
        }
    }

    @Override
    public void requestUnFollowShareHolder(int pos) {
        if (listener != null) {
            listener.requestUnFollowShareHolder(pos);
        }
    }

    /**
     * Titles act as section keys: only the first section whose title equals the given one is
     * reported, and nothing is called when none matches. For example, if two sections were both
     * titled "Top Gainer", clicks from the second would still report index 0.
     */
    @Override
    public void onOpenShareholder(String title, int shareholderPosition) {
        if (listener != null) {
            for (int i = 0; i < rankItemsList.size(); i++) {
                if (rankItemsList.get(i).getTitle().equals(title)) {
                    listener.onOpenShareholder(i, shareholderPosition);
                    break;
                }
            }
        }
    }

    /**
     * Uses the same lookup as onOpenShareholder, but the matching section must also contain
     * "surname" in its lowercased title. A section titled "Popular Surnames" qualifies; one titled
     * "Top Gainer" is skipped even when the titles are equal.
     */
    @Override
    public void onOpenSurname(String title, String letter) {
        if (listener != null) {
            for (int i = 0; i < rankItemsList.size(); i++) {
                if (rankItemsList.get(i).getTitle().equals(title) && rankItemsList.get(i).getTitle().toLowerCase().contains("surname")) {
                    listener.onOpenSurname(i, letter);
                    break;
                }
            }
        }
    }

    /**
     * Callbacks to the hosting screen. The int positions the adapter passes are section indexes in
     * rankItemsList, except in the follow and unfollow calls, which forward the nested list's
     * value unchanged.
     */
    public interface RankingInterface {
        void onOpenSeeMore(String title, String period, int pos);

        void onOpenSeeMoreSurname(String title);

        void onOpenShareholder(int pos, int shareholdersPosition);

        void onOpenSurname(int pos, String letter);

        void requestFollowShareHolder(int pos);

        void requestUnFollowShareHolder(int pos);

        /**
         * The adapter catches this exception around each call and only prints its stack trace.
         */
        void topGainerLoserClickListener(String title, String period) throws UnsupportedEncodingException;
    }

    public RankingRecyclerViewAdapter(RankingInterface listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list by reference and redraws every row, with no diffing.
     */
    public void setRankItemsList(List<RankItem> rankItemsList) {
        this.rankItemsList = rankItemsList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ranking_topshare_header, viewGroup, false);
        return new TopShareHeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final TopShareHeaderHolder holder = (TopShareHeaderHolder) viewHolder;

        final RankItem rankItem = rankItemsList.get(position);

        // The handler reads getAdapterPosition at click time instead of the captured position, so
        // it follows the row if items move after binding. Type 3 opens the surname screen with
        // only the title; any other type also passes the stored period and the index.
        holder.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rankItemsList.get(viewHolder.getAdapterPosition()).getType() == 3) {
                    if (listener != null) {
                        listener.onOpenSeeMoreSurname(rankItemsList.get(viewHolder.getAdapterPosition()).getTitle());
                    }
                } else {
                    if (listener != null) {
                        listener.onOpenSeeMore(rankItemsList.get(viewHolder.getAdapterPosition()).getTitle(), rankItemsList.get(viewHolder.getAdapterPosition()).getPeriod(), viewHolder.getAdapterPosition());
                    }
                }
            }
        });

        holder.txtTopHeader.setText(String.format("%s", rankItem.getTitle()));

        // Selectors appear only when the country code is "th". The six-option group shows for
        // titles containing "Gainer" or "Loser" (case-sensitive), and the five-option group, which
        // starts at one month, shows for titles containing "Dividend".
        if (StockRadarsAPI.INSTANCE.getCountryCode().equals("th")) {
            holder.segmented.setVisibility(rankItem.getTitle().contains("Gainer") || rankItem.getTitle().contains("Loser") ? View.VISIBLE : View.GONE);
            holder.segmentedStartBy1M.setVisibility(rankItem.getTitle().contains("Dividend") ? View.VISIBLE : View.GONE);
        } else {
            holder.segmented.setVisibility(View.GONE);
        }

        // For "realtime" or "ais" users the selectors change the period. For all other users each
        // button instead snaps its group back to the first option and opens the surname see-more
        // screen with an empty title.
        if (StockRadarsAPI.INSTANCE.getUserType().equals("realtime") || StockRadarsAPI.INSTANCE.getUserType().equals("ais")) {
            // Maps the checked button id to a period code; an id that matches none of the six
            // keeps the default "1D".
            holder.segmented.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    String selectedValue = "1D";
                    if (checkedId == R.id.radio1) {
                        selectedValue = "1D";
                    } else if (checkedId == R.id.radio2) {
                        selectedValue = "1M";
                    } else if (checkedId == R.id.radio3) {
                        selectedValue = "3M";
                    } else if (checkedId == R.id.radio4) {
                        selectedValue = "6M";
                    } else if (checkedId == R.id.radio5) {
                        selectedValue = "1Y";
                    } else if (checkedId == R.id.radio6) {
                        selectedValue = "5Y";
                    }
                    final String finalSelectedValue = selectedValue;
                    // Storing the period on the RankItem lets later binds re-check that button and
                    // lets the see-more callback send it on.
                    rankItemsList.get(holder.getAdapterPosition()).setPeriod(selectedValue);
                    try {
                        listener.topGainerLoserClickListener(rankItemsList.get(holder.getAdapterPosition()).getTitle(), finalSelectedValue);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Same flow as the six-option group, but the codes run from "1M" to "5Y" and the
            // default for an unmatched id is "1M".
            holder.segmentedStartBy1M.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    String selectedValue = "1M";
                    if (checkedId == R.id.radio1_start_by_1m) {
                        selectedValue = "1M";
                    } else if (checkedId == R.id.radio2_start_by_1m) {
                        selectedValue = "3M";
                    } else if (checkedId == R.id.radio3_start_by_1m) {
                        selectedValue = "6M";
                    } else if (checkedId == R.id.radio4_start_by_1m) {
                        selectedValue = "1Y";
                    } else if (checkedId == R.id.radio5_start_by_1m) {
                        selectedValue = "5Y";
                    }
                    final String finalSelectedValue = selectedValue;
                    rankItemsList.get(holder.getAdapterPosition()).setPeriod(selectedValue);
                    try {
                        listener.topGainerLoserClickListener(rankItemsList.get(holder.getAdapterPosition()).getTitle(), finalSelectedValue);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Every button re-checks radio1, so the group's visible selection stays on its first
            // entry, and then asks for the surname screen.
            holder.radio1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.segmented.check(R.id.radio1);
                    listener.onOpenSeeMoreSurname("");
                }
            });

            holder.radio2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.segmented.check(R.id.radio1);
                    listener.onOpenSeeMoreSurname("");
                }
            });

            holder.radio1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.segmented.check(R.id.radio1);
                    listener.onOpenSeeMoreSurname("");
                }
            });

            holder.radio3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.segmented.check(R.id.radio1);
                    listener.onOpenSeeMoreSurname("");
                }
            });

            holder.radio4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.segmented.check(R.id.radio1);
                    listener.onOpenSeeMoreSurname("");
                }
            });

            holder.radio5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.segmented.check(R.id.radio1);
                    listener.onOpenSeeMoreSurname("");
                }
            });

            holder.radio6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.segmented.check(R.id.radio1);
                    listener.onOpenSeeMoreSurname("");
                }
            });

            // The one-month group follows the same pattern and always snaps back to its first
            // option, the one-month button.
            holder.radio1_start_by_1m.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.segmentedStartBy1M.check(R.id.radio1_start_by_1m);
                    listener.onOpenSeeMoreSurname("");
                }
            });

            holder.radio2_start_by_1m.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.segmentedStartBy1M.check(R.id.radio1_start_by_1m);
                    listener.onOpenSeeMoreSurname("");
                }
            });

            holder.radio3_start_by_1m.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.segmentedStartBy1M.check(R.id.radio1_start_by_1m);
                    listener.onOpenSeeMoreSurname("");
                }
            });

            holder.radio4_start_by_1m.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.segmentedStartBy1M.check(R.id.radio1_start_by_1m);
                    listener.onOpenSeeMoreSurname("");
                }
            });

            holder.radio5_start_by_1m.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.segmentedStartBy1M.check(R.id.radio1_start_by_1m);
                    listener.onOpenSeeMoreSurname("");
                }
            });
        }

        // Restores the saved period when a row is bound again. The checked-change listeners are
        // already attached at this point, so checking a different button here fires them. For
        // realtime users that rewrites the same period and calls topGainerLoserClickListener
        // again.
        if (rankItem.getTitle().contains("Gainer") || rankItem.getTitle().contains("Loser")) {
            checkRadioButton(holder.segmented, rankItemsList.get(position).getTitle(), rankItemsList.get(position).getPeriod());
        } else if (rankItem.getTitle().contains("Dividend")) {
            checkRadioButton(holder.segmentedStartBy1M, rankItemsList.get(position).getTitle(), rankItemsList.get(position).getPeriod());
        }

        // Each view holder creates its nested adapter once and reuses it after recycling; on later
        // binds only the title and shareholders are swapped. The title has to be refreshed because
        // child callbacks carry it to find the section.
        if (holder.recyclerChildView.getAdapter() == null) {
            // Built with the application-wide context from Contextor rather than the parent view's
            // context.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Contextor.getInstance().getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RankingChildRecyclerViewAdapter adapter = new RankingChildRecyclerViewAdapter(rankItem.getTitle(), this);
            adapter.setShareholders(rankItem.getShareholdersList());
            holder.recyclerChildView.setLayoutManager(linearLayoutManager);
            holder.recyclerChildView.setAdapter(adapter);
            // Tells RecyclerView that changes to the nested adapter's content do not change the
            // nested list's own size, so it can skip re-laying itself out on such updates.
            holder.recyclerChildView.setHasFixedSize(true);
        } else {
            RankingChildRecyclerViewAdapter adapter = (RankingChildRecyclerViewAdapter) holder.recyclerChildView.getAdapter();
            adapter.setTitle(rankItem.getTitle());
            adapter.setShareholders(rankItem.getShareholdersList());
        }

    }

    /**
     * Checks the button for a period by its child index; the third parameter holds the period code
     * despite its name. Gainer and loser groups map "1D" through "5Y" to indexes 0 to 5; dividend
     * groups map "1M" through "5Y" to 0 to 4. For example, "3M" checks child 2 in a gainer group
     * but child 1 in a dividend group. An unmatched code leaves the selection as it was, and a
     * null code throws NullPointerException from the string switch.
     */
    private void checkRadioButton(SegmentedGroup segmentedGroup, String title, String rankItem) {
        // The title test here is case-insensitive, while the caller's test is case-sensitive, so
        // only titles that already pass the caller reach this branch.
        if (title.toLowerCase().contains("gainer") || title.toLowerCase().contains("loser")) {
            switch (rankItem) {
                case "1D":
                    ((RadioButton) segmentedGroup.getChildAt(0)).setChecked(true);
                    break;
                case "1M":
                    ((RadioButton) segmentedGroup.getChildAt(1)).setChecked(true);
                    break;
                case "3M":
                    ((RadioButton) segmentedGroup.getChildAt(2)).setChecked(true);
                    break;
                case "6M":
                    ((RadioButton) segmentedGroup.getChildAt(3)).setChecked(true);
                    break;
                case "1Y":
                    ((RadioButton) segmentedGroup.getChildAt(4)).setChecked(true);
                    break;
                case "5Y":
                    ((RadioButton) segmentedGroup.getChildAt(5)).setChecked(true);
                    break;
            }
        } else if (title.toLowerCase().contains("dividend")) {
            switch (rankItem) {
                case "1M":
                    ((RadioButton) segmentedGroup.getChildAt(0)).setChecked(true);
                    break;
                case "3M":
                    ((RadioButton) segmentedGroup.getChildAt(1)).setChecked(true);
                    break;
                case "6M":
                    ((RadioButton) segmentedGroup.getChildAt(2)).setChecked(true);
                    break;
                case "1Y":
                    ((RadioButton) segmentedGroup.getChildAt(3)).setChecked(true);
                    break;
                case "5Y":
                    ((RadioButton) segmentedGroup.getChildAt(4)).setChecked(true);
                    break;
            }
        }
    }

    /**
     * Returns zero while no list has been set, so the RecyclerView can be attached before data
     * arrives.
     */
    @Override
    public int getItemCount() {
        if (rankItemsList != null) {
            return rankItemsList.size();
        }
        return 0;
    }

    /**
     * Looks up every child view once per inflated row so binds don't repeat findViewById. The
     * radio fields are used only to attach the reset handlers for users without realtime access.
     */
    static class TopShareHeaderHolder extends RecyclerView.ViewHolder {

        private TextView txtTopHeader;
        private TextView txtMore;
        private SegmentedGroup segmented;
        private SegmentedGroup segmentedStartBy1M;
        private RadioButton radio1;
        private RadioButton radio2;
        private RadioButton radio3;
        private RadioButton radio4;
        private RadioButton radio5;
        private RadioButton radio6;
        private RadioButton radio1_start_by_1m;
        private RadioButton radio2_start_by_1m;
        private RadioButton radio3_start_by_1m;
        private RadioButton radio4_start_by_1m;
        private RadioButton radio5_start_by_1m;

        private RecyclerView recyclerChildView;

        public TopShareHeaderHolder(View itemView) {
            super(itemView);
            txtTopHeader = itemView.findViewById(R.id.txtTopHeader);
            txtMore = itemView.findViewById(R.id.txtMore);
            segmented = itemView.findViewById(R.id.segmented);
            segmentedStartBy1M = itemView.findViewById(R.id.segmented_start_by_1m);
            radio1 = itemView.findViewById(R.id.radio1);
            radio2 = itemView.findViewById(R.id.radio2);
            radio3 = itemView.findViewById(R.id.radio3);
            radio4 = itemView.findViewById(R.id.radio4);
            radio5 = itemView.findViewById(R.id.radio5);
            radio6 = itemView.findViewById(R.id.radio6);
            radio1_start_by_1m = itemView.findViewById(R.id.radio1_start_by_1m);
            radio2_start_by_1m = itemView.findViewById(R.id.radio2_start_by_1m);
            radio3_start_by_1m = itemView.findViewById(R.id.radio3_start_by_1m);
            radio4_start_by_1m = itemView.findViewById(R.id.radio4_start_by_1m);
            radio5_start_by_1m = itemView.findViewById(R.id.radio5_start_by_1m);
            recyclerChildView = itemView.findViewById(R.id.rv_child);

            // Both groups get the same theme segment colour and segment text colour, read through
            // the Contextor context when the holder is built rather than on each bind.
            segmented.setTintColor(
                    ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_segment_color),
                    ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_segment_text_color)
            );

            segmentedStartBy1M.setTintColor(
                    ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.theme_segment_color),
                    ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.theme_segment_text_color)
            );
        }
    }
}
