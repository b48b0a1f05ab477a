/*
 * Gson-mapped reply listing ApplicationGroup records under the "configApplicationGroups" key, with
 * a "status" string. It extends ResponseEventImpl parameterized with an rx Observable of T, so it
 * can be passed wherever that type is expected. Its fields are public and also have setters, so
 * either route can change them.
 */
package pl.fenvitix.safemob.models.network;

import com.velvaza.eventcallback.ResponseEventImpl;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.fenvitix.data.models.configuration.ApplicationGroup;

import rx.Observable;

public class GetApplicationsGroupsResponse<T> extends ResponseEventImpl<Observable<T>> {

    @SerializedName("status")
    public String status;

    @SerializedName("configApplicationGroups")
    public List<ApplicationGroup> configApplicationGroups;

    /**
     * Leaves the group list null; the two-argument constructor sets both fields.
     */
    public GetApplicationsGroupsResponse(String status) {
        this.status = status;
    }

    public GetApplicationsGroupsResponse(String status, List<ApplicationGroup> configApplicationGroups) {
        this.configApplicationGroups = configApplicationGroups;
        this.status = status;
    }

    public List<ApplicationGroup> getConfigApplicationGroups() {
        return configApplicationGroups;
    }

    public String getStatus() {
        return status;
    }

    public void setConfigApplicationGroups(List<ApplicationGroup> configApplicationGroups) {
        this.configApplicationGroups = configApplicationGroups;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
