package pl.fenvitix.safemob.models;

/**
 * Carries the fields read from a QR code: an access code, a name, the method that says what the
 * code is for, a message, an application name, a device id and an FCM id. The method field is
 * compared against the METHOD_ constants.
 */
public class QrCodeData {

    /**
     * Values the method field can hold; each is an exact string.
     */
    public static final String METHOD_ADD_PC = "add_pc_method";
    public static final String METHOD_LOGIN_ACCESS_CODE_AUTO = "loginAccessCodeAuto";
    public static final String METHOD_LOGIN_ACCESS_CODE_BOK = "loginBok";
    public static final String METHOD_LOGIN_ACCESS_CODE_SL = "loginAccessCodeSilverLink";
    public static final String METHOD_ACCOUNT_ALIAS_INVITATION = "accountAliasInvitation";
    String accessCode;

    String name;
    String method;
    String message;
    String applicationName;
    String deviceId;

    String fcmId;
    /**
     * Not set by the constructor, so it stays null until setId is called.
     */
    String id;

    /**
     * Takes every field except id, in this fixed order of seven strings; no argument is checked
     * for null.
     */
    public QrCodeData(String accessCode, String name, String method, String message, String applicationName, String deviceId, String fcmId) {
        this.accessCode = accessCode;
        this.name = name;
        this.method = method;
        this.message = message;
        this.applicationName = applicationName;
        this.deviceId = deviceId;
        this.fcmId = fcmId;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFcmId() {
        return fcmId;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "QrCodeData{" +
                "accessCode='" + accessCode + '\'' +
                ", name='" + name + '\'' +
                ", method='" + method + '\'' +
                ", message='" + message + '\'' +
                ", applicationName='" + applicationName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", fcmId='" + fcmId + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
