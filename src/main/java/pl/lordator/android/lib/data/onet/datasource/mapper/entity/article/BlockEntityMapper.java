package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper;
import pl.lordator.android.lib.data.onet.util.AndroidVersionUtil;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Parameters;
import pl.lordator.lib.api.onet.response.base.PublicationId;
import pl.lordator.lib.api.onet.response.base.Size;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.Data;
import pl.lordator.lib.api.onet.response.detail.manifest.LinksData;
import pl.lordator.lib.api.onet.response.detail.manifest.Row;
import pl.lordator.lib.api.onet.response.detail.manifest.Style;

import rx.Observable;

public class BlockEntityMapper extends ListToRealmListMapper<Blocks, BlockEntity> {

	private static final String PROMOTION_FRAME = "promotionFrame";

	@NonNull
	private final PublicationIdEntityMapper publicationIdEntityMapper;

	@NonNull
	private final ImageEntityMapper imageEntityMapper;

	@NonNull
	private final StyleEntityMapper styleEntityMapper;

	@NonNull
	private final ListEntityMapper listEntityMapper;

	@NonNull
	private final UuidEntityMapper uuidEntityMapper;

	@NonNull
	private final RowsEntityMapper rowsEntityMapper;

	/**
	 * Type and uuid are always copied. Every other field is filled only when getData() is
	 * non-null, so a block without data yields an entity carrying just those two.
	 */
	@NonNull
	@Override
	public BlockEntity mapItem(@NonNull Blocks obj) {
		BlockEntity blockEntity = new BlockEntity();
		blockEntity.setType(obj.getType());
		blockEntity.setUuid(obj.getUuid());

		final Data data = obj.getData();
		if (data != null) {
			blockEntity.setUuidData(data.getUuid());
			blockEntity.setText(data.getText());
			blockEntity.setCaption(data.getCaption());
			blockEntity.setUrl(data.getUrl());
			blockEntity.setEmbedUrl(data.getMobileEmbedUrl());
			blockEntity.setImage(mapImageEntity(data.getImage()));
			blockEntity.setPublicationId(mapPublicationIdEntity(data.getPublicationId()));
			blockEntity.setAudioStreamUrl(getAudioStreamUrl(data));
			blockEntity.setStyle(mapStyleEntity(data.getStyle()));
			blockEntity.setFrameType(mapFrameType(data.getFrameType(), data.getType()));
			blockEntity.setLines(mapLinesEntity(data));
			blockEntity.setCopyright(mapCopyright(data.getCopyright()));
			blockEntity.setRows(mapRows(data.getRows()));
			blockEntity.setAlignment(data.getAlignment());
			blockEntity.setLevel(data.getLevel());
			blockEntity.setTargetUrl(data.getTarget() != null ? data.getTarget().getUrl() : null);
			// Parameters are checked here because mapEmbedCode dereferences them without its own
			// null check.
			if (data.getParameters() != null) {
				blockEntity.setEmbededCode(mapEmbedCode(data.getParameters()));
			}

			// Without a size, the width and height setters are not called at all.
			final Size size = data.getSize();
			if (size != null) {
				blockEntity.setImageWidth(size.getWidth());
				blockEntity.setImageHeight(size.getHeight());
			}
			// hasContextFrame dereferences obj.getData(), so this call must stay inside the data
			// != null branch.
			if (hasContextFrame(obj)) {
				blockEntity.setContextFrameEntity(createContextFrameEntity(data));
			}
		}
		return blockEntity;
	}

	@Inject
	public BlockEntityMapper(
			@NonNull PublicationIdEntityMapper publicationIdEntityMapper,
			@NonNull ImageEntityMapper imageEntityMapper,
			@NonNull StyleEntityMapper styleEntityMapper,
			@NonNull ListEntityMapper listEntityMapper,
			@NonNull UuidEntityMapper uuidEntityMapper,
			@NonNull RowsEntityMapper rowsEntityMapper) {
		this.publicationIdEntityMapper = publicationIdEntityMapper;
		this.imageEntityMapper = imageEntityMapper;
		this.styleEntityMapper = styleEntityMapper;
		this.listEntityMapper = listEntityMapper;
		this.uuidEntityMapper = uuidEntityMapper;
		this.rowsEntityMapper = rowsEntityMapper;
	}

	/**
	 * Lines take precedence over listItems. When both are present only lines are mapped, and with
	 * neither the result is null.
	 */
	@Nullable
	private RealmList mapLinesEntity(@NonNull Data data) {
		if (data.getLines() != null) {
			return listEntityMapper.map(data.getLines());
		} else if (data.getListItems() != null) {
			return listEntityMapper.map(data.getListItems());
		}

		return null;
	}

	/**
	 * Falls back to the data's type when frameType is null or empty. For example, frameType ""
	 * with type "quote" gives "quote".
	 */
	@Nullable
	private String mapFrameType(@Nullable String frameType, String type) {
		return TextUtils.isEmpty(frameType) ? type : frameType;
	}

	/**
	 * An empty row list is treated like null and yields null rather than an empty RealmList.
	 */
	@Nullable
	private RealmList mapRows(@Nullable List<Row> rows) {
		if (rows != null && !rows.isEmpty()) {
			return rowsEntityMapper.map(rows);
		}
		return null;
	}

