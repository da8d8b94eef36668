package pl.lordator.android.lib.apptemplate.view.activity.detail;

/**
 * The decorator used when the host app supplies none; every hook keeps its empty default.
 */
public class EmptyDetailActivityDecorator implements DetailActivityDecorator {
}
