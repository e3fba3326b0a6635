/* Stand-in for Firebase Messaging's message (see FirebaseMessagingService): a data payload and an id. */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
  private final Map<String, String> data;
  private final String messageId;

  private RemoteMessage(Map<String, String> data, String messageId) {
    this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    this.messageId = messageId;
  }

  public Map<String, String> getData() {
    return data;
  }

  public String getMessageId() {
    return messageId;
  }

  public static class Builder {
    private final Map<String, String> data = new LinkedHashMap<>();
    private String messageId;

    /**
     * The recipient argument is ignored here, while Firebase Messaging's builder keeps it as the
     * message's destination.
     */
    public Builder(String to) {}

    public Builder setMessageId(String id) {
      messageId = id;
      return this;
    }

    public Builder addData(String key, String value) {
      data.put(key, value);
      return this;
    }

    public RemoteMessage build() {
      return new RemoteMessage(data, messageId);
    }
  }
}
