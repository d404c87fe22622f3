/*
 * Sets up the app's Gson configuration: createGsonBuilder takes the registrations from
 * GsonExtensions, then adds type adapter factories, custom adapters and an exclusion strategy, and
 * provideGson turns such a builder into a Gson instance.
 */
package di.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.jalmetix.zachranka.core.data.typeadapter.BaseTypeAdapterFactory;
import com.jalmetix.zachranka.core.helpers.serialization.gson.DateConverter;
import com.jalmetix.zachranka.core.helpers.serialization.gson.ExcludeExclusionStrategy;
import com.jalmetix.zachranka.core.helpers.serialization.gson.LocalDateTimeConverter;
import com.jalmetix.zachranka.core.helpers.serialization.gson.PostProcessingEnabler;

import datasets.PoiAedDataset;
import datetime.DateTime;
import serialization.GsonExtensions;

import java.util.Date;

public abstract class GsonModule {
    static Gson provideGson(GsonBuilder builder) {
        return builder.create();
    }

    /**
     * Each call returns a new builder, so one caller's extra settings never reach another's.
     * DateTime and Date get dedicated converters, PoiAedDataset is handled by the dataset's own
     * serializer, and ExcludeExclusionStrategy decides which fields and classes Gson skips.
     */
    static GsonBuilder createGsonBuilder() {
        return GsonExtensions.register(new GsonBuilder())
                .registerTypeAdapterFactory(BaseTypeAdapterFactory.defaultFactory())
                .registerTypeAdapterFactory(new PostProcessingEnabler())
                .registerTypeAdapter(DateTime.class, new LocalDateTimeConverter())
                .registerTypeAdapter(Date.class, new DateConverter())
                .registerTypeAdapter(PoiAedDataset.class, PoiAedDataset.serializer)
                .setExclusionStrategies(new ExcludeExclusionStrategy());
    }
}
