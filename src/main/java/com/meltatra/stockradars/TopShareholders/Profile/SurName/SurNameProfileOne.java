/*
 * Header page of a surname (clan) profile, showing rank, ordinal, clan name with member count, net
 * worth, a fixed icon and the last-update text. onCreateView takes the SurNameProfile from the
 * object SurNameActivity holds, inflates the layout, binds and styles the views in
 * setUpViewProfile, and then fills them through setSurname only when the profile is not null. The
 * position argument from newInstance is read into index in onCreate.
 */
package com.meltatra.stockradars.TopShareholders.Profile.SurName;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Model.SurNameProfile;
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder;
import com.meltatra.stockradars.TopShareholders.Profile.SurNameActivity;

import me.grantland.widget.AutofitHelper;

public class SurNameProfileOne extends Fragment {
    private static final  String ARG_PARAM1 = "param";
    int index;
    SurNameProfile profile;

    View rootView;

    TextView txtRanking;
    TextView txtNo;
    TextView txtSurName;
    TextView txtNetWorth;
    TextView netWorthValue;
    TextView txtLastUpdate;
    StockRadarsAPI stockRadarsAPI;
    ImageView imgProfile;

    public SurNameProfileOne() { }
    /**
     * The position is stored under ARG_PARAM1 in the arguments bundle, and onCreate reads it back
     * with 0 as the default.
     */
    public static SurNameProfileOne newInstance(int param) {
        SurNameProfileOne fragment = new SurNameProfileOne();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt(ARG_PARAM1, 0);
        this.stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final  ViewGroup container, Bundle savedInstanceState) {
        // The profile is fetched anew each time the view is created.
        this.profile = SurNameActivity.getShareholderProfile().getSurNameProfileList();
        rootView = inflater.inflate(R.layout.surname_fragment_one, container, false);
        // The views must be bound before setSurname writes to them.
        setUpViewProfile();
        if (null != this.profile) {
            setSurname();
        }
        return rootView;
    }


    private void setSurname() {
        //Header
        txtRanking.setText(profile.getRank());
        // The rank string is shown as is and also parsed for ordinal, so it must be a decimal
        // integer. A rank of "3" shows "3" in txtRanking and passes 3 to ordinal for txtNo.
        txtNo.setText(TopShareholder.INSTANCE.ordinal(Integer.valueOf(profile.getRank())));
        // With surname X and a count of 12, this reads as the CLAN string followed by " X (12)".
        txtSurName.setText(getActivity().getResources().getString(R.string.CLAN) + " " + profile.getSurname() + " (" + profile.getCount() + ")") ;
        final  String  netWorth = String.valueOf(profile.getNetworth());
        // The net worth is turned into a string and parsed back into a Double before being
        // formatted in millions.
        this.netWorthValue.setText(UtilFormater.formatValueWithMillion(Double.valueOf(netWorth)));
        // The icon is the same fixed drawable for every surname profile.
        imgProfile.setImageResource(R.drawable.ic_top_surname);
        txtLastUpdate.setText(getResources().getString(R.string.LAST_UPDATE) + " " + profile.getUpdate());

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }
    private void setUpViewProfile() {

        // All seven views are looked up before applyTheme, which uses every one of them except
        // imgProfile.
        txtLastUpdate = rootView.findViewById(R.id.txtLastUpdate);
        txtRanking = rootView.findViewById(R.id.txtRanking);
        txtNo = rootView.findViewById(R.id.txtNo);
        txtSurName = rootView.findViewById(R.id.txtSurName);
        txtNetWorth = rootView.findViewById(R.id.txtNetWorth);
        netWorthValue = rootView.findViewById(R.id.netWorthValue);
        imgProfile = rootView.findViewById(R.id.imgProfile);

        // If a font fails to load, the exception is printed and the remaining views keep their
        // default typeface, but the view is still returned.
        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // apply Theme
    private void applyTheme() {
        AutofitHelper.create(txtLastUpdate); // autofitting textsize
        // Each TextView gets its own Typeface loaded from the asset; none is shared between views.
        txtLastUpdate.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));

        txtRanking.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtNo.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtSurName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtNetWorth.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        netWorthValue.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
    }

}
