package pl.fenvitix.safemob.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.telephony.TelephonyManager;

import java.util.List;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.TimeMonitor;

import timber.log.Timber;

/**
 * The build flavour and device-wide actions. This build is the phone app
 * (com.galteto.parental.control): neither the BSF nor the PC flavour.
 */
public final class DeviceStateManager {

    private static final String FLAVOR = "phone";

    private DeviceStateManager() {
    }

    /**
     * The BSF flavour registers its providers under ".locon" authorities and has its own images.
     */
    public static boolean isBSF() {
        return "bsf".equals(FLAVOR);
    }

    public static boolean isPC() {
        return "pc".equals(FLAVOR);
    }

    /**
     * True when the device can place calls.
     */
    public static boolean isPhone(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * Kills the PC app's processes, as HomeActivity does, and returns how many it killed.
     */
    public static int killPid(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        int killed = 0;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.contains("pl.locon.br.pc")) {
                    Process.sendSignal(process.pid, Process.SIGNAL_KILL);
                    Process.killProcess(process.pid);
                    killed++;
                }
            }
        }
        return killed;
    }

    /**
     * The device was removed by the parent: protection stops, usage stats, the location queue and
     * the preferences are wiped, and the app starts again at its first screen.
     */
    public static void deleteDataResetApp(TimeMonitor timeMonitor, ConfigurationManager configurationManager, LocationsDBManager locationsDBManager, SharedPreferences sharedPreferences, Context context, String reason) {
        Timber.d("deleteDataResetApp: %s", reason);
        configurationManager.stopProtection(false);
        timeMonitor.getDb().clearAllTables();
        timeMonitor.getDomainsDatabase().clearAllTables();
        locationsDBManager.deleteQueueDatabase();
        sharedPreferences.edit().clear().apply();
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (start != null) {
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(start);
        }
    }
}
