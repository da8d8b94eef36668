/*
 * Wraps a ResolvableMediaSource and republishes each refreshed child timeline through
 * StartPositionTimeline, so every window's default start position equals the resolved
 * positionInMs.
 */
package com.evrolio.audioplayer.internal.data

import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.source.ForwardingTimeline
import androidx.media3.exoplayer.source.WrappingMediaSource

@UnstableApi
internal class StartPositionMediaSource(private val resolvableMediaSource: ResolvableMediaSource) : WrappingMediaSource(resolvableMediaSource) {

  public override fun onChildSourceInfoRefreshed(newTimeline: Timeline) {
    super.onChildSourceInfoRefreshed(StartPositionTimeline(newTimeline,resolvableMediaSource.positionInMs))
  }

  class StartPositionTimeline(timeline: Timeline, private val startPositionMs:Long) : ForwardingTimeline(timeline) {
    override fun getWindow(
      windowIndex: Int,
      window: Timeline.Window,
      defaultPositionProjectionUs: Long
    ): Timeline.Window {
      val window = super.getWindow(windowIndex, window, defaultPositionProjectionUs)
      // Applied to every window index alike; for example, a startPositionMs of 90000 gives a
      // defaultPositionUs of 90000000.
      window.defaultPositionUs = Util.msToUs(startPositionMs)
      return window
    }
  }
}
