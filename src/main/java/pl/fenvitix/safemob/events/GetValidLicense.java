/*
 * Carries a config flag and a license flow choice; which fields are set depends on the constructor
 * used.
 */
package pl.fenvitix.safemob.events;

import pl.fenvitix.safemob.events.restResponse.ResponseGetValidLicenseSuccessEvent;

public class GetValidLicense {
    boolean configFlow;
    ResponseGetValidLicenseSuccessEvent.GetValidFlow flow;

    public GetValidLicense(ResponseGetValidLicenseSuccessEvent.GetValidFlow flow) {
        // configFlow keeps its default of false here.
        this.flow = flow;
    }

    public GetValidLicense(){
        this.configFlow = false;
        this.flow = ResponseGetValidLicenseSuccessEvent.GetValidFlow.DEFAULT;
    }

    public GetValidLicense(boolean configFlow) {
        // flow stays null with this constructor, unlike the no-argument one, which sets DEFAULT.
        this.configFlow = configFlow;
    }

    public ResponseGetValidLicenseSuccessEvent.GetValidFlow getFlow() {
        return flow;
    }

    public boolean isConfigFlow() {
        return configFlow;
    }
}
