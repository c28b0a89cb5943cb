/*
 * Holds one business system record for persistence and adds three optional attributes (business
 * priority, role and impact) to what ITSystemJdo stores. The static persistJdo entry points
 * compute candidate GUIDs through the naming utility and, when configured, merge duplicate
 * masters. They then look for an existing record, first among the records pending in a
 * JdoUpdateMap and then in the store. Depending on what they find, they create a record, update it
 * in place, or morph a superclass record into this class, and every change is queued in the shared
 * JdoUpdateMap until updatePersistentStore writes it. Matching and display naming share an ordered
 * set of rules: name alone, then containing system plus name, then managedSystemName. The lower
 * part implements the JDO PersistenceCapable field contract, mapping each field index to one of
 * the three fields and routing reads and writes through the StateManager whenever one is attached.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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

/**************************************************
 * BusinessSystemJdo class
 **************************************************/
public class BusinessSystemJdo extends ITSystemJdo implements BusinessSystem, PersistenceCapable {
  /** logger */
  private static Logger log_ = LogFactory.getLogger(BusinessSystemJdo.class);


  /** this object's CI class name */
  static final String OBJECT_CLASS_NAME = BusinessSystem.class.getName();
  
  /** value for the businessPriority_ field */
  public java.lang.Integer businessPriority_;
  
  /** value for the businessRole_ field */
  public java.lang.String businessRole_;
  
  /** value for the businessImpact_ field */
  public java.lang.String businessImpact_;
  

  /** @return the CI class name of this object */
  @Override
  public String getClassName() {
    // Same value as OBJECT_CLASS_NAME; updateJdoByObj also passes it to the BiDi normalizer as the
    // class name.
    return BusinessSystem.class.getName();
  }

  /**
   * Create a new BusinessSystemJdo object
   *   */
  public BusinessSystemJdo(Guid guid, TopologyActionContext ctx) {
    // Any exception here is logged and not rethrown, so the caller still receives the object with
    // whatever setters ran before the failure.
    try {
      // A null guid gets a freshly generated unique id, so a record can be created before any key
      // for it is known.
      if( guid == null ) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
        setGuid(guid);
      }

      // The primary key is built from the guid and the context version, so it must come after
      // setGuid; the same guid in two versions gives two different keys.
      setPk(constructPk(getGuid(),ctx.getVersion()));

      setVersion(ctx.getVersion());

      // Run id and priority are taken from the request; persistJdo later compares these stored
      // values with later requests to decide whether to queue updates.
      setRunId(ctx.getRequestContext().getRunId());

      setPriority(ctx.getRequestContext().getPriority());

      setDeleted(false);

      // Only a session flagged as a regular user is recorded as creator; a missing session or any
      // other session records "system".
      if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        setCreatedBy("system");
      }

