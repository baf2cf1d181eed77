/*
 * Gson model of one store item, read only through getters. Every field is nullable; serviceId is a
 * boxed Integer, so a missing id stays null, and duration and price arrive as strings, not
 * numbers, so callers must parse them or show them as text.
 */
package com.meltatra.stockradars.HttpManager.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One radar product of the store's item list ("listservices"): its id, name, type, the store
 * identifier (SKU) it is bought under, duration, price and description.
 */
public class ProductResponse {
    @SerializedName("service_id")
    @Expose
    private Integer serviceId;
    @SerializedName("service_name")
    @Expose
    private String serviceName;
    @SerializedName("service_type")
    @Expose
    private String serviceType;
    @SerializedName("service_identifier")
    @Expose
    private String serviceIdentifier;
    @SerializedName("service_duration")
    @Expose
    private String serviceDuration;
    /**
     * Kept as text, so no currency or rounding is applied here.
     */
    @SerializedName("service_price")
    @Expose
    private String servicePrice;
    @SerializedName("service_description")
    @Expose
    private String serviceDescription;

    /**
     * Unboxing this into an int throws when the reply had no service_id.
     */
    public Integer getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceIdentifier() {
        return serviceIdentifier;
    }

    public String getServiceDuration() {
        return serviceDuration;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }
}
