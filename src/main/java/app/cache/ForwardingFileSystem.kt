/*
 * Forwards calls to delegate, changing three of them: o returns a sorted copy of the delegate's
 * listing, s rebuilds the returned m_2 when its d field is set, and u calls e on each missing
 * ancestor of the target, outermost first, before delegating.
 */
package app.cache

import fi.j

import jk.e0_2
import jk.m_2
import jk.n_2
import jk.t_2
import jk.x_2

class ForwardingFileSystem(
    val delegate: n_2
) : n_2() {

    override fun a(file: x_2): e0_2 {
        return delegate.a(file)
    }

    override fun b(source: x_2, target: x_2) {
        delegate.b(source, target)
    }

    override fun close() {
        delegate.close()
    }

    override fun e(dir: x_2) {
        delegate.e(dir)
    }

    override fun i(path: x_2) {
        delegate.i(path)
    }

    override fun o(dir: x_2): List<x_2> {
        // Copied into a mutable list so sorting never touches the delegate's list.
        val result = delegate.o(dir).toMutableList()
        result.sort()
        return result
    }

    override fun s(path: x_2): m_2? {
        val fileMetadata: m_2 = delegate.s(path) ?: return null
        // A null d returns the delegate's object itself; otherwise a new m_2 is built from the
        // same b through i values.
        val propagatedPath = fileMetadata.d ?: return fileMetadata

        return m_2(
            fileMetadata.b,
            fileMetadata.c,
            propagatedPath,
            fileMetadata.e,
            fileMetadata.f,
            fileMetadata.g,
            fileMetadata.h,
            fileMetadata.i,
        )
    }

    override fun t(file: x_2): t_2 {
        return delegate.t(file)
    }

    override fun u(file: x_2): e0_2 {
        val parent = file.b()
        if (parent != null) {
            // Collect missing ancestors so they are created top-down
            val deque = j<x_2>()
            var current: x_2? = parent
            // Climbs until n reports true or b() returns null; for /a/b/c/f with only /a passing
            // n, deque ends as /a/b, /a/b/c.
            while (current != null && !n(current)) {
                deque.addFirst(current)
                current = current.b()
            }
            deque.forEach { e(it) }
        }
        return delegate.u(file)
    }

    override fun z(file: x_2): jk.f0_2 {
        return delegate.z(file)
    }

    override fun toString(): String {
        return "${ForwardingFileSystem::class.simpleName}($delegate)"
    }
}
