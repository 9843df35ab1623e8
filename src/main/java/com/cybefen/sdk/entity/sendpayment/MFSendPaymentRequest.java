/*
 * The body of SendPayment; only the callback and error URLs are read by the SDK (see SendPayment).
 */
package com.cybefen.sdk.entity.sendpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MFSendPaymentRequest {
    @Expose
    @SerializedName("CallBackUrl")
    private String callBackUrl;
    @Expose
    @SerializedName("ErrorUrl")
    private String errorUrl;

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public String getErrorUrl() {
        return errorUrl;
    }

    public void setErrorUrl(String errorUrl) {
        this.errorUrl = errorUrl;
    }
}
