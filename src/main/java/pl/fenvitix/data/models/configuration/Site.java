/*
 * Describes a site entry with a name, an enabled flag, an optional creation time string and a list
 * of child Site objects, so entries form a tree of any depth.
 */
package pl.fenvitix.data.models.configuration;

import java.util.List;

public class Site {
    String createTime;
    String name;
    boolean enabled;
    List<Site> subPages;

    public Site() {
    }

    public Site(String name, boolean enabled, List<Site> subPages) {
        this.name = name;
        this.enabled = enabled;
        this.subPages = subPages;
    }
    /**
     * Use when the site have no sub pages
     */
    public Site(String name, boolean enabled) {
        // subPages stays null here, so callers of getSubPages must handle null, not just an empty
        // list.
        this.name = name;
        this.enabled = enabled;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public List<Site> getSubPages() {
        return subPages;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubPages(List<Site> subPages) {
        this.subPages = subPages;
    }

    @Override
    public String toString() {
        // Nested pages print by recursion through the list's own toString, and an unset createTime
        // or subPages shows as null.
        return "Site{" +
                "name='" + name + '\'' +
                ", createTime='" + createTime + '\'' +
                ", enabled=" + enabled +
                ", subPages=" + subPages +
                '}';
    }
}
