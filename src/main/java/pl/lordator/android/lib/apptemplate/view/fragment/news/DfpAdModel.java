package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.google.android.gms.ads.AdSize;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * List item for an ad manager banner. The slot and sizes build the ad view; position, keyword, area
 * and the consent flag go into the ad request.
 */
@Getter
@Setter
@ToString
public class DfpAdModel extends BaseSneakPeekModel {

    @NonNull
    private final String slot;

    @NonNull
    private final AdSize[] adSizes;

    @Nullable
    private Integer position;

    @Nullable
    private Boolean personalizedAdsEnabled;

    /**
     * A constant-height slot keeps its space while no ad is loaded.
     */
    private boolean constantHeight;

    @Getter(AccessLevel.NONE)
    private final ObservableBoolean adExists = new ObservableBoolean(false);

    public DfpAdModel(@NonNull String slot, @NonNull AdSize... adSizes) {
        this.slot = slot;
        this.adSizes = adSizes;
    }

    public ObservableBoolean doesAdExists() {
        return adExists;
    }

    public void setAdExists(final boolean adExists) {
        this.adExists.set(adExists);
    }
}
