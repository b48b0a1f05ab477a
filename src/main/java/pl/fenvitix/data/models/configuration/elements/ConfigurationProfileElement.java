/*
 * Carries the profile part of a configuration, tagged PROFILE: a protection flag, statistics,
 * rewards, name, colour, presentation group and a DTO-wrapped image id. All fields start null, and
 * lists are stored as passed.
 */
package pl.fenvitix.data.models.configuration.elements;

import java.util.List;

public class ConfigurationProfileElement extends ConfigurationElement {
    /**
     * A Boolean, so it can be null, whereas Profile keeps a primitive boolean defaulting to false;
     * passing a null from here to Profile.setIsProtected would throw a NullPointerException on
     * unboxing.
     */
    private Boolean isProtected;
    private List<String> statistics;
    private Integer rewards;
    private String name;
    private String profileColour;
    private String presentationGroup;
    private DTO<String> profileImageUUID;

    @Override
    public ConfigurationElementKey getKey() {
        return ConfigurationElementKey.PROFILE;
    }

    public String getName() {
        return name;
    }

    public String getPresentationGroup() {
        return presentationGroup;
    }

    public String getProfileColour() {
        return profileColour;
    }

    public DTO<String> getProfileImageUUID() {
        return profileImageUUID;
    }

    /**
     * The accessor pair is named getProtected and setProtected, unlike getIsProtected and
     * setIsProtected in Profile.
     */
    public Boolean getProtected() {
        return isProtected;
    }

    public Integer getRewards() {
        return rewards;
    }

    public List<String> getStatistics() {
        return statistics;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPresentationGroup(String presentationGroup) {
        this.presentationGroup = presentationGroup;
    }

    public void setProfileColour(String profileColour) {
        this.profileColour = profileColour;
    }

    public void setProfileImageUUID(DTO<String> profileImageUUID) {
        this.profileImageUUID = profileImageUUID;
    }

    public void setProtected(Boolean aProtected) {
        isProtected = aProtected;
    }

    public void setRewards(Integer rewards) {
        this.rewards = rewards;
    }

    public void setStatistics(List<String> statistics) {
        this.statistics = statistics;
    }
}
