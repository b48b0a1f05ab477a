/*
 * Holds the result of an authentication call: a status, an access token, the Account, and two open
 * maps for extra properties and parameters. The maps start as empty HashMaps, while the token and
 * account stay null unless assigned, and the account has no setter here.
 */
package pl.fenvitix.safemob.models.network;

import java.util.HashMap;
import java.util.Map;

import pl.fenvitix.safemob.models.Account;

public class AuthStatusResponse {

    private String accessToken;

    private Account account;

    private Map<String, Object> additionalProperties = new HashMap<String, Object>();


    private Map<String, Object> params = new HashMap<String, Object>();

    private String status;


    public AuthStatusResponse(String status) {
        this.status = status;
    }

    public AuthStatusResponse(){

    }

    public String getAccessToken() {
        return accessToken;
    }

    public Account getAccount() {
        return account;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Chains through the account and its token info with no null checks, so it throws
     * NullPointerException if either is null.
     */
    public String getRefreshToken() {
        return getAccount().getTokenInfo().getRefreshToken();
    }

    public String getStatus() {
        return status;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Swaps the map reference instead of copying entries, so a null argument makes getParams
     * return null.
     */
    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
