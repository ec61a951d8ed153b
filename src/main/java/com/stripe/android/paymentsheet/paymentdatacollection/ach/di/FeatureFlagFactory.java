/*
 * Provides a named Boolean binding by asking the module for its feature flag on every get, with no
 * caching.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class FeatureFlagFactory implements Factory<Boolean> {
  public final AchModule module;

  public FeatureFlagFactory(AchModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideFeatureFlag(module);
  }

  public static FeatureFlagFactory create(AchModule module) {
    return new FeatureFlagFactory(module);
  }

  /**
   * Returns a primitive boolean, so no null check is needed; get autoboxes it into the Boolean the
   * factory type requires.
   */
  public static boolean provideFeatureFlag(AchModule instance) {
    return instance.provideFeatureFlag();
  }
}
