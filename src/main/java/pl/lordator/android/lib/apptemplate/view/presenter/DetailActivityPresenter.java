package pl.lordator.android.lib.apptemplate.view.presenter;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.view.DetailPagerView;

/**
 * Fronts the two presenters of the article screen: DetailUrlPresenter for a screen opened with a
 * URL, DetailPagerPresenter for one opened with a details model, and for paging afterwards.
 */
public class DetailActivityPresenter {

    @NonNull
    private final DetailUrlPresenter detailUrlPresenter;
    @NonNull
    private final DetailPagerPresenter detailPagerPresenter;

    @Inject
    public DetailActivityPresenter(@NonNull DetailUrlPresenter detailUrlPresenter,
                                   @NonNull DetailPagerPresenter detailPagerPresenter) {
        this.detailUrlPresenter = detailUrlPresenter;
        this.detailPagerPresenter = detailPagerPresenter;
    }

    public void setView(@NonNull DetailPagerView view) {
        detailUrlPresenter.setView(view);
        detailPagerPresenter.setView(view);
    }

    public void initialize(@NonNull DetailsModel detailsModel) {
        detailPagerPresenter.initialize(detailsModel);
    }

    public void initialize(@NonNull String url, boolean isFromPush) {
        detailUrlPresenter.initialize(url, isFromPush);
    }

    public void onDetailSelected(int index, int totalDetails) {
        detailPagerPresenter.onDetailSelected(index, totalDetails);
    }

    public void destroy() {
        detailUrlPresenter.destroy();
        detailPagerPresenter.destroy();
    }
}
