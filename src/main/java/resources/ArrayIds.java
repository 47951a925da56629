/*
 * Exposes one fixed integer resource identifier as a compile-time constant.
 */
package resources;

public final class ArrayIds {
    public static final int resourceId = 2130903042;
}
