/*
 * Supplies a CoroutineScope by asking FlowControllerModule to build one from a
 * FlowControllerScopeProvider. get() resolves that provider on each call and hands it to the
 * static provideCoroutineScope method.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoroutineScopeFactory implements Factory<CoroutineScope> {
  public final Provider<FlowControllerScopeProvider> scopeProvider;

  public CoroutineScopeFactory(Provider<FlowControllerScopeProvider> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(scopeProvider.get());
  }

  public static CoroutineScopeFactory create(Provider<FlowControllerScopeProvider> scopeProvider) {
    return new CoroutineScopeFactory(scopeProvider);
  }

  /**
   * This static method can be called without a factory instance. checkNotNullFromProvides throws
   * if the module returns null, so a caller either gets a scope or an exception, never null.
   */
  public static CoroutineScope provideCoroutineScope(FlowControllerScopeProvider scopeProvider) {
    return Preconditions.checkNotNullFromProvides(FlowControllerModule.INSTANCE.provideCoroutineScope(scopeProvider));
  }
}
