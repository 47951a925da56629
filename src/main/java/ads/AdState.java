package ads;

/**
 * Represents the state of an ad.
 */
public enum AdState {
    /**
     * Initial value used by AdStateHolder.
     */
    AD_INIT,
    AD_LOADING,
    AD_LOADED,
    AD_LOAD_FAIL,
    AD_RENDER_SUCCESS
}
