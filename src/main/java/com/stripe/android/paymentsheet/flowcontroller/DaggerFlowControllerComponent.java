/*
 * Builds the dependency graph behind a DefaultFlowController. A builder collects an application
 * Context and a FlowControllerScopeProvider, and build creates FlowControllerComponentImpl, whose
 * initialize fills every parent-level provider field once, in a fixed order. From that component,
 * paymentSheetSubcomponentBuilder hands out builders that take call-site objects: a lifecycle
 * owner, an activityResultLauncher value, a request code, a PaymentOptionsLoader and a
 * FlowControllerViewModel. Each such builder yields a subcomponent whose getFlowController
 * combines those objects with the parent's providers. The Link and Link analytics subcomponents
 * are reached through anonymous providers that hand the parent component to their builders, so
 * their own factories draw on the parent's public provider fields.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.StripeRepository;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.core.networking.StripeNetworkClientFactory;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherConfig;
import com.stripe.android.googlepaylauncher.GooglePayLauncherFactory;
import com.stripe.android.googlepaylauncher.injection.GooglePayLauncherInjectorFactory;
import com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule;
import com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModuleFactory;
import com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModuleImpl;
import com.stripe.android.link.LinkComponent;
import com.stripe.android.link.LinkComponentFactory;
import com.stripe.android.link.LinkController;
import com.stripe.android.link.LinkDependencies;
import com.stripe.android.link.LinkDependenciesFactory;
import com.stripe.android.link.LinkStripeClient;
import com.stripe.android.link.StripeLinkClientFactory;
import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.account.LinkAccountManagerFactory;
import com.stripe.android.link.analytics.LinkAnalyticsEventReporter;
import com.stripe.android.link.analytics.LinkAnalyticsEventReporterFactory;
import com.stripe.android.link.analytics.LinkAnalyticsTracker;
import com.stripe.android.link.analytics.LinkEventsReporter;
import com.stripe.android.link.repositories.LinkApiRepository;
import com.stripe.android.link.repositories.LinkRepositoryFactory;
import com.stripe.android.link.ui.inline.InlineSignupViewModel;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.PaymentAnalyticsRequestFactoryFactory;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.StripeApiRepositoryFactory;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherFactory;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherFactoryFactory;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherFactoryProviderFactory;
import com.stripe.android.paymentsheet.BottomSheetComponent;
import com.stripe.android.paymentsheet.FlowControllerViewModel;
import com.stripe.android.paymentsheet.PaymentOptionsLoader;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetFlowResult;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.PaymentSheetViewModelFactory;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporterFactory;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.forms.FormFragmentComponent;
import com.stripe.android.paymentsheet.injection.EnableLoggingFactory;
import com.stripe.android.paymentsheet.injection.LinkConfigurationFactory;
import com.stripe.android.paymentsheet.injection.PaymentConfigurationFactory;
import com.stripe.android.paymentsheet.injection.PaymentSheetFactoryFactory;
import com.stripe.android.paymentsheet.injection.ProductUsageFactory;
import com.stripe.android.paymentsheet.injection.PublishableKeyFactory;
import com.stripe.android.paymentsheet.model.PaymentSheetModel;
import com.stripe.android.paymentsheet.model.PaymentSheetModelFactory;
import com.stripe.android.paymentsheet.repositories.CustomerRepository;
import com.stripe.android.paymentsheet.repositories.CustomerRepositoryFactory;
import com.stripe.android.paymentsheet.repositories.PaymentMethodRepository;
import com.stripe.android.paymentsheet.repositories.PaymentMethodRepositoryFactory;
import com.stripe.android.paymentsheet.state.PaymentSheetState;
import com.stripe.android.paymentsheet.state.PaymentSheetStateBuilder;
import com.stripe.android.paymentsheet.state.PaymentSheetStateBuilderFactory;
import com.stripe.android.paymentsheet.state.PaymentSheetStateFactory;
import com.stripe.android.uicore.image.ImageLoader;

import components.ErrorReporterFactory;
import components.LinkAnalyticsSubcomponent;
import components.LinkSubcomponent;
import config.LinkConfiguration;
import errors.ErrorReporter;
import functions.Function0;
import functions.Function1;
import inject.Provider;
import logging.InlineSignUpHelper;
import modules.CoroutineContextFactory;
import modules.CoroutineModule;
import modules.InlineSignUpHelperFactory;
import modules.LocaleFactory;
import modules.PaymentSheetModule;
import modules.WorkContextFactory;
import repository.LinkRepository;
import resources.LinkRepositoryProviderFactory;
import resources.ResourcesFactory;

import java.util.Locale;
import java.util.Set;

import kotlinx.coroutines.s0_2;

/**
 * Holds only the static builder entry point and the nested component, subcomponent and builder
 * classes; it keeps no state of its own.
 */
