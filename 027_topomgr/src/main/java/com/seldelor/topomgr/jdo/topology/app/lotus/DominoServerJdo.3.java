package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.util.JdoNewUpdate;
import com.seldelor.topomgr.jdo.util.JdoNoOpUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * JDO for Domino servers: persistence and lookup of server records, plus the
 * key-matching helpers used to find an existing one.
 */
public   class DominoServerJdo
        extends AppServerJdo
        implements com.seldelor.platform.model.topology.app.lotus.DominoServer
{
  private static Logger log_ = LogFactory.getLogger(DominoServerJdo.class);



public String serverName_;



	  // Builds the display name from the server name
  public String generateDisplayName()
        throws AttributeNotSetException
	{ String name = "";
	  String str = "";

	  str = "" + this.getServerName();
	  name += str;
	  return purifyString(name, 192);
	}

  /**
   * Starts with an empty source-token map; the filled map is discarded, so only the returned jdo
   * reaches the caller.
   */
  public static DominoServerJdo persistJdo(DominoServer obj, TopologyActionContext ctx)
    throws  AccessException, MissingKeyException
  { return persistJdo(obj, (new HashMap()), ctx); }

  /**
   * When GUID computation or aliasing throws, the error is only logged and guidMap may stay null
   * for the lookup below. GUID aliases are updated only after updatePersistentStore has run.
   */
  public static DominoServerJdo persistJdo(DominoServer obj, Map stknGuidMap, TopologyActionContext ctx)
        throws  AccessException, MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap      dependencyMap = new HashMap(13);

		List guidMap = null;

	  try
	  { guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		  if (Props.getTopomgrGuidAliasing()) correlateGuids(guidMap);
		}
	  catch (Throwable ex)
    { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
    }

	  JdoUpdateMap updateMap = new JdoUpdateMap();
	  DominoServerJdo jdo = persistJdo(obj, guidMap, ctx,
			                 (new HashSet()), updateMap, stknGuidMap);

		updatePersistentStore(updateMap, ctx);

		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing()) updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");

		return jdo;
	}

  /**
   * Key rule for stknGuidMap: an object with a source token maps token to Guid, and objects
   * without one share a single Set of Guids stored under the empty-string key. Callers must
   * therefore expect either a Guid or a Set as a value.
   */
  public static DominoServerJdo persistJdo(DominoServer obj, List guidMap,
      TopologyActionContext ctx,
      Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
      throws AccessException, MissingKeyException {
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo jdo;
    DominoServerJdo objJdo = (DominoServerJdo)null;

    // look for the jdo in the jdo update map and the persistent store
    jdo = findJdo(obj, guidMap, ctx, updateMap);

    // Nothing is found in either the pending updates or the store, so a new jdo is created under
    // the top GUID. With no top GUID there is no key at all, and persisting fails.
    if (jdo == null) {
      // create a new Jdo
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
            new Object[]{
            obj}));
        throw (new MissingKeyException());
      }
      objJdo = new DominoServerJdo( masterGuid,ctx);

      // -- Add to map
      try {
            if (obj.hasSourceToken())
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
            else {
              // Adds to the shared set of token-less GUIDs. A duplicate GUID is absorbed by the
              // set.
              if (stknGuidMap.containsKey("")) {
                Set s = (Set)stknGuidMap.get("");
                s.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap.put("", s);
              } else {
                Set s = new HashSet();
                s.add(masterGuid);
                stknGuidMap.put("", s);
              }
            }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }

      // put the new jdo in updateMap
      updateMap.add(objJdo, new JdoNewUpdate(objJdo));

      log_.debug("Adding object " + objJdo + " to updateMap with GUID " + masterGuid);

      // New jdos are always written in full (overwrite true), whatever their priority.
      objJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

    } else {
      // BaseJdo exists -
      updateMap.add(jdo, new JdoNoOpUpdate(jdo));
      //Get Guid from exist jdo add to map
      try {
            // Same token bookkeeping as for a new jdo, using the GUID already held by the existing
            // jdo.
            if (obj.hasSourceToken())
              stknGuidMap.put(obj.getSourceToken(), (Guid) jdo.getGuid());
            else {
              if (stknGuidMap.containsKey("")) {
                Set s = (Set)stknGuidMap.get("");
                s.add( (Guid) jdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", s);
              } else {
                Set s = new HashSet();
                s.add( (Guid)jdo.getGuid());
                stknGuidMap.put("", s);
              }
            }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }

      // can only update jdo if priorities work
      boolean overwrite = false;
      // if source is deleted, ignore priority
      if (jdo.getDeleted() ||
          ctx.getRequestContext().getPriority() <= jdo.getPriority())
        overwrite = true;

      // clear the deleted flag if it was previously marked deleted
      if (jdo.getDeleted()) {
        // Re-discovery revives a jdo previously marked deleted.
        updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted",
                                                  new Boolean(false)));
      }

      // need to update priority if we're overwriting existing lower priority
      if (ctx.getRequestContext().getPriority() < jdo.getPriority()) {
        // A smaller number wins. With request 2 and stored 5, values are overwritten and the
        // stored priority becomes 2. With request 5 and stored 2, overwrite stays false unless the
        // jdo was deleted, and priority is untouched.
        updateMap.add(jdo,
                      new JdoPrimitiveUpdate(jdo, "priority",
                                             new Integer(ctx.getRequestContext().
            getPriority())));

      }

      // if BaseJdo is correct class, then just update it
      if (DominoServerJdo.class.isAssignableFrom(jdo.getClass())) {
        ( (DominoServerJdo) jdo).updateJdoByObj(obj, guidMap, ctx,
            processedObjs, updateMap, stknGuidMap, false, overwrite);

        // update jdo runId if has different runId
        if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
          // Only the same-class branch records the current runId.
          updateMap.add(jdo,
                        new JdoPrimitiveUpdate(jdo, "runId",
                                               new Long(ctx.getRequestContext().
              getRunId())));
        }
      } else if (jdo.getClass().isAssignableFrom(DominoServerJdo.class)) {

        // BaseJdo is a super class, so need to morph it
        log_.debug(
            "Need to morph - Object exists with super class " + jdo.getClass());

        // The stored jdo belongs to a superclass. A replacement is built with the same GUID and
        // primary key, state is copied over, and the old jdo is swapped for it in updateMap.
        DominoServerJdo objjdo;

        try {
          objjdo = new DominoServerJdo(jdo.getGuid(), ctx);
          objjdo.setPk(jdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw (new MissingKeyException());
        }

        jdo.copyJdo(objjdo, updateMap);
        morphJdo(jdo, objjdo, updateMap);
        objjdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

      } else {
        // BaseJdo is wrong class - mark it for deletion, as will recreate it
        // as another BaseJdo
        log_.debug("Want class DominoServerJdo, got " + jdo.getClass().getName());

        // The stored jdo belongs to an unrelated class. It is marked deleted, and a new jdo reuses
        // its GUID.
        updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted",
                                                  new Boolean(true)));

        try {
          objJdo = new DominoServerJdo(jdo.getGuid(), ctx);
          objJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

      }
    }
    // Now return the persisted Jdo (ie check it didn't get morphed or resolved
    // some how
    objJdo = (DominoServerJdo) findJdo(obj, guidMap, ctx, updateMap);

    if (objJdo == null || ! (objJdo instanceof DominoServerJdo)) {

      // The result is not used; this call only logs which keys failed to match.
      jdo = findJdoTest(obj, ctx, updateMap);

      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
          new Object[] {
          "DominoServerJdo"}));
    }

    return objJdo;
  }

  /**
   * Returns the source-token map built while persisting, not the jdo.
   */
  public static Map persistJdo2(DominoServer obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException {
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);

    return stknGuidMap;
  }

		/**
		 * A missing or null GUID gives null, with nothing thrown.
		 */
		public static BaseJdo getJdoByGuid(DominoServer obj, TopologyActionContext ctx)
	{ try
		{ if (!obj.hasGuid() || obj.getGuid() == null) return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		}
    catch(AttributeNotSetException ex)
    { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			return null;
		}
	}

  /**
   * Returns null when GUID computation fails, or when there is a top GUID but no master GUID. It
   * throws MissingKeyException only when neither GUID exists.
   */
  public static BaseJdo getJdo(DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap      dependencyMap = new HashMap(13);
    List guidMap = null;

    try
    { guidMap = namingUtil.computeGuidResults(obj, dependencyMap); }
    catch (Throwable ex)
    { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      return null;
    }


    Guid masterGuid = getMasterGuid(guidMap, obj);


    if (masterGuid == null)
    { if (getTopGuid(guidMap, obj)==null) throw(new MissingKeyException());
      return null;
    }

    try
    { return getJdoByGuidInternal(masterGuid, ctx); }
    catch (Throwable ex)
    { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      return null;
    }
  }

  /**
   * Pending jdos in updateMap are matched on the top GUID first, so objects created earlier in the
   * same batch are found before anything is committed. The store is then queried by master GUID,
   * and a null master GUID means not found.
   */
  public static BaseJdo findJdo(DominoServer obj, List guidMap,
                              TopologyActionContext ctx,
                              JdoUpdateMap updateMap)
    throws MissingKeyException
  {
			Guid guid = getTopGuid(guidMap, obj);
      if (guid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
              new Object[]{obj}));
        throw (new MissingKeyException());
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);

      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();

			while (iter.hasNext())
      { BaseJdo j = (BaseJdo)iter.next();
        try
        { if (j.getGuid().equals(guid))
          {
            log_.debug("Found jdo " + j + " for object " + obj +
                       " with GUID " + guid);

            return j;
          }
        }
        catch(AttributeNotSetException ex)
        { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null)
        return null;
      else
      {
        return getJdoByGuidInternal(masterGuid, ctx);
      }
    }


  /**
   * Looks for a matching DominoServer jdo first, then for an ancestor jdo.
   * @param obj DominoServer
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   * @return BaseJdo
   * @throws MissingKeyException
   */
  public static BaseJdo findJdo(DominoServer obj,
                              TopologyActionContext ctx,
                              JdoUpdateMap updateMap) throws MissingKeyException {

    // first check for same Jdo
    boolean missingKey = false;

    // A missing key on this side alone is tolerated. MissingKeyException is thrown only if the
    // ancestor lookup also lacks keys.
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

      if (jdo != null)
        return jdo;
    }
    catch (MissingKeyException mkex) {
      missingKey = true;
    }

    // then look for ancestors
    try {
      return AppServerJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex) {
      if (missingKey)
        throw new MissingKeyException(
              "com.seldelor.platform.model.topology.app.lotus.DominoServer");
    }

    // Both lookups ran without a key error and found nothing.
    return null;
  }


	/**
	 * This has same structure as findJdo - should consolidate
	 */
	public static BaseJdo findSpecificJdo(DominoServer obj,
																		 TopologyActionContext ctx,
																		 JdoUpdateMap updateMap)
																		 throws MissingKeyException
  { Map objKeys = null;
    // Pending DominoServerJdo objects are matched on serverName first, and the store lookup by
    // GUID comes after.
    try
    { Set updatedJdos = updateMap.getJdos();

      objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext())
			{ BaseJdo j = (BaseJdo)iter.next();

				if (j instanceof DominoServerJdo)
          if (((DominoServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
          return j;
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if (jdo != null) return jdo;

			return null;
    }
    finally
    {
      // objKeys is built locally for this call, so clearing it here affects no caller.
      if (objKeys != null)
      { objKeys.clear();
        objKeys = null;
      }
    }
  }

	// Diagnostic variant of findJdo that logs mismatching keys
	public static BaseJdo findJdoTest(DominoServer obj,
																		 TopologyActionContext ctx,
																		 JdoUpdateMap updateMap)
																		 throws MissingKeyException
	{ // first check for same Jdo

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null) return jdo;

		// then look for ancestors
		return AppServerJdo.findJdoTest(obj, ctx, updateMap);
	}



	/**
	 * This has same structure as findSpecificJdo - should consolidate
	 */
	public static BaseJdo findSpecificJdoTest(DominoServer obj,
																		 TopologyActionContext ctx,
																		 JdoUpdateMap updateMap)
																		 throws MissingKeyException
  {

    Set updatedJdos = updateMap.getJdos();

			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext())
			{ BaseJdo j = (BaseJdo)iter.next();

				if (j instanceof DominoServer)
          if (((DominoServerJdo)j).sameJdoTest(obj, ctx, updateMap))
          return j;
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if (jdo != null) return jdo;

			return null;
	  }


/**
 * This is used in findSpecificJdo to determine if two jdos match
 * on the serverName key.
 * @param obj DominoServer
 * @param objKeys Map
 * @param ctx TopologyActionContext
 * @param updateMap JdoUpdateMap
 * @return boolean
 */
public boolean sameJdo(DominoServer obj, Map objKeys,
                       TopologyActionContext ctx,
                       JdoUpdateMap updateMap
                       )
 {

  boolean notSame = false;

  // Check the serverName values match
  if (!notSame) {

    // An absent serverName key means no match, so an object without a server name never matches a
    // pending jdo here.
    if (objKeys.get("serverName") !=null)
    {

      String objVal = (String) objKeys.get("serverName");
      // The stored value is read through updateMap rather than from serverName_ directly.
      String jdoVal = (String) findLatestValue(this, "serverName",
                                               serverName_, updateMap);
      if (!stringCompare(objVal, jdoVal)) {
        notSame = true; ;
      }
    }
    else
    {
      notSame = true;
    }
  }
  if (!notSame)
    return true;

  // No other key to match here
  return false;
} // same Jdo


/**
 * Like sameJdo, but reads the key from the object and logs mismatches.
 */
public boolean sameJdoTest(DominoServer obj,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
  throws MissingKeyException
 {

  // Unlike sameJdo, an object without a server name counts as a match here. Only a differing value
  // or a read error counts as a mismatch.
  boolean notSame = false;

  if (!notSame) {
    try
    {
      if (obj.hasServerName())
      {
        String objVal = purifyString(obj.getServerName(), 192);
        String jdoVal = (String) findLatestValue(this, "serverName",
                                                 serverName_, updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          // The new Exception() is passed only so that the log entry carries a stack trace.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.app.lotus.DominoServer",
              jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.app.lotus.DominoServer",
          "serverName"}), new Exception());
      notSame = true;
    }
  }
  if (!notSame)
    return true;

  return false;
}


/**
 * Collects the key values of the object used by sameJdo.
 */
public static Map getJdoKeys(DominoServer obj,
                             TopologyActionContext ctx,
                             JdoUpdateMap updateMap)
 {
  // The result is empty when the object has no server name, and then sameJdo rejects every
  // candidate. Values are purified with 192, the same argument used in the display name and in
  // sameJdoTest.
  Map keys = new HashMap(13);

  try
  {
    if (obj.hasServerName())
      keys.put("serverName", purifyString(obj.getServerName(), 192));
  }
  catch (AttributeNotSetException ex)
  {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] {
        "com.seldelor.platform.model.topology.app.lotus.DominoServer",
        "serverName"}), new Exception());
  }

  return keys;
}


