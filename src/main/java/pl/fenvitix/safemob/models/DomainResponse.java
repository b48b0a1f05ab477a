package pl.fenvitix.safemob.models;

/**
 * Answer of the backend's domain check; PanicFragment only needs it to arrive.
 */
public class DomainResponse {

    private String status;

    public String getStatus() {
        return status;
    }
}
