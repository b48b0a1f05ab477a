/*
 * Holds a license record as six strings that Gson reads and writes, with dates and the device
 * limit kept as unparsed text. toString prints every field for logging.
 */
package pl.fenvitix.safemob.models;

import com.google.gson.annotations.Expose;

public class License {

    @Expose
    private String activationExpireDate;


    @Expose
    private String licenseKey;
    @Expose
    private String licenseTypeName;
    @Expose
    private String maxDeviceNumber;
    @Expose
    private String validFrom;

    @Expose
    private String validTo;

    public String getActivationExpireDate() {
        return activationExpireDate;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public String getLicenseTypeName() {
        return licenseTypeName;
    }

    public String getMaxDeviceNumber() {
        return maxDeviceNumber;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setActivationExpireDate(String activationExpireDate) {
        this.activationExpireDate = activationExpireDate;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public void setLicenseTypeName(String licenseTypeName) {
        this.licenseTypeName = licenseTypeName;
    }

    public void setMaxDeviceNumber(String maxDeviceNumber) {
        this.maxDeviceNumber = maxDeviceNumber;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    @Override
    public String toString() {
        return "License{" +
                "licenseKey='" + licenseKey + '\'' +
                ", validFrom='" + validFrom + '\'' +
                ", validTo='" + validTo + '\'' +
                ", activationExpireDate='" + activationExpireDate + '\'' +
                ", licenseTypeName='" + licenseTypeName + '\'' +
                ", maxDeviceNumber='" + maxDeviceNumber + '\'' +
                '}';
    }
}
