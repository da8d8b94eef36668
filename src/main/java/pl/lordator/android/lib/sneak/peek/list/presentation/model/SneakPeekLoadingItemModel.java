/*
 * Empty subclass of BaseSneakPeekModel. Base equality's exact-class check alone sets loading items
 * apart from others.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class SneakPeekLoadingItemModel extends BaseSneakPeekModel {

    public SneakPeekLoadingItemModel() {
    }
}
