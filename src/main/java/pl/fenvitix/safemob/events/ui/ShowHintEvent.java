/*
 * Event object holding one message string, fixed at construction and read through a getter.
 */
package pl.fenvitix.safemob.events.ui;

public class ShowHintEvent {

    String message;

    public ShowHintEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
