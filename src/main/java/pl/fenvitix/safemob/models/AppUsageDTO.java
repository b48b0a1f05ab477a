/*
 * Holds one app-usage record: the app package, its group, how many seconds it was used and when
 * the record was received, plus optional subtype, title and URLs. The constructor fills the core
 * fields. Subtype, title, url and detailUrl stay null until their setters run. The class also
 * defines a record type string and two subtype strings.
 */
package pl.fenvitix.safemob.models;

public class AppUsageDTO {

    /**
     * TYPE is not final, so setTYPE replaces it for the whole process, and any later read of
     * AppUsageDTO.TYPE sees the new value. The two SUBTYPE constants cannot change.
     */
    public static String TYPE = "app_usage";
    public static final String SUBTYPE_YT = "app_usage_yt";
    public static final String SUBTYPE_WEB = "app_usage_web";

    private String appPackage;
    private String detailUrl;
    private String groupId;
    private String name;
    private String receivedDate;
    /**
     * The received date is held twice, as text in receivedDate and as a number here. The
     * constructor takes both as given and never checks that they agree.
     */
    private Long receivedDateLong;
    private String subtype;
    private String title;
    private String type;
    private String url;
    /**
     * This is a primitive int, so an unset usage time reads as 0 rather than null, unlike
     * whitelisted, which may be null.
     */
    private int usageTimeInSec;
    private Boolean whitelisted;

    public AppUsageDTO(String name, String appPackage, String groupId, String type, int usageTimeInSec, Long receivedDateLong, String receivedDate, Boolean whitelisted) {
        this.name = name;
        this.appPackage = appPackage;
        this.groupId = groupId;
        this.type = type;
        this.usageTimeInSec = usageTimeInSec;
        this.receivedDateLong = receivedDateLong;
        this.receivedDate = receivedDate;
        this.whitelisted = whitelisted;
    }

    /**
     * Returns the current static value, which setTYPE may have replaced.
     */
    public static String getTYPE() {
        return TYPE;
    }

    public static void setTYPE(String TYPE) {
        AppUsageDTO.TYPE = TYPE;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public Long getReceivedDateLong() {
        return receivedDateLong;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getUsageTimeInSec() {
        return usageTimeInSec;
    }

    public Boolean getWhitelisted() {
        return whitelisted;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setReceivedDateLong(Long receivedDateLong) {
        this.receivedDateLong = receivedDateLong;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsageTimeInSec(int usageTimeInSec) {
        this.usageTimeInSec = usageTimeInSec;
    }

    public void setWhitelisted(Boolean whitelisted) {
        this.whitelisted = whitelisted;
    }

    @Override
    public String toString() {
        // Only package, receivedDate, usage seconds, the whitelisted flag and subtype appear in
        // the text. Name, groupId, type, title and both URLs are left out.
        return "AppUsageDTO{" +
                "appPackage='" + appPackage + '\'' +
                ", receivedDate=" + receivedDate +
                ", usageTimeInSec=" + usageTimeInSec +
                ", whitelisted=" + whitelisted +
                ", subtype='" + subtype + '\'' +
                '}';
    }
}
