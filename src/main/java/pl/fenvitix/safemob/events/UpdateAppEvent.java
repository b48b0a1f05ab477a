/*
 * Carries a forced flag that stays false, the boolean default, until setForced is called.
 */
package pl.fenvitix.safemob.events;

public class UpdateAppEvent {
    boolean forced;

    public UpdateAppEvent() {

    }

    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }
}
