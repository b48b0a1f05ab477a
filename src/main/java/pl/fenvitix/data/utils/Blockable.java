/*
 * Contract for objects that carry out a block, given an Activity to act on.
 */
package pl.fenvitix.data.utils;

import android.app.Activity;

public interface Blockable {
    void block(Activity activity);
}
