/*
 * Creates a position info page's presenter from the title given when the module is built. inject
 * assigns that presenter to the fragment's presenter field.
 */
package com.jalmetix.zachranka.ui.position.info;

/** Builds what a position info page injects. */
public class PositionInfoModule {

    /** The page's arguments: its view and the title it shows. */
    public static class PositionInfoArgsModule {

        private final String title;

        public PositionInfoArgsModule(PositionInfoView view, String title) {
            this.title = title;
        }

        /**
         * Each call makes a new presenter that holds the same title.
         */
        public void inject(PositionInfoFragment fragment) {
            fragment.presenter = new PositionInfoPresenter(title);
        }
    }
}
