package pl.lordator.android.lib.apptemplate.configuration;

import com.annimon.stream.function.Function;

import java.util.List;

import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

import rx.functions.Func1;

/**
 * Shared function whose behaviour is selected by id: the Rx steps of AppTemplateWidgetRepository
 * and RelatedPresenter, and the lifestyle placeholder of RelatedPresenter.
 */
public final class MultiFunctionAdapter implements Func1, Function {
    public final int id;

    public MultiFunctionAdapter(int id) {
        this.id = id;
    }

    @Override
    public Object call(Object value) {
        switch (this.id) {
            case 2:
                return ((Config) value).getCategories();
            case 18:
                return AppTemplateWidgetRepository.isSupportedCategory((Category) value);
            case 19:
                return ((SneakPeekList) value).getSneakPeek();
            case 20:
                return ((Magazine) value).getSneakPeek();
            case 21:
                return AppTemplateWidgetRepository.entriesOfCategory((Category) value);
            case 22:
                return AppTemplateWidgetRepository.hasEntries((List) value);
            case 23:
                return AppTemplateWidgetRepository.resumeWithEmpty((Throwable) value);
            default:
                return ((RelatedList) value).getRelatedList();
        }
    }

    @Override
    public Object apply(Object value) {
        // Id 29 is the only Function use: every lifestyle placeholder index maps to its type.
        return RelatedPresenter.toLifestylePlaceholder((Integer) value);
    }
}
