/*
 * Abstract horizontal header bar with a title section built by a pluggable factory and a row of
 * icon actions. The styled text seeds the header model. After inflation, the factory comes from
 * the library configuration or falls back to a default. updateHeaderViews rebuilds both sections
 * whenever the model, the actions or the factory change. Subclasses name the widget type that is
 * passed to the factory. A progress bar, created once in the constructor, can temporarily replace
 * the action row.
 */
package pl.lordator.lib.dailyneeds.core.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import pl.lordator.dailyneeds.core.R;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import pl.lordator.lib.dailyneeds.core.HeaderTitleSectionViewFactory;
import pl.lordator.lib.dailyneeds.core.internal.ioc.Injector;
import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsHeaderModel;
import pl.lordator.lib.dailyneeds.core.view.DefaultHeaderTitleSectionViewFactory;

import rx.functions.Action0;
import rx.functions.Action1;

public abstract class DailyNeedsHeaderView extends LinearLayout {

    @Nullable
    private String headerText;
    /**
     * The tag marks the title view so a rebuild removes only that view and leaves any other
     * children of the container in place.
     */
    private String headerViewTag = "headerViewTag";
    /**
     * Null until onFinishInflate. Every method that touches it first checks for null or runs after
     * inflation.
     */
    @Nullable
    private LinearLayout headerActionsContainer;
    /**
     * The view keeps its own list; setHeaderActions copies into it rather than keeping the
     * caller's list.
     */
    private List<HeaderAction> headerActions = new ArrayList<>();
    private HeaderTitleSectionViewFactory headerTitleSectionViewFactory;
    private DailyNeedsHeaderModel dailyNeedsHeaderModel;
    private FrameLayout titleSectionContainer;
    private Action0 onTitleSectionClickedListener;
    private ProgressBar progressBar;

    public DailyNeedsHeaderView(Context context) {
        this(context, null);
    }

    public DailyNeedsHeaderView(Context context, @Nullable AttributeSet attrs) {
        // Defaults to the DailyNeedsHeaderStyle theme attribute.
        this(context, attrs, R.attr.DailyNeedsHeaderStyle);
    }

