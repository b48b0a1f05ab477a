/*
 * Carries a status string and a list of ApplicationIcon entries, each with a setter; neither
 * constructor assigns the icon list, so it starts as null.
 */
package pl.fenvitix.safemob.models.network;

import java.util.List;

import pl.fenvitix.safemob.models.ApplicationIcon;

public class ApplicationIconListResponse {

    private String status;

    private List<ApplicationIcon> applicationIcons;

    public ApplicationIconListResponse(String status) {
        this.status = status;
    }

    /**
     * The no-argument constructor leaves both fields null, for callers that fill the object
     * through its setters.
     */
    public ApplicationIconListResponse() {
    }

    public List<ApplicationIcon> getApplicationIcons() {
        return applicationIcons;
    }

    public String getStatus() {
        return status;
    }

    public void setApplicationIcons(List<ApplicationIcon> applicationIcons) {
        this.applicationIcons = applicationIcons;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
