/*
 * Stores one J2EE component subtype as a JDO persistent record: it extends J2EEComponentJdo and
 * adds a single managed string field, JCAResource_. An incoming model object enters through
 * persistJdo, which computes its GUID results with the naming utility, can merge duplicate master
 * records, then finds or creates the matching record and collects every change in a shared
 * JdoUpdateMap that updatePersistentStore applies in one step. Lookups match first by GUID and
 * then by key attributes, which are parent plus name, or else managedSystemName. All access to
 * JCAResource_ goes through the static jdoGet/jdoSet helpers, so an attached StateManager can load
 * the field lazily and track writes to it.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo;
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
 * Persistent record for the resource-adaptor model type. It implements PersistenceCapable by hand,
 * so its field numbering, registration and accessor methods must stay in step with the
 * superclass's managed field count.
 */
public class JBossResourceAdaptorJdo extends J2EEComponentJdo implements PersistenceCapable, JBossResourceAdaptor
{
	private static Logger log_ = LogFactory.getLogger( JBossResourceAdaptorJdo.class );

	/**
	 * Returned by getClassName, and passed as the class name to BiDi normalization of JCAResource.
	 */
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor";
	public String getClassName()
	{
		return JBossResourceAdaptorJdo.OBJECT_CLASS_NAME;
	}

	/**
	 * Builds a new record for the context's version. A null guid gets a freshly generated unique
	 * id. The primary key is derived from the GUID and that version. The creator is the session
	 * user name for a regular user and "system" otherwise. Any exception is logged and not
	 * rethrown, so the caller can receive an object whose later fields were never set.
	 */
	public JBossResourceAdaptorJdo( Guid guid, TopologyActionContext ctx )
	{
		try
		{
			if ( guid == null )
			{
				setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
			}
			else
			{
				setGuid( guid );
			}
			// Must follow setGuid, because constructPk reads the GUID back through getGuid.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion( ctx.getVersion() );
			setRunId( ctx.getRequestContext().getRunId() );
			setPriority( ctx.getRequestContext().getPriority() );
			setDeleted( false );
			if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
			{
				setCreatedBy( ctx.getSessionContext().getUserName() );
			}
			else
			{
				setCreatedBy( "system" );
			}
			// Runs after the createdBy branch so that the last modifier starts equal to the
			// creator.
			setLastModifiedBy( getCreatedBy() );
			setLastModifiedTime( System.currentTimeMillis() );
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	/**
	 * No-argument constructor used for the prototype in JDO registration and by jdoNewInstance.
	 * Apart from the attribute priority cache it sets nothing, so the state manager or the caller
	 * fills in every field.
	 */
	public JBossResourceAdaptorJdo()
	{
		setAttrPrioCache();
	}

	/** 
	 * JCAResource
	 */
	public String getJCAResource() throws AttributeNotSetException
	{
		// A null field counts as unset, so callers get AttributeNotSetException instead of a null
		// value. Reading through the static accessor lets a state manager load the field first.
		if ( jdoGetJCAResource_( this ) == null )
		{
			throw new AttributeNotSetException();
		}
		else
		{
			return jdoGetJCAResource_( this );
		}
	}
	public void setJCAResource( String jcaResource )
	{
		jdoSetJCAResource_( this, jcaResource );
	}
	/**
	 * Goes through the same accessor as the getter, so a lazily loaded value is fetched before the
	 * null test.
	 */
	public boolean hasJCAResource()
	{
		return jdoGetJCAResource_( this ) != null;
	}

	/**
	 * Delegates to the inherited class-based query, using this class and the context's version and
	 * persistence manager.
	 */
	public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll( JBossResourceAdaptorJdo.class, ctx.getVersion(), excludeSubclass, pm );
	}
	
  /**
   * Same query as getAll, but restricted to the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
	return getAllWithRunId(JBossResourceAdaptorJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Runs the inherited gcJdo routine for this class at the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(JBossResourceAdaptorJdo.class, 
          ctx.getVersion(),
          ctx);
  }
  
  /**
   * Extends the superclass attribute map. The has-check means an unset JCAResource is left out of
   * the map instead of being stored as null.
   */
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();
    try
    {
      if ( hasJCAResource() )
      {
        m.put( "JCAResource", getJCAResource() );
      }
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }

  /**
   * Derives the display name. A non-empty name attribute wins; otherwise rule 0 is tried, and rule
   * 0 falls back to rule 1. An empty result from the fallback chain throws
   * AttributeNotSetException. Both paths pass the result through purifyString with 192. Example:
   * name "ra1" returns purifyString("ra1", 192).
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
		if( this.hasName() )
		{
	  	str = ""+this.getName();
		}
		else
		{
	  	attrNotSet = true;
		}
		if( attrNotSet || str == null || str.equals( "" ) )
		{
	  	//fall back to another naming rule
	  	log_.debug("attribute name not set");
			// Rule 0 either returns parent display name plus ":" plus name, or the result of rule
			// 1, which can be the empty string.
			name = generateDisplayNameWithNamingRule0();
			if ( name == null || name.equals( "" ) )
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
			// The fallback result is purified the same way as the direct name, so both paths
			// produce the same form.
			return purifyString( name , 192 );
		}
		else
		{
	  	name = name + str;
		}
		return purifyString( name , 192 );
  }
  /**
   * Needs both a parent display name and a name. If either is missing or empty, it returns rule
   * 1's result unchanged. Example: parent display "srv" and name "ra1" give "srv:ra1".
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if( this.hasParent() )
    {
      // Asks the parent for its own display name, so naming can recurse up the parent chain, and
      // an AttributeNotSetException from a parent propagates to the caller.
      str = ""+((BaseJdo)this.getParent()).generateDisplayName();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug("attribute parent is disabled and not set");
    }
    else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals( "" ) )
    {
      //fall back to another naming rule
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      return name;
    }
    else
    {
      name = name + str;
    }
    disabled = false;
    if( this.hasName() )
    {
      str = ""+this.getName();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug("attribute name is disabled and not set");
    }
    else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals( "" ) )
    {
      //fall back to another naming rule
      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      return name;
    }
    else
    {
      // The colon separator appears only when both parts are present.
      name = name + ":" + str;
    }
    return name;
  }

  /**
   * Last rule: returns managedSystemName when it is set and non-empty, otherwise the empty string
   * with an info log. The empty string makes generateDisplayName throw.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if( this.hasManagedSystemName() )
    {
      str = ""+this.getManagedSystemName();
    }
    else
    {
      attrNotSet = true;
    }
    if( disabled && !disabledExist )
    {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals( "" ) )
    {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else
    {
      name = name + str;
    }
    return name;
  }

  private static final long serialVersionUID = -8589678102280910999L;

  /**
   * Convenience entry that passes a fresh, empty source-token map, so the caller cannot see the
   * token-to-GUID entries recorded during the run.
   */
  public static JBossResourceAdaptorJdo persistJdo(
			JBossResourceAdaptor obj,
			TopologyActionContext ctx )
	throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor, TopologyActionContext)");

