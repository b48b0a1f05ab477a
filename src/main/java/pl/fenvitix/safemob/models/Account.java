package pl.fenvitix.safemob.models;

import java.util.HashMap;
import java.util.Map;

import pl.fenvitix.safemob.models.network.AmountOfLicenseTypeNames;
import pl.fenvitix.safemob.models.network.TokenInfo;

/**
 * Account details as received. Every field is an object type, so any of them, including the three
 * Boolean flags, may be null when absent.
 */
public class Account {

    private String uuid;
    private String email;
    /**
     * createdDate and pinHashedChangeDate are kept as plain strings. No date format is checked or
     * parsed in this class.
     */
    private String createdDate;
    private String tenantName;
    private String pinHashedChangeDate;
    private String accountPrimaryOrigin;
    /**
     * emailVerificationCodeUsed and emailVerificationCodeIsUsed are separate fields, and each
     * getter reads only its own one.
     */
    private Boolean emailVerificationCodeUsed;
    private Boolean verified;
    private Boolean emailVerificationCodeIsUsed;
    private AmountOfLicenseTypeNames amountOfLicenseTypeNames;
    private TokenInfo tokenInfo;
    /**
     * Starts as an empty map, so getAdditionalProperties returns this same map rather than null,
     * and changes made through it show in the account.
     */
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * @return Origin of creating account
     */
    public String getAccountPrimaryOrigin() {
        return accountPrimaryOrigin;
    }

    /**
     * @return additional properties
     */
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * Amount of licenses
     *
     * @return The {@link AmountOfLicenseTypeNames}
     */
    public AmountOfLicenseTypeNames getAmountOfLicenseTypeNames() {
        return amountOfLicenseTypeNames;
    }

    /**
     * String representation of created date
     *
     * @return createdDate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * @return E-mail of user
     */
    public String getEmail() {
        return email;
    }

    /**
     * Email code is or not used flag
     *
     * @return logic flag
     */
    public Boolean getEmailVerificationCodeIsUsed() {
        return emailVerificationCodeIsUsed;
    }

    /**
     * Email code is or not used flag
     *
     * @return logic flag
     */
    public Boolean getEmailVerificationCodeUsed() {
        return emailVerificationCodeUsed;
    }

    /**
     * @return pin hashed change time as string
     */
    public String getPinHashedChangeDate() {
        return pinHashedChangeDate;
    }

    /**
     * @return Tenant name of account
     */
    public String getTenantName() {
        return tenantName;
    }

    /**
     * @return Object with token details ({@link TokenInfo})
     */
    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }

    /**
     * Accounts UUID
     *
     * @return string representation of UUID
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Value define verification status of account
     *
     * @return logical boolean
     */
    public Boolean getVerified() {
        return verified;
    }

}
