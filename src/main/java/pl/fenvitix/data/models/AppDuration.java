/*
 * Records how long one app was active, as activeSeconds, together with its package, name, subtype,
 * url, title and detail URL, timing fields and sending flags. The four-argument constructor stamps
 * updateTime and createTime with the current Joda-Time instant in epoch milliseconds and sets
 * shouldBeSent to false. The one-argument constructor sets only activeSeconds. AppDurationDAO
 * stores these objects in the app_duration table and filters them by update time, send time and
 * the whitelisted flag.
 */
package pl.fenvitix.data.models;

import java.io.Serializable;

import org.joda.time.DateTime;

public class AppDuration implements Serializable {


    private long id;
    //w sekundach czas działania aplikacji
    private Integer activeSeconds;
    /**
     * Starts false in the four-argument constructor. AppDurationDAO.updateLast changes it for the
     * single row that matches both id and updateTime.
     */
    private Boolean shouldBeSent;
    /**
     * Epoch milliseconds. The DAO queries compare it with a strict greater-than against fromDate,
     * so a row updated exactly at fromDate is not counted.
     */
    private Long updateTime;
    private String packageName;
    private String name;
    /**
     * Stays null until it is set. getWholeChristmas returns only rows where it is null, and
     * getWholeDatabase returns only rows where it is above zero.
     */
    private Long send_time;
    private String subtype;
    private String url;
    private String title;
    private String detailUrl;
    private Long createTime;
    /**
     * Boxed. The DAO's whitelist-split sums match it as 0 or 1, so a null value falls into neither
     * of those two sums, though it is still counted by getWholeDatabasePackagesSum.
     */
    private Boolean whitelisted;

    /**
     * The two timestamps come from separate new DateTime() calls, so they can differ slightly.
     * name, url, title, subtype, detailUrl and send_time stay null.
     */
    public AppDuration(long id, Integer timeSeconds, String packageName, Boolean whitelisted) {
        this.id = id;
        this.activeSeconds = timeSeconds;
        this.packageName = packageName;
        this.whitelisted = whitelisted;
        shouldBeSent = false;
        this.updateTime = new DateTime().getMillis();
        this.createTime = new DateTime().getMillis();
    }

    /**
     * Sets nothing else: id is 0, and shouldBeSent, whitelisted and both timestamps are null.
     */
    public AppDuration(Integer activeSeconds) {
        this.activeSeconds = activeSeconds;
    }

    public Integer getActiveSeconds() {
        return activeSeconds;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public Long getSend_time() {
        return send_time;
    }

    public Boolean getShouldBeSent() {
        return shouldBeSent;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getTitle() {
        return title;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getWhitelisted() {
        return whitelisted;
    }

    public void setActiveSeconds(Integer activeSeconds) {
        this.activeSeconds = activeSeconds;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSend_time(Long send_time) {
        this.send_time = send_time;
    }

    public void setShouldBeSent(Boolean shouldBeSent) {
        this.shouldBeSent = shouldBeSent;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWhitelisted(Boolean whitelisted) {
        this.whitelisted = whitelisted;
    }

    @Override
    public String toString() {
        return "AppDuration{" +
                "id=" + id +
                ", activeSeconds=" + activeSeconds +
                ", shouldBeSent=" + shouldBeSent +
                ", updateTime=" + updateTime +
                ", packageName='" + packageName + '\'' +
                ", name='" + name + '\'' +
                ", send_time=" + send_time +
                ", subtype='" + subtype + '\'' +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", detailUrl='" + detailUrl + '\'' +
                ", createTime=" + createTime +
                ", whitelisted=" + whitelisted +
                '}';
    }

}
