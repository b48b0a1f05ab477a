/*
 * Groups the app-control settings: a recent-apps block switch, global and single access-time
 * rules, the list of applications, the list of application groups, and two override flags. The
 * lists and accessTime start non-null, so a fresh instance can be read without null checks until a
 * setter stores null.
 */
package pl.fenvitix.data.models.configuration;

import java.util.ArrayList;
import java.util.List;

public class ApplicationControl {
    private Boolean recentApplicationsBlock;
    private List<AccessTime> globalAccessTime = new ArrayList<>();
    private AccessTime accessTime = new AccessTime();
    private List<Application> application = new ArrayList<>();
    private List<ApplicationGroup> applicationGroup = new ArrayList<>();
    /**
     * Both override flags are kept as ints: the setters write 1 or 0, and the is-methods treat any
     * nonzero value as true.
     */
    private int accessTypeSCOverride;
    private int accessTypeNSCOverride;

    public AccessTime getAccessTime() {
        return accessTime;
    }

    public List<Application> getApplication() {
        return application;
    }

    public List<ApplicationGroup> getApplicationGroup() {
        return applicationGroup;
    }

    public List<AccessTime> getGlobalAccessTime() {
        return globalAccessTime;
    }

    /**
     * This is a boxed Boolean with no initial value, so it returns null until it is set.
     */
    public Boolean getRecentApplicationsBlock() {
        return recentApplicationsBlock;
    }

    public boolean isAccessTypeNSCOverride() {
        return accessTypeNSCOverride != 0;
    }

    public boolean isAccessTypeSCOverride() {
        return accessTypeSCOverride != 0;
    }

    public void setAccessTime(AccessTime accessTime) {
        this.accessTime = accessTime;
    }

    public void setAccessTypeNSCOverride(boolean accessTypeNSCOverride) {
        this.accessTypeNSCOverride = accessTypeNSCOverride ? 1 : 0;
    }

    public void setAccessTypeSCOverride(boolean accessTypeSCOverride) {
        this.accessTypeSCOverride = accessTypeSCOverride ? 1 : 0;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * this object.
     */
    public void setApplication(List<Application> application) {
        this.application = application;
    }

    public void setApplicationGroup(List<ApplicationGroup> applicationGroup) {
        this.applicationGroup = applicationGroup;
    }

    public void setGlobalAccessTime(List<AccessTime> globalAccessTime) {
        this.globalAccessTime = globalAccessTime;
    }

    public void setRecentApplicationsBlock(Boolean recentApplicationsBlock) {
        this.recentApplicationsBlock = recentApplicationsBlock;
    }
}
