/*
 * Dagger Factory for a Named zo.a_2<String> built by r0_2.a.d from a c0_2 provider. It has the
 * same shape as u0_2 but delegates to a different method.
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
public final class v0_2 implements Factory<zo.a_2<String>> {
    public final do_.c_2<com.stripe.android.c0_2> a;

    public v0_2(do_.c_2<com.stripe.android.c0_2> stripeProvider) {
        this.a = stripeProvider;
    }

    @Override
    public zo.a_2<String> get() {
        // The provider itself is passed on unresolved; this get() never calls a.get().
        return c(a);
    }

    public static v0_2 a(do_.c_2<com.stripe.android.c0_2> stripeProvider) {
        return new v0_2(stripeProvider);
    }

    public static zo.a_2<String> c(
            do_.c_2<com.stripe.android.c0_2> stripe) {
        // The result of r0_2.a.d passes through Preconditions.f for both get() and static callers.
        return Preconditions.f(r0_2.a.d(stripe));
    }
}
