/*
 * Fills the shared metadata views of a news list row from a list model: image, date, category,
 * comment count, authors, paid marker and lead. inflate must run first. It looks up each view in
 * the row, creates the nested renderer from the factory and inflates the background renderer. Any
 * view may be absent from a given layout, so every render step checks for null. render then
 * applies each step in turn, passes the item to the background renderer and finally hands it to
 * the factory-supplied renderer, which can fill further views in the same row.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;

public class CustomDataRenderer implements DataRenderer {

	@Nullable
	private UrlDrawView imageView;

	@Nullable
	private TextView dateView;

	@Nullable
	private TextView categoryView;

	@Nullable
	private TextView commentsView;

	@Nullable
	private TextView authorsView;

	@Nullable
	private LabelTextView titleView;

	@Nullable
	private View plusContentView;

	@Nullable
	private TextView leadView;

	@NonNull
	private final DataRendererFactory dataRendererFactory;

	/**
	 * Obtained from the factory in inflate and null until then, which is why render checks it.
	 */
	@Nullable
	private DataRenderer dataRenderer;

	@NonNull
	private final DateMapper dateMapper;

	@NonNull
	private final AppConfiguration appConfiguration;

	@NonNull
	private final BackgroundRenderer backgroundRenderer;

	/**
	 * When null, the paid marker is never shown.
	 */
	@Nullable
	private PaidContentVerifier paidContentVerifier;

	public CustomDataRenderer(@NonNull final DateMapper dateMapper,
	                          @NonNull final DataRendererFactory dataRendererFactory,
	                          @NonNull final AppConfiguration appConfiguration,
	                          @Nullable final PaidContentVerifier paidContentVerifier) {
		this.dateMapper = dateMapper;
		this.dataRendererFactory = dataRendererFactory;
		this.appConfiguration = appConfiguration;
		this.paidContentVerifier = paidContentVerifier;
		this.backgroundRenderer = new BackgroundRenderer(appConfiguration);
	}

	@Override
	public void inflate(final View itemView) {
		titleView = (LabelTextView) itemView.findViewById(R.id.item_title);
		imageView = (UrlDrawView) itemView.findViewById(R.id.item_image);
		dateView = (TextView) itemView.findViewById(R.id.item_date);
		categoryView = (TextView) itemView.findViewById(R.id.item_category);
		commentsView = (TextView) itemView.findViewById(R.id.item_comments);
		authorsView = (TextView) itemView.findViewById(R.id.item_authors);
		plusContentView = itemView.findViewById(R.id.item_content_plus);
		leadView = (TextView) itemView.findViewById(R.id.item_lead);
		// Requested once per inflate and bound to this row's views before the background renderer
		// inflates.
		dataRenderer = dataRendererFactory.createDataRenderer();
		dataRenderer.inflate(itemView);
		backgroundRenderer.inflate(itemView);
	}

	@Override
	public void render(final BaseSneakPeekModel item) {
		renderImage(item);
		renderDate(item);
		renderExtraInfo(item);
		renderComments(item);
		renderAuthors(item);
		renderPlusContent(item);
		renderLead(item);
		backgroundRenderer.render(item);
		if (dataRenderer != null) {
			dataRenderer.render(item);
		}
	}

	// Without a dedicated plus view the marker is shown as the title's start image.
	private void renderPlusContent(final BaseSneakPeekModel item) {
		final boolean canShowPlus = canShowPlus(item);
		if (plusContentView == null) {
			if (titleView != null) {
				titleView.setDisplayStartImage(canShowPlus);
			}
		} else {
			plusContentView.setVisibility(canShowPlus ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * True only when a verifier was supplied, the configuration enables the paid indicator and the
	 * verifier reports the item's flags as paid.
	 */
	private boolean canShowPlus(@NonNull final BaseSneakPeekModel item) {
		if (paidContentVerifier == null) {
			return false;
		}
		return appConfiguration.isPaidIndicatorEnabled()
				&& paidContentVerifier.isPaidListItem(item.getFlags());
	}

	private void renderImage(@NonNull final BaseSneakPeekModel item) {
		if (imageView != null) {
			imageView.setImageUrl(item.getImage());
		}
	}

	private void renderAuthors(@NonNull final BaseSneakPeekModel item) {
		if (authorsView != null) {
			// Authors come first, then content sources.
			List<String> allAuthors = getAuthors(item);
			// Stays empty when there are no authors or sources, so the view is cleared instead of
			// keeping a reused row's text.
			SpannableString authorsText = new SpannableString("");
			if (!allAuthors.isEmpty()) {
				// Drops empty names, the configured logo app name and any configured filtered
				// author, then joins the rest with commas; e.g. ["Anna", "", "Src"] becomes "Anna,
				// Src". If every name is dropped the joined text is empty, but the prefix is still
				// shown.
				final String authors = Stream.of(allAuthors)
						.filter(CustomDataRenderer::isNotEmpty)
						.filter(s -> isNotAppName(this, s))
						.filter(s -> isAuthorAllowed(this, s))
						.collect(Collectors.joining(", "));
				final String prefix = authorsView.getResources()
						.getString(R.string.apptemplate_authors_prefix);
				if (!TextUtils.isEmpty(prefix)) {
					authorsText = new SpannableString(prefix + " " + authors);
					// With prefix "By" and authors "Anna, Src" the text is "By Anna, Src" (length
					// 12): range [0,2) is normal and [2,12) is bold, so the separating space is
					// bold too.
					authorsText.setSpan(new StyleSpan(Typeface.NORMAL),
							0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					authorsText.setSpan(new StyleSpan(Typeface.BOLD),
							prefix.length(), authorsText.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					authorsText = new SpannableString(authors);
				}
			}

			authorsView.setText(authorsText);
		}
	}

	@NonNull
	private List<String> getAuthors(final @NonNull BaseSneakPeekModel item) {
		List<String> allAuthors = new ArrayList<>();
		if (item.getAuthors() != null && !item.getAuthors().isEmpty()) {
			allAuthors.addAll(item.getAuthors());
		}
		if (item.getContentSources() != null && !item.getContentSources().isEmpty()) {
			allAuthors.addAll(item.getContentSources());
		}
		return allAuthors;
	}

	private void renderDate(@NonNull final BaseSneakPeekModel model) {
		if (dateView != null) {
			String date = getDate(model);
			String dateLastModified = model.getDateLastModified();
			// The mapper gets both the creation date (null when empty) and the last-modified date
			// and produces the shown text.
			date = dateMapper.map(date, dateLastModified);
			dateView.setText(date);
		}
	}

	@Nullable
	private String getDate(@NonNull final BaseSneakPeekModel model) {
		String publicationDate = null;
		if (!TextUtils.isEmpty(model.getDateCreated())) {
			publicationDate = model.getDateCreated();
		}
		return publicationDate;
	}


	private void renderExtraInfo(@NonNull final BaseSneakPeekModel model) {
		final String extraInfo = model.getExtraInfo();
		// The category is shown only when the extra info is exactly "category" and a canonical
		// category exists; any other extra info hides it.
		if (categoryView != null && extraInfo != null
				&& extraInfo.equals("category")) {
			final String canonicalCategory = model.getCanonicalCategory();
			if (TextUtils.isEmpty(canonicalCategory)) {
				categoryView.setVisibility(View.GONE);
			} else {
				categoryView.setVisibility(View.VISIBLE);
				renderCanonicalCategory(canonicalCategory);
			}
		} else {
			if (categoryView != null) {
				categoryView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Called only after categoryView was checked to be non-null. The text is upper-cased in the
	 * device's default locale.
	 */
	private void renderCanonicalCategory(@Nullable final String category) {
		final String canonicalCategory =
				Optional.ofNullable(category).orElse("");
		categoryView.setText(canonicalCategory.toUpperCase(Locale.getDefault()));
	}

	private void renderComments(@NonNull final BaseSneakPeekModel model) {
		// A null count hides the view, while zero is still shown as "0".
		final Integer commentsCount = model.getCommentsCount();
		if (commentsView == null) {
			return;
		}
		if (commentsCount != null) {
			showCommentsCount(model);
		} else {
			commentsView.setVisibility(View.GONE);
		}
	}

	private void showCommentsCount(@NonNull final BaseSneakPeekModel model) {
		commentsView.setVisibility(View.VISIBLE);
		commentsView.setText(String.valueOf(model.getCommentsCount()));
		// The listener is replaced on every render, so it always captures the current model. The
		// view's context is cast to Activity, so the row must be hosted in one. The click opens
		// the article's comment page in a web view titled with the comments string and the item
		// title.
		commentsView.setOnClickListener(v -> {
			final WeakReference<Activity> activityRef = new WeakReference<>((Activity) v.getContext());
			activityRef.get().startActivity(WebViewActivity.createWebViewComment(activityRef.get(),
					model.getArticleUrl(), activityRef.get().getResources().getString(R.string.comments),
					model.getTitle()));
		});
	}

	private void renderLead(BaseSneakPeekModel model) {
		// Only horizontal models carry a lead; for any other model type the lead view is left
		// untouched.
		if (leadView != null && model instanceof SneakPeekHorizontalModel) {
			SneakPeekHorizontalModel horizontalModel = (SneakPeekHorizontalModel) model;
			String lead = horizontalModel.getLead();
			if (!TextUtils.isEmpty(lead)) {
				leadView.setText(lead);
				leadView.setVisibility(View.VISIBLE);
			} else {
				leadView.setVisibility(View.GONE);
			}
		}
	}

	private static boolean isNotEmpty(final String string) {
		return !TextUtils.isEmpty(string);
	}

	/**
	 * Static helpers that take the renderer explicitly; renderAuthors uses them as filters.
	 */
	static boolean isNotAppName(CustomDataRenderer customDataRenderer, final String authorName) {
		return !authorName.equals(customDataRenderer.appConfiguration.getLogoAppName());
	}

	static boolean isAuthorAllowed(CustomDataRenderer customDataRenderer, final String authorName) {
		return customDataRenderer.isAuthorNotFiltered(authorName);
	}

	// Authors listed in the configuration's filter are hidden.
	private boolean isAuthorNotFiltered(final String authorName) {
		// A null filter list yields an empty stream, so every author passes.
		return !Stream.ofNullable(appConfiguration.getFilterAuthors())
				.anyMatch(authorName::equals);
	}
}
