package reportsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/*
 * Stand-in for the app's reports server, which can't be had here. On loopback, it records each
 * report posted to /reports (power=yes|no&place=residence|business) and answers with the report's
 * number; /map is the reports map page: the recorded reports, counted by power answer and place.
 * Start: java stubs/server/reportsserver/ReportsServer.java [port]
 */
public class ReportsServer {
  private final List<Map<String, String>> reports = new ArrayList<>();
  private final HttpServer server;

  public ReportsServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/reports", this::report);
    server.createContext("/map", this::map);
    server.start();
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
    new ReportsServer(port);
    System.out.println("Reports server on http://127.0.0.1:" + port + " (/reports, /map)");
  }

  public void stop() {
    server.stop(0);
  }

  private void report(HttpExchange exchange) throws IOException {
    Map<String, String> report = new TreeMap<>();
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    for (String pair : body.split("&")) {
      String[] nameValue = pair.split("=", 2);
      if (nameValue.length == 2) {
        report.put(nameValue[0], URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
      }
    }
    if (!"POST".equals(exchange.getRequestMethod())
        || !List.of("yes", "no").contains(report.get("power"))
        || !List.of("residence", "business").contains(report.get("place"))) {
      answer(exchange, 400, "text/plain", "A report needs power=yes|no and place=residence|business");
      return;
    }
    int number;
    synchronized (reports) {
      reports.add(report);
      number = reports.size();
    }
    answer(exchange, 200, "text/plain", "Report " + number + " recorded: power=" + report.get("power")
        + ", place=" + report.get("place"));
  }

  private void map(HttpExchange exchange) throws IOException {
    Map<String, Integer> counts = new TreeMap<>();
    StringBuilder list = new StringBuilder();
    synchronized (reports) {
      for (int i = 0; i < reports.size(); i++) {
        Map<String, String> report = reports.get(i);
        list.append("<li>Report ").append(i + 1).append(": power=").append(report.get("power"))
            .append(", place=").append(report.get("place")).append("</li>\n");
        counts.merge("power=" + report.get("power"), 1, Integer::sum);
        counts.merge("place=" + report.get("place"), 1, Integer::sum);
      }
    }
    StringBuilder page = new StringBuilder("<html><body><h1>Reports map</h1>\n<ul>\n").append(list)
        .append("</ul>\n<p>");
    counts.forEach((answer, count) -> page.append(answer).append(": ").append(count).append("<br>\n"));
    answer(exchange, 200, "text/html", page.append("</p></body></html>\n").toString());
  }

  private static void answer(HttpExchange exchange, int code, String type, String text)
      throws IOException {
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
    exchange.sendResponseHeaders(code, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
