/*
 * Wires the customer sheet's dependency graph. builder() returns a builder that collects six
 * required inputs, and build() checks them and constructs CustomerSheetComponentImpl, whose
 * constructor runs initialize() to create each parent-level provider once. Three kinds of child
 * component, for the view model, the sheet and the payment form, are made through builders that
 * keep a reference to that parent. These children read its provider fields or call its helper
 * methods, so they rely on initialize() having run. In this file only the view model provider is
 * wrapped in DoubleCheck, and the helper methods call static provide methods afresh on each call.
 */
package com.stripe.android.customersheet.injection;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.customersheet.CustomerSheet;
import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import zo.Function1;

import java.util.List;

@DaggerGenerated
public final class DaggerCustomerSheetComponent {

    /**
     * Each call returns a new, empty builder, and builders share no state.
     */
    public static com.stripe.android.customersheet.injection.a_2.a_3 builder() {
        return new CustomerSheetComponentBuilderImpl();
    }

    /**
     * Each setter rejects null at once with NullPointerException and returns this for chaining.
     * Setting a value twice keeps the last one. Fields stay null until set, and build() will not
     * proceed while any of the six is null.
     */
    public static final class CustomerSheetComponentBuilderImpl implements com.stripe.android.customersheet.injection.a_2.a_3 {

        public CustomerSheet.b_2 customerSheetConfig;

        public Application application;

        public com.stripe.android.customersheet.b_2 customerSheetBConfig;

        public com.stripe.android.customersheet.k_2 customerSheetKConfig;

        public com.stripe.android.customersheet.f_2 customerSheetFactory;

        /**
         * Despite its name, holds the zo.a_2<Integer> that build() passes as the component's
         * integer argument, which is later wrapped as integerProvider.
         */
        public zo.a_2<Integer> listProvider;

        public CustomerSheetComponentBuilderImpl() {
        }

        @Override
        public CustomerSheetComponentBuilderImpl b(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public CustomerSheetComponentBuilderImpl e(com.stripe.android.customersheet.k_2 customerSheetKConfig) {
            this.customerSheetKConfig = Preconditions.checkNotNull(customerSheetKConfig);
            return this;
        }

        @Override
        public CustomerSheetComponentBuilderImpl f(CustomerSheet.b_2 customerSheetConfig) {
            this.customerSheetConfig = Preconditions.checkNotNull(customerSheetConfig);
            return this;
        }

        @Override
        public CustomerSheetComponentBuilderImpl g(com.stripe.android.customersheet.b_2 customerSheetBConfig) {
            this.customerSheetBConfig = Preconditions.checkNotNull(customerSheetBConfig);
            return this;
        }

        @Override
        public CustomerSheetComponentBuilderImpl d(com.stripe.android.customersheet.f_2 customerSheetFactory) {
            this.customerSheetFactory = Preconditions.checkNotNull(customerSheetFactory);
            return this;
        }

        @Override
        public CustomerSheetComponentBuilderImpl c(zo.a_2<Integer> listProvider) {
            this.listProvider = Preconditions.checkNotNull(listProvider);
            return this;
        }

        @Override
        public com.stripe.android.customersheet.injection.a_2 build() {
            // Each check throws IllegalStateException naming the class if the field is still null.
            // The checks run in this order, so if both the Application and the zo.a_2 are missing,
            // the error names Application.
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            Preconditions.checkBuilderRequirement(this.customerSheetFactory, com.stripe.android.customersheet.f_2.class);
            Preconditions.checkBuilderRequirement(this.customerSheetConfig, CustomerSheet.b_2.class);
            Preconditions.checkBuilderRequirement(this.customerSheetBConfig, com.stripe.android.customersheet.b_2.class);
            Preconditions.checkBuilderRequirement(this.customerSheetKConfig, com.stripe.android.customersheet.k_2.class);
            Preconditions.checkBuilderRequirement(this.listProvider, zo.a_2.class);
            // Arguments are positional: customerSheetFactory fills the util slot,
            // customerSheetBConfig becomes customerSheetViewModelConfig, and customerSheetKConfig
            // becomes customerSheetInjectionConfig. The Google Pay launcher module is the only
            // argument the caller does not supply, and a new one is created for each build.
            return new CustomerSheetComponentImpl(new com.stripe.android.googlepaylauncher.injection.f_2(), this.application, this.customerSheetFactory, this.customerSheetConfig, this.customerSheetBConfig, this.customerSheetKConfig, this.listProvider);
        }
    }

