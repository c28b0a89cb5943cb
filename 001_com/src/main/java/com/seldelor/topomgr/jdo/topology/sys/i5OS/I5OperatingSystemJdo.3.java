package com.seldelor.topomgr.jdo.topology.sys.i5OS;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of an I5OperatingSystem. It builds a display name from a fixed chain of naming
 * rules, and it inserts, updates or morphs the stored record for a reported object.
 */
public class I5OperatingSystemJdo extends OperatingSystemJdo implements I5OperatingSystem, PersistenceCapable {

    // Logger
    private static Logger log_;



    @Override
    public String generateDisplayName() throws AttributeNotSetException {
    	log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
    	boolean attrNotSet = false;
        //
        // if a/some attribute/s are part of a disabled naming rule(s) 
        // then dont try and get attribute= due to possible exception etc.
        // just go to the next naming rule
        //
        

        // preprocessing
        // -------------
    	log_.debug("temporary hack");
        boolean disabled = false;
            	disabled = false;
    	if (this.hasParent()) {
    		// The parent's display name alone wins when it is non-empty. Other attributes are
    		// consulted only when the parent is absent or its display name is empty.
    		value = "" + ((BaseJdo)this.getParent()).generateDisplayName();
    	}
    	else {
    		attrNotSet = true;
    	}

    	if (!attrNotSet && value != null && !value.equals("")) {
           name += value;
        } else {
            log_.debug("attribute parent not set");
            // Falls back through rules 0 to 5 in order. Each rule returns the first complete name
            // it can build, or hands off to the next rule.
            name = generateDisplayNameWithNamingRule0();
            // Rule 5 returns an empty string when FQDN is missing, so an object with none of the
            // naming attributes ends here with an exception.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        

        // postprocessing
        // --------------
        name = purifyString(name, 192);
        return name;
    }



    
    
    /**
     * Rule 0 gives "parent:name", for example parent "hostA" and name "QSYS" give "hostA:QSYS".
     * When called from generateDisplayName the parent already failed, so this same check normally
     * passes control on to rule 1.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
    	String name = "";
        String value = "";
    	boolean attrNotSet = false;
        //
        // if a/some attribute/s are part of a disabled naming rule(s) 
        // then dont try and get attribute= due to possible exception etc.
        // just go to the next naming rule
        //
        boolean disabled = false;
        boolean disabledExist = false;
        	
		disabled = false;
if (this.hasParent()) {
    // Concatenating with "" turns a null display name into the text "null". Because of that, value
    // is never null here and the null test below cannot fire.
    value = ""+ ((BaseJdo)this.getParent()).generateDisplayName();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute parent is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute parent not set or null value");
	name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
}
else {
    // The parent part has no separator. The ":" is added only in front of the second attribute.
    name += value;
}
}



		disabled = false;
if (this.hasName()) {
    // A null name becomes the text "null" and is accepted as a non-empty value.
    value = ""+ this.getName();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute name is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute name not set or null value");
	name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
	return name;
}
else {
    name += ":" + value;
}
}

    
            
        return name;
    }



    
    
    /**
     * Rule 1 gives "parent:osId" and needs both parts. If either is missing, the whole rule is
     * dropped and rule 2 is tried.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
    	String name = "";
        String value = "";
    	boolean attrNotSet = false;
        //
        // if a/some attribute/s are part of a disabled naming rule(s) 
        // then dont try and get attribute= due to possible exception etc.
        // just go to the next naming rule
        //
        boolean disabled = false;
        boolean disabledExist = false;
        	
		disabled = false;
if (this.hasParent()) {
    value = ""+ ((BaseJdo)this.getParent()).generateDisplayName();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute parent is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute parent not set or null value");
	name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
	return name;
}
else {
    name += value;
}
}



		disabled = false;
if (this.hasOsId()) {
    value = ""+ this.getOsId();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute osId is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute osId not set or null value");
	name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
	return name;
}
else {
    name += ":" + value;
}
}

    
            
        return name;
    }



    
    
    /**
     * Rule 2 uses the systemGuid text on its own, with no parent prefix.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
    	String name = "";
        String value = "";
    	boolean attrNotSet = false;
        //
        // if a/some attribute/s are part of a disabled naming rule(s) 
        // then dont try and get attribute= due to possible exception etc.
        // just go to the next naming rule
        //
        boolean disabled = false;
        boolean disabledExist = false;
        	
		disabled = false;
if (this.hasSystemGuid()) {
    value = ""+ this.getSystemGuid();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute systemGuid is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute systemGuid not set or null value");
	name = generateDisplayNameWithNamingRule3();
        log_.debug("name2=" + name);
	return name;
}
else {
    name += value;
}
}

    
            
        return name;
    }



    
    
    /**
     * Rule 3 gives "parent:OSName". It is tried only after systemGuid is missing.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
    	String name = "";
        String value = "";
    	boolean attrNotSet = false;
        //
        // if a/some attribute/s are part of a disabled naming rule(s) 
        // then dont try and get attribute= due to possible exception etc.
        // just go to the next naming rule
        //
        boolean disabled = false;
        boolean disabledExist = false;
        	
		disabled = false;
if (this.hasParent()) {
    value = ""+ ((BaseJdo)this.getParent()).generateDisplayName();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute parent is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute parent not set or null value");
	name = generateDisplayNameWithNamingRule4();
        log_.debug("name3=" + name);
	return name;
}
else {
    name += value;
}
}



		disabled = false;
if (this.hasOSName()) {
    value = ""+ this.getOSName();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute OSName is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute OSName not set or null value");
	name = generateDisplayNameWithNamingRule4();
        log_.debug("name3=" + name);
	return name;
}
else {
    name += ":" + value;
}
}

    
            
        return name;
    }



    
    
    /**
     * Rule 4 uses managedSystemName on its own.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
    	String name = "";
        String value = "";
    	boolean attrNotSet = false;
        //
        // if a/some attribute/s are part of a disabled naming rule(s) 
        // then dont try and get attribute= due to possible exception etc.
        // just go to the next naming rule
        //
        boolean disabled = false;
        boolean disabledExist = false;
        	
		disabled = false;
if (this.hasManagedSystemName()) {
    value = ""+ this.getManagedSystemName();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute managedSystemName is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute managedSystemName not set or null value");
	name = generateDisplayNameWithNamingRule5();
        log_.debug("name4=" + name);
	return name;
}
else {
    name += value;
}
}

    
            
        return name;
    }



    
    
    /**
     * Rule 5 is the last rule. It never throws for a missing FQDN, returns "" instead, and leaves
     * the exception to generateDisplayName.
     */
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");
    	String name = "";
        String value = "";
    	boolean attrNotSet = false;
        //
        // if a/some attribute/s are part of a disabled naming rule(s) 
        // then dont try and get attribute= due to possible exception etc.
        // just go to the next naming rule
        //
        boolean disabled = false;
        boolean disabledExist = false;
        	
		disabled = false;
if (this.hasFQDN()) {
    value = ""+ this.getFQDN();
}
else {
	attrNotSet = true;
}

    	if (disabled && !disabledExist ) {
		log_.debug("attribute FQDN is disabled and not set");
	}
	else {
if ((disabled && disabledExist ) || 
( value == null || value.equals("") || attrNotSet ) ) {
	log_.debug("attribute FQDN not set or null value");
    log_.info("unexpected error: cannot generate displayName");
}
else {
    name += value;
}
}

    
            
        return name;
    }

    
    
    
    
    
    
        
        
