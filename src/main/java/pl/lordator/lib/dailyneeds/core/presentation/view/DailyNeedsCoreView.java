/*
 * Base widget frame that inflates a data-bound layout with progress, error and content containers,
 * and switches between them by setting a state on its view model. It ties a presenter, supplied by
 * the subclass, to the window lifecycle: attaching binds the presenter and starts loading, and
 * detaching cancels loading and unbinds. While the window is visible, timer ticks report widget
 * views to an optional analytics provider. Subclasses supply the presenter and may override the
 * analytics provider, the progress view and the error view. The binding and view model exist only
 * after onFinishInflate, so the show methods must not be called on a view built purely in code.
 */
package pl.lordator.lib.dailyneeds.core.presentation.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.dailyneeds.core.R;

import pl.lordator.dailyneeds.core.databinding.DailyNeedsCoreViewBinding;

import com.annimon.stream.Optional;

import java.util.Random;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.dailyneeds.core.internal.analytics.AnalyticsProvider;
import pl.lordator.lib.dailyneeds.core.internal.util.TimerHelper;
import pl.lordator.lib.dailyneeds.core.presentation.model.CoreViewState;
import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsContentModel;
import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsCoreViewModel;
import pl.lordator.lib.dailyneeds.core.view.DailyNeedsCorePresenter;

public abstract class DailyNeedsCoreView<T extends DailyNeedsContentModel> extends FrameLayout implements DailyNeedsCoreViewInterface<T> {

    private DailyNeedsCoreViewModel coreViewModel;
    private DailyNeedsCoreViewBinding viewDataBinding;
    /**
     * Field initializers run after the FrameLayout super constructor, so getContext is already set
     * here.
     */
    private TimerHelper timerHelper = TimerHelper.getInstance(getContext().getApplicationContext());

    public DailyNeedsCoreView(Context context) {
        this(context, null);
    }

    public DailyNeedsCoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DailyNeedsCoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DailyNeedsCoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * The binding is attached to this view, and the new model starts in LOADING. The progress view
     * is added only after the binding exists, because getProgressView uses the binding's progress
     * container as its layout parent.
     */
    private void inflateLayout() {
        viewDataBinding = DailyNeedsCoreViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        coreViewModel = new DailyNeedsCoreViewModel();
        viewDataBinding.setCoreViewModel(coreViewModel);
        initProgressView();
    }

    private void initProgressView() {
        viewDataBinding.progressContainer.addView(getProgressView());
    }

    private static FrameLayout getContentContainer(DailyNeedsCoreViewBinding viewDataBinding) {
        return viewDataBinding.contentContainer;
    }

    /**
     * Clearing first keeps exactly one content view in the container. Android's addView throws if
     * the given view still has another parent, so callers must pass a detached view.
     */
    private static void replaceContent(@NonNull View contentView, FrameLayout contentContainer) {
        contentContainer.removeAllViews();
        contentContainer.addView(contentView);
    }

    /**
     * Replaces the views of the content container with the given view
     * @param contentView view to be displayed as content
     */
    public void displayContent(@NonNull View contentView) {
        // Wrapping the binding in an Optional makes this a no-op before onFinishInflate has built
        // the binding.
        Optional.ofNullable(viewDataBinding)
                .map(DailyNeedsCoreView::getContentContainer)
                .ifPresent(frameLayout -> replaceContent(contentView, frameLayout));
    }

    @Nullable
    public abstract DailyNeedsCorePresenter<T> getDailyNeedsCorePresenter();

    /**
     * Returning null disables view tracking. Subclasses override this to report widget views.
     */
    @Nullable
    public AnalyticsProvider getAnalyticsProvider() {
        return null;
    }

