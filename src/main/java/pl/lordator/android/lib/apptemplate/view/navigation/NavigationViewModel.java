/*
 * Holds one navigation entry, possibly with nested subItems, created through Lombok's builder or
 * all-args constructor. targetPromotionCampaignCode has a setter, and the public clickAction field
 * can be replaced directly.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import rx.functions.Action1;

@Getter
@AllArgsConstructor
@Builder
@ToString
public class NavigationViewModel {
    /**
     * Builder.Default gives builder-made instances an empty list instead of null when subItems is
     * not set.
     */
    @Builder.Default
    private List<NavigationViewModel> subItems = new ArrayList<>();
    private String title;
    /**
     * Builder-made entries get -1 when no id is given.
     */
    @Builder.Default
    private int itemId = -1;
    private boolean isCheckable;
    private int groupId;
    @DrawableRes
    private int iconResource;
    @Nullable
    private String iconUrl;
    private String url;
    private boolean logInUserInfo;
    private String codename;
    @Setter
    private String targetPromotionCampaignCode;
    @Nullable
    public Action1<String> clickAction;

    /**
     * Returns the codename field; Lombok's generated getter is named getCodename, so both
     * spellings exist.
     */
    public String getCodeName() {
        return codename;
    }
}
