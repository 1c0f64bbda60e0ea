package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/*
 * Stand-in for App Inventor's Web: a real HTTP request off the main thread. The answer comes back
 * on the main thread as the GotText event; a request that gets no answer, as the screen's
 * ErrorOccurred event.
 */
public class Web implements Component {
  /** The error number of a request that got no answer. */
  public static final int ERROR_NO_RESPONSE = 1101;
  private final Form form;
  private String url = "";
  private int timeout;

  public Web(ComponentContainer container) {
    form = container.$form();
  }

  public String Url() {
    return url;
  }

  public void Url(String url) {
    this.url = url;
  }

  /** In milliseconds; 0 waits as long as it takes. */
  public void Timeout(int timeout) {
    this.timeout = timeout;
  }

  /** Posts the text, form-encoded, to the Url. */
  public void PostText(String text) {
    String requestUrl = url;
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
          out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        String type = connection.getContentType();
        String content;
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
          content = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        form.runOnUiThread(() -> form.dispatch(this, "GotText", requestUrl, code, type, content));
      } catch (IOException e) {
        form.runOnUiThread(() -> form.dispatchErrorOccurredEvent(this, "PostText",
            ERROR_NO_RESPONSE, "No answer from " + requestUrl + ": " + e.getMessage()));
      }
    }).start();
  }
}
