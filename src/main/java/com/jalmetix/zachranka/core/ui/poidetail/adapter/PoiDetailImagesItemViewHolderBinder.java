/*
 * Binds an images item with up to two zoomable photos under a title. Each slot is collapsed when
 * its URL is null or empty. Otherwise the slot shows a loading indicator while Glide loads the URL
 * as a Bitmap. When the load fails, the image view is removed and the indicator hidden. When it
 * succeeds, the image view is shown and setBitmapOnView resizes it to the bitmap's proportions.
 * Both slots follow the same steps independently, so one can fail while the other shows.
 */
package com.jalmetix.zachranka.core.ui.poidetail.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.jalmetix.zachranka.R;
import com.wang.avi.AVLoadingIndicatorView;

import detailitems.ImagesItem;
import app.poi.detail.ItemBinder;
import app.poi.detail.ItemViewHolder;

import h1.a_2;

import n1.h_2;

import x1.f_2;

import y1.c_2;

public class PoiDetailImagesItemViewHolderBinder implements ItemBinder<ImagesItem> {

    @BindView(R.id.layout_itempoidetailimages_first) RelativeLayout imageFirstLayout;
    @BindView(R.id.layout_itempoidetailimages_second) RelativeLayout imageSecondLayout;
    @BindView(R.id.textview_itempoidetailimages_title) TextView titleTextView;
    @BindView(R.id.imageview_itempoidetailimages_first) PhotoView firstImageView;
    @BindView(R.id.imageview_itempoidetailimages_second) PhotoView secondImageView;
    @BindView(R.id.layout_itempoidetailimages_loadingindicatorfirst) AVLoadingIndicatorView firstLoadingIndicator;
    @BindView(R.id.layout_itempoidetailimages_loadingindicatorsecond) AVLoadingIndicatorView secondLoadingIndicator;
    @BindView(R.id.view_itempoidetailimages_separator) View separatorView;

    public PoiDetailImagesItemViewHolderBinder() { }

    @Override
    public void bind(ItemViewHolder<ImagesItem> holder, ImagesItem item, boolean shouldShowSeparator) {
        titleTextView.setText(item.getTitle());

        // Scale type and the 4x zoom cap are reset on every bind, so recycled views do not keep
        // the settings of an earlier item.
        firstImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        firstImageView.setMaximumScale(4);

        secondImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        secondImageView.setMaximumScale(4);

        // The Glide loads are tied to the context of the holder's item view.
        Context context = holder.itemView.getContext();

        // A null or empty URL hides the whole slot with GONE, so it takes no space and no load is
        // started.
        if (item.getFirstImageUrl() == null || item.getFirstImageUrl().isEmpty()) {
            imageFirstLayout.setVisibility(View.GONE);
        }
        else {
            imageFirstLayout.setVisibility(View.VISIBLE);
            // The image stays INVISIBLE, keeping its space, while the indicator runs until one of
            // the callbacks below decides.
            firstImageView.setVisibility(View.INVISIBLE);
            firstLoadingIndicator.setVisibility(View.VISIBLE);

            Glide.with(context).asBitmap().load(new h_2(item.getFirstImageUrl())).listener(
                    new f_2<Bitmap>() {
                @Override
                public boolean b(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    firstImageView.setVisibility(View.GONE);
                    firstLoadingIndicator.setVisibility(View.INVISIBLE);
                    return false;
                }

                @Override
                public boolean a(Bitmap resource, Object model, Target<Bitmap> target, a_2 dataSource, boolean isFirstResource) {
                    firstImageView.setVisibility(View.VISIBLE);
                    firstLoadingIndicator.setVisibility(View.INVISIBLE);
                    return false;
                }
            }).into(new c_2<Bitmap>() {
                @Override
                public void e(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The received bitmap is sized into the first image view before it is
                    // displayed.
                    setBitmapOnView(firstImageView, resource);
                }
                @Override
                public void h(Drawable placeholder) { }
            });
        }

        // The second slot repeats the first slot's steps, using its own views.
        if (item.getSecondImageUrl() == null || item.getSecondImageUrl().isEmpty()) {
            imageSecondLayout.setVisibility(View.GONE);
        }
        else {
            imageSecondLayout.setVisibility(View.VISIBLE);
            secondImageView.setVisibility(View.INVISIBLE);
            secondLoadingIndicator.setVisibility(View.VISIBLE);

            Glide.with(context).asBitmap().load(new h_2(item.getSecondImageUrl())).listener(
                    new f_2<Bitmap>() {
                @Override
                public boolean b(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    secondImageView.setVisibility(View.GONE);
                    secondLoadingIndicator.setVisibility(View.INVISIBLE);
                    return false;
                }

                @Override
                public boolean a(Bitmap resource, Object model, Target<Bitmap> target, a_2 dataSource, boolean isFirstResource) {
                    secondImageView.setVisibility(View.VISIBLE);
                    secondLoadingIndicator.setVisibility(View.INVISIBLE);
                    return false;
                }
            }).into(new c_2<Bitmap>() {
                @Override
                public void e(Bitmap resource, Transition<? super Bitmap> transition) {
                    setBitmapOnView(secondImageView, resource);
                }
                @Override
                public void h(Drawable placeholder) { }
            });
        }

        // INVISIBLE keeps the separator's height, so row height does not depend on
        // shouldShowSeparator.
        separatorView.setVisibility(shouldShowSeparator ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Sets the view's height from the bitmap's aspect ratio, treating the width as either the
     * view's width or four times the bitmap's width, whichever is smaller. Example: a 200x100
     * bitmap (ratio 2) in a 1080 px wide view gives 800 < 1080, so the height is 800 / 2 = 400. A
     * 400x300 bitmap (ratio about 1.33) gives 1600 >= 1080, so the height is 1080 / 1.33 = 810.
     * The width comes from getWidth, so a view that has not been laid out reports 0 and gets
     * height 0.
     */
    private void setBitmapOnView(ImageView image, Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int screenWidth = image.getWidth();
        int targetHeight;

        float bitmapWidthF = (float) bitmapWidth;
        float bitmapHeightF = (float) bitmapHeight;
        float screenWidthF = (float) screenWidth;

        float aspectRatio = bitmapWidthF / bitmapHeightF;
        if (bitmapWidthF * 4.0f < screenWidthF) {
            targetHeight = (int) (bitmapWidthF * 4.0f / aspectRatio);
        }
        else {
            targetHeight = (int) (screenWidthF / aspectRatio);
        }

        // The cast needs the image's parent to be a RelativeLayout; any other parent makes it
        // throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)image.getLayoutParams();
        layoutParams.height = targetHeight;
        image.setLayoutParams(layoutParams);

        // The bitmap is set after the new height is applied, so it is laid out at the computed
        // size.
        image.setImageBitmap(bitmap);
    }
}
