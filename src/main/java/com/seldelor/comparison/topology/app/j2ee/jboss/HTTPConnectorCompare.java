/*
 * Wraps one HTTPConnector so it can be matched and compared with another wrapper. The
 * three-argument compareObject starts a new TwoDimensionalMap of visited pairs. The four-argument
 * form checks and fills that map, then hands the fixed ATTRIBUTES names to
 * ModelAttributes.compare. The wrapped object must be set, by constructor or setOriginalObject,
 * before comparing.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two HTTPConnectors: the attributes that HTTPConnector declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class HTTPConnectorCompare extends ICompare {
    /**
     * Attribute names passed to ModelAttributes.compare; editing this array changes which
     * HTTPConnector attributes are compared.
     */
    private static final String[] ATTRIBUTES = {"ConfidentialScheme", "TCPNoDelay", "ConnectionTimeout", "AllowChunking", "MaxProcessors", "ConnectionLinger", "ProxyPort", "EnableLookups", "Parent", "ProxyName", "DisableUploadTime", "ProtocolHandlerClassName", "Compression", "PrimarySAP", "Name", "Scheme", "BufferSize", "IntegralScheme", "Debug", "AcceptCount", "Secure", "ConfidentialPort", "MinProcessors", "IntegralPort", "Port", "Roles", "ManagedSystemName", "ExtendedAttributes", "CmdbSource"};

    private HTTPConnector originalObject_;

    public HTTPConnectorCompare(HTTPConnector originalObject) {
        originalObject_ = originalObject;
    }

    public HTTPConnectorCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException when mo is not an HTTPConnector; null passes the cast.
        originalObject_ = (HTTPConnector) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(HTTPConnectorCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair already in refMap gets a new result holding only the two objects, so a walk that
        // meets the same pair twice compares it once.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registering before comparing makes any later request for this pair with the same refMap
        // take the early return above.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
