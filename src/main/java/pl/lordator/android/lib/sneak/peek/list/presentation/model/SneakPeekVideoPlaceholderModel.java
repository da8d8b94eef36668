/*
 * Empty logo-model subclass. Its distinct runtime class keeps it unequal to other item types.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;

public class SneakPeekVideoPlaceholderModel extends BaseSneakPeekLogoModel {

    public SneakPeekVideoPlaceholderModel() {
    }
}
