/*
 * Exposes two fixed integer resource identifiers as compile-time constants.
 */
package resources;

public final class LayoutIds {
    public static final int firstResourceId = 2131558502;
    public static final int secondResourceId = 2131558504;
}
