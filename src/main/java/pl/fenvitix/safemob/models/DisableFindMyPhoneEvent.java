package pl.fenvitix.safemob.models;

/**
 * Has no fields; its type alone carries the meaning.
 */
public class DisableFindMyPhoneEvent {
}
