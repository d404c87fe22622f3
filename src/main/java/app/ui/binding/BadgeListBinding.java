/*
 * Holds typed references to the views of the badge_list layout so callers reach each one without
 * their own lookups. Both inflate overloads build the view tree from that layout and hand its root
 * to bind. bind looks up nineteen child views by resource id in a fixed order and, only when every
 * lookup finds a view, passes them with the root to the private constructor. If any lookup comes
 * back null, bind throws a NullPointerException naming the first id that was missing, so an
 * instance exists only with every field set. The root must be a RelativeLayout, because bind casts
 * it to that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.BadgeView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Every public field is final and assigned once in the constructor, so the references
 * never change after bind returns.
 */
public final class BadgeListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
     * rather than plain View.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * Found by the frameLayoutOne id, the fourth lookup in bind. An earlier missing view stops the
     * search before this one is tried.
     */
    @androidx.annotation.NonNull
    public final FrameLayout frameLayoutOne;

    /**
     * BadgeView from the project's helper package, found by the iconOne id. If the view under that
     * id is another class, the cast in bind throws ClassCastException rather than the missing-view
     * NullPointerException.
     */
    @androidx.annotation.NonNull
    public final BadgeView iconOne;

    /**
     * The second BadgeView, found by the labelOne id. It is looked up right after
     * mLayoutForBadgeOneFour, so the error message can name it only when every earlier view was
     * present.
     */
    @androidx.annotation.NonNull
    public final BadgeView labelOne;

    /**
     * Bound from the logoIconOne resource id, not from an id named logoIcon. Renaming this field
     * changes nothing about which view it holds; the id used in bind decides that.
     */
    @androidx.annotation.NonNull
    public final ImageView logoIcon;

    /**
     * Found by the logoIconFive id, the third lookup from the end.
     */
    @androidx.annotation.NonNull
    public final ImageView logoIconFive;

    /**
     * Found by the logoIconFour id, which bind looks up after labelOne rather than at the start of
     * the Four group.
     */
    @androidx.annotation.NonNull
    public final ImageView logoIconFour;

    @androidx.annotation.NonNull
    public final ImageView logoIconThree;

    @androidx.annotation.NonNull
    public final ImageView logoIconTwo;

    /**
     * Bound from the contentView id, not from an id with the field's name.
     */
    @androidx.annotation.NonNull
    public final LinearLayout mLayoutForBadgeOne;

    /**
     * Found by the mLayoutForBadgeOneFour id, the first of the lookups for the Four group.
     */
    @androidx.annotation.NonNull
    public final LinearLayout mLayoutForBadgeOneFour;

    @androidx.annotation.NonNull
    public final LinearLayout mLayoutForBadgeOneThree;

    @androidx.annotation.NonNull
    public final LinearLayout mLayoutForBadgeOneTwo;

    /**
     * Found by the mLayoutForTextOneFive id; it and textLabelOneFive are the last two lookups in
     * bind.
     */
    @androidx.annotation.NonNull
    public final LinearLayout mLayoutForTextOneFive;

    @androidx.annotation.NonNull
    public final LinearLayout mLayoutForTextOneFour;

    /**
     * Bound from the errorMessageTitle id. The view under that id must be an AppCompatTextView or
     * a subclass of it, or the cast in bind fails.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView textLabelOne;

    @androidx.annotation.NonNull
    public final AppCompatTextView textLabelOneFive;

    @androidx.annotation.NonNull
    public final AppCompatTextView textLabelOneFour;

    @androidx.annotation.NonNull
    public final AppCompatTextView textLabelOneThree;

    @androidx.annotation.NonNull
    public final AppCompatTextView textLabelOneTwo;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The parameter
     * order follows bind's lookup order, not the order of the field declarations, so arguments are
     * matched by position in that lookup order.
     */
    private BadgeListBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                             @androidx.annotation.NonNull ImageView logoIcon,
                             @androidx.annotation.NonNull LinearLayout mLayoutForBadgeOne,
                             @androidx.annotation.NonNull AppCompatTextView textLabelOne,
                             @androidx.annotation.NonNull FrameLayout frameLayoutOne,
                             @androidx.annotation.NonNull com.jalmetix.zachranka.core.helpers.ui.BadgeView iconOne,
                             @androidx.annotation.NonNull ImageView logoIconTwo,
                             @androidx.annotation.NonNull LinearLayout mLayoutForBadgeOneTwo,
                             @androidx.annotation.NonNull AppCompatTextView textLabelOneTwo,
                             @androidx.annotation.NonNull ImageView logoIconThree,
                             @androidx.annotation.NonNull LinearLayout mLayoutForBadgeOneThree,
                             @androidx.annotation.NonNull AppCompatTextView textLabelOneThree,
                             @androidx.annotation.NonNull LinearLayout mLayoutForBadgeOneFour,
                             @androidx.annotation.NonNull com.jalmetix.zachranka.core.helpers.ui.BadgeView labelOne,
                             @androidx.annotation.NonNull ImageView logoIconFour,
                             @androidx.annotation.NonNull LinearLayout mLayoutForTextOneFour,
                             @androidx.annotation.NonNull AppCompatTextView textLabelOneFour,
                             @androidx.annotation.NonNull ImageView logoIconFive,
                             @androidx.annotation.NonNull LinearLayout mLayoutForTextOneFive,
                             @androidx.annotation.NonNull AppCompatTextView textLabelOneFive) {
        this.rootView = rootView;
        this.logoIcon = logoIcon;
        this.mLayoutForBadgeOne = mLayoutForBadgeOne;
        this.textLabelOne = textLabelOne;
        this.frameLayoutOne = frameLayoutOne;
        this.iconOne = iconOne;
        this.logoIconTwo = logoIconTwo;
        this.mLayoutForBadgeOneTwo = mLayoutForBadgeOneTwo;
        this.textLabelOneTwo = textLabelOneTwo;
        this.logoIconThree = logoIconThree;
        this.mLayoutForBadgeOneThree = mLayoutForBadgeOneThree;
        this.textLabelOneThree = textLabelOneThree;
        this.mLayoutForBadgeOneFour = mLayoutForBadgeOneFour;
        this.labelOne = labelOne;
        this.logoIconFour = logoIconFour;
        this.mLayoutForTextOneFour = mLayoutForTextOneFour;
        this.textLabelOneFour = textLabelOneFour;
        this.logoIconFive = logoIconFive;
        this.mLayoutForTextOneFive = mLayoutForTextOneFive;
        this.textLabelOneFive = textLabelOneFive;
    }

    /**
     * Returns the view passed to bind. When the binding came from inflate, that is the freshly
     * inflated badge_list root.
     */
    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so the root gets no layout parameters from a
     * container. The caller must add getRoot() to a view group itself.
     */
    @androidx.annotation.NonNull
    public static BadgeListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call throws
     * NullPointerException. With false, parent may be null.
     */
    @androidx.annotation.NonNull
    public static BadgeListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets LayoutInflater build the root's layout
        // parameters for parent's type. The actual attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(ResourceIdsTertiary.badge_list, parent, false);
        if (attachToParent) {
            // Runs before bind, so the root is already a child of parent when bind searches it,
            // and it stays attached if bind then throws.
            parent.addView(root);
        }
        // The result is the same as calling bind on a root the caller inflated from badge_list by
        // other means.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all the required ids. A rootView that is not a
     * RelativeLayout passes every lookup but makes the final cast throw ClassCastException.
     */
    @androidx.annotation.NonNull
    public static BadgeListBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id of the lookup in progress. Because it is assigned before each lookup, after
        // a null result it names exactly the view that was missing.
        int id;
        // Labeled block: the success path returns from the innermost if, so control reaches the
        // end of the block only when some lookup returned null.
        missingId: {
            id = ResourceIdsPrimary.logoIconOne;
            // findChildViewById returns null when no view with that id is found under rootView.
            // Casting null succeeds, so the null check below still sees the missing case.
            ImageView logoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoIcon != null) {
                // The contentView id supplies the mLayoutForBadgeOne field.
                id = ResourceIdsPrimary.contentView;
                LinearLayout mLayoutForBadgeOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (mLayoutForBadgeOne != null) {
                    // The errorMessageTitle id supplies the textLabelOne field.
                    id = ResourceIdsPrimary.errorMessageTitle;
                    AppCompatTextView textLabelOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (textLabelOne != null) {
                        id = ResourceIdsPrimary.frameLayoutOne;
                        FrameLayout frameLayoutOne = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (frameLayoutOne != null) {
                            id = ResourceIdsPrimary.iconOne;
                            // A view under this id that is not a BadgeView fails here with
                            // ClassCastException, before any later id is checked.
                            com.jalmetix.zachranka.core.helpers.ui.BadgeView iconOne = (com.jalmetix.zachranka.core.helpers.ui.BadgeView) ViewBindings.findChildViewById(rootView, id);
                            if (iconOne != null) {
                                id = ResourceIdsPrimary.logoIconTwo;
                                ImageView logoIconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (logoIconTwo != null) {
                                    id = ResourceIdsPrimary.mLayoutForBadgeOneTwo;
                                    LinearLayout mLayoutForBadgeOneTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (mLayoutForBadgeOneTwo != null) {
                                        id = ResourceIdsPrimary.textLabelOneTwo;
                                        AppCompatTextView textLabelOneTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textLabelOneTwo != null) {
                                            id = ResourceIdsPrimary.logoIconThree;
                                            ImageView logoIconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (logoIconThree != null) {
                                                id = ResourceIdsPrimary.mLayoutForBadgeOneThree;
                                                LinearLayout mLayoutForBadgeOneThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (mLayoutForBadgeOneThree != null) {
                                                    id = ResourceIdsPrimary.textLabelOneThree;
                                                    AppCompatTextView textLabelOneThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textLabelOneThree != null) {
                                                        // Lookup order decides which id the exception names
                                                        // when several are absent. For example, if both
                                                        // mLayoutForBadgeOneFour and textLabelOneFive are
                                                        // missing, the message names mLayoutForBadgeOneFour,
                                                        // because the search stops at the first null.
                                                        id = ResourceIdsPrimary.mLayoutForBadgeOneFour;
                                                        LinearLayout mLayoutForBadgeOneFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (mLayoutForBadgeOneFour != null) {
                                                            id = ResourceIdsPrimary.labelOne;
                                                            com.jalmetix.zachranka.core.helpers.ui.BadgeView labelOne = (com.jalmetix.zachranka.core.helpers.ui.BadgeView) ViewBindings.findChildViewById(rootView, id);
                                                            if (labelOne != null) {
                                                                id = ResourceIdsPrimary.logoIconFour;
                                                                ImageView logoIconFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (logoIconFour != null) {
                                                                    id = ResourceIdsPrimary.mLayoutForTextOneFour;
                                                                    LinearLayout mLayoutForTextOneFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (mLayoutForTextOneFour != null) {
                                                                        id = ResourceIdsPrimary.textLabelOneFour;
                                                                        AppCompatTextView textLabelOneFour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textLabelOneFour != null) {
                                                                            id = ResourceIdsPrimary.logoIconFive;
                                                                            ImageView logoIconFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (logoIconFive != null) {
                                                                                id = ResourceIdsPrimary.mLayoutForTextOneFive;
                                                                                LinearLayout mLayoutForTextOneFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (mLayoutForTextOneFive != null) {
                                                                                    id = ResourceIdsPrimary.textLabelOneFive;
                                                                                    AppCompatTextView textLabelOneFive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textLabelOneFive != null) {
                                                                                        // Reached only when all nineteen lookups found a
                                                                                        // view. The arguments follow the constructor's
                                                                                        // parameter order, which mirrors the lookup order
                                                                                        // above.
                                                                                        return new BadgeListBinding((RelativeLayout) rootView,
                                                                                                logoIcon, mLayoutForBadgeOne, textLabelOne,
                                                                                                frameLayoutOne, iconOne, logoIconTwo,
                                                                                                mLayoutForBadgeOneTwo, textLabelOneTwo,
                                                                                                logoIconThree, mLayoutForBadgeOneThree,
                                                                                                textLabelOneThree, mLayoutForBadgeOneFour,
                                                                                                labelOne, logoIconFour, mLayoutForTextOneFour,
                                                                                                textLabelOneFour, logoIconFive,
                                                                                                mLayoutForTextOneFive, textLabelOneFive);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a null lookup. It leaves the block without constructing anything
            // so the error can be built from id.
            break missingId;
        }
        // getResourceName turns the numeric id into a package:type/entry string for the message,
        // and throws Resources.NotFoundException for an id that is not a known resource. The local
        // String may share the label's name because labels and variables live in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // The message reads like "Missing required view with ID: <package>:id/<entry>". bind
        // therefore never returns null; it either builds a binding or throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
