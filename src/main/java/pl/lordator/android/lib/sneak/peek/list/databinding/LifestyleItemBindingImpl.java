/*
 * Concrete binding for lifestyle_item that turns a SneakPeekHorizontalModel into view state and
 * forwards share clicks to a LifestyleRenderer. Setters record a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock, derives visibilities, URLs,
 * caption text and the media icon from the model, and writes them to the views. A single click
 * listener is created in the constructor and attached on a full rebind; it reads the current
 * handler and model only when clicked.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.lordator.android.lib.sneak.peek.list.BR;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.util.BindingAdapters;

public class LifestyleItemBindingImpl extends LifestyleItemBinding implements pl.lordator.android.lib.sneak.peek.list.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Caption text view for the logo, shown only when the model asks for a caption.
     */
    @NonNull
    private final pl.lordator.android.lib.typeface.TypefaceTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public LifestyleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's seven views into an array; the private constructor's casts depend
        // on each index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LifestyleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView) bindings[5]
            , (pl.lordator.android.lib.labeltextview.LabelTextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView) bindings[1]
            );
        // Each view was found through its tag, so the tag is cleared once the view is held in a
        // field.
        this.logoImage.setTag(null);
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (pl.lordator.android.lib.typeface.TypefaceTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sneakPeekNewsTitle.setTag(null);
        this.sneakPeekShareImage.setTag(null);
        this.sneakPeekSneakLogo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new pl.lordator.android.lib.sneak.peek.list.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass binds every view and also attaches the share
        // listener.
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
            setHandler((pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.LifestyleRenderer) variable);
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
    public void setHandler(@Nullable pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.LifestyleRenderer Handler) {
        // Bit 0x2 triggers no view work in executeBindings, because the handler is only read
        // inside the click callback.
        this.mHandler = Handler;
        synchronized(this) {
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
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // its bit again and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel sneak = mSneak;
        String sneakImage = null;
        String sneakLogo = null;
        String sneakLogoCaption = null;
        String sneakTitle = null;
        boolean sneakIsGallery = false;
        boolean sneakHasLogo = false;
        int sneakHeight = 0;
        boolean sneakShowLogoCaption = false;
        int sneakWidth = 0;
        int logoImageVisibility = 0;
        int mboundView6Visibility = 0;
        boolean sneakIsVideo = false;
        Drawable videoDrawable = null;
        Drawable mboundView2Drawable = null;
        int mboundView2Visibility = 0;

        // Runs when the model changed or on a full rebind. With a null model the defaults above
        // stay, so the logo, caption and media icon are hidden and the URLs and text are null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (sneak != null) {
                sneakImage = sneak.getImage();
                sneakLogo = sneak.getLogo();
                sneakLogoCaption = sneak.getLogoCaption();
                sneakTitle = sneak.getTitle();
                sneakIsGallery = sneak.isGallery();
                sneakHasLogo = sneak.hasLogo();
                sneakHeight = sneak.getHeight();
                sneakShowLogoCaption = sneak.showLogoCaption();
                sneakWidth = sneak.getWidth();
            }
            // The higher bits exist only in this local copy and pick which branches run below;
            // 0x280, meaning not a gallery, is what allows isVideo to be read.
            if ((dirtyFlags & 0x5L) != 0) {
                if (sneakIsGallery) {
                    dirtyFlags |= 0x500L;
                }
                else {
                    dirtyFlags |= 0x280L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= sneakHasLogo ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= sneakShowLogoCaption ? 0x40L : 0x20L;
            }
            logoImageVisibility = sneakHasLogo ? View.VISIBLE : View.GONE;
            mboundView6Visibility = sneakShowLogoCaption ? View.VISIBLE : View.GONE;
        }
        // Only non-gallery items reach here; for one marked as video the video icon is loaded,
        // otherwise videoDrawable stays null.
        if ((dirtyFlags & 0x280L) != 0) {
            if (sneak != null) {
                sneakIsVideo = sneak.isVideo();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= sneakIsVideo ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x200L) != 0 && sneakIsVideo) {
                videoDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_video_30dp);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // a gallery also shows the media icon
            if (sneakIsGallery) {
                sneakIsVideo = true;
            }
            // Example: a gallery gets the gallery icon, shown; a non-gallery video gets the video
            // icon, shown; an item that is neither gets a null drawable and GONE.
            mboundView2Drawable = sneakIsGallery ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_gallery_30dp) : videoDrawable;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= sneakIsVideo ? 0x10L : 0x8L;
            }
            mboundView2Visibility = sneakIsVideo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.logoImage.setVisibility(logoImageVisibility);
            this.logoImage.setUrl(sneakLogo);
            // Receives the model's width and height, or 0 and 0 when the model is null.
            BindingAdapters.setSourceLogoWidth(this.logoImage, sneakWidth, sneakHeight);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, sneakLogoCaption);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.sneakPeekSneakLogo.setUrl(sneakImage);
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                // The title becomes the content description of the label view, not its text.
                this.sneakPeekNewsTitle.setContentDescription(sneakTitle);
            }
        }
        // Only a full rebind sets the listener: it is the same object for the binding's lifetime,
        // so changing sneak or handler needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.sneakPeekShareImage.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_0) {
        // localize variables for thread safety
        pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.LifestyleRenderer handler = mHandler;
        pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel sneak = mSneak;

        // A click before any handler is set is ignored; the model passed on may still be null.
        if (handler != null) {
            handler.shareArticle(callbackArg_0, sneak);
        }
    }
    // dirty flag: bit 0 sneak, bit 1 handler, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
