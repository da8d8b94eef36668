/*
 * Builds a DetailsModel for one url, where a single DetailModel is both the current detail and the
 * only list entry.
 */
package push

import pl.lordator.android.lib.apptemplate.model.DetailModel
import pl.lordator.android.lib.apptemplate.model.DetailsModel
import pl.lordator.android.lib.apptemplate.model.PushInfoModel

object DetailsFactory {
    /**
     * Lets Java callers call buildDetails directly on DetailsFactory.
     */
    @JvmStatic
    fun buildDetails(url: String): DetailsModel {
        val detailModel = DetailModel.builder()
            .url(url)
            .build()
        val allDetails = arrayListOf<DetailModel>()
        allDetails.add(detailModel)
        // The push info is built without any field set.
        val pushInfoModel = PushInfoModel.builder()
            .build()
        return DetailsModel.builder()
            .currentDetail(detailModel)
            .allDetails(allDetails)
            .pushInfoModel(pushInfoModel)
            .build()
    }
}
