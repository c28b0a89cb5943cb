/*
 * Turns a scope model into one composite address set. Each element becomes an address, range or
 * network set included at the top level, and every exclude of every element is excluded from the
 * whole set. Unknown element kinds, missing attributes and bad addresses all surface as
 * ScopeException, so callers handle one checked exception.
 */
package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;

/**
 * The addresses a scope names: each element included, less the excludes of each element.
 */
public class ScopeToIpSet {

    /** No scope gives the empty set. */
    public static IpCompositeSet convert(Scope scope) throws ScopeException {
        IpCompositeSet set = new IpCompositeSet();
        try {
        // A null scope, or one without elements, gives the empty composite rather than an error.
        if (scope == null || !scope.hasElements()) {
            return set;
        }
        ScopeElement[] elements = scope.getElements();
        for (int i = 0; i < elements.length; i++) {
            ScopeElement element = elements[i];
            // Included sets stay at the top (StartSeedSet makes one seed of each); the
            // excludes of an element exclude from the whole set.
            set.includeSet(toSet(element));
            // hasExcludes guards the attribute read, and the null check also covers excludes set
            // to null.
            if (element.hasExcludes() && element.getExcludes() != null) {
                ScopeElement[] excludes = element.getExcludes();
                for (int j = 0; j < excludes.length; j++) {
                    set.excludeSet(toSet(excludes[j]));
                }
            }
        }
        } catch (AttributeNotSetException e) {
            throw new ScopeException("Scope element without its addresses in " + scope, e);
        }
        return set;
    }

    static IpSet toSet(ScopeElement element) throws ScopeException {
        try {
            if (element instanceof IpNetworkScope) {
                IpNetworkScope net = (IpNetworkScope) element;
                return new IpNetworkSet(net.getIpAddress(), net.getSubnetMask());
            } else if (element instanceof IpRangeScope) {
                IpRangeScope range = (IpRangeScope) element;
                return new IpRangeSet(range.getStart(), range.getEnd());
            } else if (element instanceof IpAddressScope) {
                return new IpAddressSet(((IpAddressScope) element).getIp());
            }
        } catch (AttributeNotSetException e) {
            throw new ScopeException("Scope element without its addresses: " + element, e);
        } catch (RuntimeException e) {
            throw new ScopeException("Bad scope element: " + element, e);
        }
        // A null element also ends here, since instanceof is false for null.
        throw new ScopeException("Unknown scope element: " + element);
    }
}
