/*
 * Persists a server-folder topology object as a JDO entity that has a single farm reference and a
 * list of servers, on top of the folder fields it inherits. The persistJdo overloads compute guid
 * results for the incoming object and can merge several stored masters into one. They then find
 * the matching JDO, first among those already recorded in the JdoUpdateMap and then in the store,
 * and create, update or morph it. All changes are gathered in that map, written by
 * updatePersistentStore, and followed by a guid table update. The find, compare and JDO
 * field-access members at the end all rely on the same managed-field numbering, which starts after
 * the inherited fields.
 */
package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixServer;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * A JDO class that implements the CitrixServerFolder interface.
 */
public class CitrixServerFolderJdo extends CitrixFolderJdo implements com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder, PersistenceCapable
{
    /**
     * One logger is shared by every instance. Many failures in constructors, lookups and updates
     * are only logged here instead of being thrown, so the log is often the only record of a
     * skipped step.
     */
    private static Logger log_ = LogFactory.getLogger(CitrixServerFolderJdo.class);

    /**
     * @return Returns the name of the interface class that this JDO class persists.
     */
    public String getClassName() { return OBJECT_CLASS_NAME; }
    /**
     * getClassName returns this constant, which names the model interface rather than this JDO
     * class, so code that maps names to types gets the interface name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder";

    //=========================================================================
    //    ABSTRACT FIELDS
    //=========================================================================
	public List servers_;
	/**
	 * Both relations are persistent fields, and null means the attribute was never set. An empty
	 * servers_ list still counts as set. Always go through jdoGetfarm_, jdoSetfarm_,
	 * jdoGetservers_ and jdoSetservers_ so that a managed instance reads and writes through its
	 * state manager instead of touching a field that may not be loaded.
	 */
	public CitrixFarmJdo farm_;

    //=========================================================================
    //    CONSTRUCTORS
    //=========================================================================
    /** Constructor. Provide a guid. */
    public CitrixServerFolderJdo(Guid guid, TopologyActionContext ctx)
    {
        // Any exception in this block is printed, logged and swallowed. Construction therefore
        // still returns an object, possibly with only some of its guid, key, version and audit
        // fields assigned.
        try
        {
            // A null guid gets a newly generated unique id. Otherwise the caller's guid is kept,
            // as persistJdo does when it passes the master guid for a new object or the existing
            // guid for a morph.
            if (guid == null) { setGuid(constructGuid(IdGenerator.generateUniqueId())); }
            else { setGuid(guid); }
            // The primary key is built from the guid and the context version, so the same guid
            // under two versions gives two distinct keys. The version field is then set to the
            // same value.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session that reports a regular user supplies its user name as creator. A
            // missing session context or a non-regular session records "system", and
            // last-modified-by copies whichever value was chosen.
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // The attribute-priority cache is set up by both constructors, including the
            // no-argument one used by jdoNewInstance and by class registration.
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /** Default constructor. */
    public CitrixServerFolderJdo()
    {
        // The JDO runtime uses this constructor through jdoNewInstance and the static registration
        // block. No guid, key or version is assigned here; jdoNewInstance copies key fields from
        // the object id afterwards.
        setAttrPrioCache();
    }

    /**
     * @return The values of the hasMany relationship
     */
    public CitrixServer[] getServers() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // An unset relation (null list) is reported as AttributeNotSetException, not as an empty
        // array. An empty list yields a zero-length array.
        if (jdoGetservers_(this) == null) { throw new com.seldelor.platform.model.AttributeNotSetException(); }
        else
        {
            // The array is sized from the current list and filled in iteration order. Each element
            // is cast to CitrixServer as it is copied.
            CitrixServer r[] = new CitrixServer[jdoGetservers_(this).size()];
            Iterator iter = jdoGetservers_(this).iterator();

            for (int i = 0; iter.hasNext(); i++)
            {
                r[i] = (CitrixServer)iter.next();
            }
            return r;
        }
    }

    /**
     * @param servers The values of the hasMany relationship.
     */
    public void setServers(CitrixServer[] servers)
    {
        // The relation is replaced by a new Vector rather than by clearing the old list, so lists
        // obtained earlier are not touched. Duplicates in the input are kept, unlike with
        // addServers. A null array raises NullPointerException after the relation has already been
        // reset to an empty list.
        jdoSetservers_(this, new java.util.Vector());
        for (int i = 0; i < servers.length; i++) {
            jdoGetservers_(this).add((CitrixServer)servers[i]);
        }
    }

    /**
     * @return true if the attribute has been set, false otherwise
     */
    public boolean hasServers()
    {
        if (jdoGetservers_(this) != null) { return true; }
        else { return false; }
    }

    /**
     * Add an item to the collection.
     */
    public boolean addServers(CitrixServer obj)
    {
        // The list is created on first use. After this call hasServers returns true even if the
        // add was refused.
        if (jdoGetservers_(this) == null) { jdoSetservers_(this, new java.util.Vector()); }
        // Membership uses the list's contains, which relies on equals. A duplicate returns false
        // and leaves the list unchanged.
        if (!jdoGetservers_(this).contains(obj))
        {
            jdoGetservers_(this).add(obj);
            return true;
        }
        else return false;
    }

    /**
     * Remove an item from the collection.
     */
    public boolean removeServers(CitrixServer obj)
    {
        // Calling remove on an unset relation creates an empty list first. The call then returns
        // false, but hasServers reports true from then on.
        if (jdoGetservers_(this) == null) { jdoSetservers_(this, new java.util.Vector()); }
        if (jdoGetservers_(this).contains(obj))
        {
            jdoGetservers_(this).remove(obj);
            return true;
        }
        else { return false; }
    }

    /**
     * @return The value of the hasOne relationship
     */
    public CitrixFarm getFarm() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // An unset farm throws instead of returning null. Callers that may see no farm should
        // check hasFarm first, as getAllAttributes does.
        if (jdoGetfarm_(this) == null) { throw new com.seldelor.platform.model.AttributeNotSetException(); }
        else return jdoGetfarm_(this);
    }

    /**
     * @param farm The value of the hasOne relationship.
     */
    public void setFarm(CitrixFarm farm) { jdoSetfarm_(this, (CitrixFarmJdo)farm); }

