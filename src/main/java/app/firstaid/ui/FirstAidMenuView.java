package app.firstaid.ui;

import app.firstaid.FirstAidType;
import app.firstaid.NosebleedCode;

import presenterbase.DetailContext;

/**
 * Provide various actions of the first aid menu and manage the standalone mode.
 */
public interface FirstAidMenuView extends DetailContext
{

    /**
     * Switch the header between the standalone and the embedded form.
     *
     * @param standalone whether the menu is shown on its own screen
     */
    public void setExpanded(boolean standalone);


    /**
     * Open the resuscitation help.
     */
    public void openResuscitation();


    /**
     * Open the given procedure, optionally at the given step.
     *
     * @param procedure the procedure to open
     * @param step an optional step within the procedure
     */
    public void openProcedure(FirstAidType procedure, NosebleedCode step);


}
