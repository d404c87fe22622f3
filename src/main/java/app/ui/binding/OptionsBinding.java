/*
 * Wraps an inflated options layout whose root is a RelativeLayout and keeps final references to
 * its 26 required child views: thirteen option controls, seven linear layouts, two buttons, an
 * image, a text view, a nested relative layout and a loading indicator. Both inflate overloads
 * create the tree from the options layout resource and pass it to bind, which resolves every child
 * by id in a fixed sequence. bind either hands all of them to the private constructor or stops at
 * the first absent view and throws, naming it. As a result, a binding never exists with a null
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.OptionControlLayout;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class OptionsBinding implements ViewBinding {
    /**
     * Not public; callers reach it through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoBackgroundButton button;

    @NonNull
    public final OptionControlLayout optionOne;

    @NonNull
    public final OptionControlLayout optionTwo;

    @NonNull
    public final AutoImageView image;

    @NonNull
    public final AutoBackgroundButton button2;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Required like every other field. A layout without this indicator makes bind throw, whatever
     * the indicator's visibility would be.
     */
    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final OptionControlLayout optionThree;

    @NonNull
    public final OptionControlLayout optionFour;

    @NonNull
    public final LinearLayout layoutA;

    @NonNull
    public final LinearLayout layoutB;

    /**
     * Bound from the shared ResourceIdsPrimary.text id rather than an options-specific one.
     * ToolbarListBinding uses the same id for its thirdText, so changing that id affects both
     * layouts.
     */
    @NonNull
    public final TextView text;

    @NonNull
    public final OptionControlLayout optionFive;

    @NonNull
    public final OptionControlLayout optionSix;

    @NonNull
    public final OptionControlLayout optionSeven;

    @NonNull
    public final OptionControlLayout optionEight;

    @NonNull
    public final OptionControlLayout optionNine;

    @NonNull
    public final LinearLayout layoutC;

    @NonNull
    public final LinearLayout layoutD;

    @NonNull
    public final LinearLayout layoutE;

    @NonNull
    public final LinearLayout layoutF;

    @NonNull
    public final OptionControlLayout optionTen;

    @NonNull
    public final OptionControlLayout optionEleven;

    @NonNull
    public final LinearLayout layoutG;

    @NonNull
    public final OptionControlLayout optionTwelve;

    @NonNull
    public final OptionControlLayout optionThirteen;

    /**
     * Only bind calls this, once every lookup has returned non-null. Parameters follow bind's
     * lookup order, not any grouping by type. Adding or removing a view therefore means changing
     * the fields, this signature and the call at the end of bind together.
     */
    private OptionsBinding(@NonNull RelativeLayout rootView, @NonNull AutoBackgroundButton button,
            @NonNull OptionControlLayout optionOne, @NonNull OptionControlLayout optionTwo,
            @NonNull AutoImageView image, @NonNull AutoBackgroundButton button2,
            @NonNull RelativeLayout relativeLayout,
            @NonNull AVLoadingIndicatorView loadingIndicator,
            @NonNull OptionControlLayout optionThree, @NonNull OptionControlLayout optionFour,
            @NonNull LinearLayout layoutA, @NonNull LinearLayout layoutB,
            @NonNull TextView text, @NonNull OptionControlLayout optionFive,
            @NonNull OptionControlLayout optionSix, @NonNull OptionControlLayout optionSeven,
            @NonNull OptionControlLayout optionEight, @NonNull OptionControlLayout optionNine,
            @NonNull LinearLayout layoutC, @NonNull LinearLayout layoutD,
            @NonNull LinearLayout layoutE, @NonNull LinearLayout layoutF,
            @NonNull OptionControlLayout optionTen, @NonNull OptionControlLayout optionEleven,
            @NonNull LinearLayout layoutG, @NonNull OptionControlLayout optionTwelve,
            @NonNull OptionControlLayout optionThirteen) {
        this.rootView = rootView;
        this.button = button;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.image = image;
        this.button2 = button2;
        this.relativeLayout = relativeLayout;
        this.loadingIndicator = loadingIndicator;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.text = text;
        this.optionFive = optionFive;
        this.optionSix = optionSix;
        this.optionSeven = optionSeven;
        this.optionEight = optionEight;
        this.optionNine = optionNine;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.layoutE = layoutE;
        this.layoutF = layoutF;
        this.optionTen = optionTen;
        this.optionEleven = optionEleven;
        this.layoutG = layoutG;
        this.optionTwelve = optionTwelve;
        this.optionThirteen = optionThirteen;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attach. Without a parent, the layout root's layout_
     * attributes produce no layout params, so the container the view is later added to supplies
     * default params.
     */
    @NonNull
    public static OptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so parent still builds layout params for the
     * root. It then calls addView itself when attachToParent is true, and parent must be non-null
     * in that case.
     */
    @NonNull
    public static OptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsTertiary.options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be the RelativeLayout root of the options layout. Each lookup goes
     * through ViewBindings.findChildViewById, which searches beneath rootView; a null result means
     * no view with that id was found. If an id appears more than once, the first match the search
     * reaches is bound.
     */
    @NonNull
    public static OptionsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookup order is fixed and decides which id is reported when several are absent. With
            // both optionTwo and image missing, the break happens at optionTwo, so its name
            // appears in the message.
            id = ResourceIdsPrimary.optionsButton;
            AutoBackgroundButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionOne;
            OptionControlLayout optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionTwo;
            OptionControlLayout optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionsImage;
            AutoImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionsButton2;
            AutoBackgroundButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionsRelativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionsLoading;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            // optionThree and optionFour come after the loading indicator rather than after
            // optionTwo, so the sequence does not follow option numbering. With optionThree and
            // optionFive both absent, optionThree is the one reported because it is checked
            // earlier.
            id = ResourceIdsPrimary.optionThree;
            OptionControlLayout optionThree = ViewBindings.findChildViewById(rootView, id);
            if (optionThree == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionFour;
            OptionControlLayout optionFour = ViewBindings.findChildViewById(rootView, id);
            if (optionFour == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionsLayoutA;
            LinearLayout layoutA = ViewBindings.findChildViewById(rootView, id);
            if (layoutA == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionsLayoutB;
            LinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
            if (layoutB == null) {
                break missingId;
            }

            // Uses the shared text id described at the text field, not an options-prefixed id like
            // its neighbours.
            id = ResourceIdsPrimary.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionFive;
            OptionControlLayout optionFive = ViewBindings.findChildViewById(rootView, id);
            if (optionFive == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionSix;
            OptionControlLayout optionSix = ViewBindings.findChildViewById(rootView, id);
            if (optionSix == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionSeven;
            OptionControlLayout optionSeven = ViewBindings.findChildViewById(rootView, id);
            if (optionSeven == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionEight;
            OptionControlLayout optionEight = ViewBindings.findChildViewById(rootView, id);
            if (optionEight == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionNine;
            OptionControlLayout optionNine = ViewBindings.findChildViewById(rootView, id);
            if (optionNine == null) {
                break missingId;
            }

            // Layouts C through F are checked back to back, between optionNine and optionTen. A
            // layout edit that drops several of them therefore reports layoutC.
            id = ResourceIdsPrimary.optionsLayoutC;
            LinearLayout layoutC = ViewBindings.findChildViewById(rootView, id);
            if (layoutC == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionsLayoutD;
            LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
            if (layoutD == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionsLayoutE;
            LinearLayout layoutE = ViewBindings.findChildViewById(rootView, id);
            if (layoutE == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionsLayoutF;
            LinearLayout layoutF = ViewBindings.findChildViewById(rootView, id);
            if (layoutF == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionTen;
            OptionControlLayout optionTen = ViewBindings.findChildViewById(rootView, id);
            if (optionTen == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionEleven;
            OptionControlLayout optionEleven = ViewBindings.findChildViewById(rootView, id);
            if (optionEleven == null) {
                break missingId;
            }

            // layoutG sits between optionEleven and optionTwelve in this sequence, matching its
            // position in the constructor's parameter list.
            id = ResourceIdsPrimary.optionsLayoutG;
            LinearLayout layoutG = ViewBindings.findChildViewById(rootView, id);
            if (layoutG == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionTwelve;
            OptionControlLayout optionTwelve = ViewBindings.findChildViewById(rootView, id);
            if (optionTwelve == null) {
                break missingId;
            }

            // Last check; once it passes, all 26 references are non-null.
            id = ResourceIdsPrimary.optionThirteen;
            OptionControlLayout optionThirteen = ViewBindings.findChildViewById(rootView, id);
            if (optionThirteen == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all lookups succeed, so a root of another
            // type fails here with a ClassCastException instead of the missing-view message.
            return new OptionsBinding((RelativeLayout) rootView, button, optionOne, optionTwo, image,
                    button2, relativeLayout, loadingIndicator, optionThree, optionFour, layoutA,
                    layoutB, text, optionFive, optionSix, optionSeven, optionEight, optionNine,
                    layoutC, layoutD, layoutE, layoutF, optionTen, optionEleven, layoutG,
                    optionTwelve, optionThirteen);
        }
        // Reached only by break, so id is the one whose lookup failed, and getResourceName turns
        // it into its package:type/entry name. For example, if only the loading indicator is
        // absent, id equals ResourceIdsPrimary.optionsLoading.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers are not forced to catch it, and no partly
        // built binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
