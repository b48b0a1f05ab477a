/*
 * Carries a status and a License, with setters for both and a no-argument constructor for filling
 * the fields one by one.
 */
package pl.fenvitix.safemob.models.network;

import com.google.gson.annotations.Expose;

import pl.fenvitix.safemob.models.License;

public class GetValidLicenseResponse {

    @Expose
    private License license;

    @Expose
    private String status;


    public GetValidLicenseResponse(String status) {
        this.status = status;
    }

    public GetValidLicenseResponse() {
    }

    public License getLicense() {
        return license;
    }

    public String getStatus() {
        return status;
    }

    public void setLicense(License license) {
        this.license = license;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
