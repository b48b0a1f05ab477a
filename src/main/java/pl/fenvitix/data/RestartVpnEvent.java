package pl.fenvitix.data;

/**
 * Has no fields; posted after a configuration update so the VPN filter restarts with it.
 */
public class RestartVpnEvent {
}
