/*
 * Empty subclass of BaseSneakPeekModel. Because base equality checks the exact runtime class, the
 * class alone sets error items apart from other items.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class SneakPeekErrorItemModel extends BaseSneakPeekModel {

    public SneakPeekErrorItemModel() {
    }
}
