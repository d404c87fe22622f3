package datasets;

import com.google.gson.Gson;
import com.google.gson.w_2;

import app.config.Configurative;
import app.config.ConfigurativeDefaults;

/**
 * Equality and hashing come from FeedbackDatasetValue, which compares through these getters.
 */
public abstract class FeedbackDataset {

    public FeedbackDataset() {
    }

    public abstract String getName();

    public abstract String getPhone();

    public abstract String getEmail();

    public abstract String getMessage();

    /**
     * Every instance returns the same shared default unless a subclass overrides this.
     */
    public Configurative getSchema() {
        return ConfigurativeDefaults.defaultConfigurative;
    }

    /**
     * Creates a new feedback dataset
     *
     * @param name the user's name
     * @param phone the user's phone number
     * @param email the user's email address
     * @param message the message
     * @return a new feedback dataset
     */
    public static FeedbackDataset create(String name, String phone, String email, String message) {
        // Throws NullPointerException naming the first null argument.
        return new FeedbackDatasetImpl(name, phone, email, message);
    }

    /**
     * Returns a new type adapter for feedback datasets.
     *
     * @param gson the Gson instance
     * @return the type adapter
     */
    public static w_2 typeAdapter(Gson gson) {
        // Each call builds a new adapter with its own string-adapter cache.
        return new AutoFeedbackDataset.FeedbackDatasetTypeAdapter(gson);
    }
}
