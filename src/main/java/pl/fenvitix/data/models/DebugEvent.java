/*
 * Holds one debug log entry: a type code, a creation time, an optional description, extra text and
 * source, and a position. Latitude and longitude are stored as integers in millionths of a degree,
 * and the AsDouble getters turn them back into degrees. Each type code is a distinct power of two,
 * so several types can be held in one int as a bit mask.
 */
package pl.fenvitix.data.models;

import androidx.annotation.Nullable;

public class DebugEvent {

    /**
     * Each code is a single bit, from 2 up to 4096, and none uses the value 1. The order listed
     * here is not the bit order: 32 comes before 16.
     */
    public static final int TYPE_GEO_IN = 2;
    public static final int TYPE_GEO_OUT = 4;
    public static final int TYPE_GEO_OTHER = 8;
    public static final int TYPE_CREATE_GEOFENCE_MANAGER = 32;
    public static final int TYPE_LASTLOCATION = 16;
    public static final int TYPE_CREATE_APPLICATION = 64;
    public static final int TYPE_GEOFENCE_ERROR = 128;
    public static final int TYPE_GEOFENCE_START = 256;
    public static final int TYPE_GEOFENCE_STOP = 512;
    public static final int TYPE_LICENSE = 1024;
    public static final int TYPE_LOCATION_CHANGE = 2048;
    public static final int TYPE_GEOFENCE_ALARM = 4096;


    private long id;
    private long createTime;
    private int type;
    @Nullable
    private String desc;
    @Nullable
    private String extra;
    /**
     * Stores degrees scaled by 1,000,000, so 52229675 means 52.229675 degrees. At this scale an
     * int reaches about 2147 degrees, well beyond the ±180 range.
     */
    private int latitude;
    private int longitude;
    @Nullable
    private String source;

    public long getCreateTime() {
        return createTime;
    }

    @Nullable
    public String getDesc() {
        return desc;
    }

    @Nullable
    public String getExtra() {
        return extra;
    }

    public long getId() {
        return id;
    }

    public int getLatitude() {
        return latitude;
    }

    public double getLatitudeAsDouble() {
        // Divides in double arithmetic, so for example -74006000 gives -74.006. Without the cast
        // the division would still be done in floating point because 1E6 is a double, but the cast
        // makes the intent explicit.
        return (double) latitude / 1E6;
    }

    public int getLongitude() {
        return longitude;
    }

    public double getLongitudeAsDouble() {
        return (double) longitude / 1E6;
    }

    @Nullable
    public String getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(@Nullable String desc) {
        this.desc = desc;
    }

    public void setExtra(@Nullable String extra) {
        this.extra = extra;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public void setSource(@Nullable String source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }
}
