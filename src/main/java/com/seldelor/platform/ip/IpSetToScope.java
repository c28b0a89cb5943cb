/*
 * Flattens an address set into a scope model. Nested composite sets are walked recursively, and
 * each non-composite include becomes one scope element. Excludes accumulate on the way down, so an
 * element carries the excludes of its own set and of every enclosing set. Only address, range and
 * network sets can become elements; any other kind stops the conversion with ScopeException.
 */
package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import java.util.ArrayList;
import java.util.Iterator;

import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.util.ModelFactory;

/**
 * A named scope from an address set: one element per included set, each carrying the set's
 * excludes (ScopeToIpSet reads it back).
 */
public class IpSetToScope {

    public static Scope convert(String name, IpCompositeSet set) throws ScopeException {
        Scope scope = (Scope) ModelFactory.newInstance(Scope.class);
        scope.setName(name);
        ArrayList elements = new ArrayList();
        // The top level starts with no inherited excludes.
        addElements(elements, set, new ScopeElement[0]);
        scope.setElements((ScopeElement[]) elements.toArray(new ScopeElement[elements.size()]));
        return scope;
    }

    private static void addElements(ArrayList elements, IpCompositeSet set, ScopeElement[] outerExcludes)
        throws ScopeException {
        // Each level builds a new array and leaves the caller's array untouched, so the excludes
        // of one nested set do not reach its siblings. All elements of one level share this array.
        ScopeElement[] excludes = new ScopeElement[outerExcludes.length + set.getExcludes().size()];
        System.arraycopy(outerExcludes, 0, excludes, 0, outerExcludes.length);
        int n = outerExcludes.length;
        for (Iterator it = set.getExcludes().iterator(); it.hasNext();) {
            // An exclude that is itself a composite set is not flattened, so toElement throws
            // ScopeException for it.
            excludes[n++] = toElement((IpSet) it.next());
        }
        for (Iterator it = set.getIncludes().iterator(); it.hasNext();) {
            IpSet include = (IpSet) it.next();
            if (include instanceof IpCompositeSet) {
                addElements(elements, (IpCompositeSet) include, excludes);
            } else {
                ScopeElement element = toElement(include);
                element.setExcludes(excludes);
                elements.add(element);
            }
        }
    }

    private static ScopeElement toElement(IpSet set) throws ScopeException {
        if (set instanceof IpAddressSet) {
            IpAddressScope addr = (IpAddressScope) ModelFactory.newInstance(IpAddressScope.class);
            addr.setIp(IpAddressSet.dotOf(((IpAddressSet) set).getIp()));
            return addr;
        } else if (set instanceof IpRangeSet) {
            IpRangeScope range = (IpRangeScope) ModelFactory.newInstance(IpRangeScope.class);
            range.setStart(IpAddressSet.dotOf(((IpRangeSet) set).getStart()));
            range.setEnd(IpAddressSet.dotOf(((IpRangeSet) set).getEnd()));
            return range;
        } else if (set instanceof IpNetworkSet) {
            IpNetworkScope net = (IpNetworkScope) ModelFactory.newInstance(IpNetworkScope.class);
            // The subnet stored by IpNetworkSet already has its host bits cleared, so the element
            // never holds a host address.
            net.setIpAddress(((IpNetworkSet) set).getSubnet());
            net.setSubnetMask(((IpNetworkSet) set).getNetmask());
            return net;
        }
        throw new ScopeException("A scope element cannot hold " + set);
    }
}
