/*
 * Replaces the online dictionary service that the word catcher asks (api.DictionaryApi): a small
 * HTTP server on this machine (127.0.0.1, a free port) that looks words up in a data file, by
 * default the app's asset dictionary.tsv, and answers GET /lookup?text=WORD in the JSON shape
 * vocab.model.DefinitionBundle reads. start() points the setting "dictionary.base.url" at it.
 */
package api;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class LocalDictionaryServer {
    /** One line of the data file: word, part of speech, meaning, frequency, example, its gloss. */
    private static final class Sense {
        final String pos;
        final String meaning;
        final int frequency;
        final String example;
        final String exampleGloss;

        Sense(String[] cells) {
            pos = cells[1];
            meaning = cells[2];
            frequency = Integer.parseInt(cells[3].trim());
            example = cells.length > 4 ? cells[4] : "";
            exampleGloss = cells.length > 5 ? cells[5] : "";
        }
    }

    private final Map<String, List<Sense>> entries = new LinkedHashMap<>();
    private HttpServer server;

    /** Reads the tab-separated data file; lines starting with # and blank lines are skipped. */
    public LocalDictionaryServer(InputStream data) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(data, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                String[] cells = line.split("\t");
                entries.computeIfAbsent(key(cells[0]), k -> new ArrayList<>()).add(new Sense(cells));
            }
        }
    }

    private static String key(String word) {
        return word.trim().toLowerCase(Locale.ROOT);
    }

    /** Starts serving on 127.0.0.1 at a free port and sets "dictionary.base.url" to it. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/lookup", this::answer);
        server.start();
        String url = baseUrl();
        System.setProperty("dictionary.base.url", url);
        return url;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The answer for one word: every sense the data file holds for it, or an empty "def". */
    public Map<String, Object> lookUp(String word) {
        List<Sense> senses = word == null ? null : entries.get(key(word));
        List<Object> definitions = new ArrayList<>();
        if (senses != null) {
            Map<String, List<Sense>> byPos = new LinkedHashMap<>();
            for (Sense sense : senses) {
                byPos.computeIfAbsent(sense.pos, k -> new ArrayList<>()).add(sense);
            }
            for (Map.Entry<String, List<Sense>> group : byPos.entrySet()) {
                List<Object> translations = new ArrayList<>();
                for (Sense sense : group.getValue()) {
                    Map<String, Object> tr = new LinkedHashMap<>();
                    tr.put("text", sense.meaning);
                    tr.put("pos", sense.pos);
                    tr.put("fr", sense.frequency);
                    // Meanings and synonyms always go out empty here, as does the transcription
                    // "ts" below, where the online dictionary can fill them.
                    tr.put("mean", new ArrayList<>());
                    tr.put("syn", new ArrayList<>());
                    List<Object> examples = new ArrayList<>();
                    if (!sense.example.isEmpty()) {
                        Map<String, Object> ex = new LinkedHashMap<>();
                        ex.put("text", sense.example);
                        List<Object> glosses = new ArrayList<>();
                        if (!sense.exampleGloss.isEmpty()) {
                            Map<String, Object> gloss = new LinkedHashMap<>();
                            gloss.put("text", sense.exampleGloss);
                            glosses.add(gloss);
                        }
                        ex.put("tr", glosses);
                        examples.add(ex);
                    }
                    tr.put("ex", examples);
                    translations.add(tr);
                }
                Map<String, Object> def = new LinkedHashMap<>();
                def.put("text", key(word));
                def.put("pos", group.getKey());
                def.put("ts", "");
                def.put("tr", translations);
                definitions.add(def);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("head", new LinkedHashMap<>());
        answer.put("def", definitions);
        return answer;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String word = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals("text")) {
                    word = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        int status = word == null || word.isBlank() ? 400 : 200;
        byte[] body = (status == 200 ? new Gson().toJson(lookUp(word)) : "{\"code\":400,\"message\":\"no text\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
