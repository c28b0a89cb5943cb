package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.sys.HMC;
import com.seldelor.platform.model.topology.sys.SystemPComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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
 *
 * Contains a Java Data Object (JDO) representation of a Collation
 * {@link com.seldelor.platform.model.topology.sys.HMC} object, which allows
 * this object to be persisted to the Collation Topology Manager persistent store.
 *
 */

public class HMCJdo
        extends FunctionJdo
        implements HMC, PersistenceCapable
{

    private static Logger log_ = LogFactory.getLogger( HMCJdo.class );

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.HMC";

    public List systemp_;

    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.sys.HMC";
    }

    public HMCJdo( Guid guid, TopologyActionContext ctx )
    {
      try
      {
        // A null guid gets a newly generated unique id. The primary key is then built from the
        // GUID and the context's version.
        if ( guid == null )
        {
          setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
        }
        else
        {
          setGuid( guid );
        }
        setPk( constructPk( getGuid(), ctx.getVersion() ) );
        setVersion( ctx.getVersion() );
        setRunId( ctx.getRequestContext().getRunId() );
        setPriority( ctx.getRequestContext().getPriority() );
        setDeleted( false );
        // Only a regular user's name is recorded. Any other session, or none, records "system",
        // and lastModifiedBy starts equal to createdBy.
        if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
        {
          setCreatedBy( ctx.getSessionContext().getUserName() );
        }
        else
        {
          setCreatedBy( "system" );
        }
        setLastModifiedBy( getCreatedBy() );
        setLastModifiedTime( System.currentTimeMillis() );
        setAttrPrioCache();
      }
      catch ( Exception ex )
      {
        // A failure is logged and the object is kept, possibly with only some of its fields set.
        ex.printStackTrace();
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
      }
    }

    // called by Kodo
    public HMCJdo()
    {
      // initialise the attribute priority cache
      setAttrPrioCache();

    }

    /**
     *
     * Obtains the value of the systemp attribute.
     *
     * @return
     *   The value of {@link com.seldelor.platform.model.topology.sys.HMC#getSystemp()}
     *   for this object.
     *
     * @throws AttributeNotSetException
     *   An exception was thrown indicating that the value for the systemp attribute
     *   has not been set for this object.
     *
     */
    public SystemPComputerSystem [] getSystemp()
    throws AttributeNotSetException
    {
        // A null list means not set and throws. An empty list gives a zero-length array. Each call
        // builds a new array, so changing the array does not change the list.
        if (  jdoGetsystemp_(this) == null )
        {
            throw new AttributeNotSetException();
        }
        SystemPComputerSystem [] r
                = new SystemPComputerSystem[ jdoGetsystemp_(this).size() ];
        Iterator iter = jdoGetsystemp_(this).iterator();
        int i = 0;
        while ( iter.hasNext() )
        {
            r[ i ] = (SystemPComputerSystem) iter.next();
            i++;
        }
        return r;
    }

    /**
     *
     * Sets the value of the systemp attribute.
     *
     * @param aSystemp
     *  The value to which the {@link com.seldelor.platform.model.topology.sys.HMC#getSystemp()}
     *   method should be set in this object.
     *
     */
    public void setSystemp(SystemPComputerSystem[] aSystemp)
    {
        // The whole list is replaced, and duplicates in the argument are kept, unlike in
        // addSystemp. A null argument throws NullPointerException at aSystemp.length, after the
        // list has already been replaced by an empty one.
        jdoSetsystemp_(this, new Vector());
        for (int i = 0; i < aSystemp.length; i++) {
            jdoGetsystemp_(this).add(aSystemp[i]);
        }
    }

    /**
     *
     * Indicates whether any value has been set for the systemp attribute.
     *
     */
    public boolean hasSystemp() {
        return jdoGetsystemp_(this) != null;
    }

    /**
     *
     * Adds a value to the collection returned by the
     * {@link com.seldelor.platform.model.topology.sys.HMC#getSystemp()} method
     * in this object.
     *
     * @param obj
     *   The value to be added to the collection returned by the
     *   {@link com.seldelor.platform.model.topology.sys.HMC#getSystemp()} method
     *   in this object.
     *
     * @return
     *   <code>true</code> if the object was added to the collection returned by the
     *   {@link com.seldelor.platform.model.topology.sys.HMC#getSystemp()} method
     *   in this object.
     *
     */
    public boolean addSystemp(SystemPComputerSystem obj) {
        if ( jdoGetsystemp_(this) == null ) {
            jdoSetsystemp_(this, new Vector());
        }
        // contains uses equals, so an element equal to one already present is not added again and
        // false is returned.
        if ( !jdoGetsystemp_(this).contains(obj) ) {
            jdoGetsystemp_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     *
     * Removes a value from the collection returned by the
     * {@link com.seldelor.platform.model.topology.sys.HMC#getSystemp()} method
     * in this object.
     *
     * @param obj
     *   The value to be removed from the collection returned by the
     *   {@link com.seldelor.platform.model.topology.sys.HMC#getSystemp()} method
     *   in this object.
     *
     * @return
     *   <code>true</code> if the object was removed from the collection returned by the
     *   {@link com.seldelor.platform.model.topology.sys.HMC#getSystemp()} method
     *   in this object.
     *
     */
    public boolean removeSystemp(SystemPComputerSystem obj) {
        // A null list is replaced by an empty one first, so afterwards hasSystemp() is true even
        // when nothing was removed.
        if ( jdoGetsystemp_(this) == null ) {
            jdoSetsystemp_(this, new Vector());
        }
        if ( jdoGetsystemp_(this).contains(obj) ) {
            jdoGetsystemp_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     *
     * Returns all objects of this class which exist in the persistent store.
     *
     * @param ctx
     *   Information about the action context, including the
     *   persistence manager associated with the current action.
     *
     * @return
     *   A collection of all HMCJdo objects which exist in the persistent store.
     *
     */
    public static java.util.Collection getAll ( TopologyActionContext ctx
          , boolean excludeSubclass
    ) {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(HMCJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     *
     * Returns all objects of this class which exist in the persistent store,
     * and which have a Run ID associated with the current action context.
     *
     * @param ctx
     *   Information about the action context, including the
     *   persistence manager and Run ID associated with the current action.
     *
     * @return
     *   A collection of all HMCJdo objects which exist in the persistent store,
     *   and which have the same Run ID as the current action.
     *
     */
    public static java.util.Collection getAllWithRunId ( TopologyActionContext ctx
          , boolean excludeSubclass
    ) {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(HMCJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {

        gcJdo(HMCJdo.class, ctx.getVersion(), ctx);

    }

    /**
     *
     * Obtains a map of all attributes for this object which have values set
     * in this object.
     *
     * @return
     *   A map of all attributes for this object which have values set
     *   in this object.
     *
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {
            // Only attributes that are set enter the map. systemp is stored as an array under the
            // key "systemp".
            if ( hasSystemp() ) { m.put( "systemp", getSystemp() ); }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        return m;
    }

    /**
     *
     * Generates a display name (of attribute <code>name</code>)
     * for this object using the naming rules defined for the object.
     *
     */
    public String generateDisplayName () throws AttributeNotSetException
    {
      log_.debug( "generateDisplayName() start" );
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      log_.debug( "temporary hack" );

      // The result has the form "parent:name". Parent display name "P" with name "N" gives "P:N".
      // Parent "P" without a name falls back to "P". A parent whose display name is empty, with
      // name "N", gives ":N". With no parent at all, the fallback leaves attrNotSet set, so the
      // name is never appended, the result is empty and AttributeNotSetException is thrown.
      if ( hasParent() )
      {
        str = "" + ((BaseJdo)getParent()).generateDisplayName();
      } else {
        attrNotSet = true;
      }
      if ( !attrNotSet && str!=null && !str.equals("") )
      {
        name  += str;

        if ( hasName() )
        {
          str = "" + getName();
        } else {
          attrNotSet = true;
        }
        if ( !attrNotSet && str!=null && !str.equals("") )
        {
          name  += ":" + str;
        }
        else
        {
          log_.debug( "attribute name not set" );
          name = generateDisplayNameWithNamingRule0();
          if ( name==null || name.equals("") )
          {
            log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
            throw( new AttributeNotSetException("DisplayName cannot be generated.") );
          }
        }
      }
      else
      {
        log_.debug( "attribute parent not set" );
        name = generateDisplayNameWithNamingRule0();
        if ( name==null || name.equals("") )
        {
          log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
          throw( new AttributeNotSetException("DisplayName cannot be generated.") );
        }
      }

      // The display name passes through purifyString with 192, the same argument used for names in
      // getJdoKeys and sameJdoTest.
      return (purifyString( name, 192 ));
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
      log_.debug( "generateDisplayNameWithNamingRule0() start" );
      String name = "";
      String str = "";
      boolean attrNotSet = false;

      boolean disabled = false;
      boolean disabledExist = false;
      if ( hasParent() )
      {
        str += ((BaseJdo)getParent()).generateDisplayName();
      } else {
        attrNotSet = true;
      }
      if( disabled && !disabledExist )
      {
        log_.debug( "attribute parent is disabled and not set" );
      }
      else if( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") )
      {
        log_.debug( "attribute parent not set or null value" );
        log_.info( "unexpected error: cannot generate displayName" );
      }
      else
      {
        name  += str;
      }

      disabled = false;
      attrNotSet = false;
      if ( hasName() )
      {
        str = "" + getName();
      } else {
        attrNotSet = true;
      }
      if( disabled && !disabledExist )
      {
        log_.debug( "attribute name is disabled and not set" );
      }
      else if( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") )
      {
        log_.debug( "attribute name not set or null value" );
        log_.info( "unexpected error: cannot generate displayName" );
      }
      else
      {
        name  += ":" + str;
      }

      return name;

    }

    public static HMCJdo persistJdo( HMC obj, TopologyActionContext ctx )
        throws AccessException, MissingKeyException, GuidExistsException
    {
      log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.HMC, TopologyActionContext)" );
      HMCJdo returnValue = null;

      returnValue = persistJdo( obj, new HashMap(), ctx );
      log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.HMC, TopologyActionContext)" );
      return returnValue;
    }

    public static HMCJdo persistJdo( HMC obj, Map stknGuidMap, TopologyActionContext ctx )
                   throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.HMC, Map, TopologyActionContext)" );
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );

        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

            // Execute the following ONLY if
            // 1. Reconciliation Enhancements feature is enabled.
            // 2. Reconciliation Merge Enhancements is enabled.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // Determine the guids for which there are multiple master CIs
                List masterGuids = getGuidMasters(obj, guidMap);
                // If there are multiple master CIs...
                //-----------------------------------
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    // Populate the 'masterJdos' collection with all Jdos
                    // corresponding to these master GUIDs.
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Entries keep the order of masterGuids. Null entries are allowed here and
                        // are skipped by the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Determine which Jdo is the durable object for this merge.
                    BaseJdo durableJdo = (BaseJdo)MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // After Jdo has been determined, remove it from the
                    // master jdo array
                    masterJdos.remove(durableJdo);
                    //------------------------------------------------

                    // Move the durable GUID to the front of the guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();

                    Guid durableGuid = durableJdo.getGuid();

                    // Removing before inserting keeps the durable GUID from appearing twice. For
                    // example, [A, B, C] with durable C becomes [C, A, B], and [A, B] with durable
                    // A stays [A, B].
                    guids.remove(durableGuid); 
                    guids.add(0,durableGuid);

                    // Loop over all master Jdo objects.  Any that are not the
                    // durable Jdo will be merged into the durable Jdo.
                    for (int i=0; i<masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        if (transientJdo != null)
                        {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if ( props.getTopomgrGuidAliasing() )
            {
                // Only retain one GUID as the master
                correlateGuids( guidMap , ctx.getVersion() );
            }
        }
        catch ( Throwable ex )
        {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Changes are only collected in updateMap here. Nothing is written until
        // updatePersistentStore, and the GUID update that follows runs after that write.
        HMCJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

        // write all collected updates to the persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug( "Updating GUIDs" );

        if ( props.getTopomgrGuidAliasing() )
        {
            // Update GUIDs with current version
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            // The connection comes from the Kodo persistence manager. It is closed in the finally
            // block whether updateGuids succeeds or throws, and a failure to close is only logged.
            try {
                updateGuids( guidMap , conn );
            }
            finally
            {
                try {
                    conn.close();
                } catch (Exception ex)
                {
                    log_.error( "Unexpected error", ex );
                }
            }
        }

        log_.debug( "Updating GUIDs - done" );

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.HMC, Map, TopologyActionContext)" );

        return jdo;

    }

    public static HMCJdo persistJdo( HMC obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
        throws AccessException, MissingKeyException, GuidExistsException {

        // attribute priorities read from the db, passed on to updateJdoByObj
        String attrPriosFromDb = null;

      try
      {
        // The parent is persisted before this object. A missing parent attribute is only logged,
        // while GuidExistsException is passed on to the caller.
        if ( obj.hasParent() )
        {
          persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
        }
      }
      catch ( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      catch ( GuidExistsException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        throw( ex );
      }

      ctx.getAuditLog();

      ctx.getPersistenceManager();

      // remember that this find takes updates that we have already performed into account
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      if ( existingJdo == null )
      {

          Guid masterGuid = getTopGuid( guidMap, obj );

          // Without a top GUID the object cannot be identified, so no new jdo is created.
          if ( masterGuid == null )
          {
              log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj} ) );
              throw( new MissingKeyException() );
          }

              HMCJdo jdo = new HMCJdo( masterGuid, ctx );

              // We need to add this to the stknGuidMap
try
{
              // stknGuidMap maps each source token to a single Guid. Objects without a token are
              // gathered into one Set stored under the empty-string key, so a value in this map is
              // either a Guid or a Set.
              if (obj.hasSourceToken())
              {
                  stknGuidMap.put(obj.getSourceToken(),masterGuid);
              }
              else 
              {
                   if (stknGuidMap.containsKey(""))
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
catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              }

              // The new jdo goes into updateMap before updateJdoByObj runs. findJdo searches
              // updateMap by GUID first, so the find at the end of this method returns this jdo.
              updateMap.add(jdo, new JdoNewUpdate(jdo));
              log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

              try {
                  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
              }
              catch ( GuidExistsException ex )
              {
                  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                  throw( ex );
              }

      }
      else
      {
        // A no-op update still places the existing jdo in updateMap, so the closing findJdo finds
        // it there.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        // get attrPrios from the db before we start to override it
        if (existingJdo!= null && existingJdo.hasAttrPrios() ) {
           attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null ) {
                 log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
             }
        }
try
{              
        if (obj.hasSourceToken())
        {
             stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
        }
        else 
        {
            if (stknGuidMap.containsKey(""))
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
catch (AttributeNotSetException ex) 
{
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              }
      
        // undelete the object if it was marked deleted
        if ( existingJdo.getDeleted() ) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }

        // if the new object has higher priority than the older object, then set the older
        // object's priority to that
        if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
        {

            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }

      // There are three cases. A stored HMCJdo or subclass is updated in place. A stored
      // superclass of HMCJdo is replaced by a new HMCJdo. Any other class is only logged and left
      // unchanged.
      if ( HMCJdo.class.isAssignableFrom(existingJdo.getClass()) )
      {

          try {
              ((HMCJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          }
          catch ( GuidExistsException ex )
          {
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
              throw( ex );
          }
          // The run ID is refreshed only in the in-place branch.
          if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
          {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
          }

      }
      else if ( existingJdo.getClass().isAssignableFrom(HMCJdo.class) )
      {

        log_.debug( "Need to morph - Object exists with super class "
                + existingJdo.getClass() );

          // morph into the target class HMCJdo
          HMCJdo jdo = null;
          try {
              jdo = new HMCJdo(existingJdo.getGuid(), ctx);
              // The stored primary key replaces the one the constructor built from the GUID and
              // the current version.
              jdo.setPk(existingJdo.getPk());
          }
          catch ( AttributeNotSetException ex )
          {
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
              throw new MissingKeyException();
          }

          // Stored values are copied before morphJdo and before updateJdoByObj, so incoming values
          // overwrite the copied ones and not the reverse.
          existingJdo.copyJdo( jdo, updateMap );

          morphJdo(existingJdo, jdo, updateMap);

          try
          {
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          }
          catch ( GuidExistsException ex )
          {
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
              throw( ex );
          }

      }
      else
      {
            try {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[]{ existingJdo.getGuid().toString(), "HMCJdo", existingJdo.getClass().getName() } ) );
            } catch ( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
      }
      }

      // remember that this find takes updates that we have already performed into account
      HMCJdo objToReturn = null;
      BaseJdo bjdo = null;
      try {
          // If the jdo found for this GUID is not an HMCJdo, the cast fails. A GuidExistsException
          // carrying existingJdo is then thrown, but only when the found jdo's GUID can be read.
          bjdo = findJdo(obj, guidMap, ctx, updateMap);
          objToReturn = (HMCJdo) bjdo;
      } catch ( ClassCastException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
          try {
              bjdo.getGuid();
              throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
          }
          catch(AttributeNotSetException exc)
          {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), exc );
          }
          catch(GuidExistsException exc)
          {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), exc );
            throw exc;
          } 
      }
      if ( objToReturn == null || ! (objToReturn instanceof HMCJdo) )
      {
        // The return value is unused. The call runs the key-by-key search, and sameJdoTest logs
        // each key that differs.
        findJdoTest(obj, ctx, updateMap);
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] {"HMCJdo"}) );
      }

      return objToReturn;

    }

    public static HMCJdo persistJdo3( HMC obj, TopologyActionContext ctx, Map stknGuidMap )
        throws AccessException, MissingKeyException, GuidExistsException
    {
      log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.HMC, TopologyActionContext, Map" );
      HMCJdo returnValue = null;
      returnValue = ((HMCJdo) persistJdo( obj, stknGuidMap, ctx ) );

      log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.HMC, TopologyActionContext, Map" );
      return returnValue;
    }

    public static BaseJdo getJdoByGuid(HMC obj, TopologyActionContext ctx)
    {
        try {
            // Returns null when obj has no GUID or reading it fails.
            if ( obj.hasGuid() && obj.getGuid() != null )
            {
                BaseJdo jdo = (BaseJdo) getJdoByGuid(obj.getGuid(), ctx);
                return jdo;
            }
        }
        catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
        }
        return null;
    }

    // obtains a persisted jdo corresponding to one of the guids of obj.
    // The guid map is obtained by calling the naming utility to perform
    // an analysis of all the fields of obj.
    public static BaseJdo getJdo( HMC obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {

      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap( 13 );

      List guidMap = null;

      try
      {
        // If the GUID analysis fails, null is returned, the same result as for an object that is
        // not stored.
        guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
      }
      catch ( Throwable ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
        return null;
      }

      Guid masterGuid = getMasterGuid( guidMap, obj );

      // A null master GUID raises MissingKeyException when there is no top GUID either. Otherwise
      // null is returned to mean nothing is stored.
      if (masterGuid == null)
      {
        if ( getTopGuid( guidMap, obj ) == null )
        {
          throw new MissingKeyException();
        }
        return null;
      }

      try
      {
        BaseJdo jdo = (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
        return jdo;
      }
      catch(Throwable ex) {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
      }
      return null;
    }

    // finds a persisted jdo corresponding to the top guid of obj.
    // We search in 2 places,
    //   (1) the map of persisted & updated jdos (since this find could be called
    //       during an update when such jdos have not yet been flushed to the persistent
    //       store)
    //   (2) the persistent store, using the master guid
    public static BaseJdo findJdo(HMC obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      // The cache is searched by the top GUID and the store by the master GUID. A null top GUID
      // raises MissingKeyException before either search.
      Guid guid = getTopGuid( guidMap, obj );
      if ( guid == null )
      {
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] {obj} ) );
        throw( new MissingKeyException() );
      }

      log_.debug( "Looking for object " + obj + " with GUID " + guid );

      // Does the guid reside in the jdos saved to the cache ?

      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while( iter.hasNext() )
      {
        BaseJdo j = (BaseJdo) iter.next();
        try {
          // Jdos in updateMap whose GUID is not set are skipped and never matched.
          if ( ! j.getGuid().equals(guid) ) continue;
        }
        catch ( AttributeNotSetException ex )
        {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
          continue;
        }
        log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
        return j;
      }

      // Does the guid reside in the persistent store ?

      Guid masterGuid = getMasterGuid( guidMap, obj );

      // Without a master GUID the object is taken as not stored, and null is returned instead of
      // an exception.
      if (masterGuid == null)
        return null;
      else {
        return getJdoByGuidInternal(masterGuid, ctx);
      }

    }

    // Searches for a jdo of this class first, then falls back to the superclass search.
    public static BaseJdo findJdo(HMC obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
    {

      // A MissingKeyException from the class-specific search is remembered, not thrown. It is
      // raised only if the FunctionJdo search throws too. Otherwise the FunctionJdo result is
      // returned, which may be null.
      boolean missingKey = false;
      try
      {
          BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
          if ( jdo != null ) return jdo;
      }
      catch ( MissingKeyException mkex ) { missingKey = true; }

      try
      {
          return  FunctionJdo.findJdo(obj, ctx, updateMap);
      }
      catch ( MissingKeyException mkex )
      {
          if ( missingKey ) throw new MissingKeyException(OBJECT_CLASS_NAME);
          return null;
      }

    }

    // finds a persisted jdo corresponding to the class, i.e. same name / parent.
    public static BaseJdo findSpecificJdo(HMC obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {

      // Does a persisted object in the cache match this guy ?

      Map objKeys = null;

      try
      {

        Set updatedJdos = updateMap.getJdos();
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();

        while( iter.hasNext() )
        {
          BaseJdo j = (BaseJdo) iter.next();
          // Only HMCJdo instances in updateMap are compared by key. Other jdos are passed over
          // even if they share the name and parent.
          if ( ! (j instanceof HMCJdo)  ) continue;
          if ( ((HMCJdo)j).sameJdo(obj, objKeys, ctx, updateMap) ) return j;
        }

        BaseJdo jdo = getJdo( obj, ctx, updateMap) ;
        if (jdo != null) {
           return jdo;
        }
        return null;
      }
      finally
      {
         // The key map is cleared in every case, including when a match is returned or an
         // exception is thrown.
         if (objKeys != null){
         objKeys.clear();
       objKeys = null;
         }
      }
    }

    // First searches for a jdo of this class, then for one of the superclass.
    public static BaseJdo findJdoTest(HMC obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if ( jdo != null ) return jdo;

      return FunctionJdo.findJdoTest(obj, ctx, updateMap);
    }

    // finds a jdo of this class among the updated jdos, otherwise in the persistent store
    public static BaseJdo findSpecificJdoTest(HMC obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();

      while( iter.hasNext() )
      {
        BaseJdo j = (BaseJdo) iter.next();
        if ( (j instanceof HMC) && ((HMCJdo)j).sameJdoTest(obj, ctx, updateMap) ) return j;
      }

      BaseJdo jdo = getJdo( obj, ctx, updateMap );
      if ( jdo != null ) return jdo;

      return null;
    }

    // Compare jdo with obj - to see if all keys match.
    // returns true if jdo & obj have the same keys
    // uses keysFromObj in comparison to determine whether a match is obtained. Rather than
    // calculating the same (from db) jdo keys afresh, we use the supplied keys, i.e. we assume
    // no changes are made to the database during this operation.
    public boolean sameJdo(HMC obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (!notSame)
        {
            // A key missing from objKeys counts as a mismatch, so an object without a resolved
            // parent or without a name never matches a cached jdo. Each key is compared with the
            // latest value recorded in updateMap, not only the stored field.
            if (objKeys.get("parentFunction") != null)
            {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentFunction");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentFunction_(this), updateMap );

                if ( ! jdoCompare(objVal, jdoVal) )
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }

        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);

                if ( !stringCompare( objVal, jdoVal ) )
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }

        
        if ( ! notSame ) return true;
        return false;
    }

    public boolean sameJdoTest(HMC obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Unlike sameJdo, an attribute that obj does not have is skipped rather than treated as a
        // mismatch. Only a value that differs, or an AttributeNotSetException while reading it,
        // makes the result false. Each mismatch is logged with a new exception to capture the
        // stack.
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasParent())
                {
                  BaseJdo objVal = ComputerSystemJdo.findJdo( obj.getParent(), ctx, updateMap );
                  BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentFunction_(this), updateMap );

                    if ( ! jdoCompare(objVal, jdoVal) )
                    {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception() );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"} ), new Exception() );
                notSame = true;
            }

        }

        try
        {
            if (!notSame && obj.hasName())
            {
                // The name is purified with the same 192 as in getJdoKeys and generateDisplayName,
                // so the stored name and the incoming name are compared in the same form.
                String objVal = purifyString( (String)obj.getName(), 192 );
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap );

                if ( ! stringCompare( objVal, jdoVal ) )
                {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception() );
                }
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"} ), new Exception() );
            notSame = true;
        }

        if ( ! notSame ) return true;
        return false;
    }
  // Get set of keys for Jdo identification
  public static Map getJdoKeys( HMC obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
  {
    // The key names "parentFunction" and "name" must match what sameJdo reads. A key is left out
    // when its attribute is unset or its lookup fails. A parent that ComputerSystemJdo.findJdo
    // does not find is stored as null, which sameJdo treats as absent.
    Map keys = new HashMap( 13 );

    try
    {
          if (obj.hasParent())
          {
              keys.put( "parentFunction", ComputerSystemJdo.findJdo( obj.getParent(), ctx, updateMap ) );
          }
      }
      catch ( AttributeNotSetException ex )
      {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"} ), new Exception() );
      }
      catch ( MissingKeyException mkex )
      {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
      }


      try
      {
          if (obj.hasName())
          {
              keys.put( "name", purifyString( (String)obj.getName(), 192 ) );
          }
      }
      catch ( AttributeNotSetException ex )
      {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"} ), new Exception() );
      }


    return keys;
  }

  // looks at the keys values to determine whether this is a similar object or not.
  // the parent is not compared.
    public boolean similarJdo(HMCJdo obj)
    {
        if ( obj == null ) return false;
        boolean notSimilar = false;

        if ( ! notSimilar )
        {
            // Only names are compared. A null name on either side means not similar, so two
            // nameless jdos never match each other.
            if ( jdoGetname_(this) != null && jdoGetname_(obj) != null )
            {
                if ( ! jdoGetname_(this).equals( jdoGetname_(obj) ) ) notSimilar = true;
            }
            else notSimilar = true;
        }

        if ( ! notSimilar ) return true;
        return false;
    }

    // applies the attribute values of obj to this jdo through the update map
    public void updateJdoByObj(HMC obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        
        // append current class name to the list
        classNames.add(OBJECT_CLASS_NAME);
        
        Guid mssGuid = ctx.getMssGuid();
        // default incomingDataSourceId to a negative number 
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        // Only try to get the DSID if apc_ is not null
        if (apc_ != null) { 
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid); 
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }


        // An object already in processedObjs is not applied again.
        if ( processedObjs.contains(obj) ) return;
        try
        {

            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }

            // Flag 2 takes the object's own format when the jdo has none. Flag 1 detects a format
            // automatically when the jdo has none. Flags 3 and 4 turn transformation off. Any
            // other value, or no flag, falls through to the request context below.
            if(obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();

                if(bidiFlag == 2){

                    endLookup = true;
                    if(bidiFormat == null)
                    {
                        if(obj.hasBidiFormat())
                        {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true; // If we do lookup, we do not want it to proceed further
                    if(bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if ((bidiFlag == 3) || (bidiFlag == 4))
                {
                    endLookup = true;
                    bidiTransform = false;
                }

            }
            if(!endLookup)
            {
                // see if app wants BiDi data to to be transformed
                // if wants then get the format from the request
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // Without a format in the request, transformation is turned off. A format already
                // found is still carried into the check below.
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // A format that fails verification is cleared on obj rather than kept.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The inherited FunctionJdo attributes are applied before systemp.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            try
            {
                if (obj.hasSystemp())
                {
                    SystemPComputerSystem[] array = obj.getSystemp();
                    List newSet = new Vector();

                    // When obj has systemp set but the array is null or holds only nulls, an empty
                    // array is still written, which clears the relation.
                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++)
                        {
                            if (array[i] == null)
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.sys.SystemPComputerSystem"}));
                                continue;
                            }

                            try
                            {
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                // An element that persists as something other than a
                                // SystemPComputerSystemJdo causes a ClassCastException, which the
                                // outer catch turns into MissingKeyException.
                                newSet.add( (SystemPComputerSystemJdo)bj);
			    }
                            catch (GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw (ex);
                            }
                        }
                    }

                    // make sure this passes prioritization test
                    boolean shouldWrite = true;
                    // shouldWrite will be true if not in a prioritization context
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames, "systemp");
                    }
                    
                    if (shouldWrite) {
	                    updateMap.add(this, new JdoArrayUpdate(this,
							    "systemp",
							    (SystemPComputerSystem[])newSet.toArray(new SystemPComputerSystem[0]),
							    false,
							    Manages.class,
							    false));
	                    // Add to attributesThatWereSet
	                    String tmp = "systemp";
	                    tmp = tmp.toLowerCase();
	                    // The attribute is recorded only when the write passed the prioritization
	                    // check.
	                    Integer tmpInt = new Integer(incomingDataSourceId);        
	                    attrsThatWereSet.put(tmp,tmpInt);
                   }
                   // end shouldWrite
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        }
        catch ( Exception ex ) {
            // Any other exception, including unchecked ones, is rethrown as MissingKeyException.
            // MissingKeyException and GuidExistsException keep their own type.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
            if (ex instanceof MissingKeyException) throw ((MissingKeyException)ex);
            if (ex instanceof GuidExistsException) throw ((GuidExistsException)ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    }

  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
  {

    super.copyJdo( copyToJdo, updateMap );

    // super.copyJdo runs for every target. For a target that is not an HMCJdo, only the inherited
    // fields are copied.
    if ( !(copyToJdo instanceof HMCJdo) )
    {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
        return;
    }

    HMCJdo jdo = (HMCJdo) copyToJdo;

    try
    {

        // A null systemp list leaves the target's list as it was.
        if ( jdoGetsystemp_(this) != null ) { jdoSetsystemp_(jdo, jdoGetsystemp_(this)); }
    }
    catch ( Exception ex )
    {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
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

  public void deleteJdoRefs(TopologyActionContext ctx)
  {

  super.deleteJdoRefs( ctx );

  }

  public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
  {
  super.deleteJdoRefs( ctx, removedGuidSet );

  }

  // restore the jdo to undeleted
  public void restoreJdo(TopologyActionContext ctx)
  {
      this.undelete();
  }

  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
  {
      return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

    public ObjectCompareResults compareJdo( BaseJdo o
                                     , boolean includeDynamic
                                     , boolean includeDeep
                                     , TwoDimensionalMap refMap
                                   )
    {

      // Circular ref check
      if ( refMap.get(this, o) != null )
      {
        return new ObjectCompareResults( this, o );
      }

      // Check similarity to base JDO
      ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

      // Check presence of one-to-many relationships
      HMCJdo obj;
      try { obj = (HMCJdo) o; }
      // A class cast exception means the object is not derived from the HMCJdo.
      // This means the classes are not the similar, but this has already been detected in
      // our super class.  Therefore we are done.
      catch ( Exception ex ) { return results; }

      ArrayCompareResults arrayCmp = new ArrayCompareResults();

      Collection left = jdoGetsystemp_(this);
      Collection right = jdoGetsystemp_(obj);
      // Null and empty lists count the same. When both sides are empty, no systemp entry is added.
      if ( ( left == null || left.size() == 0 ) && ( right == null || right.size() == 0 ) ) {
          // do nothing
      }
      else {
          // try to match each from left with a similar object from right
          if ( left != null )
          {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
            {
                boolean matchFound = false;
                SystemPComputerSystemJdo jdoLeft = (SystemPComputerSystemJdo)leftIter.next();

                if ( right != null )
                {
                  Iterator rightIter = right.iterator();
                  while ( rightIter.hasNext() )
                  {
                      SystemPComputerSystemJdo jdoRight = (SystemPComputerSystemJdo)rightIter.next();

                      // Pairs are found with similarJdo, which compares names only. The first
                      // similar right-hand element is used, and only such pairs are compared in
                      // depth.
                      if ( jdoLeft.similarJdo( jdoRight ) )

                      {

                        // Compare the similar objects
                        ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
                        if ( !r.isEmpty() )
                        {
                            arrayCmp.addNestedResultsMatch( r );
                        }
                        matchFound = true;
                        break;
                      }

                  }
                }
                  if ( !matchFound )
                  {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.HMCJdo" + " - Diff = systemp" + ", left missing" );
                      arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
                  }
            }

          }

          // objects on the right with no similar object on the left
          if ( right != null )
          {
              // This pass only checks presence, so matched pairs are not compared again. A
              // right-hand element counts as found even if its similar left element already
              // matched another one.
              Iterator rightIter = right.iterator();
              while ( rightIter.hasNext() )
              {
                  boolean matchFound = false;
                  SystemPComputerSystemJdo jdoRight = (SystemPComputerSystemJdo)rightIter.next();
                  if ( left != null )
                  {
                      Iterator leftIter = left.iterator();
                      while ( leftIter.hasNext() )
                      {
                          SystemPComputerSystemJdo jdoLeft = (SystemPComputerSystemJdo)leftIter.next();
                          if ( jdoRight.similarJdo( jdoLeft ) )
                          {
                              matchFound = true;
                              break;
                          }

                      }

                  }
                  if ( !matchFound )
                  {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.HMCJdo" + " - Diff = systemp" + ", right missing" );
                      arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
                  }
              }
          }
      }

      // systemp results are nested only when at least one difference was found.
      if ( !arrayCmp.isEmpty() )
      {
         results.addNestedResults( "systemp", arrayCmp );
      }

      return results;
  }

  public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep )
  {
          return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }          


    public ObjectCompareResults compareJdoForMerge( BaseJdo o
                                     , boolean includeDynamic
                                     , boolean includeDeep
                                     , TwoDimensionalMap refMap
                                   )
    {

      // Circular ref check
      if ( refMap.get(this, o) != null )
      {
        return new ObjectCompareResults( this, o );
      }

      // Check similarity to base JDO
      ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );

      // Check presence of one-to-many relationships
      HMCJdo obj;
      try { obj = (HMCJdo) o; }
      // A class cast exception means the object is not derived from the HMCJdo.
      // This means the classes are not the similar, but this has already been detected in
      // our super class.  Therefore we are done.
      catch ( Exception ex ) { return results; }

      ArrayCompareResults arrayCmp = new ArrayCompareResults();

      Collection left = jdoGetsystemp_(this);
      Collection right = jdoGetsystemp_(obj);
      if ( ( left == null || left.size() == 0 ) && ( right == null || right.size() == 0 ) ) {
          // do nothing
      }
      else {
          // try to match each from left with a similar object from right
          if ( left != null )
          {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
            {
                boolean matchFound = false;
                SystemPComputerSystemJdo jdoLeft = (SystemPComputerSystemJdo)leftIter.next();

                if ( right != null )
                {
                  Iterator rightIter = right.iterator();
                  while ( rightIter.hasNext() )
                  {
                      SystemPComputerSystemJdo jdoRight = (SystemPComputerSystemJdo)rightIter.next();

                      if ( jdoLeft.similarJdo( jdoRight ) )

                      {

                        // Compare the similar objects
                        ObjectCompareResults r = jdoLeft.compareJdoForMerge( jdoRight, includeDynamic, includeDeep, refMap );
                        if ( !r.isEmpty() )
                        {
                            arrayCmp.addNestedResultsMatch( r );
                        }
                        matchFound = true;
                        break;
                      }

                  }
                }
                  if ( !matchFound )
                  {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.HMCJdo" + " - Diff = systemp" + ", left missing" );
                      arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
                  }
            }

          }

          // objects on the right with no similar object on the left
          if ( right != null )
          {
              Iterator rightIter = right.iterator();
              while ( rightIter.hasNext() )
              {
                  boolean matchFound = false;
                  SystemPComputerSystemJdo jdoRight = (SystemPComputerSystemJdo)rightIter.next();
                  if ( left != null )
                  {
                      Iterator leftIter = left.iterator();
                      while ( leftIter.hasNext() )
                      {
                          SystemPComputerSystemJdo jdoLeft = (SystemPComputerSystemJdo)leftIter.next();
                          if ( jdoRight.similarJdo( jdoLeft ) )
                          {
                              matchFound = true;
                              break;
                          }

                      }

                  }
                  if ( !matchFound )
                  {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.sys.HMCJdo" + " - Diff = systemp" + ", right missing" );
                      arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
                  }
              }
          }
      }

      if ( !arrayCmp.isEmpty() )
      {
         results.addNestedResults( "systemp", arrayCmp );
      }
     
      return results;
  }

  // Check for a versioned jdo which is related to this jdo
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
        // This matches rows with this jdo's GUID and any version other than 0. A non-null query
        // result counts as found.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        Object arr = runQuerySingle( filter, paramDecl, paramList, HMCJdo.class, ctx.getPersistenceManager(), true );
        return arr != null;
  }

  // methods and variables used by the Kodo JDO enhancement
  //-------------------------------------------------------------------------

  static Class functionJdoClass;
  static Class listClass;
  static Class hmcJdoClass;

  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames = { "systemp_" };
  private static Class[] jdoFieldTypes = { listClass != null ? listClass : (listClass = classForName("java.util.List")) };
  private static byte[] jdoFieldFlags = { 10 };
  private static Class jdoPersistenceCapableSuperclass;

  static
  {
    // The inherited count is read before registerClass runs, so the offsets used by the field
    // accessors are fixed by the time the class is registered.
    jdoInheritedFieldCount = FunctionJdo.jdoGetManagedFieldCount( );
    jdoPersistenceCapableSuperclass = functionJdoClass != null ? functionJdoClass : ( functionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.FunctionJdo"));
    // This registers the field metadata together with a prototype instance. The prototype comes
    // from the no-argument constructor, so it has no GUID, key or version.
    JDOImplHelper.registerClass( hmcJdoClass != null ? hmcJdoClass : (hmcJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.HMCJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,new HMCJdo());
  }

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // A missing class becomes an Error, so a failed lookup aborts class initialisation instead
      // of leaving null entries in the metadata.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid)
  {
    HMCJdo jdo = new HMCJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    // The key fields are taken from the object id after the state manager has been attached.
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo; }

  public PersistenceCapable jdoNewInstance(StateManager stateManager) {
    HMCJdo jdo = new HMCJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    return jdo; }

  /**
   * This must equal the inherited count plus jdoFieldNames.length. jdoReplaceField,
   * jdoProvideField, jdoCopyField and the systemp_ accessors all assume systemp_ is the only field
   * here, at offset 0.
   */
  protected static int jdoGetManagedFieldCount() { return 1 + FunctionJdo.jdoGetManagedFieldCount(); }

  public void jdoReplaceField(int fieldNumber) {
    // Field numbers are absolute, and this class's fields come after the inherited ones. With 20
    // inherited fields, field 20 gives i = 0 and means systemp_. Field 19 gives i = -1 and goes to
    // FunctionJdo. Field 21 reaches the default branch and throws IllegalArgumentException.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoReplaceField(fieldNumber);
      return; }
    switch (i) { case 0:
        this.systemp_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));

        break;
      default:
        throw new IllegalArgumentException(); }
  }

  public void jdoReplaceFields(int[] fieldNumbers) { for (int i = 0; i < fieldNumbers.length; ++i)
      jdoReplaceField(fieldNumbers[i]); }

  public void jdoProvideField(int fieldNumber) {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoProvideField(fieldNumber);
      return; }
    switch (i) { case 0:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.systemp_);

        break;
      default:
        throw new IllegalArgumentException(); }
  }

  public void jdoProvideFields(int[] fieldNumbers) { for (int i = 0; i < fieldNumbers.length; ++i)
      jdoProvideField(fieldNumbers[i]); }

  protected void jdoCopyField(HMCJdo other, int fieldNumber) {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoCopyField(other, fieldNumber);
      return; }
    switch (i) { case 0:
        this.systemp_ = other.systemp_;

        break;
      default:
        throw new IllegalArgumentException(); }
  }

  public void jdoCopyFields(Object source, int[] fieldNumbers) {
    HMCJdo other = (HMCJdo)source;
    // Fields may be copied only between instances that share the same state manager, and never
    // into an instance that has none.
    if (other.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; ++i)
      jdoCopyField(other, fieldNumbers[i]); 
  }

  /**
   * With no state manager the raw field is returned. Otherwise a field that is not yet loaded is
   * fetched through the state manager first.
   */
  public static final List jdoGetsystemp_(HMCJdo jdo)
  {
    if (jdo.jdoStateManager == null)
      return jdo.systemp_;
    int i = jdoInheritedFieldCount + 0;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.systemp_;
    return ((List)jdo.jdoStateManager.getObjectField(jdo, i, jdo.systemp_));
  }

  /**
   * When a state manager is attached, the write goes through it so the change is tracked. Only an
   * instance without one assigns the field directly.
   */
  public static final void jdoSetsystemp_(HMCJdo jdo, List systemp)
  {
    if (jdo.jdoStateManager == null) {
      jdo.systemp_ = systemp;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.systemp_, systemp);
  }
//-------------------------------------------------------------------------

  private static final long serialVersionUID = -5964811964955739379L;

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    jdoPreSerialize();
    out.defaultWriteObject(); }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }
}
