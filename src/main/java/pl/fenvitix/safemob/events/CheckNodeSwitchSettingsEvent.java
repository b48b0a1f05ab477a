/*
 * Carries one AccessibilityNodeInfo reference, given at construction and replaceable through the
 * setter. The node is held by reference, so later changes to it show through the getter.
 */
package pl.fenvitix.safemob.events;

import android.view.accessibility.AccessibilityNodeInfo;

public class CheckNodeSwitchSettingsEvent {
    AccessibilityNodeInfo accessibilityNodeInfo;

    public CheckNodeSwitchSettingsEvent(AccessibilityNodeInfo accessibilityNodeInfo) {
        this.accessibilityNodeInfo = accessibilityNodeInfo;
    }

    public AccessibilityNodeInfo getAccessibilityNodeInfo() {
        return accessibilityNodeInfo;
    }

    public void setAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        this.accessibilityNodeInfo = accessibilityNodeInfo;
    }
}
