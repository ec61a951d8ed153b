/*
 * Constructs j_2 from a LinkAccount.Args value and a b_2 from this package, each held as a
 * provider until get() runs.
 */
package com.stripe.android.link;

import config.LinkAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class k_2 implements Factory<j_2> {
  public final Provider<LinkAccount.Args> a;

  /**
   * This b_2 is the type that c_2's newInstance in this package builds from an n_2.
   */
  public final Provider<b_2> b;

  public k_2(Provider<LinkAccount.Args> accountArgsProvider,
      Provider<b_2> linkStripeClientProvider) {
    this.a = accountArgsProvider;
    this.b = linkStripeClientProvider;
  }

  @Override
  public j_2 get() {
    // Both providers are read on every call, in the order the j_2 constructor expects, so each
    // call yields a new j_2.
    return newInstance(a.get(), b.get());
  }

  public static k_2 create(Provider<LinkAccount.Args> accountArgsProvider,
      Provider<b_2> linkStripeClientProvider) {
    return new k_2(accountArgsProvider, linkStripeClientProvider);
  }

  public static j_2 newInstance(LinkAccount.Args accountArgs,
      b_2 linkStripeClient) {
    return new j_2(accountArgs, linkStripeClient);
  }
}
