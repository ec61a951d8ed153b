/*
 * Dagger Factory with no inputs that supplies a Named Set<String> from r0_2.a.g(). The o0_2
 * component passes y0_2.a() three times, into i, l and m, so all three get this one factory
 * instance.
 */
package com.stripe.android.customersheet.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@DaggerGenerated
@QualifierMetadata(
    value = "javax.inject.Named"
)
@ScopeMetadata
public final class y0_2 implements Factory<Set<String>> {
    @Override
    public Set<String> get() {
        return c();
    }

    public static y0_2 a() {
        return a_2.a();
    }

    public static Set<String> c() {
        // The set from r0_2.a.g() passes through Preconditions.f on every call.
        return Preconditions.f(r0_2.a.g());
    }

    public static final class a_2 {
        public static final y0_2 a = new y0_2();

        public static y0_2 a() {
            return a;
        }
    }
}
