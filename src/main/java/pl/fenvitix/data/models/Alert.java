/*
 * Holds one alert record: a type code, a free-form value and a creation time kept as text, plus an
 * id and an SMS flag that are set only through setters. The type is meant to be one of the string
 * constants declared here, but neither constructor nor setType checks this. A missing SMS flag
 * reads as false through its getter, so callers get a plain true or false even for records built
 * without one.
 */
package pl.fenvitix.data.models;

public class Alert {

    /**
     * Type codes meant for the type field. Any string is accepted, so a code must be spelled
     * exactly as declared here to match.
     */
    public static final String TYPE_LOW_BATTERY = "battery_low";
    public static final String TYPE_LIMIT_EXCEEDED = "phone_limit_exceeded";
    public static final String TYPE_USER_SWITCHED = "user_in_background";
    public static final String TYPE_INVALID_PIN_BLOCK = "pin_violation_alert";
    public static final String TYPE_VALID_PIN_ENTERED = "valid_pin_entered";
    public static final String TYPE_VALID_PIN_ENTERED_PROTECTION = "valid_pin_entered_protection";
    public static final String TYPE_VALID_PIN_ENTERED_LIMIT = "valid_pin_entered_limit";
    public static final String TYPE_VALID_PIN_ENTERED_SETTINGS = "valid_pin_entered_settings";
    public static final String STATUS_UPDATED = "status_updated";
    public static final String TYPE_PROTECTION_OFF = "protection_off";
    public static final String TYPE_PROTECTION_ON = "protection_on";
    public static final String TYPE_ACCESSIBILITY_OFF = "accessibility_off";
    public static final String TYPE_LOCATION_OFF = "location_off";
    public static final String TYPE_ASK_PARENT_FOR_TIME_APP = "parent_ask_time_app";
    public static final String TYPE_ASK_PARENT_FOR_PERMISSION_APP = "parent_ask_pc_time";
    public static final String TYPE_ASK_PARENT_FOR_UNBLOCK_APP = "parent_ask_unblock_app";
    /**
     * These last three codes are upper case while the others are lower snake case, so comparisons
     * must use the exact form written here.
     */
    public static final String ALERT_SERVICE_SHUTDOWN = "ALERT_SERVICE_SHUTDOWN";
    public static final String CHILD_PHONE_CONFIG_STARTED = "CHILD_PHONE_CONFIG_STARTED";
    public static final String CHILD_PHONE_CONFIG_FINISHED = "CHILD_PHONE_CONFIG_FINISHED";

    private long id;
    private String type;
    private String value;
    /**
     * Boxed so that it can stay unset. An unset value prints as null in toString, but
     * getAlertSMSstat reports it as false.
     */
    private Boolean alertSMSstat;
    /**
     * Kept as a string, so its format is whatever the caller supplies; nothing here parses or
     * validates it.
     */
    private String createTime;

    /**
     * Leaves id at 0 and alertSMSstat null, so the SMS getter returns false until a value is set.
     */
    public Alert(String type, String value, String createTime) {
        this.type = type;
        this.value = value;
        this.createTime = createTime;
    }

    /**
     * Leaves every field at its default: id 0 and all reference fields null.
     */
    public Alert() {
    }

    /**
     * Maps null to false. For example, a freshly built Alert returns false, and so does one after
     * setAlertSMSstat(null); only an explicit true returns true.
     */
    public Boolean getAlertSMSstat() {
        if (alertSMSstat == null) {
            return false;
        } else {
            return alertSMSstat;
        }
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setAlertSMSstat(Boolean alertSMSstat) {
        this.alertSMSstat = alertSMSstat;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints the raw alertSMSstat, so an unset flag shows as null here even though the getter
        // returns false.
        return "Alert{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                ", alertSMSstat=" + alertSMSstat +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
