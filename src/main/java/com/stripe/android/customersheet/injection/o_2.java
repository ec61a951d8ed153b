/*
 * Dagger Factory that produces a core networking e_2 from an Application provider and a c0_2
 * provider, through i_2.a.h.
 */
package com.stripe.android.customersheet.injection;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class o_2 implements Factory<com.stripe.android.core.networking.e_2> {
    public final do_.c_2<Application> a;

    public final do_.c_2<com.stripe.android.c0_2> b;

    public o_2(do_.c_2<Application> applicationProvider,
            do_.c_2<com.stripe.android.c0_2> analyticsProvider) {
        this.a = applicationProvider;
        this.b = analyticsProvider;
    }

    @Override
    public com.stripe.android.core.networking.e_2 get() {
        // Only the Application is resolved here; the c0_2 provider itself is passed on unresolved.
        return c(a.get(), b);
    }

    public static o_2 a(do_.c_2<Application> applicationProvider,
            do_.c_2<com.stripe.android.c0_2> analyticsProvider) {
        return new o_2(applicationProvider, analyticsProvider);
    }

    public static com.stripe.android.core.networking.e_2 c(Application application,
            do_.c_2<com.stripe.android.c0_2> analytics) {
        // Static path that callers can use without a factory instance; get() goes through it too,
        // so both return i_2.a.h's result after Preconditions.f.
        return Preconditions.f(i_2.a.h(application, analytics));
    }
}
