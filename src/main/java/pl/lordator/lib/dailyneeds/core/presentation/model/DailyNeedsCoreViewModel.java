package pl.lordator.lib.dailyneeds.core.presentation.model;

import androidx.databinding.ObservableField;

import pl.lordator.android.lib.baseui.model.Model;

/**
 * Internal model to be used with DailyNeedsCoreView XML
 *
 */
public class DailyNeedsCoreViewModel extends Model {
    /**
     * Starts as LOADING, so the layout shows progress until a presenter reports a result.
     */
    public ObservableField<CoreViewState> state = new ObservableField<>(CoreViewState.LOADING);

}
