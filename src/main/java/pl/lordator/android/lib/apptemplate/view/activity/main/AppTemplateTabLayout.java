/*
 * A tab strip built from a list of Category objects, with per-tab text colors, logos and
 * background colors. setCategory must run before any tab is added or any page is scrolled: it
 * stores the categories and builds two lists that run alongside them, one background drawable and
 * one indicator color per category, falling back to resource defaults. addTab styles each tab from
 * its category's TabSettings. onDraw paints the background drawables behind the tab views, and a
 * pager listener changes the indicator color whenever a page comes to rest.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.TabSettings;
import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.toolkit.basic.L;

public class AppTemplateTabLayout extends TypefaceTabLayout implements TabLayout.OnTabSelectedListener
{

    /**
     * One entry per category, index-aligned with the tabs. Default entries share a single drawable
     * instance, which onDraw can safely reuse because it sets bounds right before each draw.
     */
    private List<ColorDrawable> colorDrawables;

    /**
     * Indicator colors, one per category, read by position when the pager settles.
     */
    private ArrayList<Integer> colors;

    private List<Category> categories;

    /**
     * The tab view strip; onDraw reads child positions from it to place each background.
     */
    private LinearLayout slidingTabIndicator;

    public AppTemplateTabLayout(Context context)
    {
        this(context, null);
    }

    public AppTemplateTabLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public AppTemplateTabLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // Registers itself as its own tab-selection listener.
        addOnTabSelectedListener(this);

        initializeSlidingTabIndicator();
    }

    private void initializeSlidingTabIndicator()
    {
        // Takes the first child only when it is a LinearLayout, and only once, since the field is
        // checked for null first.
        if (slidingTabIndicator == null && getChildAt(0) instanceof LinearLayout)
        {
            slidingTabIndicator = (LinearLayout) getChildAt(0);
        }
    }

    /**
     * Both parts must be non-empty and digits only. For example "16:9" passes, while "1.5:1" or
     * "-4:3" fail, and then the width is left alone.
     */
    private boolean isNumber(String[] settings)
    {
        return !TextUtils.isEmpty(settings[0])
            && !TextUtils.isEmpty(settings[1])
            && TextUtils.isDigitsOnly(settings[0])
            && TextUtils.isDigitsOnly(settings[1]);
    }

    private void setTabText(LabelTextView labelTextView, Category category, TabSettings settings, boolean isSelected)
    {
        if (!TextUtils.isEmpty(category.getTitle()))
        {
            labelTextView.setText(category.getTitle());
            setTextFont(labelTextView, isSelected);

            setTextColor(labelTextView, settings);
        }
    }

    /**
     * Sets width from the ratio and the current height with integer division. For example, ratio
     * "16:9" and height 90 give 16 * 90 / 9 = 160.
     */
    private void setTabWidth(@Nullable String logoRatio, SimpleDraweeView image)
    {
        if (!TextUtils.isEmpty(logoRatio))
        {
            String[] settings = logoRatio.split(":");
            if (isNumber(settings))
            {
                int height = image.getLayoutParams().height;
                image.getLayoutParams().width = Integer
                    .parseInt(settings[0]) * height / Integer.parseInt(settings[1]);
            }
        }
    }

    /**
     * Text that is empty or fails HexValidator leaves the view's existing color unchanged.
     */
    private void setTextColor(@NonNull final LabelTextView labelTextView, @NonNull TabSettings settings)
    {
        if (!TextUtils.isEmpty(settings.getTextColor()))
        {
            if (HexValidator.validate(settings.getTextColor()))
            {
                labelTextView.setTextColor(Color.parseColor(settings.getTextColor()));
            }
        }
    }

    /**
     * Takes the category at the same position, so categories must already hold at least position +
     * 1 entries. The custom layout is set before super.addTab, and the view is then fetched from
     * the tab. Without settings only the font is applied; with settings, the title and color are
     * applied only when the title is non-empty.
     */
    @Override
    public void addTab(@NonNull Tab tab, @IntRange(from = 0L) int position, boolean setSelected)
    {
        Category category = categories.get(position);
        TabSettings settings = category.getTabSettings();

        tab.setCustomView(R.layout.custom_tab_item);
        super.addTab(tab, position, setSelected);

        View tabView = tab.getCustomView();
        if (tabView != null)
        {
            final LabelTextView labelTextView = tabView.findViewById(R.id.tabText);
            if (settings == null)
            {
                setTextFont(labelTextView, setSelected);
            }
            else
            {
                setTabText(labelTextView, category, settings, setSelected);

                // The logo path runs only for a non-empty URL; the ratio then sizes the image
                // before it becomes visible.
                if (!TextUtils.isEmpty(settings.getLogoUrl()))
                {
                    String logoRatio = settings.getLogoRatio();

                    final SimpleDraweeView image = tabView.findViewById(R.id.image);
                    setTabWidth(logoRatio, image);

                    image.setVisibility(View.VISIBLE);

                    /*
                     * Once the logo has loaded, hide the tab text
                     */
                    BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>()
                    {
                        @Override
                        public void onFinalImageSet(
                            String id,
                            @Nullable ImageInfo imageInfo,
                            @Nullable Animatable animatable)
                        {
                            labelTextView.setVisibility(View.GONE);
                        }

                        // On failure the error is only logged, and the text label stays visible.
                        @Override
                        public void onFailure(String id, Throwable throwable)
                        {
                            L.e(throwable.getLocalizedMessage());
                        }
                    };
                    image.setController(Fresco.newDraweeControllerBuilder().setControllerListener(controllerListener)
                        .setUri(settings.getLogoUrl()).build());
                }
            }
        }
    }

    /**
     * Gives "" for a null or empty list or an index at or beyond the size; otherwise the
     * category's codename.
     */
    @NonNull
    public String getCategoryId(@IntRange(from = 0L) int index)
    {
        if (categories != null && !categories.isEmpty())
        {
            if (categories.size() > index)
            {
                return categories.get(index).getCodename();
            }
            else
            {
                return "";
            }
        }
        else
        {
            return "";
        }
    }

    /**
     * Same bounds handling as getCategoryId, returning the title instead.
     */
    public String getCategoryTitle(@IntRange(from = 0L) int index)
    {
        if (categories != null && !categories.isEmpty())
        {
            if (categories.size() > index)
            {
                return categories.get(index).getTitle();
            }
            else
            {
                return "";
            }
        }
        else
        {
            return "";
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // Each tab's drawable is given that tab view's edges, then painted before super.onDraw so
        // the tab layout's own drawing lands on top.
        if (slidingTabIndicator != null)
        {
            /*
             * draw custom background
             */
            for (int i = 0; i < slidingTabIndicator.getChildCount(); i++)
            {
                View view = slidingTabIndicator.getChildAt(i);

                if (colorDrawables.get(i) != null)
                {
                    ColorDrawable colorDrawable = colorDrawables.get(i);

                    colorDrawable.setBounds(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    colorDrawable.draw(canvas);
                }
            }
        }

        super.onDraw(canvas);
    }

    /**
     * Rebuilds both lists from scratch, adding exactly one entry per category, so index i always
     * matches category i.
     */
    public void setCategory(List<Category> categories)
    {
        this.categories = categories;

        colorDrawables = new ArrayList<>();
        colors = new ArrayList<>();

        ColorDrawable defaultLabelColorDrawable =
            new ColorDrawable(ContextCompat.getColor(getContext(), R.color.apptemplate_tab_background_color));
        @ColorInt Integer defaultColor =
            ContextCompat.getColor(getContext(), R.color.apptemplate_tab_indicator_color);

        for (Category category : categories)
        {
            TabSettings tabSettings = category.getTabSettings();

            if (tabSettings != null)
            {
                // A background color is used only when it is non-empty and passes HexValidator;
                // otherwise the shared default drawable is added.
                if (!TextUtils.isEmpty(tabSettings.getBackgroundColor()))
                {
                    if (HexValidator.validate(tabSettings.getBackgroundColor()))
                    {
                        colorDrawables
                            .add(new ColorDrawable(Color.parseColor(tabSettings.getBackgroundColor())));
                    }
                    else
                    {
                        colorDrawables.add(defaultLabelColorDrawable);
                    }
                }
                else
                {
                    colorDrawables.add(defaultLabelColorDrawable);
                }

                // Text colors follow the same rule as backgrounds, with the indicator resource
                // color as the fallback.
                if (!TextUtils.isEmpty(tabSettings.getTextColor()))
                {
                    if (HexValidator.validate(tabSettings.getTextColor()))
                    {
                        colors.add(Color.parseColor(tabSettings.getTextColor()));
                    }
                    else
                    {
                        colors.add(defaultColor);
                    }
                }
                else
                {
                    colors.add(defaultColor);
                }
            }
            else
            {
                colorDrawables.add(defaultLabelColorDrawable);
                colors.add(defaultColor);
            }
        }
    }

    /**
     * The listener is added before super.setupWithViewPager, and only for a non-null pager.
     */
    @Override
    public void setupWithViewPager(@Nullable final ViewPager viewPager)
    {
        if (viewPager != null)
        {
            viewPager.addOnPageChangeListener(new EmptyPageChangeListener()
            {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                {
                    // Any nonzero pixel offset means the page is still moving, so the color
                    // changes only when the page sits exactly at the position, taken from the
                    // colors list.
                    if (positionOffsetPixels != 0)
                    {
                        return;
                    }

                    setSelectedTabIndicatorColor(colors.get(position));
                }
            });
        }

        super.setupWithViewPager(viewPager);
    }
}
