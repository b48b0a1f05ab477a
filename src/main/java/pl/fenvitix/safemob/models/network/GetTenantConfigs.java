/*
 * Reply wrapper listing TenantConfig entries, with a status and a map of extra properties. The
 * list and map start empty and are returned by reference. The no-argument constructor leaves the
 * status null, while the other constructor sets it.
 */
package pl.fenvitix.safemob.models.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetTenantConfigs {

    private List<TenantConfig> configurations = new ArrayList<TenantConfig>();

    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    private String status;

    public GetTenantConfigs(String status) {
        this.status = status;
    }

    public GetTenantConfigs() {
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public List<TenantConfig> getConfigurations() {
        return configurations;
    }

    public String getStatus() {
        return status;
    }
}
