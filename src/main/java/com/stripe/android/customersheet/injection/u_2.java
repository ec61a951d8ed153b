/*
 * Dagger Factory with no inputs that supplies a Named Set<String> from i_2.a.n(). a() returns one
 * shared instance.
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
public final class u_2 implements Factory<Set<String>> {
    @Override
    public Set<String> get() {
        return c();
    }

    public static u_2 a() {
        return a_2.a();
    }

    public static Set<String> c() {
        // Both get() and direct callers receive i_2.a.n()'s set after Preconditions.f.
        return Preconditions.f(i_2.a.n());
    }

    public static final class a_2 {
        /**
         * Created once when a_2 is initialized, so every a() call returns the same u_2.
         */
        public static final u_2 a = new u_2();

        public static u_2 a() {
            return a;
        }
    }
}
