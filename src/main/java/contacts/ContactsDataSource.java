// The medical-info checklist: items 1-7 (MedicalInfo.update's ids), each selected when the user's medical info has it.
package contacts;

import H9.l_2;

import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;

import java.util.ArrayList;
import java.util.List;

import app.menu4.SelectableOption;

import medicalinfo.MedicalInfoItem;

import rx.usecase.RxSingleUseCase;

public class ContactsDataSource extends RxSingleUseCase<List<SelectableOption>> {

    private final UserStore userStore;

    public ContactsDataSource(UserStore userStore) {
        this.userStore = userStore;
    }

    @Override
    protected l_2<List<SelectableOption>> createSource() {
        // fromCallable delays the read until subscription, so each run sees the current medical
        // info.
        return l_2.of(io.reactivex.Observable.fromCallable(() -> {
            MedicalInfo info = userStore.getUser().medicalInfo();
            List<SelectableOption> items = new ArrayList<>();
            // Builds the options in id order, from 1 to 7.
            for (int id = 1; id <= 7; id++) {
                // Boolean.TRUE.equals counts a null flag as unselected, and missing medical info
                // leaves all seven options unselected.
                items.add(SelectableOption.create(MedicalInfoItem.create(id), info != null && Boolean.TRUE.equals(flag(info, id))));
            }
            return items;
        }));
    }

    /**
     * The default branch serves id 7. Any other id outside 1 to 6 would also land there.
     */
    private static Boolean flag(MedicalInfo info, int id) {
        switch (id) {
            case 1: return info.blind();
            case 2: return info.diabetes();
            case 3: return info.heartIssues();
            case 4: return info.lungsIssues();
            case 5: return info.deaf();
            case 6: return info.epilepsy();
            default: return info.mentalIssues();
        }
    }
}