@dagger.internal.e_2
public final class DaggerFlowControllerComponent {
    /**
     * Each call returns a fresh builder, so separate calls never share a context or config value.
     */
    public static FlowControllerComponent.Builder builder() {
        return new FlowControllerComponentBuilder();
    }

    /**
     * The two public fields stay null until the matching setter runs. Each setter returns the same
     * builder, so calls can be chained in either order before build.
     */
    public static final class FlowControllerComponentBuilder implements FlowControllerComponent.Builder {
        public Context context;
        public FlowControllerScopeProvider config;

        public FlowControllerComponentBuilder() {
        }

        @Override
        public FlowControllerComponentBuilder setContext(Context appContext) {
            this.context = dagger.internal.p_2.b(appContext);
            return this;
        }

        @Override
        public FlowControllerComponentBuilder setConfig(FlowControllerScopeProvider scopeProvider) {
            this.config = dagger.internal.p_2.b(scopeProvider);
            return this;
        }

        @Override
        public FlowControllerComponent build() {
            // build reads context and config at the moment it is called. A setter that was never
            // called leaves its field null when it reaches these checks and the constructor.
            dagger.internal.p_2.a(this.context, Context.class);
            dagger.internal.p_2.a(this.config, FlowControllerScopeProvider.class);
            // Every build creates new GooglePayLauncherModuleImpl, CoroutineModule and
            // PaymentSheetModule instances and a new FlowControllerComponentImpl, so each built
            // component gets its own provider fields.
            return new FlowControllerComponentImpl(new GooglePayLauncherModuleImpl(), new CoroutineModule(), new PaymentSheetModule(), this.context, this.config);
        }
    }

    /**
     * Parent graph: one Provider field per binding, all filled by initialize from the constructor.
     * The fields are public so the nested subcomponent classes can pass them into their own
     * factories after this object is built.
     */
    public static final class FlowControllerComponentImpl implements FlowControllerComponent {
        public Provider<LinkSubcomponent.LinkConfigurationArgs> linkSubcomponentBuilderProvider;
        public Provider<LinkComponent> linkComponentProvider;
        public Provider<PaymentSheetStateBuilder> paymentSheetStateBuilderProvider;
        public Provider<PaymentSheetState> paymentSheetStateProvider;
        public Provider<kotlin.coroutines.g_2> coroutineContextProvider;
        public Provider<FlowControllerDependency> stateHolderProvider;
        public Provider<FlowControllerInteractor> paymentSheetHelperProvider;
        public Provider<Boolean> googlePayReadyProvider;
        public Provider<Function0<String>> productUsageProvider;
        public Provider<PaymentSheetViewModel> viewModelProvider;
        public Provider<Locale> localeProvider;
        public Provider<FlowControllerScopeProvider> configProvider;
        public Provider<s0_2> coroutineScopeProvider;
        public Provider<Context> contextProvider;
        public Provider<Resources> resourcesProvider;
        public Provider<ImageLoader> imageLoaderProvider;
        public Provider<kotlin.coroutines.g_2> workContextProvider;
        public Provider<Function1<PaymentSheet.Configuration, PaymentSheetFlowResult>> paymentSheetFactoryProvider;
        public Provider<EventReporter.Mode> eventReporterModeProvider;
        public Provider<Boolean> enableLoggingProvider;
        /**
         * Holds the InlineSignUpHelper built by InlineSignUpHelperFactory from paymentSheetModule
         * and enableLoggingProvider. Many factories below take it as an input, as do both Link
         * subcomponents and every InlineSignupViewModel.
         */
        public Provider<InlineSignUpHelper> paymentConfigurationProvider;
        public Provider<StripeNetworkClient> stripeNetworkClientProvider;
        /**
         * Built by PaymentConfigurationFactory from contextProvider alone. publishableKeyProvider
         * and productUsageProvider are derived from it, and the customer and payment method
         * repositories also receive it.
         */
        public Provider<StripeRepository> stripeRepositoryProvider;
        public Provider<Function0<String>> publishableKeyProvider;
        public Provider<Set<String>> productUsageTokensProvider;
        public Provider<PaymentAnalyticsRequestFactory> analyticsRequestFactoryProvider;
        public Provider<LinkConfiguration> linkConfigurationProvider;
        public Provider<DefaultEventReporter> eventReporterProvider;
        public Provider<Function1<GooglePayLauncherConfig, GooglePayLauncher>> googlePayLauncherFactoryProvider;
        public Provider<LinkAnalyticsSubcomponent.LinkAccountArgs> linkAnalyticsSubcomponentBuilderProvider;
        public Provider<StripeApiRepository> stripeApiRepositoryProvider;
        public Provider<LinkStripeClient> linkAppProvider;
        public Provider<LinkDependencies> linkInlineSignupProvider;
        public Provider<CustomerRepository> customerRepositoryProvider;
        public Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;
        public Provider<LinkRepository> linkRepositoryProvider;
        /**
         * Self-reference captured by the anonymous providers and handed to every subcomponent
         * builder, so each subcomponent made from this component reads this instance's provider
         * fields.
         */
        public final FlowControllerComponentImpl componentImpl = this;

