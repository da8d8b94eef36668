/*
 * Value object holding the id of a clicked header action, made through its Lombok builder.
 */
package pl.lordator.lib.dailyneeds.core.view;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor
public class HeaderActionInfo {

    int id;
}
