/*
 * Sneak-peek list header with an optional list id and a position, both mutable through setters.
 */
package pl.lordator.android.lib.apptemplate.model;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

@Getter
@Setter
public class HeaderModel extends BaseSneakPeekModel {

  @Nullable private String listId;
  private int position;
}
