package pl.fenvitix.safemob.models;

/**
 * One parent e-mail address as the backend lists it: name is "PRIMARY" or "SECONDARY".
 */
public class Email {

    private String name;

    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
