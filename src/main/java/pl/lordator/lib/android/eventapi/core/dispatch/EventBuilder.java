package pl.lordator.lib.android.eventapi.core.dispatch;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

import pl.lordator.lib.android.eventapi.core.event.Event;

/**
 * POJO builder for building Event instances. Designed for easy subclassing.
 */
public class EventBuilder {

  private final Map<String, Object> data;
  private final boolean throwsOnError;
  private String type;
  private String clientId;

  /**
   * @param type         Type of this event.
   * @param clientId     ClientId used while building this event.
   * @param throwsOnError If this builder is configured to throw exceptions, built method might
   *                      throw any exception. Otherwise, build returns null if any errors occur
   *                      (like wrong parameters, etc.)
   */
  public EventBuilder(String type, String clientId, boolean throwsOnError) throws IllegalArgumentException {
    this.type = type;
    this.clientId = clientId;
    this.data = new HashMap<>();
    this.throwsOnError = throwsOnError;

    // Fields are assigned before the check, but the throw leaves no usable instance.
    if (this.type == null || this.clientId == null) {
      throw new IllegalArgumentException("Constructor params cannot be null!");
    }
  }

  /**
   * Validates if all the data is valid depending on the validation policy.
   * It should throw exceptions if validates invalid. Do nothing if the data is ok.
   */
  private void validate() throws IllegalStateException {
    // A subclass returning null from fieldPolicy() is treated as NONE.
    FieldPolicy fieldPolicy = fieldPolicy() == null ? FieldPolicy.NONE : fieldPolicy();
    switch (fieldPolicy) {
      case NONE:
        break;
      case RELAXED:
        validateRelaxed();
        break;
      case STRICT:
      // Any unlisted policy value falls back to the strictest checks.
      default:
        validateStrict();
        break;
    }
  }

  private void validateDictionaryPresent() throws IllegalStateException {
    // A null dictionary is rejected, while the default empty set passes this check.
    if (dictionaryFields() == null)
      throw new IllegalStateException(
          String.format("Field policy is %s, but dictionary fields are not defined.", fieldPolicy()));
  }

  private void validateOnlyDefinedFieldsArePresent() throws IllegalStateException {
    // checking if any fields present are not defined
    Set<String> dictKeys = new HashSet<>(dictionaryFields().size());
    for (Key dictionaryField : dictionaryFields()) {
      dictKeys.add(dictionaryField.name());
    }

    for (String key : data.keySet()) {
      // Keys starting with "meta" are always allowed, even when absent from the dictionary.
      if (!key.startsWith("meta") && !dictKeys.contains(key)) {
        throw new IllegalStateException(
            String.format("Field '%s' is present, but fields data doesn't contain it. Allowed fields are: %s", key,
                dictionaryFields()));
      }
    }
  }

  private void validateRelaxed() throws IllegalStateException {
    validateDictionaryPresent();
    validateRequiredFieldsPresent();
  }

  private void validateRequiredFieldsPresent() throws IllegalStateException {
    // validating if every required field is present in the data
    for (Key key : dictionaryFields()) {
      // A key counts as present even if mapped to a value that addKey would never store, since
      // only containsKey is checked.
      if (key.required() && !data.containsKey(key.name()))
        throw new IllegalStateException(
            String.format("Field '%s' is required, but event data doesn't contain it.", key));
    }
  }

  private void validateStrict() throws IllegalStateException {
    validateDictionaryPresent();
    validateOnlyDefinedFieldsArePresent();
    validateRequiredFieldsPresent();
  }


  /**
   * Adds a key to the events' data map. A null value removes the key.
   *
   * @param key   Key of the value to add
   * @param value Value of the value to add
   */
  public void addKey(String key, Object value) {
    // Null keys are ignored; a null value deletes the key instead of storing null.
    if (key != null) {
      if (value != null)
        data.put(key, value);
      else if (data.containsKey(key)) {
        data.remove(key);
      }
    }
  }

  /**
   * Builds an Event with data set previously.
   *
   * @return null if builder should not throw on failure, built Event otherwise.
   */
  public final Event buildEvent() throws IllegalStateException {
    try {
      // Validation runs before Event is built, so a policy failure never produces a partial event.
      validate();
      // The live data map is handed to the builder; later addKey calls may change what the built
      // Event sees.
      return Event.builder()
          .eventType(type)
          .clientId(clientId)
          .data(data)
          .build();
    } catch (Exception e) {
      // Only with throwsOnError is the exception rethrown; otherwise it is logged and null
      // returned.
      if (throwsOnError)
        throw e;
      else
        Timber.e(e, "Failed to build event!");
      return null;
    }
  }

  /**
   * @return set of keys describing the dictionary of event data fields.
   */
  public Set<Key> dictionaryFields() {
    // Subclasses override this together with fieldPolicy(); RELAXED or STRICT with an empty set
    // accept no required fields.
    return Collections.emptySet();
  }

  /**
   * @return Field matching policy for this builders' events.
   * Refer to {@link FieldPolicy} for description.
   */
  public FieldPolicy fieldPolicy() {
    return FieldPolicy.NONE;
  }

  /**
   * Sets this events' clientId.
   *
   * @param clientId ClientId to set.
   */
  public void setClientId(String clientId) throws IllegalArgumentException {
    // clientId may change after construction but never becomes null.
    if (clientId != null)
      this.clientId = clientId;
    else
      throw new IllegalArgumentException("clientId cannot be null!");
  }

  /**
   * Sets this events' type.
   *
   * @param eventType EventType to set.
   */
  public void setEventType(String eventType) throws IllegalArgumentException {
    if (eventType != null)
      this.type = eventType;
    else
      throw new IllegalArgumentException("eventType cannot be null!");
  }

  /**
   * A field of the events' data dictionary: its name and whether the event must carry it.
   */
  public interface Key {
    String name();

    boolean required();
  }

}
