/*
 * Holds typed references to the thirteen child views of the image_list layout plus its
 * LinearLayout root. inflate creates the layout, optionally adds it to a parent, and passes it to
 * bind. bind finds the children one by one in a fixed order and constructs the holder only when
 * every lookup succeeds. A missing child stops the chain, and bind throws a NullPointerException
 * that names it; the references never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

public final class ImageListBinding
implements ViewBinding {
    /**
     * This is the same object as the view given to bind; getRoot returns it with the narrower
     * LinearLayout type.
     */
    private final LinearLayout rootLayout;
    public final AutoImageView image;
    public final LinearLayout headerLayout;
    public final ImageView icon;
    public final LinearLayout firstRow;
    public final TextView firstLabel;
    public final LinearLayout secondRow;
    /**
     * Filled from the view with id toolbar_title.
     */
    public final TextView secondLabel;
    public final Toolbar toolbar;
    public final LinearLayout thirdRow;
    public final ImageView badge;
    /**
     * The three bottom containers are looked up last, in the order bottom_left, bottom_center,
     * bottom_right, so a layout missing several of them reports bottom_left.
     */
    public final LinearLayout bottomLeft;
    public final LinearLayout bottomCenter;
    public final LinearLayout bottomRight;

    /**
     * Private, because only bind constructs the holder, after every lookup has returned non-null,
     * so no field is ever null.
     */
    private ImageListBinding(LinearLayout rootLayout, AutoImageView image, LinearLayout headerLayout, ImageView icon, LinearLayout firstRow, TextView firstLabel, LinearLayout secondRow, TextView secondLabel, Toolbar toolbar, LinearLayout thirdRow, ImageView badge, LinearLayout bottomLeft, LinearLayout bottomCenter, LinearLayout bottomRight) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.headerLayout = headerLayout;
        this.icon = icon;
        this.firstRow = firstRow;
        this.firstLabel = firstLabel;
        this.secondRow = secondRow;
        this.secondLabel = secondLabel;
        this.toolbar = toolbar;
        this.thirdRow = thirdRow;
        this.badge = badge;
        this.bottomLeft = bottomLeft;
        this.bottomCenter = bottomCenter;
        this.bottomRight = bottomRight;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Runs thirteen lookups, and each one updates id inside its call argument before the search,
     * which lets the shared tail name the missing view. Example: a layout with every view except
     * badge passes nine checks, sets id to badge and gets null. Control then drops through every
     * enclosing if to the throw, which reports badge.
     */
    public static ImageListBinding bind(View view) {
        View child;
        int id = ResourceIdsPrimary.header_image;
        AutoImageView image = (AutoImageView)ViewBindings.findChildViewById(view, id);
        // If image is null, id keeps header_image, because the second lookup never runs.
        if (image != null && (child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.header_layout)) != null) {
            LinearLayout headerLayout = (LinearLayout)child;
            child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.first_icon);
            if (child != null) {
                ImageView icon = (ImageView)child;
                child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.first_row);
                if (child != null) {
                    LinearLayout firstRow = (LinearLayout)child;
                    child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.first_label);
                    if (child != null) {
                        TextView firstLabel = (TextView)child;
                        child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.second_row);
                        if (child != null) {
                            LinearLayout secondRow = (LinearLayout)child;
                            child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.toolbar_title);
                            if (child != null) {
                                TextView secondLabel = (TextView)child;
                                child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.toolbar);
                                if (child != null) {
                                    Toolbar toolbar = (Toolbar)child;
                                    child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.third_row);
                                    if (child != null) {
                                        LinearLayout thirdRow = (LinearLayout)child;
                                        child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.badge);
                                        if (child != null) {
                                            ImageView badge = (ImageView)child;
                                            child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.bottom_left);
                                            if (child != null) {
                                                LinearLayout bottomLeft = (LinearLayout)child;
                                                child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.bottom_center);
                                                if (child != null) {
                                                    LinearLayout bottomCenter = (LinearLayout)child;
                                                    child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.bottom_right);
                                                    if (child != null) {
                                                        // The root view is cast to LinearLayout only once
                                                        // all children are present, so a wrong root type
                                                        // surfaces as ClassCastException rather than as the
                                                        // missing-view error.
                                                        return new ImageListBinding((LinearLayout)view, image, headerLayout, icon, firstRow, firstLabel, secondRow, secondLabel, toolbar, thirdRow, badge, bottomLeft, bottomCenter, (LinearLayout)child);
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
        // A required child view is missing; id holds its resource id.
        String resourceName = view.getResources().getResourceName(id);
        // The message carries the full resource name for the id left by the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * For callers with no parent: nothing is attached, and the root gets no LayoutParams derived
     * from a parent.
     */
    public static ImageListBinding inflate(LayoutInflater layoutInflater) {
        return ImageListBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view itself when requested; bind runs on that view
     * either way. When attachToParent is true, viewGroup must be non-null, or addView throws
     * NullPointerException.
     */
    public static ImageListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdsTertiary.image_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ImageListBinding.bind(view);
    }
}
