/*
 * Holds contact-control settings: an access-type override string, an access-time rule, the contact
 * list and two flags. accessTime and contact start non-null. The two flags are stored as ints that
 * the setters set to 1 or 0, and the is-methods read any nonzero value as true.
 */
package pl.fenvitix.data.models.configuration;

import java.util.ArrayList;
import java.util.List;

public class ContactControl {
    private String accessTypeOverride;
    /**
     * Defaults to an AccessTime whose numbers are all 0 and whose strictLimit is false.
     */
    private AccessTime accessTime = new AccessTime();
    private List<Contact> contact = new ArrayList<>();

    private int accessTypeInExternal;
    private int accessTypeInBlocked;

    public AccessTime getAccessTime() {
        return accessTime;
    }

    public String getAccessTypeOverride() {
        return accessTypeOverride;
    }

    public List<Contact> getContact() {
        return contact;
    }

    public boolean isAccessTypeInBlocked() {
        return accessTypeInBlocked != 0;
    }

    public boolean isAccessTypeInExternal() {
        return accessTypeInExternal != 0;
    }

    public void setAccessTime(AccessTime accessTime) {
        this.accessTime = accessTime;
    }

    public void setAccessTypeInBlocked(boolean accessTypeInBlocked) {
        this.accessTypeInBlocked = accessTypeInBlocked ? 1 : 0;
    }

    public void setAccessTypeInExternal(boolean accessTypeInExternal) {
        this.accessTypeInExternal = accessTypeInExternal ? 1 : 0;
    }

    public void setAccessTypeOverride(String accessTypeOverride) {
        this.accessTypeOverride = accessTypeOverride;
    }

    public void setContact(List<Contact> contact) {
        this.contact = contact;
    }
}
