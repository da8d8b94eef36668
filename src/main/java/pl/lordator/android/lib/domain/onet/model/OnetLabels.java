package pl.lordator.android.lib.domain.onet.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.labeltextview.Label;

/**
 * The three labels a list entry or article title can carry: live, only-here and urgent.
 */
@Builder
@Getter
@ToString
@AllArgsConstructor
public class OnetLabels {
    private final Label live;
    private final Label onlyInOnet;
    private final Label urgent;
}
