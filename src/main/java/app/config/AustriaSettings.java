/*
 * Supplies the fixed settings for the Lower Austria rescue region: Austria as both the current and
 * the default area, the language choices, the form texts and limits, and the SMS values. The
 * languages, network and sms methods each build a new object on every call.
 */
package app.config;

import app.location.Address2;
import app.model.Language;
import app.model.RescueRegion;
import app.region.Country;
import app.text.StringDecoder;
import java.util.ArrayList;
import java.util.Arrays;

public class AustriaSettings extends Configurative {

	@Override public RescueRegion appRegion() {
		return RescueRegion.LOWER_AUSTRIA;
	}

	@Override public Address2 area() {
		return Country.AUSTRIA;
	}

	@Override public Address2 defaultArea() {
		return Country.AUSTRIA;
	}

	@Override public LanguageSettings languages() {
		// German is the default and English the fallback; both lists are copied into ArrayList so
		// they can be resized, which the fixed-size Arrays.asList view alone would not allow.
		return LanguageSettings.create(Language.GERMAN, Language.ENGLISH, new ArrayList<>(Arrays.asList(Language.values())), new ArrayList<>(Arrays.asList(
				Language.GERMAN,
				Language.ENGLISH,
				Language.UKRAINIAN
			)));
	}

	@Override public FormSettings network() {
		// The sixteen arguments are positional and mostly Strings, so their order must match
		// FormSettings.create exactly; by parameter name, the name is mandatory here and the email
		// is not.
		return FormSettings.create(
				StringDecoder.decode(-570610986758L),
				StringDecoder.decode(-729524776710L),
				StringDecoder.decode(-888438566662L),
				StringDecoder.decode(-1047352356614L),
				StringDecoder.decode(-1201971179270L),
				StringDecoder.decode(-1356590001926L),
				StringDecoder.decode(-1511208824582L),
				StringDecoder.decode(-1584223268614L),
				10,
				5,
				StringDecoder.decode(-1657237712646L),
				StringDecoder.decode(-1683007516422L),
				10,
				StringDecoder.decode(-1850511240966L),
				true,
				false
			);
	}

	@Override public PhoneSettings sms() {
		// The final argument is the isPrefixNecessary flag, set to true here as in Czechia,
		// Hungary and Slovakia.
		return PhoneSettings.create(StringDecoder.decode(-1863396142854L), StringDecoder.decode(-1932115619590L), 3, true);
	}

}
