/*
 * Dagger Factory with no inputs that supplies a CoroutineContext from i_2.a.i(). a() returns one
 * shared instance.
 */
package com.stripe.android.customersheet.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class p_2 implements Factory<CoroutineContext> {
    @Override
    public CoroutineContext get() {
        return c();
    }

    public static p_2 a() {
        return a_2.a();
    }

    public static CoroutineContext c() {
        return Preconditions.f(i_2.a.i());
    }

    public static final class a_2 {
        /**
         * Java creates this instance when a_2 is first initialized, so every a() call returns the
         * same p_2.
         */
        public static final p_2 a = new p_2();

        public static p_2 a() {
            return a;
        }
    }
}
