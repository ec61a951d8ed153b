/*
 * Supplies a Context derived from the Application. get() reads the Application from the held
 * do_.c_2 and passes it to provideContext, which delegates to i_2.a.c and throws
 * NullPointerException if that returns null.
 */
package com.stripe.android.customersheet.injection;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContextFactory implements Factory<Context> {
  public final do_.c_2<Application> applicationProvider;

  public ContextFactory(do_.c_2<Application> provider) {
    this.applicationProvider = provider;
  }

  /**
   * Static, so the component's getContext() can call it directly without a factory instance.
   */
  public static Context provideContext(Application application) {
    Context context = i_2.a.c(application);
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }

  public static ContextFactory create(do_.c_2<Application> provider) {
    return new ContextFactory(provider);
  }

  @Override
  public Context get() {
    return provideContext(this.applicationProvider.get());
  }
}
