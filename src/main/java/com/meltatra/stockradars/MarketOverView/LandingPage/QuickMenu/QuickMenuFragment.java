/*
 * Builds the horizontal quick menu row. onCreate reads json/quick_menu.json from assets with Gson,
 * trims trailing entries by user type and broker login, registers a callback and requests the
 * timeline menu. onCreateView passes the current list to the adapter. A successful
 * "requestQuickMenuTimeLine" reply replaces that list with a fixed Timeline entry followed by the
 * server's entries. Taps post a QuickMenuMessage with the menu name on the default EventBus and
 * log an analytics event.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class QuickMenuFragment extends Fragment implements QuickMenuRecyclerViewAdapter.QuickMenuInterface {

    private List<QuickMenu> quickMenuList;
    private QuickMenuRecyclerViewAdapter quickMenuRecyclerViewAdapter;

    private View rootView;
    private RecyclerView recyclerView;

    StockRadarsAPI stockRadarsAPI;

    StockRadarsRequestModel stockRadarsRequestModel;

    EventBus eventBus;

    Type listType;

    /**
     * Uses quickMenuRecyclerViewAdapter, which is created in onCreateView, so it relies on the
     * view existing by the time the reply arrives.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String method, boolean isSuccess, String message, Object data) {

            if (!isSuccess) return;

            if (method.equals("requestQuickMenuTimeLine")) {

                List<QuickMenu> tempList = new ArrayList<>();

                // Timeline is built locally and always comes first. Its relative image path is
                // joined to the image server by the adapter.
                QuickMenu quickMenuTimeLine = new QuickMenu();
                quickMenuTimeLine.setDeeplink_url("stockradars://timeline");
                quickMenuTimeLine.setImage_url("images/quick_menu/timeline.png");
                quickMenuTimeLine.setName("Timeline");

                tempList.add(quickMenuTimeLine);

                // The reply data is assumed to be a List<QuickMenu>; it is appended after
                // Timeline.
                List<QuickMenu> responseData = (List<QuickMenu>)  data;
                tempList.addAll(responseData);

                quickMenuList = tempList;
                quickMenuRecyclerViewAdapter.setQuickMenuList(quickMenuList);
                if (quickMenuList!=null) quickMenuRecyclerViewAdapter.notifyDataSetChanged();

            }

        }
    };


    public QuickMenuFragment() {
        // Required empty public constructor
    }

    public static QuickMenuFragment newInstance() {
        QuickMenuFragment fragment = new QuickMenuFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        eventBus = EventBus.getDefault();

        // load the bundled quick menu json file
        listType = new TypeToken<List<QuickMenu>>() {
        }.getType();

        // Gson needs the TypeToken type to build QuickMenu elements, because the list's element
        // type is erased at runtime. An IOException is printed and leaves quickMenuList unchanged,
        // which is null on first creation.
        try {
            quickMenuList = (List<QuickMenu>) new Gson().fromJson(getJSONQuickMenuFromAsset(), listType);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The trimming below uses indices 7 to 9, so it assumes the bundled file keeps its entries
        // in a fixed order.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        // drop the trailing menu entries that this user type or broker doesn't get
        if (!quickMenuList.isEmpty() && quickMenuList.size() >= 9){
            // delay and eod users lose the entries at indices 9, 8 and 7. For example, with ten
            // entries (0–9) they keep 0–6.
            if ((stockRadarsAPI.getUserType().equals("delay") || stockRadarsAPI.getUserType().equals("eod"))) {
                // Removal goes from the highest index down. Removing 7 first would shift the old 8
                // and 9 down and the wrong entries would go.
                quickMenuList.remove(9);
                quickMenuList.remove(8);
                quickMenuList.remove(7);
            } else {
                // The KSS check comes first, so a user who also matches a broker condition loses
                // only index 9 and keeps index 8.
                if (Util.isWhiteLabelKSS() || Util.isKSSLogin()) {
                    quickMenuList.remove(9);
                } else if (Util.isPlugInBroker() || Util.isWhiteLabelBroker()) {
                    quickMenuList.remove(9);
                    quickMenuList.remove(8);
                }
            }
        }

        // The callback is set before the request so the reply can reach it.
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel();
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
        stockRadarsRequestModel.requestQuickMenuTimeLine();
    }

    /**
     * Reads the asset as UTF-8, line by line, into one string. Line breaks are dropped, which JSON
     * tolerates because they only fall between tokens. getActivity is non-null here because this
     * is called from onCreate.
     */
    private String getJSONQuickMenuFromAsset() throws IOException {
        String json = null;
        StringBuilder buf = new StringBuilder();
        InputStream json_file = getActivity().getAssets().open("json/quick_menu.json");
        BufferedReader in = new BufferedReader(new InputStreamReader(json_file, "UTF-8"));
        String str;

        while ((str = in.readLine()) != null) {
            buf.append(str);
        }

        in.close();

        json = buf.toString();
        return json;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_quick_menu, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // The adapter starts with the trimmed asset list until the server reply replaces it.
        quickMenuRecyclerViewAdapter = new QuickMenuRecyclerViewAdapter(
                quickMenuList,
                getActivity(),
                this);

        recyclerView.setAdapter(quickMenuRecyclerViewAdapter);

        return rootView;
    }

    /**
     * The event name keeps the menu name's original case; for example, "Timeline" logs
     * "quick_menu_Timeline".
     */
    @Override
    public void OnQuickMenuClickListener(QuickMenu quickMenu) {

        QuickMenuMessage quickMenuMessage = new QuickMenuMessage();
        quickMenuMessage.setMenuName(quickMenu.getName());

        eventBus.post(quickMenuMessage);

        Util.trackEvent("quick_menu_" + quickMenu.getName());

    }
}
