/*
 * A category identified by an id and a display name, created through the Lombok builder or the
 * all-args constructor.
 */
package pl.lordator.android.lib.widget.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor
@Getter
@Builder
public class WidgetCategory {
    private String id;
    private String name;
}
