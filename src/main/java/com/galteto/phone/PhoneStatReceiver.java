/*
 * Tracks phone call state from broadcasts while the configuration reports protection. The current
 * incoming or outgoing number and the ringing and off-hook flags live in static fields shared
 * across receiver objects. Each onReceive first injects the configuration manager, then updates
 * the flags from the state extra, then updates the numbers from either the outgoing-call action or
 * the telephony call state.
 */
package com.galteto.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.managers.ConfigurationManager;

import timber.log.Timber;

public class PhoneStatReceiver extends BroadcastReceiver {

    public static String incomingNumber;
    public static String outgoingNumber;
    public static boolean offHook;
    public static boolean ringing;

    public ConfigurationManager configurationManager;

    @Override
    public void onReceive(final Context context, Intent intent) {
        DataComponent dataComponent = DataComponent.Initializer.init(context.getApplicationContext());
        PhoneComponent phoneComponent = PhoneComponent.Initializer.getInstance(dataComponent);
        // Injection has to run before configurationManager is read below, or that field is still
        // null.
        phoneComponent.inject(this);

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);

        // When protection is off or the telephony service is missing nothing is updated, and the
        // final log prints the numbers left by earlier broadcasts.
        if (configurationManager.isProtected() && telephonyManager != null) {

            handleCallState(context, intent);


            if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
                String phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);

                if (phoneNumber == null) {
                    Timber.e("OUTGOING_CALL: null");
                    return;
                }

                // An outgoing call replaces any stored incoming number, so at most one of the two
                // is set after this branch.
                outgoingNumber = phoneNumber;
                incomingNumber = null;
                Timber.e("OUTGOING_CALL: %s", outgoingNumber);
            } else {

                Timber.e("call state: %s", telephonyManager.getCallState());
                switch (telephonyManager.getCallState()) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        String num = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                        // A ringing broadcast without the number extra keeps the number already
                        // stored.
                        if (num != null) {
                            incomingNumber = num;
                        }
                        outgoingNumber = null;
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        Timber.e(" OFFHOOK");
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        Timber.e(" IDLE");
                        incomingNumber = outgoingNumber = null;
                        break;

                }
            }
        }
        Timber.e("onReceive : number: " + incomingNumber + " / " + outgoingNumber);
    }

    public final void handleCallState(final Context context, final Intent intent) {
        String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

        if (TelephonyManager.EXTRA_STATE_RINGING.equals(phoneState)) {
            ringing = true;
        }
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(phoneState)) {
            offHook = true;
        }
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(phoneState)) {
            // A call that went from ringing to idle without going off hook is logged as missed,
            // and the flags are then reset for the next call. For example, RINGING then IDLE logs
            // it, while RINGING, OFFHOOK, IDLE does not.
            if (ringing && !offHook) {
                Timber.d("Got missed call");
            }
            ringing = false;
            offHook = false;
        }
    }

}