        /**
         * All wiring happens in initialize. The three module instances are only passed through to
         * it and are not kept as fields.
         */
        public FlowControllerComponentImpl(GooglePayLauncherModuleImpl googlePayLauncherModuleImpl, CoroutineModule coroutineModule, PaymentSheetModule paymentSheetModule, Context context, FlowControllerScopeProvider flowControllerScopeProvider) {
            initialize(googlePayLauncherModuleImpl, coroutineModule, paymentSheetModule, context, flowControllerScopeProvider);
        }

        // Raw Provider casts bridge bindings whose declared types differ from the factory parameters.
        public final void initialize(GooglePayLauncherModuleImpl googlePayLauncherModuleImpl, CoroutineModule coroutineModule, PaymentSheetModule paymentSheetModule, Context context, FlowControllerScopeProvider flowControllerScopeProvider) {
            // The two constructor arguments become the root providers. Every later line derives
            // from them, from the three modules, or from fields assigned earlier. A factory
            // receives a field's value at the moment of the call, so moving a line above the
            // assignment of a field it uses would pass null.
            this.configProvider = dagger.internal.k_2.a(flowControllerScopeProvider);
            // coroutineScopeProvider depends only on the scope provider given to setConfig; later
            // it reaches DefaultFlowController through the flow controller subcomponent.
            this.coroutineScopeProvider = dagger.internal.g_2.b(CoroutineScopeFactory.create(this.configProvider));
            this.contextProvider = dagger.internal.k_2.a(context);
            this.resourcesProvider = dagger.internal.g_2.b(ResourcesFactory.create(this.contextProvider));
            this.imageLoaderProvider = dagger.internal.g_2.b(ImageLoaderFactory.create(this.contextProvider));
            // workContextProvider comes from the CoroutineModule and feeds most of the network,
            // repository, reporting and Link factories that follow.
            this.workContextProvider = dagger.internal.g_2.b(WorkContextFactory.create(coroutineModule));
            this.paymentSheetFactoryProvider = dagger.internal.g_2.b(PaymentSheetFactoryFactory.create(this.contextProvider, this.workContextProvider));
            this.eventReporterModeProvider = dagger.internal.g_2.b(EventReporterModeFactory.create());
            this.enableLoggingProvider = dagger.internal.g_2.b(EnableLoggingFactory.create());
            this.paymentConfigurationProvider = dagger.internal.g_2.b(InlineSignUpHelperFactory.create(paymentSheetModule, this.enableLoggingProvider));
            // The network client needs the InlineSignUpHelper provider from the line above, so
            // these two lines cannot swap.
            this.stripeNetworkClientProvider = StripeNetworkClientFactory.create(this.paymentConfigurationProvider, this.workContextProvider);
            this.stripeRepositoryProvider = PaymentConfigurationFactory.create(this.contextProvider);
            // The publishable key is read through stripeRepositoryProvider and then feeds the
            // analytics request factory, the Stripe API repository, the view model and the Link
            // API repository.
            this.publishableKeyProvider = PublishableKeyFactory.create(this.stripeRepositoryProvider);
            this.productUsageTokensProvider = dagger.internal.g_2.b(PaymentMethodTypesFactory.create());
            // Analytics requests combine the context, the publishable key and the token set from
            // PaymentMethodTypesFactory; the same token set is also passed to the API repository,
            // the payment method repository and the payment launcher factory.
            this.analyticsRequestFactoryProvider = PaymentAnalyticsRequestFactoryFactory.create(this.contextProvider, this.publishableKeyProvider, this.productUsageTokensProvider);
            this.linkConfigurationProvider = dagger.internal.g_2.b(LinkConfigurationFactory.create());
            // The event reporter combines mode, network client, analytics requests, Link
            // configuration and work context. The payment sheet state, the interactor and the flow
            // controller all receive it later.
            this.eventReporterProvider = dagger.internal.g_2.b(DefaultEventReporterFactory.create(this.eventReporterModeProvider, (Provider) this.stripeNetworkClientProvider, this.analyticsRequestFactoryProvider, this.linkConfigurationProvider, this.workContextProvider));
            this.googlePayLauncherFactoryProvider = GooglePayLauncherModuleFactory.create(googlePayLauncherModuleImpl, this.contextProvider, this.paymentConfigurationProvider);
            // Hands out a new Link analytics subcomponent builder on each request.
            this.linkAnalyticsSubcomponentBuilderProvider = new Provider<LinkAnalyticsSubcomponent.LinkAccountArgs>() {
                @Override
                public LinkAnalyticsSubcomponent.LinkAccountArgs get() {
                    // componentImpl here is the enclosing component's field, so each new builder
                    // is bound to this parent instance.
                    return new LinkAnalyticsSubcomponentBuilder(componentImpl);
                }
            };
            // The Stripe API repository has the widest inputs so far: key, product usage tokens,
            // analytics factory, network client and InlineSignUpHelper must all be assigned before
            // this line.
            this.stripeApiRepositoryProvider = StripeApiRepositoryFactory.create(this.contextProvider, this.publishableKeyProvider, this.workContextProvider, this.productUsageTokensProvider, this.analyticsRequestFactoryProvider, (Provider) this.stripeNetworkClientProvider, this.paymentConfigurationProvider);
            this.linkAppProvider = StripeLinkClientFactory.create(this.stripeApiRepositoryProvider);
            // Link dependencies pair the analytics subcomponent builder provider with a Link
            // client built on the API repository, which is why both are assigned above this line.
            this.linkInlineSignupProvider = dagger.internal.g_2.b(LinkDependenciesFactory.create(this.linkAnalyticsSubcomponentBuilderProvider, this.linkAppProvider));
            this.customerRepositoryProvider = CustomerRepositoryFactory.create((Provider) this.stripeApiRepositoryProvider, this.stripeRepositoryProvider, this.workContextProvider);
            // Customer and payment method repositories both read the API repository and
            // stripeRepositoryProvider. Only the payment method repository also takes the
            // InlineSignUpHelper and the product usage tokens.
            this.paymentMethodRepositoryProvider = dagger.internal.g_2.b(PaymentMethodRepositoryFactory.create((Provider) this.stripeApiRepositoryProvider, this.stripeRepositoryProvider, this.paymentConfigurationProvider, this.workContextProvider, this.productUsageTokensProvider));
            // The Link repository depends only on resourcesProvider. Both the payment sheet state
            // and stateHolderProvider use it.
            this.linkRepositoryProvider = dagger.internal.g_2.b(LinkRepositoryProviderFactory.create(this.resourcesProvider));
            // Hands out a new Link subcomponent builder on each request.
            this.linkSubcomponentBuilderProvider = new Provider<LinkSubcomponent.LinkConfigurationArgs>() {
                @Override
                public LinkSubcomponent.LinkConfigurationArgs get() {
                    return new LinkSubcomponentBuilder(componentImpl);
                }
            };
            // linkSubcomponentBuilderProvider is passed only to LinkComponentFactory here, so Link
            // subcomponent builders reach the rest of the graph through linkComponentProvider.
            this.linkComponentProvider = dagger.internal.g_2.b(LinkComponentFactory.create(this.linkSubcomponentBuilderProvider));
            this.paymentSheetStateBuilderProvider = PaymentSheetStateBuilderFactory.create(this.linkComponentProvider);
            // The payment sheet state gathers nine inputs, including the state builder made from
            // linkComponentProvider one line earlier, so it must come after all of them.
            this.paymentSheetStateProvider = dagger.internal.g_2.b(PaymentSheetStateFactory.create(this.paymentSheetFactoryProvider, this.googlePayLauncherFactoryProvider, (Provider) this.customerRepositoryProvider, (Provider) this.paymentMethodRepositoryProvider, this.linkRepositoryProvider, this.paymentConfigurationProvider, (Provider) this.eventReporterProvider, this.workContextProvider, (Provider) this.paymentSheetStateBuilderProvider));
            // A second context from the same CoroutineModule, separate from workContextProvider,
            // used only by the interactor two lines below.
            this.coroutineContextProvider = dagger.internal.g_2.b(CoroutineContextFactory.create(coroutineModule));
            this.stateHolderProvider = FlowControllerDependencyFactory.create(this.linkRepositoryProvider);
            // The interactor joins the payment sheet state, the coroutine context, the event
            // reporter, the root config provider and the Link-repository-backed dependency from
            // the line above.
            this.paymentSheetHelperProvider = dagger.internal.g_2.b(FlowControllerInteractorFactory.create((Provider) this.paymentSheetStateProvider, this.coroutineContextProvider, (Provider) this.eventReporterProvider, this.configProvider, (Provider) this.stateHolderProvider));
            this.googlePayReadyProvider = dagger.internal.g_2.b(IsGooglePayEnabledFactory.create());
            this.productUsageProvider = ProductUsageFactory.create(this.stripeRepositoryProvider);
            // The view model provider draws on context, API repository, the flag from
            // IsGooglePayEnabledFactory, the publishable key and product usage.
            this.viewModelProvider = PaymentSheetViewModelFactory.create(this.contextProvider, (Provider) this.stripeApiRepositoryProvider, this.googlePayReadyProvider, this.publishableKeyProvider, this.productUsageProvider);
            // Only the Link subcomponent reads localeProvider, and it reads parent fields when its
            // own initialize runs, so any Link subcomponent built after this method returns sees
            // it assigned.
            this.localeProvider = dagger.internal.g_2.b(LocaleFactory.create(paymentSheetModule));
        }

