/*
 * Concrete binding for news_video_item. The constructor collects the layout's views into an
 * eight-slot array, hands them to the base class, creates one share-click callback and marks
 * everything dirty. Each setter stores its variable, sets a dirty bit (0x1 handler, 0x2 model; 0x4
 * means everything) and requests a rebind. executeBindings then takes and clears those bits under
 * a lock and copies the model's logo caption, URL, visibility and size into the views. Share
 * clicks arrive in _internalCallbackOnClick, which reads the handler and model current at click
 * time.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pl.lordator.android.lib.sneak.peek.list.BR;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.generated.callback.OnClickListener;

public class NewsVideoItemBindingImpl extends NewsVideoItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids of views that carry no binding expressions to array slots 4 to 7. Slots 0 to 3
   * hold the four views whose tags the constructor clears.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sneak_peek_news_player, 4);
    sViewsWithIds.put(R.id._content, 5);
    sViewsWithIds.put(R.id.audio_from_video_label, 6);
    sViewsWithIds.put(R.id.news_source_container, 7);
  }
  /**
   * One listener instance is created in the constructor and attached to the share button only on a
   * full rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public NewsVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 8 covers the four tagged views plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private NewsVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 0 card root, 1 share button, 2 logo, 3 logo caption, 4 to 7 from
    // sViewsWithIds. A local field count of 0 matches onFieldChange never reacting.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[5]
        , (pl.lordator.android.lib.labeltextview.LabelTextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageButton) bindings[1]
        , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0]
        , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView) bindings[2]
        );
    // Tags are cleared once the views are mapped, and setRootTag then ties this binding to the
    // root view.
    this.sneakPeekLogoText.setTag(null);
    this.sneakPeekShareImage.setTag(null);
    this.sneakPeekVideoCardNews.setTag(null);
    this.sneakPeekVideoNewsLogo.setTag(null);
    setRootTag(root);
    // Source id 1 is the only one in use, so the click handler does not need to check it.
    mCallback3 = new OnClickListener(this, 1);
    // Must run last, so that the first binding pass sees bit 0x4 and attaches the share listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Any earlier bits, including the all-ones initial value, are
        // replaced by 0x4, and 0x4 alone still passes both the 0x6 and 0x4 checks in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for ids not used by this layout. A value of the wrong type makes the cast
      // throw ClassCastException.
      if (BR.handler == variableId) {
        setHandler((pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer) variable);
      }
      else if (BR.sneak == variableId) {
        setSneak((pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // executeBindings only tests masks 0x6 and 0x4, so a new handler changes no views. It is
      // read only when a click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  @Override
  public void setSneak(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel Sneak) {
    this.mSneak = Sneak;
    synchronized(this) {
      // Bit 0x2 falls inside mask 0x6, so a new model rewrites all logo views on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.sneak);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside the model show up only after setSneak is
    // called again.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together means a setter that runs during this pass sets fresh bits,
      // which trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once into a local, so every view in this pass comes from the same model
    // even if setSneak runs meanwhile.
    pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel sneak = mSneak;
    java.lang.String contentLogoProviderCaption = null;
    java.lang.String contentLogoProviderUrl = null;
    boolean contentLogoProviderAvailable = false;
    int contentLogoProviderHeight = 0;
    boolean contentLogoProviderCaptionAvailable = false;
    int contentLogoProviderWidth = 0;
    boolean contentLogoProviderAvailableViewGONE = false;
    boolean contentLogoProviderCaptionAvailableViewGONE = false;

    if ((dirtyFlags & 0x6L) != 0) {

        if (sneak != null) {
            contentLogoProviderCaption = sneak.getLogoCaption();
            contentLogoProviderUrl = sneak.getLogo();
            contentLogoProviderAvailable = sneak.hasLogo();
            contentLogoProviderHeight = sneak.getHeight();
            contentLogoProviderCaptionAvailable = sneak.showLogoCaption();
            contentLogoProviderWidth = sneak.getWidth();
        }

            if((dirtyFlags & 0x6L) != 0) {
                if(contentLogoProviderAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contentLogoProviderCaptionAvailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Logo and caption visibility are decided separately. For example, hasLogo true with
            // showLogoCaption false shows the logo and hides the caption. A null model leaves both
            // flags false, so both views go GONE.
            if ((dirtyFlags & 0x6L) != 0) {
                if (!contentLogoProviderAvailable) {
                    contentLogoProviderAvailableViewGONE = true;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (contentLogoProviderCaptionAvailable) {
                }
                else {
                    contentLogoProviderCaptionAvailableViewGONE = true;
                }
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

            // The caption text is set even when the caption is hidden. With a null model it
            // becomes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sneakPeekLogoText, contentLogoProviderCaption);
            this.sneakPeekLogoText.setVisibility((contentLogoProviderCaptionAvailableViewGONE) ? View.GONE : View.VISIBLE);
            this.sneakPeekVideoNewsLogo.setVisibility((contentLogoProviderAvailableViewGONE) ? View.GONE : View.VISIBLE);
            this.sneakPeekVideoNewsLogo.setUrl(contentLogoProviderUrl);
        // The logo is sized from the model's width and height, which are 0 and 0 when the model is
        // null.
        pl.lordator.android.lib.sneak.peek.list.util.BindingAdapters.setSourceLogoWidth(this.sneakPeekVideoNewsLogo, contentLogoProviderWidth, contentLogoProviderHeight);
    }
    // Reached only after a full invalidation. The listener reads its variables at click time, so
    // it needs no reattaching when they change.
    if ((dirtyFlags & 0x4L) != 0) {

            this.sneakPeekShareImage.setOnClickListener(mCallback3);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both variables are read at click time. With no handler the click does nothing, while a null
    // model is still passed to shareArticle.
    pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer handler = mHandler;
    pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel sneak = mSneak;
    // handler != null
    boolean handlerJavaLangObjectNull = false;



    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {


        handler.shareArticle(callbackArg_0, sneak);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
