package pl.fenvitix.data.models.configuration;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A parent's phone number for alerts; name is "PRIMARY" or "SECONDARY", label the parent's name.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class AlertMsisdn {
    private String value;
    private String name;
    private String label;

    public AlertMsisdn(String value, String name) {
        this.value = value;
        this.name = name;
    }
}
