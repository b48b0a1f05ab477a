/*
 * Gson-mapped reply that carries only the "status" string, set by the constructor and read through
 * getStatus.
 */
package pl.fenvitix.safemob.models.network;

import com.google.gson.annotations.SerializedName;

public class DeviceStatusResponse {

    public DeviceStatusResponse(String status) {
        this.status = status;
    }

    @SerializedName("status")
    String status;

    public String getStatus() {
        return status;
    }
}