        @Override
        public void injectBottomSheet(BottomSheetComponent.Injectable injectable) {
        }

        @Override
        public void injectFormFragment(FormFragmentComponent.Injectable injectable) {
        }

        /**
         * Each call returns a new builder tied to this component, so several flow controller
         * subcomponents can share one parent graph.
         */
        @Override
        public PaymentSheetSubcomponent.Builder paymentSheetSubcomponentBuilder() {
            return new PaymentSheetSubcomponentBuilder(this.componentImpl);
        }
    }

    /**
     * Collects the one LinkController that a Link subcomponent requires. build passes it, together
     * with the parent component, to LinkSubcomponentImpl.
     */
    public static final class LinkSubcomponentBuilder implements LinkSubcomponent.LinkConfigurationArgs {
        public LinkController linkConfiguration;
        public final FlowControllerComponentImpl componentImpl;

        public LinkSubcomponentBuilder(FlowControllerComponentImpl flowControllerComponentImpl) {
            this.componentImpl = flowControllerComponentImpl;
        }

        @Override
        public LinkSubcomponentBuilder setLinkConfiguration(LinkController linkController) {
            this.linkConfiguration = dagger.internal.p_2.b(linkController);
            return this;
        }

        @Override
        public LinkSubcomponent build() {
            // A setLinkConfiguration call that was skipped leaves the field null when it reaches
            // this check and the constructor.
            dagger.internal.p_2.a(this.linkConfiguration, LinkController.class);
            return new LinkSubcomponentImpl(this.componentImpl, this.linkConfiguration);
        }
    }

