/*
 * Lombok supplies getters, setters, a builder and an all-args constructor for a navigation
 * section: position, name and custom items.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
public class CustomNavigationModel {
    public int sectionIndex;
    public String sectionName;
    public List<NavigationViewModel> customItems;
}
