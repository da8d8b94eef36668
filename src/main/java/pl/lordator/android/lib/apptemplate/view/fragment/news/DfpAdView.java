package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;

/**
 * List row hosting the ad view that DfpAdProvider keeps for a DfpAdModel. The row follows the
 * model's adExists flag: shown once an ad has loaded, otherwise gone, or only invisible for a
 * constant-height slot so the list does not jump.
 */
public class DfpAdView extends FrameLayout {

    @Nullable
    private DfpAdModel model;

    private final Observable.OnPropertyChangedCallback adExistsCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            Optional.ofNullable(model).ifPresent(new DfpAdViewConsumer(DfpAdView.this, 1));
        }
    };

    public DfpAdView(@NonNull Context context) {
        super(context);
    }

    /**
     * The provider may hand back an ad view another row showed before; it detaches it first.
     */
    public void render(@NonNull DfpAdModel model, @NonNull DfpAdProvider adProvider) {
        if (this.model != model) {
            Optional.ofNullable(this.model)
                    .ifPresent(oldModel -> oldModel.doesAdExists().removeOnPropertyChangedCallback(adExistsCallback));
            bindModel(this, model);
        }
        removeAllViews();
        addView(adProvider.obtainAdView(this, model));
        refreshModel(this, model);
    }

    static void bindModel(DfpAdView view, DfpAdModel model) {
        view.model = model;
        model.doesAdExists().addOnPropertyChangedCallback(view.adExistsCallback);
    }

    /**
     * Hands the list's scroll offset on to a view of the row (ViewCallbackAdapter, selector 0).
     */
    static void notifyScrollChanged(int scrollY, View view) {
        view.setScrollY(scrollY);
    }

    static void refreshModel(DfpAdView view, DfpAdModel model) {
        if (model.doesAdExists().get()) {
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(model.isConstantHeight() ? INVISIBLE : GONE);
        }
    }
}
