/*
 * Forwards a click to one of two handlers on a RelatedItemView, chosen by the integer type fixed
 * at construction.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.view.View;

public final class RelatedItemClickListener implements View.OnClickListener {
  public final int clickType;

  public final RelatedItemView itemView;

  public RelatedItemClickListener(RelatedItemView itemView, int clickType) {
    this.clickType = clickType;
    this.itemView = itemView;
  }

  @Override
  public final void onClick(View view) {
    switch (clickType) {
      case 0:
        this.itemView.onItemClick(view);
        break;
      // Any type other than 0, including negative values, goes to the share handler.
      default:
        this.itemView.onShareItemClick(view);
    }
  }
}
