package com.norvitia.valrotec.models.friendchallenges;

import java.io.BufferedReader;
import java.io.InputStreamReader;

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

    @Override
    protected void before() throws Throwable {
        server = new ProcessBuilder("python3", "stubs/challenge-server/challenge_server.py", "--port", "0")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String first = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        base = first.substring(first.indexOf("http"));
        System.setProperty(RemoteDB.SERVER_PROPERTY, base);
    }

    @Override
    protected void after() {
        server.destroy();
        System.clearProperty(RemoteDB.SERVER_PROPERTY);
    }
}
