package com.seldelor.topomgr.jdo.topology.process.composite;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.CompositeJdo;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * This class represents a JDO object for the related object.
 */

public class BusinessProcessCompositeJdo extends CompositeJdo implements BusinessProcessComposite, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(BusinessProcessCompositeJdo.class);
    
    final static String OBJECT_CLASS_NAME =  "com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite";
    public String getClassName() { return OBJECT_CLASS_NAME; }
    
    /**
     * A null guid gets a freshly generated one. The pk combines the GUID with the context version,
     * so the same GUID in another version gets a different pk.
     */
    public BusinessProcessCompositeJdo(Guid guid, TopologyActionContext context)
    {
        try {
            //
            // Set the pk and GUID
            //
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), context.getVersion()));

            // 
            // Set the version
            //
            setVersion(context.getVersion());
    
            // 
            // Set the creation/modification info
            //
            setRunId(context.getRequestContext().getRunId());
            setPriority(context.getRequestContext().getPriority());
            setDeleted(false);
            // A missing session context counts as a system action, so createdBy is never left
            // unset here.
            if (context.getSessionContext() != null && context.getSessionContext().isRegularUser()) {
                setCreatedBy(context.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            // At creation the last modifier and the creator are the same.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            setAttrPrioCache();
            
        }
        catch (Exception exc) {
        	// Any exception is logged and swallowed, so the instance is returned even if the steps
        	// after the failing one did not run.
        	exc.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), exc);
        }
   }


	/**
	 * This constructor is used by the JDO runtime, both in jdoNewInstance and for the prototype
	 * passed to registerClass, so it sets only the attribute-priority cache.
	 */
	public BusinessProcessCompositeJdo() 
	{
            setAttrPrioCache();
	}

    
    //
    // Static (class) methods
    //
    public static Collection getAll(TopologyActionContext context, boolean queryVersions)
	{
       PersistenceManager pm =  context.getPersistenceManager();
        return getAll(BusinessProcessCompositeJdo.class, context.getVersion(), queryVersions, pm);
     }

    public static Collection getAllWithRunId(TopologyActionContext context, boolean queryVersions)
    {
        PersistenceManager pm = context.getPersistenceManager();
        return getAllWithRunId(BusinessProcessCompositeJdo.class, context.getVersion(),
            context.getRequestContext().getRunId(), queryVersions, pm);
    }
    
    public static void gcJdo(TopologyActionContext context)
	{
        gcJdo(BusinessProcessCompositeJdo.class, context.getVersion(), context);
     }
    
    

    /** 
     * Pre-fetch all getter attribute method results
     * in order to take advantage of JDO preloading.
     * @method getAllAttributes  
     */
    public Map getAllAttributes ()
    {
        {
        Map m = super.getAllAttributes();
        return m;
        }
    } 
    

    /**
     * Generate a displayName  
     * @method   
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
            log_.debug("generateDisplayName() start");
            String name = "";
            String str = "";

            boolean attrNotSet = false;
                log_.debug("temporary hack");
	boolean disabled=false;
	disabled=false;
                if (hasCompositeName()) {
                    // Concatenation turns a null compositeName into the text "null", which counts
                    // as set, so rule 0 is used only when compositeName is unset or empty.
                    str = "" + getCompositeName();
                }
                else {
                    attrNotSet = true;
                }
            if (attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute compositeName not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
	                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            else {
                name += str;
            }

            
            // return the generated name
            return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
                boolean disabled=false;
        boolean disabledExist=false;	
        disabled=false;
			
                if (hasType()) {
                    str = "" + getType();
                }
                else {
                    attrNotSet = true;
                }

                if (disabled && !disabledExist) {
                    log_.debug("attribute type is disabled and not set");
                }
                else if ((disabled && disabledExist) || attrNotSet || str == null ||str.equals("")) {
                    log_.debug("attribute type not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                }
                else {
                    name += str;
                }
		
        // disabled is true from here on and disabledExist stays false, so the root branch below
        // always takes the first case: the root GUID is only logged, never appended, and the
        // rule-0 name is the type alone, or an empty string when no type is set.
        disabled=true;
            if (hasRoot()) {
                str = "" + getRoot().getGuid();
            }
            else {
                attrNotSet = true;
            }

                if (disabled && !disabledExist) {
                    log_.debug("attribute root is disabled and not set");
                }
                else if ((disabled && disabledExist) || attrNotSet || str == null ||str.equals("")) {
                    log_.debug("attribute root not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                }
                else {
                    name += ":"+str;
                }

        return name;
    }

    //
    // Static create (class) methods which take a Java object and construct the corresponding JDO
    // object.
    //

    /**
     * Recursively persists an object and it's dependencies 
     * 
     * @param obj Current object being persisted.
     * @param context Indicates what kind of transaction is being done for this persistence.  Includes authorization info.
     * @exception AccessException Thrown from any error from the Persistence Api
     * @exception MissingKeyException Thrown when no GUID can be determined for the object
     * @returns A persisted JDO representation of the object.
     */
    public static BusinessProcessCompositeJdo persistJdo(BusinessProcessComposite obj, TopologyActionContext context)
        throws AccessException,MissingKeyException,GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite, TopologyActionContext)");
        BusinessProcessCompositeJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), context);
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite, TopologyActionContext)");
        return returnValue;
    }

    /** 
     * Recursively persists an object and it's dependencies 
     * 
     * @param obj Current object being persisted. 
     * @param stknGuidMap Map object with keys=sourceToken and values=Guids
     * @param context Indicates what kind of transaction is being done for this persistence. Includes authorization info.
     * @exception AccessException Thrown from any error from the Persistence Api
     * @exception MissingKeyException Thrown when no GUID can be determined for the object
     * @returns A persisted JDO representation of the object.
     */
    public static BusinessProcessCompositeJdo persistJdo(BusinessProcessComposite obj, Map stknGuidMap, TopologyActionContext context)
        throws AccessException,MissingKeyException,GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite, Map, TopologyActionContext)");

        // this is used to build a list of GUIDs for this incoming composite object
        // if there are results in here, then determine best master GUID, and consolidate
        NamingUtility namingUtil =
            NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, context.getVersion());

            
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                
                // Merging happens only when the object resolves to more than one master GUID; zero
                // or one master needs no consolidation.
                if (masterGuids != null && masterGuids.size() > 1) {
                    
                	ArrayList masterJdos = new ArrayList();
                	for (int i=0; i<masterGuids.size(); i++) {
                	    Guid aMasterGuid = (Guid)masterGuids.get(i);
                		masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, context));
                	}
                	
                    // The durable master is taken out of the list so that only the other masters
                    // are merged into it. Its GUID is removed and reinserted at index 0 so that it
                    // leads the object's GUID list and appears only once.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    
                    // remove the durableJdo from this list of jdo's
                    masterJdos.remove(durableJdo);
                    
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    
                	// now squash all non-durableJdo's into the durableJdo;
                    for (int i=0; i<masterJdos.size(); i++) {
                    	BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                    	// A master GUID with no stored JDO yields a null entry, which is skipped.
                    	// Merging continues for every remaining entry.
                    	if (transientJdo != null) {
                    	    // don't break out, keep going until every transient object is merged
                    		MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, context);
                    	}                        
                    }
                    }
                }
            }
            
            if (props.getTopomgrGuidAliasing())
            {
            correlateGuids(guidMap, context.getVersion());
            }

            
        }
        catch (Throwable threx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), threx);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        //
        // Now call the main persistJDO method which recurses through the object and it's dependencies
        //
        BusinessProcessCompositeJdo jdo = persistJdo(obj, guidMap, context, new HashSet(), updateMap, stknGuidMap);
        
        // Update the database
        updatePersistentStore(updateMap, context, stknGuidMap);


            log_.debug("Updating GUIDs");
            //
            // If no aliases, no need to do any of this.
            //
            if (props.getTopomgrGuidAliasing())
            {
        Connection conn = (Connection)((KodoPersistenceManager)context.getPersistenceManager()).getConnection();
        try {
            updateGuids(guidMap, conn);
        }
        finally {
            try {
                conn.close();
            }
            catch(Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }
            }
        log_.debug("Updating GUIDs - done");


        
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * 1) check if there is a JDO already in the update map or the database (if not create new one)<br> 
     * 2) copy all attributes of incoming object to attributes on JDO<br> 
     * 3) return current jdo (this is returned back up the recursion tree)
     *  
     * @param obj Java object to update from<br>
     * @param guidMap List of GuidResult instances<br>
     * @param context TopologyActionContext instance for the current transaction <br>
     * @param processedObjs (Set) Keep track of objects already processed so that we break cycles<br> 
     * @param updateMap JDO updateMap for this transaction<br>
     * @param stknGuidMap A mapping of source tokens to Guids<br>
     * @exception MissingKeyException Thrown when no GUID can be determined for the object<br> 
     * @exception GuidExistsException Thrown when there is a fatal discrepency<br> 
     * @exception AccessException Don't think this should be thrown<br> 
     */ 
    public static BusinessProcessCompositeJdo persistJdo(BusinessProcessComposite obj,
        List guidMap,TopologyActionContext context, Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {

        // This stays null for a new JDO and is filled only from an existing JDO that has stored
        // attribute priorities.
        String attrPriosFromDb= null;


        // get logging object
        context.getAuditLog();

        // get persistence manager object
        context.getPersistenceManager();

        // attempt to find the jdo first 
        BaseJdo existingJdo = findJdo(obj, guidMap, context, updateMap);
        if (existingJdo == null) {
            // create the persistent instance 
            Guid masterGuid=getTopGuid(guidMap, obj);
            if (masterGuid==null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
                throw new MissingKeyException();
            }
            BusinessProcessCompositeJdo jdo = new BusinessProcessCompositeJdo(masterGuid, context);

            // update the stknGuidMap with mapping of the obj's source token to Guid 
            try
            {
              // Objects with a source token map token to a single Guid, and a later object with
              // the same token overwrites the earlier one. Objects without a token share one entry
              // under the empty-string key whose value is a Set of Guids. Readers of stknGuidMap
              // must expect both value types.
              if(obj.hasSourceToken())
              {
                 stknGuidMap.put(obj.getSourceToken(),masterGuid);
              }
              else 
              {
                if(stknGuidMap.containsKey(""))
                {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    // The Set is changed in place, so the remove and put leave the same Set under
                    // the same key.
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);    
                }
                else
                {
                  Set s = new HashSet();
                  s.add(masterGuid);
                  stknGuidMap.put("",s) ;
                }
              }
            }
            catch(AttributeNotSetException ex)
            {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);   
            }
            // The new JDO goes into updateMap before its attributes are copied, because findJdo
            // searches updateMap by GUID first. A recursive visit that reaches this object again
            // then finds this instance instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug( "Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            // now update the incoming obj
            try {
            jdo.updateJdoByObj(obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException exc) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), exc);
                throw exc;
            }
            
        }
        else {
            // The existing JDO is registered with a no-op update so that later findJdo calls in
            // this transaction find it in updateMap without another database lookup.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if(existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();

                if (attrPriosFromDb!=null)
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
            }

             // update the stknGuidMap with mapping of the obj's source token to Guid
            try
            {
              if(obj.hasSourceToken())
              {
                 stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
              }
              else
              {
                if(stknGuidMap.containsKey(""))
                {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);    
                }
                else
                {
                  Set s = new HashSet();
                  s.add(existingJdo.getGuid());
                  stknGuidMap.put("",s) ;
                }
              }
            }
            catch(AttributeNotSetException ex)
            {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);   
            }

            // first, if the object was deleted before, undelete it 
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                    new Boolean(false)));
            }

            // if the priority of the incoming request is less than the current one set it
            if (context.getRequestContext().getPriority() <
                existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                    new Integer(context.getRequestContext().getPriority())));
            }

            // There are three cases. If the stored JDO is this class or a subclass, it is updated
            // in place. If it is a superclass, it is morphed into this class. If it is unrelated,
            // the mismatch is only logged and nothing is updated; the lookup below then fails the
            // cast.
            if (BusinessProcessCompositeJdo.class.isAssignableFrom(existingJdo.getClass())) {
                //
                // It is the right class. 
                //
                try{
                ((BusinessProcessCompositeJdo)existingJdo).
                    updateJdoByObj(obj, guidMap, context, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
                } catch(GuidExistsException exc) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), exc);
                    throw exc;
                }    

                // Now update the runId
                if (existingJdo.getRunId() != context.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                        new Long(context.getRequestContext().getRunId())));
                }

            }
            else if (existingJdo.getClass().isAssignableFrom(BusinessProcessCompositeJdo.class)) {
                log_.debug( "Need to morph - Object exists with super class "+existingJdo.getClass());
                //
                // We need to "morph" the existing Jdo object into the appropriate sub type,
                // copying all attributes of the common super types.
                //

                BusinessProcessCompositeJdo jdo;
                try {
                    jdo = new BusinessProcessCompositeJdo(existingJdo.getGuid(), context);
                    // This overwrites the pk the constructor built from the GUID and the current
                    // version, so the morphed instance keeps the existing key.
                    jdo.setPk(existingJdo.getPk());
                }
                    catch(AttributeNotSetException exc) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), exc);
                    //
                    // We can't get the key.  This should be impossible.  If it is, then throw a MissingKeyException
                    //
                    throw new MissingKeyException();
                }

                // copy existingJdo attributes to the new jdo 
                existingJdo.copyJdo(jdo, updateMap);
                
                // Now we morph!
                morphJdo(existingJdo, jdo, updateMap);
                
                // finally, do an updateJdo (no deps)
                try{
                jdo.updateJdoByObj(obj, guidMap, context, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
                } catch(GuidExistsException exc) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), exc);
                    throw exc;
                }    

            }
            else {
                // The objects guid is <guid>.  This is of type <type>, but should be type <type>
                try {
               		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "BusinessProcessCompositeJdo", existingJdo.getClass().getName()}));
                }
                catch(AttributeNotSetException exc) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), exc);
                }
            }
        }

        // Now we need to get the JDO we are returning to the caller.  It is the jdo built for the
        // top level object, but it may be a different instance than what we created, so we should do
        // a find for the object we want the caller to get.
        
        BusinessProcessCompositeJdo objToReturn = null;
        BaseJdo bjdo=null;
        try {
            // The lookup is repeated because morphing or a recursive call may have left a
            // different instance in updateMap for this GUID than the one held here.
            bjdo = findJdo(obj, guidMap, context, updateMap);
            objToReturn = (BusinessProcessCompositeJdo)bjdo;
        }
        catch(ClassCastException exc) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), exc);
			try {
			    bjdo.getGuid();
			    throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
			}
			catch(AttributeNotSetException exc1) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), exc1);
			}
		    catch(GuidExistsException exc1) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), exc1);
				throw exc1;
			}
			
        }

        // When nothing usable is found, findJdoTest runs only to log which key attribute
        // mismatched, and null is still returned to the caller.
        if (objToReturn == null || !(objToReturn instanceof BusinessProcessCompositeJdo)) {
            //
            // We couldn't find the object we just put in there.  This shouldn't happen.
            //
            findJdoTest(obj, context, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"BusinessProcessCompositeJdo"}));
        }

        return objToReturn;
    }


    /**
     * This is the same as persistJdo(obj, stknGuidMap, context), with the arguments in a different
     * order.
     */
    public static BusinessProcessCompositeJdo persistJdo3(BusinessProcessComposite obj,
        TopologyActionContext context, Map stknGuidMap)
        throws AccessException,MissingKeyException,GuidExistsException
    {
        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite, TopologyActionContext, Map");
        BusinessProcessCompositeJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, context);
        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite, TopologyActionContext, Map");
    return returnValue;
    }
    
    
    public static BaseJdo getJdoByGuid(BusinessProcessComposite obj,  TopologyActionContext context)
    {
        try {
            // Without a GUID there is nothing to look up, so null is returned. An unreadable GUID
            // also gives null after logging.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                // If it doesn't have a guid, it can't have a jdo
                return null;
            }
            return getJdoByGuid(obj.getGuid(), context);
         }
         catch(AttributeNotSetException exc) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), exc);
             return null;
         }
    }


    /** 
     * This method is used mainly internally.  Given a Java object, it will find the corresponding JDO
     * object in the database.
     */
    public static BaseJdo getJdo(BusinessProcessComposite obj,
        TopologyActionContext context, JdoUpdateMap updateMap)
        throws  MissingKeyException
    {

        // this is used to build a list of GUIDs for this incoming composite object
        NamingUtility namingUtil =
            NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;


        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, context.getVersion());
        }
        catch (Throwable threx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), threx);
            return null;
        }
        // A missing master GUID is an error only when the top-level GUID is also missing.
        // Otherwise the object simply has no stored JDO and null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // no master GUID found; only a missing top level GUID is an error
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, context);
        }
        catch (Throwable threx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), threx);
            return null;
        }

    }

    //
    // This is called internally by persistJDO
    //
    public static BaseJdo findJdo(BusinessProcessComposite obj,
            List guidMap, TopologyActionContext context,JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // The search is a linear scan of updateMap matching the top GUID exactly, then a lookup by
        // master GUID in the store. A JDO in updateMap whose GUID cannot be read is logged and
        // skipped.
        Guid guid=getTopGuid(guidMap, obj);
        if (guid==null) 
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug( "Looking for object "+obj+" with GUID "+guid);

		
        Set updatedJdos=updateMap.getJdos();
        
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) 
        {
            BaseJdo j = (BaseJdo)iter.next();

			try{
			    if (!j.getGuid().equals(guid)) continue;
			    log_.debug( "Found jdo "+j+" for object "+obj+" with GUID "+guid);
				return j;
			}
			catch(AttributeNotSetException exc) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), exc);
			}
        }
        
            // not in the update map; look it up by its master GUID

            Guid masterGuid=getMasterGuid(guidMap, obj);
            
            // No master GUID means nothing is stored yet, which is not an error here because the
            // top GUID was already checked.
            if (masterGuid==null) return null;
            
        return getJdoByGuidInternal(masterGuid,context);
    }


    //
    // This is called internally by persistJDO
    public static BaseJdo findJdo(BusinessProcessComposite obj,
            TopologyActionContext context, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
            // The class-specific lookup runs first, then the CompositeJdo one. MissingKeyException
            // escapes only when both lookups throw it; if only the second throws, the result is
            // null.
            boolean missingKey = false;
                try {	
                    BaseJdo jdo=findSpecificJdo(obj, context, updateMap);
                    if (jdo != null) {
                        return jdo;
                    }
                }
                catch (MissingKeyException mkex) {
                    missingKey = true;
                }
		
                //
                // We didn't find it with this class, check for an object in CompositeJDO
                //
                try {
                    return CompositeJdo.findJdo(obj, context, updateMap);
                }
                catch (MissingKeyException mkex) {
                    if (missingKey) {
                        throw new MissingKeyException("com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite");
                    }
                    return null;
                }
    }



    //
    // This is called internally by findJDO.
    //
    public static BaseJdo findSpecificJdo(BusinessProcessComposite obj,
            TopologyActionContext context, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try {
            Set updatedJdos=updateMap.getJdos();

            objKeys = getJdoKeys(obj, context, updateMap);
            
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof BusinessProcessCompositeJdo) {
                    if (((BusinessProcessCompositeJdo)j).sameJdo(obj, objKeys, context, updateMap)) return j;
                }
            }
            BaseJdo jdo=getJdo(obj, context, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        finally {
            // The key map is cleared in all cases, including when getJdo throws
            // MissingKeyException.
            if (objKeys!=null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    //
    // Call to find jdo for failure analysis.  Always returns, but logs failures
    //
    public static BaseJdo findJdoTest(BusinessProcessComposite obj,
            TopologyActionContext context, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, context, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return CompositeJdo.findJdoTest(obj, context, updateMap);
    }

    //
    // Call to find jdo for failure analysis.  Always returns, but logs failures
    //
    public static BaseJdo findSpecificJdoTest(BusinessProcessComposite obj,
            TopologyActionContext context, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos=updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof BusinessProcessComposite) {
                if (((BusinessProcessCompositeJdo)j).sameJdoTest(obj, context, updateMap)) {
                    return j;
                }
            }
        }
        BaseJdo jdo=getJdo(obj, context, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
  }
    
  //  This call checks the jdo key elements against the incoming obj attributes
  //  If all the comparisons succeed, then it's the same Jdo. 
  //
    public boolean sameJdo(BusinessProcessComposite obj, Map objKeys, TopologyActionContext context,
            JdoUpdateMap updateMap) 
        {
            boolean notSame = false;

            if (!notSame) {
                // Both type and root must be present in objKeys. A missing key means "not the
                // same", unlike sameJdoTest, which skips a check whose attribute is unset on the
                // incoming object.
                if (objKeys.get("type") != null) { 
                    String objVal = (String)objKeys.get("type");
                    String jdoVal = (String) findLatestValue(this, "type", CompositeJdo.jdoGettype_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) notSame = true;
                }
                else {
                    // the Java object has no type, so can't be that one
                    notSame = true;
                }
            }
            
            if (!notSame) {
                if (objKeys.get("root") != null) { 
                    Guid objVal = (Guid)objKeys.get("root");
                    Guid defaultVal =null;
                    try{
                        defaultVal=getRoot().getGuid();
                    }catch( AttributeNotSetException ex){}
                    // The latest value queued in updateMap wins over the stored root. An unset
                    // stored root gives null, which never equals objVal.
                    Guid jdoVal = (Guid) findLatestValue(this, "root", defaultVal, updateMap);

                    if (!objVal.equals(jdoVal)) notSame = true;
                }
                else {
                    // the Java object has no root, so can't be that one
                    notSame = true;
                }
            }
            
            if (!notSame) {return true;}
            return false;
        }

    //
    //  This is called in failure situations to test the failure.
    //
    public boolean sameJdoTest(BusinessProcessComposite obj, TopologyActionContext context,
        JdoUpdateMap updateMap) throws MissingKeyException
    {
        // This is diagnostic only. Each mismatch or unreadable attribute is logged with a stack
        // trace, and the first mismatch ends the comparison.
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasType()) { 
                    String objVal = purifyString(obj.getType(), 192);

                    String jdoVal = (String)findLatestValue(this, "type", CompositeJdo.jdoGettype_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(AttributeNotSetException exc) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), exc);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite", "type"}), new Exception());
                notSame = true;
            }
        }
        
        try{
            if (!notSame && obj.hasRoot()) { 
                Guid objVal = obj.getRoot().getGuid();
                Guid defaultVal =null;
                try{
                    defaultVal=getRoot().getGuid();
                }catch( AttributeNotSetException ex){}
                Guid jdoVal = (Guid) findLatestValue(this, "root", defaultVal, updateMap);

                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch( AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite", "root"}), new Exception());
            notSame = true;
                }

        if (!notSame) {return true;}
        return false;
    }


    /**
     * Collects the key attributes (type and root GUID) of the incoming object.
     */
    public static Map getJdoKeys(BusinessProcessComposite obj, TopologyActionContext context, JdoUpdateMap updateMap)
    {

        // Only attributes that are set on the object get an entry, so an empty map is possible and
        // matches no JDO in sameJdo.
        Map keys = new HashMap(13);

        try {
            if (obj.hasType()) { 
                String objVal = purifyString(obj.getType(), 192);

                keys.put("type", objVal);
            }
        }
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite", "type"}), new Exception());
		}

        try {
            if (obj.hasRoot()) { 
                keys.put("root", obj.getRoot().getGuid());
            }
        }
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite", "root"}), new Exception());
		}

        return keys;
    }

	/**
	 * This is a "more-lenient" version of "same"
	 * It checks to see if attributes are set and are equal.
	 * It is used for putting objects into tables.
	 * 
	 */
	public boolean similarJdo(BusinessProcessCompositeJdo obj) 
	{
		if (obj==null) return false;
		boolean notSimilar = false;
		if (!notSimilar) {
			if (CompositeJdo.jdoGettype_(this)!=null && CompositeJdo.jdoGettype_(obj)!=null ) {
				if (!CompositeJdo.jdoGettype_(this).equals( CompositeJdo.jdoGettype_(obj))) {
					notSimilar =true;

				}
			} else {notSimilar = true;}
		}

		if (!notSimilar){
			try{
				if (CompositeJdo.jdoGetroot_(this)!=null && CompositeJdo.jdoGetroot_(obj)!=null) {
					if (!getRoot().getGuid().equals(obj.getRoot().getGuid())) {
						notSimilar =true;

					}
				} else {notSimilar = true;}
			}catch (AttributeNotSetException ex) {
				notSimilar = true;
			}
		}

		if (!notSimilar) {return true;}
		return false;
	}



    /**
     * Resolves the bidi format of the incoming object and delegates the attribute update
     * to the superclass.
     * @param obj -- the object whose atrributes will be linked into the this JDO 
     * @param guidMap 
     * @param context
     * @param processedObjs -- a Set of objects that we have already processed, so we don't loop
     * @param updateMap -- keeps track of all the jdo's that have been updated but not persisted
     * @param stknGuidMap -- A hashmap tht links source tokens to GUIDs
     */
    public void updateJdoByObj(BusinessProcessComposite obj,
        List guidMap,TopologyActionContext context, Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite");

        context.getMssGuid();
        int incomingDataSourceId = -99999;

        Map oldMssMap=new HashMap();
        
        // Check to see if we have processed this object already
        if (processedObjs.contains(obj)) return;

           try {
            
               // Determine the target bidi format: the JDO's own format first, then the
               // object's bidi flag, then the format of the request context.
               String bidiFormat = null;
               boolean endLookup = false;
               boolean bidiTransform = true;
               
               if (hasBidiFormat()) 
               {
                  bidiFormat = getBidiFormat();
               }
               
               if (obj.hasBidiFlag())
               {
                  int bidiFlag = obj.getBidiFlag();
                  
                  if (bidiFlag == 2)
                  {
                     endLookup = true;
                     if (bidiFormat == null && obj.hasBidiFormat())
                     {
                        bidiFormat = obj.getBidiFormat();
                     }
                  }
                  else if (bidiFlag == 1)
                  {
                     endLookup = true;
                     if (bidiFormat == null)
                     {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                     }
                  }
                  else if (bidiFlag == 3 || 
                      bidiFlag == 4)
                  {
                     endLookup = true;
                     bidiTransform = false;
                  }
               }
               if (!endLookup)
               {
                  String ctxBidiFormat = context.getRequestContext().getBidiFormat();
                  if (ctxBidiFormat == null)
                  {
                     bidiTransform = false;
                  }
                  else if (bidiFormat == null)
                  {
                     bidiFormat = ctxBidiFormat;
                  }
               }
               
               // The incoming object is changed here: it gets the resolved format only if the
               // format passes verification, and null otherwise.
               if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
               {
                  obj.setBidiFormat(bidiFormat);
               }
               else obj.setBidiFormat(null);
               
              log_.debug( "Prioritization: updateJdoByObj calling super update.");
             super.updateJdoByObj(obj, guidMap, context, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
				
          }
          catch (Exception exc) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), exc);
                if (exc instanceof MissingKeyException) throw (MissingKeyException) exc;
                if (exc instanceof GuidExistsException) throw (GuidExistsException) exc;
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
          }

        return;
    }



    /** 
     * Copies the values set in the current object to another JDO.
     */
	 @Override
	public void copyJdo(BaseJdo copyToObj, JdoUpdateMap updateMap)
    {
        // copy scalar attributes to superclass
        super.copyJdo(copyToObj, updateMap);

        //
        // Check that it is the right type
        //
        if (!(copyToObj instanceof BusinessProcessCompositeJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        // cast object to BusinessProcessCompositeJdo
        BusinessProcessCompositeJdo jdo = (BusinessProcessCompositeJdo)copyToObj;

    }


    /** 
     * Removes references through the superclass.
     */
    public void removeJdoRefs(TopologyActionContext context)
    {
        super.removeJdoRefs(context);
	}
	 
	/** 
	* Removes references through the superclass.
	*/
	public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet)  throws AttributeNotSetException	{
	    super.removeJdoRefs(context, removedGuidSet);
	}

    /** 
     * Deletes references through the superclass.
     */
     @Override
    public void deleteJdoRefs(TopologyActionContext context)
    {
        super.deleteJdoRefs(context);
    }
    
    /** 
     * Deletes references through the superclass.
     */
     public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet)  throws AttributeNotSetException
     {
         super.deleteJdoRefs(context, removedGuidSet);
     }
     
    /**
     * Undeletes this JDO (sets the "deleted" flag to false)
     * 
     */
     @Override
    public void restoreJdo(TopologyActionContext context) {
	    // The context is not used; only the deleted flag is cleared.
	    undelete();
     }

     
    /**
     * Compares this object with the one passed in and returns the comparison results.
     */

        @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean compareDynamicAttrs, boolean compareRelationships) {
		return compareJdo(o, compareDynamicAttrs, compareRelationships, new TwoDimensionalMap());
	}
    
    /**
     * Compares this object with the one passed in and returns the comparison results.
     * Pairs already present in refMap are not compared again.
     */

        @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean compareDynamicAttrs, boolean compareRelationships, 
                                           TwoDimensionalMap refMap) {
        ObjectCompareResults cmpr;

        // Check cache first
        cmpr = (ObjectCompareResults)refMap.get(this, o);
        if (cmpr != null) {
            return new ObjectCompareResults(this, o);
        }

        cmpr = super.compareJdo(o, compareDynamicAttrs, compareRelationships, refMap);

        // The cast only tests the type. On either path the superclass result is returned, because
        // this class has no attributes of its own to compare.
        try {
            BusinessProcessCompositeJdo obj = (BusinessProcessCompositeJdo)o;

        }
        catch (Exception exc) {

            return cmpr;
        }
                        
        return cmpr;
        
    }
    
    /**
     * Compares this object with the one passed in for merging and returns the comparison results.
     */
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean compareDynamicAttrs, 
    boolean compareRelationships) {
        return compareJdoForMerge(o, compareDynamicAttrs, compareRelationships, 
            new TwoDimensionalMap());
    }
    
    /**
     * Compares this object with the one passed in for merging and returns the comparison results.
     * Pairs already present in refMap are not compared again.
     */
    
        @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean compareDynamicAttrs, boolean 
            compareRelationships, TwoDimensionalMap refMap) {
        ObjectCompareResults cmpr;
        
        // Check cache first
        cmpr = (ObjectCompareResults)refMap.get(this, o);
        if (cmpr != null) {
            return new ObjectCompareResults(this, o);
        }
        
        cmpr = super.compareJdoForMerge(o, compareDynamicAttrs, compareRelationships, refMap);
        
        try {
            BusinessProcessCompositeJdo obj = (BusinessProcessCompositeJdo)o;

        }
        catch (Exception exc) {
            
            return cmpr;
        }
            
        return cmpr;
    }
        
    /**
     * Tests to see if a versioned entry for this object exists.
     * 
     * @param   context -- TopologyActionContext
     * @return  true, if at least one versioned record exists; otherwise, false. 
     */
    public boolean versionedJdoExists(TopologyActionContext context) {
        // Any record for this GUID with a version other than 0 counts as versioned.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(CompositeJdo.jdoGetguid_(this));

        return runQuerySingle(filter, paramDecl, paramList, BusinessProcessCompositeJdo.class, context.getPersistenceManager(), true) != null;
    }
    
        

        /**
         * A missing class is rethrown as NoClassDefFoundError, which fails static initialization
         * of this class.
         */
        static java.lang.Class loadClass(java.lang.String className) {
                try {
                        return java.lang.Class.forName(className);
                } catch (java.lang.ClassNotFoundException ex) {
              throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }    
        }

        static java.lang.Class compositeJdoClass;
 

