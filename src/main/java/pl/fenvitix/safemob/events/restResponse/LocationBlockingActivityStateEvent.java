/*
 * Carries one boolean state, fixed at construction and read through isState.
 */
package pl.fenvitix.safemob.events.restResponse;

public class LocationBlockingActivityStateEvent {
    private boolean state;

    public LocationBlockingActivityStateEvent(boolean state) {
        this.state = state;
    }

    public boolean isState() {
        return state;
    }
}
