/*
 * Produces the zo.a_2<Boolean> that carries a javax.inject.Named qualifier. get() hands the stored
 * payment-configuration do_.c_2 to provideBoolean, which delegates to i_2.a.e and throws
 * NullPointerException through checkNotNullFromProvides if that returns null. The component builds
 * this factory from PaymentConfigFactory's provider and feeds it to SheetOptionsFactory.
 */
package com.stripe.android.customersheet.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class BooleanProviderFactory implements Factory<zo.a_2<Boolean>> {
  public final do_.c_2<com.stripe.android.c0_2> paymentConfigurationProvider;

  public BooleanProviderFactory(do_.c_2<com.stripe.android.c0_2> provider) {
    this.paymentConfigurationProvider = provider;
  }

  public static BooleanProviderFactory create(do_.c_2<com.stripe.android.c0_2> provider) {
    return new BooleanProviderFactory(provider);
  }

  /**
   * Receives the do_.c_2 itself, not the result of its get().
   */
  public static zo.a_2<Boolean> provideBoolean(do_.c_2<com.stripe.android.c0_2> paymentConfiguration) {
    zo.a_2<Boolean> booleanValue = i_2.a.e(paymentConfiguration);
    Preconditions.checkNotNullFromProvides(booleanValue);
    return booleanValue;
  }

  @Override
  public zo.a_2<Boolean> get() {
    return provideBoolean(this.paymentConfigurationProvider);
  }
}
