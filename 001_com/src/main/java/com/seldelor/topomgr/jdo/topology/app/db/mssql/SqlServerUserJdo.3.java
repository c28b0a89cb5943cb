package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class SqlServerUserJdo
  extends BaseJdo
  implements PersistenceCapable,
    SqlServerUser
{

  private static Logger log_;

  public static BaseJdo getJdoByGuid(SqlServerUser obj, TopologyActionContext ctx)
  {
    try
    {
      // Both checks are needed: hasGuid can be true while the value is still null.
      if (!obj.hasGuid() || (obj.getGuid() == null))
      {
        return null;
      }
      else
      {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );  //$NON-NLS-1$
      return null;
    }
  }

  public static BaseJdo getJdo(SqlServerUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil =
      NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );
    }
    catch ( Throwable ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );  //$NON-NLS-1$
      return null;
    }

    // No master GUID but a top GUID means the object is identifiable but has no stored record yet,
    // so null is returned. MissingKeyException is thrown only when neither GUID can be computed.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if ( masterGuid == null )
    {
      Guid topGuid = getTopGuid(guidMap, obj);
      if ( topGuid == null )
      {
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
    catch ( Throwable ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );  //$NON-NLS-1$
      return null;
    }
  }


  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
  {
    Connection conn = null;
    try
    {
      conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      // The given GUID may be an alias. The query below must use the master GUID it resolves to,
      // or aliased objects would not be found.
      Guid masterGuid =
        GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      if ( masterGuid == null )
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo not found : "+guid); //$NON-NLS-1$
        return null;
      }
      else
      {
        return getJdoByGuidInternal(masterGuid, ctx);
      }
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);  //$NON-NLS-1$
      return null;
    }
    finally
    {
      try
      {
        conn.close();
      }
      catch (Exception ex)
      {
        log_.error("Unexpected error", ex );
      }
    }
  }

  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      // The version is written into the filter text, while the GUID goes in as a String parameter.
      // Only a record with both the same GUID and the same version matches.
      String filter = "guid_ == param1"
          + " && version_ == "+ctx.getVersion()
          ; //$NON-NLS-1$
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1"; //$NON-NLS-1$
      BaseJdo result = runQuerySingle(filter,
                                     paramDecl,
                                     paramList,
                                     SqlServerUserJdo.class,
                                     ctx.getPersistenceManager() );
      if ( result != null )
      {
        log_.debug("com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser found : "+guid); //$NON-NLS-1$
        return result;
      }
      else
      {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo not found - "+filter); //$NON-NLS-1$
        return null;
      }
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);  //$NON-NLS-1$
      return null;
    }
  }




  /**
   * Similar only when both names are non-null and equal. A null name on either side gives false.
   */
  public boolean similarJdo(SqlServerUserJdo obj)
  {
    if ( obj == null )
    {
      return false;
    }

    boolean notSimilar = false;

    if ( !notSimilar )
    {
      if ( ( jdoGetname_(this) != null )
        && ( jdoGetname_(obj) != null ) )
      {
        if ( !jdoGetname_(this).equals(jdoGetname_(obj)) )
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

    if ( !notSimilar )
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public static BaseJdo findJdo(SqlServerUser obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Guid guid = getTopGuid(guidMap, obj);
    if ( guid == null )
    {
      log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ) );  //$NON-NLS-1$
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);  //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
    // Objects already in the update map are searched first, so objects created or changed in this
    // action are found before the store is queried. A JDO whose GUID is not set is logged and
    // skipped.
    Set updatedJdos = updateMap.getJdos();
    for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
    {
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
        if ( j.getGuid().equals( guid ) )
        {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);  //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$
          return j;
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );  //$NON-NLS-1$
      }
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if ( masterGuid == null )
    {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  public static BaseJdo findJdo(SqlServerUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;

    BaseJdo jdo = null;
    try
    {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if ( jdo != null )
      {
        return jdo;
      }
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }

    if ( missingKey )
    {
      throw new MissingKeyException(
        "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser" ); //$NON-NLS-1$
    }
    return null;
  }

  public static BaseJdo findSpecificJdo(SqlServerUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();

      // Keys are computed once and reused for every candidate in the loop. They are cleared in
      // finally on every exit path, including a return from inside the loop.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
      {
        BaseJdo j = (BaseJdo)iter.next();
        if ( !(j instanceof SqlServerUserJdo) )
        {
          continue;
        }
        if ( ((SqlServerUserJdo)j).sameJdo( obj, objKeys, ctx, updateMap) )
        {
          return j;
        }
      }

      // Only when no pending SqlServerUserJdo matches by key is the store searched by GUID.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
      {
        return jdo;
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
    return null;
  }

  public static BaseJdo findJdoTest(SqlServerUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {

    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }

    return null;
  }

  public static BaseJdo findSpecificJdoTest(SqlServerUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();

    for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
    {
      BaseJdo j = (BaseJdo)iter.next();
      if ( !(j instanceof SqlServerUser) )
      {
        continue;
      }
      if ( ((SqlServerUserJdo)j).sameJdoTest(obj, ctx, updateMap) )
      {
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
   * Matches only when both the parent and the name keys are present and equal. A key absent from
   * objKeys, including a parent put with a null value, makes the result false. Stored values are
   * read through findLatestValue, so a change still pending in updateMap is used instead of the
   * persisted field.
   */
  public boolean sameJdo(SqlServerUser obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;

    if ( !notSame )
    {
      if ( objKeys.get("parentSqlServerUser") != null )  //$NON-NLS-1$
      {
        BaseJdo objVal =
          (BaseJdo)objKeys.get("parentSqlServerUser"); //$NON-NLS-1$
        BaseJdo jdoVal =
          (BaseJdo)findLatestValue(SqlServerUserJdo.this, "parent", jdoGetparentSqlServerUser_(this), updateMap); //$NON-NLS-1$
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

    if ( !notSame )
    {
      if ( objKeys.get("name") != null )  //$NON-NLS-1$
      {
        String objVal =
          (String)objKeys.get("name"); //$NON-NLS-1$
        String jdoVal =
          (String)findLatestValue(SqlServerUserJdo.this, "name", jdoGetname_(this), updateMap); //$NON-NLS-1$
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
    else
    {
      return false;
    }
  }

  /**
   * Unlike sameJdo, a parent or name the model object does not have is skipped and counts as a
   * match. Only an attribute that is present and differs, or that throws AttributeNotSetException,
   * makes the result false.
   */
  public boolean sameJdoTest(SqlServerUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;

    if ( !notSame )
    {
      try
      {
        if ( obj.hasParent() )
        {
          BaseJdo objVal =
            SqlServerJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal =
            (BaseJdo)findLatestValue(SqlServerUserJdo.this, "parent", jdoGetparentSqlServerUser_(this), updateMap); //$NON-NLS-1$
          if ( !jdoCompare( objVal, jdoVal ) )
          {
            notSame = true;
    		// The new Exception() is logged only to record the stack trace of the mismatch.
    		// Nothing is thrown.
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser", jdoVal, objVal } ), new Exception() );
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );  //$NON-NLS-1$
    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser", "parent"} ), new Exception() );  //$NON-NLS-1$  //$NON-NLS-2$
        notSame = true;
      }
    }

    try
    {
      if ( !notSame && obj.hasName() )
      {
        String objVal =
          purifyString(obj.getName(), 192);
        String jdoVal =
          (String)findLatestValue(SqlServerUserJdo.this, "name", jdoGetname_(this), updateMap); //$NON-NLS-1$
        if ( !stringCompare( objVal, jdoVal ) )
        {
          notSame = true;
    	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser", jdoVal, objVal } ), new Exception() );
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );  //$NON-NLS-1$
  	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser", "name"} ), new Exception() );  //$NON-NLS-1$  //$NON-NLS-2$
      notSame = true;
    }


    if ( !notSame )
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Each key is added only if the model object has that attribute. A failure on one key is logged
   * and that key is left out, so sameJdo will then report no match rather than an error.
   */
  public static Map getJdoKeys(SqlServerUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
  {
    Map keys = new HashMap(13);


    try
    {
      if ( obj.hasParent() )
      {
        // findJdo may return null here. The entry is then stored with a null value, which sameJdo
        // treats the same as a missing parent.
        keys.put("parentSqlServerUser", //$NON-NLS-1$
          SqlServerJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );  //$NON-NLS-1$
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser", "parent"} ), new Exception() );  //$NON-NLS-1$  //$NON-NLS-2$
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );  //$NON-NLS-1$
    }


    try
    {
      if ( obj.hasName() )
      {
        keys.put("name", //$NON-NLS-1$
          purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );  //$NON-NLS-1$
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser", "name"} ), new Exception() );  //$NON-NLS-1$  //$NON-NLS-2$
    }

    return keys;

  }

}