    /**
     * Parent component. Its provider fields are assigned once in initialize(), which the
     * constructor calls, and child components read them directly. The final fields keep the raw
     * inputs that b(), d(), e() and the helper methods return or use.
     */
    public static final class CustomerSheetComponentImpl implements com.stripe.android.customersheet.injection.a_2 {

        public final CustomerSheetComponentImpl componentImpl;

        public do_.c_2<Application> application2;

        public do_.c_2<com.stripe.android.c0_2> paymentConfigurationProvider;

        public do_.c_2<List<com.stripe.android.customersheet.o_2>> listProvider;

        public do_.c_2<zo.a_2<Boolean>> flagProvider;

        public do_.c_2<Resources> resourcesProvider;

        public do_.c_2<CustomerSheet.b_2> customerSheetConfigProvider;

        public do_.c_2<bm.e_2> inlineSignUpHelperProvider;

        public do_.c_2<Context> contextProvider;

        public do_.c_2<zo.a_2<String>> publishableKeyProvider;

        public do_.c_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

        public do_.c_2<com.stripe.android.core.networking.l_2> stripeNetworkClientProvider;

        public do_.c_2<com.stripe.android.networking.k_2> stripeApiRepositoryProvider;

        public do_.c_2<com.stripe.android.customersheet.b_2> customerSheetViewModelConfigProvider;

        public do_.c_2<on.a_2> resourcesWrapperProvider;

        public do_.c_2<zo.a_2<Integer>> integerProvider;

        public do_.c_2<com.stripe.android.core.networking.e_2> networkProvider;

        public do_.c_2<com.stripe.android.customersheet.analytics.c_2> analyticsReporterProvider;

        public do_.c_2<com.stripe.android.paymentsheet.injection.p0_2.a_2> paymentComponentBuilderProvider;

        public do_.c_2<zo.a_2<String>> stripeAccountIdProvider;

        public do_.c_2<com.stripe.android.paymentsheet.e_2> paymentSheetInjectorProvider;

        public do_.c_2<Function1<com.stripe.android.googlepaylauncher.f_2, com.stripe.android.googlepaylauncher.t_2>> googlePayLauncherProvider;

        public do_.c_2<com.stripe.android.paymentsheet.repositories.f_2> paymentSheetRepositoryProvider;

        public do_.c_2<com.stripe.android.customersheet.q_2> customerSheetStateProvider;

        public final Application application;

        public final com.stripe.android.customersheet.b_2 customerSheetViewModelConfig;

        public final com.stripe.android.customersheet.k_2 customerSheetInjectionConfig;

        public final CustomerSheet.b_2 customerSheetConfig;

        public CustomerSheetComponentImpl(com.stripe.android.googlepaylauncher.injection.f_2 googlePayLauncherModule, Application application, com.stripe.android.customersheet.f_2 util, CustomerSheet.b_2 customerSheetConfig, com.stripe.android.customersheet.b_2 customerSheetViewModelConfig, com.stripe.android.customersheet.k_2 customerSheetInjectionConfig, zo.a_2<Integer> integer) {
            // Self-reference handed to child builders and to the anonymous provider in
            // initialize(), so every child points at this same parent.
            this.componentImpl = this;
            this.customerSheetConfig = customerSheetConfig;
            this.customerSheetViewModelConfig = customerSheetViewModelConfig;
            this.customerSheetInjectionConfig = customerSheetInjectionConfig;
            this.application = application;
            initialize(googlePayLauncherModule, application, util, customerSheetConfig, customerSheetViewModelConfig, customerSheetInjectionConfig, integer);
        }

        /**
         * Each call returns a new sheet builder, and every sheet built from one shares this
         * parent's providers.
         */
        @Override
        public SheetComponentBuilder a() {
            return new SheetComponentBuilder(this.componentImpl);
        }

        @Override
        public com.stripe.android.customersheet.b_2 b() {
            return this.customerSheetViewModelConfig;
        }

