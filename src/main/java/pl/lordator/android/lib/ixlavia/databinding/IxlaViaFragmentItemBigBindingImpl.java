/*
 * Keeps the big shelf item's views in step with an IxlaViaItem: the title, the subtitle, whether
 * the menu icon is shown, and the read button's text, colour and progress. setModel and changes in
 * the item's four observable fields set bits in mDirtyFlags under the instance lock and ask for a
 * rebind. executeBindings later takes the bits and clears them, reads only the model parts those
 * bits cover, and writes only the views those parts feed. The download state sets extra branch
 * bits that choose the read button's text and colour in several passes. Clicks on the menu icon
 * and on the read button come back through _internalCallbackOnClick and go to whichever model is
 * current at that moment.
 */
package pl.lordator.android.lib.ixlavia.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds a IxlaViaItem to the big shelf item layout. Dirty bits: 0x1 progressValue, 0x2
 * downloaded, 0x4 displayMenu, 0x8 subtitleWithSize, 0x10 model, 0x20 all; higher bits are set
 * only inside executeBindings to pick branches.
 */
public class IxlaViaFragmentItemBigBindingImpl extends IxlaViaFragmentItemBigBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slots 5 to 8 hold views that have no
        // binding expressions and are found by id, and the private constructor casts them from
        // those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_container, 5);
        sViewsWithIds.put(R.id.item_image, 6);
        sViewsWithIds.put(R.id.title_header, 7);
        sViewsWithIds.put(R.id.title_separator, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public IxlaViaFragmentItemBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: slot 0 is the root LinearLayout, slots 1 to 4 are the tagged
        // views with expressions, and slots 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IxlaViaFragmentItemBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, and it matches ids 0 to 3 in onFieldChange
        // and in the updateRegistration calls.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ProgressButton) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        // The tags were only used to find these views in mapBindings, so they are cleared once the
        // views are held in fields.
        this.itemMenu.setTag(null);
        this.itemTitle.setTag(null);
        this.itemTitleNumber.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Field initialisers run before this body, so the all-ones starting value of mDirtyFlags
        // is replaced here by 0x20, and the first bind does a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x20, so a full invalidation
                // rewrites every view and sets the click listeners again.
                mDirtyFlags = 0x20L;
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
        // Only the model variable is accepted; any other id returns false so the caller knows it
        // was not set.
        if (BR.model == variableId) {
            setModel((IxlaViaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable IxlaViaItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Every mask except the listener check contains 0x10, so a new model rereads all its
            // fields and re-registers them without setting the listeners again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration for
        // that observable.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressValue((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeModelDownloaded((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeModelDisplayMenu((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelSubtitleWithSize((ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgressValue(ObservableField<Integer> ModelProgressValue, int fieldId) {
        // Only a whole-field notification (BR._all) marks the field dirty; for any other property
        // id this returns false and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDownloaded(ObservableField<Integer> ModelDownloaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDisplayMenu(ObservableField<Boolean> ModelDisplayMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitleWithSize(ObservableField<Spanned> ModelSubtitleWithSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and is bound on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IxlaViaItem model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelProgressValueGet = 0;
        ObservableField<Integer> modelProgressValue1 = null;
        ObservableField<Integer> modelDownloaded = null;
        Integer modelDownloadedGet1 = null;
        int downloadedState = 0;
        boolean downloadError = false;
        ObservableField<Boolean> modelDisplayMenu = null;
        int itemMenuVisibility = 0;
        String modelTitle = null;
        ObservableField<Spanned> modelSubtitleWithSize = null;
        Spanned modelSubtitleWithSizeGet = null;
        boolean downloadFinished = false;
        int readButtonTextColor = 0;
        String readButtonText = null;

        // 0x3f covers all six input bits, 0x1 to 0x20; if none is set, only the output sections
        // run, and with zero flags they write nothing.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        if (model != null) {
                            // read model.progressValue
                            modelProgressValue1 = model.getProgressValue();
                        }
                        // Registering slot 0 against the current model's field moves the
                        // observation when the model is swapped. With a null model the field is
                        // null and the progress unboxes to 0.
                        updateRegistration(0, modelProgressValue1);

                        // read safeUnbox(model.progressValue.get())
                        androidxDatabindingViewDataBindingSafeUnboxModelProgressValueGet = ViewDataBinding.safeUnbox(modelProgressValue1 != null ? modelProgressValue1.get() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (model != null) {
                            // read model.downloaded
                            modelDownloaded = model.getDownloaded();
                        }
                        updateRegistration(1, modelDownloaded);

                        if (modelDownloaded != null) {
                            // read model.downloaded.get()
                            modelDownloadedGet1 = modelDownloaded.get();
                        }

                        // A null field or a null value unboxes to 0, which later gives the
                        // "download" text.
                        downloadedState = ViewDataBinding.safeUnbox(modelDownloadedGet1);

                        // read safeUnbox(model.downloaded.get()) == 3
                        downloadError = downloadedState == 3;
                        // An error (state 3) sets 0x280, and no later step tests those bits. Any
                        // other state sets 0x100, which picks the colour branch, and 0x40, which
                        // picks the text branch. For example, state 2 sets 0x140, so both branches
                        // run below.
                        if((dirtyFlags & 0x32L) != 0) {
                            if(downloadError) {
                                    dirtyFlags |= 0x280L;
                            }
                            else {
                                    dirtyFlags |= 0x140L;
                            }
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (model != null) {
                            // read model.displayMenu
                            modelDisplayMenu = model.getDisplayMenu();
                        }
                        updateRegistration(2, modelDisplayMenu);

                        // A null field or a null value unboxes to false, so the menu icon becomes
                        // GONE.
                        boolean menuDisplayed = ViewDataBinding.safeUnbox(modelDisplayMenu != null ? modelDisplayMenu.get() : null);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(menuDisplayed) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read safeUnbox(model.displayMenu.get()) ? View.VISIBLE : View.GONE
                        itemMenuVisibility = menuDisplayed ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                        if (model != null) {
                            // read model.title
                            modelTitle = model.getTitle();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (model != null) {
                            // read model.subtitleWithSize
                            modelSubtitleWithSize = model.getSubtitleWithSize();
                        }
                        updateRegistration(3, modelSubtitleWithSize);

                        if (modelSubtitleWithSize != null) {
                            // read model.subtitleWithSize.get()
                            modelSubtitleWithSizeGet = modelSubtitleWithSize.get();
                        }
                }
        }
        // This runs only for states other than 3, because only that path set 0x140.
        if ((dirtyFlags & 0x140L) != 0) {

                if (model != null) {
                    // read model.downloaded
                    modelDownloaded = model.getDownloaded();
                }
                updateRegistration(1, modelDownloaded);

                // The field is read again here; if it is null, the value read in the earlier
                // section is used instead.
                downloadedState = ViewDataBinding.safeUnbox(modelDownloaded != null ? modelDownloaded.get() : modelDownloadedGet1);

                // read model.downloaded.get() == 2
                downloadFinished = downloadedState == 2;
            if((dirtyFlags & 0x100L) != 0) {
                if(downloadFinished) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(downloadFinished) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0x400 means the colour branch is not finished and 0x10000 means the text branch is not
        // finished, so this covers states 0 and 1.
        if ((dirtyFlags & 0x10400L) != 0) {

                // read model.downloaded.get() == 1
                boolean downloading = downloadedState == 1;
            if((dirtyFlags & 0x400L) != 0) {
                if(downloading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(downloading) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // For example, state 1 gives the big text colour and, below, "downloading", while
                // state 0 gives the same colour and "download".
                readButtonTextColor = (dirtyFlags & 0x400L) != 0
                        ? getColorFromResource(readButton, R.color.pdf_shelf_button_big_text_color) : 0;

                if ((dirtyFlags & 0x10000L) != 0) {
                    // read model.downloaded.get() == 1 ? @string/pdf_downloading : @string/pdf_download
                    readButtonText = downloading ? readButton.getResources().getString(R.string.pdf_downloading) : readButton.getResources().getString(R.string.pdf_download);
                }
        }
        // A finished download (state 2) gets the downloaded colour. When the colour branch was not
        // chosen, as for state 3, the colour resets to 0 before the error step runs.
        if ((dirtyFlags & 0x100L) != 0) {
                if (downloadFinished) {
                    readButtonTextColor = getColorFromResource(readButton, R.color.pdf_shelf_button_big_text_color_downloaded);
                }
        }
        else {
                readButtonTextColor = 0;
        }
        // When the text branch was not chosen, the text resets to null; state 2 gets the "read"
        // string here.
        if ((dirtyFlags & 0x40L) != 0) {
                if (downloadFinished) {
                    readButtonText = readButton.getResources().getString(R.string.pdf_read);
                }
        }
        else {
                readButtonText = null;
        }
        // The error step comes last so that it overrides the earlier choices: state 3 gets the
        // "repeat" text and the error colour. When bits 0x32 are clear the button is not
        // rewritten, so the zeroed values are not used.
        if ((dirtyFlags & 0x32L) != 0) {
                if (downloadError) {
                    readButtonText = readButton.getResources().getString(R.string.pdf_repeat);
                    readButtonTextColor = getColorFromResource(readButton, R.color.pdf_shelf_button_big_text_color_error);
                }
        }
        else {
                readButtonText = null;
                readButtonTextColor = 0;
        }
        // Click listeners are attached only on a full invalidation and not when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.itemMenu.setOnClickListener(mCallback1);
            this.readButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.itemMenu.setVisibility(itemMenuVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.itemTitle, modelTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.itemTitleNumber, modelSubtitleWithSizeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.readButton, readButtonText);
            this.readButton.setTextColor(readButtonTextColor);
        }
        // Progress is bound separately from the text and colour, so a progress change alone (0x1)
        // does not touch the button label.
        if ((dirtyFlags & 0x31L) != 0) {
            this.readButton.setProgress(androidxDatabindingViewDataBindingSafeUnboxModelProgressValueGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        IxlaViaItem model = mModel;
        // Source 1 (the menu icon) calls onClickDeleteFile with the clicked view, and source 2
        // (the read button) calls onClickReadButton. When no model is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClickDeleteFile(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IxlaViaItem model_1 = mModel;
                boolean modelJavaLangObjectNull_1 = false;
                modelJavaLangObjectNull_1 = (model_1) != (null);
                if (modelJavaLangObjectNull_1) {
                    model_1.onClickReadButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
