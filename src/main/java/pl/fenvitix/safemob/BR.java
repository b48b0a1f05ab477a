/*
 * Holds a single public int constant, _all, whose value is 0.
 */
package pl.fenvitix.safemob;

public class BR {
  public static final int _all = 0;
}
