/*
 * String ids for the first aid topics and the interactive help steps, copied from R under the same
 * names. Like the other holders, the fields are plain statics, so assigning one changes what every
 * later reader gets.
 */
package resources;

import com.jalmetix.zachranka.R;

/**
 * String resource ids, taken from R. The fields are not final, like the other holders in app.resources2.
 */
public abstract class Strings {
	/**
	 * The decision ids come in parallel sets for Breathing and Conscious, and each set has
	 * FirstText, Instruction and SecondText.
	 */
	public static int decisionBreathingFirstText = R.string.decisionBreathingFirstText;
	public static int decisionBreathingInstruction = R.string.decisionBreathingInstruction;
	public static int decisionBreathingSecondText = R.string.decisionBreathingSecondText;
	public static int decisionConsciousFirstText = R.string.decisionConsciousFirstText;
	public static int decisionConsciousInstruction = R.string.decisionConsciousInstruction;
	public static int decisionConsciousSecondText = R.string.decisionConsciousSecondText;
	/**
	 * One firstAid id per topic, each named after its resource.
	 */
	public static int firstAidAlergickaReakce = R.string.firstAidAlergickaReakce;
	public static int firstAidBezvedomi = R.string.firstAidBezvedomi;
	public static int firstAidBolestNaHrudi = R.string.firstAidBolestNaHrudi;
	public static int firstAidCevmozkovaPrihoda = R.string.firstAidCevmozkovaPrihoda;
	public static int firstAidDuseni = R.string.firstAidDuseni;
	public static int firstAidDusnost = R.string.firstAidDusnost;
	public static int firstAidElProud = R.string.firstAidElProud;
	public static int firstAidHypoglykemie = R.string.firstAidHypoglykemie;
	public static int firstAidKrece = R.string.firstAidKrece;
	public static int firstAidKrvaceni = R.string.firstAidKrvaceni;
	public static int firstAidOtrava = R.string.firstAidOtrava;
	public static int firstAidPodchlazeni = R.string.firstAidPodchlazeni;
	public static int firstAidPopaleniny = R.string.firstAidPopaleniny;
	public static int firstAidPsychosocialniPomoc = R.string.firstAidPsychosocialniPomoc;
	public static int firstAidUraz = R.string.firstAidUraz;
	public static int firstAidZavazneOnemocneni = R.string.firstAidZavazneOnemocneni;
	public static int interactiveHelpTitle = R.string.interactiveHelpTitle;
	/**
	 * Each options set adds FirstButton and SecondButton to the three parts that the matching
	 * decision set has.
	 */
	public static int optionsBreathingFirstButton = R.string.optionsBreathingFirstButton;
	public static int optionsBreathingFirstText = R.string.optionsBreathingFirstText;
	public static int optionsBreathingInstruction = R.string.optionsBreathingInstruction;
	public static int optionsBreathingSecondButton = R.string.optionsBreathingSecondButton;
	public static int optionsBreathingSecondText = R.string.optionsBreathingSecondText;
	public static int optionsConsciousFirstButton = R.string.optionsConsciousFirstButton;
	public static int optionsConsciousFirstText = R.string.optionsConsciousFirstText;
	public static int optionsConsciousInstruction = R.string.optionsConsciousInstruction;
	public static int optionsConsciousSecondButton = R.string.optionsConsciousSecondButton;
	public static int optionsConsciousSecondText = R.string.optionsConsciousSecondText;
}
