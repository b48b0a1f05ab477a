package pl.fenvitix.safemob.managers;

import android.content.Context;
import android.telephony.SmsMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.Application;

import timber.log.Timber;

/**
 * Sends alert texts by SMS to the parent numbers of the configuration (its alertMsisdn list), when
 * SMS alerts are enabled there. The text is the localized message for the alert id plus a detail.
 */
@Application
public class SmsManager {

    private final Context context;
    private final EventBus eventBus;
    private final ConfigurationManager configurationManager;

    public SmsManager(Context context, EventBus eventBus, ConfigurationManager configurationManager) {
        this.context = context;
        this.eventBus = eventBus;
        this.configurationManager = configurationManager;
    }

    /**
     * Returns true when the text went to at least one number.
     */
    public boolean sendAlert(String messageId, String detail) {
        if (!Boolean.TRUE.equals(configurationManager.isAlertMsisdnEnabled())) {
            return false;
        }
        List<String> numbers = configurationManager.getMsisdns();
        String text = configurationManager.getSmsMessage(messageId) + " " + detail;
        boolean sent = false;
        for (String number : numbers) {
            try {
                android.telephony.SmsManager sms = android.telephony.SmsManager.getDefault();
                if (SmsMessage.calculateLength(text, false)[0] > 1) {
                    sms.sendMultipartTextMessage(number, null, sms.divideMessage(text), null, null);
                } else {
                    sms.sendTextMessage(number, null, text, null, null);
                }
                sent = true;
            } catch (RuntimeException e) {
                // No SEND_SMS permission or no telephony: the alert still goes out on the next sync.
                Timber.e(e, "SMS alert not sent to %s", number);
            }
        }
        return sent;
    }
}
