/*
 * Provides a PaymentConfiguration by resolving a Context and passing it to the module's
 * provideStripeRepository, with no caching, so each get asks the module again. AchComponent holds
 * this factory as its stripeProvider and passes that provider, not a value, to every AchViewModel,
 * so this code runs each time the view model calls get on it.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StripeRepositoryFactory implements Factory<PaymentConfiguration> {
  public final AchModule module;

  public final Provider<Context> contextProvider;

  public StripeRepositoryFactory(AchModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentConfiguration get() {
    return provideStripeRepository(module, contextProvider.get());
  }

  public static StripeRepositoryFactory create(AchModule module,
      Provider<Context> contextProvider) {
    return new StripeRepositoryFactory(module, contextProvider);
  }

  public static PaymentConfiguration provideStripeRepository(AchModule instance,
      Context context) {
    // Throws NullPointerException if the module yields null for the configuration.
    return Preconditions.checkNotNullFromProvides(instance.provideStripeRepository(context));
  }
}
