/*
 * Supplies the fixed settings for the Hungarian rescue region, with Hungary as both the current
 * and the default area. On every call, the languages, network and sms methods build new setting
 * objects.
 */
package app.config;

import app.location.Address2;
import app.model.Language;
import app.model.RescueRegion;
import app.region.Country;
import app.text.StringDecoder;
import java.util.ArrayList;
import java.util.Arrays;

public class HungarySettings extends Configurative {

	@Override public RescueRegion appRegion() {
		return RescueRegion.HUNGARY;
	}

	@Override public Address2 area() {
		return Country.HUNGARY;
	}

	@Override public Address2 defaultArea() {
		return Country.HUNGARY;
	}

	@Override public LanguageSettings languages() {
		// Hungarian is the default and English the fallback; the supported list adds Ukrainian,
		// and both lists are copied into resizable ArrayLists.
		return LanguageSettings.create(Language.HUNGARIAN, Language.ENGLISH, new ArrayList<>(Arrays.asList(Language.values())), new ArrayList<>(Arrays.asList(
				Language.HUNGARIAN,
				Language.ENGLISH,
				Language.UKRAINIAN
			)));
	}

	@Override public FormSettings network() {
		// The arguments are matched by position against FormSettings.create; as in Czechia, the
		// two trailing true values make both the name and the email mandatory by parameter name.
		return FormSettings.create(
				StringDecoder.decode(-3448239075078L),
				StringDecoder.decode(-3607152865030L),
				StringDecoder.decode(-3766066654982L),
				StringDecoder.decode(-3924980444934L),
				StringDecoder.decode(-4066714365702L),
				StringDecoder.decode(-4208448286470L),
				StringDecoder.decode(-4354477174534L),
				StringDecoder.decode(-4479031226118L),
				10,
				5,
				StringDecoder.decode(-4685189656326L),
				StringDecoder.decode(-4710959460102L),
				10,
				StringDecoder.decode(-4848398413574L),
				true,
				true
			);
	}

	@Override public PhoneSettings sms() {
		// The trailing true is the isPrefixNecessary value passed to PhoneSettings.create, and it
		// sits after the count 3.
		return PhoneSettings.create(StringDecoder.decode(-4861283315462L), StringDecoder.decode(-4917117890310L), 3, true);
	}

}
