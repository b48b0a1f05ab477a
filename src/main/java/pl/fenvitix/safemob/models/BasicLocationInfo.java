/*
 * Holds one device location fix read from JSON through Gson, where each @SerializedName maps a
 * JSON key onto a field, so "createTime" fills date. Extra details arrive as a string-to-string
 * properties map, and the radius helpers read its RADIUS entry. isLBSType compares the
 * localization type with SOURCE_LBS. locationName has no JSON key and is set only through its
 * setter.
 */
package pl.fenvitix.safemob.models;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class BasicLocationInfo {
    /**
     * Keys for the properties map and the localization type value, matched exactly and
     * case-sensitively.
     */
    public static final String QUALITY = "QUALITY";
    public static final String RADIUS = "RADIUS";
    public static final String SOURCE_LBS = "LBS";

    @SerializedName("createTime")
    public String date;

    @SerializedName("latitude")
    public Double latitude;

    @SerializedName("localizationType")
    public String localizationType;

    @SerializedName("properties")
    public Map<String, String> properties;

    private String locationName;

    @SerializedName("longitude")
    public Double longitude;

    public String getDate() {
        return date;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocalizationType() {
        return localizationType;
    }

    public String getLocationName() {
        return locationName;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    /**
     * Parses the RADIUS property as an int and falls back to 0 when the map is null, the key is
     * absent, or the text is not a whole number. For example "150" gives 150, while "12.5", "abc"
     * or a null value all throw NumberFormatException inside and give 0.
     */
    public int getRadius() {
        int raidus = 0;
        if (properties != null) {
            if (properties.containsKey(RADIUS)) {
                try {
                    raidus = Integer.parseInt(properties.get(RADIUS));
                } catch (NumberFormatException e) {
                    ;
                }
            }
        }
        return raidus;
    }

    /**
     * Returns the raw RADIUS text without parsing it, or null when there is no map or no such key.
     */
    public String getRadiusDescription() {
        if (properties != null) {
            if (properties.containsKey(RADIUS)) {
                return properties.get(RADIUS);
            }
        }
        return null;
    }

    /**
     * Evaluates to true only for the exact string "LBS", and to false for null or any other case
     * such as "lbs".
     */
    public boolean isLBSType() {
        return localizationType != null && localizationType.compareTo(SOURCE_LBS) == 0;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocalizationType(String localizationType) {
        this.localizationType = localizationType;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }
}
