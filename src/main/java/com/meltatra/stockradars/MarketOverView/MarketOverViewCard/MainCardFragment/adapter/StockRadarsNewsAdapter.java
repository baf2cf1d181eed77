/*
 * Lists news items as image cards, and tapping one opens the article link in a Chrome Custom Tab.
 * setNewsList swaps in the items and rebinds; each bind loads the item image with Glide and wires
 * up the click. Opening a link needs the Context passed to the two-argument constructor, because
 * both the tab launch and its toolbar colour are resolved against it. With the one-argument
 * constructor, taps do nothing.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.model.News;

import java.util.List;

/**
 * App News Adapter
 */
public class StockRadarsNewsAdapter extends RecyclerView.Adapter {

    private List<News> newsList;
    private NewsAdapterListener listener;
    private Context context;

    public StockRadarsNewsAdapter(NewsAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Use this constructor when links must open on tap; the stored context launches the custom
     * tab.
     */
    public StockRadarsNewsAdapter(Context context, NewsAdapterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference and refreshes every row. A null list makes getItemCount
     * return zero.
     */
    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stockradars_news_card, parent, false);
        return new StockRadarsNewsAdapter.TagHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StockRadarsNewsAdapter.TagHolder tagHolder = (StockRadarsNewsAdapter.TagHolder) holder;

        final News tag = newsList.get(position);

        // Loads through the Contextor context rather than the context field, so images appear even
        // when the adapter was built without a context.
        Glide.with(Contextor.getInstance().getContext())
                .load(tag.getImage())
                .into(tagHolder.imgBg);

        tagHolder.imgBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the launch when the adapter came from the one-argument constructor, which
                // leaves context null. Without the check, the colour lookup and tab launch below
                // would receive a null context.
                if (context != null) {
                    openChromeCustomTab(newsList.get(holder.getAdapterPosition()).getLink());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (newsList != null) {
            return newsList.size();
        } else {
            return 0;
        }
    }

    /**
     * Builds a custom tab with a default share item, a URL bar that hides while scrolling, the
     * theme toolbar colour on both toolbars, and the page title shown. It then launches the parsed
     * link in that tab.
     */
    private void openChromeCustomTab(String url) {
        Uri uri = Uri.parse(url);

        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .enableUrlBarHiding()
                .setToolbarColor(ContextCompat.getColor(context, R.color.theme_toolbar_color))
                .setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.theme_toolbar_color))
                .setShowTitle(true)
                .build();

        customTabsIntent.launchUrl(context, uri);
    }

    /**
     * Opens the in-app news activity, passing the link under the key URL and a fixed title under
     * TITLE.
     */
    private void openStockRadarsNewsActivity(String url) {
        Intent intent = new Intent(context, StockRadarsNewsActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", "StockRadars News");
        context.startActivity(intent);
    }

    public interface NewsAdapterListener {

        void onNewsSelect(int position);

    }

    /**
     * Holds only the news image, which serves both as the picture and as the tap target.
     */
    static class TagHolder extends RecyclerView.ViewHolder {

        private ImageView imgBg;

        TagHolder(View itemView) {
            super(itemView);

            imgBg = itemView.findViewById(R.id.img_news);
        }
    }
}
