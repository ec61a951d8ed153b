package common.client;

import androidx.annotation.NonNull;

import sdk.KeepForSdk;

/**
 * Entry point of the Common API.
 */
public final class CommonApi
{
    /**
     * Key identifying the Common client.
     */
    @NonNull
    @KeepForSdk
    public static final com.google.android.gms.common.api.a_2.g_2<CommonServiceClient> CLIENT_KEY = new com.google.android.gms.common.api.a_2.g_2<>();

    /**
     * Builds the Common client.
     */
    public static final com.google.android.gms.common.api.a_2.a_3<CommonServiceClient, com.google.android.gms.common.api.a_2.d_2.d_3>
            CLIENT_BUILDER = new ServiceClientBuilder();

    /**
     * The API handle used to make calls against.
     */
    @NonNull
    @KeepForSdk
    public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.d_3> API
            = new com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.d_3>("Common.API", CLIENT_BUILDER, CLIENT_KEY);

    /**
     * One shared helper serves every caller, since CommonApiHelper has no fields and builds a new
     * op on each call.
     */
    public static final CommonApiHelper HELPER = new CommonApiHelper();
}
