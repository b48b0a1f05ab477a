/*
 * Carries what was read about one app screen: package, detail name and extra, title, URLs, event
 * type and, optionally, the accessibility node it came from. Five constructors fill growing
 * subsets of the fields. Only the seven-argument one runs the URLs through Uri.decode, and only
 * the seven- and eight-argument ones set grooupBy to the package name. All fields but grooupBy are
 * package-private, so classes in the same package, including the subclass, can reach them
 * directly.
 */
package pl.fenvitix.safemob.models;

import android.net.Uri;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Class used to provide data from accessibility detail
 */

public class ApplicationDetail {

    String packageName;
    /**
     * No constructor sets name, so it stays null until setName is called.
     */
    String name;
    String detailName;
    String detailExtra;
    String title;
    String url;
    String detailUrl;
    String eventType;
    /**
     * Holds the AccessibilityNodeInfo reference as passed in. Only the eight-argument constructor
     * and setNode set it.
     */
    AccessibilityNodeInfo node;
    /**
     * Null after the three shorter constructors. setPackageName does not touch it, so it keeps the
     * package name given at construction until setGrooupBy is called.
     */
    private String grooupBy;


    public ApplicationDetail(String packageName, String detailName, String detailExtra) {
        this.packageName = packageName;
        this.detailName = detailName;
        this.detailExtra = detailExtra;
    }

    public ApplicationDetail(String packageName, String detailName, String detailExtra, String title) {
        this.packageName = packageName;
        this.detailName = detailName;
        this.detailExtra = detailExtra;
        this.title = title;
    }

    public ApplicationDetail(String packageName, String detailName, String detailExtra, String title, String url, String detailUrl) {
        this.packageName = packageName;
        this.detailName = detailName;
        this.detailExtra = detailExtra;
        this.title = title;
        this.url = url;
        this.detailUrl = detailUrl;
    }

    /**
     * Stores url and detailUrl exactly as passed, without the Uri.decode step that the
     * seven-argument constructor applies.
     */
    public ApplicationDetail(String packageName, String detailName, String detailExtra, String title, String url, String detailUrl, String eventType, AccessibilityNodeInfo node) {
        this.packageName = packageName;
        this.detailName = detailName;
        this.detailExtra = detailExtra;
        this.title = title;
        this.url = url;
        this.detailUrl = detailUrl;
        this.eventType = eventType;
        this.node = node;
        this.grooupBy = packageName;

    }

    public ApplicationDetail(String packageName, String detailName, String detailExtra, String title, String url, String detailUrl, String eventType) {
        this.packageName = packageName;
        this.detailName = detailName;
        this.detailExtra = detailExtra;
        this.title = title;
        // Uri.decode turns percent escapes into characters, so "q=a%20b" is stored as "q=a b".
        // getUrl and getDetailUrl then return the decoded text.
        this.url = Uri.decode(url);
        this.detailUrl = Uri.decode(detailUrl);
        this.eventType = eventType;
        this.grooupBy = packageName;
    }

    public String getDetailExtra() {
        return detailExtra;
    }

    public String getDetailName() {
        return detailName;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getEventType() {
        return eventType;
    }

    public String getGrooupBy() {
        return grooupBy;
    }

    public String getName() {
        return name;
    }

    public AccessibilityNodeInfo getNode() {
        return node;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setDetailExtra(String detailExtra) {
        this.detailExtra = detailExtra;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setGrooupBy(String grooupBy) {
        this.grooupBy = grooupBy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNode(AccessibilityNodeInfo node) {
        this.node = node;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ApplicationDetail{" +
                "packageName='" + packageName + '\'' +
                ", name='" + name + '\'' +
                ", detailName='" + detailName + '\'' +
                ", detailExtra='" + detailExtra + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", detailUrl='" + detailUrl + '\'' +
                ", eventType='" + eventType + '\'' +
                ", grooupBy='" + grooupBy + '\'' +
                '}';
    }
}
