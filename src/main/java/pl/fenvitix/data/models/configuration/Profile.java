/*
 * Holds one profile's whole configuration as a mutable bean: identity and device data, rewards and
 * statistics, location reports, web, application, reminder and contact controls, bed time, device
 * flags and alert channels. Every getter returns the stored object itself, so a caller that edits
 * a returned list or control object changes this profile directly. Fields left unset stay null,
 * except the lists and flags given defaults below.
 */
package pl.fenvitix.data.models.configuration;

import java.util.ArrayList;
import java.util.List;

import pl.fenvitix.safemob.models.BedTime;

public class Profile {
    private String name;
    private DeviceStatus deviceStatus;
    private Integer rewards;
    private String deviceId;
    /**
     * Starts as an empty list, but setStatistics stores whatever list it gets, including null, so
     * the empty default holds only until that setter runs.
     */
    private List<String> statistics = new ArrayList<>();
    private boolean isProtected = false;
    /**
     * Primitive int, so an unset interval reads as 0 rather than null.
     */
    private int notifyLocationInterval;
    private WebControl webControl;
    private Boolean wwwProtection;
    /**
     * Unlike statistics and location, this list has no default and is null until
     * setProtectedWWWCategories runs.
     */
    private List<String> protectedWWWCategories;
    private ApplicationControl applicationControl;
    private RemainderControl remainderControl;
    private ContactControl contactControl;
    private List<Location> location = new ArrayList<>();
    private BedTime bedTime;
    private String deviceType;
    private String presentationGroup;
    private Boolean blockUltraBatterySaveXiaomi;
    private Boolean blockIncognitoChrome;
    private Boolean alertEmailEnabled;
    /**
     * Defaults to true, while alertEmailEnabled has no default and reads null until set.
     */
    private Boolean alertMsisdnEnabled = true;
    private Boolean hateSpeechEnabled;
    /**
     * Neither alert list has a setter, so the lists created here are the only ones; entries are
     * added or removed through the list returned by getAlertMsisdn or getAlertEmail.
     */
    private List<AlertMsisdn> alertMsisdn = new ArrayList<>();
    private List<AlertEmail> alertEmail = new ArrayList<>();

    public List<AlertEmail> getAlertEmail() {
        return alertEmail;
    }

    public Boolean getAlertEmailEnabled() {
        return alertEmailEnabled;
    }

    public List<AlertMsisdn> getAlertMsisdn() {
        return alertMsisdn;
    }

    public Boolean getAlertMsisdnEnabled() {
        return alertMsisdnEnabled;
    }

    public ApplicationControl getApplicationControl() {
        return applicationControl;
    }

    public BedTime getBedTime() {
        return bedTime;
    }

    public Boolean getBlockIncognitoChrome() {
        return blockIncognitoChrome;
    }


    public Boolean getBlockUltraBatterySaveXiaomi() {
        return blockUltraBatterySaveXiaomi;
    }

    public ContactControl getContactControl() {
        return contactControl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public DeviceStatus getDeviceStatus() {
        return deviceStatus;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Reads the primitive flag, which is false until setIsProtected is called; the name keeps the
     * Is prefix, unlike getProtected in ConfigurationProfileElement.
     */
    public boolean getIsProtected() {
        return isProtected;
    }

    public boolean getIsWWWProtected() {
        return true;
    }

    /**
     * Returns the live list, empty unless entries were added or setLocation replaced it.
     */
    public List<Location> getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public int getNotifyLocationInterval() {
        return notifyLocationInterval;
    }

    public String getPresentationGroup() {
        return presentationGroup;
    }
    public List<String> getProtectedWWWCategories() {
        return protectedWWWCategories;
    }

    public RemainderControl getRemainderControl() {
        return remainderControl;
    }

    public Integer getRewards() {
        return rewards;
    }

    public List<String> getStatistics() {
        return statistics;
    }

    public WebControl getWebControl() {
        return webControl;
    }

    public void setAlertEmailEnabled(Boolean alertEmailEnabled) {
        this.alertEmailEnabled = alertEmailEnabled;
    }

    public void setAlertMsisdnEnabled(Boolean alertMsisdnEnabled) {
        this.alertMsisdnEnabled = alertMsisdnEnabled;
    }

    public void setApplicationControl(ApplicationControl applicationControl) {
        this.applicationControl = applicationControl;
    }

    public void setBedTime(BedTime bedTime) {
        this.bedTime = bedTime;
    }

    public void setBlockIncognitoChrome(Boolean blockIncognitoChrome) {
        this.blockIncognitoChrome = blockIncognitoChrome;
    }

    public void setBlockUltraBatterySaveXiaomi(Boolean blockUltraBatterySaveXiaomi) {
        this.blockUltraBatterySaveXiaomi = blockUltraBatterySaveXiaomi;
    }

    public void setContactControl(ContactControl contactControl) {
        this.contactControl = contactControl;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceStatus(DeviceStatus deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setIsProtected(boolean aProtected) {
        isProtected = aProtected;
    }

    /**
     * Replaces the list reference outright and stores the list as given, so later edits by the
     * caller show through getLocation.
     */
    public void setLocation(List<Location> location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotifyLocationInterval(int notifyLocationInterval) {
        this.notifyLocationInterval = notifyLocationInterval;
    }

    public void setPresentationGroup(String presentationGroup) {
        this.presentationGroup = presentationGroup;
    }

    public void setProtectedWWWCategories(List<String> protectedWWWCategories) {
        this.protectedWWWCategories = protectedWWWCategories;
    }

    public void setRemainderControl(RemainderControl remainderControl) {
        this.remainderControl = remainderControl;
    }

    public void setRewards(Integer rewards) {
        this.rewards = rewards;
    }

    public void setStatistics(List<String> statistics) {
        this.statistics = statistics;
    }

    public void setWebControl(WebControl webControl) {
        this.webControl = webControl;
    }

    /**
     * Boxes the primitive argument into the Boolean field, so this setter can't store null.
     */
    public void setWwwProtection(boolean aBoolean) {
        this.wwwProtection = aBoolean;
    }
}
