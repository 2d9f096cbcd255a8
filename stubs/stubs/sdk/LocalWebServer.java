// Stand-in for the web hosts the app talks to over HTTP: the camera's AP-mode API, the feedback
// upload store, and the info site (help, guide, legal pages, PDF manuals, time-zone list), on loopback.
package stubs.sdk;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * Runs one JDK HttpServer on the loopback address at a system-chosen port, created by the first
 * baseUrl call and reused after that; localize moves any URL onto it, keeping path and query. One
 * handler picks the answer by path. AP network-config calls are stored in apRequests and get a
 * JSON success envelope; TransKey/Get adds a random hex key. PUT or POST under /upload/ saves the
 * body in FakeCloud.uploads under the FakeCloud class lock, and upload reads it back by path
 * suffix. Time-zone list, PDF and HTML paths get fixed generated content, other paths get 404, and
 * runtime errors get 500.
 */
public final class LocalWebServer {
    private static HttpServer server;
    /** Bodies the camera received in AP mode, by path (tests read them). */
    public static final Map<String, String> apRequests = Collections.synchronizedMap(new LinkedHashMap<>());

    private LocalWebServer() {}

    /** Starts the server once; returns its base URL ("http://<loopback>:<port>/"). */
    public static synchronized String baseUrl() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", LocalWebServer::serve);
            server.setExecutor(null);
            server.start();
        }
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** The same path on this server: "https://host/mobile/help/help.html" -> "<baseUrl>mobile/help/help.html". */
    public static String localize(String url) {
        java.net.URI u = java.net.URI.create(url);
        String q = u.getRawQuery();
        return baseUrl() + u.getRawPath().replaceFirst("^/", "") + (q == null ? "" : "?" + q);
    }

    /** The bytes last uploaded to a path ending with name, or null (tests only). */
    public static byte[] upload(String name) {
        synchronized (FakeCloud.class) {
            byte[] r = null;
            for (Map.Entry<String, byte[]> e : FakeCloud.uploads.entrySet()) if (e.getKey().endsWith(name)) r = e.getValue();
            return r;
        }
    }

    private static void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), method = x.getRequestMethod();
        byte[] in = readAll(x.getRequestBody());
        try {
            if (path.startsWith("/API/APNetworkCfg/")) {
                apRequests.put(path, new String(in, StandardCharsets.UTF_8));
                JsonObject data = new JsonObject();
                if (path.endsWith("/TransKey/Get")) data.addProperty("key", UUID.randomUUID().toString().replace("-", ""));
                JsonObject r = FakeCloud.obj("result", "success", "reason", "");
                r.add("data", data);
                send(x, 200, "application/json", r.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/upload/") && (method.equals("PUT") || method.equals("POST"))) {
                synchronized (FakeCloud.class) {
                    FakeCloud.uploads.put(path, in);
                }
                send(x, 200, "text/plain", new byte[0]);
            } else if (path.endsWith("TimeZoneList.json")) {
                send(x, 200, "application/json", ("{\"time_zone_list\":[" + zone("London", "Europe/London", true) + "," + zone("Paris", "Europe/Paris", true)
                        + "," + zone("New York", "America/New_York", true) + "," + zone("Los Angeles", "America/Los_Angeles", true)
                        + "," + zone("Tokyo", "Asia/Tokyo", false) + "," + zone("Sydney", "Australia/Sydney", true) + "]}")
                        .getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith(".pdf")) {
                send(x, 200, "application/pdf", pdf(path.contains(".dark.") ? "Manual (dark)" : "Manual"));
            } else if (path.endsWith(".html")) {
                String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "").replace(".en", "");
                String title = name.equals("privacypolicy") ? "Privacy Policy" : name.equals("termsofservice") ? "Terms of Service"
                        : name.equals("guide") ? "Guide" : "Help";
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                        + "</h1><p>" + title + " for the camera app.</p>" + (title.equals("Help") ? "<p><a href=\"manual/manual.pdf\">User manual (PDF)</a></p>" : "")
                        + "</body></html>";
                send(x, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String zone(String city, String zone, boolean dst) {
        return FakeCloud.obj("city", city, "std_zone", zone, "support_dst", dst).toString();
    }

    /** A one-page PDF showing text. */
    static byte[] pdf(String text) {
        String content = "BT /F1 24 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format(Locale.ROOT, "%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }
}
