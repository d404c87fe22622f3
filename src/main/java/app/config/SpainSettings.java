/*
 * Supplies the fixed settings for the Spanish rescue region, with Spain as both the current and
 * the default area. Each call to languages, network or sms builds new objects, and the language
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

public class SpainSettings extends Configurative {

	@Override public RescueRegion appRegion() {
		return RescueRegion.SPAIN;
	}

	@Override public Address2 area() {
		return Country.SPAIN;
	}

	@Override public Address2 defaultArea() {
		return Country.SPAIN;
	}

	@Override public LanguageSettings languages() {
		// Spanish is the default and English the fallback; these two are the only supported
		// languages.
		return LanguageSettings.create(Language.SPANISH, Language.ENGLISH, new ArrayList<>(Arrays.asList(Language.values())), new ArrayList<>(Arrays.asList(
				Language.SPANISH,
				Language.ENGLISH
			)));
	}

	@Override public FormSettings network() {
		// The arguments must stay in the positional order of FormSettings.create; the two trailing
		// false values leave name and email optional by parameter name.
		return FormSettings.create(
				StringDecoder.decode(-192653864710L),
				StringDecoder.decode(-196948832006L),
				StringDecoder.decode(-201243799302L),
				StringDecoder.decode(-205538766598L),
				StringDecoder.decode(-209833733894L),
				StringDecoder.decode(-214128701190L),
				StringDecoder.decode(-218423668486L),
				StringDecoder.decode(-222718635782L),
				10,
				5,
				StringDecoder.decode(-227013603078L),
				StringDecoder.decode(-231308570374L),
				10,
				StringDecoder.decode(-360157589254L),
				false,
				false
			);
	}

	@Override public PhoneSettings sms() {
		// The flag passed last is false, the same as in Germany, Italy and Slovenia.
		return PhoneSettings.create(StringDecoder.decode(-373042491142L), StringDecoder.decode(-377337458438L), 3, false);
	}

}
