/*
 * Hosts the clinic pager behind a scan button and a first-run disclaimer. onCreateView reads the
 * enable state and the first-run flag from the "STOCKRADARS" preferences and shows the disclaimer
 * if the flag is still set. onResume runs checkState, which either shows the scan button (state 0)
 * or attaches a new pager adapter and hides the button. Tapping scan stores state 1 and attaches
 * the pager at once. Accepting the disclaimer clears the flag, while declining asks the parent
 * portfolio fragment to go back to the portfolio.
 */
package com.meltatra.stockradars.Portfolio.NewPortClinic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Portfolio.KE.KEPortfolioFragment;
import com.meltatra.stockradars.Portfolio.PortfolioFragment;
import com.meltatra.stockradars.Portfolio.ui.MainPortfolioFragment;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.viewpagerindicator.CirclePageIndicator;

public class PortfolioClinicMainFragment extends Fragment implements View.OnClickListener {

    View rootView;
    ViewPager pager;
    CirclePageIndicator indicator;

    ClinicMainPagerAdapter adapter;

    private ImageView imageButtonScan;
    private RelativeLayout layoutButtonScan;

    StockRadarsAPI stockRadarsAPI;

    /**
     * Preference key holding state: 0 shows the scan button and any other value shows the pager.
     */
    String TAG_PORTCLINIC_ENABLE = "PORTCLINIC_ENABLE";

    private int state = 0;

    private boolean clinicFirstRun = true;

    public static PortfolioClinicMainFragment newInstance() {
        PortfolioClinicMainFragment fragment = new PortfolioClinicMainFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_portfolio_clinic_main, container, false);
        setUpView(rootView);
        addListener();

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
        // The default of 1 means the pager is shown unless 0 was stored explicitly.
        state = sharedPreferences.getInt(TAG_PORTCLINIC_ENABLE, 1);
        clinicFirstRun = sharedPreferences.getBoolean("ClinicFirstRun", true);
        // The disclaimer comes back each time the view is created until the user accepts it once.
        if (clinicFirstRun) {
            showDisclaimer();
        }

        return rootView;
    }

    /**
     * Builds a dialog that cannot be cancelled, with a message made of two string resources joined
     * together. It styles the buttons and the message text only after show(), because AlertDialog
     * creates those views when it is shown.
     */
    public void showDisclaimer() {
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng));
        String message = getResources().getString(R.string.ESTIMATE_DISCLAIMER);
        message += getResources().getString(R.string.ESTIMATE_DISCLAIMER2);

        TextView title = new TextView(getActivity());
        title.setText(getString(R.string.DISCLAIMER_TITLE));
        title.setPadding(10, 10, 10, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextAppearance(getActivity(), android.R.style.TextAppearance_Large);
        title.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        title.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.white));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);

        // With cancelling disabled, back or an outside tap cannot dismiss it, so the user must
        // accept or decline.
        builder.setCancelable(false);
        builder.setCustomTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.BTN_ACCEPT, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences prefUtil = getContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
                // Only accepting writes false. Declining leaves the flag true, so the disclaimer
                // appears again next time.
                prefUtil.edit().putBoolean("ClinicFirstRun", false).apply();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.BTN_DECLINE, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The parent is checked against three portfolio fragment types in turn. Any
                    // other parent gets no navigation, and any exception is swallowed.
                    Fragment frag = getParentFragment();
                    if (frag instanceof PortfolioFragment) {
                        ((PortfolioFragment) frag).goToPortfolio();
                    } else if (frag instanceof KEPortfolioFragment) {
                        ((KEPortfolioFragment) frag).goToPortfolio();
                    } else if (frag instanceof MainPortfolioFragment) {
                        ((MainPortfolioFragment) frag).goToPortfolio();
                    }
                } catch (Exception e) {

                }
            }
        });
        AlertDialog dialog = builder.create();
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getButton and findViewById return the dialog's views only after show() has run, so this
        // styling must stay below it.
        Button b1 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button b2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        b1.setTypeface(typeface);
        b2.setTypeface(typeface);

        b1.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.theme_dialog_button_color));
        b2.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.theme_dialog_button_color));

        TextView textView = dialog.findViewById(android.R.id.message);
        textView.setGravity(Gravity.LEFT);
        textView.setTextAppearance(getActivity(), android.R.style.TextAppearance_Medium);
        textView.setTypeface(typeface);
        textView.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.white));


    }

    private void setUpView(View rootView) {
        imageButtonScan = rootView.findViewById(R.id.clinic_button_scan);
        layoutButtonScan = rootView.findViewById(R.id.clinic_button_layout);
        pager = rootView.findViewById(R.id.pager_port_clinic);
        indicator = rootView.findViewById(R.id.indicator);

        // Keeps up to two pages on each side of the current one alive in memory.
        pager.setOffscreenPageLimit(2);
    }

    private void addListener() {
        imageButtonScan.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == imageButtonScan) {
            // Saves the enabled state so later views open directly on the pager.
            state = 1;
            SharedPreferences pref = getContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt(TAG_PORTCLINIC_ENABLE, state);
            editor.apply();
            // Applies the new state immediately instead of waiting for the next onResume.
            checkState();
        }
    }

    private void checkState() {
        if (state == 0) {
            layoutButtonScan.setVisibility(View.VISIBLE);
        } else {
            // Each call builds a fresh adapter and reattaches the indicator, so every resume with
            // state not 0 rebuilds the pager.
            adapter = new ClinicMainPagerAdapter(getChildFragmentManager());
            pager.setAdapter(adapter);
            indicator.setViewPager(pager);
            layoutButtonScan.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkState();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
