/*
 * Wraps one AccessibilityEventCopy so it can be passed along as a single typed object, and stores
 * no other state.
 */
package pl.fenvitix.safemob.models;

import pl.fenvitix.safemob.events.AccessibilityEventCopy;

public class MiuiCheckEvent {
    AccessibilityEventCopy accessibilityEventCopy;

    public MiuiCheckEvent(AccessibilityEventCopy accessibilityEventCopy) {
        this.accessibilityEventCopy = accessibilityEventCopy;
    }

    public AccessibilityEventCopy getAccessibilityEventCopy() {
        return accessibilityEventCopy;
    }

    public void setAccessibilityEventCopy(AccessibilityEventCopy accessibilityEventCopy) {
        this.accessibilityEventCopy = accessibilityEventCopy;
    }
}
