/*
 * Mutable holder for the VPN filtering settings: flags for the VPN, its watchdog and three
 * blocking categories, lists of browsers, devices and URL fragments, and two DNS server strings.
 * VpnUtils reads the category flags and URL lists through ConfigurationManager to decide whether a
 * domain is blocked. Fields are package-private, so code in package vpn can set them without the
 * setters. Getters and setters pass list references through unchanged, so later edits to a
 * caller's list show up here.
 */
package vpn;

import java.util.ArrayList;
import java.util.List;

public class VPNConfig {

    boolean isVPNEnabled;
    boolean isVPNWatchDogEnabled;
    boolean blockAdultSites;
    /**
     * When true, VpnUtils blocks any domain that contains one of social_media_urls.
     */
    boolean blockSocialMediaSites;
    /**
     * When true, VpnUtils blocks any domain that contains one of video_urls.
     */
    boolean blockVideoSites;

    List<String> allowedBrowsers;
    /**
     * The full constructor does not set this, so it stays null until setBanned_devices is called.
     */
    List<String> banned_devices;
    List<String> social_media_urls;
    List<String> video_urls;
    /**
     * VpnUtils checks this list whatever the flags say, matching when an entry contains the domain
     * rather than the other way round.
     */
    List<String> own_urls;

    String regularDNS;
    String safeSearchDNS;

    /**
     * Leaves every flag false and every list and string null, so readers must handle null lists,
     * as VpnUtils does.
     */
    public VPNConfig() {
    }

    /**
     * Accepts ArrayList for the lists but stores them as List; banned_devices is not among the
     * parameters.
     */
    public VPNConfig(boolean isVPNEnabled, boolean isVPNWatchDogEnabled, boolean blockAdultSites, boolean blockSocialMediaSites, boolean blockVideoSites, ArrayList<String> allowedBrowsers, ArrayList<String> social_media_urls, ArrayList<String> video_urls, ArrayList<String> own_urls, String regularDNS, String safeSearchDNS) {
        this.isVPNEnabled = isVPNEnabled;
        this.isVPNWatchDogEnabled = isVPNWatchDogEnabled;
        this.blockAdultSites = blockAdultSites;
        this.blockSocialMediaSites = blockSocialMediaSites;
        this.blockVideoSites = blockVideoSites;
        this.allowedBrowsers = allowedBrowsers;
        this.social_media_urls = social_media_urls;
        this.video_urls = video_urls;
        this.own_urls = own_urls;
        this.regularDNS = regularDNS;
        this.safeSearchDNS = safeSearchDNS;
    }

    public List<String> getAllowedBrowsers() {
        return allowedBrowsers;
    }

    public List<String> getBanned_devices() {
        return banned_devices;
    }

    public List<String> getOwn_urls() {
        return own_urls;
    }

    public String getRegularDNS() {
        return regularDNS;
    }

    public String getSafeSearchDNS() {
        return safeSearchDNS;
    }

    public List<String> getSocial_media_urls() {
        return social_media_urls;
    }

    public List<String> getVideo_urls() {
        return video_urls;
    }

    public boolean isBlockAdultSites() {
        return blockAdultSites;
    }

    public boolean isBlockSocialMediaSites() {
        return blockSocialMediaSites;
    }

    public boolean isBlockVideoSites() {
        return blockVideoSites;
    }

    public boolean isVPNEnabled() {
        return isVPNEnabled;
    }

    public boolean isVPNWatchDogEnabled() {
        return isVPNWatchDogEnabled;
    }

    /**
     * Some list setters take ArrayList and others take List, so callers holding only a List can
     * use setBanned_devices and setOwn_urls directly.
     */
    public void setAllowedBrowsers(ArrayList<String> allowedBrowsers) {
        this.allowedBrowsers = allowedBrowsers;
    }

    public void setBanned_devices(List<String> banned_devices) {
        this.banned_devices = banned_devices;
    }

    public void setBlockAdultSites(boolean blockAdultSites) {
        this.blockAdultSites = blockAdultSites;
    }

    public void setBlockSocialMediaSites(boolean blockSocialMediaSites) {
        this.blockSocialMediaSites = blockSocialMediaSites;
    }

    public void setBlockVideoSites(boolean blockVideoSites) {
        this.blockVideoSites = blockVideoSites;
    }

    public void setOwn_urls(List<String> own_urls) {
        this.own_urls = own_urls;
    }

    public void setRegularDNS(String regularDNS) {
        this.regularDNS = regularDNS;
    }

    public void setSafeSearchDNS(String safeSearchDNS) {
        this.safeSearchDNS = safeSearchDNS;
    }

    public void setSocial_media_urls(ArrayList<String> social_media_urls) {
        this.social_media_urls = social_media_urls;
    }

    public void setVPNEnabled(boolean VPNEnabled) {
        isVPNEnabled = VPNEnabled;
    }

    public void setVPNWatchDogEnabled(boolean VPNWatchDogEnabled) {
        isVPNWatchDogEnabled = VPNWatchDogEnabled;
    }

    public void setVideo_urls(ArrayList<String> video_urls) {
        this.video_urls = video_urls;
    }

    @Override
    public String toString() {
        // The text is labelled VPNRemoteConfig and leaves out banned_devices.
        return "VPNRemoteConfig{" +
                "isVPNEnabled=" + isVPNEnabled +
                ", isVPNWatchDogEnabled=" + isVPNWatchDogEnabled +
                ", blockAdultSites=" + blockAdultSites +
                ", blockSocialMediaSites=" + blockSocialMediaSites +
                ", blockVideoSites=" + blockVideoSites +
                ", allowedBrowsers=" + allowedBrowsers +
                ", social_media_urls=" + social_media_urls +
                ", video_urls=" + video_urls +
                ", own_urls=" + own_urls +
                ", regularDNS='" + regularDNS + '\'' +
                ", safeSearchDNS='" + safeSearchDNS + '\'' +
                '}';
    }
}
