/*
 * Maps a whole list of TaxonomiesExtended API objects to TaxonomiesExtendedEntity objects in one
 * mapItem call, copying display name, name, uuid and type of each. Here the list itself is the
 * item type of ListToRealmListMapper, and SneakPeekEntityMapper wraps the result in a RealmList.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TaxonomiesExtendedEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.list.TaxonomiesExtended;

public class TaxonomiesExtendedMapper
    extends ListToRealmListMapper<List<TaxonomiesExtended>, List<TaxonomiesExtendedEntity>> {

  @Inject
  public TaxonomiesExtendedMapper() {
  }

  /**
   * Never returns null: a null input gives an empty list, so callers can test isEmpty directly.
   * Order and size follow the input, so two taxonomies give two entities; a null element throws
   * NullPointerException in mapSingleItem.
   */
  @NonNull
  @Override
  public List<TaxonomiesExtendedEntity> mapItem(@Nullable List<TaxonomiesExtended> taxonomiesExtendedEntity) {
    if (taxonomiesExtendedEntity != null) {
      return taxonomiesExtendedEntity.stream()
          .map(this::mapSingleItem)
          .collect(Collectors.toList());
    } else {
      return new ArrayList<>();
    }
  }

  private TaxonomiesExtendedEntity mapSingleItem(@NonNull TaxonomiesExtended taxonomiesExtended) {
    TaxonomiesExtendedEntity taxonomiesExtendedEntity = new TaxonomiesExtendedEntity();
    taxonomiesExtendedEntity.setDisplayName(taxonomiesExtended.getDisplayName());
    taxonomiesExtendedEntity.setName(taxonomiesExtended.getName());
    taxonomiesExtendedEntity.setUuid(taxonomiesExtended.getUuid());
    taxonomiesExtendedEntity.setType(taxonomiesExtended.getType());
    return taxonomiesExtendedEntity;
  }
}
