package pl.lordator.lib.dailyneeds.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsHeaderModel;

/**
 * Builds the title section of a daily needs widget header.
 */
public interface HeaderTitleSectionViewFactory {
    View getTitleSectionView(String title, DailyNeedsHeaderModel headerModel, LayoutInflater layoutInflater, ViewGroup headerContainer);
}
