/*
 * Persists incoming queue model objects as JDO records: it matches them to stored records, then
 * creates, undeletes, reprioritizes or morphs those records, and builds display names from
 * JNDIName, parent and managedSystemName. The persistJdo overloads form one pipeline. They compute
 * GUID results, optionally merge several master records, and walk the object parent-first while
 * queuing every change in a JdoUpdateMap. They then apply that map through updatePersistentStore
 * and, when GUID aliasing is on, rewrite GUIDs over a JDBC connection. The finders search the
 * pending update map before the store, so records created earlier in the same pass are reused
 * rather than duplicated. The caller's source-token/GUID map is shared across all these calls and
 * records which GUID each incoming object resolved to.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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
 * Declares no persistent fields beyond WebLogicJMSDestinationJdo (its JDO field arrays are empty).
 * Its own logic is key matching, display naming and the persist flow for queue objects.
 */
public class WebLogicJMSQueueJdo extends WebLogicJMSDestinationJdo
   implements PersistenceCapable, WebLogicJMSQueue
{
	/**
	 * One logger is shared by every static and instance method here, including the localized error
	 * paths.
	 */
	private static Logger log_ = LogFactory.getLogger(WebLogicJMSQueueJdo.class);
	
	/**
	 * Returned by getClassName, so the record reports the model interface name rather than this
	 * JDO class name.
	 */
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue";
	
	public String getClassName() { 
   		return OBJECT_CLASS_NAME;
	}
	
   /* begin PersistenceCapable constants */
   private static int jdoInheritedFieldCount;
   /**
    * These are filled once in the static initializer. The three field arrays are empty, so all
    * managed fields live in the superclass chain and jdoInheritedFieldCount equals the total
    * count.
    */
   private static String[] jdoFieldNames;
   private static Class[] jdoFieldTypes;
   private static byte[] jdoFieldFlags;
   private static Class jdoPersistenceCapableSuperclass;
  /* end PersistenceCapable constants */
  
  /* begin constructors */
  public WebLogicJMSQueueJdo(Guid guid, TopologyActionContext ctx)
  {
	super();
	// Failures anywhere in this block are logged and not rethrown, so the caller still gets an
	// instance holding whatever was set before the failing call.
	try {
	  
	  //generate guid
	  if (guid == null) {
	  	// A null guid means a brand-new record, so a fresh unique id is turned into a GUID.
	  	// Otherwise the caller's GUID (the computed master GUID, or an existing record's GUID when
	  	// morphing) is kept.
	  	setGuid(WebLogicJMSQueueJdo.constructGuid(IdGenerator.generateUniqueId()));
	  }
	  else
	  	setGuid(guid);
		  
	  // The primary key is derived from the GUID and the context version, so setGuid must run
	  // first. Records with the same GUID in different versions get different keys.
	  setPk(constructPk(getGuid(), ctx.getVersion()));
	  setVersion(ctx.getVersion());
	  setRunId(ctx.getRequestContext().getRunId());
	  setPriority(ctx.getRequestContext().getPriority());
	  setDeleted(false);
	 
	  // Regular users are recorded by user name. A missing session context or a non-regular
	  // session is recorded as "system", and the last-modified fields start equal to the creation
	  // values.
	  if (ctx.getSessionContext() != null &&
	      ctx.getSessionContext().isRegularUser())
	      setCreatedBy(ctx.getSessionContext().getUserName());	
	  else
	      setCreatedBy("system");
	      
	  setLastModifiedBy(getCreatedBy());
	  setLastModifiedTime(System.currentTimeMillis());
	  // Both constructors call this, so the attribute-priority cache is prepared even for
	  // instances created through the no-arg path.
	  setAttrPrioCache();
	   
	} catch (Exception ex) {
	  ex.printStackTrace();
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	}
  }

  /**
   * Used by the JDO registration prototype and by jdoNewInstance. It sets no GUID, key, version or
   * audit fields; the state manager or the caller must supply them.
   */
  public WebLogicJMSQueueJdo()
  {
	super();
    setAttrPrioCache();
  }
  
  /**
   * Returns all stored records of this class for the context's version. excludeSubclass is passed
   * through to the shared query helper.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(WebLogicJMSQueueJdo.class, ctx.getVersion(), excludeSubclass, pm);    
  }

  /**
   * Like getAll but also restricted to the current request's run id, which persistJdo stamps on
   * each record it updates.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(WebLogicJMSQueueJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Delegates garbage collection of this class's records for the context version to the shared
   * helper.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(WebLogicJMSQueueJdo.class, ctx.getVersion(), ctx);
  }

  /* end constructors */

  /* begin getAllAttributes */
  public java.util.Map getAllAttributes()
  {
    // Adds no attributes of its own, so the superclass map is returned unchanged.
    java.util.Map m = super.getAllAttributes();
    return m;
  }
  /* end getAllAttributes */

  /* begin generateDisplayName */
  public String generateDisplayName()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    // Uses JNDIName alone when it is set and non-empty. Otherwise it falls back to naming rule 0
    // and throws AttributeNotSetException when that also yields null or an empty string. For
    // example, JNDIName "q1" gives "q1"; with no JNDIName and no managedSystemName, the result is
    // empty and the exception is thrown.
    log_.debug("generateDisplayName() start");   
	
    String name = "";
    String text = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;
     
    //JNDIName
    
    disabled = false;
    
    // String concatenation means a set-but-null JNDIName becomes the text "null" here, not an
    // empty string, so it does not trigger the fallback.
    if (hasJNDIName()) {
        text += getJNDIName();        
    } else {
        attrNotSet = true;        
    }
    
    if (attrNotSet || (text == null || text.equals(""))) {
        
	   log_.debug("attribute JNDIName not set");   

       // Rule 0 itself drops to rule 1 when its own attributes are missing, so this call can
       // return the managedSystemName or an empty string.
       name = generateDisplayNameWithNamingRule0(); 
   
       if ((name == null) || (name.equals(""))) {
           log_.debug("name is null or empty str.  throw AttributeNotSetException");   
           throw new com.seldelor.platform.model.AttributeNotSetException
              ("DisplayName cannot be generated.");
       }
     
    } else  {
       name += text;
    }

    // The result is passed through purifyString with 192, the same argument used on key values in
    // getJdoKeys and sameJdoTest.
    return purifyString(name, 192); 
   
  }


  //CI Naming Rule
  private String generateDisplayNameWithNamingRule0()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    // Builds "parentDisplayName:JNDIName". As soon as either part is unset or empty, it abandons
    // the partial name and returns rule 1's result instead.
    log_.debug("generateDisplayNameWithNamingRule0() start");   
	  
    String name = "";
    String text = "";
    boolean attrNotSet = false;
    
    boolean disabled = false;
    boolean disabledExist = false;

    //parent
     
    disabled = false;
    
    // The parent's display name is built recursively by the parent's own generateDisplayName,
    // which may throw AttributeNotSetException up through here.
    if (hasParent())  {
          text = "" + ((BaseJdo)getParent()).generateDisplayName();
    } else {
          attrNotSet = true;          
    }
    
    if ((disabled) && (!disabledExist) ) {

           log_.debug("attribute parent is disabled and not set");   

    } else if (((disabled) && (disabledExist)) || (attrNotSet) || (text == null || text.equals(""))) {

           // Whatever was already collected is discarded, because rule 1 replaces the whole name
           // rather than appending to it.
           log_.debug("attribute parent not set or null value");   

            //use naming rule 1
            name = generateDisplayNameWithNamingRule1();

            log_.debug("name0=" + name);   
            return name;
    } else  {
         // With the parent present, name now holds its display name, and the JNDIName is appended
         // after a colon below.
         name += text;        
    }

     
    //JNDIName
     
    disabled = false;
    
    // The same unset-or-empty test as for the parent applies; failing it again hands the whole
    // result to rule 1.
    if (hasJNDIName())  {
          text = "" + getJNDIName();        
    } else {
          attrNotSet = true;          
    }
    
    if ((disabled) && (!disabledExist) ) {
         
           log_.debug("attribute JNDIName is disabled and not set");   

    } else if (((disabled) && (disabledExist)) || (attrNotSet) || (text == null || text.equals(""))) {

           log_.debug("attribute JNDIName not set or null value");   

            //use naming rule 1
            name = generateDisplayNameWithNamingRule1();

            log_.debug("name0=" + name);   
            return name;
    } else  {
         // The colon separates the parent part from the JNDIName. For example, parent name "srvA"
         // and JNDIName "q1" give "srvA:q1".
         name += ":" + text;        
    }

     
    return name;
   
  }


  //BASE_CI
  private String generateDisplayNameWithNamingRule1()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    // This is the last fallback. It returns managedSystemName when it is set and non-empty, and
    // otherwise returns an empty string after logging, leaving generateDisplayName to throw.
    log_.debug("generateDisplayNameWithNamingRule1() start");   
	  
    String name = "";
    String text = "";
    boolean attrNotSet = false;
    
    boolean disabled = false;
    boolean disabledExist = false;

    //managedSystemName
     
    disabled = false;
    
    // As in the other rules, a set-but-null value is concatenated as the text "null" and passes
    // the emptiness check.
    if (hasManagedSystemName())  {
          text += getManagedSystemName();        
    } else {
          attrNotSet = true;          
    }
    
    if ((disabled) && (!disabledExist) ) {
      
           log_.debug("attribute managedSystemName is disabled and not set");   

    } else if (((disabled) && (disabledExist)) || (attrNotSet) || (text == null || text.equals(""))) {

           log_.debug("attribute managedSystemName not set or null value");   
            // Nothing is thrown here; the caller decides what an empty name means.
            log_.info("unexpected error: cannot generate displayName");  
    } else  {
         name += text;        
    }

     
    // Returns either the managedSystemName text or the initial empty string.
    return name;
   
  }

   
  /* begin persistJdo */
    
    /*
    * Persist this object.
    */
    public static WebLogicJMSQueueJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue obj,
                      TopologyActionContext ctx)
      throws AccessException,
             com.ibm.cdb.topomgr.MissingKeyException,
             com.ibm.cdb.topomgr.GuidExistsException
    {
    	// Convenience entry point for callers that do not track source tokens.
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue, TopologyActionContext)");
    	WebLogicJMSQueueJdo returnValue = null;
    	
    	// A fresh map is created, so the token-to-GUID record built during this call is discarded
    	// once it returns.
    	returnValue = WebLogicJMSQueueJdo.persistJdo(obj, new HashMap(), ctx);
    	
    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue, TopologyActionContext)");
    	return returnValue;
    }
        
    public static WebLogicJMSQueueJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue obj,
                      java.util.Map stknGuidMap,
                      TopologyActionContext ctx)
      throws AccessException,
             com.ibm.cdb.topomgr.MissingKeyException,
             com.ibm.cdb.topomgr.GuidExistsException
    {
    	// This is the top-level pipeline. It resolves GUIDs, optionally merges duplicate masters,
    	// queues all changes through the six-argument persistJdo, applies them in one
    	// updatePersistentStore call, and then, when aliasing is on, rewrites GUIDs.
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue, Map, TopologyActionContext)");
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap (13);
        List guidMap = null;
        WebLogicJMSQueueJdo jdo = null;
        
        // Used to hold all updates that
        // will need to be applied to the database.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try 
        {
            // Computes the candidate GUID results for the object from its naming rules for the
            // context version. dependencyMap is local to this call.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

	        // Merging runs only when the reconciliation enhancement and merge settings in props
	        // are both enabled.
	        if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
	            /******* Merging **********/
	            // Check to see if there are multiple guid masters of this class type
	            List masterGuids = getGuidMasters(obj, guidMap);          
	            // Only two or more master GUIDs call for a merge; a single master or none skips
	            // it.
	            if (masterGuids != null && masterGuids.size() > 1) 
                {
	                ArrayList masterJdos = new ArrayList();
	                for (int i=0; i<masterGuids.size(); i++) 
                    {
	                    Guid aMasterGuid = (Guid) masterGuids.get(i);
	                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
	                }
	                //determine the durable master
	                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	                // If no durable master can be chosen, nothing is merged or reordered and
	                // persistence continues with the unmodified GUID list.
	                if(durableJdo != null) {
	                masterJdos.remove(durableJdo);
	                GuidResult gResult = getGuidResult(guidMap, obj);
	                List guids = gResult.getGuidList();
	                Guid durableGuid = durableJdo.getGuid();
	                // The durable master's GUID is moved to the front of the object's GUID list so
	                // that later lookups resolve to it. For example, [g1, g2, g3] with durable g3
	                // becomes [g3, g1, g2].
	                guids.remove(durableGuid);
	                guids.add(0,durableGuid);
	                // Each remaining master is merged into the durable one. The merges are queued
	                // in updateMap and written together with the rest of the changes.
	                for (int i=0; i<masterJdos.size(); i++) 
		            {
		                //merge the transient masters in this durable master
		                BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);	
		                // A master GUID whose record could not be loaded leaves a null in the
		                // list, and that entry is skipped.
		                if(transientJdo != null)
		                    MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap, 0, ctx);
		            }	            	                           
	                }
	            }
            }
	        /******* End Merging **********/
            
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
            
        }
        catch (Throwable ex)
        {
            // Any failure during GUID computation, merging or correlation, including errors, is
            // logged and surfaced to the caller as MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A new processed-object set is started here, so each top-level call tracks processed
        // objects independently.
        jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Nothing reaches the store until this call. Every create, no-op, primitive and merge
		// update collected above is applied here in one pass.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
	        // The JDBC connection is taken from the Kodo persistence manager, and the GUID rewrite
	        // runs on it only after the store update.
	        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	        try {
                WebLogicJMSQueueJdo.updateGuids(guidMap, conn);
	        } finally {
	            try {
	                // The connection is closed even if updateGuids throws. A failure to close is
	                // only logged, so it cannot hide the original exception.
	                conn.close();
	            } catch (Exception ex) {
	                log_.error("Unexpected error", ex);
	            }
	        }
        }
        log_.debug("Updating GUIDs - done");
        
	    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue, Map, TopologyActionContext)");
        return jdo;
    }
        
    public static WebLogicJMSQueueJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue obj,
                      java.util.List guidMap,
                      TopologyActionContext ctx,
                      java.util.Set processedObjs,
                      JdoUpdateMap updateMap,
                      java.util.Map stknGuidMap)
      throws AccessException,
             com.ibm.cdb.topomgr.MissingKeyException,
             com.ibm.cdb.topomgr.GuidExistsException
    {
	    // Resolves the object to a record and queues the changes for it. It either creates a new
	    // record, updates a matching one, or morphs a superclass record into this class. It then
	    // re-finds the record so the returned instance is the one held in updateMap.
	    BaseJdo existingJdo;
	
	    //persist all parent references
	    String attrPriosFromDb = null;

	    try
	    {
	        // The parent is persisted first so that parent references resolved later (for example
	        // in getJdoKeys) can find it in updateMap.
	        if (obj.hasParent())  
	        {
	            // A missing parent attribute is only logged, but a GUID clash with an existing
	            // record is rethrown and ends the whole persist.
	            com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSDestinationJdo.persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	        }
    
	    }
	    catch (com.seldelor.platform.model.AttributeNotSetException ex)
	    {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
        catch (com.ibm.cdb.topomgr.GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
    
	    // Pending records in updateMap are searched before the store, so an object seen earlier in
	    // this pass maps to the same record.
	    existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	
	    if(existingJdo == null) {
	      
	        // A new record needs the top GUID from the computed results; without it the object
	        // cannot be keyed and MissingKeyException is thrown.
	        Guid masterGuid = getTopGuid(guidMap,obj);
	        if(masterGuid == null)
	        {
	          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	          throw new com.ibm.cdb.topomgr.MissingKeyException();
	        }

	        // The record takes the master GUID. The constructor derives the key, version, run id,
	        // priority and audit fields from ctx.
	        WebLogicJMSQueueJdo jdo = new WebLogicJMSQueueJdo(masterGuid, ctx);

            // store into stkn/guid map
            try
            {
    	        // An object with a source token maps that token to its GUID. Objects without one
    	        // have their GUIDs collected into one shared set stored under a common key.
    	        if (obj.hasSourceToken())
    		    {
    		        // this shouldn't already be in the map since this is an add
    		        stknGuidMap.put(obj.getSourceToken(), masterGuid);
    		    }
    	        else
    	        {
    	        	// The set is fetched, extended and stored back under the same key, so earlier
    	        	// GUIDs collected there are kept.
    	        	if(stknGuidMap.containsKey(""))
			        {
			          Set s = (Set)stknGuidMap.get("");
			          s.add(masterGuid);
			          stknGuidMap.remove("");
			          stknGuidMap.put("", s);
			        }
			        else
			        {
			          Set s = new HashSet();
			          s.add(masterGuid);
			          stknGuidMap.put("", s);
			        }
    	        }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

	        // Registering the record as new makes the following findJdo calls see it by GUID even
	        // before anything is written.
	        updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
	 
	        try
	        {
	          // attrPriosFromDb is still null for a new record, so the update treats every
	          // incoming attribute as having no stored priority history.
	          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	        }
            catch (com.ibm.cdb.topomgr.GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
	     }
	     else 
	     {
	        // Add the jdo we found to the updateMap - even though we don't know if it needs to be updated
	        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	        
	        //we found an existing JDO so we need to retrieve the attr prios from DB.
	        if(existingJdo!=null && existingJdo.hasAttrPrios())
	        {
		      // Stored attribute priorities are passed into the update so that incoming values can
		      // be weighed against the recorded data sources.
		      attrPriosFromDb = existingJdo.getAttrPrios();
		      if(attrPriosFromDb != null)
		          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
	        }
	
            // store into stkn/guid map
            try
            {
		        // As for a new record, the token (or the shared set) now points at the existing
		        // record's GUID.
		        if (obj.hasSourceToken())
		        {
		            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
		        }
		        else
		        {
		          if(stknGuidMap.containsKey(""))
		          {
		            Set s = (Set)stknGuidMap.get("");
		            s.add(existingJdo.getGuid());
		            stknGuidMap.remove("");
		            stknGuidMap.put("", s);
		          }
		          else
		          {
		            Set s = new HashSet();
		            s.add(existingJdo.getGuid());
		            stknGuidMap.put("", s);
		          }
		        }
		    }
		    catch (com.seldelor.platform.model.AttributeNotSetException ex)
		    {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    }
            
            // Seeing the object again revives a deleted record; the flag change is queued rather
            // than applied immediately.
            if(existingJdo.getDeleted()) 
            {
                //we're undeleting.  make the jdo not deleted.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean (false)));
            }
            
            // Priority is only ever lowered numerically. For example, a stored priority of 5 with
            // an incoming 3 queues 3, while an incoming 7 leaves 5.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer (ctx.getRequestContext().getPriority())));
            }
            
            // If the existing jdo has the same class as the new jdo or a subclass of it
            if (com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSQueueJdo.class.isAssignableFrom(existingJdo.getClass()))
	        {
                // The existing record is this class or a subclass, so it can take the incoming
                // data directly.
                try
                {
                    // Update the object with incomming data
                    ((com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSQueueJdo)existingJdo).
	                      updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
      
                // The run id is re-stamped only when it differs, which keeps records touched in
                // this run selectable by getAllWithRunId.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long (ctx.getRequestContext().getRunId())));
                }
	        }
            // the super class of the existing Jdo needs to be morphed
	        else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSQueueJdo.class))
	        {
                // The existing record is a superclass instance, so a new record of this class is
                // built to replace it with the same GUID.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
		  
                WebLogicJMSQueueJdo jdo;
                try
                {
                    // Reusing the old record's key as well as its GUID lets the morphed record
                    // take over the same stored identity.
                    jdo = new WebLogicJMSQueueJdo(existingJdo.getGuid(), ctx);
                	jdo.setPk(existingJdo.getPk());
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }
                // Superclass state is copied into the new record first, then the morph is queued,
                // and only then is the incoming data applied on top.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                // Update the object with incomming data
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
	        }
	        else
	        {
   	  	        // The existing record belongs to an unrelated class. Nothing is updated, and this
   	  	        // is only logged, so the re-find below decides what is returned.
   	  	        try 
		          {
		            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),"WebLogicJMSQueueJdo", existingJdo.getClass().getName()}));
		          } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	          }
	        }
	     }
         
         WebLogicJMSQueueJdo objToReturn = null;
         BaseJdo bjdo = null;
         try
         {
	       // A second lookup is needed because after morphing the record held by updateMap may
	       // differ from existingJdo.
	       bjdo = findJdo(obj, guidMap, ctx, updateMap);
	       objToReturn = (WebLogicJMSQueueJdo)bjdo;
         }
         catch (ClassCastException ex)
         {
            // A record found under this GUID that is of another class is reported as
            // GuidExistsException, carrying the originally found record.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        try 
	        {
	        	bjdo.getGuid();
	            throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(),existingJdo);
	        } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
			     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	        } catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
			     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	            throw iex;
	        }
         }
         
         // No record of this class was found. The diagnostic finder logs the key mismatches it
         // detects, and null is returned.
         if (objToReturn == null || !(objToReturn instanceof WebLogicJMSQueueJdo))
         {
	       findJdoTest(obj, ctx, updateMap);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebLogicJMSQueueJdo"}));
         }
         
	 return objToReturn;
    }
    
    public static WebLogicJMSQueueJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue obj,
            TopologyActionContext ctx,            
            java.util.Map stknGuidMap)
            throws AccessException,
            com.ibm.cdb.topomgr.MissingKeyException,
            com.ibm.cdb.topomgr.GuidExistsException
	{
		// Same as the three-argument persistJdo with the caller's token map; only the parameter
		// order differs.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue, TopologyActionContext, Map");
		WebLogicJMSQueueJdo returnValue = null;
		
		returnValue = WebLogicJMSQueueJdo.persistJdo(obj, stknGuidMap, ctx);
		
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue, TopologyActionContext, Map");
		return returnValue;
	}

  /* end persistJdo */

  /* begin getJdoByGuid */
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue obj, TopologyActionContext ctx)
  {
    // Returns null without querying when the object has no GUID set or its GUID is null; a lookup
    // failure on the attribute also yields null.
    try {
        if (!obj.hasGuid() || obj.getGuid() == null)
            return null;
        else
            return BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        return null;
    }
  }


    /* end getJdoByGuid */
    
    /* begin getJdo */

    public static BaseJdo getJdo(WebLogicJMSQueue obj, 
                                    TopologyActionContext ctx,
				    JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
    {
	// Looks up the stored record for the object's master GUID without consulting updateMap.
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap (13);
	List guidMap = null;

	try 
        {
	  // Any failure computing GUID results is logged and turned into a null result rather than an
	  // exception.
	  guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

	} 
        catch (Throwable ex)
        {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	  return null;
	}

	// The master GUID decides whether a stored record exists.
	Guid masterGuid = getMasterGuid(guidMap, obj);

	// With no master GUID, the presence of a top GUID separates "not stored yet" (return null)
	// from "cannot be keyed at all" (MissingKeyException).
	if(masterGuid == null) {

	     // Assure that we have a master guid before continuing
	     if(getTopGuid(guidMap, obj) == null) {
		throw new com.ibm.cdb.topomgr.MissingKeyException();
	     } else {
		return null;
	     }
	}
	
	try {

	    // Lookup failures are logged and reported as null, the same as "not found".
	    return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
	    
	} catch (Throwable ex) {

	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

	    return null;
	}    
    }

    /* end getJdo */

    /* begin findJdo */
    
    public static BaseJdo findJdo(WebLogicJMSQueue obj,
		  java.util.List guidMap,
		  TopologyActionContext ctx,
		  JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
    {
	// Finds the record for a computed GUID list. Pending records in updateMap are checked first by
	// top GUID, then the store by master GUID.
	BaseJdo jdo = null;
    	Guid guid = getTopGuid(guidMap, obj);
		// Without a top GUID there is nothing to match on, so this fails rather than returning
		// null.
		if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	 		throw new com.ibm.cdb.topomgr.MissingKeyException(); 
		}
        log_.debug("Looking for object " + obj + " with GUID " + guid);
		
		//Look in UPDATE MAP
		Set updatedJdos = updateMap.getJdos();
        // The scan compares each pending record's GUID with the top GUID. A record whose GUID
        // cannot be read is logged and skipped.
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if(j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        	}
    	}

	// No master GUID means no stored record can exist, so null is returned without a query.
	Guid masterGuid = getMasterGuid(guidMap, obj);
	if(masterGuid == null)
	  jdo = null;
	else
	  jdo = getJdoByGuidInternal(masterGuid, ctx);
	return jdo;
    }

    /* end findJdo */


  /* begin findJdo_ */
  public static BaseJdo findJdo(WebLogicJMSQueue obj, 
			      TopologyActionContext ctx,
			      JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
  {
      // Tries the queue-specific match first and then the superclass finder. MissingKeyException
      // is thrown only when both report a missing key; if just one does, the other's result
      // (possibly null) is returned.
      boolean missingKey = false;
      try {
          BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
          if (jdo != null)
              return jdo;
      } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
          // The failure is remembered instead of thrown so that the superclass finder still gets a
          // chance to match.
          missingKey = true;
      }
      
      try {
          // The superclass finder may return a record of another class that matches on the
          // destination's keys.
          return WebLogicJMSDestinationJdo.findJdo(obj, ctx, updateMap);
      } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
          // A MissingKeyException from the superclass after a successful but empty specific search
          // falls through to null.
          if (missingKey)
              throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue");
      }
      
      return null;
  }


  public static BaseJdo findSpecificJdo(WebLogicJMSQueue obj, 
			      TopologyActionContext ctx,
			      JdoUpdateMap updateMap)    
    throws com.ibm.cdb.topomgr.MissingKeyException
  {
        // Matches by key values rather than GUID: pending records of this class first via sameJdo,
        // then the stored master-GUID record via getJdo.
        Map objKeys = null;
        try
        {
            //Look in UPDATE MAP
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once and reused for every pending record. Note that this resolves
            // the parent, which can itself search updateMap.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                // Only pending records of this class are compared; other classes in updateMap are
                // ignored.
                if ((j instanceof WebLogicJMSQueueJdo))
                {
                    if (((WebLogicJMSQueueJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
        		        return j;
                }
            }
            // No pending record matched on keys, so the stored record for the master GUID is
            // tried.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        
            return null;
        } finally {
            // The key map holds resolved parent records, and it is cleared in every exit path,
            // including exceptions.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
  }
    
  
  public static BaseJdo findJdoTest(WebLogicJMSQueue obj, 
			      TopologyActionContext ctx,
			      JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
  {
  	// Diagnostic counterpart of findJdo. It uses sameJdoTest, which logs each key mismatch, and it
  	// is called by persistJdo when the re-find comes back empty.
  	BaseJdo jdo = null;
     jdo = findSpecificJdoTest(obj,ctx, updateMap);
     
     if (jdo != null)
         return jdo;
         
     // Unlike findJdo, a MissingKeyException from either step propagates directly here.
     return WebLogicJMSDestinationJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(WebLogicJMSQueue obj, 
			      TopologyActionContext ctx,
			      JdoUpdateMap updateMap)    
    throws com.ibm.cdb.topomgr.MissingKeyException
  {
        //Look in UPDATE MAP
        Set updatedJdos = updateMap.getJdos();
        // Scans pending records with sameJdoTest and falls back to getJdo, mirroring
        // findSpecificJdo but without a precomputed key map.
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof WebLogicJMSQueue))
            {
                if (((WebLogicJMSQueueJdo)j).sameJdoTest(obj,ctx, updateMap))
    		        return j;
            }
        }
        // The same store fallback as findSpecificJdo.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
    
        return null;
    }


  /* begin sameJdo */
  /* @return true is this Jdo is the same as the object otherwise returns false */
  public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
  	// Two naming rules are tried in order: JNDIName plus parent, then managedSystemName alone. A
  	// rule matches only when every key it uses is present in objKeys and equal to this record's
  	// latest value. For example, keys {JNDIName "q1", parent P} against a record holding "q1" and
  	// parent P returns true.
  	boolean notSame;
	//compare attributes

    notSame=false;
  	
  	//compare alphanumeric fields
  	if (!notSame) {
  		    
		// findLatestValue receives the stored field and updateMap, so the comparison considers
		// changes queued earlier in this pass.
		if (objKeys.get("JNDIName") != null) {
  			String objVal = (String)objKeys.get("JNDIName");
  			String jdoVal = (String)findLatestValue(this, "JNDIName", WebLogicJMSDestinationJdo.jdoGetJNDIName_(this), updateMap);
			if (!stringCompare(objVal, jdoVal)) {
				notSame=true;
			}
		}
		else
		{
			// A key missing from objKeys fails this rule. A parent that could not be resolved was
			// stored as null and counts as missing.
			notSame=true;
		}
    }
  	//compare complex types
  	if (!notSame) {
  		    
		// The parent is compared as a resolved record with jdoCompare, not by name.
		if (objKeys.get("parentWebLogicJMSDestination") != null) {
  			BaseJdo objVal = (BaseJdo)objKeys.get("parentWebLogicJMSDestination");
  			BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", WebLogicJMSDestinationJdo.jdoGetparentWebLogicJMSDestination_(this), updateMap);
			if (!jdoCompare(objVal, jdoVal)) {
				notSame=true;
			}
		}
		else
		{
			notSame=true;
		}
    }
  	// The first rule matched fully, so the second rule is skipped.
  	if (!notSame)  //all keys of this rule match
		return true;
			// The flag is reset so the second rule is judged independently of the first rule's
			// failure.
			notSame=false;
	
  	//compare alphanumeric fields
  	if (!notSame) {
  		    
		// The second rule needs only managedSystemName. A record whose JNDIName or parent differs
		// still matches when this value is equal.
		if (objKeys.get("managedSystemName") != null) {
  			String objVal = (String)objKeys.get("managedSystemName");
  			String jdoVal = (String)findLatestValue(this, "managedSystemName", WebLogicJMSDestinationJdo.jdoGetmanagedSystemName_(this), updateMap);
			if (!stringCompare(objVal, jdoVal)) {
				notSame=true;
			}
		}
		else
		{
			notSame=true;
		}
    }
  	// Neither rule matched, so false is returned.
  	if (!notSame)  //all keys of this rule match
		return true;
	return false;
  }
  /* end sameJdo */
  
  /* begin sameJdoTest */
  public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
  {
    // Same two rules as sameJdo, but values are read from obj directly and every mismatch is
    // logged with a stack trace. An attribute obj does not have is skipped and does not fail the
    // rule; only a read failure does.
    boolean notSame;
	//compare attributes

    notSame=false;
  	
  	//compare alphanumeric fields
  	if (!notSame) {
  		try {    
		// Unlike sameJdo, an unset JNDIName leaves notSame false, so a rule can pass without that
		// key.
		if (obj.hasJNDIName()) {
  			String objVal = purifyString(obj.getJNDIName(), 192);
  			String jdoVal = (String)findLatestValue(this, "JNDIName", WebLogicJMSDestinationJdo.jdoGetJNDIName_(this), updateMap);
			if (!stringCompare(objVal, jdoVal)) {
				notSame=true;
				// A fresh exception is attached only so that the log shows the calling stack;
				// nothing is thrown.
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue", jdoVal, objVal}), new Exception());
			}
		}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue", "JNDIName"}), new Exception());
		    // A failure reading the attribute counts as a mismatch for this rule.
		    notSame=true;
		}
    }
  	//compare complex types
  	if (!notSame) {
  		try {    	    
		if (obj.hasParent()) {
  			// The parent is resolved as a server record before comparison, the same way getJdoKeys
  			// resolves it for sameJdo.
  			BaseJdo objVal = WebLogicJMSServerJdo.findJdo(obj.getParent(), ctx, updateMap);
  			BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", WebLogicJMSDestinationJdo.jdoGetparentWebLogicJMSDestination_(this), updateMap);
			if (!jdoCompare(objVal, jdoVal)) {
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue", jdoVal, objVal}), new Exception());
			}
		}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue", "parent"}), new Exception());
		    notSame=true;
		}
    }
  	// Rule one passed (possibly with skipped keys), so rule two is not evaluated.
  	if (!notSame)  //all keys of this rule match
		return true;
			notSame=false;
	
  	//compare alphanumeric fields
  	if (!notSame) {
  		try {    
		// Rule two compares only the purified managedSystemName.
		if (obj.hasManagedSystemName()) {
  			String objVal = purifyString(obj.getManagedSystemName(), 192);
  			String jdoVal = (String)findLatestValue(this, "managedSystemName", WebLogicJMSDestinationJdo.jdoGetmanagedSystemName_(this), updateMap);
			if (!stringCompare(objVal, jdoVal)) {
				notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue", jdoVal, objVal}), new Exception());
			}
		}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue", "managedSystemName"}), new Exception());
		    notSame=true;
		}
    }
  	// Neither rule passed.
  	if (!notSame)  //all keys of this rule match
		return true;
	return false;
  }
  /* end sameJdoTest */

  public static Map getJdoKeys(WebLogicJMSQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Builds the key values that sameJdo compares. Strings are purified exactly as in
		// sameJdoTest, and the parent is stored as its resolved record. A key obj lacks is simply
		// left out.
		Map keys = new HashMap(13);
		
		try {    
	    if (obj.hasJNDIName()) {
        	    // Purifying here keeps the keys comparable with the purified values the record
        	    // stores.
        	    keys.put("JNDIName", purifyString(obj.getJNDIName(), 192));
        }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue", "JNDIName"}), new Exception());
        }
		
		try {    
		if (obj.hasParent()) {
			// If the parent cannot be resolved, a null is put under the key, which sameJdo then
			// treats as a missing key.
			BaseJdo objVal = WebLogicJMSServerJdo.findJdo(obj.getParent(), ctx, updateMap);
				keys.put("parentWebLogicJMSDestination", objVal);
			
		}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue", "parent"}), new Exception());
		} catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            // A parent that cannot be keyed is logged and left out, and the other keys are still
            // collected.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
        try {    
        if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue", "managedSystemName"}), new Exception());
        }
		
		// The map may be empty, in which case sameJdo fails both rules.
		return keys;
	}
    /* end getJdoKeys */

  /* begin similarJdo */
	/** @return true if the given jdo is similar but not exactly the same i.e. key attrs are the same. @param obj */
	public boolean similarJdo(WebLogicJMSQueueJdo obj)
	{
		// Compares two records' stored key fields, without updateMap or parent. Either a matching
		// JNDIName or a matching managedSystemName is enough. For example, JNDIName "q1" on both
		// gives true even when managedSystemName differs.
		if (obj == null)
			return false;

		boolean notSimilar = false;

		//compare attributes

		//compare alphanumeric fields
		if (!notSimilar) {
			// A null on either side fails this rule rather than counting as equal.
			if (jdoGetJNDIName_(this)!=null && jdoGetJNDIName_(obj)!=null) {
				if (!jdoGetJNDIName_(this).equals(jdoGetJNDIName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		// The first rule matched, so the second is skipped; otherwise the flag is reset so rule
		// two stands alone.
		if (!notSimilar)
			return true;
				notSimilar=false;
		
		//compare alphanumeric fields
		if (!notSimilar) {
			// The second rule requires both managedSystemName values to be non-null and equal.
			if (jdoGetmanagedSystemName_(this)!=null && jdoGetmanagedSystemName_(obj)!=null) {
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (!notSimilar)
			return true;

		return false;
	}

  /* end similarJdo */

  /* begin updateJdoByObj */
	public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue obj,
			java.util.List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb)
				throws com.ibm.cdb.topomgr.MissingKeyException,
				com.ibm.cdb.topomgr.GuidExistsException
	{
		// Adds the queue class name to updateMap's class list and settles obj's bidi format before
		// delegating the actual field updates to the superclass.
		updateMap.getAttrsThatWereSet();
		java.util.ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue");
		
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
        // When apc_ is set, the incoming data source id and the stored per-attribute sources are
        // parsed; otherwise both keep their initial values.
        if (apc_!=null) {
            incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);
	        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
		// An object already processed in this pass is not updated twice. The class name and data
		// source work above still run before this check.
		if (processedObjs.contains(obj))
			return;
		try {
			/* BEGIN Auto-generated BIDI code */
			String bidiFormat = null;
			
			boolean endLookup = false;
			boolean bidiTransform = true;
			
			// The record's stored format takes precedence; the incoming flag can only fill it in
			// when it is absent.
			if(hasBidiFormat())
			    bidiFormat = getBidiFormat();
			
			if(obj.hasBidiFlag()) {
			    int bidiFlag = obj.getBidiFlag();
			    
			    // For flag 2 the lookup stops, and obj's own format is used only if the record has
			    // none.
			    if( bidiFlag==2 ) {
			        endLookup = true;
			        		        
			        if(bidiFormat==null && obj.hasBidiFormat())
			            bidiFormat = obj.getBidiFormat();
			    } else if( bidiFlag==1 ) {
		            // For flag 1 the lookup stops, and a missing format is detected automatically
		            // from obj.
		            endLookup = true;
			        
			        if(bidiFormat==null)
			            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			    } else if ( bidiFlag==3 ||
			                bidiFlag==4 ) {
			        // Flags 3 and 4 stop the lookup without choosing a format, so the format stays
			        // whatever the record held.
			        endLookup = true;
			        
			        bidiTransform = false;
			    }
			}
			
			// Without a flag that ends the lookup, the request context's format fills in a missing
			// one. A null context format leaves bidiFormat as it was.
			if(!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat(); 

			    //fall-back on context value if useable
		        if(ctxBidiFormat==null) 
			        bidiTransform = false;
		        else if(bidiFormat==null) 
		        	bidiFormat = ctxBidiFormat;
			}
			
			// Only a format that BiDiEngine verifies is written to obj; anything else, including
			// null, clears obj's format.
			if(bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
				obj.setBidiFormat(bidiFormat);
		      else
		        obj.setBidiFormat(null);
			
			/* END Auto-generated BIDI code */
			
			//super.updateJdoByObj actually updates the object
            log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass applies the attribute updates using the priorities and data sources
			// passed along.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// The two declared exceptions pass through unchanged; any other failure becomes
			// MissingKeyException.
			if(ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			if(ex instanceof GuidExistsException)
				throw (GuidExistsException)ex;
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

  /* end updateJdoByObj */

  /* begin copyJdo */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // The superclass copies all inherited fields, and this class adds none of its own.
    super.copyJdo(copyToJdo, updateMap);

    // A target of another class is logged and left with only the superclass copy.
    if (!(copyToJdo instanceof WebLogicJMSQueueJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    else
    {
      WebLogicJMSQueueJdo jdo = (WebLogicJMSQueueJdo)copyToJdo;      

    }
  }

  /* end copyJdo */

  /* begin removeJdoRefs */  
  public void removeJdoRefs(TopologyActionContext ctx)
  {
      // The class holds no references of its own, so removal is left entirely to the superclass.
      super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
	throws com.seldelor.platform.model.AttributeNotSetException
  {
	  // Same delegation for the variant that records removed GUIDs.
	  super.removeJdoRefs(ctx, removedGuidSet);
  }
  /* end removeJdoRefs */

  /* begin deleteJdoRefs */  
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
      // Deletion of references is handled entirely by the superclass.
      super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
	throws com.seldelor.platform.model.AttributeNotSetException
  {
	  // Same delegation for the variant that records removed GUIDs.
	  super.deleteJdoRefs(ctx, removedGuidSet);
  }
  /* end deleteJdoRefs */

  /* begin restoreJdo */ 
  public void restoreJdo(TopologyActionContext ctx)
  {
	  // Restoring only clears the deleted state; references are not rebuilt here.
	  this.undelete();
  }
  /* end restoreJdo */
  
    /**
  * Compares this object to the Jdo version of the given object.
  * @return whether or not the objects are the same, and, if not, the differences
  */
    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts with an empty map of already-compared pairs, which guards against cycles when
        // deep comparison follows references.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
    * Compares this object to the Jdo version of the given object.
    * @return whether or not the objects are the same, and, if not, the differences
    */
    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // if we have already compared these objects, don't go any further or we may
        // get into a loop
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
            
        // A pair already recorded in refMap returns a fresh result before reaching this line.
        // Otherwise the superclass does every comparison, since this class adds no fields, and its
        // results are returned whatever type o has.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        
        WebLogicJMSQueueJdo obj; 
        try
        {
            obj = (WebLogicJMSQueueJdo) o;
        }
        catch (Exception ex)
        {
            return results;
        }
        
        return results;
    }

    /**
    * Compares this object to the Jdo version of the given object.
    * @return whether or not the objects are the same, and, if not, the differences
    */
    public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts the merge comparison with an empty map of visited pairs.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
    * Compares this object to the Jdo version of the given object.
    * @return whether or not the objects are the same, and, if not, the differences
    */
    public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // if we have already compared these objects, don't go any further or we may
        // get into a loop
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
            
        // As with compareJdo, previously visited pairs stop early and all differences come from
        // the superclass.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        
        WebLogicJMSQueueJdo obj; 
        try
        {
            obj = (WebLogicJMSQueueJdo) o;
        }
        catch (Exception ex)
        {
            return results;
        }
        
        return results;
    }
  
    /*
  * Determines if there are any instances of this jdo
  * where the versions exist.
  */  
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
      // The JDOQL filter matches records with this GUID whose version is not 0. For example, a
      // GUID stored only in version 0 gives false.
      String filter        = "guid_ == guidParam && version_ != 0";
      String paramDecl     = "java.lang.String guidParam";
      
      List paramList = new Vector();
      paramList.add(WebLogicJMSDestinationJdo.jdoGetguid_(this));
    
      // The result is true when the single-result query finds any such record of this class.
      return (runQuerySingle(filter, paramDecl, paramList, WebLogicJMSQueueJdo.class, ctx.getPersistenceManager(), true) != null);
  }

  
   /**
   * @serial
   */
   private static final long serialVersionUID = 583027280250001602L;


   /**
    * These are lazily filled caches of the Class objects, used by the static initializer.
    */
   static Class webLogicJMSDestinationJdoClass;
   static Class webLogicJMSQueueJdoClass;


   /**
    * A missing class is turned into NoClassDefFoundError, so a failed lookup stops class
    * initialization.
    */
   static Class classForName (String s)
   {
      try {
         return Class.forName (s);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError (e.getMessage());
      }
   }


   static {
      // The inherited count is the superclass's managed field count. The field index methods below
      // subtract it to decide whether an index belongs to the superclass.
      jdoInheritedFieldCount = WebLogicJMSDestinationJdo.jdoGetManagedFieldCount();
      jdoPersistenceCapableSuperclass = (webLogicJMSDestinationJdoClass != null) ? webLogicJMSDestinationJdoClass : (webLogicJMSDestinationJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSDestinationJdo"));
      jdoFieldNames = new String[] {};
      jdoFieldTypes = new Class[] {};
      jdoFieldFlags = new byte[] {};

      // Registers the class with the JDO helper, giving it the empty field metadata, the
      // superclass and a prototype built with the no-arg constructor.
      JDOImplHelper.registerClass((webLogicJMSQueueJdoClass != null) ? webLogicJMSQueueJdoClass : (webLogicJMSQueueJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSQueueJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebLogicJMSQueueJdo ());
   }

   /* begin PersistenceCapable methods */

   /* begin PC methods specific to the current class */

   public PersistenceCapable jdoNewInstance (StateManager sm, Object oid)
   {
      // Creates an instance attached to the state manager and copies the key fields from the
      // object id into it.
      WebLogicJMSQueueJdo result = new WebLogicJMSQueueJdo();
      result.jdoFlags = 1;
      result.jdoStateManager = sm;
      result.jdoCopyKeyFieldsFromObjectId (oid);
      return result;
   }


   /**
    * Same as the variant above, but no key fields are copied.
    */
   public PersistenceCapable jdoNewInstance (StateManager sm)
   {
      WebLogicJMSQueueJdo result = new WebLogicJMSQueueJdo();
      result.jdoFlags = 1;
      result.jdoStateManager = sm;
      return result;
   }


   /**
    * 0 own fields plus the superclass count, so subclasses start their own indexes right after the
    * inherited ones.
    */
   protected static int jdoGetManagedFieldCount ()
   {
      return 0 + com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSDestinationJdo.jdoGetManagedFieldCount();
   }


   public void jdoReplaceField (int index)
   {
      // An index below the inherited count goes to the superclass. Because this class declares no
      // fields, any other index throws; with 10 inherited fields, index 9 is delegated and index
      // 10 throws.
      int relative = index - jdoInheritedFieldCount;
      if (relative < 0)
      {
          super.jdoReplaceField (index);
          return;
      }
      switch (relative)
      {
         default:
            throw new IllegalArgumentException ();
      }
   }


   /**
    * Each index is handled independently, so an invalid index throws after the earlier ones have
    * been replaced.
    */
   public void jdoReplaceFields (int [] arr)
   {
      for (int i = 0; i < arr.length; i++)
         jdoReplaceField (arr[i]);
   }


   public void jdoProvideField (int index)
   {
      // The same index split as jdoReplaceField; every valid index belongs to the superclass.
      int relative = index - jdoInheritedFieldCount;
      if (relative < 0)
      {
          super.jdoProvideField (index);
          return;
      }
      switch (relative)
      {
         default:
            throw new IllegalArgumentException ();
      }
   }


   public void jdoProvideFields (int [] arr)
   {
      for (int i = 0; i < arr.length; i++)
         jdoProvideField (arr[i]);
   }


   protected void jdoCopyField (WebLogicJMSQueueJdo obj, int index)
   {
      // Copying follows the same rule: inherited indexes are delegated and any other index is
      // rejected.
      int relative = index - jdoInheritedFieldCount;
      if (relative < 0)
      {
          super.jdoCopyField (obj, index);
          return;
      }
      switch (relative)
      {
         default:
            throw new IllegalArgumentException ();
      }
   }


   public void jdoCopyFields(Object obj, int[] index)
   {
     // The cast throws ClassCastException for an object of another class before any check runs.
     WebLogicJMSQueueJdo k = (WebLogicJMSQueueJdo)obj;
     // Both instances must share one state manager, and a detached instance cannot copy fields.
     if (k.jdoStateManager != jdoStateManager)
        throw new IllegalArgumentException ();
     if (jdoStateManager == null)
        throw new IllegalStateException ();
     for (int i = 0; i < index.length; i++)
     {
        jdoCopyField(k, index[i]);
     }
   }




   private void writeObject (ObjectOutputStream stream)
     throws IOException
   {
      // The JDO pre-serialization hook runs before the default field write.
      jdoPreSerialize();
      stream.defaultWriteObject();
   }


   private void readObject (ObjectInputStream stream)
     throws IOException, ClassNotFoundException
   {
      // Deserialization uses the default field read, with no extra steps.
      stream.defaultReadObject();
   }




   /* end PC methods specific to the current class */
} //end for class generation
