/*
 * Stores a zone member that may point at one computer system as a persistent JDO record, and
 * merges incoming model objects into that store. Callers enter through persistJdo, which turns the
 * incoming object into guid results and, when the switches are on, merges several stored masters
 * and aliases guids. The three-argument persistJdo then finds the matching record, first among
 * pending changes and then in the store, and either creates it, updates it, or morphs a
 * parent-class record into this class. updateJdoByObj queues every attribute change, including the
 * computer system reference, into one shared JdoUpdateMap, which updatePersistentStore applies
 * afterwards. The lower part follows the JDO PersistenceCapable contract for the single managed
 * field computerSystem_.
 */
package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.BindsTo;
import com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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

/*<p>The java object for entity ComputerSystemZoneMember.</p>*/
public class ComputerSystemZoneMemberJdo extends
                                       ZoneMemberJdo
    implements
        ComputerSystemZoneMember,
        PersistenceCapable
        
        
{
  /**
   * Define the log_ instance
   */
  private static Logger log_ = LogFactory.getLogger( ComputerSystemZoneMemberJdo.class );

  /**
   * Returned by getClassName. It names the model interface rather than this JDO class, so callers
   * see the model type name.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember";

  /**
   * The only field this class adds to the persistent state. Code should go through
   * jdoGetcomputerSystem_ and jdoSetcomputerSystem_ so an attached state manager sees each read
   * and write. Touching the field directly skips lazy loading and change tracking.
   */
  public ComputerSystemJdo computerSystem_;
  
  public String getClassName()
    {
    return(OBJECT_CLASS_NAME);
    }
    
    /**
     * Builds a new record for the context's version, using the given guid or a freshly generated
     * one. Any exception is logged and swallowed, so the constructor never throws, and fields set
     * after the failing step keep their defaults.
     */
    public ComputerSystemZoneMemberJdo(Guid argGuid, TopologyActionContext ctx) {
      super();
      try {
        if ( argGuid != null ) {
          setGuid( argGuid );
        } else {
          Guid newGuid = constructGuid( IdGenerator.generateUniqueId() );
          setGuid(newGuid);
        }
        // The primary key is built from the guid and the context version, so this line must come
        // after setGuid. The same guid stored under two versions gets two different keys.
        setPk( constructPk( getGuid(), ctx.getVersion() ) );
        setVersion( ctx.getVersion() );
        setRunId( ctx.getRequestContext().getRunId() );
        setPriority( ctx.getRequestContext().getPriority() );
        setDeleted( false );
        // Only a regular session user is recorded as creator. A missing session or a non-regular
        // user records "system", and the last-modified user starts as the same value.
        if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
          setCreatedBy(ctx.getSessionContext().getUserName());
        } else {
          setCreatedBy("system");
        }
        setLastModifiedBy(getCreatedBy());
        setLastModifiedTime(System.currentTimeMillis());
        setAttrPrioCache();
      } catch(Exception ex) {
        ex.printStackTrace();
        log_.error (TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
    };

    /**
     * Used by jdoNewInstance and by the static registration below. It sets no guid or key, because
     * the JDO runtime fills the managed fields afterwards.
     */
    public ComputerSystemZoneMemberJdo() {
      super();
      setAttrPrioCache();
    };

  /**
   * Signals an unset reference with AttributeNotSetException instead of returning null, so callers
   * normally check hasComputerSystem first.
   */
  public ComputerSystem getComputerSystem() throws AttributeNotSetException
    {
    if ( jdoGetcomputerSystem_(this) == null )
      {
      throw new AttributeNotSetException();
      }
    return( jdoGetcomputerSystem_(this) );
    }

  /**
   * The argument is cast to ComputerSystemJdo, so a model object of any other type throws
   * ClassCastException here. Passing null clears the reference.
   */
  public void setComputerSystem(ComputerSystem argComputerSystem)
    {
    jdoSetcomputerSystem_(this, (ComputerSystemJdo)argComputerSystem);
    }

  public boolean hasComputerSystem()
    {
    return( jdoGetcomputerSystem_(this) != null );
    }

  /**
   * Delegates to the shared query with this class and the context version. The flag decides
   * whether abstract objects are left out.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeAbstractObject)
    {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(ComputerSystemZoneMemberJdo.class, ctx.getVersion(), excludeAbstractObject, pm);
    }
  
  /**
   * Same as getAll, but also filters on the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeAbstractObject)
    {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(ComputerSystemZoneMemberJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeAbstractObject, pm);
    }
  
  /**
   * Runs the parent's collection routine for this class in the context's version.
   */
  public static void gcJdo( TopologyActionContext ctx )
    {
    gcJdo( ComputerSystemZoneMemberJdo.class, ctx.getVersion(), ctx );
    }
    
  /**
   * Extends the parent's attribute map with a "computerSystem" entry only when the reference is
   * set. If reading it fails, the error is logged and the map is returned without that entry.
   */
  public Map getAllAttributes( )
    {
    Map attrs = super.getAllAttributes();
    try
      {
      if ( hasComputerSystem() )
        {
        attrs.put("computerSystem", getComputerSystem());
        }
      } catch ( AttributeNotSetException ex ) 
        {
        log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    return( attrs );
    }
    
  //
  // generate displayName for object from members
  public String generateDisplayName()
      throws AttributeNotSetException
  {
    // The display name is the name attribute. If the name is unset or empty, this falls back to
    // naming rule 0, which reads the same attribute. For example, name "zm1" gives "zm1", while an
    // empty name makes rule 0 return "" and this method throws AttributeNotSetException.
    log_.debug("generateDisplayName() start");
    String name     = "";   // displayName to return
    String attr     = "";   // attr to concat onto displayName
    boolean attrNotSet = false;        // was this attr not set

    boolean disabled = false;
            // temporary hack
            log_.debug("temporary hack");
            disabled = false;
    if ( hasName() )
      {
	        // Concatenating with "" turns the returned value into a String before the empty check
	        // below.
	        attr = "" + getName();
    }
    else
      {
          attrNotSet = true;
    }

// concat the attribute
    if ( attrNotSet || (attr == null) || (attr.equals("")) )
    {
        // The fallback result must be non-empty. Otherwise no display name can be built and the
        // caller gets the exception instead of an empty string.
        log_.debug("attribute name not set");
        // try to generate name based on naming rule 0
        String tempName = generateDisplayNameWithNamingRule0();
        // if that fails, raise exception
        if ( (tempName == null) || (tempName.equals("")) )
        {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
        name = name + tempName;
    }
    else
    {
        name += attr;
    }
    // Truncate a DisplayName that exceeds 192 characters
    return purifyString(name, 192);
  }

  //
  // generate displayName for object based on naming rule 0
  private String generateDisplayNameWithNamingRule0()
      throws AttributeNotSetException
  {
    // Unlike generateDisplayName, this returns an empty string instead of throwing when the name
    // cannot be used, and leaves the decision to its caller.
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name       = "";   // displayName to return
    String attr       = "";   // attr to concat onto displayName
    boolean attrNotSet   = false;        // was this attr not set

    boolean disabled = false;
    boolean disabledExist = false; // if attribute is disabled


          if ( hasName() )
            {
	        attr = "" + getName();
	        }
          else
            {
            attrNotSet = true;
            }

// concat the attribute
    if ( disabled && !disabledExist )
    {
        log_.debug("attribute name is disabled and not set");
    }
    else if ( (disabled && disabledExist) || attrNotSet || (attr == null) || (attr.equals("")) )
    {
        log_.debug("attribute name not set or null value");
        // unable to generate name; name stays an empty string
        log_.info("unexpected error: cannot generate displayName");
    }
    else
      {
      name += attr;
    }

    // An empty result is turned into AttributeNotSetException by generateDisplayName.
    return name;
  }

  /**
   * Persist the specified Topology Object.
   *
   * @param obj The object to persist.
   */
  public static ComputerSystemZoneMemberJdo persistJdo( ComputerSystemZoneMember obj, TopologyActionContext ctx )
    throws  AccessException, MissingKeyException, GuidExistsException
    {
    // Starts with a fresh, empty source-token map, so the guid mappings collected while persisting
    // never reach the caller. Use persistJdo3 or the Map overload to keep them.
    log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember, TopologyActionContext)" );
    ComputerSystemZoneMemberJdo returnValue = null;
    returnValue = persistJdo( obj, new HashMap(), ctx );
    log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember, TopologyActionContext)" );
    return( returnValue );
    }

  /**
   * Persist the specified Topology Object.
   *
   * @param obj The object to persist.
   * @param ctx the current TopologyActionContext
   * @param stknGuidMap Maps a sourceToken to its guid; guids of objects without a sourceToken are collected in a set under the empty key.
   */
  public static ComputerSystemZoneMemberJdo persistJdo( ComputerSystemZoneMember obj, Map stknGuidMap, TopologyActionContext ctx )
    throws  AccessException, MissingKeyException, GuidExistsException
  {
    // Sequence: compute guid results, optionally merge stored masters and alias guids, queue all
    // changes, apply them to the store, and finally write the guid tables over JDBC.
    log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember, Map, TopologyActionContext)" );
    // The naming utility turns obj and its dependent objects into guid results for the context
    // version. Later steps read obj's top guid and master guid from this list. dependencyMap is
    // only scratch space for that call.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // Collects every queued create, update and morph for this whole call. Nothing reaches the
    // store until updatePersistentStore runs below.
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

      // Merge only runs when both reconciliation flags are on and the object resolves to more than
      // one stored master. Any failure in guid computation, merging or correlation is logged and
      // reported as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        //Assumes both Guid and JDO object have the same positional index in their respective Maps.
        List masterGuids = ComputerSystemZoneMemberJdo.getGuidMasters(obj,guidMap);
        // A merge needs at least two masters. For example, masters [g1, g2, g3] load three
        // records; MergeUtility picks one as durable, and the other two are merged into it.
        if(masterGuids!=null && masterGuids.size()>1 ) {
          ArrayList masterJdos = new ArrayList();
          for(int i=0;i<masterGuids.size();i++) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            // Records are added at the same index as their guid. A guid with no stored record
            // leaves null in the list, and that entry is skipped in the merge loop below.
            masterJdos.add(i,ComputerSystemZoneMemberJdo.getJdoByGuidInternal(aMasterGuid,ctx));
          }
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if(durableJdo!=null) {

          // After the durable record is removed, masterJdos holds only the records to be merged
          // into it.
          masterJdos.remove(durableJdo);
          GuidResult gResult = ComputerSystemZoneMemberJdo.getGuidResult(guidMap,obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = (Guid) durableJdo.getGuid();
          //guidMap will only be used later when we call updateJdoByObj with it.
          //Thats why we modify the master-guidlist to make sure the master ends up
          // getting used
          guids.remove(durableGuid);
          // Example: a guid list [g2, g1] with durable g1 becomes [g1, g2], and the durable guid
          // is dropped first so it is not listed twice.
          guids.add(0,durableGuid);
          for(int i=0;i<masterJdos.size();i++) {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            if(transientJdo!=null)
              MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
          }
          }
        }
      }
      // Guid aliasing adds a correlation step here and a JDBC write of the guid tables after the
      // store update.
      if(props.getTopomgrGuidAliasing()) {
        correlateGuids( guidMap, ctx.getVersion() );
      }
    } catch ( Throwable ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

    // Passes a fresh processedObjs set, which the recursive persist calls share to stop reference
    // cycles. The same updateMap also receives the merge updates queued above.
    ComputerSystemZoneMemberJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
    // Applies everything queued so far, so it must run after the persist call has finished
    // queuing.
    updatePersistentStore( updateMap,ctx,stknGuidMap );

	log_.debug("Updating GUIDs");
    if(props.getTopomgrGuidAliasing()){
      
      // Update the guid tables with the new guid list directly over JDBC
      Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try {conn.close();} catch (Exception x) {log_.error( "Unexpected error",x);}
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember, Map, TopologyActionContext)" );

    return jdo;
  }

  /**
   * Core persist step: look up the record, create, update or morph it, then look it up again to
   * return the instance now present in updateMap.
   */
  public static ComputerSystemZoneMemberJdo persistJdo( ComputerSystemZoneMember obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
  throws  AccessException, MissingKeyException, GuidExistsException
  {
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    String attrPriosFromDb = null;

    //throws MissingKeyException if guidMap does not contain a key that is mandatory for forming a top guid
    BaseJdo existingJdo =  findJdo( obj, guidMap, ctx, updateMap );

    if( existingJdo == null ) {
      //Object does not exist in the store lets create it
      Guid masterGuid = getTopGuid( guidMap, obj );
      if( masterGuid == null ) {
        //occurs when guidMap does not contain a key that is mandatory for forming a top guid
        log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException ();
      }

      //adding to the store
      ComputerSystemZoneMemberJdo jdo = new ComputerSystemZoneMemberJdo( masterGuid, ctx );
      try {
      	// Records which guid this object ended up with. An object with a source token maps token
      	// to guid; tokenless guids are gathered into one set under "". For example, two tokenless
      	// objects g1 and g2 give "" -> {g1, g2}.
      	if(obj.hasSourceToken()) {
      		stknGuidMap.put(obj.getSourceToken(),masterGuid);
      	} else {
				 	if(stknGuidMap.containsKey("")) {
				 		Set sourceGuids = (Set)stknGuidMap.get("");
				 	  sourceGuids.add(masterGuid);
				 	  stknGuidMap.remove("");
		 	 	  	stknGuidMap.put("",sourceGuids);
				 	} else {
				 	  Set sourceGuids = new HashSet();
				 	  sourceGuids.add(masterGuid);
				 	  stknGuidMap.put("",sourceGuids);
				 	}
      	}
      } catch (AttributeNotSetException ex) {
        log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Queued before updateJdoByObj so that recursive persists and the lookup at the end of this
      // method find the new record in updateMap instead of creating a second one.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try{
        // attrPriosFromDb is still null here, because a new record has no stored prioritization
        // data.
        jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
      } catch (GuidExistsException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }

    } else {
      // The no-op entry registers the existing record in updateMap so that guid lookups during
      // this run find it even when no attribute changes.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      //retrieve attr prioritization and data source info from the object currently in the DB
      if ( (existingJdo != null) && (existingJdo.hasAttrPrios()) ) {
        // Stored prioritization and data-source info, passed to updateJdoByObj so incoming values
        // can be checked against the sources already recorded.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if ( attrPriosFromDb != null ) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

      try {
      	if(obj.hasSourceToken()) {
      		stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
      	} else {
				 	if(stknGuidMap.containsKey("")) {
				 		Set sourceGuids = (Set)stknGuidMap.get("");
				 	  sourceGuids.add(existingJdo.getGuid());
				 	  stknGuidMap.remove("");
		 	 	  	stknGuidMap.put("",sourceGuids);
				 	} else {
				 	  Set sourceGuids = new HashSet();
				 	  sourceGuids.add(existingJdo.getGuid());
				 	  stknGuidMap.put("",sourceGuids);
				 	}		 		
      	}
      } catch (AttributeNotSetException ex) {
        log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }    

      //undelete logic
      if ( existingJdo.getDeleted() ) {
        // A matching incoming object revives a record that was marked deleted.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // A lower number replaces the stored priority, and a higher one never does. For example,
      // request 2 against stored 5 queues 2, while request 7 leaves 5.
      if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
        updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())) );
      }

      //the existing object is of this class or a subclass - update it
      if(ComputerSystemZoneMemberJdo.class.isAssignableFrom(existingJdo.getClass())){
        try{
          ((ComputerSystemZoneMemberJdo) existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        } catch (GuidExistsException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }

        if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
          updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())) );
        }

        // the existing object is of a super class--morph
      } else if( existingJdo.getClass().isAssignableFrom(ComputerSystemZoneMemberJdo.class) ) {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        //we should create a new JDO
        ComputerSystemZoneMemberJdo jdo;
        try {
          jdo = new ComputerSystemZoneMemberJdo( existingJdo.getGuid(), ctx );
          // The existing key is kept rather than one built from the current context version, so
          // the morphed record takes the old record's identity.
          jdo.setPk(existingJdo.getPk());
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        //copy the contents
        existingJdo.copyJdo(jdo, updateMap);
        //store the morphed versions
        morphJdo( existingJdo, jdo, updateMap );
        try {
          jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        } catch (GuidExistsException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
      }
      //unexpected case, should never occur. Log it as an Error
      else
      {
          try {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ComputerSystemZoneMemberJdo", existingJdo.getClass().getName()}));
          } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
      }
    }
    
    ComputerSystemZoneMemberJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Looks the object up again, now finding the record queued above. If the match has another
      // type, the cast fails and the caller gets a GuidExistsException carrying the existing
      // record.
      bjdo = findJdo( obj, guidMap, ctx, updateMap );
  objToReturn = (ComputerSystemZoneMemberJdo)bjdo;
    }catch(ClassCastException ex) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
      try {
        bjdo.getGuid();
        //the object exists with a different type, throw a GuidExistsException for the existing jdo
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex){
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);      
      } catch (GuidExistsException iex) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
      	throw iex;      
      }
    }
    // findJdoTest repeats the key comparison with error logging for diagnosis only. Its result is
    // ignored, and null is returned.
    if( objToReturn== null || !(objToReturn instanceof ComputerSystemZoneMemberJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "ComputerSystemZoneMemberJdo" } ) );
    }
    return objToReturn;
  }

  /**
	 * Persist the specified Topology Object.
	 *
	 * @param obj The object to persist.
	 * @param ctx the current TopologyActionContext
   * @param stknGuidMap Maps a sourceToken to its guid; guids of objects without a sourceToken are collected in a set under the empty key.
	 */
	public static ComputerSystemZoneMemberJdo persistJdo3( ComputerSystemZoneMember obj, TopologyActionContext ctx, Map stknGuidMap )
		throws  AccessException, MissingKeyException, GuidExistsException
	{
    // Same as the Map overload of persistJdo, with the arguments in a different order; the
    // caller's stknGuidMap receives the guid mappings.
    log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember, TopologyActionContext, Map" );
    ComputerSystemZoneMemberJdo returnValue = null;
    returnValue = persistJdo( obj, stknGuidMap, ctx );
    log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember, TopologyActionContext, Map" );
    return( returnValue );
  }

  //
  // get a single jdo based on guid
  //
  public static BaseJdo getJdoByGuid(ComputerSystemZoneMember obj, TopologyActionContext ctx)
  {
		// Returns null when the object carries no guid, without touching the store.
		try {
			if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
				return null;
			}
	  
			return getJdoByGuid(obj.getGuid(), ctx);
			
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		} 
		return null;
  }

  //
  // get a single jdo based on object's keys
	public static BaseJdo getJdo( ComputerSystemZoneMember obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
		// Key-based lookup outside a persist run. A failure while computing guids is logged and
		// yields null instead of an exception.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
		} catch ( Throwable ex ) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
			return null;
		}

		// When there is no master guid, a missing top guid means mandatory keys are absent and
		// throws MissingKeyException. A present top guid only means no record is stored yet, so
		// null is returned.
		Guid masterGuid = getMasterGuid(guidMap,obj);
		if(masterGuid==null) {
		if( getTopGuid( guidMap, obj ) == null ) {
			throw new MissingKeyException ();
		} else
		return null;
		}
		try {
			return getJdoByGuidInternal(masterGuid,ctx);
		} catch ( Throwable ex ) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
		}
		return null;
	}
	
  /**
   * Pending records are matched on the top guid, while the store is queried by the master guid,
   * which after a merge is the durable record's guid.
   */
  public static BaseJdo findJdo( ComputerSystemZoneMember obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
      Guid guid = getTopGuid( guidMap, obj );
      if(guid==null) {
        //occurs when guidMap does not contain a key that is mandatory for forming a top guid
        log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException ();
      }
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // Check if we have seen the object already
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch(AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
      }
    }
    // No master guid means no stored counterpart, so null tells the caller to create a new record.
    Guid masterGuid = getMasterGuid(guidMap,obj);
    if(masterGuid==null) return null;

    return getJdoByGuidInternal(masterGuid,ctx);
  }

	/**
	 * Tries the lookup for this class first and then the parent's. MissingKeyException is thrown
	 * only when both failed for missing keys. If only one throws and the other finds nothing, the
	 * result is null.
	 */
	public static BaseJdo findJdo( ComputerSystemZoneMember obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
    // Save off the state of Missingkey, look for children else
    // look for parent.  If both look fail, throw Missingkey exception.
    boolean missingKey = false;
    try
    {
      BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
      if (jdo != null)
      {
        return jdo;
      }
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }
    try
    {
      return ZoneMemberJdo.findJdo( obj, ctx, updateMap ); 
    }
    catch (MissingKeyException mkex)
    {
      // Both look failed throw the exception.
      if (missingKey) 
        throw new MissingKeyException ("com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember");
      else
        return null;
    }
  }
	
	/**
	 * Matches pending records of this class on the name key, then falls back to the guid-based
	 * getJdo. The key map is cleared in finally, whichever way the method exits.
	 */
	public static BaseJdo findSpecificJdo( ComputerSystemZoneMember obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
    Map objKeys = null;
    try {
      // Check if we have seen the object already
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      BaseJdo j;
      while (iter.hasNext()) {
        j = (BaseJdo) iter.next();
        if (j instanceof ComputerSystemZoneMemberJdo) {
          if (((ComputerSystemZoneMemberJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
          {
            return j;
          }
        }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
      {
        return jdo;
      }
    }
    finally 
    {
      if(objKeys!=null) {
        objKeys.clear();
        objKeys=null;
      }
    }
    return null;
	}
	 
	/**
	 * Diagnostic variant of findJdo: it uses sameJdoTest, which logs each mismatch, and does not
	 * combine the missing-key state of the two lookups.
	 */
	public static BaseJdo findJdoTest( ComputerSystemZoneMember obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
    BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
    if (jdo != null)
    {
      return jdo;
    }
    return ZoneMemberJdo.findJdoTest( obj, ctx, updateMap );
  }
  
	public static BaseJdo findSpecificJdoTest( ComputerSystemZoneMember obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
    // Check if we have seen the object already
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      // The check uses the model interface, which this class implements, so the following cast to
      // the JDO class holds for every record that passes it.
      if (j instanceof ComputerSystemZoneMember) {
        if (((ComputerSystemZoneMemberJdo)j).sameJdoTest(obj, ctx, updateMap))
          return j;
      }
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }
    return null;
  }

  /**
   * Two objects match only when the incoming name key is present and equals the record's latest
   * name. Pending updates in updateMap win over the stored value. For example, key "zm1" matches a
   * record stored as "old" that has a queued rename to "zm1".
   */
  public boolean sameJdo(ComputerSystemZoneMember obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean diff = false;
    if (! diff){
      if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
        if (! stringCompare(objVal, jdoVal))
        {
          diff=true;    
        }
      } else {
        diff=true;
      }
    };
    if (!diff) { return true; }
    return false;
  }	  

  /**
   * Unlike sameJdo, an incoming object with no name counts as a match here. A name that differs,
   * or one that cannot be read, is logged with a stack trace and counts as a mismatch.
   */
  public boolean sameJdoTest(ComputerSystemZoneMember obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean diff = false;
    if (!diff){ 
    try{
      if (obj.hasName()) {
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
        if (! stringCompare(objVal, jdoVal))
        {
          diff=true;    
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember", jdoVal, objVal } ), new Exception() );
        }
      }
    }catch(AttributeNotSetException ex){
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember", "name" } ), new Exception());
      diff=true;
    }
    };
    if (!diff) { return true; }
    return false;
  }
  
  /**
   * Name is the only identifying key. It is cut to 192 characters, the same limit applied to names
   * elsewhere in this class, so long values compare equal to their stored form.
   */
  public static Map getJdoKeys(ComputerSystemZoneMember obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
      } catch (AttributeNotSetException ex) {
        log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error (TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember", "name" } ), new Exception());
      }
    return keys;    
  }
  
  /**
   * Compares the stored names directly and ignores pending updates. A null name on either side
   * counts as different, so two unnamed records are never similar.
   */
  public boolean similarJdo(ComputerSystemZoneMemberJdo obj)
  {
    if(obj==null) return false;
    boolean diff = false;

    if( (!diff) )
    {
      if((jdoGetname_(this) == null || jdoGetname_(obj) == null) || !jdoGetname_(this).equals(jdoGetname_(obj))) diff = true;
    }

      if(!diff)
        return true;
      else return false;

  }

  public void updateJdoByObj( ComputerSystemZoneMember obj, List guidMap, TopologyActionContext ctx , Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
    throws MissingKeyException, GuidExistsException
  {
    // Shared across the run, this map records each written attribute under its lower-case name,
    // mapped to the data-source id that wrote it.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // Each call appends this class name to the shared list that prioritization checks receive.
    classNames.add("com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember");
    Guid mssGuid = ctx.getMssGuid();
    
    int incomingDataSourceId = -99999; 
    // initialize incomingDataSourceId to an invalid value
    // to make sure we catch cases where this is being used 
    // before it's reset
    
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    // With no prioritization component, incomingDataSourceId stays at its placeholder and every
    // attribute write below goes ahead.
    if ( (apc_ != null) )
    {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    //avoid recursion loops
    if( processedObjs.contains(obj) ) return;

    try{
          String bidiFormat = null;
          boolean endLookup = false;
          boolean bidiTransform = true;
          // Bidi format is chosen in this order: the record's stored format, then what the
          // incoming flag allows (the object's own format for flag 2, automatic detection for flag
          // 1, none for flags 3 and 4), and otherwise the request's format. For example, flag 2
          // with no stored format and an object format of F uses F.
          if ( hasBidiFormat() )
          {
            bidiFormat = getBidiFormat();
          }
          if (obj.hasBidiFlag())
          {
            int bidiFlag = obj.getBidiFlag();
            if (bidiFlag == 2)  // visual
            {
              endLookup = true;
              if ( (bidiFormat == null) && obj.hasBidiFormat() )
              {
              bidiFormat = obj.getBidiFormat();
              }
            }
            else if (bidiFlag == 1) // logical
            {
            // if BiDiFlag is logical then we need to detect a bidiFormat value
            endLookup = true;
            if (bidiFormat == null)
              {
               bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }
            }
            else if ( (bidiFlag == 3) || (bidiFlag == 4) ) // flags 3 and 4: no transformation
            {
            endLookup = true;
            bidiTransform = false;  // we don't want to transform 
            }
          }
      
          // With no decisive flag, the request's format fills in only when the record has none. A
          // request without a format turns transformation off.
          if (!endLookup)
          {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) // variable is empty
            {
              // disable BiDi transformation
              bidiTransform = false;
            }
            else if (bidiFormat == null) // variable is non empty and does not exist for this object
            {
              bidiFormat = ctxBidiFormat;
            }
          }
           
      // verify bidiFormat
      if ( (bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)) )
      {
        obj.setBidiFormat(bidiFormat);
      }
      else
      {
        obj.setBidiFormat(null);    
      }

    log_.debug("Prioritization: updateJdoByObj calling super update.");
    // Inherited attributes are queued before this class's own reference.
    super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );

    //computerSystem - OneToOne
    try
    {
      if( obj.hasComputerSystem() )
      {
        BaseJdo bj = null;
        try{
          // Persists the referenced computer system recursively with the same guid list, processed
          // set, update map and token map, so it joins the same run.
          bj = (ComputerSystemJdo) persistOther( obj.getComputerSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (GuidExistsException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }  

        boolean shouldWrite = true; // default behaviour
        if ( (apc_ != null) )
        {
          // Prioritization can block this write when the attribute is already held by a stronger
          // data source.
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "computerSystem");
        }
        if (shouldWrite)
        {    
          // Queues the reference as a BindsTo relation instead of setting the field directly, so
          // it is applied together with the other queued changes.
          updateMap.add(this, new JdoObjectUpdate(this, "computerSystem", bj, false, BindsTo.class, false));
          java.lang.String tmp = "computerSystem";
          // Keys in attrsThatWereSet are lower case, so this entry is stored as "computersystem"
          // with the incoming data-source id.
          tmp=tmp.toLowerCase();
          java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    }

    }catch(Exception ex)
    {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );      
      // MissingKeyException and GuidExistsException pass through unchanged; any other failure is
      // wrapped in a new MissingKeyException.
      if(ex instanceof MissingKeyException) {
        throw (MissingKeyException) ex;
      }
      
      else if(ex instanceof GuidExistsException) {
        throw (GuidExistsException) ex;
      }
      throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }

  }

  /**
   * Copies the reference only when this record has one, so a target's existing reference survives
   * a null source. A target of another class keeps only what the parent copied.
   */
  public void copyJdo(BaseJdo copyToJdoIn, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdoIn, updateMap);

    // do type checking
    if (!(copyToJdoIn instanceof ComputerSystemZoneMemberJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    //copy modifiable attributes
    ComputerSystemZoneMemberJdo jdo = (ComputerSystemZoneMemberJdo) copyToJdoIn;
    try{
      //copy all attributes
      if (jdoGetcomputerSystem_(this) != null)
      {
        // Writing through the setter lets the target's state manager, if any, track the change.
        jdoSetcomputerSystem_(jdo, jdoGetcomputerSystem_(this));
      }
    }catch(Exception ex)
      {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }

    return;
  }

  /**
   * This removal adds nothing to the parent's, and the computer system reference is left in place.
   */
  public void removeJdoRefs( TopologyActionContext ctx)
  {
    super.removeJdoRefs( ctx );
    return;
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
    return;
  }

  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
    return;
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
    return;
  }

  /**
   * Only clears the deleted state, and the context argument is not used.
   */
  public void restoreJdo(TopologyActionContext jdoMgr)
  {
    undelete();
    return;
  }

  /**
   * Compare two objects and returns the difference.
   *   
   * @param other The JDO object to compare against.
   * @param includeDynamic determines whether to perform comparison for dynamic fields.
   * @return The differences (if any) between this object and the input argument.
   */
  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already recorded in refMap returns empty results, which stops the recursion when
    // references loop back.
    if (refMap.get(this, other) != null)
    {
      // Recursive loop, return empty result
      return new ObjectCompareResults(this, other);
    }
    ObjectCompareResults results = null;
    results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
    ComputerSystemZoneMemberJdo obj;
    try
    {
      // When the other record is of another class, only the differences found by the parent are
      // reported.
      obj = (ComputerSystemZoneMemberJdo) other;
    }
    catch (Exception ex)
    {
      return( results );
    }

    // computerSystem OneToOne
    if ((jdoGetcomputerSystem_(this) == null) && (jdoGetcomputerSystem_(obj) != null))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.storage.ComputerSystemZoneMemberJdo - Diff = computerSystem");
      results.addNestedResults("computerSystem", new ObjectCompareResults(null, jdoGetcomputerSystem_(obj)));
    }
    else if ((jdoGetcomputerSystem_(this) != null) && (jdoGetcomputerSystem_(obj) == null))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.storage.ComputerSystemZoneMemberJdo - Diff = computerSystem");
      results.addNestedResults("computerSystem", new ObjectCompareResults(jdoGetcomputerSystem_(this), null));
    }
    else if ((jdoGetcomputerSystem_(this) != null) || (jdoGetcomputerSystem_(obj) != null))
    {
      ObjectCompareResults r = null;
      r = jdoGetcomputerSystem_(this).compareJdo(jdoGetcomputerSystem_(obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty())
      {
        results.addNestedResults("computerSystem", r);
      }
    }

    return results;
  }


  /**
   * Compare two objects that are being merged and return the differences.
   *
   * @param other The JDO object to compare against.
   * @param includeDynamic determines whether to perform comparison for dynamic fields.
   * @return The differences (if any) between this object and the input argument.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    // Same entry point as compareJdo, but it takes the merge-specific comparison path.
    return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Mirrors compareJdo, but runs compareJdoForMerge on the parent and on the referenced computer
   * system.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    if (refMap.get(this, other) != null)
    {
      //Recursive loop, return empty result
      return new ObjectCompareResults(this, other);
    }
    ObjectCompareResults results = null;
    results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
    ComputerSystemZoneMemberJdo obj;
    try {
      obj = (ComputerSystemZoneMemberJdo) other;
    } catch (Exception ex) {
      return( results );
    }

    //computerSystem OneToOne
    
    if ((jdoGetcomputerSystem_(this) == null) && (jdoGetcomputerSystem_(obj) != null))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.storage.ComputerSystemZoneMemberJdo - Diff = computerSystem");
      results.addNestedResults("computerSystem", new ObjectCompareResults(null, jdoGetcomputerSystem_(obj)));
    }
    else if ((jdoGetcomputerSystem_(this) != null) && (jdoGetcomputerSystem_(obj) == null))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.storage.ComputerSystemZoneMemberJdo - Diff = computerSystem");
      results.addNestedResults("computerSystem", new ObjectCompareResults(jdoGetcomputerSystem_(this), null));
    }
    else if ((jdoGetcomputerSystem_(this) != null) || (jdoGetcomputerSystem_(obj) != null))
    {
      ObjectCompareResults r = null;
      r = jdoGetcomputerSystem_(this).compareJdoForMerge(jdoGetcomputerSystem_(obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty())
      {
        results.addNestedResults("computerSystem", r);
      }
    }

    return results;
  }


  public boolean versionedJdoExists(TopologyActionContext ctx) {

    // Finds any record with this guid stored under a non-zero version, so the version-0 copy does
    // not count.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));

    Object versionedJdos = runQuerySingle(filter, paramDecl, paramList, ComputerSystemZoneMemberJdo.class, ctx.getPersistenceManager(), true);

    return(versionedJdos != null);
  }



// JDO persistence support
private static final long serialVersionUID = -3980219997034964587l;

/**
 * Number of managed fields declared in the parent classes. Absolute field numbers at or above this
 * value belong to this class.
 */
private static int jdoInheritedFieldCount;
private static String[] jdoFieldNames;
private static Class[] jdoFieldTypes;
private static byte[] jdoFieldFlags;
private static Class jdoPersistenceCapableSuperclass;
/**
 * Class objects cached on first use through class$, so each name is resolved only once.
 */
static Class class$Lcom$collation$topomgr$jdo$topology$storage$ZoneMemberJdo;
static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
static Class class$Lcom$collation$topomgr$jdo$topology$storage$ComputerSystemZoneMemberJdo;
static  {
  // Runs at class load. The parent's field count is read first because the field-number offsets
  // depend on it.
  jdoInheritedFieldCount = ZoneMemberJdo.jdoGetManagedFieldCount();
  jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$storage$ZoneMemberJdo!=null?class$Lcom$collation$topomgr$jdo$topology$storage$ZoneMemberJdo:(class$Lcom$collation$topomgr$jdo$topology$storage$ZoneMemberJdo=class$("com.seldelor.topomgr.jdo.topology.storage.ZoneMemberJdo")));
  // The name, type and flag arrays run in parallel: entry 0 of each describes computerSystem_.
  jdoFieldNames = new String[] {"computerSystem_"
  };
  jdoFieldTypes = new Class[] {(class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo!=null?class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo:(class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo=class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")))
  };
  jdoFieldFlags = new byte[] {26
  };
  // Registers this class's field metadata with JDOImplHelper, together with a prototype instance
  // built by the no-argument constructor.
  JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$storage$ComputerSystemZoneMemberJdo!=null?class$Lcom$collation$topomgr$jdo$topology$storage$ComputerSystemZoneMemberJdo:(class$Lcom$collation$topomgr$jdo$topology$storage$ComputerSystemZoneMemberJdo=class$("com.seldelor.topomgr.jdo.topology.storage.ComputerSystemZoneMemberJdo"))),
    jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ComputerSystemZoneMemberJdo());
}
/**
 * Turns a missing class into NoClassDefFoundError, so a failure during static setup surfaces as a
 * linkage error.
 */
