/*
 * Persists, finds and compares CitrixGroup topology objects through JDO, adding three managed
 * fields (accountAuthority, accountType, citrixApplications) to those CollectionJdo already
 * handles. The persistJdo entry points compute GUID results with the naming utility, can merge
 * several master records into one durable record, and then find or create the matching JDO. Each
 * attribute change is queued in a shared JdoUpdateMap through updateJdoByObj, and
 * updatePersistentStore writes them all at once. Lookups match either by GUID or by the naming
 * keys accountType and name. The static jdoGet/jdoSet accessors send field reads and writes
 * through the StateManager when one is attached, and compareJdo reports attribute-level
 * differences between two instances.
 */
package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixGroup;
import com.seldelor.platform.model.topology.relation.Authorizes;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Implements the CitrixGroup model interface so a stored row can be handed out as the model
 * object. PersistenceCapable lets the JDO runtime manage the fields listed in the static
 * initializer.
 */
public  class CitrixGroupJdo 
    extends com.seldelor.topomgr.jdo.topology.core.CollectionJdo
    implements com.seldelor.platform.model.topology.app.citrix.CitrixGroup, PersistenceCapable {
  private static Logger log_ = LogFactory.getLogger( CitrixGroupJdo.class );

  //
  // Object Class
  //
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.citrix.CitrixGroup";

  /**
   * Builds a fresh record for the version held by ctx. A null guid gets a newly generated one, and
   * the primary key combines the GUID with that version. Run id and priority come from the request
   * context. Any exception is printed and logged but not rethrown, so the caller can receive an
   * object that is only partly initialised.
   */
  public CitrixGroupJdo( Guid guid, TopologyActionContext ctx )  {
    try {
      //if guid is null, then we generate a new guid
      if(guid == null)
        {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
        }
      else
        {
        //otherwise, we assign the inputed guid to this object.
        setGuid(guid);
        }

      //setup the primary key in this object
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      //The default for createdBy should be system
      if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
        {
        // Only a regular user found in the session context is recorded as the creator. A null
        // session context or a non-regular user falls back to "system".
        setCreatedBy(ctx.getSessionContext().getUserName());
        }
      else
        {
        //this means it's run by system
        setCreatedBy("system");
        }
      //default value for lastModifiedBy is the same as createdBy
      setLastModifiedBy(getCreatedBy());
      // The last-modified stamp is in epoch milliseconds, taken once at construction.
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
      }
    catch(Exception e)
      {
      e.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
      }
    }

  //as per JDO spec, every persistence capable class needs a default constructor
  public CitrixGroupJdo() {
  // The JDO runtime builds instances through this constructor, in jdoNewInstance and in the
  // prototype registered by the static initializer, so it must stay public and take no arguments.
  setAttrPrioCache();
  }

  //---------------------------------------
  // Access Methods for Application attributes
  //---------------------------------------

  public CitrixAccountAuthority getAccountAuthority()
    throws AttributeNotSetException
    {
  // An unset attribute is signalled by AttributeNotSetException, not by null. Callers that want to
  // avoid the exception check hasAccountAuthority first, as getAllAttributes does.
  if(jdoGetaccountAuthority_(this) == null)
   {
   throw new AttributeNotSetException();
   }
  return(jdoGetaccountAuthority_(this));
    }

   public void setAccountAuthority(CitrixAccountAuthority a)
    {
    // The cast accepts only a CitrixAccountAuthorityJdo; any other CitrixAccountAuthority
    // implementation throws ClassCastException. Passing null clears the field, and
    // hasAccountAuthority then returns false.
    jdoSetaccountAuthority_(this, (CitrixAccountAuthorityJdo)a);
    }
  public  boolean hasAccountAuthority()
    {
   return jdoGetaccountAuthority_(this) != null;
    }
  public int getAccountType()
    throws AttributeNotSetException
    {
  if(jdoGetaccountType_(this) == null)
   {
   throw new AttributeNotSetException();
   }
  // The value is held as an Integer so that null can mean unset. Unboxing happens only after the
  // null check, so a set value such as 0 is returned normally.
  return(jdoGetaccountType_(this).intValue());
    }

   public void setAccountType(int a)
    {
    // Each call stores a new Integer wrapper. After any call, hasAccountType is true.
    jdoSetaccountType_(this, new java.lang.Integer(a));
    }
  public  boolean hasAccountType()
    {
   return jdoGetaccountType_(this) != null;
    }
  public CitrixApplication[] getCitrixApplications()
    throws AttributeNotSetException
    {
  if(jdoGetcitrixApplications_(this) == null)
   {
   throw new AttributeNotSetException();
   }
   // Copies the stored list into a new array of the same size, in list order. Changing the
   // returned array does not change the stored list. For example, a list holding two applications
   // gives an array of length 2.
   CitrixApplication[] r = new CitrixApplication[jdoGetcitrixApplications_(this).size()];
  java.util.Iterator iter = jdoGetcitrixApplications_(this).iterator();
  for(int i=0; iter.hasNext(); i++) {
   r[i] = (CitrixApplication)iter.next();
  }
  return(r);
    }

   public void setCitrixApplications(CitrixApplication[] a)
    {
    // Replaces the list with a fresh Vector and then appends every element in order, so duplicates
    // in the argument are kept, unlike with addCitrixApplications. A null argument throws
    // NullPointerException once the list has already been replaced with an empty one.
    jdoSetcitrixApplications_(this, new java.util.Vector());
    for(int i=0; i<a.length; i++) {
      jdoGetcitrixApplications_(this).add(a[i]);
      }
    }
  public  boolean hasCitrixApplications()
    {
   return jdoGetcitrixApplications_(this) != null;
    }
  public  boolean addCitrixApplications(CitrixApplication obj)
    {
    // A missing list is created here so that the first add works on an unset attribute.
    if(jdoGetcitrixApplications_(this) == null) {
      jdoSetcitrixApplications_(this, new java.util.Vector());
      }
    // Membership is decided by the list's contains, which uses equals. Adding an element that is
    // already present leaves the list unchanged and returns false.
    if(jdoGetcitrixApplications_(this).contains(obj) == false) {
      jdoGetcitrixApplications_(this).add(obj);
      return(true);
      }
    else {
      return(false);
      }
    }
  public  boolean removeCitrixApplications(CitrixApplication obj)
    {
    // Even a remove on an unset attribute creates an empty list, so hasCitrixApplications returns
    // true afterwards.
    if(jdoGetcitrixApplications_(this) == null) {
      jdoSetcitrixApplications_(this, new java.util.Vector());
      }
    if(jdoGetcitrixApplications_(this).contains(obj) == true) {
      // Vector.remove(Object) removes only the first equal element. That is enough here because
      // addCitrixApplications never adds duplicates, but setCitrixApplications can.
      jdoGetcitrixApplications_(this).remove(obj);
      return(true);
      }
    else {
      return(false);
      }
    }

  /**
   * Delegates to the inherited class-based query, using this class and the context's version.
   * excludeSubclass is passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return(getAll(CitrixGroupJdo.class, ctx.getVersion(), excludeSubclass, pm));
       }
    
  /**
   * Same query as getAll, but also restricted to the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, 
      boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return(getAllWithRunId(CitrixGroupJdo.class, ctx.getVersion(), 
        ctx.getRequestContext().getRunId(), excludeSubclass, pm));
       }

  /**
   * Runs the inherited gcJdo for this class at the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(CitrixGroupJdo.class, ctx.getVersion(), ctx);
       }
  
  /**
  * Retrieve all the attributes and their values for this object in the database.
  @return a Map of attributes and their values
  */
  @Override
  public Map getAllAttributes()
  {
    // Starts from the superclass map and adds only the attributes that are set, so an unset
    // attribute has no key at all rather than a null value. Each attribute has its own try block,
    // so a read failure is logged and the remaining attributes are still added.
    Map m = super.getAllAttributes();
    try
      {
      if(hasAccountAuthority())
        {
        m.put("accountAuthority", getAccountAuthority());
        }
      }
      catch(AttributeNotSetException e)
        {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
    try
      {
      if(hasAccountType())
        {
        // accountType is stored boxed as an Integer. citrixApplications is stored as the array
        // copy returned by getCitrixApplications, not as the live list.
        m.put("accountType", new Integer(getAccountType()));
        }
      }
      catch(AttributeNotSetException e)
        {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
    try
      {
      if(hasCitrixApplications())
        {
        m.put("citrixApplications", getCitrixApplications());
        }
      }
      catch(AttributeNotSetException e)
        {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
    return m;
  }
  
  /**
   * If available, a display name is generated and returned.<br>
   * Intended for use in external applications that prefer a simple
   * name or title in order to identify an object.
   * <p>
   * The attribute name is used if it is set; otherwise the display name
   * is built by the naming rules from accountType and name.
   * </p>
   * @throws AttributeNotSetException if no display name can be generated
   */
   @Override
   public String generateDisplayName() throws AttributeNotSetException {
    // A set, non-empty name wins outright. Otherwise naming rule 0 is tried, and an empty result
    // raises AttributeNotSetException. Example: name "Admins" gives "Admins". With no name and
    // accountType 3, rule 0 hands off to rule 1, which also finds no name and returns "", so this
    // method throws.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;

    if (hasName()) {
      str = "" + getName();
    }
    else {
      attrNotSet = true;
    }

    if (!attrNotSet && str != null && !str.equals("")) {
      name = name + str;
    }
    else {
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      } 
    }
    // The result goes through purifyString with the limit 192, the same treatment getJdoKeys and
    // sameJdoTest give name before matching.
    return purifyString(name, 192);
    }

    /**
     * Builds "accountType:name"; for example, accountType 3 and name "Admins" give "3:Admins". If
     * either part is unset or empty, the partial result is dropped and the result of rule 1 is
     * returned instead.
     */
    private String generateDisplayNameWithNamingRule0() 
      throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule0() start");

      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      // accountType
      disabled = false;
      if (hasAccountType()) {
        // The int becomes decimal text, so accountType 0 gives "0", which counts as set and
        // non-empty.
        str = "" + getAccountType();
      }
      else {
        attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute accountType is disabled and not set");
      }
      else {
        if (disabled && disabledExist || attrNotSet
            || str == null || str.equals(""))  {
          log_.debug("attribute accountType not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0=" + name);
          return name;
        }
        name = name + str;
      }

      // name
      disabled = false;
      if (hasName()) {
        str = "" + getName();
      }
      else {
        attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute name is disabled and not set");
      }
      else {
        if (disabled && disabledExist || attrNotSet
            || str == null || str.equals(""))  {
          log_.debug("attribute name not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0=" + name);
          return name;
        }
        // A colon separates accountType from name in the combined display name.
        name = name + ":" + str;
      }

    return name;
  }

    /**
     * Last fallback, built from name alone. When name is unset or empty, this only logs and
     * returns the empty string, which makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule1() 
      throws AttributeNotSetException {
     log_.debug("generateDisplayNameWithNamingRule1() start");

      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      // name
      disabled = false;
      if (hasName()) {
        str = "" + getName();
      }
      else {
        attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute name is disabled and not set");
      }
      else if (disabled && disabledExist || attrNotSet
            || str == null || str.equals(""))  {
        log_.debug("attribute name not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else {
        name = name + str;
      }

      // active
      disabled = true;
      if (hasActive()) { 
        disabledExist = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute active is disabled and not set");
      }
      else if (disabled && disabledExist || attrNotSet
            || str == null || str.equals(""))  {
        log_.debug("attribute active not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else {
        name = name + ":" + str;
      }

    return name;
  }

  /**
   * Convenience entry point that starts with a new, empty source-token map and discards it
   * afterwards. Callers that need the token-to-GUID results use the three-argument form or
   * persistJdo3.
   */
  public static CitrixGroupJdo persistJdo(CitrixGroup obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixGroup, TopologyActionContext)");
      CitrixGroupJdo returnValue = null;
      returnValue = persistJdo(obj, new HashMap(), ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixGroup, TopologyActionContext)");
    return returnValue;
    }

    /**
     * Full persist sequence. It computes GUID results for obj, optionally merges duplicate
     * masters, and optionally aliases GUIDs, queuing all changes in one JdoUpdateMap. It then
     * flushes that map with updatePersistentStore, and only after that rewrites aliased GUIDs over
     * a JDBC connection. Any failure in the GUID phase, unchecked errors included, is turned into
     * MissingKeyException.
     */
    public static CitrixGroupJdo persistJdo(CitrixGroup obj, Map stknGuidMap,
 				TopologyActionContext ctx) 
   throws AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixGroup, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();
      try  {
         // Later helpers (getTopGuid, getMasterGuid, getGuidResult) look up obj's GUIDs in this
         // result list, so it must be computed before any lookup or creation.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

         // merge several master CIs into the durable one
         if (props.getReconciliationEnhancementsEnabled()) {
           if (props.getReconciliationMergeEnabled()) {
	     		// A merge is needed only when more than one master GUID resolves for obj. Each
	     		// master is loaded, MergeUtility picks the durable one, that GUID is moved to
	     		// position 0 of obj's GUID list, and every other loaded master is merged into it
	     		// through the shared updateMap. Example: masters A, B and C with B durable leave
	     		// the list starting with B, and A and C are merged into B.
	     		List masterGuids = getGuidMasters(obj, guidMap);
				
			    if (masterGuids != null && masterGuids.size() > 1) {
				  ArrayList masterJdos = new ArrayList();
			      for (int i = 0; i < masterGuids.size(); i++) {
				    Guid aMasterGuid = (Guid)masterGuids.get(i);
					// Inserting at index i keeps the JDOs aligned with masterGuids. A lookup that
					// returns null keeps its slot and is skipped in the merge loop.
					masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
				  }
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The durable JDO is taken out of the list so that it is not merged into
					// itself.
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing the GUID before inserting it at the front keeps it from appearing
					// twice in the list.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
			    }
			}
         } //if (props.getReconciliationEnhancementsEnabled())

         if (props.getTopomgrGuidAliasing()) {
            correlateGuids(guidMap, ctx.getVersion());
         }
      }
      catch(Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }
         // processedObjs starts empty for this top-level call. The same set, updateMap and token
         // map are passed down to the persists of related objects, so the whole object graph is
         // collected into a single update.
         CitrixGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap); 
         // Nothing has been written before this call. Every update queued for obj and its related
         // objects is applied here.
         updatePersistentStore(updateMap, ctx, stknGuidMap);
     
      // GUIDs are updated after the objects have been written to the persistent store.
      log_.debug("Updating GUIDs");
      // Aliased GUID rewriting runs only after the flush, so the rows it touches already exist.
      // The connection is taken from the Kodo persistence manager and closed in finally even when
      // updateGuids fails; a failure to close is only logged.
      if (props.getTopomgrGuidAliasing()) {
         java.sql.Connection conn = (java.sql.Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
         try {
            updateGuids(guidMap, conn);
         }
         finally {
            try { conn.close(); }
            catch(Exception ex) { log_.error("Unexpected error", ex); }
         }
      }
      log_.debug("Updating GUIDs - done");

   log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixGroup, Map, TopologyActionContext)");
      return jdo;
   }

  /**
   * Finds or creates the JDO for obj and queues its updates. With no existing JDO, a new one is
   * made under the top GUID. An existing one of this class or a subclass is updated in place. One
   * of a superclass is morphed into a CitrixGroupJdo that keeps its GUID and primary key. Any
   * other class is only logged. Finally obj is looked up again and the result is returned.
   */
  public static CitrixGroupJdo persistJdo(CitrixGroup obj, 
       List guidMap, TopologyActionContext ctx, Set processedObjs,
       JdoUpdateMap updateMap, Map stknGuidMap     )
      throws AccessException, MissingKeyException, GuidExistsException {
     String attrPriosFromDb = null;
      ctx.getAuditLog();
      ctx.getPersistenceManager();

  // findJdo searches the pending updateMap before the store, so an object already queued earlier
  // in this run is reused instead of being created twice.
  BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      
  if (existingJdo == null) {

       // The top GUID becomes the new object's identity. Without one there is no key to create the
       // object under, so MissingKeyException is thrown.
       Guid masterGuid = getTopGuid(guidMap, obj);
  
         if (masterGuid == null) { 
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
       throw new MissingKeyException(); 
         }

        CitrixGroupJdo jdo = new CitrixGroupJdo(masterGuid,ctx);
      
            //Assign a sourceToken to Map with Guid as value.
     
       try{
	       // A source token maps to a single GUID, and a later object with the same token
	       // overwrites the earlier entry. Objects without a token are pooled in a Set under one
	       // shared key, so the map's values can be either a Guid or a Set and readers must check
	       // which.
	       if(obj.hasSourceToken()){
		stknGuidMap.put(obj.getSourceToken(),masterGuid);
		 }
			else {
                     // objects without a source token are collected under the empty key
                     if (stknGuidMap.containsKey("")) {
                           Set s = (Set)stknGuidMap.get("");
                           s.add(masterGuid);
                           stknGuidMap.remove("");
                           stknGuidMap.put("", s);
		    	}
                     else {
		    		 Set s = new HashSet();
		    		 s.add(masterGuid);
		    		 stknGuidMap.put("", s);
		    	}
		       }
		    }catch(AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

		}
	    	
      // The new JDO is registered before updateJdoByObj runs. Nested persists reached from it call
      // findJdo, which scans updateMap.getJdos, so they find this object by GUID instead of
      // creating another.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                  
     try {
     jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
     } catch (GuidExistsException ex){
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     throw ex;
     }
  }
  else {

    // A no-op entry registers the existing JDO in updateMap, so later findJdo calls in this run
    // find it there without another store query.
    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    /* fetch the info from the dataSources field of existingJdo */
            if(existingJdo != null)
        {
        // Stored attribute priorities are only available for an existing record; they are passed
        // to updateJdoByObj for per-attribute prioritization. New objects pass null.
        if ( existingJdo.hasAttrPrios() ) 
            {
            attrPriosFromDb = existingJdo.getAttrPrios();
	        if (attrPriosFromDb != null) 
	            log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
            }
        }          
      
    try{
	    if(obj.hasSourceToken()){

		stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
	    }
	    else{
		if (stknGuidMap.containsKey("")) {
			Set s = (Set)stknGuidMap.get("");
			s.add(existingJdo.getGuid());
			stknGuidMap.remove("");
			stknGuidMap.put("", s);
		    	}
		else {
		      Set s = new HashSet();
		       s.add(existingJdo.getGuid());
		      stknGuidMap.put("", s);
		    	}
	    }
    }catch(AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
	    
    // A record that was soft-deleted is revived by queuing deleted=false.
    if ( existingJdo.getDeleted() == true )
      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

    // Priority only ever moves to a smaller number. A request with priority 2 against a stored 5
    // queues 2, while 7 against a stored 5 changes nothing.
    if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
      updateMap.add(existingJdo, 
        new JdoPrimitiveUpdate(existingJdo, "priority", 
                               new Integer(ctx.getRequestContext().getPriority())));

    // The existing object is this class or a subclass, so it is updated in place. Its run id is
    // rewritten only when it differs from the current request's.
    if ( CitrixGroupJdo.class.isAssignableFrom(existingJdo.getClass()) )
      {
      try {
	((CitrixGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
      }catch (GuidExistsException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
      }
      if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
        {
        updateMap.add(existingJdo, 
          new JdoPrimitiveUpdate(existingJdo, "runId", 
                                 new Long(ctx.getRequestContext().getRunId())));
        }
      }
    else if ( existingJdo.getClass().isAssignableFrom(CitrixGroupJdo.class) )
      {
      // The stored object is an instance of a superclass, for example a plain CollectionJdo. A new
      // CitrixGroupJdo with the same GUID and primary key is built, the old fields are copied into
      // it, morphJdo queues the replacement, and only then are obj's attributes applied to the new
      // instance.
      log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

      CitrixGroupJdo jdo = null;
            try {
       jdo = new CitrixGroupJdo(existingJdo.getGuid(), ctx);
       jdo.setPk(existingJdo.getPk());
      } catch ( AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); throw new MissingKeyException(); }
      existingJdo.copyJdo(jdo, updateMap);

      morphJdo(existingJdo, jdo, updateMap);
      try {
	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }catch (GuidExistsException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
      }
      }
    else {
            try {
      // An unrelated class holds this GUID. The case is only logged, and no updates for obj's
      // attributes are queued.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "CitrixGroupJdo", existingJdo.getClass().getName()}));
            }
            catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      }
  }

      CitrixGroupJdo objToReturn = null;
      BaseJdo bjdo = null;
      // Try as class
      try { 
         // obj is looked up again through findJdo, which checks updateMap first, so whatever is
         // now registered for the top GUID is returned. A ClassCastException means the JDO found
         // is of another class; that case is reported as GuidExistsException.
         bjdo = findJdo(obj,guidMap,ctx,updateMap);
         objToReturn = (CitrixGroupJdo)bjdo;
      }
      catch(ClassCastException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         // Found jdo is of another class: report it as an existing GUID
             try { 
               bjdo.getGuid();
        throw new GuidExistsException (existingJdo.getGuid(), existingJdo); 
             } catch ( AttributeNotSetException iex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         } catch (GuidExistsException iex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);throw iex; }

            } 
      // A null result is returned rather than thrown. findJdoTest runs here only for its mismatch
      // logging, which shows which key differed.
      if ( objToReturn == null || ! (objToReturn instanceof CitrixGroupJdo) )
      {
        findJdoTest(obj,ctx,updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"CitrixGroupJdo"}));
      }
    
      return(objToReturn) ;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order. The
     * caller's map receives the source-token-to-GUID entries.
     */
    public static CitrixGroupJdo persistJdo3(CitrixGroup obj, 
                   TopologyActionContext ctx, Map stknGuidMap )
      throws AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixGroup, TopologyActionContext, Map");
       CitrixGroupJdo returnValue = null;
       returnValue = persistJdo(obj, stknGuidMap, ctx);
       log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixGroup, TopologyActionContext, Map");
    return returnValue;
     }

  /**
   * Returns null both when obj carries no GUID and when reading the GUID fails, so a null result
   * does not tell the caller which of the two happened.
   */
  public static BaseJdo getJdoByGuid(CitrixGroup obj, TopologyActionContext ctx) 
  {
  
  try 
    {
  if(obj.hasGuid() == false || obj.getGuid() == null) 
    {
    return null;
    }
  else
    {
    return(getJdoByGuid(obj.getGuid(), ctx));
    }
  }
  catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
  return null;
  }
  }
 
   /**
    * Resolves obj by its master GUID, taken from freshly computed GUID results. Returns null when
    * GUID computation fails, when the store lookup fails, or when there is no master GUID but a
    * top GUID exists. Only the absence of both GUIDs throws MissingKeyException.
    */
   public static BaseJdo getJdo(CitrixGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {
     NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
     HashMap dependencyMap = new HashMap(13);
     List guidMap = null;
  
     try {
     guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
     }
     catch(Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
     }

     Guid masterGuid = getMasterGuid(guidMap, obj);      

     if(masterGuid != null) {
       try {
           return(getJdoByGuidInternal(masterGuid, ctx));
    }
    catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
   }
   else {
     Guid topGuid = getTopGuid(guidMap, obj);
     if ( topGuid == null ) {
      throw new MissingKeyException();
           }
         }
    return(null);
  }

   /**
    * Pending objects come first: a JDO already queued in updateMap whose GUID equals obj's top
    * GUID is returned, so objects created earlier in the same run are reused. Otherwise the master
    * GUID is looked up in the store. A null master GUID gives null, which persistJdo treats as a
    * new object.
    */
   public static BaseJdo findJdo(CitrixGroup obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {
	    
      Guid guid = getTopGuid(guidMap, obj);
      
      if ( guid == null ) { log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj})); throw new MissingKeyException();}
      log_.debug("Looking for object " + obj + " with GUID " + guid);
      
      // Now check if the GUID of this object is the GUID garnered for some object in the updateMap
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      for (; iter.hasNext(); ) {
     BaseJdo j = (BaseJdo)iter.next();
          try {
      // A queued JDO whose GUID cannot be read is logged and skipped, and the scan goes on.
      if ( j.getGuid().equals(guid) ) {
            log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
      return j;
        }
      }catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
      }
      
      Guid masterGuid = getMasterGuid(guidMap, obj); 
	     
      //If masterGuid not found
      if(masterGuid == null) {
         return null;  
      }

      //If masterGuid found
      else {
        return(getJdoByGuidInternal(masterGuid, ctx));	
      }
    }

    /**
     * Tries the CitrixGroup-specific key search, then CollectionJdo's search. MissingKeyException
     * is raised only when both searches lack keys. If only the specific search lacks keys, the
     * inherited result is used; if only the inherited search fails that way, null is returned.
     */
    public static BaseJdo findJdo(CitrixGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if ( jdo != null ) {
                return jdo;
            }
        }
        catch(MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return CollectionJdo.findJdo(obj,ctx,updateMap);
        }
        catch(MissingKeyException mkex) {
            if ( missingKey ) {
                throw new MissingKeyException(CitrixGroupJdo.OBJECT_CLASS_NAME);
            }
        }
        return null;
    }

    /**
     * Matches by naming keys rather than by GUID. A queued CitrixGroupJdo whose accountType and
     * name equal obj's keys wins; otherwise the search falls back to the GUID-based getJdo. The
     * key map is cleared in finally whatever the outcome, including when getJdo throws.
     */
    public static BaseJdo findSpecificJdo(CitrixGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      Map objKeys = null;
      try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj,ctx,updateMap); 
      Iterator iter = updatedJdos.iterator();
        for (; iter.hasNext() ; ) {
          BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof CitrixGroupJdo) {
              if (((CitrixGroupJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
            return j;
               }
            }
          }
             BaseJdo jdo = getJdo(obj,ctx,updateMap);
             if ( jdo != null ) {
               return jdo;
             }
        return null;
        }
        finally {
          if ( objKeys != null ) {
            objKeys.clear();
            objKeys = null;
          }
        }
        }

    /**
     * Diagnostic twin of the key search. It uses sameJdoTest, which logs every key mismatch, and
     * has no special handling of missing keys.
     */
    public static BaseJdo findJdoTest(CitrixGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if ( jdo != null ) {
            return jdo;
         }
        return CollectionJdo.findJdoTest(obj,ctx,updateMap);
    }

  public static BaseJdo findSpecificJdoTest(CitrixGroup obj, 
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    for (; iter.hasNext() ; ) {
      BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof CitrixGroup) {
      if (((CitrixGroupJdo)j).sameJdoTest(obj,ctx,updateMap)) {
        return j;
      }
        }
      }
      BaseJdo jdo = getJdo(obj,ctx,updateMap);
      if ( jdo != null ) {
    return jdo;
      }
    return null;
    }

    
    /**
     * Both keys are required: if objKeys lacks accountType or name, the result is false. The JDO's
     * side comes from findLatestValue, given the updateMap and the stored field. Example: keys
     * accountType=3 and name "Admins" match a JDO whose values are 3 and "Admins", while a missing
     * name key gives false even when accountType matches.
     */
    public boolean sameJdo(CitrixGroup obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

	    boolean notSame = false;
        Integer objVal = null;
        String objSVal = null;

      if (notSame==false)
        {
        if ( objKeys.get("accountType")  !=  null  )
          {
          objVal = (Integer)objKeys.get("accountType"); 
          Integer jdoVal = (Integer)findLatestValue(this, "accountType", jdoGetaccountType_(this), updateMap);
    
          if (jdoVal == null || !jdoVal.equals(objVal))
            {
            notSame = true;
            }
          }
         else
           notSame = true;
       }

      if (notSame==false)
        {
        if ( objKeys.get("name")  !=  null  )
          {
          objSVal = (String)objKeys.get("name"); 
          String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
    
          if (stringCompare(objSVal,jdoVal) == false)
            {
            notSame = true;
            }
          }
         else
           notSame = true;
       }
    
          if(notSame == false) {
              return true;

          }
          else {
            return false;
              
          }
    }
    
  
  /**
   * Unlike sameJdo, an attribute that obj does not set is skipped rather than failing the match,
   * so an obj with neither attribute set matches any JDO. Each mismatch or read failure is logged
   * with a new Exception so that the log carries a stack trace.
   */
  public boolean sameJdoTest(CitrixGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    boolean notSame = false;

        try{
            if(notSame == false && obj.hasAccountType())
            {
            int objVal = obj.getAccountType();
            Integer jdoVal = (Integer)findLatestValue(this, "accountType", jdoGetaccountType_(this), updateMap);

      if (jdoVal == null || jdoVal.intValue() != objVal) {
        notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixGroup", jdoVal, new Integer(objVal) }), new Exception());

              }
            }
          }
          catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixGroup", "accountType"}), new Exception());
      notSame = true;
    }

    try{
            if(notSame == false && obj.hasName())
            {
            // name is purified with the same limit of 192 that getJdoKeys uses, so both matching
            // paths compare the same form of the string.
            String objVal = purifyString(obj.getName(), 192);
            String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

      if (stringCompare(objVal,jdoVal) == false) {
        notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixGroup", jdoVal, objVal}), new Exception());

              }
            }
          }
          catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixGroup", "name"}), new Exception());
      notSame = true;
    }

    if(notSame == false) {
              return true;

          }
          else {
            return false;
              
          }
    }
   

	/**
	 * Builds the key map that sameJdo reads: "accountType" as an Integer and "name" purified to
	 * 192, each added only when it is set on obj. An attribute that cannot be read is logged and
	 * left out, which makes sameJdo return false.
	 */
	public static java.util.Map getJdoKeys(CitrixGroup obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
	{
		java.util.Map keys = new java.util.HashMap(13);

		try{

	    		if(obj.hasAccountType()) {
	    			keys.put("accountType" , new Integer(obj.getAccountType()));
    
	    		}
	   		}
	    	catch (AttributeNotSetException ex) 
		{
      			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixGroup", "accountType"}), new Exception());
    		}

		try{

	    		if(obj.hasName()) {
	    			keys.put("name" , purifyString(obj.getName(), 192));
    
	    		}
	   		}
	    	catch (AttributeNotSetException ex) 
		{
      			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixGroup", "name"}), new Exception());
    		}

		return keys;
	}

	/**
	 * Looser pairing test for two CitrixGroupJdo instances. They are similar only when both have
	 * active and name set and both pairs are equal. A null argument, or a null on either side for
	 * either attribute, gives false.
	 */
	public boolean similarJdo(CitrixGroupJdo obj) {

	   if(obj == null) {
	      return false;
	   }
	   boolean notSimilar = false;

	   if (notSimilar == false && jdoGetactive_(this) != null && jdoGetactive_(obj) != null) {
	     if (!jdoGetactive_(this).equals(jdoGetactive_(obj))) {
	        notSimilar = true;
	    }
	   }
	   else
	      notSimilar = true;

	   if (notSimilar == false && jdoGetname_(this) != null && jdoGetname_(obj) != null) {
	     if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
	         notSimilar = true;
	      }
	   }
	   else
	      notSimilar = true;

	   if(notSimilar == false) {
	      return true;
	   }
	   else {
	      return false;
	   }
	}

  
    /**
     * Queues updates for obj's attributes on this JDO: accountType first, then the inherited
     * attributes through super, then accountAuthority and citrixApplications after persisting
     * those related objects with persistOther. Each write is gated by apc_.checkPrioritization
     * when apc_ is present. A write that goes ahead records the lower-cased attribute name with
     * the incoming data source id in attrsThatWereSet.
     */
    public void updateJdoByObj(CitrixGroup obj, 
             List guidMap, TopologyActionContext ctx, Set processedObjs,
         JdoUpdateMap updateMap, Map stknGuidMap,String attrPriosFromDb)
   throws MissingKeyException,GuidExistsException {
      
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
  ArrayList classNames     = updateMap.getClassNames();      
  // The class name is added to the shared list handed to every checkPrioritization call made
  // during this update.
  classNames.add(CitrixGroup.class.getName());
     //obtain handle to enclosing Msssystem object
     Guid mssGuid=ctx.getMssGuid();
     // This sentinel stays in place when apc_ is absent, and it is then the value recorded in
     // attrsThatWereSet.
     int incomingDataSourceId= -99999;

     /*Instantiate the required objects */

     HashMap attrsAndDataSourcesInDb = new HashMap();


     if ( apc_ != null )
         {
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
         // attrPriosFromDb is null for a newly created object, so parseDataSourceInfo receives
         // null in that case.
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
         }
         
       
      // An object already in processedObjs gets no further updates in this run.
      if (processedObjs.contains(obj)) {
        return;
      }

      try {
  
        // ====== BiDiFormat Processing Begin =======================
        String bidiFormat      = null;
        boolean endLookup       = false;
        boolean bidiTransform   = true;
    
        // The stored bidiFormat comes first. If obj's bidiFlag is 2, obj's own format fills a gap,
        // and if it is 1 the format is detected from obj. Any other flag value, or no flag at all,
        // falls back to the request context's format. A format that BiDiEngine rejects leaves
        // obj's format cleared.
        if ( hasBidiFormat() )
            bidiFormat = getBidiFormat();
    
        if ( obj.hasBidiFlag() ) 
            {
            int bidiFlag = obj.getBidiFlag();
    
            if ( bidiFlag == 2 )
                {
                endLookup   = true;
    
                if ( bidiFormat == null && obj.hasBidiFormat() )
                    bidiFormat = obj.getBidiFormat();
                }
            else if ( bidiFlag == 1 )
                {
                endLookup   = true;
    
                if ( bidiFormat == null )
                    bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            else if ( (bidiFlag == 3)
                    || (bidiFlag == 4) )
                 {
                endLookup     = true;
                bidiTransform = false;
                }
            }
    
        if ( ! endLookup )
            {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
    
            if ( ctxBidiFormat == null )
                bidiTransform = false;
            else
                if ( bidiFormat == null )
                bidiFormat = ctxBidiFormat;
            }
    
        // Keep the bidiFormat only if it is a valid format value.
        if ( (bidiFormat != null) && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) 
            obj.setBidiFormat(bidiFormat);
        else 
            obj.setBidiFormat(null);
    
        // ====== BiDiFormat Processing End =========================
  
    try {
        // accountType is handled before super.updateJdoByObj; the related objects are handled
        // after it.
        if(obj.hasAccountType()) {
              boolean shouldWrite = true;
        if ( apc_ != null )
            {
            // checkPrioritization decides, per attribute, whether the incoming data source may
            // write. When it returns false, both the stored value and attrsThatWereSet are left
            // untouched.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "accountType");
            }
        if ( shouldWrite )
            {
              updateMap.add(this, new JdoPrimitiveUpdate(this, "accountType", 
										new Integer(obj.getAccountType())));
        String tmp = "accountType";
        // Keys in attrsThatWereSet are lower case, for example "accounttype" here.
        tmp = tmp.toLowerCase();
        Integer tmpInt = new Integer( incomingDataSourceId );
        attrsThatWereSet.put( tmp, tmpInt );
            }
      }
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    try {
        if(obj.hasAccountAuthority()) {
      BaseJdo bj = null;

              try{
      // The related authority is persisted (or found) before the link update is queued, so the
      // update references its JDO. It is persisted even when prioritization then blocks the link.
      bj =  (CitrixAccountAuthorityJdo)persistOther(obj.getAccountAuthority(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      } catch (GuidExistsException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex; }

              boolean shouldWrite = true;
        if ( apc_ != null )
            {
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "accountAuthority");
            }
        if ( shouldWrite )
            {

      // Records the link to the authority JDO under the Authorizes relation type.
      updateMap.add(this, new JdoObjectUpdate(this, "accountAuthority",  bj, false, Authorizes.class, true));
        String tmp = "accountAuthority";
        tmp = tmp.toLowerCase();
        Integer tmpInt = new Integer( incomingDataSourceId );
        attrsThatWereSet.put( tmp, tmpInt );
            }
      }
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try {
        if(obj.hasCitrixApplications()) {
      
      // Null elements are skipped with a warning, so the queued list holds only persisted
      // applications, in input order. A null array still queues an update with an empty array.
      CitrixApplication[] array = obj.getCitrixApplications();
      List newSet = new java.util.Vector();
      
      if (array != null)
        for(int i=0; i<array.length; i++) {
          if (array[i] == null) {
            log_.warning(TopomgrLocalizedMessages.getFormattedString
                ("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixApplication"}));
          }
          else {
          BaseJdo bj = null;
          try{
              bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
              } catch (GuidExistsException ex){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
            }

              newSet.add((CitrixApplicationJdo)bj);
            }
        }
        boolean shouldWrite = true;
        if ( apc_ != null )
            {
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "citrixApplications");
            }
        if ( shouldWrite )
            {
      // All applications go into one array update under the Uses relation type.
      updateMap.add( this, new JdoArrayUpdate( this, "citrixApplications", 
        (CitrixApplication [])newSet.toArray (new CitrixApplication [] {}), false, Uses.class , false ) );
        String tmp = "citrixApplications";
        tmp = tmp.toLowerCase();
        Integer tmpInt = new Integer( incomingDataSourceId );
        attrsThatWereSet.put( tmp, tmpInt );
            }
    }
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      
      } catch ( Exception ex ) {
      // Outer handler: MissingKeyException and GuidExistsException pass through unchanged. Any
      // other exception, runtime ones included, becomes a MissingKeyException with a generic
      // message.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

      if(ex instanceof MissingKeyException)
         throw (MissingKeyException)ex;
      else if(ex instanceof GuidExistsException)
         throw (GuidExistsException)ex;
      else
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));

      } 
   }   
   
/**
 * Copies this class's fields onto the target after super has copied the inherited ones. A target
 * of another class gets only the inherited fields, plus an error log. Only non-null fields are
 * copied, so the target keeps its own values wherever this object has none.
 */
@Override
public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

       super.copyJdo(copyToJdo, updateMap);

       // if the target is not of this class, the attempt to copy is ignored.
       if ( ! (copyToJdo instanceof CitrixGroupJdo) ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
          return;
       }

       CitrixGroupJdo jdo = (CitrixGroupJdo)copyToJdo;

    try {
      
      // morph back attributes
      if (jdoGetaccountType_(this) != null) {
        jdoSetaccountType_(jdo,jdoGetaccountType_(this)); }
      if (jdoGetaccountAuthority_(this) != null) {
        jdoSetaccountAuthority_(jdo,jdoGetaccountAuthority_(this)); }
      if (jdoGetcitrixApplications_(this) != null) {
        jdoSetcitrixApplications_(jdo,jdoGetcitrixApplications_(this)); }
    }
    catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
    }
        /**
         * These overrides only delegate to the superclass; this class adds no reference handling
         * of its own for accountAuthority or citrixApplications.
         */
        @Override
        public void removeJdoRefs(TopologyActionContext ctx) {
            super.removeJdoRefs(ctx);
        }
        @Override
        public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
            super.removeJdoRefs(ctx, removedGuidSet);
        }
        @Override
        public void deleteJdoRefs(TopologyActionContext ctx) {
            super.deleteJdoRefs(ctx);
    }
        @Override
        public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
            super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * Restoring here consists only of undelete; super.restoreJdo is not called.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) {

            undelete();
        }


    /**
     * Starts a fresh TwoDimensionalMap, so each top-level comparison tracks the pairs it has seen
     * on its own.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Adds this class's differences to the superclass results. A pair already recorded in refMap
     * returns at once, which keeps cyclic references from recursing forever. If o is not a
     * CitrixGroupJdo, only the superclass results are returned. Differences are keyed by attribute
     * name.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // check if it has been compared already
    if (refMap.get(this, o) != null) {
      return(new ObjectCompareResults(this, o));
    }
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        CitrixGroupJdo obj;
        try {
           obj = (CitrixGroupJdo)o;
        }
        catch(Exception ex) {
           // Not of the right type, so our automatic exit.
           return results;
        }

    //if accounatAuthority isn't
    //null in one and null in another
    if(jdoGetaccountAuthority_(this) == null &&
      jdoGetaccountAuthority_(obj) != null)
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixGroupJdo - Diff = accountAuthority");
      results.addNestedResults("accountAuthority",
                    new ObjectCompareResults(null,
                                jdoGetaccountAuthority_(obj)));
    }
        //if accountAuthority isn't
        //null in one and null in another
    else if(jdoGetaccountAuthority_(this) != null &&
        jdoGetaccountAuthority_(obj) == null)
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixGroupJdo - Diff = accountAuthority");
      results.addNestedResults("accountAuthority",
                    new ObjectCompareResults(jdoGetaccountAuthority_(this),null));
    }
        //if accountAuthority is
        //not null for both objects
        else if(jdoGetaccountAuthority_(this) != null ||
            jdoGetaccountAuthority_(obj) != null)
    {
      // Reached only when both sides have an authority, because the two branches above cover the
      // cases where exactly one side is null. The nested comparison is recorded only if it found
      // differences.
      com.seldelor.comparison.ObjectCompareResults r = jdoGetaccountAuthority_(this).compareJdo(jdoGetaccountAuthority_(obj), includeDynamic, includeDeep, refMap);
            if ( !r.isEmpty() ) {
      results.addNestedResults("accountAuthority", r);
      }
        }
        //accountType
        if ( jdoGetaccountType_(this) != null || jdoGetaccountType_(obj) != null ) {

          // Nothing is recorded when both sides are null. Otherwise a null on one side or unequal
          // values are reported; for example, 3 against 5 gives PrimitiveCompareResults(3, 5).
          if ( jdoGetaccountType_(this) == null)
          {
            results.addNestedResults("accountType",
                  new PrimitiveCompareResults(null,
                                  jdoGetaccountType_(obj)));
          }
         else if ( jdoGetaccountType_(obj) == null)
         {
        results.addNestedResults("accountType",
                     new PrimitiveCompareResults(jdoGetaccountType_(this),null));
    }
         else if ( ! jdoGetaccountType_(this).equals(jdoGetaccountType_(obj)))
    {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixGroupJdo - Diff = accountType");
          results.addNestedResults("accountType",
                      new PrimitiveCompareResults(jdoGetaccountType_(this),
                                 jdoGetaccountType_(obj)));
    }
        }
        // Array
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Applications are matched by similarJdo, not by position. Each left element is paired
        // with its first similar right element and compared deeply; unmatched left elements are
        // reported as left-only, then right elements with no similar left element as right-only.
        // Example: left [A, B] and right [B2, C], with B similar to B2, give B's differences if
        // any, A left-only and C right-only.
        Collection left  = jdoGetcitrixApplications_(this);
        Collection right = jdoGetcitrixApplications_(obj);
        // When both lists are null or empty, the list comparison is skipped and no
        // citrixApplications entry is added.
        if ( (left != null && left.size() != 0) || (right != null && right.size() != 0) ) {
           // Compare left and right
           if ( left != null ) {
              Iterator leftIter = left.iterator();
              while ( leftIter.hasNext() ) {
                 CitrixApplicationJdo jdoLeft = (CitrixApplicationJdo)leftIter.next();
                 boolean matchFound = false;
                 if ( right != null ) {
                    Iterator rightIter = right.iterator();
                    while ( rightIter.hasNext() ) {
                       CitrixApplicationJdo jdoRight = (CitrixApplicationJdo)rightIter.next();
                       if ( jdoLeft.similarJdo(jdoRight) ) {
                          matchFound = true;
                          ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                          if ( !r.isEmpty() ) {
                             arrayCmp.addNestedResultsMatch(r);
                  }
                      break;
        }
                    }
                }
                
                if ( ! matchFound ) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixGroupJdo - Diff = " + "citrixApplications" + ", left missing" );
                    arrayCmp.addNestedResultsLeft( new ObjectCompareResults(jdoLeft, null) );
                }
              }
          }    
      
           // Compare right and left
           if ( right != null ) {
              Iterator rightIter = right.iterator();
              while ( rightIter.hasNext() ) {
                 CitrixApplicationJdo jdoRight = (CitrixApplicationJdo)rightIter.next();
                 boolean matchFound = false;
                 if ( left != null ) {
                    Iterator leftIter = left.iterator();
                    while ( leftIter.hasNext() ) {
                       CitrixApplicationJdo jdoLeft = (CitrixApplicationJdo)leftIter.next();
                       if ( jdoRight.similarJdo(jdoLeft) ) {
                          matchFound = true;
                          break;
                       }
                    }
                }
      
                if ( ! matchFound ) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixGroupJdo - Diff = " + "citrixApplications" + ", right missing" );
                    arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, jdoRight) );
          }
            }
      }
        }
        if ( ! arrayCmp.isEmpty() )
            results.addNestedResults("citrixApplications", arrayCmp);

    return(results);
  }

  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
          return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }

  /**
   * Same traversal as compareJdo, but recursing through compareJdoForMerge for the authority and
   * for matched applications, so the merge variant is used at every level.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // check if it has been compared already
           if (refMap.get(this, o) != null) {
              return(new ObjectCompareResults(this, o));
           }
           ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        CitrixGroupJdo obj;
        try {
           obj = (CitrixGroupJdo)o;
        }
        catch(Exception ex) {
           // Not of the right type, so our automatic exit.
           return results;
        }

    //if accounatAuthority isn't
    //null in one and null in another
    if(jdoGetaccountAuthority_(this) == null &&
      jdoGetaccountAuthority_(obj) != null)
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixGroupJdo - Diff = accountAuthority");
      results.addNestedResults("accountAuthority",
                    new ObjectCompareResults(null,
                                jdoGetaccountAuthority_(obj)));
    }
        //if accountAuthority isn't
        //null in one and null in another
    else if(jdoGetaccountAuthority_(this) != null &&
        jdoGetaccountAuthority_(obj) == null)
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixGroupJdo - Diff = accountAuthority");
      results.addNestedResults("accountAuthority",
                    new ObjectCompareResults(jdoGetaccountAuthority_(this),null));
    }
        //if accountAuthority is
        //not null for both objects
        else if(jdoGetaccountAuthority_(this) != null ||
            jdoGetaccountAuthority_(obj) != null)
    {
      com.seldelor.comparison.ObjectCompareResults r = jdoGetaccountAuthority_(this).compareJdoForMerge(jdoGetaccountAuthority_(obj), includeDynamic, includeDeep, refMap);
            if ( !r.isEmpty() ) {
      results.addNestedResults("accountAuthority", r);
      }
        }
        //accountType
        if ( jdoGetaccountType_(this) != null || jdoGetaccountType_(obj) != null ) {

          if ( jdoGetaccountType_(this) == null)
          {
            results.addNestedResults("accountType",
                  new PrimitiveCompareResults(null,
                                  jdoGetaccountType_(obj)));
          }
         else if ( jdoGetaccountType_(obj) == null)
         {
        results.addNestedResults("accountType",
                     new PrimitiveCompareResults(jdoGetaccountType_(this),null));
    }
         else if ( ! jdoGetaccountType_(this).equals(jdoGetaccountType_(obj)))
    {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixGroupJdo - Diff = accountType");
          results.addNestedResults("accountType",
                      new PrimitiveCompareResults(jdoGetaccountType_(this),
                                 jdoGetaccountType_(obj)));
    }
        }
        // Array
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left  = jdoGetcitrixApplications_(this);
        Collection right = jdoGetcitrixApplications_(obj);
        if ( (left != null && left.size() != 0) || (right != null && right.size() != 0) ) {
           // Compare left and right
           if ( left != null ) {
              Iterator leftIter = left.iterator();
              while ( leftIter.hasNext() ) {
                 CitrixApplicationJdo jdoLeft = (CitrixApplicationJdo)leftIter.next();
                 boolean matchFound = false;
                 if ( right != null ) {
                    Iterator rightIter = right.iterator();
                    while ( rightIter.hasNext() ) {
                       CitrixApplicationJdo jdoRight = (CitrixApplicationJdo)rightIter.next();
                       if ( jdoLeft.similarJdo(jdoRight) ) {
                          matchFound = true;
                          ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                          if ( !r.isEmpty() ) {
                             arrayCmp.addNestedResultsMatch(r);
      }
                          break;
        }
      }
                }
                
                if ( ! matchFound ) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixGroupJdo - Diff = " + "citrixApplications" + ", left missing" );
                    arrayCmp.addNestedResultsLeft( new ObjectCompareResults(jdoLeft, null) );
                }
              }
          }    
      
           // Compare right and left
           if ( right != null ) {
              Iterator rightIter = right.iterator();
              while ( rightIter.hasNext() ) {
                 CitrixApplicationJdo jdoRight = (CitrixApplicationJdo)rightIter.next();
                 boolean matchFound = false;
                 if ( left != null ) {
                    Iterator leftIter = left.iterator();
                    while ( leftIter.hasNext() ) {
                       CitrixApplicationJdo jdoLeft = (CitrixApplicationJdo)leftIter.next();
                       if ( jdoRight.similarJdo(jdoLeft) ) {
                          matchFound = true;
                          break;
                       }
                    }
                }
      
                if ( ! matchFound ) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixGroupJdo - Diff = " + "citrixApplications" + ", right missing" );
                    arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, jdoRight) );
            }
          }
            }
        }
        if ( ! arrayCmp.isEmpty() )
            results.addNestedResults("citrixApplications", arrayCmp);

    return(results);
  }
 
   /**
    * Asks the store whether a row of this class with this GUID exists at any version other than 0.
    * The query parameter is bound to this object's guid_ value.
    */
   @Override
   public boolean versionedJdoExists(TopologyActionContext ctx)
    {       
        // query filter and parameter declaration
    String filterStr = "guid_ == guidParam && version_ != 0";
        String declareStr = "java.lang.String guidParam";
        List params = new java.util.Vector();
        params.add(jdoGetguid_(this));

    // runQuery
        return runQuerySingle(filterStr, declareStr, params, CitrixGroupJdo.class, ctx.getPersistenceManager(), true) != null;
    }

