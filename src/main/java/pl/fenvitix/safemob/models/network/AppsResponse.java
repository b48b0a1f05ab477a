/*
 * Gson-mapped reply pairing a status with the list under the "applications" key; the constructor
 * sets only the status and leaves the list null.
 */
package pl.fenvitix.safemob.models.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.fenvitix.data.models.configuration.Application;

public class AppsResponse {
    @SerializedName("status")
    String status;
    @SerializedName("applications")
    List<Application> locationList;

    public AppsResponse(String status) {
        this.status = status;
    }

    public List<Application> getApp() {
        return locationList;
    }

    public String getStatus() {
        return status;
    }
}
