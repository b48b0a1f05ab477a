/*
 * Holds shared static final constants that need no instance. Most are string keys for stored
 * preferences or JSON fields, and others are application package names, display names, flag codes
 * and numeric limits. Where a value is used as a storage key, changing the string loses what was
 * saved under the old one, while renaming the field does not. Several field names differ from
 * their values, for example EXCEEDED holds "TYPE_LIMIT_EXC", so search by value when tracing
 * stored data.
 */
package pl.fenvitix.data.utils;

public class Const {
    /**
     * Package names here and below, such as MY_PACKAGE, PARENT_APP_PACKAGE and MIUI_HOME, are
     * compared as exact strings, so a device variant with another package name will not match.
     */
    public static final String ANDROID_SETTINGS = "com.android.settings";
    /**
     * Numeric access-type codes. Together with ACCESS_TYPE_GROUP (2) they form three distinct
     * values, so compare against the exact constant rather than treating the value as a boolean.
     */
    public static final int ACCESS_TYPE_TRUE = 1;
    public static final int ACCESS_TYPE_FALSE = 0;
    public static final String CURRENT_VERSION = "CURRENT_VERSION";
    public static final String TEMP_APPS = "TEMP_APPS";
    public static final String NOT_EXIST = "NOT_EXIST";
    public static final String SYSTEM = "SYSTEM";
    public static final String BROWSER = "BROWSER";
    public static final String PREF_NAME = "preferences";
    public static final String VALUES = "values";
    /**
     * Lower-case "name", distinct from PNAME ("Name") in any case-sensitive lookup such as a JSON
     * field or a preference key.
     */
    public static final String NAME = "name";
    public static final String EXCEEDED = "TYPE_LIMIT_EXC";
    public static final String IS_IN_FOREGROUND = "isInForeground";
    public static final String IS_PROTECTED = "IS_PROTECTED";
    public static final String DATA = "data";
    public static final String DOMAINS_TYPES = "domainsTypes";
    /**
     * Literal text of an empty JSON array, so Gson parses it to a zero-length list or array rather
     * than null.
     */
    public static final String EMPTY_JSON_ARRAY = "[]";
    public static final String PIN_KEY = "pin";
    public static final int ACCESS_TYPE_GROUP = 2;
    public static final String LOW_BATT_KEY = "low_batt_key";
    public static final String RESTART_ACCESSIBILITY_SERVICE = "RESTART_ACCESSIBILITY_SERVICE";
    public static final String ENDING_LIMIT_PERIOD = "ENDING_LIMIT_PERIOD";
    public static final String ENDING_LIMIT_PERIOD_5 = "ENDING_LIMIT_PERIOD_5";
    public static final String RINGER = "RINGER";
    public static final String FIRST_TIME_PROTECTION = "firstTimeProtection";
    public static final String SEND_NOTIFICATION = "sendNotification";
    public static final String APP_NAME = "Parental Control";
    public static final String APP_NAME_SOS = "S.O.S. Alert";
    public static final String RECENT_APPS_BLOCK = "RECENT_APPS_BLOCK";
    public static final String BLOCKED_APPS_VPN = "blocked_apps_vpn";
    /**
     * Boxed Integer rather than int, so it is unboxed wherever arithmetic or an int parameter
     * needs it.
     */
    public static final Integer TIME_AGGREGATION_STATS = 60;
    public static final String PARENTAL_BLOCK_RUNNING = "parentalBlockRunning";
    public static final String MY_PACKAGE = "com.galteto.parental.control";
    public static final String Prefs_FinishedConfigSent = "config_was_initially_send";
    public static final String CONFIG_FINISHED = "finished_config";
    public static final String PREFS_CONFIG_FINISH_ALARM = "config_was_alarmed";
    public static final String KEEP_ALIVE_PERMISSIONS = "KEEP_ALIVE_PERMISSIONS";
    /**
     * Ends with "token=", so the token value has to be appended directly with no separator.
     * CHAT_URL names the preference that can replace it.
     */
    public static final String WEBSOCKET_URI_PROD = "wss://chat.parental-app.example/ws/websocket?token=";
    /**
     * Preference key of the chat socket URL (up to "token="); WEBSOCKET_URI_PROD is its default.
     */
    public static final String CHAT_URL = "chat_url";
    public static final String UNSUPPORTED_BROWSERS = "UNSUPPORTED_BROWSERS";
    public static final String PERMISSIONS_KEY = "PERMISSIONS";
    public static final String APPS_TO_REMOVE = "APPS_TO_REMOVE";
    public static final String RESET_APPS = "RESET_APPS";
    public static final String WAS_ON_MAIN_SCREEN = "WAS_ON_MAIN_SCREEN";
    public static final String YT_BAN_WORDLIST = "yt_ban_wordlist";
    public static final String YOUTUBE_PACKAGE = "com.google.android.youtube";
    public static final String REMOVED_PROTECTION_ALERTS = "removed_protection_alerts";
    public static final String MULTI_WINDOW = "isInMultiWindow";
    public static final String WAS_IN_PERMISSIONS = "WAS_IN_PERMISSION";
    public static final String HATESPEECH_ENABLED = "HATESPEECH_ENABLED";
    public static final String CURRENT_HATESPEECH_VERSION = "current_hatespeech_version";
    public static final String HATESPEECH_LANGUAGE = "HATESPEECH_LANGUAGE";
    public static final String HATESPEECH_URL = "hatespeech_html";
    public static final String HATESPEECH_VERSION = "hatespeech_version";
    public static final String SENDING_QUEUE = "SENDING_APP_QUEUE";
    public static final String OPPO_SETTINGS = "com.coloros.securitypermission";
    public static final String PROVIDERS_CHANGED_STATE = "providers_changed_state";
    public static final String MIUI_HOME = "com.miui.home";
    public static final String MIUI_SETTINGS_PACKAGE = "com.miui.securitycenter";
    /**
     * Holds display text rather than a key. Its non-ASCII letter needs the source to be compiled
     * as UTF-8 to keep the same value.
     */
    public static final String ULTRA_POWER_SAVER = "Ultra oszczędzanie";
    public static final int INTERVAL_MAX = 3600;
    public static final String IS_DIRTY = "is_dirty";
    public static final String SAFE_WEBSITE = "SAFE_WEBSITE";
    public static final String LAST_TIME_NO_ACCESSIBILITY_FOUND = "accessibility_services_check_time";
    public static final String LAST_ACCESSIBILITY_SERVICES_CHECK = "accessibility_services_check";
    public static final String PARENT_APP_PACKAGE = "com.galteto.control";
    public static final String LAST_LOCATION_SERVICES_CHECK = "location_services_check";
    public static final String LAST_TIME_LOCALIZATION_SENT = "last_time_localization_sent";
    public static final String LOCATION_DIALOG_STATE = "location_dialog_state";
    public static final String TEST_DEVICES = "test_devices";
    public static final String DEVICE_ID_KEY = "DEVICE_ID_KEY";
    public static final String CONFIGURATION_KEY = "configuration_key";
    public static final String SHOW_RELEASE_LOGS = "show_release_logs";
    public static final String PIN_TIMEOUT = "pin_timeout";
    /**
     * Same text as AccessType.ALL, so values from the two classes compare equal with equals().
     */
    public static final String ALL = "all";
    public static final Integer MAX_TEMP_APP = 0;
    public static final String ERROR = "ERROR";
    public static final String PARSER_INFO = "PARSER_INFO_REMOTE";
    /**
     * Capitalised "Name", a separate key from NAME ("name").
     */
    public static final String PNAME = "Name";
    public static final String SCREEN_ON_STATE = "SCREEN_ON_STATE";
    /**
     * Short lower-case category tags for call, SMS and web statistics. They are distinct from each
     * other and from the upper-case keys.
     */
    public static final String STATS_CALL = "call";
    public static final String STATS_SMS = "sms";
    public static final String STATS_WWW = "www";
    public static final String OLD_PACKAGE = "OLD_PACKAGE";
    public static final String FINISHING_ACTION = "pl.fenvitix.finish_wizard";
    public static final String ICONS_ALREADY_SENT = "ICONS_ALREADY_SENT";
    public static final String PREFS_GET_GROUPS_LIST = "GET_GROUPS_LIST";

}
