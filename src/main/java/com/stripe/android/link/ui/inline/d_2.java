/*
 * Builds c_2 from four collaborators: com.stripe.android.link.f_2, an account.e_2, an
 * analytics.f_2 and an InlineSignUpHelper. Each is held as a provider and resolved only when get()
 * runs, then passed to c_2 in that fixed order. Unlike the account and repository factories, the
 * @ScopeMetadata here names no scope.
 */
package com.stripe.android.link.ui.inline;

import signup.InlineSignUpHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class d_2 implements Factory<c_2> {
  public final Provider<com.stripe.android.link.f_2> a;

  /**
   * account.e_2 is the type that account.f_2's newInstance builds from the same link f_2 and
   * analytics.f_2 types that fields a and c supply here.
   */
  public final Provider<com.stripe.android.link.account.e_2> b;

  public final Provider<com.stripe.android.link.analytics.f_2> c;

  public final Provider<InlineSignUpHelper> d;

  public d_2(Provider<com.stripe.android.link.f_2> linkControllerProvider,
      Provider<com.stripe.android.link.account.e_2> accountManagerProvider,
      Provider<com.stripe.android.link.analytics.f_2> eventsReporterProvider,
      Provider<InlineSignUpHelper> signUpHelperProvider) {
    this.a = linkControllerProvider;
    this.b = accountManagerProvider;
    this.c = eventsReporterProvider;
    this.d = signUpHelperProvider;
  }

  @Override
  public c_2 get() {
    // Reads all four providers on every call, in constructor order, so each call yields a new c_2.
    return newInstance(a.get(), b.get(), c.get(), d.get());
  }

  public static d_2 create(
      Provider<com.stripe.android.link.f_2> linkControllerProvider,
      Provider<com.stripe.android.link.account.e_2> accountManagerProvider,
      Provider<com.stripe.android.link.analytics.f_2> eventsReporterProvider,
      Provider<InlineSignUpHelper> signUpHelperProvider) {
    return new d_2(linkControllerProvider, accountManagerProvider, eventsReporterProvider, signUpHelperProvider);
  }

  public static c_2 newInstance(com.stripe.android.link.f_2 linkController,
      com.stripe.android.link.account.e_2 accountManager,
      com.stripe.android.link.analytics.f_2 eventsReporter,
      InlineSignUpHelper signUpHelper) {
    return new c_2(linkController, accountManager, eventsReporter, signUpHelper);
  }
}
