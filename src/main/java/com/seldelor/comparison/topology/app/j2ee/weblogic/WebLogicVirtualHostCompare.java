/*
 * Compares two WebLogic virtual host model objects, each wrapped in a comparator of this class, in
 * two separate ways. similarObject decides whether two hosts are the same host: either the primary
 * SAP (checked through BindAddressCompare) and the server name both match, or the managed system
 * name matches alone. compareObject first lets the inherited web virtual host comparison build an
 * ObjectCompareResults, then adds a nested PrimitiveCompareResults under the field's name for each
 * WebLogic field that differs. Both methods read each side's host through getOriginalObject, so
 * both comparators need a host set before either method is called. Exceptions raised while reading
 * a field are logged and do not stop the method.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebVirtualHostCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Adds WebLogic fields on top of WebVirtualHostCompare. compareObject here covers twenty-two
 * fields: four object-valued ones compared with equals, ten numeric ones read into long, and eight
 * booleans. The primary SAP, server name and managed system name are not among them; only
 * similarObject uses those three.
 */
public class WebLogicVirtualHostCompare extends WebVirtualHostCompare {

    /**
     * Shared by all instances. It records exceptions swallowed in the comparison steps and writes
     * a debug line naming each field whose values differ.
     */
    private static Logger logger = LogFactory.getLogger(WebLogicVirtualHostCompare.class);
    	
    

    /**
     * Null until the one-argument constructor or setOriginalObject assigns it. The comparison
     * methods cast it to WebLogicVirtualHost and read it directly.
     */
    private WebLogicVirtualHost originalObject = null;


    /**
     * Stores the host directly, so the comparator can be used at once. A null host is accepted. In
     * similarObject, reads on a null host throw inside the try blocks, where they are logged and
     * the result becomes false.
     */
    public WebLogicVirtualHostCompare(WebLogicVirtualHost o) {
        originalObject = o;
    }



    /**
     * Leaves originalObject null, so setOriginalObject has to be called before similarObject or
     * compareObject read it.
     */
    public WebLogicVirtualHostCompare() {

    }
    
    /**
     * Accepts any ModelObject but keeps it only as a WebLogicVirtualHost. Each call replaces the
     * host stored earlier, including one given to the constructor.
     */
    public void setOriginalObject(ModelObject o) {
        // A ModelObject of any other type throws ClassCastException here; null passes the cast and
        // is stored.
        originalObject = (WebLogicVirtualHost)o;
    }
    
    /**
     * Returned as ModelObject, which is why the comparison code casts it back to
     * WebLogicVirtualHost each time.
     */
    public ModelObject getOriginalObject() {
        // Returns this class's own field, so this side's host is null until a constructor or
        // setOriginalObject has given it a value.
        return originalObject;
    }


