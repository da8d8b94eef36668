package app.ads.events

import java.util.concurrent.CopyOnWriteArraySet

import events.AdBreakCompleteEvent
import events.AdBreakStartEvent
import events.AdClickEvent
import events.AdCompleteEvent
import events.AdErrorEvent
import events.AdPauseEvent
import events.AdResumeEvent
import events.AdSkipEvent
import events.AdStartEvent
import events.AudioTrackSelectEvent
import events.AudioTracksEvent
import events.BufferEvent
import events.CompleteEvent
import events.DurationChangeEvent
import events.ErrorEvent
import events.FullscreenEvent
import events.HaltEvent
import events.IdleEvent
import events.LiveStateEvent
import events.MuteEvent
import events.OvpMetadataEvent
import events.PauseEvent
import events.PlayEvent
import events.ProgressChangeEvent
import events.SpeedEvent
import events.SubtitleTrackSelectEvent
import events.SubtitleTracksEvent
import events.VideoTrackSelectEvent
import events.VideoTracksEvent
import events.VolumeChangedEvent

import listeners.AdBreakCompleteListener
import listeners.AdBreakStartListener
import listeners.AdClickListener
import listeners.AdCompleteListener
import listeners.AdErrorListener
import listeners.AdPauseListener
import listeners.AdResumeListener
import listeners.AdSkipListener
import listeners.AdStartListener
import listeners.AudioTrackSelectListener
import listeners.AudioTracksListener
import listeners.BufferListener
import listeners.CompleteListener
import listeners.DurationChangeListener
import listeners.ErrorListener
import listeners.FullscreenListener
import listeners.HaltListener
import listeners.IdleListener
import listeners.LiveStateChangeListener
import listeners.MuteListener
import listeners.OvpMetadataListener
import listeners.PauseListener
import listeners.PlayEventListener
import listeners.PlayListener
import listeners.ProgressChangeListener
import listeners.SpeedListener
import listeners.SubtitleTrackSelectListener
import listeners.SubtitleTracksListener
import listeners.VideoTrackSelectListener
import listeners.VideoTracksListener
import listeners.VolumeListener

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
     * A set, so adding the same listener twice (by equals) keeps one entry, and that listener gets
     * each event once. Copy-on-write iteration walks a snapshot. Listeners may add or remove
     * themselves while an event is being delivered without a ConcurrentModificationException, and
     * dispatch needs no lock across threads. Each add or remove copies the whole array, which
     * suits rare registration and frequent events. Delivery follows insertion order.
     */
    private val listeners = CopyOnWriteArraySet<PlayEventListener>()

    /**
     * Has no effect when the listener is already present. A listener receives only the events
     * whose listener interfaces it implements.
     */
    fun addListener(eventListener: PlayEventListener) {
        listeners.add(eventListener)
    }

    /**
     * Does nothing if the listener is absent. A listener removed during a dispatch, by itself or
     * from another thread, can still receive the event already in progress, because that loop
     * holds the earlier snapshot.
     */
    fun removeListener(eventListener: PlayEventListener) {
        listeners.remove(eventListener)
    }

    /**
     * Every handler below follows one pattern. Events are delivered synchronously on the caller's
     * thread. An exception from one listener escapes forEach and skips the listeners after it.
     */
    override fun onAdBreakComplete(event: AdBreakCompleteEvent) {
        // The is check filters by interface. A listener registered only as PlayEventListener,
        // implementing none of these interfaces, receives nothing. One that implements several
        // receives each matching event.
        listeners.forEach {
            if(it is AdBreakCompleteListener) {
                it.onAdBreakComplete(event)
            }
        }
    }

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

    override fun onAdStart(event: AdStartEvent) {
        listeners.forEach {
            if(it is AdStartListener) {
                it.onAdStart(event)
            }
        }
    }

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
     * The listener and event names differ here (LiveStateChangeListener, LiveStateEvent), and the
     * is check must name the listener interface.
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

    override fun onPause(event: PauseEvent) {
        listeners.forEach {
            if(it is PauseListener) {
                it.onPause(event)
            }
        }
    }

    /**
     * Tests for PlayListener, which declares onPlay; PlayEventListener is only the common
     * registration type.
     */
    override fun onPlay(event: PlayEvent) {
        listeners.forEach {
            if(it is PlayListener) {
                it.onPlay(event)
            }
        }
    }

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
     * VolumeListener handles VolumeChangedEvent, so the check matches on the listener name, not
     * the event name.
     */
    override fun onVolume(event: VolumeChangedEvent) {
        listeners.forEach {
            if (it is VolumeListener) {
                it.onVolume(event)
            }
        }
    }

}
