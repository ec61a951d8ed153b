package common.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.u_2;

/**
 * Class StatusResultBase.
 */
public abstract class StatusResultBase extends ResultBase {
    /**
     * Constructor for StatusResultBase.
     *
     * @param googleApiClient Google API client.
     */
    public StatusResultBase(final com.google.android.gms.common.api.k_2 googleApiClient) {
        super(googleApiClient);
    }

    /**
     * Create a new result by status.
     *
     * @param status Status returned from client.
     *
     * @return The status itself as the result.
     */
    @Override
    public final u_2 k(final Status status) {
        // The result is the Status object itself, so this API's result is never wrapped.
        return status;
    }

}
