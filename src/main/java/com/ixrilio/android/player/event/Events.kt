// Written from its callers: stands for the ixrilio player SDK's event classes (not in the tree): one value class per player event.
package com.ixrilio.android.player.event

import com.google.ads.interactivemedia.v3.api.AdError
import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.event.model.Metadata
import com.ixrilio.android.player.track.model.AudioTrack
import com.ixrilio.android.player.track.model.SubtitleTrack
import com.ixrilio.android.player.track.model.VideoTrack

class AdBreakCompleteEvent
class AdBreakStartEvent
class AdClickEvent
class AdCompleteEvent
class AdErrorEvent(val error: AdError, val localizedMessage: String)
class AdPauseEvent
class AdResumeEvent
class AdSkipEvent
class AdStartEvent
class AudioTrackSelectEvent(val audioTrack: AudioTrack)
class AudioTracksEvent(val audioTracks: List<AudioTrack>)
class BufferEvent(val previousState: Ixrilio.State)
class CompleteEvent(val previousState: Ixrilio.State)
class DurationChangeEvent(val duration: Long)
class ErrorEvent(val error: Exception, val localizedMessage: String)
class FullscreenEvent(val isFullscreen: Boolean)
class HaltEvent(val previousState: Ixrilio.State)
class IdleEvent(val previousState: Ixrilio.State)
class LiveStateEvent(val isLive: Boolean)
class MuteEvent(val isMuted: Boolean)
class OvpMetadataEvent(val metadata: Metadata)
class PauseEvent(val previousState: Ixrilio.State)
class PlayEvent(val previousState: Ixrilio.State)
class ProgressChangeEvent(val progress: Long)
class SpeedEvent(val speed: Float)
class SubtitleTrackSelectEvent(val subtitleTrack: SubtitleTrack)
class SubtitleTracksEvent(val subtitleTracks: List<SubtitleTrack>)
class VideoTrackSelectEvent(val videoTrack: VideoTrack)
class VideoTracksEvent(val videoTracks: List<VideoTrack>)
class VolumeChangedEvent(val volume: Float)