    /**
     * Needs nothing beyond the parent component, so build can be called as soon as the builder
     * exists.
     */
    public static final class LinkAnalyticsSubcomponentBuilder implements LinkAnalyticsSubcomponent.LinkAccountArgs {
        public final FlowControllerComponentImpl componentImpl;

        public LinkAnalyticsSubcomponentBuilder(FlowControllerComponentImpl flowControllerComponentImpl) {
            this.componentImpl = flowControllerComponentImpl;
        }

        @Override
        public LinkAnalyticsSubcomponent build() {
            return new LinkAnalyticsSubcomponentImpl(this.componentImpl);
        }
    }

    /**
     * Child graph for one flow controller. The five builder arguments become provider fields next
     * to factories that read the parent's public providers, and DefaultFlowController is assembled
     * from both levels.
     */
    public static final class PaymentSheetSubcomponentImpl implements PaymentSheetSubcomponent {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<Function0<Integer>> requestCodeProvider;
        public Provider<PaymentSheetModel> paymentSheetModelProvider;
        public Provider<PaymentOptionsLoader> paymentSheetStateHolderProvider;
        public Provider<FlowControllerViewModel> paymentSheetRequestProvider;
        public Provider<androidx.activity.result.k_2> activityResultLauncherProvider;
        public PaymentLauncherFactoryFactory paymentLauncherFactory;
        public Provider<PaymentLauncherFactory> paymentLauncherProvider;
        public GooglePayLauncherFactory googlePayLauncherFactory;
        public Provider<GooglePayLauncherModule> googlePayLauncherInjectorProvider;
        public Provider<DefaultFlowController> flowControllerProvider;
        public final PaymentSheetSubcomponentImpl paymentSheetSubcomponent = this;
        public final FlowControllerComponentImpl componentImpl;

