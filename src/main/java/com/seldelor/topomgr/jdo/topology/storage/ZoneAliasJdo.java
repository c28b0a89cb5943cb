/*
 * Stores a zone alias as a persistent record that extends the zone-member record with one
 * persisted field, members_, a list of ZoneMember records. persistJdo computes the object's GUIDs,
 * optionally merges duplicate master records and correlates GUIDs, then finds, creates or morphs
 * the matching record. Every change is queued in one JdoUpdateMap and written together by
 * updatePersistentStore. updateJdoByObj resolves the bidi format, lets the superclass queue
 * inherited attributes, then persists each member and queues the member list subject to attribute
 * prioritization. Lookups check records already in the update map first and fall back to the store
 * by master GUID, while compareJdo and compareJdoForMerge pair member lists by similarity. The
 * static block and jdo* methods follow the JDO PersistenceCapable field protocol, placing members_
 * right after the inherited fields so a state manager sees each read and write.
 */
package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.storage.ZoneAlias;
import com.seldelor.platform.model.topology.storage.ZoneMember;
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
 * Persistent counterpart of the ZoneAlias model interface. Because it is PersistenceCapable, code
 * reads and writes members_ through jdoGetmembers_ and jdoSetmembers_ rather than the field
 * itself, so an attached state manager can load and track it.
 */
public class ZoneAliasJdo extends ZoneMemberJdo implements javax.jdo.spi.PersistenceCapable, ZoneAlias
{
    /**
     * One logger shared by every instance and by the static persistence helpers.
     */
    private static Logger log_ = LogFactory.getLogger(ZoneAliasJdo.class);
  /**
   * Persisted member list. Null means the attribute was never set: getMembers throws and
   * hasMembers returns false, while an empty list counts as set.
   */
  public List members_;
      
