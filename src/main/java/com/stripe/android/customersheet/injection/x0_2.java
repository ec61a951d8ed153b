/*
 * Dagger Factory with no inputs that supplies a Named Boolean from r0_2.a.f(). The o0_2 component
 * passes x0_2.a() into em.c_2 when it wires j.
 */
package com.stripe.android.customersheet.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    value = "javax.inject.Named"
)
@ScopeMetadata
public final class x0_2 implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // The primitive result of c() is autoboxed here.
        return c();
    }

    public static x0_2 a() {
        return a_2.a();
    }

    public static boolean c() {
        return r0_2.a.f();
    }

    public static final class a_2 {
        /**
         * Created once when a_2 is initialized, so every a() call returns the same x0_2.
         */
        public static final x0_2 a = new x0_2();

        public static x0_2 a() {
            return a;
        }
    }
}
