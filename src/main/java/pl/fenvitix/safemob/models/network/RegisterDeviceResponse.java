/*
 * Carries the status of a device registration together with a registerHostMsisdn flag, both
 * readable and settable.
 */
package pl.fenvitix.safemob.models.network;

public class RegisterDeviceResponse {

    private String status;

    /**
     * Primitive boolean, so it reads false unless set and is never null.
     */
    private boolean registerHostMsisdn;

    public RegisterDeviceResponse(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public boolean isRegisterHostMsisdn() {
        return registerHostMsisdn;
    }

    public void setRegisterHostMsisdn(boolean registerHostMsisdn) {
        this.registerHostMsisdn = registerHostMsisdn;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
