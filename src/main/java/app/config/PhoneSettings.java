/*
 * Holds an SMS pattern, an example, a digit count and a prefix flag as an abstract value type,
 * built through create and read by Gson through typeAdapter. The number, isAvailable and
 * phoneNumber methods derive their results from the pattern and the flag.
 */
package app.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class PhoneSettings {
	/**
	 * DEFAULT uses empty strings, 0 and false.
	 */
	public static final PhoneSettings DEFAULT = create("", "", 0, false);

	public static PhoneSettings create(String pattern, String example, Integer digitCount, Boolean isPrefixNecessary) {
		return new SmsConfigurationValue(pattern, example, digitCount, isPrefixNecessary);
	}

	public static TypeAdapter<PhoneSettings> typeAdapter(Gson gson) {
		return new SmsConfigurationBase.SmsConfigurationTypeAdapter(gson);
	}

	public abstract String getPattern();

	public abstract String getExample();

	public abstract Integer getDigitCount();

	public abstract Boolean isPrefixRequired();

	/** The number emergency SMS go to. */
	public String number() {
		return getPattern();
	}

	/** SMS alarms are allowed and have a number. */
	public boolean isAvailable() {
		// The flag is checked with Boolean.TRUE.equals, so a null flag counts as false. The null
		// test comes before isEmpty so that a null pattern yields false instead of throwing.
		return Boolean.TRUE.equals(isPrefixRequired()) && number() != null && !number().isEmpty();
	}

	/**
	 * phoneNumber is an alias that forwards to number, so it returns the pattern as well.
	 */
	public String phoneNumber() {
		return number();
	}
}