        /**
         * Each call yields a builder whose build() makes a new ViewModelComponentImpl, so the view
         * model held by DoubleCheck is single only within one such child, not across calls.
         */
        @Override
        public com.stripe.android.customersheet.injection.f_2.a_2 c() {
            return new ViewModelComponentBuilder(this.componentImpl);
        }

        @Override
        public com.stripe.android.customersheet.k_2 d() {
            return this.customerSheetInjectionConfig;
        }

        @Override
        public CustomerSheet.b_2 e() {
            return this.customerSheetConfig;
        }

        /**
         * Assignment order matters here: each factory's create() stores the providers passed to
         * it, so a field read before it is assigned would be captured as null. For example,
         * listProvider needs flagProvider, which needs paymentConfigurationProvider, which needs
         * application2. A later listProvider.get() then runs SheetOptionsFactory,
         * BooleanProviderFactory and i_2.a.e in turn.
         */
        public final void initialize(com.stripe.android.googlepaylauncher.injection.f_2 googlePayLauncherModule, Application application, com.stripe.android.customersheet.f_2 util, CustomerSheet.b_2 customerSheetConfig, com.stripe.android.customersheet.b_2 customerSheetViewModelConfig, com.stripe.android.customersheet.k_2 customerSheetInjectionConfig, zo.a_2<Integer> integer) {
            // Wraps the Application with InstanceFactory so it can be passed where a provider is
            // expected. create() rejects null, and get() returns this same Application every time.
            this.application2 = InstanceFactory.create(application);
            this.paymentConfigurationProvider = PaymentConfigFactory.create(this.application2);
            this.flagProvider = BooleanProviderFactory.create(this.paymentConfigurationProvider);
            this.listProvider = SheetOptionsFactory.create(this.flagProvider);
            // Feeds resourcesWrapperProvider below and the view model. Each get() calls i_2.a.t
            // again through ResourcesFactory.
            this.resourcesProvider = ResourcesFactory.create(this.application2);

            CustomerSheet.b_2 configuration = customerSheetConfig;
            this.customerSheetConfigProvider = InstanceFactory.create(configuration);
            // This one provider instance is shared by the network client, the API repository, the
            // Google Pay launcher provider and the view model.
            this.inlineSignUpHelperProvider = s_2.a(y_2.a());

            this.contextProvider = ContextFactory.create(this.application2);
            // publishableKeyProvider here and stripeAccountIdProvider below both derive from
            // paymentConfigurationProvider, so that provider must be assigned before them.
            this.publishableKeyProvider = v_2.a(this.paymentConfigurationProvider);
            this.paymentAnalyticsRequestFactoryProvider = com.stripe.android.networking.j_2.a(this.contextProvider, this.publishableKeyProvider, u_2.a());
            // IoContextFactory.create() returns the same singleton factory each time, so these
            // calls share one factory, while each get() still calls i_2.a.d() again.
            this.stripeNetworkClientProvider = com.stripe.android.core.networking.m_2.a(this.inlineSignUpHelperProvider, IoContextFactory.create());
            // The raw (do_.c_2) casts drop the generic type so the provider fits the callee's
            // parameter. The compiler does not check that the element types agree.
            this.stripeApiRepositoryProvider = com.stripe.android.networking.l_2.a(this.contextProvider, this.publishableKeyProvider, IoContextFactory.create(), u_2.a(), this.paymentAnalyticsRequestFactoryProvider, (do_.c_2) this.stripeNetworkClientProvider, this.inlineSignUpHelperProvider);
            this.customerSheetViewModelConfigProvider = InstanceFactory.create(customerSheetViewModelConfig);
            this.resourcesWrapperProvider = t_2.a(this.resourcesProvider);
            this.integerProvider = InstanceFactory.create(integer);
            // Built from the Application and payment configuration providers, and read only by the
            // analytics reporter provider on the next line.
            this.networkProvider = o_2.a(this.application2, this.paymentConfigurationProvider);
            this.analyticsReporterProvider = com.stripe.android.customersheet.analytics.d_2.a((do_.c_2) this.stripeNetworkClientProvider, this.networkProvider, IoContextFactory.create());
            // Anonymous provider: every get() returns a new PaymentFormComponentBuilder tied to
            // this parent, so each caller sets its own arguments and flow before build().
            this.paymentComponentBuilderProvider = new do_.c_2<com.stripe.android.paymentsheet.injection.p0_2.a_2>() {
                @Override
                public com.stripe.android.paymentsheet.injection.p0_2.a_2 get() {
                    return new PaymentFormComponentBuilder(CustomerSheetComponentImpl.this.componentImpl);
                }
            };
            this.stripeAccountIdProvider = w_2.a(this.paymentConfigurationProvider);
            // Must follow the assignments of contextProvider, stripeApiRepositoryProvider,
            // publishableKeyProvider and stripeAccountIdProvider, because it captures them.
            this.paymentSheetInjectorProvider = com.stripe.android.paymentsheet.f_2.a(this.contextProvider, (do_.c_2) this.stripeApiRepositoryProvider, q_2.a(), this.publishableKeyProvider, this.stripeAccountIdProvider);
            // Uses the module instance created in build(), together with the context and the
            // shared inlineSignUpHelperProvider.
            this.googlePayLauncherProvider = com.stripe.android.googlepaylauncher.injection.g_2.a(googlePayLauncherModule, this.contextProvider, this.inlineSignUpHelperProvider);
            this.paymentSheetRepositoryProvider = com.stripe.android.paymentsheet.repositories.g_2.a((do_.c_2) this.stripeApiRepositoryProvider, this.paymentConfigurationProvider, IoContextFactory.create());
            // Assigned last because it captures flagProvider, googlePayLauncherProvider,
            // paymentSheetRepositoryProvider, resourcesWrapperProvider and
            // customerSheetViewModelConfigProvider, all of which are assigned above.
            this.customerSheetStateProvider = com.stripe.android.customersheet.s_2.a(this.flagProvider, this.googlePayLauncherProvider, (do_.c_2) this.paymentSheetRepositoryProvider, z_2.a(), this.resourcesWrapperProvider, this.customerSheetViewModelConfigProvider);
        }

