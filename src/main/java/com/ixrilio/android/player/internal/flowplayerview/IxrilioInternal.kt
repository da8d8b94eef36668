package com.ixrilio.android.player.internal.flowplayerview

internal interface IxrilioInternal {
  /**
   * Reloads the current media and seeks to the saved position when the state is resumable.
   */
  fun restoreState()

  /**
   * Resets the stored state and releases the player.
   */
  fun release()
}