//----------------------------------------------------------------------------
// Static members
//----------------------------------------------------------------------------

  private static int jdoInheritedFieldCount;
  
  /**
   * The metadata arrays are aligned by index. Position i in the names, types and flags arrays
   * describes the same field, which has absolute field number jdoInheritedFieldCount + i.
   */
  private static String jdoFieldNames[];
  
  private static Class jdoFieldTypes[];
  
  private static byte jdoFieldFlags[];

  private static Class jdoPersistenceCapableSuperclass;

  private static final long serialVersionUID=6109652034300396354L;

// Cached class references used for the JDO class registration
static Class collectionJdoClass;
/**
 * Filled lazily by the conditionals in the static initializer, so each class is resolved once.
 */
static Class citrixAccountAuthorityJdoClass;
static Class integerClass;
static Class listClass;
static Class citrixGroupJdoClass;

   static {
    // The inherited field count must be known before any absolute field number is computed.
    // Registering with JDOImplHelper hands the runtime the field metadata and a prototype built
    // with the no-argument constructor.
    jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.core.CollectionJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = collectionJdoClass != null ? collectionJdoClass : (collectionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.CollectionJdo"));
    jdoFieldNames = new String[] {
        "accountAuthority_", 
        "accountType_", 
        "citrixApplications_"};
    jdoFieldTypes = new Class[] {
        citrixAccountAuthorityJdoClass != null ? citrixAccountAuthorityJdoClass : (citrixAccountAuthorityJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo")), 
        integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), 
        listClass != null ? listClass : (listClass = classForName("java.util.List"))};
    jdoFieldFlags = new byte[] {
        26, 
        21, 
        10};
    JDOImplHelper.registerClass((citrixGroupJdoClass != null ? citrixGroupJdoClass : (citrixGroupJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixGroupJdo"))), jdoFieldNames, 
        jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CitrixGroupJdo());
}

/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError so that it can be thrown from
 * the static initializer.
 */
static Class classForName(String className){
    try {
        return Class.forName(className);
    }
    catch(ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
}

@Override
public String getClassName(){
    // Returns the model interface name, the same text as OBJECT_CLASS_NAME, not the name of this
    // JDO class.
    return "com.seldelor.platform.model.topology.app.citrix.CitrixGroup";
    }

@Override
public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid){
    // Both jdoNewInstance overloads bind the new instance to the given StateManager. This overload
    // also copies the key fields from the object id.
    CitrixGroupJdo citrixGroupJdo = new CitrixGroupJdo();
    citrixGroupJdo.jdoStateManager = stateManager;
    citrixGroupJdo.jdoFlags = 1;
    citrixGroupJdo.jdoCopyKeyFieldsFromObjectId(oid);
    return citrixGroupJdo;
    }

@Override
public PersistenceCapable jdoNewInstance(StateManager stateManager){
    CitrixGroupJdo citrixGroupJdo = new CitrixGroupJdo();
    citrixGroupJdo.jdoStateManager = stateManager;
    citrixGroupJdo.jdoFlags = 1;
    return citrixGroupJdo;
    }

protected static int jdoGetManagedFieldCount(){
    // This class adds 3 managed fields to the inherited count; a subclass would number its own
    // fields from this total.
    return 3 + com.seldelor.topomgr.jdo.topology.core.CollectionJdo.jdoGetManagedFieldCount();
    }

@Override
public void jdoReplaceField(int index){
    // Field numbers below jdoInheritedFieldCount belong to superclasses and are passed up. Offsets
    // 0 to 2 above it select accountAuthority, accountType and citrixApplications, in
    // jdoFieldNames order. Example: with 20 inherited fields, index 21 replaces accountType.
    int i = index - jdoInheritedFieldCount;
    if(i < 0){
        super.jdoReplaceField(index);
    } else {
    switch(i){
        case 0:
            accountAuthority_ = (CitrixAccountAuthorityJdo)jdoStateManager.replacingObjectField(this, index);
            return;
        case 1:
            accountType_ = (Integer)jdoStateManager.replacingObjectField(this, index);
            return;
        case 2:
            citrixApplications_ = (List)jdoStateManager.replacingObjectField(this, index);
            return;
     default:
    throw new IllegalArgumentException();
    }

    }
    }

@Override
public void jdoReplaceFields(int fieldNums[]){
    for(int i = 0; i < fieldNums.length; i++)
    jdoReplaceField(fieldNums[i]);
    }

@Override
public void jdoProvideField(int index){
    // Mirror of jdoReplaceField: it hands the current value of the numbered field to the
    // StateManager, using the same offset rule.
    int i = index - jdoInheritedFieldCount;
    if(i < 0){
        super.jdoProvideField(index);
    } else {
    switch(i){
        case 0:
            jdoStateManager.providedObjectField(this, index, accountAuthority_);
        return;
        case 1:
            jdoStateManager.providedObjectField(this, index, accountType_);
        return;
        case 2:
            jdoStateManager.providedObjectField(this, index, citrixApplications_);
        return;
     default:
    throw new IllegalArgumentException();
    }

    }
    }

@Override
public void jdoProvideFields(int fieldNums[]){
    for(int i = 0; i < fieldNums.length; i++)
    jdoProvideField(fieldNums[i]);
    }

protected void jdoCopyField(CitrixGroupJdo citrixGroupJdo, int index){
    // Copies the numbered field from another instance of this class, using the same offset rule;
    // superclass fields are passed up.
    int i = index - jdoInheritedFieldCount;
    if(i < 0){
        super.jdoCopyField(citrixGroupJdo, index);
    } else {
    switch(i){
        case 0:
            accountAuthority_ = citrixGroupJdo.accountAuthority_;
        return;
        case 1:
            accountType_ = citrixGroupJdo.accountType_;
        return;
        case 2:
            citrixApplications_ = citrixGroupJdo.citrixApplications_;
        return;
     default:
    throw new IllegalArgumentException();
    }

    }
    }

@Override
public void jdoCopyFields(Object obj, int fieldNums[]){
    CitrixGroupJdo citrixGroupJdo = (CitrixGroupJdo)obj;
    // Copying is allowed only between instances managed by the same StateManager, and that
    // StateManager must not be null.
    if(citrixGroupJdo.jdoStateManager != jdoStateManager)
    throw new IllegalArgumentException();
    if(jdoStateManager == null)
    throw new IllegalStateException();
    for(int i = 0; i < fieldNums.length; i++)
    jdoCopyField(citrixGroupJdo, fieldNums[i]);
}

/**
 * Without a StateManager the raw field is returned. With one, an unloaded field is fetched through
 * getObjectField, which is why this class reads its fields through these accessors rather than
 * directly.
 */
public static final CitrixAccountAuthorityJdo jdoGetaccountAuthority_(CitrixGroupJdo citrixGroupJdo){
    if(citrixGroupJdo.jdoStateManager == null)
        return citrixGroupJdo.accountAuthority_;
    int i = jdoInheritedFieldCount + 0;
    if(citrixGroupJdo.jdoStateManager.isLoaded(citrixGroupJdo, i))
        return citrixGroupJdo.accountAuthority_;
    else
        return (CitrixAccountAuthorityJdo)citrixGroupJdo.jdoStateManager.getObjectField(citrixGroupJdo, i, citrixGroupJdo.accountAuthority_);
}

public static final void jdoSetaccountAuthority_(CitrixGroupJdo citrixGroupJdo, CitrixAccountAuthorityJdo citrixAccountAuthorityJdo){
    if(citrixGroupJdo.jdoStateManager == null){
        citrixGroupJdo.accountAuthority_ = citrixAccountAuthorityJdo;
    } else {
        citrixGroupJdo.jdoStateManager.setObjectField(citrixGroupJdo, jdoInheritedFieldCount + 0, citrixGroupJdo.accountAuthority_, citrixAccountAuthorityJdo);
    }
}

public static final Integer jdoGetaccountType_(CitrixGroupJdo citrixGroupJdo){
    // accountType also returns the raw field when jdoFlags is zero or negative, without consulting
    // the StateManager.
    if(citrixGroupJdo.jdoFlags <= 0)
        return citrixGroupJdo.accountType_;
    if(citrixGroupJdo.jdoStateManager == null)
        return citrixGroupJdo.accountType_;
    int i = jdoInheritedFieldCount + 1;
    if(citrixGroupJdo.jdoStateManager.isLoaded(citrixGroupJdo, i))
        return citrixGroupJdo.accountType_;
    else
        return (Integer)citrixGroupJdo.jdoStateManager.getObjectField(citrixGroupJdo, i, citrixGroupJdo.accountType_);
}

/**
 * Writes go straight to the field when jdoFlags is 0 or no StateManager is attached. Otherwise
 * setObjectField receives both the old and the new value.
 */
public static final void jdoSetaccountType_(CitrixGroupJdo citrixGroupJdo, Integer integer){
    if(citrixGroupJdo.jdoFlags == 0){
        citrixGroupJdo.accountType_ = integer;
    } else if(citrixGroupJdo.jdoStateManager == null){
        citrixGroupJdo.accountType_ = integer;
    } else {
        citrixGroupJdo.jdoStateManager.setObjectField(citrixGroupJdo, jdoInheritedFieldCount + 1, citrixGroupJdo.accountType_, integer);
    }
}

/**
 * Same access rule as for accountAuthority, applied to the application list.
 */
public static final List jdoGetcitrixApplications_(CitrixGroupJdo citrixGroupJdo){
    if(citrixGroupJdo.jdoStateManager == null)
        return citrixGroupJdo.citrixApplications_;
    int i = jdoInheritedFieldCount + 2;
    if(citrixGroupJdo.jdoStateManager.isLoaded(citrixGroupJdo, i))
        return citrixGroupJdo.citrixApplications_;
    else
        return (List)citrixGroupJdo.jdoStateManager.getObjectField(citrixGroupJdo, i, citrixGroupJdo.citrixApplications_);
}

public static final void jdoSetcitrixApplications_(CitrixGroupJdo citrixGroupJdo, List list)
{
    // Without a StateManager the list reference is stored directly; otherwise the change goes
    // through setObjectField.
    if(citrixGroupJdo.jdoStateManager == null){
        citrixGroupJdo.citrixApplications_ = list;
    } else {
        citrixGroupJdo.jdoStateManager.setObjectField(citrixGroupJdo, jdoInheritedFieldCount + 2, citrixGroupJdo.citrixApplications_, list);
    }
}

private void writeObject(ObjectOutputStream out)
throws IOException
{
    // jdoPreSerialize runs before default serialization so that managed fields are present in the
    // instance being written. Reading back uses plain default deserialization.
    jdoPreSerialize();
    out.defaultWriteObject();
}

private void readObject(ObjectInputStream in)
throws IOException, ClassNotFoundException
{
    in.defaultReadObject();
}


//----------------------------------------------------------------------------
// Persistent fields
//----------------------------------------------------------------------------

  public CitrixAccountAuthorityJdo accountAuthority_;
  /**
   * Raw storage for the managed fields. Reading them directly skips the StateManager, so the
   * jdoGet/jdoSet accessors should be used. accountType_ is a nullable Integer so that null marks
   * it as unset, and citrixApplications_ is filled with Vector instances by this class.
   */
  public Integer accountType_;
  public List citrixApplications_;
}
