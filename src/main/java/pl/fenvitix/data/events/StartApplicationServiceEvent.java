package pl.fenvitix.data.events;

/**
 * Has no fields, so only its class carries meaning to receivers.
 */
public class StartApplicationServiceEvent {
    public StartApplicationServiceEvent() {}
}
