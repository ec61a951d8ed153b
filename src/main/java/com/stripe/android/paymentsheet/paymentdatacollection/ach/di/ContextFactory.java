/*
 * Provides the Context for the ACH graph by resolving the Application from its provider and
 * passing it to the module's provideContext. AchComponent calls the static provideContext
 * directly, so both paths apply the same null check.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContextFactory implements Factory<Context> {
  public final AchModule module;

  public final Provider<Application> applicationProvider;

  public ContextFactory(AchModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(AchModule module, Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AchModule instance, Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, since a
    // provided binding may not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
