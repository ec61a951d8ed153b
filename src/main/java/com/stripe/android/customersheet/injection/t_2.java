/*
 * Dagger Factory that derives an on.a_2 from an Android Resources provider through i_2.a.m.
 */
package com.stripe.android.customersheet.injection;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class t_2 implements Factory<on.a_2> {
    public final do_.c_2<Resources> a;

    public t_2(do_.c_2<Resources> resourcesProvider) {
        this.a = resourcesProvider;
    }

    @Override
    public on.a_2 get() {
        // The Resources provider is read on each get(), with nothing kept between calls.
        return c(a.get());
    }

    public static t_2 a(do_.c_2<Resources> resourcesProvider) {
        return new t_2(resourcesProvider);
    }

    public static on.a_2 c(Resources resources) {
        // Static entry point shared with get(); the i_2.a.m result passes through Preconditions.f
        // before return.
        return Preconditions.f(i_2.a.m(resources));
    }
}
