/*
 * Lets the signed-in user edit the profile held in the UserConfig singleton. onCreate fills the
 * fields from UserConfig and hides the password inputs when the account has a non-empty Fbid. The
 * gender buttons track the choice in current_sex and hold_btn. Saving runs validateUserProfile,
 * which writes the values back into UserConfig, then saves to preferences and starts MyAsync.
 * MyAsync shows the loading dialog created in onCreate, so that dialog must exist before any save.
 */
package com.meltatra.stockradars.Controller.Setting;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenroria.core.util.EditTextUtil;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.StockModel;
import com.meltatra.stockradars.Model.UserConfig;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.ErrorDialog;

public class EditProfileActivity extends LogOutActivity{

	private EditText firstname_edit, lastname_edit, email_edit, tel_edit, password_edit, verify_edit;
	private TextView password_txt, verify_txt;
	/**
	 * True when UserConfig holds a non-empty Fbid; such accounts cannot edit their names or set a
	 * password here.
	 */
	private boolean isFBUser;
	/**
	 * hold_btn is the button currently marked selected, so changeGender can clear it before
	 * selecting another.
	 */
	private ImageButton male_btn, female_btn, unspec_btn, hold_btn;
	/**
	 * Gender code: 0 male, 1 female, 2 unspecified as set by changeGender; it is stored in
	 * UserConfig as its string form, e.g. "1".
	 */
	private int current_sex;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        firstname_edit = findViewById(R.id.firstname_editText);
        lastname_edit = findViewById(R.id.lastname_editText);
        email_edit = findViewById(R.id.email_editText);
        tel_edit = findViewById(R.id.tel_editText);
        password_edit = findViewById(R.id.pwd_editText);
        verify_edit = findViewById(R.id.verifypwd_editText);
        password_txt = findViewById(R.id.pwd_textView);
        verify_txt = findViewById(R.id.verifypwd_textView);
        male_btn = findViewById(R.id.malebtn);
        female_btn = findViewById(R.id.femalebtn);
        unspec_btn = findViewById(R.id.unspecbtn);

        Typeface eng = Util.getEngTypeface(this);
        firstname_edit.setTypeface(eng);
        lastname_edit.setTypeface(eng);
        email_edit.setTypeface(eng);
        tel_edit.setTypeface(eng);
        password_edit.setTypeface(eng);
        verify_edit.setTypeface(eng);

        // Both password inputs accept ASCII only, so the password and its repeat are compared on
        // the same character set.
        EditTextUtil.INSTANCE.enforceForAsciiOnly(password_edit);
        EditTextUtil.INSTANCE.enforceForAsciiOnly(verify_edit);

        UserConfig uc = UserConfig.getInstance();

        isFBUser = uc.getFbid().equals("") ? false : true;
        if(isFBUser){
            firstname_edit.setEnabled(false);
            lastname_edit.setEnabled(false);
            email_edit.setEnabled(false);
            verify_txt.setVisibility(View.GONE);
            password_txt.setVisibility(View.GONE);
            verify_edit.setVisibility(View.GONE);
            password_edit.setVisibility(View.GONE);
        }
        email_edit.setEnabled(false);

        firstname_edit.setText(uc.getFirstName());
        lastname_edit.setText(uc.getLastName());
        email_edit.setText(uc.getEmail());
        tel_edit.setText(uc.getTel());
        // Sex is kept as a string and parsed here; a non-numeric value makes Integer.parseInt
        // throw NumberFormatException.
        setUpGenderButton(Integer.parseInt(uc.getSex()));

        getActionBar().setTitle(R.string.app_name);
        getActionBar().setHomeButtonEnabled(true);

        // loadingDialog is not declared in this class; it is not cancelable, so the user cannot
        // close it while a request runs.
        loadingDialog = initLoadingDialog();
        loadingDialog.setCancelable(false);

    }

    /**
     * Maps 0 to male and 1 to female; any other value, such as 2 or 7, selects the unspecified
     * button.
     */
    public void setUpGenderButton(int sex){

        current_sex = sex;

        if(sex == 0){
            hold_btn = male_btn;
            male_btn.setSelected(true);
            disableAllBtn();
        }else if(sex == 1){
            hold_btn = female_btn;
            female_btn.setSelected(true);
            disableAllBtn();
        }else{
            hold_btn = unspec_btn;
            unspec_btn.setSelected(true);
            male_btn.setEnabled(true);
            female_btn.setEnabled(true);
        }

    }

    public void disableAllBtn(){
        male_btn.setEnabled(false);
        female_btn.setEnabled(false);
        unspec_btn.setEnabled(false);
    }

    /**
     * Any view whose id is neither the male nor the female button counts as unspecified and sets
     * current_sex to 2.
     */
    public void changeGender(View v){

        hold_btn.setSelected(false);
        if(v.getId() == R.id.malebtn){
            current_sex = 0;
            male_btn.setSelected(true);
            hold_btn = male_btn;
        }else if(v.getId() == R.id.femalebtn){
            current_sex = 1;
            female_btn.setSelected(true);
            hold_btn = female_btn;
        }else{
            current_sex = 2;
            unspec_btn.setSelected(true);
            hold_btn = unspec_btn;
        }
    }

    /**
     * Sex, phone and names are written into UserConfig before any check, so they change even when
     * the password check fails.
     */
    public boolean validateUserProfile(){

        String pwd = password_edit.getText().toString();
        String vpwd = verify_edit.getText().toString();

        UserConfig.getInstance().setSex(current_sex + "");
        UserConfig.getInstance().setTel(tel_edit.getText().toString());
        UserConfig.getInstance().setFirstName(firstname_edit.getText().toString());
        UserConfig.getInstance().setLastName(lastname_edit.getText().toString());

        if(isFBUser)
            return true;
        // Both fields empty means the password is kept: setPassword is not called. For example,
        // "abc" and "abd" fail the next check; "abc" and "abc" store "abc".
        if(pwd.equals("") && vpwd.equals(""))
            return true;
        if(!pwd.equals(vpwd)){
            verify_edit.setError(getString(R.string.INVALID_PASSWORD));
            return false;
        }

        UserConfig.getInstance().setPassword(pwd);
        return true;

    }

    /**
     * Click handler. It saves the profile to preferences before the request starts, so the local
     * copy is updated even if the server call fails.
     */
    public void updateUserProfile(View v){

        if(!validateUserProfile())
            return;
        UserConfig.getInstance().saveUserToPeference(this);
        MyAsync async = new MyAsync("requestUpdateUserProfile");
        async.execute(new Void[0]);

    }

    /**
     * A StockModel run with the request type "requestUpdateUserProfile"; success and reson are
     * fields not declared in this class.
     */
    public class MyAsync extends StockModel {

        public MyAsync(String type) {
            super(type);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            loadingDialog.dismiss();

            // On failure the reson text is shown in an ErrorDialog; on success nothing more
            // happens after the dialog closes.
            if(!success)
                ErrorDialog.showDialog(EditProfileActivity.this, getString(R.string.ERROR_TITLE),reson);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is handled with no action, and the home button acts as Back.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        if(id== android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
