package pl.fenvitix.safemob.models.network;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to an alert sent to the parents; SUCCESS lets the caller delete the queued alert.
 */
public class AlertResponse {

    @SerializedName("status")
    String status;

    public AlertResponse(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