    /**
     * Two virtual hosts are similar in one of two ways. Either both have similar primary SAPs and
     * equal server names, or both have equal managed system names. A value missing on either side
     * fails the test it belongs to. For example, if the server names differ but both managed
     * system names equal "m1", the result is true. A null argument gives false. Both comparators
     * must hold a WebLogicVirtualHost.
     */
    public boolean similarObject(WebLogicVirtualHostCompare obj) {
        // Only the argument comparator is checked for null up front. A null host inside either
        // comparator is not checked here; it surfaces as a NullPointerException in the test blocks
        // below, and each catch turns that into a mismatch.
        if (obj == null)
            return false;
        // notSimilar starts false and a test can only set it to true. Each later block is guarded
        // on it, so the first failing test in the SAP and server name group skips the rest of that
        // group.
        boolean notSimilar = false;
        // On entry this guard is always true, because the flag was set false on the line above. It
        // gives all three test blocks the same shape.
        if (!notSimilar) {
        	// The try covers both fetches and the comparison. An exception anywhere in the SAP
        	// test, including one raised inside BindAddressCompare, therefore lands in the catch
        	// below rather than leaving the method.
        	try { 
		        {
		            // In every block of this class, objA holds this comparator's value and objB
		            // holds the argument's value.
		            Object objA = null;
		            Object objB = null;
		            // Fetched only when the has flag is set, so an unset SAP stays null and fails
		            // the check below.
		            if (((WebLogicVirtualHost)getOriginalObject()).hasPrimarySAP())
		                objA = ((WebLogicVirtualHost)getOriginalObject()).getPrimarySAP();
		            // A null host in the argument throws a NullPointerException on this call. The
		            // catch below turns it into a mismatch, and control then moves to the managed
		            // system name test.
		            if (((WebLogicVirtualHost)obj.getOriginalObject()).hasPrimarySAP())
		                objB = ((WebLogicVirtualHost)obj.getOriginalObject()).getPrimarySAP();
		            // Both sides must carry a primary SAP. If either lacks one, the hosts fail
		            // this test, whereas compareObject reports a one-sided value as a difference
		            // instead.
		            if ((objA != null) && (objB != null)) {
		                // Address similarity is decided by BindAddressCompare, not by equals on
		                // the SAP objects. The SAPs are fetched again from the hosts for this
		                // call.
		                if (!(new BindAddressCompare(((WebLogicVirtualHost)getOriginalObject()).getPrimarySAP())).similarObject(new BindAddressCompare(((WebLogicVirtualHost)obj.getOriginalObject()).getPrimarySAP())))
		                    notSimilar = true;
		            }
		            else notSimilar = true;
		        }
	        } catch (Exception ex) {
	            // The exception is logged and swallowed, and counts as a mismatch.
	            logger.error(ex.toString(), ex);            
	            // Setting the flag skips the server name block. Control goes straight to the reset
	            // and then to the managed system name test, so a broken SAP read can still end in
	            // true.
	            notSimilar = true;
	        }
        }
        if (!notSimilar) {
        	try { 
		        {
		            // These locals are separate from the SAP block's objA and objB because each
		            // test sits in its own braces. No value carries over from the SAP test.
		            Object objA = null;
		            Object objB = null;
		            // Only reached when the primary SAP test passed, because the guard skips this
		            // block once the flag is set.
		            if (((WebLogicVirtualHost)getOriginalObject()).hasServerName())
		                objA = ((WebLogicVirtualHost)getOriginalObject()).getServerName();
		            // As with the SAP, a server name is fetched only when its has flag is set. An
		            // unset name stays null, and the test fails even when the other host also
		            // lacks a name.
		            if (((WebLogicVirtualHost)obj.getOriginalObject()).hasServerName())
		                objB = ((WebLogicVirtualHost)obj.getOriginalObject()).getServerName();
		            // For example, names "a" and "a" with similar SAPs reach the first return
		            // true. Names "a" and "b" set the flag, and control moves on to the managed
		            // system name test.
		            if ((objA != null) && (objB != null)) {
		                // Plain equals on the server names; both are known to be non-null here.
		                if (!objA.equals(objB))
		                    notSimilar = true;
		            }
		            else notSimilar = true;
		        }
	        } catch (Exception ex) {
	            // A failure while reading either server name is logged and counts as a mismatch,
	            // just like a failure in the SAP block. The managed system name test still runs
	            // afterwards as a way to reach true.
	            logger.error(ex.toString(), ex);            
	            notSimilar = true;
	        }
        }
        // The primary SAP and server name both matched, which is enough; the managed system name
        // is not consulted.
        if (!notSimilar) return true;
        // Reaching this line means the primary SAP or server name test failed. The flag is reset
        // so the managed system name test below runs as a separate alternative. Without the reset,
        // the guard on the next block would skip it and the method would always return false from
        // here.
        notSimilar = false;
        // Always entered, because the flag was reset just above. The guard only keeps the block
        // shaped like the two before it.
        if (!notSimilar) {
        	try { 
		        {
		            // Fresh locals again, so the SAP and server name values read earlier play no
		            // part in this last test.
		            Object objA = null;
		            Object objB = null;
		            // An unset managed system name stays null. Two hosts that both lack one are
		            // therefore not similar by this test, even though neither value conflicts with
		            // the other.
		            if (((WebLogicVirtualHost)getOriginalObject()).hasManagedSystemName())
		                objA = ((WebLogicVirtualHost)getOriginalObject()).getManagedSystemName();
		            if (((WebLogicVirtualHost)obj.getOriginalObject()).hasManagedSystemName())
		                objB = ((WebLogicVirtualHost)obj.getOriginalObject()).getManagedSystemName();
		            if ((objA != null) && (objB != null)) {
		                // Equal managed system names alone make the hosts similar, whatever their
		                // SAPs or server names.
		                if (!objA.equals(objB))
		                    notSimilar = true;
		            }
		            else notSimilar = true;
		        }
	        } catch (Exception ex) {
	            // A failure while reading either managed system name leaves no test to try, so the
	            // method returns false after logging it.
	            logger.error(ex.toString(), ex);            
	            notSimilar = true;
	        }
        }
        // At this point only the managed system name test decides the result.
        if (!notSimilar) return true;
        // Reached only when the managed system name test also failed. That covers names that
        // differ, a name missing on either side, and an exception in that block.
        return false;
    }
    
