/*
 * Supplies the EventReporter.Mode returned by FlowControllerModule.provideEventReporterMode, and
 * needs no dependencies of its own. create() returns the single factory kept in the nested holder
 * class. Every get() call delegates to provideMode, which throws rather than return null.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventReporterModeFactory implements Factory<EventReporter.Mode> {
  @Override
  public EventReporter.Mode get() {
    return provideMode();
  }

  public static EventReporterModeFactory create() {
    return EventReporterModeHolder.getInstance();
  }

  /**
   * The module is asked again on every call, because this class keeps no cached Mode.
   */
  public static EventReporter.Mode provideMode() {
    return Preconditions.checkNotNullFromProvides(FlowControllerModule.INSTANCE.provideEventReporterMode());
  }

  public static final class EventReporterModeHolder {
    public static final EventReporterModeFactory INSTANCE = new EventReporterModeFactory();

    public static EventReporterModeFactory getInstance() {
      return INSTANCE;
    }
  }
}