static Class class$(String s) {
  try {
      return Class.forName(s);
  } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
  }
}
/**
 * Like the overload below, but also copies the key fields from the given object id.
 */
public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    com.seldelor.topomgr.jdo.topology.storage.ComputerSystemZoneMemberJdo result = new com.seldelor.topomgr.jdo.topology.storage.ComputerSystemZoneMemberJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
}
public PersistenceCapable jdoNewInstance(StateManager sm) {
    com.seldelor.topomgr.jdo.topology.storage.ComputerSystemZoneMemberJdo result = new com.seldelor.topomgr.jdo.topology.storage.ComputerSystemZoneMemberJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
}
/**
 * Adds this class's single field to the parent's total.
 */
protected static int jdoGetManagedFieldCount() {
    return 1 + ZoneMemberJdo.jdoGetManagedFieldCount();
}
/**
 * Field numbers below the offset go to the parent, and only local number 0 exists here. For
 * example, with 12 inherited fields, number 12 is computerSystem_, 5 goes to the parent, and 13
 * throws.
 */
public void jdoReplaceField(int index) {
    int localIndex = index - jdoInheritedFieldCount;
    if (localIndex < 0) {
        super.jdoReplaceField(index);
    } else {
        switch (localIndex) {
        case 0:
            computerSystem_ = (ComputerSystemJdo)jdoStateManager.replacingObjectField(this, index); return;
        default:
            throw new IllegalArgumentException();
        }
    }
}
/**
 * Replaces each listed field in array order through jdoReplaceField.
 */
