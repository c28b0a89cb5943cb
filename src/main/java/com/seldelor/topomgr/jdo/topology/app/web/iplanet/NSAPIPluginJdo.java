/*
 * Persists and reconciles NSAPIPlugin model objects as versioned JDO records, adding two string
 * attributes, sharedLibFlags and initFunctions, on top of WebModuleJdo. Incoming objects enter
 * through persistJdo, which computes guid results, optionally merges several stored masters and
 * aliases guids, then finds an existing record by guid or by key attributes (parent, fileName and
 * name, or managedSystemName). It then creates a new record, updates the existing one in place, or
 * morphs a superclass record into this class. Every write is queued in one JdoUpdateMap that the
 * lookups search before the database, and updatePersistentStore applies the queue at the end. The
 * remaining members build display names, compare records attribute by attribute, and implement the
 * JDO PersistenceCapable field protocol that routes field reads and writes through a StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.web.iplanet;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo;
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
 * Each instance is one stored record; jdoStateManager and jdoFlags, used by the field accessors at
 * the end of the class, are inherited, and sharedLibFlags_ and initFunctions_ are the only managed
 * fields this class adds.
 */
public class NSAPIPluginJdo extends WebModuleJdo implements PersistenceCapable, NSAPIPlugin 
{

    /**
     * Shared by every static and instance method here; it is assigned before the static block
     * further down builds its registration instance, because static initializers run in source
     * order.
     */
    private static Logger log_ = LogFactory.getLogger( NSAPIPluginJdo.class);

    /**
     * Fully qualified name of the model interface; updateJdoByObj appends it to the update map's
     * class name list, which is then passed to every checkPrioritization call.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin";

    /**
     * Gives the model interface name rather than this Jdo class name; BiDi normalization in
     * updateJdoByObj receives it to identify the class that owns each attribute.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     *  sharedLibFlags_ defaults to null.
     */
    public String sharedLibFlags_;

    /**
     *  initFunctions_ defaults to null.
     */
    public String initFunctions_;

