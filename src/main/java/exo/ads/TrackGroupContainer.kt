/*
 * Pairs one renderer's track groups with that renderer's index.
 */
package exo.ads

import androidx.media3.exoplayer.source.TrackGroupArray

data class TrackGroupContainer(
  val trackGroupArray: TrackGroupArray,
  val rendererIndex: Int
)
