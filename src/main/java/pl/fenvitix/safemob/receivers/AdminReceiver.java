package pl.fenvitix.safemob.receivers;

import android.app.admin.DeviceAdminReceiver;

/**
 * Device admin of the app (res/xml/device_admin): while active, the app can't be uninstalled
 * without first turning it off in the system settings.
 */
public class AdminReceiver extends DeviceAdminReceiver {
}
