/*
 * Supplies the fixed settings for the German rescue region, with Germany as both the current and
 * the default area. The languages, network and sms methods build new value objects on every call,
 * and the language lists are copied into resizable ArrayLists.
 */
package app.config;

import app.location.Address2;
import app.model.Language;
import app.model.RescueRegion;
import app.region.Country;
import app.text.StringDecoder;
import java.util.ArrayList;
import java.util.Arrays;

public class GermanySettings extends Configurative {

	@Override public RescueRegion appRegion() {
		return RescueRegion.GERMANY;
	}

	@Override public Address2 area() {
		return Country.GERMANY;
	}

	@Override public Address2 defaultArea() {
		return Country.GERMANY;
	}

	@Override public LanguageSettings languages() {
		// German is the default and English the fallback; only these two languages are in the
		// supported list.
		return LanguageSettings.create(Language.GERMAN, Language.ENGLISH, new ArrayList<>(Arrays.asList(Language.values())), new ArrayList<>(Arrays.asList(
				Language.GERMAN,
				Language.ENGLISH
			)));
	}

	@Override public FormSettings network() {
		// The arguments are positional, so their order must follow FormSettings.create; the two
		// trailing false values leave both name and email optional by parameter name.
		return FormSettings.create(
				StringDecoder.decode(-381632425734L),
				StringDecoder.decode(-385927393030L),
				StringDecoder.decode(-390222360326L),
				StringDecoder.decode(-394517327622L),
				StringDecoder.decode(-398812294918L),
				StringDecoder.decode(-403107262214L),
				StringDecoder.decode(-407402229510L),
				StringDecoder.decode(-411697196806L),
				10,
				5,
				StringDecoder.decode(-415992164102L),
				StringDecoder.decode(-420287131398L),
				10,
				StringDecoder.decode(-549136150278L),
				false,
				false
			);
	}

	@Override public PhoneSettings sms() {
		// The last argument is false here, unlike Austria, Czechia, Hungary and Slovakia.
		return PhoneSettings.create(StringDecoder.decode(-562021052166L), StringDecoder.decode(-566316019462L), 3, false);
	}

}
