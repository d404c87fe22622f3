/*
 * Describes the texts, length limits and mandatory flags of an input form as an abstract value
 * type. Instances are built through create, which hands all sixteen values, in order, to
 * FormSettingsValue. The typeAdapter method lets Gson read and write the type through
 * FormSettingsBase.FormSettingsTypeAdapter.
 */
package app.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FormSettings {
	/**
	 * DEFAULT uses empty texts, the same numeric limits 10, 5 and 10 that every country class
	 * passes, and false for both mandatory flags.
	 */
	public static final FormSettings DEFAULT = create("", "", "", "", "", "", "", "", 10, 5, "", "", 10, "", false, false);

	/**
	 * Most parameters share the type String, so swapping two of them still compiles; callers must
	 * keep this exact order.
	 */
	public static FormSettings create(String title, String subtitle, String streetLabel, String cityLabel, String postcodeLabel, String countryLabel, String requiredMessage, String sentMessage, Integer maximumDeviceNameLength, Integer minimumAddressToPostcodeLength, String invalidPostcode, String invalidPostcodeExample, Integer maximumDeviceIdentifierLength, String sendButtonTitle, Boolean nameMandatory, Boolean emailMandatory) {
		return new FormSettingsValue(title, subtitle, streetLabel, cityLabel, postcodeLabel, countryLabel, requiredMessage, sentMessage, maximumDeviceNameLength, minimumAddressToPostcodeLength, invalidPostcode, invalidPostcodeExample, maximumDeviceIdentifierLength, sendButtonTitle, nameMandatory, emailMandatory);
	}

	/**
	 * Register this adapter with Gson so the abstract type can be serialized and built back from
	 * JSON.
	 */
	public static TypeAdapter<FormSettings> typeAdapter(Gson gson) {
		return new FormSettingsBase.FormSettingsTypeAdapter(gson);
	}

	public abstract String getTitle();

	public abstract String getSubtitle();

	public abstract String getStreetLabel();

	public abstract String getCityLabel();

	public abstract String getPostcodeLabel();

	public abstract String getCountryLabel();

	public abstract String getRequiredText();

	public abstract String getSuccessText();

	public abstract Integer getNameMaxLength();

	public abstract Integer getCodeLength();

	public abstract String getErrorText();

	public abstract String getPlaceholder();

	public abstract Integer getPhoneMaxLength();

	public abstract String getButtonText();

	public abstract Boolean isNameRequired();

	public abstract Boolean isEmailRequired();
}