public void jdoReplaceFields(int[] count) {
  for (int i = 0; i < count.length; i++) {
    jdoReplaceField(count[i]);
  }
}
/**
 * Hands the current field value to the state manager, using the same routing by field number as
 * jdoReplaceField.
 */
public void jdoProvideField(int index) {
    int localIndex = index - jdoInheritedFieldCount;
    if (localIndex < 0) {
        super.jdoProvideField(index);
    } else {
        switch (localIndex) {
        case 0:
            jdoStateManager.providedObjectField(this, index, computerSystem_); return;
        default:
            throw new IllegalArgumentException();
        }
    }
}
/**
 * Provides each listed field in array order.
 */
public void jdoProvideFields(int[] count) {
  for (int i = 0; i < count.length; i++) {
    jdoProvideField(count[i]);
  }
}
/**
 * Copies a field from another instance, routing by field number the same way as above.
 */
protected void jdoCopyField(ComputerSystemZoneMemberJdo obj, int index) {
    int localIndex = index - jdoInheritedFieldCount;
    if (localIndex < 0) {
        super.jdoCopyField(obj, index);
    } else {
        switch (localIndex) {
        case 0:
            computerSystem_ = obj.computerSystem_; return;
        default:
            throw new IllegalArgumentException();
        }
    }
}
/**
 * Both instances must share the same state manager: a mismatch throws IllegalArgumentException,
 * and if both have none, IllegalStateException is thrown.
 */
