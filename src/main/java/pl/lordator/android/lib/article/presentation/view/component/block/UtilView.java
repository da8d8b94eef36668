/*
 * Static helpers for article blocks: one derives a decode size for an image from its declared
 * dimensions and the available width, and the other applies a fixed set of WebView settings.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.facebook.imagepipeline.common.ResizeOptions;

import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;

public class UtilView {

    private static final String UTF_8 = "UTF-8";

    @Nullable
    public static ResizeOptions computeMaxImageSize(ImageBlock imageBlock, Context context, MatchDraweeView view) {
        int blockWidth = imageBlock.getWidth();
        int blockHeight = imageBlock.getHeight();

        if (imageBlock.getWidth() != 0x0 && imageBlock.getHeight() != 0x0) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);

            float aspectRatio = (float) blockWidth / blockHeight;
            int outputWidth = view.getWidth() > 0x0
                    ? view.getWidth()
                    : metrics.widthPixels > 0x0 ? metrics.widthPixels : 0x0;
            int outputHeight = outputWidth > 0x0
                    ? (int) (outputWidth / aspectRatio)
                    : 0x0;

            return outputWidth > 0 && outputHeight > 0 ? new ResizeOptions(outputWidth, outputHeight) : null;
        } else {
            return null;
        }
    }

    /**
     * Applies the same settings as WebBlockView's own initialization, with JavaScript and DOM
     * storage on and UTF-8 as the default text encoding.
     */
    public static void setWebviewSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName(UTF_8);
    }
}
