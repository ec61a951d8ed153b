/*
 * Wires the ACH view model's dependencies. A builder takes the Application and builds a component
 * that sets up providers for context, payment configuration and a coroutine context, and hands out
 * subcomponent builders. Each subcomponent adds a SavedStateHandle and AchArgs and builds
 * AchViewModel objects, reaching back into its parent through static accessors for the
 * application, resources, configuration provider and coroutine context. Calls run in this order:
 * builder, setApplication, build, subcomponentBuilder().get(), both setters, build, then
 * viewModel.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.PaymentConfiguration;

import com.stripe.android.paymentsheet.paymentdatacollection.ach.AchViewModel;

import com.stripe.android.uicore.address.AddressController;

import coroutines.CoroutineContextFactory;
import coroutines.CoroutineContextModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
public final class AchComponent {
  public static AchComponentApi.Builder builder() {
    return new AchComponentBuilder();
  }

  public static final class AchComponentBuilder implements AchComponentApi.Builder {
    public Application application;

    @Override
    public AchComponentBuilder setApplication(Application _application) {
      // checkNotNull throws NullPointerException here on a null application instead of later, when
      // the graph is used.
      this.application = Preconditions.checkNotNull(_application);
      return this;
    }

    @Override
    public AchComponentApi build() {
      // Throws IllegalStateException if setApplication was never called; new
      // CoroutineContextModule and AchModule instances are made on each build, so two components
      // share no module objects.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AchComponentImpl(new CoroutineContextModule(), new AchModule(), application);
    }
  }

  public static final class AchComponentImpl implements AchComponentApi {
    public final AchModule args;

    public final Application application;

    /**
     * Captured by the anonymous subcomponent-builder provider so each new builder points back at
     * this component.
     */
    public final AchComponentImpl self = this;

    public Provider<Application> applicationProvider;

    public Provider<Context> contextProvider;

    public Provider<PaymentConfiguration> stripeProvider;

    public Provider<CoroutineContext> coroutineContextProvider;

    public Provider<AchSubcomponent.Builder> subcomponentBuilderProvider;

    public AchComponentImpl(
        CoroutineContextModule coroutineModuleArg, AchModule argsArg, Application applicationArg) {
      this.application = applicationArg;
      this.args = argsArg;
      initialize(coroutineModuleArg, argsArg, applicationArg);
    }

    @Override
    public Provider<AchSubcomponent.Builder> subcomponentBuilder() {
      return subcomponentBuilderProvider;
    }

    public final Context provideContext() {
      return ContextFactory.provideContext(args, application);
    }

    public final void initialize(
        final CoroutineContextModule coroutineModuleArg,
        final AchModule argsArg,
        final Application applicationArg) {
      // Each get returns a new, empty builder, so subcomponents built from separate builders do
      // not share saved state or args.
      this.subcomponentBuilderProvider = new Provider<AchSubcomponent.Builder>() {
        @Override
        public AchSubcomponent.Builder get() {
          return new AchSubcomponentBuilder(self);
        }
      };
      // Order matters: each create below captures the provider assigned above it, so moving the
      // context line above this one would hand ContextFactory a null provider that fails only on
      // its first get.
      this.applicationProvider = InstanceFactory.create(applicationArg);
      this.contextProvider = ContextFactory.create(argsArg, applicationProvider);
      this.stripeProvider = StripeRepositoryFactory.create(argsArg, contextProvider);
      // DoubleCheck caches the first coroutine context it produces, so all subcomponents of this
      // component get the same context; the other providers here build a new value on each get.
      this.coroutineContextProvider =
          DoubleCheck.provider(CoroutineContextFactory.create(coroutineModuleArg));
    }

    public final Resources provideResources() {
      // Not cached: every call asks the module for a new context and then for resources from it.
      return ResourcesFactory.provideResources(args, provideContext());
    }

    public static final class AchSubcomponentBuilder implements AchSubcomponent.Builder {
      public final AchComponentImpl componentImpl;

      public SavedStateHandle savedStateHandle;

      public AchViewModel.AchArgs args;

      public AchSubcomponentBuilder(AchComponentImpl componentImpl) {
        this.componentImpl = componentImpl;
      }

      @Override
      public AchSubcomponentBuilder setSavedStateHandle(SavedStateHandle _savedStateHandle) {
        this.savedStateHandle = Preconditions.checkNotNull(_savedStateHandle);
        return this;
      }

      @Override
      public AchSubcomponentBuilder setArgs(AchViewModel.AchArgs _args) {
        this.args = Preconditions.checkNotNull(_args);
        return this;
      }

      @Override
      public AchSubcomponent build() {
        // Both setters must have been called; a missing one makes build throw
        // IllegalStateException naming the absent type.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(args, AchViewModel.AchArgs.class);
        return new AchSubcomponentImpl(componentImpl, savedStateHandle, args);
      }
    }

    public static final class AchSubcomponentImpl implements AchSubcomponent {
      public final AchComponentImpl component;

      public final AchSubcomponentImpl self = this;

      public final AchViewModel.AchArgs args;

      public final SavedStateHandle savedStateHandle;

      public AchSubcomponentImpl(
          AchComponentImpl componentImpl,
          SavedStateHandle savedStateHandleParam,
          AchViewModel.AchArgs argsParam) {
        this.component = componentImpl;
        this.args = argsParam;
        this.savedStateHandle = savedStateHandleParam;
      }

      @Override
      public AchViewModel viewModel() {
        return new AchViewModel(
            args,
            AchComponentImpl.getApplication(component),
            AchComponentImpl.getStripeProvider(component),
            savedStateHandle,
            createAddressController());
      }

      public final AddressController createAddressController() {
        // Resources are looked up through the parent on each call, while the coroutine context
        // comes from the parent's caching provider, so all controllers made under one component
        // share it.
        return new AddressController(AchComponentImpl.getResources(component), AchComponentImpl.getCoroutineContextProvider(component).get());
      }
    }

    public static Application getApplication(AchComponentImpl instance) {
      return instance.application;
    }

    public static Resources getResources(AchComponentImpl instance) {
      return instance.provideResources();
    }

    public static Provider<PaymentConfiguration> getStripeProvider(AchComponentImpl instance) {
      return instance.stripeProvider;
    }

    public static Provider<CoroutineContext> getCoroutineContextProvider(AchComponentImpl instance) {
      return instance.coroutineContextProvider;
    }
  }
}
