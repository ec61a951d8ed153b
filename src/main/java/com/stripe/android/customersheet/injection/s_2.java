/*
 * Dagger Factory that maps a Named Boolean flag provider to a bm.e_2 through i_2.a.l.
 */
package com.stripe.android.customersheet.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    value = "javax.inject.Named"
)
@ScopeMetadata
public final class s_2 implements Factory<bm.e_2> {
    public final do_.c_2<Boolean> a;

    public s_2(do_.c_2<Boolean> flagProvider) {
        this.a = flagProvider;
    }

    @Override
    public bm.e_2 get() {
        // booleanValue() unboxes the provider's result, so a null Boolean from the provider throws
        // NullPointerException here.
        return c(a.get().booleanValue());
    }

    public static s_2 a(do_.c_2<Boolean> flagProvider) {
        return new s_2(flagProvider);
    }

    public static bm.e_2 c(boolean flag) {
        // The flag is passed as a primitive, so i_2.a.l never sees a boxed or null value.
        return Preconditions.f(i_2.a.l(flag));
    }
}
