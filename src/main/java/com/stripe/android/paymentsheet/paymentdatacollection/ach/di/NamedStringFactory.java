/*
 * Provides a named ValueSupplier of String that the module builds from a Context resolved from its
 * provider on each get. Nothing is cached, so every get yields whatever supplier the module
 * returns that time.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import supplier.ValueSupplier;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class NamedStringFactory implements Factory<ValueSupplier<String>> {
  public final AchModule module;

  public final Provider<Context> contextProvider;

  public NamedStringFactory(AchModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ValueSupplier<String> get() {
    return provideNamedString(module, contextProvider.get());
  }

  public static NamedStringFactory create(AchModule module, Provider<Context> contextProvider) {
    return new NamedStringFactory(module, contextProvider);
  }

  public static ValueSupplier<String> provideNamedString(AchModule instance, Context context) {
    // Fails with NullPointerException if the module returns null for the supplier; the values the
    // supplier later yields are not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideNamedString(context));
  }
}
