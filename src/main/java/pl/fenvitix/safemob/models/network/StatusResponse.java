package pl.fenvitix.safemob.models.network;

import com.google.gson.annotations.SerializedName;

/**
 * The plain backend answer that carries only a status such as SUCCESS or NO_LICENSE.
 */
public class StatusResponse {

    @SerializedName("status")
    String status;

    public StatusResponse(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
