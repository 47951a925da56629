/*
 * Base for ad holders: subclasses define readiness, and isNotReady negates it.
 */
package ads;

public abstract class AdStateHolder {
    protected AdState state = AdState.AD_INIT;

    abstract boolean isReady();
    public boolean isNotReady() {
        return !isReady();
    }
}
