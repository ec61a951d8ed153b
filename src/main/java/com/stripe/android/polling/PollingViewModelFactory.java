/*
 * Builds a new a_2 each time get() is called, from four injected holders that the constructor or
 * create only stores. get() calls get() on the repository, entry and scope holders at that moment
 * and hands the values to newInstance. The card holder is passed on unresolved, so the built a_2
 * receives the holder itself and reads the card value whenever it needs it.
 */
package com.stripe.android.polling;

import com.stripe.android.c0_2;
import com.stripe.android.networking.n_2;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import kotlinx.coroutines.n0_2;

@e_2
@s_2
@r_2
public final class PollingViewModelFactory implements h_2<a_2> {
    public final do_.c_2<n_2> stripeRepositoryProvider;
    /**
     * Kept as a holder rather than a value because newInstance takes the holder itself; get()
     * never resolves it.
     */
    public final do_.c_2<c0_2> cardProvider;
    public final do_.c_2<d_2.a_2> entryProvider;
    public final do_.c_2<n0_2> scopeProvider;

    public PollingViewModelFactory(do_.c_2<n_2> stripeRepositoryProvider, do_.c_2<c0_2> cardProvider, do_.c_2<d_2.a_2> entryProvider, do_.c_2<n0_2> scopeProvider) {
        this.stripeRepositoryProvider = stripeRepositoryProvider;
        this.cardProvider = cardProvider;
        this.entryProvider = entryProvider;
        this.scopeProvider = scopeProvider;
    }

    public static PollingViewModelFactory create(do_.c_2<n_2> stripeRepositoryProvider, do_.c_2<c0_2> cardProvider, do_.c_2<d_2.a_2> entryProvider, do_.c_2<n0_2> scopeProvider) {
        return new PollingViewModelFactory(stripeRepositoryProvider, cardProvider, entryProvider, scopeProvider);
    }

    public static a_2 newInstance(n_2 stripeRepository, do_.c_2<c0_2> cardProvider, d_2.a_2 entry, n0_2 scope) {
        return new a_2(stripeRepository, cardProvider, entry, scope);
    }

    @Override
    public a_2 get() {
        // Each call resolves three holders again, so whether two a_2 objects share a repository,
        // entry or scope depends on what those holders return.
        return newInstance(stripeRepositoryProvider.get(), cardProvider, entryProvider.get(), scopeProvider.get());
    }
}
