/*
 * Stores, finds and compares group profiles in a topology store whose one added attribute is a
 * list of user profiles, on top of the profile fields kept by I5ProfileJdo. The persistJdo entry
 * points first compute GUID results for the incoming model object. When more than one master
 * exists, they may merge those masters into one durable record and correlate GUIDs. They then find
 * a matching record, first among the JDOs pending in a JdoUpdateMap and then in the store, or
 * create one, queue every change in that map and flush it with updatePersistentStore. Lookup
 * matches on the operating-system reference and the profile name, and compareJdo pairs list
 * members through similarJdo. The PersistenceCapable methods at the end route reads and writes of
 * i5Users_ through the state manager whenever one is attached.
 */
package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile;
import com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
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
 * Because this class extends I5ProfileJdo, every field-number switch below subtracts
 * jdoInheritedFieldCount. i5Users_ is the only managed field this class adds.
 */
public class I5GroupProfileJdo
extends I5ProfileJdo implements PersistenceCapable, I5GroupProfile {

    /**
   * A logger for this class
   */
  private static Logger log_ = LogFactory.getLogger(I5GroupProfileJdo.class);

  /**
   * getClassName returns this model interface name, not the name of this JDO class.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile";
    /**
     * i5Users_ holds the user profiles and is read and written only through jdoGeti5Users_ and
     * jdoSeti5Users_, so an attached state manager can load it and track changes. The static
     * arrays describe this single field and are filled in the static block at the end of the
     * class.
     */
    public java.util.List i5Users_;private static int jdoInheritedFieldCount;private static java.lang.String[] jdoFieldNames;private static java.lang.Class[] jdoFieldTypes;private static byte[] jdoFieldFlags;private static java.lang.Class jdoPersistenceCapableSuperclass;



  public String getClassName ()
  {
    return OBJECT_CLASS_NAME;
  }

  /**
   * A null guid gets a freshly generated one. The context supplies version, run id and priority.
   * createdBy is the session user name only for a regular-user session, otherwise "system", and
   * lastModifiedBy copies it.
   */
  public I5GroupProfileJdo(Guid guid, TopologyActionContext ctx)
  {
    try {
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }

      // The primary key combines the guid with the context version, so setGuid must run before
      // this line.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      setAttrPrioCache();
    } catch (Exception ex) {
      // Any failure is printed and logged and the constructor still returns, keeping whatever
      // fields were set before the failure.
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    }
  }

  /**
   * This constructor sets no guid, pk or audit fields. jdoNewInstance and the class registration
   * in the static block use it.
   */
  public I5GroupProfileJdo()
  {
    setAttrPrioCache();
  }

  /**
   * An unset list throws AttributeNotSetException, while an empty list returns a zero-length
   * array. This keeps "never set" apart from "set to nothing".
   */
  public com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile[] getI5Users() throws com.seldelor.platform.model.AttributeNotSetException {
    if ( jdoGeti5Users_( this ) == null ) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    // The array is sized from the list once and filled in iteration order, so r[i] is the i-th
    // list element.
    com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile[] r = new com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile[jdoGeti5Users_( this ).size()];
    java.util.Iterator iter = jdoGeti5Users_( this ).iterator();
    for (int i = 0; iter.hasNext(); ++i ) {
      r[i] = (com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile)iter.next();
    }
    return r;
  }

  /**
   * The old list is always replaced by a new Vector, and a must be non-null. Unlike addI5Users,
   * duplicates and null entries in a are kept as given.
   */
  public void setI5Users(com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile[] a) {
    jdoSeti5Users_( this, new java.util.Vector() );
    for (int i = 0; i < a.length; i++ ) {
      jdoGeti5Users_( this ).add( a[i] );
    }
  }

  /**
   * This is true for an empty list as well; only a never-set list gives false.
   */
  public boolean hasI5Users() {
    return jdoGeti5Users_( this ) != null;
  }

  /**
   * The list is created on first use. Duplicates are found with contains, that is by equals, so
   * adding an equal profile twice returns true and then false and stores it once.
   */
  public boolean addI5Users ( com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile obj ) {
    if ( jdoGeti5Users_( this ) == null ) {
      jdoSeti5Users_( this, new java.util.Vector() );
    }

    if ( ! jdoGeti5Users_( this ).contains( obj ) ) {
      jdoGeti5Users_( this ).add( obj );
      return true;
    } else {
      return false;
    }
  }

  /**
   * An unset list is replaced by an empty one even when there is nothing to remove, so hasI5Users
   * is true after any call. Only the first equal occurrence is removed.
   */
  public boolean removeI5Users ( com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile obj ) {
    if ( jdoGeti5Users_( this ) == null ) {
      jdoSeti5Users_( this, new java.util.Vector() );
    }

    if ( jdoGeti5Users_( this ).contains( obj ) ) {
      jdoGeti5Users_( this ).remove( obj );
      return true;
    } else {
      return false;
    }
  }

    /**
     * Delegates to the inherited query with this class and the context version; excludeSubclass is
     * passed through unchanged.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();

      return getAll( I5GroupProfileJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    /**
     * Same as getAll, but also restricted to the run id of the current request.
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();

      return getAllWithRunId( I5GroupProfileJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }

  /**
   * Delegates to the inherited gcJdo for this class at the context version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(I5GroupProfileJdo.class, ctx.getVersion(), ctx);
  }

    /**
     * hasI5Users guards the getter, so an unset list leaves the "i5Users" key out of the
     * superclass map instead of throwing.
     */
    public java.util.Map getAllAttributes() {
      java.util.Map m = super.getAllAttributes();
      try {
        if ( hasI5Users() ) {
          m.put("i5Users", getI5Users());
        }
      } catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      return m;
    }

  public String generateDisplayName()
    throws com.seldelor.platform.model.AttributeNotSetException {

    log_.debug("generateDisplayName() start");

    String name = "";

    // generate with display naming rule
    String str = "";
    boolean attrNotSet = false;

    {
      boolean disabled = false;

      {
        log_.debug("temporary hack");
        disabled = false;
      }


      // process display naming rull
      return purifyString(name, 192);
    }
  }


  /**
   * Builds "<operating system display name>:<profile name>". For example, a display name "SYS1"
   * and a profile name "QPGMR" give "SYS1:QPGMR". If either part is unset or empty, any partial
   * name is discarded and the managed-system-name rule is returned instead.
   */
  private String generateDisplayNameWithNamingRule0()
    throws com.seldelor.platform.model.AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";

    // generate with display naming rule
    String str = "";
    boolean attrNotSet = false;
    {
      boolean disabled = false;
      boolean disabledExist = false;

      {
        disabled = false;

        if ( hasI5operatingSystem() ) {
          // The operating-system reference is cast to BaseJdo to get its own display name, so that
          // reference must be a BaseJdo.
          str = "" + ((BaseJdo) getI5operatingSystem()).generateDisplayName();
        } else {
          attrNotSet = true;
        }
      }

      // process display naming rull
      if ( disabled && ! disabledExist ) {
        log_.debug("attribute i5operatingSystem is disabled and not set");
      } else if ( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) ) {
        // disabled is always false in this method, so only an unset, null or empty value reaches
        // this fallback.
        log_.debug("attribute i5operatingSystem not set or null value");

        // if there is a sub rule
          name = generateDisplayNameWithNamingRule1();

          log_.debug("name0="+name);
          return name;
      } else {
        // The first segment is added without a separator; the colon comes before the second
        // segment only.
        name += str;
      }

    }
    {
      boolean disabled = false;
      boolean disabledExist = false;

      {
        disabled = false;

        if ( hasProfileName() ) {
          str = "" + getProfileName();
        } else {
          attrNotSet = true;
        }
      }

      // process display naming rull
      if ( disabled && ! disabledExist ) {
        log_.debug("attribute profileName is disabled and not set");
      } else if ( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) ) {
        log_.debug("attribute profileName not set or null value");

        // if there is a sub rule
          name = generateDisplayNameWithNamingRule1();

          log_.debug("name0="+name);
          return name;
      } else {
        name += ":";
        name += str;
      }

    }
    return name;
  }


  /**
   * This is the last rule and has no further fallback. An unset or empty managed system name is
   * logged and the empty name is returned.
   */
  private String generateDisplayNameWithNamingRule1()
    throws com.seldelor.platform.model.AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule1() start");

    String name = "";

    // generate with display naming rule
    String str = "";
    boolean attrNotSet = false;
    {
      boolean disabled = false;
      boolean disabledExist = false;

      {
        disabled = false;

        if ( hasManagedSystemName() ) {
          // str starts empty, so appending here gives just the managed system name.
          str += getManagedSystemName();
        } else {
          attrNotSet = true;
        }
      }

      // process display naming rull
      if ( disabled && ! disabledExist ) {
        log_.debug("attribute managedSystemName is disabled and not set");
      } else if ( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) ) {
        log_.debug("attribute managedSystemName not set or null value");

        // no sub rule left
         log_.info("unexpected error: cannot generate displayName");
      } else {
        name += str;
      }

    }
    return name;
  }


   /**
    * Starts with a fresh source-token map, so the token-to-guid entries collected during this call
    * are not visible to the caller.
    */
   public static I5GroupProfileJdo persistJdo(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile, TopologyActionContext)");

    I5GroupProfileJdo returnValue = null;

    returnValue = persistJdo (obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile, TopologyActionContext)");

    return returnValue;
  }
  /**
   * Steps run in a fixed order: compute GUID results, optionally merge duplicate masters,
   * correlate GUIDs, queue all changes recursively, flush them to the store, and finally write the
   * GUID aliases. Merge updates and object updates share one updateMap, so a single flush applies
   * both.
   */
  public static I5GroupProfileJdo persistJdo(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, java.util.Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile, Map, TopologyActionContext)");

	I5GroupProfileJdo jdo;
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

	java.util.List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap ();
	// Any failure in guid computation, merging or correlation is logged and reported as a
	// MissingKeyException, so nothing is persisted from a null or partial guidMap.
	try {
	 /*
	  * guidMap is a list of GuidResult objects
	  */
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Merging runs only when both reconciliation flags are on; otherwise guidMap is used as
      // computed.
      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
	  {
		 // get all the master(s) for this one object passed in and
         // determine the 'durable' master Jdo
		 java.util.List masterGuids = getGuidMasters(obj, guidMap);
		 // A single master or none needs no merge; only two or more masters trigger the
		 // durable-master choice.
		 if((masterGuids != null) && (masterGuids.size() > 1)) // multiple masters detected
		 {
			java.util.ArrayList masterJdos = new java.util.ArrayList();
			for(int i = 0; i < masterGuids.size(); i++)
			{
				Guid aMasterGuid = (Guid)masterGuids.get(i);
				// Index i keeps masterJdos aligned with masterGuids.
				masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
			}
			BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
			if(durableJdo != null) {
			// The durable JDO is taken out of the list, so the loop below merges only the other
			// masters into it.
			masterJdos.remove(durableJdo);
			// bring the durable guid to the top of the guid list
         	GuidResult gResult = getGuidResult(guidMap, obj);
         	java.util.List guids = gResult.getGuidList();
         	Guid durableGuid = durableJdo.getGuid();
        	// Removing first and then inserting at index 0 leaves exactly one copy of the durable
        	// guid. For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
        	guids.remove(durableGuid);
         	guids.add(0, durableGuid);
			// merge each transientJdo into the durableJdo
			for(int i = 0; i < masterJdos.size(); i++)
			{
			   BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
			   // Null entries in masterJdos are skipped rather than merged.
			   if(transientJdo != null)
			   		MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
			}
			}
		}
	  }

      //correlate guids first
      if(props.getTopomgrGuidAliasing())
         correlateGuids(guidMap, ctx.getVersion());
    }
    catch(Throwable ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // A fresh processedObjs set starts the recursive traversal of the object graph. Every change,
    // including the merges queued above, is gathered in updateMap before anything is written.
    jdo = persistJdo (obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // The flush happens only after the whole graph is queued. Lookups during traversal therefore
    // find objects created in this request through updateMap rather than through the store.
    updatePersistentStore (updateMap, ctx, stknGuidMap);

    // setup guid-to-guid mapping (due to data correlation)
   log_.debug("Updating GUIDs");
   if(props.getTopomgrGuidAliasing())
   {
      // The connection comes from the context's persistence manager and is closed in finally. A
      // failure to close is logged and does not replace the method's outcome.
      Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try
      {
         // Runs after the store update and only under the same aliasing flag that enabled
         // correlateGuids.
         updateGuids(guidMap, conn);
      }
      finally
      {
         try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
      }
   }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile, Map, TopologyActionContext)");

    return jdo;
  }

  /**
   * findJdo searches updateMap and then the store. With no match, a new JDO is created under the
   * top guid. A match of this class or a subclass is updated in place, and a match of a superclass
   * is morphed into this class. Any other class is only logged. The returned object is looked up
   * again at the end, so it reflects what updateMap now holds.
   */
  public static I5GroupProfileJdo persistJdo(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {

    String attrPriosFromDb = null;
	I5GroupProfileJdo jdo;

    ctx.getAuditLog();
    ctx.getPersistenceManager ();

    // The search order is the pending JDOs by top guid, then the store by master guid.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
      // A new record takes the top guid from guidMap; without one, nothing can be keyed and
      // MissingKeyException is thrown.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
	throw new MissingKeyException();
      }

      // The constructor builds the pk from this guid and the context version.
      jdo = new I5GroupProfileJdo(masterGuid, ctx);

      try {
		// An object with a source token maps token to guid. Objects without one have their guids
		// gathered in one shared HashSet under the empty-string key, so stknGuidMap holds both
		// Guid and Set values.
		if (obj.hasSourceToken()) {
      		stknGuidMap.put (obj.getSourceToken(), masterGuid);
      	}
      	else {
			if (stknGuidMap.containsKey(""))
		    {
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
      }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

      }
      // The new JDO is queued before updateJdoByObj. As a result, the lookup by guid at the end of
      // this method finds it in updateMap even though it is not yet in the store.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
      try	{
        jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

          throw ex;
      }
    } else {

	// The no-op entry registers the existing JDO in updateMap, so later lookups by guid in this
	// request find it there.
	updateMap.add (existingJdo, new JdoNoOpUpdate(existingJdo));

	if (existingJdo != null && existingJdo.hasAttrPrios()) {
	   // The stored attribute priorities are passed to updateJdoByObj, which parses them to decide
	   // whether each attribute may be overwritten.
	   attrPriosFromDb = existingJdo.getAttrPrios();
	   if (attrPriosFromDb != null) {
	      log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
	   }
	}

	try {
		if (obj.hasSourceToken()) {
      		stknGuidMap.put (obj.getSourceToken(), existingJdo.getGuid());
      	}
      	else {
			if (stknGuidMap.containsKey(""))
		    {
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
    }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }

	// A match that is marked deleted is queued to be undeleted, because it has been seen again.
	if (existingJdo.getDeleted ()) {
        updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "deleted", new Boolean (false)));
      }

      // Priority moves only to a numerically smaller value. For example, stored 5 with request 3
      // queues 3, while request 7 leaves 5 unchanged.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
          updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority", new Integer(ctx.getRequestContext().getPriority()) ));
      }


      // The match is this class or a subclass, so it is updated in place. The run id is refreshed
      // afterwards, and only if it differs.
      if (I5GroupProfileJdo.class.isAssignableFrom (existingJdo.getClass())) {
		try	{
        	((I5GroupProfileJdo)existingJdo).updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      	}
      	catch (GuidExistsException ex) {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        	throw ex;
      	}

	  	if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
        	updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "runId", new Long (ctx.getRequestContext().getRunId())));
      	}
	  }
	  else if (existingJdo.getClass().isAssignableFrom (I5GroupProfileJdo.class)) {
	    // The match is a superclass instance. A new JDO of this class takes over its guid and pk,
	    // its fields are copied over, and morphJdo queues the replacement before the incoming
	    // attributes are applied.
	    log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
		try {
          	jdo = new I5GroupProfileJdo (existingJdo.getGuid(), ctx);
	  		// The pk is copied over the one the constructor derived from the version, so the
	  		// record keeps its stored identity.
	  		jdo.setPk (existingJdo.getPk());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            throw new MissingKeyException ();
        }
		existingJdo.copyJdo (jdo, updateMap);
	    morphJdo (existingJdo, jdo, updateMap);
		try	{
            jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      	}
      	catch (GuidExistsException ex) {
          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        	throw ex;
      	}
      }
      else {
		  try {
			  // The match belongs to an unrelated class. It is only logged, nothing is updated,
			  // and the lookup below decides the result.
			  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "I5GroupProfileJdo", existingJdo.getClass().getName()}));
		  }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			  log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		  }
      }
    }

    I5GroupProfileJdo objToReturn = null;
    BaseJdo bjdo = null;
      try {
        // Looked up again after all updates are queued. If the guid now belongs to another JDO
        // type, the cast throws ClassCastException, which is handled below.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (I5GroupProfileJdo) bjdo;
       
    } catch (ClassCastException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          
        try {
            bjdo.getGuid();
            // The type clash is reported to the caller as GuidExistsException, carrying the JDO
            // found in the first lookup.
            throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
         } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
              
         } catch (GuidExistsException iex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
              
              throw iex;
         }
    }

    // A null result is only logged, after a diagnostic lookup through findJdoTest, and null is
    // returned to the caller.
    if ( ( objToReturn == null ) || ( ! (objToReturn instanceof I5GroupProfileJdo) ) ) {
		//debug 
		findJdoTest(obj, ctx, updateMap);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"I5GroupProfileJdo"}));
    }

    return objToReturn;
  }

  /**
   * Same as persistJdo(obj, map, ctx), with the caller's source-token map and the arguments in a
   * different order.
   */
  public static I5GroupProfileJdo persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, TopologyActionContext ctx, java.util.Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile, TopologyActionContext, Map");

    I5GroupProfileJdo returnValue = null;

    returnValue = (persistJdo (obj, stknGuidMap, ctx));
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile, TopologyActionContext, Map");

    return returnValue;
  }

  /**
   * Returns null when the object has no guid, when its guid is null, or when reading it throws;
   * otherwise it looks the guid up in the store.
   */
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, TopologyActionContext ctx) {
    try {
      if (!obj.hasGuid()) {
		return null;
      }
      if (obj.getGuid() == null) {
		return null;
      }

      return getJdoByGuid(obj.getGuid(), ctx);
    }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

    }
    return null;
  }

  /**
   * Computes GUID results and, when a master guid exists, loads the record for it. With no master,
   * MissingKeyException is thrown only if there is no top guid either; a top guid without a master
   * gives null. Failures while computing or loading are logged and give null.
   */
  public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

	java.util.List guidMap = null;
	try {
     /*
      * guidMap is a list of GuidResult objects
      */
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch(Throwable ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
	  return null;
}

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
	{
        if (getTopGuid(guidMap, obj) == null)
        {
			throw new MissingKeyException();
        }
        return null;
	}
    try {
		return getJdoByGuidInternal(masterGuid, ctx);
  }
  catch(Throwable ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
	  return null;
    }
}

  /**
   * Tries the key-based lookup for this class first, then the I5ProfileJdo lookup.
   * MissingKeyException propagates only when both throw. If only the superclass throws, the result
   * is null; if the superclass returns normally, its result is returned, null included.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    boolean missingKey = false;

    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
		return jdo;
     }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    try {
      return I5ProfileJdo.findJdo (obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
	throw new MissingKeyException ("com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile");
      }
      return null;
    }

  }


  // looks the object up by its top GUID
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

  // Without a top guid the object cannot be looked up at all.
  Guid guid = getTopGuid(guidMap, obj);
   if ( guid == null ) {
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
     throw new MissingKeyException();
   }

   log_.debug("Looking for object "+obj+" with GUID "+guid);
   // A pending JDO whose guid is unset is logged and skipped, and the scan goes on.
   java.util.Set updatedJdos = updateMap.getJdos();
   java.util.Iterator iter = updatedJdos.iterator();
   while (iter.hasNext()) {
     BaseJdo bj = (BaseJdo)iter.next();
     try {
	if (bj.getGuid().equals(guid) )
	{
		log_.debug("Found jdo "+bj+" for object "+obj+" with GUID "+guid);
		return bj;
	}
     } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

     }
   }
  // The store fallback uses the master guid, not the top guid, and a missing master gives null
  // rather than an exception.
  Guid masterGuid = getMasterGuid(guidMap, obj);
  if (masterGuid == null)
    {

    return null;
    }
  return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * The keys are built once from the incoming object and compared against each pending JDO of this
   * class through sameJdo. If none matches, getJdo tries the store by master guid.
   */
  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Map objKeys = null;
    BaseJdo jdo;

    try {
      java.util.Set updatedJdos = updateMap.getJdos ();
      objKeys = getJdoKeys (obj, ctx, updateMap);
      for ( java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j =(BaseJdo)iter.next();
        if (j instanceof I5GroupProfileJdo ) {
          if (((I5GroupProfileJdo)j).sameJdo (obj, objKeys, ctx, updateMap))
          {

            return j;
          }
        }
      }


      jdo = getJdo(obj, ctx, updateMap);
     if (jdo != null) {
	  return jdo;
     }

     return null;

    }
    finally {
      // Runs on every exit, including exceptions, and empties the key map built for this lookup.
      if (objKeys != null) {
        objKeys.clear ();
        objKeys = null;
      }
    }
  }

 // using sameJdoTest
