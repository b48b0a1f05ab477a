/*
 * Holds the tag naming a mobile-number contact type.
 */
package pl.fenvitix.data.utils;

public class ContactType {

    public static final String MSISDN = "MSISDN";
}
