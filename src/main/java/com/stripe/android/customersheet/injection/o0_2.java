/*
 * Assembles the customer-sheet objects. a() returns a new builder a_2, which collects a Context,
 * an e_2 and an optional w_2, and build() turns them into the component b_2. The b_2 constructor
 * stores the three inputs and then wires a chain of providers in c(), where each later provider
 * takes earlier ones as inputs. After that, b_2.a() reads providers m and h and the helper b() to
 * produce a new x_2 on each call.
 */
package com.stripe.android.customersheet.injection;

import android.content.Context;

import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

import zo.Function1;

@DaggerGenerated
public final class o0_2 {
    public static q0_2.a_2 a() {
        // The null fills the n0_2 marker parameter, which the receiving constructor ignores.
        return new a_2(null);
    }

    public static final class a_2 implements q0_2.a_2 {
        public Context a;
        public com.stripe.android.customersheet.e_2 b;
        public com.stripe.android.customersheet.w_2 c;

        public a_2() {
        }

        public a_2(n0_2 marker) {
            this();
        }

        @Override
        public a_2 a(Context context) {
            a = Preconditions.b(context);
            return this;
        }

        @Override
        public a_2 b(com.stripe.android.customersheet.e_2 args) {
            b = Preconditions.b(args);
            return this;
        }

        @Override
        public a_2 c(com.stripe.android.customersheet.w_2 config) {
            // Unlike a() and b(), the config is stored as given and build() never checks it, so it
            // can reach b_2 as null.
            c = config;
            return this;
        }

        @Override
        public q0_2 build() {
            // checkBuilderRequirement makes build() fail if the context or args was never set; the
            // setters may be called in any order.
            Preconditions.checkBuilderRequirement(a, Context.class);
            Preconditions.checkBuilderRequirement(b, com.stripe.android.customersheet.e_2.class);
            // Each build creates fresh em.d_2 and em.a_2 module instances, and the trailing null
            // fills the p0_2 marker parameter.
            return new b_2(new em.d_2(), new em.a_2(), a, b, c, null);
        }
    }

    public static final class b_2 implements q0_2 {
        public final Context a;

        public final com.stripe.android.customersheet.e_2 b;

        public final com.stripe.android.customersheet.w_2 c;

        public final b_2 d = this;

        public do_.c_2<Context> e;

        public do_.c_2<com.stripe.android.c0_2> f;

        public do_.c_2<zo.a_2<String>> g;

        public do_.c_2<CoroutineContext> h;

        public do_.c_2<PaymentAnalyticsRequestFactory> i;

        public do_.c_2<bm.e_2> j;

        public do_.c_2<com.stripe.android.core.networking.l_2> k;

        public do_.c_2<com.stripe.android.networking.k_2> l;

        public do_.c_2<com.stripe.android.paymentsheet.repositories.a_2> m;

        public b_2(em.d_2 contextModuleParam, em.a_2 analyticsModuleParam, Context contextParam,
                com.stripe.android.customersheet.e_2 argsParam, com.stripe.android.customersheet.w_2 configParam) {
            super();
            this.a = contextParam;
            this.b = argsParam;
            this.c = configParam;
            // The fields are assigned before wiring because a() and b() later read a, b and c
            // directly rather than through providers.
            c(contextModuleParam, analyticsModuleParam, contextParam, argsParam, configParam);
        }

        public b_2(em.d_2 contextModuleParam, em.a_2 analyticsModuleParam, Context contextParam,
                com.stripe.android.customersheet.e_2 argsParam, com.stripe.android.customersheet.w_2 configParam,
                p0_2 marker) {
            this(contextModuleParam, analyticsModuleParam, contextParam, argsParam, configParam);
        }

        public final void c(final em.d_2 contextModuleParam,
                final em.a_2 analyticsModuleParam, final Context contextParam,
                final com.stripe.android.customersheet.e_2 argsParam,
                final com.stripe.android.customersheet.w_2 configParam) {
            // The order of these steps matters: each provider must be assigned before a later line
            // reads it. For example, f needs e and g needs f, so moving a line up would pass a
            // still-null field.
            this.e = InstanceFactory.a(contextParam);
            this.f = s0_2.a(e);
            this.g = u0_2.a(f);
            // h and j are wrapped through DoubleCheck.b, and m is wrapped below; the other
            // providers are used as plain factories.
            this.h = DoubleCheck.b(em.f_2.a(contextModuleParam));
            this.i = com.stripe.android.networking.j_2.a(e, g, y0_2.a());
            this.j = DoubleCheck.b(em.c_2.a(analyticsModuleParam, x0_2.a()));
            this.k = com.stripe.android.core.networking.m_2.a(j, h);
            this.l = com.stripe.android.networking.l_2.a(e, g, h, y0_2.a(), i, (do_.c_2) k, j);
            // m depends on l, f, j and h, so it has to be the last provider wired.
            this.m = DoubleCheck.b(com.stripe.android.paymentsheet.repositories.b_2.a(l, f, j, h, y0_2.a()));
        }

        @Override
        public com.stripe.android.customersheet.x_2 a() {
            // Each call builds a new x_2 from the stored inputs, the value of w0_2.c(), the
            // current m and h values and a function from b().
            return new com.stripe.android.customersheet.x_2(a, b, c, w0_2.c(), m.get(), b(), h.get());
        }

        public final Function1<com.stripe.android.customersheet.d_2, com.stripe.android.paymentsheet.m0_2> b() {
            // Calls t0_2.c directly with the stored Context and h's current value, without
            // creating a t0_2 instance.
            return t0_2.c(a, h.get());
        }
    }
}
