/*
 * Searches a view hierarchy depth first for the first Compose root and reads nodes from its merged
 * semantics tree. shown and shownIn match a node by exact text, and find takes any predicate. Both
 * return null when nothing matches, which the tests' assertNull checks rely on. composeView hands
 * back the Compose root itself for callers that need every node rather than the first match.
 */
package com.norvitia.valrotec.activities;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.function.Predicate;

/** Reads what an activity's Compose content shows, from its merged semantics tree. */
final class ShownTexts {

    private ShownTexts() {
    }

    /** The node that shows [text], or null. */
    static SemanticsNode shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), node -> showsText(node, text));
    }

    /** The node under [root] (e.g. a dialog's window) that shows [text], or null. */
    static SemanticsNode shownIn(View root, String text) {
        return find(root, node -> showsText(node, text));
    }

    /** The first node under [view], in the merged semantics tree, that [wanted] accepts, or null. */
    static SemanticsNode find(View view, Predicate<SemanticsNode> wanted) {
        // A Compose root ends the descent: its children are not searched as views, and its nodes
        // are scanned in tree order.
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                if (wanted.test(node)) {
                    return node;
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode found = find(group.getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached by a leaf view, or by a subtree with no matching node.
        return null;
    }

    /** The Compose view under [view], or null. */
    static View composeView(View view) {
        // The same depth-first order as find, so both land on the same Compose root.
        if (view instanceof ViewRootForTest) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = composeView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * In the merged tree, a node's Text holds every text merged into it, so a button matches its
     * own label. The match is exact, so "7:30" does not match "07:30" or a longer string that
     * contains it.
     */
    private static boolean showsText(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
