package com.seldelor.comparison;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Comparisons of two sets of objects: the objects found on the left only, on the right only, and
 * the comparisons of the pairs that matched.
 */
public class MatchedObjectCompareResults extends UniformObjectCompareResults {
    private static final long serialVersionUID = 1L;

    private final List match_ = new ArrayList();

    public void addNestedResultsMatch(CompareResults results) {
        match_.add(results);
    }

    public CompareResults[] getNestedResultsMatch() {
        return (CompareResults[]) match_.toArray(new CompareResults[match_.size()]);
    }

    public boolean isEmpty() {
        return super.isEmpty() && match_.isEmpty();
    }

    protected void dump(PrintStream out, String indent) {
        super.dump(out, indent);
        dump(out, indent, "match", match_);
    }
}
