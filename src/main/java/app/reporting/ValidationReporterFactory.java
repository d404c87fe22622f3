/*
 * Provides ValidationReporter instances for javax.inject: get builds a bare reporter and writes
 * its four dependencies through ValidationReporterInjector, pulling a fresh value from each
 * provider per call.
 */
package app.reporting;

import android.content.Context;

import api.ApiClientFactory;

import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;

import javax.inject.Provider;

public final class ValidationReporterFactory implements Provider<ValidationReporter> {
    private final Provider<ApiClientFactory> depsProvider;
    private final Provider<ResponseValidator> schedulerProvider;
    /**
     * Supplies the FallbackTransformer that setApi stores in the prefs field.
     */
    private final Provider<FallbackTransformer> serviceProvider;
    private final Provider<Context> contextProvider;

    public ValidationReporterFactory(Provider<ApiClientFactory> depsProvider, Provider<ResponseValidator> schedulerProvider, Provider<FallbackTransformer> serviceProvider, Provider<Context> contextProvider) {
        this.depsProvider = depsProvider;
        this.schedulerProvider = schedulerProvider;
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ValidationReporter get() {
        // The reporter still needs withEnvelope before use; get sets only its dependencies.
        ValidationReporter instance = newInstance();
        ValidationReporterInjector.setDeps(instance, depsProvider.get());
        ValidationReporterInjector.setScheduler(instance, schedulerProvider.get());
        ValidationReporterInjector.setApi(instance, serviceProvider.get());
        ValidationReporterInjector.setContext(instance, contextProvider.get());
        return instance;
    }

    public static ValidationReporterFactory create(Provider<ApiClientFactory> depsProvider, Provider<ResponseValidator> schedulerProvider, Provider<FallbackTransformer> serviceProvider, Provider<Context> contextProvider) {
        return new ValidationReporterFactory(depsProvider, schedulerProvider, serviceProvider, contextProvider);
    }

    /**
     * Returns a reporter whose four dependency fields stay null until set.
     */
    public static ValidationReporter newInstance() {
        return new ValidationReporter();
    }
}
