/*
 * Gson model of the login reply, read only through getters; every field is a nullable String,
 * users_id included, and stays null when the reply omits it.
 */
package com.meltatra.stockradars.HttpManager.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the user service's "login" action. status is "yes" on success, with the session token
 * and the user's names; on "no", reason says why.
 */
public class LoginResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("users_id")
    @Expose
    private String users_id;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * A raw string, not a boolean; any reply other than those two words comes through unchanged.
     */
    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Null when the reply carries no token field.
     */
    public String getToken() {
        return token;
    }

    /**
     * Keeps the wire name users_id, and the id is a String, not a number.
     */
    public String getUsers_id() {
        return users_id;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getFullname() {
        return fullname;
    }

    public String getEmail() {
        return email;
    }
}
