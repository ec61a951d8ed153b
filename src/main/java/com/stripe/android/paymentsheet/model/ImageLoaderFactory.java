/*
 * Builds a PaymentSheetModel from a Resources and an ImageLoader, resolving each from its provider
 * only when get is called. The static create wires a factory to providers, while newInstance
 * builds a model straight from values that are already resolved.
 */
package com.stripe.android.paymentsheet.model;

import android.content.res.Resources;

import com.stripe.android.uicore.image.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImageLoaderFactory implements Factory<PaymentSheetModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public ImageLoaderFactory(
      Provider<Resources> resourcesProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.resourcesProvider = resourcesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public PaymentSheetModel get() {
    return newInstance(resourcesProvider.get(), imageLoaderProvider.get());
  }

  public static ImageLoaderFactory create(
      Provider<Resources> resourcesProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ImageLoaderFactory(resourcesProvider, imageLoaderProvider);
  }

  public static PaymentSheetModel newInstance(Resources resources, ImageLoader imageLoader) {
    return new PaymentSheetModel(resources, imageLoader);
  }
}
