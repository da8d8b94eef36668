package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import renderer.ItemRenderer;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Subclasses must release their held references in cleanUp.
 */
public abstract class BaseRenderer<T extends BaseSneakPeekModel> extends ItemRenderer<T> {

  public abstract void cleanUp();
}
