/*
 * Binds an IxlaViaItem model to one list item view: a title, a subtitle, a menu icon, a shadow and
 * a progress read button. Setters and observable-field callbacks only OR bits into a shared dirty
 * mask under the object lock and request a rebind. executeBindings later takes and clears that
 * mask in one step and recomputes only the views whose bits are set. The model's four
 * ObservableFields are watched through registration slots 0 to 3, which match the low four dirty
 * bits. Clicks on the menu icon and the read button come back through _internalCallbackOnClick and
 * are passed to the current model, if there is one.
 */
package pl.lordator.android.lib.ixlavia.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.lordator.android.lib.ixlavia.BR;
import pl.lordator.android.lib.ixlavia.R;
import pl.lordator.android.lib.ixlavia.domain.model.IxlaViaItem;
import pl.lordator.android.lib.ixlavia.generated.callback.OnClickListener;
import pl.lordator.android.lib.ixlavia.ui.view.ProgressButton;

/**
 * Implements OnClickListener.Listener so the two listener objects created in the constructor can
 * call back into this binding with their source id.
 */
public class IxlaViaFragmentItemBindingImpl extends IxlaViaFragmentItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // These views have ids but no binding expressions; mapBindings puts them at the given
        // indices so the super constructor can receive them beside the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 6);
        sViewsWithIds.put(R.id.title_separator, 7);
        sViewsWithIds.put(R.id.item_separator, 8);
    }

    @Nullable
    private final View.OnClickListener mCallback4;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback3;

    // Bits 0-3: observable model fields, bit 4: model, bit 5: invalidate all
    private long mDirtyFlags = -1L;

    public IxlaViaFragmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the array mapBindings fills, one slot for each view index from 0 to 8
        // used in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IxlaViaFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable slots to keep, one for each field
        // registered in executeBindings.
        super(bindingComponent, root, 4, (ImageView) bindings[6], (ImageView) bindings[1], (View) bindings[8], (View) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (ProgressButton) bindings[5], (View) bindings[7]);
        // mapBindings has already found these views, so their tags are cleared.
        this.itemMenu.setTag(null);
        this.itemShadow.setTag(null);
        this.itemTitle.setTag(null);
        this.itemTitleNumber.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readButton.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 2 for the
        // read button and 1 for the menu icon, as attached in executeBindings.
        this.mCallback4 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings attaches the click listeners
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 5 (0x20) is part of every mask
            // executeBindings tests, so every view is recomputed on the next pass.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is known here. Any other id returns false, so the caller can
        // tell the variable was not taken, and nothing is marked dirty.
        if (BR.model == variableId) {
            setModel((IxlaViaItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable IxlaViaItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 4 (0x10) is in every per-view mask, so a new model, or null, re-reads all fields
            // and moves the four observable registrations onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the progress field, 1 the
        // menu flag, 2 the download state and 3 the subtitle. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressValue((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeModelDisplayMenu((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelDownloaded((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeModelSubtitleWithSize((ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelProgressValue(ObservableField<Integer> ModelProgressValue, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField.set sends, mark the
        // slot dirty. Returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDisplayMenu(ObservableField<Boolean> ModelDisplayMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDownloaded(ObservableField<Integer> ModelDownloaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubtitleWithSize(ObservableField<Spanned> ModelSubtitleWithSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while this method
        // runs sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IxlaViaItem model = mModel;
        boolean modelDownloading = true;
        int modelProgressValueInt;
        int dynamicvisibilityFinalItemMenu;
        ObservableField<Integer> modelDownloaded;
        Integer modelDownloadedGet;
        int modelDownloadedInt;
        boolean modelDownloadError;
        Spanned modelSubtitleWithSize1;
        int dynamicvisibilityFinalItemShadow;
        String modelTitle;
        // 0x3f covers the four field bits, the model bit and the full-invalidate bit. Bits 0x40
        // and above are set only on the local copy, to record which branch each derived value
        // took, and are never stored back.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Integer> modelProgressValue = null;
                if (model != null) {
                    modelProgressValue = model.getProgressValue();
                }
                // Registering in slot 0 moves the listener onto the current progress field, or
                // drops it when the model or field is null. safeUnbox turns a null value into 0.
                updateRegistration(0, modelProgressValue);
                modelProgressValueInt = ViewDataBinding.safeUnbox(modelProgressValue != null ? modelProgressValue.get() : null);
            } else {
                modelProgressValueInt = 0;
            }
            // The shadow stays GONE unless getDisplayShadow is true, so a null model hides it. The
            // shadow flag and the title are plain getters, not observed, so they refresh only
            // through bits 4 and 5.
            dynamicvisibilityFinalItemShadow = View.GONE;
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Boolean> modelDisplayMenu = null;
                if (model != null) {
                    modelDisplayMenu = model.getDisplayMenu();
                }
                updateRegistration(1, modelDisplayMenu);
                boolean modelDisplayMenuBool = ViewDataBinding.safeUnbox(modelDisplayMenu != null ? modelDisplayMenu.get() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (modelDisplayMenuBool) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                dynamicvisibilityFinalItemMenu = modelDisplayMenuBool ? View.VISIBLE : View.GONE;
            } else {
                // This 0 is never applied, because the menu visibility is set only under the same
                // 0x32 mask.
                dynamicvisibilityFinalItemMenu = 0;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                boolean modelDisplayShadow = false;
                modelTitle = null;
                if (model != null) {
                    modelDisplayShadow = model.getDisplayShadow();
                    modelTitle = model.getTitle();
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (modelDisplayShadow) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if (modelDisplayShadow) {
                    dynamicvisibilityFinalItemShadow = View.VISIBLE;
                }
            } else {
                modelTitle = null;
                dynamicvisibilityFinalItemShadow = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                modelDownloaded = null;
                if (model != null) {
                    modelDownloaded = model.getDownloaded();
                }
                updateRegistration(2, modelDownloaded);
                modelDownloadedGet = modelDownloaded != null ? modelDownloaded.get() : null;
                modelDownloadedInt = ViewDataBinding.safeUnbox(modelDownloadedGet);
                // State value 3 takes the error branch and marks bits 0x800 and 0x200. Any other
                // value marks 0x400 (the color path) and 0x100 (the text path), which the next
                // block reads to split ready from not ready.
                modelDownloadError = modelDownloadedInt == 3;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (modelDownloadError) {
                        dirtyFlags |= 0xa00L;
                    } else {
                        dirtyFlags |= 0x500L;
                    }
                }
            } else {
                modelDownloaded = null;
                modelDownloadedGet = null;
                modelDownloadedInt = 0;
                modelDownloadError = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Spanned> modelSubtitleWithSize = null;
                if (model != null) {
                    modelSubtitleWithSize = model.getSubtitleWithSize();
                }
                updateRegistration(3, modelSubtitleWithSize);
                modelSubtitleWithSize1 = modelSubtitleWithSize != null ? modelSubtitleWithSize.get() : null;
            } else {
                modelSubtitleWithSize1 = null;
            }
        } else {
            modelSubtitleWithSize1 = null;
            modelDownloaded = null;
            modelDownloadedGet = null;
            modelTitle = null;
            modelProgressValueInt = 0;
            dynamicvisibilityFinalItemMenu = 0;
            dynamicvisibilityFinalItemShadow = 0;
            modelDownloadedInt = 0;
            modelDownloadError = false;
        }
        boolean modelDownloadReady;
        // This block is reached only when the state is dirty and not 3. The field is fetched again
        // and compared with 2. A null field falls back to the value read above, and safeUnbox maps
        // null to 0.
        if ((dirtyFlags & 0x500L) != 0) {
            if (model != null) {
                modelDownloaded = model.getDownloaded();
            }
            updateRegistration(2, modelDownloaded);
            modelDownloadedInt = ViewDataBinding.safeUnbox(modelDownloaded != null ? modelDownloaded.get() : modelDownloadedGet);
            modelDownloadReady = modelDownloadedInt == 2;
            // The not-ready outcomes set 0x1000 and 0x40000. These are the only bits from this
            // block read further down: 0x1000 for the default color and 0x40000 for the download
            // or downloading text.
            if ((dirtyFlags & 0x400L) != 0) {
                if (modelDownloadReady) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (modelDownloadReady) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            modelDownloadReady = false;
        }
        int dynamiccolorReadButtonTextColor;
        String stringPdfRead;
        if ((dirtyFlags & 0x41000L) != 0) {
            // modelDownloading starts true and stays true only for state 1. For example, state 1
            // gives pdf_downloading, while state 0 or a null field gives pdf_download, both with
            // the default text color.
            if (modelDownloadedInt != 1) {
                modelDownloading = false;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (modelDownloading) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (modelDownloading) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            dynamiccolorReadButtonTextColor = (dirtyFlags & 0x1000L) != 0 ? getColorFromResource(readButton, R.color.pdf_shelf_button_big_text_color) : 0;
            if ((dirtyFlags & 0x40000L) != 0) {
                stringPdfRead = modelDownloading ? readButton.getResources().getString(R.string.pdf_downloading) : readButton.getResources().getString(R.string.pdf_download);
            } else {
                stringPdfRead = null;
            }
        } else {
            stringPdfRead = null;
            dynamiccolorReadButtonTextColor = 0;
        }
        // When 0x400 is clear, as in the error case, the color is zeroed here and then replaced by
        // the error color in the read button block.
        if ((dirtyFlags & 0x400L) != 0) {
            if (modelDownloadReady) {
                dynamiccolorReadButtonTextColor = getColorFromResource(readButton, R.color.pdf_shelf_button_big_text_color_downloaded);
            }
        } else {
            dynamiccolorReadButtonTextColor = 0;
        }
        // When 0x100 is clear the text is nulled; the error case gets pdf_repeat further down
        // instead.
        if ((dirtyFlags & 0x100L) != 0) {
            if (modelDownloadReady) {
                stringPdfRead = readButton.getResources().getString(R.string.pdf_read);
            }
        } else {
            stringPdfRead = null;
        }
        // The read button's text and color follow the download state, the model and full
        // invalidation, not progress. Traced: state 2 gives pdf_read with the downloaded color,
        // and state 3 gives pdf_repeat with the error color.
        long readButtonDirtyFlags = dirtyFlags & 0x34L;
        String readButtonText;
        if (readButtonDirtyFlags != 0) {
            readButtonText = modelDownloadError ? readButton.getResources().getString(R.string.pdf_repeat) : stringPdfRead;
            if (modelDownloadError) {
                dynamiccolorReadButtonTextColor = getColorFromResource(readButton, R.color.pdf_shelf_button_big_text_color_error);
            }
        } else {
            readButtonText = null;
            dynamiccolorReadButtonTextColor = 0;
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. They
        // read mModel when clicked, so a later setModel needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            this.itemMenu.setOnClickListener(mCallback3);
            this.readButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.itemMenu.setVisibility(dynamicvisibilityFinalItemMenu);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.itemShadow.setVisibility(dynamicvisibilityFinalItemShadow);
            TextViewBindingAdapter.setText(this.itemTitle, modelTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.itemTitleNumber, modelSubtitleWithSize1);
        }
        if (readButtonDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.readButton, readButtonText);
            this.readButton.setTextColor(dynamiccolorReadButtonTextColor);
        }
        // Progress is applied whenever the progress field, the model or full invalidation is
        // dirty, apart from the text and color above.
        if ((dirtyFlags & 0x31L) != 0) {
            this.readButton.setProgress(modelProgressValueInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Both cases read mModel at click time and do nothing when it is null. Id 1 comes from the
        // menu icon and passes the clicked view to onClickDeleteFile; id 2 comes from the read
        // button and calls onClickReadButton.
        switch (sourceId) {
            case 1: {
                IxlaViaItem model = mModel;
                boolean modelNotNull = (model) != (null);
                if (modelNotNull) {
                    model.onClickDeleteFile(callbackView);
                }
                break;
            }
            case 2: {
                IxlaViaItem model = mModel;
                boolean modelNotNull = (model) != (null);
                if (modelNotNull) {
                    model.onClickReadButton();
                }
                break;
            }
        }
    }
}