        /**
         * Calls the static provide method with the stored Application instead of going through
         * contextProvider, so each call runs i_2.a.c again. The sheet and payment form children
         * use it.
         */
        public final Context getContext() {
            return ContextFactory.provideContext(this.application);
        }

        /**
         * Builds an on.a_2 from a fresh getResources() result through t_2.c, the same class whose
         * a() produced resourcesWrapperProvider.
         */
        public final on.a_2 getUiCoroutineContext() {
            return t_2.c(getResources());
        }

        /**
         * Like getContext(), skips resourcesProvider and runs i_2.a.t on each call. A null result
         * throws NullPointerException.
         */
        public final Resources getResources() {
            return ResourcesFactory.provideResources(this.application);
        }
    }

    /**
     * Takes no inputs, and every build() returns a new ViewModelComponentImpl bound to the parent.
     */
    public static final class ViewModelComponentBuilder implements com.stripe.android.customersheet.injection.f_2.a_2 {

        public final CustomerSheetComponentImpl componentImpl;

        public ViewModelComponentBuilder(CustomerSheetComponentImpl customerSheetComponentImpl) {
            this.componentImpl = customerSheetComponentImpl;
        }

        @Override
        public com.stripe.android.customersheet.injection.f_2 build() {
            return new ViewModelComponentImpl(this.componentImpl);
        }
    }

    /**
     * Child component for the view model. Its constructor builds payment launcher providers of its
     * own, then a DoubleCheck provider that combines them with the parent's providers.
     */
    public static final class ViewModelComponentImpl implements com.stripe.android.customersheet.injection.f_2 {

        public com.stripe.android.payments.paymentlauncher.l_2 paymentLauncherComponent;

        public do_.c_2<com.stripe.android.payments.paymentlauncher.j_2> paymentLauncherFactoryProvider;

        public do_.c_2<CustomerSheetViewModel> customerSheetViewModelProvider;

        public final CustomerSheetComponentImpl componentImpl;

        public final ViewModelComponentImpl viewModelComponentImpl;

        /**
         * The first call constructs the view model, and later calls on this instance return that
         * same object, because DoubleCheck memoizes the result under thread-safe locking.
         */
        @Override
        public CustomerSheetViewModel a() {
            return this.customerSheetViewModelProvider.get();
        }

