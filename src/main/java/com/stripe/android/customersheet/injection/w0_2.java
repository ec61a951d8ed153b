/*
 * Dagger Factory with no inputs that supplies a zo.a_2<Long> from r0_2.a.e(). The o0_2 component
 * calls c() directly each time it builds an x_2.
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
public final class w0_2 implements Factory<zo.a_2<Long>> {
    @Override
    public zo.a_2<Long> get() {
        return c();
    }

    public static w0_2 a() {
        return a_2.a();
    }

    public static zo.a_2<Long> c() {
        // Each call reaches r0_2.a.e() again; this class keeps no result between calls.
        return Preconditions.f(r0_2.a.e());
    }

    public static final class a_2 {
        /**
         * Created once when a_2 is initialized, so a() always hands out the same w0_2.
         */
        public static final w0_2 a = new w0_2();

        public static w0_2 a() {
            return a;
        }
    }
}
