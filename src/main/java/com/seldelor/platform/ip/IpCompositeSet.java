package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * The union of the included sets less the union of the excluded sets.
 */
public class IpCompositeSet implements IpSet {

    private static final long serialVersionUID = 1L;

    private final Set includes_ = new LinkedHashSet();
    private final Set excludes_ = new LinkedHashSet();

    public void includeSet(IpSet set) {
        includes_.add(set);
    }

    public void excludeSet(IpSet set) {
        excludes_.add(set);
    }

    public Set getIncludes() {
        return includes_;
    }

    public Iterator getIncludesIterator() {
        return includes_.iterator();
    }

    public Set getExcludes() {
        return excludes_;
    }

    public boolean contains(IpAddress ip) {
        try {
            return ip != null && contains(ip.getDotNotation());
        } catch (AttributeNotSetException e) {
            return false; // an address without its dotted form lies in no set
        }
    }

    public boolean contains(String dot) {
        return anyContains(includes_, dot) && !anyContains(excludes_, dot);
    }

    private static boolean anyContains(Set sets, String dot) {
        for (Iterator it = sets.iterator(); it.hasNext();) {
            if (((IpSet) it.next()).contains(dot)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same set with every included composite that excludes nothing replaced by its own
     * includes, at any depth; composites with excludes stay whole, so the addresses held are the same.
     */
    public IpCompositeSet flatten() {
        IpCompositeSet flat = new IpCompositeSet();
        addFlatIncludes(flat, includes_);
        flat.excludes_.addAll(excludes_);
        return flat;
    }

    private static void addFlatIncludes(IpCompositeSet flat, Set includes) {
        for (Iterator it = includes.iterator(); it.hasNext();) {
            IpSet set = (IpSet) it.next();
            if (set instanceof IpCompositeSet && ((IpCompositeSet) set).excludes_.isEmpty()) {
                addFlatIncludes(flat, ((IpCompositeSet) set).includes_);
            } else if (set instanceof IpCompositeSet) {
                flat.includes_.add(((IpCompositeSet) set).flatten());
            } else {
                flat.includes_.add(set);
            }
        }
    }

    /** The includes, comma separated, then each exclude prefixed with '!'; empty when the set is empty. */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        for (Iterator it = includes_.iterator(); it.hasNext();) {
            String s = it.next().toString();
            if (s.length() > 0) {
                buf.append(buf.length() > 0 ? "," : "").append(s);
            }
        }
        for (Iterator it = excludes_.iterator(); it.hasNext();) {
            String s = it.next().toString();
            if (s.length() > 0) {
                buf.append(buf.length() > 0 ? "," : "").append('!').append(s);
            }
        }
        return buf.toString();
    }
}
