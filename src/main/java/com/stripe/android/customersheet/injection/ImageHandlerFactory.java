/*
 * Supplies a com.stripe.android.uicore.image.j_2 for a Context. get() reads the Context from the
 * held do_.c_2 and passes it to provideImageHandler, which delegates to d_2.a.a and throws
 * NullPointerException if that returns null. The component's sheet child calls the static method
 * directly with the parent's Context.
 */
package com.stripe.android.customersheet.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImageHandlerFactory implements Factory<com.stripe.android.uicore.image.j_2> {
  public final do_.c_2<Context> contextProvider;

  public ImageHandlerFactory(do_.c_2<Context> provider) {
    this.contextProvider = provider;
  }

  public static ImageHandlerFactory create(do_.c_2<Context> provider) {
    return new ImageHandlerFactory(provider);
  }

  public static com.stripe.android.uicore.image.j_2 provideImageHandler(Context context) {
    com.stripe.android.uicore.image.j_2 imageHandler = d_2.a.a(context);
    Preconditions.checkNotNullFromProvides(imageHandler);
    return imageHandler;
  }

  @Override
  public com.stripe.android.uicore.image.j_2 get() {
    return provideImageHandler(this.contextProvider.get());
  }
}
