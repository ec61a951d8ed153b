/*
 * Assembles e_2 from three dependencies: com.stripe.android.link.f_2, repositories.c_2 and
 * analytics.f_2, each held as a provider. Nothing is resolved when the factory is constructed.
 * get() pulls one value from each provider and hands them to newInstance in that fixed order.
 */
package com.stripe.android.link.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.stripe.android.link.injection.LinkScope")
@QualifierMetadata
@DaggerGenerated
public final class f_2 implements Factory<e_2> {
  /**
   * Written fully qualified because inside a class named f_2 the simple name f_2 refers to this
   * class itself, not to com.stripe.android.link.f_2.
   */
  public final Provider<com.stripe.android.link.f_2> a;

  public final Provider<com.stripe.android.link.repositories.c_2> b;

  public final Provider<com.stripe.android.link.analytics.f_2> c;

  public f_2(Provider<com.stripe.android.link.f_2> linkControllerProvider,
      Provider<com.stripe.android.link.repositories.c_2> linkRepositoryClientProvider,
      Provider<com.stripe.android.link.analytics.f_2> eventsReporterProvider) {
    this.a = linkControllerProvider;
    this.b = linkRepositoryClientProvider;
    this.c = eventsReporterProvider;
  }

  @Override
  public e_2 get() {
    // Argument order must match the e_2 constructor, since newInstance passes them through
    // positionally; each call resolves all three providers again and returns a new e_2.
    return newInstance(a.get(), b.get(), c.get());
  }

  public static f_2 create(
      Provider<com.stripe.android.link.f_2> linkControllerProvider,
      Provider<com.stripe.android.link.repositories.c_2> linkRepositoryClientProvider,
      Provider<com.stripe.android.link.analytics.f_2> eventsReporterProvider) {
    return new f_2(linkControllerProvider, linkRepositoryClientProvider, eventsReporterProvider);
  }

  public static e_2 newInstance(com.stripe.android.link.f_2 linkController,
      com.stripe.android.link.repositories.c_2 linkRepositoryClient,
      com.stripe.android.link.analytics.f_2 eventsReporter) {
    return new e_2(linkController, linkRepositoryClient, eventsReporter);
  }
}
