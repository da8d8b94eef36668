package pl.lordator.android.lib.apptemplate.view.fragment.news;

import pl.lordator.android.lib.apptemplate.view.fragment.magazine.BaseAdvertisementMagazineProvider;

/**
 * Default ads of the news lists, used when the advertisement configuration brings no list
 * provider: ads are placed between the list's sections as on the magazine list, with the
 * configuration's default first and next slot names.
 */
public class BaseAdvertisementListProvider extends BaseAdvertisementMagazineProvider {
}
