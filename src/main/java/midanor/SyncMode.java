package midanor;

/**
 * Which changes of a TimedFlag stamp its time: both, only turning on, or only turning off.
 */
public enum SyncMode {
    Both,
    OnTrue,
    OnFalse
}
