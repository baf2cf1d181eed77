/*
 * Holds a product list read from the "listservices" JSON key through Gson's SerializedName.
 */
package com.meltatra.stockradars.HttpManager.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductsResponse {
    @SerializedName("listservices")
    @Expose
    private List<ProductResponse> listservices = new ArrayList<>();

    public List<ProductResponse> getListservices() {
        return listservices;
    }

    public void setListservices(List<ProductResponse> listservices) {
        this.listservices = listservices;
    }
}
