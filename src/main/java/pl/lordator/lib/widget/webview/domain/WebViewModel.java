/*
 * Carries a page url, with a Lombok getter, builder and all-args constructor.
 */
package pl.lordator.lib.widget.webview.domain;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor
public class WebViewModel {

    private String url;

}
