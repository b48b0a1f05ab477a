/*
 * Holds a silent-mode state: a manual flag, a list of active zone strings, a status string and a
 * silent flag, with plain getters and setters. Every field carries Gson's @Expose, so all four are
 * kept when Gson is set to serialize only exposed fields.
 */
package pl.fenvitix.safemob.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class SilentZoneInfo {

    /**
     * Boxed Booleans stay null when a value is absent from the input, so callers must check for
     * null before unboxing.
     */
    @Expose
    public Boolean manualSilentEnabled;
    @Expose
    public ArrayList<String> silentZonesActive;
    @Expose
    public String status;
    @Expose
    public Boolean silent;

    public Boolean getManualSilentEnabled() {
        return manualSilentEnabled;
    }

    public Boolean getSilent() {
        return silent;
    }

    public ArrayList<String> getSilentZonesActive() {
        return silentZonesActive;
    }

    public String getStatus() {
        return status;
    }

    public void setManualSilentEnabled(Boolean manualSilentEnabled) {
        this.manualSilentEnabled = manualSilentEnabled;
    }

    public void setSilent(Boolean silent) {
        this.silent = silent;
    }

    public void setSilentZonesActive(ArrayList<String> silentZonesActive) {
        this.silentZonesActive = silentZonesActive;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
