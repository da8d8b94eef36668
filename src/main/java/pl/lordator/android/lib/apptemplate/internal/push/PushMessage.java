package pl.lordator.android.lib.apptemplate.internal.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One received push, as PushMessageParser reads it. Every field but the title may be empty.
 */
public class PushMessage {

    @Nullable
    private final String pushId;
    @NonNull
    private final String title;
    @Nullable
    private final String body;
    @Nullable
    private final String imageUrl;
    @Nullable
    private final String articleUrl;
    @Nullable
    private final String uuid;
    @Nullable
    private final String serviceUuid;

    public PushMessage(@Nullable final String pushId, @NonNull final String title, @Nullable final String body,
                       @Nullable final String imageUrl, @Nullable final String articleUrl, @Nullable final String uuid,
                       @Nullable final String serviceUuid) {

        this.pushId = pushId;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.articleUrl = articleUrl;
        this.uuid = uuid;
        this.serviceUuid = serviceUuid;
    }

    @Nullable
    public String getPushId() {
        return pushId;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getBody() {
        return body;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public String getArticleUrl() {
        return articleUrl;
    }

    @Nullable
    public String getUuid() {
        return uuid;
    }

    @Nullable
    public String getServiceUuid() {
        return serviceUuid;
    }

    @NonNull
    @Override
    public String toString() {
        return "PushMessage{pushId=" + pushId + ", title=" + title + ", body=" + body + ", imageUrl=" + imageUrl
                + ", articleUrl=" + articleUrl + ", uuid=" + uuid + ", serviceUuid=" + serviceUuid + "}";
    }
}
