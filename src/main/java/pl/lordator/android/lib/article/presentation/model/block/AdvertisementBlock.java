/*
 * Contract for blocks carrying an optional DFP area name, readable and settable.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

public interface AdvertisementBlock {

    @Nullable
    String getDfpArea();

    @Nullable
    void setDfpArea(String dfpArea);
}
