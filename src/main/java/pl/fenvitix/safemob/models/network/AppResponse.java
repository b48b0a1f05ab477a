/*
 * Gson-mapped reply body holding a status string, a list of Application records under the
 * "applications" key and one Application under the "application" key; the constructor fills only
 * the status, leaving both of the others null.
 */
package pl.fenvitix.safemob.models.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.fenvitix.data.models.configuration.Application;

public class AppResponse {
    @SerializedName("status")
    String status;
    @SerializedName("applications")
    List<Application> applications;
    /**
     * Despite its name, this holds the single "application" entry that getApp returns.
     */
    @SerializedName("application")
    Application locationList;

    public AppResponse(String status) {
        this.status = status;
    }

    public Application getApp() {
        return locationList;
    }

    public List<Application> getApplications() {
        return applications;
    }

    public String getStatus() {
        return status;
    }

    public void setApplications(List<Application> applications) {
        this.applications = applications;
    }
}
