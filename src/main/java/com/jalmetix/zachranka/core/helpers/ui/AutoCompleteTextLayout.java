/*
 * Compound field that inflates AutoCompleteFieldBinding into itself: a label, an input layout, and
 * an auto-complete input field with a suggestions drop-down. The constructor reads the attributes
 * and prepares the clear and loading icons. onFinishInflate then wires the views, the
 * FilterableListAdapter and a text-change subscription. The end icon slot is shared.
 * refreshEndIcon chooses the loading spinner, a clear button governed by clearButtonMode, or
 * nothing. It re-runs on focus change, text change and loading toggles. The subscription is
 * released on detach and created again on attach.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import app.resources2.AttrIds;
import app.resources2.DimenIds;
import app.resources2.Drawables;
import app.resources2.ResourceIds;
import app.suggest.AutoCompleteSuggestion;
import app.ui.binding.AutoCompleteFieldBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class AutoCompleteTextLayout extends RelativeLayout {

    public AutoCompleteFieldBinding binding;

    private String hintText;
    private int startIconRes;
    /**
     * Values other than 0 to 2 make updateClearButton leave the end icon as it is.
     */
    private int clearButtonMode = 0; // 0: never, 1: when there is text, 2: when focused and there is text
    private int inputType = InputType.TYPE_CLASS_TEXT;
    /**
     * When true, refreshEndIcon defers to clearButtonMode. When false, the clear icon shows
     * whenever it exists.
     */
    private boolean clearOnEndIconClick = true; // Clear the text when the end icon is clicked
    private TextChangedListener textChangedListener;

    private FilterableListAdapter suggestionsAdapter;
    private FilterableListAdapter.SelectionListener suggestionsListener;
    private Drawable clearIcon = null;
    private Drawable loadingIcon = null;
    private int clearIconDescription = ResourceIds.clearTextDescription;
    /**
     * Checked first in refreshEndIcon, so the spinner wins over any clear button.
     */
    private boolean loading = false; // Flag to overlay a loading spinner instead of other icons

    private I9.c_2 subscription;


    public interface TextChangedListener {
        void onTextChanged(TextInputLayout layout);
    }

    public interface FocusListener {
    }

    public interface EndIconClickListener {
    }

    public AutoCompleteTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    private Drawable createLoadingDrawable(Context context) {
        TypedValue outValue = new TypedValue();
        // Resolves the theme's small progress bar style, then reads that style's indeterminate
        // drawable. The drawable must implement Animatable for the cast, and it is started so it
        // spins whenever shown.
        context.getTheme().resolveAttribute(android.R.attr.progressBarStyleSmall, outValue, true);
        TypedArray ta = context.obtainStyledAttributes(outValue.data, new int[] { android.R.attr.indeterminateDrawable });
        Drawable indeterminateDrawable = ta.getDrawable(0);
        ta.recycle();
        if (indeterminateDrawable != null) {
            indeterminateDrawable.setTintList(ColorStateList.valueOf(getContext().getColor(android.R.color.black)));
            ((Animatable) indeterminateDrawable).start();
        }
        return indeterminateDrawable;
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        // Inflate the binding class for the layout
        binding = AutoCompleteFieldBinding.inflate(LayoutInflater.from(context), this, true);

        // Icons are prepared only inside this block. With null attrs, clearIcon and loadingIcon
        // stay null, so showLoadingIcon returns early and the clear button has no drawable.
        if(attrs != null){
            TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.AutoCompleteTextLayout, 0, 0);
            try {
                hintText = ta.getString(AttrIds.AutoCompleteTextLayout_hint);
                // Missing attributes keep the field's initial values: clear mode 0 and plain text
                // input.
                clearButtonMode = ta.getInt(AttrIds.AutoCompleteTextLayout_clearButtonMode, clearButtonMode);
                inputType = ta.getInt(AttrIds.AutoCompleteTextLayout_inputType, inputType);
                startIconRes = ta.getResourceId(AttrIds.AutoCompleteTextLayout_startIcon, 0);
                clearIcon = context.getDrawable(Drawables.icClear);
                loadingIcon = createLoadingDrawable(context);
            }finally{
                ta.recycle();
            }
        }
    }

    private void handleFocusChange(View view, boolean hasFocus){
        // Posts refreshEndIcon rather than calling it, so it runs after this focus callback
        // returns. It uses the current thread's looper, or the main looper when there is none.
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        handler.postDelayed(this::refreshEndIcon, 0);
    }

    /**
     * Called for each value the subscription delivers. It passes the inner input layout to the
     * listener, then refreshes the end icon, since the field may have gained or lost text.
     */
    private void handleTextChange(R4.c_2 value) {
        if(textChangedListener != null) {
            textChangedListener.onTextChanged(binding.inputLayout);
        }
        refreshEndIcon();
    }

    private void onEndIconClick(View view) {
        if(clearOnEndIconClick) {
            binding.inputField.setText("");
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        refreshEndIcon();
    }

    private void showLoadingIcon() {
        if(loadingIcon == null)
            return;
        binding.inputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        binding.inputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        binding.inputLayout.setEndIconDrawable(loadingIcon);
        binding.inputLayout.setEndIconTintList(ColorStateList.valueOf(getContext().getColor(android.R.color.black)));
        // The spinner gets no description and no click listener, so any clear listener set earlier
        // is removed.
        binding.inputLayout.setEndIconContentDescription(null);
        binding.inputLayout.setEndIconOnClickListener(null);
    }

    /**
     * Runs from onFinishInflate. suggestionsAdapter is created here, so setSuggestions and
     * setSuggestionsListener need this to have run first. suggestionsListener is passed as it
     * stands at this point.
     */
    private void setupViews() {
        binding.labelText.setText(hintText);
        binding.inputField.setInputType(inputType);

        binding.inputField.setOnFocusChangeListener(this::handleFocusChange);

        // Prepare filterable list drop down
        suggestionsAdapter = new FilterableListAdapter(suggestionsListener);
        binding.inputField.setAdapter(suggestionsAdapter);
        // The drop-down filters only after at least three characters have been typed.
        binding.inputField.setThreshold(3);
        binding.inputField.setDropDownVerticalOffset(0);
        binding.inputField.setDropDownBackgroundDrawable(getContext().getDrawable(Drawables.autocompleteDropdownBackground));
        // The adapter is also the item-click listener, so taps on suggestions go to
        // FilterableListAdapter.
        binding.inputField.setOnItemClickListener(suggestionsAdapter);

        if(startIconRes != 0) {
            binding.inputLayout.setStartIconDrawable(startIconRes);
            // A null tint list leaves the icon's own colors.
            binding.inputLayout.setStartIconTintList(null);
            // start icon view of the text input layout
            CheckableImageButton startIconView = binding.inputLayout.findViewById(com.google.android.material.R.id.text_input_start_icon);
            if(startIconView != null)
                startIconView.setMinimumWidth(getContext().getResources().getDimensionPixelSize(DimenIds.textInputIconMinWidth));
        }

        // end icon view of the text input layout
        CheckableImageButton endIconView = binding.inputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
        if(endIconView != null)
            endIconView.setMinimumWidth(getContext().getResources().getDimensionPixelSize(DimenIds.textInputIconMinWidth));

        // This first subscription means the later onAttachedToWindow finds one already present.
        subscribeToTextChanges();

        refreshEndIcon();
    }


    private void updateClearButton() {
        // For example, with text "abc" and no focus, mode 1 shows the button and mode 2 hides it.
        // Empty text hides it in both modes.
        switch (clearButtonMode) {
            case 0: {
                setClearButtonVisible(false);
                break;
            }
            case 1: {
                boolean hasContents = binding.inputField != null && binding.inputField.getText() != null && !binding.inputField.getText().toString().isEmpty();
                setClearButtonVisible(hasContents);
                break;
            }
            case 2: {
                // Only show the clear button while this view has focus and the field has text
                boolean hasContents = hasFocus() && binding.inputField != null && binding.inputField.getText() != null && !binding.inputField.getText().toString().isEmpty();
                setClearButtonVisible(hasContents);
                break;
            }
            default:
                break;
        }
    }

    private void setClearButtonVisible(boolean visible) {
        if(!visible) {
            // Hiding only drops the end icon mode. Showing moves through END_ICON_NONE to
            // END_ICON_CUSTOM, then installs the untinted clear icon, its description and the
            // clearing click handler.
            binding.inputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        } else {
            binding.inputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
            binding.inputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            binding.inputLayout.setEndIconDrawable(clearIcon);
            binding.inputLayout.setEndIconTintList(null);
            binding.inputLayout.setEndIconContentDescription(clearIconDescription);
            binding.inputLayout.setEndIconOnClickListener(this::onEndIconClick);
        }
    }

    /**
     * Order of precedence: loading, then the clear-mode rules, then the mere presence of
     * clearIcon.
     */
    public void refreshEndIcon() {
        if(loading) {
            showLoadingIcon();
        } else if(clearOnEndIconClick) {
            updateClearButton();
        } else if(clearIcon != null){
            setClearButtonVisible(true);
        } else {
            setClearButtonVisible(false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes again when there is no subscription, which is the state after a detach, or
        // when subscription.b() returns true.
        if(subscription == null || subscription.b()) {
            subscribeToTextChanges();
        }
    }

    private void subscribeToTextChanges() {
        // Builds the subscription from the input field through the m9, R4 and G9 calls. Each
        // delivered value goes to handleTextChange. The result is stored so detach can end it.
        subscription = m9.b_2.a(
                R4.a_2.a(binding.inputField)).
                D(1L).x(
                G9.b_2.d()).
                E(value -> handleTextChange(value));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // d() is called only when b() returns false. The field is nulled afterwards so the next
        // attach builds a new subscription.
        if(subscription != null) {
            if (!subscription.b()) {
                subscription.d(); // Unsubscribe to avoid memory leaks
                subscription = null;
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupViews();
    }

    public void setOnEndIconClickListener(EndIconClickListener listener) {
    }

    public void setOnFocusChangeListener(FocusListener listener) {
    }

    public void setOnTextChangedListener(TextChangedListener listener) {
        this.textChangedListener = listener;
    }

    public void setSuggestions(List<AutoCompleteSuggestion> suggestions) {
        suggestionsAdapter.setItems(suggestions);
    }

    /**
     * Stored so that an adapter created later in setupViews starts with this listener, and also
     * handed to the current adapter.
     */
    public void setSuggestionsListener(FilterableListAdapter.SelectionListener listener) {
        this.suggestionsListener = listener;
        suggestionsAdapter.setListener(listener);
    }

    /**
     * Applies the new mode at once through updateClearButton; an unchanged mode does nothing.
     */
    public void setClearButtonMode(int mode) {
        if (clearButtonMode != mode) {
            clearButtonMode = mode;
            updateClearButton();
        }
    }
}
