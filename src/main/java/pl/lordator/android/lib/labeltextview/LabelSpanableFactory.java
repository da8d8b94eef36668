/*
 * Builds styled text from an optional start image, a title and a list of labels by opening and
 * closing spans on a Truss. The image comes first, followed by a space. Labels are appended back
 * to back, each with its own background and text color. The title is inserted before the label at
 * titlePosition and followed by a space; if that index is never reached, it is appended at the
 * end.
 */
package pl.lordator.android.lib.labeltextview;

import android.content.Context;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.DrawableRes;

import java.util.List;

public class LabelSpanableFactory {

  private static void addElementSpace(Truss ts) {
    ts.pushSpan(new RelativeSizeSpan(1.0f));
    ts.append(' ');
    ts.popSpan();
  }

  private static void addStartImage(Context context, Truss ts, @DrawableRes int imageId) {
    ts.pushSpan(new CenteredImageSpan(context, imageId));
    ts.append(' ');
    ts.popSpan();
  }

  private static void addTitle(Truss ts, String title) {
    if (title != null) {
      ts.pushSpan(new RelativeSizeSpan(1.0f));
      ts.append(title);
      ts.popSpan();
    }
  }


  public static CharSequence create(Context context, String title, int titlePosition, List<Label> labels, boolean displayImage, int imageId) {
    Truss ts = new Truss();
    if (displayImage) {
      addStartImage(context, ts, imageId);
      ts.append(" ");
    }
    boolean isTitleAdded = false;
    // A titlePosition of 0 puts the title first. With 2 labels and titlePosition 5 the index never
    // matches, so the title goes last.
    for(int i = 0;i < labels.size();i++){
      if(i == titlePosition) {
        addTitle(ts, title);
        addElementSpace(ts);
        isTitleAdded = true;
      }

      final Label label = labels.get(i);
      // Null labels and labels with null text add nothing, but they still count toward
      // titlePosition.
      if (label != null) {
        final String labelText = label.getText();
        if (labelText != null) {
          ts.pushSpan(new BackgroundColorSpan(label.getBackgroundColor()));
          ts.pushSpan(new ForegroundColorSpan(label.getTextColor()));
          ts.pushSpan(new RelativeSizeSpan(1.0f));
          ts.append(labelText);
          ts.popSpan();
          ts.popSpan();
          ts.popSpan();
        }
      }
    }

    if(!isTitleAdded)
      addTitle(ts, title);

    return ts.build();
  }


}
