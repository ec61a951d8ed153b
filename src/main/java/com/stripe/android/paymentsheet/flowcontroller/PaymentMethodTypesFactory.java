/*
 * Supplies the set of payment method type strings from
 * FlowControllerModule.providePaymentMethodTypes. The factory holds no state, so create() always
 * returns the one instance kept in the nested holder. get() asks the module again on each call.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PaymentMethodTypesFactory implements Factory<Set<String>> {
  @Override
  public Set<String> get() {
    return providePaymentMethodTypes();
  }

  public static PaymentMethodTypesFactory create() {
    return PaymentMethodTypesHolder.getInstance();
  }

  /**
   * A null set from the module raises an exception here, while an empty set passes through
   * unchanged.
   */
  public static Set<String> providePaymentMethodTypes() {
    return Preconditions.checkNotNullFromProvides(FlowControllerModule.INSTANCE.providePaymentMethodTypes());
  }

  public static final class PaymentMethodTypesHolder {
    public static final PaymentMethodTypesFactory INSTANCE = new PaymentMethodTypesFactory();

    public static PaymentMethodTypesFactory getInstance() {
      return INSTANCE;
    }
  }
}
