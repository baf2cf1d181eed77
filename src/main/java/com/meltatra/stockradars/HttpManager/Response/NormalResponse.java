/*
 * Gson model that carries only the status string; the value is null if the reply has no status
 * field.
 */
package com.meltatra.stockradars.HttpManager.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The plain status reply of the radar reaction calls (like, dislike, none, follow, unfollow).
 */
public class NormalResponse {
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
