/*
 * Event object holding one boolean sign-in loading flag, fixed at construction.
 */
package pl.fenvitix.safemob.events.ui;

public class SignInLoadingState {

    boolean state;

    public SignInLoadingState(boolean state) {
        this.state = state;
    }

    public boolean getState() {
        return state;
    }
}
