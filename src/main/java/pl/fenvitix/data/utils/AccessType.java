/*
 * Holds the string names of access kinds as plain constants.
 */
package pl.fenvitix.data.utils;

public class AccessType {

    public static final String BLOCK = "block";
    public static final String CALL_OUT = "callOut";
    public static final String ALL = "all";
    public static final String SMS_IN = "smsIn";

}
