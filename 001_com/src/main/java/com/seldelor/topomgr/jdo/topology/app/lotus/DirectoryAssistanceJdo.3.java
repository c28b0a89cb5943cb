package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class DirectoryAssistanceJdo extends BaseJdo implements DirectoryAssistance, PersistenceCapable
{
    private static Logger log_;

 /**
  * Persists one DirectoryAssistance. The parent goes first, then an existing record is found or a
  * new one is created under the top GUID. stknGuidMap records the GUID per source token. Returns
  * null when the record found at the end is not a DirectoryAssistanceJdo.
  */
 public static DirectoryAssistanceJdo persistJdo(DirectoryAssistance obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws  AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
  {
    String attrPriosFromDb = null;

    //
    // Persist parent.
    //

    try
    {
        // A parent attribute that is not set is only logged and persisting goes on.
        // GuidExistsException from the parent aborts the whole call.
        if(obj.hasParent() == true)
            persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    }
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch(com.ibm.cdb.topomgr.GuidExistsException iex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), iex);
        throw iex;
    }
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    //
    // Look for an existing jdo.  If one is not found, create a new one.
    //

      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null)
    {
      // A new record is keyed by the top GUID. Without one the object cannot be stored at all.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if(masterGuid == null)
      {
         //
         // Failed to get master GUID for object
         //

         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
         throw new MissingKeyException();
      }
      DirectoryAssistanceJdo jdo = new DirectoryAssistanceJdo(masterGuid, ctx);
      try
      {
          if (obj.hasSourceToken() == true)
          {
              // A later object with the same source token overwrites this entry; only the last
              // GUID is kept per token.
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
          }
          else
          {
              //
              // Objects without a source token are collected under the empty key.
              //
                    if (stknGuidMap.containsKey(""))
                    {
                        // Objects without a source token share the empty key, whose value is a Set
                        // of GUIDs. Every other key maps to a single Guid, so readers of
                        // stknGuidMap must check the value's type.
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
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // The new record goes into updateMap before updateJdoByObj runs, so any findJdo during the
      // update finds it by GUID in the map instead of missing it in the database.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try
      {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (com.ibm.cdb.topomgr.GuidExistsException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), iex);
        throw iex;
      }
    }
    else
    {
      // The existing record is registered as a no-op so later findJdo calls in this request find
      // it in updateMap.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if ((existingJdo != null) && (existingJdo.hasAttrPrios() == true))
      {
        // These stored attribute priorities are handed to updateJdoByObj. For a new record they
        // stay null.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null)
         {
            log_.debug("Prioritization: attrPriosFromDb is: " +  attrPriosFromDb);
         }
      }

      try
      {
          if (obj.hasSourceToken() == true)
          {
              stknGuidMap.put(obj.getSourceToken(), ((existingJdo).getGuid()));
          }
          else
          {
              //
              // Objects without a source token are collected under the empty key.
              //
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add((existingJdo).getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add((existingJdo).getGuid());
                        stknGuidMap.put("", s);
                    }
          }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A record marked deleted is undeleted when the object is persisted again.
      if((existingJdo).getDeleted())
         updateMap.add(((BaseJdo)existingJdo), new JdoPrimitiveUpdate(((BaseJdo)existingJdo), "deleted", new Boolean(false)));
      // Priority only moves to a smaller number. For example, request priority 2 against stored 5
      // sets 2, while request 7 leaves 5.
      if(ctx.getRequestContext().getPriority() < ((existingJdo).getPriority()))
         updateMap.add(((BaseJdo)existingJdo), new JdoPrimitiveUpdate(((BaseJdo)existingJdo), "priority", new Integer(ctx.getRequestContext().getPriority())));

      // The existing record is this class or a subclass, so it is updated in place. runId is set
      // only after the update and only when it differs.
      if (DirectoryAssistanceJdo.class.isAssignableFrom(existingJdo.getClass()) == true)
      {
          try
          {
              ((DirectoryAssistanceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          }
    catch (com.ibm.cdb.topomgr.GuidExistsException iex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), iex);
      throw iex;
    }
          if((existingJdo).getRunId() != ctx.getRequestContext().getRunId())
             updateMap.add(((BaseJdo)existingJdo), new JdoPrimitiveUpdate(((BaseJdo)existingJdo), "runId", new Long(ctx.getRequestContext().getRunId())));
      }
      else if (existingJdo.getClass().isAssignableFrom(DirectoryAssistanceJdo.class) == true)
      {
        // The existing record is a superclass. A new record with the same GUID and pk takes its
        // fields, morphJdo replaces it, and the new record then receives the object's values.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        DirectoryAssistanceJdo jdo;
        try
        {
            jdo = new DirectoryAssistanceJdo(((existingJdo).getGuid()), ctx);
            jdo.setPk((existingJdo).getPk());

        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // Without a GUID on the existing record no replacement can be built, so this is treated
          // as a missing key.
          throw new MissingKeyException();
        }
        (existingJdo).copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try
        {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (com.ibm.cdb.topomgr.GuidExistsException iex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), iex);
          throw iex;
        }
      }
      else
      {
        try
        {
            // The class is unrelated, so nothing is updated here. The lookup below then finds this
            // record, and the failed cast ends in GuidExistsException.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] { (((BaseJdo)existingJdo).getGuid().toString()), "DirectoryAssistanceJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    DirectoryAssistanceJdo objToReturn = null;

    BaseJdo bjdo = null;
    try
    {
         // The lookup is repeated so the caller gets the record updateMap now holds for this GUID,
         // including a morphed one.
         bjdo = findJdo(obj, guidMap, ctx, updateMap);
         objToReturn = (DirectoryAssistanceJdo)bjdo;
    }
    catch (ClassCastException ex)
    {
      // A record of another class holds this GUID. If its GUID cannot be read, the error is only
      // logged and null is returned.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try
      {
          bjdo.getGuid();
          throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch (AttributeNotSetException iex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch (com.ibm.cdb.topomgr.GuidExistsException iex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          throw iex;
      }
    }

    // A null result is logged here but not thrown; callers must handle null.
    if (objToReturn == null || (objToReturn instanceof DirectoryAssistanceJdo) == false)
    {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] { "DirectoryAssistanceJdo" }));
    }

    return objToReturn;
  }

  public static DirectoryAssistanceJdo persistJdo3(DirectoryAssistance obj, TopologyActionContext ctx, Map stknGuidMap) throws  AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
  {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance, TopologyActionContext, Map");

        DirectoryAssistanceJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance, TopologyActionContext, Map");

        return returnValue;
  }


  /**
   * Returns null when the object has no GUID, its GUID is null, or reading it fails.
   */
  public static BaseJdo getJdoByGuid(DirectoryAssistance obj, TopologyActionContext ctx)
  {
    try
    {
        if (obj.hasGuid() == true)
        {
            Guid guid = obj.getGuid();
            if(guid != null)
               return getJdoByGuid(guid, ctx);
            else
               return null;
        }
        else
        {
            return null;
        }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
  }

  /**
   * Computes the object's GUIDs with the naming utility, then loads by master GUID.
   * MissingKeyException comes only when there is neither a master nor a top GUID. A top GUID alone
   * gives null with no database query, and failures in computing or loading are logged and give
   * null.
   */
  public static BaseJdo getJdo(DirectoryAssistance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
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
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null)
      {
            Guid topGuid = getTopGuid(guidMap, obj);
            if(topGuid == null)
            {
               //
               // Failed to get top GUID for object
               //

	       throw new MissingKeyException();
            }
            else
            {
               return null;
            }
      }

    try
	{
          return getJdoByGuidInternal(masterGuid, ctx);
    }
	catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * Resolves an alias GUID to its master through a JDBC connection taken from the Kodo persistence
   * manager. Any failure is logged and gives null.
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
  {
        Connection conn = null;
        try
        {
            conn = (Connection) ((KodoPersistenceManager) (ctx.getPersistenceManager())).getConnection();

            // query database for master guid
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo not found : " + guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
        finally
        {
            try { conn.close(); } catch (Exception e) { log_.error("Unexpected error",e); }
        }

        return null;
  }

  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
  {
        try
        {
            // The version is written into the filter text, while the GUID goes in as a String
            // parameter.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());

            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, DirectoryAssistanceJdo.class, ctx.getPersistenceManager());

            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance found : " + guid);
                return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo not found - " + filter);
            return null;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
    return null;
  }

  /**
   * Records pending in updateMap are matched by top GUID before the database is asked by master
   * GUID, so objects built earlier in the same request take precedence. A pending record whose
   * GUID cannot be read is skipped.
   */
  public static BaseJdo findJdo(DirectoryAssistance obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
      // Get GUID for object
      //
      Guid guid = getTopGuid(guidMap, obj);

      if (guid == null)
      {
            //
            // Failed to get GUID for object
            //

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid);

      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
          BaseJdo j = (BaseJdo)iter.next();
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

      Guid masterGuid = getMasterGuid(guidMap, obj);
      if(masterGuid == null)
          return null;
      else
          return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Any MissingKeyException from the search is rethrown with the model type name as its message.
   */
  public static BaseJdo findJdo(DirectoryAssistance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {

      boolean missingKey = false;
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

      if (missingKey == true)
      {
          throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance");
      }

      return null;
  }

  /**
   * Key values are computed once for all comparisons and cleared in finally, even when the search
   * throws.
   */
  public static BaseJdo findSpecificJdo(DirectoryAssistance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if(j instanceof DirectoryAssistanceJdo)
                   if (((DirectoryAssistanceJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                       return j;
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
            else
            {
                return null;
            }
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

  public static BaseJdo findJdoTest(DirectoryAssistance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null)
      {
          return jdo;
      }
      else
      {
          return null;
      }
  }

  public static BaseJdo findSpecificJdoTest(DirectoryAssistance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if(j instanceof DirectoryAssistance)
               if (((DirectoryAssistanceJdo)j).sameJdoTest(obj, ctx, updateMap))
                   return j;
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        else
        {
            return null;
        }
  }

  // Same when domainName, parent and domainType all match, or else when managedSystemName matches.
  public boolean sameJdo(DirectoryAssistance obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
      // A key missing from objKeys counts as a mismatch, so objects lacking keys never match on
      // that rule.
      boolean bnotSame = false;

      if (bnotSame == false)
      {
          if (objKeys.get("domainName") != null)
          {
              String objVal = (String)objKeys.get("domainName");
              // The record's side comes from findLatestValue, which receives updateMap as well as
              // the stored value.
              String jdoVal = (String)findLatestValue(this, "domainName", jdoGetdomainName_(this), updateMap);

              if (stringCompare(objVal, jdoVal) == false)
                  bnotSame = true;
          }
          else
              bnotSame = true;
      }
      if (bnotSame == false)
      {
          if (objKeys.get("parentDirectoryAssistance") != null)
          {
              BaseJdo objVal = (BaseJdo)objKeys.get("parentDirectoryAssistance");
              BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentDirectoryAssistance_(this), updateMap);

              if (jdoCompare(objVal, jdoVal) == false)
                  bnotSame = true;
          }
          else
              bnotSame = true;
      }

      if (bnotSame == false)
      {
          if (objKeys.get("domainType") != null)
          {
              String objVal = (String)objKeys.get("domainType");
              String jdoVal = (String)findLatestValue(this, "domainType", jdoGetdomainType_(this), updateMap);

              if (stringCompare(objVal, jdoVal) == false)
                  bnotSame = true;
          }
          else
              bnotSame = true;
      }

      if (bnotSame == false)
      {
          return true;
      }
      // Reset so the managedSystemName rule is judged on its own, independent of the first rule's
      // result.
      bnotSame = false;

      if (bnotSame == false)
      {
          if (objKeys.get("managedSystemName") != null)
          {
              String objVal = (String)objKeys.get("managedSystemName");
              String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

              if (stringCompare(objVal, jdoVal) == false)
                  bnotSame = true;
          }
          else
              bnotSame = true;
      }

      if (bnotSame == false)
      {
          return true;
      }
      return false;
  }

 }
