/*
 * Lets the user submit a redeem code and reacts to the server's answers. The code is sent from the
 * button or the Enter key through the shared StockRadarsRequestModel, and every reply comes back
 * to mRequestCallBack, which branches on the request name. A successful redeem triggers
 * requestUserType and shows the server's message. When the user type reply arrives, reloadLeftMenu
 * saves the token and compares the fresh type against nowType, the type captured when the view was
 * created. If the account has just become "realtime", it connects the socket and restarts
 * MainActivity after a delay.
 */
package com.meltatra.stockradars.Controller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.MainActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.LoadingFragment;

public class FriendGetFriendFragment extends LoadingFragment {
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;

    EditText redeem_input;
    Button done_btn;
    String userRedeemCode ;
    int userRedeemUse ;
    private AlertDialog.Builder ad;
    private static final int DLG_SUCCESS = 0;


    private StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel requestModel;
    /**
     * User type read in onCreateView, kept as the baseline that reloadLeftMenu compares the
     * refreshed type against.
     */
    private String nowType;
    /**
     * Set to true in reloadLeftMenu only when nowType was not "realtime" and the refreshed type
     * is; it gates the socket connect and the restart.
     */
    private boolean isChangeToRealtime = false;

    /**
     * Puts param1 into the fragment arguments so it survives recreation; onCreate reads it back
     * into mParam1.
     */
    public static FriendGetFriendFragment newInstance(String param1) {
        FriendGetFriendFragment fragment = new FriendGetFriendFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend_get_friend, container, false);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        // Replies to requests made from this fragment, including requestUserType and
        // requestUseRedeem, are delivered to mRequestCallBack.
        requestModel.setOnRequestCallBack(mRequestCallBack);
        nowType = stockRadarsAPI.getUserModel().getIsRealtimeUser();

        loadingDialog = initLoadingDialog();
        // Not cancelable, so the user cannot close it while a request is pending; only the
        // callback's dismiss closes it.
        loadingDialog.setCancelable(false);

        redeem_input = view.findViewById(R.id.input_promo_editText);
        done_btn = view.findViewById(R.id.drawBtn);

        ad = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        ad.setTitle(getString(R.string.app_name));
        ad.setMessage("Redeem Success.");
        ad.setIcon(R.drawable.ic_launcher);
        ad.setCancelable(false);
        ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doneBtnClick(view);
            }
        });

        redeem_input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter submits, so one press sends the code once; the
                // matching key-up returns false and is not consumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {

                        doneBtnClick(v);

                        return true;
                    }
                }
                return false;
            }
        });

        // Typed letters are turned to upper case as they are entered, e.g. "abc12" becomes
        // "ABC12", so the code sent is upper case.
        redeem_input.setFilters(new InputFilter[] {new InputFilter.AllCaps() });
        return view;
    }

    /**
     * Shows the server's message in a dialog whose OK button only closes it; if show throws, the
     * same text falls back to a long Toast.
     */
    private void successRedeemed(String successCode) {

        ad = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        ad.setTitle(getString(R.string.app_name));
        ad.setMessage(successCode);
        ad.setIcon(R.drawable.ic_launcher);
        ad.setCancelable(false);
        ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        try {
            ad.show();
        } catch (Exception e) {
            Toast.makeText(getActivity(), successCode, Toast.LENGTH_LONG).show();
        }
    }

    public void doneBtnClick(View view) {

        // Only checks the length, so a code made only of spaces is still sent.
        if (redeem_input.length() > 0) {
            loadingDialog.show();
            requestModel.requestUseRedeem(redeem_input.getText().toString());
        } else {
            redeem_input.setError("Invalid Redeem code.");
        }

    }

    /**
     * Runs when the user type reply arrives, so getUserModel is expected to hold the refreshed
     * type and token. The token is written to the "STOCKRADARS" preferences with commit, which
     * saves synchronously.
     */
    public void reloadLeftMenu() {
        stockRadarsAPI.setUserRealTime(stockRadarsAPI.getUserModel().getIsRealtimeUser());
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE).edit();
        editor.putString("USER_TOKEN", stockRadarsAPI.getUserModel().getToken());
        editor.commit();

        // Example: nowType "delay" and a refreshed "realtime" set the flag. If nowType was already
        // "realtime", the flag is not set here.
        if (!nowType.equals("realtime")) {
            if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime"))
                isChangeToRealtime = true;
        }

        try {
            stockRadarsAPI.setUserRealTime(stockRadarsAPI.getUserModel().getIsRealtimeUser());
            if (isChangeToRealtime) {
                // The socket is connected only for the three listed user types.
                if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")|| stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
                    stockRadarsAPI.connectSocket();
                }
            }

            if (isChangeToRealtime) {
                Handler handler = new Handler();
                // The activity is captured now because the Runnable runs 2000 ms later. After that
                // delay it starts MainActivity in a fresh task with the old task cleared, then
                // finishes this activity. Any exception in this block is swallowed.
                final android.app.Activity activity = getActivity();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }, 2000);
            }

        } catch (Exception e) {
        }

    }

    /**
     * Dispatches on requestName. The loading dialog is dismissed first for every reply. A
     * successful redeem clears the input and hides the keyboard; a failed one shows errorMessage
     * as the field error. A successful requestAllRadars sends a local "reloadlistmenu" broadcast.
     * requestUserType calls reloadLeftMenu whatever its result.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestName, boolean result, String errorMessage, Object obj) {
            loadingDialog.dismiss();
            if (requestName.equals("requestRedeem")) {
                if (result) {
                    requestModel.requestUserType();
                    // On success, errorMessage carries the text the server returned, and it is
                    // shown as the dialog message.
                    successRedeemed(errorMessage);
                    redeem_input.setText("");
                    Util.hideKeyBoardForActivity(getActivity());
                } else {
                    redeem_input.setError(errorMessage);
                }
            } else if (requestName.equals("requestAllRadars")) {
                if (result) {
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("reloadlistmenu"));
                }
            } else if (requestName.equals("requestUserType")) {
                reloadLeftMenu();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