    /**
     * @return true if the attribute has been set, false otherwise
     */
    public boolean hasFarm()
    {
        if (jdoGetfarm_(this) != null) { return true; }
        else { return false; }
    }

    //=========================================================================
    //    SQL QUERY FINDERS AND GARBAGE COLLECTION
    //=========================================================================

    /**
     * Return all the objects of this type in the database.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // The context's persistence manager is cast to the standard JDO interface. The query is
        // scoped to the context version, and excludeSubclass is passed through unchanged.
        javax.jdo.PersistenceManager pm = (javax.jdo.PersistenceManager)ctx.getPersistenceManager();
        return getAll(CitrixServerFolderJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Return all the objects of this type accessed by the runId specified
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        javax.jdo.PersistenceManager pm = (javax.jdo.PersistenceManager)ctx.getPersistenceManager();
        // Same as getAll, but results are further limited to the run id of the current request.
        // That run id is stamped on updated objects in persistJdo.
        return getAllWithRunId(CitrixServerFolderJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage-collect the objects of this type.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Garbage collection for this class runs at the context version. The context itself is
        // passed on for the superclass routine to use.
        gcJdo(CitrixServerFolderJdo.class, ctx.getVersion(), ctx);
    }

    //=========================================================================
    //    RUN-TIME AND UTILITY METHODS
    //=========================================================================
    public Map getAllAttributes()
    {
        // Starts from the superclass's attribute map and adds "servers" (as an array) and "farm"
        // only when they are set. Unset relations are left out of the map entirely. The catch
        // blocks should not trigger, because each get follows a successful has check.
        Map m = super.getAllAttributes();
        try
        {
            if (hasServers()) { m.put("servers", getServers()); }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasFarm()) { m.put("farm", getFarm()); }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /** Generate the displayName from the folderDN, falling back to the naming rules.
     *
     * @see com.seldelor.platform.model.util.NamingUtility
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // The display name is the folderDN when it is set and not empty. Otherwise naming rule 0
        // is used, and an empty result from it becomes AttributeNotSetException. For example,
        // folderDN "Servers" gives "Servers" before purifyString is applied with the limit 192.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        // Concatenating with "" turns a null folderDN into the text "null". Only an unset or empty
        // folderDN falls through to the naming rules.
        if (hasFolderDN()) { str = ""+getFolderDN(); } else { attrNotSet = true; }
        if (attrNotSet || str == null || str.equals("")) {
        } else {
            name += str;
        }
        // This test repeats the one above so that the fallback replaces whatever name held. Rule 0
        // may itself return rule 1's result.
        if (attrNotSet ||
            str == null || str.equals("")) {
          log_.debug("attribute folderDN not set");
          name = generateDisplayNameWithNamingRule0();
          if ((name == null) || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
        }
        // Both the folderDN path and the rule path are passed through purifyString with the same
        // limit 192 that is used for folderDN keys in getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0()
      throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // Rule 0 joins the farm's own generated display name and the folderDN with a colon: farm
        // "FarmA" and folderDN "Servers" give "FarmA:Servers". If the farm is unset or yields an
        // empty name, rule 1's result is returned at once. An AttributeNotSetException from the
        // farm's generateDisplayName propagates to the caller.
        if (hasFarm()) { str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getFarm()).generateDisplayName(); } else { attrNotSet = true; }
        if (disabled && !disabledExist) {
          log_.debug("attribute farm is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet ||
            str == null || str.equals("")) {
          log_.debug("attribute farm not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return name;
        } else {
            name += str;
        }
        disabled = false;
        // If the folderDN is unset or empty, the farm part built so far is dropped and rule 1's
        // result is returned instead, so rule 0 never yields the farm name alone.
        if (hasFolderDN()) { str = ""+getFolderDN(); } else { attrNotSet = true; }
        if (disabled && !disabledExist) {
          log_.debug("attribute folderDN is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet ||
            str == null || str.equals("")) {
          log_.debug("attribute folderDN not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return name;
        } else {
            // The colon separator is added only here, after both parts were found non-empty.
            name += ":"+str;
        }
        return name;
    }

    private String generateDisplayNameWithNamingRule1()
      throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // Rule 1 starts from the name attribute. When name is unset or empty it only logs, and
        // name stays empty; generateDisplayName turns that empty result into
        // AttributeNotSetException.
        if (hasName()) { str = ""+getName(); } else { attrNotSet = true; }
        if (disabled && !disabledExist) {
          log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet ||
            str == null || str.equals("")) {
          log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        // Because disabled is set to true, the active step takes the first branch when active is
        // unset and the second branch when it is set. Both branches only log, so rule 1 returns
        // the name attribute alone, or an empty string.
        disabled = true;
        if (hasActive()) { disabledExist = true; }
        if (disabled && !disabledExist) {
          log_.debug("attribute active is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet ||
            str == null || str.equals("")) {
          log_.debug("attribute active not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":"+str;
        }
        return name;
    }

    //=========================================================================
    //    PERSISTENT STORE METHODS
    //=========================================================================
    /**
     * Create or update an equivalent JDO instance in the persistent store.
     */
    public static CitrixServerFolderJdo persistJdo(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, TopologyActionContext ctx) throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        // This form starts with a fresh, empty source-token map. The token-to-guid entries it
        // collects are not returned to the caller; use persistJdo3 or the Map overload to receive
        // them.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder, TopologyActionContext)");
        CitrixServerFolderJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Create or update an equivalent JDO instance in the persistent store.
     */
    public static CitrixServerFolderJdo persistJdo(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder, Map, TopologyActionContext)");

        // The full persist runs in this order: compute guid results, optionally merge duplicate
        // masters, optionally correlate guid aliases, record every create and update for the whole
        // object graph in updateMap, write the map, then update guid tables. Nothing reaches the
        // store until updatePersistentStore, so the earlier steps may freely look up pending JDOs
        // in updateMap.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
          // The dependency map is only filled by computeGuidResults and is not read again here; 13
          // is just its initial capacity.
          HashMap dependencyMap = new HashMap(13);
          List guidMap = null;
          JdoUpdateMap updateMap = new JdoUpdateMap();

