// Stand-in for the MVVM base library cn.solreza.mvvmbath (unpublished): the image adapters that bindings call.
package cn.solreza.mvvmbath.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

public final class ViewAdapter {
    private ViewAdapter() {
    }

    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /** Loads the url, showing placeholderRes until it arrives; an empty url shows placeholderRes. */
    public static void setImageUrl(ImageView imageView, String url, int placeholderRes) {
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        GlideApp.with(imageView.getContext()).load(url).placeholder(placeholderRes).into(imageView);
    }
}
