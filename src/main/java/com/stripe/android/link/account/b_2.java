/*
 * Supplies a_2 objects by reading one c_2 from the stored provider and passing it straight to the
 * a_2 constructor, with nothing checked or changed on the way.
 */
package com.stripe.android.link.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class b_2 implements Factory<a_2> {
  public final Provider<c_2> a;

  public b_2(Provider<c_2> linkAccountStoreProvider) {
    this.a = linkAccountStoreProvider;
  }

  @Override
  public a_2 get() {
    // Each call asks the provider again and builds a new a_2; this method keeps no cached result.
    return newInstance(a.get());
  }

  public static b_2 create(Provider<c_2> linkAccountStoreProvider) {
    return new b_2(linkAccountStoreProvider);
  }

  public static a_2 newInstance(c_2 linkAccountStore) {
    return new a_2(linkAccountStore);
  }
}
