/*
 * Converts a Manifest into a ContentEntity whose blocks are the manifest content's block list,
 * mapped by the injected BlockEntityMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;

public class ContentEntityMapper extends ListToRealmListMapper<Manifest, ContentEntity> {

	private final BlockEntityMapper blockEntityMapper;

	@NonNull
	@Override
	public ContentEntity mapItem(@NonNull Manifest manifest) {
		ContentEntity entity = new ContentEntity();
		// manifest.getContent() is dereferenced without a check, so a manifest lacking content
		// throws here.
		entity.setBlocks(blockEntityMapper.map(manifest.getContent().getBlocks()));
		return entity;
	}

	@Inject
	public ContentEntityMapper(BlockEntityMapper blockEntityMapper) {
		this.blockEntityMapper = blockEntityMapper;
	}
}
