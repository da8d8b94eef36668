/*
 * Binds a news model and a share handler to a compact news card with an image, a gallery/video
 * badge, a title limited to a line count, a source logo with its caption text and a share button.
 * Setters store the value, mark a bit in a shared dirty mask and request a rebind. executeBindings
 * later reads and clears that mask, reads the model and updates only the views the bits cover. The
 * share button's click passes through a numbered listener back to this object and then on to the
 * handler.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.sneak.peek.list.BR;
import pl.lordator.android.lib.sneak.peek.list.R;

public class NewsItemBindingImpl extends NewsItemBinding implements pl.lordator.android.lib.sneak.peek.list.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.news_source_container, 7);
    }
    /**
     * The bits match the full-photo binding: 0x1 is the model, 0x2 the handler and 0x4 a full
     * rebind. All bits are set until invalidateAll in the constructor replaces the mask with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback2;

    public NewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: 0 to 6 come from tagged views and 7 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root, slot 1 the news image, slot 7 the source container; the other
        // slots follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (pl.lordator.android.lib.typeface.TypefaceTextView) bindings[6]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (pl.lordator.android.lib.labeltextview.LabelTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        this.logoText.setTag(null);
        this.newsLogo.setTag(null);
        this.newsTitle.setTag(null);
        this.sneakPeekGalleryImage.setTag(null);
        this.sneakPeekHorizontalNewsCard.setTag(null);
        this.sneakPeekNewsImage.setTag(null);
        this.sneakPeekShareImage.setTag(null);
        setRootTag(root);
        mCallback2 = new pl.lordator.android.lib.sneak.peek.list.generated.callback.OnClickListener(this, 1);
        // Without this call, the share listener would never be set, because only the 0x4 bit
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.sneak == variableId) {
            setSneak((pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel) variable);
        }
        else if (BR.handler == variableId) {
            // The handler type here is the news item renderer, not the full-photo renderer.
            // Passing the other type fails the cast.
            setHandler((pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSneak(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel Sneak) {
        this.mSneak = Sneak;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sneak);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler is read only when a click happens, so a handler change alone updates no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding watches no observable fields.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel sneak = mSneak;
        pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // A null handler drops the click. The model may be null when passed.
            handler.shareArticle(callbackArg_0, sneak);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock means a setter racing with this pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel sneakJavaLangObjectNull = mSneak;
        java.lang.String sneakImage = null;
        boolean sneakIsVideo = false;
        boolean sneakIsFullPhotoGallery = false;
        java.lang.String sneakLogo = null;
        int sneakMaxTitleLines = 0;
        java.lang.String sneakLogoCaption = null;
        int sneakLogoWidth = 0;
        int sneakLogoHeight = 0;
        int galleryImageVisibility = 0;
        android.graphics.drawable.Drawable galleryImageVideoArrayItemAppCompatResourcesGetDrawableGalleryImageContextDrawableIcVideo20dpGalleryImageVideo = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (sneakJavaLangObjectNull != null) {
                sneakImage = sneakJavaLangObjectNull.getImage();
                sneakMaxTitleLines = sneakJavaLangObjectNull.getMaxTitleLines();
                sneakLogo = sneakJavaLangObjectNull.getLogo();
                sneakLogoCaption = sneakJavaLangObjectNull.getLogoCaption();
                sneakIsFullPhotoGallery = sneakJavaLangObjectNull.isGallery();
                sneakLogoHeight = sneakJavaLangObjectNull.getHeight();
                sneakLogoWidth = sneakJavaLangObjectNull.getWidth();
            }
            // A gallery sets 0x140, which does not contain 0x80, so isVideo is never read for a
            // gallery. A non-gallery sets 0xa0, which opens the video block.
            if (sneakIsFullPhotoGallery) {
                dirtyFlags |= 0x140L;
            }
            else {
                dirtyFlags |= 0xa0L;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (sneakJavaLangObjectNull != null) {
                sneakIsVideo = sneakJavaLangObjectNull.isVideo();
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= (sneakIsVideo) ? 0x400L : 0x200L;
            }
            // For example, if isGallery is false and isVideo is true, the 0xa0 bits let isVideo be
            // read, bit 0x80 allows the load and the 20dp video icon is chosen. If isVideo is
            // false, the drawable stays null and the badge becomes GONE.
            if ((dirtyFlags & 0x80L) != 0 && sneakIsVideo) {
                galleryImageVideoArrayItemAppCompatResourcesGetDrawableGalleryImageContextDrawableIcVideo20dpGalleryImageVideo = androidx.appcompat.content.res.AppCompatResources.getDrawable(sneakPeekGalleryImage.getContext(), R.drawable.ic_video_20dp);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // galleries show the badge as well as videos
            if (sneakIsFullPhotoGallery) {
                sneakIsVideo = true;
            }
            // The drawable depends only on the gallery flag, so forcing sneakIsVideo to true just
            // above does not affect which icon is picked.
            galleryImageVideoArrayItemAppCompatResourcesGetDrawableGalleryImageContextDrawableIcVideo20dpGalleryImageVideo = (sneakIsFullPhotoGallery) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sneakPeekGalleryImage.getContext(), R.drawable.ic_gallery_20dp)) : (galleryImageVideoArrayItemAppCompatResourcesGetDrawableGalleryImageContextDrawableIcVideo20dpGalleryImageVideo);
            dirtyFlags |= (sneakIsVideo) ? 0x10L : 0x8L;
            galleryImageVisibility = ((sneakIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Unlike the full-photo item, this pass changes no visibility on the caption or the
            // logo; it only sets their text, URL and size.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoText, sneakLogoCaption);
            this.newsLogo.setUrl(sneakLogo);
            pl.lordator.android.lib.sneak.peek.list.util.BindingAdapters.setSourceLogoWidth(this.newsLogo, sneakLogoWidth, sneakLogoHeight);
            // The line limit comes straight from the model, so a model value of 0 is passed
            // through as it is.
            this.newsTitle.setMaxLines(sneakMaxTitleLines);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sneakPeekGalleryImage, galleryImageVideoArrayItemAppCompatResourcesGetDrawableGalleryImageContextDrawableIcVideo20dpGalleryImageVideo);
            this.sneakPeekGalleryImage.setVisibility(galleryImageVisibility);
            this.sneakPeekNewsImage.setUrl(sneakImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, because the listener object is fixed and reads the
            // handler and model when clicked.
            this.sneakPeekShareImage.setOnClickListener(mCallback2);
        }
    }
}
