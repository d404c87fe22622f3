/*
 * Turns a set of picked DeafCondition values into nine Boolean answers, each asking flag with a
 * fixed id. The set is kept by reference, so later changes to it show in the answers.
 */
package com.jalmetix.zachranka.data.model.options;

import java.util.Set;

import deaf.DeafCondition;

/**
 * The deaf questionnaire as the flags eq01 to eq09: flag n is set when the user picked the
 * condition with id n - 1 (INJURY is eq01, HELPING_SOMEONE eq09).
 */
public final class DeafOptionsMapper {
    private final Set<DeafCondition> selected;

    public DeafOptionsMapper(Set<DeafCondition> selected) {
        this.selected = selected;
    }

    /**
     * A null set answers false for every id. Otherwise the answer is whether the set contains what
     * DeafCondition.fromId gives for that id, e.g. eq05 asks for id 4.
     */
    private Boolean flag(int id) {
        return selected != null && selected.contains(DeafCondition.fromId(id));
    }

    public Boolean eq01() { return flag(0); }
    public Boolean eq02() { return flag(1); }
    public Boolean eq03() { return flag(2); }
    public Boolean eq04() { return flag(3); }
    public Boolean eq05() { return flag(4); }
    public Boolean eq06() { return flag(5); }
    public Boolean eq07() { return flag(6); }
    public Boolean eq08() { return flag(7); }
    public Boolean eq09() { return flag(8); }
}
