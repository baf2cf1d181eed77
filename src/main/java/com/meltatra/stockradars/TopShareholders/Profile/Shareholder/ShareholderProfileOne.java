/*
 * Shows the first page of a shareholder profile: name, position and net worth, taken from the
 * profile held statically by ShareHolderActivity when the view is created. newInstance stores the
 * page index in the arguments and onCreate reads it back. With country code "th", tapping the
 * net-worth row opens NetWorthHistoryActivity with the shareholder's details as string extras; for
 * other codes the "see all" text is hidden and the tap does nothing.
 */
package com.meltatra.stockradars.TopShareholders.Profile.Shareholder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Model.ShareholderProfile;
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity;

public class ShareholderProfileOne extends Fragment implements View.OnClickListener {

    //============= PRIVATE PROPERTY =============

    private static final String ARG_PARAM1 = "param";

    ShareholderProfile profile;
    StockRadarsAPI stockRadarsAPI;

    //============= DELCARE UI OBJECT==============

    View rootView;
    int index;
    LinearLayout net_worth_layout;

    TextView txtShareholderName;
    TextView txtPosition;
    TextView txtNetWorth;
    TextView netWorthValue;
    TextView txtSeeAll;

    int drawableResourceId;


    //============= SET UP FUNC ===============

    public static ShareholderProfileOne newInstance(int index) {
        ShareholderProfileOne fragment = new ShareholderProfileOne();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, index);
        fragment.setArguments(args);
        return fragment;
    }

    //============ OVERRIDE METHOD ======

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt(ARG_PARAM1, 0);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The profile is read on each view creation; when it is null the views keep their layout
        // defaults.
        profile = ShareHolderActivity.getShareholderProfile();
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        setUpViewProfile();

        if (profile != null) {
            setProfile();
        }

        return rootView;
    }

    //====================

    private void setProfile() {

        // Capitalises only the first character of the position, so "institution" becomes
        // "Institution"; an empty position makes substring throw.
        String position = profile.getPosition().substring(0, 1).toUpperCase() + profile.getPosition().substring(1);

        if (position.equals("Institution")) {
            // Institutions show title and name joined with no separator; other positions show the
            // name alone.
            txtShareholderName.setText(String.format("%s%s", profile.getTitle(), profile.getName()));
        } else {
            txtShareholderName.setText(profile.getName());
        }

        txtPosition.setText(position);

        // Net worth goes through Double.valueOf and is shown in the million format from
        // UtilFormater.
        double netWorth = Double.valueOf(profile.getNetworth());
        netWorthValue.setText(UtilFormater.formatValueWithMillion(netWorth));
    }

    private void setUpViewProfile() {
        net_worth_layout = rootView.findViewById(R.id.net_worth_layout);
        txtShareholderName = rootView.findViewById(R.id.txtShareholderName);
        txtPosition = rootView.findViewById(R.id.txtPosition);
        txtNetWorth = rootView.findViewById(R.id.txtNetWorth);
        netWorthValue = rootView.findViewById(R.id.netWorthValue);
        txtSeeAll = rootView.findViewById(R.id.txt_net_worth);

        net_worth_layout.setOnClickListener(this);
        // Outside "th" the "see all" hint is hidden, because onClick opens the history only for
        // that country code.
        if (!stockRadarsAPI.getCountryCode().equals("th")) {
            txtSeeAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        if (view == net_worth_layout) {
            if (stockRadarsAPI.getCountryCode().equals("th")) {
                // A missing profile or id leaves the tap without effect.
                if (profile != null && profile.getId() != null) {

                    Intent intent = new Intent(getActivity(), NetWorthHistoryActivity.class);

                    // The keys must match those NetWorthHistoryActivity reads; prefixing with ""
                    // turns each value into a string, and a null value becomes the text "null".
                    intent.putExtra("SHAREHOLDER_ID", "" + profile.getId());
                    // This compares the raw lowercase position, unlike setProfile which compares
                    // the capitalised form; both detect the same "institution" value.
                    if (profile.getPosition().equals("institution")) {
                        intent.putExtra("SHAREHOLDER_NAME", profile.getTitle() + profile.getName());
                    } else {
                        intent.putExtra("SHAREHOLDER_NAME", "" + profile.getName());
                    }
                    intent.putExtra("SHAREHOLDER_POSITION", "" + profile.getPosition());
                    intent.putExtra("SHAREHOLDER_RANK", "" + profile.getRank());
                    intent.putExtra("SHAREHOLDER_SECTOR", "" + profile.getTopsector());
                    startActivity(intent);
                }
            }
        }
    }

}
