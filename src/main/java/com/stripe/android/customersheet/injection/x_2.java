/*
 * Dagger Factory with no inputs that supplies a paymentsheet ui y_2.a_2 from i_2.a.q(). a()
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
public final class x_2 implements Factory<com.stripe.android.paymentsheet.ui.y_2.a_2> {
    @Override
    public com.stripe.android.paymentsheet.ui.y_2.a_2 get() {
        return c();
    }

    public static x_2 a() {
        return a_2.a();
    }

    public static com.stripe.android.paymentsheet.ui.y_2.a_2 c() {
        // Both get() and direct callers receive i_2.a.q()'s result after Preconditions.f.
        return Preconditions.f(i_2.a.q());
    }

    public static final class a_2 {
        /**
         * Java creates this instance once when a_2 is initialized, so a() never builds a new x_2.
         */
        public static final x_2 a = new x_2();

        public static x_2 a() {
            return a;
        }
    }
}
