package pl.fenvitix.safemob.models;

/**
 * Part of the ExternalIdLicense payload; nothing reads its content, so it keeps none.
 */
public class AllowableComponentsNumber {
}
