package pl.lordator.android.lib.paywall.composer

import io.reactivex.Observable

interface ComposerExecutor {
  /**
   * Returns a deferred Observable stream that emits the composer outcome for one request.
   */
  fun execute(composerRequest: ComposerRequest): Observable<ComposerResult>
}
