/*
 * Builds and drives the listen label of one video block. render inflates the label into a parent
 * only when the block passes the filter and either always-visible mode is on or an audio stream
 * URL exists; it then sends button clicks to the callback and recolors the title on each button
 * status. startAudio and pauseAudio calls that arrive before any model is set are kept as a
 * pending InitVideo and replayed when the label is created. Once a model is set they act on the
 * button only when the requested id matches the block's id; otherwise stop runs. destroy drops the
 * views and the status subscription.
 */
package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;

import java.util.Objects;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;

import rx.Subscription;

public class AudioFromVideoViewHelper  {

    /**
     * Pending start or pause request, recorded while no block model is set; render replays it and
     * stop clears it.
     */
    @Nullable
    private InitVideo initVideo;
    /**
     * When true the label is shown even if the block has no audio stream URL.
     */
    private final boolean audioFromVideoAlwaysVisible;
    /**
     * Set by render and never cleared, so once present, later start or pause calls act at once
     * instead of being queued.
     */
    @Nullable
    private VideoBlockModel videoBlockModel;
    @Nullable
    private View audioFromVideoLayout;
    @Nullable
    private ListenButton audioFromVideoButton;
    /**
     * Subscription to the button's status stream, created in render and unsubscribed in destroy.
     */
    private Subscription onStatusChangeSubscription;
    /**
     * Title colors resolved in render: primary for a stopped button, disable for a paused or
     * playing one.
     */
    @Nullable
    private int textColorPrimary;
    @Nullable
    private int textColorDisable;
    private final AudioFromVideoFilter audioStreamFilter;
    private final AudioFromVideoCallback audioFromVideoCallback;
    /**
     * Set true once render has built the label and reset by destroy; getLabelViewHeight reports
     * zero while false.
     */
    private boolean audioFromVideoShouldBeVisible;

    public AudioFromVideoViewHelper(boolean audioFromVideoAlwaysVisible,
                                    AudioFromVideoCallback audioFromVideoCallback,
                                    AudioFromVideoFilter audioStreamFilter) {
        this.audioFromVideoAlwaysVisible = audioFromVideoAlwaysVisible;
        this.audioFromVideoCallback = audioFromVideoCallback;
        this.audioStreamFilter = audioStreamFilter;
    }

    /**
     * All three must hold: a model is set, every category and taxonomy passes the filter, and the
     * label is either forced visible or the stream URL is non-empty (TextUtils.isEmpty treats null
     * as empty).
     */
    private boolean canShowAudioFromVideoLayout() {
        return videoBlockModel != null &&
                isMatchingToFilter(videoBlockModel)
                && (audioFromVideoAlwaysVisible
                || !TextUtils.isEmpty(videoBlockModel.getAudioStreamUrl()));
    }

    /**
     * Yields the model's id only when a model exists, its id equals videoId and the label may be
     * shown. For example, model id "a" with videoId "b" gives an empty result, and
     * startAudioForEqualVideoId then calls stop.
     */
    private Optional<String> canStartAudio(@NonNull String videoId) {
        return Optional.ofNullable(videoBlockModel)
                .map(VideoBlockModel::getVideoId)
                .filter(id -> isSameVideoId(videoId, id))
                .filter(this::canShowAudioLayoutFor);
    }

    /**
     * A BehaviorSubject hands its latest status to a new subscriber at once, so the title is
     * colored as soon as this subscribes, not only on the next change.
     */
    private Subscription createChangeTextColorSubscription(@NonNull ListenButton audioFromVideoButton,
                                                        @NonNull TextView AudioFromVideoTitle) {
        return audioFromVideoButton
            .getStatusObservable()
            .subscribe(
                s -> updateTitleTextColor(AudioFromVideoTitle, s));
    }

    /**
     * Null-tolerant entry for callers that may have no helper; a missing instance counts as a
     * zero-height label.
     */
    public static int getLabelViewHeight(@Nullable AudioFromVideoViewHelper instance) {
        return instance == null ? 0 : instance.getLabelViewHeight();
    }