public void jdoCopyFields(Object other, int[] count) {
    ComputerSystemZoneMemberJdo obj = (ComputerSystemZoneMemberJdo)other;
    if (obj.jdoStateManager != this.jdoStateManager)
        throw new IllegalArgumentException();
    if (this.jdoStateManager == null) {
        throw new IllegalStateException();
    }
    for (int i = 0; i < count.length; i++) {
        jdoCopyField(obj, count[i]);
    }
}

/**
 * Without a state manager, or when the field is already loaded, the value is read directly;
 * otherwise the state manager supplies it, loading it if needed.
 */
public final static com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo jdoGetcomputerSystem_(com.seldelor.topomgr.jdo.topology.storage.ComputerSystemZoneMemberJdo obj) {
  if (obj.jdoStateManager == null)
    return obj.computerSystem_;
  int i = jdoInheritedFieldCount + 0;
  if (obj.jdoStateManager.isLoaded(obj, i))
    return obj.computerSystem_;
  return (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo)obj.jdoStateManager.getObjectField(obj, i, obj.computerSystem_);
}

/**
 * Without a state manager the value is stored directly. Otherwise the state manager gets the old
 * and new values and records the change.
 */
public final static void jdoSetcomputerSystem_(com.seldelor.topomgr.jdo.topology.storage.ComputerSystemZoneMemberJdo obj, com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo val) {
  if (obj.jdoStateManager == null) {
    obj.computerSystem_ = val;
  }
  else {
    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.computerSystem_, val);
  }
}

/**
 * jdoPreSerialize runs before the default write so that managed fields are filled in before their
 * values are written.
 */
private void writeObject(ObjectOutputStream out)
         throws IOException {
  jdoPreSerialize();
  out.defaultWriteObject();
}

/**
 * Reads the fields back with default deserialization and adds nothing of its own.
 */
private void readObject(ObjectInputStream in)
         throws IOException, ClassNotFoundException {
  in.defaultReadObject();
}
}
