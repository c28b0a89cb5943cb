/*
 * Keeps child results in two ordered lists, one per side, and holds no objects of its own.
 * MatchedObjectCompareResults adds a third list and prints it through the static dump helper.
 */
package com.seldelor.comparison;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Comparisons of several objects of one kind against a master: those listed on the left and
 * those listed on the right.
 */
public class UniformObjectCompareResults extends CompareResults {
    private static final long serialVersionUID = 1L;

    private final List left_ = new ArrayList();
    private final List right_ = new ArrayList();

    /**
     * Both sides are null, so getLeftObj and getRightObj give null.
     */
    public UniformObjectCompareResults() {
        super(null, null);
    }

    public void addNestedResultsLeft(CompareResults results) {
        left_.add(results);
    }

    public void addNestedResultsRight(CompareResults results) {
        right_.add(results);
    }

    public CompareResults[] getNestedResultsLeft() {
        return (CompareResults[]) left_.toArray(new CompareResults[left_.size()]);
    }

    public CompareResults[] getNestedResultsRight() {
        return (CompareResults[]) right_.toArray(new CompareResults[right_.size()]);
    }

    /**
     * Empty only with no children at all, even when every child is itself empty.
     */
    public boolean isEmpty() {
        return left_.isEmpty() && right_.isEmpty();
    }

    protected void dump(PrintStream out, String indent) {
        dump(out, indent, "left", left_);
        dump(out, indent, "right", right_);
    }

    /**
     * Each entry prints a heading such as "left 0:", then its child indented two more spaces. A
     * null entry prints only the heading.
     */
    static void dump(PrintStream out, String indent, String side, List results) {
        for (int i = 0; i < results.size(); i++) {
            out.println(indent + side + " " + i + ":");
            if (results.get(i) != null) {
                ((CompareResults) results.get(i)).dump(out, indent + "  ");
            }
        }
    }
}