    /**
     * A null category or taxonomy list is skipped and an empty one passes, but one rejected entry
     * rejects the whole block; for example, categories [x, y] with y refused gives false.
     */
    private boolean isMatchingToFilter(@NonNull VideoBlockModel videoBlockModel) {

        if (videoBlockModel.getCategories() != null) {
            for (String category : videoBlockModel.getCategories()) {

                if (!audioStreamFilter.canShowCategory(category)) {
                    return false;
                }
            }
        }

        if (videoBlockModel.getTaxonomies() != null) {
            for (String taxonomy : videoBlockModel.getTaxonomies()) {

                if (!audioStreamFilter.canShowTaxonomy(taxonomy)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Calls equals on the model's id, which Optional.map has already turned into an empty Optional
     * if it was null.
     */
    private static boolean isSameVideoId(String videoId, String videoId2) {
        return videoId2.equals(videoId);
    }

    private boolean canShowAudioLayoutFor(String videoId) {
        return canShowAudioFromVideoLayout();
    }

    /**
     * Only STOP uses the primary color; PAUSE and PLAY both dim the title.
     */
    private void updateTitleTextColor(TextView AudioFromVideoTitle, Integer title) {

        if (title == ListenButton.Status.STOP) {
            AudioFromVideoTitle.setTextColor(textColorPrimary);
        } else {
            AudioFromVideoTitle.setTextColor(textColorDisable);
        }
    }

    /**
     * Reached from pauseAudio once a model exists: applies showPaused to the button if the id
     * matches, otherwise stops.
     */
    private void startAudioForPausedVideo(String videoId, VideoBlockModel videoBlockModel) {
        startAudioForEqualVideoId(ListenButton::showPaused, videoId);
    }

    /**
     * No model yet, so a pause is queued for render to apply once the button exists.
     */
    private void pauseAudioInitVideo(String videoId) {
        setInitVideo(
            InitVideo.builder()
                .successConsumer(ListenButton::showPaused)
                .videoId(videoId)
                .build());
    }

    /**
     * Casting the clicked view holds because render sets this listener only on
     * audioFromVideoButton.
     */
    private View.OnClickListener onAudioLabelClicked(VideoBlockModel videoBlockModel) {
        return (v) -> audioFromVideoCallback.onAudioFromVideoClicked(
            (ListenButton) v, videoBlockModel);
    }

    /**
     * Counterpart of startAudioForPausedVideo that applies showPlaying instead.
     */
    private void startAudioForStartedVideo(String videoId, VideoBlockModel videoBlockModel) {
        startAudioForEqualVideoId(ListenButton::showPlaying, videoId);
    }

    /**
     * Queues a play request; only one InitVideo is kept, so this replaces any earlier pending
     * pause or play.
     */
    private void startAudioInitVideo(String videoId) {
        setInitVideo(
            InitVideo.builder()
                .successConsumer(ListenButton::showPlaying)
                .videoId(videoId)
                .build());
    }

    /**
     * Does nothing when the label was never rendered or has been destroyed.
     */
    private void applyToAudioButton(Consumer<ListenButton> action, String videoId) {
        Optional.ofNullable(audioFromVideoButton).ifPresent(action);
    }

    /**
     * Shared path for start, pause and the render replay: a matching, showable block has
     * successConsumer applied to the button, and anything else is reset through stop.
     */
    private void startAudioForEqualVideoId(@NonNull Consumer<ListenButton> successConsumer,
                                          @NonNull String videoId) {
        canStartAudio(videoId)
            .ifPresentOrElse(
                id -> applyToAudioButton(successConsumer, id),
                this::stop);
    }

    /**
     * Releases view references and the status subscription; videoBlockModel and initVideo are
     * kept, so a later render on the same helper uses them again.
     */
    public void destroy() {
        audioFromVideoLayout = null;
        if (audioFromVideoButton != null) {
            audioFromVideoButton.setOnClickListener(null);
        }
        if (onStatusChangeSubscription != null) {
            onStatusChangeSubscription.unsubscribe();
        }
        onStatusChangeSubscription = null;
        audioFromVideoButton = null;
        audioFromVideoShouldBeVisible = false;
    }

    /**
     * Before a model is set the request is queued; afterwards it is either applied or turned into
     * stop, depending on the id and visibility.
     */
    public void pauseAudio(@NonNull String videoId) {
        Optional.ofNullable(videoBlockModel)
            .ifPresentOrElse(
                model -> startAudioForPausedVideo(videoId, model),
                () -> pauseAudioInitVideo(videoId));
    }

    /**
     * Stores the model first so canShowAudioFromVideoLayout evaluates this block; when the label
     * cannot be shown nothing is inflated and the view fields keep their previous values.
     */
    public void render(@NonNull ViewGroup parentViewGroup,
                       @NonNull VideoBlockModel videoBlockModel) {
        this.videoBlockModel = videoBlockModel;
        if (canShowAudioFromVideoLayout()) {
            textColorPrimary = ContextCompat.getColor(parentViewGroup.getContext(),
                R.color.article_audio_from_video_title_text);

            textColorDisable = ContextCompat.getColor(parentViewGroup.getContext(),
                R.color.article_audio_from_video_title_text_disable);
            // Passing parentViewGroup as the root attaches the inflated label to it, so the
            // lookups that follow search the parent.
            View.inflate(parentViewGroup.getContext(), R.layout.view_mvp_audio_label,
                parentViewGroup);
            audioFromVideoLayout =
                parentViewGroup.findViewById(R.id.audio_from_video_layout);
            audioFromVideoButton = audioFromVideoLayout
                .findViewById(R.id.audio_from_video_button);

            audioFromVideoButton.setOnClickListener(onAudioLabelClicked(videoBlockModel));

            TextView audioFromVideoTitle =
                parentViewGroup.findViewById(R.id.audio_from_video_title);
            // The subscription holds this button and title, which is why destroy must unsubscribe
            // it.
            onStatusChangeSubscription = createChangeTextColorSubscription(
                audioFromVideoButton, audioFromVideoTitle);

            audioFromVideoShouldBeVisible = true;
            // Makes the parent measure again so getLabelViewHeight can report the new label's
            // measured height.
            parentViewGroup.requestLayout();
            // Replays a request that arrived before render; it stays in initVideo afterwards until
            // stop clears it.
            Optional.ofNullable(initVideo).ifPresent(video -> startAudioForEqualVideoId(video.successConsumer, video.videoId));
        }
    }

    /**
     * Public so callers can queue a request directly; null drops any pending one.
     */
    public void setInitVideo(@Nullable InitVideo initVideo) {
        this.initVideo = initVideo;
    }

    /**
     * Mirror of pauseAudio, with showPlaying as the button action.
     */
    public void startAudio(@NonNull String videoId) {
        Optional.ofNullable(videoBlockModel)
            .ifPresentOrElse(
                model -> startAudioForStartedVideo(videoId, model),
                () -> startAudioInitVideo(videoId));
    }

    /**
     * Skips showStopped for a button that is already stopped, so no duplicate STOP is emitted, and
     * drops the pending request every time.
     */
    public void stop() {
        Optional.ofNullable(audioFromVideoButton)
            .filterNot(ListenButton::isStopped)
            .ifPresent(ListenButton::showStopped);
        initVideo = null;
    }

    /**
     * getMeasuredHeight stays zero until the parent has measured the label, so early calls can
     * return zero even when the label is visible.
     */
    private int getLabelViewHeight() {
        if (audioFromVideoShouldBeVisible && audioFromVideoLayout != null) {
            return audioFromVideoLayout.getMeasuredHeight();
        }
        return 0;
    }

    /**
     * Pending request: the button action to run and the video id it applies to.
     */
    public static class InitVideo {
        @NonNull
        public Consumer<ListenButton> successConsumer;
        @NonNull
        public String videoId;

        /**
         * Both values are required; a null throws NullPointerException with the given message.
         */
        public InitVideo(@NonNull Consumer<ListenButton> successConsumer, @NonNull String videoId) {
            Objects.requireNonNull(successConsumer, "successConsumer is marked non-null but is null");
            Objects.requireNonNull(videoId, "videoId is marked non-null but is null");
            this.successConsumer = successConsumer;
            this.videoId = videoId;
        }

        public static InitVideoBuilder builder() {
            return new InitVideoBuilder();
        }

        public static class InitVideoBuilder {
            private Consumer<ListenButton> successConsumer;
            private String videoId;

            /**
             * Throws NullPointerException if successConsumer or videoId was never set.
             */
            public InitVideo build() {
                return new InitVideo(this.successConsumer, this.videoId);
            }

            public InitVideoBuilder successConsumer(@NonNull Consumer<ListenButton> successConsumer) {
                this.successConsumer = successConsumer;
                return this;
            }

            @Override
            public String toString() {
                return "AudioFromVideoViewHelper.InitVideo.InitVideoBuilder(successConsumer=" + this.successConsumer + ", videoId=" + this.videoId + ")";
            }

            public InitVideoBuilder videoId(@NonNull String videoId) {
                this.videoId = videoId;
                return this;
            }
        }
    }
}
