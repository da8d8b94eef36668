package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * List item for a sponsoring banner. Site, area and slot build the ad request (sent to the ad
 * server URL when one is set), and onClickUrl is filled in when the banner is clicked.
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
    @Nullable
    private String bannerServerUrl;
    private String onClickUrl;

    public SponsoringBannerModel(@NonNull String bannerSite, @NonNull String bannerArea, @NonNull String bannerSlot,
                                 @Nullable String bannerServerUrl) {
        this.bannerSite = bannerSite;
        this.bannerArea = bannerArea;
        this.bannerSlot = bannerSlot;
        this.bannerServerUrl = bannerServerUrl;
    }
}
