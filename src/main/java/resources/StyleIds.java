/*
 * Exposes one fixed integer resource identifier as a compile-time constant.
 */
package resources;

public final class StyleIds {
    public static final int resourceId = 2132017198;
}
