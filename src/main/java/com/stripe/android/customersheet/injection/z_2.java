/*
 * Dagger Factory with no inputs that supplies a financialconnections d_2 from i_2.a.s(). a()
 * returns one shared instance.
 */
package com.stripe.android.customersheet.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class z_2 implements Factory<com.stripe.android.payments.financialconnections.d_2> {
    @Override
    public com.stripe.android.payments.financialconnections.d_2 get() {
        return c();
    }

    public static z_2 a() {
        return a_2.a();
    }

    public static com.stripe.android.payments.financialconnections.d_2 c() {
        // Both get() and direct callers receive i_2.a.s()'s result after Preconditions.f.
        return Preconditions.f(i_2.a.s());
    }

    public static final class a_2 {
        /**
         * Java creates this instance when a_2 is first initialized, so every a() call returns the
         * same z_2.
         */
        public static final z_2 a = new z_2();

        public static z_2 a() {
            return a;
        }
    }
}