    /**
     * The error view is inflated with the error container as its layout parent but is not
     * attached; showError attaches it. Its refresh button asks the presenter to reload.
     */
    public View getErrorView(Throwable error) {
        View errorView = LayoutInflater.from(getContext()).inflate(R.layout.daily_needs_core_error_view, viewDataBinding.errorContainer, false);
        setRandomErrorText(errorView);
        errorView.findViewById(R.id.dailyNeedsErrorRefreshButton).setOnClickListener(this::retryLoad);
        return errorView;
    }


    /**
     * The view is inflated against the progress container for layout params only, and
     * inflateLayout attaches it.
     */
    public View getProgressView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.daily_needs_core_progress_view, viewDataBinding.progressContainer, false);
    }

    /**
     * Does nothing when the subclass has no presenter.
     */
    private void retryLoad(View v) {
        DailyNeedsCorePresenter<T> presenter = getDailyNeedsCorePresenter();
        if (presenter != null) {
            presenter.refreshContent();
        }
    }

    /**
     * setView runs before loadContent so the presenter already has a view to render its first
     * result into.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DailyNeedsCorePresenter<T> dailyNeedsCorePresenter = getDailyNeedsCorePresenter();
        if (dailyNeedsCorePresenter != null) {
            dailyNeedsCorePresenter.setView(this);
            dailyNeedsCorePresenter.loadContent();
        }
    }

    /**
     * Loading is cancelled before the view is cleared, so late results are not delivered to this
     * detached view.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DailyNeedsCorePresenter<T> dailyNeedsCorePresenter = getDailyNeedsCorePresenter();
        if (dailyNeedsCorePresenter != null) {
            dailyNeedsCorePresenter.cancelAnyLoading();
            dailyNeedsCorePresenter.setView(null);
        }
    }

    /**
     * The data-bound layout is built only here, once XML inflation of this view has finished.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflateLayout();
    }

    private void onWindowVisibleTick(Long tick) {
        trackWidgetView();
    }

    /**
     * Only VISIBLE starts the timer; INVISIBLE or GONE stops it. Each tick then reports one widget
     * view.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            timerHelper.subscribe(this::onWindowVisibleTick);
        } else {
            timerHelper.unsubscribe();
        }
    }

    /**
     * Only logs the flow. Subclasses override this to draw the content model.
     */
    @Override
    public void renderView(T content) {
        L.flow("DailyNeedsCoreView");
    }

    @Override
    public void showContent() {
        coreViewModel.state.set(CoreViewState.CONTENT);
    }

    /**
     * Old error views are removed first so that repeated errors do not stack up. The state
     * switches to ERROR only after the new view is in place.
     */
    @Override
    public void showError(@NonNull Throwable error) {
        viewDataBinding.errorContainer.removeAllViews();
        viewDataBinding.errorContainer.addView(getErrorView(error));
        coreViewModel.state.set(CoreViewState.ERROR);
        L.flow("DailyNeedsCoreView").e("Render core view error" + error);
    }

    @Override
    public void showLoading() {
        coreViewModel.state.set(CoreViewState.LOADING);

    }

    @Override
    public void showNoContent() {
        coreViewModel.state.set(CoreViewState.EMPTY_CONTENT);

    }

    /**
     * Picks a uniform index into the error text array; with three entries, nextInt(3) gives 0, 1
     * or 2. An empty array makes nextInt throw IllegalArgumentException. The text is set only if
     * the found view is a TextView.
     */
    private void setRandomErrorText(View errorView) {
        Resources resources = getContext().getResources();
        String[] errorTexts = resources.getStringArray(R.array.daily_needs_error_text);
        String randomText = errorTexts[new Random().nextInt(errorTexts.length)];
        View errorTextView = errorView.findViewById(R.id.dailyNeedsErrorRefreshText);
        if (errorTextView instanceof TextView) {
            ((TextView) errorTextView).setText(randomText);
        }
    }

    /**
     * Tracking is skipped when no provider is supplied.
     */
    private void trackWidgetView() {
        if (getAnalyticsProvider() != null) {
            getAnalyticsProvider().trackWidgetView();
        }
    }
}
