package pl.lordator.lib.android.eventapi.core.dispatch;

/**
 * Policy describing level of field data strictness.
 */
public enum FieldPolicy {
  /**
   * Defines that all the required fields in {@link EventBuilder#dictionaryFields()} have to be present in the
   * resulting event's data map as key-values. Builder does not allow custom fields other
   * than the ones appearing in output of {@link EventBuilder#dictionaryFields()} method
   * (keys starting with "meta" excepted).
   */
  STRICT,

  /**
   * Defines that builder allows custom fields that are not in {@link EventBuilder#dictionaryFields()}
   * output, however builder makes sure that all the required fields defined in {@link Key} are present.
   */
  RELAXED,

  /**
   * No field policy, "free to build anything" rule. This means there will be no checks. Attention,
   * {@link #NONE} policy allows empty event data maps to be built.
   */
  NONE
}
