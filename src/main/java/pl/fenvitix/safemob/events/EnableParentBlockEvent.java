/*
 * Carries a message and an int named left, both replaceable through setters.
 */
package pl.fenvitix.safemob.events;

public class EnableParentBlockEvent {

    String message;
    int left;


    public EnableParentBlockEvent(String message, int left) {
        this.message = message;
        this.left = left;
    }

    /**
     * Leaves left at the int default 0, so a zero read from getLeft may mean it was never set.
     */
    public EnableParentBlockEvent(String message) {
        this.message = message;
    }

    public int getLeft() {
        return left;
    }

    public String getMessage() {
        return message;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
