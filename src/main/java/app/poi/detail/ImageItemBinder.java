/*
 * Fills a photo page from a ContactItem: getRank sets the title, getPhone feeds the primary photo
 * and getEmail the secondary one. Each photo loads through Glide as a bitmap, with the value
 * wrapped in a D0.h_2 as the model. A null or empty value hides that photo's whole layout. While a
 * photo loads, it is INVISIBLE and its loader is shown. The listener then shows or removes the
 * photo and hides the loader. The target sizes the view with fitBitmapToView before setting the
 * bitmap.
 */
package app.poi.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.binding.PhotoPageBinding;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class ImageItemBinder implements ItemBinder {
    /**
     * Sets the view height from the bitmap's aspect ratio. If four times the bitmap width is
     * narrower than the view, the height is four times the bitmap height; otherwise the bitmap is
     * scaled to the view's width. Example: a 100×50 bitmap in a 1000 px view gives 400 < 1000, so
     * 400 / 2 = 200 px. A 400×200 bitmap gives 1600 ≥ 1000, so 1000 / 2 = 500 px. The layout
     * params must be RelativeLayout.LayoutParams, or the cast fails.
     */
    private void fitBitmapToView(ImageView imageView, Bitmap resource) {
        int imageWidth = resource.getWidth();
        int imageHeight = resource.getHeight();
        int maxWidth = imageView.getWidth();
        float ratio = ((float) imageWidth) / ((float) imageHeight);
        float maxHeight = ((float) imageWidth) * 4.0f < ((float) maxWidth) ? (((float) imageWidth) * 4.0f) / ratio : ((float) maxWidth) / ratio;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.height = (int) maxHeight;
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(resource);
    }

    @Override
    public void bind(ItemViewHolder holder, DetailItem item, boolean showDivider) {
        // Any DetailItem that is not a ContactItem fails this cast.
        bindImage(holder, (ContactItem) item, showDivider);
    }

    /**
     * Both photos get CENTER_INSIDE and a maximum scale of 4 before anything is loaded. The
     * separator is set last, with 0 and 4 being View.VISIBLE and View.INVISIBLE.
     */
    public void bindImage(ItemViewHolder holder, ContactItem contactItem, boolean showDivider) {
        ((PhotoPageBinding) holder.getBinding()).title.setText(contactItem.getRank());
        ((PhotoPageBinding) holder.getBinding()).primaryPhoto.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ((PhotoPageBinding) holder.getBinding()).primaryPhoto.setMaximumScale(4.0f);
        ((PhotoPageBinding) holder.getBinding()).secondaryPhoto.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ((PhotoPageBinding) holder.getBinding()).secondaryPhoto.setMaximumScale(4.0f);
        Context context = holder.itemView.getContext();
        // GONE removes the primary layout from the page entirely, and no load starts for it.
        if (contactItem.getPhone() == null || contactItem.getPhone().isEmpty()) {
            ((PhotoPageBinding) holder.getBinding()).primaryPhotoLayout.setVisibility(View.GONE);
        } else {
            ((PhotoPageBinding) holder.getBinding()).primaryPhotoLayout.setVisibility(View.VISIBLE);
            ((PhotoPageBinding) holder.getBinding()).primaryPhoto.setVisibility(View.INVISIBLE);
            ((PhotoPageBinding) holder.getBinding()).primaryPhotoLoading.setVisibility(View.VISIBLE);
            // The photo is made INVISIBLE so it keeps its space while the loader shows. Exactly
            // one listener callback later switches the two.
            com.bumptech.glide.Glide.with(context).asBitmap().load(new D0.h_2(contactItem.getPhone())).listener(new O0.e_2() {
                // a receives the GlideException. It removes the photo with GONE, hides the loader
                // and returns false.
                @Override
                public boolean a(GlideException e, Object model, Target target, boolean isFirstResource) {
                    ((PhotoPageBinding) holder.getBinding()).primaryPhoto.setVisibility(View.GONE);
                    ((PhotoPageBinding) holder.getBinding()).primaryPhotoLoading.setVisibility(View.INVISIBLE);
                    return false;
                }

                // Shows the photo and hides the loader once a bitmap has arrived, and returns
                // false.
                public boolean onImageLoaded(Bitmap resource, Object model, Target target, x0.a_2 dataSource, boolean isFirstResource) {
                    ((PhotoPageBinding) holder.getBinding()).primaryPhoto.setVisibility(View.VISIBLE);
                    ((PhotoPageBinding) holder.getBinding()).primaryPhotoLoading.setVisibility(View.INVISIBLE);
                    return false;
                }

                // b gets the resource as an Object and forwards it cast to Bitmap.
                @Override
                public boolean b(Object resource, Object model, Target target, x0.a_2 dataSource, boolean isFirstResource) {
                    return onImageLoaded((Bitmap) resource, model, target, dataSource, isFirstResource);
                }
            }).into(new P0.c_2() {
                // a on the target receives the loaded bitmap and sizes the primary photo to it
                // through showBitmap.
                @Override
                public void a(Object bitmap, Transition transition) {
                    showBitmap((Bitmap) bitmap, transition);
                }

                @Override
                public void i(Drawable placeholder) {
                }

                public void showBitmap(Bitmap bitmap, Transition transition) {
                    ImageItemBinder.this.fitBitmapToView(((PhotoPageBinding) holder.getBinding()).primaryPhoto, bitmap);
                }
            });
        }
        // The secondary photo repeats the same steps for getEmail, using its own layout, loader
        // and image view.
        if (contactItem.getEmail() == null || contactItem.getEmail().isEmpty()) {
            ((PhotoPageBinding) holder.getBinding()).secondaryPhotoLayout.setVisibility(View.GONE);
        } else {
            ((PhotoPageBinding) holder.getBinding()).secondaryPhotoLayout.setVisibility(View.VISIBLE);
            ((PhotoPageBinding) holder.getBinding()).secondaryPhoto.setVisibility(View.INVISIBLE);
            ((PhotoPageBinding) holder.getBinding()).secondaryPhotoLoading.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(context).asBitmap().load(new D0.h_2(contactItem.getEmail())).listener(new O0.e_2() {
                @Override
                public boolean a(GlideException e, Object model, Target target, boolean isFirstResource) {
                    ((PhotoPageBinding) holder.getBinding()).secondaryPhoto.setVisibility(View.GONE);
                    ((PhotoPageBinding) holder.getBinding()).secondaryPhotoLoading.setVisibility(View.INVISIBLE);
                    return false;
                }

                public boolean onImageLoaded(Bitmap resource, Object model, Target target, x0.a_2 dataSource, boolean isFirstResource) {
                    ((PhotoPageBinding) holder.getBinding()).secondaryPhoto.setVisibility(View.VISIBLE);
                    ((PhotoPageBinding) holder.getBinding()).secondaryPhotoLoading.setVisibility(View.INVISIBLE);
                    return false;
                }

                @Override
                public boolean b(Object resource, Object model, Target target, x0.a_2 dataSource, boolean isFirstResource) {
                    return onImageLoaded((Bitmap) resource, model, target, dataSource, isFirstResource);
                }
            }).into(new P0.c_2() {
                @Override
                public void a(Object bitmap, Transition transition) {
                    showBitmap((Bitmap) bitmap, transition);
                }

                @Override
                public void i(Drawable placeholder) {
                }

                public void showBitmap(Bitmap bitmap, Transition transition) {
                    ImageItemBinder.this.fitBitmapToView(((PhotoPageBinding) holder.getBinding()).secondaryPhoto, bitmap);
                }
            });
        }
        ((PhotoPageBinding) holder.getBinding()).separator.setVisibility(showDivider ? 0 : 4);
    }
}
