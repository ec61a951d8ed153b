/*
 * Provides a named Set of String taken straight from the module, with no other dependencies and no
 * caching between gets.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class StringSetFactory implements Factory<Set<String>> {
  public final AchModule module;

  public StringSetFactory(AchModule module) {
    this.module = module;
  }

  @Override
  public Set<String> get() {
    return provideSet(module);
  }

  public static StringSetFactory create(AchModule module) {
    return new StringSetFactory(module);
  }

  public static Set<String> provideSet(AchModule instance) {
    // A null set from the module throws NullPointerException here; an empty set passes, and the
    // set is returned exactly as the module made it.
    return Preconditions.checkNotNullFromProvides(instance.provideSet());
  }
}