    /**
     * Model interface name for this record; getClassName, the prioritization class list and
     * several log messages use the same string.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.storage.ZoneAlias";

    /**
     * Returns the model interface name rather than this class's own name, so callers see the
     * record as a ZoneAlias.
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.storage.ZoneAlias";
    }
      
    /**
     * Builds a new, not-yet-stored record for the context's version. A null guid_ gets a fresh
     * unique id. Any exception during setup is logged and swallowed, so the constructor always
     * returns, possibly with only some fields set.
     */
    public ZoneAliasJdo(Guid guid_, TopologyActionContext ctx)
    {
        try
        {
            if (guid_ == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid_);
            }

            // The primary key is built from the GUID just set and the version, so the GUID must be
            // assigned first. The same GUID in two versions yields two different keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
          // Only a regular session user is recorded as creator; with no session context, or a
          // non-regular one, the creator is the literal "system".
          if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
          {
            setCreatedBy(ctx.getSessionContext().getUserName());
          }
          else
          {
            setCreatedBy("system");
          }
          // On creation the last-modified user and time start equal to the creator and the current
          // clock.
          setLastModifiedBy(getCreatedBy());
          setLastModifiedTime(System.currentTimeMillis());
          setAttrPrioCache();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

  /**
   * No-argument form used for the prototype passed to JDOImplHelper and by jdoNewInstance. It
   * leaves GUID, key and version unset; the state manager fills fields afterwards.
   */
  public ZoneAliasJdo()
  {
    setAttrPrioCache();
  }
      
        
      /**
       * Copies the list into a new array in iteration order. Replacing array slots does not change
       * the stored list, but the elements are the same objects. A null list throws
       * AttributeNotSetException, and an empty list gives a zero-length array.
       */
      public ZoneMember[] getMembers() throws AttributeNotSetException
      {
        if (jdoGetmembers_(this) == null)
        {
          throw new AttributeNotSetException();
        }

        // The accessor is called each time rather than caching the list, so a state manager can
        // supply the field on first access.
        ZoneMember[] result = new ZoneMember[jdoGetmembers_(this).size()];
        Iterator iter = jdoGetmembers_(this).iterator();
        int i = 0;
        while (iter.hasNext())
        {
          result[i] = (ZoneMember) iter.next();
          i++;
        }
        
         return result;
      }

      /**
       * Replaces any existing list with a new Vector and appends every element as given, keeping
       * duplicates and nulls. A null array throws NullPointerException only after the list has
       * already been reset to empty.
       */
      public void setMembers(ZoneMember[]  members)
      {
        jdoSetmembers_(this, new Vector());
         for (int i = 0; i<members.length; i++)
         {
             jdoGetmembers_(this).add(members[i]);
         }
      }

      /**
       * True even for an empty list; only a never-set (null) list returns false.
       */
      public boolean hasMembers()
      {
        return jdoGetmembers_(this) != null;
      }
    
      /**
       * Creates the list on first use and adds obj only if no equal element is present. Adding the
       * same member twice returns true, then false, and leaves one entry.
       */
      public boolean addMembers(ZoneMember obj)
      {
        if (jdoGetmembers_(this) == null)
        {
          jdoSetmembers_(this, new Vector());
        }
        
       if (!jdoGetmembers_(this).contains(obj))
       {
         jdoGetmembers_(this).add(obj);
         return true;
       }
       else
       {
         return false;
       }
      }

      /**
       * A null list is first replaced by an empty one, so even an unsuccessful call leaves
       * hasMembers true. Only the first equal element is removed, and true is returned only when
       * one was found.
       */
      public boolean removeMembers(ZoneMember obj)
      {
        if (jdoGetmembers_(this) == null)
        {
          jdoSetmembers_(this, new Vector());
        }
        
        if (jdoGetmembers_(this).contains(obj))
        {
          jdoGetmembers_(this).remove(obj);
          return true;
        }
        else
        {
          return false;
        }
      }
        

    
    /**
     * Lists the stored records of this class for the context's version; excludeSubclass is passed
     * through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ZoneAliasJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Same as getAll, but further restricted to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ZoneAliasJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /**
     * Garbage-collects records of this class for the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(ZoneAliasJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Extends the superclass attribute map with a "members" array only when the list is set. If
     * reading it fails, the error is logged and the map is returned without that key.
     */
    public Map getAllAttributes()
    {
        Map attributes = super.getAllAttributes();
        
        try
        {
        if (hasMembers())
        {
          attributes.put("members", getMembers());
        }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        return attributes;
    }

    /**
     * Uses the name when it is set and non-empty. Otherwise it falls back to
     * generateDisplayNameWithNamingRule0, which reads the same name. In that case the fallback
     * also yields "" and this method throws AttributeNotSetException. For example, name "alias1"
     * gives purifyString("alias1",192), and an unset name throws.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
      log_.debug("generateDisplayName() start");
      String name = "";
      String nameValue = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        log_.debug("temporary hack");
        disabled = false;

        if (hasName())
        {
            // String concatenation turns a null name into the four characters "null", so a
            // set-but-null name produces the display name "null" rather than falling back.
            nameValue = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }

        if (!attrNotSet && nameValue != null && !nameValue.equals(""))
        {
            name = name + nameValue;
        }
        else
        {
            log_.debug("attribute name not set");
          name = generateDisplayNameWithNamingRule0();
          if ((name == null) || (name.equals("")))
          {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name,192);
    }

    /**
     * Returns the name when it is set and non-empty. Otherwise it returns "", after logging at
     * info level that no display name can be built.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String nameValue = "";
        boolean attrNotSet = false;
        
        // If required field is disabled, do not check if it is set
        boolean disabled = false;
      boolean disabledExist = false;
        disabled = false;
      


        if (hasName())
        {
            nameValue = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || (attrNotSet) || (nameValue == null || nameValue.equals("")))
        {
          log_.debug("attribute name not set or null value");
          log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + nameValue;
        }

        return name;
    }
    
    
    /**
     * Convenience entry that starts with an empty source-token map, so the caller never sees the
     * token-to-GUID mapping it collects.
     */
    public static ZoneAliasJdo persistJdo(ZoneAlias obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.ZoneAlias, TopologyActionContext)");
        
        ZoneAliasJdo returnValue = null;
        
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.ZoneAlias, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Top-level persist in a fixed order: compute GUIDs, optionally merge master records,
     * optionally correlate GUIDs, queue all changes for this object and its members, flush the
     * update map, then rewrite GUIDs over a JDBC connection. stknGuidMap is filled with source
     * token to GUID entries along the way.
     */
    public static ZoneAliasJdo persistJdo(ZoneAlias obj, Map stknGuidMap,TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.ZoneAlias, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // A fresh dependency map is used for each GUID computation, so results from earlier calls
        // never leak into this one.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // A single update map collects the changes for this alias, its members and any merges, so
        // they are all applied by the one updatePersistentStore call below.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

          // Merging happens only when both reconciliation flags are on; otherwise the computed
          // GUIDs are used as they are.
          if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
          {
            // A merge needs at least two master GUIDs among the object's identifiers. With zero or
            // one, this block does nothing.
            List masterGuids = getGuidMasters(obj, guidMap);
            if ((masterGuids != null) && (masterGuids.size() > 1))
            { // if the object is a master, and among the set of
              // identifiers, there are at least 2 master, we will
              // support CI merges when in reconciliation mode
              ArrayList masterJdos = new ArrayList();

              for (int i = 0; i < masterGuids.size(); i++)
              {
                Guid aMasterGuid = (Guid)masterGuids.get(i);
                // Loads the stored record for each master GUID in the same order as masterGuids.
                // Entries can be null when no record exists, and the merge loop below skips those.
                masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
              }

              // If no durable record can be chosen, no merge takes place and the GUID list keeps
              // its order.
              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
              if (durableJdo != null) {
              // Removing the survivor leaves only the records to be absorbed into it.
              masterJdos.remove(durableJdo);
              // add to the front of the guid results's guid list
              GuidResult gResult = getGuidResult(guidMap, obj);
              List guids = gResult.getGuidList();
              Guid durableGuid = durableJdo.getGuid();
              // Remove-then-insert moves the durable GUID to the front without duplicating it. For
              // example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
              guids.remove(durableGuid);
              guids.add(0, durableGuid);

              for (int i = 0; i < masterJdos.size(); i++)
              {
                BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                if (transientJdo != null)
                {
                  MergeUtility.mergeCIs(durableJdo, // the surviving jdo
                                        transientJdo, // the acquired jdo
                                        updateMap, 0, ctx);
                }
              }
              }
            }
          }

          // GUID correlation runs only with aliasing enabled, and always before the object is
          // located or created.
          if(props.getTopomgrGuidAliasing())
          {
            correlateGuids(guidMap, ctx.getVersion());
          }

        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // A new processed-object set starts here and is shared with every nested persist made
        // through updateJdoByObj.
        ZoneAliasJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Queued creations, field updates and merges are applied only now, after the whole object
        // graph has been visited.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
      
        // Update GUIDs now that the objects have been persisted
        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing())
        {
          // The connection comes from the persistence manager cast to its vendor type. The finally
          // block closes it even if updateGuids throws, and a failure to close is only logged.
          Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

          try
          {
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.ZoneAlias, Map, TopologyActionContext)");
        return jdo;

    }
    
    
    /**
     * Finds or creates the record for obj, then queues its updates. There are four outcomes: no
     * record (create under the top GUID), a record of this class (update in place), a record of a
     * superclass (morph into this class), or any other class (log only). Afterwards it looks the
     * record up again and returns it as a ZoneAliasJdo.
     */
    public static ZoneAliasJdo persistJdo(ZoneAlias obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
      // Stays null for a new record, so prioritization for a fresh record is parsed from null
      // rather than from stored priorities.
      String attrPriosFromDb = null;

    ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // Checks records already queued in the update map by top GUID, then the store by master
        // GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
            // A new record takes the top GUID. Without one the object cannot be keyed, so
            // MissingKeyException is thrown before anything is queued.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            ZoneAliasJdo jdo = new ZoneAliasJdo(masterGuid, ctx);
            try
            {
              // Objects with a source token map that token to this GUID, and a later object with
              // the same token overwrites the entry. Objects without one are pooled as a Set of
              // GUIDs under the empty-string key, so that key's value is a Set while every other
              // value is a Guid.
              if(obj.hasSourceToken())
              {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
              }
              else
              {
                if(stknGuidMap.containsKey(""))
                {
                  Set sourceGuids = (Set)stknGuidMap.get("");
                  sourceGuids.add(masterGuid);
                  // The set was already updated in place; removing and re-putting it leaves the
                  // map holding that same set.
                  stknGuidMap.remove("");
                  stknGuidMap.put("", sourceGuids);
                }
                else
                {
                  Set sourceGuids = new HashSet();
                  sourceGuids.add(masterGuid);
                  stknGuidMap.put("", sourceGuids);
                }
              }
            }
            catch (AttributeNotSetException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
          // The new record is queued before its attributes are filled. This lets findJdo,
          // including the final lookup below, find it in the update map by GUID instead of
          // creating a second record.
          updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
          catch (GuidExistsException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }
            
        }
        else
        {
          // The no-op entry puts the existing record into updateMap.getJdos(), which the final
          // lookup below and later lookups in this transaction search first.
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

          // Save off information about attribute priorities and providers
          // from the database. We'll use this later to determine what to write.
          if((existingJdo != null) && (existingJdo.hasAttrPrios()))
          {
            // Stored attribute priorities are captured before any update is queued, so
            // prioritization compares the incoming data against what the database held.
            attrPriosFromDb = existingJdo.getAttrPrios();
            if(attrPriosFromDb != null)
            {
              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
          }

          try
          {
            if(obj.hasSourceToken())
            {
              stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else
            {
              if(stknGuidMap.containsKey(""))
              {
                Set sourceGuids = (Set)stknGuidMap.get("");
                sourceGuids.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", sourceGuids);
              }
              else
              {
                Set sourceGuids = new HashSet();
                sourceGuids.add(existingJdo.getGuid());
                stknGuidMap.put("", sourceGuids);
              }
            }
          }
          catch (AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }

          // Seeing the object again revives a soft-deleted record by queuing deleted=false.
          if (existingJdo.getDeleted() == true)
          {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
          }


          // Priority only moves to a lower number. A stored 5 with request priority 3 is updated
          // to 3, while a request priority of 7 leaves it at 5.
          if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
          {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
          }
          
          // The stored record is this class or a subclass, so it can be updated in place.
          if (ZoneAliasJdo.class.isAssignableFrom(existingJdo.getClass()) )
          {
              try
              {
                ((ZoneAliasJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
              }
            catch (GuidExistsException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
            }

          // Stamps the record with the current run id when it differs; only records updated in
          // place here get this update.
          if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
          {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
          }
          }
          else if (existingJdo.getClass().isAssignableFrom(ZoneAliasJdo.class))
          {
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            ZoneAliasJdo jdo;
            try
            {
              jdo = new ZoneAliasJdo(existingJdo.getGuid(), ctx);
              jdo.setPk(existingJdo.getPk());
            }
            catch (AttributeNotSetException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              throw new MissingKeyException();
            }
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
            
            try
            {
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
            }
        }
          else
          {
            try
        {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "ZoneAliasJdo", existingJdo.getClass().getName()}));        
            }
            catch (AttributeNotSetException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
          }
        }
        // The record is looked up again so the caller gets whatever the update map now holds for
        // this object's top GUID, including a newly created or morphed record.
        ZoneAliasJdo objToReturn = null;
    BaseJdo bjdo = null;

    try{
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (ZoneAliasJdo) bjdo;
    }
    catch(ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try{
        // bjdo is the record whose cast failed, so it is non-null here. The GUID is read before
        // the throw so an unreadable GUID is logged instead of thrown.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch(com.seldelor.platform.model.AttributeNotSetException iex){
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    // When no record is found, the key-based diagnostic lookup runs and its result is discarded.
    // Its comparison logs each name mismatch before the error here, and the method returns null.
    if (objToReturn == null || !(objToReturn instanceof ZoneAliasJdo))
    {
      findJdoTest(obj, ctx, updateMap);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ZoneAliasJdo"}));        
        }
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static ZoneAliasJdo persistJdo3(ZoneAlias obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.ZoneAlias, TopologyActionContext, Map");
        
        ZoneAliasJdo returnValue = null;
        
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.ZoneAlias, TopologyActionContext, Map");
        return returnValue;
    }
    
    /**
     * Uses only the GUID already carried by the model object and computes nothing. An unset or
     * null GUID, or an unreadable one, returns null.
     */
    public static BaseJdo getJdoByGuid(ZoneAlias obj, TopologyActionContext ctx)
    {
         try
         {
             if (!obj.hasGuid() || obj.getGuid() == null)
             {
                 return null;
             }

             return getJdoByGuid(obj.getGuid(), ctx);
         }
         catch (AttributeNotSetException ex)
         {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           return null;
         }
    }
    
    /**
     * Finds the stored record by the object's master GUID. With no master GUID but a top GUID it
     * returns null, because the object is simply not stored yet. With neither it throws
     * MissingKeyException. Failures in GUID computation or loading are logged and give null.
     */
    public static BaseJdo getJdo(ZoneAlias obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                // this is bad.  there must be at least one guid
                // we should throw an exception.  This object should not be
                // acceptable to the model.
                throw new MissingKeyException();
            }

            return null;
        }

        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
    }

    /**
     * The update map is matched on the top GUID, while the store is queried on the master GUID. A
     * null master GUID means the object is not stored, so the result is null.
     */
    public static BaseJdo findJdo(ZoneAlias obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            //something wrong.  We need at least one guid.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        //first check the Jdos already in the update map.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
          BaseJdo j = (BaseJdo) iter.next();
          try
          {
            // A queued record with an unreadable GUID is logged and skipped, and the scan
            // continues.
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

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

        /**
         * Tries the alias-specific key lookup first, then the superclass lookup.
         * MissingKeyException is thrown only when both fail with it. If only the superclass lookup
         * fails, the result is null; if only the specific lookup fails, the superclass result is
         * returned.
         */
        public static BaseJdo findJdo(ZoneAlias obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
        {
          boolean missingKey = false;

          try
          {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if(jdo != null)
            {
              return jdo;
            }
          }
          catch(MissingKeyException mkex)
          {
            missingKey = true;
          }

          try
          {
            return ZoneMemberJdo.findJdo(obj, ctx, updateMap);
          }
          catch (MissingKeyException mkex)
          {
            if(missingKey)
            {
              throw new MissingKeyException("com.seldelor.platform.model.topology.storage.ZoneAlias");
            }
          }

          return null;
        }

        /**
         * Builds the key map from obj and returns the first queued ZoneAliasJdo whose name key
         * matches. Failing that, it falls back to getJdo's master-GUID lookup. The key map is
         * cleared on every exit path, including exceptions from getJdo.
         */
        public static BaseJdo findSpecificJdo(ZoneAlias obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
        {
          Iterator iter;
          BaseJdo j;
          Map objKeys = null;

          try
          {
            //Using keys
            //find current composite Jdos under development in 'updateMap' for a match using keys.
            Set updatedJdos = updateMap.getJdos();

            //get the Jdo keys for testing against.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
              j = (BaseJdo) iter.next();
              if (!(j instanceof ZoneAliasJdo))
                continue;
              if (((ZoneAliasJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
              {
                return j;
              }
            }

            //fall back to a lookup by master GUID
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
              return jdo;
            }

          }
          finally
          {
            if(objKeys != null)
            {
              objKeys.clear();
              objKeys = null;
            }
          }

          return null;
        }

        /**
         * Diagnostic variant of findJdo. It uses the logging key comparison and does not catch
         * MissingKeyException from either step.
         */
        public static BaseJdo findJdoTest(ZoneAlias obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
        {
          //Using keys
          //find current composite Jdos under development in 'updateMap' for a match using keys.
          BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

          if(jdo != null)
          {
            return jdo;
          }

          return ZoneMemberJdo.findJdoTest(obj, ctx, updateMap);
        }

        /**
         * Like findSpecificJdo, but candidates are filtered by the model interface and compared
         * with sameJdoTest, which logs every mismatch it sees.
         */
        public static BaseJdo findSpecificJdoTest(ZoneAlias obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
        {
          Iterator iter;
          BaseJdo j;

          //Using keys
          //find current composite Jdos under development in 'updateMap' for a match using keys.
          Set updatedJdos = updateMap.getJdos();
          iter = updatedJdos.iterator();
          while (iter.hasNext())
          {
            j = (BaseJdo) iter.next();
            if (!(j instanceof ZoneAlias))
              continue;
            if (((ZoneAliasJdo) j).sameJdoTest(obj, ctx, updateMap))
            {
              return j;
            }
          }


          //fall back to a lookup by master GUID
          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null)
          {
            return jdo;
          }

          return null;
        }
        /**
         * Matches when the object's "name" key equals the record's name as resolved by
         * findLatestValue. A key map without "name" never matches, even if the record's name is
         * also unset.
         */
        public boolean sameJdo(ZoneAlias obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
        {
          boolean notSame = false;

          if (notSame == false)
          {
            if (objKeys.get("name")!=null)
            {
              String objVal = (String) objKeys.get("name");
              // The stored name and the update map are handed to findLatestValue, so the
              // comparison uses the value it resolves rather than the raw field alone.
              String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);

              if (!stringCompare(objVal, jdoVal))
              {
                notSame = true;
              }
            } //object doesn't have the required key
              else {
              notSame = true;
            }
          }


          if (!(notSame))
          {
            return true;
          }
          else
          {
          return false;
          }
        }

        /**
         * Unlike sameJdo, an object without a name counts as a match, because notSame stays false.
         * A differing name, or a name that cannot be read, counts as no match and is logged with a
         * stack trace.
         */
        public boolean sameJdoTest(ZoneAlias obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
        {
          boolean notSame = false;

          if (notSame == false)
          {
            try {
              if (obj.hasName()){
                // The incoming name is purified the same way getJdoKeys does, so both lookups
                // compare the same form of the value.
                String objVal = purifyString(obj.getName(),192);
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.storage.ZoneAlias", jdoVal, objVal }), new Exception());
                }
              }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
              // once an attribute was set, it will always be set
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.storage.ZoneAlias", "name" }), new Exception());
              notSame = true;
            }
          }


          if (!(notSame))
          {
            return true;
          }
          else
          {
          return false;
          }
        }

        
        /**
         * Returns a map holding at most one entry, "name". An object without a name gives an empty
         * map, so sameJdo rejects every candidate for it.
         */
        public static Map getJdoKeys(ZoneAlias obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        {
          Map keys = new HashMap(13);

          try
          {
            if (obj.hasName())
            {
              keys.put("name", purifyString(obj.getName(),192));
            }
          }
              catch (com.seldelor.platform.model.AttributeNotSetException ex)
          {
            // once a key was set, it will always be set
            // this is a programming error.  why did you create an object
            // instance for persistance without putting a key in it?
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.storage.ZoneAlias", "name" }), new Exception());
          }

          return keys;
        }
        
  /**
   * Similar only when both names are non-null and equal. Two records with null names are not
   * similar, and a null argument returns false.
   */
  public boolean similarJdo(ZoneAliasJdo obj)
  {
    if(obj == null)
    {
      return false;
    }

    boolean notSimilar = false;

    if (notSimilar == false)
    {
      if(jdoGetname_(this) != null && jdoGetname_(obj) != null)
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

    if (!(notSimilar))
    {
      return true;
    }
    else
    {
      return false;
    }
  }
     
    
        /**
         * Fills this record from obj. It prepares prioritization data, skips objects already
         * processed, resolves the bidi format onto obj, lets the superclass queue inherited
         * attributes, then persists members and queues the member list. All changes go into
         * updateMap; nothing is written to the store here.
         */
        public void updateJdoByObj(ZoneAlias obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
      {
          // START Prioritization code
          // Note: the data source Guid (mssGuid) of the object currently
          // being processed comes from the context

          // Result of this block is the following:
          // incomingDataSourceId: The id mapping to the priority list index for the data source providing the object.
          // attrsAndDataSourcesInDb: the attr and provider information for the object in the database.
          // attrsThatWereSet: attributes that will be set at the end of the transaction.
          HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

          // class names are used for prioritization.  Objects with the same class names
          // collide for attribute priorities
          ArrayList classNames = updateMap.getClassNames();
          // The class name is appended on every call, including ones that return early below, so
          // the shared list grows as nested objects are processed in the same update map.
          classNames.add("com.seldelor.platform.model.topology.storage.ZoneAlias");

          Guid mssGuid = ctx.getMssGuid();
          // This value remains when apc_ is null, in which case every attribute is written and
          // this value is the one recorded for it.
          int incomingDataSourceId = -99999;
          HashMap attrsAndDataSourcesInDb = new HashMap();
          if(apc_ != null)
        {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);                          // the id of the data source
          // provided in the context

          // Using the attr priorities read from the database
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
          // END Prioritization code

        if (processedObjs.contains(obj))
        {
            return;
        }
        
        try
        {
          String bidiFormat = null;
          boolean endLookup = false;
          boolean bidiTransform = true;
              // We shall Bidi transform string values unless there is really no need to.

          if(hasBidiFormat())
          {
            bidiFormat = getBidiFormat();
          }

          if(obj.hasBidiFlag())
          {
            int bidiFlag = obj.getBidiFlag();

            if(bidiFlag == 2)
            {
              endLookup = true;

              if((bidiFormat == null) && (obj.hasBidiFormat()))
              {
                bidiFormat = obj.getBidiFormat();
              }
            }
            else if(bidiFlag == 1)
            {
              endLookup = true;

              if(bidiFormat == null)
              {
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }
            }
            else if((bidiFlag == 3) || (bidiFlag == 4))
            {
              endLookup = true;
              bidiTransform = false;
            }
          }

          // Only when the flags did not settle the format does the request context's format apply,
          // and it never overrides a format the record already has.
          if(!endLookup)
          {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

            if(ctxBidiFormat == null)
            {
              bidiTransform = false;
            }
            else if(bidiFormat == null)
            {
              bidiFormat = ctxBidiFormat;
            }
          }

          // The result is written back onto obj before the superclass update runs, so it sees the
          // chosen format. A missing or unverifiable format clears obj's format to null.
          if((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
          {
            obj.setBidiFormat(bidiFormat);
          }
          else
          {
            obj.setBidiFormat(null);
          }

            //populate super Jdo first.
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass runs first, so inherited attributes are queued before the member
            // list.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try
            {
            // An object without members leaves the stored list alone. An empty array still queues
            // an empty list when prioritization allows, replacing existing members.
            if (obj.hasMembers())
            {
                ZoneMember[] array = obj.getMembers();
                List newSet = new Vector();
                if(array != null)
                {
                  for (int i = 0; i < array.length; i++)
                  {
                      // Null entries are warned about and dropped, so [m1, null, m2] produces a
                      // two-element list.
                      if (array[i] == null)
                      {
                          log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.storage.ZoneMember"}));
                      }
                      else
                      {
                        try
                        {
                          // Each member is found or created through persistOther, sharing this
                          // call's GUIDs, processed set and update map. A result that is not a
                          // ZoneMemberJdo fails the cast, and the outer catch turns that into
                          // MissingKeyException.
                          BaseJdo bj = persistOther(array[i], guidMap,ctx, processedObjs,  updateMap, stknGuidMap);
                          newSet.add((ZoneMemberJdo)bj);
                        }
                        catch (GuidExistsException ex)
                        {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                        }
                    }
                  }
                }

                // START Prioritization code
                // Result of this block is to either add the attribute to "attrsThatWereSet" or not.
                boolean shouldWrite = true;
                // With a prioritization component, the stored source of "members" may block this
                // write. Without one, the incoming list always wins.
                if(apc_ != null)
                {
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "members");
                }

                if(shouldWrite == true)
                {
                  updateMap.add(this, new JdoArrayUpdate(this, "members", newSet.toArray(new ZoneMember[0]), false, MemberOf.class, true));
                  // The attribute is recorded in lower case together with the incoming source id,
                  // so the end of the transaction knows which source set it.
                  String tmp = "members";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
                }
                // END Prioritization code
            }
          }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          // once a key was set, it will always be set
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
          if (ex instanceof MissingKeyException)
          {
            throw (MissingKeyException) ex;
          }
          if (ex instanceof GuidExistsException)
          {
            throw (GuidExistsException) ex;
          }
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
      }

    /**
     * After the superclass copies inherited fields, the target receives this record's list object
     * itself, not a copy, and only when it is non-null. A target of another class gets only the
     * inherited fields, and an error is logged.
     */
    public void copyJdo(BaseJdo jdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(jdo, updateMap);
        
        if (!(jdo instanceof ZoneAliasJdo))
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
           return;
        }
        
        ZoneAliasJdo localJdo = (ZoneAliasJdo) jdo;
        
        try
        {
        if (jdoGetmembers_(this) != null)
        {
            jdoSetmembers_(localJdo, jdoGetmembers_(this));
        }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        }
      
}
    
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Only clears the deleted state; the context argument is not used.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }
    
    /**
     * Starts a comparison with an empty pair map.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
    return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * Member-level diff on top of the superclass diff. A pair already present in refMap returns a
     * bare result for the pair without recursing into members.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
      if (refMap.get(this, other) != null)
        {
          return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);

        ZoneAliasJdo obj;
        try
        {
            // If other is not a ZoneAliasJdo, the cast fails and only the inherited differences
            // are returned.
            obj = (ZoneAliasJdo) other;
        }
        catch (Exception ex)
        {
            return results;
        }

      ArrayCompareResults arrayCmp = new ArrayCompareResults();


      Collection left = jdoGetmembers_(this);
      Collection right = ((ZoneAliasJdo)obj).jdoGetmembers_(obj);

      // Member comparison is skipped when both lists are null or empty.
      if((left != null && left.size() != 0) || ((right != null  && right.size() != 0)))
        {

        // Each left member is paired with the first similar right member; the pair's nested diff
        // is kept only if non-empty. For example, with left {a, b} and right {b2, c}, where b is
        // similar to b2, a is reported as left-only and c later as right-only.
        if (left != null)
        {
          Iterator leftIter = (Iterator) left.iterator();
          while (leftIter.hasNext())
          {
            ZoneMemberJdo jdoLeft = (ZoneMemberJdo) leftIter.next();
            boolean matchFound = false;

            findmembers_: if (right != null)
            {
              Iterator rightIter = right.iterator();
              while (rightIter.hasNext())
              {
                ZoneMemberJdo jdoRight = (ZoneMemberJdo) rightIter.next();
                // Similarity, not equality, decides pairing, so two similar left members can both
                // pair with the same right member and neither is reported missing.
                if (jdoLeft.similarJdo(jdoRight))
                {
                  ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if(!r.isEmpty())
                  {
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break findmembers_;
                }
              }
            }

            if (!matchFound)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneAliasJdo - Diff = members, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }

        // This pass only looks for right members with no similar left member; matched pairs were
        // already compared in the left pass.
        if (right != null)
        {
          Iterator rightIter = (Iterator) right.iterator();
          while (rightIter.hasNext())
          {
            ZoneMemberJdo jdoRight = (ZoneMemberJdo) rightIter.next();
            boolean matchFound = false;

            allmembers_: if (left != null)
            {
              Iterator leftIter = left.iterator();
              while (leftIter.hasNext())
              {
                ZoneMemberJdo jdoLeft = (ZoneMemberJdo) leftIter.next();
                if (jdoRight.similarJdo(jdoLeft))
                {
                  matchFound = true;
                  break allmembers_;
                }
              }
            }

            if (!matchFound)
            {
              log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneAliasJdo - Diff = members, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }


      // The "members" entry appears only when some member differs or is missing on one side.
      if (!arrayCmp.isEmpty())
      {
        results.addNestedResults("members", arrayCmp);
      }
  	
  	 return results;

      
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  /**
   * Same pairing scheme as compareJdo, but each matched pair is compared with compareJdoForMerge.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, other) != null)
    {
      return new ObjectCompareResults(this, other);
    }

    ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);

    ZoneAliasJdo obj;
    try
    {
      obj = (ZoneAliasJdo) other;
    }
    catch (Exception ex)
    {
      return results;
    }

    ArrayCompareResults arrayCmp = new ArrayCompareResults();


    Collection left = jdoGetmembers_(this);
    Collection right = ((ZoneAliasJdo)obj).jdoGetmembers_(obj);

    if((left != null && left.size() != 0) || ((right != null  && right.size() != 0)))
    {

    if (left != null)
    {
      Iterator leftIter = (Iterator) left.iterator();
      while (leftIter.hasNext())
      {
        ZoneMemberJdo jdoLeft = (ZoneMemberJdo) leftIter.next();
        boolean matchFound = false;

        findmembers_: if (right != null)
        {
          Iterator rightIter = right.iterator();
          while (rightIter.hasNext())
          {
            ZoneMemberJdo jdoRight = (ZoneMemberJdo) rightIter.next();
            if (jdoLeft.similarJdo(jdoRight))
            {
              ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
              if(!r.isEmpty())
              {
                arrayCmp.addNestedResultsMatch(r);
              }
              matchFound = true;
              break findmembers_;
            }
          }
        }

        if (!matchFound)
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneAliasJdo - Diff = members, left missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
        }
      }
    }

    if (right != null)
    {
      Iterator rightIter = (Iterator) right.iterator();
      while (rightIter.hasNext())
      {
        ZoneMemberJdo jdoRight = (ZoneMemberJdo) rightIter.next();
        boolean matchFound = false;

        allmembers_: if (left != null)
      {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext())
        {
          ZoneMemberJdo jdoLeft = (ZoneMemberJdo) leftIter.next();
          if (jdoRight.similarJdo(jdoLeft))
          {
            matchFound = true;
            break allmembers_;
          }
        }
      }

      if (!matchFound)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneAliasJdo - Diff = members, right missing");
        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
      }
    }
  }
}


      if (!arrayCmp.isEmpty())
      {
        results.addNestedResults("members", arrayCmp);
      }
  	
  	 return results;

      
  }

  /**
   * True when any record of this class with the same GUID has a non-zero version. The GUID is read
   * from the raw field through jdoGetguid_ and bound as a query parameter.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
     String filter = "guid_ == guidParam && version_ != 0";
     String paramDecl = "java.lang.String guidParam";
     List paramList = new Vector();

     paramList.add(jdoGetguid_(this));

     return runQuerySingle(filter, paramDecl, paramList, ZoneAliasJdo.class, ctx.getPersistenceManager(), true) != null;
  }

  
  /**
   * Class references filled lazily by loadClass the first time the static initialisers need them.
   */
  static Class zoneMemberJdoClass;
  static Class listClass;
  static Class zoneAliasJdoClass;
  /**
   * Offset of this class's managed fields. members_ has absolute index jdoInheritedFieldCount + 0.
   */
  private static int jdoInheritedFieldCount = ZoneMemberJdo.jdoGetManagedFieldCount ();
  /**
   * Field names, types and flags are parallel arrays with one slot each, describing members_ to
   * JDOImplHelper.
   */
  private static String[] jdoFieldNames = { "members_" };
  private static Class[] jdoFieldTypes = { listClass != null ? listClass : (listClass = loadClass("java.util.List")) };
  private static byte[] jdoFieldFlags = { 10 };
  private static Class jdoPersistenceCapableSuperclass = zoneMemberJdoClass != null ? zoneMemberJdoClass : (zoneMemberJdoClass = loadClass ("com.seldelor.topomgr.jdo.topology.storage.ZoneMemberJdo"));
        
  /**
   * Static initialisers run in textual order, so the metadata arrays above are set before this
   * block registers the class. The prototype instance lets the persistence layer create records
   * through jdoNewInstance.
   */
  static 
  {
    JDOImplHelper.registerClass((zoneAliasJdoClass != null) ? zoneAliasJdoClass : (zoneAliasJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.storage.ZoneAliasJdo")),
                                jdoFieldNames
,
                                jdoFieldTypes
,
                                jdoFieldFlags
,
                                jdoPersistenceCapableSuperclass
,
                                new ZoneAliasJdo());
  }
  
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be used inside
   * static field initialisers.
   */
  private static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e)
    {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Creates an instance managed by sm and copies key fields from the object id; the prototype from
   * registration is the usual receiver.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    ZoneAliasJdo result = new ZoneAliasJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }
  
  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    ZoneAliasJdo result = new ZoneAliasJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
  }
  
  /**
   * Subclasses use this count as their own offset, so it must include every field the superclass
   * chain manages.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 1 + ZoneMemberJdo.jdoGetManagedFieldCount();
  }
  
  /**
   * Converts an absolute field index to a local one. With 12 inherited fields, index 12 is
   * members_, index 5 goes to the superclass as 5, and index 13 throws IllegalArgumentException.
   */
  public void jdoReplaceField(int index)
  {
    index -= jdoInheritedFieldCount;
    if (index < 0)
    {
      super.jdoReplaceField(index + jdoInheritedFieldCount);
      return;
    }
    switch (index)
    {
    case 0: 
      // The state manager supplies the value for the absolute index, so the inherited count is
      // added back.
      members_ = ((List) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount));
      return;
    }
    throw new IllegalArgumentException();
  }
  
  
  public void jdoReplaceFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i++)
    {
      jdoReplaceField(indices[i]);
    }
  }
  
  /**
   * Hands the current members_ value to the state manager, using the same index scheme as
   * jdoReplaceField.
   */
  public void jdoProvideField(int index)
  {
    index -= jdoInheritedFieldCount;
    if (index < 0)
    {
      super.jdoProvideField(index + jdoInheritedFieldCount);
      return;
    }
    switch (index)
    {
    case 0: 
      jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, members_);
      return;
    }
    throw new IllegalArgumentException();
  }
  
  
  public void jdoProvideFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i++)
    {
      jdoProvideField(indices[i]);
    }
  }
  
  /**
   * Copies the list reference from other for local index 0 and delegates inherited indices to the
   * superclass.
   */
  protected void jdoCopyField(ZoneAliasJdo other, int index)
  {
    index -= jdoInheritedFieldCount;
    if (index < 0)
    {
      super.jdoCopyField(other, index + jdoInheritedFieldCount);
      return;
    }
    switch (index)
    {
    case 0: 
      members_ = other.members_;
      return;
    }
    throw new IllegalArgumentException();
  }
  
  /**
   * Both objects must share the same non-null state manager, or the call throws before copying
   * anything; a non-ZoneAliasJdo argument fails the cast.
   */
  public void jdoCopyFields(Object other, int[] indices)
  {
    ZoneAliasJdo o = (ZoneAliasJdo) other;
    if (o.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) { throw new IllegalStateException();
    }
    for (int i = 0; i < indices.length; i++)
    {
      jdoCopyField(o, indices[i]);
    }
  }
  
  /**
   * Without a state manager, or with the field already loaded, the raw field is returned.
   * Otherwise the state manager provides the value, loading it if needed. Being static, it is
   * called on other records as jdoGetmembers_(other).
   */
  public static final List jdoGetmembers_(ZoneAliasJdo o)
  {
    if (o.jdoStateManager == null) { return o.members_;
    }
    if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 0)) return o.members_;
    return (List) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 0, o.members_);
  }
  
  /**
   * Without a state manager the field is assigned directly; otherwise the old and new values go to
   * the state manager instead of being assigned here.
   */
  public static final void jdoSetmembers_(ZoneAliasJdo o, List v)
  {
    if (o.jdoStateManager == null)
    {
      o.members_ = v;
      return;
    }
    o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 0, o.members_, v);
  }
      
  private static final long serialVersionUID = -1140221055460659686L;
  /**
   * jdoPreSerialize runs before default serialization, giving the state manager a chance to load
   * fields before they are written.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    jdoPreSerialize();
    out.defaultWriteObject();
  }
     
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
  }
}