      // The first modifier equals the creator, and the modification time is the wall-clock time at
      // construction.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      // Called at the end of both constructors, so every instance runs it, including the prototype
      // registered with JDOImplHelper and each one made by jdoNewInstance.
      setAttrPrioCache();
    }
    catch( Exception ex ) {
        ex.printStackTrace();
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Sets no guid, key or version; used by jdoNewInstance and the static registration, where the
   * state manager supplies the data.
   */
  public BusinessSystemJdo() {
    setAttrPrioCache();
  }
  /** @see com.seldelor.platform.model.topology.sys.BusinessSystem#getBusinessPriority */
  public int getBusinessPriority() throws AttributeNotSetException {
    // Null means unset, so the getter throws rather than unboxing; the value is read through the
    // JDO accessor, which may load it from the state manager.
    if (jdoGetbusinessPriority_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbusinessPriority_(this).intValue(); 
  }

  /** @see com.seldelor.platform.model.topology.sys.BusinessSystem#setBusinessPriority */
  public void setBusinessPriority(int businessPriority) {
    // Takes a primitive, so this setter can never put the attribute back into the unset (null)
    // state.
    jdoSetbusinessPriority_(this, new Integer(businessPriority)); 
  }

  /** @see com.seldelor.platform.model.topology.sys.BusinessSystem#hasBusinessPriority */
  public boolean hasBusinessPriority() {
    // Tests the same null condition that makes the getter throw, so callers check this first, as
    // getAllAttributes does.
    return jdoGetbusinessPriority_(this) != null; 
  }

  /** @see com.seldelor.platform.model.topology.sys.BusinessSystem#getBusinessRole */
  public String getBusinessRole() throws AttributeNotSetException {
    if (jdoGetbusinessRole_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbusinessRole_(this); 
  }

  /** @see com.seldelor.platform.model.topology.sys.BusinessSystem#setBusinessRole */
  public void setBusinessRole(String businessRole) {
    // Passing null makes the role unset again, because the has and get methods treat null as
    // absent.
    jdoSetbusinessRole_(this, businessRole); 
  }

  /** @see com.seldelor.platform.model.topology.sys.BusinessSystem#hasBusinessRole */
  public boolean hasBusinessRole() {
    return jdoGetbusinessRole_(this) != null; 
  }

  /** @see com.seldelor.platform.model.topology.sys.BusinessSystem#getBusinessImpact */
  public String getBusinessImpact() throws AttributeNotSetException {
    if (jdoGetbusinessImpact_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbusinessImpact_(this); 
  }

  /** @see com.seldelor.platform.model.topology.sys.BusinessSystem#setBusinessImpact */
  public void setBusinessImpact(String businessImpact) {
    jdoSetbusinessImpact_(this, businessImpact); 
  }

  /** @see com.seldelor.platform.model.topology.sys.BusinessSystem#hasBusinessImpact */
  public boolean hasBusinessImpact() {
    return jdoGetbusinessImpact_(this) != null; 
  }


  /**
   * Get all BusinessSystemJdo rows from the database
   * 
   * @param excludeSubclass flag which indicates if subclass object types
   * should be excluded
   *
   * @return a collection containing all rows
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) 
 {
    // Delegates to the inherited generic query with this class and the context version;
    // excludeSubclass is passed through unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(BusinessSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Get all BusinessSystemJdo rows from the database with the run id of the request context
   * 
   * @param excludeSubclass flag which indicates if subclass object types
   * should be excluded
   *
   * @return a collection containing all rows with the given run id
   */
  public static Collection getAllWithRunId(
                                     TopologyActionContext ctx,
                                     boolean excludeSubclass) 
 {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same as getAll but limited to rows carrying the run id of the current request.
    return getAllWithRunId(BusinessSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Garbage-collect BusinessSystemJdo objects of the context's version.
   *
   * @param ctx the TopologyActionContext
   */
  public static void gcJdo (TopologyActionContext ctx) 
 {
    gcJdo(BusinessSystemJdo.class, ctx.getVersion(), ctx);
  }


  /**
   * Get all the attributes of this BusinessSystemJdo in a map
   * @return attributes of this BusinessSystemJdo object
   */
  @Override
  public Map getAllAttributes() {
    // Starts from the parent's attribute map and adds only attributes that are set, keyed without
    // the trailing underscore; priority is stored boxed.
    Map m = super.getAllAttributes();

    try {
      // The has check comes before each get, so a catch block runs only if a field turns null in
      // between; one failure does not stop the later attributes from being added.
      if( hasBusinessPriority() ) {
        m.put("businessPriority", new Integer(getBusinessPriority()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if( hasBusinessRole() ) {
        m.put("businessRole", getBusinessRole());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if( hasBusinessImpact() ) {
        m.put("businessImpact", getBusinessImpact());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }


    return m;
  }

  /**
    * This function implements the functionality to generate display name for this BusinessSystem instance
    * @return a String object
    */
  @Override
  public String generateDisplayName()
	throws AttributeNotSetException {	
	
	log_.debug("generateDisplayName() start");
	
	String name="";
	String str="";
	boolean attrNotSet = false;

	
		log_.debug("temporary hack");
		boolean disabled = false;
		
	disabled = false;
	// The name is used directly when it is set and non-empty; otherwise the chain of naming rules
	// takes over.
	if(hasName())
	{
		str=""+getName();
	}
	else {
		attrNotSet=true;
	}

	
	// An empty name is handled the same way as a missing one.
	if (attrNotSet || str==null || str.equals(""))
	{
		log_.debug("attribute name not set");
		// Example: with name unset and managedSystemName "mss01", rule 0 and rule 1 both hand over
		// to rule 2, and the result is "mss01".
		name=generateDisplayNameWithNamingRule0();
		
		if (name==null || name.equals(""))
		{
			log_.debug("name is null or empty str.  throw AttributeNotSetException");
			// Reached only when every rule in the chain yields an empty string.
			throw new AttributeNotSetException("DisplayName cannot be generated.");
		}
	}
	else {
		name+=str;
	}

	// purifyString is applied once here, to whichever rule produced the name, including rule
	// results.
	return purifyString(name,192);

  }


  /**
   * Rule 0 returns the name on its own; when the name is unset or empty it returns rule 1's result
   * unchanged.
   */
  private String generateDisplayNameWithNamingRule0()
	throws AttributeNotSetException {	
	
	log_.debug("generateDisplayNameWithNamingRule0() start");
	
	String name="";
	String str="";
	boolean attrNotSet = false;

	
		boolean disabled = false;
		boolean disabledExist=false;
		
	disabled = false;
	if(hasName())
	{
		str=""+getName();
	}
	else {
		attrNotSet=true;
	}

	
	if (disabled && !disabledExist) {
		log_.debug("attribute name is disabled and not set");
	} else if ((disabled && disabledExist) || attrNotSet || str==null || str.equals("")) 
	{
		log_.debug("attribute name not set or null value");
		name=generateDisplayNameWithNamingRule1();
		log_.debug("name0="+name);
		return name;
	}
	else {
		name+=str;
	}

	return name;

  }


  /**
   * Rule 1 builds "<containing system display name>:<name>", for example "Host1:pay"; if either
   * part is missing, rule 2's result is returned whole and any prefix built so far is dropped.
   */
  private String generateDisplayNameWithNamingRule1()
	throws AttributeNotSetException {	
	
	log_.debug("generateDisplayNameWithNamingRule1() start");
	
	String name="";
	String str="";
	boolean attrNotSet = false;

	
		boolean disabled = false;
		boolean disabledExist=false;
		
	disabled = false;
	if(hasContainingSystem())
	{
		// Asks the containing system for its own display name; an AttributeNotSetException thrown
		// there leaves this whole chain.
		str=""+((BaseJdo)getContainingSystem()).generateDisplayName();
	}
	else {
		attrNotSet=true;
	}

	
	if (disabled && !disabledExist) {
		log_.debug("attribute containingSystem is disabled and not set");
	} else if ((disabled && disabledExist) || attrNotSet || str==null || str.equals("")) 
	{
		log_.debug("attribute containingSystem not set or null value");
		name=generateDisplayNameWithNamingRule2();
		log_.debug("name1="+name);
		return name;
	}
	else {
		name+=str;
	}

	// Reaching this point means the containing-system part succeeded, so attrNotSet is still false
	// before the name check.
	disabled = false;
	if(hasName())
	{
		str=""+getName();
	}
	else {
		attrNotSet=true;
	}

	
	if (disabled && !disabledExist) {
		log_.debug("attribute name is disabled and not set");
	} else if ((disabled && disabledExist) || attrNotSet || str==null || str.equals("")) 
	{
		log_.debug("attribute name not set or null value");
		name=generateDisplayNameWithNamingRule2();
		log_.debug("name1="+name);
		return name;
	}
	else {
		// The colon is added only when both parts are present.
		name+=":";
		name+=str;
	}

	return name;

  }


  /**
   * Rule 2 returns managedSystemName; when it is unset or empty it returns "" after an info log,
   * and generateDisplayName turns that into AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule2()
	throws AttributeNotSetException {	
	
	log_.debug("generateDisplayNameWithNamingRule2() start");
	
	String name="";
	String str="";
	boolean attrNotSet = false;

	
		boolean disabled = false;
		boolean disabledExist=false;
		
	disabled = false;
	if(hasManagedSystemName())
	{
		str=""+getManagedSystemName();
	}
	else {
		attrNotSet=true;
	}

	
	if (disabled && !disabledExist) {
		log_.debug("attribute managedSystemName is disabled and not set");
	} else if ((disabled && disabledExist) || attrNotSet || str==null || str.equals("")) 
	{
		log_.debug("attribute managedSystemName not set or null value");
		log_.info("unexpected error: cannot generate displayName");
	}
	else {
		name+=str;
	}

	return name;

  }


  /**
   * PersistJdo
   *
   * @param obj CI specified by the customer
   * @return jdo BusinessSystemJdo object equivalent of the passed in CI
   * @throws MissingKeyException
   */
  
  public static BusinessSystemJdo persistJdo(BusinessSystem obj, TopologyActionContext ctx) 
throws AccessException, MissingKeyException, GuidExistsException 
{
	
  	// Convenience form that passes a new, empty source-token map, so the caller never sees the
  	// token-to-GUID entries it collects.
  	BusinessSystemJdo returnValue = null;
	
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.BusinessSystem, TopologyActionContext)");
	
  	returnValue=persistJdo( obj, new HashMap(), ctx);
	
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.BusinessSystem, TopologyActionContext)");
	return returnValue;
  }


  /**
   * Computes candidate GUIDs, merges duplicate masters when both reconciliation flags are on,
   * persists, flushes updateMap, then rewrites GUID aliases. Any failure in guid computation,
   * merging or correlation is logged and reported as a MissingKeyException, so nothing is
   * persisted from a null or partial guidMap.
   */
  public static BusinessSystemJdo persistJdo(BusinessSystem obj, Map stknGuidMap, TopologyActionContext ctx) 
	throws AccessException, MissingKeyException, GuidExistsException 
{
	
  	BusinessSystemJdo returnValue = null;
	
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.BusinessSystem, Map, TopologyActionContext)");
	
  	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
  	// Scratch map handed to computeGuidResults and not read again in this method.
  	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();

	try {
		// Despite its name, guidMap is a List; getGuidMasters, getGuidResult, getTopGuid and
		// getMasterGuid all read their answers from it.
		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
		{
			List masterGuids = getGuidMasters(obj, guidMap);
			// Merging happens only when more than one stored master matches the incoming object.
			if (masterGuids != null && masterGuids.size() > 1) {
				ArrayList masterJdos = new ArrayList();
				
				for (int i=0; i < masterGuids.size(); i++) {
					
					Guid aMasterGuid = (Guid)masterGuids.get(i);
					// masterJdos keeps the same order as masterGuids; entries may be null, which
					// the merge loop skips.
					masterJdos.add(i, getJdoByGuidInternal( aMasterGuid, ctx));
				}
				// If no durable record is chosen, nothing is merged and the guid list keeps its
				// order.
				BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
				if (durableJdo != null) {
				masterJdos.remove(durableJdo);
			
				GuidResult gResult = getGuidResult(guidMap, obj);
				List guids = gResult.getGuidList();
				Guid durableGuid = durableJdo.getGuid();
				// The durable guid is removed and re-inserted at index 0, so it appears once and
				// first; for example [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
				guids.remove(durableGuid);
				guids.add(0, durableGuid);
				
				for (int i=0; i < masterJdos.size(); i ++ ) 
				{
					BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
					if (transientJdo != null) {
						// Each other master is merged into the durable one; the changes are only
						// queued in updateMap and are written by updatePersistentStore below.
						MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
					}
				}					
				}
			}
		}
		// Runs inside the try, so an aliasing failure also becomes MissingKeyException and nothing
		// is persisted.
		if (props.getTopomgrGuidAliasing())
			correlateGuids(guidMap, ctx.getVersion());
	}
	catch( Throwable ex ) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}

	// A fresh processedObjs set starts the recursive update; the same updateMap holds both the
	// merge updates and this object's changes.
	returnValue=persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	// Writes every queued update, merges included; it must run before updateGuids, which works on
	// the stored rows.
	updatePersistentStore(updateMap, ctx, stknGuidMap); 
	log_.debug("Updating GUIDs");	
	if (props.getTopomgrGuidAliasing()){ 	
		// The connection comes from the Kodo persistence manager and is closed in the finally even
		// when updateGuids throws; a failure to close is only logged.
		Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();	
		try {	
			updateGuids(guidMap, conn);	
		}
		finally
		{
			try
			{
				conn.close();
			}
			catch(Exception ex)
			{
				log_.error("Unexpected error", ex);
			}
		}
	}
	log_.debug("Updating GUIDs - done");
	
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.BusinessSystem, Map, TopologyActionContext)");
	
	return returnValue;
  }


  /**
   * PersistJdo
   *
   * @param obj BusinessSystem customer object
   * @return jdo BusinessSystemJdo object equivalent of the passed in CI
   * @throws MissingKeyException
   */
  
public static BusinessSystemJdo persistJdo(BusinessSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
throws AccessException, MissingKeyException, GuidExistsException 
{
	// Stays null for a new record, so prioritization in updateJdoByObj sees no stored data sources
	// for it.
	String attrPriosFromDb = null;
    ctx.getAuditLog();
	ctx.getPersistenceManager();
    
	// Looks among the records already in updateMap by top GUID, then in the store by master GUID.
	BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap);
	
	
	if( existingJdo == null ) {

      // A new record takes the top GUID; with no GUID at all the object cannot be keyed and the
      // call fails.
      Guid masterGuid = getTopGuid( guidMap, obj);
 
      if( masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }

      BusinessSystemJdo jdo = new BusinessSystemJdo( masterGuid, ctx);
      
      try
      {
        // Objects with a source token map token to GUID; the others collect their GUIDs in a Set
        // under the "" key, so two token-less objects A and B persisted with one map give "" ->
        // {gA, gB}.
        if( obj.hasSourceToken() ) 
        {
          stknGuidMap.put( obj.getSourceToken(), masterGuid);
        }
        else if( stknGuidMap.containsKey("") )
        {
          // The set is changed in place; removing and re-putting it stores the same instance
          // again.
          Set s = (Set)stknGuidMap.get("");
          s.add( masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", s); 
        }
        
        else
        {
          Set s = new HashSet();        
          s.add( masterGuid);
          stknGuidMap.put("", s);
        }
        
	  }
      catch( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
	  // Registered as a new record before its attributes are filled, so any later findJdo on this
	  // updateMap, including the one at the end of this method, finds it by GUID.
	  updateMap.add( jdo, new JdoNewUpdate(jdo));
	  log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {

      jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
      }
    }
    else {


    // A no-op entry registers the existing record in updateMap, so later lookups in this
    // transaction return this instance.
    updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo));


    // The stored attribute priorities are passed to updateJdoByObj to decide which incoming values
    // may overwrite stored ones.
    if (existingJdo != null && existingJdo.hasAttrPrios()){
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null)
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        
    }



    try
    {

    if( obj.hasSourceToken() )
    {
        stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid());               		   
    }
    else if( stknGuidMap.containsKey("") )
    {
      Set s = (Set)stknGuidMap.get("");
      s.add( existingJdo.getGuid());
      stknGuidMap.remove("");
      stknGuidMap.put("", s);
    }
    else
    {
      Set s = new HashSet();
      s.add( existingJdo.getGuid());
      stknGuidMap.put("", s);
    }
    
    }
    catch( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }

      // Seeing a logically deleted record again queues an un-delete.
      if( existingJdo.getDeleted() ) {
          updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Priority only moves to a lower number: request 2 against stored 5 queues 2, while request
      // 7 leaves 5.
      if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
      {
        updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
          new Integer( ctx.getRequestContext().getPriority())));
      }

      // The stored record is this class or a subclass, so it is updated in place; afterwards the
      // run id is brought up to the current request.
      if( BusinessSystemJdo.class.isAssignableFrom( existingJdo.getClass())) {
       try {

       ((BusinessSystemJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
      }


        if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
          updateMap.add( existingJdo, 
              new JdoPrimitiveUpdate(existingJdo, "runId", new Long( ctx.getRequestContext().getRunId()))
            );
        }
      }
      else if( existingJdo.getClass().isAssignableFrom( BusinessSystemJdo.class ) ) {
       
        
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        BusinessSystemJdo jdo;
        try {
            jdo = new BusinessSystemJdo( existingJdo.getGuid(), ctx);
            jdo.setPk( existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        // Inherited values are copied first; updateJdoByObj runs afterwards so incoming values win
        // over the copied ones.
        existingJdo.copyJdo(jdo, updateMap);

        morphJdo( existingJdo, jdo, updateMap);
        try {
        jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else {
          try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
              new Object[] {existingJdo.getGuid().toString(),"BusinessSystemJdo", existingJdo.getClass().getName()}));
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }

      }
    }
    BusinessSystemJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
     
      // Resolved again through findJdo, so the result is whatever updateMap now holds for the top
      // GUID rather than a local variable.
      bjdo =findJdo( obj, guidMap, ctx, updateMap);
      objToReturn = (BusinessSystemJdo)bjdo;

    } catch (ClassCastException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        try {
            bjdo.getGuid();
            //throw the existing Guid alias
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            
        } catch (AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        } catch (GuidExistsException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw iex;
        }
    }


    // findJdoTest runs only to log which key comparison failed; null is still returned.
    if( objToReturn == null || !(objToReturn instanceof BusinessSystemJdo)) {
	  findJdoTest( obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
          new Object[] {"BusinessSystemJdo"}));
    }

    return objToReturn;
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
   */
  public static BusinessSystemJdo persistJdo3(BusinessSystem obj, TopologyActionContext ctx, Map stknGuidMap) 
throws AccessException, MissingKeyException, GuidExistsException 
{
	
  	BusinessSystemJdo returnValue = null;
	
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.BusinessSystem, TopologyActionContext, Map");

  	returnValue=persistJdo( obj, stknGuidMap, ctx);
	
	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.BusinessSystem, TopologyActionContext, Map");
	return returnValue;
  }


  /**
   * Uses only the object's own GUID; returns null when it has none or reading it fails.
   */
  public static BaseJdo getJdoByGuid(BusinessSystem obj, TopologyActionContext ctx) {
    try {
      if( obj.hasGuid() && obj.getGuid() != null) {
         return getJdoByGuid( obj.getGuid(), ctx);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }

    return null;
  }

  /**
   * Returns null when guid computation or the store lookup fails, and null when there is a top
   * GUID but no master GUID; MissingKeyException is thrown only when neither GUID exists.
   */
  public static BaseJdo getJdo( BusinessSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
 
 	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
  	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;

	try {
		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	}
	catch( Throwable ex ) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		return null;
	}
    
	Guid masterGuid = getMasterGuid( guidMap, obj);

	if( masterGuid == null) {
      Guid topGuid = getTopGuid( guidMap, obj);
      if( topGuid == null ) {
	    throw new MissingKeyException();
	  }
	  else {
	    return null;
	  }

    }
    try {
      return getJdoByGuidInternal( masterGuid, ctx);
    }
    catch( Throwable ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * Looks among pending records first, matching by GUID equality with the top GUID, and only then
   * loads the master GUID from the store; no master GUID means null.
   */
  public static BaseJdo findJdo( BusinessSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
    Guid guid = getTopGuid( guidMap, obj);
    
    if( guid == null ) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    BaseJdo j;
    for( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      j = (BaseJdo)iter.next();
      try {
        // A record whose GUID cannot be read is logged and skipped, and the search continues.
        if( j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }

      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    Guid masterGuid = getMasterGuid( guidMap, obj);

    if( masterGuid == null) {
      return null;
    }
   
    return getJdoByGuidInternal( masterGuid, ctx);
   
  }


  /**
   * Key-based matching for this class is tried before the parent's; MissingKeyException is raised
   * only when both fail for a missing key, and if just one does the result is null.
   */
  public static BaseJdo findJdo( BusinessSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo;
    boolean missingKey = false;
    try {
      jdo = findSpecificJdo( obj, ctx, updateMap);

      if( jdo != null ) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    try {
      return ITSystemJdo.findJdo( obj, ctx, updateMap);

    } catch (MissingKeyException mkex) {
      if(missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.sys.BusinessSystem");
      }
      else {
        return null;
      }
    }
  }

  
    
/**
 * The incoming object's keys are computed once and compared against every pending record of this
 * class; after that, the GUID-based store lookup is tried.
 */
public static BaseJdo findSpecificJdo( BusinessSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Set updatedJdos=null;
    Map objKeys=null;
    try
    {
      updatedJdos = updateMap.getJdos();
      Iterator iter = null;
      BaseJdo j;
      objKeys = getJdoKeys( obj, ctx, updateMap);
      for( iter = updatedJdos.iterator(); iter.hasNext(); ) 
      {
        j = (BaseJdo)iter.next();
        if( (j instanceof BusinessSystemJdo) && ((BusinessSystemJdo)j).sameJdo( obj, objKeys, ctx, updateMap) ) 
        {
          return j;
        }
      }
      BaseJdo jdo = getJdo( obj, ctx, updateMap);
 
      if( jdo != null ) 
      {
        return jdo;
      }
      return null;
    }
    finally
    {
      // The key map is cleared on every exit path, including exceptions from getJdoKeys, sameJdo
      // or getJdo.
      if( objKeys != null )
      {
        objKeys.clear();
        objKeys = null;
      }
    }
  }


  /**
   * Diagnostic form of findJdo whose matching logs each key mismatch with a stack trace.
   */
  public static BaseJdo findJdoTest( BusinessSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

	BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap);
	if( jdo != null ) {
		return jdo;
	}

 	return ITSystemJdo.findJdoTest( obj, ctx, updateMap);
  }

  
public static BaseJdo findSpecificJdoTest( BusinessSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    Set updatedJdos = updateMap.getJdos();

	//Look through jdos which have already been updated
	
	Iterator iter = null;
	BaseJdo j;
	for( iter = updatedJdos.iterator(); iter.hasNext(); ) {
		j = (BaseJdo)iter.next();
		if( j instanceof BusinessSystem) {
			if( ((BusinessSystemJdo)j).sameJdoTest( obj, ctx, updateMap)) {
				return j;
			}
		}
	}	  

	//Look through the database for matching jdo
	BaseJdo jdo = getJdo( obj, ctx, updateMap);
	if( jdo != null ) {
		return jdo;
	}

	return null;


  }

/**
 * Three alternative rules, and any one that holds means a match: equal name; equal containing
 * system and equal name; equal managedSystemName. For example, different names but both
 * managedSystemName "mss1" match through the third rule.
 */
public boolean sameJdo( BusinessSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) 
{
	boolean notSame = false;

	if( notSame == false)
	{

		// A key missing from objKeys fails that rule; stored values are read through
		// findLatestValue so pending updates in updateMap count.
		if( objKeys.get("name") != null )
		{
			String objVal = (String)objKeys.get("name");
			String jdoVal = (String)findLatestValue( this, "name", jdoGetname_( this), updateMap);
			
			if( !stringCompare( objVal, jdoVal ) ) 
			{
			  notSame = true;
			}
		    
		} 
		else 
		{
			notSame = true;
		}
		

    }
	
	if( !notSame )
    {
		return true;
	}
	notSame = false;

	if( notSame == false)
	{

		if( objKeys.get("containingSystem") != null )
		{
			// This key holds the containing system record resolved by getJdoKeys; the two records
			// are compared with jdoCompare.
			BaseJdo objVal = (BaseJdo)objKeys.get("containingSystem");
			BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "containingSystem", jdoGetcontainingSystem_( this), updateMap);
			
			if( !jdoCompare(objVal, jdoVal) ) 
			{
			  notSame = true;
			}
			
		} 
		else 
		{
			notSame = true;
		}
    }

	if( notSame == false)
	{

		if( objKeys.get("name") != null )
		{
			String objVal = (String)objKeys.get("name");
			String jdoVal = (String)findLatestValue( this, "name", jdoGetname_( this), updateMap);
			
			if( !stringCompare( objVal, jdoVal ) ) 
			{
			  notSame = true;
			}
		    
		} 
		else 
		{
			notSame = true;
		}
    }

	
	if( !notSame )
    {
		return true;
	}
	notSame = false;

	if( notSame == false)
	{

		if( objKeys.get("managedSystemName") != null )
		{
			String objVal = (String)objKeys.get("managedSystemName");
			String jdoVal = (String)findLatestValue( this, "managedSystemName", jdoGetmanagedSystemName_( this), updateMap);
			
			if( !stringCompare( objVal, jdoVal ) ) 
			{
			  notSame = true;
			}
			
		} 
		else 
		{
			notSame = true;
		}
    }

  	if( !notSame )
    {
      	return true;
    }

 	return false;
}

  
/**
 * Uses the same three rules as sameJdo, but an attribute the incoming object lacks does not fail
 * its rule; for example, an object with no name matches at the first rule. Each mismatch is logged
 * with a fresh Exception for its stack trace.
 */
public boolean sameJdoTest( BusinessSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

	boolean notSame = false;

	if( notSame == false)
	{

		try
		{
			if( obj.hasName())
			{
				String objVal = purifyString( obj.getName(),192);
				String jdoVal = (String)findLatestValue( this, "name", jdoGetname_( this), updateMap);
				
				if( !stringCompare( objVal, jdoVal)) 
				{
				  notSame = true;
				  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
					  	new Object[] {"com.seldelor.platform.model.topology.sys.BusinessSystem", jdoVal, objVal}),
					  new Exception() );
				}
			    
			} 


		} 
		catch( AttributeNotSetException ex ) 
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				  	new Object[] {"com.seldelor.platform.model.topology.sys.BusinessSystem", "name"}),
				  new Exception() ); 

			notSame = true;
		}
    }

	
	if( !notSame )
    {
		return true;
	}
	notSame = false;

	if( notSame == false)
	{

		try
		{
			if( obj.hasContainingSystem())
			{

				
			  	// The containing system is resolved here on demand instead of being taken from
			  	// precomputed keys.
			  	BaseJdo objVal = ITSystemJdo.findJdo( obj.getContainingSystem(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "containingSystem", jdoGetcontainingSystem_( this), updateMap);
				
				if( !jdoCompare( objVal, jdoVal)) 
				{
				  notSame = true;
				  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
					  	new Object[] {"com.seldelor.platform.model.topology.sys.BusinessSystem", jdoVal, objVal}),
					  new Exception() );
				}
			    
			} 


		} 
		catch( AttributeNotSetException ex ) 
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				  	new Object[] {"com.seldelor.platform.model.topology.sys.BusinessSystem", "containingSystem"}),
				  new Exception() ); 

			notSame = true;
		}
    }
	try
    {
		if( !notSame && obj.hasName() )
		{
			String objVal = purifyString( obj.getName(),192);
			String jdoVal = (String)findLatestValue( this, "name", jdoGetname_( this), updateMap);
			
			if( !stringCompare( objVal, jdoVal ) ) 
			{
			  notSame = true;
			  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
				  	new Object[] {"com.seldelor.platform.model.topology.sys.BusinessSystem", jdoVal, objVal}),
				  new Exception() );
			}
		    
		} 


    } 
	catch( AttributeNotSetException ex ) 
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
			  	new Object[] {"com.seldelor.platform.model.topology.sys.BusinessSystem", "name"}),
			  new Exception() ); 


		notSame = true;
	}


	if( !notSame )
    {
		return true;
	}
	notSame = false;

	if( notSame == false)
	{

		try
		{
			if( obj.hasManagedSystemName())
			{
				String objVal = purifyString( obj.getManagedSystemName(),192);
				String jdoVal = (String)findLatestValue( this, "managedSystemName", jdoGetmanagedSystemName_( this), updateMap);
				
				if( !stringCompare( objVal, jdoVal)) 
				{
				  notSame = true;
				  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
					  	new Object[] {"com.seldelor.platform.model.topology.sys.BusinessSystem", jdoVal, objVal}),
					  new Exception() );
				}
			    
			} 
			
		} 
		catch( AttributeNotSetException ex ) 
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				  	new Object[] {"com.seldelor.platform.model.topology.sys.BusinessSystem", "managedSystemName"}),
				  new Exception() ); 

				notSame = true;
		}
    }

  	if( !notSame )
    {
      	return true;
    }

 	return false;
}

