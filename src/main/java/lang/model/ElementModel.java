/*
 * Query-only contract for a named element: flags, kind, annotations, and indexed members reached
 * by name, arguments and parameter.
 */
package lang.model;

import java.util.List;

import kinds.ChartStats;

public interface ElementModel {

    String getName();

    boolean isOpen();

    int indexOfName(String str);

    int getSize();

    String getNameAt(int n);

    List getArgs(int n);

    List getAnnotations();

    ChartStats getKind();

    ElementModel getParameter(int n);

    boolean hasFlag(int n);

    boolean isInline();
}
