package pl.fenvitix.safemob.events;

/**
 * Posted after a correct PIN; type names the screen (e.g. "valid_pin_entered_limit").
 */
public class ValidPinEnteredEvent {

    String type;

    public ValidPinEnteredEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
