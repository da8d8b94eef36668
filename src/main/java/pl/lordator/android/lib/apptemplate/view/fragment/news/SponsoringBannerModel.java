package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * List item for a sponsoring banner. Site, area and slot build the ad request, and onClickUrl is
 * filled in when the banner is clicked.
 */
@Setter
@Getter
public class SponsoringBannerModel extends BaseSneakPeekModel {
    @NonNull
    private String bannerSite;
    @NonNull
    private String bannerArea;
    @NonNull
    private String bannerSlot;
    private String onClickUrl;

    public SponsoringBannerModel(@NonNull String bannerSite, @NonNull String bannerArea, @NonNull String bannerSlot) {
        this.bannerSite = bannerSite;
        this.bannerArea = bannerArea;
        this.bannerSlot = bannerSlot;
    }
}
