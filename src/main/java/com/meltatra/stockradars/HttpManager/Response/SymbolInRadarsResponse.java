/*
 * Gson model of one radar query result, read through getters. The counters default to 0, and the
 * symbol list and reaction have non-null defaults, so a reply without them still gives an empty
 * list and the reaction "none".
 */
package com.meltatra.stockradars.HttpManager.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A radar's result between two dates: the symbols it found (data) and its social counters, the
 * user's own reaction (likeType "like", "dislike" or "none") and whether the user follows it.
 */
public class SymbolInRadarsResponse {
    @SerializedName("data")
    @Expose
    private List<String> data = new ArrayList<>();
    /**
     * Kept as the raw string the server sends; nothing here parses it.
     */
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;
    @SerializedName("like")
    @Expose
    private int like;
    @SerializedName("dislike")
    @Expose
    private int dislike;
    @SerializedName("view_count")
    @Expose
    private int viewCount;
    @SerializedName("like_type")
    @Expose
    private String likeType = "none";
    /**
     * The JSON field is_follow maps to follow, read through getFollow; when it is absent the value
     * is false.
     */
    @SerializedName("is_follow")
    @Expose
    private boolean follow;

    public List<String> getData() {
        return data;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public int getLike() {
        return like;
    }

    public int getDislike() {
        return dislike;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getLikeType() {
        return likeType;
    }

    public boolean getFollow() {
        return follow;
    }
}
