/*
 * Keeps the text-to-speech button of the visible article in step with the subscription status and
 * the player's playback state, and starts playback when that button is clicked. The init block
 * registers two observers with observeForever, which has no lifecycle owner, so destroy must be
 * called to detach them. articleChanged sets the visible article, whose id selects the button from
 * audioButtons. Every icon update goes through updateAudioButtonIconFromState, which checks
 * subscription, then the current player item, then the playing flag.
 */
package pl.lordator.android.lib.apptemplate.internal.audio

import androidx.lifecycle.Observer
import app.player2.EvroLioAudioPlayerQueue
import com.evrolio.audioplayer.external.EvroLioAudioPlayer
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerContentCategory
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import javax.inject.Inject
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayer
import pl.lordator.android.lib.article.presentation.model.ArticleModel
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton
import pl.lordator.android.lib.data.onet.UuidExtractor
import pl.lordator.android.lib.paywall.Paywall
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

class DetailAudioController @Inject internal constructor(
    private val audioButtons: AudioButtons,
    private val audioPlayer: AudioPlayer,
    private val paywall: Paywall,
    private val audioPlayerAnalytics: AudioPlayerAnalytics
) {

    /**
     * Its id picks the button from audioButtons; while it is null, getAudioButton returns null and
     * icon updates stop early.
     */
    private var visibleArticleModel: ArticleModel? = null
    /**
     * Set only by onTextToSpeechAvailable; it gates button visibility in updateAudioButtonIcon.
     */
    private var isTtsAvailable: Boolean = false

    private val subscriptionStatusObserver = Observer<SubscriptionStatus> {
        toggleAudioButtonIcon(it)
    }

    private val isPlayingObserver = Observer<Boolean> { state -> updateAudioButtonIconFromState(state) }

    init {
        paywall.subscriptionStatusLiveData.observeForever(subscriptionStatusObserver)
        audioPlayer.isPlaying().observeForever(isPlayingObserver)
    }

    fun addAudioButton(articleUuid: String?, textToSpeechButton: TextToSpeechButton?) {
        audioButtons.add(articleUuid, textToSpeechButton)
    }

    fun articleChanged(articleModel: ArticleModel) {
        // The same id arriving again keeps the earlier availability, while a different id hides
        // the button until availability is reported for the new article.
        if (articleModel.id != visibleArticleModel?.id) {
            isTtsAvailable = false // Reset the state for new articles
        }
        setVisibleArticleModel(articleModel)
        updateAudioButtonIconFromState(audioPlayer.isPlaying().value)
    }

    fun audioButtonClicked(textToSpeechModel: TextToSpeechModel) {
        onAudioButtonClicked(textToSpeechModel, UuidExtractor(textToSpeechModel.articleId))
    }

    fun destroy() {
        paywall.subscriptionStatusLiveData.removeObserver(subscriptionStatusObserver)
        audioPlayer.isPlaying().removeObserver(isPlayingObserver)
    }

    private fun getAudioButton(): TextToSpeechButton? {
        // Null when no article is visible or no button is registered under its id.
        return visibleArticleModel?.id?.let { audioButtons.get(it) }
    }

    private fun onAudioButtonClicked(
        textToSpeechModel: TextToSpeechModel, uuidExtractor: UuidExtractor
    ) {
        val item = EvroLioAudioPlayerItem.tts(
            id = uuidExtractor.articleUuid,
            title = textToSpeechModel.title,
            imageUrl = textToSpeechModel.imageUrl,
            url = textToSpeechModel.audioUrl,
            audioContentCategory = EvroLioAudioPlayerContentCategory.PAID,
            publicationId = "",
        )

        // A click on the article already loaded in the player does nothing here; any other id
        // replaces the player item, starts playback and sends analytics, with an empty URL when no
        // article is visible.
        if (uuidExtractor.articleUuid != audioPlayer.currentPlayerItemId) {
            audioPlayer.currentDetailUrl = visibleArticleModel?.articleUrl ?: ""
            // A fresh empty EvroLioAudioPlayerQueue is passed, so only this article is prepared.
            EvroLioAudioPlayer.shared.prepare(item, EvroLioAudioPlayerQueue())
            EvroLioAudioPlayer.shared.play()
            audioPlayerAnalytics.onAudioArticlePlay(
                AudioPlayerAnalyticsData(
                    title = textToSpeechModel.title,
                    url = visibleArticleModel?.articleUrl ?: "",
                    detailUuid = uuidExtractor.articleUuid
                )
            )
        }
    }

    fun stop() {
        EvroLioAudioPlayer.shared.stop()
    }

    fun onTextToSpeechAvailable(isAvailable: Boolean) {
        isTtsAvailable = isAvailable
        // The flag is passed as the visibility request and also stored, so true shows the button
        // and false hides it.
        updateAudioButtonIcon(isAvailable)
    }

    fun removeAudioButton(articleUuid: String?) {
        audioButtons.remove(articleUuid)
    }

    private fun setVisibleArticleModel(articleModel: ArticleModel) {
        visibleArticleModel = articleModel
        updateAudioButtonIconFromState(audioPlayer.isPlaying().value)
    }

    private fun toggleAudioButtonIcon(status: SubscriptionStatus) {
        // Changes only the enabled or disabled look; the playing, paused or stopped icon comes
        // from updateAudioButtonIconFromState.
        if (status.isActive) {
            getAudioButton()?.showEnabled()
        } else {
            getAudioButton()?.showDisabled()
        }
    }

    private fun updateAudioButtonIconFromState(isPlaying: Boolean?) {
        val visibleArticleModel = visibleArticleModel ?: return
        val uuidExtractor = UuidExtractor(visibleArticleModel.id)

        // Without an active subscription, a button that is already disabled keeps that look and
        // skips the playback icons; an enabled or missing button falls through.
        if (!paywall.subscriptionStatus.isActive) {
            if (getAudioButton()?.isEnabled == false) {
                getAudioButton()?.showDisabled()
                return
            }
        }

        // A button for an article that the player has not loaded shows stopped, whatever isPlaying
        // says.
        if (uuidExtractor.articleUuid != audioPlayer.currentPlayerItemId) {
            getAudioButton()?.showStopped()
            return
        }

        // A null value, meaning the LiveData has not emitted yet, shows the paused icon.
        if (isPlaying == true) {
            getAudioButton()?.showPlaying()
        } else {
            getAudioButton()?.showPaused()
        }
    }

    fun updateAudioButtonIcon(isVisible: Boolean) {
        getAudioButton()?.apply {
            // Shown only when the caller asks for it and TTS availability was reported as true for
            // this article.
            setVisibility(isVisible && isTtsAvailable)
        }
        updateAudioButtonIconFromState(audioPlayer.isPlaying().value)
    }
}
