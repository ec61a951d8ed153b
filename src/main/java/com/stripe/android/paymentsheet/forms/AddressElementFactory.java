/*
 * Builds an AddressElement from a Context, an ApiRepository, a Dependency, an AddressController
 * and a Boolean stream typed i_2. The constructor stores five Providers without calling them.
 * get() resolves them in field order and passes the results to newInstance, which calls the
 * AddressElement constructor in the same order. Nothing is cached, so each get() returns a new
 * element built from the providers' current values.
 */
package com.stripe.android.paymentsheet.forms;

import android.content.Context;

import com.stripe.android.uicore.address.AddressController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dependencies.Dependency;

import javax.inject.Provider;

import kotlinx.coroutines.flow.i_2;

import repository.ApiRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddressElementFactory implements Factory<AddressElement> {
  public final Provider<Context> context;

  public final Provider<ApiRepository> apiRepository;

  public final Provider<Dependency> dependency;

  /**
   * The field is named addressRepository but typed AddressController. It fills the element's
   * fourth constructor parameter.
   */
  public final Provider<AddressController> addressRepository;

  /**
   * Its type is i_2 of Boolean, and get() passes it through without reading it.
   */
  public final Provider<i_2<Boolean>> loadingFlow;

  public AddressElementFactory(Provider<Context> context,
      Provider<ApiRepository> apiRepository, Provider<Dependency> dependency,
      Provider<AddressController> addressRepository,
      Provider<i_2<Boolean>> loadingFlow) {
    this.context = context;
    this.apiRepository = apiRepository;
    this.dependency = dependency;
    this.addressRepository = addressRepository;
    this.loadingFlow = loadingFlow;
  }

  @Override
  public AddressElement get() {
    return newInstance(context.get(), apiRepository.get(), dependency.get(), addressRepository.get(), loadingFlow.get());
  }

  public static AddressElementFactory create(Provider<Context> context,
      Provider<ApiRepository> apiRepository, Provider<Dependency> dependency,
      Provider<AddressController> addressRepository,
      Provider<i_2<Boolean>> loadingFlow) {
    return new AddressElementFactory(context, apiRepository, dependency, addressRepository, loadingFlow);
  }

  /**
   * Forwards its arguments unchanged. Keep its order in step with the AddressElement constructor,
   * get() and create().
   */
  public static AddressElement newInstance(Context context, ApiRepository apiRepository,
      Dependency dependency, AddressController addressRepository, i_2<Boolean> loadingFlow) {
    return new AddressElement(context, apiRepository, dependency, addressRepository, loadingFlow);
  }
}
