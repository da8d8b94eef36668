package pl.lordator.dailyneeds.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.dailyneeds.core.BR;
import pl.lordator.lib.dailyneeds.core.presentation.model.CoreViewState;

/**
 * Shows the progress container while the state is LOADING, the content container for CONTENT and
 * the error container for ERROR; EMPTY_CONTENT hides all three. Slot 0 observes the model's state.
 */
public class DailyNeedsCoreViewBindingImpl extends DailyNeedsCoreViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DailyNeedsCoreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DailyNeedsCoreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.contentContainer.setTag(null);
        this.errorContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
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
        if (BR.coreViewModel == variableId) {
            setCoreViewModel((pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsCoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoreViewModel(@Nullable pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsCoreViewModel CoreViewModel) {
        this.mCoreViewModel = CoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coreViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoreViewModelState((androidx.databinding.ObservableField<CoreViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoreViewModelState(androidx.databinding.ObservableField<CoreViewState> CoreViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsCoreViewModel coreViewModel = mCoreViewModel;
        androidx.databinding.ObservableField<CoreViewState> coreViewModelState = null;
        CoreViewState coreViewModelStateGet = null;
        int progressVisibility = 0;
        int contentVisibility = 0;
        int errorVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (coreViewModel != null) {
                    coreViewModelState = coreViewModel.state;
                }
                updateRegistration(0, coreViewModelState);
                if (coreViewModelState != null) {
                    coreViewModelStateGet = coreViewModelState.get();
                }
                progressVisibility = coreViewModelStateGet == CoreViewState.LOADING ? View.VISIBLE : View.GONE;
                contentVisibility = coreViewModelStateGet == CoreViewState.CONTENT ? View.VISIBLE : View.GONE;
                errorVisibility = coreViewModelStateGet == CoreViewState.ERROR ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentContainer.setVisibility(contentVisibility);
            this.errorContainer.setVisibility(errorVisibility);
            this.progressContainer.setVisibility(progressVisibility);
        }
    }
}
