/*
 * Renderer base type for sneak-peek models that requires subclasses to implement cleanUp.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import com.pedrogomez.renderers.Renderer;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public abstract class BaseRenderer<T extends BaseSneakPeekModel> extends Renderer<T> {

  public abstract void cleanUp();
}
