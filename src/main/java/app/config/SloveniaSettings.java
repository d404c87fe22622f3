/*
 * Supplies the fixed settings for the Slovenian rescue region, with Slovenia as both the current
 * and the default area. The languages, network and sms methods return new objects on each call,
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

public class SloveniaSettings extends Configurative {

	@Override public RescueRegion appRegion() {
		return RescueRegion.SLOVENIA;
	}

	@Override public Address2 area() {
		return Country.SLOVENIA;
	}

	@Override public Address2 defaultArea() {
		return Country.SLOVENIA;
	}

	@Override public LanguageSettings languages() {
		// Slovenian is the default and English the fallback; only these two are supported.
		return LanguageSettings.create(Language.SLOVENIAN, Language.ENGLISH, new ArrayList<>(Arrays.asList(Language.values())), new ArrayList<>(Arrays.asList(
				Language.SLOVENIAN,
				Language.ENGLISH
			)));
	}

	@Override public FormSettings network() {
		// The order follows the positional parameters of FormSettings.create; the trailing false
		// values make both name and email optional by parameter name.
		return FormSettings.create(
				StringDecoder.decode(-3675303686L),
				StringDecoder.decode(-7970270982L),
				StringDecoder.decode(-12265238278L),
				StringDecoder.decode(-16560205574L),
				StringDecoder.decode(-20855172870L),
				StringDecoder.decode(-25150140166L),
				StringDecoder.decode(-29445107462L),
				StringDecoder.decode(-33740074758L),
				10,
				5,
				StringDecoder.decode(-38035042054L),
				StringDecoder.decode(-42330009350L),
				10,
				StringDecoder.decode(-171179028230L),
				false,
				false
			);
	}

	@Override public PhoneSettings sms() {
		// The last argument is false, so this region does not set the isPrefixNecessary flag.
		return PhoneSettings.create(StringDecoder.decode(-184063930118L), StringDecoder.decode(-188358897414L), 3, false);
	}

}
