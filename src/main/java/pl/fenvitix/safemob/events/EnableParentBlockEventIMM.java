package pl.fenvitix.safemob.events;

/**
 * Message plus a count, left, as in EnableParentBlockEvent.
 */
public class EnableParentBlockEventIMM {

    String message;
    int left;

    public EnableParentBlockEventIMM(String message, int left) {
        this.message = message;
        this.left = left;
    }

    public int getLeft() {
        return left;
    }

    public String getMessage() {
        return message;
    }
}
