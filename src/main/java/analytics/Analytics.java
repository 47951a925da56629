/*
 * Declares an empty analytics interface that has no methods.
 */
package analytics;

public interface Analytics {
}
