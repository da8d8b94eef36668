// Written from its callers: stands for the ixrilio player SDK's event listener interfaces (not in the tree): EventListener2 is the
// common type the player's addEventListener takes; each listener gets the events of its kind.
package com.ixrilio.android.player.event.listener

import com.ixrilio.android.player.event.*

interface EventListener2

interface AdBreakCompleteListener : EventListener2 {
    fun onAdBreakComplete(event: AdBreakCompleteEvent)
}

interface AdBreakStartListener : EventListener2 {
    fun onAdBreakStart(event: AdBreakStartEvent)
}

interface AdClickListener : EventListener2 {
    fun onAdClick(event: AdClickEvent)
}

interface AdCompleteListener : EventListener2 {
    fun onAdComplete(event: AdCompleteEvent)
}

interface AdErrorListener : EventListener2 {
    fun onAdError(event: AdErrorEvent)
}

interface AdPauseListener : EventListener2 {
    fun onAdPause(event: AdPauseEvent)
}

interface AdResumeListener : EventListener2 {
    fun onAdResume(event: AdResumeEvent)
}

interface AdSkipListener : EventListener2 {
    fun onAdSkip(event: AdSkipEvent)
}

interface AdStartListener : EventListener2 {
    fun onAdStart(event: AdStartEvent)
}

interface AudioTrackSelectListener : EventListener2 {
    fun onAudioTrackSelect(event: AudioTrackSelectEvent)
}

interface AudioTracksListener : EventListener2 {
    fun onAudioTracks(event: AudioTracksEvent)
}

interface BufferListener : EventListener2 {
    fun onBuffer(event: BufferEvent)
}

interface CompleteListener : EventListener2 {
    fun onComplete(event: CompleteEvent)
}

interface DurationChangeListener : EventListener2 {
    fun onDurationChange(event: DurationChangeEvent)
}

interface ErrorListener : EventListener2 {
    fun onError(event: ErrorEvent)
}

interface FullscreenListener : EventListener2 {
    fun onFullscreen(event: FullscreenEvent)
}

interface HaltListener : EventListener2 {
    fun onHalt(event: HaltEvent)
}

interface IdleListener : EventListener2 {
    fun onIdle(event: IdleEvent)
}

interface LiveStateChangeListener : EventListener2 {
    fun onLiveStateChange(event: LiveStateEvent)
}

interface MuteListener : EventListener2 {
    fun onMute(event: MuteEvent)
}

interface OvpMetadataListener : EventListener2 {
    fun onOvpMetadata(event: OvpMetadataEvent)
}

interface PauseListener : EventListener2 {
    fun onPause(event: PauseEvent)
}

interface PlayListener : EventListener2 {
    fun onPlay(event: PlayEvent)
}

interface ProgressChangeListener : EventListener2 {
    fun onProgressChange(event: ProgressChangeEvent)
}

interface SpeedListener : EventListener2 {
    fun onSpeed(event: SpeedEvent)
}

interface SubtitleTrackSelectListener : EventListener2 {
    fun onSubtitleTrackSelect(event: SubtitleTrackSelectEvent)
}

interface SubtitleTracksListener : EventListener2 {
    fun onSubtitleTracks(event: SubtitleTracksEvent)
}

interface VideoTrackSelectListener : EventListener2 {
    fun onVideoTrackSelect(event: VideoTrackSelectEvent)
}

interface VideoTracksListener : EventListener2 {
    fun onVideoTracks(event: VideoTracksEvent)
}

interface VolumeListener : EventListener2 {
    fun onVolume(event: VolumeChangedEvent)
}
