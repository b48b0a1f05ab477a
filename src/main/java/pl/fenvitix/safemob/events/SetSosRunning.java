/*
 * Carries a boxed Boolean flag that may be null; unboxing a null value from getRunning throws
 * NullPointerException.
 */
package pl.fenvitix.safemob.events;

public class SetSosRunning {
    Boolean isRunning;

    public SetSosRunning(Boolean isRunning) {
        this.isRunning = isRunning;
    }

    public Boolean getRunning() {
        return isRunning;
    }

    public void setRunning(Boolean running) {
        isRunning = running;
    }
}
