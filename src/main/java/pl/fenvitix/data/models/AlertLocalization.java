/*
 * Holds a location-based alert: a type, a place name, latitude, longitude and radius kept as
 * strings, a uuid, a creation time and an SMS flag. The four string constants are the values meant
 * for type. The two constructors that take arguments carry Room's @Ignore, so Room skips them and
 * uses the no-argument constructor plus the setters. The id is both nullable and transient, and it
 * is set only by the six-argument constructor or by setId.
 */
package pl.fenvitix.data.models;

import androidx.annotation.Nullable;
import androidx.room.Ignore;

public class AlertLocalization {

    /**
     * These fields are static, and static fields are never part of an instance's serialized state,
     * so transient has no effect on these constants.
     */
    public static final transient String UNCHECKED = "unchecked";
    public static final transient String IN = "in";
    public static final transient String OUT = "out";
    public static final transient String PANIC = "panic";

    /**
     * Can be absent, and because it is transient, Java serialization leaves it out of the
     * serialized form.
     */
    @Nullable
    private transient String id;
    private String type;
    private String locationName;
    private String uuid;
    private String createTime;
    /**
     * Boxed and returned as-is by its getter, so an unset flag comes back as null rather than
     * false as it does in Alert.
     */
    private Boolean alertSMSstat;
    /**
     * Coordinates and radius are strings, so callers must parse them; nothing here checks their
     * range or format.
     */
    private String latitude;
    private String longitude;
    private String radius;

    public AlertLocalization() {
    }

    @Ignore
    public AlertLocalization(String type, String locationName, String createTime, String latitude, String longitude) {
        this.type = type;
        this.locationName = locationName;
        this.createTime = createTime;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Ignore
    public AlertLocalization(String id, String type, String locationName, String createTime, String latitude, String longitude) {
        this.id = id;
        this.type = type;
        this.locationName = locationName;
        this.createTime = createTime;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Boolean getAlertSMSstat() {
        return alertSMSstat;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRadius() {
        return radius;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAlertSMSstat(Boolean alertSMSstat) {
        this.alertSMSstat = alertSMSstat;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Leaves out radius, so two instances that differ only in radius print the same.
        return "AlertLocalization{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", locationName='" + locationName + '\'' +
                ", uuid='" + uuid + '\'' +
                ", createTime='" + createTime + '\'' +
                ", alertSMSstat=" + alertSMSstat +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}
