/*
 * Supplies the Google Pay enabled flag from FlowControllerModule.provideIsGooglePayEnabled.
 * create() returns the single stateless instance held in the nested holder class.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IsGooglePayEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideIsEnabled();
  }

  public static IsGooglePayEnabledFactory create() {
    return IsGooglePayEnabledHolder.getInstance();
  }

  /**
   * The result is a primitive boolean, so no null check is needed here. get() boxes it into a
   * Boolean.
   */
  public static boolean provideIsEnabled() {
    return FlowControllerModule.INSTANCE.provideIsGooglePayEnabled();
  }

  public static final class IsGooglePayEnabledHolder {
    public static final IsGooglePayEnabledFactory INSTANCE = new IsGooglePayEnabledFactory();

    public static IsGooglePayEnabledFactory getInstance() {
      return INSTANCE;
    }
  }
}
