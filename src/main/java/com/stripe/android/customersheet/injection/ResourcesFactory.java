/*
 * Supplies Resources for the Application held by its do_.c_2. get() resolves the Application and
 * passes it to provideResources, which delegates to i_2.a.t and throws NullPointerException on a
 * null result. The component's getResources() also calls the static method directly, bypassing the
 * provider.
 */
package com.stripe.android.customersheet.injection;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResourcesFactory implements Factory<Resources> {
  public final do_.c_2<Application> applicationProvider;

  public ResourcesFactory(do_.c_2<Application> provider) {
    this.applicationProvider = provider;
  }

  public static ResourcesFactory create(do_.c_2<Application> provider) {
    return new ResourcesFactory(provider);
  }

  public static Resources provideResources(Application application) {
    Resources resources2 = i_2.a.t(application);
    Preconditions.checkNotNullFromProvides(resources2);
    return resources2;
  }

  @Override
  public Resources get() {
    return provideResources(this.applicationProvider.get());
  }
}
