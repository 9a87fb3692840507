package com.syterel.com.android.migym.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syterel.com.migym.memberme.R;

/**
 * Loads images with Glide.
 */
public class ImageLoadingUtil {

    private ImageLoadingUtil() {
        throw new IllegalStateException("ImageLoadingUtil Utility class");
    }

    /**
     * Shows the image of the address cropped to a circle, and the profile placeholder while it
     * loads or when there is none.
     */
    public static void showProfileImageInCircle(String imageUrl, Context context, ImageView imageView) {
        Glide.with(context)
                .load(imageUrl == null || imageUrl.isEmpty() ? null : imageUrl)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.ic_profile_placeholder)
                        .error(R.drawable.ic_profile_placeholder))
                .into(imageView);
    }
}
