/*
 * Chooses which list-card renderer draws each sneak-peek model, and registers one prototype
 * instance for each renderer type. The list adapter calls getPrototypeClass for every item. The
 * class it returns selects among the prototypes set in the constructor, so every class the method
 * can return has an instance added there.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.builders;

import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekErrorItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekLoadingItemModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.LifestyleRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.SneakPeekErrorItemRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.SneakPeekLoadingItemRenderer;

public class SneakPeekRendererBuilder extends RendererBuilder<BaseSneakPeekModel> {

    @Override
    public Class getPrototypeClass(BaseSneakPeekModel model) {
        Class rendererClass;
        if (model instanceof SneakPeekVideoModel) {
            rendererClass = NewsVideoRenderer.class;
        } else if (model instanceof SneakPeekHorizontalModel) {
            switch(model.getPreferredDisplayType()){
                case 2:{
                    rendererClass = LifestyleRenderer.class;
                } break;
                case 3:{
                    rendererClass = NewsFullPhotoRenderer.class;
                } break;
                default: rendererClass = NewsRenderer.class;
            }
        } else if (model instanceof SneakPeekLoadingItemModel) {
            rendererClass = SneakPeekLoadingItemRenderer.class;
        } else if (model instanceof SneakPeekErrorItemModel) {
            rendererClass = SneakPeekErrorItemRenderer.class;
        } else throw new IllegalStateException("Wrong Model " + model);

        return rendererClass;
    }

    public SneakPeekRendererBuilder() {
        List rendererList = new LinkedList<>();

        rendererList.add(new NewsVideoRenderer());
        rendererList.add(new NewsRenderer());
        rendererList.add(new LifestyleRenderer());
        rendererList.add(new NewsFullPhotoRenderer());
        rendererList.add(new SneakPeekLoadingItemRenderer());
        rendererList.add(new SneakPeekErrorItemRenderer());

        // The list holds six prototypes, one for each class that getPrototypeClass can return.
        setPrototypes(rendererList);
    }
}
