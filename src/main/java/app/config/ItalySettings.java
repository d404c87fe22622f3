/*
 * Supplies the fixed settings for the Italian rescue region, with Italy as both the current and
 * the default area. Each call to languages, network or sms creates new objects, and the language
 * lists are copied into resizable ArrayLists.
 */
package app.config;

import app.location.Address2;
import app.model.Language;
import app.model.RescueRegion;
import app.region.Country;
import app.text.StringDecoder;
import java.util.ArrayList;
import java.util.Arrays;

public class ItalySettings extends Configurative {

	@Override public RescueRegion appRegion() {
		return RescueRegion.ITALY;
	}

	@Override public Address2 area() {
		return Country.ITALY;
	}

	@Override public Address2 defaultArea() {
		return Country.ITALY;
	}

	@Override public LanguageSettings languages() {
		// Italian is the default and English the fallback; only these two are offered.
		return LanguageSettings.create(Language.ITALIAN, Language.ENGLISH, new ArrayList<>(Arrays.asList(Language.values())), new ArrayList<>(Arrays.asList(
				Language.ITALIAN,
				Language.ENGLISH
			)));
	}

	@Override public FormSettings network() {
		// The order must match the positional parameters of FormSettings.create; the two trailing
		// false values leave name and email optional by parameter name, as in Germany, Slovenia
		// and Spain.
		return FormSettings.create(
				StringDecoder.decode(-6106823831302L),
				StringDecoder.decode(-6111118798598L),
				StringDecoder.decode(-6115413765894L),
				StringDecoder.decode(-6119708733190L),
				StringDecoder.decode(-6124003700486L),
				StringDecoder.decode(-6128298667782L),
				StringDecoder.decode(-6132593635078L),
				StringDecoder.decode(-6136888602374L),
				10,
				5,
				StringDecoder.decode(-6141183569670L),
				StringDecoder.decode(-6145478536966L),
				10,
				StringDecoder.decode(-6274327555846L),
				false,
				false
			);
	}

	@Override public PhoneSettings sms() {
		// The flag passed last is false, the same as in Germany, Slovenia and Spain.
		return PhoneSettings.create(StringDecoder.decode(-6287212457734L), StringDecoder.decode(-6291507425030L), 3, false);
	}

}
