/*
 * Describes a monitored place: a geofence, a monitor-type bit mask, a monitoring schedule, a name,
 * an enabled flag and identifiers. Each isMonitorType method tests one bit of monitorType, so
 * several can be true at once. Equality and hashing use only uuid. alarmId, geofenceTransition and
 * lastAlertDate are transient runtime state kept beside the configured values.
 */
package pl.fenvitix.data.models.configuration;

public class Location {
    // monitor type flags
    public static final int MONITOR_TYPE_SILENT = 0x20;  // 32
    private static final int MONITOR_TYPE_SOUND = 0x08;  // 8

    /**
     * Each flag is a separate bit, so combined types are sums. For example, monitorType 36 (0x20 |
     * 0x04) makes isMonitorTypeSilent and isMonitorTypeIn true and the other three false.
     */
    private static final int MONITOR_TYPE_IN = 0x04; // 4
    private static final int MONITOR_TYPE_OUT = 0x02; // 2
    private static final int MONITOR_TYPE_NOT_IN = 0x01; // 1


    private int notifyLocationInterval;
    private String uuid;
    private String name;
    /**
     * This is a boxed Boolean. Only the five-argument constructor, the name-only constructor and
     * setEnabled give it a value, so isEnabled returns null on objects built by the other
     * constructors until it is set.
     */
    private Boolean enabled;

    private Geofence geofence;
    private int monitorType;
    private MonitorTime monitorTime;
    private String id;
    /**
     * Starts at -1 in every constructor, because field initializers run first. Marking these three
     * fields transient keeps them out of Java serialization and, by default, out of Gson's output.
     */
    private transient int alarmId = -1;
    private transient int geofenceTransition; // Geofence type (transition)
    private transient String lastAlertDate; // last date of alert execution

    public Location() {

    }

    public Location(String name, boolean enabled, Geofence geofence, int monitorType, MonitorTime monitorTime) {
        this.name = name;
        this.geofence = geofence;

        this.enabled = enabled;
        this.monitorType = monitorType;
        this.monitorTime = monitorTime;
    }

    public Location(String name) {
        this.name = name;
        this.enabled = false;
    }

    /**
     * Builds the geofence from the coordinates and radius. enabled, monitorType and monitorTime
     * stay at their defaults (null, 0, null), so every isMonitorType check returns false.
     */
    public Location(String name, double latitude, double longtitude, int radius) {
        this.name = name;

        this.geofence = new Geofence(latitude, longtitude, radius);

    }

    /**
     * Same as the four-argument form, but it also sets id, which is separate from uuid, the field
     * that equality uses.
     */
    public Location(String name, double latitude, double longtitude, int radius, String id) {
        this.name = name;

        this.geofence = new Geofence(latitude, longtitude, radius);
        this.id = id;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Location location = (Location) o;

        // Only uuid decides equality, and name, geofence, schedule and the runtime fields are
        // ignored, which matches hashCode.
        if (!uuid.equals(location.uuid)) return false;

        return true;
    }

    public int getAlarmId() {
        return alarmId;
    }

    public Geofence getGeofence() {
        return geofence;
    }

    public int getGeofenceTransition() {
        return geofenceTransition;
    }

    public String getId() {
        return id;
    }

    public String getLastAlertDate() {
        return lastAlertDate;
    }

    public MonitorTime getMonitorTime() {
        return monitorTime;
    }

    public int getMonitorType() {
        return monitorType;
    }

    public String getName() {
        return name;
    }

    public int getNotifyLocationInterval() {
        return notifyLocationInterval;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public boolean isMonitorTypeIn() {
        // Masks out one bit. With monitorType 5 (0x04 | 0x01), this method and isMonitorTypeNotIn
        // return true and isMonitorTypeOut returns false.
        return (monitorType & MONITOR_TYPE_IN) != 0;
    }

    public boolean isMonitorTypeNotIn() {
        return (monitorType & MONITOR_TYPE_NOT_IN) != 0;
    }

    public boolean isMonitorTypeOut() {
        return (monitorType & MONITOR_TYPE_OUT) != 0;
    }

    public boolean isMonitorTypeSilent() {
        return (monitorType & MONITOR_TYPE_SILENT) != 0;
    }

    public boolean isMonitorTypeSound() {
        return (monitorType & MONITOR_TYPE_SOUND) != 0;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public void setEnabled(Boolean isEnabled) {
        this.enabled = isEnabled;
    }

    public void setGeofence(Geofence geofence) {
        this.geofence = geofence;
    }

    public void setGeofenceTransition(int geofenceTransition) {
        this.geofenceTransition = geofenceTransition;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastAlertDate(String lastAlertDate) {
        this.lastAlertDate = lastAlertDate;
    }

    public void setMonitorTime(MonitorTime monitorTime) {
        this.monitorTime = monitorTime;
    }

    public void setMonitorType(int monitorType) {
        this.monitorType = monitorType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotifyLocationInterval(int notifyLocationInterval) {
        this.notifyLocationInterval = notifyLocationInterval;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Includes the transient runtime fields, so log output also shows alarmId, the transition
        // and the last alert date.
        return "Location{" +
                "uuid='" + uuid + '\'' +
                ", name='" + name + '\'' +
                ", enabled=" + enabled +
                ", notifyLocationInterval=" + notifyLocationInterval +
                ", geofence=" + geofence +
                ", monitorType=" + monitorType +
                ", monitorTime=" + monitorTime +
                ", id='" + id + '\'' +
                ", alarmId=" + alarmId +
                ", geofenceTransition=" + geofenceTransition +
                ", lastAlertDate='" + lastAlertDate + '\'' +
                '}';
    }
}
