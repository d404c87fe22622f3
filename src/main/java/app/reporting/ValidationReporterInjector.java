/*
 * Static setters that write the four package-level dependency fields of a ValidationReporter;
 * ValidationReporterFactory.get calls each once.
 */
package app.reporting;

import android.content.Context;

import api.ApiClientFactory;

import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;

/**
 * Field injector for ValidationReporter.
 *
 * @see ValidationReporterFactory
 */
public abstract class ValidationReporterInjector {
    public static void setDeps(ValidationReporter instance, ApiClientFactory deps) {
        instance.deps = deps;
    }

    public static void setScheduler(ValidationReporter instance, ResponseValidator scheduler) {
        instance.scheduler = scheduler;
    }

    /**
     * Writes prefs, whose transformer createRequest composes first.
     */
    public static void setApi(ValidationReporter instance, FallbackTransformer api) {
        instance.prefs = api;
    }

    public static void setContext(ValidationReporter instance, Context context) {
        instance.context = context;
    }
}
