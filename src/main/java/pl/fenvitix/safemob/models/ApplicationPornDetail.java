/*
 * Extends ApplicationDetail with a second set of same-named fields, plus the node held as
 * nodeInfo. The constructor passes every value to the eight-argument parent constructor, then
 * stores the same values again in its own fields, which hide the parent's. The overridden getters
 * and setters work only on these copies. After a setter runs, the value returned here differs from
 * the parent's field of the same name.
 */
package pl.fenvitix.safemob.models;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Class used to provide data from accessibility detail
 */

public class ApplicationPornDetail extends ApplicationDetail {

    String packageName;
    String detailName;
    String detailExtra;
    String title;
    String url;
    String detailUrl;
    String eventType;

    /**
     * This field hides the parent's name. No constructor sets it, so getName returns null until
     * setName is called.
     */
    String name;

    AccessibilityNodeInfo nodeInfo;

    public ApplicationPornDetail(String packageName, String detailName, String detailExtra, String title, String url, String detailUrl, String eventType, AccessibilityNodeInfo nodeInfo) {
        // The eight-argument parent constructor leaves the URLs undecoded and sets the parent's
        // grooupBy to packageName. getGrooupBy is not overridden, so it keeps returning that
        // value.
        super(packageName, detailName, detailExtra, title, url, detailUrl, eventType, nodeInfo);
        this.packageName = packageName;
        this.detailName = detailName;
        this.detailExtra = detailExtra;
        this.title = title;
        this.url = url;
        this.detailUrl = detailUrl;
        this.eventType = eventType;
        this.nodeInfo = nodeInfo;
    }

    @Override
    public String getDetailExtra() {
        return detailExtra;
    }

    @Override
    public String getDetailName() {
        return detailName;
    }

    @Override
    public String getDetailUrl() {
        return detailUrl;
    }

    @Override
    public String getEventType() {
        return eventType;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the nodeInfo copy. The inherited getNode reads the parent field instead. Both hold
     * the same node until setNode or setNodeInfo changes only one of them.
     */
    public AccessibilityNodeInfo getNodeInfo() {
        return nodeInfo;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setDetailExtra(String detailExtra) {
        this.detailExtra = detailExtra;
    }

    @Override
    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    @Override
    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    @Override
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public void setNodeInfo(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    @Override
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints only the package, detail name and extra, under the parent's class label.
        return
                "ApplicationDetail{" +
                        "packageName='" + packageName + '\'' +
                        ", detailName='" + detailName + '\'' +
                        ", detailExtra='" + detailExtra +
                        '\'' + '}';
    }
}
