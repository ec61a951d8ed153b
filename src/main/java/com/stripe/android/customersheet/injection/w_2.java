/*
 * Dagger Factory for a Named zo.a_2<String> built by i_2.a.p from a c0_2 provider.
 */
package com.stripe.android.customersheet.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    value = "javax.inject.Named"
)
@ScopeMetadata
public final class w_2 implements Factory<zo.a_2<String>> {
    public final do_.c_2<com.stripe.android.c0_2> a;

    public w_2(do_.c_2<com.stripe.android.c0_2> stripeProvider) {
        this.a = stripeProvider;
    }

    @Override
    public zo.a_2<String> get() {
        // The provider is passed as is, so get() never resolves c0_2 itself.
        return c(a);
    }

    public static w_2 a(do_.c_2<com.stripe.android.c0_2> stripeProvider) {
        return new w_2(stripeProvider);
    }

    public static zo.a_2<String> c(
            do_.c_2<com.stripe.android.c0_2> stripe) {
        // Static path shared with get(); i_2.a.p's result passes through Preconditions.f before
        // return.
        return Preconditions.f(i_2.a.p(stripe));
    }
}
