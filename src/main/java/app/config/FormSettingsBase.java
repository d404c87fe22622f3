/*
 * Gson adapter for FormSettings that forwards all reading and writing to the network configuration
 * adapter, so FormSettings JSON has exactly the network configuration's shape. The private
 * constructor leaves the nested adapter as the only usable part.
 */
package app.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holder of the FormSettings Gson adapter, which is the network configuration adapter.
 */
abstract class FormSettingsBase {

    private FormSettingsBase() {
    }

    static final class FormSettingsTypeAdapter extends TypeAdapter<FormSettings> {
        private final TypeAdapter<FormSettings> delegate;

        FormSettingsTypeAdapter(Gson gson) {
            // The delegate is built once here with the same Gson and then serves every read and
            // write.
            this.delegate = new NetworkConfigurationBase.NetworkConfigurationTypeAdapter(gson);
        }

        @Override
        public void write(JsonWriter out, FormSettings value) throws IOException {
            delegate.write(out, value);
        }

        @Override
        public FormSettings read(JsonReader in) throws IOException {
            return delegate.read(in);
        }
    }
}
