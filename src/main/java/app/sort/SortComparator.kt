/*
 * Provides many orderings through one Comparator, with kind choosing the branch: kinds 0 to 24
 * each have their own case, and any other value compares file name prefixes. Each branch casts
 * both arguments to the type it expects, so sorting mismatched elements throws ClassCastException.
 * Kind 19 creates kind-22 and kind-23 instances to pick and compare the largest candidate of each
 * list.
 */
package app.sort

import android.graphics.Rect
import android.view.View

import androidx.compose.foundation.lazy.layout.s0
import androidx.compose.runtime.v0_2

import catalog.CatalogEntry

import chain.ChainResults
import chain.ChainStart

import common.ValuePair

import java.io.File
import java.util.Collections
import java.util.Comparator

import layout.LayoutItem

import priority.PriorityItem

import selection.Candidate
import selection.CandidateGroup
import selection.CandidateOrders
import selection.GroupedCandidate
import selection.RankedCandidate

import storage.FileNaming

import timeline.TimelineEntry
import timeline.TimelineMark

import tree.NamedTreeNode
import tree.TreeNode

import views.ViewBounds

class SortComparator(val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            0 -> (a as SortEntry).position - (b as SortEntry).position
            1 -> (a as SortEntry).weight.compareTo((b as SortEntry).weight)
            2 -> (a as s0).index.compareTo((b as s0).index)
            3 -> (a as v0_2).b.compareTo((b as v0_2).b)
            // Descending by rank.
            4 -> (b as PriorityItem).rank.compareTo((a as PriorityItem).rank)
            5 -> {
                // Shorter arrays sort first whatever their contents. Arrays of equal length are
                // compared element by element as signed bytes, so [1, 2] against [1, 5] gives 2 −
                // 5 = −3, and a byte of -128 sorts before 1.
                val x = a as ByteArray
                val y = b as ByteArray
                if (x.size == y.size) {
                    for (i in x.indices) {
                        val ai = x[i]
                        val bi = y[i]
                        if (ai != bi) return ai - bi
                    }
                    0
                } else {
                    x.size - y.size
                }
            }
            6 -> {
                val first = a as LayoutItem
                val second = b as LayoutItem
                // Orders by layer depth, and within the same depth by draw order.
                val l1 = first.placement.layer.depth
                val l2 = second.placement.layer.depth
                if (l1 == l2) {
                    first.drawOrder().compareTo(second.drawOrder())
                } else {
                    l1.compareTo(l2)
                }
            }
            7 -> (a as TimelineEntry).key.order.compareTo((b as TimelineEntry).key.order)
            8 -> (a as TimelineMark).timestamp.compareTo((b as TimelineMark).timestamp)
            9 -> {
                val view = a as View
                val other = b as View
                // The same view compares as equal without a lookup; otherwise both views must
                // already be in ViewBounds.CACHE, or the !! throws NullPointerException, and they
                // are then ordered by top edge, with ties broken by bottom edge.
                if (view === other) 0
                else {
                    val bounds = ViewBounds.CACHE
                    val ra = bounds.get(view)!! as Rect
                    val rb = bounds.get(other)!! as Rect
                    val cmp = ra.top - rb.top
                    if (cmp == 0) ra.bottom - rb.bottom else cmp
                }
            }
            10 -> {
                val view = a as View
                val other = b as View
                // Like kind 9 but on left then right edges, and the same cache precondition
                // applies. With a DIRECTION of -1, left edges 10 and 30 give −20 × −1 = 20, so the
                // view further right sorts first.
                if (view === other) 0
                else {
                    val bounds = ViewBounds.CACHE
                    val ra = bounds.get(view)!! as Rect
                    val rb = bounds.get(other)!! as Rect
                    val cmp = ra.left - rb.left
                    // The direction sign flips the horizontal order.
                    if (cmp == 0) (ra.right - rb.right) * ViewBounds.DIRECTION else ViewBounds.DIRECTION * cmp
                }
            }
            11 -> {
                // Descending by secondary rank, then ascending by title and then subtitle.
                var cmp = (b as CatalogEntry).secondaryRank.compareTo((a as CatalogEntry).secondaryRank)
                if (cmp == 0) {
                    cmp = (a as CatalogEntry).title.compareTo((b as CatalogEntry).title)
                    if (cmp == 0) cmp = (a as CatalogEntry).subtitle.compareTo((b as CatalogEntry).subtitle)
                }
                cmp
            }
            12 -> {
                // Descending by primary rank, with title and subtitle also descending, unlike kind
                // 11.
                var cmp = (b as CatalogEntry).primaryRank.compareTo((a as CatalogEntry).primaryRank)
                if (cmp == 0) {
                    cmp = (b as CatalogEntry).title.compareTo((a as CatalogEntry).title)
                    if (cmp == 0) cmp = (b as CatalogEntry).subtitle.compareTo((a as CatalogEntry).subtitle)
                }
                cmp
            }
            // Newest first.
            13 -> (b as File).lastModified().compareTo((a as File).lastModified())
            14 -> {
                val xa = a as TreeNode
                val xb = b as TreeNode
                (xa as NamedTreeNode).name.compareTo((xb as NamedTreeNode).name)
            }
            // By the span between the two values of each pair.
            15 -> {
                val sa = a as ValuePair
                val sb = b as ValuePair
                // Example: pairs (2, 7) and (4, 6) have spans 5 and 2, giving 3, so the narrower
                // pair sorts first.
                val da = (sa.second as Number).toInt() - (sa.first as Number).toInt()
                val db = (sb.second as Number).toInt() - (sb.first as Number).toInt()
                da - db
            }
            16 -> {
                (b as androidx.media3.common.b_2).j - (a as androidx.media3.common.b_2).j
            }
            // -1 sorts before every other value.
            17 -> {
                val aint = a as Int
                val bint = b as Int
                // Example: [5, -1, 3] sorts to [-1, 3, 5].
                if (aint == -1) if (bint == -1) 0 else -1
                else if (bint == -1) 1
                else aint - bint
            }
            18 -> {
                val la = a as List<*>
                val lb = b as List<*>
                // Only the first element of each list counts, so an empty list throws
                // IndexOutOfBoundsException.
                val fa = la[0] as CandidateGroup
                val fb = lb[0] as CandidateGroup
                fa.groupIndex.compareTo(fb.groupIndex)
            }
            19 -> {
                val la = a as List<Any>
                val lb = b as List<Any>
                // The kind-22 comparison of each list's largest candidate seeds the chain, which
                // then takes the list sizes and the kind-23 largest candidates.
                val tempo = Candidate.compareCandidates(
                    Collections.max(la, SortComparator(22)) as Candidate,
                    Collections.max(lb, SortComparator(22)) as Candidate
                )
                ChainResults.of(tempo).compareInts(la.size, lb.size)
                    .compareWith(
                        Collections.max(la, SortComparator(23)) as Candidate,
                        Collections.max(lb, SortComparator(23)) as Candidate,
                        SortComparator(23)
                    ).result()
            }
            20 -> {
                val la = a as List<RankedCandidate>
                val lb = b as List<RankedCandidate>
                // Collections.max uses natural order here and throws NoSuchElementException on an
                // empty list.
                Collections.max(la).rankAgainst(Collections.max(lb))
            }
            21 -> {
                val la = a as List<*>
                val lb = b as List<*>
                (la[0] as GroupedCandidate).compareWithin(lb[0] as GroupedCandidate)
            }
            22 -> Candidate.compareCandidates(a as Candidate, b as Candidate)
            23 -> {
                val pa = a as Candidate
                val pb = b as Candidate
                val sa = pa.primaryMatch
                val ea = pa.rate
                // Only the first candidate's flags choose the direction: VALUE_ORDER when it has
                // both matches, the inverse otherwise; size is compared before rate.
                val order = if (sa && pa.secondaryMatch) CandidateOrders.VALUE_ORDER else CandidateOrders.VALUE_ORDER.inverse()
                val sb = pa.size
                val eb = pb.size
                ChainStart.ACTIVE.compareWith(sb, eb, order).compareWith(ea, pb.rate, order).result()
            }
            24 -> {
                val fa = a as File
                val fb = b as File
                // Descending by full file name.
                fb.name.compareTo(fa.name)
            }
            // Compares only the name prefixes.
            else -> {
                val fa = (a as File).name
                val fb = (b as File).name
                val endExclusive = FileNaming.PREFIX_LENGTH
                // Names shorter than PREFIX_LENGTH make substring throw
                // StringIndexOutOfBoundsException.
                fa.substring(0, endExclusive).compareTo(fb.substring(0, endExclusive))
            }
        }
    }
}
