/*
 * Contract by which a fragment can receive back presses forwarded from its host activity.
 */
package pl.fenvitix.safemob.fragments;

public interface BackPressable {

    void onBackPressed();

    boolean isBackPressable();
}
