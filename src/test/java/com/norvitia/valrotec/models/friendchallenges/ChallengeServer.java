/*
 * Runs the challenge server script as a child python3 process for one test class and lets tests
 * call it directly over HTTP. before starts the process and reads the address from its first
 * output line. It then publishes that address through the RemoteDB.SERVER_PROPERTY system
 * property. after ends the process and clears the property. base is null until before has run, so
 * call depends on it.
 */
package com.norvitia.valrotec.models.friendchallenges;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;

/**
 * The friend-challenge and profile stand-in (stubs/challenge-server) for one test class, as a
 * {@code @ClassRule}: started on a free port with RemoteDB pointed at it, stopped afterwards.
 */
public final class ChallengeServer extends ExternalResource {
    private Process server;
    private String base;

    /** The stand-in's address, ending in "/". */
    public String base() {
        return base;
    }

    /** Asks the stand-in at [path] (below its address): a GET, or a POST of [body]; the answer must be 200. */
    public JSONObject call(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        // With a body the request becomes a POST, because HttpURLConnection switches from GET once
        // output is enabled and written.
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any other status fails the test before the body is read.
        assertEquals(200, c.getResponseCode());
        try (BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))) {
            // Only the first line is parsed, so each answer must be one line of JSON.
            return new JSONObject(in.readLine());
        }
    }

    @Override
    protected void before() throws Throwable {
        // Standard error is discarded, so only standard output is read, and only for its first
        // line.
        server = new ProcessBuilder("python3", "stubs/challenge-server/challenge_server.py", "--port", "0")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Blocks until the script prints its first line, which must contain the address starting
        // at http.
        String first = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        // Everything from the first http to the line's end becomes base.
        base = first.substring(first.indexOf("http"));
        // Set before any test in the class runs.
        System.setProperty(RemoteDB.SERVER_PROPERTY, base);
    }

    @Override
    protected void after() {
        server.destroy();
        // Cleared so later test classes are not pointed at the ended process.
        System.clearProperty(RemoteDB.SERVER_PROPERTY);
    }
}
