/*
 * Adapter for quick menu items inflated from quick_menu_item. Each item shows an icon loaded by
 * Glide from the image server, with disk caching off, and a name broken onto lines at spaces and
 * auto-sized to fit. KS white-label builds load a "_kstp" variant of each icon instead. A tap goes
 * to the QuickMenuInterface when one was given; otherwise the adapter itself logs the event and
 * posts a QuickMenuMessage on the default EventBus. The three constructors differ only in whether
 * they set the list and the listener.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import de.greenrobot.event.EventBus;

import java.util.List;

import me.grantland.widget.AutofitHelper;

public class QuickMenuRecyclerViewAdapter extends RecyclerView.Adapter{

    private List<QuickMenu> quickMenuList;
    private Context context;
    private boolean isShowName = true;
    public QuickMenuInterface quickMenuinterface;
    /**
     * Reassigned on every bind, so it only ever holds the label of the last bound item.
     */
    private String title = "";

    public QuickMenuRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public QuickMenuRecyclerViewAdapter(List<QuickMenu> quickMenuList, Context context) {
        this.quickMenuList = quickMenuList;
        this.context = context;
    }

    public QuickMenuRecyclerViewAdapter(List<QuickMenu> quickMenuList, Context context, QuickMenuInterface quickMenuinterface) {
        this.quickMenuList = quickMenuList;
        this.context = context;
        this.quickMenuinterface = quickMenuinterface;
    }

    /**
     * Does not notify; the caller calls notifyDataSetChanged.
     */
    public void setQuickMenuList(List<QuickMenu> quickMenuList) {
        this.quickMenuList = quickMenuList;
    }

    public void setShowName(boolean isShowName) {
        this.isShowName = isShowName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.quick_menu_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder quickMenuHolder = (ViewHolder) holder;
        final QuickMenu quickMenu = quickMenuList.get(position);

        String urlImgService = StockRadarsAPI.INSTANCE.getImageURL();

        if(Util.isWhiteLabelKS()){
            // Every ".png" is replaced. For example, "images/quick_menu/timeline.png" becomes
            // "timeline_kstp.png" after the prefix is cut, and loads from base +
            // "/images/quick_menu/timeline_kstp.png". A path without "quick_menu/" keeps its whole
            // path after that fixed prefix.
            String ksimage_url = quickMenu.getImage_url().replace(".png", "_kstp.png");
            if (ksimage_url.contains("quick_menu/")) {
                ksimage_url = ksimage_url.substring(ksimage_url.lastIndexOf("quick_menu/") + "quick_menu/".length());
            }
            Glide.with(context)
                    .load(urlImgService+"/images/quick_menu/"+ksimage_url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(quickMenuHolder.imageView); // imageview object
        }else{
            // The stored relative path is joined with a slash; for example, base +
            // "/images/quick_menu/timeline.png".
            Glide.with(context)
                    .load(urlImgService+"/"+quickMenu.getImage_url())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(quickMenuHolder.imageView); // imageview object
        }

        // Any name containing "Statement" gets a fixed two-line label. Other names have every
        // space turned into a line break; for example, "Top Gainers" becomes "Top\nGainers".
        if (quickMenu.getName().contains("Statement")) {
            title = "KS Financial\nStatement";
        } else {
            title = quickMenu.getName().replace(" ", "\n");
        }
        quickMenuHolder.txtName.setText(title);
        // Autofit shrinks the text so the multi-line label fits the view. It runs on every bind.
        AutofitHelper.create(quickMenuHolder.txtName);

        // The listener is reset on each bind because holders are recycled. It captures this
        // position's item.
        quickMenuHolder.quick_menu_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (quickMenuinterface != null) {
                    quickMenuinterface.OnQuickMenuClickListener(quickMenu);
                } else {
                    // This fallback lowercases the name, while QuickMenuFragment's listener does
                    // not. The same tap therefore logs different event names depending on which
                    // path handles it.
                    Util.trackEvent("quick_menu_" + quickMenu.getName().toLowerCase());

                    QuickMenuMessage quickMenuMessage = new QuickMenuMessage();
                    quickMenuMessage.setMenuName(quickMenu.getName());

                    EventBus.getDefault().post(quickMenuMessage);
                }
            }
        });

    }

    @Override
    public int getItemCount() {

        // A null list counts as empty.
        if (quickMenuList != null) {
            return quickMenuList.size();
        }
        return 0;
    }

    private class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;
        private TextView txtName;
        private LinearLayout quick_menu_layout;

        public ViewHolder(View itemView) {
            super(itemView);

            quick_menu_layout = itemView.findViewById(R.id.quick_menu_layout);
            imageView = itemView.findViewById(R.id.imageView);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }

    /**
     * Lets the host take over tap handling from the adapter's built-in EventBus posting.
     */
    public interface QuickMenuInterface {

        void OnQuickMenuClickListener(QuickMenu quickMenu);
    }
}
