/*
 * Dagger Factory that turns a Context into a c0_2 via r0_2.a.a. The o0_2 component builds its
 * provider f from this factory.
 */
package com.stripe.android.customersheet.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class s0_2 implements Factory<com.stripe.android.c0_2> {
    public final do_.c_2<Context> a;

    public s0_2(do_.c_2<Context> contextProvider) {
        this.a = contextProvider;
    }

    @Override
    public com.stripe.android.c0_2 get() {
        // The Context provider is read on every get(); this class keeps no result of its own
        // between calls.
        return c(a.get());
    }

    public static s0_2 a(do_.c_2<Context> contextProvider) {
        return new s0_2(contextProvider);
    }

    public static com.stripe.android.c0_2 c(Context context) {
        // Both get() and direct callers end here, so they receive r0_2.a.a's result after
        // Preconditions.f.
        return Preconditions.f(r0_2.a.a(context));
    }
}
