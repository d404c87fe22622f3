/*
 * The one call a position info page takes from its presenter.
 */
package com.jalmetix.zachranka.ui.position.info;

/** One position info page as its presenter sees it. */
public interface PositionInfoView {

    void showTitle(String title);
}
