/*
 * One class stands in for many small function objects: a single int index, fixed at construction,
 * picks the body inside whichever interface method the caller invokes. Those methods are
 * Function.apply, Predicate.test, the Func1 body call_2, Action1.call, Func2.call and the
 * window-insets listener. Each method reads only its own cases of index, so the same number means
 * different things in different methods, and an index a method does not list falls through to that
 * method's default branch. The one-argument and two-argument call methods ignore index entirely.
 * Every input is an untyped Object cast to the type its case expects, so a mismatch throws
 * ClassCastException.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.view.View;

import androidx.core.util.Pair;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import io.realm.m1_2;

import java.util.List;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.data.onet.datasource.store.RegionRetriever;
import pl.lordator.android.lib.domain.article.model.quiz.Answer;
import pl.lordator.android.lib.domain.article.model.quiz.Question;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetShouldSync;
import pl.lordator.android.lib.domain.onet.interactor.SaveCategoriesSettings;
import pl.lordator.android.lib.onetkonto.account.AccountDashboardActivity;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.lib.api.onet.response.ConfigResult;
import pl.lordator.lib.api.onet.response.detail.Category;
import pl.lordator.lib.api.onet.response.detail.Kind;
import pl.lordator.lib.api.onet.response.detail.manifest.ExtData;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;

import rx.functions.Action1;
import rx.functions.Func2;
import rx.observables.GroupedObservable;

import com.annimon.stream.Optional;

public final class DispatchFunction implements Function, Predicate, Action1, Func2, OnApplyWindowInsetsListener {
    public final int index;

    public DispatchFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        // Cases here read simple fields or run quiz and manifest helpers. For example, index 11 is
        // not listed, so it lands in the default and casts its input to Question for
        // Quiz.choicesOf.
        switch (this.index) {
            case 0:
                return ((Kind) obj).getCode();
            case 3:
                return ((Category) obj).getUuid();
            case 6:
                return DetailsEntityMapper.firstManifest((Optional) obj);
            case 7:
                return ((Manifest) obj).getExtData();
            case 9:
                return ((ExtData) obj).getData();
            case 23:
                return Quiz.rangeMax((Answer) obj);
            default:
                return Quiz.choicesOf((Question) obj);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only 28 picks the top-inset handler; any other index, including values used by the other
        // methods, applies bottom insets.
        switch (this.index) {
            case 28:
                return AccountDashboardActivity.applyTopInsets(view, insets);
            default:
                return AccountDashboardActivity.applyBottomInsets(view, insets);
        }
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        // Combines two Units whatever the index, so an instance built for any case behaves the
        // same here.
        return SaveCategoriesSettings.combineUnits((Unit) obj, (Unit) obj2);
    }

    @Override
    public final void call(Object obj) {
        // Runs for every index; the argument is cast to m1_2 and handed to
        // DiskOnetDataStore.deleteAllBookmarks.
        DiskOnetDataStore.deleteAllBookmarks((m1_2) obj);
    }

    // The Func1 body, taken as a method reference: Action1.call has the same erasure.
    public final Object call_2(Object obj) {
        // Indexes 13 to 16 and 18 all take a List but go to different OnetDataStoreFactory
        // helpers, so swapping them changes the mapping with no compile error. Index 17 alone
        // expects a Throwable, and the default casts to Integer for GetShouldSync.
        switch (this.index) {
            case 10:
                return CloudOnetDataStore.isConfigPresent((ConfigResult) obj);
            case 12:
                return DiskOnetDataStore.allBookmarksQuery((m1_2) obj);
            case 13:
                return OnetDataStoreFactory.mapList((List) obj);
            case 14:
                return OnetDataStoreFactory.convertList((List) obj);
            case 15:
                return OnetDataStoreFactory.transformList((List) obj);
            case 16:
                return OnetDataStoreFactory.processList((List) obj);
            case 17:
                return OnetDataStoreFactory.handleError((Throwable) obj);
            case 18:
                return OnetDataStoreFactory.wrapList((List) obj);
            case 19:
                return RegionRetriever.extractRegion((Pair) obj);
            case 20:
                return RegionRetriever.passGroup((GroupedObservable) obj);
            case 21:
                return RegionRetriever.sumLocation((Pair) obj);
            case 25:
                return GetConfig.isNonEmpty((List) obj);
            default:
                return GetShouldSync.isSyncDue((Integer) obj);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Cases 1, 2 and 4 all filter Category objects: 4 reads isPrimary directly, while 1 and 2
        // go through DetailsEntityMapper. Unlisted indexes test an Answer with Quiz.hasRange.
        switch (this.index) {
            case 1:
                return DetailsEntityMapper.isPrimaryCategory((Category) obj);
            case 2:
                return DetailsEntityMapper.isTaxonomy((Category) obj);
            case 4:
                return ((Category) obj).isPrimary();
            case 5:
                return DetailsEntityMapper.isQuizType((String) obj);
            case 8:
                return DetailsEntityMapper.isQuizData((ExtData) obj);
            default:
                return Quiz.hasRange((Answer) obj);
        }
    }
}
