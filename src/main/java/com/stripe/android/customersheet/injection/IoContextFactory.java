/*
 * Supplies the coroutine context that carries the IOContext qualifier. The factory holds no state,
 * so create() always returns one shared instance held by SingletonHolder, which the JVM
 * initializes on first use. Each get() still calls i_2.a.d() anew and rejects a null result with
 * NullPointerException.
 */
package com.stripe.android.customersheet.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata("com.stripe.android.core.injection.IOContext")
@ScopeMetadata
public final class IoContextFactory implements Factory<CoroutineContext> {

  public static final class SingletonHolder {

    public static final IoContextFactory INSTANCE = new IoContextFactory();

    public static IoContextFactory instance() {
      return INSTANCE;
    }
  }

  public static IoContextFactory create() {
    return SingletonHolder.instance();
  }

  public static CoroutineContext provideIoContext() {
    CoroutineContext ioContext = i_2.a.d();
    Preconditions.checkNotNullFromProvides(ioContext);
    return ioContext;
  }

  @Override
  public CoroutineContext get() {
    return provideIoContext();
  }
}