/**
 * the version ID used to serialize this class
 */
 private static final long serialVersionUID = -8597983755314880173L;
        /**
         * The field tables are empty because this class adds no persistent fields. All managed
         * fields are inherited from CompositeJdo.
         */
        private static int jdoInheritedFieldCount;
        static java.lang.Class businessProcessCompositeJdoClass;
        private static final byte[] jdoFieldFlags = {
        };
        private static final java.lang.Class[] jdoFieldTypes = {
        };
        private static final java.lang.String[] jdoFieldNames = {
        };
        private static final java.lang.Class jdoPersistenceCapableSuperclass;
        static {
                jdoInheritedFieldCount = CompositeJdo.jdoGetManagedFieldCount();
                jdoPersistenceCapableSuperclass = compositeJdoClass == null ? (compositeJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.CompositeJdo")) : compositeJdoClass;
                JDOImplHelper.registerClass(businessProcessCompositeJdoClass == null ? (businessProcessCompositeJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.composite.BusinessProcessCompositeJdo")) : businessProcessCompositeJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new BusinessProcessCompositeJdo());
        }
        public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
                BusinessProcessCompositeJdo result = new BusinessProcessCompositeJdo();
                result.jdoStateManager = sm;
                result.jdoFlags = 1;
                result.jdoCopyKeyFieldsFromObjectId(oid);
                return result;
        }
        public PersistenceCapable jdoNewInstance(StateManager sm) {
                BusinessProcessCompositeJdo result = new BusinessProcessCompositeJdo();
                result.jdoStateManager = sm;
                result.jdoFlags = 1;
                return result;
        }
protected static int jdoGetManagedFieldCount() {
return 0
+ CompositeJdo.jdoGetManagedFieldCount()
;
}
@Override
        public void jdoReplaceField(int index) {
                // Indices below the inherited count belong to the superclass. Any higher index is
                // invalid because this class has no fields of its own.
                int i = index - jdoInheritedFieldCount;
                if (i < 0) { super.jdoReplaceField(index); return; }
                switch (i) {
                        default: throw new IllegalArgumentException();
                }
        }
        @Override
public void jdoReplaceFields(int[] types) {
        for (int i = 0; i < types.length; i++) jdoReplaceField(types[i]);
        }
@Override

        public void jdoProvideField(int index) {
                int i = index - jdoInheritedFieldCount;
                if (i < 0) { super.jdoProvideField(index); return; }
                switch (i) {
                        default: throw new IllegalArgumentException();
                }
        }
        @Override
public void jdoProvideFields(int[] types) {
        for (int i = 0; i < types.length; i++) jdoProvideField(types[i]);
        }

        protected void jdoCopyField(BusinessProcessCompositeJdo other, int index) {
                int i = index - jdoInheritedFieldCount;
                if (i < 0) { super.jdoCopyField(other, index); return; }
                switch (i) {
                        default: throw new IllegalArgumentException();
                }
        }
        @Override
public void jdoCopyFields(Object other, int[] types) {
                BusinessProcessCompositeJdo o = (BusinessProcessCompositeJdo)other;
                // Copying is allowed only between instances managed by the same non-null state
                // manager.
                if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
                if (jdoStateManager == null) throw new IllegalStateException();
                for (int i = 0; i < types.length; i++)
                        jdoCopyField(o, types[i]);
        }
private void writeObject(ObjectOutputStream out) throws IOException {
        // The state manager prepares the instance before default serialization writes its fields.
        jdoPreSerialize();
        out.defaultWriteObject();
}
private void readObject(ObjectInputStream in) throws IOException, java.lang.ClassNotFoundException {
        in.defaultReadObject();
}
}