        public PaymentSheetSubcomponentImpl(FlowControllerComponentImpl flowControllerComponentImpl, LifecycleOwner lifecycleOwner, androidx.activity.result.k_2 activityResultLauncher, Function0<Integer> function0, PaymentOptionsLoader paymentOptionsLoader, FlowControllerViewModel flowControllerViewModel) {
            this.componentImpl = flowControllerComponentImpl;
            initialize(lifecycleOwner, activityResultLauncher, function0, paymentOptionsLoader, flowControllerViewModel);
        }

        public final void initialize(LifecycleOwner lifecycleOwner, androidx.activity.result.k_2 activityResultLauncher, Function0<Integer> function0, PaymentOptionsLoader paymentOptionsLoader, FlowControllerViewModel flowControllerViewModel) {
            // The builder arguments are stored first because the flow controller factory at the
            // end of this method needs all of them.
            this.lifecycleOwnerProvider = dagger.internal.k_2.a(lifecycleOwner);
            this.requestCodeProvider = dagger.internal.k_2.a(function0);
            // The payment sheet model draws on the parent's resources and image loader.
            this.paymentSheetModelProvider = PaymentSheetModelFactory.create(this.componentImpl.resourcesProvider, this.componentImpl.imageLoaderProvider);
            this.paymentSheetStateHolderProvider = dagger.internal.k_2.a(paymentOptionsLoader);
            this.paymentSheetRequestProvider = dagger.internal.k_2.a(flowControllerViewModel);
            this.activityResultLauncherProvider = dagger.internal.k_2.a(activityResultLauncher);
            // The payment launcher factory uses the parent's logging flag and product usage
            // tokens; the next line derives the launcher provider that DefaultFlowController
            // receives.
            this.paymentLauncherFactory = PaymentLauncherFactoryFactory.create(this.componentImpl.enableLoggingProvider, this.componentImpl.productUsageTokensProvider);
            this.paymentLauncherProvider = PaymentLauncherFactoryProviderFactory.provider(this.paymentLauncherFactory);
            // Google Pay launching combines the parent's context, its Google Pay launcher factory,
            // analytics requests and network client; its injector provider is derived on the next
            // line.
            this.googlePayLauncherFactory = GooglePayLauncherFactory.create(this.componentImpl.contextProvider, this.componentImpl.googlePayLauncherFactoryProvider, this.componentImpl.analyticsRequestFactoryProvider, this.componentImpl.stripeNetworkClientProvider);
            this.googlePayLauncherInjectorProvider = GooglePayLauncherInjectorFactory.provider(this.googlePayLauncherFactory);
            // Mixes providers built in this subcomponent with parent fields. The parent fields are
            // already set because the parent's initialize runs in its constructor, before
            // paymentSheetSubcomponentBuilder can be called on it.
            this.flowControllerProvider = dagger.internal.g_2.b(DefaultFlowControllerFactory.create(this.componentImpl.coroutineScopeProvider, this.lifecycleOwnerProvider, this.requestCodeProvider, this.paymentSheetModelProvider, this.paymentSheetStateHolderProvider, this.paymentSheetRequestProvider, this.componentImpl.paymentSheetFactoryProvider, this.activityResultLauncherProvider, this.componentImpl.contextProvider, this.componentImpl.eventReporterProvider, this.componentImpl.configProvider, this.paymentLauncherProvider, this.componentImpl.stripeRepositoryProvider, this.componentImpl.enableLoggingProvider, this.componentImpl.productUsageTokensProvider, this.googlePayLauncherInjectorProvider, this.componentImpl.linkInlineSignupProvider, this.componentImpl.paymentSheetHelperProvider, this.componentImpl.viewModelProvider));
        }

        @Override
        public FlowControllerComponent getFlowControllerComponent() {
            // Returns the parent instance the builder was created with, not a new component.
            return this.componentImpl;
        }

