// Moves a multi-page flow to one of its steps; the verification screen is the router of its pages.
package app.presenter;

public interface FlowRouter {
    /**
     * Implementations receive the target step and whether to animate; nothing else is fixed here.
     */
    void showPage(int step, boolean animate);
}
