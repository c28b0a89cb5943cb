package com.seldelor.topomgr.jdo.topology.app.db;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
 * This is the jdo persistence class that implements DatabaseServer.
 *
 * @see com.seldelor.platform.model.topology.app.db.DatabaseServer
 */
public class DatabaseServerJdo extends AppServerJdo implements DatabaseServer, PersistenceCapable
{
    // logger
    private static Logger log_ = LogFactory.getLogger(DatabaseServerJdo.class);

    // static variables
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.DatabaseServer";

    /* Implementation of methods required by DatabaseServer interface */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    // instance variables
    public String home_;

    /* Constructors */
    public DatabaseServerJdo(Guid guid, TopologyActionContext ctx)
    {
        // Any failure is only logged, so the instance can be returned with some of the fields
        // below unset.
        try
        {
            if (guid == null)
            {
                // A null guid means a new CI, so a fresh unique id is generated.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }

            // The pk combines guid and version, so it must be set after the guid.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

            setDeleted(false);

            // Only a regular user session is recorded by name. Everything else, including a
            // missing session, is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }

            // always update first time
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /* Need to have empty constructor as well. */
    public DatabaseServerJdo()
    {
        // JDO creates instances through this constructor in jdoNewInstance and at registration, so
        // it must stay public and side-effect light. Only the priority cache is set up.
        setAttrPrioCache();
    }
    /* Getting and setting of attributes */
    /**
     * Returns the home attribute of this DatabaseServer object.
     *
     * @return String
     */
    public String getHome() throws AttributeNotSetException
    {
        // An unset home raises AttributeNotSetException rather than returning null. Use hasHome to
        // test first.
        if (jdoGethome_(this) == null)
        {
            throw new AttributeNotSetException();
        }

        return jdoGethome_(this);
    }
    /**
     * Sets the home attribute of this DatabaseServer to its internal repository.
     *
     * @param home String
     */
    public void setHome(String home)
    {
        jdoSethome_(this, home);
    }
    /**
     * Returns true if the home attribute of this DatabaseServer object is set; false otherwise.
     *
     * @return boolean
     */
    public boolean hasHome()
    {
        return jdoGethome_(this) != null;
    }

    /* Methods dealing with global extent */
    /**
     * Returns a Collection of all currently active instances of this DatabaseServer object.
     *
     * @param ctx TopologyActionContext
     * @param excludeSubclass boolean True, to exclude results of a subclass; false, otherwise.
     * @return Collection of DatabaseServer objects.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are limited to the context's version. excludeSubclass is passed through
        // unchanged.
        return getAll(DatabaseServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Returns a Collection of currently active instances of this DatabaseServer object
     * whose runID match the input runID.
     *
     * @param ctx TopologyActionContext
     * @param excludeSubclass boolean True, to exclude results of a subclass; false, otherwise.
     * @return Collection of DatabaseServer objects.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(DatabaseServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                               excludeSubclass, pm);
    }
    /**
     * Performs garbage collection of DatabaseServer objects with a runID that matches
     * the input.  Garbage Collection deletes objects permanently from the persistent repository.
     *
     * @param ctx TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Removes, permanently, the objects of this class that match the context's version and
        // run.
        gcJdo(DatabaseServerJdo.class, ctx.getVersion(), ctx);
    }

    /* Methods that deal with attributes */
    /**
     * Updates the allAttributes attribute map with attributes specific to this DatabaseServer object.
     *
     * @return Map
     */
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();

        try
        {
            // home is added only when set, so the key is absent rather than null for an unset
            // value.
            if (hasHome())
            {
                m.put("home", getHome());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /* Methods that deal with DisplayName */
    public String generateDisplayName() throws AttributeNotSetException
    {

        log_.debug("generateDisplayName() start");

        String name = "";
        String str  = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;


            disabled = false;
            if (hasHost())
            {
                // Appending "" turns a null display name into the text "null", which passes the
                // empty checks below.
                str = ((BaseJdo)getHost()).generateDisplayName() + "";
            }
            else
            {
                attrNotSet = true;
            }
            // The preferred name is the host display name followed by ":" and the primarySAP
            // display name. If either part is missing, rule 0 is tried, and an empty result from
            // that chain raises AttributeNotSetException.
            if (attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute host not set");
                name = this.generateDisplayNameWithNamingRule0();
                if ((name == null) || (name.equals("")))
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            else
            {
                name += str;
                disabled = false;
                if (hasPrimarySAP())
                {
                    str = ((BaseJdo)getPrimarySAP()).generateDisplayName() + "";
                }
                else
                {
                    attrNotSet = true;
                }
                if (attrNotSet || str == null || str.equals(""))
                {
                    log_.debug("attribute primarySAP not set");
                    name = this.generateDisplayNameWithNamingRule0();
                    if ((name == null) || (name.equals("")))
                    {
                        log_.debug("name is null or empty str.  throw AttributeNotSetException");
                        throw new AttributeNotSetException("DisplayName cannot be generated.");
                    }
                }
                else
                {
                    // For example, a host named "dbhost" and a primarySAP named "sap1" give
                    // "dbhost:sap1", which is then purified to 192.
                    name+=":"+str;
                }
            }

        return purifyString(name, 192) ;
    }
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {

        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str  = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;


            disabled = false;
            if (hasPrimarySAP())
            {
                str = ((BaseJdo)getPrimarySAP()).generateDisplayName() + "";
            }
            else
            {
                attrNotSet = true;
            }
            if (disabled && !disabledExist)
            {
                log_.debug("attribute primarySAP is disabled and not set");
            }
            else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute primarySAP not set or null value");
                name = this.generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            else
            {
                name += str;
            }
            disabled = false;
            if (hasKeyName())
            {
                str = getKeyName() + "";
            }
            else
            {
                attrNotSet = true;
            }
            if (disabled && !disabledExist)
            {
                log_.debug("attribute keyName is disabled and not set");
            }
            else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute keyName not set or null value");
                name = this.generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            else
            {
                name+=":"+str;
            }



        return name;
    }
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {

        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String str  = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;


            disabled = false;
            if (hasManagedSystemName())
            {
                str = getManagedSystemName() + "";
            }
            else
            {
                attrNotSet = true;
            }
            if (disabled && !disabledExist)
            {
                log_.debug("attribute managedSystemName is disabled and not set");
            }
            else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute managedSystemName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                name += str;
            }



        return name;
    }

    /* Methods that deal with persistence */
    /**
     * Persists this DatabaseServer object to the persistent repository.
     *
     * @param obj DatabaseServer
     * @param ctx TopologyActionContext
     * @return DatabaseServerJdo
     */
    public static DatabaseServerJdo persistJdo(DatabaseServer obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(" + OBJECT_CLASS_NAME +
        ", TopologyActionContext)");
        DatabaseServerJdo returnValue = null;
        // construct an empty source token guid map
        Map stknGuidMap = new HashMap();
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO(" + OBJECT_CLASS_NAME +
        ", TopologyActionContext)");
        return returnValue;
    }
    /**
     * Persists this DatabaseServer object to the persistent repository.
     *
     * @param obj DatabaseServer
     * @param stknGuidMap Map of source tokens to guids
     * @param ctx TopologyActionContext
     * @return DatabaseServerJdo
     */
    public static DatabaseServerJdo persistJdo(DatabaseServer obj, Map stknGuidMap,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(" + OBJECT_CLASS_NAME + ", Map, " +
        "TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Create empty dependency and GUID lists to be populated
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Class for addition/updation of CIs to the repository
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // Determine if this CI is overloaded
                List masterGuids;

                masterGuids = getGuidMasters(obj, guidMap);

                // More than one master guid means several stored CIs match this object. The
                // durable one is kept, and every other non-null master is merged into it through
                // updateMap.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing the durable guid and then inserting it at position 0 keeps it in
                    // the list exactly once and makes it the top guid. For example, [g1, g2, g3]
                    // with g2 durable becomes [g2, g1, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        // getJdoByGuidInternal can yield null for a master guid, and those entries
                        // are skipped rather than merged.
                        if (transientJdo != null)
                        {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Iterate through guid list and update repository
        DatabaseServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,stknGuidMap);

        // Updating the persistent store
        updatePersistentStore(updateMap, ctx,stknGuidMap);
        // when we are done persisting and we know that all the objects persisted successfully, lets update all the guids
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                // Guid aliases are rewritten only after the store update and only when aliasing is
                // enabled. The raw connection is closed in the finally block, and a failure to
                // close is only logged.
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(" + OBJECT_CLASS_NAME + ", Map, " +
        "TopologyActionContext)");
        return jdo;
    }
    /**
     * Recursive method that is used to persist a DatabaseServer object to the persistent repository,
     * as well as any embedded objects or aggregated objects.
     *
     * @param obj DatabaseServer
     * @param guidMap list of Guid
     * @param ctx TopologyActionContext
     * @param processedObjs Set of already processed
     * @param updateMap Map of JdoUpdatInfo objects
     * @return DatabaseServerJdo
     */
    public static DatabaseServerJdo persistJdo(DatabaseServer obj, List guidMap, TopologyActionContext ctx,
                                               Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {

        String attrPriosFromDb = null;
        BaseJdo existingJdo = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        DatabaseServerJdo jdo;
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if(existingJdo == null)
        {
            // create instance of jdo and copy attributes from obj to jdo
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid != null)
            {
                jdo = new DatabaseServerJdo(masterGuid, ctx);

                //update the gavStknGuidMap with the guid corrresponding to the current stkn
               //This will be used to translate the outgoing gav
               //bidirectional map will be required but there can only be unique values in bidirectionalmaps
               // so ensure tests are written for the uniqueness
               try{
                   // stknGuidMap maps each source token to its guid. Objects without a source
                   // token share the key "", whose value is always a Set of guids rather than a
                   // single Guid.
                   if(obj.hasSourceToken()){
                     stknGuidMap.put(obj.getSourceToken(), masterGuid);
                   }
                   else{
                     if(stknGuidMap.containsKey(""))
                       {
                         Set s = (Set)stknGuidMap.get("");
                         s.add(masterGuid);
                         stknGuidMap.remove("");
                         stknGuidMap.put("", s);
                        }
                       else{
                         Set s = new HashSet();
                         s.add(masterGuid);
                         stknGuidMap.put("", s);
                        }
                     }
                 }catch(AttributeNotSetException ex){
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                  }
                // The new jdo is registered before updateJdoByObj runs. findJdo scans updateMap
                // first, so nested objects that reach this one during the recursion find this
                // instance instead of creating another.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
                }catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
        }
        else
        {
            // add noop to updateMap
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // Prioritization fetch ATTRIBUTE_PRIORITIES
      if(existingJdo != null && existingJdo.hasAttrPrios()){
          // Stored attribute priorities are read only for an existing jdo. A newly created jdo
          // passes null to updateJdoByObj.
          attrPriosFromDb = existingJdo.getAttrPrios();
          if(attrPriosFromDb != null ) {
               log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
      }
      //update the gavStknGuidMap with the guid corrresponding to the current stkn
      //This will be used to translate the outgoing gav
      //bidirectional map will be required but there can only be unique values in bidirectionalmaps
      // so ensure tests are written for the uniqueness
      try{
          if(obj.hasSourceToken()){
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
          }
          else{
            if(stknGuidMap.containsKey(""))
              {
                Set s = (Set)stknGuidMap.get("");
                s.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", s);
               }
              else{
                Set s = new HashSet();
                s.add(existingJdo.getGuid());
                stknGuidMap.put("", s);
               }
            }
        }catch(AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }


            // Seeing the object again undeletes a soft-deleted CI.
            if(existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Priority only ever moves to a smaller number. A request with a larger or equal
            // priority value leaves the stored one alone.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // check whether the existing jdo is of this class or a subclass of it
            if (DatabaseServerJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((DatabaseServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
                }catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is written after updateJdoByObj and only when it differs from the
                // request's runId.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            // else if (this jdo class is super class)
            else if (existingJdo.getClass().isAssignableFrom(DatabaseServerJdo.class))
            {
                // copy old jdo
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                DatabaseServerJdo jdo2;
                try
                {
                    jdo2 = new DatabaseServerJdo(existingJdo.getGuid(), ctx);
                    // carry over pK for insertion to be valid
                    jdo2.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Inherited values are copied into jdo2 before the morph, and the incoming
                // object's values are applied last so they take precedence.
                existingJdo.copyJdo(jdo2, updateMap);
                morphJdo(existingJdo, jdo2, updateMap);
                try
                {
                    jdo2.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
                }catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[] { existingJdo.getGuid().toString(), "DatabaseServerJdo", existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // exit
        DatabaseServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // Looked up again because a morph may have replaced existingJdo in updateMap. If the
            // jdo found under the top guid is not a DatabaseServerJdo, the cast fails and this
            // becomes a GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (DatabaseServerJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                throw iex;
            }
        }
        // A null result is not thrown. findJdoTest is run for its mismatch logging, and then null
        // is returned to the caller.
        if(objToReturn == null || ! (objToReturn instanceof DatabaseServerJdo) )
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DatabaseServerJdo"} ));
        }
        return objToReturn;
    }
    public static DatabaseServerJdo persistJdo3(DatabaseServer obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(" + OBJECT_CLASS_NAME +
        ", TopologyActionContext, Map");
        DatabaseServerJdo returnValue = null;
        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(" + OBJECT_CLASS_NAME +
        ", TopologyActionContext, Map");
        return returnValue;
    }
    /**
     * Retrieves the jdo object for the passed platform object that implements
     * the AllConfigObject interface. This call will use the obj's GUID to
     * retrieve the jdo.
     * NOTE: If no corresponding jdo object is found, null is returned. No
     * exception will be thrown if no corresponding jdo object is found.
     *
     * @param obj the platform object to lookup the jdo for
     * @param ctx the context for the current request
     * @return the corresponding persistent jdo object or null if no corresponding
     * jdo object was found
     */
    public static BaseJdo getJdoByGuid(DatabaseServer obj, TopologyActionContext ctx)
    {
        try
        {
            // Without a guid on obj there is nothing to look up, so null is returned.
            if (obj.hasGuid() && obj.getGuid() != null)
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else
            {
                return null;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    public static BaseJdo getJdo(DatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Create empty dependency and GUID lists to be populated
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid != null)
        {
            BaseJdo jdoObj;
            try
            {
                // Repository failures are logged and end in the null return at the end.
                jdoObj = getJdoByGuidInternal(masterGuid, ctx);
                return jdoObj;
            }
            catch (Throwable ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            }
        }
        else
        {
            // a missing key is reported only when there is no guid in the guid map
            Guid guid = getTopGuid(guidMap, obj);
            if (guid == null)
            {
                throw new MissingKeyException();
            }
        }
        return null;
    }
    // Find the jdo object for the current object in the updateMap, falling back to the repository
    public static BaseJdo findJdo(DatabaseServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // A missing top guid is an error. Jdos already in updateMap are matched by guid before the
        // repository is consulted, so in-flight changes win over stored copies.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Only the master guid is used against the repository. With no master guid the result is
        // null rather than an error.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }
    /**
     * Retrieves the jdo object for the passed platform object that implements
     * the AllConfigObject interface. This call will look at the obj's runtime
     * information to retrieve the jdo.
     * NOTE: If no corresponding jdo object is found, null is returned. No
     * exception will be thrown if no corresponding jdo object is found.
     *
     * @param obj the platform object to lookup the jdo for
     * @param ctx the context for the current request
     * @param updateMap 
     * @return the corresponding persistent jdo object or null if no corresponding
     * jdo object was found
     */
    public static BaseJdo findJdo(DatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // check on updateMap to see if the jdo is already part of the updateMap
        // check on super classes
        // check on attribute keys
        // check on GUID
        // null
        boolean missingKey = false;
        // The class-specific search runs first, then the AppServerJdo search. MissingKeyException
        // is raised only when both searches report a missing key. Otherwise no match gives null.
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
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
            return AppServerJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
            else
            {
                return null;
            }
        }
    }
    /**
     * Retrieves the jdo object for the passed platform object that implements
     * the AllConfigObject interface. This call will look at the obj's runtime
     * information to retrieve the jdo.
     * NOTE: If no corresponding jdo object is found, null is returned. No
     * exception will be thrown if no corresponding jdo object is found.
     *
     * @param obj the platform object to lookup the jdo for
     * @param ctx the context for the current request
     * @param updateMap the map to generate the object
     * @return the corresponding persistent jdo object or null if no corresponding
     * jdo object was found
     */
    public static BaseJdo findSpecificJdo(DatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            // check on updateMap to see if the jdo with same key is already part of the updateMap
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once and reused for every candidate in updateMap. The finally
            // block clears the map once the search is over.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // check on instances of this particular jdo
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
               BaseJdo j = (BaseJdo) iter.next();
               if (j instanceof DatabaseServerJdo)
               {
                    if (((DatabaseServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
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

            return null;
        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    /**
     * Retrieves the jdo object for the passed platform object that implements
     * the AllConfigObject interface. This call will look at the obj's runtime
     * information to retrieve the jdo.
     * NOTE: If no corresponding jdo object is found, null is returned. No
     * exception will be thrown if no corresponding jdo object is found.
     *
     * @param obj the platform object to lookup the jdo for
     * @param ctx the context for the current request
     * @param updateMap parameter of the method updateMap
     * @return the corresponding persistent jdo object or null if no corresponding
     * jdo object was found
     */
    public static BaseJdo findJdoTest(DatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        else
            return AppServerJdo.findJdoTest(obj, ctx, updateMap);
    }
    /**
     * Retrieves the jdo object for the passed platform object that implements
     * the AllConfigObject interface. This call will look at the obj's runtime
     * information to retrieve the jdo.
     * NOTE: If no corresponding jdo object is found, null is returned. No
     * exception will be thrown if no corresponding jdo object is found.
     *
     * @param obj the platform object to lookup the jdo for
     * @param ctx the context for the current request
     * @param updateMap parameter of the method updateMap
     * @return the corresponding persistent jdo object or null if no corresponding
     * jdo object was found
     */
    public static BaseJdo findSpecificJdoTest(DatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        // check on instances of this particular jdo
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            // Only jdos in updateMap are checked against the keys, with each mismatch logged,
            // before falling back to the repository lookup.
            if (j instanceof DatabaseServer && ((DatabaseServerJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        // non-recursive, ie. super classes not included because we are not checking for GUID
        else
        {
            return null;
        }
    }
    /**
     * Boolean comparison between a jdo and the (user) key attributes of its
     * corresponding platform object.  This will do an exact match
     *
     * @param obj the platform object corresponding to 'this'
     * @param objKeys Map of key attributes of jdo, accounts for current
     * jdoUpdateList. Same type as the one returned by getJdoKeys(obj);
     * @param ctx the TopologyActionContext
     * @param updateMap parameter of the method updateMap
     * @return true if all the key attributes match, false otherwise
     */
    public boolean sameJdo(DatabaseServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // There are two independent key sets. (primarySAP and keyName) or managedSystemName. For
        // example, keys {keyName: "k", managedSystemName: "m"} with no primarySAP fail the first
        // set, and the result then depends on managedSystemName alone.
        boolean notSame = false;

        if (!notSame)
        {
            if (objKeys.get("primarySAP") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                // findLatestValue lets a value still pending in updateMap win over the stored
                // field, so objects changed earlier in this request compare against their new
                // values.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);

            if(!jdoCompare(objVal,  jdoVal))  notSame = true;
            }
            else
            {
                // a missing key never matches
                notSame = true;
            }
        }
        if (!notSame)
        {
            if (objKeys.get("keyName") != null)
            {
                String objVal = (String)objKeys.get("keyName");
                String jdoVal = (String)findLatestValue(this, "keyName", jdoGetkeyName_(this), updateMap);

            if(!stringCompare(objVal,  jdoVal))  notSame = true;
            }
            else
            {
                // a missing key never matches
                notSame = true;
            }
        }
        if (!notSame)
        {
            return true;
        }

        // this is another set of key attributes that uniquely identify the object.
        // If a match is found in this set, same object is returned.
        notSame = false;
        if (!notSame)
        {
            if (objKeys.get("managedSystemName") != null)
            {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

            if(!stringCompare(objVal,  jdoVal))  notSame = true;
            }
            else
            {
                // a missing key never matches
                notSame = true;
            }
        }
        if (!notSame)
        {
            return true;
        }

        return false;
    }
    /**
     * Boolean comparison between a jdo and the key attributes of its corresponding
     * platform object, logging every mismatch found.
     *
     * @param obj the platform object corresponding to 'this'
     * @param ctx the TopologyActionContext
     * @param updateMap parameter of the method updateMap
     * @return true if 'this' jdo is same as the corresponding object, false otherwise
     */
    public boolean sameJdoTest(DatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        boolean notSame = false;

        if (!notSame)
        {
        // Unlike sameJdo, an attribute the object does not have is skipped rather than treated as
        // a mismatch. An object with neither primarySAP nor keyName therefore matches at the first
        // set.
        try
        {
            if (obj.hasPrimarySAP())
            {
                BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
                if(!jdoCompare(objVal,  jdoVal))
                {
                    notSame = true;
                    // A fresh Exception is passed only so the log carries a stack trace of where
                    // the mismatch was detected.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, (jdoVal), (objVal)}), new Exception());
                }
            }
        }catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
            notSame = true;
		}
        }
        // Compare the user key fields
        try
        {
            if (!notSame)
        {

            if (obj.hasKeyName())
            {
                    String objVal = purifyString(obj.getKeyName(), 192) ;
                    String jdoVal = (String)findLatestValue(this, "keyName", jdoGetkeyName_(this), updateMap);
                    if(!stringCompare(objVal,  jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, (jdoVal), (objVal)}), new Exception());
                    }
                    }
        }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "keyName"}), new Exception());
            notSame = true;
        }
        if (!notSame)
        {
            return true;
        }
        notSame = false;
        // Compare another set of user key fields
        if (!notSame)
        {
        try
        {
            if (obj.hasManagedSystemName())
            {
                    String objVal = purifyString(obj.getManagedSystemName(), 192) ;
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if(!stringCompare(objVal,  jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, (jdoVal), (objVal)}), new Exception());
                    }
                    }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
            notSame = true;
        }
        }
        if (!notSame)
        {
            return true;
        }



        return false;
    }
    /**
     * Retrieves the relevant key attributes for a jdo from its corresponding obj.
     *
     * @param obj the corresponding platform object
     * @param ctx  the TopologyActionContext
     * @param updateMap the current update map
     * @return the Map of key attributes of jdo, accounts for current jdoUpdateList
     * saves an extra single final getJdo call later on
     */
    public static Map getJdoKeys(DatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Only attributes set on obj are put into the map, so an absent key reads as null in
        // sameJdo and never matches. The string keys go through purifyString with 192, the same
        // call sameJdoTest applies before comparing.
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasPrimarySAP())
            {
                keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            // If the primarySAP jdo cannot be resolved, the key is left out of the map and the
            // first key set in sameJdo cannot match.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasKeyName())
            {
                keys.put("keyName", purifyString(obj.getKeyName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "keyName"}), new Exception());
        }
        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        }
        return keys;
    }
    /**
     * Boolean comparison between a jdo and another jdo. This assumes that
     * the jdo passed in is a "shell" jdo such as something constructed from
     * the Map returned from getJdoKeys.
     * Compares the relevant key attributes.
     */
    public boolean similarJdo(DatabaseServerJdo obj)
    {
        if (obj == null)
        {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar)
        {
            // Both sides need a non-null value for every key in a set. primarySAP is compared
            // through its own similarJdo, and the string keys use exact equals.
            if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) != null)
            {
                if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                // jdos do not match if either value is null
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            if (jdoGetkeyName_(this) != null && jdoGetkeyName_(obj) != null)
            {
                if (!jdoGetkeyName_(this).equals(jdoGetkeyName_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                // jdos do not match if either value is null
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            return true;
        }
        notSimilar = false;
        if (!notSimilar)
        {
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
            {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                // jdos do not match if either value is null
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            return true;
        }
        return false;
    }
    /**
     * Recursive method that updates a Jdo based on the corresponding object.
     * Has the effect of updating this value and all embedded/aggregated jdos.
     *
     * @param obj the corresponding object to replace the values in jdo with
     * @param ctx the context for the current request
     * @param processedObjs already processed obj's so that we prevent
     * processing objects twice to avoid infinite recursion
     * @param updateMap the jdoUpdateList that should track all the modifications
     * to the persistence store, and perform them as a transaction only at the end.
     * It is also used to track and associate variables through rounds of recursion.
     */
    public void updateJdoByObj(DatabaseServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap,String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
    {
        HashMap  attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended even when obj was already processed and the method returns at
        // the next check.
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        // This value is kept when apc_ is null. It is then recorded in attrsThatWereSet as the
        // source of home, and every write is allowed.
        int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      if (apc_ != null)
      {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }
        if (processedObjs.contains(obj))
            return;
        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true ;
            if(hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            // Flag 2 keeps the jdo's format and falls back to the object's own. Flag 1 keeps the
            // jdo's format and falls back to automatic detection. Flags 3 and 4 disable the
            // transform. Any other value, or no flag, defers to the request context.
            if(obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                if( bidiFlag == 2)
                {
                    endLookup = true;
                    if( bidiFormat == null)
                    {
                       if(obj.hasBidiFormat())
                        {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                }
                else if( bidiFlag == 1)
                {
                    endLookup = true;
                    if( bidiFormat == null )
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if( bidiFlag == 3 || bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false ;
                }
            }
            // Without a context format the transform is switched off. A context format is used
            // only when no format was chosen above.
            if( !endLookup )
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if( ctxBidiFormat == null)
                {
                    bidiTransform = false ;
                }
                else if( bidiFormat == null )
                {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // The object only keeps a format that BiDiEngine accepts. Anything else is cleared to
            // null.
            if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) )
            {
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");

            // Inherited attributes are handled first, so their entries in updateMap and
            // attrsThatWereSet precede home.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);

            try
            {
    
                if (obj.hasHome())
                {
                    String strVal = obj.getHome() + "";
    
                    // The value is purified to 192 before any BiDi normalization, and the
                    // normalized result is what gets written.
                    strVal = purifyString(strVal, 192) ;
                    if(bidiTransform)
                    {
                        log_.debug("BiDi Transf of home");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "home", getClassName(), bidiFormat);
                    }

                // the prioritization decides whether the incoming data source may update this attribute
              boolean shouldWrite = true;
              if (apc_ != null)
              {
                  // The incoming data source may overwrite home only when the prioritization
                  // allows it against the sources recorded in attrPriosFromDb.
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "home");
                 }
                 if(shouldWrite){
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "home", strVal));
                    String tmp = "home";
                    // Keys in attrsThatWereSet are lower case. "home" already is, so the entry is
                    // "home".
                    tmp=tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        catch (Exception ex)
        {
            // Exceptions other than MissingKeyException and GuidExistsException, including those
            // from the superclass update, reach the caller as a MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }
    /**
     * Copies the values of a jdo to another jdo.
     * Has the effect of copying all embedded/aggregated jdos as well.
     *
     * @param copyToJdo the jdo that the values will be copied to
     * @param updateMap the jdoUpdateList that should track all the modifications
     * to the persistence store, and perform them as a transaction only at the end.
     * It is also used to track and associate variables through rounds of recursion.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Inherited fields are copied even when the target is not a DatabaseServerJdo. In that
        // case home is skipped and the error is logged.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof DatabaseServerJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        DatabaseServerJdo jdo = (DatabaseServerJdo)copyToJdo;

        try
        {
            // A null home leaves the target's value untouched. The write goes through jdoSethome_,
            // so a managed target tracks the change.
            if (this.jdoGethome_(this) != null)
            {
                this.jdoSethome_(jdo, this.jdoGethome_(this));
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }


    /**
     * Unlinks any many-to-many relationships associated with objects that this jdo refers to.
     *
     * @param ctx TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }
    /**
     * Unlinks any one-to-many relationships associated with objects that this jdo refers to.
     *
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set of Guids that have been removed
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    /**
     * Deletes a jdo object from the persistent store.
     *
     * @param ctx
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }
    /**
     * Deletes a jdo object from the persistent store.
     *
     * @param ctx
     * @param removedGuidSet Set of Guids that have been removed
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    /**
     * Sets attributes to undelete mode (deleted_ = false).
     *
     * @param ctx
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }
    /**
     * Boolean comparison between 'this' and another jdo object.
     *
     * Builds a ObjectCompareResults object that shows the nested differences
     * of the two objects, or an empty ObjectCompareResults object.
     *
     * @param o the other jdo object to compare
     * @param includeDynamic set to true if we should also compare dynamic attributes
     * @param includeDeep set to true if we should also compare included relationships
     * @return ObjectCompareResults of the two compared objects.
     */

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Boolean comparison between 'this' and another jdo object.
     *
     * Builds a ObjectCompareResults object that shows the nested differences
     * of the two objects, or an empty ObjectCompareResults object.
     *
     * @param o the other jdo object to compare
     * @param includeDynamic set to true if we should also compare dynamic attributes
     * @param includeDeep set to true if we should also compare included relationships
     * @param refMap a reference map that prevents performing comparisons between
     * already compared objects to avoid infinite recursion
     * @return ObjectCompareResults of the two compared objects.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already present in refMap gives an empty result, which stops recursion between
        // objects that refer to each other.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
        ObjectCompareResults results;
        results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        DatabaseServerJdo obj;
        try
        {
            // When o is not a DatabaseServerJdo, only the inherited differences are returned.
            obj = (DatabaseServerJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }
            // No entry is added when both are null. When only one side is null, the entry holds
            // null on that side.
            if (jdoGethome_(this) != null || jdoGethome_(obj) != null)
            {
                if (jdoGethome_(this) == null)
                {
                    results.addNestedResults("home", new PrimitiveCompareResults(null, (jdoGethome_(obj))));
                } else
                    if (jdoGethome_(obj) == null)
                    {
                        results.addNestedResults("home", new PrimitiveCompareResults((jdoGethome_(this)), null));
                    } else
                        // both are not null
                        if (!jdoGethome_(this).equals(jdoGethome_(obj)))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo - Diff = home");
                            results.addNestedResults("home", new PrimitiveCompareResults((jdoGethome_(this)), (jdoGethome_(obj))));
                        }
            }
        return results;
    }
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
        ObjectCompareResults results;
        results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        DatabaseServerJdo obj;
        try
        {
            obj = (DatabaseServerJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }
            // The merge comparison applies the same home rules as compareJdo.
            if (jdoGethome_(this) != null || jdoGethome_(obj) != null)
            {
                if (jdoGethome_(this) == null)
                {
                    results.addNestedResults("home", new PrimitiveCompareResults(null, (jdoGethome_(obj))));
                } else
                    if (jdoGethome_(obj) == null)
                    {
                        results.addNestedResults("home", new PrimitiveCompareResults((jdoGethome_(this)), null));
                    } else
                        // both are not null
                        if (!jdoGethome_(this).equals(jdoGethome_(obj)))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo - Diff = home");
                            results.addNestedResults("home", new PrimitiveCompareResults((jdoGethome_(this)), (jdoGethome_(obj))));
                        }
            }
        return results;
    }
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches any stored row with this guid whose version is not 0, so the version 0 row alone
        // does not count.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(this.jdoGetguid_(this));
        // true as soon as a single such row exists.
        return (runQuerySingle(filter, paramDecl, paramList, DatabaseServerJdo.class, ctx.getPersistenceManager(), true) != null);
    }

    /* jdo, main compulsory fields */

    private static int jdoInheritedFieldCount = AppServerJdo.jdoGetManagedFieldCount();
    static Class appServerJdoClass;
    /**
     * Static initializers run in textual order, so appServerJdoClass is still null here and is
     * filled through classForName.
     */
    private static Class jdoPersistenceCapableSuperclass =  appServerJdoClass != null ? appServerJdoClass : (appServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.AppServerJdo"));
    /**
     * jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays. Index 0 in each
     * describes home_ and must line up with case 0 in the replace, provide and copy switches.
     */
    private static String[] jdoFieldNames = {"home_"};
    static Class  stringClass;
    private static Class[] jdoFieldTypes = { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };
    private static byte[] jdoFieldFlags = {21};
    static  Class databaseServerJdoClass;
    private static final long serialVersionUID = -5523522220032114269L;

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // The checked exception is turned into an unchecked error so that it can be thrown
            // from the static field initializers.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {

        // The class is registered with JDO when it loads. The prototype is built with the
        // no-argument constructor and can later create instances through jdoNewInstance.
        JDOImplHelper.registerClass(databaseServerJdoClass != null ? databaseServerJdoClass : (databaseServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DatabaseServerJdo());
    }

    /* jdo, PersistenceCapable implementation */
    public PersistenceCapable jdoNewInstance(StateManager sm,  Object oid){

        DatabaseServerJdo result = new DatabaseServerJdo();
        result.jdoStateManager = sm;

        // LOAD_REQUIRED makes later reads through jdoGethome_ go to the state manager instead of
        // the raw field.
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId(oid);

        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm){

        DatabaseServerJdo result = new DatabaseServerJdo();
        result.jdoStateManager = sm;

        result.jdoFlags = LOAD_REQUIRED;

        return result;
    }


    protected static int jdoGetManagedFieldCount(){

        // This must equal the length of jdoFieldNames. Each subclass adds its own count on top, so
        // home_ takes the first number after the inherited fields.
        return 1 + AppServerJdo.jdoGetManagedFieldCount();
    }
	
	
	
    public void jdoReplaceField(int fieldNumber){

        // The state manager numbers fields across the whole class chain, so subtracting the
        // inherited count gives this class's local index. For example, if AppServerJdo manages 40
        // fields, field 40 maps to case 0 (home_), and field 39 gives -1 and goes to the
        // superclass.
        int i = fieldNumber - jdoInheritedFieldCount;

        if(i < 0){

            super.jdoReplaceField(fieldNumber);
        }else{

            switch(i){

                case 0 : home_ = jdoStateManager.replacingStringField(this, fieldNumber);
                        return;
                default:                     throw new IllegalArgumentException();
            }
        }
    }

    public void jdoReplaceFields(int[] fields){

        // Each field number is dispatched through jdoReplaceField, so inherited numbers reach the
        // superclass.
        for(int i = 0; i < fields.length; i++){

            jdoReplaceField(fields[i]);
        }
    }

    public void jdoProvideField(int fieldNumber){

        int i = fieldNumber - jdoInheritedFieldCount;

        if(i < 0){

            super.jdoProvideField(fieldNumber);
        }else{

            switch(i){

                 case 0 : jdoStateManager.providedStringField(this, fieldNumber, home_);
                         return;
                 default:                      throw new IllegalArgumentException();
            }
        }
    }

    public void jdoProvideFields(int[] fields){

        for(int i = 0; i < fields.length; i++){

            jdoProvideField(fields[i]);
        }
    }


    protected void jdoCopyField(DatabaseServerJdo o, int fieldNumber){

        int count = fieldNumber - jdoInheritedFieldCount;

        if(count < 0){

            super.jdoCopyField(o, fieldNumber);
        }else{

            switch(count){


                // Copies the raw field without the state manager. jdoCopyFields checks beforehand
                // that both instances share one.
                case 0 : home_ = o.home_;
                       return;

                default:               		    throw  new IllegalArgumentException();
            }
        }
    }

    public void jdoCopyFields(Object o, int[] fields){

        DatabaseServerJdo other = (DatabaseServerJdo)o;

        // Copying is allowed only between instances managed by the same non-null state manager.
        if(other.jdoStateManager != this.jdoStateManager){

            throw new IllegalArgumentException();
        }else if(this.jdoStateManager == null){

            throw new IllegalStateException();
        }

        for(int i = 0; i < fields.length; i++){

            jdoCopyField(other, fields[i]);
        }
    }

    /* jdo, flags and their access methods */

    public static final String  jdoGethome_(DatabaseServerJdo jdo){

        // A non-positive flag value means the field is read straight from home_. Otherwise the
        // state manager supplies the value unless the field is already loaded.
        if(jdo.jdoFlags <= 0){

            return jdo.home_;
        }
        if(jdo.jdoStateManager == null){

            return  jdo.home_;
        }
        int i = jdoInheritedFieldCount + 0;

        if (jdo.jdoStateManager.isLoaded(jdo, i)){

            return jdo.home_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.home_);
    }

    public static final void jdoSethome_(DatabaseServerJdo jdo, String value){

        // Writes bypass the state manager only when flags are exactly 0 or there is no state
        // manager. Otherwise the old and new values are handed over so the change is tracked.
        if(jdo.jdoFlags == 0)
        {
            jdo.home_ = value;
            return;
        }
        if(jdo.jdoStateManager == null)
        {
            jdo.home_ = value;
            return;
        }
        else
        {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.home_, value);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException{

        // The state manager gets to prepare the instance before defaultWriteObject writes this
        // class's fields.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{

        in.defaultReadObject();
    }


}
