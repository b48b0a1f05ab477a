package pl.fenvitix.safemob.models;

/**
 * Debug request to show one of the block views; type selects which.
 */
public class DebugShowBlock {

    int type;

    public DebugShowBlock(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
