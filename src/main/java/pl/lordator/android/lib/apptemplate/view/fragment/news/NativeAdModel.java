/*
 * Models the list item that marks a native advertisement slot. The constructor sets a fixed marker
 * title, and the setTitle override ignores any other value. Lombok supplies the other accessors,
 * while whether an ad exists is exposed as an ObservableBoolean for data binding.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.databinding.ObservableBoolean;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

@Getter
@Setter
@ToString
public class NativeAdModel extends BaseSneakPeekModel {

    private static final String NATIVE_ADVERTISEMENT_TITLE = "nativeAdvertisement*%$@!";

    public static final int NATIVE_ADVERTISEMENT_TITLE_HASH_CODE = -104875652;

    private Boolean personalizeAds = false;

    private int position = 0;

    private String area;

    private boolean personalizedAdsEnabled;

    /**
     * Lombok's getter is suppressed so doesAdExists hands out this one observable instance, and
     * bindings see each update made through setAdExists.
     */
    @Getter(AccessLevel.NONE)
    private final ObservableBoolean adExists = new ObservableBoolean(false);

    public NativeAdModel() {
        setTitle(NATIVE_ADVERTISEMENT_TITLE);
    }

    // Only the fixed native advertisement marker title is accepted.
    @Override
    public void setTitle(final String title) {
        if (NATIVE_ADVERTISEMENT_TITLE.equals(title)) {
            super.setTitle(title);
        }
    }

    public ObservableBoolean doesAdExists() {
        return adExists;
    }

    /**
     * Updates the shared observable in place rather than replacing it, so existing bindings keep
     * working.
     */
    public void setAdExists(final boolean adExists) {
        this.adExists.set(adExists);
    }
}