        @Override
        public DefaultFlowController getFlowController() {
            // Reads the flow controller through flowControllerProvider each time it is called.
            return this.flowControllerProvider.get();
        }
    }

    /**
     * All five setters must run before build. A skipped field is still null when build reaches its
     * checks and the constructor.
     */
    public static final class PaymentSheetSubcomponentBuilder implements PaymentSheetSubcomponent.Builder {
        public LifecycleOwner lifecycleOwner;
        public androidx.activity.result.k_2 activityResultLauncher;
        public Function0<Integer> requestCode;
        /**
         * Holds the PaymentOptionsLoader given to setPaymentSheetState; it reaches the
         * subcomponent as paymentSheetStateHolderProvider.
         */
        public PaymentOptionsLoader paymentSheetState;
        /**
         * Holds the FlowControllerViewModel given to setPaymentSheetRequest; it reaches the
         * subcomponent as paymentSheetRequestProvider.
         */
        public FlowControllerViewModel paymentSheetRequest;
        public final FlowControllerComponentImpl componentImpl;

        public PaymentSheetSubcomponentBuilder(FlowControllerComponentImpl flowControllerComponentImpl) {
            this.componentImpl = flowControllerComponentImpl;
        }

        @Override
        public PaymentSheetSubcomponent build() {
            dagger.internal.p_2.a(this.lifecycleOwner, LifecycleOwner.class);
            dagger.internal.p_2.a(this.activityResultLauncher, androidx.activity.result.k_2.class);
            dagger.internal.p_2.a(this.requestCode, Function0.class);
            dagger.internal.p_2.a(this.paymentSheetState, PaymentOptionsLoader.class);
            dagger.internal.p_2.a(this.paymentSheetRequest, FlowControllerViewModel.class);
            // Argument order follows the constructor: lifecycle owner, activityResultLauncher,
            // request code, options loader, view model.
            return new PaymentSheetSubcomponentImpl(this.componentImpl, this.lifecycleOwner, this.activityResultLauncher, this.requestCode, this.paymentSheetState, this.paymentSheetRequest);
        }

        @Override
        public PaymentSheetSubcomponentBuilder setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = dagger.internal.p_2.b(lifecycleOwner);
            return this;
        }

        @Override
        public PaymentSheetSubcomponentBuilder setActivityResultLauncher(androidx.activity.result.k_2 activityResultLauncher) {
            this.activityResultLauncher = dagger.internal.p_2.b(activityResultLauncher);
            return this;
        }

        @Override
        public PaymentSheetSubcomponentBuilder setRequestCode(Function0<Integer> function0) {
            this.requestCode = dagger.internal.p_2.b(function0);
            return this;
        }

        @Override
        public PaymentSheetSubcomponentBuilder setPaymentSheetState(PaymentOptionsLoader paymentOptionsLoader) {
            this.paymentSheetState = dagger.internal.p_2.b(paymentOptionsLoader);
            return this;
        }

