/*
 * Holds the nine values of a login request body, copied unchanged from the constructor's
 * arguments. There are no getters or setters, so the package-private fields change only through
 * the constructor or code in the same package.
 */
package com.meltatra.stockradars.HttpManager.Body;

public class bodyRequestLoginStockRadars {
    String action;
    String agent;
    String appid;
    String appversion;
    String broker;
    String country;
    String devices_id;
    String email;
    String password;

    /**
     * Arguments are stored positionally with no checks, so a null or empty argument is kept as is
     * in its field.
     */
    public bodyRequestLoginStockRadars(String action, String agent, String appid,
                                       String appversion, String broker, String country,
                                       String devices_id, String email, String password) {
        this.action = action;
        this.agent = agent;
        this.appid = appid;
        this.appversion = appversion;
        this.broker = broker;
        this.country = country;
        this.devices_id = devices_id;
        this.email = email;
        this.password = password;
    }
}
