// Stand-in for frescoimageviewer's ImageViewer (com.stfalcon, not served): a full-screen dialog
// that pages through images (Fresco SimpleDraweeViews, by URL or path), from a start position;
// a tap closes it. Builder's a(i) = setStartPosition, b() = show, the short names some callers use.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageViewer {
    private final Dialog dialog;

    private ImageViewer(Builder<?> builder) {
        Context context = builder.context;
        final List<Uri> uris = new ArrayList<>();
        for (Object image : builder.images) {
            // Each item becomes text through String.valueOf; the library's Builder takes a
            // Formatter for items that are not strings, and none exists here.
            String s = String.valueOf(image);
            uris.add(s.startsWith("/") ? Uri.fromFile(new File(s)) : Uri.parse(s));
        }
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A plain drawee view, without the pinch zoom or swipe-to-dismiss of the library's
                // viewer; only a tap closes it.
                SimpleDraweeView image = new SimpleDraweeView(container.getContext());
                image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                image.setImageURI(uris.get(position));
                image.setOnClickListener(v -> dialog.dismiss());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(builder.startPosition, false);
        dialog.setContentView(pager);
    }

    public void show() {
        dialog.show();
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private int startPosition;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = images;
        }

        public Builder<T> setStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public ImageViewer show() {
            if (images == null || images.isEmpty()) {
                throw new IllegalArgumentException("no images");
            }
            ImageViewer viewer = new ImageViewer(this);
            viewer.show();
            return viewer;
        }

        /** setStartPosition */
        public Builder<T> a(int position) {
            return setStartPosition(position);
        }

        /** show */
        public ImageViewer b() {
            return show();
        }
    }
}
