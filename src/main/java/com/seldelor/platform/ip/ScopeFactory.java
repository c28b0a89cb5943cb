/*
 * Parses the comma separated text form into a Scope of address, range and network elements, and
 * writes that form back. The element kind is chosen from the punctuation: a slash means a network,
 * otherwise a dash means a range, otherwise a lone address. A network given by mask length is
 * written back with a dotted mask, and element excludes have no place in the text form. Named
 * lookup reads the scope file through ScopeMap on every call.
 */
package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import java.util.StringTokenizer;

import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.model.discovery.scope.IpRangeScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.util.ModelFactory;

/**
 * Scopes from their text form, a comma separated list of addresses (10.1.1.5), ranges
 * (10.1.1.5-10.1.1.9) and networks (10.1.0.0/255.255.0.0 or 10.1.0.0/16), as the anchor and
 * gateway files write them; and scopes by name from the scope file (ScopeMap).
 */
public class ScopeFactory {

    public static Scope create(String name, String spec) throws ScopeException {
        // A single string goes through the array form, so it may still list several elements.
        return create(name, new String[] {spec});
    }

    /** Each string may hold several comma separated elements. */
    public static Scope create(String name, String[] specs) throws ScopeException {
        Scope scope = (Scope) ModelFactory.newInstance(Scope.class);
        // A null name leaves the scope unnamed, so getNameOrString falls back to its text form.
        if (name != null) {
            scope.setName(name);
        }
        java.util.ArrayList elements = new java.util.ArrayList();
        for (int i = 0; specs != null && i < specs.length; i++) {
            if (specs[i] == null) {
                continue;
            }
            StringTokenizer tok = new StringTokenizer(specs[i], ",");
            while (tok.hasMoreTokens()) {
                String element = tok.nextToken().trim();
                if (element.length() > 0) {
                    // The first bad element throws, and the whole scope is abandoned.
                    elements.add(createElement(element));
                }
            }
        }
        scope.setElements((ScopeElement[]) elements.toArray(new ScopeElement[elements.size()]));
        return scope;
    }

    private static ScopeElement createElement(String element) throws ScopeException {
        int slash = element.indexOf('/');
        int dash = element.indexOf('-');
        // The test is slash > 0, so text that starts with the separator, such as "/16", falls
        // through to the final error.
        if (slash > 0) {
            String subnet = element.substring(0, slash).trim();
            String mask = element.substring(slash + 1).trim();
            // A mask without a dot is a length, so "16" becomes 255.255.0.0. A non-number raises
            // NumberFormatException, a kind of IllegalArgumentException, and is wrapped together
            // with lengths outside 0 to 32.
            if (mask.indexOf('.') < 0) {
                try {
                    mask = IpUtils.bitsMaskToDottedDecimalMask(mask);
                } catch (IllegalArgumentException e) {
                    throw new ScopeException("Bad netmask in scope element: " + element, e);
                }
            }
            if (!IpUtils.validateIp(subnet) || !IpUtils.validateNetmask(mask)) {
                throw new ScopeException("Bad network in scope element: " + element);
            }
            IpNetworkScope net = (IpNetworkScope) ModelFactory.newInstance(IpNetworkScope.class);
            // The subnet is stored as written, host bits included; IpNetworkSet clears them only
            // when the scope is turned into addresses.
            net.setIpAddress(subnet);
            net.setSubnetMask(mask);
            return net;
        } else if (dash > 0) {
            String start = element.substring(0, dash).trim();
            String end = element.substring(dash + 1).trim();
            if (!IpUtils.validateIp(start) || !IpUtils.validateIp(end) || IpUtils.compare(start, end) > 0) {
                throw new ScopeException("Bad range in scope element: " + element);
            }
            IpRangeScope range = (IpRangeScope) ModelFactory.newInstance(IpRangeScope.class);
            range.setStart(start);
            range.setEnd(end);
            return range;
        } else if (IpUtils.validateIp(element)) {
            IpAddressScope addr = (IpAddressScope) ModelFactory.newInstance(IpAddressScope.class);
            addr.setIp(element);
            return addr;
        }
        throw new ScopeException("Bad scope element: " + element);
    }

    /** The named scope of the scope file. */
    public static Scope lookupFromName(String name) throws ScopeException {
        Scope[] scopes = ScopeMap.readScopes();
        for (int i = 0; i < scopes.length; i++) {
            // Matching is case sensitive, and an unnamed scope never matches; name must not be
            // null.
            if (scopes[i].hasName() && name.equals(ScopeFactory.getNameOrString(scopes[i]))) {
                return scopes[i];
            }
        }
        throw new ScopeException("No scope named " + name);
    }

    /** The scope's name when it has one, else its text form; null for no scope. */
    public static String getNameOrString(Scope scope) {
        if (scope == null) {
            return null;
        }
        try {
            // A scope element that lacks its addresses becomes an unchecked exception, so callers
            // of this method need no handler.
            return scope.hasName() ? scope.getName() : toSpec(scope);
        } catch (AttributeNotSetException e) {
            throw new IllegalStateException("Scope element without its addresses: " + e.getMessage());
        }
    }

    /** The text form of the scope's elements (create reads it back). */
    public static String toSpec(Scope scope) throws AttributeNotSetException {
        StringBuffer buf = new StringBuffer();
        // A scope without elements gives the empty string.
        ScopeElement[] elements = scope.hasElements() ? scope.getElements() : new ScopeElement[0];
        for (int i = 0; i < elements.length; i++) {
            if (buf.length() > 0) {
                buf.append(',');
            }
            buf.append(elementToString(elements[i]));
        }
        return buf.toString();
    }

    static String elementToString(ScopeElement element) throws AttributeNotSetException {
        if (element instanceof IpNetworkScope) {
            IpNetworkScope net = (IpNetworkScope) element;
            return net.getIpAddress() + "/" + net.getSubnetMask();
        } else if (element instanceof IpRangeScope) {
            IpRangeScope range = (IpRangeScope) element;
            return range.getStart() + "-" + range.getEnd();
        }
        // Any element that is neither a network nor a range is cast to an address element, and any
        // other kind throws ClassCastException.
        return ((IpAddressScope) element).getIp();
    }
}
