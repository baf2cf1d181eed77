/*
 * Lets a signed-in user change their password by entering the current one, a new one and a
 * confirmation. Pressing done checks that all three fields are filled, that the current entry
 * matches the password held in the shared user model, and that the new and confirm entries agree;
 * each failure opens its own numbered managed dialog. On success it shows a blocking loader and
 * sends a profile update that resends the stored first name, last name, phone and a numeric sex
 * code together with the new password. The request callback closes the loader, stores the new
 * password in the user model and shows a success dialog whose OK returns "refresh" to the caller,
 * while leaving by back asks first and returns "no".
 */
package com.meltatra.stockradars.Controller.Setting;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.TopHeaderUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ProfileChangePassActivity extends AppCompatActivity {

    EditText edtCurrent,edtNewPass,edtConfirm;
    Button doneBtn;
    ActionBar actionBar;
    TextView barText;
    String currentPass, newPass;
    StockRadarsAPI stockRadarsAPI;
    /**
     * Dialog ids passed to showDialog and mapped to builders in onCreateDialog; each value must
     * stay distinct or two dialogs would share one cached instance.
     */
    private static final int DLG_ERROR_EMTRY = 0;
    private static final int DLG_ERROR_MATCH = 1;
    private static final int DLG_BACK = 2;
    private static final int DLG_ERROR_CURRENT = 3;
    private static final int DLG_UPDATE = 4;
    /**
     * Obtained from the API singleton for this activity; its callback is set in onCreate so that
     * update results reach mRequestCallBack.
     */
    StockRadarsRequestModel requestModel;
    StockUserModel userModel;
    public ProgressDialog loadingDialog;
    private AlertDialog myAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_changepass);
        // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens over
        // the three fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        Toolbar myToolbar = findViewById(R.id.profile_bar);
        ImageView image = myToolbar.findViewById(R.id.logo);
        myToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        myToolbar.setTitle("");
        image.setImageResource(TopHeaderUtil.getTopHeader());
        setSupportActionBar(myToolbar);
        // Must run before the click listener is set and before applyTheme, since both dereference
        // the view fields it fills.
        initialWidget();
        loadingDialog = initLoadingDialog();
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        userModel = stockRadarsAPI.getUserModel();
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        // The callback has to be in place before the done button can send any request, or the
        // reply would not close the loader.
        requestModel.setOnRequestCallBack(mRequestCallBack);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Emptiness is tested on the raw text, so a field holding only spaces passes here
                // even though later comparisons trim it.
                if (edtNewPass.getText().toString().length() == 0 || edtConfirm.getText().toString().length() == 0 || edtCurrent.getText().toString().length() == 0) {
                    showDialog(DLG_ERROR_EMTRY);
                } else {
                    // Both sides are trimmed before comparing, so an entry of " abc " matches a
                    // stored password of "abc".
                    if (edtCurrent.getText().toString().trim().equals(userModel.getPassword().trim())) {
                        if (edtNewPass.getText().toString().trim().equals(edtConfirm.getText().toString().trim())) {
                            loadingDialog.show();
                            int sex;
                            // Maps the displayed sex label back to the numeric code the request
                            // expects: male gives 0, female 1, not specified 2, and any other
                            // label falls back to 0.
                            if (userModel.sex.equals(getString(R.string.profile_male))) {
                                sex = 0;
                            } else if (userModel.sex.equals(getString(R.string.profile_female))) {
                                sex = 1;
                            } else if (userModel.sex.equals(getString(R.string.profile_not_specified))) {
                                sex = 2;
                            } else {
                                sex = 0;
                            }
                            // Name, surname and phone are resent unchanged from userModel so that
                            // only the password differs; the outcome arrives asynchronously in
                            // mRequestCallBack.
                            requestModel.requestUpdateUserProfileCompleted(userModel.firstName, userModel.lastName,
                                    edtNewPass.getText().toString().trim(), sex, userModel.tel);
                        } else {
                            showDialog(DLG_ERROR_MATCH);
                        }
                    } else {
                        showDialog(DLG_ERROR_CURRENT);
                    }
                }
            }
        });
        applyTheme();
    }

    /**
     * Returns "" when str is empty or when calling isEmpty throws, as it does for null; any other
     * string comes back unchanged.
     */
    private String checkNull(String str) {
        try {
            if (str.isEmpty()) return "";
        } catch (Exception e) {
            return "";
        }
        return str;
    }

    private void initialWidget()
    {
        edtCurrent=findViewById(R.id.profile_current);
        edtNewPass=findViewById(R.id.profile_newpass);
        edtConfirm=findViewById(R.id.profile_confirm);
        doneBtn=findViewById(R.id.profile_done_changepass);
        barText=findViewById(R.id.textView_Setting_Profile_ChangePass);
    }

    /**
     * Each call loads the typeface from assets by the file name held in font_eng2, so all five
     * views get the same face.
     */
    private void applyTheme() {
        edtCurrent.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        edtNewPass.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        edtConfirm.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));

        doneBtn.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        barText.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        switch (item.getItemId())
        {
            // The settings item is consumed without doing anything; the toolbar's back arrow
            // arrives as home and goes through onBackPressed, so it also asks for confirmation.
            case R.id.action_settings:
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Called by the deprecated showDialog the first time each id is shown; the activity keeps the
     * returned dialog and reuses it on later calls with the same id, and null is returned for
     * unknown ids.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected Dialog onCreateDialog(int id)
    {
        switch (id)
        {
            case DLG_ERROR_EMTRY:
                return createErrorDialog();
            case DLG_ERROR_MATCH:
                return createMatchDialog();
            case DLG_BACK:
                return createBackDialog();
            case DLG_ERROR_CURRENT:
                return createCurrentDialog();
            case DLG_UPDATE:
                return createUpdateDialog();
            default:
                return null;
        }
    }

    private Dialog createErrorDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(
                this, R.style.AlertDialogCustom);
        adb.setTitle(getString(R.string.app_name));
        adb.setIcon(R.drawable.ic_launcher);
        adb.setMessage(getString(R.string.profile_popup_changepass_isempty));
        // The OK label is read through Contextor's shared context rather than this activity; the
        // empty listener only lets the dialog close.
        adb.setPositiveButton(Contextor.getInstance().getContext().getString(R.string.OK_BUTTON),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        return adb.create();
    }

    private Dialog createMatchDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(
                this, R.style.AlertDialogCustom);
        adb.setTitle(getString(R.string.app_name));
        adb.setIcon(R.drawable.ic_launcher);
        adb.setMessage(getString(R.string.PASSWORD_NOT_MATCH));
        adb.setPositiveButton(Contextor.getInstance().getContext().getString(R.string.OK_BUTTON),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        return adb.create();
    }

    private Dialog createBackDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(
                this, R.style.AlertDialogCustom);
        // Leaving without saving needs confirmation: Yes sets RESULT_OK with "result" set to "no"
        // so the caller knows nothing changed, then finishes, while Cancel just closes the dialog
        // and keeps the form.
        adb.setTitle(getString(R.string.UNSAVE_CHANGE_TITLE));
        adb.setMessage(getString(R.string.UNSAVE_CHANGE_SURE_OR_NOT));
        adb.setPositiveButton(getString(R.string.YES_BUTTON),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent data = new Intent();
                        data.putExtra("result","no");
                        setResult(RESULT_OK,data);
                        finish();
                    }
                });
        adb.setNegativeButton(Contextor.getInstance().getContext().getString(R.string.CANCEL_BUTTON),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        return adb.create();
    }

    private Dialog createCurrentDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(
                this, R.style.AlertDialogCustom);
        adb.setTitle(getString(R.string.app_name));
        adb.setIcon(R.drawable.ic_launcher);
        adb.setMessage(getString(R.string.profile_popup_changepass_isCurrent));
        adb.setPositiveButton(Contextor.getInstance().getContext().getString(R.string.OK_BUTTON),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        return adb.create();
    }

    /**
     * Shown after a successful update; OK reports "refresh" so the caller can reload the profile,
     * then finishes this screen.
     */
    private Dialog createUpdateDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(
                this, R.style.AlertDialogCustom);
        adb.setTitle(getString(R.string.app_name));
        adb.setMessage(getString(R.string.SUCCESS));
        adb.setPositiveButton(Contextor.getInstance().getContext().getString(R.string.OK_BUTTON),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent data = new Intent();
                        data.putExtra("result","refresh");
                        setResult(RESULT_OK,data);
                        finish();
                    }
                });
        return adb.create();
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the toolbar home arrow end up here, so the activity never
        // finishes on back without the DLG_BACK prompt.
        showDialog(DLG_BACK);
    }

    /**
     * Runs when requestModel finishes a request; the loader is dismissed first in every case so
     * the screen is never left blocked.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestName, boolean result, String errorMessage, Object obj) {
            loadingDialog.dismiss();
            if (!result) {
                // Failure shows the server's errorMessage in a shared error dialog and keeps the
                // form as entered, so the user can retry.
                ErrorDialog.showDialog(Contextor.getInstance().getContext(), getString(R.string.ERROR_TITLE), errorMessage);
            } else {
                // Only the profile update reply is handled; a successful reply under any other
                // request name changes nothing.
                if (requestName.equals("requestUpdateUserProfile")) {
                    // Store new password
                    stockRadarsAPI.getUserModel().setUserPassword(edtConfirm.getText().toString());
                    // The shared user model now holds the new password, so a later change on this
                    // screen compares against it rather than the old one.
                    showDialog(DLG_UPDATE);
                }
            }
        }
    };

    /**
     * Back presses and outside touches cannot cancel the loader, so after show() it closes only
     * through the dismiss in mRequestCallBack.
     */
    public ProgressDialog initLoadingDialog() {
        ProgressDialog progressDialog = new ProgressDialog(this, R.style.MyDialogTheme);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return progressDialog;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view inflated
        // by this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
