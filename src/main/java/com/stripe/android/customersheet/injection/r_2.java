/*
 * Dagger Factory with no inputs that supplies a Locale from i_2.a.k(). a() returns one shared
 * instance.
 */
package com.stripe.android.customersheet.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class r_2 implements Factory<Locale> {
    @Override
    public Locale get() {
        return c();
    }

    public static r_2 a() {
        return a_2.a();
    }

    public static Locale c() {
        // The Locale is returned without passing through Preconditions.f, unlike the single-value
        // factories p_2 and u_2.
        return i_2.a.k();
    }

    public static final class a_2 {
        public static final r_2 a = new r_2();

        public static r_2 a() {
            return a;
        }
    }
}
