/*
 * Keeps the Context given at construction for showing notifications, with two string constants, a
 * NotificationCompat builder field and a static notificationId.
 */
package pl.fenvitix.safemob.managers;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import pl.fenvitix.safemob.Application;

@Application
public class NotificationManager {

    public static final String ALARM = "Alarm";
    Context context;
    private static final String DEFAULT = "Safemob debug";
    NotificationCompat.Builder mBuilder;
    /**
     * Static, so every NotificationManager instance reads and writes one shared id.
     */
    public static int notificationId;

    public NotificationManager(Context context) {
        this.context = context;
    }

    public void showNotification(String body) {

    }

    public void showNotification(String title, String body) {

    }

    private void saveNewLineToFile(String newLine, Context context) {

    }
}