          //Create a guid map that has a Guid list for each leaf in the Guid map)
          // and then correlate the Guid map
          try
          {
              // Any failure in guid computation, merging or correlation is logged and reported
              // as a MissingKeyException, so nothing is persisted from a null or partial
              // guidMap.
              guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

              // Merging is attempted only when both the reconciliation-enhancements property and
              // the reconciliation-merge property are on.
              if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
              {
                 // first check to see there is more than one master guid
                 // if so then call MergeUtility.mergeCIs
                 List masterGuids = getGuidMasters(obj, guidMap);
                 // The merge runs only when the computed guids resolve to more than one master.
                 // With zero or one master, guidMap is left as computed.
                 if (masterGuids != null && masterGuids.size() > 1) // we have to do a merge of more than 1
                 {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size() ; i++)
                    {
                      Guid aMasterGuid = (Guid)masterGuids.get(i);
                      // Each master is loaded by guid in list order. An entry may be null when
                      // nothing is found, and the merge loop below skips null entries.
                      masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // now pick one "master guid" from the list of masters as the Durable master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When determineDurableMasterJdo returns null, the whole merge step is skipped
                    // and persistence goes on with the unmerged guid list.
                    if (durableJdo != null) {

                    // remove from masterJdos
                    masterJdos.remove(durableJdo);

                    // get the GuidResult for this object
                    GuidResult gResult = getGuidResult(guidMap, obj);

                    // Get the list of "guids" for this object
                    List guids = gResult.getGuidList();
                    // The durable guid is removed and then inserted at index 0, so it appears
                    // exactly once and first in this object's guid list. For example, [g2, g1, g3]
                    // with durable g1 becomes [g1, g2, g3].
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    //now do the merge
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                       BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                       if (transientJdo != null)
                       {
                          // Each remaining master is merged into the durable one. Changes are
                          // recorded in the same updateMap, so they are written in the same
                          // updatePersistentStore call as this object's own updates.
                          MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                       }
                    }
                    }
                 }
              }
              if (props.getTopomgrGuidAliasing())
              {
                  // Guid aliases are correlated only when aliasing is enabled, at the context
                  // version. The same property later controls updateGuids.
                  correlateGuids(guidMap, ctx.getVersion());
              }
          }
          catch (Throwable ex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
              // Any Throwable from guid computation, merging or correlation reaches the caller
              // only as MissingKeyException with a localized message; the original cause is
              // written to the log only.
              throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
          }
        // A fresh processedObjs set is created for each top-level persist and shared by all
        // recursive persistOther calls for related objects, so they see the same processed set and
        // the same updateMap.
        CitrixServerFolderJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        //Now try to update Persistent store with the UpdateMap
        updatePersistentStore(updateMap, ctx, stknGuidMap);
          log_.debug("Updating GUIDs");
          if (props.getTopomgrGuidAliasing())
          {
              //Update aliases and guids over the store's connection
              Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
              // The JDBC connection is taken from the persistence manager and closed in finally,
              // even when updateGuids throws. An error on close is only logged, so an exception
              // from updateGuids still propagates.
              try
              {
                  updateGuids(guidMap, conn);
              }
              finally //do cleanup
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Create or update an equivalent JDO instance in the persistent store.
     */
    public static CitrixServerFolderJdo persistJdo(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        // First persist the parent.
		String attrPriosFromDb = null;
        // The parent is persisted before this object, so its JDO is in updateMap before this
        // object's create or update. A missing parent attribute is only logged, while
        // GuidExistsException is logged and rethrown.
        try
        {
			if (obj.hasParent())
			{
				// Get the other end of the relationship.
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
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
        // findJdo looks among JDOs already recorded in updateMap first and only then queries the
        // store, so an object created earlier in this run is treated as existing.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // Creating a new JDO needs a top guid from guidMap. Without one the object cannot be
            // keyed, and MissingKeyException is thrown after logging.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            CitrixServerFolderJdo jdo = new CitrixServerFolderJdo(masterGuid, ctx);
            //Create must be first
            try
            {
                // With a source token, the token maps to the guid. Objects without a token add
                // their guid to one Set kept under a shared key, so two token-less objects with
                // guids g1 and g2 leave that key holding {g1, g2}. A failure reading the token is
                // only logged.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        // The existing Set is changed in place and stored again under the same
                        // key, so earlier guids collected during this persist are kept.
                        Set s = (Set) stknGuidMap.get("");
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
            // The create is recorded before updateJdoByObj runs. Recursive persistOther calls that
            // reach this object again then find it in updateMap by guid through findJdo instead of
            // creating a second JDO for the same guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                // attrPriosFromDb is still null on this path, so prioritization sees no stored
                // attribute sources for a brand-new object.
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
			// Registering the existing JDO with a no-op update puts it into updateMap, so later
			// lookups by guid in this run find it, just as they find a newly created one.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); //create is first

            //Get previous source to attribute priorities map from db
            if (existingJdo.hasAttrPrios())
            {
                // The stored attribute-priority text is passed to updateJdoByObj, where apc_
                // parses it to decide, per attribute, whether the incoming source may overwrite
                // the stored value.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
                }
            }

            try
            {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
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

            // An existing JDO that is marked deleted is revived by recording deleted=false,
            // instead of a new object being created under the same guid.
            if (existingJdo.getDeleted())
            {
                // Undelete the existing jdo
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Priority is only ever lowered numerically. With a stored value of 5, a request
            // priority of 3 records an update to 3, while a request priority of 7 leaves it at 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases are handled by class. If the stored JDO is this class or a subclass, it
            // is updated in place. If it is a superclass, it is morphed into a new instance of
            // this class. Any other class is only logged, and nothing is updated.
            if (CitrixServerFolderJdo.class.isAssignableFrom(existingJdo.getClass())) // If the object exists w/ the same type and we don't need to morph it
            {
                try
                {
                    ((CitrixServerFolderJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // If the runId isn't the same as the runId for the Context,
                // add a JDO update which sets the runId on the instance.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // The run id is written only when it differs, so objects touched by this
                    // request are the ones getAllWithRunId returns for it.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(CitrixServerFolderJdo.class)) // If the object exists w/ a different type and we need to morph it
            {
                // The morph target keeps the stored object's guid and primary key, so it takes
                // over the stored identity rather than creating a new row identity.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The stored object is of a superclass of this type, so
                // morph it to this type.
                CitrixServerFolderJdo jdo;
                try
                {
                    // getGuid and getPk on the existing JDO can throw AttributeNotSetException;
                    // without them no morph target can be keyed, so MissingKeyException is raised.
                    jdo = new CitrixServerFolderJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copyJdo is dispatched on the existing object's class, which is a superclass
                // here, so only the fields that class manages are copied into the new instance.
                existingJdo.copyJdo(jdo, updateMap);

                // morphJdo records the replacement of the existing JDO by the new one in
                // updateMap. updateJdoByObj then applies the incoming values on top of the copied
                // ones.
                morphJdo(existingJdo, jdo, updateMap);

                // Now update the current values to the set specified in the obj being passed in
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
                try
                {
                    // For an unrelated class, the object is neither updated nor morphed. The later
                    // lookup then fails its cast, which leads to GuidExistsException or a null
                    // return.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                      existingJdo.getGuid().toString(), "CitrixServerFolderJdo", existingJdo.getClass().getName()}));
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        CitrixServerFolderJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The JDO is looked up again so that the value returned is whatever updateMap now
            // holds for the top guid. A stored JDO of another class fails the cast and reaches the
            // ClassCastException handler.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (CitrixServerFolderJdo)bjdo;
        }
        catch (java.lang.ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (com.seldelor.platform.model.AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (com.ibm.cdb.topomgr.GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // When nothing usable is found, findJdoTest runs only for the mismatch messages that
        // sameJdoTest logs, and its return value is ignored. The caller then receives null.
        if ((objToReturn == null) || !(objToReturn instanceof CitrixServerFolderJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"CitrixServerFolderJdo"}));
        }
        return objToReturn;
    }

    /**
     * Create or update an equivalent JDO instance in the persistent store.
     */
    public static CitrixServerFolderJdo persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder, TopologyActionContext, Map");	
        CitrixServerFolderJdo returnValue = null;
        // persistJdo3 only reorders the arguments of persistJdo(obj, stknGuidMap, ctx), so the
        // caller's map receives every token-to-guid entry recorded during the persist.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Return the equivalent Jdo instance from the persistent store.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, TopologyActionContext ctx)
    {
        try
        {
            // Only the guid already on the business object is used; no guid results are computed.
            // An object without a guid yields null.
            if (!obj.hasGuid() || (obj.getGuid() == null)) { return null; }
            else { return getJdoByGuid(obj.getGuid(), ctx); }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Compute the guids of the object and return the JDO stored under its master guid.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Guid results are computed afresh here, separately from persistJdo's guidMap. Any
        // Throwable during computation returns null instead of propagating.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        //Create a guid map that has a Guid list for each leaf in the Guid map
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
        if (masterGuid == null)
        {
            // A null master guid returns null when a top guid still exists. MissingKeyException is
            // thrown only when neither guid can be derived.
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            else 
            {
                return null; 
            }
        }

        BaseJdo jdo;
        try
        {
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        return jdo;
    }

    /**
     * Find the equivalent Jdo instance into the persistent store.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // A missing top guid is an error here, not a miss: it is logged and thrown as
        // MissingKeyException.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // First check to see if this guid was already used in this transaction
        Set updatedJdos = updateMap.getJdos();
        // This is a linear scan over every JDO pending in updateMap, comparing guids. A JDO
        // created earlier in this run is returned even though it has not been written yet.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo)iter.next();
            // A pending JDO whose guid cannot be read is logged and skipped, so one bad entry does
            // not stop the search.
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j; //considered to be same as existing jdo
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                // Unexpected error - so log and continue
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // After this - a retrieval from the persistent store will occur.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Only the master guid is used for the store lookup. A null master guid means "not found"
        // and returns null rather than throwing.
        if (masterGuid == null)
        {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find the equivalent Jdo instance in the persistent store.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // This lookup is key-based. Specific keys are tried first. If that throws
        // MissingKeyException, the failure is remembered and the superclass lookup is still tried.
        // A match from the superclass is returned even then. If both lookups lack keys,
        // MissingKeyException naming this type is thrown. If only the superclass lacks keys, the
        // result is null.
        boolean missingKey = false;
        // See if the object exists in the update map
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) { return jdo; }
        }
        catch(MissingKeyException mkex)
        {
            // Record this to be thrown at the end
            missingKey = true;
        }
        try
        {
            // Object didn't exist (or its key was missing), let superclass check for existence
            return CitrixFolderJdo.findJdo(obj, ctx, updateMap);
        }
        catch(MissingKeyException mkex)
        {
            // If MissingKeyException in our findSpecificJdo, then throw exception regardless of result from super class
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder");
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * Will avoid calling super return if this was not a specific jdo since we don't want to cause
     * an infinite loop
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Keys are computed once and compared against each pending CitrixServerFolderJdo with
        // sameJdo. A store lookup through getJdo follows. The key map is cleared in finally, also
        // when getJdo throws MissingKeyException.
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
    
            // Then calculate objKeys
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // Check for a jdo in the update map with the same keys
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
            {
                BaseJdo j = (BaseJdo)iter.next();
                // Pending JDOs of other classes are skipped, because sameJdo reads fields that
                // only this class has.
                if (j instanceof CitrixServerFolderJdo)
                {
                    if (((CitrixServerFolderJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }
    
            // getJdo recomputes guid results for obj, so this fallback is independent of the keys
            // computed above.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) { return jdo; }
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
     * Find the equivalent Jdo instance in the persistent store.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Check if this object exists
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // Unlike findJdo, MissingKeyException is not caught here, so it propagates from either the
        // specific or the superclass lookup.
        if (jdo != null) { return jdo; }
        // Object didn't exist, let superclass check for existence
        return CitrixFolderJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Will avoid calling super return if this was not a specific jdo since we don't want to cause
     * an infinite loop
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo)iter.next();
            // sameJdoTest logs every key mismatch it finds, so this scan also produces a
            // diagnostic trail for the pending JDOs it checks.
            if (j instanceof com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder)
            {
                if (((CitrixServerFolderJdo)j).sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }

        // Didn't exist - let return
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        // As in findSpecificJdo, the store fallback goes through getJdo, which recomputes guids
        // and may return null or throw MissingKeyException.
        if (jdo != null) { return jdo; }
        return null;
    }

    /** Determines if the obj fields that identify the object match those of this. <br>
     *  The obj passed in is assumed to have had its foreign keys resolved */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Both key parts must be present in objKeys and equal the values findLatestValue returns
        // for this JDO from updateMap and its stored field. A missing folderDN or farm key counts
        // as a mismatch, so an object lacking either key never matches a pending JDO here.
        boolean notSame = false;
        if (!notSame)
        {
            // folderDN values come from getJdoKeys already passed through purifyString, and they
            // are compared with stringCompare.
            if (objKeys.get("folderDN") != null)
            {
                String objVal = (String)objKeys.get("folderDN");
                String jdoVal = (String)findLatestValue(this, "folderDN", jdoGetfolderDN_ ((CitrixFolderJdo)this), updateMap);
                if (!stringCompare(objVal,jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // key has no value - treat as not the same
                notSame = true;
            }
        }
        if (!notSame)
        {
            // The farm key is a JDO resolved by CitrixFarmJdo.findJdo in getJdoKeys, and
            // jdoCompare compares it against this JDO's farm. A farm that could not be resolved
            // leaves the key null, so the result is not same.
            if (objKeys.get("farm") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("farm");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "farm", jdoGetfarm_ ((CitrixServerFolderJdo)this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // key has no value - treat as not the same
                notSame = true;
            }
        }
        
        // The result is true only when neither check set notSame.
        if (!notSame)
        {
            return true;
        }
        return false;
    }

    /** Determines if the obj fields that identify the object match those of this. <br>
     *  The obj passed in is assumed to have had its foreign keys resolved */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Unlike sameJdo, an attribute that is unset on obj is skipped rather than treated as a
        // mismatch. Each mismatch is logged together with a new Exception, so its stack trace
        // shows where the comparison was made.
        boolean notSame = false;
        if (!notSame)
        {
            try
            {
                if (obj.hasFolderDN())
                {
                    // The incoming folderDN is purified with the limit 192 before comparison,
                    // matching the form used for keys in getJdoKeys.
                    String objVal = purifyString(obj.getFolderDN(), 192);
                    String jdoVal = (String)findLatestValue(this, "folderDN", jdoGetfolderDN_ ((CitrixFolderJdo)this), updateMap);
                    if (!stringCompare(objVal,jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                          "com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder",
                    "folderDN" }), new Exception());
                notSame = true;
            }
        }
        try
        {
            // The farm is compared only when folderDN matched and obj has a farm. Resolving it
            // with CitrixFarmJdo.findJdo can throw MissingKeyException, which propagates to the
            // caller.
            if (!notSame && obj.hasFarm())
            {
                BaseJdo objVal = CitrixFarmJdo.findJdo(obj.getFarm(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "farm", jdoGetfarm_ ((CitrixServerFolderJdo)this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                        "com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder",
                        jdoVal, objVal }), new Exception());
                }
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                "com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder",
                "farm" }), new Exception());
            notSame = true;
        }
        
        if (!notSame)
        {
            return true;
        }
        return false;
    }

    /** Returns a Map of the keys for a type within the CitrixServerFolder domain
     *   for the target object. */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Only attributes that are set on obj become keys. A key that cannot be read is logged and
        // left out, which makes sameJdo treat the object as not the same.
        Map keys = new HashMap(13);
        try
        {
            // folderDN is stored purified with the limit 192, the same form sameJdo's stored side
            // is compared against.
            if (obj.hasFolderDN()) { keys.put("folderDN", purifyString(obj.getFolderDN(), 192)); }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                "com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder",
                "folderDN" }), new Exception());
        }
        try
        {
            // The farm is resolved to its JDO, pending or stored. A MissingKeyException is logged
            // and the farm key is omitted. A null lookup result is stored as null, which sameJdo
            // also treats as a mismatch.
            if (obj.hasFarm())
            {
                keys.put("farm", CitrixFarmJdo.findJdo(obj.getFarm(), ctx, updateMap));
            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                "com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder",
                "farm" }), new Exception());
        }
        catch(com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        return keys;
    }

    /** Determines if the active and name fields on the obj match those of this. <br>
     *  The obj passed in is assumed to have had its foreign keys resolved */
    public boolean similarJdo(CitrixServerFolderJdo obj)
    {
        // Two folders are similar only when active and name are non-null on both and equal. For
        // example, if either name is null the result is false, even when the other name is null
        // too.
        if (obj == null) { return false; }
        boolean notSimilar = false;
        if (!notSimilar)
        {
            // Fields are read through CollectionJdo's static accessors, so managed instances load
            // them through their state manager.
            if ((CollectionJdo.jdoGetactive_ ((CollectionJdo)this) != null) && (CollectionJdo.jdoGetactive_ ((CollectionJdo)obj) != null))
            {
                if (!CollectionJdo.jdoGetactive_ ((CollectionJdo)this).equals(CollectionJdo.jdoGetactive_ ((CollectionJdo)obj)))
                {
                    notSimilar = true;
                }
            }
            else { notSimilar = true; }
        }

        if (!notSimilar)
        {
            if ((CollectionJdo.jdoGetname_ ((CollectionJdo)this) != null) && (CollectionJdo.jdoGetname_ ((CollectionJdo)obj) != null))
            {
                if (!CollectionJdo.jdoGetname_ ((CollectionJdo)this).equals(CollectionJdo.jdoGetname_ ((CollectionJdo)obj)))
                {
                    notSimilar = true;
                }
            }
            else { notSimilar = true; }
        }

        if (!notSimilar)
        {
            return true;
        }
        return false;
    }

    /** Update the JDO fields based on the set fields from the business object passed in.
     *  Related objects are persisted first, and the updates are recorded in the updateMap.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        // attrsThatWereSet and classNames belong to updateMap and are shared across every
        // updateJdoByObj call for this persist. This class name is appended on each call, even
        // when the object is returned early below.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = (ArrayList) updateMap.getClassNames();

        classNames.add("com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder"); 

        Guid mssGuid = ctx.getMssGuid();
        // The sentinel stays in place when apc_ is null; it is then only stored as the source id
        // in attrsThatWereSet.
        int incomingDataSourceId = -99999; //init to be something unlikely

        //populate a hash map of <attribute, dataSourceId>
        //for example <active, 1>
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without apc_ there is no prioritization: shouldWrite stays true, and every attribute set
        // on obj is recorded.
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is not updated again, which stops cycles in the
        // object graph.
        if (processedObjs.contains(obj)) { return; }

        try
        {
            String bidiFormat       = null;
            boolean endLookup       = false;
            boolean bidiTransform   = true;


            // The format is chosen in this order. The JDO's stored format comes first. Flag 2 then
            // takes obj's own format, and flag 1 auto-detects one from obj. Flags 3 and 4 stop the
            // search and turn transformation off. With no flag or any other value, the request
            // context's format fills a missing format, and a null context format turns
            // transformation off.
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

                else if ((bidiFlag == 3) ||
                         (bidiFlag == 4))
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }


            // For example, with no stored format, no flag and a context format F, the format
            // becomes F. With a null context format it stays null, and obj's format is cleared
            // below.
            if (!endLookup)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                // IF a specific format is not defined on the CT,
                // then transformation doesn't proceed.
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }

                else if (bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // The chosen format is written into the incoming business object, not into the JDO. A
            // null or unverifiable value clears it there.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }


            // - then update the jdo side of the relationship
			String attrName = null;//holds the name of the attr that we're populating
            //-- hasAttrs of type one
    		try
            {
                if (obj.hasFarm())
                {
                    BaseJdo bj = null;

                    try
                    {
                        // The farm is persisted first, through the same guidMap, processedObjs and
                        // updateMap, so its JDO exists before the relation update that refers to
                        // it is recorded.
                        bj = (CitrixFarmJdo)persistOther(obj.getFarm(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            		}
                    catch (com.ibm.cdb.topomgr.GuidExistsException ex)
            		{
            			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            			throw ex;
                    }
                    
                    // To perform prioritization check
                    boolean shouldWrite = true;
                    
                    // apc_ compares the incoming source id with the source stored for "farm" in
                    // attrsAndDataSourcesInDb. When it refuses, the farm relation keeps its stored
                    // value.
                    if (apc_ != null)
                    {
                        attrName = "farm";
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);                        
                    }
            
                    if (shouldWrite)
                    {                            
                        // The farm reference is recorded as an object update with the Contains
                        // relation class. Its lowercased attribute name is then mapped to the
                        // incoming source id in attrsThatWereSet.
                        updateMap.add(this, new JdoObjectUpdate(this, "farm", bj, false, Contains.class, true));
                        
                        attrName = "farm";
                        attrName = attrName.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(attrName, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
            }

            //- then update the attributes of the super classes
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Superclass attributes are processed after farm and before servers, so their updates
            // sit between those two in updateMap.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            //-- hasAttrs of type many
            try
            {
                // The servers relation is replaced as a whole by one array update with the
                // MemberOf relation class. An empty or null array from obj records an update with
                // zero elements.
                if (obj.hasServers())
                {
                    // First loop through the relationships to ensure they have been persisted.
                    CitrixServer array[] = obj.getServers();
                    List newSet = new Vector();

                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++)
                        {
                            // Null entries are skipped with a warning, so an input of [s1, null,
                            // s2] yields [s1, s2].
                            if (array[i] == null)
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixServer"}));
                                continue;
                            }
                            try
                            {
                                // Each server is persisted before the array update is recorded.
                                // Its returned JDO is cast to CitrixServerJdo when it is added.
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((CitrixServerJdo)bj);
                            }
                            catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }

                    // To perform prioritization check
                    boolean shouldWrite = true;
                    
                    // The servers prioritization check uses the attribute name "servers"; a
                    // refusal leaves the stored list untouched.
                    if (apc_ != null)
                    {
                        attrName = "servers";
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);                        
                    }
            
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoArrayUpdate(this, "servers", newSet.toArray(new CitrixServer[0]), false, MemberOf.class, true));
                        
                        attrName = "servers";
                        attrName = attrName.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(attrName, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException are rethrown unchanged. Any other
            // exception, including runtime errors, becomes MissingKeyException with a localized
            // message.
            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
            {
                throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
            }
            else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
            {
                throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copy the field values to another JDO instance.
     * (Called by morphJdo)
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Copy up superclass fields
        super.copyJdo(copyToJdo, updateMap);

        // Superclass fields are copied before this type check, so a target of another class still
        // receives them.
        if (!(copyToJdo instanceof CitrixServerFolderJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        CitrixServerFolderJdo jdo = (CitrixServerFolderJdo)copyToJdo;

        try
        {

            // Copy over abstract attributes
            if (jdoGetfarm_ (this) != null)
            {
                // The farm passes through checkForMorphTarget, so a farm that is itself being
                // morphed in this updateMap is replaced by its morph target.
                jdoSetfarm_ (jdo, (CitrixFarmJdo)updateMap.checkForMorphTarget(jdoGetfarm_ (this)));
            }
            if (jdoGetservers_ (this) != null)
            {
                // The servers list is passed over as it stands; unlike farm, its elements are not
                // run through checkForMorphTarget.
                jdoSetservers_ (jdo, jdoGetservers_ (this));
            }
				
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Delete the references to other objects that are held by this Jdo
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // First call superclass to get rid of references
        super.removeJdoRefs(ctx);
    }

    /**
     * Delete the references to other objects that are held by this Jdo
     * (called from JdoUpdateMap)
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
    {
        // First call superclass to get rid of references
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delete the references to other objects that are held by this Jdo
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // First call superclass to get rid of references
        super.deleteJdoRefs(ctx);
    }

    /**
     * Delete the references to other objects that are held by this Jdo
     * (called from JdoUpdateMap)
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
    {
        // First call superclass to get rid of references
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restore the Jdo - undelete it in the persistent store
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // undelete is called directly, and no entry is added to an update map.
        undelete();
    }

    /** Test whether or not this object is the same as o.  This is a shallow comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // A fresh TwoDimensionalMap means no pair has been compared yet.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Shallow comparison; pairs already recorded in refMap are not compared again.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        //if refMap already contains a ObjectCompareResults, then it's unnecessary to compare them again
        if (refMap.get(this,o) != null) {return new ObjectCompareResults(this, o);}
    
    
        // A pair already in refMap yields an empty result, which stops cycles. Only the superclass
        // comparison adds results, because this class compares none of its own fields here.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        CitrixServerFolderJdo obj;

        try
        {
            // Whether or not the cast succeeds, the superclass results are returned unchanged.
            obj = (CitrixServerFolderJdo)o;

            
        }
        catch(Exception ex)
        {
            return results;
        }
        
        return results;
    }


    /** Test whether or not this object is the same/similar as o.  It goes down to the collections embedded in
     * this object as well.
     * Every collection gets checked in both directions, that is, first it checks that all items in left also
     * exist in right, and second it checks that all items in right also exist in left.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // A fresh TwoDimensionalMap is passed down, and every nested compareJdoForMerge call
        // shares it.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Pairs already recorded in refMap are not compared again.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        //if refMap already contains a ObjectCompareResults, then it's unnecessary to compare them again
        if (refMap.get(this,o) != null) {return new ObjectCompareResults(this, o);}


        // Superclass differences come first. A right side that is not this class returns those
        // results alone.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        ObjectCompareResults r; //used inside different methods
        CitrixServerFolderJdo obj;
        
        try
        {
            obj = (CitrixServerFolderJdo)o;
        }
        catch(Exception ex)
        {
            return results;
        }
        
        ArrayCompareResults arrayCmp;
        Collection left;
        Collection right;
        boolean matchFound;
        Iterator leftIter;
        Iterator rightIter;
        
        // [servers]
        arrayCmp = new ArrayCompareResults();
        // The static accessor is called through obj, but it reads the instance it is given: left
        // is this JDO's servers and right is o's.
        left  = obj.jdoGetservers_(this);
        right = obj.jdoGetservers_((CitrixServerFolderJdo)o);

        //if both left and right are empty there is nothing to compare
        if ((left == null || left.size() == 0) && (right == null || right.size() == 0))
        {
        }
        else
        {
            if (left != null)
            {
                // Each left server is matched with the first right server it is similar to, and
                // that pair is compared in depth. For example, left {A, B} and right {A2, C} with
                // A similar to A2 give a nested A/A2 result (if not empty), a left-only B and a
                // right-only C.
                for (leftIter= left.iterator(); leftIter.hasNext(); ) //for(left in leftSet)
                {
                    CitrixServerJdo jdoLeft = (CitrixServerJdo)leftIter.next();

                    //check against the right set
                    matchFound = false;
                    if (right != null)
                    {
                        for (rightIter = right.iterator(); rightIter.hasNext(); )
                        {
                            CitrixServerJdo jdoRight = (CitrixServerJdo)rightIter.next();

                            // Only pairs that are similar are compared in depth, so a difference
                            // in the fields used for similarity shows up as left-only and
                            // right-only entries rather than as a nested diff.
                            if (jdoLeft.similarJdo(jdoRight))
                            {
                                r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                //nested differences are set by the lower levels; only add non-empty results
                                if (!r.isEmpty()) //that means not equivalent in some level
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }

                        }
                    }

                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerFolderJdo - Diff = servers, left missing");
                        // A left server with no similar right server is recorded with a null right
                        // side.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if (right != null)
            {
                // The reverse pass only checks for presence; matched pairs were already compared
                // in depth in the left pass.
                for (rightIter = right.iterator(); rightIter.hasNext(); )
                {
                    CitrixServerJdo jdoRight = (CitrixServerJdo)rightIter.next();

                    //check against the left set
                    matchFound = false;
                    if (left != null)
                    {
                        for (leftIter = left.iterator(); leftIter.hasNext(); )
                        {
                            CitrixServerJdo jdoLeft = (CitrixServerJdo)leftIter.next();

                            if (jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerFolderJdo - Diff = servers, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        // The servers section is added only when some item differed, so equal lists add nothing.
        if (!arrayCmp.isEmpty()) //append the whole part to the results
        {
            results.addNestedResults("servers", arrayCmp);
        }


        // [farm]
        if (obj.jdoGetfarm_ (this) == null && obj.jdoGetfarm_ ((CitrixServerFolderJdo)o) != null)
        {
            // A farm present only on o is recorded as right-only, and one present only here as
            // left-only. When both are set, they are compared in depth with the shared refMap.
            // When both are null, nothing is added.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerFolderJdo - Diff = farm");
            results.addNestedResults("farm", new ObjectCompareResults(null, obj.jdoGetfarm_ ((CitrixServerFolderJdo)o)));
        }
        else if (obj.jdoGetfarm_ (this) != null && obj.jdoGetfarm_ ((CitrixServerFolderJdo)o) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerFolderJdo - Diff = farm");
            results.addNestedResults("farm", new ObjectCompareResults(obj.jdoGetfarm_ (this), null));
        }
        else if (obj.jdoGetfarm_ (this) != null && obj.jdoGetfarm_ ((CitrixServerFolderJdo)o) != null)
        {
            r = obj.jdoGetfarm_ (this).compareJdoForMerge(obj.jdoGetfarm_ ((CitrixServerFolderJdo)o), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
            {
                results.addNestedResults("farm", r);
            }
        }


        return results;
    }

    //=========================================================================
    //    CITRIX OPERATIONS
    //=========================================================================
    /** Check whether a versioned copy of this JDO exists in the persistent store. */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Any stored row with this guid and a version other than 0 counts, no matter how many
        // versions exist.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(com.seldelor.topomgr.jdo.topology.core.CollectionJdo.jdoGetguid_(this));
        Object foundVersion = runQuerySingle(filter, paramDecl, paramList, CitrixServerFolderJdo.class, ctx.getPersistenceManager(), true);

        if (foundVersion!=null)
        {
        return true;
        }
        else
        {
            return false;
        }
    }

    //  Reflection class setup
    static Class citrixFolderJdoClass;
    /**
     * These Class caches are filled lazily by the ternaries in the static block below, so each
     * class name is resolved once.
     */
    static Class citrixFarmJdoClass;
    static Class listClass;
    static Class citrixServerFolderJdoClass;

    /**
     * This class's managed fields are numbered from this offset. If the superclass manages N
     * fields, farm_ is field N and servers_ is field N+1.
     */
    private static int jdoInheritedFieldCount = CitrixFolderJdo.jdoGetManagedFieldCount();
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static {
        // The order here must match jdoFieldTypes, jdoFieldFlags, the switch cases in the replace,
        // provide and copy methods, and the +0 and +1 offsets in the field accessors.
        jdoFieldNames = new String[] {
            "farm_",
            "servers_"
        };

        jdoFieldTypes = new Class[] {
            citrixFarmJdoClass!=null?citrixFarmJdoClass:(citrixFarmJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo")),
            listClass!=null?listClass:(listClass=classForName("java.util.List"))
        };

        jdoFieldFlags = new byte[] {
            26,
            10
        };

        jdoPersistenceCapableSuperclass = citrixFolderJdoClass!=null?citrixFolderJdoClass:(citrixFolderJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFolderJdo"));

        // Registration gives the JDO runtime the field metadata, the persistence-capable
        // superclass and a prototype instance built with the no-argument constructor.
        JDOImplHelper.registerClass((citrixServerFolderJdoClass!=null?citrixServerFolderJdoClass:(citrixServerFolderJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerFolderJdo"))),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new CitrixServerFolderJdo());
    }

    /**
     * A missing class becomes NoClassDefFoundError, so class initialization fails instead of
     * registering incomplete metadata.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
    {
        // The new instance is bound to the given state manager, and its key fields are filled from
        // the object id.
        CitrixServerFolderJdo jdo = new CitrixServerFolderJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        // Same as above but without an object id, so the key fields keep their defaults.
        CitrixServerFolderJdo jdo = new CitrixServerFolderJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * The 2 must equal the number of entries in jdoFieldNames; otherwise the numbering used by
     * subclasses would shift.
     */
    protected static int jdoGetManagedFieldCount() { return 2 + CitrixFolderJdo.jdoGetManagedFieldCount(); }

    @Override
    public void jdoReplaceField(int index)
    {
        // An index below the offset belongs to the superclass and is handed up. 0 maps to farm_
        // and 1 to servers_; any other index is rejected.
        int eidx = index - jdoInheritedFieldCount;
        if(eidx < 0) {
            super.jdoReplaceField(index);
            return;
        }

        switch(eidx)
        {
        case 0:
            farm_ = (CitrixFarmJdo)jdoStateManager.replacingObjectField(this, index);
            return;
        case 1:
            servers_ = (List)jdoStateManager.replacingObjectField(this, index);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoReplaceFields(int[] indices)
    {
        for(int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
    }

    @Override
    public void jdoProvideField(int index)
    {
        // Uses the same index mapping as jdoReplaceField, but hands the current field value to the
        // state manager.
        int eidx = index - jdoInheritedFieldCount;
        if(eidx < 0) {
            super.jdoProvideField(index);
            return;
        }

        switch(eidx)
        {
        case 0:
            jdoStateManager.providedObjectField(this, index, farm_);
            return;
        case 1:
            jdoStateManager.providedObjectField(this, index, servers_);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoProvideFields(int[] indices)
    {
        for(int i = 0; i < indices.length; i++)
            jdoProvideField(indices[i]);

    }

    protected void jdoCopyField(CitrixServerFolderJdo obj, int index)
    {
        // Copies the field directly from obj without going through any state manager;
        // jdoCopyFields checks that the two instances share one.
        int eidx = index - jdoInheritedFieldCount;
        if(eidx < 0) {
            super.jdoCopyField(obj, index);
            return;
        }

        switch(eidx)
        {
        case 0:
            farm_ = obj.farm_;
            return;
        case 1:
            servers_ = obj.servers_;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoCopyFields(Object obj, int[] indices)
    {
        // Both instances must share the same non-null state manager. An object of another class
        // fails the cast with ClassCastException.
        CitrixServerFolderJdo other = (CitrixServerFolderJdo)obj;
        if(other.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < indices.length; i++)
            jdoCopyField(other, indices[i]);

    }
    public static final CitrixFarmJdo jdoGetfarm_(CitrixServerFolderJdo instance)
    {
        // An unmanaged instance returns the field directly. A managed instance returns it only
        // when loaded; otherwise the state manager supplies the value.
        if(instance.jdoStateManager == null)
            return instance.farm_;
        int index = jdoInheritedFieldCount + 0;
        if(instance.jdoStateManager.isLoaded(instance, index))
            return instance.farm_;
        else
            return (CitrixFarmJdo)instance.jdoStateManager.getObjectField(instance, index, instance.farm_);
    }

    public static final void jdoSetfarm_(CitrixServerFolderJdo instance, CitrixFarmJdo farm_a)
    {
        // A managed set goes through the state manager with both the old and new values, instead
        // of assigning the field directly.
        if(instance.jdoStateManager == null)
        {
            instance.farm_ = farm_a;
        } else {
            instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 0, instance.farm_, farm_a);
        }
    }

    public static final List jdoGetservers_(CitrixServerFolderJdo instance)
    {
        if(instance.jdoStateManager == null)
            return instance.servers_;
        int index = jdoInheritedFieldCount + 1;
        if(instance.jdoStateManager.isLoaded(instance, index))
            return instance.servers_;
        else
            return (List)instance.jdoStateManager.getObjectField(instance, index, instance.servers_);
    }

    public static final void jdoSetservers_(CitrixServerFolderJdo instance, List servers_a)
    {
        if(instance.jdoStateManager == null)
        {
            instance.servers_ = servers_a;
        } else {
            instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 1, instance.servers_, servers_a);
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        // jdoPreSerialize runs before default serialization. readObject restores fields with the
        // default mechanism only.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }

	/**
	 * A fixed UID stops Java serialization from deriving one from the class structure, so changes
	 * to members do not alter it.
	 */
	private static final long serialVersionUID = 3980348869321519203L;
}
