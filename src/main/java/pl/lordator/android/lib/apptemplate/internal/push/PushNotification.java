/*
 * Turns a PushMessage into a shown system notification. show starts an asynchronous Fresco fetch
 * of the message image. Whichever callback fires builds the notification, with or without the
 * picture, and posts it through a channel whose ID comes from the app name. What a tap opens
 * depends on whether ApplicationLifecycle reports the app in the foreground and on the
 * configuration: an outside browser, the detail screen, or the splash screen carrying a
 * DetailsModel extra. Request codes and group keys come from the current time in seconds.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.evrolio.logger.RingLogger;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import pl.lordator.android.lib.apptemplate.AppTemplateLogCategory;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.internal.push.util.PendingIntentSupport;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.model.PushInfoModel;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;

public class PushNotification {

    /**
     * Extra key under which the splash intent carries the DetailsModel built from the push.
     * Readers of that intent must use the same key.
     */
    public static final String EXTRA_DETAILS = "details";
    /**
     * Target size of the big picture in dp. It is converted to device pixels before being passed
     * to Fresco as resize options.
     */
    private static final int PICTURE_WIDTH = 400;
    private static final int PICTURE_HEIGHT = 200;

    @NonNull
    private final Context context;
    @NonNull
    private final AppConfiguration appConfiguration;
    @NonNull
    private final ApplicationLifecycle applicationLifecycle;


    @Inject
    public PushNotification(@NonNull final Context context, @NonNull final AppConfiguration appConfiguration,
                            @NonNull final ApplicationLifecycle applicationLifecycle) {

        this.context = context;
        this.appConfiguration = appConfiguration;
        this.applicationLifecycle = applicationLifecycle;
    }

    /**
     * Returns at once. The notification is posted later from a data source callback, so it appears
     * only after the image fetch succeeds or fails.
     */
    public void show(@NonNull final PushMessage pushMessage) {

        RingLogger.info("Try show PushMessage: " + pushMessage, AppTemplateLogCategory.PUSH);

        // Decoding is downsampled to the picture size in pixels, e.g. 400x200 dp at density 2.0
        // requests 800x400.
        final ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(pushMessage.getImageUrl()))
                .setResizeOptions(createPictureResizeOptions())
                .build();
        // This object is passed as the caller context that Fresco attaches to the request.
        final DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);

        // Both callbacks run on the UI thread through the immediate executor. A failed download
        // still shows the notification, only without a picture, and a null bitmap on success leads
        // to the same text style.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                RingLogger.info("Display notification with image: " + pushMessage.getImageUrl(), AppTemplateLogCategory.PUSH);
                displayNotification(createNotification(pushMessage, bitmap));
            }

            @Override
            public void onFailureImpl(@NonNull DataSource<CloseableReference<CloseableImage>> failedDataSource) {
                RingLogger.warning("Display notification, but fail to download image: " + pushMessage.getImageUrl(),
                        AppTemplateLogCategory.PUSH);
                displayNotification(createNotification(pushMessage, null));
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    private ResizeOptions createPictureResizeOptions() {
        return new ResizeOptions(convertDpToPx(PICTURE_WIDTH), convertDpToPx(PICTURE_HEIGHT));
    }


    @NonNull
    private Notification createNotification(final @NonNull PushMessage pushMessage, @Nullable Bitmap bitmap) {

        // The channel ID must match the one registered in displayNotification; both come from
        // getChannelId.
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, getChannelId());

        // The group key is the current time in seconds, so notifications built in different
        // seconds land in separate groups. The content intent is null when the browser path finds
        // no article URL, and a tap then has no target.
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_small)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_large))
                .setContentTitle(pushMessage.getTitle())
                .setContentText(pushMessage.getBody())
                .setTicker(pushMessage.getTitle())
                .setAutoCancel(true)
                .setGroup(Integer.toString(generateNotificationId()))
                .setContentIntent(createPendingIntent(pushMessage))
                .setStyle(createNotificationStyle(pushMessage, bitmap));

        // Defaults and priority take effect only before API 26. From API 26 on, the channel's
        // importance governs sound and interruption instead.
        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);

        return notificationBuilder.build();
    }


    private void displayNotification(@NonNull final Notification notification) {

        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (manager != null) {
            // The channel is registered on every display. Registering an existing ID again creates
            // no second channel and keeps the importance already set on the device.
            final NotificationChannel channel = new NotificationChannel(getChannelId(),
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
            RingLogger.warning("Display notification, with channel:" + channel, AppTemplateLogCategory.PUSH);
            // The notification ID is the build timestamp in milliseconds truncated to int. Two
            // notifications built in the same millisecond share an ID, and the second replaces the
            // first.
            manager.notify((int) notification.when, notification);
        } else {
            RingLogger.warning("Try display notification, but notificationManager is null", AppTemplateLogCategory.PUSH);
        }
    }

    /**
     * In the foreground, the browser intent is used if configured; otherwise the detail screen
     * when both UUIDs are non-empty, otherwise splash. In the background the splash screen is
     * always used, whatever the configuration. Null can come only from the browser path.
     */
    @Nullable
    private PendingIntent createPendingIntent(@NonNull final PushMessage pushMessage) {

        if (applicationLifecycle.isForeground()) {
            RingLogger.info("Create pending intent for notification in Foreground", AppTemplateLogCategory.PUSH);
            if (appConfiguration.isPushOpenInOutsideBrowser()) {
                return createWebBrowserPendingIntent(pushMessage);
            } else if (!TextUtils.isEmpty(pushMessage.getUuid()) && !TextUtils.isEmpty(pushMessage.getServiceUuid())) {
                return createDetailActivityPendingIntent(pushMessage);
            } else {
                return createSplashActivityPendingIntent(pushMessage);
            }

        } else {
            RingLogger.info("Create pending intent for notification in Background", AppTemplateLogCategory.PUSH);
            return createSplashActivityPendingIntent(pushMessage);
        }
    }

    /**
     * Returns null when the article URL is null or empty, after logging a warning, and the
     * notification is then built without a content intent.
     */
    @Nullable
    private PendingIntent createWebBrowserPendingIntent(@NonNull final PushMessage pushMessage) {

        final String articleUrl = pushMessage.getArticleUrl();

        if (!TextUtils.isEmpty(articleUrl)) {
            RingLogger.info("Create web browsing pending intent", AppTemplateLogCategory.PUSH);
            final Intent intent = PushRedirectingActivity.createIntentFromPush(context, pushMessage.getPushId(), pushMessage.getTitle(),
                    articleUrl);
            // The request code is the current second, so pending intents created in different
            // seconds stay distinct.
            return PendingIntentSupport.getActivity(context, generateNotificationId(), intent);
        } else {
            RingLogger.warning("Create web browsing pending intent fail, because url is empty for pushMessage: " + pushMessage,
                    AppTemplateLogCategory.PUSH);
        }

        return null;
    }

    /**
     * Derived from the app name, e.g. "Daily News" gives "daily_news_channel". Lower-casing uses
     * the default locale, so the ID can differ between device locales.
     */
    @NonNull
    private String getChannelId() {
        return context.getString(R.string.app_name).toLowerCase(Locale.getDefault()).replace(" ", "_") + "_channel";
    }

    @NonNull
    private PendingIntent createSplashActivityPendingIntent(@NonNull final PushMessage pushMessage) {

        RingLogger.info("Create pending intent navigate to SplashActivity. Put in intent data uri and in extra DetailsModel",
                AppTemplateLogCategory.PUSH);
        // The article URL becomes the intent data and the full DetailsModel is attached as an
        // extra, so the splash screen receives both.
        final Intent intent = new Intent(context, SplashActivity.class);
        intent.setData(Uri.parse(pushMessage.getArticleUrl()));
        intent.putExtra(EXTRA_DETAILS, createDetailsModelFromIntent(pushMessage));

        return PendingIntentSupport.getActivity(context, generateNotificationId(), intent);
    }

    /**
     * The result is truncated toward zero: 200 dp at density 2.625 gives 525 px, and at 1.5 gives
     * 300 px.
     */
    private int convertDpToPx(final int valueInDp) {
        return (int) (valueInDp * context.getResources().getDisplayMetrics().density);
    }

    @NonNull
    private PendingIntent createDetailActivityPendingIntent(@NonNull final PushMessage pushMessage) {

        //if there is active activity, we can move to actual detail activity
        RingLogger.info("Create pending intent navigate to DetailActivity", AppTemplateLogCategory.PUSH);
        // Unlike the other paths, the request code here is fixed at 0, so every detail pending
        // intent shares the same request code.
        final Intent intent = DetailActivity.createIntentFromDetailsModel(context, createDetailsModelFromIntent(pushMessage),
                appConfiguration.getDefaultArea(), true);
        return PendingIntentSupport.getActivity(context, 0, intent);
    }

    @NonNull
    private NotificationCompat.Style createNotificationStyle(@NonNull final PushMessage pushMessage, final Bitmap bitmap) {

        // Without a bitmap, the expanded view shows the body as big text, with the body repeated
        // as the summary. With one, it shows the picture and the body moves to the summary line.
        return (bitmap == null) ?
                new NotificationCompat.BigTextStyle().bigText(pushMessage.getBody())
                        .setBigContentTitle(pushMessage.getTitle())
                        .setSummaryText(pushMessage.getBody()) :

                new NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                        .setBigContentTitle(pushMessage.getTitle())
                        .setSummaryText(pushMessage.getBody());
    }

    @NonNull
    private DetailsModel createDetailsModelFromIntent(@NonNull final PushMessage pushMessage) {

        RingLogger.info("Create from PushMessage DetailModel with uuid: " + pushMessage.getUuid() + ", serviceUuid: " +
                pushMessage.getServiceUuid() + ", url: " + pushMessage.getArticleUrl() + ", title: " +
                pushMessage.getTitle() + ", pushId: " + pushMessage.getPushId() + ", pushMessage: " + pushMessage,
                AppTemplateLogCategory.PUSH);

        // The detail model and the push info model both copy uuid, URL and title from the message.
        // Only the detail model also carries the service UUID and push ID.
        final DetailModel detailModel = DetailModel.builder()
                .articleUuid(pushMessage.getUuid())
                .serviceUuid(pushMessage.getServiceUuid())
                .url(pushMessage.getArticleUrl())
                .title(pushMessage.getTitle())
                .pushId(pushMessage.getPushId())
                .build();

        // The list holds only the current detail, so the model describes a one-item set.
        ArrayList<DetailModel> detailModelList = new ArrayList<>();
        detailModelList.add(detailModel);
        final PushInfoModel pushInfoModel = PushInfoModel.builder()
                .title(pushMessage.getTitle())
                .url(pushMessage.getArticleUrl())
                .detailUuid(pushMessage.getUuid())
                .build();

        return DetailsModel.builder()
                .currentDetail(detailModel)
                .allDetails(detailModelList)
                .pushInfoModel(pushInfoModel)
                .build();
    }

    /**
     * Seconds since the epoch cast to int, e.g. 7250 ms gives 7. Calls within the same second
     * return the same value.
     */
    private int generateNotificationId() {
        return (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

}
