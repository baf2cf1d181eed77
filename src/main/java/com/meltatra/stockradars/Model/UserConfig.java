/*
 * Every setter except setPassword passes its value through orEmpty, so a null from a sign-in reply
 * becomes "" and those getters never return null. saveUserToPeference copies the nine string
 * fields into one preferences editor and commits them together. No method here reads the
 * preferences back, so filling the profile again after a restart must be done by whoever calls the
 * setters.
 */
package com.meltatra.stockradars.Model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's profile of the older StockRadars user service: the sign-in fills it, the
 * profile screen edits it, and saveUserToPeference keeps it in the "STOCKRADARS" preferences.
 * Unset fields are "", never null, but for the password: it stays null until the user types a
 * new one, and only then goes with a profile update. It is never written to the preferences.
 */
public class UserConfig {

    /**
     * Created on the first getInstance call and then shared by every caller. A setter called
     * anywhere changes the profile all screens see.
     */
    private static UserConfig instance;

    /**
     * Starts as "" so that even before sign-in the getters return text, not null.
     */
    private String user_id = "";
    private String token = "";
    private String firstName = "";
    private String lastName = "";
    private String email = "";
    private String ssid = "";
    private String tel = "";
    private String sex = "";
    private String password;
    private String fbid = "";

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private UserConfig() {

    }

    public static UserConfig getInstance() {
        if (instance == null) {
            instance = new UserConfig();
        }
        return instance;
    }

    public void saveUserToPeference(Context context) {
        // MODE_PRIVATE keeps the file readable by this app only. The keys are the field names, so
        // anything reading them back must use the same spellings.
        SharedPreferences.Editor editor = context.getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE).edit();
        editor.putString("user_id", user_id);
        editor.putString("token", token);
        editor.putString("firstName", firstName);
        editor.putString("lastName", lastName);
        editor.putString("email", email);
        editor.putString("ssid", ssid);
        editor.putString("tel", tel);
        editor.putString("sex", sex);
        editor.putString("fbid", fbid);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // Reads in this process see the new values immediately, but a crash right after can lose
        // the write.
        editor.apply();
    }

    /**
     * Maps null to "" so the fields keep their never-null rule. Any other value, blank text
     * included, passes through unchanged.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = orEmpty(user_id);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = orEmpty(token);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = orEmpty(firstName);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = orEmpty(lastName);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = orEmpty(email);
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = orEmpty(ssid);
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = orEmpty(tel);
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = orEmpty(sex);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        // No orEmpty here, because "" would read as a typed empty password rather than none, and
        // null must stay possible.
        this.password = password;
    }

    public String getFbid() {
        return fbid;
    }

    public void setFbid(String fbid) {
        this.fbid = orEmpty(fbid);
    }
}
