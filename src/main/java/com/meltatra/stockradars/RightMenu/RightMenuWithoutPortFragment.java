/*
 * Shows the signed-in user's account label and name in a side menu panel. onCreate takes the
 * shared StockRadarsAPI instance, its user model and a request model, registers mRequestCallBack
 * and then requests the user profile. onCreateView inflates the layout, and setUpView binds the
 * two labels and clears them. When the profile request succeeds, the callback writes the account
 * and name text into those labels from the user model captured in onCreate.
 */
package com.meltatra.stockradars.RightMenu;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RightMenuWithoutPortFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RightMenuWithoutPortFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    StockUserModel userModel;
    View rootview;
    TextView accName;
    TextView txtAccName;
    TextView userName;
    StockRadarsRequestModel stockRadarsRequestModel;
    StockRadarsAPI stockRadarsAPI;
    int redColor;
    int greencolor;
    int whiteColor;
    ArrayList<ITStockDetail> stockList;

    public RightMenuWithoutPortFragment() {
    }

    /**
     * Handles only a successful "requestUserProfile" response; other request names and failures
     * leave the labels as they are, and nothing is written while the user id is null.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestName, boolean isSuccess, String messageRq, Object object) {
            // Receive data and update UI elements
            if (isSuccess) {
                //get account name
                if (requestName.equals("requestUserProfile")) {
                    if (userModel.getUser_id() != null) {
                        try {
                            // Under the SCB white label the labels show the username and investor
                            // number. Otherwise the account label is the user id with the literal
                            // "068" prepended, so id "12345" shows "06812345", and the name label
                            // joins first and last name with a space.
                            if(Util.isWhiteLabelSCB()){
                                accName.setText(checkNull(userModel.getUsername()));
                                userName.setText(checkNull(userModel.getInvestorNumber()));
                            }else {
                                accName.setText("068"+checkNull(userModel.getUser_id()));
                                userName.setText(checkNull(userModel.firstName)+" "+checkNull(userModel.lastName));
                            }
                        } catch (Exception e) {
                            // Logs any exception raised while filling the labels, which then keep
                            // their previous text.
                            Timber.e("Got error "+e.getLocalizedMessage());
                        }
                    }
                }
            }
        }
    };

    /**
     * Stores both strings in the argument bundle so they survive fragment re-creation; onCreate
     * reads them back.
     */
    public static RightMenuWithoutPortFragment newInstance(String param1, String param2) {
        RightMenuWithoutPortFragment fragment = new RightMenuWithoutPortFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The callback is registered before requestUserProfile is called so that the response is
        // delivered to mRequestCallBack.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        userModel = StockRadarsAPI.INSTANCE.getUserModel();
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
        // fetch user profile
        stockRadarsRequestModel.requestUserProfile();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootview = inflater.inflate(R.layout.fragment_right_menu_withoutport, container, false);
        // setUpView must run after inflation because it looks the labels up in rootview.
        setUpView();
        redColor = R.color.red1;
        greencolor = R.color.green1;
        whiteColor = R.color.white;
        return rootview;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void setUpView() {
        txtAccName = rootview.findViewById(R.id.txtAccName);
        accName = rootview.findViewById(R.id.accName);
        userName = rootview.findViewById(R.id.userName);
        // A font that fails to load is ignored, so the labels are still cleared below and keep the
        // default typeface.
        try {
                applyTheme();
        } catch (Exception e) {

        }
        accName.setText("");
        userName.setText("");
    }

    /**
     * Loads the typeface named by the font_eng2 string resource from assets for each of the three
     * labels; it goes through getActivity(), so the fragment must be attached.
     */
    private void applyTheme() {
        txtAccName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        accName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        userName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
    }

    /**
     * Returns "" for a null or empty string and the string itself otherwise. A null makes isEmpty
     * throw, and the catch turns that into "", so callers never pass null to setText.
     */
    private String checkNull(String s) {
        try {
            if (s.isEmpty()) {
                return "";
            } else {
                return s;
            }
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
