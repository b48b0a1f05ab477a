/*
 * Reply wrapper with a status, a list of Email entries and a map of extra properties. The list and
 * map start empty, and their getters hand out those same instances, so changes made through them
 * alter this object.
 */
package pl.fenvitix.safemob.models.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.fenvitix.safemob.models.Email;

public class GetEmailsResponse {

    private List<Email> email = new ArrayList<Email>();

    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    private String status;


    public GetEmailsResponse(String status) {
        this.status = status;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public List<Email> getEmail() {
        return email;
    }

    public String getStatus() {
        return status;
    }
}
