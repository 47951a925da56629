/*
 * Declares no methods, so implementing it adds no behaviour of its own.
 */
package store;

public interface DataStore {
}
