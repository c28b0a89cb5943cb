package com.seldelor.topomgr.jdo.topology.app.web.apache;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class ApacheWebContainerJdo extends WebContainerJdo
implements ApacheWebContainer, PersistenceCapable {

    private static Logger log_;

    /**
     * Persist the model object, delegating to persistJdo.
     * @param obj model object
     * @param ctx TopologyActionContext action context
     * @param stknGuidMap map of GUIDs
     * @return ApacheWebContainerJdo persisted jdo
     */
    public static ApacheWebContainerJdo persistJdo3(ApacheWebContainer obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer, TopologyActionContext, Map");
        ApacheWebContainerJdo returnValue = null;
        // Same lookup and persist logic as persistJdo, with the context and the map passed in the
        // other order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Look up the JDO by the GUID of the model object.
     * @return BaseJdo jdo, null if the object has no GUID
     */
    public static BaseJdo getJdoByGuid(ApacheWebContainer obj, TopologyActionContext ctx) {
        try {
            // An object without a GUID yields null instead of an error.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Look up the persistent JDO through the master GUID computed from the model object.
     * @throws MissingKeyException if no GUID can be computed for the object
     */
    public static BaseJdo getJdo(ApacheWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any failure while computing GUIDs is logged and treated as "not found" rather than
            // passed on to the caller.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID but a top GUID means the object can be named but has no stored JDO yet;
        // null is returned. Only when neither GUID exists is a key reported as missing.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Find the JDO by the top GUID among the known JDOs, then by the master GUID in storage.
     * @throws MissingKeyException if no top GUID exists for the object
     */
    public static BaseJdo findJdo(ApacheWebContainer obj, List guidMap, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        // Known JDOs are matched on the top GUID, while the storage lookup below uses the master
        // GUID.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (!j.getGuid().equals(guid)) {
                    continue;
                }
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find the JDO file that corresponds to this model object.
     *  Postcondition - returned value will be in correct state.
     * @param obj model object
     * @param ctx TopologyActionContext action context
     * @param updateMap known as selection
     * @return BaseJdo jdo
     * @throws MissingKeyException if a key is missing
     */
    public static BaseJdo findJdo(ApacheWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // Remembers that this class's own keys were missing, so a key error is raised only if the
        // base class lookup also lacks keys.
        boolean missingKey = false;

        try {

            // 1. Search for the JDO using keys from this object.
            BaseJdo jdo =
                findSpecificJdo( obj, ctx, updateMap );
            if(jdo != null) return jdo;
        }
        catch(MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            // 2. search from base class
            return WebContainerJdo.findJdo(obj,ctx,updateMap);
        } catch (MissingKeyException mkex) {
            // If only the base class lacked keys, this class's keys were usable but found nothing,
            // so the result is "not found" rather than an error.
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer");
            return null;
        }
    }

    /**
     * Find the JDO file that corresponds to this model object by its own keys.
     *  Postcondition - returned value will be in correct state.
     * @param obj object
     * @param ctx TopologyActionContext action context
     * @param updateMap known as selection
     * @return BaseJdo jdo
     * @throws MissingKeyException if a key is missing
     */
    public static BaseJdo findSpecificJdo(ApacheWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        Map objKeys = null;

        try {
            // Go through the list of JDOs in the update map, and look for
            // duplicate keys.
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys( obj, ctx,  updateMap );
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only JDOs of this exact class are compared on keys; known JDOs of other
                // container types are skipped.
                if (j instanceof ApacheWebContainerJdo && ((ApacheWebContainerJdo)j).sameJdo( obj, objKeys, ctx, updateMap )) {
                    // This ApacheWebContainer has the same keys as an ApacheWebContainer in the known selection
                    return j;
                }
            }

            // Didn't find an existing jdo with a duplicate model key in the
            // known set.  Now try to get persistent jdo.
            BaseJdo jdo =  getJdo( obj, ctx, updateMap );
            if (jdo != null) return jdo;

            return null;
        }
        finally {

            // clean up objects that we created
            if(objKeys !=null) {
                objKeys.clear();
                objKeys = null;
            }

        }
    }

    /**
     * Find the JDO using the test comparison, falling back to the base class.
     */
    public static BaseJdo findJdoTest(ApacheWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // Unlike findJdo, there is no missing-key bookkeeping: a MissingKeyException from the
        // specific search propagates before the base class is tried.
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if (jdo != null) return jdo;
        return WebContainerJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Find the JDO among the known JDOs using sameJdoTest, then in storage.
     */
    public static BaseJdo findSpecificJdoTest(ApacheWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof ApacheWebContainer && ((ApacheWebContainerJdo)j).sameJdoTest( obj, ctx, updateMap )) {
                return j;
            }
        }
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if (jdo != null) return jdo;

        return null;
    }

    /**
     * @param obj still to be put into persistent storage (functionality shared with checkDuplicate logic)
     * @param objKeys keys taken from obj
     * @param ctx executing action context
     * @param updateMap known as selection
     */
    public boolean sameJdo(ApacheWebContainer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){
        boolean notSame = false;

        // Is this ApacheWebContainer's 'name' the same as jdo's?
        if (!notSame){
            // A key missing from objKeys counts as a mismatch for its key set, so a half-filled
            // set can never match.
            if (objKeys.get("name") != null){
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", SoftwareContainerJdo.jdoGetname_(this), updateMap );
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else {
                notSame = true;
            }
        }

        // Is this ApacheWebContainer's 'parent' the same as jdo's?
        if (!notSame){
            // The parent entry may hold null when the parent's JDO was not found; null is treated
            // the same as an absent parent.
            if (objKeys.get("parentSoftwareContainer") != null){
                BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareContainer");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap );
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else {
                notSame = true;
            }
        }

        // The first key set (name plus parent) already matches, so managedSystemName is never
        // consulted; either key set alone is enough to identify the same container.
        if (!notSame) return true;

        // Start the second key set afresh, so a mismatch in name or parent does not rule out a
        // match on managedSystemName.
        notSame = false;
        // Is this ApacheWebContainer's managedSystemName the same as jdo's?
        if (!notSame){
             if (objKeys.get("managedSystemName") != null){
                 String objVal = (String) objKeys.get("managedSystemName");
                 String jdoVal = (String)findLatestValue(this, "managedSystemName", SoftwareContainerJdo.jdoGetmanagedSystemName_(this), updateMap );
                 if (!stringCompare(objVal, jdoVal))
                     notSame = true;
              }
            else {
                notSame = true;
            }
        }
        if (!notSame) return true;

        // No matching key set found
        return false;
    }


    /**
     * @param obj still to be put into persistent storage (functionality shared with checkDuplicate logic)
     * @param ctx executing action context
     * @param updateMap known as selection
     */
    public boolean sameJdoTest(ApacheWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException{
        boolean notSame = false;

        // Is this ApacheWebContainer's 'name' the same as jdo's?
        if (!notSame){
            try {

            if (obj.hasName()){
                // Uses the same purifyString length (192) as getJdoKeys, so both lookups compare
                // values prepared the same way.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", SoftwareContainerJdo.jdoGetname_(this), updateMap );
                if (!stringCompare(objVal, jdoVal)) {
                   notSame = true;
                   // The new Exception() is passed only so that the log shows where the mismatch
                   // was found.
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {
                                "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                jdoVal, objVal }), new Exception());


                   }
            }
            }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                     new Object[] { "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                                    "name" }), new Exception());
           notSame = true;
         }
        }

        // Is this ApacheWebContainer's 'parent' the same as jdo's?
        try {
            if (!notSame && obj.hasParent()){
                // A MissingKeyException from the parent lookup leaves this method, since only
                // AttributeNotSetException is caught.
                BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap );
                if (!jdoCompare(objVal, jdoVal)){
                    notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {
                                "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                       new Object[] { "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                                      "parent" }), new Exception());
             notSame = true;
           }

        if (!notSame) return true;

        // Is this ApacheWebContainer's managedSystemName the same as jdo's?
        notSame = false;
        if (!notSame){
            try {
            	if (obj.hasManagedSystemName()){
                	String objVal = purifyString(obj.getManagedSystemName(), 192);
                	String jdoVal = (String)findLatestValue(this, "managedSystemName", SoftwareContainerJdo.jdoGetmanagedSystemName_(this), updateMap );
                	if (!stringCompare(objVal, jdoVal)) {
                   		notSame = true;
                   		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            		new Object[] {
                               	 		"com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                jdoVal, objVal }), new Exception());
                   		}
                	}
            	}
               catch (AttributeNotSetException ex) {
               		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                     new Object[] { "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                                    "managedSystemName" }), new Exception());
           			notSame = true;
              			}
        		}
        if (!notSame) return true;

        // No matching key set found
        return false;
    }




    /**
     * Get keys from the model object.
     * @param obj object
     * @return map containing the keys that are set on obj
     */
    public static Map getJdoKeys(ApacheWebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Only keys that are set and readable on obj are added; unreadable ones are logged and
        // left out, which sameJdo then treats as a mismatch.
        Map keys = new HashMap(13);

        try {
            if (obj.hasName()) keys.put("name", purifyString(obj.getName(), 192));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                       new Object[] { "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                                      "name" }), new Exception());
        }

        // Add entry for parentSoftwareContainer if present in obj.
        try {
            if(obj.hasParent()) {
                // Stores the parent's JDO rather than the parent model object, so sameJdo can
                // compare it with this JDO's parent using jdoCompare.
                keys.put("parentSoftwareContainer", AppServerJdo.findJdo(obj.getParent(),ctx,updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                       new Object[] { "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                                      "parent" }), new Exception());
        }

        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }

        // check properties
        try {
            if (obj.hasManagedSystemName()) keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                       new Object[] { "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer",
                                                      "managedSystemName" }), new Exception());
        }

        return keys;
    }

    /**
     * Determine if two ApacheWebContainerJdo objects are equivalent or not.
     * @param obj
     * @return boolean
     */
    public boolean similarJdo(ApacheWebContainerJdo obj) {

        if(obj == null) return false;
        boolean notSimilar = false;

        // Compare the name first, then the managed system name.
        if(!notSimilar) {
            // A null name on either side counts as not similar, never as equal.
            if(SoftwareContainerJdo.jdoGetname_(this)==null || SoftwareContainerJdo.jdoGetname_(obj)==null)
                notSimilar=true;
            else if(!SoftwareContainerJdo.jdoGetname_(this).equals(SoftwareContainerJdo.jdoGetname_(obj)))
                notSimilar=true;
        }

        // The name alone decides a match here; the parent is not compared, unlike in sameJdo.
        if(!notSimilar) return true;
        notSimilar=false;

        if(!notSimilar) {
            if(SoftwareContainerJdo.jdoGetmanagedSystemName_(this)==null || SoftwareContainerJdo.jdoGetmanagedSystemName_(obj)==null)
                notSimilar=true;
            else if(!SoftwareContainerJdo.jdoGetmanagedSystemName_(this).equals(SoftwareContainerJdo.jdoGetmanagedSystemName_(obj)))
                notSimilar=true;
        }
        if(!notSimilar) return true;

        return false;
    }

}
