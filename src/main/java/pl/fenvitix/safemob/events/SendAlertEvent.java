/*
 * Carries one id string, fixed at construction since there is no setter.
 */
package pl.fenvitix.safemob.events;

public class SendAlertEvent {
    String id;

    public SendAlertEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
