package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * List item telling the reader that the list comes from the offline cache.
 */
public class OfflineModel extends BaseSneakPeekModel {
}
