/*
 * Read-only holder of kill-switch flags, a message and a version, built via constructor or
 * builder.
 */
package pl.lordator.android.lib.apptemplate.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor
@Builder
@Getter
public class KillSwitchModel {

    private boolean isOn;
    private boolean isHardOptionOn;
    private String message;
    private long version;
}
