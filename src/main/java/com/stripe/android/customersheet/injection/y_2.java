/*
 * Dagger Factory with no inputs that supplies a Named Boolean from i_2.a.r(). a() returns one
 * shared instance.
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
public final class y_2 implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // The primitive from c() is autoboxed to Boolean here.
        return c();
    }

    public static y_2 a() {
        return a_2.a();
    }

    public static boolean c() {
        return i_2.a.r();
    }

    public static final class a_2 {
        /**
         * Created once when a_2 is initialized, so every a() call returns this same y_2.
         */
        public static final y_2 a = new y_2();

        public static y_2 a() {
            return a;
        }
    }
}
