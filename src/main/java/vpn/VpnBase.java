/*
 * Empty abstract base type with no members or behaviour.
 */
package vpn;

public abstract class VpnBase{
}
