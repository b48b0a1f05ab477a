/*
 * Pairs a status string with a Configuration. The one-argument constructor leaves the
 * configuration null, so callers of getConfiguration must expect null when only a status was
 * given.
 */
package pl.fenvitix.safemob.models.network;

import pl.fenvitix.data.models.configuration.Configuration;

public class GetConfigurationResponse {

    private String status;
    private Configuration configuration;

    public GetConfigurationResponse(String status) {
        this.status = status;
    }

    public GetConfigurationResponse(String status, Configuration configuration) {
        this.status = status;
        this.configuration = configuration;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public String getStatus() {
        return status;
    }
}
