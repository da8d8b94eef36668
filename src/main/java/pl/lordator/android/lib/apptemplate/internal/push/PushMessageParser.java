package pl.lordator.android.lib.apptemplate.internal.push;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.evrolio.logger.RingLogger;

import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.AppTemplateLogCategory;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Reads a push from the key-value data a push service delivers. The image goes through the image
 * provider, so the notification gets a resized picture.
 */
public class PushMessageParser {

    static final String KEY_PUSH_ID = "pushId";
    static final String KEY_TITLE = "title";
    static final String KEY_BODY = "body";
    static final String KEY_IMAGE = "image";
    static final String KEY_URL = "url";
    static final String KEY_UUID = "uuid";
    static final String KEY_SERVICE_UUID = "serviceUuid";

    @NonNull
    private final ImageUrlProvider imageUrlProvider;

    @Inject
    public PushMessageParser(@NonNull final ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    /**
     * Empty when the data has no title: there is nothing to show then.
     */
    @NonNull
    public Optional<PushMessage> parse(@NonNull final Map<String, String> data) {

        final String title = data.get(KEY_TITLE);
        if (TextUtils.isEmpty(title)) {
            RingLogger.warning("Push data without title, skipped: " + data, AppTemplateLogCategory.PUSH);
            return Optional.empty();
        }

        return Optional.of(new PushMessage(data.get(KEY_PUSH_ID), title, data.get(KEY_BODY),
                resizeImage(data.get(KEY_IMAGE)), data.get(KEY_URL), data.get(KEY_UUID), data.get(KEY_SERVICE_UUID)));
    }

    @NonNull
    private String resizeImage(@Nullable final String imageUrl) {
        return TextUtils.isEmpty(imageUrl) ? "" : imageUrlProvider.resize(imageUrl, ImageUrlProvider.Size.LARGE);
    }
}