        @Override
        public PaymentSheetSubcomponentBuilder setPaymentSheetRequest(FlowControllerViewModel flowControllerViewModel) {
            this.paymentSheetRequest = dagger.internal.p_2.b(flowControllerViewModel);
            return this;
        }
    }

    /**
     * Graph for one LinkController. Each instance assigns its own error reporter, Link API
     * repository, events reporter and account manager provider fields from the parent's providers.
     */
    public static final class LinkSubcomponentImpl extends LinkSubcomponent {
        public Provider<LinkController> linkConfigurationInstance;
        /**
         * Holds the ErrorReporter from ErrorReporterFactory; the Link API repository on the next
         * line depends on it.
         */
        public Provider<ErrorReporter> linkAuthenticatorProvider;
        public Provider<LinkApiRepository> linkAccountRepositoryProvider;
        public Provider<LinkAnalyticsEventReporter> linkAnalyticsTracker;
        public Provider<LinkEventsReporter> linkAnalyticsEventProvider;
        public Provider<LinkAccountManager> linkAccountManagerProvider;
        public final LinkSubcomponentImpl linkComponentImpl = this;
        public final LinkController linkConfiguration;
        public final FlowControllerComponentImpl componentImpl;

        public LinkSubcomponentImpl(FlowControllerComponentImpl flowControllerComponentImpl, LinkController linkController) {
            this.componentImpl = flowControllerComponentImpl;
            this.linkConfiguration = linkController;
            initialize(linkController);
        }

        public final void initialize(LinkController linkController) {
            this.linkConfigurationInstance = dagger.internal.k_2.a(linkController);
            this.linkAuthenticatorProvider = dagger.internal.g_2.b(ErrorReporterFactory.create(this.componentImpl.paymentConfigurationProvider, this.componentImpl.workContextProvider));
            // The Link API repository needs the parent's key, product usage, API repository, work
            // context and locale, plus the error reporter assigned just above.
            this.linkAccountRepositoryProvider = dagger.internal.g_2.b(LinkRepositoryFactory.create(this.componentImpl.publishableKeyProvider, this.componentImpl.productUsageProvider, this.componentImpl.stripeApiRepositoryProvider, this.linkAuthenticatorProvider, this.componentImpl.workContextProvider, this.componentImpl.localeProvider));
            this.linkAnalyticsTracker = LinkAnalyticsEventReporterFactory.create(this.componentImpl.stripeNetworkClientProvider, this.componentImpl.analyticsRequestFactoryProvider, this.componentImpl.workContextProvider, this.componentImpl.paymentConfigurationProvider, this.componentImpl.linkConfigurationProvider);
            // The events reporter factory stays in linkAnalyticsTracker, and the result of passing
            // it through dagger.internal.g_2.b goes to linkAnalyticsEventProvider. Only the latter
            // is used by the account manager and the inline signup view model.
            this.linkAnalyticsEventProvider = dagger.internal.g_2.b(this.linkAnalyticsTracker);
            // The account manager combines this subcomponent's LinkController, the Link API
            // repository and the events reporter.
            this.linkAccountManagerProvider = dagger.internal.g_2.b(LinkAccountManagerFactory.create(this.linkConfigurationInstance, (Provider) this.linkAccountRepositoryProvider, this.linkAnalyticsEventProvider));
        }

        @Override
        public LinkController getLinkConfiguration() {
            // Returns the same LinkController that was passed to the builder.
            return this.linkConfiguration;
        }

        @Override
        public InlineSignupViewModel createInlineSignupComponent() {
            // Builds a new InlineSignupViewModel on every call from the stored LinkController,
            // this subcomponent's account manager and events reporter, and the parent's
            // InlineSignUpHelper. Each provider is read at call time.
            return new InlineSignupViewModel(this.linkConfiguration, this.linkAccountManagerProvider.get(), this.linkAnalyticsEventProvider.get(), this.componentImpl.paymentConfigurationProvider.get());
        }

        @Override
        public LinkAccountManager getLinkAccountManager() {
            // Reads the account manager through the same provider that InlineSignupViewModel
            // creation uses.
            return this.linkAccountManagerProvider.get();
        }
    }

    /**
     * Repeats the events reporter wiring of LinkSubcomponentImpl with its own provider fields per
     * instance, to produce LinkAnalyticsTracker objects.
     */
    public static final class LinkAnalyticsSubcomponentImpl implements LinkAnalyticsSubcomponent {
        public Provider<LinkAnalyticsEventReporter> analyticsEventReporterProvider;
        public Provider<LinkEventsReporter> analyticsTrackerProvider;
        public final LinkAnalyticsSubcomponentImpl linkAnalyticsComponentImpl = this;
        public final FlowControllerComponentImpl componentImpl;

        public LinkAnalyticsSubcomponentImpl(FlowControllerComponentImpl flowControllerComponentImpl) {
            this.componentImpl = flowControllerComponentImpl;
            // initialize runs inside the constructor, so analyticsTrackerProvider is set before
            // getLinkAnalyticsTracker can be called, even though that method is declared first.
            initialize();
        }

        @Override
        public LinkAnalyticsTracker getLinkAnalyticsTracker() {
            // Each call returns a new tracker around whatever analyticsTrackerProvider yields at
            // that moment.
            return new LinkAnalyticsTracker(this.analyticsTrackerProvider.get());
        }

        public final void initialize() {
            // Uses the same five parent providers as the Link subcomponent's events reporter:
            // network client, analytics requests, work context, InlineSignUpHelper and Link
            // configuration.
            this.analyticsEventReporterProvider = LinkAnalyticsEventReporterFactory.create(this.componentImpl.stripeNetworkClientProvider, this.componentImpl.analyticsRequestFactoryProvider, this.componentImpl.workContextProvider, this.componentImpl.paymentConfigurationProvider, this.componentImpl.linkConfigurationProvider);
            this.analyticsTrackerProvider = dagger.internal.g_2.b(this.analyticsEventReporterProvider);
        }
    }
}