/**
 * Builds the key map that sameJdo compares; keys are "name", "containingSystem" and
 * "managedSystemName", with string values passed through purifyString.
 */
public static Map getJdoKeys( BusinessSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
{
  Map keys = new HashMap(13);
	
	try
	{
		if( obj.hasName())
		{
			keys.put("name", purifyString(obj.getName(), 192));
		}
	} 
	catch( AttributeNotSetException ex ) 
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
			  	new Object[] {"com.seldelor.platform.model.topology.sys.BusinessSystem", "name"}),
			  new Exception() ); 
		/* fall through */
	}

	
	try
	
	{
		if( obj.hasContainingSystem())		
		{

     		// A failed resolution leaves the key out, and a null lookup result stores null;
     		// sameJdo treats both as absent, so the containing-system rule cannot match.
     		keys.put("containingSystem", ITSystemJdo.findJdo( obj.getContainingSystem(), ctx, updateMap));
		}
	} 
	catch( AttributeNotSetException ex ) 
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
			  	new Object[] {"com.seldelor.platform.model.topology.sys.BusinessSystem", "containingSystem"}),
			  new Exception() ); 
		/* fall through */
	}
     catch( MissingKeyException mkex ) 
     {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
	}

	
	try
	{
		if( obj.hasName())
		{
			keys.put("name", purifyString(obj.getName(), 192));
		}
	} 
	catch( AttributeNotSetException ex ) 
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
			  	new Object[] {"com.seldelor.platform.model.topology.sys.BusinessSystem", "name"}),
			  new Exception() ); 
		/* fall through */
	}
	
	try
	{
		if( obj.hasManagedSystemName())
		{
			keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
		}
	} 
	catch( AttributeNotSetException ex ) 
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
			  	new Object[] {"com.seldelor.platform.model.topology.sys.BusinessSystem", "managedSystemName"}),
			  new Exception() ); 
		/* fall through */
	}

	
    return keys;
    
}


  /**
   * Compares two records directly on their raw stored fields, with no purification and no pending
   * updates; a null argument gives false.
   */
  public boolean similarJdo(BusinessSystemJdo obj) {
    if( obj == null ) {
      return false;  
    }

    boolean notSimilar = false;

    if( notSimilar == false) {

      if( jdoGetname_(this) != null && jdoGetname_(obj) != null) {
        if( !jdoGetname_(this).equals(jdoGetname_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    
    if( !notSimilar ) {
      return true;
    }
    notSimilar = false;

    if( notSimilar == false) {

      if( jdoGetcontainingSystem_(this) != null && jdoGetcontainingSystem_(obj) != null) {
        // Containing systems are compared recursively through their own similarJdo.
        if( !jdoGetcontainingSystem_(this).similarJdo(jdoGetcontainingSystem_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }

    if( notSimilar == false) {

      if( jdoGetname_(this) != null && jdoGetname_(obj) != null) {
        if( !jdoGetname_(this).equals(jdoGetname_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }

    
    if( !notSimilar ) {
      return true;
    }
    notSimilar = false;

    if( notSimilar == false) {

      if( jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
        if( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }

      if( !notSimilar ) {
        return true;
    }

    return false;
  }

  /** 
   * Update this object using a BusinessSystem CI
   *
   * @param obj a BusinessSystem CI
   * @throws MissingKeyException
   */
  
  public void updateJdoByObj( BusinessSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
  throws MissingKeyException, GuidExistsException 
{
    // attrsThatWereSet and classNames belong to the shared updateMap, so every class level and
    // object in the transaction adds to the same collections.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME);

    Guid mssGuid = ctx.getMssGuid();
    // This value stays in place when apc_ is null and is then recorded in attrsThatWereSet for
    // every attribute written.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    if (apc_!=null)
      {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }
   
    // An object already processed in this transaction is skipped, so cyclic references do not
    // update a record twice.
    if( processedObjs.contains(obj)) {
        return;
    }
 try { 
 String bidiFormat = null;
 boolean endLookup = false;
 boolean bidiTransform = true;

// The BiDi format is resolved in order: the record's stored format, then the object's flag (2 uses
// the object's format, 1 tries automatic detection, 3 or 4 turns transformation off), then the
// request's format.
if( hasBidiFormat() ) {
    bidiFormat = getBidiFormat();
}

if( obj.hasBidiFlag() ) {
   int bidiFlag = obj.getBidiFlag();
   if( bidiFlag==2 ) {
       endLookup = true;
       if( bidiFormat==null && obj.hasBidiFormat() )
           bidiFormat = obj.getBidiFormat();
   }
   else if( bidiFlag == 1 ) {
       endLookup = true;
       if( bidiFormat==null )
           bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
   }
   else if( bidiFlag == 3 || bidiFlag == 4 ) {
       endLookup = true;
       bidiTransform = false;
   }

}

// With no flag, or any other flag value, the request context decides, and a request without a
// format turns transformation off.
if( !endLookup ) {
   String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

   if( ctxBidiFormat==null ) {
       bidiTransform = false;
   }
   else {
       if( bidiFormat==null )
           bidiFormat = ctxBidiFormat;

   }
}


// Writes to the incoming object: a format that fails verification is cleared there.
if( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) )
    obj.setBidiFormat(bidiFormat);
else obj.setBidiFormat(null);

   log_.debug("Prioritization: updateJdoByObj calling super update.");
   // The inherited attributes are updated first, with the same shared maps and priorities.
   super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);


  
  try {
    if( obj.hasBusinessPriority() ) {
        boolean shouldWrite = true;
        if (apc_!=null)
            {
                // Prioritization decides whether this data source may overwrite the stored value;
                // without apc_ every set attribute is written.
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"businessPriority");
            }
        if (shouldWrite == true)
        {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "businessPriority", new Integer(obj.getBusinessPriority())));
                    String tmp = "businessPriority";
                    // Recorded in lowercase, e.g. "businesspriority" mapped to the incoming data
                    // source id.
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);         
        }
    }
    
  } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }



  
  try {
    if( obj.hasBusinessRole() ) {
        // Strings are purified first and normalized for BiDi only when transformation is on;
        // priority is numeric and skips both steps.
        String strVal =purifyString( obj.getBusinessRole(),192);
if( bidiTransform ) {
log_.debug("BiDi Transf of businessRole");

   strVal = (String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "businessRole", getClassName(), bidiFormat);

}
        boolean shouldWrite = true;
        if (apc_!=null)
            {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"businessRole");
            }
        if (shouldWrite == true)
        {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "businessRole", strVal));
                    String tmp = "businessRole";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);         
        }
    }
    
  } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }



  
  try {
    if( obj.hasBusinessImpact() ) {
        String strVal =purifyString( obj.getBusinessImpact(),192);
if( bidiTransform ) {
log_.debug("BiDi Transf of businessImpact");

   strVal = (String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "businessImpact", getClassName(), bidiFormat);

}
        boolean shouldWrite = true;
        if (apc_!=null)
            {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"businessImpact");
            }
        if (shouldWrite == true)
        {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "businessImpact", strVal));
                    String tmp = "businessImpact";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);         
        }
    }
    
  } catch( AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }


      } catch (Exception ex) {
        // MissingKeyException and GuidExistsException propagate unchanged; any other exception
        // becomes a MissingKeyException whose cause appears only in the log.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
       if (ex instanceof MissingKeyException)
        {
          throw (MissingKeyException)ex;
        } else if (ex instanceof GuidExistsException)
        {
          throw (GuidExistsException)ex;
        } else {
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
      }
   }

  

  
  /**
   * Copy this jdo's fields into the given jdo object
   *
   * @param copyToJdo BaseJdo object in which to copy field data
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo
   */
  @Override
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // The inherited fields are copied first; a target of another class receives only those.
    super.copyJdo(copyToJdo, updateMap);
    
    if( !(copyToJdo instanceof BusinessSystemJdo) ) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    BusinessSystemJdo jdo = (BusinessSystemJdo)copyToJdo;
    
    try {
      // Only non-null values are copied, so a target keeps its own value wherever this record's
      // attribute is unset.
      if( jdoGetbusinessPriority_(this) != null ) {
         jdoSetbusinessPriority_(jdo, jdoGetbusinessPriority_(this));
      }

      if( jdoGetbusinessRole_(this) != null ) {
         jdoSetbusinessRole_(jdo, jdoGetbusinessRole_(this));
      }

      if( jdoGetbusinessImpact_(this) != null ) {
         jdoSetbusinessImpact_(jdo, jdoGetbusinessImpact_(this));
      }
    } catch( Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }

  }
  
  /**
   * Remove references to this jdo object from other objects
   * in this transaction
   * @param ctx The TopologyActionContext populated by the RequestContext
   */
  @Override
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }

  /**
   * Remove references to this jdo object from other objects
   * in this transaction
   * @param ctx The TopologyActionContext populated by the RequestContext
   */
  @Override
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Delete references to this jdo object from other objects
   * in this transaction
   * @param ctx The TopologyActionContext populated by the RequestContext
   */

  @Override
  public void deleteJdoRefs(TopologyActionContext ctx) 
  {
     super.deleteJdoRefs(ctx);
  }

  /**
   * Delete references to this jdo object from other objects
   * in this transaction
   * @param ctx The TopologyActionContext populated by the RequestContext
   */

  @Override
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
     super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Restore logically-deleted object.
   */
  @Override
  public void restoreJdo(TopologyActionContext ctx)
  {
     // Only clears the deleted state; ctx is not used.
     undelete();
  }

