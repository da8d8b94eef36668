/*
 * Lombok-generated value object holding one widget payload: a DATA or ERROR type, header title,
 * category, icon resource, item list and error.
 */
package pl.lordator.android.lib.widget.ui.appwidget.model;

import androidx.annotation.DrawableRes;

import java.util.List;

@lombok.Data
@lombok.Builder
@lombok.AllArgsConstructor
public class WidgetContainer {

  public enum Type {
    DATA,
    ERROR;
  }

  private Type type;
  private String title;
  private String categoryId;
  @DrawableRes
  private int icon;

  private List<WidgetItem> items;

  private Throwable error;
}
