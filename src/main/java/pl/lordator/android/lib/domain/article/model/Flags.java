package pl.lordator.android.lib.domain.article.model;

import androidx.annotation.Nullable;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * An article's flags: whether it is live, and the named on/off flags the feed sends.
 */
@Getter
@Setter
@ToString
public class Flags {

    /**
     * Name of the flag marking content published only here.
     */
    private static final String ONET_EXCLUSIVE = "onetExclusive";
    private static final String NO_BANNER = "noBanner";
    private static final String PREMIUM = "premium";
    private static final String ADULT = "adult";
    private static final String OPEN_IN_WEB_VIEW_FORCED = "openInWebViewForced";
    private static final String NO_FORUM = "noForum";

    private boolean live;
    /**
     * Flag name to its value as decoded from the feed's JSON; may be null.
     */
    @Nullable
    private Map<String, Boolean> flagsMap;

    /**
     * True only when the flag is present and set to true; an unknown flag or a missing map gives
     * false.
     */
    public boolean isFlagTrue(String flag) {
        return flagsMap != null && Boolean.TRUE.equals(flagsMap.get(flag));
    }

    public boolean isOnetExclusive() {
        return isFlagTrue(ONET_EXCLUSIVE);
    }

    public boolean isNoBanner() {
        return isFlagTrue(NO_BANNER);
    }

    public boolean isPremium() {
        return isFlagTrue(PREMIUM);
    }

    public boolean isAdult() {
        return isFlagTrue(ADULT);
    }

    public boolean isOpenInWebViewForced() {
        return isFlagTrue(OPEN_IN_WEB_VIEW_FORCED);
    }

    public boolean isNoForum() {
        return isFlagTrue(NO_FORUM);
    }
}
