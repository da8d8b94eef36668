/*
 * Holds received messages, queued initial messages, pending read ids and a greeting. Received
 * messages go to and from a JSON file at filePath, while the other data goes through the resource
 * store. The class does no locking, so FeedbackManager synchronizes on the store instance around
 * each access.
 */
package app.feedback;

import androidx.annotation.CheckResult;
import androidx.annotation.VisibleForTesting;

import app.support.helpers.AppLogger;

import com.jalvibex.library.serverapi.data.feedback.MessageType;
import com.jalvibex.library.serverapi.data.feedback.ReceivedMessage;
import com.jalvibex.library.util.ObjectUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import json.JsonUtils;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;

public final class MessageStore {
  public volatile String filePath;
  public String greeting;
  /**
   * Not final, because sortAndTrim may replace it with a trimmed copy, so references obtained
   * earlier can go stale.
   */
  public ArrayList receivedMessages = new ArrayList();
  public final ArrayList initialMessages = new ArrayList();
  public final ArrayList pendingReadIds = new ArrayList();

  public void setFilePath(String input) {
    filePath = input;
  }

  @CheckResult
  @VisibleForTesting(otherwise = 2)
  public static <T> ArrayList<T> takeLast(ArrayList<T> source, int max) {
    // Returns the source list itself when it fits, and otherwise copies the tail, so 502 items
    // with max 500 copy indices 2 through 501.
    if (source.size() <= max) {
      return source;
    } else {
      ArrayList<T> out = new ArrayList<T>(max);

      for(int i = source.size() - max; i < source.size(); ++i) {
        out.add(source.get(i));
      }

      return out;
    }
  }

  // Marks each user message whose app version differs from the previous versioned user message.
  @VisibleForTesting(otherwise = 2)
  public static void updateVersionChanges(ArrayList<ReceivedMessage> receivedMessages) {
    // Starts at index 1, so the first message is never marked, and skips messages whose flag is
    // already set, so a decided flag is never recomputed.
    for(int i = 1; i < receivedMessages.size(); ++i) {
      ReceivedMessage element2 = (ReceivedMessage) receivedMessages.get(i);
      if (element2.type == MessageType.User && element2.isVersionChanged == null) {
        element2.isVersionChanged = false;

        // Walks back to the nearest earlier user message that has a version, so versions 1.0,
        // none, 1.1 mark the third message as changed from 1.0, and a current message without a
        // version stays false.
        for(int element1 = i - 1; element1 >= 0; --element1) {
          ReceivedMessage prevElement = (ReceivedMessage)receivedMessages.get(element1);
          if (prevElement.type == MessageType.User && MessageUtils.hasVersion(prevElement)) {
            boolean versionChanged = MessageUtils.hasVersion(prevElement) && MessageUtils.hasVersion(element2)? !ObjectUtils.equals(prevElement.environment.app.version, element2.environment.app.version):false;
            if (versionChanged) {
              element2.isVersionChanged = true;
              element2.versionChangedFrom = prevElement.environment.app.version;
            }
            break;
          }
        }
      }
    }
  }

  public void setGreeting(String greeting) {
    this.greeting = greeting;
    com.jalvibex.library.StringResources.getInstance().getResourceStore().d(this.greeting);
  }

  public final void markRead(ArrayList ids) {
      // Marks matching messages read and saves the file before touching the pending list.
      Iterator iterator = this.receivedMessages.iterator();

      while (iterator.hasNext()) {
          ReceivedMessage message = (ReceivedMessage)iterator.next();
          if (ids.contains(message.getId())) {
              message.status = ReceivedMessage.Status.Read;
          }
      }

      this.save();
      // When the caller passed this very list, it is cleared at once, since removing its ids while
      // iterating it would throw ConcurrentModificationException.
      if (ids == this.pendingReadIds) {
          this.pendingReadIds.clear();
      } else {
          ArrayList pending = this.pendingReadIds;
          Iterator idIterator = ids.iterator();

          while (idIterator.hasNext()) {
              String id = (String) idIterator.next();
              pending.remove(id);
          }
      }

      com.jalvibex.library.StringResources.getInstance().getResourceStore().b((ArrayList)this.pendingReadIds);
  }

  public String getGreeting() {
    return this.greeting;
  }

  public final boolean hasMessages() {
    // A lone synthetic greeting does not count, but any queued initial message does.
    return this.receivedMessages.size() > 0 && (this.receivedMessages.size() != 1 || !((ReceivedMessage)this.receivedMessages.get(0)).isSynthetic) || this.initialMessages.size() > 0;
  }

  public final void load() {
      // A missing file leaves the list empty, and a read or parse error is logged and also leaves
      // it empty, since addAll runs only after parsing succeeds.
      this.receivedMessages.clear();

      try {
          File inputData = new File(this.filePath);
          if (inputData.exists()) {
              ArrayList messages = JsonUtils.parseList(FileUtils.readFileToString(inputData, Charset.defaultCharset()), ReceivedMessage.FROM_JSON_CREATOR);
              if (messages != null) {
                  this.receivedMessages.addAll(messages);
              }
          }
      } catch (Exception e) {
          AppLogger.logError("b", "Initialization of mReceivedMessages failed.", e);
      }

      com.jalvibex.library.resourcestore.ResourceStore resourceStore = com.jalvibex.library.StringResources.getInstance().getResourceStore();
      this.greeting = resourceStore.l();
      // Initial messages and pending ids are replaced from the resource store, and a null result
      // leaves them empty.
      this.initialMessages.clear();

      ArrayList initialMessages = resourceStore.m();
      if (initialMessages != null) {
          this.initialMessages.addAll(initialMessages);
      }

      this.pendingReadIds.clear();

      ArrayList pendingMessages = resourceStore.o();
      if (pendingMessages != null) {
          this.pendingReadIds.addAll(pendingMessages);
      }

  }

  public final void sortAndTrim() {
      // Trims to the last 500 entries in current list order before sorting, then sorts by
      // received_on, updates version flags and writes the file.
      ArrayList trimmed = takeLast(this.receivedMessages, 500);
      this.receivedMessages = trimmed;
      Collections.sort(this.receivedMessages, MessageUtils.receivedTimeComparator);
      updateVersionChanges(this.receivedMessages);
      this.save();
  }

  public final void save() {
      JSONArray array = JsonUtils.toJsonArray(this.receivedMessages);
      if (array != null) {
          String asString = array.toString();

          try {
              // Overwrites the whole file, while a null JSON array skips writing and I/O errors
              // are only logged.
              FileUtils.write(new File(this.filePath), asString, Charset.defaultCharset(), false);
          } catch (IOException e) {
              AppLogger.logError("b", "Failed to save mReceivedMessages to file", e);
          }
      }

  }
}
