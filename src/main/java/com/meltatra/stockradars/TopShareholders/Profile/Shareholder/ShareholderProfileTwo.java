/*
 * Shows a shareholder's info text in one TextView. When its view is created, it reads the profile
 * that ShareHolderActivity holds, inflates the layout, finds and styles the TextView, and fills it
 * only when a profile exists. It also has a helper that builds a spannable string: one font span
 * covers the whole text, and each Thai-block character gets its own span on top.
 */
package com.meltatra.stockradars.TopShareholders.Profile.Shareholder;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Model.ShareholderProfile;
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity;
import com.meltatra.stockradars.util.CustomTypefaceSpan;

public class ShareholderProfileTwo extends Fragment {
    private static final  String ARG_PARAM1 = "param";
    int index;
    ShareholderProfile profile;
    TextView txtInfo;
    StockRadarsAPI stockRadarsAPI;
    int drawableResourceId;
    View rootView;
    public ShareholderProfileTwo() { }
    /**
     * The position is stored under ARG_PARAM1 in the arguments bundle, and onCreate reads it back
     * into index with 0 as the default.
     */
    public static ShareholderProfileTwo newInstance(int param) {
        ShareholderProfileTwo fragment = new ShareholderProfileTwo();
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
        // The profile is read again on every view creation, so it reflects whatever
        // ShareHolderActivity holds at that moment.
        profile = ShareHolderActivity.getShareholderProfile();
        rootView = inflater.inflate(R.layout.fragment_profile_fragment_two, container, false);
        // This must run before setProfile, because txtInfo is only assigned inside
        // setUpViewProfile.
        setUpViewProfile();
        if (null != this.profile) {
            setProfile();
        }
        return rootView;
    }
    private void setProfile() {
        // The four leading spaces indent the first line of the info paragraph.
        txtInfo.setText("    " + profile.getInfo());
    }
    private void setUpViewProfile() {
        txtInfo = rootView.findViewById(R.id.txtInfo);
        // If the font asset fails to load, the exception is printed and txtInfo keeps its default
        // typeface.
        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // apply Theme
    private void applyTheme() {
        txtInfo.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }
    public SpannableStringBuilder textDifferenceFont(String content) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);

        Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(),getString(R.string.font_eng));
        Typeface font2 =
                Typeface.createFromAsset(getActivity().getAssets(),getString(R.string.font_eng));

        // The whole text gets the base span first, and the per-character spans are added after it.
        // For a five-character string whose last two characters fall in 0x0E00–0x0E7F, the extra
        // spans cover [3,4) and [4,5). An empty string skips the loop and gets a zero-length span.
        spannableStringBuilder.setSpan(new CustomTypefaceSpan("", font2), 0, content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        for (int i = 0; i < content.length(); i++) {
            // characters in the Thai Unicode block get their own span
            if(content.charAt(i)>=0x0E00 && content.charAt(i)<=0x0E7F){
                spannableStringBuilder.setSpan (new CustomTypefaceSpan("", font1), i, i+1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            }


        }
        return  spannableStringBuilder;

    }
}
