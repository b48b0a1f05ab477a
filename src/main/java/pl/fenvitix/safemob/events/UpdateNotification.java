/*
 * Has no fields; the event type alone carries meaning.
 */
package pl.fenvitix.safemob.events;

public class UpdateNotification {

    public UpdateNotification() {
    }
}