/** @see com.ibm.cdb.topomgr.jdo.BaseJdo */
@Override
public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
{
    // Starts the comparison with an empty reference map.
    return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/** @see com.ibm.cdb.topomgr.jdo.BaseJdo */
@Override
public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // A pair already present in refMap returns a new result with no nested entries and does not
    // compare further.
    if(refMap.get(this,o) != null) return new ObjectCompareResults(this,o);
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    BusinessSystemJdo obj;
    
    // If the other record is not this class, only the inherited comparison is returned.
    try {obj = (BusinessSystemJdo)o;}
    catch(Exception ex) {return results;} 
    
    
    // Both null or equal values add nothing; one null side adds an entry with null there; for
    // example priority 3 against unset gives ("businessPriority", 3, null).
    if( jdoGetbusinessPriority_(this) != null || jdoGetbusinessPriority_(obj) != null)
    {
        if( jdoGetbusinessPriority_(this) == null)
            results.addNestedResults("businessPriority", new PrimitiveCompareResults(null,jdoGetbusinessPriority_(obj)));
        else if(jdoGetbusinessPriority_(obj) == null)
            results.addNestedResults("businessPriority", new PrimitiveCompareResults(jdoGetbusinessPriority_(this),null));
        else if(!jdoGetbusinessPriority_(this).equals(jdoGetbusinessPriority_(obj)))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo - Diff = "+"businessPriority");
            results.addNestedResults("businessPriority", new PrimitiveCompareResults(jdoGetbusinessPriority_(this),jdoGetbusinessPriority_(obj)));
        }
    }
    if( jdoGetbusinessRole_(this) != null || jdoGetbusinessRole_(obj) != null)
    {
        if( jdoGetbusinessRole_(this) == null)
            results.addNestedResults("businessRole", new PrimitiveCompareResults(null,jdoGetbusinessRole_(obj)));
        else if(jdoGetbusinessRole_(obj) == null)
            results.addNestedResults("businessRole", new PrimitiveCompareResults(jdoGetbusinessRole_(this),null));
        else if(!jdoGetbusinessRole_(this).equals(jdoGetbusinessRole_(obj)))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo - Diff = "+"businessRole");
            results.addNestedResults("businessRole", new PrimitiveCompareResults(jdoGetbusinessRole_(this),jdoGetbusinessRole_(obj)));
        }
    }
    if( jdoGetbusinessImpact_(this) != null || jdoGetbusinessImpact_(obj) != null)
    {
        if( jdoGetbusinessImpact_(this) == null)
            results.addNestedResults("businessImpact", new PrimitiveCompareResults(null,jdoGetbusinessImpact_(obj)));
        else if(jdoGetbusinessImpact_(obj) == null)
            results.addNestedResults("businessImpact", new PrimitiveCompareResults(jdoGetbusinessImpact_(this),null));
        else if(!jdoGetbusinessImpact_(this).equals(jdoGetbusinessImpact_(obj)))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo - Diff = "+"businessImpact");
            results.addNestedResults("businessImpact", new PrimitiveCompareResults(jdoGetbusinessImpact_(this),jdoGetbusinessImpact_(obj)));
        }
    }

    return results;
}

