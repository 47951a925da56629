/*
 * Declares an empty callback interface that has no methods.
 */
package app.manager;

public interface Callback {
}