    /**
     * The only difference from calling the four-argument overload directly is the new
     * TwoDimensionalMap passed in as refMap.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A top-level comparison starts with an empty refMap.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

     /**
      * Each WebLogic-specific field that differs is added as a nested result under the field's
      * name. A field absent on both sides adds nothing.
      */
     public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already present in refMap gets a result with no nested entries instead of being
        // compared again.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // Inherited fields are compared first, and the WebLogic fields below are added to this
        // same result object. This runs before the type check, so a comparator of another type
        // still gets the inherited comparison.
        ObjectCompareResults objectResults = super.compareObject(o, includeDynamic, includeDeep, refMap);
        // obj is used only to reach the other host. Each field below reads this side through
        // getOriginalObject() and the other side through obj.getOriginalObject().
        WebLogicVirtualHostCompare obj;
        // When o is not a WebLogicVirtualHostCompare the cast fails, and only the inherited
        // comparison is returned, with no WebLogic fields.
        try {
            // The cast checks the comparator's class, not the host's. A comparator of this class
            // holding a null host passes the cast, and each field block below then throws, logs
            // the error and adds nothing.
            obj = (WebLogicVirtualHostCompare)o;
        } catch (Exception ex) {
            // The ClassCastException is dropped without being logged, unlike the exceptions caught
            // in the field blocks below.
            return objectResults;
        }

