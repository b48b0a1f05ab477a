package pl.fenvitix.safemob.events;

/**
 * Message plus a count, left, as in EnableParentBlockEvent.
 */
public class EnableParentBlockEventChat {

    String message;
    int left;

    public EnableParentBlockEventChat(String message, int left) {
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
