/*
 * Carries the application-control part of a configuration, tagged APPLICATION: a DTO-wrapped
 * access time, two DTO-wrapped string overrides, a plain list of global access times and a
 * recent-applications block flag. Every field is an object type that starts null, so readers must
 * treat each as possibly unset.
 */
package pl.fenvitix.data.models.configuration.elements;

import java.util.List;

import pl.fenvitix.data.models.configuration.AccessTime;

public class ConfigurationApplicationElement extends ConfigurationElement {
    private DTO<AccessTime> accessTime;
    private DTO<String> accessTypeNSCOverride;
    private DTO<String> accessTypeSCOverride;
    /**
     * Unlike the access time and the overrides, this list is not wrapped in DTO.
     */
    private List<AccessTime> globalAccessTime;
    private Boolean recentApplicationsBlock;

    public DTO<AccessTime> getAccessTime() {
        return accessTime;
    }

    public DTO<String> getAccessTypeNSCOverride() {
        return accessTypeNSCOverride;
    }

    public DTO<String> getAccessTypeSCOverride() {
        return accessTypeSCOverride;
    }

    public List<AccessTime> getGlobalAccessTime() {
        return globalAccessTime;
    }

    @Override
    public ConfigurationElementKey getKey() {
        // The key is fixed by the class and does not depend on field contents, so an instance
        // can't report any other key.
        return ConfigurationElementKey.APPLICATION;
    }

    public Boolean getRecentApplicationsBlock() {
        return recentApplicationsBlock;
    }

    public void setAccessTime(DTO<AccessTime> accessTime) {
        this.accessTime = accessTime;
    }

    public void setAccessTypeNSCOverride(DTO<String> accessTypeNSCOverride) {
        this.accessTypeNSCOverride = accessTypeNSCOverride;
    }

    public void setAccessTypeSCOverride(DTO<String> accessTypeSCOverride) {
        this.accessTypeSCOverride = accessTypeSCOverride;
    }

    public void setGlobalAccessTime(List<AccessTime> globalAccessTime) {
        this.globalAccessTime = globalAccessTime;
    }

    public void setRecentApplicationsBlock(Boolean recentApplicationsBlock) {
        this.recentApplicationsBlock = recentApplicationsBlock;
    }
}
