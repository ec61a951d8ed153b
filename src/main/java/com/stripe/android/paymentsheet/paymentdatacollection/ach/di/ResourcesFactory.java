/*
 * Provides Resources by resolving a Context from its provider and asking the module to derive
 * Resources from it on every get. AchComponent calls the static provideResources directly with its
 * own context, so both routes share the same null check.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResourcesFactory implements Factory<Resources> {
  public final AchModule module;

  public final Provider<Context> contextProvider;

  public ResourcesFactory(AchModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static ResourcesFactory create(AchModule module, Provider<Context> contextProvider) {
    return new ResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(AchModule instance, Context context) {
    // Throws NullPointerException when the module returns null rather than letting a null reach
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
