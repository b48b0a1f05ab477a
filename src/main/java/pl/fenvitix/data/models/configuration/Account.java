/*
 * Holds an account identifier, two alert channel lists and a Boolean switch for each channel. Both
 * list getters replace a null list with a new empty one before returning it, so callers can add to
 * the result without a null check, even after a setter stored null.
 */
package pl.fenvitix.data.models.configuration;

import java.util.ArrayList;
import java.util.List;

public class Account {
    /**
     * These are boxed Booleans, so they stay null until set, and callers that unbox them must
     * expect that.
     */
    private Boolean alertEmailEnabled;
    private Boolean alertMsisdnEnabled;
    private List<AlertMsisdn> alertMsisdn = new ArrayList<>();
    private List<AlertEmail> alertEmail = new ArrayList<>();
    private String accountUuid;

    public String getAccountUuid() {
        return accountUuid;
    }

    public List<AlertEmail> getAlertEmail() {
        // The replacement list is stored in the field, so items added to the returned list are
        // kept by this Account.
        if (alertEmail == null) {
            alertEmail = new ArrayList<>();
        }
        return alertEmail;
    }

    public Boolean getAlertEmailEnabled() {
        return alertEmailEnabled;
    }

    public List<AlertMsisdn> getAlertMsisdn() {
        if (alertMsisdn == null) {
            alertMsisdn = new ArrayList<>();
        }
        return alertMsisdn;
    }

    public Boolean getAlertMsisdnEnabled() {
        return alertMsisdnEnabled;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public void setAlertEmail(List<AlertEmail> alertEmail) {
        this.alertEmail = alertEmail;
    }

    public void setAlertEmailEnabled(Boolean alertEmailEnabled) {
        this.alertEmailEnabled = alertEmailEnabled;
    }

    public void setAlertMsisdn(List<AlertMsisdn> alertMsisdn) {
        this.alertMsisdn = alertMsisdn;
    }

    public void setAlertMsisdnEnabled(Boolean alertMsisdnEnabled) {
        this.alertMsisdnEnabled = alertMsisdnEnabled;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so a list that a setter left null prints as null here rather
        // than as an empty list.
        return "Account{" +
                "alertMsisdnEnabled=" + alertMsisdnEnabled +
                ", alertMsisdn=" + alertMsisdn +
                ", alertEmailEnabled=" + alertEmailEnabled +
                ", alertEmail=" + alertEmail +
                ", accountUuid='" + accountUuid + '\'' +
                '}';
    }
}
