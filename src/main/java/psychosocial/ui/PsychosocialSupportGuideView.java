/*
 * The presenter casts its attached model to this contract before closing it.
 */
package psychosocial.ui;

import presenterbase.DetailContext;

/**
 * Implemented by the fragment. close() ends the guide after a choice.
 */
public interface PsychosocialSupportGuideView extends DetailContext {
    void close();
}
