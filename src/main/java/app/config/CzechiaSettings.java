/*
 * Supplies the fixed settings for the Czech rescue region, with Czechia as both the current and
 * the default area. It also builds new language, form and SMS setting objects on every call. Of
 * the country classes shown, it offers the most languages.
 */
package app.config;

import app.location.Address2;
import app.model.Language;
import app.model.RescueRegion;
import app.region.Country;
import app.text.StringDecoder;
import java.util.ArrayList;
import java.util.Arrays;

public class CzechiaSettings extends Configurative {

	@Override public RescueRegion appRegion() {
		return RescueRegion.CZECHIA;
	}

	@Override public Address2 area() {
		return Country.CZECHIA;
	}

	@Override public Address2 defaultArea() {
		return Country.CZECHIA;
	}

	@Override public LanguageSettings languages() {
		// Czech is the default and English the fallback; the supported list names six languages,
		// and both lists are copied into resizable ArrayLists.
		return LanguageSettings.create(Language.CZECH, Language.ENGLISH, new ArrayList<>(Arrays.asList(Language.values())), new ArrayList<>(Arrays.asList(
				Language.CZECH,
				Language.ENGLISH,
				Language.GERMAN,
				Language.POLISH,
				Language.VIETNAMESE,
				Language.UKRAINIAN
			)));
	}

	@Override public FormSettings network() {
		// The arguments are matched by position, so their order must follow FormSettings.create;
		// the last two true values make both the name and the email mandatory by parameter name.
		return FormSettings.create(
				StringDecoder.decode(-2000835096326L),
				StringDecoder.decode(-2159748886278L),
				StringDecoder.decode(-2318662676230L),
				StringDecoder.decode(-2477576466182L),
				StringDecoder.decode(-2593540583174L),
				StringDecoder.decode(-2709504700166L),
				StringDecoder.decode(-2829763784454L),
				StringDecoder.decode(-2954317836038L),
				10,
				5,
				StringDecoder.decode(-3160476266246L),
				StringDecoder.decode(-3186246070022L),
				10,
				StringDecoder.decode(-3315095088902L),
				true,
				true
			);
	}

	@Override public PhoneSettings sms() {
		// The flag passed last is true, so this region passes the isPrefixNecessary value that
		// PhoneSettings.create receives as set.
		return PhoneSettings.create(StringDecoder.decode(-3327979990790L), StringDecoder.decode(-3388109532934L), 3, true);
	}

}
