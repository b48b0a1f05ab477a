package pl.fenvitix.data.events;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Asks for the configuration to be sent to the server; place only tells in the log who asked.
 */
@Getter
@AllArgsConstructor
public class SendConfigurationEvent {
    private int place;
}
