/*
 * Wraps one external HTTP host process per test class as a JUnit class rule. before() makes a temp
 * folder, starts the Python script serving it on the chosen port, and publishes the address the
 * script prints as a system property; after() kills the process and clears the property. Tests
 * write served files with put, which only works once before() has created the folder. They read
 * the request log, which is the script's stderr redirected into a file inside that folder.
 */
package app.music;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;

import org.junit.rules.ExternalResource;

import app.util.MediaHost;

/**
 * The media-host stand-in (stubs/media-host) for a test class: it serves a temp folder of files
 * the test writes with {@link #put}, on the given port ("0": a free one), its address set as
 * MediaHost's setting; {@link #log} holds its request log.
 */
public final class MediaHostServer extends ExternalResource {
    private final String port;
    private Process host;
    private File media;
    public File log;

    public MediaHostServer(String port) {
        this.port = port;
    }

    /** Writes a file the host serves at path. */
    public void put(String path, byte[] bytes) throws IOException {
        File file = new File(media, path);
        // Creates parent folders so nested paths such as workout_audio_coach/en/... can be written
        // in one call.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    @Override
    protected void before() throws Throwable {
        media = Files.createTempDirectory("media").toFile();
        log = new File(media, "host.log");
        // Stderr is redirected to the log, which is where the script's request lines land; stdout
        // stays a pipe so its first line can be read below.
        host = new ProcessBuilder("python3", "stubs/media-host/media_host.py", media.getPath(), "--port", port)
                .redirectError(log).start();
        // Blocks until the script prints its first line; everything from the first "http" on is
        // taken as the base address, so with port "0" the port actually bound is learned here.
        String first = new BufferedReader(new InputStreamReader(host.getInputStream())).readLine();
        System.setProperty(MediaHost.PROPERTY, first.substring(first.indexOf("http")));
    }

    @Override
    protected void after() {
        // destroy asks the process to end without waiting for it; the property is cleared so later
        // code does not read this host's address.
        host.destroy();
        System.clearProperty(MediaHost.PROPERTY);
    }
}
