/*
 * Represents a named group of applications that share one access type and one set of access-time
 * settings, and can be passed between Android components as a Parcelable. Membership is held in
 * two ways: applicationNames travels in the parcel, but applicationList, a list of Application
 * objects, does not. weekAccessTime is also outside the parcel, so a group rebuilt from one has
 * weekAccessTime null and applicationList empty.
 */
package pl.fenvitix.data.models.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ApplicationGroup implements Parcelable {
    public static final Parcelable.Creator<ApplicationGroup> CREATOR = new Parcelable.Creator<ApplicationGroup>() {
        @Override
        public ApplicationGroup createFromParcel(Parcel source) {
            return new ApplicationGroup(source);
        }

        @Override
        public ApplicationGroup[] newArray(int size) {
            return new ApplicationGroup[size];
        }
    };

    /**
     * These fields are package-private, so classes in this package can read and write them
     * directly without going through the setters.
     */
    String groupName;
    String groupId;
    String accessType;
    AccessTime accessTime;
    List<AccessTime> weekAccessTime;
    /**
     * Field initializers run before any constructor body, so both lists start empty in every
     * constructor. The five-argument and Parcel constructors then replace applicationNames.
     */
    List<String> applicationNames = new ArrayList<>();
    List<Application> applicationList = new ArrayList<>();

    public ApplicationGroup() {
    }

    public ApplicationGroup(String groupName, String groupId, String accessType, AccessTime accessTime, List<String> applicationNames) {
        this.groupName = groupName;
        this.groupId = groupId;
        this.accessType = accessType;
        this.accessTime = accessTime;
        // Keeps the caller's list by reference rather than copying it.
        this.applicationNames = applicationNames;
    }

    public ApplicationGroup(Parcel in) {
        groupName = in.readString();
        groupId = in.readString();
        accessType = in.readString();
        accessTime = in.readParcelable(AccessTime.class.getClassLoader());
        // createStringArrayList pairs with writeStringList, and it must stay the last read because
        // writeStringList is the last write in writeToParcel.
        applicationNames = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AccessTime getAccessTime() {
        return accessTime;
    }

    public String getAccessType() {
        return accessType;
    }

    public List<Application> getApplicationList() {
        return applicationList;
    }

    public List<String> getApplicationNames() {
        return applicationNames;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<AccessTime> getWeekAccessTime() {
        return weekAccessTime;
    }

    public void setAccessTime(AccessTime accessTime) {
        this.accessTime = accessTime;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setApplicationList(List<Application> applicationList) {
        this.applicationList = applicationList;
    }

    public void setApplicationNames(List<String> applicationNames) {
        this.applicationNames = applicationNames;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setWeekAccessTime(List<AccessTime> weekAccessTime) {
        this.weekAccessTime = weekAccessTime;
    }

    @Override
    public String toString() {
        // Prints only the scalar fields and accessTime, and leaves out both the name list and the
        // application list.
        return "ApplicationGroup{" +
                "groupName='" + groupName + '\'' +
                ", groupId='" + groupId + '\'' +
                ", accessType='" + accessType + '\'' +
                ", accessTime=" + accessTime +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeString(groupId);
        dest.writeString(accessType);
        dest.writeParcelable(accessTime, flags);
        dest.writeStringList(applicationNames);
    }
}
