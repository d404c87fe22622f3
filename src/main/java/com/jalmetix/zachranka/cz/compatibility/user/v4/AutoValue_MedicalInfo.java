/*
 * Concrete medical-info value built from seven Boolean flags and two strings, all handed unchanged
 * to the superclass constructor. Nothing is changed in place: each with-method reads the other
 * eight fields through their accessors and builds a fresh instance with only its own field swapped
 * in, so callers must keep the returned object. MedicalInfo.update routes its row numbers to these
 * methods.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v4;

final class AutoValue_MedicalInfo extends $AutoValue_MedicalInfo {

    /**
     * Argument order is blind, diabetes, deaf, heartIssues, lungsIssues, paramedic, speechIssues,
     * zdravelData, other, which differs from the accessor order in MedicalInfo; because seven
     * neighbouring slots are Boolean, a swapped pair still compiles and silently exchanges flags.
     */
    AutoValue_MedicalInfo(
            Boolean blind,
            Boolean diabetes,
            Boolean deaf,
            Boolean heartIssues,
            Boolean lungsIssues,
            Boolean paramedic,
            Boolean speechIssues,
            String zdravelData,
            String other) {
        super(
                blind,
                diabetes,
                deaf,
                heartIssues,
                lungsIssues,
                paramedic,
                speechIssues,
                zdravelData,
                other);
    }

    /**
     * Builds a copy with blind replaced in the first slot; for example, on MedicalInfo.DEFAULT,
     * withBlind(true) yields blind true and every other flag still false, while DEFAULT itself
     * keeps blind false.
     */
    @Override public final MedicalInfo withBlind(Boolean blind) {
        return new AutoValue_MedicalInfo(
                blind,
                diabetes(),
                deaf(),
                heartIssues(),
                lungsIssues(),
                paramedic(),
                speechIssues(),
                zdravelData(),
                other());
    }

    /**
     * deaf goes in the third slot, after diabetes, not the second as the accessor listing
     * suggests.
     */
    @Override public final MedicalInfo withDeaf(Boolean deaf) {
        return new AutoValue_MedicalInfo(
                blind(),
                diabetes(),
                deaf,
                heartIssues(),
                lungsIssues(),
                paramedic(),
                speechIssues(),
                zdravelData(),
                other());
    }

    /**
     * diabetes is the second argument; the rest come from this instance's accessors.
     */
    @Override public final MedicalInfo withDiabetes(Boolean diabetes) {
        return new AutoValue_MedicalInfo(
                blind(),
                diabetes,
                deaf(),
                heartIssues(),
                lungsIssues(),
                paramedic(),
                speechIssues(),
                zdravelData(),
                other());
    }

    @Override public final MedicalInfo withHeartIssues(Boolean heartIssues) {
        return new AutoValue_MedicalInfo(
                blind(),
                diabetes(),
                deaf(),
                heartIssues,
                lungsIssues(),
                paramedic(),
                speechIssues(),
                zdravelData(),
                other());
    }

    @Override public final MedicalInfo withLungsIssues(Boolean lungsIssues) {
        return new AutoValue_MedicalInfo(
                blind(),
                diabetes(),
                deaf(),
                heartIssues(),
                lungsIssues,
                paramedic(),
                speechIssues(),
                zdravelData(),
                other());
    }

    @Override public final MedicalInfo withOther(String other) {
        return new AutoValue_MedicalInfo(
                blind(),
                diabetes(),
                deaf(),
                heartIssues(),
                lungsIssues(),
                paramedic(),
                speechIssues(),
                zdravelData(),
                other);
    }

    @Override public final MedicalInfo withParamedic(Boolean paramedic) {
        return new AutoValue_MedicalInfo(
                blind(),
                diabetes(),
                deaf(),
                heartIssues(),
                lungsIssues(),
                paramedic,
                speechIssues(),
                zdravelData(),
                other());
    }

    @Override public final MedicalInfo withSpeechIssues(Boolean speechIssues) {
        return new AutoValue_MedicalInfo(
                blind(),
                diabetes(),
                deaf(),
                heartIssues(),
                lungsIssues(),
                paramedic(),
                speechIssues,
                zdravelData(),
                other());
    }

    /**
     * zdravelData and other are the only String slots, eighth and ninth; the value is passed
     * through with no check in this method.
     */
    @Override public final MedicalInfo withZdravelData(String zdravelData) {
        return new AutoValue_MedicalInfo(
                blind(),
                diabetes(),
                deaf(),
                heartIssues(),
                lungsIssues(),
                paramedic(),
                speechIssues(),
                zdravelData,
                other());
    }

}
