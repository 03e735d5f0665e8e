/*
 * A SnapshotHandle over one file path. getSource opens the path on first use, passing
 * fileSystem.z(path) to mk.b_2.i, and returns that same cached object on later calls. close marks
 * the snapshot closed and hands the cached source and the extra Closeable, when present, to
 * w9.f.a. Both methods are synchronized on the instance, so opening and closing do not interleave.
 */
package app.image;

import java.io.Closeable;

import jk.a0_2;
import jk.x_2;

import tls.platform.ChallengeThemeColors;

public final class FileSnapshot extends SnapshotHandle {

    public final x_2 path;
    public final jk.n_2 fileSystem;
    public final String key;
    public final Closeable closeable;
    public a0_2 cachedSource;
    public boolean closed;

    public FileSnapshot(x_2 path, jk.n_2 fileSystem, String key, Closeable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.closeable = closeable;
    }

    @Override
    public ChallengeThemeColors getResult() {
	// A file snapshot carries no ChallengeThemeColors result, so this returns null.
	return null;
    }

    @Override
    public synchronized jk.j getSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        a0_2 a0Var = this.cachedSource;
        if (a0Var != null) {
            return a0Var;
        }
        a0_2 a0_2Var = mk.b_2.i(this.fileSystem.z(this.path));
        this.cachedSource = a0_2Var;
        return a0_2Var;
    }

    public synchronized void close() {
        // The flag is set before anything is released, so any later getSource call throws instead
        // of reopening the file.
        this.closed = true;
        a0_2 a0Var = this.cachedSource;
        if (a0Var != null) {
            w9.f.a(a0Var);
        }
        Closeable closeable = this.closeable;
        if (closeable != null) {
            w9.f.a(closeable);
        }
    }
};
