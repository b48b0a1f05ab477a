/*
 * Carries the web-category part of a configuration: an element type and a list of protected
 * category strings, both given to the only constructor.
 */
package pl.fenvitix.data.models.configuration.elements;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigurationWebCategoriesElement extends ConfigurationElement {
    /**
     * Gson reads and writes this field under the given name; it holds whatever the caller passed
     * and can differ from the fixed WEB_CATEGORIES returned by getKey, which Gson never writes
     * because it is a method.
     */
    @SerializedName("elementType")
    ConfigurationElementKey elementType;
    @SerializedName("protectedWWWCategories")
    List<String> protectedWWWCategories;

    public ConfigurationWebCategoriesElement(ConfigurationElementKey elementType, List<String> protectedWWWCategories) {
        this.elementType = elementType;
        this.protectedWWWCategories = protectedWWWCategories;
    }

    public ConfigurationElementKey getElementType() {
        return elementType;
    }

    @Override
    public ConfigurationElementKey getKey() {
        return ConfigurationElementKey.WEB_CATEGORIES;
    }

    public List<String> getProtectedWWWCategories() {
        return protectedWWWCategories;
    }

    public void setElementType(ConfigurationElementKey elementType) {
        this.elementType = elementType;
    }

    public void setProtectedWWWCategories(List<String> protectedWWWCategories) {
        this.protectedWWWCategories = protectedWWWCategories;
    }
}
