/*
 * Holds shared stateless comparator and equivalence instances for sorting and deduplicating
 * messages, plus a check for whether a message carries an app version.
 */
package app.feedback;

import com.jalvibex.library.serverapi.data.Environment;
import com.jalvibex.library.serverapi.data.feedback.ReceivedMessage;
import com.jalvibex.library.util.StringUtils;

public abstract class MessageUtils {
  public static final MessageIdEquivalence idEquivalence = new MessageIdEquivalence();
  public static final ReceivedTimeComparator receivedTimeComparator = new ReceivedTimeComparator();
  public static final CreatedTimeComparator createdTimeComparator = new CreatedTimeComparator();

  static {
    new DeveloperMessageFilter();
  }

  public static boolean hasVersion(ReceivedMessage message) {
    Environment environment = message.environment;
    // A version counts only when environment, app and a non-empty version string are all present.
    return environment != null && environment.app != null && !StringUtils.isNullOrEmpty(message.environment.app.version);
  }
}
