/*
 * Turns international "+"-prefixed phone numbers into their national form using libphonenumber.
 */
package pl.fenvitix.data.utils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import timber.log.Timber;

public class PhoneNumberFormatter {
    public static final String TAG = "PhoneNumberFormatter";

    public static String RemoveCountryPrefix(String num) {

        // Null, empty and non-"+" inputs return unchanged. The empty region passed to parse works
        // only because the "+" supplies the country code.
        if (num == null || num.isEmpty() || num.charAt(0) != '+')
            return num;

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        try {
            // getNationalNumber is a long, so formatting and any leading zero are lost. For
            // example, "+48 123 456 789" becomes "123456789". On a parse failure the original
            // input is returned.
            return String.valueOf(phoneUtil.parse(num, "").getNationalNumber());
        } catch (NumberParseException e) {
            Timber.d(e, "NumberParseException was thrown: " + e.toString());
        }

        return num;
    }
}
