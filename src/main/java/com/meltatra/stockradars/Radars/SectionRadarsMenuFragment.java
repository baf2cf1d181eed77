/*
 * Shows the radars menu as a list of header rows and one- or two-cell rows of sub radars, fetched
 * through the shared request model. onCreate asks for the open radars first when the broker name
 * contains "StockRadars" and the country is "th", and the callback then chains into the all-radars
 * request; otherwise it requests all radars directly. When the all-radars result arrives,
 * setRadarsAdapter picks the real-time or EOD layout. Each layout rebuilds radarsItems,
 * purchasedItems and radarsSeqList, swaps in a new adapter and then checks for a pending "radars="
 * deep link. Taps in the adapter come back through the listener methods, which start the sub-menu
 * or signal-detail activities.
 */
package com.meltatra.stockradars.Radars;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.Radars.SignalDetail.SignalDetailActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.LeftMenuDao;
import com.meltatra.stockradars.View.ErrorDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class SectionRadarsMenuFragment extends Fragment implements CustomRecyclerViewAdapterRadarsMenu.RadarsMenuListener {
    public static final String ARG_SERVICE_NAME = "service_name";
    /**
     * Copied from the fragment arguments in onCreate; it stays null when no arguments were set.
     */
    public String serviceName;
    private static final String ARG_RADARS_NAME = "RADAR_NAME";
    private static final String ARG_RADARS_DESC = "RADAR_DESC";
    private static final String ARG_RADAR_INDEX = "RADAR_INDEX";
    private static final String TAG_FRAGMENT = "TAG_FRAGMENT";
    /**
     * Filled while the layouts are built, in step with the rows added to radarsItems.
     */
    private ArrayList<String> listName, listDesc, listSignalName, listPath, listPurchased;
    /**
     * purchasedItem holds the purchased service ids from the API, which isPurchased compares as
     * strings against radar ids.
     */
    private ArrayList<Integer> listImg, purchasedItem;
    private ArrayList<RadarsItem> radarsItems;
    private AlertDialog myAlertDialog;
    private StockRadarsAPI stockRadarsAPI;
    private TextView textHead;
    /**
     * Maps a radar name to "yes" or "no" and is passed to the adapter. checkDeepLink reads it to
     * allow a jump only into purchased radars.
     */
    Map<String, String> purchasedItems;
    ArrayList<Radar> aryMenu;
    /**
     * radarsList holds the result of the all-radars request, and openRadarsList holds the
     * open-radars result when that request succeeded.
     */
    ArrayList<Radar> radarsList;
    ArrayList<Radar> openRadarsList;
    /**
     * Flat list of sub radars in the order their cells appear in the menu, plus "My Radars" in the
     * real-time layout. Deep links search it, and openMainRadars passes it to the next activity
     * together with an index into it.
     */
    ArrayList<Radar> radarsSeqList;

    private StockRadarsRequestModel requestModel;
    private RecyclerView gridRadarsMenu;
    private CustomRecyclerViewAdapterRadarsMenu customGridViewAdapter;

    /**
     * Handles both requests by name: the open-radars request only stores its list and triggers the
     * all-radars request, so the adapter is built exactly once, from the all-radars response.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String name, boolean result, String message, Object data) {
            // A failed open-radars request still falls through to the all-radars request, so the
            // menu shows without the open radars. Any other failure shows an error dialog, and an
            // exception from showing it is discarded.
            if(!result){
                // If the open radars request fails, still load all radars
                if(name.equals("requestOpenRadarsV3a")){
                    requestModel.requestAllRadarsV3a();
                }else{
                    try {
                        ErrorDialog.showDialog(getActivity(), getString(R.string.ERROR_TITLE), message);
                    }catch (Exception e){

                    }
                }
                // Returning here keeps a failed response from reaching the success branches below.
                return;

            }else if(name.equals("requestAllRadarsV3a")){
                try {
                    // The cast is unchecked. If data is not an ArrayList, the catch discards the
                    // error and the menu keeps its previous adapter.
                    ArrayList<Radar> list = (ArrayList<Radar>) data;
                    radarsList = list;
                    setRadarsAdapter();
                }catch (Exception e){

                }
            }
            if(name.equals("requestOpenRadarsV3a")){
                try {
                    ArrayList<Radar> list = (ArrayList<Radar>) data;
                    openRadarsList = list;
                    // Both lists must be present before the layout is built, so the all-radars
                    // request is chained from here rather than sent in parallel.
                    requestModel.requestAllRadarsV3a();
                }catch (Exception e){

                }
            }
        }
    };

    /**
     * Standard fragment factory; the service name travels in the arguments bundle so it is
     * restored when the fragment is recreated.
     */
    public static SectionRadarsMenuFragment newInstance(String serviceName) {
        SectionRadarsMenuFragment fragment = new SectionRadarsMenuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SERVICE_NAME, serviceName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            serviceName = getArguments().getString(ARG_SERVICE_NAME);
        }
        // Must run before the next line, because it assigns stockRadarsAPI, which the request
        // model lookup dereferences.
        initPropertyDefault();
        requestModel  = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        requestModel.setOnRequestCallBack(mRequestCallBack);

        // Read before any response arrives, because the EOD sort calls isPurchased on this list.
        purchasedItem = stockRadarsAPI.getPurchasedItem();
        // Only the "StockRadars" broker in Thailand fetches open radars; both branches end with
        // the all-radars request, whose callback builds the menu.
        if(stockRadarsAPI.getBrokerName().contains("StockRadars") && stockRadarsAPI.getCountryCode().equals("th")) {
            requestModel.requestOpenRadarsV3a();
        }else {
            requestModel.requestAllRadarsV3a();
        }
    }

    /**
     * Starts every list and map empty, so the adapter built in onCreateView has valid data before
     * the network response arrives.
     */
    private void initPropertyDefault(){
        radarsList = new ArrayList<>();
        openRadarsList = new ArrayList<>();
        radarsItems = new ArrayList<>();
        purchasedItems = new HashMap<>();
        radarsSeqList = new ArrayList<>();

        FirebaseAnalytics.getInstance(getContext());

        stockRadarsAPI = StockRadarsAPI.INSTANCE;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radars_menu_recyclerview, container, false);
        initUI(view);

        try {
            applyTheme();
        } catch (Exception e) {
        }

        // Uses the lists as they stand now, which are the empty defaults until the all-radars
        // response rebuilds them.
        customGridViewAdapter = new CustomRecyclerViewAdapterRadarsMenu(getActivity(), radarsItems,purchasedItems, radarsSeqList, this);

        gridRadarsMenu.setAdapter(customGridViewAdapter);

        return view;
    }

    public void initUI(View view) {
        gridRadarsMenu = view.findViewById(R.id.recycler_RadarsMenu);

        textHead = view.findViewById(R.id.radarsHeadText);
        gridRadarsMenu.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Row heights do not depend on adapter contents, which lets RecyclerView skip relayout of
        // the list itself when items change.
        gridRadarsMenu.setHasFixedSize(true);
    }

    private void applyTheme() {
        // Loads the font named by a string resource from the app assets. onCreateView calls this
        // inside a try, so a missing font leaves the default typeface.
        textHead.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
    }

    private void setRadarsAdapter() {

        // Real-time layout for user types "realtime" and "ais", white-label brokers, and any
        // country other than "th". Only the remaining Thai users get the EOD layout, which sorts
        // sub radars by purchase state.
        if (stockRadarsAPI.getUserType().equals("realtime") || stockRadarsAPI.getUserType().equals("ais") || Util.isWhiteLabelBroker() || !stockRadarsAPI.getCountryCode().equals("th")) {
            setAdapterForRealTime3_1();

        } else {
            setAdapterForEOD3_1();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The lists are replaced by new objects rather than cleared, so the adapter made in
     * onCreateView no longer sees them. That is why a new adapter is built and set at the end.
     */
    private void setAdapterForRealTime3_1(){
        listName = new ArrayList<>();
        listDesc = new ArrayList<>();
        listPurchased = new ArrayList<>();
        listImg = new ArrayList<>();
        radarsItems = new ArrayList<>();
        radarsSeqList = new ArrayList<>();
        purchasedItems = new HashMap<>();

        // Open radars come first so their rows sit above the regular radars in the menu.
        if(stockRadarsAPI.getBrokerName().contains("StockRadars")) {
            initRadarsListRealTime(openRadarsList);
        }
        initRadarsListRealTime(radarsList);

        ArrayList<LeftMenuDao> tempLeftMenuList = StockRadarsAPI.INSTANCE.prepareListMenu();
        for (int i = 0; i < tempLeftMenuList.size(); i++) {
            if (tempLeftMenuList.get(i).getName().equals(getString(R.string.MENU_RADARS_BUILDER))) {
                // Both inserts go to index 0, so the header added second ends up first and the "My
                // Radars" cell row sits directly under it.
                radarsItems.add(0, new RadarsItem("My Radars", "My Radars", 1, "", "main"));
                radarsItems.add(0, new RadarsItem("My Radars", 0, ""));
                purchasedItems.put("My Radars", "yes");
                Radar mRadar = new Radar();
                mRadar.setName("My Radars");
                mRadar.setServicename("My Radars");
                mRadar.setDesc("Create by your selected criteria in Radars Builder Menu");
                // Gives "My Radars" a place in radarsSeqList, unlike the EOD layout, which adds
                // only the rows.
                radarsSeqList.add(0, mRadar);
            }
        }

        customGridViewAdapter = new CustomRecyclerViewAdapterRadarsMenu(getActivity(), radarsItems,purchasedItems, radarsSeqList, this);
        updateAdapterFromList();
    }

    /**
     * For each top radar, adds a header row of type 0 and then pairs its sub radars into rows of
     * type 2, with an odd one left as a row of type 1. Names and ids of a pair are joined with
     * ":". For example, sub radars A, B and C become rows "A:B" and "C", and radarsSeqList gets A,
     * B, C. Every sub radar is marked "yes" in purchasedItems.
     */
    private void initRadarsListRealTime(ArrayList<Radar> radarsList){
        for(int i = 0; i < radarsList.size(); i++){
            radarsItems.add(new RadarsItem(radarsList.get(i).getName(), 0, radarsList.get(i).getDesc()));
            // Sub radars are shown two per row
            for(int j = 0; j < radarsList.get(i).getSubRadars().size(); j+=2){
                if((j+1) < radarsList.get(i).getSubRadars().size()){
                    listName.add(radarsList.get(i).getSubRadars().get(j).getName());
                    listPurchased.add("yes");
                    listName.add(radarsList.get(i).getSubRadars().get(j+1).getName());
                    listPurchased.add("yes");
                    // The description comes from the first radar of the pair. The signal string
                    // tells, for each cell, whether that sub radar has sub radars of its own.
                    radarsItems.add(new RadarsItem(radarsList.get(i).getSubRadars().get(j).getName()+":"+radarsList.get(i).getSubRadars().get(j+1).getName()
                            , radarsList.get(i).getSubRadars().get(j).getId()+":"+radarsList.get(i).getSubRadars().get(j+1).getId()
                            , 2, radarsList.get(i).getSubRadars().get(j).getDesc(), strSignal2(radarsList.get(i).getSubRadars().get(j).getSubRadars().size(),
                            radarsList.get(i).getSubRadars().get(j+1).getSubRadars().size())));
                    purchasedItems.put(radarsList.get(i).getSubRadars().get(j).getName(), "yes");
                    purchasedItems.put(radarsList.get(i).getSubRadars().get(j+1).getName(), "yes");
                    radarsSeqList.add(radarsList.get(i).getSubRadars().get(j));
                    radarsSeqList.add(radarsList.get(i).getSubRadars().get(j+1));
                }else{
                    listName.add(radarsList.get(i).getSubRadars().get(j).getName());
                    listPurchased.add("yes");
                    radarsItems.add(new RadarsItem(radarsList.get(i).getSubRadars().get(j).getName()
                            , radarsList.get(i).getSubRadars().get(j).getId()
                            , 1, radarsList.get(i).getSubRadars().get(j).getDesc(), strSignal1(radarsList.get(i).getSubRadars().get(j).getSubRadars().size())));
                    purchasedItems.put(radarsList.get(i).getSubRadars().get(j).getName(), "yes");
                    radarsSeqList.add(radarsList.get(i).getSubRadars().get(j));
                }

            }
        }
    }

    /**
     * Same row pairing as the real-time layout, but on a copy sorted with purchased sub radars
     * first. Here purchasedItems takes each radar's own purchased flag, which the sort just set.
     */
    private void initRadarsListEOD(ArrayList<Radar> radarsListSoted){
        ArrayList<Radar> sortedRadarsList = sortRadarsItemListWithArray(radarsListSoted);
        for(int i = 0; i < sortedRadarsList.size(); i++){
            // The header description is read from the sorted copy, and that copy has only its name
            // and sub radars set.
            radarsItems.add(new RadarsItem(sortedRadarsList.get(i).getName()
                    , 0, sortedRadarsList.get(i).getDesc()));

            for(int j = 0; j < sortedRadarsList.get(i).getSubRadars().size(); j+=2){
                if((j+1) < sortedRadarsList.get(i).getSubRadars().size()){
                    listName.add(sortedRadarsList.get(i).getSubRadars().get(j).getName());
                    listPurchased.add("yes");
                    listName.add(sortedRadarsList.get(i).getSubRadars().get(j+1).getName());
                    listPurchased.add("yes");
                    radarsItems.add(new RadarsItem(sortedRadarsList.get(i).getSubRadars().get(j).getName()+":"+sortedRadarsList.get(i).getSubRadars().get(j+1).getName()
                            , sortedRadarsList.get(i).getSubRadars().get(j).getId()+":"+sortedRadarsList.get(i).getSubRadars().get(j+1).getId()
                            , 2, sortedRadarsList.get(i).getSubRadars().get(j+1).getDesc(), strSignal2(sortedRadarsList.get(i).getSubRadars().get(j).getSubRadars().size(),
                            sortedRadarsList.get(i).getSubRadars().get(j+1).getSubRadars().size())));
                    purchasedItems.put(sortedRadarsList.get(i).getSubRadars().get(j).getName()
                            , sortedRadarsList.get(i).getSubRadars().get(j).getPurchased());
                    purchasedItems.put(sortedRadarsList.get(i).getSubRadars().get(j+1).getName()
                            , sortedRadarsList.get(i).getSubRadars().get(j+1).getPurchased());
                    radarsSeqList.add(sortedRadarsList.get(i).getSubRadars().get(j));
                    radarsSeqList.add(sortedRadarsList.get(i).getSubRadars().get(j+1));
                }else{
                    listName.add(sortedRadarsList.get(i).getSubRadars().get(j).getName());
                    listPurchased.add("yes");
                    radarsItems.add(new RadarsItem(sortedRadarsList.get(i).getSubRadars().get(j).getName()
                            , sortedRadarsList.get(i).getSubRadars().get(j).getId()
                            , 1, sortedRadarsList.get(i).getSubRadars().get(j).getDesc(), strSignal1(sortedRadarsList.get(i).getSubRadars().get(j).getSubRadars().size())));
                    purchasedItems.put(sortedRadarsList.get(i).getSubRadars().get(j).getName()
                            , sortedRadarsList.get(i).getSubRadars().get(j).getPurchased());
                    radarsSeqList.add(sortedRadarsList.get(i).getSubRadars().get(j));
                }
            }

        }
    }

    /**
     * Returns "main" for a side whose radar has sub radars and "sub" for one that has none. For
     * example, counts 0 and 3 give "sub:main".
     */
    private String strSignal2(int sub1, int sub2){
        String str1 = (sub1 == 0)? "sub":"main";
        String str2 = (sub2 == 0)? "sub":"main";
        return str1 + ":"+ str2;
    }

    private String strSignal1(int sub1){
        return (sub1 == 0)? "sub":"main";
    }

    private void setAdapterForEOD3_1() {
        listName = new ArrayList<>();
        listPurchased = new ArrayList<>();
        listImg = new ArrayList<>();
        radarsItems = new ArrayList<>();
        radarsSeqList = new ArrayList<>();
        purchasedItems = new HashMap<>();
        // Open radars come first here as well, and each group is sorted on its own, so purchased
        // radars from the regular list never rise above the open ones.
        if(stockRadarsAPI.getBrokerName().contains("StockRadars")) {
            initRadarsListEOD(openRadarsList);
        }
        initRadarsListEOD(radarsList);

        ArrayList<LeftMenuDao> tempLeftMenuList = StockRadarsAPI.INSTANCE.prepareListMenu();
        for (int i = 0; i < tempLeftMenuList.size(); i++) {
            if (tempLeftMenuList.get(i).getName().equals(getString(R.string.MENU_RADARS_BUILDER))) {
                // Appended after all radar rows, so "My Radars" sits at the bottom in the EOD
                // layout and is not added to radarsSeqList.
                radarsItems.add(new RadarsItem("My Radars", 0, ""));
                radarsItems.add(new RadarsItem("My Radars", "My Radars", 1, "", "main"));
                purchasedItems.put("My Radars", "yes");
            }
        }
        customGridViewAdapter = new CustomRecyclerViewAdapterRadarsMenu(getActivity(), radarsItems,purchasedItems, radarsSeqList, this);
        updateAdapterFromList();
    }

    private void updateAdapterFromList() {
        gridRadarsMenu.setAdapter(customGridViewAdapter);
        // Runs only after the new adapter is in place, so a deep link opens on top of a complete
        // menu.
        checkDeepLink(purchasedItems);
    }

    /**
     * Reads a stored destination such as "radars=42" and opens the matching radar. The destination
     * is cleared only when a target is found, so an id that matches nothing stays pending for the
     * next build.
     */
    private void checkDeepLink(Map<String, String> purchasedItems){
        if(stockRadarsAPI.getDestination().contains("radars=")) {
            //DeepLink is exist

            String dpId = stockRadarsAPI.getDestination().replace("radars=", "");
            // 9999 stands for "My Radars" and is opened without searching radarsSeqList.
            if(dpId.equals("9999")){
                Timber.d("DeepLinkGo", "To Main Radars id " + dpId);
                stockRadarsAPI.setDestination("");
                openMainRadars("My Radars", "","9999", 0);
                return;
            }
            for (int i = 0; i < radarsSeqList.size(); i++) {
                // A match needs a non-null id and a "yes" entry in purchasedItems. An unpurchased
                // radar falls through to the sub-radar search below, and that search also requires
                // "yes".
                if (radarsSeqList.get(i).getId() != null && radarsSeqList.get(i).getId().equals(dpId) && purchasedItems.get(radarsSeqList.get(i).getName()).equals("yes")) {
                    Timber.d("DeepLinkGo", "To Main Radars id " + dpId);
                    stockRadarsAPI.setDestination("");
                    // Because && binds tighter than ||, this tests three ranges: 2 to 5, 10000 to
                    // 99999, and 1000000 or more. For example, "10500" opens the radar as a sub
                    // menu, while "42" opens its signal detail.
                    if(Integer.parseInt(dpId) >= 2 && Integer.parseInt(dpId) <= 5 || Integer.parseInt(dpId) >= 10000 && Integer.parseInt(dpId) <= 99999 || Integer.parseInt(dpId) >= 1000000) {
                        openMainRadars(radarsSeqList.get(i).getName(), radarsSeqList.get(i).getDesc(), radarsSeqList.get(i).getId(), i);
                        return;
                    }else{
                        openSignal(radarsSeqList.get(i).getName(), radarsSeqList.get(i).getDesc(), radarsSeqList.get(i).getId());
                        return;
                    }
                } else if (radarsSeqList.get(i).getSubRadars() != null && purchasedItems.get(radarsSeqList.get(i).getName()).equals("yes")) {
                    for (int j = 0; j < radarsSeqList.get(i).getSubRadars().size(); j++) {
                        if (radarsSeqList.get(i).getSubRadars().get(j).getId().equals(dpId)) {
                            Timber.d("DeepLinkGo", "To Sub Radars id " + dpId);
                            stockRadarsAPI.setDestination("");
                            openSignal(radarsSeqList.get(i).getSubRadars().get(j).getName(), radarsSeqList.get(i).getSubRadars().get(j).getDesc(), radarsSeqList.get(i).getSubRadars().get(j).getId());
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * "My Radars" goes to SubMenuRadarsActivity and every other radar to SRSubMenuRadarsActivity.
     * The index i refers to the whole radarsSeqList that is passed along with it.
     */
    private void openMainRadars(String name, String desc, String serviceid, int i){
        Intent iSubRadars;
        if(name.equals("My Radars")){
            iSubRadars = new Intent(getContext(), SubMenuRadarsActivity.class);
        } else {
            iSubRadars = new Intent(getContext(), SRSubMenuRadarsActivity.class);
        }
        iSubRadars.putExtra(ARG_RADARS_NAME, name);
        iSubRadars.putExtra(ARG_RADARS_DESC, desc);
        iSubRadars.putExtra("RADAR_ID", serviceid);
        iSubRadars.putExtra("RADARSLIST", radarsSeqList);
        iSubRadars.putExtra(ARG_RADAR_INDEX, i);
        startActivity(iSubRadars);
    }

    /**
     * A deep-linked signal has no stock count yet, so an empty string is passed in that extra.
     */
    private void openSignal(String name, String desc, String serviceid) {
        Intent iSignal = new Intent(getContext(), SignalDetailActivity.class);
        iSignal.putExtra("ServiceName", name);
        iSignal.putExtra("ServiceDesc", desc);
        iSignal.putExtra("ServiceId", serviceid);
        iSignal.putExtra("StockCount", "");
        startActivity(iSignal);
    }

    /**
     * Builds a copy of each top radar holding only its name and its sub radars, purchased first
     * and then the rest, each group keeping its original order. For example, ids 11, 12 and 13
     * with only 12 purchased become 12, 11, 13. It also writes "yes" or "no" into each original
     * sub radar's purchased field.
     */
    private ArrayList<Radar> sortRadarsItemListWithArray(ArrayList<Radar> radarsList){
        listSignalName = new ArrayList<>();
        ArrayList<Radar> sortedRadarsList = new ArrayList<>();

        for(int i = 0; i < radarsList.size(); i++){
            Radar radar = new Radar();
            ArrayList<Radar> _radars = new ArrayList<>();
            ArrayList<Radar> purchasedList = new ArrayList<>();
            ArrayList<Radar> unpurchasedList = new ArrayList<>();
            // listSignalName is rebuilt on every call and collects top and sub radar ids in
            // visiting order.
            listSignalName.add(radarsList.get(i).getId());
            for(int j = 0; j < radarsList.get(i).getSubRadars().size(); j++){
                listSignalName.add(radarsList.get(i).getSubRadars().get(j).getId());
                String purchased = isPurchased(radarsList.get(i).getSubRadars().get(j).getId());
                if(purchased.equals("yes")){
                    radarsList.get(i).getSubRadars().get(j).setPurchased("yes");
                    purchasedList.add(radarsList.get(i).getSubRadars().get(j));
                }else{
                    radarsList.get(i).getSubRadars().get(j).setPurchased("no");
                    unpurchasedList.add(radarsList.get(i).getSubRadars().get(j));
                }
            }
            // Purchased sub radars first, then the rest
            _radars.addAll(purchasedList);
            _radars.addAll(unpurchasedList);
            radar.setName(radarsList.get(i).getName());
            radar.setSubRadars(_radars);
            sortedRadarsList.add(radar);
        }
        return sortedRadarsList;
    }

    /**
     * Linear scan over the purchased ids comparing decimal strings, so "12" matches the Integer 12
     * but "012" does not. An empty list gives "no".
     */
    private String isPurchased(String serviceId){
        for(int i = 0; i < purchasedItem.size(); i++){
            if(serviceId.equals(purchasedItem.get(i).toString())){
                return "yes";
            }
        }
        return "no";
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void openSubMenuRadarsActivity(String name, String serviceId, String serviceDesc, ArrayList<Radar> radarsList, int position){
        Intent iSubRadars = new Intent(getContext(), SubMenuRadarsActivity.class);
        iSubRadars.putExtra(ARG_RADARS_NAME, name);
        if(!serviceId.equalsIgnoreCase("") && !serviceDesc.equalsIgnoreCase("")){
            iSubRadars.putExtra(ARG_RADARS_DESC, serviceId);
            iSubRadars.putExtra("RADAR_ID", serviceDesc);
        }
        iSubRadars.putExtra("RADARSLIST", radarsList);
        iSubRadars.putExtra(ARG_RADAR_INDEX, position);
        startActivity(iSubRadars);
    }

    @Override
    public void openSRSubMenuRadarsActivity(String name, String serviceId, String serviceDesc, ArrayList<Radar> radarsList, int position){
        Intent iSubRadars = new Intent(getContext(), SRSubMenuRadarsActivity.class);
        iSubRadars.putExtra(ARG_RADARS_NAME, name);
        if(!serviceId.equalsIgnoreCase("") && !serviceDesc.equalsIgnoreCase("")){
            iSubRadars.putExtra(ARG_RADARS_DESC, serviceId);
            iSubRadars.putExtra("RADAR_ID", serviceDesc);
        }
        iSubRadars.putExtra("RADARSLIST", radarsList);
        iSubRadars.putExtra(ARG_RADAR_INDEX, position);
        startActivity(iSubRadars);
    }

    @Override
    public void openSignalDetailActivity(String name, String serviceId, String serviceDesc, String servicePath){
        Intent iSignal = new Intent(getContext(), SignalDetailActivity.class);
        iSignal.putExtra("ServiceName", name);
        iSignal.putExtra("ServiceDesc", serviceId);
        iSignal.putExtra("ServiceId", serviceDesc);
        iSignal.putExtra("StockCount", servicePath);
        startActivity(iSignal);
    }
}