                // Each field sits in its own try block, so an exception on one field is logged and
                // the remaining fields are still compared. For object-valued fields, the value is
                // fetched only when its has flag is set, so an unset value stays null and counts
                // as absent.
                try { 
		        {
		            Object objA = null;
		            Object objB = null;
		            // For example, if this host has logRotationType set and the other has it
		            // unset, objA holds the value and objB stays null. The branch below then
		            // records the value against null.
		            if (((WebLogicVirtualHost)getOriginalObject()).hasLogRotationType())
		                objA = ((WebLogicVirtualHost)getOriginalObject()).getLogRotationType();
		            if (((WebLogicVirtualHost)obj.getOriginalObject()).hasLogRotationType())
		                objB = ((WebLogicVirtualHost)obj.getOriginalObject()).getLogRotationType();
		            // A value present on only one side counts as a difference here, unlike
		            // similarObject, which treats it as not similar. An entry is skipped only when
		            // both sides lack the value or both hold equal values.
		            if ((objA != null) || (objB != null)) {
		                // The two null checks come first, so equals is only ever called on a
		                // non-null objA with a non-null argument.
		                if (objA == null)
		                    objectResults.addNestedResults("logRotationType", new PrimitiveCompareResults(null, objB));
		                else if (objB == null)
		                    objectResults.addNestedResults("logRotationType", new PrimitiveCompareResults(objA, null));
		                else if (!objA.equals(objB)) {
// The debug line is written only when both values exist and differ, not when a value is present on
// only one side.
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "logRotationType");
		                    // The recorded pair puts this side first and the other side second, in
		                    // the same order as the one-sided entries above.
		                    objectResults.addNestedResults("logRotationType", new PrimitiveCompareResults(objA, objB));
}
		            }
		        }
	        } catch (Exception ex) {
	            // Nothing is recorded for a field whose read throws. In the returned result, that
	            // field looks the same as one whose values are equal, and only the error log shows
	            // the failure.
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            // These getters return primitives, which cannot be null, so presence is read
		            // from the has flags instead of from a null check as in the object-valued
		            // fields.
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasMaxPostSize();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasMaxPostSize();
		            // An entry is added whenever exactly one side has the flag set, whatever the
		            // present value is. For example, a maxPostSize of 0 on one side and an unset
		            // value on the other is recorded as 0 against null.
		            if (hasA || hasB) {
		                // When only one side has the value, the recorded result holds that side's
		                // number. For example, if only the other host has a maxPostSize of 1024,
		                // the entry is null against 1024.
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("maxPostSize", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getMaxPostSize()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("maxPostSize", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getMaxPostSize(), null));
		                else {
		                    // Reading into long widens a narrower integer getter without changing
		                    // its value, so the != below compares the exact numbers.
		                    long vA = ((WebLogicVirtualHost)getOriginalObject()).getMaxPostSize();
		                    long vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getMaxPostSize();
		                    // Compared as primitives with !=, so equal numbers always match. The
		                    // recorded result reads both getters again.
		                    if (vA != vB) {
// As in the object-valued blocks, the debug line names only the field, not the two values.
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "maxPostSize");
		                        objectResults.addNestedResults("maxPostSize", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getMaxPostSize(), ((WebLogicVirtualHost)obj.getOriginalObject()).getMaxPostSize()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            // Presence comes only from the has flags. A getter's value never decides
		            // whether an entry is one-sided.
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasEventsEnabled();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasEventsEnabled();
		            // For example, if this host has eventsEnabled set to false and the other has
		            // it unset, hasA is true and hasB is false. The entry is false against null,
		            // even though neither side holds true.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("eventsEnabled", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getEventsEnabled()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("eventsEnabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getEventsEnabled(), null));
		                else {
		                    // Same pattern as maxPostSize, with boolean values. The one-sided
		                    // branches record the setting itself.
		                    boolean vA = ((WebLogicVirtualHost)getOriginalObject()).getEventsEnabled();
		                    boolean vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getEventsEnabled();
		                    // For booleans the != test means one value is true and the other
		                    // false. Equal settings add nothing.
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "eventsEnabled");
		                        objectResults.addNestedResults("eventsEnabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getEventsEnabled(), ((WebLogicVirtualHost)obj.getOriginalObject()).getEventsEnabled()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            // Same null-as-absent pattern as logRotationType, compared with equals.
		            Object objA = null;
		            Object objB = null;
		            if (((WebLogicVirtualHost)getOriginalObject()).hasLogRotationTimeBegin())
		                objA = ((WebLogicVirtualHost)getOriginalObject()).getLogRotationTimeBegin();
		            if (((WebLogicVirtualHost)obj.getOriginalObject()).hasLogRotationTimeBegin())
		                objB = ((WebLogicVirtualHost)obj.getOriginalObject()).getLogRotationTimeBegin();
		            // When both values are present and equal by equals, nothing is added. That is
		            // the only case with both sides present that adds no entry.
		            if ((objA != null) || (objB != null)) {
		                if (objA == null)
		                    objectResults.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(null, objB));
		                else if (objB == null)
		                    objectResults.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(objA, null));
		                else if (!objA.equals(objB)) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "logRotationTimeBegin");
		                    objectResults.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(objA, objB));
}
		            }
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasKeepAliveSecs();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasKeepAliveSecs();
		            // Follows the same has-flag logic as maxPostSize. For example, keepAliveSecs
		            // of 30 on this host and 60 on the other gives hasA and hasB true, vA 30 and
		            // vB 60. The result is an entry of 30 against 60 and a debug line.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getKeepAliveSecs()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getKeepAliveSecs(), null));
		                else {
		                    long vA = ((WebLogicVirtualHost)getOriginalObject()).getKeepAliveSecs();
		                    long vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getKeepAliveSecs();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "keepAliveSecs");
		                        objectResults.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getKeepAliveSecs(), ((WebLogicVirtualHost)obj.getOriginalObject()).getKeepAliveSecs()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasSingleSingonDisabled();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasSingleSingonDisabled();
		            // The nested result key is "singleSingonDisabled", spelled exactly as in the
		            // accessors. Code that looks the entry up by name must use that string.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getSingleSingonDisabled()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getSingleSingonDisabled(), null));
		                else {
		                    boolean vA = ((WebLogicVirtualHost)getOriginalObject()).getSingleSingonDisabled();
		                    boolean vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getSingleSingonDisabled();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "singleSingonDisabled");
		                        objectResults.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getSingleSingonDisabled(), ((WebLogicVirtualHost)obj.getOriginalObject()).getSingleSingonDisabled()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasDebugEnabled();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasDebugEnabled();
		            // The flags decide the branch before any value is read. A getter is called
		            // only for a side whose flag is set, or for both sides when both flags are
		            // set.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("debugEnabled", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getDebugEnabled()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("debugEnabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getDebugEnabled(), null));
		                else {
		                    boolean vA = ((WebLogicVirtualHost)getOriginalObject()).getDebugEnabled();
		                    boolean vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getDebugEnabled();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "debugEnabled");
		                        objectResults.addNestedResults("debugEnabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getDebugEnabled(), ((WebLogicVirtualHost)obj.getOriginalObject()).getDebugEnabled()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasLoggingEnabled();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasLoggingEnabled();
		            // Each boolean block is independent of the others, so one comparison can add
		            // entries for several of these settings at once.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("loggingEnabled", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getLoggingEnabled()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("loggingEnabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getLoggingEnabled(), null));
		                else {
		                    boolean vA = ((WebLogicVirtualHost)getOriginalObject()).getLoggingEnabled();
		                    boolean vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getLoggingEnabled();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "loggingEnabled");
		                        objectResults.addNestedResults("loggingEnabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getLoggingEnabled(), ((WebLogicVirtualHost)obj.getOriginalObject()).getLoggingEnabled()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasClusteringEnabled();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasClusteringEnabled();
		            // A clusteringEnabled value present on only one side is recorded even when it
		            // is false, the same as a one-sided true.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getClusteringEnabled()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getClusteringEnabled(), null));
		                else {
		                    boolean vA = ((WebLogicVirtualHost)getOriginalObject()).getClusteringEnabled();
		                    boolean vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getClusteringEnabled();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "clusteringEnabled");
		                        objectResults.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getClusteringEnabled(), ((WebLogicVirtualHost)obj.getOriginalObject()).getClusteringEnabled()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            // Same null-as-absent pattern as logRotationType, compared with equals.
		            Object objA = null;
		            Object objB = null;
		            if (((WebLogicVirtualHost)getOriginalObject()).hasLogFileFormat())
		                objA = ((WebLogicVirtualHost)getOriginalObject()).getLogFileFormat();
		            if (((WebLogicVirtualHost)obj.getOriginalObject()).hasLogFileFormat())
		                objB = ((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileFormat();
		            // Only the four object-valued fields use the objA and objB null test. Every
		            // other field after this one uses the has flags directly.
		            if ((objA != null) || (objB != null)) {
		                if (objA == null)
		                    objectResults.addNestedResults("logFileFormat", new PrimitiveCompareResults(null, objB));
		                else if (objB == null)
		                    objectResults.addNestedResults("logFileFormat", new PrimitiveCompareResults(objA, null));
		                else if (!objA.equals(objB)) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "logFileFormat");
		                    objectResults.addNestedResults("logFileFormat", new PrimitiveCompareResults(objA, objB));
}
		            }
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasLogFileBufferKBytes();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasLogFileBufferKBytes();
		            // The values are compared as plain numbers with no unit handling. For example,
		            // 8 against 16 gives one entry of 8 against 16.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileBufferKBytes()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getLogFileBufferKBytes(), null));
		                else {
		                    long vA = ((WebLogicVirtualHost)getOriginalObject()).getLogFileBufferKBytes();
		                    long vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileBufferKBytes();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "logFileBufferKBytes");
		                        objectResults.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getLogFileBufferKBytes(), ((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileBufferKBytes()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasWriteChunkBytes();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasWriteChunkBytes();
		            // A writeChunkBytes value present on one side and absent on the other always
		            // adds an entry, even when the present value is zero.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getWriteChunkBytes()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getWriteChunkBytes(), null));
		                else {
		                    long vA = ((WebLogicVirtualHost)getOriginalObject()).getWriteChunkBytes();
		                    long vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getWriteChunkBytes();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "writeChunkBytes");
		                        objectResults.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getWriteChunkBytes(), ((WebLogicVirtualHost)obj.getOriginalObject()).getWriteChunkBytes()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasSendServerHeaderEnabled();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasSendServerHeaderEnabled();
		            // Each side's sendServerHeaderEnabled is read only when its flag is set. An
		            // unset side contributes null to the recorded pair.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getSendServerHeaderEnabled()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getSendServerHeaderEnabled(), null));
		                else {
		                    boolean vA = ((WebLogicVirtualHost)getOriginalObject()).getSendServerHeaderEnabled();
		                    boolean vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getSendServerHeaderEnabled();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "sendServerHeaderEnabled");
		                        objectResults.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getSendServerHeaderEnabled(), ((WebLogicVirtualHost)obj.getOriginalObject()).getSendServerHeaderEnabled()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasPostTimeoutSecs();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasPostTimeoutSecs();
		            // This field is separate from maxPostTimeSecs further down. Each is compared
		            // and keyed on its own, so both can show up in one result.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getPostTimeoutSecs()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getPostTimeoutSecs(), null));
		                else {
		                    long vA = ((WebLogicVirtualHost)getOriginalObject()).getPostTimeoutSecs();
		                    long vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getPostTimeoutSecs();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "postTimeoutSecs");
		                        objectResults.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getPostTimeoutSecs(), ((WebLogicVirtualHost)obj.getOriginalObject()).getPostTimeoutSecs()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasHTTPSKeepAliveSecs();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasHTTPSKeepAliveSecs();
		            // Compared independently of keepAliveSecs above. The two fields can add
		            // separate entries to the same result, under keys that differ by the leading
		            // "HTTPS".
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getHTTPSKeepAliveSecs()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getHTTPSKeepAliveSecs(), null));
		                else {
		                    long vA = ((WebLogicVirtualHost)getOriginalObject()).getHTTPSKeepAliveSecs();
		                    long vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getHTTPSKeepAliveSecs();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "HTTPSKeepAliveSecs");
		                        objectResults.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getHTTPSKeepAliveSecs(), ((WebLogicVirtualHost)obj.getOriginalObject()).getHTTPSKeepAliveSecs()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasWAPEnabled();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasWAPEnabled();
		            // The key "WAPEnabled" starts with capitals as written. Key lookups are exact
		            // strings, so a lowercase variant would not find this entry.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("WAPEnabled", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getWAPEnabled()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("WAPEnabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getWAPEnabled(), null));
		                else {
		                    boolean vA = ((WebLogicVirtualHost)getOriginalObject()).getWAPEnabled();
		                    boolean vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getWAPEnabled();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "WAPEnabled");
		                        objectResults.addNestedResults("WAPEnabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getWAPEnabled(), ((WebLogicVirtualHost)obj.getOriginalObject()).getWAPEnabled()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasMaxLogFileSizeKBytes();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasMaxLogFileSizeKBytes();
		            // Sizes are compared as raw counts. A value present on only one side is
		            // reported with null in place of the missing number.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getMaxLogFileSizeKBytes()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getMaxLogFileSizeKBytes(), null));
		                else {
		                    long vA = ((WebLogicVirtualHost)getOriginalObject()).getMaxLogFileSizeKBytes();
		                    long vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getMaxLogFileSizeKBytes();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "maxLogFileSizeKBytes");
		                        objectResults.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getMaxLogFileSizeKBytes(), ((WebLogicVirtualHost)obj.getOriginalObject()).getMaxLogFileSizeKBytes()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasKeepAliveEnabled();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasKeepAliveEnabled();
		            // Independent of keepAliveSecs and HTTPSKeepAliveSecs. A host can differ in
		            // this setting and not in those, and each difference adds its own entry.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getKeepAliveEnabled()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getKeepAliveEnabled(), null));
		                else {
		                    boolean vA = ((WebLogicVirtualHost)getOriginalObject()).getKeepAliveEnabled();
		                    boolean vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getKeepAliveEnabled();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "keepAliveEnabled");
		                        objectResults.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getKeepAliveEnabled(), ((WebLogicVirtualHost)obj.getOriginalObject()).getKeepAliveEnabled()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            // Same null-as-absent pattern as logRotationType, compared with equals.
		            Object objA = null;
		            Object objB = null;
		            if (((WebLogicVirtualHost)getOriginalObject()).hasLogFileName())
		                objA = ((WebLogicVirtualHost)getOriginalObject()).getLogFileName();
		            if (((WebLogicVirtualHost)obj.getOriginalObject()).hasLogFileName())
		                objB = ((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileName();
		            // A log file name present on only one side is reported as a one-sided entry.
		            // Two names present on both sides are compared with equals and reported only
		            // when they differ.
		            if ((objA != null) || (objB != null)) {
		                if (objA == null)
		                    objectResults.addNestedResults("logFileName", new PrimitiveCompareResults(null, objB));
		                else if (objB == null)
		                    objectResults.addNestedResults("logFileName", new PrimitiveCompareResults(objA, null));
		                else if (!objA.equals(objB)) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "logFileName");
		                    objectResults.addNestedResults("logFileName", new PrimitiveCompareResults(objA, objB));
}
		            }
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasLogFileFlushSecs();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasLogFileFlushSecs();
		            // Follows the same pattern as the other numeric fields. For example, a flush
		            // interval of 5 on both hosts adds nothing, while 5 against 10 adds one entry
		            // and a debug line.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileFlushSecs()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getLogFileFlushSecs(), null));
		                else {
		                    long vA = ((WebLogicVirtualHost)getOriginalObject()).getLogFileFlushSecs();
		                    long vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileFlushSecs();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "logFileFlushSecs");
		                        objectResults.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getLogFileFlushSecs(), ((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileFlushSecs()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasMaxPostTimeSecs();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasMaxPostTimeSecs();
		            // Keyed as "maxPostTimeSecs", distinct from "postTimeoutSecs" above, so a
		            // caller reading the result must look for each name separately.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getMaxPostTimeSecs()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getMaxPostTimeSecs(), null));
		                else {
		                    long vA = ((WebLogicVirtualHost)getOriginalObject()).getMaxPostTimeSecs();
		                    long vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getMaxPostTimeSecs();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "maxPostTimeSecs");
		                        objectResults.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getMaxPostTimeSecs(), ((WebLogicVirtualHost)obj.getOriginalObject()).getMaxPostTimeSecs()));
}}}
		        }
	        } catch (Exception ex) {
	            logger.error(ex.toString(), ex);            
	        }
                try { 
		        {
		            boolean hasA = ((WebLogicVirtualHost)getOriginalObject()).hasLogRotationPeriodMins();
		            boolean hasB = ((WebLogicVirtualHost)obj.getOriginalObject()).hasLogRotationPeriodMins();
		            // This is the last field compared. After this block, the result holds every
		            // entry this method adds, in the order the blocks appear.
		            if (hasA || hasB) {
		                if (!hasA && hasB)
		                    objectResults.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(null, ((WebLogicVirtualHost)obj.getOriginalObject()).getLogRotationPeriodMins()));
		                else if (hasA && !hasB) 
		                    objectResults.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getLogRotationPeriodMins(), null));
		                else {
		                    long vA = ((WebLogicVirtualHost)getOriginalObject()).getLogRotationPeriodMins();
		                    long vB = ((WebLogicVirtualHost)obj.getOriginalObject()).getLogRotationPeriodMins();
		                    if (vA != vB) {
logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare" + " - Diff = " + "logRotationPeriodMins");
		                        objectResults.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(((WebLogicVirtualHost)getOriginalObject()).getLogRotationPeriodMins(), ((WebLogicVirtualHost)obj.getOriginalObject()).getLogRotationPeriodMins()));
}}}
		        }
	        } catch (Exception ex) {
	            // As with every other field, a failure in this last block is logged and the method
	            // still returns the result built so far.
	            logger.error(ex.toString(), ex);            
	        }

       // Holds the inherited results plus one nested entry for each WebLogic field that differs or
       // is present on only one side.
       return objectResults;
    }


}