    /**
     *  Constructor with Guid param
     */
    public NSAPIPluginJdo( Guid guid, TopologyActionContext ctx)
    {

        // Any exception while deriving keys or audit fields is logged and swallowed, so the
        // constructor always returns, possibly with only the fields set before the failure.
        try
        {
            // A null guid means a brand new record, so a fresh id from IdGenerator is wrapped into
            // a Guid; otherwise the caller's guid is kept, as persistJdo does with a computed top
            // guid or with the guid of a record being morphed.
            if ( guid == null )
            {
                setGuid( constructGuid(IdGenerator.generateUniqueId() ));
            }
            else
            {
                setGuid( guid );
            }

            // Must run after setGuid because it reads getGuid back; the primary key is built from
            // the guid together with the context version.
            setPk( constructPk( getGuid(), ctx.getVersion()) );

            setVersion( ctx.getVersion( ));

            // runId and priority come from the request context; persistJdo later compares them
            // with later requests and queues updates on matching existing records.
            setRunId   ( ctx.getRequestContext().getRunId    ());
            setPriority( ctx.getRequestContext().getPriority ());
            setDeleted ( false );
            // Regular session users are recorded by user name; a missing session context or a
            // non-regular user is recorded as "system". The creator is also the first
            // last-modifier, stamped with the current time.
            if ( ctx.getSessionContext() !=null && ctx.getSessionContext().isRegularUser()){
                setCreatedBy( ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            //cache pointer to prioritization manager's attributePriorities in obj
            this.setAttrPrioCache();

        } catch( Exception ex ){
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0"), ex );
        }
    }

    /**
     *  Default constructor
     */
    public NSAPIPluginJdo ()
    { 
        //cache pointer to prioritization manager's attributePriorities in obj
        this.setAttrPrioCache();
    }

    /**
     * A null managed field means unset, so the getter throws AttributeNotSetException instead of
     * returning null; callers check hasSharedLibFlags first, as getAllAttributes does. Reads go
     * through jdoGetsharedLibFlags_ so a value not yet loaded is fetched by the state manager.
     */
    public String getSharedLibFlags() throws AttributeNotSetException
    {
        if ( jdoGetsharedLibFlags_( this ) == null) throw new AttributeNotSetException();
        return jdoGetsharedLibFlags_( this );
    }

    /**
     * Writes through the JDO accessor so an attached state manager sees the change; passing null
     * makes the attribute unset again.
     */
    public void setSharedLibFlags( String sharedLibFlags_ )
    {
            jdoSetsharedLibFlags_( this, sharedLibFlags_ );
    }

    public boolean hasSharedLibFlags()
    {
        return jdoGetsharedLibFlags_( this ) != null;
    }

    /**
     * Same unset-means-null rule as sharedLibFlags, with both reads going through the JDO
     * accessor.
     */
    public String getInitFunctions() throws AttributeNotSetException
    {
        if ( jdoGetinitFunctions_( this ) == null) throw new AttributeNotSetException();
        return jdoGetinitFunctions_( this );
    }

    public void setInitFunctions( String initFunctions_ )
    {
            jdoSetinitFunctions_( this, initFunctions_ );
    }

    public boolean hasInitFunctions()
    {
        return jdoGetinitFunctions_( this ) != null;
    }

    /**
     *  Return all NSAPIPluginJdo instances wrapped in a collection.
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
        // Delegates to the inherited query with this class and the context version;
        // excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( NSAPIPluginJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    /**
     *  Return all NSAPIPluginJdo instances which has the same runId
     *  provided.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {
        // Like getAll but also filtered by the runId of the current request, which the constructor
        // stamps on new records and persistJdo refreshes on records it updates in place.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId( NSAPIPluginJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }
    
    /**
     * Garbage collects deletable JDOs
     * */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(NSAPIPluginJdo.class, ctx.getVersion(), ctx );
	}
    /**
     *  Override and add mappings
     */
    public Map getAllAttributes(){
        // Starts from the superclass map and adds only attributes that are set, under keys without
        // the trailing underscore; an unset attribute is left out rather than stored as null.
        Map m = super.getAllAttributes();
        try 
        {
            if ( hasSharedLibFlags() )
            {
                m.put( "sharedLibFlags", getSharedLibFlags() );
            }
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try 
        {
            if ( hasInitFunctions() )
            {
                m.put( "initFunctions", getInitFunctions() );
            }
        } catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        return m;
    }

    /**
     *  Generate DisplayName based on defined/enabled NamingRules of the class
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        // fileName alone becomes the display name when it is set and non-empty; otherwise naming
        // rule 0 builds a composite, with rule 1 as its fallback. Example: fileName "libfoo.so"
        // gives "libfoo.so"; with no fileName, rule 0 also lacks fileName, so rule 1 supplies
        // managedSystemName.
        log_.debug("generateDisplayName() start");

        String name="";
        String part="";
        boolean attrNotSet=false;
        log_.debug("temporary hack");


        boolean disabled=false;
          disabled = false;
        if (hasFileName()) {
          part = "" + getFileName();
        } else {
          attrNotSet=true;
        }
        // A set but empty fileName is treated the same as an unset one and sends the name through
        // rule 0.
        if (!attrNotSet && part!=null && !part.equals("")) {
          name = name+part;
        } else {
          log_.debug("attribute fileName not set");
          name = generateDisplayNameWithNamingRule0();

          // Rule 0 and rule 1 report failure by returning an empty string rather than throwing, so
          // emptiness is the only failure test here.
          if (name==null || name.equals("")) {
             log_.debug("name is null or empty str.  throw AttributeNotSetException");
             throw new AttributeNotSetException("DisplayName cannot be generated.");
         }
        }

        // Every successful path ends in purifyString with 192, the same argument used for each
        // string attribute in this class.
        return purifyString(name, 192);

    }





    /**
     * Joins parent display name, fileName and name with ":"; the first of the three that is unset
     * or empty abandons the composite and returns naming rule 1 instead. Example: parent display
     * "srv", fileName "a.so", name "plugA" gives "srv:a.so:plugA"; with name unset the result is
     * whatever rule 1 yields. With disabled always false, each part takes the checked branch.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name="";
        String part="";
        boolean disabledExist = false;
        boolean attrNotSet=false;


        boolean disabled=false;
          disabled = false;
        if (hasParent()) {
          // The parent's own generateDisplayName is called through BaseJdo, so the name nests
          // recursively and any exception from it propagates out of this method.
          part = "" + ((BaseJdo)getParent()).generateDisplayName();
        } else {
          attrNotSet=true;
        }
        if (!disabled || disabledExist) {
        if(attrNotSet ) {
          log_.debug("attribute parent not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return name;

        }
        else if (part==null || part.equals("")) {
         log_.debug("attribute parent not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return name;



        }

        // The first part gets no leading separator; each later part is prefixed with ":".
        name = name+part;

        }else {
          log_.debug("attribute parent is disabled and not set");
        }



          // attrNotSet is not reset between parts, but an earlier true value has already returned,
          // so here it reflects only the current part.
          disabled = false;
        if (hasFileName()) {
          part = "" + getFileName();
        } else {
          attrNotSet=true;
        }
        if (!disabled || disabledExist) {
        if(attrNotSet ) {
          log_.debug("attribute fileName not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return name;

        }
        else if (part==null || part.equals("")) {
         log_.debug("attribute fileName not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return name;



        }

        name = name+":"+part;

        }else {
          log_.debug("attribute fileName is disabled and not set");
        }



          disabled = false;
        if (hasName()) {
          part = "" + getName();
        } else {
          attrNotSet=true;
        }
        if (!disabled || disabledExist) {
        if(attrNotSet ) {
          log_.debug("attribute name not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return name;

        }
        else if (part==null || part.equals("")) {
         log_.debug("attribute name not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return name;



        }

        name = name+":"+part;

        }else {
          log_.debug("attribute name is disabled and not set");
        }




        return name;

    }






    /**
     * Uses managedSystemName alone. When it is unset or empty the failure is only logged and the
     * empty name is returned, which makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name="";
        String part="";
        boolean disabledExist = false;
        boolean attrNotSet=false;


        boolean disabled=false;
          disabled = false;
        if (hasManagedSystemName()) {
          part = "" + getManagedSystemName();
        } else {
          attrNotSet=true;
        }
        if (!disabled || disabledExist) {
        if(attrNotSet ) {
          log_.debug("attribute managedSystemName not set or null value");
          log_.info("unexpected error: cannot generate displayName");

        }
        else if (part==null || part.equals("")) {
         log_.debug("attribute managedSystemName not set or null value");
          log_.info("unexpected error: cannot generate displayName");



        }
        else {
          name = name+part;
        }

        }else {
          log_.debug("attribute managedSystemName is disabled and not set");
        }




        return name;

    }





    /**
     *  Convenience method to persist an NSAPIPlugin object.  It is assumed that
     *  the Jdo is at a version set in the ctx
     *  
     * @param obj com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin instance to persist
     * @param ctx persist scope context
     * @throws java.rmi.AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     * @return the persisted object
     */
    public static NSAPIPluginJdo persistJdo( NSAPIPlugin obj, TopologyActionContext ctx ) 
      throws AccessException, MissingKeyException, GuidExistsException
    {
      // Starts with an empty source-token map, for callers that do not need the token-to-guid
      // results.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin, TopologyActionContext)");
      NSAPIPluginJdo returnValue = null;

      returnValue = NSAPIPluginJdo.persistJdo(obj, new HashMap(), ctx);


      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin, TopologyActionContext)");
        
      return returnValue;
    }


    /**
     *  Convenience method to persist an NSAPIPlugin object.  It is assumed that
     *  the Jdo is at a version set in the ctx
     *  
     * @param obj com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin instance to persist
     * @param stknGuidMap map to store source token
     * @param ctx persist scope context
     * @throws java.rmi.AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     * @return the persisted object
     */
    public static NSAPIPluginJdo persistJdo( NSAPIPlugin obj, Map stknGuidMap, TopologyActionContext ctx ) 
      throws AccessException, MissingKeyException, GuidExistsException
    {
      // Runs the whole persist pass: guid computation, optional master merge, optional guid
      // aliasing, the recursive persist that queues updates, the flush of the queue, and the guid
      // table update. The updateMap created here is shared by every step, so merge changes queued
      // before the persist are flushed in the same updatePersistentStore call.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      NSAPIPluginJdo jdo = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();
      
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      try {

        // dependencyMap is scratch space for the naming utility; guidMap receives the guid results
        // that getTopGuid, getMasterGuid and getGuidResult later read for obj and, during the
        // recursion, for its parent.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());


        // perform merge first (once the guidMap has been computed)
        if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
        {
           List masterGuids = getGuidMasters(obj, guidMap);
           // Merging runs only when getGuidMasters reports more than one guid; with zero or one,
           // stored records are left as they are.
           if(masterGuids != null && masterGuids.size() > 1)
           {
        	   List masterJdos = new ArrayList();
        	   for(int i = 0; i < masterGuids.size(); i++)
        	   {
        		   Guid aMasterGuid = (Guid)masterGuids.get(i);
        		   // Each master is loaded by guid and stored at its own index; a guid with no
        		   // stored record adds null, which the merge loop below skips.
        		   masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
        	   }

        	   // Picks the record that survives; when none is chosen, nothing is merged or
        	   // reordered.
        	   BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
        	   if(durableJdo != null) {

        	   // remove durable JDO from transient JDOs
        	   masterJdos.remove(durableJdo);

        	   // The durable guid is moved to the front of obj's guid list, so it leads the list
        	   // for the rest of the pass. Example: [A, B, C] with durable B becomes [B, A, C].
        	   GuidResult gResult = getGuidResult(guidMap, obj);
        	   List guids = gResult.getGuidList();
        	   Guid durableGuid = durableJdo.getGuid();
        	   guids.remove(durableGuid);
        	   guids.add(0, durableGuid); // add to beginning of list

        	   // now try and merge the above JDOs with the durable one
        	   for(int i = 0; i < masterJdos.size(); i++)
        	   {
        		   // Each remaining loaded record is merged into the durable one, with updateMap
        		   // passed along, the same map that updatePersistentStore flushes later.
        		   BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
        		   if(transientJdo != null)
        		   {
        			   // merge from the transient
        			   MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
        		   }
        	   }
        	   }
           }
        }

        if (props.getTopomgrGuidAliasing()) {
          // Aliasing runs after any merge reorder, so it sees the durable guid first.
          correlateGuids(guidMap, ctx.getVersion());
        }
      } catch ( Throwable ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // An empty processed set starts the recursion; the parent and this object queue their
      // changes in updateMap.
      jdo = NSAPIPluginJdo.persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

      // Applies everything queued so far, so it must follow the recursive persist that fills the
      // map.
      updatePersistentStore(updateMap,ctx, stknGuidMap);

      // Update the GUIDs
      log_.debug( "Updating GUIDs" );
      if (props.getTopomgrGuidAliasing()) {
        // The guid update uses a raw JDBC connection taken from the Kodo persistence manager; it
        // is closed in the finally block even when updateGuids fails, and a failure to close is
        // logged, not thrown, so it cannot hide an earlier exception.
        Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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

      log_.debug( "Updating GUIDs - done" );

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin, Map, TopologyActionContext)");

      return jdo;
    }

    /**
     *  Convenience method to persist an NSAPIPlugin object.  It is assumed that
     *  the Jdo is at a version set in the ctx
     *  
     * @param obj com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin instance to persist
     * @param guidMap list of guid result map
     * @param ctx persist scope context
     * @param processedObjs list of objects that have been processed
     * @param updateMap JdoUpdateMap to persist
     * @param stknGuidMap map to store source token
     * @throws java.rmi.AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     * @return the persisted object
     */
    public static NSAPIPluginJdo persistJdo( NSAPIPlugin obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) 
      throws AccessException, MissingKeyException, GuidExistsException
    {
      //cache result of prioritization manager's getAttributePriorities in obj
      String attrPriosFromDb= null;

      // The parent is persisted first, so its record is already queued in updateMap when this
      // object's lookups run. An unset parent is logged and persisting goes on without it, while
      // GuidExistsException stops the whole call.
      try {
        if(obj.hasParent()) 
        {
          persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
        }
      } catch (AttributeNotSetException ex)
       {
     log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      } catch (GuidExistsException ex)
     {
       log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
       throw ex;
     }

      ctx.getAuditLog( );

      ctx.getPersistenceManager();
      // Guid-based lookup: updateMap first, then the database by master guid; null means no record
      // exists yet for this object.
      BaseJdo existingJdo = NSAPIPluginJdo.findJdo( obj, guidMap, ctx, updateMap );

      NSAPIPluginJdo objToQuery;


      if ( existingJdo == null )
      {
        // A new record takes the top guid of the computed results; without one the object has no
        // key and MissingKeyException is thrown before anything is queued.
        Guid masterGuid = getTopGuid( guidMap, obj );
        if ( masterGuid == null )
        {
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5" , new Object[]{obj} ) );
          throw new MissingKeyException();
        }
        objToQuery = new NSAPIPluginJdo( masterGuid, ctx );

        try{
        // stknGuidMap holds two kinds of entries: a source token maps to a single guid, while the
        // empty-string key maps to a Set collecting the guids of objects without a source token.
        // Removing and re-putting the same Set leaves it in place with the new guid added.
        if(obj.hasSourceToken()){
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }else{
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
        }catch (AttributeNotSetException ex)
       {
     log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      }

        // The new record is registered before updateJdoByObj runs, so the attribute updates queued
        // for it attach to an object already in the map, and guid lookups during the update find
        // it.
        updateMap.add( objToQuery, new JdoNewUpdate( objToQuery ));
log_.debug("Adding object "+objToQuery+" to updateMap with GUID "+masterGuid);

        try {
        objToQuery.updateJdoByObj( obj, guidMap, ctx, processedObjs,  updateMap, stknGuidMap,attrPriosFromDb );
        } catch( GuidExistsException ex ){
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          throw ex;
        }
      } 
      else
      {
          // register the existing jdo with a no-op update
          updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ));

          //set attribute prioritization cache variable
          if (existingJdo != null && existingJdo.hasAttrPrios()) {
            // A stored record carries its own attribute priority string; it is handed to
            // updateJdoByObj, which parses it into the data source information for each stored
            // attribute.
            attrPriosFromDb = existingJdo.getAttrPrios();
            if(attrPriosFromDb!=null) {
              log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
            }
          }

        try{
        if(obj.hasSourceToken()){
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }else{
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }else {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
        }catch (AttributeNotSetException ex)
       {
     log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      }

       // Seeing the object again revives a soft-deleted record by queuing deleted = false.
       if ( existingJdo.getDeleted() == true )
       {
         updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false )));
       }

       /*
        * If the priority of the context is less than the object's priority
        * then set the new priority
        */
        if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
        {
            // A smaller priority number from the request replaces the stored one; an equal or
            // larger one leaves it. Example: stored 5 and request 3 queues 3, while request 7
            // queues nothing.
            updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() )));
        }

        // Three cases by class: a record of this class or a subclass is updated in place; a record
        // of a superclass is morphed into this class; any other class is only logged as a conflict
        // and left unchanged.
        if ( NSAPIPluginJdo.class.isAssignableFrom( existingJdo.getClass()))
        {
        try {
            (( NSAPIPluginJdo ) existingJdo ).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
        } catch( GuidExistsException ex ){
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          throw ex;
        }
          
          /*
           * If the runId differs from the context's runId then update it.
           */
          if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId())
          {
            // A morphed record gets the current runId from the constructor instead, so only this
            // in-place branch needs to queue it.
            updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() )));
          }
        }
        else if ( existingJdo.getClass().isAssignableFrom( NSAPIPluginJdo.class ))
        {

          NSAPIPluginJdo jdo = null;
          log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
          try{
            // The replacement keeps the stored guid and primary key; copyJdo carries the stored
            // attribute values over, morphJdo receives both records and updateMap, and the
            // incoming values are then applied on top.
            jdo = new NSAPIPluginJdo( existingJdo.getGuid() , ctx);
            jdo.setPk(existingJdo.getPk());
          } catch( AttributeNotSetException ex ){
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            // Failing to read the stored guid means the record cannot be replaced, reported as
            // MissingKeyException.
            throw new MissingKeyException();
          }

    existingJdo.copyJdo( jdo, updateMap );
    morphJdo( existingJdo, jdo, updateMap );

        try {
      jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
        } catch( GuidExistsException ex ){
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          throw ex;
        }
        }
          else
          {
            try {
            // A record of an unrelated class holds this guid; only an error naming both classes is
            // logged, and the lookup below decides what is returned.
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[]{ existingJdo.getGuid().toString(), "NSAPIPluginJdo", existingJdo.getClass().getName() } ));
            }catch(AttributeNotSetException ex){
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
          }
      }


      NSAPIPluginJdo objToReturn = null;
      BaseJdo bjdo = null;

      try{
        // Looks the object up again; since updateMap is searched first, a record queued in this
        // call with the matching guid is found before the database is asked.
        bjdo = NSAPIPluginJdo.findJdo( obj, guidMap, ctx, updateMap );
        objToReturn = ( NSAPIPluginJdo )bjdo;
      } catch( ClassCastException ex ){
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
          // A record of another class holding the guid is reported as GuidExistsException carrying
          // the stored record; if reading the guid fails instead, only a log entry is written and
          // the method goes on to return null.
          try {
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (AttributeNotSetException iex){
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
            } catch (GuidExistsException iex){
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
                throw iex;
          }
      }
      
      if ( objToReturn == null || !( objToReturn instanceof NSAPIPluginJdo) )
      {
        // When no record of this class resulted, findJdoTest repeats the key match while logging
        // each mismatching attribute, as a diagnostic before the error, and null is returned.
        findJdoTest( obj, ctx, updateMap );
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6" , new Object[]{"NSAPIPluginJdo"} ) );
      }

      return  objToReturn;
    }
    
    
    /**
     *  Convenience method to persist an NSAPIPlugin object.  It is assumed that
     *  the Jdo is at a version set in the ctx
     *  
     * @param obj com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin instance to persist
     * @param ctx persist scope context
     * @param stknGuidMap map to store source token
     * @throws java.rmi.AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     * @return the persisted object
     */
    public static NSAPIPluginJdo persistJdo3( NSAPIPlugin obj, TopologyActionContext ctx, Map stknGuidMap ) 
      throws AccessException, MissingKeyException, GuidExistsException
    {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin, TopologyActionContext, Map");
      NSAPIPluginJdo returnValue = null;

      // Only reorders the arguments of the map-taking overload.
      returnValue = NSAPIPluginJdo.persistJdo(obj, stknGuidMap, ctx);


      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin, TopologyActionContext, Map");
      
      return returnValue;
    }

    /**
     *  Convenience method to get an associated BaseJdo based on the guid
     *  of the NSAPIPlugin object.
     *  
     * @param obj com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin instance to find BaseJdo for
     * @param ctx persist scope context
     * @return the Jdo associated with ther NSAPIPlugin object or null if not found
     */
    public static BaseJdo getJdoByGuid( NSAPIPlugin obj, TopologyActionContext ctx )
    {
        try {
            // Both an unset guid and a set but null guid give null without querying.
            if ( !obj.hasGuid() || obj.getGuid() == null )
            {
                return null;
            }

            return getJdoByGuid( obj.getGuid(), ctx );
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
        }

        return null;
    }

    /**
     *  Convenience method to get an associated BaseJdo based on the guid
     *  results computed from an NSAPIPlugin object
     *  
     * @param obj com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin instance to find BaseJdo for
     * @param ctx persist scope context
     * @param updateMap JdoUpdateMap to search in
     * @throws MissingKeyException
     * @return the Jdo associated with ther NSAPIPlugin object or null if not found
     */
    public static BaseJdo getJdo( NSAPIPlugin obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) 
      throws MissingKeyException
    {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
      HashMap dependencyMap= new HashMap(13);
      List guidMap = null;

      try {
          // Any failure computing guid results is logged and treated as not found, so this step
          // never throws.
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      } catch ( Throwable ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex ); return null; }

      // A missing master guid returns null when a top guid exists, and throws MissingKeyException
      // when the top guid is missing too.
      Guid masterGuid = getMasterGuid( guidMap, obj );
      if ( masterGuid == null )
      {
          if ( getTopGuid( guidMap, obj ) == null )
          {
            throw new MissingKeyException();
          }
          else
          {
              return null;
          }
      }

      try {
        return getJdoByGuidInternal( masterGuid, ctx );
      } catch ( Throwable ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex ); return null; }
    }

    /**
     *  Convenience method to find an existing Jdo or a Jdo that will be stored in an update.
     *  The method checks the updates looking for the instance first.  If not found in the 
     *  update map then it queries the database.
     *  
     * @param obj com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin instance to find BaseJdo for
     * @param guidMap list of guid result map
     * @param ctx persist scope context
     * @param updateMap JdoUpdateMap to search in
     * @throws MissingKeyException
     * @return the Jdo associated with ther NSAPIPlugin object or null if not found
     */
    public static BaseJdo findJdo( NSAPIPlugin obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap ) 
      throws MissingKeyException
    {
      // compute the guid
      Guid guid   = getTopGuid( guidMap, obj );
      // Pending records in updateMap are matched by the top guid, while the database below is
      // queried by the master guid.
      if ( guid == null )
      {
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5" , new Object[]{obj} ) );
          throw new MissingKeyException();
      }
      log_.debug("Looking for object "+obj+" with GUID "+guid);

      // try to find in the update map.  It might not be persisted yet at this
      // location (possible the jdo exists at a prior version)

      Set updatedJdos = updateMap.getJdos();
      // Records whose guid cannot be read are logged and skipped, so one bad entry does not stop
      // the scan.
      for ( Iterator iter= updatedJdos.iterator(); iter.hasNext(); )
      {
          BaseJdo j = ( BaseJdo ) iter.next();

          try {
            if ( j.getGuid().equals(guid) ) {
            log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
            return j;
          }
          } catch( AttributeNotSetException ex ){
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
          }
      }

      // now query the database
      Guid masterGuid = getMasterGuid( guidMap, obj );

      // Without a master guid there is nothing to query, and the object counts as not yet stored.
      if ( masterGuid == null ) 
      {
        return null;
      }

      return getJdoByGuidInternal( masterGuid, ctx );
    }


    public static BaseJdo findJdo( NSAPIPlugin obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) 
      throws MissingKeyException
    {
      // Key matching for this class is tried first, then the WebModuleJdo lookup.
      // MissingKeyException from the first is remembered and rethrown only if the second also
      // throws it; if only the second throws, null is returned. Example: first throws, second
      // finds a record, so that record is returned.
      boolean missingKey = false;
      try{
        BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
        if (jdo != null) return jdo;
      } catch ( MissingKeyException mkex) {
        missingKey = true;
      }

      try{
        return WebModuleJdo.findJdo( obj, ctx, updateMap );
      } catch (MissingKeyException mkex){
        if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin");
        return null;
      }
    }

    /**
     * Matches by key attributes rather than guid: pending NSAPIPluginJdo records in updateMap are
     * compared with sameJdo, then getJdo tries the guid route against the database.
     */
    public static BaseJdo findSpecificJdo( NSAPIPlugin obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) 
      throws MissingKeyException
    {
      Map objKeys  = null;

      try {

        // get the key tuple of the obj
        Set updatedJdos = updateMap.getJdos();
        objKeys = NSAPIPluginJdo.getJdoKeys( obj, ctx, updateMap );
          for ( Iterator iter= updatedJdos.iterator(); iter.hasNext(); )
          {
              BaseJdo j = ( BaseJdo ) iter.next();
              if ( j instanceof NSAPIPluginJdo )
              {
                 if( ((NSAPIPluginJdo) j).sameJdo(  obj, objKeys, ctx, updateMap ) ) 
                 {
                     return j;
                 }
              }
          }

          // search using the keys
          BaseJdo jdo = NSAPIPluginJdo.getJdo( obj, ctx, updateMap );
          if ( jdo != null )
          {
            return jdo;
        }
      return null;
      } finally {
        // The key map is local and built by getJdoKeys; clearing it in finally drops its
        // references to looked-up parent records whether the search returned, found nothing or
        // threw.
        if ( objKeys != null )
        {
            objKeys.clear( );
            objKeys = null;
        }
      } 
    }
    public static BaseJdo findJdoTest( NSAPIPlugin obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) 
      throws MissingKeyException
  {
      BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
      if ( jdo != null )
      {
        return jdo;
      }

      return WebModuleJdo.findJdoTest( obj, ctx,  updateMap );
    }
    /**
     * Same search as findSpecificJdo but with sameJdoTest, which reads keys from obj itself and
     * logs every mismatch; persistJdo reaches it through findJdoTest when its result would
     * otherwise be null.
     */
    public static BaseJdo findSpecificJdoTest( NSAPIPlugin obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) 
      throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        for ( Iterator iter= updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = ( BaseJdo ) iter.next();
            if ( j instanceof NSAPIPlugin )
            {
                if( ((NSAPIPluginJdo) j).sameJdoTest( obj, ctx, updateMap ) )
                {
                    return j;
                }
            }
        }
        // search using the keys
        BaseJdo jdo = NSAPIPluginJdo.getJdo( obj, ctx, updateMap );
        if ( jdo != null )
        {
          return jdo;
      }
      return null;
  }

    /**
     * Two alternative key sets decide identity: the first needs parentSoftwareModule, fileName and
     * name all present in objKeys and equal to this record's values; if any is missing or differs,
     * notSame is reset and managedSystemName alone is tried. Example: parent and fileName match
     * but name is absent from objKeys, so the first set fails; managedSystemName "m1" on both
     * sides then gives true.
     */
    public boolean sameJdo( NSAPIPlugin obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
      boolean notSame = false;

    if( !notSame ) {
      if( objKeys.get( "parentSoftwareModule") != null) 
      {
        BaseJdo objVal = ( BaseJdo ) objKeys.get( "parentSoftwareModule" );
      // findLatestValue receives the stored field value together with updateMap, and the
      // comparison uses what it returns rather than the raw field.
      BaseJdo jdoVal = ( BaseJdo ) findLatestValue( this, "parent", SoftwareModuleJdo.jdoGetparentSoftwareModule_( this ), updateMap );
          if( !jdoCompare( objVal, jdoVal )) notSame = true;
      } else {
        notSame = true;
      }
    }
    if( !notSame ) {
      if( objKeys.get( "fileName") != null) 
      {
        String objVal = ( String ) objKeys.get( "fileName" );
      String jdoVal = ( String ) findLatestValue( this, "fileName", SoftwareModuleJdo.jdoGetfileName_( this ), updateMap );
          if( !stringCompare( objVal, jdoVal    ) ) notSame = true;
      } else {
        notSame = true;
      }
    }
    if( !notSame ) {
      if( objKeys.get( "name") != null) 
      {
        String objVal = ( String ) objKeys.get( "name" );
      String jdoVal = ( String ) findLatestValue( this, "name", SoftwareModuleJdo.jdoGetname_( this ), updateMap );
          if( !stringCompare( objVal, jdoVal    ) ) notSame = true;
      } else {
        notSame = true;
      }
    }
    if( !notSame ) return true;
    notSame = false;
    if( !notSame ) {
      if( objKeys.get( "managedSystemName") != null) 
      {
        String objVal = ( String ) objKeys.get( "managedSystemName" );
      String jdoVal = ( String ) findLatestValue( this, "managedSystemName", SoftwareModuleJdo.jdoGetmanagedSystemName_( this ), updateMap );
          if( !stringCompare( objVal, jdoVal    ) ) notSame = true;
      } else {
        notSame = true;
      }
    }
    if( !notSame ) return true;
    return false;
  }
    /**
     * Same two key sets as sameJdo, but values are read straight from obj: an attribute obj lacks
     * is skipped rather than counted as a mismatch, while a read failure counts as one. Each
     * mismatch logs with a new Exception so the log shows the calling stack. Example: obj with
     * only managedSystemName set passes the first set and returns true.
     */
    public boolean sameJdoTest( NSAPIPlugin obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) 
      throws MissingKeyException
    {
      boolean notSame = false;

    if( !notSame ) {
      try {
      if( obj.hasParent() )
      {
        // The parent is resolved to a record through AppServerJdo.findJdo, the same route
        // getJdoKeys uses, so both sides are compared as records.
        BaseJdo objVal =  AppServerJdo.findJdo( obj.getParent(), ctx, updateMap );
      BaseJdo jdoVal = ( BaseJdo ) findLatestValue( this, "parent", SoftwareModuleJdo.jdoGetparentSoftwareModule_( this ), updateMap );
          if( !jdoCompare( objVal, jdoVal )) {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8" , new Object[]{ "com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin", jdoVal, objVal } ), new Exception());
          }
      }
      } catch( AttributeNotSetException ex)
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9" , new Object[]{ "com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin", "parent"} ), new Exception());
      notSame = true;
    }
    }
    if ( !notSame ) {
      try {
      if( obj.hasFileName() )
      {
        // Incoming strings are purified the same way as when they are written, so they can equal
        // stored values that went through purifyString.
        String objVal = (String) purifyString( obj.getFileName(), 192 );
      String jdoVal = ( String ) findLatestValue( this, "fileName", SoftwareModuleJdo.jdoGetfileName_( this ), updateMap );
          if( !stringCompare( objVal, jdoVal )) {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8" , new Object[]{ "com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin", jdoVal, objVal } ), new Exception());
          }
      }
      } catch( AttributeNotSetException ex)
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9" , new Object[]{ "com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin", "fileName"} ), new Exception());
      notSame = true;
    }
    }
    if ( !notSame ) {
      try {
      if( obj.hasName() )
      {
        String objVal = (String) purifyString( obj.getName(), 192 );
      String jdoVal = ( String ) findLatestValue( this, "name", SoftwareModuleJdo.jdoGetname_( this ), updateMap );
          if( !stringCompare( objVal, jdoVal )) {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8" , new Object[]{ "com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin", jdoVal, objVal } ), new Exception());
          }
      }
      } catch( AttributeNotSetException ex)
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9" , new Object[]{ "com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin", "name"} ), new Exception());
      notSame = true;
    }
    }
    if( !notSame ) return true;
    notSame = false;
    if( !notSame ) {
      try {
      if( obj.hasManagedSystemName() )
      {
        String objVal = (String) purifyString( obj.getManagedSystemName(), 192 );
      String jdoVal = ( String ) findLatestValue( this, "managedSystemName", SoftwareModuleJdo.jdoGetmanagedSystemName_( this ), updateMap );
          if( !stringCompare( objVal, jdoVal )) {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8" , new Object[]{ "com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin", jdoVal, objVal } ), new Exception());
          }
      }
      } catch( AttributeNotSetException ex)
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9" , new Object[]{ "com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin", "managedSystemName"} ), new Exception());
      notSame = true;
    }
    }
    if( !notSame ) return true;
    return false;
  }
    /**
     * Collects the key attribute values of the object.
     */
    public static Map getJdoKeys( NSAPIPlugin obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) 
    {
      // Each key is collected independently: a failure on one is logged and only that key is left
      // out, which sameJdo then counts as a mismatch for its key set.
      Map keys = new HashMap( 13 );
      
        try {
        // The parent is stored as its resolved record under parentSoftwareModule, the key sameJdo
        // reads; a null lookup result is stored as null, which sameJdo treats as missing, and
        // MissingKeyException from the lookup is logged with the key left out.
        if( obj.hasParent() ) 
          keys.put( "parentSoftwareModule", AppServerJdo.findJdo( obj.getParent(), ctx, updateMap ) );
        } catch( AttributeNotSetException ex)
      {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9" , new Object[]{ "com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin", "parent"} ), new Exception());
      } catch( MissingKeyException mkex)
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
      }
        try {
        if( obj.hasFileName() ) 
          keys.put( "fileName", (String) purifyString( obj.getFileName(), 192) );
        } catch( AttributeNotSetException ex)
      {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9" , new Object[]{ "com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin", "fileName"} ), new Exception());
      }
        try {
        if( obj.hasName() ) 
          keys.put( "name", (String) purifyString( obj.getName(), 192) );
        } catch( AttributeNotSetException ex)
      {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9" , new Object[]{ "com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin", "name"} ), new Exception());
      }
        try {
        if( obj.hasManagedSystemName() ) 
          keys.put( "managedSystemName", (String) purifyString( obj.getManagedSystemName(), 192) );
        } catch( AttributeNotSetException ex)
      {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9" , new Object[]{ "com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin", "managedSystemName"} ), new Exception());
      }
        return keys;
    }
    /**
     * Compares a jdo instance with this.
     * @returns true if the names of both are set and equal
     */
    public boolean similarJdo( NSAPIPluginJdo obj )
    {
        // Only name is compared; two records without a name are not similar.
        if ( obj == null ) return false;

        boolean notSimilar = false;
    if( !notSimilar ) {
    if( SoftwareModuleJdo.jdoGetname_( this ) != null && SoftwareModuleJdo.jdoGetname_( obj ) != null ) {
        if( !SoftwareModuleJdo.jdoGetname_( this ).equals( SoftwareModuleJdo.jdoGetname_( obj ) )) notSimilar = true;
    } else {
      notSimilar = true;
    }
    }
    if( !notSimilar ) return true;
    return false;
  }
    /**
     * Applies obj's values to this record by queuing updates in updateMap: the BiDi format is
     * settled and written onto obj, the superclass applies inherited attributes, then
     * sharedLibFlags and initFunctions are each purified, optionally BiDi-normalized, checked
     * against attribute priorities and queued.
     */
    public void updateJdoByObj( NSAPIPlugin obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )   
      throws MissingKeyException, GuidExistsException
    {

      // attrsThatWereSet and classNames come from updateMap, so they are shared by every object
      // updated with the same map.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      classNames.add(OBJECT_CLASS_NAME);
      
      // These two values are needed for attribute prioritization 
      //get MSS.guid from ctx
      Guid mssGuid = ctx.getMssGuid();
      // get dataSourceID from mssID
      int incomingDataSourceId = -99999;
      // create a map to hold all attributes and their dateSourceInfo found from db attribute: dataSourceID,time
      HashMap attrsAndDataSourcesInDb = new HashMap();
      // check if attr prios are enabled
      if (apc_!=null) {
        // get dataSourceID from mssID
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        // create a map to hold all attributes and their dataSourceInfo found from db:  attribute: dataSourceID,time
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // Returns before any BiDi or attribute work when obj was already handled; the set is shared
      // along the recursion started by persistJdo.
      if( processedObjs.contains(obj) ) return;
      
      try 
      {
          // The format already stored on this record wins, then obj's flag, then the request
          // context. Flag 2 falls back to obj's format, flag 1 to automatic detection, flags 3 and
          // 4 turn normalization off, and any of these ends the lookup. Otherwise a context
          // without a format turns normalization off even if this record has one, and a context
          // format fills a missing one. Example: no stored format, no flag, context format F gives
          // F with normalization on.
          String bidiFormat = null;
          boolean endLookup = false;
          boolean bidiTransform = true;
          
          if (hasBidiFormat()) {
            bidiFormat = getBidiFormat();
          }
          if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();
            if (bidiFlag == 2) {
                endLookup = true;
                if (bidiFormat == null) {
                    if (obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
            } else if (bidiFlag == 1) {
                endLookup = true;
                if (bidiFormat == null) {
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                endLookup = true;
                bidiTransform = false;
            }
          }
          
          if (!endLookup) {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) {
              bidiTransform = false;
            } else if (bidiFormat == null) {
              bidiFormat = ctxBidiFormat;
            }
          }
          
          // The resolved format is written onto obj only when BiDiEngine accepts it and cleared
          // otherwise, so the superclass update below sees the same value; bidiTransform is not
          // changed by this check.
          if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            obj.setBidiFormat(bidiFormat);
          } else {
            obj.setBidiFormat(null);
          }

        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // The superclass update runs before this class's own attributes with the same maps and
        // priorities, so its exceptions reach the catch at the end.
        super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap , attrPriosFromDb);
        

        try {
        if( obj.hasSharedLibFlags() )
        {
          // Unset attributes queue nothing, so a missing value on obj never clears a stored one.
          String strVal = ( String ) purifyString( obj.getSharedLibFlags(), 192 );
          if (bidiTransform) {
            log_.debug("BiDi Transf of sharedLibFlags");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sharedLibFlags", getClassName(), bidiFormat);
          }
          boolean shouldWrite=true;
          // Without a prioritization cache every incoming value is written; with one,
          // checkPrioritization weighs the incoming data source against the data source
          // information parsed for the stored attribute.
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"sharedLibFlags"); 
          }
          if (shouldWrite) {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "sharedLibFlags", strVal ));
            String tmp="sharedLibFlags";
            // The written attribute is recorded under its lowercased name with the incoming data
            // source id, for example sharedlibflags mapped to that id, or to -99999 when
            // prioritization is off.
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
        } catch( AttributeNotSetException ex )
      {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
        try {
        if( obj.hasInitFunctions() )
        {
          String strVal = ( String ) purifyString( obj.getInitFunctions(), 192 );
          if (bidiTransform) {
            log_.debug("BiDi Transf of initFunctions");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "initFunctions", getClassName(), bidiFormat);
          }
          boolean shouldWrite=true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"initFunctions"); 
          }
          if (shouldWrite) {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "initFunctions", strVal ));
            String tmp="initFunctions";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
        } catch( AttributeNotSetException ex )
      {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }

        } catch( Exception ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
            // Key and guid conflicts keep their own types; every other failure, including runtime
            // errors from BiDi handling, becomes MissingKeyException.
            if ( ex instanceof MissingKeyException )
            {
                throw ( MissingKeyException ) ex;
            }
            else if ( ex instanceof GuidExistsException )
            {
                throw ( GuidExistsException ) ex;
            }
            else
            {
                throw new MissingKeyException(  TopomgrLocalizedMessages.getString( "Jdo.E.3" ));
            }
        }
    }

    /**
     *  Copy this Jdo instance into another one.
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // The superclass copies inherited fields even when the target is of another class; only
        // this class's two fields are then skipped.
        super.copyJdo( copyToJdo, updateMap );

        if ( !( copyToJdo instanceof NSAPIPluginJdo))
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ));
            return;
        }

        NSAPIPluginJdo jdo = (NSAPIPluginJdo) copyToJdo;

        try {
          // Values are written straight through the JDO setters on the target, not queued in
          // updateMap, and only non-null ones, so a target value is never overwritten with null.
          if ( jdoGetsharedLibFlags_( this ) != null )
          {
              jdoSetsharedLibFlags_( jdo, jdoGetsharedLibFlags_( this ));
          }

          if ( jdoGetinitFunctions_( this ) != null )
          {
              jdoSetinitFunctions_( jdo, jdoGetinitFunctions_( this ));
          }

    } catch( Exception ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
    }
    }


    /**
     * The two added string fields hold no references, so reference removal and deletion in all
     * four overloads fall entirely to the superclass.
     */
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
     *  Undelete state of the Jdo
     */
    public void restoreJdo( TopologyActionContext ctx )
    {
        // Clears the deleted state; the context is not used.
        undelete();
    }

    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // An entry for this pair in refMap returns empty results without comparing again, which
        // keeps deep comparisons from revisiting the same pair.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }

        ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

        NSAPIPluginJdo obj = null;

        try
        {
            // When o is not an NSAPIPluginJdo the cast fails and only the superclass results are
            // returned.
            obj = ( NSAPIPluginJdo ) o;
        } catch( Exception ex )
        {
            return results;
        }
        // Both unset counts as equal; a value on one side only is reported with null on the other;
        // two different values are reported as this record's, then o's. Example: "a" here and null
        // on o yields a result of ("a", null).
        if ( jdoGetsharedLibFlags_( this ) != null || jdoGetsharedLibFlags_( obj ) != null )
        {
            if ( jdoGetsharedLibFlags_( this ) == null )
            {
                results.addNestedResults( "sharedLibFlags", new PrimitiveCompareResults( null, jdoGetsharedLibFlags_( obj ) ));
            }
            else if ( jdoGetsharedLibFlags_( obj ) == null )
            {
                results.addNestedResults( "sharedLibFlags", new PrimitiveCompareResults( jdoGetsharedLibFlags_( this ), null ));
            }
            else if ( !jdoGetsharedLibFlags_( this ).equals( jdoGetsharedLibFlags_( obj ) ))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.NSAPIPluginJdo - Diff = sharedLibFlags");
                results.addNestedResults( "sharedLibFlags", new PrimitiveCompareResults( jdoGetsharedLibFlags_( this ), jdoGetsharedLibFlags_( obj )));
            }
        }
        // initFunctions follows the same three cases as sharedLibFlags.
        if ( jdoGetinitFunctions_( this ) != null || jdoGetinitFunctions_( obj ) != null )
        {
            if ( jdoGetinitFunctions_( this ) == null )
            {
                results.addNestedResults( "initFunctions", new PrimitiveCompareResults( null, jdoGetinitFunctions_( obj ) ));
            }
            else if ( jdoGetinitFunctions_( obj ) == null )
            {
                results.addNestedResults( "initFunctions", new PrimitiveCompareResults( jdoGetinitFunctions_( this ), null ));
            }
            else if ( !jdoGetinitFunctions_( this ).equals( jdoGetinitFunctions_( obj ) ))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.NSAPIPluginJdo - Diff = initFunctions");
                results.addNestedResults( "initFunctions", new PrimitiveCompareResults( jdoGetinitFunctions_( this ), jdoGetinitFunctions_( obj )));
            }
        }

        return results;
    }
    /**
     * Used for CI merging
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Used for CI merging
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // Same structure as compareJdo, but it starts from the superclass merge comparison, so
        // inherited fields follow the merge rules while the two added fields are compared exactly
        // as in compareJdo.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }

        ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );

        NSAPIPluginJdo obj = null;

        try
        {
            obj = ( NSAPIPluginJdo ) o;
        } catch( Exception ex )
        {
            return results;
        }
        
        if ( jdoGetsharedLibFlags_( this ) != null || jdoGetsharedLibFlags_( obj ) != null )
        {
            if ( jdoGetsharedLibFlags_( this ) == null )
            {
                results.addNestedResults( "sharedLibFlags", new PrimitiveCompareResults( null, jdoGetsharedLibFlags_( obj ) ));
            }
            else if ( jdoGetsharedLibFlags_( obj ) == null )
            {
                results.addNestedResults( "sharedLibFlags", new PrimitiveCompareResults( jdoGetsharedLibFlags_( this ), null ));
            }
            else if ( !jdoGetsharedLibFlags_( this ).equals( jdoGetsharedLibFlags_( obj ) ))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.NSAPIPluginJdo - Diff = sharedLibFlags");
                results.addNestedResults( "sharedLibFlags", new PrimitiveCompareResults( jdoGetsharedLibFlags_( this ), jdoGetsharedLibFlags_( obj )));
            }
        }
        if ( jdoGetinitFunctions_( this ) != null || jdoGetinitFunctions_( obj ) != null )
        {
            if ( jdoGetinitFunctions_( this ) == null )
            {
                results.addNestedResults( "initFunctions", new PrimitiveCompareResults( null, jdoGetinitFunctions_( obj ) ));
            }
            else if ( jdoGetinitFunctions_( obj ) == null )
            {
                results.addNestedResults( "initFunctions", new PrimitiveCompareResults( jdoGetinitFunctions_( this ), null ));
            }
            else if ( !jdoGetinitFunctions_( this ).equals( jdoGetinitFunctions_( obj ) ))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iplanet.NSAPIPluginJdo - Diff = initFunctions");
                results.addNestedResults( "initFunctions", new PrimitiveCompareResults( jdoGetinitFunctions_( this ), jdoGetinitFunctions_( obj )));
            }
        }
        
        return results;
    }

    /**
     * Used to determine if the associated CI JDO exists or not in the DB
     * @param ctx TopologyActionContext
     * @return true if the CI JDO exists and false if it doesn't
     */
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // JDOQL filter with one String parameter: a row with this guid and a non-zero version
        // counts; rows at version 0 do not.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add( SoftwareModuleJdo.jdoGetguid_( this ) );
        
        BaseJdo queryBean = runQuerySingle( filter, paramDecl, paramList, NSAPIPluginJdo.class, ctx.getPersistenceManager(),true );
        return queryBean != null;
    }
    

    /**
     * Managed fields are numbered after all superclass fields: jdoInheritedFieldCount + 0 is
     * initFunctions_ and + 1 is sharedLibFlags_, following jdoFieldNames rather than declaration
     * order. Example: if the superclass manages 40 fields, field 40 is initFunctions_, 41 is
     * sharedLibFlags_, and 39 goes to the superclass.
     */
    private static int jdoInheritedFieldCount = WebModuleJdo.jdoGetManagedFieldCount();
    static Class webModuleJdoClass;
    /**
     * Names must stay in step with jdoFieldTypes, jdoFieldFlags and the switch cases below; adding
     * a field means changing all of them and the count returned by jdoGetManagedFieldCount.
     */
    private static String jdoFieldNames[] = { "initFunctions_", "sharedLibFlags_" };
    private static Class jdoFieldTypes[];
    static Class stringClass;
    private static byte jdoFieldFlags[] = { 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    static Class nsapiPluginJdoClass;
    /**
     * Registers field metadata with JDOImplHelper when the class loads, passing a
     * default-constructed instance for the JDO runtime to create new instances from, and the
     * superclass so field numbering chains on.
     */
    static 
    {
      // Class references are looked up by name once and cached in the static fields; a class that
      // cannot be found becomes NoClassDefFoundError through class$.
      jdoPersistenceCapableSuperclass = webModuleJdoClass != null ? webModuleJdoClass : (webModuleJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo"));
      jdoFieldTypes = (new Class[] {
          stringClass != null ? stringClass : (stringClass = class$("java.lang.String")), stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))
        });
      JDOImplHelper.registerClass(nsapiPluginJdoClass != null ? nsapiPluginJdoClass : (nsapiPluginJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.web.iplanet.NSAPIPluginJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new NSAPIPluginJdo());
    }
    static Class class$(String s)
    {
      try
      {
        return Class.forName(s);
      }
      catch(ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    /**
     * Creates an instance owned by the given state manager with jdoFlags 1, so the field accessors
     * consult the manager instead of reading fields directly; key fields are then copied from the
     * object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
      NSAPIPluginJdo result = new NSAPIPluginJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return result;
    }
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
      NSAPIPluginJdo result = new NSAPIPluginJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      return result;
    }
    /**
     * Two own fields on top of the superclass count; a subclass would number its fields from this
     * total.
     */
    protected static int jdoGetManagedFieldCount()
    {
      return 2 + WebModuleJdo.jdoGetManagedFieldCount();
    }
    public void jdoReplaceField(int fieldNumber)
    {
      // Converts the absolute field number to this class's own index; negative indexes belong to a
      // superclass and are delegated, and indexes past the two own fields throw
      // IllegalArgumentException.
      int i = fieldNumber - jdoInheritedFieldCount;
      if(i < 0)
      {
        super.jdoReplaceField(fieldNumber);
        return;
      }
      switch(i)
      {
      case 0: // '\0'
        // The state manager supplies the new raw value, which replaces the field without passing
        // through the accessors.
        initFunctions_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;

      case 1: // '\001'
        sharedLibFlags_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;

      default:
        throw new IllegalArgumentException();
      }
    }
    public void jdoReplaceFields(int fieldNumbers[])
    {
      for(int i = 0; i < fieldNumbers.length; i++)
        jdoReplaceField(fieldNumbers[i]);

    }
    /**
     * Hands the current raw value to the state manager, the reverse of jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber)
    {
      int i = fieldNumber - jdoInheritedFieldCount;
      if(i < 0)
      {
        super.jdoProvideField(fieldNumber);
        return;
      }
      switch(i)
      {
      case 0: // '\0'
        jdoStateManager.providedStringField(this, fieldNumber, initFunctions_);
        break;

      case 1: // '\001'
        jdoStateManager.providedStringField(this, fieldNumber, sharedLibFlags_);
        break;

      default:
        throw new IllegalArgumentException();
      }
    }
    public void jdoProvideFields(int fieldNumbers[])
    {
      for(int i = 0; i < fieldNumbers.length; i++)
        jdoProvideField(fieldNumbers[i]);

    }
    protected void jdoCopyField(NSAPIPluginJdo original, int fieldNumber)
    {
      int i = fieldNumber - jdoInheritedFieldCount;
      if(i < 0)
      {
        super.jdoCopyField(original, fieldNumber);
        return;
      }
      switch(i)
      {
      case 0: // '\0'
        initFunctions_ = original.initFunctions_;
        break;

      case 1: // '\001'
        sharedLibFlags_ = original.sharedLibFlags_;
        break;

      default:
        throw new IllegalArgumentException();
      }
    }
    /**
     * Copying is allowed only between instances managed by the same non-null state manager; by the
     * check order, mismatched managers fail with IllegalArgumentException and two unmanaged
     * instances with IllegalStateException.
     */
    public void jdoCopyFields(Object other, int fieldNumbers[])
    {
      NSAPIPluginJdo original = (NSAPIPluginJdo)other;
      if(original.jdoStateManager != jdoStateManager)
        throw new IllegalArgumentException();
      if(jdoStateManager == null)
        throw new IllegalStateException();
      for(int i = 0; i < fieldNumbers.length; i++)
        jdoCopyField(original, fieldNumbers[i]);

    }
    /**
     * Reads go straight to the field when jdoFlags is zero or negative, when no state manager is
     * attached, or when the manager reports the field loaded; otherwise the manager loads it and
     * returns the value.
     */
    public static final String jdoGetinitFunctions_(NSAPIPluginJdo obj)
    {
      if(obj.jdoFlags <= 0)
        return obj.initFunctions_;
      if(obj.jdoStateManager == null)
        return obj.initFunctions_;
      if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0))
        return obj.initFunctions_;
      else
        return (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 0, obj.initFunctions_);
    }
    /**
     * Writes go straight to the field only when jdoFlags is exactly zero or no manager is
     * attached; otherwise the manager receives both the old and the new value and performs the
     * write.
     */
    public static final void jdoSetinitFunctions_(NSAPIPluginJdo obj, String val)
    {
      if(obj.jdoFlags == 0)
      {
        obj.initFunctions_ = val;
        return;
      }
      if(obj.jdoStateManager == null)
        obj.initFunctions_ = val;
      else
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.initFunctions_, val);
    }
    public static final String jdoGetsharedLibFlags_(NSAPIPluginJdo obj)
    {
      if(obj.jdoFlags <= 0)
        return obj.sharedLibFlags_;
      if(obj.jdoStateManager == null)
        return obj.sharedLibFlags_;
      if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1))
        return obj.sharedLibFlags_;
      else
        return (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 1, obj.sharedLibFlags_);
    }
    public static final void jdoSetsharedLibFlags_(NSAPIPluginJdo obj, String val)
    {
      if(obj.jdoFlags == 0)
      {
        obj.sharedLibFlags_ = val;
        return;
      }
      if(obj.jdoStateManager == null)
        obj.sharedLibFlags_ = val;
      else
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 1, obj.sharedLibFlags_, val);
    }


   // see BaseJdo.jdoPreSerialize for what happens in this method
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

   /**
    * Reading uses only default deserialization, with no step matching jdoPreSerialize.
    */
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

    private static final long serialVersionUID = -8262767257242930797L;
}
