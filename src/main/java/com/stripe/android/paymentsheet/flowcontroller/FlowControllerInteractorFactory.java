/*
 * Builds a FlowControllerInteractor from five dependencies: the PaymentSheetState, a
 * CoroutineContext, the EventReporter, the FlowControllerScopeProvider and a
 * FlowControllerPresenter. The constructor stores their Providers, and get() resolves them in
 * field order. The results go to newInstance, which calls the interactor constructor in the same
 * order. The factory caches nothing, so every get() returns a new interactor.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.state.PaymentSheetState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.android.core.injection.UIContext")
@DaggerGenerated
public final class FlowControllerInteractorFactory implements Factory<FlowControllerInteractor> {
  /**
   * The field is named stateHolder but typed PaymentSheetState. It is read once per get() call.
   */
  public final Provider<PaymentSheetState> stateHolder;

  /**
   * The interactor receives a CoroutineContext, not a CoroutineScope, unlike
   * DefaultFlowController, which is handed a scope.
   */
  public final Provider<CoroutineContext> coroutineContext;

  public final Provider<EventReporter> eventReporter;

  public final Provider<FlowControllerScopeProvider> scopeProvider;

  /**
   * This is the last provider get() resolves, so the presenter is created after all other
   * dependencies.
   */
  public final Provider<FlowControllerPresenter> presenter;

  public FlowControllerInteractorFactory(Provider<PaymentSheetState> stateHolder,
      Provider<CoroutineContext> coroutineContext,
      Provider<EventReporter> eventReporter,
      Provider<FlowControllerScopeProvider> scopeProvider,
      Provider<FlowControllerPresenter> presenter) {
    this.stateHolder = stateHolder;
    this.coroutineContext = coroutineContext;
    this.eventReporter = eventReporter;
    this.scopeProvider = scopeProvider;
    this.presenter = presenter;
  }

  @Override
  public FlowControllerInteractor get() {
    return newInstance(stateHolder.get(), coroutineContext.get(), eventReporter.get(), scopeProvider.get(), presenter.get());
  }

  public static FlowControllerInteractorFactory create(Provider<PaymentSheetState> stateHolder,
      Provider<CoroutineContext> coroutineContext,
      Provider<EventReporter> eventReporter,
      Provider<FlowControllerScopeProvider> scopeProvider,
      Provider<FlowControllerPresenter> presenter) {
    return new FlowControllerInteractorFactory(stateHolder, coroutineContext, eventReporter, scopeProvider, presenter);
  }

  /**
   * Forwards its five arguments unchanged. Keep the parameter order in step with the
   * FlowControllerInteractor constructor, get() and create().
   */
  public static FlowControllerInteractor newInstance(PaymentSheetState stateHolder,
      CoroutineContext coroutineContext, EventReporter eventReporter,
      FlowControllerScopeProvider scopeProvider, FlowControllerPresenter presenter) {
    return new FlowControllerInteractor(stateHolder, coroutineContext, eventReporter, scopeProvider, presenter);
  }
}
