/*
 * Packs four pointer-input handlers into one suspend function over e2.j0_2, and the stored variant
 * picks the one invoke runs. The primary constructor serves variants 0 and 1. The two secondary
 * constructors fix variants 3 and 2 and stash their extra arguments in extraFirst and extraSecond.
 * Each handler casts target to the type it needs, so a variant must be paired with the matching
 * target. The extras are read only by variants 2 and 3.
 */
package app.scroll

import androidx.appcompat.widget.z_2
import app.input.DragNode
import k0.h1_2
import v0.u7_2
import x.h2_2

/**
 * Pointer input handlers that share one class; [variant] selects the handler that runs.
 */
class ScrollSuspendLambda(
    val target: Any?,
    val variant: Int,
) : suspend (e2.j0_2) -> Unit {
    /**
     * Set only by the three-argument constructor. Variant 2 casts it to md.a_2.
     */
    var extraFirst: Any? = null
    /**
     * Holds the coroutine scope for variant 3 or the adapter for variant 2. The primary
     * constructor leaves it null.
     */
    var extraSecond: Any? = null

    /**
     * Builds variant 3, which launches work into this stored scope.
     */
    constructor(coroutineScope: bj.y_2, state: u7_2) : this(state, 3) {
        extraSecond = coroutineScope
    }

    /**
     * Builds variant 2. The handler and adapter are used only on its branch that calls i5.d_2.n.
     */
    constructor(handler: md.a_2, adapter: z_2, state: h1_2) : this(state, 2) {
        extraFirst = handler
        extraSecond = adapter
    }

    /**
     * Any variant other than 0, 1 or 2 falls through to variant 3, so the primary constructor
     * given 5 also runs invokeVariant3.
     */
    override suspend fun invoke(scope: e2.j0_2) {
        when (variant) {
            0 -> invokeVariant0(scope)
            1 -> invokeVariant1(scope)
            2 -> invokeVariant2(scope)
            else -> invokeVariant3(scope)
        }
    }

    // Stores the offset between the first down and the change taken once every pointer is up.
    private suspend fun invokeVariant0(scope: e2.j0_2) {
        val scrollState = target as ScrollState
        val down = h2_2.b(scope, false, e2.m_2.Initial)
        // The offset is reset before the wait, so a gesture cancelled mid-wait leaves zero in
        // dragOffset instead of the previous value.
        scrollState.dragOffset.value = r1.b_2(0L)

        var up: e2.t_2? = null
        // Reads every event at the Initial pass until one has all its changes satisfying e2.s_2.b.
        // The first change of that event is kept.
        while (up == null) {
            val event = scope.b(e2.m_2.Initial)
            if (event.a.all { e2.s_2.b(it) }) {
                up = event.a[0]
            }
        }

        // Stores r1.b_2.h of the last change's position c and the down position c, wrapped back
        // into r1.b_2.
        scrollState.dragOffset.value = r1.b_2(r1.b_2.h(up.c, down.c))
    }

    private suspend fun invokeVariant1(scope: e2.j0_2) {
        val dragNode = target as DragNode
        val down = h2_2.b(scope, true, e2.m_2.Initial)
        val type = down.i
        val position = down.c
        // Only pointer types 3 and 4 are handled.
        if (type != 3 && type != 4) {
            return
        }

        // The packed position holds x float bits in the high 32 bits and y in the low 32. For
        // example, 0x3F800000_40000000 unpacks to x 1.0 and y 2.0.
        val xBits = (position shr 32).toInt()
        val yBits = (position and 0xffffffffL).toInt()
        // scope.L.d0 is split into two ints that bound x and y, and both upper limits are
        // exclusive. With 100 and 50, a down at (100.0, 10.0) is out of bounds.
        val inBounds = Float.fromBits(xBits) >= 0.0f &&
            Float.fromBits(xBits) < (scope.L.d0 shr 32).toInt() &&
            Float.fromBits(yBits) >= 0.0f &&
            Float.fromBits(yBits) < (0xffffffffL and scope.L.d0).toInt()
        // Only an unfocused node whose down landed outside the bounds reads events at the Main
        // pass. All other cases use Initial.
        val pass = if (!dragNode.focused && !inBounds) e2.m_2.Main else e2.m_2.Initial

        // Waits until the same pointer has moved further than the slop.
        var moved: e2.t_2?
        while (true) {
            val event = scope.b(pass)
            moved = event.a.firstOrNull { !it.b() && e2.s_2.d(it.a, down.a) && it.d }
            // The wait gives up on any of three cases: no matching change is left, moved.b has
            // advanced from down.b by at least scope.e().b(), or event.c is 2. Each case clears
            // moved, so the handler returns without starting a drag.
            if (moved == null || moved.b - down.b >= scope.e().b() || event.c == 2) {
                moved = null
                break
            }
            // Only a distance strictly above scope.e().c() keeps moved and ends the wait. An equal
            // distance keeps waiting.
            if (r1.b_2.d(r1.b_2.h(moved.c, down.c)) > scope.e().c()) {
                break
            }
        }
        if (moved == null) {
            return
        }

        // Hands focus to the first focus target (kind bit 0x400), first in this node, then in its children.
        if (!dragNode.focused) {
            val onFound = q1.l_2.K
            // Walks dragNode.node itself first. A k2.m_2 carrying the bit follows its delegate
            // chain, and matching delegates are stacked on delegates, which k2.f.f pops.
            var node: l1.o_2? = dragNode.node
            var delegates: a1.e_2<l1.o_2>? = null
            while (true) {
                // A null node ends the walk over the node's own delegates and starts the
                // descendant search below.
                if (node == null) {
                    if (!dragNode.node.T) {
                        h2.a_2.b("visitChildren called on an unattached node")
                    }
                    // Depth-first stack with initial capacity 16. It starts with root.L when
                    // present, else with whatever k2.f.b adds for root.
                    val stack = a1.e_2<l1.o_2>(arrayOfNulls(16))
                    val root = dragNode.node
                    val firstChild = root.L
                    if (firstChild == null) {
                        k2.f.b(stack, root)
                    } else {
                        stack.b(firstChild)
                    }
                    children@ while (true) {
                        var index = stack.I
                        // An empty stack ends the search with no match. Focus is then left as it
                        // is, and the drag still starts.
                        if (index == 0) {
                            break
                        }
                        index--
                        val next = stack.l(index)
                        // Entries whose J lacks the bit are expanded through k2.f.b, not walked
                        // along L.
                        if ((next.J and 0x400) == 0) {
                            k2.f.b(stack, next)
                            continue
                        }
                        var child: l1.o_2? = next
                        // Follows child along L to the first node with the bit in I. Reaching null
                        // moves on to the next stack entry.
                        chain@ while (true) {
                            if (child == null) {
                                continue@children
                            }
                            if ((child.I and 0x400) != 0) {
                                // Repeats the delegate walk used for dragNode.node, but with its
                                // own childDelegates stack.
                                var childDelegates: a1.e_2<l1.o_2>? = null
                                var current: l1.o_2? = child
                                while (current != null) {
                                    if (current is q1.u_2) {
                                        if (current.z0().a) {
                                            k5.d_2.z(current)
                                        } else {
                                            q1.f.i(current, 7, onFound)
                                        }
                                        // Acting on the first q1.u_2 found ends the whole search,
                                        // through break@chain and then the two outer breaks.
                                        break@chain
                                    }
                                    if ((current.I and 0x400) != 0 && current is k2.m_2) {
                                        var delegate = current.V
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.I and 0x400) != 0) {
                                                // The first matching delegate replaces current. A
                                                // later one pushes current and itself, so three
                                                // matches leave all three on childDelegates.
                                                if (++count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (childDelegates == null) {
                                                        childDelegates = a1.e_2(arrayOfNulls(16))
                                                    }
                                                    if (current != null) {
                                                        childDelegates.b(current)
                                                        current = null
                                                    }
                                                    childDelegates.b(delegate)
                                                }
                                            }
                                            delegate = delegate.L
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = k2.f.f(childDelegates)
                                }
                                // A matched chain with no q1.u_2 goes back to popping the stack
                                // rather than continuing along L.
                                continue@children
                            }
                            child = child.L
                        }
                        break
                    }
                    break
                }
                // If z0().a is true, k5.d_2.z is called on the node, otherwise q1.f.i with 7 and
                // onFound. Either way the search stops here.
                if (node is q1.u_2) {
                    if (node.z0().a) {
                        k5.d_2.z(node)
                    } else {
                        q1.f.i(node, 7, onFound)
                    }
                    break
                }
                if ((node.I and 0x400) != 0 && node is k2.m_2) {
                    var delegate = node.V
                    var count = 0
                    while (delegate != null) {
                        if ((delegate.I and 0x400) != 0) {
                            if (++count == 1) {
                                node = delegate
                            } else {
                                if (delegates == null) {
                                    delegates = a1.e_2(arrayOfNulls(16))
                                }
                                if (node != null) {
                                    delegates.b(node)
                                    node = null
                                }
                                delegates.b(delegate)
                            }
                        }
                        delegate = delegate.L
                    }
                    if (count == 1) {
                        continue
                    }
                }
                node = k2.f.f(delegates)
            }
        }

        // Reached only after the slop is passed and the focus search has ended. The crossing
        // change is then marked through a().
        dragNode.onDragStart.invoke()
        moved.a()
        // Consumes the remaining changes of the same pointer while it stays pressed.
        while (true) {
            val event = scope.b(e2.m_2.Initial)
            // Ends at the first event with no such change.
            val change = event.a.firstOrNull { !it.b() && e2.s_2.d(it.a, down.a) && it.d } ?: break
            change.a()
        }
    }

    private suspend fun invokeVariant2(scope: e2.j0_2) {
        val event = i5.d_2.k(scope)
        // The mask 0x21 tests two bits of event.d. When G holds, either bit is set and no change
        // reports b(), the handler and adapter path runs and the handler returns.
        if (i5.d_2.G(event) && (event.d and 0x21) != 0) {
            if (event.a.none { it.b() }) {
                i5.d_2.n(scope, extraFirst as md.a_2, extraSecond as z_2, event)
                return
            }
        }
        // Only events where G is false reach i5.d_2.o. A G event that has a change reporting b(),
        // or neither bit set, is dropped.
        if (!i5.d_2.G(event)) {
            i5.d_2.o(scope, target as h1_2, event)
        }
    }

    // Reacts to event types 4 and 5 of pointer type 2 for as long as it runs.
    private suspend fun invokeVariant3(scope: e2.j0_2) {
        val state = target as u7_2
        val pass = e2.m_2.Main
        // Never returns by itself and runs until the coroutine is cancelled.
        while (true) {
            val event = scope.b(pass)
            // Only the first change's type decides whether the event is handled.
            if (event.a[0].i == 2) {
                val eventType = event.e
                if (eventType == 4) {
                    // Type 4 launches w0.n_2 on the stored scope without waiting, so reading
                    // continues. Type 5 calls state.a() inline.
                    bj.b0_2.v(extraSecond as bj.y_2, null, w0.n_2(state, null, 1), 3)
                } else if (eventType == 5) {
                    state.a()
                }
            }
        }
    }
}
