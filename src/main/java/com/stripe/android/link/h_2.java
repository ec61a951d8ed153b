/*
 * Turns LinkConfiguration.Args into a g_2: get() fetches the Args from its provider and passes
 * them straight to the g_2 constructor, with no checks or transformation in between.
 */
package com.stripe.android.link;

import config.LinkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class h_2 implements Factory<g_2> {
  public final Provider<LinkConfiguration.Args> a;

  public h_2(Provider<LinkConfiguration.Args> argsProvider) {
    this.a = argsProvider;
  }

  @Override
  public g_2 get() {
    return newInstance(a.get());
  }

  public static h_2 create(Provider<LinkConfiguration.Args> argsProvider) {
    return new h_2(argsProvider);
  }

  /**
   * Lets a caller that already holds Args skip the provider; it makes a new g_2 on every call.
   */
  public static g_2 newInstance(LinkConfiguration.Args args) {
    return new g_2(args);
  }
}