/** @see com.ibm.cdb.topomgr.jdo.BaseJdo */
@Override
public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
{
    return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/** @see com.ibm.cdb.topomgr.jdo.BaseJdo */
@Override
public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    if(refMap.get(this,o) != null) return new ObjectCompareResults(this,o);
    // Uses the same per-field logic as compareJdo, but the inherited part comes from the parent's
    // merge comparison.
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    BusinessSystemJdo obj;
    
    try {obj = (BusinessSystemJdo)o;}
    catch(Exception ex) {return results;} 
    
    
    if( jdoGetbusinessPriority_(this) != null || jdoGetbusinessPriority_(obj) != null)
    {
        if( jdoGetbusinessPriority_(this) == null)
            results.addNestedResults("businessPriority", new PrimitiveCompareResults(null,jdoGetbusinessPriority_(obj)));
        else if(jdoGetbusinessPriority_(obj) == null)
            results.addNestedResults("businessPriority", new PrimitiveCompareResults(jdoGetbusinessPriority_(this),null));
        else if(!jdoGetbusinessPriority_(this).equals(jdoGetbusinessPriority_(obj)))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo - Diff = "+"businessPriority");
            results.addNestedResults("businessPriority", new PrimitiveCompareResults(jdoGetbusinessPriority_(this),jdoGetbusinessPriority_(obj)));
        }
    }
    if( jdoGetbusinessRole_(this) != null || jdoGetbusinessRole_(obj) != null)
    {
        if( jdoGetbusinessRole_(this) == null)
            results.addNestedResults("businessRole", new PrimitiveCompareResults(null,jdoGetbusinessRole_(obj)));
        else if(jdoGetbusinessRole_(obj) == null)
            results.addNestedResults("businessRole", new PrimitiveCompareResults(jdoGetbusinessRole_(this),null));
        else if(!jdoGetbusinessRole_(this).equals(jdoGetbusinessRole_(obj)))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo - Diff = "+"businessRole");
            results.addNestedResults("businessRole", new PrimitiveCompareResults(jdoGetbusinessRole_(this),jdoGetbusinessRole_(obj)));
        }
    }
    if( jdoGetbusinessImpact_(this) != null || jdoGetbusinessImpact_(obj) != null)
    {
        if( jdoGetbusinessImpact_(this) == null)
            results.addNestedResults("businessImpact", new PrimitiveCompareResults(null,jdoGetbusinessImpact_(obj)));
        else if(jdoGetbusinessImpact_(obj) == null)
            results.addNestedResults("businessImpact", new PrimitiveCompareResults(jdoGetbusinessImpact_(this),null));
        else if(!jdoGetbusinessImpact_(this).equals(jdoGetbusinessImpact_(obj)))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo - Diff = "+"businessImpact");
            results.addNestedResults("businessImpact", new PrimitiveCompareResults(jdoGetbusinessImpact_(this),jdoGetbusinessImpact_(obj)));
        }
    }

    return results;
}

