/*
 * Plain JUnit test of ReportsServer on the fixed port 8766, run without Robolectric. It posts
 * form-encoded reports, checks each answer's status and body, then reads the map page for the
 * listed reports and the per-answer counts. The server is stopped in finally so that a failed
 * assertion does not leave the port bound.
 */
package com.lanvilio.android.anrivel.ApagonNativeAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import reportsserver.ReportsServer;

public class ReportsServerTest {
  @Test
  public void recordsReportsAndCountsThemOnTheMap() throws Exception {
    ReportsServer server = new ReportsServer(8766);
    try {
      assertEquals("200 Report 1 recorded: power=yes, place=residence", post("power=yes&place=residence"));
      // A rejected report takes no number, so the next valid one is Report 2.
      assertEquals("400 A report needs power=yes|no and place=residence|business", post("power=maybe&place=residence"));
      assertEquals("200 Report 2 recorded: power=no, place=residence", post("power=no&place=residence"));
      String map;
      try (InputStream in = new URL("http://127.0.0.1:8766/map").openStream()) {
        map = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      assertTrue(map, map.contains("<li>Report 2: power=no, place=residence</li>"));
      // The rejected power=maybe report is not counted: place=residence has 2 and each power
      // answer has 1.
      assertTrue(map, map.contains("place=residence: 2<br>\npower=no: 1<br>\npower=yes: 1<br>"));
    } finally {
      server.stop();
    }
  }

  private static String post(String report) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8766/reports").openConnection();
    connection.setDoOutput(true);
    try (OutputStream out = connection.getOutputStream()) {
      out.write(report.getBytes(StandardCharsets.UTF_8));
    }
    int code = connection.getResponseCode();
    // HttpURLConnection's getInputStream throws for an error status such as 400, so that body is
    // read from getErrorStream.
    try (InputStream in = code == 200 ? connection.getInputStream() : connection.getErrorStream()) {
      return code + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
