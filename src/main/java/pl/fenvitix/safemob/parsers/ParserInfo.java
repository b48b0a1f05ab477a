package pl.fenvitix.safemob.parsers;

/**
 * One entry of the remote "parser_info" map: the view id that holds the value for one version of
 * one app ("*" matches any version).
 */
public class ParserInfo {
    private String appPackage;
    private String appVersion;
    private String idForValue;

    public String getAppPackage() {
        return appPackage;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getIdForValue() {
        return idForValue;
    }
}
