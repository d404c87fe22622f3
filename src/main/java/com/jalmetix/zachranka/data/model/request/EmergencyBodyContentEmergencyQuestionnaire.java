/*
 * XML questionnaire block built only from the AlarmRequest's questionnaire mapper. It holds a
 * fixed list of nine flag entries, eq01 to eq09 in numeric order, and Simple XML writes each entry
 * as a flag element.
 */
package com.jalmetix.zachranka.data.model.request;

import com.jalmetix.zachranka.data.model.domain.AlarmRequest;
import com.jalmetix.zachranka.data.model.options.DeafOptionsMapper;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class EmergencyBodyContentEmergencyQuestionnaire {

    @ElementList(entry = "flag")
    private ArrayList<EmergencyBodyContentEmergencyQuestionnaireFlag> flags;

    public EmergencyBodyContentEmergencyQuestionnaire(){}

    public static EmergencyBodyContentEmergencyQuestionnaire init(AlarmRequest alarmRequest){
        return new EmergencyBodyContentEmergencyQuestionnaire()
                .withFlags(alarmRequest.questionnaire());
    }

    /**
     * Replaces any earlier list and calls all nine getters, so the mapper must be non-null. All
     * nine flags are always emitted, each with "0" unless its getter returns TRUE.
     */
    public EmergencyBodyContentEmergencyQuestionnaire withFlags(DeafOptionsMapper flags) {
        this.flags = new ArrayList<>();
        this.flags.add(new EmergencyBodyContentEmergencyQuestionnaireFlag("eq01",flags.eq01()));
        this.flags.add(new EmergencyBodyContentEmergencyQuestionnaireFlag("eq02",flags.eq02()));
        this.flags.add(new EmergencyBodyContentEmergencyQuestionnaireFlag("eq03",flags.eq03()));
        this.flags.add(new EmergencyBodyContentEmergencyQuestionnaireFlag("eq04",flags.eq04()));
        this.flags.add(new EmergencyBodyContentEmergencyQuestionnaireFlag("eq05",flags.eq05()));
        this.flags.add(new EmergencyBodyContentEmergencyQuestionnaireFlag("eq06",flags.eq06()));
        this.flags.add(new EmergencyBodyContentEmergencyQuestionnaireFlag("eq07",flags.eq07()));
        this.flags.add(new EmergencyBodyContentEmergencyQuestionnaireFlag("eq08",flags.eq08()));
        this.flags.add(new EmergencyBodyContentEmergencyQuestionnaireFlag("eq09",flags.eq09()));
        return this;
    }
}
