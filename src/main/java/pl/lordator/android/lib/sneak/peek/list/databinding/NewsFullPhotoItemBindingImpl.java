/*
 * Binds a news model and a share handler to a full-photo news item made of a percent layout with a
 * cover image, a gallery/video badge, a title, a share button, a source logo and a logo caption.
 * Each setter stores its value, sets a bit in a shared dirty mask and asks for a rebind.
 * executeBindings later takes the mask, reads the model once and pushes only the values those bits
 * cover into the views. A click on the share button is routed through a numbered listener back to
 * this object, which forwards it to the handler.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.sneak.peek.list.BR;
import pl.lordator.android.lib.sneak.peek.list.R;

/**
 * Implementing the click listener interface lets the single listener in mCallback1 call back into
 * _internalCallbackOnClick.
 */
public class NewsFullPhotoItemBindingImpl extends NewsFullPhotoItemBinding implements pl.lordator.android.lib.sneak.peek.list.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the model changed, 0x2 means the handler changed and 0x4 means a full rebind.
     * The mask starts with every bit set until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;
    @NonNull
    private final pl.lordator.android.lib.typeface.TypefaceTextView mboundView6;
    @Nullable
    private final View.OnClickListener mCallback1;

    public NewsFullPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 7 tagged views of the layout into array slots 0 to 6. Both static tables
        // are null because no view here is found by id alone and no layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsFullPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. The casts hand array slots to the parent in its
        // parameter order, so slot 5 becomes logoImage and slot 1 becomes sneakPeekSneakLogo.
        super(bindingComponent, root, 0
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (pl.lordator.android.lib.labeltextview.LabelTextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView) bindings[1]
            );
        // Clears the tag that was used to find each view during mapping, so the views are left
        // without it once they are held in fields.
        this.logoImage.setTag(null);
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (pl.lordator.android.lib.typeface.TypefaceTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sneakPeekGalleryImage.setTag(null);
        this.sneakPeekNewsTitle.setTag(null);
        this.sneakPeekShareImage.setTag(null);
        this.sneakPeekSneakLogo.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Source id 1 is passed back as sourceId on click. This object has only one callback, so
        // that id is never checked.
        mCallback1 = new pl.lordator.android.lib.sneak.peek.list.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to set every view, including the share click listener
        // that is attached only on bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already passes every check that 0x1 would,
                // so older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable returns false, so the caller learns the variable
        // does not belong to this layout.
        if (BR.sneak == variableId) {
            setSneak((pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer) variable);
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
            // The model bit is set under the lock, because executeBindings reads and clears the
            // mask under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sneak);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view reads the handler during binding. The share callback reads mHandler when
            // clicked, so this bit alone changes nothing on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel sneak = mSneak;
        pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer handler = mHandler;

        // With no handler the click is ignored. The model is passed as it is and may be null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.shareArticle(callbackArg_0, sneak);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a setter called during binding
            // marks new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel sneakJavaLangObjectNull = mSneak;
        java.lang.String sneakImage = null;
        java.lang.String sneakTitle = null;
        java.lang.String sneakLogoCaption = null;
        boolean sneakIsVideo = false;
        boolean sneakIsFullPhotoGallery = false;
        java.lang.String sneakLogo = null;
        int sneakLogoWidth = 0;
        int sneakLogoHeight = 0;
        boolean sneakHasLogo = false;
        boolean sneakShowLogoCaption = false;
        int sneakShowLogoImage = 0;
        int galleryImageVisibility = 0;
        int sneakShowLogoCaptionViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable galleryImageVideoArrayItemAppCompatResourcesGetDrawableGalleryImageContextDrawableIcVideo30dpGalleryImageVideo = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model, every value keeps its default: null strings, false flags and zero
            // sizes. The logo, caption and badge then all end up GONE.
            if (sneakJavaLangObjectNull != null) {
                sneakImage = sneakJavaLangObjectNull.getImage();
                sneakLogo = sneakJavaLangObjectNull.getLogo();
                sneakLogoCaption = sneakJavaLangObjectNull.getLogoCaption();
                sneakTitle = sneakJavaLangObjectNull.getTitle();
                sneakIsFullPhotoGallery = sneakJavaLangObjectNull.isGallery();
                sneakHasLogo = sneakJavaLangObjectNull.hasLogo();
                sneakLogoHeight = sneakJavaLangObjectNull.getHeight();
                sneakShowLogoCaption = sneakJavaLangObjectNull.showLogoCaption();
                sneakLogoWidth = sneakJavaLangObjectNull.getWidth();
            }
            // For a gallery, 0x440 is set; otherwise 0x220 is set, which includes 0x20. Only a
            // non-gallery model opens the isVideo block below, so isVideo is never asked of a
            // gallery.
            if (sneakIsFullPhotoGallery) {
                dirtyFlags |= 0x440L;
            }
            else {
                dirtyFlags |= 0x220L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= (sneakHasLogo) ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= (sneakShowLogoCaption) ? 0x100L : 0x80L;
            }
            // Maps the model's booleans to View visibility constants: true becomes VISIBLE and
            // false becomes GONE.
            sneakShowLogoImage = ((sneakHasLogo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            sneakShowLogoCaptionViewGONEViewVISIBLE = ((sneakShowLogoCaption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, if isGallery is false and isVideo is true, the mask gains 0x220, isVideo is
        // read as true, bit 0x20 is set and the 30dp video icon is loaded. If both are false, the
        // drawable stays null.
        if ((dirtyFlags & 0x220L) != 0) {
            if (sneakJavaLangObjectNull != null) {
                sneakIsVideo = sneakJavaLangObjectNull.isVideo();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= (sneakIsVideo) ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x20L) != 0 && sneakIsVideo) {
                galleryImageVideoArrayItemAppCompatResourcesGetDrawableGalleryImageContextDrawableIcVideo30dpGalleryImageVideo = androidx.appcompat.content.res.AppCompatResources.getDrawable(sneakPeekGalleryImage.getContext(), R.drawable.ic_video_30dp);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A gallery replaces any video drawable with the 30dp gallery icon. A non-gallery
            // keeps whatever the video block produced, which may be null.
            galleryImageVideoArrayItemAppCompatResourcesGetDrawableGalleryImageContextDrawableIcVideo30dpGalleryImageVideo = (sneakIsFullPhotoGallery) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sneakPeekGalleryImage.getContext(), R.drawable.ic_gallery_30dp)) : (galleryImageVideoArrayItemAppCompatResourcesGetDrawableGalleryImageContextDrawableIcVideo30dpGalleryImageVideo);
            // galleries show the badge as well as videos
            if (sneakIsFullPhotoGallery) {
                sneakIsVideo = true;
            }
            dirtyFlags |= (sneakIsVideo) ? 0x10L : 0x8L;
            // The badge is VISIBLE for a video or a gallery and GONE otherwise, so a null drawable
            // is never shown.
            galleryImageVisibility = ((sneakIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.logoImage.setVisibility(sneakShowLogoImage);
            this.logoImage.setUrl(sneakLogo);
            pl.lordator.android.lib.sneak.peek.list.util.BindingAdapters.setSourceLogoWidth(this.logoImage, sneakLogoWidth, sneakLogoHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sneakLogoCaption);
            this.mboundView6.setVisibility(sneakShowLogoCaptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sneakPeekGalleryImage, galleryImageVideoArrayItemAppCompatResourcesGetDrawableGalleryImageContextDrawableIcVideo30dpGalleryImageVideo);
            this.sneakPeekGalleryImage.setVisibility(galleryImageVisibility);
            // The model's image URL feeds the view named sneakPeekSneakLogo, and the model's logo
            // URL feeds logoImage.
            this.sneakPeekSneakLogo.setUrl(sneakImage);
            if(getBuildSdkInt()>=4) {
                // The title is only given as a content description on API 4 and up. No text is
                // bound to it here.
                this.sneakPeekNewsTitle.setContentDescription(sneakTitle);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, because the listener object never changes and reads
            // the current handler and model at click time.
            this.sneakPeekShareImage.setOnClickListener(mCallback1);
        }
    }
}
