package pl.fenvitix.data.models.configuration;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A parent's e-mail for alerts; name is "PRIMARY" or "SECONDARY".
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class AlertEmail {
    private String value;
    private String name;
}
