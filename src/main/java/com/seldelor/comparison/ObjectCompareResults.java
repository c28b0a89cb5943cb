package com.seldelor.comparison;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The comparison of two objects: the differences of their attributes by attribute name. One side
 * alone (the other null) stands for an object that exists on that side only.
 */
public class ObjectCompareResults extends CompareResults {
    private static final long serialVersionUID = 1L;

    private final Map nestedResults_ = new LinkedHashMap();

    public ObjectCompareResults(Object left, Object right) {
        super(left, right);
    }

    public void addNestedResults(String name, CompareResults results) {
        nestedResults_.put(name, results);
    }

    /**
     * The results by attribute name; changes to the map change these results.
     */
    public Map getNestedResults() {
        return nestedResults_;
    }

    public boolean isEmpty() {
        return nestedResults_.isEmpty() && (getLeft() == null) == (getRight() == null);
    }

    protected void dump(PrintStream out, String indent) {
        super.dump(out, indent);
        for (Iterator it = nestedResults_.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            out.println(indent + "  " + e.getKey() + ":");
            if (e.getValue() != null) {
                ((CompareResults) e.getValue()).dump(out, indent + "    ");
            }
        }
    }
}
