/*
 * Supplies the com.stripe.android.c0_2 for the Application held by its do_.c_2. get() resolves the
 * Application on every call and passes it to providePaymentConfig, which delegates to i_2.a.f and
 * throws NullPointerException on a null result. The component feeds this provider to
 * BooleanProviderFactory, publishableKeyProvider, stripeAccountIdProvider and several others.
 */
package com.stripe.android.customersheet.injection;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentConfigFactory implements Factory<com.stripe.android.c0_2> {
  public final do_.c_2<Application> applicationProvider;

  public PaymentConfigFactory(do_.c_2<Application> provider) {
    this.applicationProvider = provider;
  }

  public static PaymentConfigFactory create(do_.c_2<Application> provider) {
    return new PaymentConfigFactory(provider);
  }

  public static com.stripe.android.c0_2 providePaymentConfig(Application application) {
    com.stripe.android.c0_2 paymentConfiguration = i_2.a.f(application);
    Preconditions.checkNotNullFromProvides(paymentConfiguration);
    return paymentConfiguration;
  }

  @Override
  public com.stripe.android.c0_2 get() {
    return providePaymentConfig(this.applicationProvider.get());
  }
}
