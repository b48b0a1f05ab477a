package pl.fenvitix.data.models.configuration;

import lombok.Getter;
import lombok.Setter;

/**
 * A phone number from the contact list. Access type "1" lets the number through.
 */
@Getter
@Setter
public class Contact {
    private String value;
    private String accessType;
}
