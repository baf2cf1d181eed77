/*
 * Holds a parsed clinic response: a status, a reason, a port warning and a list of ClinicDetail
 * entries. Gson's SerializedName binds each field to its JSON key, and the getters and setters
 * pass values through unchanged with no defaults or checks.
 */
package com.meltatra.stockradars.HttpManager.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meltatra.stockradars.Model.ClinicDetail;

import java.util.List;

public class NewPortClinicResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("port_warning")
    @Expose
    private String portWarning;

    @SerializedName("answer_list")
    @Expose
    private List<ClinicDetail> answerList = null;

    public String getPortWarning() {
        return portWarning;
    }

    public void setPortWarning(String portWarning) {
        this.portWarning = portWarning;
    }

    public List<ClinicDetail> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<ClinicDetail> answerList) {
        this.answerList = answerList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
