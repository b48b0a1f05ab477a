/*
 * Reply wrapper holding a status, a list of ExternalIdLicense entries and a map of extra
 * properties. Both collections start empty rather than null, and the getters return the live
 * instances, so callers can add to them directly.
 */
package pl.fenvitix.safemob.models.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.fenvitix.safemob.models.ExternalIdLicense;

public class GetByExternalIdResponse {

    private List<ExternalIdLicense> license = new ArrayList<ExternalIdLicense>();

    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    String status;

    public GetByExternalIdResponse(String status) {
        this.status = status;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public List<ExternalIdLicense> getLicense() {
        return license;
    }

    public String getStatus() {
        return status;
    }
}
