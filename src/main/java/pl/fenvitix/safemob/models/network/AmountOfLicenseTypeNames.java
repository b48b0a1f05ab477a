package pl.fenvitix.safemob.models.network;

/**
 * Number of licences an account holds per licence type; Account only carries it.
 */
public class AmountOfLicenseTypeNames {
}
