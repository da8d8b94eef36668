package pl.lordator.android.lib.article.presentation.view.component.social;

import androidx.annotation.NonNull;

/**
 * Title and link handed to a share target.
 */
public class ShareData {

    @NonNull
    private final String title;

    @NonNull
    private final String url;

    public ShareData(@NonNull String title, @NonNull String url) {
        this.title = title;
        this.url = url;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getUrl() {
        return url;
    }
}
