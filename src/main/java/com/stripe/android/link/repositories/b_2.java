/*
 * Builds a_2 from six dependencies: two String suppliers, an n_2, an ErrorReporter, a
 * CoroutineContext and a Locale. The constructor only stores the providers. get() resolves each of
 * them once per call and passes them by position to newInstance, which forwards them unchanged to
 * the a_2 constructor. Because two inputs share a type, getting them right depends on argument
 * order, not on type checking.
 */
package com.stripe.android.link.repositories;

import reporting.ErrorReporter;

import com.stripe.android.networking.n_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import suppliers.ValueSupplier;

@ScopeMetadata("com.stripe.android.link.injection.LinkScope")
@QualifierMetadata({"javax.inject.Named", "com.stripe.android.core.injection.IOContext"})
@DaggerGenerated
public final class b_2 implements Factory<a_2> {
  // Has the same type as b, so only position tells the publishable key supplier apart from the
  // account id supplier; swapping them at any call site would still compile.
  public final Provider<ValueSupplier<String>> a;

  public final Provider<ValueSupplier<String>> b;

  public final Provider<n_2> c;

  public final Provider<ErrorReporter> d;

  public final Provider<CoroutineContext> e;

  public final Provider<Locale> f;

  public b_2(Provider<ValueSupplier<String>> publishableKeyProvider,
      Provider<ValueSupplier<String>> stripeAccountIdProvider,
      Provider<n_2> stripeRepositoryProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<Locale> localeProvider) {
    this.a = publishableKeyProvider;
    this.b = stripeAccountIdProvider;
    this.c = stripeRepositoryProvider;
    this.d = errorReporterProvider;
    this.e = ioContextProvider;
    this.f = localeProvider;
  }

  @Override
  public a_2 get() {
    // Providers are read left to right, a through f, matching the parameter list; changing the
    // order here or in newInstance would put values in the wrong slots, and for the two String
    // suppliers nothing would fail at compile time.
    return newInstance(a.get(), b.get(), c.get(), d.get(), e.get(), f.get());
  }

  public static b_2 create(
      Provider<ValueSupplier<String>> publishableKeyProvider,
      Provider<ValueSupplier<String>> stripeAccountIdProvider,
      Provider<n_2> stripeRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<Locale> localeProvider) {
    return new b_2(publishableKeyProvider, stripeAccountIdProvider, stripeRepositoryProvider, errorReporterProvider, ioContextProvider, localeProvider);
  }

  public static a_2 newInstance(ValueSupplier<String> publishableKey,
      ValueSupplier<String> stripeAccountId, n_2 stripeRepository,
      ErrorReporter errorReporter, CoroutineContext ioContext, Locale locale) {
    return new a_2(publishableKey, stripeAccountId, stripeRepository, errorReporter, ioContext, locale);
  }
}
