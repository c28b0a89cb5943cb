package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;

import kodo.runtime.KodoPersistenceManager;

/**
 * Kodo JDO-PersistenceCapable implementation class for
 * class com.seldelor.platform.model.topology.app.CertificateFile.
 * <P><B>This class is not intended for use outside of TopoMgr.</B></P>
 */
public class CertificateFileJdo
    extends com.seldelor.topomgr.jdo.topology.sys.DataFileJdo
    implements com.seldelor.platform.model.topology.app.CertificateFile, javax.jdo.spi.PersistenceCapable
{
	private static Logger log_ =
        LogFactory.getLogger(CertificateFileJdo.class);
    
    /**
     * Returns the model interface name, not this JDO class name; it equals OBJECT_CLASS_NAME.
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.app.CertificateFile";
    }

    public CertificateFileJdo(Guid guid, TopologyActionContext ctx)
    {
        try {
            // A null guid gets a newly generated identity; a given one is kept, as when a stored
            // JDO is morphed.
            if (guid==null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // Primary key and version both come from ctx.getVersion(), so they always agree for a
            // new instance.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // The creator is the session's user name only for a regular user; otherwise, including
            // when there is no session, it is "system". The last modifier starts equal to the
            // creator.
            if(ctx.getSessionContext() != null &&
               ctx.getSessionContext().isRegularUser()){
                setCreatedBy(ctx.getSessionContext().getUserName());
            }else{
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            // Errors are printed and logged but not rethrown, so the instance may be only partly
            // initialized.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Default constructor used by the JDO runtime.
     */
    public CertificateFileJdo()
    {
        // Also used by the registration block at class initialization and by jdoNewInstance.
        setAttrPrioCache();
    }

    /**
     * Gets a collection of CertificateFileJdos.  Does <B>NOT</B> filter
     * out JDOs with DELETED flag set (via TopologyActionContext.modifyDeletions()).
     * @param ctx session context
     * @param excludeSubclass whether or not to exclude subclass JDOs
     * @return collection of CertificateFileJdos
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(CertificateFileJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Gets a collection of CertificateFileJdos with the given runId. Does <B>NOT</B> filter
     * out JDOs with DELETED flag set (via TopologyActionContext.modifyDeletions()).
     * @param ctx session context
     * @param excludeSubclass whether or not to exclude subclass JDOs
     * @return collection of CertificateFileJdos for give runId
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(CertificateFileJdo.class, ctx.getVersion(),
        		ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

   /**
     * Cleanup method for deleted objects.
     * @param ctx TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(CertificateFileJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Gets all attributes published on this object.
     * @return map of all attributes published on this object
     */
    public java.util.Map getAllAttributes()
    {
        // No attributes are added at this level.
        java.util.Map attributes = super.getAllAttributes();       
        return attributes;
    }

        /**
     * generate the display_name for this object.
     * @return the computed display name
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String dName = "";
        String namingRuleDNamePart = "";
        boolean namingRuleNotSet = false;
        

		
log_.debug("temporary hack");
boolean disabled = false;
disabled = false;

        // fixedPath takes precedence; URI is used only when fixedPath is not set or is empty.
        if (hasFixedPath() == true)
        {
            namingRuleDNamePart = "" + getFixedPath();
        }
        else
        {
            namingRuleNotSet = true;
        }
        
        if (namingRuleNotSet || (namingRuleDNamePart == null) || namingRuleDNamePart.equals(""))
        {
			log_.debug("attribute fixedPath not set");
	            dName = generateDisplayNameWithNamingRule0();
                        if (dName == null || dName.equals("")) {
                                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                                // Thrown only when neither fixedPath nor URI yields a name.
                                throw new AttributeNotSetException("DisplayName cannot be generated.");
                        }

		// Both branches pass 192 to purifyString, the same value used for the URI keys in
		// getJdoKeys and sameJdoTest.
		return (purifyString(dName, 192));
        }

	dName += namingRuleDNamePart;
        return (purifyString(dName, 192));

    }
	/**
	 * Returns the URI or an empty string and does not throw for an unset URI; generateDisplayName
	 * turns the empty result into AttributeNotSetException.
	 */
	private  String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String dName = "";
        String namingRuleDNamePart = "";
        boolean namingRuleNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;

        
        if (hasURI() == true)
        {
            namingRuleDNamePart = "" + getURI();
        }
        else
        {
            namingRuleNotSet = true;
        }
        

        
        if ( disabled && !disabledExist)
        {
            log_.debug("attribute URI is disabled and not set");
            // no-op 
        }
        else if ((disabled && disabledExist)  || namingRuleNotSet || (namingRuleDNamePart == null) || namingRuleDNamePart.equals(""))
        {
            log_.debug("attribute URI not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else 
        {
            dName += namingRuleDNamePart;
        }


        return (dName);

    }
    



    /**
     * Converts the model object to a persistence capable object.
     * @param obj original object to convert
     * @param ctx Topology Action Context
     * @return persistence capable object
     * @exception AccessException thrown when access to an attribute or
     * relationship is denied
     * @exception GuidExistsException thrown when object with specified
     * GUID already exists
     * @exception MissingKeyException thrown when key is missing
     */
    public static CertificateFileJdo persistJdo(com.seldelor.platform.model.topology.app.CertificateFile obj, TopologyActionContext ctx) 
        throws AccessException,
               MissingKeyException,
               GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.CertificateFile, TopologyActionContext)");
        CertificateFileJdo returnValue = null;
        // A fresh source-token map means references resolve only among objects published in this
        // call.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.CertificateFile, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Converts the model object to a persistence capable object.
     * @param obj original object to convert
     * @param stknGuidMap sourceToken to guid map so can handle references
     * to objects being published in the same resolve.
     * @param ctx Topology Action Context
     * @return persistence capable object
     * @exception AccessException thrown when access to an attribute or
     * relationship is denied
     * @exception GuidExistsException thrown when object with specified
     * GUID already exists
     * @exception MissingKeyException thrown when key is missing
     */
    public static CertificateFileJdo persistJdo( com.seldelor.platform.model.topology.app.CertificateFile obj, 
                                          java.util.Map stknGuidMap, 
                                          TopologyActionContext ctx) 
        throws AccessException,
               MissingKeyException,
               GuidExistsException
    {

       
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.CertificateFile, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	
	java.util.List guidMap = null;
        
        JdoUpdateMap updateMap = new JdoUpdateMap();

	try {
	   guidMap = namingUtil.computeGuidResults(obj,dependencyMap , ctx.getVersion());

           // merge multiple master JDOs into the durable one
           if(props.getReconciliationEnhancementsEnabled()&&props.getReconciliationMergeEnabled()){
               // Only when more than one master GUID is found are the master JDOs merged.
               java.util.List masterGuids = getGuidMasters(obj,guidMap);
               if(masterGuids!=null&&masterGuids.size()>1){
                   ArrayList masterJdos = new ArrayList();
                   for(int i=0;i<masterGuids.size();i++){
                       Guid aMasterGuid = (Guid)masterGuids.get(i);
                       // A GUID with no stored JDO leaves a null entry, which the merge loop
                       // skips.
                       masterJdos.add(i,(BaseJdo)getJdoByGuidInternal(aMasterGuid,ctx));
                   }
                   // The durable JDO survives; the others are merged into it through updateMap and
                   // written with the rest of this request.
                   BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                   if(durableJdo!=null){
                   masterJdos.remove(durableJdo);
                   GuidResult gResult = getGuidResult(guidMap, obj);
                   List guids = gResult.getGuidList();
                   Guid durableGuid = durableJdo.getGuid();
                   // Removing before inserting keeps the durable GUID in the list once, at index
                   // 0.
                   guids.remove(durableGuid);
                   guids.add(0,durableGuid);
                   for(int i=0;i<masterJdos.size();i++){
                       BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                       if(transientJdo!=null){
                           MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
                       }
                   }
                   }
               }
           }

            if (props.getTopomgrGuidAliasing()) {
            	// Aliases are correlated before persisting; the matching updateGuids call runs
            	// after the store update below.
            	correlateGuids(guidMap,ctx.getVersion());
            }

	} catch (Throwable ex) {
	    // Any failure in guid computation, merging or correlation is logged and reported as a
	    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}
	
        CertificateFileJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // Updates gathered in updateMap for the whole object graph are written here, once, after
        // all lookups and merges.
        updatePersistentStore(updateMap, ctx, stknGuidMap);


	// use the guidMap to update the correlations.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection taken from the Kodo persistence manager is closed in finally
            // even when updateGuids throws; a failure to close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.CertificateFile, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Converts the model object to a persistence capable object.
     * @param obj original object to convert
     * @param guidMap the container for bi-directional guid resolution
     * @param ctx session context
     * @param processedObjs safe list of objects already processed in this request
     * @param updateMap map of updates to persist at end of persistJDO for 
     *        this request
     * @param stknGuidMap sourceToken to guid map so can handle references
     *        to objects being published in the same resolve.
     * @return persistence capable object
     * @exception AccessException thrown when access to an attribute or
     * relationship is denied
     * @exception GuidExistsException thrown when object with specified
     * GUID already exists
     * @exception MissingKeyException thrown when key is missing
     */
    public static CertificateFileJdo persistJdo(com.seldelor.platform.model.topology.app.CertificateFile obj, 
                                      java.util.List guidMap, 
                                      TopologyActionContext ctx,
                                      java.util.Set processedObjs,
                                      JdoUpdateMap updateMap,
                                      java.util.Map stknGuidMap)
        throws AccessException,
               MissingKeyException,
               GuidExistsException
    {
        // regionPrioCache
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        BaseJdo existingJdo = null;
        
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            
            // A new JDO needs the top GUID from the naming results; without one the object has no
            // key and is rejected.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            CertificateFileJdo jdo = new CertificateFileJdo(masterGuid,ctx);
            // update stknGuidMap
            try {    
                // Objects with a source token map token to GUID. Objects without one are gathered
                // as a Set of GUIDs under the key "", so a value in stknGuidMap is a Guid or a Set
                // depending on its key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("",guidSet);
                    } 
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new JDO enters updateMap before its attributes are applied, so lookups through
            // findJdo made during updateJdoByObj can find it there by GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // A no-op entry places the stored JDO in updateMap, so later findJdo calls in this
            // request match it there by GUID.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // prioritziation
            
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Stored attribute priorities are handed to updateJdoByObj; for a new JDO they
                // stay null.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            try {    
                // Same source-token bookkeeping as for a new JDO, using the stored GUID.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("",guidSet);
                    } 
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Publishing an object again clears its deleted flag.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only moves to a smaller number through this path: a stored 5 with a request
            // priority of 3 becomes 3, while a request priority of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            
            if (CertificateFileJdo.class.isAssignableFrom(existingJdo.getClass())){
                try {
                    ((CertificateFileJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is refreshed after the attribute update, and only when it differs from the
                // request's.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(CertificateFileJdo.class)){
                
                // The stored JDO is of a superclass of this type, so it is replaced by a
                // CertificateFileJdo carrying the same GUID and primary key.
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                
                CertificateFileJdo jdo = null;
                try {
                    // The constructor sets version, runId and priority from ctx; the primary key
                    // is then overwritten with the stored one.
                    jdo = new CertificateFileJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                
                
                // copyJdo must run before updateJdoByObj; in the other order the stored values
                // would overwrite the incoming ones.
                existingJdo.copyJdo(jdo, updateMap);
                
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                } else { 


                // The stored JDO for this GUID is of an unrelated class: nothing is updated, and
                // the lookup below will not yield a CertificateFileJdo.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] { existingJdo.getGuid().toString(),
                    "CertificateFileJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        CertificateFileJdo objToReturn = null;
        
        BaseJdo bjdo = null;
	try {
	    // Looked up again instead of reusing existingJdo or the new JDO, since the morph path may
	    // have replaced the instance held for this GUID.
	    bjdo = findJdo(obj, guidMap, ctx, updateMap);
    	objToReturn = (CertificateFileJdo)bjdo;
	} catch (java.lang.ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    // When the other class's GUID can be read, the mismatch reaches the caller as
	    // GuidExistsException; when it is not set, it is only logged and null is returned.
	    try {
		bjdo.getGuid();
		// if we have a guid, throw a GuidExistsException
		throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	    } catch (AttributeNotSetException iex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);	   
	    } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);	   
		throw iex;
	    }
	}
        if (objToReturn==null || !(objToReturn instanceof CertificateFileJdo)) {
	    // The result of findJdoTest is not used; it runs for the mismatch messages that
	    // sameJdoTest logs. Null is still returned.
	    findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] { "CertificateFileJdo"}));
        }

        return objToReturn;
    }

    /**
     * Converts the model object to a persistence capable object.
     * Same as persistJdo with stknGuidMap.
     * @param obj original object to convert
     * @param ctx Topology Action Context
     * @param stknGuidMap sourceToken to guid map so can handle references
     * to objects being published in the same resolve.
     * @return persistence capable object
     * @exception AccessException thrown when access to an attribute or
     * relationship is denied
     * @exception GuidExistsException thrown when object with specified
     * GUID already exists
     * @exception MissingKeyException thrown when key is missing
     */
    public static CertificateFileJdo persistJdo3(com.seldelor.platform.model.topology.app.CertificateFile obj, 
                                      TopologyActionContext ctx,
                                      java.util.Map stknGuidMap)
        throws AccessException,
               MissingKeyException,
               GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.CertificateFile, TopologyActionContext, Map");
        CertificateFileJdo returnValue = null;
        // Only the argument order differs from persistJdo(obj, stknGuidMap, ctx).
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.CertificateFile, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Finds the CertificateFileJdo for the specified CertificateFile by GUID.
     * @param obj original to search
     * @param ctx session context
     * @return persistence capable object
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.CertificateFile obj, 
                                     TopologyActionContext ctx) 
    { 	
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            } else {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Finds the CertificateFileJdo for the specified CertificateFile.
     * @param obj original object to search
     * @param ctx session context
     * @param updateMap map of updates and additions for this request
     * @return persistence capable object
     * @exception MissingKeyException if the object is missing a key attribute
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.CertificateFile obj, 
                                    TopologyActionContext ctx, 
                                    JdoUpdateMap updateMap) 
	throws MissingKeyException
    { 
       	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
       	
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
   	try {
		guidMap = namingUtil.computeGuidResults(obj,dependencyMap, ctx.getVersion());
    	} catch (Throwable ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        	// A naming failure returns null, which callers treat as not found.
        	return null;
    	}
	
    	Guid masterGuid = getMasterGuid(guidMap, obj);

	// Null means not found; MissingKeyException is thrown only when the naming results hold no top
	// GUID either.
	if (masterGuid == null) {
		if (getTopGuid(guidMap, obj) == null)
			throw new MissingKeyException();
		else
			return null;
	}
	
    	try {
        	return getJdoByGuidInternal(masterGuid, ctx);
    	} catch (Throwable ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        	return null;
    	}
    }

    /**
     * Finds the CertificateFileJdo for the specified CertificateFile.
     * @param obj original object to search
     * @param guidMap guid map containing cross-references
     * @param ctx session context
     * @param updateMap map of updates and additions for this request
     * @return persistence capable object
     * @exception MissingKeyException if the object is missing a key attribute
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.CertificateFile obj, 
                                    java.util.List guidMap, 
                                    TopologyActionContext ctx, 
                                    JdoUpdateMap updateMap) 
	throws MissingKeyException
    {
        // The top GUID is matched against JDOs already in this request's updateMap; only the
        // master GUID is looked up in the store.
        Guid guid = getTopGuid(guidMap, obj);

	if (guid == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
		throw new MissingKeyException();
	}
	    
	log_.debug("Looking for object "+obj+" with GUID "+guid);

        Set updatedJdos = updateMap.getJdos();
        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();

            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);		        
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }        	
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID yields null, meaning not found, rather than an exception.
        if (masterGuid == null)
          return null;
            	
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Looks through the updateMap and Kodo for a JDO that is the same as
     * the specified object.  
     * @param obj original object to search
     * @param ctx session context
     * @param updateMap map of updates and additions for this request
     * @return JDO if found, null if not found
     * @exception MissingKeyException if the object is missing a key attribute
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.CertificateFile obj, 
                                    TopologyActionContext ctx, 
                                    JdoUpdateMap updateMap) 
	throws MissingKeyException
    {
        boolean missingKey = false;

        // A missing key at this level is remembered; MissingKeyException is thrown only when the
        // DataFileJdo lookup also lacks a key.
        try {
    	    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    if (jdo != null)
		return jdo;
        } catch (MissingKeyException mkex) {
        
            missingKey = true;
        
        }

        try {
            return DataFileJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            
            // When only the superclass lookup lacks a key, null is returned.
            if (missingKey) {
                
                throw new MissingKeyException(OBJECT_CLASS_NAME);
                
            }
        }
        return null;
    }
    
    /**
     * Looks through the updateMap and Kodo for a JDO that is the same as
     * the specified object.  Does <b>not</b> traverse up the super classes.
     * @param obj original object to search
     * @param ctx session context
     * @param updateMap map of updates and additions for this request
     * @return JDO if found, null if not found
     * @exception MissingKeyException if the object is missing a key attribute
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.CertificateFile obj, 
                                    TopologyActionContext ctx, 
                                    JdoUpdateMap updateMap) 
	throws MissingKeyException
    {
        Map objKeys = null;

        try {
            // Search the uppdateMap for the Jdo
            
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once for the whole scan and cleared in finally whatever the
            // outcome.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            java.util.Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only pending JDOs of this class or a subclass are compared by key; the store is
                // searched only when none matches.
                if (j instanceof CertificateFileJdo &&
                    ((CertificateFileJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            
            // Search the database for the Jdo
            
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        
        return null;
    }
    
    /**
     * Looks through the updateMap and Kodo for a JDO that is the same as
     * the specified object.  
     * @param obj original object to search
     * @param ctx session context
     * @param updateMap map of updates and additions for this request
     * @return JDO if found, null if not found
     * @exception MissingKeyException if the object is missing a key attribute
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.CertificateFile obj, 
                                    TopologyActionContext ctx, 
                                    JdoUpdateMap updateMap) 
	throws MissingKeyException
    {
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null)
		return jdo;
	    
	return DataFileJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    /**
     * Looks through the updateMap and Kodo for a JDO that is the same as
     * the specified object.  Does <b>not</b> traverse up the super classes.
     * @param obj original object to search
     * @param ctx session context
     * @param updateMap map of updates and additions for this request
     * @return JDO if found, null if not found
     * @exception MissingKeyException if the object is missing a key attribute
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.CertificateFile obj, 
                                    TopologyActionContext ctx, 
                                    JdoUpdateMap updateMap) 
	throws MissingKeyException
    {
        // Search the uppdateMap for the Jdo
        
        Set updatedJdos = updateMap.getJdos();
        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
	    if (j instanceof com.seldelor.platform.model.topology.app.CertificateFile &&
		((CertificateFileJdo)j).sameJdoTest(obj, ctx, updateMap)) {
		    return j;
	    }
        }        	
        
        // Search the database for the Jdo
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        
        return null;
    }
    
    /**
     * Compares the key attributes of this JDO with the given keys.
     * @param obj model object
     * @param objKeys key attributes of the model object
     * @param ctx session context
     * @param updateMap map of updates and additions for this request
     * @return Same object is true, otherwise false
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.CertificateFile obj, 
                           java.util.Map objKeys, 
                           TopologyActionContext ctx, 
                           JdoUpdateMap updateMap)
    {
       	boolean notSame = false;
        
        if (!notSame) {
          String objVal = null;
          String jdoVal = null;
          
          // Without a URI key the JDO never matches, so an object with no URI is never found by
          // key.
          if (objKeys.get("URI") != null) {

	  	  objVal = (String)objKeys.get("URI");
	  	  // The JDO side is read through findLatestValue with updateMap, not from the stored field
	  	  // alone.
	  	  jdoVal = (String)findLatestValue(this,"URI",com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo.jdoGetURI_(this), updateMap);
		  
	  	  if (!stringCompare(objVal, jdoVal)) {
	    	          notSame = true;
	  	  }

	  	  
	  } else {

              notSame = true;
	      
          }

        }

        
        
        if (!notSame) {
            return true;
        }
        return false;
    }
    
    /**
     * Compares the key attributes of this JDO with the given object.
     * @param obj model object
     * @param ctx session context
     * @param updateMap map of updates and additions for this request
     * @return Same object is true, otherwise false
     * @exception MissingKeyException if the original object is missing a key attribute
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.CertificateFile obj, 
                           TopologyActionContext ctx, 
                           JdoUpdateMap updateMap)
		throws MissingKeyException
    {
       	boolean notSame = false;
        
        if (!notSame) {
          try{
            
            // Unlike sameJdo, an object without a URI counts as the same here; only a differing
            // URI or a failure reading it gives false.
            if (obj.hasURI()) {

		String objVal = null;
    		String jdoVal = null;
            objVal = purifyString(obj.getURI(),192);
	    	jdoVal = (String)findLatestValue(this,"URI",com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo.jdoGetURI_(this), updateMap);
	    
	    	if (!stringCompare(objVal, jdoVal)) {
	    	    notSame = true;
                    // new Exception() is passed only to record the stack trace with the mismatch.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.CertificateFile", jdoVal, objVal}), new Exception());
                }
	  	  
          }
          }
          catch(AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.CertificateFile","URI"}), new Exception());
                notSame = true;
          }

        }
        
        if (!notSame) {
            return true;
        }
        
        return false;
    }

    /**
     * Gets a all keys for an equivalent JDO.
     * @param obj model object
     * @param ctx session context
     * @param updateMap map of updates and additions for this request
     * @return Map of keys
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.CertificateFile obj, 
                           TopologyActionContext ctx, 
                           JdoUpdateMap updateMap) 
    {
        Map keys = new HashMap(13);
        
        try{
            
            // URI is the only key. An object without one gives an empty map, which sameJdo never
            // matches.
            if (obj.hasURI()) {

		keys.put("URI" , purifyString(obj.getURI(),192));

            }
        }
        catch(AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.CertificateFile","URI"}), new Exception());
        }
        
        return keys;
    }
    
    /**
     * Determines if this object could be the same as the specified JDO.
     * To optimize the naming, we don't need to check the complete
     * sameJDO equation, just enough to exclude several objects.
     * @param obj persistence capable object
     * @return true if is similar, false if not.
     */
    public boolean similarJdo(com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo obj) 
    {
	if (obj == null)
		return false;
	
    	boolean notSimilar = false;
    	
        
        if (!notSimilar) {
            // Both fixedPath values must be non-null and equal; null on either side counts as not
            // similar.
            if ((jdoGetfixedPath_(this) != null) &&
                (jdoGetfixedPath_(obj) != null)) {
                if (!jdoGetfixedPath_(this).equals(jdoGetfixedPath_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        
        
        
        if (!notSimilar) {
            return true;
        }
    	return false;
    }

    /**
     * Updates the JDO based on the object.  1) assumes the JDO has <b>not</b>
     * been morphed, 2) assigns attributes based on the object and GUID map. 
     * Override to just update the sub-class attributes.  Called by super class.
     * @param obj model object
     * @param guidMap map containing guid, jdoguid, jdoclass and correlation
     *        source token
     * @param ctx session context
     * @param processedObjs safe set of objects processed during this request
     * @param updateMap map of updates and additions for this request
     * @param stknGuidMap sourceToken to guid map so can handle references
     * to objects being published in the same resolve.
     * @param attrPriosFromDb null or string (from db) containing attribute prios and sync state
     * @exception MissingKeyException if the object is missing a key
     * @exception GuidExistsException if the object has a guid that conflicts with
     * another matching object.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.CertificateFile obj, 
                               java.util.List guidMap, 
                               TopologyActionContext ctx,
                               java.util.Set processedObjs,
                               JdoUpdateMap updateMap,
                               java.util.Map stknGuidMap,
                               String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException 
    {
        updateMap.getAttrsThatWereSet();
        java.util.ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.CertificateFile");
        // prioritziation
        Guid mssGuid = ctx.getMssGuid();
        // Keeps this initial value when apc_ is null; the stored data sources then stay an empty
        // map.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid); 
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        } 
        
        // FIRST: check processedObjs for anything equals() obj
        if (processedObjs.contains(obj)){
            // An object already processed in this request is skipped before any bidi handling or
            // superclass update.
            return;
        }

	try {

        String bidiFormat = null;
        // if current object already has it's value set keep it
        
        if(hasBidiFormat()){
            // A bidiFormat already on this JDO wins over any incoming or detected format.
            bidiFormat = getBidiFormat(); 
        }
        boolean endLookup = false;
        boolean bidiTransform = true;
        // check the incoming data for valid bidiFlag.
        if(obj.hasBidiFlag()) {
            // Flag 2 takes the incoming format, 1 detects one from the object, 3 and 4 end the
            // lookup; any other value, or no flag, falls through to the request context.
            int bidiFlag = obj.getBidiFlag();
            if(bidiFlag == 2) {
                endLookup = true;
                // if existing object has no bidiFormat and has incoming object has it's bidiFormat set then use it 
                if(bidiFormat == null && obj.hasBidiFormat()){
                    bidiFormat = obj.getBidiFormat(); 
                }
                    
            } else if(bidiFlag == 1) {
                // here we look at the incoming data to determine the bidi format
                endLookup = true;
                // Only attempt automatic detection of bidi format if there is no format defined already
                if(bidiFormat == null) {
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            } else if(bidiFlag == 3 || bidiFlag == 4) {
                // no need for bidi transforms
                  endLookup = true;
                  bidiTransform = false;
            }
        } 
        
        if(!endLookup){
            // check the request context to determine if bidi transform is required.
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat(); 
            // The request-context format is used only when neither the JDO nor the flag supplied
            // one.
            if (ctxBidiFormat == null) {
                bidiTransform = false;
            } else { 
                if(bidiFormat == null)
                    bidiFormat = ctxBidiFormat;
            }
        }
        // verify the bidi format string from all possible sources then set it on the object.
        if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) { 
            // put bidiFormat on the object.
            obj.setBidiFormat(bidiFormat);
        } else {
            // clear the bidiFormat on the object.
            obj.setBidiFormat(null);
        }
        // The superclass update sees obj carrying either the verified bidiFormat or none; an
        // unverified format is cleared, not passed on.
        log_.debug("Prioritization: updateJdoByObj calling super update.");
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        
	} catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // exception becomes a MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}
    }
   
    /**
     * Copy all attribute information to specified object.  Overridden
     * to copy in the sub-class information.  Called by the super-class.
     * @param copyToJdo BaseJdo to copy attributes to
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
        
        // The superclass part is copied before the type check, so a target of another class still
        // receives the DataFileJdo attributes before the error is logged.
        if(!(copyToJdo instanceof CertificateFileJdo)){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));								  
            return;
        }

        CertificateFileJdo jdo = (CertificateFileJdo)copyToJdo;
    }
    
    /**
     * Removes all references to this JDO.  Overridden to remove sub-class
     * relationships.  Called by super-class.
     * @param ctx session context
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }
    
    /**
     * Removes all one-to-many references (that this object owns)
     * to other JDOs that have been marked deleted.  Also removes all reverse
     * references other relationships to Jdos that have been marked
     * deleted that are non-durable.
     * @param ctx session context
     * @param removedGuidSet set of Guids that have been deleted
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delete all references to this JDO.  Overridden to delete sub-class
     * relationships.  Called by super-class.
     * @param ctx session context
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }
    
    /**
     * Deletes references to non-durable Jdos that have been marked deleted.
     * Also removes all one-to-many (that this object owns) references to Jdos 
     * that have been marked deleted and are durable.
     * @param ctx session context
     * @param deletedGuidSet set of Guids that have been deleted
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, deletedGuidSet);
    }
    
    /**
     * Restores this JDO.  Overridden to restore sub-class information.
     * Called by super-class.
     * @param ctx session context
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Only undelete() is called here; the superclass restoreJdo is not invoked.
        undelete();
    }

    /**
     * Compares this Jdo to the object.
     * @param o object to compare to this
     * @param incDynamic include dynamic attributes in comparison
     * @param incDeep deep comparison
     * @return the compare results
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean incDynamic, boolean incDeep)
    {
        return compareJdo(o, incDynamic, incDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares this Jdo to the object.
     * @param o object to compare to this
     * @param incDynamic include dynamic attributes in comparison
     * @param incDeep deep comparison
     * @param refMap pairs of objects already compared
     * @return the compare results
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean incDynamic, boolean incDeep,
    		TwoDimensionalMap refMap)
    {
    	// A pair already in refMap is not compared again, which stops recursion over cyclic
    	// references; a new ObjectCompareResults for the pair is returned.
    	if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        // This class adds nothing to the comparison; the superclass results are returned whether
        // or not o is a CertificateFileJdo.
        ObjectCompareResults results = super.compareJdo(o, incDynamic, incDeep, refMap);
        try{
            CertificateFileJdo obj = (CertificateFileJdo)o;
                return results;
        }
        catch(java.lang.Exception ex){
            return results;
        }
    }

    
    /**
     * Compares this Jdo to the object in the merge context.
     * @param o object to compare to this
     * @param incDynamic include dynamic attributes in comparison
     * @param incDeep deep comparison
     * @return the compare results
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean incDynamic, boolean incDeep)
    {
        return compareJdoForMerge(o, incDynamic, incDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares this Jdo to the object in the merge context.
     * @param o object to compare to this
     * @param incDynamic include dynamic attributes in comparison
     * @param incDeep deep comparison
     * @param refMap pairs of objects already compared
     * @return the compare results
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean incDynamic, boolean incDeep,
    		TwoDimensionalMap refMap)
    {
    	if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        // As in compareJdo, only the superclass merge comparison contributes.
        ObjectCompareResults results = super.compareJdoForMerge(o, incDynamic, incDeep, refMap);
        try{
            CertificateFileJdo obj = (CertificateFileJdo)o;

                return results;
        }
        catch(java.lang.Exception ex){
        }

        return results;
    }
    
    
   /**
    * returns true if a versioned CI exists with the same guid
    */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
	// Matches rows with this GUID in any version other than 0, so the result is true when at least
	// one versioned copy exists.
	String query = "guid_ == guidParam && version_ != 0";
	String params = "java.lang.String guidParam";
	List values = new java.util.Vector();
	values.add(com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo.jdoGetguid_(this));
	
	Object obj;
	obj = runQuerySingle(query, params, values, CertificateFileJdo.class, ctx.getPersistenceManager(),true);
	return (obj != null);
    }
    


    static Class dataFileJdoClass;

    static Class certificateFileJdoClass;
    
    /**
     * Used as the message of the MissingKeyException thrown by findJdo.
     */
    final static String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.CertificateFile";

    private static int jdoInheritedFieldCount = 0;

    static {
        // Must run before any jdo*Field method is used: every field number below this count
        // belongs to DataFileJdo. The count is read once at class initialization.
        jdoInheritedFieldCount = DataFileJdo.jdoGetManagedFieldCount();
    }

    /**
     * Resolved through the cached dataFileJdoClass field and passed to JDOImplHelper.registerClass
     * below, so this declaration must stay above the registration block.
     */
    private static Class jdoPersistenceCapableSuperclass = (dataFileJdoClass != null ? dataFileJdoClass :
    (dataFileJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.DataFileJdo")));

    private static String[] jdoFieldNames = new String[0];

    private static Class[] jdoFieldTypes = new Class[0];

    private static byte[] jdoFieldFlags = new byte[0];

    // register this class with the JDO implementation helper
    static {
        // Registration sits in a static block after jdoFieldNames, jdoFieldTypes and jdoFieldFlags
        // because Java runs static initializers in textual order; placed above them it would
        // register null arrays. It also builds one instance with the default constructor, so that
        // constructor must not need a request context.
        JDOImplHelper.registerClass(certificateFileJdoClass != null ? certificateFileJdoClass :
            (certificateFileJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CertificateFileJdo());
    }

    static Class classForName(String name)
    {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            // A missing class becomes an Error, so it surfaces during static initialization
            // instead of leaving a null Class behind.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object obj)
	{
	    CertificateFileJdo jdoObject = new CertificateFileJdo();
	    jdoObject.jdoStateManager = jdoStateManager;
	    // LOAD_REQUIRED makes field reads go through the state manager until it has loaded the
	    // instance, as the JDO flags define.
	    jdoObject.jdoFlags = LOAD_REQUIRED;
	    // Only key fields are filled from the object id here; the other fields are loaded later
	    // through the state manager.
	    jdoObject.jdoCopyKeyFieldsFromObjectId(obj);
	
	    return jdoObject;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager)
	{
	    CertificateFileJdo jdoObject = new CertificateFileJdo();
	    jdoObject.jdoStateManager = jdoStateManager;
	    jdoObject.jdoFlags = LOAD_REQUIRED;
	
	    return jdoObject;
	}
	
	protected static int jdoGetManagedFieldCount()
	{
	    // The 0 is this class's own managed field count; it must stay equal to the length of
	    // jdoFieldNames, jdoFieldTypes and jdoFieldFlags.
	    return 0 + DataFileJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int fieldNumber)
	{
	    // This class declares no managed fields of its own, so a number below the inherited count
	    // goes to DataFileJdo and any other number is rejected. For example, with 40 inherited
	    // fields, 0 to 39 are delegated and 40 throws IllegalArgumentException.
	    int i = fieldNumber - jdoInheritedFieldCount;
	
	    if (i < 0) {
	        super.jdoReplaceField(fieldNumber);
	    }else{
	        throw new IllegalArgumentException();
	    }
	}

	public void jdoReplaceFields(int[] fieldNumbers)
	{
	    for (int i = 0; i < fieldNumbers.length; i++) {
	        jdoReplaceField(fieldNumbers[i]);
	    }
	}

	public void jdoProvideField(int fieldNumber)
	{
	    int i = fieldNumber - jdoInheritedFieldCount;
	
	    if (i < 0){
	        super.jdoProvideField(fieldNumber);
	    }else{
	        throw new IllegalArgumentException();
	    }
	}

	public void jdoProvideFields(int[] fieldNumbers)
	{
	    for (int i = 0; i < fieldNumbers.length; i++) {
	        jdoProvideField(fieldNumbers[i]);
	    }
	}

	protected void jdoCopyField(CertificateFileJdo other, int fieldNumber)
	{
	    int i = fieldNumber - jdoInheritedFieldCount;
	
	    if (i < 0){
	        super.jdoCopyField(other, fieldNumber);
	    }else{
	        throw new IllegalArgumentException();
	    }
	}
	
	public void jdoCopyFields(Object obj, int[] fieldNumbers)
	{
	    CertificateFileJdo objPC = (CertificateFileJdo) obj;
	    // Fields may only be copied between instances managed by the same state manager. The
	    // identity check comes first, so two unmanaged instances pass it and then fail with
	    // IllegalStateException.
	    if (objPC.jdoStateManager != jdoStateManager){
	        throw new IllegalArgumentException();
	    }
		if (jdoStateManager == null){
			throw new IllegalStateException();
		}
	    for (int i = 0; i < fieldNumbers.length; i++){
	        jdoCopyField(objPC, fieldNumbers[i]);
	    }
	}

	private void writeObject(ObjectOutputStream out) throws IOException 
    {
        // jdoPreSerialize lets the state manager load persistent fields before default
        // serialization writes them; without it a field not yet loaded would be written in its
        // unloaded state.
        jdoPreSerialize();
    	out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException , ClassNotFoundException
    {   
    	in.defaultReadObject();
    }
    
    /**
     * Keep this value unchanged; a different one makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3308609164897833456L; 

   
}