	JBossResourceAdaptorJdo returnValue = null;
    returnValue = persistJdo (obj, new HashMap(), ctx);

    log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor, TopologyActionContext)");

    return returnValue;
  }

  /**
   * Computes the GUID results and, when both reconciliation flags are on, merges duplicate masters
   * before persisting. Any failure in guid computation, merging or correlation is logged and
   * reported as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
   */
  public static JBossResourceAdaptorJdo persistJdo(
			JBossResourceAdaptor obj,
			Map stknGuidMap,
			TopologyActionContext ctx )
	throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor, Map, TopologyActionContext)");
    // The naming utility computes the GUID results that every later lookup in this call relies on.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap (13);


    // One update map is shared by the merge step and by the persist step, so updatePersistentStore
    // later writes the merge changes and the new or changed attributes together.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    List guidMap = null;
    try
    {
      // Produces the list of GuidResult entries for obj and the objects it depends on. The
      // dependency map is new for each call.
      guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion());

      
      // Reconciliation with JDO Merge
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
				List masterGuids = getGuidMasters(obj, guidMap);
				// A merge is needed only when two or more master GUIDs resolve for the same
				// object.
				if ((masterGuids != null) && (masterGuids.size() > 1))
				{
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i<masterGuids.size(); i++) 
					{
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            // Inserting at index i keeps masterJdos aligned with masterGuids. An entry can be null
            // when no stored record matches, and the merge loop skips such entries.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
	
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// Taking the durable record out of the list leaves only the records that have
					// to be merged into it.
					masterJdos.remove(durableJdo);
	
					GuidResult gResult = getGuidResult (guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing and then inserting at index 0 puts the durable GUID first in this
					// object's GUID list and keeps it there only once.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
	
					for (int i=0; i<masterJdos.size(); i++) 
					{
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null)
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
					}
					}
				}
      }
      
      // With GUID aliasing on, the computed GUIDs are correlated before anything is persisted. A
      // failure here is also turned into MissingKeyException.
      if(props.getTopomgrGuidAliasing()) {
      	correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch ( Throwable ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    
    JBossResourceAdaptorJdo jdo = null;
    // Fresh processed-object set for this top-level call, and the same update and token maps that
    // the merge step used.
    jdo = persistJdo(obj,guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	  // Flushes everything queued in the update map. It must follow the worker persistJdo, because
	  // that call is what fills the map.
	  JBossResourceAdaptorJdo.updatePersistentStore(updateMap, ctx, stknGuidMap);
	  
	  // id aliasing
	  log_.debug("Updating GUIDs");
	  if(props.getTopomgrGuidAliasing()) {
	    // The aliasing GUID update runs on the JDBC connection taken from the Kodo persistence
	    // manager, after the store update.
	    Connection conn = (Connection) ((KodoPersistenceManager)(ctx.getPersistenceManager())).getConnection();
	    try {
	    	updateGuids(guidMap, conn);
    	} finally {
    		try {
    			// The connection is closed in finally even when updateGuids fails. A failure to
    			// close is only logged.
    			conn.close();
    		} catch (Exception ex) {
    			log_.error("Unexpected error", ex);
    		}
    	}
	  }
    log_.debug("Updating GUIDs - done");
    
    
    log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor, Map, TopologyActionContext)");

    return jdo;
  }

  /**
   * Recursive worker. It persists the parent first, then finds the matching record (step 1) or
   * creates it, registers it in the update map and applies obj's attributes, and finally looks the
   * record up again (step 2) to return it. Each resolved GUID is recorded in stknGuidMap under
   * obj's source token, or, for objects without a token, in a set held under the "" key.
   */
  public static JBossResourceAdaptorJdo persistJdo(
			JBossResourceAdaptor obj,
			List guidMap,
			TopologyActionContext ctx,
    		    Set processedObjs,
				JdoUpdateMap updateMap,
				Map stknGuidMap )
        throws AccessException, MissingKeyException, GuidExistsException
  {

  		// Stays null for a new record, because only an existing record has stored attribute
  		// priorities to pass on.
  		String attrPriosFromDb = null;
        try
        {
          if ( obj.hasParent() )
          {
            // The parent goes first so that its record is already in the update map when the key
            // lookups for this object search for it. An unset parent is only logged, while
            // GuidExistsException aborts the call.
            JBossResourceAdaptorJdo.persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );

          }
        }
        catch ( AttributeNotSetException ex )
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch ( GuidExistsException ex )
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

    /*
     *  STEP 1: Get or create Jdo.  The Jdo construction is done here since
     *          it will be needed when the dependants are created.
     */
        JBossResourceAdaptorJdo jdo = null;

        // Searches the pending records in the update map by top GUID first, then the store by
        // master GUID. It throws MissingKeyException when there is no top GUID.
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
        if ( existingJdo == null )
        {
          // A new record takes the top GUID; without one the object has no key and cannot be
          // stored.
          Guid masterGuid = JBossResourceAdaptorJdo.getTopGuid( guidMap, obj );
          // check if there is a key
          if ( masterGuid == null )
          {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();  // no key
          }

          jdo = new JBossResourceAdaptorJdo( masterGuid, ctx );

          try
            {

              //add the resulting guid to the map of guids
              if ( obj.hasSourceToken() )
              {
               stknGuidMap.put( obj.getSourceToken(), masterGuid );
              }
              else if ( stknGuidMap.containsKey( "" ) )
              {
                // All token-less objects share one set under "". Example: two objects without
                // tokens resolving to gA and gB leave "" mapped to {gA, gB}.
                Set s = (Set) stknGuidMap.get( "" );
                s.add( masterGuid );
                stknGuidMap.remove( "" );
                stknGuidMap.put( "", s );
              }
              else {
                Set s = new HashSet();
                s.add( masterGuid );
                stknGuidMap.put( "", s );
              }
          }
          catch ( AttributeNotSetException ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }

          // Registered as new before its attributes are applied, so the attribute updates attach
          // to a record already in the map and step 2 can find it by GUID.
          updateMap.add (jdo, new JdoNewUpdate (jdo));
          log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);


          try
          {
            // No stored priorities exist yet, so attrPriosFromDb is still null here.
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }
          catch ( GuidExistsException ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }

        }
        else
        {
          // A no-op entry still places the existing record in the update map, so later lookups in
          // this run find it without another store query.
          updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

          //Prioritization: Gets attrPriosFromDb and pass it to updateJdoByObj.
          if(existingJdo != null && existingJdo.hasAttrPrios())
          {
              // Stored attribute priorities go to updateJdoByObj, which parses them to decide
              // whether each incoming value may overwrite the stored one.
              attrPriosFromDb = existingJdo.getAttrPrios();
              if(attrPriosFromDb != null) {
                  log_.debug("Prioritization: attrPriosFromDb is: " + 
                          attrPriosFromDb);
              }
          }

          try
          {
            //add the found existing guid to the map of guids
            if ( obj.hasSourceToken() )
            {
              stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
            }
            else if ( stknGuidMap.containsKey( "" ) )
            {
              Set s = (Set) stknGuidMap.get( "" );
              s.add( existingJdo.getGuid() );
              stknGuidMap.remove( "" );
              stknGuidMap.put( "", s );
            }
            else {
              Set s = new HashSet();
              s.add( existingJdo.getGuid() );
              stknGuidMap.put( "", s );
            }
          }
          catch ( AttributeNotSetException ex )
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
          if ( existingJdo.getDeleted() )
          {
            // A soft-deleted record that is seen again is marked as not deleted.
            updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
          }

          // Priority is rewritten only when the request's number is smaller. Example: request
          // priority 2 against stored 5 queues an update to 2; request 7 against stored 5 leaves
          // it unchanged.
          if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
          {
            updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );
          }

          // Three cases. The record is this class or a subclass, so it is updated in place. The
          // record is a superclass of this one, so it is morphed into this class. It is an
          // unrelated class, so it is only logged and left unchanged.
          if ( JBossResourceAdaptorJdo.class.isAssignableFrom( existingJdo.getClass() ) )
          {
            try
            {
              ((JBossResourceAdaptorJdo) existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch ( GuidExistsException ex )
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
            }
            // The run id is refreshed after the attribute update when the record last belonged to
            // another run.
            if ( ((BaseJdo) existingJdo).getRunId() != ctx.getRequestContext().getRunId() )
            {
              updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
            }
          }
          else if ( existingJdo.getClass().isAssignableFrom( JBossResourceAdaptorJdo.class ) )
          {
            log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
            JBossResourceAdaptorJdo jdo2;
            try
            {
              // The replacement keeps the existing GUID and primary key, so the morphed record
              // takes the same identity.
              jdo2 = new JBossResourceAdaptorJdo( existingJdo.getGuid(), ctx );
              jdo2.setPk( existingJdo.getPk() );
            }
            catch ( AttributeNotSetException ex )
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              // A record without a GUID cannot be morphed, so this is reported as a missing key.
              throw new MissingKeyException();
            }
            
            // Values are copied into jdo2 before morphJdo is handed both records, so the update
            // that follows starts from the stored data.
            existingJdo.copyJdo( jdo2, updateMap );
            morphJdo( existingJdo, jdo2, updateMap );
            try
            {
              jdo2.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch ( GuidExistsException ex )
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
            }
          }
          else
          {
            try
            {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "JBossResourceAdaptorJdo",
                      existingJdo.getClass().getName()}));
            }
            catch ( AttributeNotSetException ex )
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
          }
        }

        // STEP 2: Search for the object to return
        JBossResourceAdaptorJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {
				  // The second lookup now finds the record registered in step 1 through the update
				  // map, unless it is of an unrelated class, in which case the cast fails.
				  bjdo = findJdo( obj, guidMap, ctx, updateMap );
				  objToReturn = (JBossResourceAdaptorJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          try
          {
            bjdo.getGuid();
            // A record of the wrong class under this GUID is reported as GuidExistsException,
            // carrying the existing record.
            throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
          }
          catch (AttributeNotSetException iex)
          {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          }
          catch (GuidExistsException iex)
          {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw iex;
          }
        }
        if (objToReturn == null || !(objToReturn instanceof JBossResourceAdaptorJdo))
        {
        	// Run only for its mismatch logging, which records which key attribute failed to
        	// match. Null is still returned.
        	findJdoTest( obj, ctx, updateMap );
        	
          log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"JBossResourceAdaptorJdo"}));
        }

        return objToReturn;
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx), with the map and context parameters in a different
   * order.
   */
  public static JBossResourceAdaptorJdo persistJdo3(
      JBossResourceAdaptor obj,
      TopologyActionContext ctx,
      Map stknGuidMap )
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug ("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor, TopologyActionContext, Map");

    JBossResourceAdaptorJdo returnValue = null;
    returnValue = persistJdo (obj, stknGuidMap, ctx);

    log_.debug ("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor, TopologyActionContext, Map");

    return returnValue;
  }

  public static BaseJdo getJdoByGuid(
			JBossResourceAdaptor obj,
			TopologyActionContext ctx)
  {
	try
	{
		// An object without a GUID has no stored record to look up, so null is returned instead of
		// an exception.
		if (!obj.hasGuid() || ( obj.getGuid() == null ))
		{
			return null;
		}
		return getJdoByGuid(obj.getGuid(), ctx);
	} 



	catch ( AttributeNotSetException ex ) 

	{ 

		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 

		return null; 

	}

  }

  /**
   * Looks up the stored record by master GUID. With no master GUID but a top GUID, the object is
   * simply not stored yet and null is returned. With neither GUID it throws MissingKeyException.
   * Failures in GUID computation or in the store lookup are logged and give null.
   */
  public static BaseJdo getJdo(
			JBossResourceAdaptor obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap )
	throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap (13);
		List guidMap = null;

		try
		{
			guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion());
		}
		catch ( Throwable ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = getMasterGuid (guidMap, obj);
		if (masterGuid == null)
		{
			Guid topGuid = getTopGuid( guidMap, obj );
			if( topGuid == null )
			{
				throw new MissingKeyException();  // no key
			}
			return null;
		}
		try
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch ( Throwable ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}
  /**
   * Resolves a record from already computed GUID results. The top GUID must exist, or
   * MissingKeyException is thrown. Pending records in the update map are scanned first for that
   * GUID, then the store is searched by master GUID. Null means no record.
   */
  public static BaseJdo findJdo(
			JBossResourceAdaptor obj,
			List guidMap,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap
                       )
	throws MissingKeyException
	{
    Guid guid = getTopGuid (guidMap, obj);
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo) iter.next();
      try {
          // A pending record without a GUID is logged and skipped, and the scan goes on.
          if (j.getGuid().equals(guid)) 
          {
            log_.debug("Found jdo " + j + " for object " + obj + " with GUID " +
                                    guid);

            return j;
          }
      } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    Guid masterGuid = JBossResourceAdaptorJdo.getMasterGuid (guidMap, obj);
	if (masterGuid == null)
	{
		//there is no existing object, return null
		return null ;
	}

    return JBossResourceAdaptorJdo.getJdoByGuidInternal (masterGuid, ctx);
 }

  /**
   * Key-based lookup: the class-specific match comes first, then the J2EEComponentJdo lookup.
   * MissingKeyException reaches the caller only when both lookups report a missing key. Example:
   * the specific lookup throws and the superclass returns null, so null is returned.
   */
  public static BaseJdo findJdo(
                                      JBossResourceAdaptor obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
						throws MissingKeyException
	{
		boolean missingKey = false;
		try 
		{
			BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);
			if (jdo != null) return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		try 
		{
			return J2EEComponentJdo.findJdo (obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) 
			{
				throw new MissingKeyException (
					"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor");
			} 
			return null; // no key
		}
	}

	/**
	 * Builds the key map once, returns the first pending record of this class that sameJdo
	 * accepts, and otherwise falls back to the GUID-based getJdo. The key map is cleared in
	 * finally whether the lookup succeeds or fails.
	 */
	public static BaseJdo findSpecificJdo(
                                      JBossResourceAdaptor obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
						throws MissingKeyException
	{
		Map objKeys = null;

		try 
		{ 
			Set updatedJdos = updateMap.getJdos ();
			// Building the keys can itself look up the parent's record, so it runs before the scan
			// and only once.
			objKeys = getJdoKeys (obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator ();
			while (iter.hasNext ()) 
			{
				BaseJdo j = (BaseJdo) iter.next ();
				if ((j instanceof JBossResourceAdaptorJdo) &&
		    		(((JBossResourceAdaptorJdo)j).sameJdo (obj, objKeys, ctx, updateMap)))
				{
					return j;
				}
			}
			
			BaseJdo jdo = getJdo( obj, ctx, updateMap );
			if ( jdo != null )
			{
				return jdo;
			}
			else
			{
				return null; 
			}
		}
		finally { // clear memory
 			if (objKeys != null) 
 			{
 				objKeys.clear(); 
 				objKeys = null; 
 			} 
		}

	}

  /**
   * Diagnostic twin of findJdo that matches with sameJdoTest, which logs every key mismatch.
   * Unlike findJdo, it lets MissingKeyException from the specific lookup propagate.
   */
  public static BaseJdo findJdoTest (JBossResourceAdaptor obj,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap)
						throws MissingKeyException
	  {
			BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);
			if (jdo != null) return jdo;
			
			return J2EEComponentJdo.findJdoTest (obj, ctx, updateMap);
		}

	/**
	 * Same scan as findSpecificJdo, but it compares live attributes of obj through sameJdoTest
	 * instead of a prebuilt key map.
	 */
	public static BaseJdo findSpecificJdoTest (JBossResourceAdaptor obj,
                                               TopologyActionContext ctx,
                                               JdoUpdateMap updateMap)
						throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos ();

		Iterator iter = updatedJdos.iterator ();
		while (iter.hasNext ()) 
		{
			BaseJdo j = (BaseJdo) iter.next ();
			if ((j instanceof JBossResourceAdaptor) &&
	    		(((JBossResourceAdaptorJdo)j).sameJdoTest (obj, ctx, updateMap)))
			{
				return j;
			}
		}
			
		BaseJdo jdo = getJdo( obj, ctx, updateMap );
		if ( jdo != null )
		{
			return jdo;
		}
		else
		{
			return null; 
		}
	}


	/**
	 * Two alternative identity rules. The parent record and the name must both match, or else
	 * managedSystemName must match. A key missing from objKeys counts as a mismatch for its rule.
	 * Stored values come from findLatestValue, given this record, the field and the update map.
	 * Example: keys {parent P, name "ra1"} against a record whose name is "ra2" fail the first
	 * rule, and the method still returns true if managedSystemName is equal.
	 */
	public boolean sameJdo (
		JBossResourceAdaptor obj,
		Map objKeys,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	{
		boolean notSame = false;
			if( !notSame )
			{
		    	if ( objKeys.get( "parentJ2EEComponent" )!= null )
		    	{
		      		BaseJdo objVal = (BaseJdo) objKeys.get( "parentJ2EEComponent" );
		
		      		BaseJdo jdoVal = (BaseJdo) findLatestValue (this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_( this ), updateMap );
		
					// Parent records are compared as records through jdoCompare, not by name.
					if ( !jdoCompare( objVal, jdoVal ) )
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
		    	if ( objKeys.get( "name" )!= null )
		    	{
		      		String objVal = (String) objKeys.get( "name" );
		
		      		String jdoVal = (String) findLatestValue (this, "name", J2EEComponentJdo.jdoGetname_( this ), updateMap );
		
					if ( !stringCompare( objVal, jdoVal ) )
					{
						notSame = true;
					}
		  		}
		  		else
		  		{
					notSame = true;
				}
			}
			if ( !notSame )
			{
				return true;
			}
			// The flag is reset so that the second rule is judged on its own.
			notSame = false;
			if( !notSame )
			{
		    	if ( objKeys.get( "managedSystemName" )!= null )
		    	{
		      		String objVal = (String) objKeys.get( "managedSystemName" );
		
		      		String jdoVal = (String) findLatestValue (this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_( this ), updateMap );
		
					if ( !stringCompare( objVal, jdoVal ) )
					{
						notSame = true;
					}
		  		}
		  		else
		  		{
					notSame = true;
				}
			}
			if ( !notSame )
			{
				return true;
			}
		return false;
	}

	/**
	 * Same two rules as sameJdo, but an attribute that is unset on obj is skipped instead of
	 * counting as a mismatch. The parent record is looked up live, and each mismatch is logged
	 * with a new Exception so the log carries a stack trace.
	 */
	public boolean sameJdoTest (JBossResourceAdaptor obj,
								TopologyActionContext ctx,
								JdoUpdateMap updateMap)
						throws MissingKeyException
	{
		boolean notSame = false;

		if( !notSame ) 
		{
	    	try
	    	{
	    		if ( obj.hasParent() )
		    	{
		      		BaseJdo objVal = J2EEModuleJdo.findJdo (obj.getParent(), ctx, updateMap);
		
			      	BaseJdo jdoVal = (BaseJdo) findLatestValue (this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_( this ), updateMap );
		
					if ( !jdoCompare( objVal, jdoVal ) )
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor", jdoVal,
								objVal}), new Exception());
					}
		  		}
		    } catch ( AttributeNotSetException ex ) {
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor", "parent"}), new Exception());
		    	notSame = true;
		    }
		}
		try
		{
			if( !notSame && obj.hasName() )
			{
				// The incoming name is purified the same way stored names are, so the two strings
				// can be compared.
				String objVal = purifyString( obj.getName() , 192 );
		
		      	String jdoVal = (String) findLatestValue (this, "name", J2EEComponentJdo.jdoGetname_( this ), updateMap );
		
				if ( !stringCompare( objVal, jdoVal ) )
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor", jdoVal,
							objVal}), new Exception());
				}
		  	}
		}
		catch ( AttributeNotSetException ex )
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor", "name"}), new Exception());
    		notSame = true;
    	}
		if ( !notSame )
		{
			return true;
		}
		// The managedSystemName rule starts fresh, whatever the first rule decided.
		notSame = false;
		try
		{
			if( !notSame && obj.hasManagedSystemName() )
			{
				String objVal = purifyString( obj.getManagedSystemName() , 192 );
		
		      	String jdoVal = (String) findLatestValue (this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_( this ), updateMap );
		
				if ( !stringCompare( objVal, jdoVal ) )
				{
					notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor", jdoVal,
							objVal}), new Exception());
				}
		  	}
		}
		catch ( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor", "managedSystemName"}), new Exception());
      notSame = true;
    }
		if ( !notSame )
		{
			return true;
		}
		return false;

	}

  /**
   * Collects the key values that sameJdo reads: "parentJ2EEComponent" holds the parent's record,
   * while "name" and "managedSystemName" hold purified strings. A failed parent lookup is logged
   * and the key omitted, which makes the first rule in sameJdo count as a mismatch.
   */
  public static Map getJdoKeys( JBossResourceAdaptor obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
  {
    Map keys = new HashMap( 13 );

        try
    {
      if ( obj.hasParent() )
      {
        // The parent's record is resolved through J2EEModuleJdo.findJdo, so pending parents in the
        // update map can match as well as stored ones.
        keys.put( "parentJ2EEComponent",J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap) );
      }
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor", "parent"}), new Exception());
    }
    catch ( MissingKeyException mkex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }      try
    {
      if ( obj.hasName() )
      {
        keys.put( "name", purifyString( obj.getName() , 192 ));
      }
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor", "name"}), new Exception());
    }      try
    {
      if ( obj.hasManagedSystemName() )
      {
        keys.put( "managedSystemName", purifyString( obj.getManagedSystemName() , 192 ));
      }
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor", "managedSystemName"}), new Exception());
    }
        return keys;
  }

  /**
   * Compares the raw stored fields of two records: true when both names are non-null and equal, or
   * when both managedSystemNames are non-null and equal. A null argument gives false, and parents
   * are not compared.
   */
  public boolean similarJdo( JBossResourceAdaptorJdo obj )
  {
    if ( obj == null )
    {
      return false;
    }

    boolean notSimilar = false;

    if (!notSimilar) {
      if ((J2EEComponentJdo.jdoGetname_(this) == null) || (J2EEComponentJdo.jdoGetname_(obj) == null)) {
        notSimilar = true;
      }
      else if (!J2EEComponentJdo.jdoGetname_(this).equals(J2EEComponentJdo.jdoGetname_(obj))) {
        notSimilar = true;
      }
    }
    
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    if (!notSimilar) {
      if ((J2EEComponentJdo.jdoGetmanagedSystemName_(this) == null) || (J2EEComponentJdo.jdoGetmanagedSystemName_(obj) == null)) {
        notSimilar = true;
      }
      else if (!J2EEComponentJdo.jdoGetmanagedSystemName_(this).equals(J2EEComponentJdo.jdoGetmanagedSystemName_(obj))) {
        notSimilar = true;
      }
    }
    
    if (!notSimilar) {
      return true;
    }
    
    return false;
  }

