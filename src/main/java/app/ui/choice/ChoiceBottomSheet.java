/*
 * Shows a bottom sheet with a list of choices, an optional title and a clickable action area. It
 * forwards three kinds of events to a ChoiceSelectionListener, each time passing the sheet itself.
 * The constructor builds the adapter with the sheet as its ItemSelectionListener and sets the
 * content layout. onCreate then finds the list, title and action views in that layout and wires
 * them. Views that are absent from the layout are skipped without error. A row tap reaches the
 * sheet through the adapter and is passed on unchanged, and the sheet never dismisses itself.
 */
package app.ui.choice;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.AppResIds;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class ChoiceBottomSheet extends BottomSheetDialog implements ChoiceAdapter.ItemSelectionListener {

    private final ChoiceAdapter adapter;
    private final ChoiceSelectionListener listener;
    private final String title;
    private RecyclerView list;

    public ChoiceBottomSheet(@NonNull Context context, List items, String title, ChoiceSelectionListener listener) {
        // AppResIds.appNameResId goes in as the theme argument of BottomSheetDialog(Context, int).
        super(context, AppResIds.appNameResId);
        this.adapter = new ChoiceAdapter(context, items, this);
        this.listener = listener;
        this.title = title;
        // The layout is set in the constructor, before onCreate runs, so the findViewById lookups
        // in onCreate can find its views.
        setContentView(ResourceIdsTertiary.bottom_sheet_choice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = (RecyclerView) findViewById(ResourceIdsPrimary.choice_list);
        // If the layout has no list view, no adapter is attached and no rows appear.
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(adapter);
        }

        LinearLayout titleWrapper = (LinearLayout) findViewById(ResourceIdsPrimary.choice_title_container);
        if (titleWrapper != null) {
            // A null title collapses the whole title container with GONE. Text is only written to
            // the title view when a title exists.
            titleWrapper.setVisibility(title != null ? View.VISIBLE : View.GONE);
            if (title != null) {
                TextView titleView = (TextView) findViewById(ResourceIdsPrimary.choice_title);
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
        }

        LinearLayout actionContainer = (LinearLayout) findViewById(ResourceIdsPrimary.choice_action_container);
        if (actionContainer != null) {
            actionContainer.setOnClickListener(v -> onActionClicked(v));
        }
        // Dialog keeps a single dismiss listener, so this replaces any listener set on the sheet
        // before onCreate.
        setOnDismissListener(dialog -> onDismissed(dialog));
    }

    @Override
    public void onItemSelected(ChoiceItem position) {
        if (listener != null) {
            listener.onItemSelected(this, position);
        }
    }

    private void onActionClicked(View v) {
        if (listener != null) {
            listener.onActionClicked(this);
        }
    }

    private void onDismissed(DialogInterface dialogInterface) {
        if (listener != null) {
            listener.onDismissed(this);
        }
    }

    public interface ChoiceSelectionListener {

        void onItemSelected(ChoiceBottomSheet productsBottomSheet, ChoiceItem position);

        void onActionClicked(ChoiceBottomSheet productsBottomSheet);

        void onDismissed(ChoiceBottomSheet productsBottomSheet);
    }

    /**
     * Row contract for ChoiceAdapter. getTextResId may return null, and a non-null id takes
     * precedence over getText.
     */
    public interface ChoiceItem {

        String getText();

        Integer getTextResId();
    }
}
