package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * An embedded application (type 15): its HTML div and the advertisement area it runs in.
 */
@SuperBuilder
@Getter
@Setter
@ToString
public class EmbededBlockModel extends BlockModel implements AdvertisementBlock {

    @Nullable
    private final String embededDiv;
    @Nullable
    private String dfpArea;

    @Override
    public int getType() {
        return 15;
    }
}
