/*
 * Supplies a com.stripe.android.paymentsheet.model.l_2 and takes no inputs. create() always
 * returns the single stateless instance from SingletonHolder, and each get() calls i_2.a.u()
 * again.
 */
package com.stripe.android.customersheet.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentModelFactory implements Factory<com.stripe.android.paymentsheet.model.l_2> {

  public static final class SingletonHolder {

    public static final PaymentModelFactory INSTANCE = new PaymentModelFactory();

    public static PaymentModelFactory instance() {
      return INSTANCE;
    }
  }

  public static PaymentModelFactory create() {
    return SingletonHolder.instance();
  }

  /**
   * Unlike the other provide methods here, passes the result through without
   * checkNotNullFromProvides.
   */
  public static com.stripe.android.paymentsheet.model.l_2 provideModel() {
    return i_2.a.u();
  }

  @Override
  public com.stripe.android.paymentsheet.model.l_2 get() {
    return provideModel();
  }
}
