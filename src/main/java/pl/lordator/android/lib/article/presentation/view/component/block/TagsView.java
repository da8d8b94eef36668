/*
 * Renders an article's tags as clickable chips in a single TextView. render keeps only tags with a
 * non-empty name, display name and uuid, and takes their names from TagUtil. It appends each name
 * upper-cased and padded with narrow no-break spaces, covered by a styling TagSpan (from the
 * delegate when one is set) and a ClickableSpan. A click reads the chip text back out of the
 * TextView, strips the padding and finds the Tag by case-insensitive name before notifying the
 * listener. The delegate is read when spans are built, so it must be set before render, while the
 * listener is read at click time.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.tags.TagSpan;
import pl.lordator.android.lib.domain.article.model.Tag;
import pl.lordator.android.lib.domain.article.model.TagUtil;

public class TagsView extends LinearLayout implements SectionView<ArticleModel> {

    /**
     * Both chip colors are resolved once from resources in the constructor and given to every
     * TagSpan.
     */
    private final int backgroundColor;

    private final int textColor;

    private TagViewClickListener tagsViewClickListener;

    private ArticleConfiguration.TagSpanDelegate tagSpanDelegate;

    /**
     * Stays null when the layout gives no typeface attribute or the asset cannot be loaded, and
     * that null is then passed to TagSpan.init.
     */
    Typeface typeface = null;

    private final int lineHeight = 8;

    private TextView spannedText;

    /**
     * Two U+202F narrow no-break spaces pad each name inside its chip, and the click handler
     * removes exactly this pair to get the name back.
     */
    private final String nbspSpacing = "\u202F\u202F";

    private final Locale locale = Locale.getDefault();

    public TagsView(Context context) {
        this(context, null);
    }

    public TagsView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsView(final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_block_tags_text, this);
        spannedText = findViewById(R.id.article_block_tags_text);
        // Needed for ClickableSpan.onClick to receive taps on the text.
        spannedText.setMovementMethod(LinkMovementMethod.getInstance());
        textColor = ContextCompat.getColor(context, R.color.article_tag_text_color);
        backgroundColor = ContextCompat.getColor(context, R.color.article_tag_background);
        initTagTypeface(context, attrs);
    }

    public interface TagViewClickListener {
        void onClickTag(Tag tag);
    }

    @Override
    public void render(@NonNull ArticleModel articleModel) {
        final SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        MetaModel metaModel = articleModel.getMeta();
        // With no meta, or no tags left after filtering, the previously rendered text is left in
        // place.
        if (metaModel == null) {
            return;
        }
        final List<Tag> tags = filterTags(metaModel.getTags());
        List<String> names = TagUtil.getNames(tags);
        // filterTags never returns null, so in effect this only checks for an empty list.
        if (tags != null && !tags.isEmpty()) {
            for (String name : names) {
                appendTagSpan(tags, stringBuilder, name);
            }
            spannedText.setText(stringBuilder);
        }
    }

    private void appendTagSpan(List<Tag> tags, SpannableStringBuilder stringBuilder, String name) {
        // Example: the tag "sport" becomes the padding, then "SPORT", then the padding, 9
        // characters in all, upper-cased with the default locale.
        final StringBuilder nameBuilder = new StringBuilder(nbspSpacing);
        nameBuilder.append(name.toUpperCase(locale));
        nameBuilder.append(nbspSpacing);
        stringBuilder.append(nameBuilder.toString());
        TagSpan tagSpan;
        if(tagSpanDelegate == null) {
            tagSpan = new TagSpan();
        } else {
            tagSpan = tagSpanDelegate.create();
        }

        tagSpan.init(lineHeight, textColor, backgroundColor, typeface);
        // The range runs from length minus chip length to length, since the added and subtracted
        // terms cancel. For example, with 11 characters already present and a 9-character chip,
        // both spans cover 11 to 20.
        stringBuilder.setSpan(tagSpan, stringBuilder.length() - nameBuilder.length(), stringBuilder.length() - nameBuilder.length() + nameBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The span's own range in the widget's text gives the upper-cased name, which is
                // why the lookup ignores case.
                final String data = getTagNameFromClickedSpan((TextView) widget);
                final Tag tag = TagUtil.findByNameIgnoreCase(tags, data);
                if (tagsViewClickListener != null && tag != null) {
                    tagsViewClickListener.onClickTag(tag);
                }
            }

            @NonNull
            private String getTagNameFromClickedSpan(@NonNull TextView widget) {
                final Spanned spannableStringBuilder = (Spanned) widget.getText();
                return spannableStringBuilder.subSequence(spannableStringBuilder.getSpanStart(this), spannableStringBuilder.getSpanEnd(this))
                        .toString()
                        .replaceAll("\u202F\u202F", "");
            }
        };
        stringBuilder.setSpan(clickableSpan, stringBuilder.length() - nameBuilder.length(), stringBuilder.length() - nameBuilder.length() + nameBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two ordinary spaces, outside both spans, separate the chips and are not clickable.
        stringBuilder.append("  ");

    }

    /**
     * A null list yields an empty one, and tags missing any of the three fields are dropped.
     */
    private List<Tag> filterTags(final List<Tag> initialList) {
        final List<Tag> tags = new ArrayList<>();
        if (initialList == null) {
            return tags;
        }
        for (final Tag tag : initialList) {
            if (!TextUtils.isEmpty(tag.getName()) && !TextUtils.isEmpty(tag.getDisplayName()) && !TextUtils.isEmpty(tag.getUuid())) {
                tags.add(tag);
            }
        }
        return tags;
    }

    /**
     * Loads the tag typeface from the font asset path given in the view attributes.
     *
     * @param context  current context
     * @param newFont  view attributes holding the font asset path
     */
    private void initTagTypeface(Context context, AttributeSet newFont) {
        TypedArray styledAttributes = context.obtainStyledAttributes(newFont, R.styleable.FontText);
        String fontName = styledAttributes.getString(R.styleable.FontText_typeface);
        styledAttributes.recycle();

        if (fontName != null) {
            try {
                // createFromAsset throws a RuntimeException for a missing or unreadable asset. The
                // exception is swallowed and the typeface stays null.
                Typeface typefaceFromAssetTag = Typeface.createFromAsset(context.getAssets(), fontName);
                if (typefaceFromAssetTag != null) {
                    typeface = typefaceFromAssetTag;
                }
            } catch (RuntimeException e) {
            }
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
    }

    @Override
    public void restoreState(@Nullable Bundle state) {
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        // Not implemented
    }

    /**
     * Clears the TextView reference, so render must not be called after destroy.
     */
    @Override
    public void destroy() {
        typeface = null;
        tagsViewClickListener = null;
        spannedText = null;
    }

    public void setTagsViewClickListener(final TagViewClickListener tagsViewClickListener) {
        this.tagsViewClickListener = tagsViewClickListener;
    }

    /**
     * Takes effect for chips built by later render calls.
     */
    public void setTagSpanDelegate(ArticleConfiguration.TagSpanDelegate tagSpanDelegate) {
        this.tagSpanDelegate = tagSpanDelegate;
    }
}
