/*
 * Produces b_2 by taking one n_2 from com.stripe.android.networking through the stored provider
 * and passing it unchanged to the b_2 constructor.
 */
package com.stripe.android.link;

import com.stripe.android.networking.n_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class c_2 implements Factory<b_2> {
  public final Provider<n_2> a;

  public c_2(Provider<n_2> stripeRepositoryProvider) {
    this.a = stripeRepositoryProvider;
  }

  @Override
  public b_2 get() {
    // The provider is read here rather than in the constructor, so an n_2 is requested only when a
    // b_2 is actually asked for.
    return newInstance(a.get());
  }

  public static c_2 create(
      Provider<n_2> stripeRepositoryProvider) {
    return new c_2(stripeRepositoryProvider);
  }

  public static b_2 newInstance(n_2 stripeRepository) {
    return new b_2(stripeRepository);
  }
}
