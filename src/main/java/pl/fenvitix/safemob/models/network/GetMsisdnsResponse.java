/*
 * Reply wrapper with a status, a list of Msisdn entries and a map of extra properties. Both
 * collections are created empty when the object is built and are returned by reference rather than
 * copied.
 */
package pl.fenvitix.safemob.models.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.fenvitix.safemob.models.Msisdn;

public class GetMsisdnsResponse {

    private List<Msisdn> msisdn = new ArrayList<Msisdn>();

    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    private String status;

    public GetMsisdnsResponse(String status) {
        this.status = status;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public List<Msisdn> getMsisdn() {
        return msisdn;
    }

    public String getStatus() {
        return status;
    }

}