/**
 * Return true if a previous versioned copy of this jdo exists
 */
@Override
public boolean versionedJdoExists(TopologyActionContext ctx)
{
        // JDOQL filter for another row with the same guid and a non-zero version; any single hit
        // means true.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        return runQuerySingle(filter,paramDecl,paramList,BusinessSystemJdo.class,ctx.getPersistenceManager(),true) != null;
}

  private static final long serialVersionUID = -2534497635835424171L;
  
  /**
   * A field's absolute index is this count plus its local position; if the parent manages N
   * fields, businessImpact_ is N, businessPriority_ N+1 and businessRole_ N+2.
   */
  private static int jdoInheritedFieldCount = ITSystemJdo.jdoGetManagedFieldCount();

  /**
   * Names are in alphabetical order, and that order fixes local indices 0 to 2 used by the
   * switches and accessors; the names, types and flags arrays must stay aligned.
   */
  private static String[] jdoFieldNames = {
    "businessImpact_",
    "businessPriority_",
    "businessRole_",
    };
  private static Class[] jdoFieldTypes = {
    java.lang.String.class,
    java.lang.Integer.class,
    java.lang.String.class,
    };
  private static byte[] jdoFieldFlags = {
    21,
    21,
    21,
    };

  static Class itSystemJdoClass;
  /**
   * The persistent superclass is resolved through classForName and cached in itSystemJdoClass.
   */
  private static Class jdoPersistenceCapableSuperclass = itSystemJdoClass != null ? itSystemJdoClass : (itSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo"));
  
  static {
    // Registers this class's metadata with the JDO runtime when the class loads, using a no-arg
    // instance as prototype.
    JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo.class,
         jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
         new com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo());
  }

  static Class classForName (String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex) {
      // The checked exception is turned into an Error so it can escape from static field
      // initialization.
      throw new NoClassDefFoundError (ex.getMessage());
    }
  }

  @Override
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    // With a state manager attached and jdoFlags positive, the generated getters read unloaded
    // fields through the manager; key fields come from the object id.
    BusinessSystemJdo result = new BusinessSystemJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  @Override
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    BusinessSystemJdo result = new BusinessSystemJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  protected static int jdoGetManagedFieldCount () {
    // Three local fields plus all the fields the parent manages.
    return 3 + com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo.jdoGetManagedFieldCount();
  }

  @Override
  public void jdoReplaceField (int index) {
    // A negative local index belongs to an inherited field and is passed to the parent.
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoReplaceField(index);
      return;
    }
    switch (i) {
      case 0:
        this.businessImpact_ = (java.lang.String)this.jdoStateManager.replacingStringField(this, index);
        return;
      case 1:
        this.businessPriority_ = (java.lang.Integer)this.jdoStateManager.replacingObjectField(this, index);
        return;
      case 2:
        this.businessRole_ = (java.lang.String)this.jdoStateManager.replacingStringField(this, index);
        return;
      default:
        // Indices beyond the three local fields are rejected.
        throw new IllegalArgumentException();
    }
  }

  @Override
  public void jdoReplaceFields (int[] indices) {
    for (int i = 0; i < indices.length; i++) {
      jdoReplaceField(indices[i]);
    }
  }

  @Override
  public void jdoProvideField (int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoProvideField(index);
      return;
    }
    switch (i) {
      case 0:
        this.jdoStateManager.providedStringField(this, index, this.businessImpact_);
        return;
      case 1:
        this.jdoStateManager.providedObjectField(this, index, this.businessPriority_);
        return;
      case 2:
        this.jdoStateManager.providedStringField(this, index, this.businessRole_);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public void jdoProvideFields (int[] indices) {
    for (int i = 0; i < indices.length; i++) {
      jdoProvideField(indices[i]);
    }
  }

  protected void jdoCopyField (BusinessSystemJdo obj, int index) {
    // Copies straight between instances; jdoCopyFields checks the state managers beforehand.
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoCopyField(obj, index);
      return;
    }
    switch (i) {
      case 0:
        this.businessImpact_ = obj.businessImpact_;
        return;
      case 1:
        this.businessPriority_ = obj.businessPriority_;
        return;
      case 2:
        this.businessRole_ = obj.businessRole_;
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public void jdoCopyFields (Object other, int[] indices) {
    BusinessSystemJdo o = (BusinessSystemJdo)other;
    // Both instances must share one non-null state manager before any field is copied.
    if (o.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
    if (this.jdoStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < indices.length; i++) {
      jdoCopyField(o, indices[i]);
    }
  }

  public static final String jdoGetbusinessImpact_(BusinessSystemJdo obj) {
    // Reads the field directly when flags are not positive, no manager is attached or the field is
    // loaded; otherwise asks the manager for the value.
    if (obj.jdoFlags <= 0) return obj.businessImpact_;
    if (obj.jdoStateManager == null) return obj.businessImpact_;
    int i = jdoInheritedFieldCount + 0;
    if (obj.jdoStateManager.isLoaded(obj, i)) return obj.businessImpact_;
    return (java.lang.String)obj.jdoStateManager.getStringField(obj, i, obj.businessImpact_);
  }

  public static final void jdoSetbusinessImpact_(BusinessSystemJdo obj, String val) {
    // Writes go straight to the field only when flags are exactly 0 or no manager is attached;
    // negative flags with a manager read directly but write through the manager.
    if (obj.jdoFlags == 0) {
      obj.businessImpact_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.businessImpact_ = val;
      return;
    }
    // The manager receives the old and new values, so it can detect the change.
    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.businessImpact_, val);
  }

  public static final Integer jdoGetbusinessPriority_(BusinessSystemJdo obj) {
    if (obj.jdoFlags <= 0) return obj.businessPriority_;
    if (obj.jdoStateManager == null) return obj.businessPriority_;
    int i = jdoInheritedFieldCount + 1;
    if (obj.jdoStateManager.isLoaded(obj, i)) return obj.businessPriority_;
    return (java.lang.Integer)obj.jdoStateManager.getObjectField(obj, i, obj.businessPriority_);
  }

  public static final void jdoSetbusinessPriority_(BusinessSystemJdo obj, Integer val) {
    if (obj.jdoFlags == 0) {
      obj.businessPriority_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.businessPriority_ = val;
      return;
    }
    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.businessPriority_, val);
  }

  public static final String jdoGetbusinessRole_(BusinessSystemJdo obj) {
    if (obj.jdoFlags <= 0) return obj.businessRole_;
    if (obj.jdoStateManager == null) return obj.businessRole_;
    int i = jdoInheritedFieldCount + 2;
    if (obj.jdoStateManager.isLoaded(obj, i)) return obj.businessRole_;
    return (java.lang.String)obj.jdoStateManager.getStringField(obj, i, obj.businessRole_);
  }

  public static final void jdoSetbusinessRole_(BusinessSystemJdo obj, String val) {
    if (obj.jdoFlags == 0) {
      obj.businessRole_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.businessRole_ = val;
      return;
    }
    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2, obj.businessRole_, val);
  }

  // Custom serialization handling
  private void writeObject(ObjectOutputStream out) throws IOException {
    // let JDO prepare the persistent fields before default serialization
    this.jdoPreSerialize();
    out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Only default deserialization runs, with nothing matching the jdoPreSerialize call in
    // writeObject.
    in.defaultReadObject();
  }
}
