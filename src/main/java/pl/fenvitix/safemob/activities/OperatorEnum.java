package pl.fenvitix.safemob.activities;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Collections;
import java.util.List;

/**
 * Maps SIM data to an operator by constant name, by lowercase alias or by the MCC+MNC string.
 * ORANGE and NJU share "26003", so an MNC lookup always gives ORANGE, which is declared first.
 */
public enum OperatorEnum {
    PLAY("26006", Collections.EMPTY_LIST),
    PLUS("26001", Collections.singletonList("centertel")),
    T_MOBILE("26002", Collections.singletonList("era")),
    ORANGE("26003", Collections.EMPTY_LIST),
    NJU("26003", Collections.singletonList("nju")),
    NO_OPERATOR("NO_OPERATOR", Collections.EMPTY_LIST);

    private final String mMnc;
    private final List<String> mNames;

    OperatorEnum(String mMnc, List<String> names) {
        this.mMnc = mMnc;
        this.mNames = names;
    }

    /**
     * Returns the first match in declaration order, or null when nothing matches.
     */
    private static OperatorEnum getByMNC(String mnc) {
        for (OperatorEnum operatorEnum : OperatorEnum.values()) {
            if (operatorEnum.getmMnc().equals(mnc)) return operatorEnum;
        }
        return null;
    }

    private static OperatorEnum getByName(String name) {
        for (OperatorEnum operatorEnum : OperatorEnum.values()) {
            for (String opName : operatorEnum.getmNames()) {
                if (opName.equalsIgnoreCase(name)) return operatorEnum;
            }
        }
        return null;
    }

    public static OperatorEnum getCurrentOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        OperatorEnum currentOperator = null;
        // Without a ready SIM neither lookup runs and the result is NO_OPERATOR.
        if (tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
            currentOperator = OperatorEnum.safeValueOf(tm.getSimOperatorName());
            if (currentOperator == null || OperatorEnum.NO_OPERATOR.equals(currentOperator)) {
                currentOperator = OperatorEnum.getByMNC(tm.getSimOperator());
            }
        }

        if (currentOperator == null) {
            currentOperator = OperatorEnum.NO_OPERATOR;
        }

        return currentOperator;
    }

    /**
     * This never returns null, and unknown input gives NO_OPERATOR. It tries the constant name,
     * then the aliases, then the codes; for example, "nju" matches NJU by name and "Era" maps to
     * T_MOBILE by alias.
     */
    public static OperatorEnum safeValueOf(String currentOperatorName) {
        OperatorEnum operatorEnum = null;

        try {
            operatorEnum = OperatorEnum.valueOf(currentOperatorName.toUpperCase());
        } catch (IllegalArgumentException e) {
        }

        if (operatorEnum == null) {
            operatorEnum = OperatorEnum.getByName(currentOperatorName);
        }

        if (operatorEnum == null) {
            operatorEnum = OperatorEnum.getByMNC(currentOperatorName);
        }

        if (operatorEnum == null) {
            operatorEnum = OperatorEnum.NO_OPERATOR;
        }

        return operatorEnum;
    }

    public String getmMnc() {
        return mMnc;
    }

    public List<String> getmNames() {
        return mNames;
    }
}
