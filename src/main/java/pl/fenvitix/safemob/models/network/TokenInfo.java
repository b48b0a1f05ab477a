package pl.fenvitix.safemob.models.network;

/**
 * Token details of an account.
 */
public class TokenInfo {

    private String refreshToken;

    public String getRefreshToken() {
        return refreshToken;
    }
}
