/*
 * Model contract for detail screens; it adds the fragment from which DetailPresenter builds its
 * binding.
 */
package presenterbase;

import app.base2.BaseFragment;

public interface DetailContext extends ScreenContext {
    BaseFragment getDetailData();
}
