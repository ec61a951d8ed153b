package common.client;

/**
 * Class ResultBase.
 */
public abstract class ResultBase extends com.google.android.gms.common.api.internal.b_2.a_2 {
    /**
     * Constructor for ResultBase.
     *
     * @param googleApiClient Google API client.
     */
    public ResultBase(final com.google.android.gms.common.api.k_2 googleApiClient) {
        // Every op of this type is bound to CommonApi.API, whatever client is passed.
        super(CommonApi.API, googleApiClient);
    }
}
