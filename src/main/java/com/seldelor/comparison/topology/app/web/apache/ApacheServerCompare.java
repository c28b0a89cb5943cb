/*
 * Compares two Apache server model objects, each wrapped by one instance of this comparer.
 * similarObject decides whether two servers are the same one: first by primary service access
 * point plus key name, then by managed system name. compareObject lets the superclass fill the
 * inherited fields into an ObjectCompareResults, then adds the container field, handing a
 * container present on both sides to ApacheWebContainerCompare with the same refMap. The wrapped
 * server must be set, by constructor or setOriginalObject, before either method runs.
 */
package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.web.WebServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ApacheServerCompare extends WebServerCompare  {

    private static Logger logger = LogFactory.getLogger(ApacheServerCompare.class);

    /**
     * The server being compared, cast back to ApacheServer by every method; null until a
     * constructor argument or setOriginalObject supplies it.
     */
    private ApacheServer originalObject = null;

    public ApacheServerCompare(ApacheServer ao) {
        originalObject = ao;
    }

    public ApacheServerCompare() {}
    
	/**
	 * Throws ClassCastException for a model object that is not an ApacheServer; null is stored as
	 * is.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (ApacheServer) mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}

    /**
     * Returns true when either identity test passes: both primary SAPs similar under
     * BindAddressCompare and equal key names, or else equal managed system names; a field missing
     * on either side fails its test. For example, if this server has no primary SAP, the first
     * test fails without reading key names, yet two servers with the same managed system name
     * still match through the second test.
     */
    public boolean similarObject(ApacheServerCompare obj) {
        if (obj == null) return false;
        // are there any identifying fields to check?
        boolean notSimilar = false;
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((ApacheServer)getOriginalObject()).hasPrimarySAP()) { 
                    left = ((ApacheServer)getOriginalObject()).getPrimarySAP();
                }
                if (((ApacheServer)obj.getOriginalObject()).hasPrimarySAP()) { 
                    right = ((ApacheServer)obj.getOriginalObject()).getPrimarySAP();
                }
                if ((left != null) && (right != null)) {
                    if (!(new BindAddressCompare(((ApacheServer)getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((ApacheServer)obj.getOriginalObject()).getPrimarySAP())))) notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any exception, such as a cast failure or a null wrapped server, is logged and
                // counted as a mismatch instead of being thrown.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((ApacheServer)getOriginalObject()).hasKeyName()) { 
                    left = ((ApacheServer)getOriginalObject()).getKeyName();
                }
                if (((ApacheServer)obj.getOriginalObject()).hasKeyName()) { 
                    right = ((ApacheServer)obj.getOriginalObject()).getKeyName();
                }
                if ((left != null) && (right != null)) {
                    if (!(left.equals(right))) notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (!notSimilar) return true;
        // Clears the first test's outcome so the managed system name test is judged on its own.
        notSimilar = false;
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((ApacheServer)getOriginalObject()).hasManagedSystemName()) { 
                    left = ((ApacheServer)getOriginalObject()).getManagedSystemName();
                }
                if (((ApacheServer)obj.getOriginalObject()).hasManagedSystemName()) { 
                    right = ((ApacheServer)obj.getOriginalObject()).getManagedSystemName();
                }
                if ((left != null) && (right != null)) {
                    if (!(left.equals(right))) notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (!notSimilar) return true;
        return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh reference map means a top-level call starts with no pairs recorded.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());        
    }
    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already in refMap gets a result holding only the two objects, with no field
        // compared; the cast on the next line is outside any try, so o must be an
        // ApacheServerCompare here.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), ((ApacheServerCompare)o).getOriginalObject());
        }
        // Inherited fields are compared first, and the container entry is added to that same
        // result.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ApacheServerCompare obj = null;
        try {
            obj = (ApacheServerCompare)o;
        } catch (Exception ex) {
            // When o is not an ApacheServerCompare, only the superclass's entries are returned.
            return results;
        }
        try {
            // handle field container
            Object left = null;
            Object right = null;
            if (((ApacheServer)getOriginalObject()).hasContainer()) {
                    left = ((ApacheServer)getOriginalObject()).getContainer();
            }
            if (((ApacheServer)obj.getOriginalObject()).hasContainer()) { 
                    right = ((ApacheServer)obj.getOriginalObject()).getContainer();
            }                           
            // A container on one side only is recorded against null for the missing side, without
            // comparing its contents.
            if (left == null && right != null) {
                    logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheServerCompare - Diff = container");
                    results.addNestedResults("container", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                    logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheServerCompare - Diff = container");
                    results.addNestedResults("container", new ObjectCompareResults(left, null));                    
            } else if (left == null && right == null) {
                    // do nothing
            } else {
                    // Both present: the nested comparer gets the same flags and refMap, and its
                    // result is kept only when it found a difference.
                    ObjectCompareResults r =  new ApacheWebContainerCompare(((ApacheWebContainer)left)).compareObject(new ApacheWebContainerCompare(((ApacheWebContainer)right)), includeDynamic, includeDeep, refMap);
                    if (!(r.isEmpty())) results.addNestedResults("container", r);
            }                
        } catch (Exception e) {
            // A failure while reading or comparing the container is logged and the result is
            // returned without a container entry.
            logger.error(e.toString(), e);
        }
        return results;
    }

}
