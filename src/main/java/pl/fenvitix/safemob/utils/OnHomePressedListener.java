package pl.fenvitix.safemob.utils;

/**
 * Told by HomeWatcher when the Home or the Recent Apps key is pressed.
 */
public interface OnHomePressedListener {

    void onHomePressed();

    void onRecentAppsPressed();
}
