/*
 * Advertisement block model that adds a list of allowed ad sizes to the base advertisement data
 * and is built through Lombok's inheritance-aware builder.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdSize;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@Setter
@ToString(callSuper = true)
public class AdvertisementModel extends BaseAdvertisementModel implements AdvertisementBlock {

    @Builder.Default
    @NonNull
    private AdSize[] sizes = new AdSize[]{AdSize.MEDIUM_RECTANGLE};
}
