/*
 * Lombok-generated value object for one news row: ids, display text, age label, image Uri and
 * drawable resource ids.
 */
package pl.lordator.android.lib.widget.ui.appwidget.model;

import android.net.Uri;

@lombok.Data
@lombok.Builder
@lombok.AllArgsConstructor
public class WidgetItem {

  private String newsId;
  private String title;
  private String category;
  private String categoryId;
  private String newsAge;
  private Uri image;
  private int imagePlaceholderDrawable;
  private int widgetIconDrawable;
}
