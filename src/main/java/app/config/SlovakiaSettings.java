/*
 * Supplies the fixed settings for the Slovak mountain rescue. Unlike the country classes, its
 * current and default area is SlovakMountainRegion.GLOBAL and not a Country. It is also the only
 * class here that overrides isAreaChanged, so that any area except a Slovak one of type 2 counts
 * as a change. Its languages, network and sms methods build new objects on every call.
 */
package app.config;

import app.location.Address2;
import app.model.Language;
import app.region.Country;
import app.region.SlovakMountainRegion;
import app.model.RescueRegion;
import app.text.StringDecoder;
import java.util.ArrayList;
import java.util.Arrays;

public class SlovakiaSettings extends Configurative {

	@Override public RescueRegion appRegion() {
		return RescueRegion.SLOVAKIA_MOUNTAIN_RESCUE;
	}

	@Override public Address2 area() {
		return SlovakMountainRegion.GLOBAL;
	}

	@Override public Address2 defaultArea() {
		return SlovakMountainRegion.GLOBAL;
	}

	// Only a Slovak area of type 2 counts as unchanged.
	@Override public boolean isAreaChanged(Address2 newAddress) {
		// The null check has to come first, because country() on a null address would throw.
		// Country is compared by reference, so a Slovak address of type 1 gives true, while one of
		// type 2 gives false.
		return newAddress == null || newAddress.country() != Country.SLOVAKIA || newAddress.type() != 2;
	}

	@Override public LanguageSettings languages() {
		// Slovak is the default and English the fallback; German and Polish are also supported,
		// and both lists are copied into resizable ArrayLists.
		return LanguageSettings.create(Language.SLOVAK, Language.ENGLISH, new ArrayList<>(Arrays.asList(Language.values())), new ArrayList<>(Arrays.asList(
				Language.SLOVAK,
				Language.ENGLISH,
				Language.GERMAN,
				Language.POLISH
			)));
	}

	@Override public FormSettings network() {
		// The arguments are positional; by parameter name, the name is mandatory and the email
		// optional, the same as in Austria.
		return FormSettings.create(
				StringDecoder.decode(-4921412857606L),
				StringDecoder.decode(-5080326647558L),
				StringDecoder.decode(-5239240437510L),
				StringDecoder.decode(-5398154227462L),
				StringDecoder.decode(-5496938475270L),
				StringDecoder.decode(-5595722723078L),
				StringDecoder.decode(-5694506970886L),
				StringDecoder.decode(-5771816382214L),
				10,
				5,
				StringDecoder.decode(-5849125793542L),
				StringDecoder.decode(-5874895597318L),
				10,
				StringDecoder.decode(-5973679845126L),
				true,
				false
			);
	}

	@Override public PhoneSettings sms() {
		// The flag passed last is true here.
		return PhoneSettings.create(StringDecoder.decode(-5986564747014L), StringDecoder.decode(-6046694289158L), 3, true);
	}

}
