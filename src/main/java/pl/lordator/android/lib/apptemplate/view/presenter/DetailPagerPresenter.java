/*
 * Loads and pages the articles shown in a detail pager, starting from one chosen article.
 * initialize does one of three things: it fetches pages through GetSneakPeekList, reuses a ready
 * list that contains the chosen article, or shows just that article. Fetches run one at a time,
 * guarded by isLoadingData, and each records an insert mode. When results arrive,
 * SneakPeekListSubscriber reads that mode to decide whether to grow the initial list, prepend or
 * append. onDetailSelected tracks the position and triggers paging near either end, using the
 * previous and next queries each result hands back.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.model.QueryModel;
import pl.lordator.android.lib.apptemplate.view.DetailPagerView;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineDispatchFunction;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper.SneakPeekListModelFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;

public class DetailPagerPresenter
        extends BasePresenter<DetailPagerView, DetailModel> {

    /**
     * Distance from either end, in pages, at which paging starts; canFetchNext and canFetchPrev
     * show worked values.
     */
    private static final int DETAILS_REMAINING_TO_START_LOAD_NEXT = 5;
    @Inject
    AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory;
    @Inject
    Context context;
    /**
     * Accumulates pages only while insertMode is INITIALIZE; later pages go straight to the view.
     */
    @NonNull
    private final List<DetailModel> allDetails;
    @NonNull
    private final GetSneakPeekList getSneakPeekList;
    @NonNull
    private final DetailsModelMapper detailsModelMapper;
    @Nullable
    private NextQuery nextQuery;
    @Nullable
    private NextQuery prevQuery;
    /**
     * Mode of the request in flight, read back by the subscriber; only one request runs at a time,
     * so one field suffices.
     */
    @InsertMode
    private int insertMode;
    private boolean isLoadingData;
    private DetailModel initialDetail;
    private AppTemplateViewConfiguration.ArticleFilterFactory.ArticleFilter articleFilter;
    /**
     * Last index passed to onDetailSelected; it stays 0 until the user moves, which
     * addInitialDetail relies on.
     */
    private int currentPosition;

    @Inject
    public DetailPagerPresenter(
            @NonNull GetSneakPeekList getSneakPeekList,
            @NonNull DetailsModelMapper detailsModelMapper
    ) {
        this.getSneakPeekList = getSneakPeekList;
        this.detailsModelMapper = detailsModelMapper;
        this.allDetails = new ArrayList<>();
    }

    private boolean isQueryValid(@Nullable NextQuery nextQuery) {
        return nextQuery != null &&
                !TextUtils.isEmpty(nextQuery.getMethod()) &&
                !TextUtils.isEmpty(nextQuery.getQuery());
    }

    /**
     * With 20 pages, indexes 15 to 19 qualify; with 3 pages every index does, since end minus 5 is
     * negative.
     */
    private boolean canFetchNext(int current, int end) {
        return current >= end - DETAILS_REMAINING_TO_START_LOAD_NEXT;
    }

    /**
     * True for indexes 0 to 5 inclusive.
     */
    private boolean canFetchPrev(int current) {
        return current <= DETAILS_REMAINING_TO_START_LOAD_NEXT;
    }

    /**
     * A ready list is usable only if it holds the chosen article, so the pager has a page to
     * select.
     */
    private boolean canInsertDetails(@NonNull List<DetailModel> details) {
        return !details.isEmpty() && details.contains(initialDetail);
    }

    /**
     * articleFilterFactory must already be injected, because the filter is created before any
     * fetch. The local allDetails shadows the field, and this path leaves the field untouched.
     */
    public void initialize(final DetailsModel model) {
        this.initialDetail = model.getCurrentDetail();
        this.articleFilter = articleFilterFactory.createArticleFilter();

        List<DetailModel> allDetails = model.getAllDetails();
        QueryModel query = model.getQuery();

        if (query != null && query.getMethod() != null && query.getQuery() != null) {
            // A query with both method and text wins over a ready list, even one that contains the
            // chosen article.
            fetchDetails(query.createNextQuery(), InsertMode.INITIALIZE);
        } else if (allDetails != null && canInsertDetails(allDetails)) {
            this.insertDetails(allDetails);
        } else {
            addInitialDetail();
        }
    }

    private void fetchDetails(@Nullable NextQuery query, int insertMode) {

        // Calls made while a request is running are dropped, not queued.
        if (!isLoadingData && query != null) {
            isLoadingData = true;
            this.insertMode = insertMode;
            this.getSneakPeekList.execute(new SneakPeekListSubscriber(), query, false);
        }
    }

    private void insertDetails(@NonNull List<DetailModel> details) {
        // If the chosen article appears more than once, lastIndexOf selects its final occurrence.
        int position = details.lastIndexOf(initialDetail);
        insertDetails(position, details);
    }

    private void insertDetails(int position, @NonNull List<DetailModel> details) {
        if (mView != null) {
            mView.addDetails(details, InsertMode.BEFORE);
            mView.selectDetail(position);
        }
    }

    private void addInitialDetail() {
        // Adds the single article only while the pager still sits at index 0.
        if (mView != null && initialDetail != null && currentPosition == 0) {
            mView.addDetail(initialDetail, false);
        }
    }

    public void onDetailSelected(int index, int totalDetails) {
        currentPosition = index;

        // The next page has priority: when both ends are near, as in a short list, only the next
        // query is fetched.
        if (isQueryValid(nextQuery) && canFetchNext(index, totalDetails)) {
            fetchDetails(nextQuery, InsertMode.AFTER);
        } else if (isQueryValid(prevQuery) && canFetchPrev(index)) {
            fetchDetails(prevQuery, InsertMode.BEFORE);
        }
    }

    @IntDef({InsertMode.INITIALIZE, InsertMode.BEFORE, InsertMode.AFTER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InsertMode {
        // Source-only retention: these values serve lint checks and do not exist at run time.
        int INITIALIZE = 0;
        int BEFORE = 1;
        int AFTER = 2;
    }

    public class SneakPeekListSubscriber extends DefaultSubscriber<SneakPeekList> {
        public SneakPeekListSubscriber() {
            releaseOnDestroy(this);
        }

        @Override
        public void onNext(SneakPeekList result) {
            // Cleared before updateDetails so that the chained fetch in INITIALIZE mode is not
            // blocked.
            isLoadingData = false;

            // Queries are updated first because updateDetails checks prevQuery to decide whether
            // to keep loading.
            updatePrevAndNextQuery(result);
            updateDetails(mapDetails(result));
        }

        @Override
        public void onCompleted() {
            isLoadingData = false;
        }

        @Override
        public void onError(final Throwable e) {
            isLoadingData = false;
            // A failed load falls back to showing the chosen article alone.
            addInitialDetail();
        }

        @NonNull
        private List<DetailModel> mapDetails(SneakPeekList result) {
            // Drops articles rejected by the URL filter or mapped to an empty model, keeping
            // source order.
            return Stream.of(SneakPeekListModelFactory.buildSneakPeakList(result))
                    .map(MagazineDispatchFunction.mapSelectedArticle())
                    .filter(this::acceptArticleUrl)
                    .map(detailsModelMapper::mapDetail)
                    .filter(this::isNotEmpty)
                    .collect(Collectors.toList());
        }

        /**
         * Needs a URL, or both article and service UUIDs; a model with only an article UUID and no
         * URL is dropped.
         */
        boolean isNotEmpty(@Nullable DetailModel detailModel) {
            return detailModel != null
                    && (hasUrl(detailModel)
                    || hasUuid(detailModel));
        }

        private boolean hasUrl(@NonNull DetailModel detailModel) {
            return !TextUtils.isEmpty(detailModel.getUrl());
        }

        private boolean hasUuid(@NonNull DetailModel detailModel) {
            return !TextUtils.isEmpty(detailModel.getArticleUuid())
                    && !TextUtils.isEmpty(detailModel.getServiceUuid());
        }

        boolean acceptArticleUrl(SelectedArticle selectedArticle) {
            return articleFilter.filter(selectedArticle.getUrl());
        }

        private void updateDetails(@NonNull List<DetailModel> details) {
            if (insertMode == InsertMode.INITIALIZE) {
                // Prepending works because the INITIALIZE chain walks backwards. The first page
                // comes from the next query and each later one from the previous query, so older
                // pages go in front.
                allDetails.addAll(0, details);
            }

            if (insertMode == InsertMode.INITIALIZE && isQueryValid(prevQuery)) {
                // Keeps following previous queries, still in INITIALIZE mode, until one is
                // invalid.
                fetchDetails(prevQuery, InsertMode.INITIALIZE);
            } else if (insertMode == InsertMode.INITIALIZE && !allDetails.isEmpty() && allDetails.contains(initialDetail)) {
                // When the chain ends, shows the whole list and selects the chosen article; if
                // that article is missing, the final branch shows it alone.
                insertDetails(allDetails);
            } else if (insertMode == InsertMode.BEFORE) {
                // Prepending shifts the current page: at index 3 with 10 new pages, index 13 is
                // reselected so the same article stays on screen.
                insertDetails(currentPosition + details.size(), details);
            } else if (insertMode == InsertMode.AFTER) {
                if (mView != null) {
                    mView.addDetails(details, InsertMode.AFTER);
                }
            } else {
                addInitialDetail();
            }
        }

        private void updatePrevAndNextQuery(SneakPeekList result) {
            // Forward paging advances only the next cursor, and every other mode advances only the
            // prev cursor. The first result seeds both.
            if (prevQuery == null || insertMode != InsertMode.AFTER) {
                prevQuery = result.getPrevQuery();
            }
            if (nextQuery == null || insertMode == InsertMode.AFTER) {
                nextQuery = result.getNextQuery();
            }
        }
    }
}
