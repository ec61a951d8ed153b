/*
 * Builds a DefaultFlowController from nineteen injected dependencies. The constructor only stores
 * one Provider per dependency. get() resolves eighteen of them at call time and passes them, along
 * with the unresolved payment configuration Provider, to newInstance. newInstance calls the
 * DefaultFlowController constructor in the same argument order. The factory keeps no built
 * controller, so every get() call resolves its providers again and returns a new controller.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule;
import com.stripe.android.link.LinkDependencies;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherFactory;
import com.stripe.android.paymentsheet.FlowControllerViewModel;
import com.stripe.android.paymentsheet.PaymentOptionsLoader;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetFlowResult;
import com.stripe.android.paymentsheet.PaymentSheetLauncher;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.model.PaymentSheetModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("com.stripe.android.paymentsheet.flowcontroller.FlowControllerScope")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class DefaultFlowControllerFactory implements Factory<DefaultFlowController> {
  // This is the first provider get() resolves, so any work done to create the scope happens before
  // every other dependency.
  public final Provider<CoroutineScope> coroutineScope;

  public final Provider<LifecycleOwner> lifecycleOwner;

  // get() passes the Function0 itself, not the Integer it would return. The value is therefore
  // computed only when the controller invokes the function.
  public final Provider<Function0<Integer>> viewIdProvider;

  public final Provider<PaymentSheetModel> paymentSheetModel;

  public final Provider<PaymentOptionsLoader> paymentOptionsLoader;

  public final Provider<FlowControllerViewModel> flowControllerViewModel;

  // This resolves to a function from PaymentSheet.Configuration to PaymentSheetFlowResult, and
  // get() hands it through unchanged.
  public final Provider<Function1<PaymentSheet.Configuration, PaymentSheetFlowResult>> configureCallback;

  // Its type is androidx.activity.result.k_2. The factory only forwards the resolved value and
  // never inspects it.
  public final Provider<androidx.activity.result.k_2> activityResultRegistry;

  public final Provider<Context> context;

  public final Provider<EventReporter> eventReporter;

  // FlowControllerScopeProvider reaches the controller through this field. It also reaches the
  // interactor separately, through FlowControllerInteractorFactory, each time via its own
  // Provider.
  public final Provider<FlowControllerScopeProvider> scopeProvider;

  public final Provider<PaymentLauncherFactory> paymentLauncherFactory;

  // newInstance declares a Provider for this parameter. Anyone calling newInstance directly must
  // therefore pass a Provider rather than a PaymentConfiguration.
  public final Provider<PaymentConfiguration> paymentConfigProvider;

  // get() unboxes this Boolean into newInstance's primitive boolean parameter. A null from the
  // provider would throw a NullPointerException during unboxing.
  public final Provider<Boolean> googlePayEnabled;

  public final Provider<Set<String>> paymentMethodTypes;

  public final Provider<GooglePayLauncherModule> googlePayLauncherModule;

  public final Provider<LinkDependencies> linkLauncher;

  public final Provider<FlowControllerInteractor> interactor;

  public final Provider<PaymentSheetLauncher> paymentSheetLauncher;

  // Storing each Provider without calling it means constructing the factory creates no
  // dependencies. All resolution is deferred to get().
  public DefaultFlowControllerFactory(Provider<CoroutineScope> coroutineScope,
      Provider<LifecycleOwner> lifecycleOwner, Provider<Function0<Integer>> viewIdProvider,
      Provider<PaymentSheetModel> paymentSheetModel,
      Provider<PaymentOptionsLoader> paymentOptionsLoader,
      Provider<FlowControllerViewModel> flowControllerViewModel,
      Provider<Function1<PaymentSheet.Configuration, PaymentSheetFlowResult>> configureCallback,
      Provider<androidx.activity.result.k_2> activityResultRegistry,
      Provider<Context> context, Provider<EventReporter> eventReporter,
      Provider<FlowControllerScopeProvider> scopeProvider,
      Provider<PaymentLauncherFactory> paymentLauncherFactory,
      Provider<PaymentConfiguration> paymentConfigProvider,
      Provider<Boolean> googlePayEnabled, Provider<Set<String>> paymentMethodTypes,
      Provider<GooglePayLauncherModule> googlePayLauncherModule,
      Provider<LinkDependencies> linkLauncher, Provider<FlowControllerInteractor> interactor,
      Provider<PaymentSheetLauncher> paymentSheetLauncher) {
    this.coroutineScope = coroutineScope;
    this.lifecycleOwner = lifecycleOwner;
    this.viewIdProvider = viewIdProvider;
    this.paymentSheetModel = paymentSheetModel;
    this.paymentOptionsLoader = paymentOptionsLoader;
    this.flowControllerViewModel = flowControllerViewModel;
    this.configureCallback = configureCallback;
    this.activityResultRegistry = activityResultRegistry;
    this.context = context;
    this.eventReporter = eventReporter;
    this.scopeProvider = scopeProvider;
    this.paymentLauncherFactory = paymentLauncherFactory;
    this.paymentConfigProvider = paymentConfigProvider;
    this.googlePayEnabled = googlePayEnabled;
    this.paymentMethodTypes = paymentMethodTypes;
    this.googlePayLauncherModule = googlePayLauncherModule;
    this.linkLauncher = linkLauncher;
    this.interactor = interactor;
    this.paymentSheetLauncher = paymentSheetLauncher;
  }

  // The providers are called left to right, from coroutineScope through paymentSheetLauncher.
  // Dependencies are therefore created in that order on every call. If one provider throws, the
  // ones after it are never resolved.
  @Override
  public DefaultFlowController get() {
    // the payment configuration is handed over as a provider, not resolved here
    return newInstance(coroutineScope.get(), lifecycleOwner.get(), viewIdProvider.get(), paymentSheetModel.get(), paymentOptionsLoader.get(), flowControllerViewModel.get(), configureCallback.get(), activityResultRegistry.get(), context.get(), eventReporter.get(), scopeProvider.get(), paymentLauncherFactory.get(), paymentConfigProvider, googlePayEnabled.get(), paymentMethodTypes.get(), googlePayLauncherModule.get(), linkLauncher.get(), interactor.get(), paymentSheetLauncher.get());
  }

  // This is a static equivalent of the constructor, with an identical parameter list and order.
  public static DefaultFlowControllerFactory create(Provider<CoroutineScope> coroutineScope,
      Provider<LifecycleOwner> lifecycleOwner, Provider<Function0<Integer>> viewIdProvider,
      Provider<PaymentSheetModel> paymentSheetModel,
      Provider<PaymentOptionsLoader> paymentOptionsLoader,
      Provider<FlowControllerViewModel> flowControllerViewModel,
      Provider<Function1<PaymentSheet.Configuration, PaymentSheetFlowResult>> configureCallback,
      Provider<androidx.activity.result.k_2> activityResultRegistry,
      Provider<Context> context, Provider<EventReporter> eventReporter,
      Provider<FlowControllerScopeProvider> scopeProvider,
      Provider<PaymentLauncherFactory> paymentLauncherFactory,
      Provider<PaymentConfiguration> paymentConfigProvider,
      Provider<Boolean> googlePayEnabled, Provider<Set<String>> paymentMethodTypes,
      Provider<GooglePayLauncherModule> googlePayLauncherModule,
      Provider<LinkDependencies> linkLauncher, Provider<FlowControllerInteractor> interactor,
      Provider<PaymentSheetLauncher> paymentSheetLauncher) {
    return new DefaultFlowControllerFactory(coroutineScope, lifecycleOwner, viewIdProvider, paymentSheetModel, paymentOptionsLoader, flowControllerViewModel, configureCallback, activityResultRegistry, context, eventReporter, scopeProvider, paymentLauncherFactory, paymentConfigProvider, googlePayEnabled, paymentMethodTypes, googlePayLauncherModule, linkLauncher, interactor, paymentSheetLauncher);
  }

  // Takes values that are already resolved, except paymentConfigProvider, and forwards them to
  // DefaultFlowController in the same positions. Any change to that constructor needs matching
  // edits here, in the constructor above, in create and in get().
  public static DefaultFlowController newInstance(CoroutineScope coroutineScope,
      LifecycleOwner lifecycleOwner, Function0<Integer> viewIdProvider,
      PaymentSheetModel paymentSheetModel, PaymentOptionsLoader paymentOptionsLoader,
      FlowControllerViewModel flowControllerViewModel,
      Function1<PaymentSheet.Configuration, PaymentSheetFlowResult> configureCallback,
      androidx.activity.result.k_2 activityResultRegistry, Context context, EventReporter eventReporter,
      FlowControllerScopeProvider scopeProvider, PaymentLauncherFactory paymentLauncherFactory,
      Provider<PaymentConfiguration> paymentConfigProvider, boolean googlePayEnabled,
      Set<String> paymentMethodTypes, GooglePayLauncherModule googlePayLauncherModule,
      LinkDependencies linkLauncher, FlowControllerInteractor interactor,
      PaymentSheetLauncher paymentSheetLauncher) {
    return new DefaultFlowController(coroutineScope, lifecycleOwner, viewIdProvider, paymentSheetModel, paymentOptionsLoader, flowControllerViewModel, configureCallback, activityResultRegistry, context, eventReporter, scopeProvider, paymentLauncherFactory, paymentConfigProvider, googlePayEnabled, paymentMethodTypes, googlePayLauncherModule, linkLauncher, interactor, paymentSheetLauncher);
  }
}
