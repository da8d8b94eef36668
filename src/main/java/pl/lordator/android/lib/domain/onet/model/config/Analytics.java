/*
 * Mutable holder for a single area string, built through a Lombok builder or all-args constructor
 * and printable with toString.
 */
package pl.lordator.android.lib.domain.onet.model.config;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Builder
@ToString
public class Analytics {

    @Getter
    @Setter
    private String area;
}
