package pl.fenvitix.data.models.configuration;

import lombok.Getter;
import lombok.Setter;

/**
 * The whole configuration of the child's device, as the server sends and receives it.
 */
@Getter
@Setter
public class Configuration {
    private Account account;
    private Profile profile;
}
