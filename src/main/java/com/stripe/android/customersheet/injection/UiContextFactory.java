/*
 * Supplies the coroutine context that carries the UIContext qualifier. The factory holds no state,
 * so it is shared as one instance created when SingletonHolder is first loaded, and create()
 * always returns that instance. Each get() calls i_2.a.v() again and throws NullPointerException
 * if that returns null.
 */
package com.stripe.android.customersheet.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata("com.stripe.android.core.injection.UIContext")
@ScopeMetadata
public final class UiContextFactory implements Factory<CoroutineContext> {

  public static final class SingletonHolder {

    public static final UiContextFactory INSTANCE = new UiContextFactory();

    public static UiContextFactory instance() {
      return INSTANCE;
    }
  }

  public static UiContextFactory create() {
    return SingletonHolder.instance();
  }

  public static CoroutineContext provideUiContext() {
    CoroutineContext uiContext = i_2.a.v();
    Preconditions.checkNotNullFromProvides(uiContext);
    return uiContext;
  }

  @Override
  public CoroutineContext get() {
    return provideUiContext();
  }
}
