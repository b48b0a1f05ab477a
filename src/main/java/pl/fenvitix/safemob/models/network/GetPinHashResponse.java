/*
 * Carries a status and a hashed PIN string; the constructor sets only the status, and both fields
 * can be replaced through setters.
 */
package pl.fenvitix.safemob.models.network;

public class GetPinHashResponse {

    private String status;
    private String pinHashed;

    public GetPinHashResponse(String status) {
        this.status = status;
    }

    public String getPinHashed() {
        return pinHashed;
    }

    public String getStatus() {
        return status;
    }

    public void setPinHashed(String pinHashed) {
        this.pinHashed = pinHashed;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
