/*
 * Empty Model subtype with no fields or behaviour of its own.
 */
package pl.lordator.android.lib.apptemplate.model;

import pl.lordator.android.lib.baseui.model.Model;

public class MainModel extends Model {
}
