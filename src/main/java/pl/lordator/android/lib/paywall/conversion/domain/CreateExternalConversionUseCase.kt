/*
 * Runs an external-conversion attempt by passing the logged-in flag on to
 * ConversionRepository.tryCreateExternalConversion.
 */
package pl.lordator.android.lib.paywall.conversion.domain

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.common.usecase.UseCase
import pl.lordator.android.lib.paywall.conversion.repository.ConversionRepository

class CreateExternalConversionUseCase(private val conversionRepository: ConversionRepository) :
    UseCase<Boolean, Boolean>() {

    /**
     * A null flag is passed on as false, which means not logged in.
     */
    override fun buildUseCaseObservable(params: Boolean?): Observable<Boolean> =
        params?.let { conversionRepository.tryCreateExternalConversion(it) }
            ?: kotlin.run { conversionRepository.tryCreateExternalConversion(false) }

}
