package pl.fenvitix.safemob.models;

/**
 * One parent phone number as the backend lists it: name is "PRIMARY" or "SECONDARY".
 */
public class Msisdn {

    private String name;

    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
