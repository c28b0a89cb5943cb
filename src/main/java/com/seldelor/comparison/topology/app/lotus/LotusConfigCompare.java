/*
 * Compares a Lotus configuration model object with the one wrapped by another ICompare over
 * sixteen attribute names and writes the outcome into one ObjectCompareResults. The object is set
 * through a constructor or setOriginalObject and must be present before compareObject. A
 * TwoDimensionalMap shared across one run marks each comparer pair as visited, so the same pair
 * met again returns at once and is not compared twice.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.LotusConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two LotusConfigs: the attributes that LotusConfig declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class LotusConfigCompare extends ICompare {
    /**
     * Sixteen names; each comparison hands all sixteen to ModelAttributes.compare in a single call
     * that fills one results object.
     */
    private static final String[] ATTRIBUTES = {"PortStatus", "SSLAuthenticationOptions", "SSLAnonymous", "Type", "AdditionalFields", "AuthenticationOptions", "SSLPortStatus", "SSLPortNumber", "ClientCertificate", "SSLNameAndPassword", "Port", "NameAndPassword", "EnforceServerAccessSettings", "Anonymous", "Parent", "ManagedSystemName"};

    private LotusConfig originalObject_;

    public LotusConfigCompare(LotusConfig originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * originalObject_ stays null until setOriginalObject is called.
     */
    public LotusConfigCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Any ModelObject that is not a LotusConfig makes this cast throw ClassCastException.
        originalObject_ = (LotusConfig) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(LotusConfigCompare obj) {
        // A null argument yields false without calling ModelAttributes.similar.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison begins with an empty map of visited pairs.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // For a pair already in refMap, a separate result for the two objects is returned with
        // nothing compared.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair goes into refMap before the attributes are compared, so a nested comparison
        // that reaches it again stops at the guard above.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
