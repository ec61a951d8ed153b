/*
 * Dagger Factory for a function from customersheet d_2 to paymentsheet m0_2, built by r0_2.a.b
 * from a Context and a CoroutineContext. Both providers are read when get() runs, so r0_2.a.b
 * receives plain values rather than providers. The o0_2 component skips the factory instance and
 * calls the static c() directly with its stored Context and h's value.
 */
package com.stripe.android.customersheet.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

import zo.Function1;

@DaggerGenerated
@QualifierMetadata(
    value = "com.stripe.android.core.injection.IOContext"
)
@ScopeMetadata
public final class t0_2
        implements Factory<Function1<com.stripe.android.customersheet.d_2, com.stripe.android.paymentsheet.m0_2>> {
    public final do_.c_2<Context> a;

    public final do_.c_2<CoroutineContext> b;

    public t0_2(do_.c_2<Context> contextProvider,
            do_.c_2<CoroutineContext> workContextProvider) {
        this.a = contextProvider;
        this.b = workContextProvider;
    }

    @Override
    public Function1<com.stripe.android.customersheet.d_2, com.stripe.android.paymentsheet.m0_2> get() {
        // Each get() reads both providers again and calls r0_2.a.b again, so two calls can return
        // two distinct function objects.
        return c(a.get(), b.get());
    }

    public static t0_2 a(do_.c_2<Context> contextProvider,
            do_.c_2<CoroutineContext> workContextProvider) {
        return new t0_2(contextProvider, workContextProvider);
    }

    public static Function1<com.stripe.android.customersheet.d_2, com.stripe.android.paymentsheet.m0_2> c(
            Context context, CoroutineContext workContext) {
        // The work context is passed through untouched; this class adds nothing to it before
        // handing it to r0_2.a.b.
        return Preconditions.f(r0_2.a.b(context, workContext));
    }
}
