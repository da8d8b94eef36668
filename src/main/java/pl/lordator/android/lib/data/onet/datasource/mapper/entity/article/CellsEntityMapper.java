/*
 * Converts table Cell responses into CellEntity records. It copies text, header flag and spans,
 * turns the alignment string into an int code, and reduces the link object to its url. Bold and
 * italic are set only when the cell has a class string.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.CellEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.domain.article.model.block.table.Cell.Alignment;
import pl.lordator.lib.api.onet.response.detail.manifest.Cell;

public class CellsEntityMapper extends ListToRealmListMapper<Cell, CellEntity> {

	@NonNull
	@Override
	public CellEntity mapItem(@NonNull Cell obj) {
		CellEntity cellEntity = new CellEntity();
		cellEntity.setText(obj.getText());
		cellEntity.setHeader(obj.isHeader());
		cellEntity.setColSpan(obj.getColspan());
		cellEntity.setRowSpan(obj.getRowspan());
		cellEntity.setAlignment(getAlignment(obj.getAlignment()));
		cellEntity.setLink(obj.getLink() != null ? obj.getLink().getUrl() : null);

		if (obj.getClazz() != null) {
			// contains matches any substring, so a class such as "semibold" also sets bold.
			cellEntity.setBold(obj.getClazz().contains("bold"));
			cellEntity.setItalic(obj.getClazz().contains("italic"));
		}

		return cellEntity;
	}

	@Inject
	public CellsEntityMapper() {
	}

	// 0 = left (default), 1 = center, 2 = right
	@Alignment
	private int getAlignment(@Nullable String alignment) {
		// Matching is case-sensitive, so "Right" gives 0. Null is replaced by the text "null"
		// because switching on a null String throws; it then falls to the default 0.
		switch (alignment != null ? alignment : "null") {
			case "right":
				return 2;
			case "center":
				return 1;
			default:
				return 0;
		}
	}
}
