/*
 * Builds the default title section of a header by inflating a fixed layout and putting the header
 * model's title into its text view.
 */
package pl.lordator.lib.dailyneeds.core.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.lordator.dailyneeds.core.R;

import pl.lordator.lib.dailyneeds.core.HeaderTitleSectionViewFactory;
import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsHeaderModel;

public class DefaultHeaderTitleSectionViewFactory implements HeaderTitleSectionViewFactory {

    @Override
    public View getTitleSectionView(String title, DailyNeedsHeaderModel headerModel, LayoutInflater layoutInflater, ViewGroup headerContainer) {

        // Passing the container with attachToRoot false gives the inflated root matching layout
        // params, while the caller stays responsible for adding the view.
        View sectionView = layoutInflater.inflate(R.layout.daily_needs_core_header_default_title_section, headerContainer, false);
        TextView headerText = (TextView) sectionView.findViewById(R.id.headerText);
        // The shown text is read from the header model.
        headerText.setText(headerModel.getTitle());

        return sectionView;
    }
}
