package pl.fenvitix.safemob.events;

/**
 * Carries the invitation code that the "configuration finished" alert is sent with.
 */
public class ConfigurationFinishedEvent {

    String invitationCode;

    public ConfigurationFinishedEvent(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    @Override
    public String toString() {
        return "ConfigurationFinishedEvent{invitationCode='" + invitationCode + "'}";
    }
}