    public DailyNeedsHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // _DailyNeedsHeaderDefaultStyle applies when the theme sets no header style.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DailyNeedsHeaderView, defStyleAttr,
                R.style._DailyNeedsHeaderDefaultStyle);
        readStyledAttributes(a);
        a.recycle();
        // Runs after the attributes are read, so headerText is known when the model is seeded.
        initialize();
    }

    public abstract String getWidgetType();

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The layout is attached to this view. A null factory from the configuration falls back to
        // the default factory.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.daily_needs_core_header, this, true);
        headerTitleSectionViewFactory = Injector.dailyNeedsConfiguration(getContext())
                .getHeaderTitleSectionViewFactory();
        if (headerTitleSectionViewFactory == null) {
            headerTitleSectionViewFactory = new DefaultHeaderTitleSectionViewFactory();
        }

        titleSectionContainer = view.findViewById(R.id.title_section_container);
        titleSectionContainer.setOnClickListener(this::onTitleSectionClicked);
        headerActionsContainer = view.findViewById(R.id.action_view_container);
        // The first build uses the model and any actions set before inflation.
        updateHeaderViews();
    }

    /**
     * A null list leaves no actions. Before inflation both containers are null, so the rebuild
     * does nothing and the stored actions show up in onFinishInflate.
     */
    public void setHeaderActions(List<HeaderAction> headerActions) {
        this.headerActions.clear();
        if (headerActions != null) {
            this.headerActions.addAll(headerActions);
        }
        updateHeaderViews();
    }

    public void setOnTitleSectionClickedListener(Action0 onTitleSectionClickedListener) {
        this.onTitleSectionClickedListener = onTitleSectionClickedListener;
    }

    /**
     * Throws if called before onFinishInflate. An equal factory skips the rebuild.
     */
    public void setTitleSectionViewFactory(HeaderTitleSectionViewFactory headerTitleSectionViewFactory) {
        if (titleSectionContainer == null) {
            throw new IllegalStateException("View wasn't initialized from XML");
        }
        if (!this.headerTitleSectionViewFactory.equals(headerTitleSectionViewFactory)) {
            this.headerTitleSectionViewFactory = headerTitleSectionViewFactory;
            updateHeaderViews();
        }
    }

    /**
     * Clearing the row also removes the progress bar if it was already shown, so repeated calls do
     * not add it twice. The actions return on the next updateHeaderViews.
     */
    public void showLoadingProgressBar() {
        if (headerActionsContainer != null) {
            removeOldHeaderActions();
            headerActionsContainer.addView(progressBar);
        }
    }

    /**
     * Actions whose icon resource is 0 are left out.
     */
    private void addHeaderActions() {
        Stream.of(headerActions)
                .filter(DailyNeedsHeaderView::hasIconResource)
                .forEach(this::addHeaderAction);
    }


    /**
     * The factory receives the widget type, the current model, an inflater and the container as
     * parent. The view is tagged before it is added so the next rebuild can find it.
     */
    private void addHeaderTitleSection() {
        View titleView = headerTitleSectionViewFactory
                .getTitleSectionView(getWidgetType(), dailyNeedsHeaderModel, LayoutInflater.from(getContext()),
                        titleSectionContainer);
        titleView.setTag(headerViewTag);
        titleSectionContainer.addView(titleView);
    }

    @NonNull
    private ImageView createHeaderActionView(HeaderAction headerAction) {
        // The layout is inflated with this view as its layout parent but is not attached; only its
        // icon view is used.
        ImageView actionIcon = (ImageView) LayoutInflater.from(getContext())
                .inflate(R.layout.daily_needs_core_header_action, DailyNeedsHeaderView.this, false)
                .findViewById(R.id.header_action_item);
        actionIcon.setImageResource(headerAction.getIconResource());
        // Actions without a callback get no click listener.
        if (headerAction.getItemClickedCallback() != null) {
            actionIcon.setOnClickListener(v -> onHeaderActionClicked(headerAction, v));
        }
        return actionIcon;
    }

    /**
     * Called once from initialize, so the same bar is reused on every showLoadingProgressBar call.
     */
    private ProgressBar inflateProgress() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.daily_needs_core_header_loading, DailyNeedsHeaderView.this, false);
        return view.findViewById(R.id.header_progress_bar);
    }

    private void initialize() {
        setOrientation(HORIZONTAL);
        // The title comes from the XML text, which is null when the attribute is absent.
        dailyNeedsHeaderModel = new DailyNeedsHeaderModel();
        dailyNeedsHeaderModel.title = headerText;
        progressBar = inflateProgress();
    }

    private static boolean hasIconResource(HeaderAction headerAction) {
        return headerAction.getIconResource() != 0;
    }

    private void addHeaderAction(HeaderAction headerAction) {
        if (headerAction.getIconResource() != 0) {
            headerActionsContainer.addView(createHeaderActionView(headerAction));
        }
    }

    /**
     * Passes the action's id to its callback.
     */
    private static void onHeaderActionClicked(HeaderAction headerAction, View v) {
        headerAction.getItemClickedCallback().call(headerAction.getId());
    }

    private void onTitleSectionClicked(View view) {
        if (onTitleSectionClickedListener != null) {
            onTitleSectionClickedListener.call();
        }
    }

    private void readStyledAttributes(TypedArray a) {
        Drawable backgroundDrawable = a.getDrawable(R.styleable.DailyNeedsHeaderView_android_background);
        ViewCompat.setBackground(this, backgroundDrawable);

        headerText = a.getString(R.styleable.DailyNeedsHeaderView_android_text);
    }

    private void removeOldHeaderActions() {
        headerActionsContainer.removeAllViews();
    }

    private void removeOldHeaderTitleSection() {
        View oldTitleSection = titleSectionContainer.findViewWithTag(headerViewTag);
        if (oldTitleSection != null) {
            titleSectionContainer.removeView(oldTitleSection);
        }
    }

    /**
     * Each section is rebuilt only once its container exists. The title is removed and re-added;
     * the actions row is cleared and refilled.
     */
    private void updateHeaderViews() {
        if (titleSectionContainer != null) {
            removeOldHeaderTitleSection();
            addHeaderTitleSection();
        }
        if (headerActionsContainer != null) {
            removeOldHeaderActions();
            addHeaderActions();
        }
    }

    /**
     * Replaces the model and rebuilds at once, so the factory receives the new model.
     */
    public void updateHeaderView(DailyNeedsHeaderModel headerModel) {
        dailyNeedsHeaderModel = headerModel;
        updateHeaderViews();
    }

    /**
     * Value object for one header icon. The id is passed to the callback on click, and an icon
     * resource of 0 hides the action.
     */
    @Builder
    @Getter
    @AllArgsConstructor
    public static class HeaderAction {

        private int id;
        private String label;
        @DrawableRes
        private int iconResource;
        private Action1<Integer> itemClickedCallback;

    }
}
