/*
 * Closeable base type for snapshots. Subclasses supply a ChallengeThemeColors result and a jk.j
 * source, and callers close the handle when done.
 */
package app.image;

import java.io.Closeable;

import tls.platform.ChallengeThemeColors;

public abstract class SnapshotHandle implements Closeable {

    public abstract ChallengeThemeColors getResult();

    public abstract jk.j getSource();
}
