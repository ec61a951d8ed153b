/*
 * Builds c_2 from an Android Context. The constructor only stores the Context provider, and the
 * Context is fetched only when get() runs.
 */
package com.stripe.android.link.account;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class d_2 implements Factory<c_2> {
  public final Provider<Context> a;

  public d_2(Provider<Context> contextProvider) {
    this.a = contextProvider;
  }

  @Override
  public c_2 get() {
    return newInstance(a.get());
  }

  public static d_2 create(Provider<Context> contextProvider) {
    return new d_2(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build a c_2 without a provider; each call returns a
   * new object.
   */
  public static c_2 newInstance(Context context) {
    return new c_2(context);
  }
}
