package pl.fenvitix.safemob.events;

/**
 * The registration id is fixed at construction because there is no setter.
 */
public class SetGcmRegistrationIdEvent {
    private String registrationId;

    public SetGcmRegistrationIdEvent(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