        public ViewModelComponentImpl(CustomerSheetComponentImpl customerSheetComponentImpl) {
            // Assigns componentImpl before initialize(), because initialize() reads the parent's
            // provider fields through it.
            this.viewModelComponentImpl = this;
            this.componentImpl = customerSheetComponentImpl;
            initialize();
        }

        public final void initialize() {
            // paymentLauncherComponent must exist before paymentLauncherFactoryProvider is derived
            // from it on the next line.
            this.paymentLauncherComponent = com.stripe.android.payments.paymentlauncher.l_2.a(y_2.a(), u_2.a());
            this.paymentLauncherFactoryProvider = com.stripe.android.payments.paymentlauncher.k_2.b(this.paymentLauncherComponent);
            // The twenty arguments are positional and must match n_2.a's parameter order. Every
            // parent field read here was set by the parent's initialize(). DoubleCheck defers
            // construction until the first get().
            this.customerSheetViewModelProvider = DoubleCheck.provider(com.stripe.android.customersheet.n_2.a(this.componentImpl.application2, this.componentImpl.listProvider, PaymentModelFactory.create(), this.componentImpl.paymentConfigurationProvider, this.componentImpl.resourcesProvider, this.componentImpl.customerSheetConfigProvider, this.componentImpl.inlineSignUpHelperProvider, this.componentImpl.stripeApiRepositoryProvider, this.componentImpl.customerSheetViewModelConfigProvider, this.componentImpl.resourcesWrapperProvider, this.componentImpl.integerProvider, this.componentImpl.analyticsReporterProvider, p_2.a(), this.componentImpl.flagProvider, this.componentImpl.paymentComponentBuilderProvider, this.paymentLauncherFactoryProvider, this.componentImpl.paymentSheetInjectorProvider, this.componentImpl.customerSheetStateProvider, z_2.a(), x_2.a()));
        }
    }

    /**
     * Collects the LifecycleOwner and the activity result registry. The setters reject null and
     * return this.
     */
    public static final class SheetComponentBuilder implements com.stripe.android.customersheet.injection.c_2.a_2 {

        public LifecycleOwner owner;

        public androidx.activity.result.k_2 activityResultRegistry;

        public final CustomerSheetComponentImpl componentImpl;

        public SheetComponentBuilder(CustomerSheetComponentImpl customerSheetComponentImpl) {
            this.componentImpl = customerSheetComponentImpl;
        }

        @Override
        public SheetComponentBuilder b(LifecycleOwner owner) {
            this.owner = Preconditions.checkNotNull(owner);
            return this;
        }

        @Override
        public SheetComponentBuilder a(androidx.activity.result.k_2 activityResultRegistry) {
            this.activityResultRegistry = Preconditions.checkNotNull(activityResultRegistry);
            return this;
        }

        @Override
        public com.stripe.android.customersheet.injection.c_2 build() {
            // Throws IllegalStateException for the first input still null, checking the owner
            // before the registry.
            Preconditions.checkBuilderRequirement(this.owner, LifecycleOwner.class);
            Preconditions.checkBuilderRequirement(this.activityResultRegistry, androidx.activity.result.k_2.class);
            return new SheetComponentImpl(this.componentImpl, this.owner, this.activityResultRegistry);
        }
    }

    /**
     * Sheet child: holds the owner and registry from its builder plus the parent, and builds each
     * dependency of CustomerSheet on demand.
     */
    public static final class SheetComponentImpl implements com.stripe.android.customersheet.injection.c_2 {

        public final CustomerSheetComponentImpl componentImpl;

        public final SheetComponentImpl sheetComponentImpl;

        public final androidx.activity.result.k_2 activityResultRegistry;

        public final LifecycleOwner owner;

        public SheetComponentImpl(CustomerSheetComponentImpl customerSheetComponentImpl, LifecycleOwner owner, androidx.activity.result.k_2 activityResultRegistry) {
            this.sheetComponentImpl = this;
            this.componentImpl = customerSheetComponentImpl;
            this.owner = owner;
            this.activityResultRegistry = activityResultRegistry;
        }

        @Override
        public CustomerSheet a() {
            // Creates a new CustomerSheet on each call, passing the parent's Application and
            // customerSheetInjectionConfig along with a freshly built payment model.
            return new CustomerSheet(this.componentImpl.application, this.owner, this.activityResultRegistry, createPaymentModel(), this.componentImpl.customerSheetInjectionConfig);
        }

