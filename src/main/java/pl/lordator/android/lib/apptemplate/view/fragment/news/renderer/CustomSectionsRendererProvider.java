package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pedrogomez.renderers.Renderer;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.apptemplate.element.CustomElementModel;
import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionType;
import pl.lordator.android.lib.apptemplate.model.CustomSectionModel;

/**
 * Gives the list builder one prototype per custom section type and the renderer class for each
 * custom model; the first type in the list that claims a model wins.
 */
public class CustomSectionsRendererProvider {

    private final List<CustomSectionType> customSectionTypes;

    public CustomSectionsRendererProvider(@NonNull List<CustomSectionType> customSectionTypes) {
        this.customSectionTypes = customSectionTypes;
    }

    @NonNull
    public List<Renderer> providePrototypes() {
        final List<Renderer> prototypes = new ArrayList<>();
        for (CustomSectionType type : customSectionTypes) {
            prototypes.add(type.providePrototype());
        }
        return prototypes;
    }

    /**
     * Returns null when no type claims the element.
     */
    @Nullable
    public Class getPrototypeClass(@NonNull CustomElementModel model) {
        for (CustomSectionType type : customSectionTypes) {
            if (type.isViewLayoutSupported(model.getViewLayout()) && type.isModelNameSupported(model.getModelName())) {
                return type.getRendererClass();
            }
        }
        return null;
    }

    /**
     * Returns null when no type claims the section's view layout.
     */
    @Nullable
    public Class getPrototypeClass(@NonNull CustomSectionModel model) {
        for (CustomSectionType type : customSectionTypes) {
            if (type.isViewLayoutSupported(model.getViewLayout())) {
                return type.getRendererClass();
            }
        }
        return null;
    }
}