public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
    // This is a diagnostic variant of findJdo: it matches with sameJdoTest, which logs each
    // mismatch, and it lets exceptions propagate instead of combining them.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
     if (jdo != null) {
	return jdo;
     }

    return I5ProfileJdo.findJdoTest (obj, ctx, updateMap);
}

// using sameJdoTest
public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
      // Pending JDOs are matched with sameJdoTest and the key map is built on the fly; the store
      // fallback is the same getJdo call.
      java.util.Set updatedJdos = updateMap.getJdos ();
      for ( java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j =(BaseJdo)iter.next();
        if (j instanceof I5GroupProfile ) {
          if (((I5GroupProfileJdo)j).sameJdoTest (obj, ctx, updateMap))
          {

            return j;
          }
        }
      }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
     if (jdo != null) {
	return jdo;
     }

     return null;
}

  /**
   * Both keys are required. A missing operating-system or profileName entry in objKeys counts as a
   * mismatch, so an incoming object lacking either key never matches a pending JDO. The checks
   * stop at the first difference.
   */
  public boolean sameJdo(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    boolean notSame = false;

    // compare i5operatingSystem based on name
    if ( ! notSame )
    {
      if (objKeys.get ("i5operatingSystem") != null)
      {
              BaseJdo objVal;
                BaseJdo jdoVal;

              objVal = (BaseJdo)objKeys.get ("i5operatingSystem");
            // jdoCompare receives the resolved operating-system JDO from objKeys and this record's
            // value as returned by findLatestValue, given the current field and updateMap.
            jdoVal = (BaseJdo)findLatestValue (this, "i5operatingSystem", jdoGeti5operatingSystem_( this ), updateMap);
            if ( ! jdoCompare( objVal, jdoVal ) ) {
               notSame = true;
            }
      }
      else {
         notSame = true;
      }
    }
    // compare profileName based on value
    if ( ! notSame )
    {
      if (objKeys.get ("profileName") != null)
      {
              String objVal;
                String jdoVal;

              objVal = (String)objKeys.get ("profileName");
            // The key was purified in getJdoKeys, so stringCompare compares it against this
            // record's value in that form.
            jdoVal = (String)findLatestValue (this, "profileName", jdoGetprofileName_( this ), updateMap);
            if ( ! stringCompare( objVal, jdoVal ) ) {
               notSame = true;
            }
      }
      else {
         notSame = true;
      }
    }
    // same when no key differs
    if ( ! notSame )
    {
      return true;
    }

    return false;
  }

  // using sameJdoTest
  public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Unlike sameJdo, an attribute absent from the incoming object is skipped rather than counted
    // as a mismatch. The operating system is resolved on each call, and every mismatch is logged
    // with a stack trace.
    boolean notSame = false;

    // compare i5operatingSystem based on name
    if ( ! notSame )
    {
      try {

        if (obj.hasI5operatingSystem() )
        {
                BaseJdo objVal;
                  BaseJdo jdoVal;

                objVal = I5OperatingSystemJdo.findJdo(obj.getI5operatingSystem(), ctx, updateMap);
              jdoVal = (BaseJdo)findLatestValue (this, "i5operatingSystem", jdoGeti5operatingSystem_( this ), updateMap);
              if ( ! jdoCompare( objVal, jdoVal ) ) {
                 notSame = true;
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile", jdoVal, objVal}), new Exception ());
              }
        }
      }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile", "i5operatingSystem"}), new Exception ());

          notSame = true;

      }
    }
    // compare profileName based on value
    try {
    if ( !notSame && obj.hasProfileName() )
    {

      String objVal;
          String jdoVal;

        // Purified with the same 192 argument as in getJdoKeys, so both matching paths compare the
        // same form of the name.
        objVal = purifyString(obj.getProfileName(), 192);
      jdoVal = (String)findLatestValue (this, "profileName", jdoGetprofileName_( this ), updateMap);
      if ( ! stringCompare( objVal, jdoVal ) ) {
         notSame = true;
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile", jdoVal, objVal}), new Exception ());
      }
    }
    }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile", "profileName"}), new Exception ());

        notSame = true;

    }
    // same when no key differs
    if ( ! notSame )
    {
      return true;
    }

    return false;
  }




  /**
   * Builds up to two keys, "i5operatingSystem" and "profileName". A failed lookup or an unset
   * attribute leaves its key out, and sameJdo then treats that key as a mismatch.
   */
  public static Map getJdoKeys (com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);

      try {

	  if (obj.hasI5operatingSystem() )
	  {
	    // The value stored is the operating-system JDO found by its own findJdo. A null result
	    // makes objKeys.get return null, so sameJdo reports no match.
	    keys.put ("i5operatingSystem", I5OperatingSystemJdo.findJdo(obj.getI5operatingSystem(), ctx, updateMap));
          }
    }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile", "i5operatingSystem"}), new Exception ());

    }catch (MissingKeyException mkex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);

    }
      try {

		if (obj.hasProfileName())
		{

	  	keys.put ("profileName", purifyString(obj.getProfileName(), 192));
		}
  }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile", "profileName"}), new Exception ());

  }
    return keys;
  }

  /**
   * Two profiles are similar only when both managedSystemName values are non-null and equal. If
   * either is null they are not similar, even when both are null. compareJdo uses this to pair
   * list members.
   */
  public boolean similarJdo(I5GroupProfileJdo obj) {
    if (obj == null) return false;
    boolean notSimilar = false;

    // compare managedSystemName based on value
    if ( ! notSimilar ) {
      if ( jdoGetmanagedSystemName_( this ) != null && jdoGetmanagedSystemName_( obj ) != null)
      {

        if ( ! jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( obj ) ) ) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }

    // if they are similar return true
    if ( ! notSimilar ) {
      return true;
    }

    return false;

  }

  public void updateJdoByObj(com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

	// These two structures come from updateMap and are shared across the whole request. This class
	// name is appended before the processed check, so it is added even for an object already
	// handled.
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    java.util.ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile");

    // Get the datasource ID for the incoming object
    Guid mssGuid = ctx.getMssGuid();
    // This default stays in place when apc_ is null. In that case the stored priorities are not
    // parsed and shouldWrite below stays true.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if(apc_ != null)
    {
    	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already in processedObjs is skipped, so the BiDi setup and attribute updates are
    // not repeated for it.
    if (processedObjs.contains(obj)) return;

    try	{
// Implementation of Bidi begins here...
		String bidiFormat = null;
		// A BiDi format already on this JDO takes precedence. The incoming flag then decides: 2
		// falls back to the object's own format, 1 falls back to automatic detection, and 3 or 4
		// stop the lookup without choosing a format. With no flag, or any other value, the request
		// context's format fills in when none is set yet.
		boolean endLookup = false;
		boolean bidiTransform = true;
		if (hasBidiFormat())
			bidiFormat = getBidiFormat();
		if (obj.hasBidiFlag())
		{
			int bidiFlag = obj.getBidiFlag();
			if (bidiFlag == 2)
			{
				endLookup = true;
				if (bidiFormat == null && obj.hasBidiFormat())
					bidiFormat = obj.getBidiFormat();
			}
			else if (bidiFlag == 1)
			{
				endLookup = true;
				if (bidiFormat == null)
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			}
			else if (bidiFlag == 3 || bidiFlag == 4)
			{
				endLookup = true;
				bidiTransform = false;
			}
		}
		if (endLookup == false)
		{
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			if (ctxBidiFormat == null)
				bidiTransform = false;
			else if (bidiFormat == null)
				bidiFormat = ctxBidiFormat;
		}
		// Only a format that passes verification is written to the incoming object; anything else,
		// null included, clears it to null.
		if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			obj.setBidiFormat(bidiFormat);
		else
			obj.setBidiFormat(null);

      log_.debug("Prioritization: updateJdoByObj calling super update.");
	  // The superclass update runs first, so inherited attributes are queued before i5Users.
	  super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      try	{

	// An unset list leaves the stored list untouched. A set list, even an empty one, replaces the
	// stored list as a whole.
	if (obj.hasI5Users()) {
	  com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile[] array = obj.getI5Users();
	  java.util.List newSet = new java.util.Vector();
          if (array != null) {
            for( int i = 0; i < array.length; i++ ) {
		      	// Null entries are warned about and dropped, so newSet can be shorter than the
		      	// incoming array.
		      	if (array[i] == null)
		        {
		        	log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile"}));
		        }
		        else {
              try
              {
                      // Each user profile is persisted recursively with the same processedObjs,
                      // updateMap and token map. The result is cast to I5UserProfileJdo.
                      BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			              newSet.add ((I5UserProfileJdo)bj);
              }
              catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    throw ex;
              }
            }
          }
        }
        
        // When apc_ is present, the list is written only if checkPrioritization allows this data
        // source to set "i5Users" for the collected class names.
        boolean shouldWrite = true;
        if (apc_ != null)
        		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,  "i5Users");
        
        if(shouldWrite)
        {
        	updateMap.add (this, new JdoArrayUpdate (this, "i5Users", 
                (I5UserProfile[]) newSet.toArray(new I5UserProfile[0]), false, Federates.class, false
                ));
            // The attribute name is stored in lower case, "i5users", and mapped to the incoming
            // data source id.
            String tmp = "i5Users";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put (tmp, tmpInt);
        }
	}
      }catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

      }
    }
    catch (Exception ex) {
      // MissingKeyException and GuidExistsException are rethrown unchanged; any other exception is
      // wrapped as MissingKeyException with only a message.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
          throw (MissingKeyException) ex;
      } else if (ex instanceof GuidExistsException) {
          throw (GuidExistsException) ex;
      }
      throw new MissingKeyException (TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }


  /**
   * The superclass copies the inherited fields first. A target of another class is logged after
   * that copy, and i5Users is not copied to it.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo (copyToJdo, updateMap);

    if (!(copyToJdo instanceof I5GroupProfileJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    I5GroupProfileJdo jdo = (I5GroupProfileJdo)copyToJdo;
    try {



          if (jdoGeti5Users_( this ) != null) {
            // The same List reference is passed to the target, not a copy of its elements.
            jdoSeti5Users_( jdo, jdoGeti5Users_( this ));
          }
  } catch (Exception ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
  }
}
  /**
   * These four methods only delegate to the superclass; this class adds no handling of i5Users
   * here.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
	  super.removeJdoRefs(ctx);
  }
  public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
			throws com.seldelor.platform.model.AttributeNotSetException
  {
	super.removeJdoRefs(ctx, removedGuidSet);
  }
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
	  super.deleteJdoRefs(ctx);
  }
  public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
			throws com.seldelor.platform.model.AttributeNotSetException
  {
	super.deleteJdoRefs(ctx, removedGuidSet);
  }
  public void restoreJdo(TopologyActionContext ctx)
  {
	undelete();
  }
  /**
   * Starts a fresh pair map for one top-level comparison.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
	  return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
  {
	// a pair already held in refMap is not compared again
	if (refMap.get(this, o) != null)
	{
		return new com.seldelor.comparison.ObjectCompareResults(this, o);
	}

	// Inherited attributes are compared first. A cast failure below then returns only these
	// results.
	com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
	I5GroupProfileJdo obj;
	try {
		obj = (I5GroupProfileJdo)o;
	}catch(Exception ex)
	{
		// if cast fails, they are just not the same
		return results;
	}

	com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
	
	java.util.Collection left = jdoGeti5Users_( this );
	java.util.Collection right = jdoGeti5Users_( obj );
	
	// The list comparison runs only when at least one side has members.
	if((left != null && left.size()!=0) || (right != null && right.size()!=0))
	{
		if (left != null)
		{
			// Each left member is paired with the first right member that is similar, by
			// managedSystemName. Paired members are compared recursively and their differences are
			// kept only if non-empty; an unpaired left member is recorded as left-only. For
			// example, left {A(sys1), B(sys2)} and right {A'(sys1), C(sys3)} give one nested A/A'
			// result, B as left-only and C as right-only.
			java.util.Iterator leftIter = left.iterator();
			while (leftIter.hasNext())
			{
				boolean matchFound = false;
				I5UserProfileJdo jdoLeft = (I5UserProfileJdo)leftIter.next();
				if (right != null)
				{
					java.util.Iterator rightIter = right.iterator();
					while (rightIter.hasNext())
					{
						I5UserProfileJdo jdoRight = (I5UserProfileJdo)rightIter.next();
						// Pairing is not one-to-one: two left members with the same managed system
						// name both pair with the same right member.
						if (jdoLeft.similarJdo(jdoRight))
						{
							com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty())
								arrayCmp.addNestedResultsMatch(r);
							matchFound = true;
							break;
						}
					}
				}
				if (matchFound == false)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5GroupProfileJdo - Diff = i5Users, left missing");
					arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
				}
			}
		}
		// This pass only finds right members with no similar left member; paired members are not
		// compared a second time.
		if (right != null)
		{
			java.util.Iterator rightIter = right.iterator();
			while (rightIter.hasNext())
			{
				boolean matchFound = false;
				I5UserProfileJdo jdoRight = (I5UserProfileJdo)rightIter.next();
				if (left != null)
				{
					java.util.Iterator leftIter = left.iterator();
					while (leftIter.hasNext())
					{
						I5UserProfileJdo jdoLeft = (I5UserProfileJdo)leftIter.next();
						if (jdoRight.similarJdo(jdoLeft))
						{
							matchFound = true;
							break;
						}
					}
				}
				if (matchFound == false)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5GroupProfileJdo - Diff = i5Users, right missing");
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
				}
			}
		}
	}


	if (!arrayCmp.isEmpty())
		results.addNestedResults("i5Users", arrayCmp);



	return results;
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
	  return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  /**
   * Same list-pairing algorithm as compareJdo, except that the superclass step and each nested
   * pair use compareJdoForMerge.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
  {
	// a pair already held in refMap is not compared again
	if (refMap.get(this, o) != null)
	{
		return new com.seldelor.comparison.ObjectCompareResults(this, o);
	}

	com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	I5GroupProfileJdo obj;
	try {
		obj = (I5GroupProfileJdo)o;
	}catch(Exception ex)
	{
		// if cast fails, they are just not the same
		return results;
	}

	com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
	
	java.util.Collection left = jdoGeti5Users_( this );
	java.util.Collection right = jdoGeti5Users_( obj );
	
	if((left != null && left.size()!=0) || (right != null && right.size()!=0))
	{
		if (left != null)
		{
			java.util.Iterator leftIter = left.iterator();
			while (leftIter.hasNext())
			{
				boolean matchFound = false;
				I5UserProfileJdo jdoLeft = (I5UserProfileJdo)leftIter.next();
				if (right != null)
				{
					java.util.Iterator rightIter = right.iterator();
					while (rightIter.hasNext())
					{
						I5UserProfileJdo jdoRight = (I5UserProfileJdo)rightIter.next();
						if (jdoLeft.similarJdo(jdoRight))
						{
							// Paired members are compared with the merge variant, sharing refMap
							// with this comparison.
							com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty())
								arrayCmp.addNestedResultsMatch(r);
							matchFound = true;
							break;
						}
					}
				}
				if (matchFound == false)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5GroupProfileJdo - Diff = i5Users, left missing");
					arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
				}
			}
		}
		if (right != null)
		{
			java.util.Iterator rightIter = right.iterator();
			while (rightIter.hasNext())
			{
				boolean matchFound = false;
				I5UserProfileJdo jdoRight = (I5UserProfileJdo)rightIter.next();
				if (left != null)
				{
					java.util.Iterator leftIter = left.iterator();
					while (leftIter.hasNext())
					{
						I5UserProfileJdo jdoLeft = (I5UserProfileJdo)leftIter.next();
						if (jdoRight.similarJdo(jdoLeft))
						{
							matchFound = true;
							break;
						}
					}
				}
				if (matchFound == false)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5GroupProfileJdo - Diff = i5Users, right missing");
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
				}
			}
		}
	}


	if (!arrayCmp.isEmpty())
		results.addNestedResults("i5Users", arrayCmp);



	return results;
  }
  /**
   * Runs a JDOQL query for a record of this class with the same guid and a non-zero version, and
   * returns whether one exists.
   */
  public boolean versionedJdoExists (TopologyActionContext ctx)
  {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add (jdoGetguid_(this));
    return (runQuerySingle (filter, paramDecl, paramList, I5GroupProfileJdo.class, ctx.getPersistenceManager(), true) != null);
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static initialiser
   * can call this without a checked exception.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Creates the instance with the no-arg constructor, attaches the given state manager and copies
   * the key fields out of the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid)
  {
      I5GroupProfileJdo jdo = new I5GroupProfileJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager stateManager)
  {
      I5GroupProfileJdo jdo = new I5GroupProfileJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        return jdo;
  }

  /**
   * This class manages one field more than I5ProfileJdo, namely i5Users_.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 1 + I5ProfileJdo.jdoGetManagedFieldCount();
  }

  /**
   * Field numbers are absolute. A number below jdoInheritedFieldCount goes to the superclass,
   * offset 0 is i5Users_, and any higher number throws. For example, with 20 inherited fields, 20
   * selects i5Users_ and 21 throws IllegalArgumentException.
   */
  public void jdoReplaceField(int fieldNumber)
  {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      super.jdoReplaceField(fieldNumber);
    else
        switch (i)
        {
      case 0:
  // The field is set to the value the state manager supplies for this field number.
  this.i5Users_ = ((java.util.List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
  return;
default:
  throw new IllegalArgumentException();
}
  }

  public void jdoReplaceFields(int[] fieldNumbers)
  {
      for (int i = 0; i < fieldNumbers.length; ++i)
        jdoReplaceField(fieldNumbers[i]);
  }

  public void jdoProvideField(int fieldNumber)
  {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      super.jdoProvideField(fieldNumber);
    else
        switch (i)
        {
      case 0:
  // The current value of the field is handed to the state manager under this field number.
  this.jdoStateManager.providedObjectField(this, fieldNumber, this.i5Users_);
  return;
default:
  throw new IllegalArgumentException();
}
  }

  public void jdoProvideFields(int[] fieldNumbers)
  {
      for (int i = 0; i < fieldNumbers.length; ++i)
        jdoProvideField(fieldNumbers[i]);
  }

  /**
   * The field is assigned from the other instance by reference.
   */
  protected void jdoCopyField(I5GroupProfileJdo other, int fieldNumber)
  {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      super.jdoCopyField(other, fieldNumber);
    else
        switch (i)
        {
      case 0:
  this.i5Users_ = other.i5Users_;
  return;
default:
  throw new IllegalArgumentException();
}
  }

  /**
   * Both instances must share one state manager, and it must be non-null, before any field is
   * copied.
   */
  public void jdoCopyFields(Object o, int[] fieldNumbers)
  {
    I5GroupProfileJdo other = (I5GroupProfileJdo)o;
      if (other.jdoStateManager != this.jdoStateManager)
        throw new IllegalArgumentException();
      if (this.jdoStateManager == null)
        throw new IllegalStateException();
      for (int i = 0; i < fieldNumbers.length; ++i)
        jdoCopyField(other, fieldNumbers[i]);
  }

  /**
   * Without a state manager the field is read directly. With one, a loaded field is read directly
   * and an unloaded one is fetched through getObjectField.
   */
  public static final java.util.List jdoGeti5Users_(I5GroupProfileJdo jdo)
  {
    if (jdo.jdoStateManager == null)
        return jdo.i5Users_;
    int i = jdoInheritedFieldCount + 0;

    if (jdo.jdoStateManager.isLoaded(jdo, i))
        return jdo.i5Users_;
    return ((java.util.List)jdo.jdoStateManager.getObjectField(jdo, i, jdo.i5Users_));
  }

  /**
   * With a state manager attached, the write goes through setObjectField with the old and new
   * values, so the change can be tracked.
   */
  public static final void jdoSeti5Users_(I5GroupProfileJdo jdo, java.util.List i5Users)
  {
    if (jdo.jdoStateManager == null)
        jdo.i5Users_ = i5Users;
    else
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.i5Users_, i5Users);
  }

  /**
   * jdoPreSerialize runs before the default serialization of the fields.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException
  {
      jdoPreSerialize();
      stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
      stream.defaultReadObject();
  }

  /**
   * jdoInheritedFieldCount is set first because every field-number switch depends on it. The class
   * is then registered with JDOImplHelper, together with this class's field metadata, its
   * persistent superclass and a prototype instance.
   */
  static
  {
    // The superclass Class object is looked up once and cached in i5ProfileJdoClass.
    jdoInheritedFieldCount = I5ProfileJdo.jdoGetManagedFieldCount();jdoPersistenceCapableSuperclass = (I5GroupProfileJdo.i5ProfileJdoClass != null) ? I5GroupProfileJdo.i5ProfileJdoClass : (I5GroupProfileJdo.i5ProfileJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"));

    jdoFieldNames = new java.lang.String[] { "i5Users_" };
    jdoFieldTypes = new java.lang.Class[] { (I5GroupProfileJdo.listClass != null) ? I5GroupProfileJdo.listClass : (I5GroupProfileJdo.listClass = classForName("java.util.List")) };
    jdoFieldFlags = new byte[] { 10 };

    JDOImplHelper.registerClass((I5GroupProfileJdo.i5GroupProfileJdoClass != null) ? I5GroupProfileJdo.i5GroupProfileJdoClass : (I5GroupProfileJdo.i5GroupProfileJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5GroupProfileJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new I5GroupProfileJdo());
  }


  /**
   * These Class fields have no initialiser and start null; the static block fills each one on
   * first use.
   */
  static Class i5ProfileJdoClass;
  static Class listClass;
  static Class i5GroupProfileJdoClass;
  private static final long serialVersionUID = 6355246427764858291L;
}
