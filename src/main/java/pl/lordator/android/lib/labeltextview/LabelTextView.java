package pl.lordator.android.lib.labeltextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.lordator.android.lib.typeface.TypefaceTextView;

public class LabelTextView extends TypefaceTextView {

  /**
   * The view owns this list; setters copy into it instead of keeping the caller's list.
   */
  private List<Label> labels = new ArrayList<>(1);
  private boolean displayStartImage;
  private int startImageResource = R.drawable.ic_label_text_start_image;
  /**
   * Position of {@code title} in {@code labels}
   */
  private int titlePosition;
  /**
   *  Title will be shown even if there are no labels
   */
  private String title;
  private boolean displayStartImageAlways;
  private boolean hideStartImageAlways;

  public LabelTextView(Context context) {
    this(context, null);
  }

  public LabelTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView, defStyleAttr, R.style.LabelTextStyle);
    title = a.getString(R.styleable.LabelTextView_title);
    // The default MAX_VALUE never matches an index, so the title ends up after all labels.
    titlePosition = a.getInteger(R.styleable.LabelTextView_titlePosition, Integer.MAX_VALUE);
    displayStartImageAlways = a.getBoolean(R.styleable.LabelTextView_displayStartImageAlways, false);
    hideStartImageAlways = a.getBoolean(R.styleable.LabelTextView_hideStartImageAlways, false);
    a.recycle();
    updateText();
  }

  /**
   * Set flag to display an image at the beginning of labels. Default resource of image is {@link R.drawable#ic_label_text_start_image}. This flag can be overridden by {@link LabelTextView#setDisplayStartImage(boolean, int)}
   */
  public void setDisplayStartImage(boolean displayStartImage) {
    this.displayStartImage = displayStartImage;
    updateText();
  }

  /**
   * Set flag to display an image at the beginning of labels with provided image resource.
   *
   * @param displayStartImage flag to display image
   * @param startImageResource image resource
   */
  public void setDisplayStartImage(boolean displayStartImage, int startImageResource) {
    this.displayStartImage = displayStartImage;
    this.startImageResource = startImageResource;
    updateText();
  }

  /**
   * The styled always-show flag wins over always-hide, and both override the flag set at runtime.
   */
  private boolean isImageDisplayed() {
    if(displayStartImageAlways == true)
      return true;

    if(hideStartImageAlways == true)
      return false;

    return displayStartImage;
  }

  /**
   * A read-only view; it still reflects later setLabel or setLabels calls.
   */
  public List<Label> getLabels() {
    return Collections.unmodifiableList(labels);
  }

  public String getTitle() {
    return title;
  }

  public int getTitlePosition() {
    return titlePosition;
  }

  /**
   * Set one label
   * @param label label to add
   */
  public void setLabel(@Nullable Label label) {
    labels.clear();
    if (label != null){
      labels.add(label);
    }
    updateText();
  }

  /**
   * Set labels to display
   * @param labels labels to add
   */
  public void setLabels(@Nullable List<Label> labels) {
    // A null list clears the labels. Copying the list means later changes by the caller are not
    // seen.
    List<Label> labelsToAdd = labels == null ? Collections.<Label>emptyList() : labels;
    this.labels.clear();
    this.labels.addAll(labelsToAdd);
    updateText();
  }

  /**
   * Set title to display, the title will be added even if there are no labels
   *
   * @param title title
   */
  public void setTitle(String title) {
    this.title = title;
    updateText();
  }

  /**
   * Set title position in the {@code labels}.
   * If title will be set to Integer.MAX_VALUE (default), than it will be added at the end of the {@code labels} list.
   */
  public void setTitlePosition(int titlePosition) {
    this.titlePosition = titlePosition;
    updateText();
  }

  /**
   * Rebuilds the whole spanned text; every setter calls this, so changing several properties
   * rebuilds once per call.
   */
  public void updateText() {
    setText(LabelSpanableFactory.create(getContext(), title, titlePosition, labels, isImageDisplayed(), startImageResource));
  }
}