        /**
         * Returns the parent component reference itself.
         */
        @Override
        public com.stripe.android.customersheet.injection.a_2 b() {
            return this.componentImpl;
        }

        /**
         * A new object on each call, built from fresh Resources and a fresh image handler.
         */
        public final com.stripe.android.paymentsheet.model.j_2 createPaymentModel() {
            return new com.stripe.android.paymentsheet.model.j_2(this.componentImpl.getResources(), createImageHandler());
        }

        /**
         * Calls the static provide method with the parent's Context instead of using an
         * ImageHandlerFactory instance. A null result throws NullPointerException.
         */
        public final com.stripe.android.uicore.image.j_2 createImageHandler() {
            return ImageHandlerFactory.provideImageHandler(this.componentImpl.getContext());
        }
    }

    /**
     * Builder handed out by the parent's anonymous provider. It needs the zm.a_2 arguments and the
     * Boolean flow, and each setter rejects null at once.
     */
    public static final class PaymentFormComponentBuilder implements com.stripe.android.paymentsheet.injection.p0_2.a_2 {

        public zm.a_2 paymentSheetArgs;

        public kotlinx.coroutines.flow.i_2<Boolean> isEnabledFlow;

        public final CustomerSheetComponentImpl componentImpl;

        public PaymentFormComponentBuilder(CustomerSheetComponentImpl customerSheetComponentImpl) {
            this.componentImpl = customerSheetComponentImpl;
        }

        @Override
        public PaymentFormComponentBuilder b(zm.a_2 paymentSheetArgs) {
            this.paymentSheetArgs = Preconditions.checkNotNull(paymentSheetArgs);
            return this;
        }

        @Override
        public PaymentFormComponentBuilder a(kotlinx.coroutines.flow.i_2<Boolean> flow) {
            this.isEnabledFlow = Preconditions.checkNotNull(flow);
            return this;
        }

        @Override
        public com.stripe.android.paymentsheet.injection.p0_2 build() {
            // Fails with IllegalStateException if either input was never set, checking the
            // arguments first.
            Preconditions.checkBuilderRequirement(this.paymentSheetArgs, zm.a_2.class);
            Preconditions.checkBuilderRequirement(this.isEnabledFlow, kotlinx.coroutines.flow.i_2.class);
            return new PaymentFormComponentImpl(this.componentImpl, this.paymentSheetArgs, this.isEnabledFlow);
        }
    }

    /**
     * Payment form child: keeps the two builder inputs and builds form objects from them and from
     * the parent's helper methods.
     */
    public static final class PaymentFormComponentImpl implements com.stripe.android.paymentsheet.injection.p0_2 {
        public final CustomerSheetComponentImpl customerSheetComponentImpl;

        public final PaymentFormComponentImpl paymentFormComponentImpl;

        public final zm.a_2 paymentSheetArgs;

        public final kotlinx.coroutines.flow.i_2<Boolean> isEnabledFlow;

        public PaymentFormComponentImpl(CustomerSheetComponentImpl customerSheetComponentImpl, zm.a_2 paymentSheetArgs, kotlinx.coroutines.flow.i_2<Boolean> isEnabledFlow) {
            this.paymentFormComponentImpl = this;
            this.customerSheetComponentImpl = customerSheetComponentImpl;
            this.paymentSheetArgs = paymentSheetArgs;
            this.isEnabledFlow = isEnabledFlow;
        }

        @Override
        public com.stripe.android.paymentsheet.forms.e_2 a() {
            // Builds a new forms.e_2 on every call, each with a fresh Context, UI coroutine
            // context and address helper.
            return new com.stripe.android.paymentsheet.forms.e_2(this.customerSheetComponentImpl.getContext(), this.paymentSheetArgs, this.customerSheetComponentImpl.getUiCoroutineContext(), createAddressHelper(), this.isEnabledFlow);
        }

        /**
         * A new object on each call, combining fresh Resources with the IO coroutine context
         * obtained directly from IoContextFactory.
         */
        public final com.stripe.android.uicore.address.a_2 createAddressHelper() {
            return new com.stripe.android.uicore.address.a_2(this.customerSheetComponentImpl.getResources(), IoContextFactory.provideIoContext());
        }
    }
}
