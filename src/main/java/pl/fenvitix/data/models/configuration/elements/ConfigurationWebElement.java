/*
 * Carries the web-control part of a configuration: an element type, a nullable protection flag and
 * a list of blocked resource strings, all set through the only constructor and named for Gson by
 * @SerializedName.
 */
package pl.fenvitix.data.models.configuration.elements;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfigurationWebElement extends ConfigurationElement implements Serializable{
    /**
     * Set by the constructor and free to differ from the fixed WEB returned by getKey; only this
     * field, not getKey, goes into Gson output.
     */
    @SerializedName("elementType")
    ConfigurationElementKey elementType;
    @SerializedName("wwwProtection")
    Boolean wwwProtection;
    @SerializedName("blockedResources")
    List<String> blockedResources;

    public ConfigurationWebElement(ConfigurationElementKey elementType, Boolean wwwProtection, List<String> blockedResources) {
        this.elementType = elementType;
        this.wwwProtection = wwwProtection;
        this.blockedResources = blockedResources;
    }

    public List<String> getBlockedResources() {
        return blockedResources;
    }

    @Override
    public ConfigurationElementKey getKey() {
        return ConfigurationElementKey.WEB;
    }

    public Boolean getWwwProtection() {
        return wwwProtection;
    }

    public void setBlockedResources(List<String> blockedResources) {
        this.blockedResources = blockedResources;
    }

    public void setWwwProtection(Boolean wwwProtection) {
        this.wwwProtection = wwwProtection;
    }
}
