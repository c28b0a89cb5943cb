/*
 * Compares two Apache virtual host model objects, each wrapped by one instance of this comparer.
 * similarObject treats two hosts as the same one when their primary service access points are
 * similar under BindAddressCompare and their server names are equal, or otherwise when their
 * managed system names are equal. compareObject lets the superclass fill the inherited fields into
 * an ObjectCompareResults, then appends one nested entry per differing virtual-host field: value
 * fields as PrimitiveCompareResults by equals, limit fields by has-flags and ==, and SSL settings
 * through ApacheSSLSettingsCompare sharing the same refMap. Each field runs in its own try block,
 * so a failure on one field is logged and the later fields are still compared.
 */
package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebVirtualHostCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ApacheVirtualHostCompare extends WebVirtualHostCompare  {

    private static Logger logger = LogFactory.getLogger(ApacheVirtualHostCompare.class);

    /**
     * The host being compared, cast back to ApacheVirtualHost by every method; stays null until
     * the constructor or setOriginalObject sets it.
     */
    private ApacheVirtualHost originalObject = null;

    /**
     * A null argument is accepted here and only shows up later, when a method casts and reads the
     * wrapped host.
     */
    public ApacheVirtualHostCompare(ApacheVirtualHost ao) {
        originalObject = ao;
    }

    /**
     * Leaves the wrapped host null, so setOriginalObject must be called before comparing.
     */
    public ApacheVirtualHostCompare() {}
    
	/**
	 * Throws ClassCastException for a model object that is not an ApacheVirtualHost; null is
	 * stored as is.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (ApacheVirtualHost) mo;
	}
	
	/**
	 * Returned typed as ModelObject; the compare methods rely on it being an ApacheVirtualHost.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

    /**
     * Runs two identity tests and returns true on the first that passes; a null argument is never
     * similar. The first test needs a primary SAP on both hosts that BindAddressCompare finds
     * similar, plus equal server names; the second needs equal managed system names. For example,
     * hosts with similar SAPs but server names "a" and "b" fail the first test and then match only
     * if both carry the same managed system name.
     */
    public boolean similarObject(ApacheVirtualHostCompare obj) {
        if (obj == null) return false;
        // are there any identifying fields to check?
        boolean notSimilar = false;
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Each getter is called only after its has-check, so an absent field stays null
                // and fails the test instead of being read.
                if (((ApacheVirtualHost)getOriginalObject()).hasPrimarySAP()) { 
                    left = ((ApacheVirtualHost)getOriginalObject()).getPrimarySAP();
                }
                if (((ApacheVirtualHost)obj.getOriginalObject()).hasPrimarySAP()) { 
                    right = ((ApacheVirtualHost)obj.getOriginalObject()).getPrimarySAP();
                }
                // Both SAPs must be present; a missing one marks the pair not similar and skips
                // the server name check.
                if ((left != null) && (right != null)) {
                    // The SAPs are fetched again and wrapped in fresh BindAddressCompare
                    // instances, whose own similarObject decides the match.
                    if (!(new BindAddressCompare(((ApacheVirtualHost)getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((ApacheVirtualHost)obj.getOriginalObject()).getPrimarySAP())))) notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any exception, including a cast failure or a null wrapped host, is logged and
                // treated as a mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        // Skipped once the SAP check has failed, because notSimilar is already set.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((ApacheVirtualHost)getOriginalObject()).hasServerName()) { 
                    left = ((ApacheVirtualHost)getOriginalObject()).getServerName();
                }
                if (((ApacheVirtualHost)obj.getOriginalObject()).hasServerName()) { 
                    right = ((ApacheVirtualHost)obj.getOriginalObject()).getServerName();
                }
                if ((left != null) && (right != null)) {
                    // Server names must be present on both sides and equal under equals.
                    if (!(left.equals(right))) notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        // The SAP and server name checks both passed, so the managed system name is never
        // consulted.
        if (!notSimilar) return true;
        // Reset so the fallback test is judged on its own, whichever first-test check failed.
        notSimilar = false;
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((ApacheVirtualHost)getOriginalObject()).hasManagedSystemName()) { 
                    left = ((ApacheVirtualHost)getOriginalObject()).getManagedSystemName();
                }
                if (((ApacheVirtualHost)obj.getOriginalObject()).hasManagedSystemName()) { 
                    right = ((ApacheVirtualHost)obj.getOriginalObject()).getManagedSystemName();
                }
                if ((left != null) && (right != null)) {
                    // Managed system names must both be present and equal under equals.
                    if (!(left.equals(right))) notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        // Only an equal managed system name on both sides makes the pair similar at this point.
        if (!notSimilar) return true;
        return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh TwoDimensionalMap means a top-level call starts with no pairs recorded.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());        
    }
    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // When refMap already holds an entry for this comparer and o, no field is compared and a
        // result carrying only the two wrapped objects is returned.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // Inherited fields go into results first; every entry below is appended to this same
        // object in the order the fields are handled.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ApacheVirtualHostCompare obj = null;
        try {
            // The cast is wrapped so a comparer of another type ends the comparison instead of
            // throwing.
            obj = (ApacheVirtualHostCompare)o;
        } catch (Exception ex) {
            // In that case only the superclass's entries are returned.
            return results;
        }
        try {
            // handle field logLevel
            Object left = null;
            Object right = null;
            // Each value field follows the same pattern: a side without the field contributes
            // null, both null adds nothing, one null records the other value against null, and
            // both present records a pair only when equals fails.
            if (((ApacheVirtualHost)getOriginalObject()).hasLogLevel()) {
                    left = ((ApacheVirtualHost)getOriginalObject()).getLogLevel();
            }
            if (((ApacheVirtualHost)obj.getOriginalObject()).hasLogLevel()) { 
                    right = ((ApacheVirtualHost)obj.getOriginalObject()).getLogLevel();
            }                           
            if (left == null && right == null) {
                    // do nothing
            } else if (left == null) {
                    // One-sided entries are added without the debug line that the differing-values
                    // branch writes.
                    results.addNestedResults("logLevel", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                    results.addNestedResults("logLevel", new PrimitiveCompareResults(left, null));
            } else {
                    // For example, unequal log levels x on this host and y on the other give a
                    // logLevel entry holding (x, y), this side first; equal values give no entry.
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = logLevel");
                        results.addNestedResults("logLevel", new PrimitiveCompareResults(left, right));
                    }
            }                
        } catch (Exception e) {
            // A failure reading logLevel is logged and skipped; group and the later fields are
            // still compared.
            logger.error(e.toString(), e);
        }
        try {
            // handle field group
            Object left = null;
            Object right = null;
            if (((ApacheVirtualHost)getOriginalObject()).hasGroup()) {
                    left = ((ApacheVirtualHost)getOriginalObject()).getGroup();
            }
            if (((ApacheVirtualHost)obj.getOriginalObject()).hasGroup()) { 
                    right = ((ApacheVirtualHost)obj.getOriginalObject()).getGroup();
            }                           
            if (left == null && right == null) {
                    // do nothing
            } else if (left == null) {
                    results.addNestedResults("group", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                    results.addNestedResults("group", new PrimitiveCompareResults(left, null));
            } else {
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = group");
                        results.addNestedResults("group", new PrimitiveCompareResults(left, right));
                    }
            }                
        } catch (Exception e) {
            // As with every field block, a failure here affects only the group entry.
            logger.error(e.toString(), e);
        }
        try {
            // handle field user
            Object left = null;
            Object right = null;
            // A host without a user contributes null, which records a one-sided entry rather than
            // an unequal pair.
            if (((ApacheVirtualHost)getOriginalObject()).hasUser()) {
                    left = ((ApacheVirtualHost)getOriginalObject()).getUser();
            }
            if (((ApacheVirtualHost)obj.getOriginalObject()).hasUser()) { 
                    right = ((ApacheVirtualHost)obj.getOriginalObject()).getUser();
            }                           
            if (left == null && right == null) {
                    // do nothing
            } else if (left == null) {
                    results.addNestedResults("user", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                    results.addNestedResults("user", new PrimitiveCompareResults(left, null));
            } else {
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = user");
                        results.addNestedResults("user", new PrimitiveCompareResults(left, right));
                    }
            }                
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            // handle field resourceConfig
            Object left = null;
            Object right = null;
            // resourceConfig is compared as a whole value through equals; no nested comparer is
            // used, so any difference records both complete values.
            if (((ApacheVirtualHost)getOriginalObject()).hasResourceConfig()) {
                    left = ((ApacheVirtualHost)getOriginalObject()).getResourceConfig();
            }
            if (((ApacheVirtualHost)obj.getOriginalObject()).hasResourceConfig()) { 
                    right = ((ApacheVirtualHost)obj.getOriginalObject()).getResourceConfig();
            }                           
            if (left == null && right == null) {
                    // do nothing
            } else if (left == null) {
                    results.addNestedResults("resourceConfig", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                    results.addNestedResults("resourceConfig", new PrimitiveCompareResults(left, null));
            } else {
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = resourceConfig");
                        results.addNestedResults("resourceConfig", new PrimitiveCompareResults(left, right));
                    }
            }                
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The RLimit fields and limitRequestBody are tracked by their has-flags. Their getters
        // are called only for a side that has the field.
        try {
            // handle field RLimitCPU
            boolean left = false;
            boolean right = false;
            if (((ApacheVirtualHost)getOriginalObject()).hasRLimitCPU()) {
                    left = true;
            }
            if (((ApacheVirtualHost)obj.getOriginalObject()).hasRLimitCPU()) { 
                    right = true;
            }                           
            // Neither side has the limit, so no entry is added and neither getter is called.
            if (!left && !right) {
                    // do nothing
            } else if (!left && right) {
                    // With the field on one side only, the entry holds that side's limit against
                    // null.
                    results.addNestedResults("RLimitCPU", new PrimitiveCompareResults(null, ((ApacheVirtualHost)obj.getOriginalObject()).getRLimitCPU()));
            } else if (left && !right) {
                    results.addNestedResults("RLimitCPU", new PrimitiveCompareResults(((ApacheVirtualHost)getOriginalObject()).getRLimitCPU(), null));
            } else {
                    // Both present: the two getter results are compared with ==, and a mismatch
                    // records both values, this side first.
                    if (! (((ApacheVirtualHost)getOriginalObject()).getRLimitCPU() == ((ApacheVirtualHost)obj.getOriginalObject()).getRLimitCPU())) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = RLimitCPU");
                        results.addNestedResults("RLimitCPU", new PrimitiveCompareResults(((ApacheVirtualHost)getOriginalObject()).getRLimitCPU(), ((ApacheVirtualHost)obj.getOriginalObject()).getRLimitCPU()));
                    }
            }                
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            // handle field RLimitMEM
            boolean left = false;
            boolean right = false;
            if (((ApacheVirtualHost)getOriginalObject()).hasRLimitMEM()) {
                    left = true;
            }
            if (((ApacheVirtualHost)obj.getOriginalObject()).hasRLimitMEM()) { 
                    right = true;
            }                           
            // Same presence rules as RLimitCPU; the has-flags alone decide which branch runs.
            if (!left && !right) {
                    // do nothing
            } else if (!left && right) {
                    results.addNestedResults("RLimitMEM", new PrimitiveCompareResults(null, ((ApacheVirtualHost)obj.getOriginalObject()).getRLimitMEM()));
            } else if (left && !right) {
                    // Only this side has RLimitMEM, so its value is recorded against null.
                    results.addNestedResults("RLimitMEM", new PrimitiveCompareResults(((ApacheVirtualHost)getOriginalObject()).getRLimitMEM(), null));
            } else {
                    if (! (((ApacheVirtualHost)getOriginalObject()).getRLimitMEM() == ((ApacheVirtualHost)obj.getOriginalObject()).getRLimitMEM())) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = RLimitMEM");
                        results.addNestedResults("RLimitMEM", new PrimitiveCompareResults(((ApacheVirtualHost)getOriginalObject()).getRLimitMEM(), ((ApacheVirtualHost)obj.getOriginalObject()).getRLimitMEM()));
                    }
            }                
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            // handle field accessConfig
            Object left = null;
            Object right = null;
            // accessConfig is also handled as a single value: a difference yields a
            // PrimitiveCompareResults entry, not a nested result tree.
            if (((ApacheVirtualHost)getOriginalObject()).hasAccessConfig()) {
                    left = ((ApacheVirtualHost)getOriginalObject()).getAccessConfig();
            }
            if (((ApacheVirtualHost)obj.getOriginalObject()).hasAccessConfig()) { 
                    right = ((ApacheVirtualHost)obj.getOriginalObject()).getAccessConfig();
            }                           
            if (left == null && right == null) {
                    // do nothing
            } else if (left == null) {
                    results.addNestedResults("accessConfig", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                    results.addNestedResults("accessConfig", new PrimitiveCompareResults(left, null));
            } else {
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = accessConfig");
                        results.addNestedResults("accessConfig", new PrimitiveCompareResults(left, right));
                    }
            }                
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            // handle field serverPath
            Object left = null;
            Object right = null;
            // For example, if only the other host has a serverPath p, the entry holds (null, p).
            if (((ApacheVirtualHost)getOriginalObject()).hasServerPath()) {
                    left = ((ApacheVirtualHost)getOriginalObject()).getServerPath();
            }
            if (((ApacheVirtualHost)obj.getOriginalObject()).hasServerPath()) { 
                    right = ((ApacheVirtualHost)obj.getOriginalObject()).getServerPath();
            }                           
            if (left == null && right == null) {
                    // do nothing
            } else if (left == null) {
                    results.addNestedResults("serverPath", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                    results.addNestedResults("serverPath", new PrimitiveCompareResults(left, null));
            } else {
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = serverPath");
                        results.addNestedResults("serverPath", new PrimitiveCompareResults(left, right));
                    }
            }                
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Same flag-based handling as RLimitCPU; presence on one side only records that value
        // against null.
        try {
            // handle field limitRequestBody
            boolean left = false;
            boolean right = false;
            if (((ApacheVirtualHost)getOriginalObject()).hasLimitRequestBody()) {
                    left = true;
            }
            if (((ApacheVirtualHost)obj.getOriginalObject()).hasLimitRequestBody()) { 
                    right = true;
            }                           
            if (!left && !right) {
                    // do nothing
            } else if (!left && right) {
                    results.addNestedResults("limitRequestBody", new PrimitiveCompareResults(null, ((ApacheVirtualHost)obj.getOriginalObject()).getLimitRequestBody()));
            } else if (left && !right) {
                    results.addNestedResults("limitRequestBody", new PrimitiveCompareResults(((ApacheVirtualHost)getOriginalObject()).getLimitRequestBody(), null));
            } else {
                    // For example, limits a and b with a != b give one entry (a, b); equal limits
                    // on both sides give none.
                    if (! (((ApacheVirtualHost)getOriginalObject()).getLimitRequestBody() == ((ApacheVirtualHost)obj.getOriginalObject()).getLimitRequestBody())) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = limitRequestBody");
                        results.addNestedResults("limitRequestBody", new PrimitiveCompareResults(((ApacheVirtualHost)getOriginalObject()).getLimitRequestBody(), ((ApacheVirtualHost)obj.getOriginalObject()).getLimitRequestBody()));
                    }
            }                
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            // handle field sslSettings
            Object left = null;
            Object right = null;
            // sslSettings is an object field: one-sided presence records the whole settings object
            // against null, with a debug line, rather than a primitive pair.
            if (((ApacheVirtualHost)getOriginalObject()).hasSslSettings()) {
                    left = ((ApacheVirtualHost)getOriginalObject()).getSslSettings();
            }
            if (((ApacheVirtualHost)obj.getOriginalObject()).hasSslSettings()) { 
                    right = ((ApacheVirtualHost)obj.getOriginalObject()).getSslSettings();
            }                           
            if (left == null && right != null) {
                    logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = sslSettings");
                    results.addNestedResults("sslSettings", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                    logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = sslSettings");
                    results.addNestedResults("sslSettings", new ObjectCompareResults(left, null));                    
            } else if (left == null && right == null) {
                    // do nothing
            } else {
                    // Both present: ApacheSSLSettingsCompare compares them with the same flags and
                    // refMap, and the nested result is kept only if non-empty.
                    ObjectCompareResults r =  new ApacheSSLSettingsCompare(((ApacheSSLSettings)left)).compareObject(new ApacheSSLSettingsCompare(((ApacheSSLSettings)right)), includeDynamic, includeDeep, refMap);
                    if (!(r.isEmpty())) results.addNestedResults("sslSettings", r);
            }                
        } catch (Exception e) {
            // A failure in the nested SSL comparison is logged and the sslSettings entry is left
            // out.
            logger.error(e.toString(), e);
        }
        try {
            // handle field RLimitNPROC
            boolean left = false;
            boolean right = false;
            if (((ApacheVirtualHost)getOriginalObject()).hasRLimitNPROC()) {
                    left = true;
            }
            if (((ApacheVirtualHost)obj.getOriginalObject()).hasRLimitNPROC()) { 
                    right = true;
            }                           
            if (!left && !right) {
                    // do nothing
            } else if (!left && right) {
                    results.addNestedResults("RLimitNPROC", new PrimitiveCompareResults(null, ((ApacheVirtualHost)obj.getOriginalObject()).getRLimitNPROC()));
            } else if (left && !right) {
                    results.addNestedResults("RLimitNPROC", new PrimitiveCompareResults(((ApacheVirtualHost)getOriginalObject()).getRLimitNPROC(), null));
            } else {
                    // Equal limits on both sides add nothing; only a mismatch under == records a
                    // pair.
                    if (! (((ApacheVirtualHost)getOriginalObject()).getRLimitNPROC() == ((ApacheVirtualHost)obj.getOriginalObject()).getRLimitNPROC())) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = RLimitNPROC");
                        results.addNestedResults("RLimitNPROC", new PrimitiveCompareResults(((ApacheVirtualHost)getOriginalObject()).getRLimitNPROC(), ((ApacheVirtualHost)obj.getOriginalObject()).getRLimitNPROC()));
                    }
            }                
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            // handle field serverAdmin
            Object left = null;
            Object right = null;
            // Equal values on both sides leave no serverAdmin entry, so an unchanged admin does
            // not appear in results.
            if (((ApacheVirtualHost)getOriginalObject()).hasServerAdmin()) {
                    left = ((ApacheVirtualHost)getOriginalObject()).getServerAdmin();
            }
            if (((ApacheVirtualHost)obj.getOriginalObject()).hasServerAdmin()) { 
                    right = ((ApacheVirtualHost)obj.getOriginalObject()).getServerAdmin();
            }                           
            if (left == null && right == null) {
                    // do nothing
            } else if (left == null) {
                    results.addNestedResults("serverAdmin", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                    results.addNestedResults("serverAdmin", new PrimitiveCompareResults(left, null));
            } else {
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = serverAdmin");
                        results.addNestedResults("serverAdmin", new PrimitiveCompareResults(left, right));
                    }
            }                
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            // handle field errorLog
            Object left = null;
            Object right = null;
            // errorLog is the last field handled, so its entry, if any, comes after all of this
            // class's other additions.
            if (((ApacheVirtualHost)getOriginalObject()).hasErrorLog()) {
                    left = ((ApacheVirtualHost)getOriginalObject()).getErrorLog();
            }
            if (((ApacheVirtualHost)obj.getOriginalObject()).hasErrorLog()) { 
                    right = ((ApacheVirtualHost)obj.getOriginalObject()).getErrorLog();
            }                           
            if (left == null && right == null) {
                    // do nothing
            } else if (left == null) {
                    results.addNestedResults("errorLog", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                    results.addNestedResults("errorLog", new PrimitiveCompareResults(left, null));
            } else {
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheVirtualHostCompare - Diff = errorLog");
                        results.addNestedResults("errorLog", new PrimitiveCompareResults(left, right));
                    }
            }                
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Results hold the inherited entries plus one entry per differing virtual-host field; an
        // empty nested sslSettings result is never added.
        return results;
    }

}
