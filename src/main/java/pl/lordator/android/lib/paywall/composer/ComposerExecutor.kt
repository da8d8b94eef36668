package pl.lordator.android.lib.paywall.composer

import jc.n_2

interface ComposerExecutor {
  /**
   * Returns a deferred n_2 stream that emits the composer outcome for one request.
   */
  fun execute(composerRequest: ComposerRequest): n_2<ComposerResult>
}
