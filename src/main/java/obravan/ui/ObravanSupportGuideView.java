package obravan.ui;

import presenterbase.DetailContext;

/**
 * Implemented by the fragment. close() ends the guide after a choice.
 */
public interface ObravanSupportGuideView extends DetailContext {
    void close();
}
