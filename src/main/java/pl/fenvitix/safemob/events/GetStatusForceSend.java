package pl.fenvitix.safemob.events;

/**
 * Asks for the device status to be sent now; carries the notifyControlDeviceId of the push.
 */
public class GetStatusForceSend {

    String notifyControlDeviceId;

    public GetStatusForceSend(String notifyControlDeviceId) {
        this.notifyControlDeviceId = notifyControlDeviceId;
    }

    public String getNotifyControlDeviceId() {
        return notifyControlDeviceId;
    }
}
