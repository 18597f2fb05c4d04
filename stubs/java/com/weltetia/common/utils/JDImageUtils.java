// Stand-in for the host platform's image loader. Nothing is fetched here: an empty address shows
// the options' empty image, any other the loading image (the fail image where none is given),
// and the address is kept as the view's content description.
package com.weltetia.common.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.weltetia.app.util.image.JDDisplayImageOptions;

public final class JDImageUtils {

    public static void displayImage(String url, ImageView view) {
        displayImage(url, view, new JDDisplayImageOptions(), false);
    }

    public static void displayImage(String url, ImageView view, JDDisplayImageOptions options, boolean fade) {
        view.setContentDescription(url);
        int placeholder = TextUtils.isEmpty(url) ? options.imageForEmptyUri
                : options.imageOnLoading != 0 ? options.imageOnLoading : options.imageOnFail;
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        } else {
            view.setImageDrawable(null);
        }
    }
}