/**
 * Applies obj's attributes to this record as queued updates. The order is: record this class name,
 * prepare prioritization data, settle the BiDi format, let the superclass update inherited
 * attributes, then handle JCAResource. Any other exception is logged and rethrown as
 * MissingKeyException.
 */
public void updateJdoByObj( JBossResourceAdaptor obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
  throws MissingKeyException, GuidExistsException
  {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The class name is appended to the list held by the update map, and checkPrioritization
    // receives that list.
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor");

    //Preparing for Prioritization. 
    Guid mssGuid = ctx.getMssGuid();
    // This value is kept only when apc_ is null. In that case shouldWrite also stays true, so the
    // value is only ever written into attrsThatWereSet.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    if(apc_ != null) {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    // An object already processed in this run is skipped. The return comes after the
    // prioritization setup, so that setup still runs for repeated objects.
    if ( processedObjs.contains( (Object) obj ) )
    {
      return;
    }

        try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // Before starting to populate attributes, the BiDi Transformation flag and format
      // flag are either set to what is in the ctx; if they haven't already been set for
      // this object.  First check for what one would presume is the presence of the
      // bidiFormat of this object.  If it is avaiable, then forget the potential format
      // in the ctx as it will always be the case that the ctx potentially has the bidi
      // flag value of BIDI_ALL.
      if (this.hasBidiFormat())
      {
          // A format already stored on this record takes priority over any format from obj or from
          // the context.
          bidiFormat = this.getBidiFormat();
      }

      // Priority: Object bidiFlag first, ctx second
      if (obj.hasBidiFlag())
      {
          // Flag 2 takes obj's own format, and flag 1 autodetects a format, in both cases only if
          // the record has none. Flags 3 and 4 turn transformation off. Any other value, or no
          // flag at all, falls through to the context.
          int bidiFlag = obj.getBidiFlag();
          if (bidiFlag == 2)
          {
              // If the bidiFormat was already set by this jdo,
              // then nothing happens here.
              // If the bidiFormat is not yet set, take it from
              // the object.
              endLookup = true;
              if ((bidiFormat==null) && obj.hasBidiFormat())
              {
                  bidiFormat = obj.getBidiFormat();
              }
          }
          else if (bidiFlag == 1)
          {
              // If the bidiFormat was already set by this jdo,
              // then nothing happens here.
              // If the bidiFormat is not yet set, try to autodetect
              // the format.
              endLookup = true;
              if (bidiFormat==null)
              {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }
          }
          else if ((bidiFlag == 3) || (bidiFlag == 4))
          {
              // In this case, don't take the format from the ctx anyway.
              endLookup = true;
              bidiTransform = false;
          }
      }

      // If nothing was found in the object, check the ctx.
      if (!endLookup)
      {
          // With no context format, transformation is turned off. With one, it is used only if
          // nothing earlier supplied a format. Example: no flag, no stored format and a non-null
          // context format give that format, with transformation on.
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          if (ctxBidiFormat==null)
          {
              bidiTransform = false;
          }
          else
          {
              if (bidiFormat == null)
              {
                  bidiFormat = ctxBidiFormat;
              }
          }
      }

      // Ensure that no invalid bidiFormat value is stored to the bidiFormat
      // of the incoming object.
      if ((bidiFormat == null) || !(BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
      {
          obj.setBidiFormat(null);
      }
      else
      {
          obj.setBidiFormat(bidiFormat);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");

      // The superclass handles the inherited attributes, using the BiDi format just written to
      // obj.
      super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      try
      {
        if ( obj.hasJCAResource() )
        {
          // The value is purified before any BiDi normalization, so normalization works on the
          // stored form.
          String strVal = purifyString( obj.getJCAResource() , 192 );
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of JCAResource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "JCAResource", this.getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
              // When apc_ is present, it decides from the incoming source and the stored
              // priorities whether this attribute may be overwritten. Without apc_, the write
              // always goes ahead.
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                     attrsAndDataSourcesInDb, 
                                                     classNames, 
                                                     "JCAResource"
                                                     );
          }
          if(shouldWrite) {
              updateMap.add( this, new JdoPrimitiveUpdate( this, "JCAResource", strVal ) );
              String tmp = "JCAResource";
              // The attribute is recorded under the lower-case key "jcaresource", together with
              // the source id that wrote it.
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch ( AttributeNotSetException ex )
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    }
    catch ( Exception ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // Key and GUID conflicts keep their type, while every other exception becomes
      // MissingKeyException.
      if ( ex instanceof MissingKeyException )
      {
        throw (MissingKeyException) ex;
      }
      else if ( ex instanceof GuidExistsException )
      {
        throw (GuidExistsException) ex;
      }
      else
      {
        throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
      }
    }
  }

  /**
   * Copies JCAResource from this record into bjdo after the superclass copy. A null value here
   * leaves the target's value unchanged. A target of another class is logged and receives only the
   * superclass fields.
   */
  public void copyJdo( BaseJdo bjdo, JdoUpdateMap updateMap )
  {
    super.copyJdo( bjdo, updateMap );

    if( !(bjdo instanceof JBossResourceAdaptorJdo) )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11") );
      return;
    }

    JBossResourceAdaptorJdo jdo = (JBossResourceAdaptorJdo) bjdo;

    try
    {
      if ( this.jdoGetJCAResource_(this) != null )
      {
        // Writing through the static setter lets the target's state manager record the change.
        this.jdoSetJCAResource_(jdo, this.jdoGetJCAResource_(this) );
      }
    }
    catch ( Exception ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
    }
  }

  public void removeJdoRefs( TopologyActionContext ctx )
  {
    super.removeJdoRefs( ctx );
  }

  public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
  {
    super.removeJdoRefs( ctx, removedGuidSet );
  }

  public void deleteJdoRefs( TopologyActionContext ctx )
  {
    super.deleteJdoRefs( ctx );
  }

  public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
  {
    super.deleteJdoRefs( ctx, removedGuidSet );
  }

  /**
   * Restoring only clears the deleted state; no references are rebuilt here.
   */
  public void restoreJdo( TopologyActionContext ctx )
  {
    undelete();
  }

  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
  {
    return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  /**
   * Adds a JCAResource difference to the superclass results. A pair already recorded in refMap
   * gets an empty result instead of another comparison. If o is not this class, only the
   * superclass results are returned. Example: "A" against null gives ("A", null); equal values or
   * two nulls add nothing.
   */
  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    if ( refMap.get( this, o ) != null )
    {
      return new ObjectCompareResults( this, o );
    }

    ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );
    JBossResourceAdaptorJdo obj;
    try
    {
      obj = (JBossResourceAdaptorJdo) o;
    }
    catch ( Exception ex )
    {
      return results;
    }

    if ( this.jdoGetJCAResource_(this) != null || obj.jdoGetJCAResource_(obj) != null )
    {
      if ( this.jdoGetJCAResource_(this) == null )
      {
        results.addNestedResults( "JCAResource", new PrimitiveCompareResults( null, obj.jdoGetJCAResource_(obj) ) );
      }
      else if ( obj.jdoGetJCAResource_(obj) == null )
      {
        results.addNestedResults( "JCAResource", new PrimitiveCompareResults( this.jdoGetJCAResource_(this), null ) );
      }
      else if ( !this.jdoGetJCAResource_(this).equals( obj.jdoGetJCAResource_(obj) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossResourceAdaptorJdo - Diff = JCAResource" );
        results.addNestedResults( "JCAResource", new PrimitiveCompareResults( this.jdoGetJCAResource_(this), obj.jdoGetJCAResource_(obj) ) );
      }
    }

    return results;
  }

  public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep )
  {
    return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  /**
   * Same JCAResource comparison as compareJdo, built on the superclass's merge-specific
   * comparison.
   */
  public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    if ( refMap.get( this, o ) != null )
    {
      return new ObjectCompareResults( this, o );
    }

    ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );
    JBossResourceAdaptorJdo obj;
    try
    {
      obj = (JBossResourceAdaptorJdo) o;
    }
    catch ( Exception ex )
    {
      return results;
    }

    if ( this.jdoGetJCAResource_(this) != null || obj.jdoGetJCAResource_(obj) != null )
    {
      if ( this.jdoGetJCAResource_(this) == null )
      {
        results.addNestedResults( "JCAResource", new PrimitiveCompareResults( null, obj.jdoGetJCAResource_(obj) ) );
      }
      else if ( obj.jdoGetJCAResource_(obj) == null )
      {
        results.addNestedResults( "JCAResource", new PrimitiveCompareResults( this.jdoGetJCAResource_(this), null ) );
      }
      else if ( !this.jdoGetJCAResource_(this).equals( obj.jdoGetJCAResource_(obj) ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossResourceAdaptorJdo - Diff = JCAResource" );
        results.addNestedResults( "JCAResource", new PrimitiveCompareResults( this.jdoGetJCAResource_(this), obj.jdoGetJCAResource_(obj) ) );
      }
    }

    return results;
  }

  /**
   * Checks whether a record with this jdo's GUID and a version other than 0 exists.
   */
  public boolean versionedJdoExists( TopologyActionContext ctx )
  {
    // JDOQL filter over the GUID field with a bound parameter, which excludes version 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    // Reads the GUID through the raw field accessor, so an unset GUID becomes a null parameter
    // instead of an exception.
    paramList.add( this.jdoGetguid_(this) );
    return runQuerySingle( filter, paramDecl, paramList, JBossResourceAdaptorJdo.class, ctx.getPersistenceManager(), true ) != null;
  }

  // ****************************** class fields **************************************************

  private static int jdoInheritedFieldCount = J2EEComponentJdo.jdoGetManagedFieldCount();
  /**
   * The one managed field of this class. Its local index 0 corresponds to the absolute field
   * number jdoInheritedFieldCount + 0.
   */
  private static String[] jdoFieldNames = {
    "JCAResource_"
  };

  /**
   * The type for each entry in jdoFieldNames, in the same order.
   */
  private static Class[] jdoFieldTypes = {
    String.class
  };

  /**
   * Flags for the one managed field, in the same order as the names and types.
   */
  private static byte[] jdoFieldFlags = {
    21
  };

  /**
   * Registered as the persistence-capable superclass, so the inherited fields come before this
   * class's field.
   */
  private static Class jdoPersistenceCapableSuperclass = J2EEComponentJdo.class;

  static {
    // Registers the field metadata and a prototype instance with JDOImplHelper when the class
    // loads. jdoNewInstance is later called on that prototype.
    JDOImplHelper.registerClass(
      JBossResourceAdaptorJdo.class,
      jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
      jdoPersistenceCapableSuperclass, new JBossResourceAdaptorJdo() );
  }
  // ************************** instance fields ****************************************************

  public String JCAResource_;
  // ************************** constructors and methods *******************************************

  protected static int jdoGetManagedFieldCount() {
    // Reports the total number of managed fields, inherited ones included, so that field numbers
    // of a subclass would start after this one's.
    return 1 + J2EEComponentJdo.jdoGetManagedFieldCount();
  }


  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager, java.lang.Object)
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
    // Creates a fresh instance bound to sm with jdoFlags set to 1, then copies the key fields from
    // the given object id.
    JBossResourceAdaptorJdo result = new JBossResourceAdaptorJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(obj);
    return (PersistenceCapable) result;
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager)
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    // Same as the other jdoNewInstance, but no key fields are copied.
    JBossResourceAdaptorJdo result = new JBossResourceAdaptorJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return (PersistenceCapable) result;
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
   */
  public void jdoReplaceField(int n) {
    // Turns an absolute field number into a local one. A negative result belongs to the
    // superclass. Example: if the inherited count were 20, field 20 maps to local 0 (JCAResource_)
    // and field 5 goes to the superclass.
    n -= JBossResourceAdaptorJdo.jdoInheritedFieldCount;
    if (n < 0) {
      super.jdoReplaceField(n + JBossResourceAdaptorJdo.jdoInheritedFieldCount);
      return;
    }
    switch (n) {
      case 0:
        JCAResource_ = (String)jdoStateManager.replacingStringField(this, n + JBossResourceAdaptorJdo.jdoInheritedFieldCount);
        return;
      default:
        // Any local number other than 0 is not a field of this class.
        throw new IllegalArgumentException();
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])
   */
  public void jdoReplaceFields(int[] f) {
    // Replaces each listed field in array order through the single-field method.
    for (int i = 0; i < f.length; ++i) jdoReplaceField(f[i]);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
   */
  public void jdoProvideField(int n) {
    // Hands the current JCAResource_ value to the state manager, using the same absolute-to-local
    // numbering as jdoReplaceField.
    n -= JBossResourceAdaptorJdo.jdoInheritedFieldCount;
    if (n < 0) {
      super.jdoProvideField(n + JBossResourceAdaptorJdo.jdoInheritedFieldCount);
      return;
    }
    switch (n) {
      case 0:
        jdoStateManager.providedStringField(this, n + JBossResourceAdaptorJdo.jdoInheritedFieldCount, JCAResource_);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])
   */
  public void jdoProvideFields(int[] f) {
    for (int i = 0; i < f.length; ++i) jdoProvideField(f[i]);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoCopyField(Object, int)
   */
  protected void jdoCopyField(JBossResourceAdaptorJdo obj, int n) {
    // Copies one field from obj, passing inherited field numbers up to the superclass.
    n -= JBossResourceAdaptorJdo.jdoInheritedFieldCount;
    if (n < 0) {
      super.jdoCopyField(obj, n + JBossResourceAdaptorJdo.jdoInheritedFieldCount);
      return;
    }
    switch (n) {
      case 0:
        JCAResource_ = (String)obj.JCAResource_;
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(Object, int[])
   */
  public void jdoCopyFields(Object obj, int[] f) {
    JBossResourceAdaptorJdo o = (JBossResourceAdaptorJdo) obj;
    // Both instances must share the same state manager, and it must be non-null, before any field
    // is copied.
    if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
    if (jdoStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < f.length; ++i) jdoCopyField(o, f[i]);
  }

  /**
   * Returns the field directly when jdoFlags is at most 0, when there is no state manager, or when
   * the field is already loaded. Otherwise the state manager supplies the value and receives the
   * current one.
   */
  public static final String jdoGetJCAResource_(JBossResourceAdaptorJdo o) {
    if (o.jdoFlags <= 0) return o.JCAResource_;
    StateManager sm = o.jdoStateManager;
    if (sm == null) return o.JCAResource_;
    int n = JBossResourceAdaptorJdo.jdoInheritedFieldCount + 0;
    if (sm.isLoaded(o, n)) return o.JCAResource_;
    return (String)o.jdoStateManager.getStringField(o, n, o.JCAResource_);
  }

  /**
   * Writes the field directly when jdoFlags is 0 or no state manager is attached. Otherwise the
   * state manager gets both the old and the new value and takes care of the write.
   */
  public static final void jdoSetJCAResource_(JBossResourceAdaptorJdo o, String v) {
    if (o.jdoFlags == 0) {
      o.JCAResource_ = v;
      return;
    }
    StateManager sm = o.jdoStateManager;
    if (sm == null) {
      o.JCAResource_ = v;
      return;
    }
    sm.setStringField(o, JBossResourceAdaptorJdo.jdoInheritedFieldCount + 0, o.JCAResource_, v);
  }

  /******************************************************************************************************/

  private void writeObject(ObjectOutputStream stream) throws IOException
  {
    // jdoPreSerialize runs first so the state manager can load fields before default serialization
    // writes them.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException,
      ClassNotFoundException
  {
    // Only the default field data is read back, so the restored object has no state manager
    // attached.
    stream.defaultReadObject();
  }

}
