/*
 * Exposes one fixed integer resource identifier as a compile-time constant.
 */
package resources;

public final class AttrIds {
    public static final int resourceId = 2130969648;
}
