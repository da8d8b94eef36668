/*
 * Turns a whole list of TitleExtrasEntity into a list of domain TitleExtras in one mapItem call,
 * so the item type here is itself a list. Each entry's code, name, uuid and text are copied
 * through mapSingleItem. A null input list gives an empty list rather than null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TitleExtrasEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.TitleExtras;

public class TitleExtrasArticleDomainMapper extends RealmListToListMapper<List<TitleExtrasEntity>, List<TitleExtras>> {

    @Nullable
    @Override
    public List<TitleExtras> mapItem(@Nullable List<TitleExtrasEntity> titleExtrasEntityList) {
        // Keeps the source order; any null result from mapSingleItem is dropped before the list is
        // collected.
        if (titleExtrasEntityList != null) {
            return titleExtrasEntityList.stream()
                    .map(this::mapSingleItem)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        }
        // A new empty ArrayList for a missing list, so callers such as MetaDomainMapper get a list
        // they can iterate with no null check.
        return new ArrayList<>();
    }

    @Inject
    public TitleExtrasArticleDomainMapper() {
    }

    /**
     * Copies the four fields one to one into a new TitleExtras.
     */
    private TitleExtras mapSingleItem(@Nullable TitleExtrasEntity entity) {
        return TitleExtras.builder()
                .code(entity.getCode())
                .name(entity.getName())
                .uuid(entity.getUuid())
                .text(entity.getText())
                .build();
    }
}