	@Nullable
	private StyleEntity mapStyleEntity(@Nullable Style style) {
		return style == null ? null : styleEntityMapper.mapItem(style);
	}

	@Nullable
	private ImageEntity mapImageEntity(@Nullable Image image) {
		return image == null ? null : imageEntityMapper.mapItem(image);
	}

	@Nullable
	private PublicationIdEntity mapPublicationIdEntity(@Nullable PublicationId publicationId) {
		return publicationId == null ? null : publicationIdEntityMapper.mapItem(publicationId);
	}

	@Nullable
	private UuidEntity mapCopyright(@Nullable Uuid copyright) {
		return copyright == null ? null : uuidEntityMapper.mapItem(copyright);
	}

	/**
	 * The camel-case getter wins whenever it is non-null, even if it holds an empty string.
	 * getEmbed_code() is read only when it is null.
	 */
	@Nullable
	private String mapEmbedCode(Parameters parameters) {
		return parameters.getEmbedCode() != null ? parameters.getEmbedCode() : parameters.getEmbed_code();
	}

	/**
	 * Returns null when the version check reports a level below KitKat; otherwise returns the
	 * data's audio stream url unchanged.
	 */
	@Nullable
	private String getAudioStreamUrl(@NonNull Data data) {
		if (AndroidVersionUtil.isBelowApiLevel(Build.VERSION_CODES.KITKAT)) {
			return null;
		}
		return data.getAudio_stream_url();
	}

	/**
	 * The type comparison is exact and case-sensitive. The data url must also be non-empty.
	 */
	private boolean hasContextFrame(Blocks block) {
		return block.getType().equals(PROMOTION_FRAME) && !TextUtils.isEmpty(block.getData().getUrl());
	}

	/**
	 * Observable.from with no scheduler emits synchronously inside subscribe, so links is filled
	 * before the builder reads it. A null links list leaves it empty rather than null.
	 */
	private ContextFrameEntity createContextFrameEntity(Data data) {
		String title = mapContextFrameTitle(data.getText(), data.getCaption());
		String description = mapContextFrameDescription(data.getText(), data.getCaption(), data.getDescription());
		RealmList<PromoLinkEntity> links = new RealmList<>();
		String image = data.getImage() != null ? data.getImage().getUrl() : null;

		if(data.getLinks() != null) {
			Observable.from(data.getLinks())
					.filter(BlockEntityMapper::hasUrl)
					.filter(linksData -> mapLinksData(this, title, linksData))
					.map(linksData -> buildPromoLink(linksData))
					.subscribe(promoLinkEntity -> links.add(promoLinkEntity));
		}

		ContextFrameEntity frameEntity = ContextFrameEntity
				.builder()
				.url(data.getUrl())
				.imageUrl(image)
				.description(description)
				.title(title)
				.links(links)
				.build();

		return frameEntity;
	}

	/**
	 * A non-empty caption wins. Text is used only when caption is null, not when it is "". For
	 * example, caption null with text " Hi " gives "Hi", while caption "" with text "Hi" gives
	 * null.
	 */
	private String mapContextFrameTitle(String text, String caption) {
		if (caption == null && !TextUtils.isEmpty(text)) {
			return text.trim();
		}
		return !TextUtils.isEmpty(caption) ? caption.trim() : null;
	}

	/**
	 * An explicit description wins. Otherwise text is used only when text and caption are both
	 * non-empty and differ ignoring case. So text "News" with caption "news" gives null, but with
	 * caption "Photo" it gives "News".
	 */
	private String mapContextFrameDescription(String text, String caption, String description) {
		if (!TextUtils.isEmpty(description)) {
			return description.trim();
		}
		if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(caption) && !caption.equalsIgnoreCase(text)) {
			return text.trim();
		}
		return null;
	}

	/**
	 * A link is kept only when its title is non-empty and differs from the frame title. A null
	 * frame title keeps every titled link.
	 */
	public static Boolean mapLinksData(BlockEntityMapper mapper, String title, LinksData linksData) {
		return !TextUtils.isEmpty(linksData.getTitle()) && mapper.isNotEqualWithCaption(title, linksData);
	}

	public static Boolean hasUrl(LinksData linksData) {
		return !TextUtils.isEmpty(linksData.getUrl());
	}

	/**
	 * The title is trimmed unchecked; this is reached only after mapLinksData has confirmed the
	 * title is non-empty.
	 */
	public static PromoLinkEntity buildPromoLink(LinksData links) {
		return PromoLinkEntity.builder()
				.title(links.getTitle().trim())
				.url(links.getUrl())
				.build();
	}

	/**
	 * Comparison uses lowercasing in the default locale. The frame title was already trimmed by
	 * mapContextFrameTitle, so link title " Sport " matches frame title "sport" and is dropped.
	 */
	private boolean isNotEqualWithCaption(String caption, LinksData links) {
		return caption == null || !links.getTitle().trim().toLowerCase(Locale.getDefault()).equals(caption.toLowerCase(Locale.getDefault()));
	}
}
