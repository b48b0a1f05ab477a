/*
 * Describes one controlled app: its package name, display name, access type, install date, group
 * id and access-time rules. It is built either from JSON through create, which maps the
 * @SerializedName keys, or from a Parcel through CREATOR. Equality and hashing use only name, so
 * two instances with the same name count as the same app in sets and maps, whatever their other
 * fields hold.
 */
package pl.fenvitix.data.models.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Application implements Parcelable {
    public static final Parcelable.Creator<Application> CREATOR = new Parcelable.Creator<Application>() {
        @Override
        public Application createFromParcel(Parcel source) {
            return new Application(source);
        }

        @Override
        public Application[] newArray(int size) {
            return new Application[size];
        }
    };

    /**
     * Starts as "1". Gson builds this class through its no-argument constructor, so JSON that
     * lacks accessType keeps this default.
     */
    @SerializedName("accessType")
    private String accessType = "1";
    @SerializedName("accessTime")
    private AccessTime accessTime;
    @SerializedName("name")
    public String name;
    @SerializedName("installDate")
    private String installDate;
    @SerializedName("displayName")
    public String displayName;
    @SerializedName("whitelisted")
    private String whitelisted;
    @SerializedName("weekAccessTime")
    private List<AccessTime> weekAccessTime;
    @SerializedName("groupId")
    private String groupId;
    /**
     * Because the field is transient, Gson neither reads nor writes it, and writeToParcel leaves
     * it out as well.
     */
    public transient String iconUri;

    public Application() {
    }

    public Application(String displayName, String name) {
        this.displayName = displayName;
        this.name = name;
    }

    /**
     * Reads name, displayName, accessType, accessTime, groupId, installDate and whitelisted in the
     * same order that writeToParcel writes them. weekAccessTime and iconUri are not in the parcel,
     * so a copy comes back with both set to null.
     */
    public Application(Parcel in) {
        name = in.readString();
        displayName = in.readString();
        accessType = in.readString();
        accessTime = in.readParcelable(AccessTime.class.getClassLoader());
        groupId = in.readString();
        installDate = in.readString();
        whitelisted = in.readString();
    }

    /**
     * The lenient Gson parser accepts JSON with relaxed syntax, such as unquoted names, and each
     * call builds a new parser.
     */
    public static Application create(String json) {
        return new GsonBuilder().setLenient().create().fromJson(json, Application.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Application that = (Application) o;

        // Only name is compared, and display name, access settings and group play no part.
        if (!name.equals(that.name)) return false;

        return true;
    }

    public AccessTime getAccessTime() {
        return accessTime;
    }

    public String getAccessType() {
        return accessType;
    }

    /**
     * Never returns null: it gives displayName when set, then a fixed label for the YouTube
     * package, then an empty string. For example, displayName null with name "com.example.app"
     * gives "".
     */
    public String getDisplayName() {
        if (displayName != null) {
            return displayName;
        } else {
            if (name != null) {
                if ("com.google.android.youtube".equals(name)) {
                    return "Youtube";
                }

            }
        }

        return "";
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getInstallDate() {
        return installDate;
    }

    public String getName() {
        return name;
    }

    public List<AccessTime> getWeekAccessTime() {
        return weekAccessTime;
    }

    public String getWhitelisted() {
        return whitelisted;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so the two stay consistent.
        return name.hashCode();
    }

    public void setAccessTime(AccessTime time) {
        this.accessTime = time;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWeekAccessTime(List<AccessTime> weekAccessTime) {
        this.weekAccessTime = weekAccessTime;
    }

    public void setWhitelisted(String whitelisted) {
        this.whitelisted = whitelisted;
    }

    @Override
    public String toString() {
        return "Application{" +
                "name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", accessType='" + accessType + '\'' +
                ", accessTime=" + accessTime +
                ", groupId='" + groupId + '\'' +
                ", installDate='" + installDate + '\'' +
                ", whitelisted='" + whitelisted + '\'' +
                ", iconUri='" + iconUri + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(accessType);
        // writeParcelable stores the class name before the fields, which is why the reader passes
        // AccessTime's class loader.
        dest.writeParcelable(accessTime, flags);
        dest.writeString(groupId);
        dest.writeString(installDate);
        dest.writeString(whitelisted);
    }
}
