/*
 * Empty subclass of BaseSneakPeekModel. Base equality's exact-class check sets it apart from other
 * items.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class SneakPeekWebViewModel extends BaseSneakPeekModel {

    public SneakPeekWebViewModel() {
    }
}
