/*
 * Lists every support category. Attaching a view shows SupportCategory.getAll() as a list, and
 * removeItem stores the picked category through setCategory before closing the view. View calls
 * are skipped when no model is attached.
 */
package psychosocial;

import app.psychosocial.PsychosocialFragmentBase;
import app.psychosocial.SupportCategory;

import java.util.Arrays;

public class GuidePresenter extends PsychosocialFragmentBase {

    private void loadItems() {
        if (hasModel()) {
            ((GuideView) getModel()).showItems(Arrays.asList(SupportCategory.getAll()));
        }
    }

    @Override
    public void detach() {
        super.detach();
    }

    public void attachView(GuideView model) {
        super.attach(model);
        loadItems();
    }

    public void removeItem(SupportCategory category) {
        setCategory(category);
        if(hasModel()){
            ((GuideView) getModel()).close();
        }

    }

}
