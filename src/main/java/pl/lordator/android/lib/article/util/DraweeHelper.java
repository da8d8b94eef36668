package pl.lordator.android.lib.article.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Loads image URLs into drawee views. The view's own setImageURI builds the controller, so views
 * like MatchDraweeView keep their resize and aspect-ratio handling. Views that are not drawee views
 * and empty URLs are ignored.
 */
public final class DraweeHelper {

    private DraweeHelper() {
    }

    public static void setUri(@Nullable View view, @Nullable String url) {
        if (view instanceof SimpleDraweeView && url != null && !url.isEmpty()) {
            ((SimpleDraweeView) view).setImageURI(url);
        }
    }

    /**
     * Like setUri; onFailure runs once the final image of this URL fails to load.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setUriWithFailHandler(@Nullable View view, @Nullable String url, @NonNull Runnable onFailure) {
        setUri(view, url);
        if (view instanceof SimpleDraweeView
                && ((SimpleDraweeView) view).getController() instanceof AbstractDraweeController) {
            ((AbstractDraweeController) ((SimpleDraweeView) view).getController())
                    .addControllerListener(new BaseControllerListener<Object>() {
                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            onFailure.run();
                        }
                    });
        }
    }
}
