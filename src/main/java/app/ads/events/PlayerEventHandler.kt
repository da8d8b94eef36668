/*
 * Fans player events out to many subscribers through one object. The handler implements every
 * listener interface itself, so it can be registered with the player once, and each callback walks
 * the registered subscribers, forwarding the event only to those that implement the interface
 * declaring it. Subscribers are held under the common EventListener2 type and can be added or
 * removed with addListener and removeListener at any time, even from inside a callback. Apart from
 * that set the handler keeps no state, and it never queues, reorders or copies events: the same
 * event instance reaches each matching subscriber in turn.
 */
package app.ads.events

import java.util.concurrent.CopyOnWriteArraySet

import com.ixrilio.android.player.event.AdBreakCompleteEvent
import com.ixrilio.android.player.event.AdBreakStartEvent
import com.ixrilio.android.player.event.AdClickEvent
import com.ixrilio.android.player.event.AdCompleteEvent
import com.ixrilio.android.player.event.AdErrorEvent
import com.ixrilio.android.player.event.AdPauseEvent
import com.ixrilio.android.player.event.AdResumeEvent
import com.ixrilio.android.player.event.AdSkipEvent
import com.ixrilio.android.player.event.AdStartEvent
import com.ixrilio.android.player.event.AudioTrackSelectEvent
import com.ixrilio.android.player.event.AudioTracksEvent
import com.ixrilio.android.player.event.BufferEvent
import com.ixrilio.android.player.event.CompleteEvent
import com.ixrilio.android.player.event.DurationChangeEvent
import com.ixrilio.android.player.event.ErrorEvent
import com.ixrilio.android.player.event.FullscreenEvent
import com.ixrilio.android.player.event.HaltEvent
import com.ixrilio.android.player.event.IdleEvent
import com.ixrilio.android.player.event.LiveStateEvent
import com.ixrilio.android.player.event.MuteEvent
import com.ixrilio.android.player.event.OvpMetadataEvent
import com.ixrilio.android.player.event.PauseEvent
import com.ixrilio.android.player.event.PlayEvent
import com.ixrilio.android.player.event.ProgressChangeEvent
import com.ixrilio.android.player.event.SpeedEvent
import com.ixrilio.android.player.event.SubtitleTrackSelectEvent
import com.ixrilio.android.player.event.SubtitleTracksEvent
import com.ixrilio.android.player.event.VideoTrackSelectEvent
import com.ixrilio.android.player.event.VideoTracksEvent
import com.ixrilio.android.player.event.VolumeChangedEvent

import com.ixrilio.android.player.event.listener.AdBreakCompleteListener
import com.ixrilio.android.player.event.listener.AdBreakStartListener
import com.ixrilio.android.player.event.listener.AdClickListener
import com.ixrilio.android.player.event.listener.AdCompleteListener
import com.ixrilio.android.player.event.listener.AdErrorListener
import com.ixrilio.android.player.event.listener.AdPauseListener
import com.ixrilio.android.player.event.listener.AdResumeListener
import com.ixrilio.android.player.event.listener.AdSkipListener
import com.ixrilio.android.player.event.listener.AdStartListener
import com.ixrilio.android.player.event.listener.AudioTrackSelectListener
import com.ixrilio.android.player.event.listener.AudioTracksListener
import com.ixrilio.android.player.event.listener.BufferListener
import com.ixrilio.android.player.event.listener.CompleteListener
import com.ixrilio.android.player.event.listener.DurationChangeListener
import com.ixrilio.android.player.event.listener.ErrorListener
import com.ixrilio.android.player.event.listener.FullscreenListener
import com.ixrilio.android.player.event.listener.HaltListener
import com.ixrilio.android.player.event.listener.IdleListener
import com.ixrilio.android.player.event.listener.LiveStateChangeListener
import com.ixrilio.android.player.event.listener.MuteListener
import com.ixrilio.android.player.event.listener.OvpMetadataListener
import com.ixrilio.android.player.event.listener.PauseListener
import com.ixrilio.android.player.event.listener.EventListener2
import com.ixrilio.android.player.event.listener.PlayListener
import com.ixrilio.android.player.event.listener.ProgressChangeListener
import com.ixrilio.android.player.event.listener.SpeedListener
import com.ixrilio.android.player.event.listener.SubtitleTrackSelectListener
import com.ixrilio.android.player.event.listener.SubtitleTracksListener
import com.ixrilio.android.player.event.listener.VideoTrackSelectListener
import com.ixrilio.android.player.event.listener.VideoTracksListener
import com.ixrilio.android.player.event.listener.VolumeListener

/**
 * Forwards each player event to every registered listener that implements the matching listener interface.
 */
