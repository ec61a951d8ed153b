/*
 * Supplies AchViewModel instances by resolving four of its dependencies from providers at get time
 * and handing the PaymentConfiguration provider itself through unresolved. create wires a factory
 * to providers, newInstance builds a view model from values that are already resolved, and get
 * bridges the two.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.PaymentConfiguration;

import com.stripe.android.uicore.address.AddressController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AchViewModelFactory implements Factory<AchViewModel> {
  public final Provider<AchViewModel.AchArgs> argsProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Kept as a provider and passed on as one, so the view model decides when, and how often, the
   * configuration is obtained.
   */
  public final Provider<PaymentConfiguration> stripeProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AddressController> addressProvider;

  public AchViewModelFactory(
      Provider<AchViewModel.AchArgs> argsProvider,
      Provider<Application> applicationProvider,
      Provider<PaymentConfiguration> stripeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressController> addressProvider) {
    this.argsProvider = argsProvider;
    this.applicationProvider = applicationProvider;
    this.stripeProvider = stripeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addressProvider = addressProvider;
  }

  @Override
  public AchViewModel get() {
    return newInstance(
        argsProvider.get(),
        applicationProvider.get(),
        stripeProvider,
        savedStateHandleProvider.get(),
        addressProvider.get());
  }

  public static AchViewModelFactory create(
      Provider<AchViewModel.AchArgs> argsProvider,
      Provider<Application> applicationProvider,
      Provider<PaymentConfiguration> stripeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddressController> addressProvider) {
    return new AchViewModelFactory(
        argsProvider, applicationProvider, stripeProvider, savedStateHandleProvider, addressProvider);
  }

  /**
   * Takes the configuration as a Provider rather than a value, so a caller holding a plain
   * PaymentConfiguration must wrap it first.
   */
  public static AchViewModel newInstance(
      AchViewModel.AchArgs args,
      Application application,
      Provider<PaymentConfiguration> stripe,
      SavedStateHandle savedStateHandle,
      AddressController addressController) {
    return new AchViewModel(args, application, stripe, savedStateHandle, addressController);
  }
}
