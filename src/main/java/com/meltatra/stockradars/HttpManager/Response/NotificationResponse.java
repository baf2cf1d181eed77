/*
 * Gson model of the notification settings, whose two lists back the favourite and condition switch
 * adapters. Those adapters change enable on these same objects when a switch is toggled, so the
 * model holds the on-screen state that the listeners then save.
 */
package com.meltatra.stockradars.HttpManager.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's notification settings: one switch per favourite list (by table id) and one per
 * alert condition (by noti id). enable is 1 for on, 0 for off, as the save calls send it.
 */
public class NotificationResponse {
    /**
     * Starts as an empty list, so the getter returns non-null unless the reply carries an explicit
     * null.
     */
    @SerializedName("favorite")
    @Expose
    private List<Favorite> favorite = new ArrayList<>();
    @SerializedName("setting")
    @Expose
    private List<Setting> setting = new ArrayList<>();

    public List<Favorite> getFavorite() {
        return favorite;
    }

    public List<Setting> getSetting() {
        return setting;
    }

    public static class Favorite {
        @SerializedName("table_id")
        @Expose
        private int tableId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("enable")
        @Expose
        private int enable;

        public int getTableId() {
            return tableId;
        }

        public String getName() {
            return name;
        }

        public int getEnable() {
            return enable;
        }

        /**
         * The only setter: names and ids stay as received, and only the switch state changes.
         */
        public void setEnable(int enable) {
            this.enable = enable;
        }
    }

    public static class Setting {
        /**
         * Matched against the highlighted condition id in ConditionSettingAdapter.
         */
        @SerializedName("noti_id")
        @Expose
        private int notiId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("enable")
        @Expose
        private int enable;

        public int getNotiId() {
            return notiId;
        }

        public String getName() {
            return name;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }
    }
}
