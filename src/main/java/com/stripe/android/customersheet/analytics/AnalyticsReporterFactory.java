/*
 * Builds DefaultCustomerSheetEventReporter objects for Dagger from three providers: a request
 * executor, a request factory and a coroutine context. The constructor and create() only store the
 * providers. get() asks each provider for a value and passes the three values to newInstance(),
 * which calls the reporter's constructor. Nothing is cached, so every get() call builds a new
 * reporter from fresh provider values.
 */
package com.stripe.android.customersheet.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

/**
 * The empty ScopeMetadata marks no scope. QualifierMetadata names the IOContext qualifier carried
 * by one of the injected inputs.
 */
@ScopeMetadata
@QualifierMetadata("com.stripe.android.core.injection.IOContext")
@DaggerGenerated
public final class AnalyticsReporterFactory implements Factory<DefaultCustomerSheetEventReporter> {
    public final inject.Provider<com.stripe.android.core.networking.AnalyticsRequestExecutor> networkClientProvider;

    public final inject.Provider<com.stripe.android.core.networking.AnalyticsRequestFactory> connectionProvider;

    public final inject.Provider<CoroutineContext> contextProvider;

    public AnalyticsReporterFactory(
            inject.Provider<com.stripe.android.core.networking.AnalyticsRequestExecutor> networkClientProvider,
            inject.Provider<com.stripe.android.core.networking.AnalyticsRequestFactory> connectionProvider,
            inject.Provider<CoroutineContext> contextProvider) {
        this.networkClientProvider = networkClientProvider;
        this.connectionProvider = connectionProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public DefaultCustomerSheetEventReporter get() {
        // Java evaluates arguments left to right, so the executor provider is called first and the
        // context provider last. An exception from any provider stops the reporter from being
        // built.
        return newInstance(networkClientProvider.get(), connectionProvider.get(), contextProvider.get());
    }

    public static AnalyticsReporterFactory create(
            inject.Provider<com.stripe.android.core.networking.AnalyticsRequestExecutor> networkClientProvider,
            inject.Provider<com.stripe.android.core.networking.AnalyticsRequestFactory> connectionProvider,
            inject.Provider<CoroutineContext> contextProvider) {
        return new AnalyticsReporterFactory(networkClientProvider, connectionProvider, contextProvider);
    }

    public static DefaultCustomerSheetEventReporter newInstance(
            com.stripe.android.core.networking.AnalyticsRequestExecutor networkClient,
            com.stripe.android.core.networking.AnalyticsRequestFactory connection, CoroutineContext context) {
        return new DefaultCustomerSheetEventReporter(networkClient, connection, context);
    }
}
