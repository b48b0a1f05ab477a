package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

/**
 * Input limits for the profile form fields.
 */
public class ValidationHelper {

    public static final int MAX_LENGTH = 30;

    private final Context context;

    public ValidationHelper(Context context) {
        this.context = context;
    }

    /**
     * Appends a length filter to the field's own filters, so typing or pasting stops at MAX_LENGTH
     * characters.
     */
    public void addMaxLengthCap(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        InputFilter[] capped = Arrays.copyOf(filters, filters.length + 1);
        capped[filters.length] = new InputFilter.LengthFilter(MAX_LENGTH);
        editText.setFilters(capped);
    }
}
