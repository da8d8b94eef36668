/*
 * Serializable holder of a detail UUID, URL and title, exposed through getters and built via
 * constructor or builder.
 */
package pl.lordator.android.lib.apptemplate.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor
@Builder
@Getter
public class PushInfoModel implements Serializable {

    String detailUuid;
    String url;
    String title;
}