class PlayerEventHandler:
    AdBreakCompleteListener,
    AdBreakStartListener,
    AdClickListener,
    AdCompleteListener,
    AdErrorListener,
    AdPauseListener,
    AdResumeListener,
    AdSkipListener,
    AdStartListener,
    AudioTrackSelectListener,
    AudioTracksListener,
    BufferListener,
    CompleteListener,
    DurationChangeListener,
    ErrorListener,
    FullscreenListener,
    HaltListener,
    IdleListener,
    LiveStateChangeListener,
    MuteListener,
    OvpMetadataListener,
    PauseListener,
    PlayListener,
    ProgressChangeListener,
    SpeedListener,
    SubtitleTrackSelectListener,
    SubtitleTracksListener,
    VideoTrackSelectListener,
    VideoTracksListener,
    VolumeListener {

    /**
     * A copy-on-write set makes each forEach below iterate a snapshot. A subscriber added or
     * removed during a dispatch takes effect from the next event, and iteration follows
     * registration order. Every add or remove copies the backing array, which costs little when
     * registrations are rare and events frequent.
     */
    private val listeners = CopyOnWriteArraySet<EventListener2>()

    /**
     * Set semantics apply: registering an object that is already present (by equals) does nothing,
     * so one dispatch never delivers the same event to it twice.
     */
    fun addListener(eventListener: EventListener2) {
        listeners.add(eventListener)
    }

    /**
     * Removing a subscriber that was never added does nothing. A removal made from inside a
     * callback does not stop the current dispatch from reaching that subscriber if it comes later
     * in the snapshot.
     */
    fun removeListener(eventListener: EventListener2) {
        listeners.remove(eventListener)
    }

    /**
     * Each override below has the same shape. A subscriber that throws ends the loop, so later
     * subscribers miss that event and the exception propagates to whoever called this handler.
     */
    override fun onAdBreakComplete(event: AdBreakCompleteEvent) {
        // The is check filters by interface. A listener registered only as EventListener2,
        // implementing none of these interfaces, receives nothing. One that implements several
        // receives each matching event.
        listeners.forEach {
            if(it is AdBreakCompleteListener) {
                it.onAdBreakComplete(event)
            }
        }
    }

    /**
     * Break start and break complete are dispatched separately, so a subscriber that needs both
     * ends of a break must implement both interfaces.
     */
    override fun onAdBreakStart(event: AdBreakStartEvent) {
        listeners.forEach {
            if(it is AdBreakStartListener) {
                it.onAdBreakStart(event)
            }
        }
    }

    override fun onAdClick(event: AdClickEvent) {
        listeners.forEach {
            if(it is AdClickListener) {
                it.onAdClick(event)
            }
        }
    }

    override fun onAdComplete(event: AdCompleteEvent) {
        listeners.forEach {
            if(it is AdCompleteListener) {
                it.onAdComplete(event)
            }
        }
    }

    /**
     * Ad errors reach only AdErrorListener implementers. An object that implements ErrorListener
     * alone is not called here, and onError below does not reach AdErrorListener.
     */
    override fun onAdError(event: AdErrorEvent) {
        listeners.forEach {
            if(it is AdErrorListener) {
                it.onAdError(event)
            }
        }
    }

    override fun onAdPause(event: AdPauseEvent) {
        listeners.forEach {
            if(it is AdPauseListener) {
                it.onAdPause(event)
            }
        }
    }

    override fun onAdResume(event: AdResumeEvent) {
        listeners.forEach {
            if(it is AdResumeListener) {
                it.onAdResume(event)
            }
        }
    }

    override fun onAdSkip(event: AdSkipEvent) {
        listeners.forEach {
            if(it is AdSkipListener) {
                it.onAdSkip(event)
            }
        }
    }

    /**
     * Dispatch runs synchronously on the thread that called this method. Nothing here switches
     * threads, so every subscriber runs on that same thread and blocks the caller until it
     * returns.
     */
    override fun onAdStart(event: AdStartEvent) {
        listeners.forEach {
            if(it is AdStartListener) {
                it.onAdStart(event)
            }
        }
    }

    /**
     * The selection event and the track-list event use separate interfaces. A subscriber that
     * wants both the available audio tracks and the chosen one must implement
     * AudioTrackSelectListener and AudioTracksListener.
     */
    override fun onAudioTrackSelect(event: AudioTrackSelectEvent) {
        listeners.forEach {
            if(it is AudioTrackSelectListener) {
                it.onAudioTrackSelect(event)
            }
        }
    }

    override fun onAudioTracks(event: AudioTracksEvent) {
        listeners.forEach {
            if(it is AudioTracksListener) {
                it.onAudioTracks(event)
            }
        }
    }

    override fun onBuffer(event: BufferEvent) {
        listeners.forEach {
            if(it is BufferListener) {
                it.onBuffer(event)
            }
        }
    }

    /**
     * This is kept apart from onAdComplete: a CompleteListener that does not also implement
     * AdCompleteListener is not called when an ad completes.
     */
    override fun onComplete(event: CompleteEvent) {
        listeners.forEach {
            if(it is CompleteListener) {
                it.onComplete(event)
            }
        }
    }

    override fun onDurationChange(event: DurationChangeEvent) {
        listeners.forEach {
            if(it is DurationChangeListener) {
                it.onDurationChange(event)
            }
        }
    }

    /**
     * This is the counterpart of onAdError. Only ErrorListener implementers receive the event.
     */
    override fun onError(event: ErrorEvent) {
        listeners.forEach {
            if(it is ErrorListener) {
                it.onError(event)
            }
        }
    }

    override fun onFullscreen(event: FullscreenEvent) {
        listeners.forEach {
            if(it is FullscreenListener) {
                it.onFullscreen(event)
            }
        }
    }

    override fun onHalt(event: HaltEvent) {
        listeners.forEach {
            if(it is HaltListener) {
                it.onHalt(event)
            }
        }
    }

    override fun onIdle(event: IdleEvent) {
        listeners.forEach {
            if(it is IdleListener) {
                it.onIdle(event)
            }
        }
    }

    /**
     * The event type and the interface name differ here. The filter uses LiveStateChangeListener
     * because that interface declares onLiveStateChange.
     */
    override fun onLiveStateChange(event: LiveStateEvent) {
        listeners.forEach {
            if(it is LiveStateChangeListener) {
                it.onLiveStateChange(event)
            }
        }
    }

    override fun onMute(event: MuteEvent) {
        listeners.forEach {
            if(it is MuteListener) {
                it.onMute(event)
            }
        }
    }

    override fun onOvpMetadata(event: OvpMetadataEvent) {
        listeners.forEach {
            if(it is OvpMetadataListener) {
                it.onOvpMetadata(event)
            }
        }
    }

    /**
     * AdPauseEvent goes through onAdPause instead, so a PauseListener alone sees only the events
     * routed to this method.
     */
    override fun onPause(event: PauseEvent) {
        listeners.forEach {
            if(it is PauseListener) {
                it.onPause(event)
            }
        }
    }

    /**
     * Tests for PlayListener, which declares onPlay; EventListener2 is only the common
     * registration type.
     */
    override fun onPlay(event: PlayEvent) {
        listeners.forEach {
            if(it is PlayListener) {
                it.onPlay(event)
            }
        }
    }

    /**
     * Each call walks the whole snapshot and runs an is check for every subscriber, including
     * those that ignore progress. The cost therefore grows with the number of registrations.
     */
    override fun onProgressChange(event: ProgressChangeEvent) {
        listeners.forEach {
            if(it is ProgressChangeListener) {
                it.onProgressChange(event)
            }
        }
    }

    override fun onSpeed(event: SpeedEvent) {
        listeners.forEach {
            if(it is SpeedListener) {
                it.onSpeed(event)
            }
        }
    }

    /**
     * As with audio, subtitle selection and the subtitle track list arrive through two separate
     * interfaces.
     */
    override fun onSubtitleTrackSelect(event: SubtitleTrackSelectEvent) {
        listeners.forEach {
            if(it is SubtitleTrackSelectListener) {
                it.onSubtitleTrackSelect(event)
            }
        }
    }

    override fun onSubtitleTracks(event: SubtitleTracksEvent) {
        listeners.forEach {
            if(it is SubtitleTracksListener) {
                it.onSubtitleTracks(event)
            }
        }
    }

    /**
     * The video track selection is likewise split from the video track list dispatched in
     * onVideoTracks.
     */
    override fun onVideoTrackSelect(event: VideoTrackSelectEvent) {
        listeners.forEach {
            if(it is VideoTrackSelectListener) {
                it.onVideoTrackSelect(event)
            }
        }
    }

    override fun onVideoTracks(event: VideoTracksEvent) {
        listeners.forEach {
            if (it is VideoTracksListener) {
                it.onVideoTracks(event)
            }
        }
    }

    /**
     * The handler receives VolumeChangedEvent but filters on VolumeListener, the interface whose
     * method is onVolume.
     */
    override fun onVolume(event: VolumeChangedEvent) {
        listeners.forEach {
            if (it is VolumeListener) {
                it.onVolume(event)
            }
        }
    }

}
