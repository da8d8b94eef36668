/*
 * Groups the entry to show with an optional list of all entries and an optional query for loading
 * more.
 */
package pl.lordator.android.lib.apptemplate.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;

import pl.lordator.android.lib.baseui.model.Model;

@Getter
@Builder
@AllArgsConstructor
public class DetailsModel extends Model implements Serializable {

  @Nullable private final QueryModel query;
  @Nullable private final List<DetailModel> allDetails;
  /**
   * Lombok's NonNull makes the constructor, and so the builder's build, throw NullPointerException
   * when this is null.
   */
  @NonNull private final DetailModel currentDetail;
  @Nullable private final PushInfoModel pushInfoModel;

  /**
   * This depends only on pushInfoModel, not on currentDetail's own push data.
   */
  public boolean isFromPush(){
    return pushInfoModel != null;
  }
}