/**
 * Two jdos are similar if they have the same primary SAP and keyName,
 * or else the same managed system name.
 */
  public boolean similarJdo(DominoServerJdo obj)
  {
	  // There are two independent tests. The first needs both primarySAP and keyName set and equal
	  // on both sides. The second needs managedSystemName set and equal. A null field on either
	  // side fails only its own test.
	  if (obj == null)
      return false;
					boolean notSimilar = false;

    // primarySAP
		if (!notSimilar)
		{ if (primarySAP_ != null && obj.primarySAP_ != null)
		  { if(!primarySAP_.similarJdo(obj.primarySAP_))
      {

        notSimilar = true;
        } }
		  else
      notSimilar = true;
		}

    // keyName
		if (!notSimilar)
		{ if (keyName_ != null && obj.keyName_ != null)
		  { if(!keyName_.equals(obj.keyName_)) notSimilar = true; }
		  else
      notSimilar = true;
		}

		if (!notSimilar)
			return true;

		// Resets the flag so the second test is decided only by managedSystemName.
		notSimilar = false;

		// managedSystemName
		if (!notSimilar)
		{ if (managedSystemName_ != null && obj.managedSystemName_ != null)
		  { if(!managedSystemName_.equals(obj.managedSystemName_)) notSimilar = true; }
		  else
      notSimilar = true;
		}

		if (!notSimilar)
			return true;


		return false;
  }


}
