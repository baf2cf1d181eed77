/*
 * Shows the activity list of a single shareholder or of a surname group in a RecyclerView.
 * onCreate reads mode from the fragment arguments and the IDs from the host activity's intent
 * extras, then sends requestShareholderProfileActivity through the request model from
 * StockRadarsAPI.INSTANCE, with mRequestCallBack set as its callback. A successful, non-empty
 * response is copied into allList and passed to the adapter. The request can be sent in onCreate,
 * before onCreateView builds the adapter, so onCreateView calls setAdapter again to pass on rows
 * already held in activityList.
 */
package com.meltatra.stockradars.TopShareholders.Profile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.TopShareholders.Activity.ShareholderActivityRecyclerView;
import com.meltatra.stockradars.TopShareholders.Model.ActivityData;
import com.meltatra.stockradars.TopShareholders.Model.TopSurName;
import com.meltatra.stockradars.View.ErrorDialog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class ProfileActivityFragment extends Fragment implements ShareholderActivityRecyclerView.ShareholderActivityInterface {

    /**
     * Set to true once setAdapter has passed rows to the adapter.
     */
    Boolean checkAdapter = false;
    private static final String ARG_PARAM1 = "param";
    private TopSurName topSurName;

    /**
     * UI
     */
    RecyclerView recyclerView;
    ShareholderActivityRecyclerView adapter;
    LinearLayoutManager linearLayoutManager;
    TextView txtActivity;
    StockRadarsRequestModel stockRadarsRequestModel;
    StockRadarsAPI stockRadarsAPI;

    /**
     * 0 requests activity for one shareholder ID; any other value requests activity for every
     * member of a surname group.
     */
    int mode;
    int shareHolderId;
    private int groupPosition;
    private String surName;

    List<ActivityData> activityList;
    List<ActivityData> allList;

    public static ProfileActivityFragment newInstance(int param) {
        ProfileActivityFragment fragment = new ProfileActivityFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        // A missing argument falls back to 0, which is person mode.
        mode = getArguments().getInt(ARG_PARAM1, 0);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        // Responses for this request model are routed to mRequestCallBack from this point, so the
        // callback must be set before either request is sent below.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);

        allList = new ArrayList<>();

        // Extras come from the host activity's intent: "ID" for person mode, and "GROUP_POSITION"
        // and "SURNAME" for surname mode.
        Bundle bd = getActivity().getIntent().getExtras();

        if (mode == 0) {
            shareHolderId = bd.getInt("ID");
            checkRequestPerson();
        } else {
            groupPosition = bd.getInt("GROUP_POSITION");
            surName = bd.getString("SURNAME");
            checkRequestSurname();
        }

    }

    private void checkRequestPerson() {
        try {
            stockRadarsRequestModel.requestShareholderProfileActivity(String.valueOf(shareHolderId));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void checkRequestSurname() {
        // No request is sent unless groupPosition is 1 or a surname extra is present; in that case
        // the list stays empty.
        if (groupPosition == 1 || surName != null) {
            topSurName = SurNameActivity.getShareholderProfile();
            String ids = "";
            // Joins the member IDs with commas and adds none after the last one. For example,
            // members with IDs 12, 34 and 56 give "12,34,56", and a group with no members sends an
            // empty string.
            for(int i=0; i<topSurName.getMembers().length; i++){
                if(i==topSurName.getMembers().length - 1){
                    ids += topSurName.getMembers()[i].getId();
                }else{
                    ids += topSurName.getMembers()[i].getId()+",";
                }
            }
            try {
                stockRadarsRequestModel.requestShareholderProfileActivity(ids);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_activity, container, false);
        initInstances(view, savedInstanceState);

        adapter = new ShareholderActivityRecyclerView(false, this);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        setAdapter();

        return view;
    }

    /**
     * Only a successful response for "requestShareholderProfileActivity" updates the list. A
     * failure shows an error dialog, and any exception raised while building it is dropped.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String method, boolean status, String errorMessage, Object obj) {



            if (status) {
                if(method.equals("requestShareholderProfileActivity")){
                    // Unchecked cast. The response object is taken to be the list of ActivityData
                    // produced for this method name.
                    activityList = (List<ActivityData>) obj;
                    if(activityList != null) {
                        if(activityList.size() > 0) {
                            setAdapter();
                        }
                    }
                }
            } else {
                try {
                    ErrorDialog.showDialog(getActivity(), getString(R.string.ERROR_TITLE), errorMessage);
                } catch (Exception ignored) {
                }
            }
        }
    };

    private void initInstances(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rv_activity);

        txtActivity = view.findViewById(R.id.txtActivity);
        // The typeface is loaded from an asset path that is held in a string resource.
        txtActivity.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getResources().getString(R.string.font_eng2)));
    }

    /**
     * Null or empty lists are ignored, so rows shown earlier stay on screen when an empty response
     * arrives.
     */
    private void setAdapter() {
        if(activityList != null) {
            if(activityList.size() > 0) {
                // Replaces the contents of allList, so calling again with the same activityList
                // does not add those rows twice.
                allList.clear();
                allList.addAll(activityList);
                adapter.setActivityDataList(allList);
                checkAdapter = true;
            }
        }
    }

    private void init(Bundle savedInstanceState) {

    }

    /**
     * Taps on a shareholder row are ignored in this fragment.
     */
    @Override
    public void onClickShareholder(int id) {

    }
}
