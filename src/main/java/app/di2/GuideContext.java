/*
 * Marker type that extends DetailContext and adds no members; GuidePresenter.attachView requires
 * it.
 */
package app.di2;

import presenterbase.DetailContext;

public interface GuideContext extends DetailContext {
}
