// Presenter base of the verification flow's SMS-code page; repository is the API client of the flow.
package verificationflow;

import api.ApiClientFactory;

import presenterbase.PresenterModel;

public abstract class BasePresenter extends mvp.BasePresenter<PresenterModel> {
    /**
     * Public and not final so BasePresenterInjector.injectRepository can assign it after the
     * presenter is built.
     */
    public ApiClientFactory repository;
}
