/*
 * Declares one operation that rewrites a sneak-peek model's image URLs to resized ones and returns
 * the model.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public interface ImageUrlController {

  BaseSneakPeekModel changeImageUrlToOcdnSize(@NonNull BaseSneakPeekModel model);
}
