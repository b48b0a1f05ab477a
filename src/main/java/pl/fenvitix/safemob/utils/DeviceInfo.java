package pl.fenvitix.safemob.utils;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.fenvitix.safemob.Application;

/**
 * Facts about the device: model, form factor, telephony, the runtime permissions the app needs and
 * today's index in the week masks.
 */
@Application
public class DeviceInfo {

    private final Context context;

    @Inject
    public DeviceInfo(Context context) {
        this.context = context;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Location always; where the device can call and text, also what PhoneStatReceiver reads of
     * calls and what the SOS sends and dials with.
     */
    public static String[] getPermissions(Context context) {
        if (DeviceStateManager.isPhone(context)) {
            return new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.PROCESS_OUTGOING_CALLS,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.SEND_SMS
            };
        }
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
    }

    public static boolean isGsmDevice(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM;
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Sunday is 0 and Saturday 6: the index into weekAccessTime and the bit of a week-day mask.
     */
    public static int todayInt() {
        int day = DateTime.now().getDayOfWeek();
        return day == 7 ? 0 : day;
    }
}