        /**
         * Starts a fresh source-token map, so token-to-GUID entries from one call never carry into
         * another.
         */
        public static I5OperatingSystemJdo persistJdo(I5OperatingSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem, TopologyActionContext)");

        I5OperatingSystemJdo returnValue = null;

        // Persist the object
        returnValue = persistJdo(obj, new HashMap(), ctx);

    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem, TopologyActionContext)");
        return returnValue;
    }
    
    
    
   /**
    * Computes the object's GUID results, optionally merges duplicate records, persists the object,
    * and then flushes every queued update in one pass.
    */
   public static I5OperatingSystemJdo persistJdo(I5OperatingSystem obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // If this throws, the catch below only logs the error. guidMap then stays null, and
            // persisting continues with it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Reconciliation Enhancements

            // If prioritization is configured then we want to attempt to merge whenever
            // multiple Guids exist.
            if (props.getReconciliationEnhancementsEnabled() &&  props.getReconciliationMergeEnabled()) {
                // More than one master GUID means the object matches several stored records. Those
                // records are merged into one.
                List masterGuids = getGuidMasters(obj, guidMap);

                if (masterGuids != null && masterGuids.size() > 1) {
                    // Merge the objects
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // The durable record survives and the others are merged into it. Removing it
                    // from the list leaves only the records still to be merged.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);

                    List guids = gResult.getGuidList();

                    Guid durableGuid = durableJdo.getGuid();

                    // Moving the durable GUID to the front of this object's GUID list makes later
                    // top-GUID lookups resolve to the surviving record. Example: [g2, g1] with
                    // durable g1 becomes [g1, g2].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        // Records whose GUID lookup returned null are skipped rather than merged.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any Throwable from GUID computation, merging or aliasing is logged and swallowed.
            // Persisting the object still goes ahead.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // Persist the object
        I5OperatingSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Must follow the persist call, because the persist step only queues changes in updateMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);


        log_.debug("Updating GUIDs");
        // persist the guids to the DB
        if (props.getTopomgrGuidAliasing()) {
            KodoPersistenceManager pm = (KodoPersistenceManager) ctx.getPersistenceManager();
            // The connection comes from the context's persistence manager and is closed in the
            // finally block, even when updateGuids fails. A failure to close is only logged.
            Connection conn = (Connection) pm.getConnection();

            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem, Map, TopologyActionContext)");
        return jdo;
    }

    
    








    
    
    
    /**
     * Ensures a stored record exists for obj and queues its changes in updateMap. Returns the
     * record matching obj afterwards, or null when that record is not an I5OperatingSystemJdo.
     */
    public static I5OperatingSystemJdo persistJdo(I5OperatingSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

        // attrPriosFromDb 
        String attrPriosFromDb = null;

        // Persist or associate the parent
        try {
            if (obj.hasParent()) {
                // The parent is handled before the child. A missing parent is tolerated, but a
                // GUID clash is rethrown to the caller.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) {
            // okay, since parent is optional
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            throw ex;
        }



        
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // insert/update the object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        { 
            // A new record needs a top GUID from the computed results. Without one, nothing is
            // created and MissingKeyException is raised.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            I5OperatingSystemJdo jdo = new I5OperatingSystemJdo(masterGuid, ctx);

            try {
                if (obj.hasSourceToken()) //
                {
                    // A sourced object maps its token to a single Guid. Objects without a token
                    // are collected as a Set of Guids under the key "", so values in this map are
                    // either Guid or Set.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } //
                else {
                    // if there is no source token then make up a constant (empty String) ( if the map is available)
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } //
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // block catch: okay, since sourceToken is optional
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new record is registered in updateMap before its attributes are applied. The
            // later findJdo call can then locate it there.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);


            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                throw ex;
            }
         }
        
       
    
           else { //
            // The no-op entry registers the existing record in updateMap even when no attribute
            // changes follow.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // prioritize check 4 psAttrPrios from DB ( for the obj that is found)
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                  // Stored attribute priorities are passed to updateJdoByObj for every branch
                  // below. They stay null when the record has none.
                  attrPriosFromDb = existingJdo.getAttrPrios();	
             if (attrPriosFromDb != null) 
            	  log_.debug("Prioritization: attrPriosFromDb is: " +attrPriosFromDb);
             } 

            try {
                if (obj.hasSourceToken()) //
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } //
                else {
                    // if there is no source token then make up a constant (empty String) (if the map is available)
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } //
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // block catch: okay, since sourceToken is optional
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            
            /*
             * This handles the tracking of non-existant state for an object
             * meaning that if the object was previously found to be deleted,
             * but is subsequently reported, then the deleted state is updated
             * to not deleted.
             */
            if (existingJdo.getDeleted()) {
                // A record previously marked deleted is revived because it has been reported
                // again.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // A lower number replaces the stored priority, and it is never raised. Example: stored
            // 5 with request 3 becomes 3, while stored 5 with request 7 stays 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored record is this class or a subclass of it, so it is updated in place.
            if (I5OperatingSystemJdo.class.isAssignableFrom(existingJdo.getClass())) { //
                try {
                    ((I5OperatingSystemJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    throw ex;
                }


                // The run id is refreshed only in this branch, and only when it differs.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(I5OperatingSystemJdo.class)) {
                I5OperatingSystemJdo jdo = null;

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                try {
                    jdo = new I5OperatingSystemJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

        

                // copy all of the attributes from exisingJDO to Jdo
                existingJdo.copyJdo(jdo, updateMap);

                
            // morph the existing object
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    throw ex;
                }
            } else {
                // The stored record's class is unrelated to this one, so it is left unchanged. The
                // later lookup then fails its cast.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "I5OperatingSystemJdo", existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex) {
                    // block catch: oh well, this error log is is not so important anyway
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        I5OperatingSystemJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // The record is looked up again so the caller gets the instance actually queued, which
            // is the morphed one when a morph happened.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (I5OperatingSystemJdo) bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try {
                bjdo.getGuid();

                // A record of another class holds this GUID, which is reported to the caller as a
                // GUID clash.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException innerEx) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), innerEx);
            }
            catch (GuidExistsException innerEx) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), innerEx);

                throw innerEx;
            }
    }
        
        // A null result is still returned to the caller after the diagnostic lookup and the error
        // log, so callers must handle null.
        if ((objToReturn == null) || !(objToReturn instanceof I5OperatingSystemJdo)) {
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "I5OperatingSystemJdo" }));
    }
        
        return objToReturn;
    }
    }
