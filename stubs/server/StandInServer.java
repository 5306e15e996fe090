// Stand-in for the app's backend hosts (the .example names): serves Backend over http on port 80 and https on 443.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The app's hosts are pointed at this machine by the JVM's jdk.net.hosts.file; https clients
 * trust the certificate through javax.net.ssl.trustStore (both set in the surefire argLine).
 * The key store is stubs/server/standin.p12 (password "standin"), or the file named by the
 * system property standin.keystore.
 */
public class StandInServer implements HttpHandler {

    /**
     * System property holding a Runnable that stops the serving instance. Each Robolectric sandbox
     * loads this class anew, so the mark is kept where every class loader sees it.
     */
    private static final String RUNNING = "standin.server.stop";

    private static StandInServer running;

    public final Backend backend = new Backend();

    private Runnable stopper;

    /**
     * Starts the server once per class loader and returns it. If another sandbox's copy holds the
     * ports, that one is stopped and this one serves from now on, with its own state.
     */
    public static synchronized StandInServer start() throws Exception {
        if (running == null) {
            running = new StandInServer();
        }
        if (running.stopper == null || System.getProperties().get(RUNNING) != running.stopper) {
            Object previous = System.getProperties().get(RUNNING);
            if (previous instanceof Runnable) {
                ((Runnable) previous).run();
            }
            running.serve();
        }
        return running;
    }

    private void serve() throws Exception {
        final HttpServer http = HttpServer.create(new InetSocketAddress(80), 0);
        http.createContext("/", this);
        http.start();
        final HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", this);
        https.start();
        stopper = new Runnable() {
            @Override
            public void run() {
                http.stop(0);
                https.stop(0);
            }
        };
        System.getProperties().put(RUNNING, stopper);
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "standin".toCharArray();
        // JDK providers by name: under Robolectric, Conscrypt is installed first and its server
        // side does not work with the JDK's HttpsServer.
        KeyStore keyStore = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "stubs/server/standin.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        int code;
        String type = "application/json; charset=utf-8";
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String body = decrypt(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim());
            if (body.startsWith("{")) {
                JSONObject json = new JSONObject(body);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    params.put(key, json.optString(key));
                }
            } else if (body.contains("=")) {
                parseForm(body, params);
            }
            Object[] result = backend.handle(exchange.getRequestURI().getPath(), params);
            code = (Integer) result[0];
            answer = result[1] instanceof byte[] ? (byte[]) result[1] : result[1].toString().getBytes(StandardCharsets.UTF_8);
            type = result.length > 2 ? (String) result[2] : type;
        } catch (Exception e) {
            code = 500;
            answer = ("{\"status\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /**
     * The report hosts' bodies are Base64 of AES (ECB, PKCS5) under the MD5 of the app's secret,
     * which the app's config leaves empty. Any other body is returned as it came.
     */
    private static String decrypt(String body) {
        if (!body.matches("[A-Za-z0-9+/]+=*")) {
            return body;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(new byte[0]), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(body)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return body;
        }
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "utf-8"), URLDecoder.decode(pair.substring(eq + 1), "utf-8"));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
