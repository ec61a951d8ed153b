/*
 * Supplies an ImageLoader by resolving the Context Provider in get() and passing that Context to
 * FlowControllerModule.provideImageLoader. The static provideImageLoader also serves callers that
 * already hold a Context. checkNotNullFromProvides makes a null loader from the module fail with
 * an exception.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import android.content.Context;

import com.stripe.android.uicore.image.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ImageLoaderFactory implements Factory<ImageLoader> {
  /**
   * This provider is read on every get() call, so the module receives whatever Context the
   * provider returns at that moment.
   */
  public final Provider<Context> context;

  public ImageLoaderFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(context.get());
  }

  public static ImageLoaderFactory create(Provider<Context> context) {
    return new ImageLoaderFactory(context);
  }

  public static ImageLoader provideImageLoader(Context context) {
    return Preconditions.checkNotNullFromProvides(FlowControllerModule.INSTANCE.provideImageLoader(context));
  }
}
