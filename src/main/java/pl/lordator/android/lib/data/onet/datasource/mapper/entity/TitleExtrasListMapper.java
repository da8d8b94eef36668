/*
 * Maps a list of TitleExtras to TitleExtrasEntity objects in a single mapItem call, copying code,
 * name, uuid and text. SneakPeekEntityMapper calls it for the document's own title extras and,
 * when that yields nothing, for those in its extra data.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TitleExtrasEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.list.TitleExtras;

public class TitleExtrasListMapper
    extends ListToRealmListMapper<List<TitleExtras>, List<TitleExtrasEntity>> {

  @Inject
  public TitleExtrasListMapper() {
  }

  @NonNull
  @Override
  public List<TitleExtrasEntity> mapItem(@Nullable List<TitleExtras> titleExtrasList) {
    if(titleExtrasList != null) {
      return titleExtrasList.stream()
          .map(this::mapSingleItem)
          .collect(Collectors.toList());
    } else {
      return new ArrayList<>();
    }
  }

  private TitleExtrasEntity mapSingleItem(@NonNull TitleExtras titleExtras) {
    TitleExtrasEntity entity = new TitleExtrasEntity();
    entity.setCode(titleExtras.getCode());
    entity.setName(titleExtras.getName());
    entity.setUuid(titleExtras.getUuid());
    entity.setText(titleExtras.getText());
    return entity;
  }
}
