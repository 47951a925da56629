/*
 * Implements the empty Analytics interface and adds no behaviour of its own.
 */
package analytics;

public class AnalyticsImpl implements Analytics {
}
