package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence object for services. Holds the lookup, matching and
 * comparison logic for service objects: finding an existing JDO by GUID or by
 * key fields, comparing candidate keys against stored values, and checking
 * whether two service JDOs are similar.
 */
public class ServiceJdo
    extends com.seldelor.topomgr.jdo.BaseJdo
    implements PersistenceCapable, com.seldelor.platform.model.topology.sys.Service
{
  private static com.seldelor.platform.logger.Logger log_;

  /**
   * Helper method to encapsulate the call to persistJdo and the creation
   * of the new map that persistJdo needs.
   *
   * @return the map filled by persistJdo
   */
  public static Map persistJdo2( com.seldelor.platform.model.topology.sys.Service obj, TopologyActionContext ctx )
    throws AccessException, MissingKeyException
  {
    // A new map is created on every call, so callers never share results between calls.
    Map stknGuidMap = new HashMap();
    persistJdo( obj, stknGuidMap, ctx );

    return stknGuidMap;
  }

  /**
   * Looks up the stored Jdo for the object's guid, or returns null if the
   * object has no guid.
   */
  public static com.seldelor.topomgr.jdo.BaseJdo getJdoByGuid ( com.seldelor.platform.model.topology.sys.Service obj,
                                                                 TopologyActionContext ctx )
  {
    try
    {
      // Returns null when the object has no guid, without querying. Both hasGuid and a non-null
      // value are required.
      if ( obj.hasGuid()  &&  obj.getGuid() != null )
      {
        return getJdoByGuid( obj.getGuid(), ctx );
      }
    }
    catch ( AttributeNotSetException ex )
    {
      // This should not happen.
      log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
    }
    return null;
  }
  
  /**
   * Looks up the stored Jdo for an object by the master guid computed
   * from its keys.
   * 
   * @return the Jdo, or null if none was found
   * @throws MissingKeyException if the object has too few keys to compute a guid
   */
  public static com.seldelor.topomgr.jdo.BaseJdo getJdo ( com.seldelor.platform.model.topology.sys.Service obj,
                                                           TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
{
  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
  // The map stays empty. It is passed only so that computeGuidResults can run.
  HashMap dependencyMap = new HashMap( 13 ); // No dependencies, only used to compute the guids
  List guidMap = null;
  try
  {
    guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
  }
  catch ( Throwable ex )
  {
    log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
    return null;
  }
  // Null from getJdo has two meanings. If the master guid is missing but the top guid exists, the
  // object simply is not stored yet. Only when even the top guid is missing is there too little
  // key data, and that case throws.
  Guid masterGuid = getMasterGuid( guidMap, obj );
  if ( masterGuid == null )
  {
    // See if we at least have the top guid - if we don't we have too few
    // keys to find anything, so give up
    Guid topGuid = getTopGuid( guidMap, obj );
    if ( topGuid == null )
    {
      // Not enough guids so give up
      throw new MissingKeyException();
    }
    
    return null;    // Couldn't find it
  }
  else try
  {
    // A missing key in a group (objKeys holds no value, or a null value) counts as a mismatch for
    // that group only, so the next group is still tried.
    return getJdoByGuidInternal( masterGuid, ctx );
  }
  catch ( Throwable ex )
  {
    log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
    return null;    // Couldn't find it
  }
}
  
  /**
   * Looks up the stored Jdo for the master of the given guid.
   */
  public static com.seldelor.topomgr.jdo.BaseJdo getJdoByGuid ( Guid guid, TopologyActionContext ctx )
  {
    try
    {
      // The query runs against the master guid, not the guid passed in. An alias guid is resolved
      // first, and a guid with no master yields null without querying.
      Guid master = com.seldelor.topomgr.util.GuidAliasing.findMaster( guid );
      if ( master == null )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.ServiceJdo not found : " + guid );
        return null;
      }
      else
      {
        return getJdoByGuidInternal( master, ctx );
      }
    }
    catch ( Exception ex )
    {
      log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.17" ), ex );
      return null;
    }
  }

  protected static com.seldelor.topomgr.jdo.BaseJdo getJdoByGuidInternal( Guid guid, TopologyActionContext ctx )
  {
    try
    {
      // Only the JDO stored under the context's version is returned. The guid is bound as a String
      // parameter, and the version number is concatenated into the filter text.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

      List paramList = new Vector();
      paramList.add( guid.toString() );
      String paramDecl = "java.lang.String param1";
      com.seldelor.topomgr.jdo.BaseJdo result = runQuerySingle( filter, paramDecl, paramList, ServiceJdo.class, ctx.getPersistenceManager() );
      
      // See if we got any results
      if( result != null )
      {
        log_.debug( "com.seldelor.platform.model.topology.sys.Service found : " + guid  );
        return result;
      }
      else
      {
        log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ServiceJdo not found - " + filter );  
        return null;
      }
    }
    catch ( Exception ex )
    {
      log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.18" ), ex );
      return null;
    }
  }
  

  /**
   * Finds the Jdo for a Service. Jdo will either already
   * exist in the update map or we must find it using the object's guids.
   * 
   * @throws MissingKeyException 
   * 
   */
  public static com.seldelor.topomgr.jdo.BaseJdo findJdo ( com.seldelor.platform.model.topology.sys.Service obj,
                                                            List guidMap,
                                                            TopologyActionContext ctx, JdoUpdateMap updateMap )
  throws MissingKeyException
  {
    // Update-map entries are matched on the top guid, but the datastore is queried with the master
    // guid. A missing top guid means too few keys and throws. A missing master guid returns null
    // without querying.
    Guid guid = getTopGuid( guidMap, obj );
    if ( guid == null )
    {
      log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                  getFormattedString( "Jdo.E.5", new Object[] {obj} ) );
      throw new MissingKeyException();
    }

    log_.debug( "Looking for object " + obj + " with GUID " + guid );

    // See if we're creating this jdo as part of the current update.
    // Search the list of objects to see if there's a match
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while( iter.hasNext() )
    {
      // An entry whose guid is not set is logged and skipped, and the scan continues with the next
      // entry.
      com.seldelor.topomgr.jdo.BaseJdo j = (com.seldelor.topomgr.jdo.BaseJdo) iter.next();
      try 
      {
        if ( j.getGuid().equals( guid ) )
        {
          log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
          return j;
        }
      }
      catch ( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        // This should not happen.
        log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      }
    }
    
    Guid masterGuid = getMasterGuid( guidMap, obj );
    if ( masterGuid == null )
    {
      return null;
    }
    else
    {
      return getJdoByGuidInternal( masterGuid, ctx );
    }
  }

  
  /**
   * Finds the Jdo for a Service. Jdo will either already
   * exist in the update map or we must find it using the object's keys.
   * 
   * @throws MissingKeyException 
   * 
   */
  public static com.seldelor.topomgr.jdo.BaseJdo findJdo ( com.seldelor.platform.model.topology.sys.Service obj,
                                                            TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
  {
    // A MissingKeyException from the specific search is rethrown with the model type name added. A
    // plain null means the keys were sufficient but nothing matched.
    boolean missingKey = false;

    // First, see if we can find a specific match
    try
    {
      com.seldelor.topomgr.jdo.BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
      if ( jdo != null )
      {
        return jdo;
      } // Didn't find a match
    }
    catch ( MissingKeyException mkex )
    {
      missingKey = true;
    }

    if ( missingKey )
    {
      throw new MissingKeyException( "com.seldelor.platform.model.topology.sys.Service" );
    }

    return null;
  }

  
  /**
   * Searches the JDOs being created in the current update before the datastore, so an object added
   * earlier in the same update is reused rather than duplicated.
   */
  public static com.seldelor.topomgr.jdo.BaseJdo findSpecificJdo( com.seldelor.platform.model.topology.sys.Service obj,
                                                                   TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
  {

    Map objKeys = null;

    try
    {
      // See if we're creating this jdo as part of the current update.
      // Search the list of objects to see if there's a match
      Set updatedJdos = updateMap.getJdos();
      // Keys are resolved once, before the scan, so every candidate is compared against the same
      // resolved values.
      objKeys = getJdoKeys( obj, ctx, updateMap ); // Get Jdos for all the keys

      Iterator iter = updatedJdos.iterator();
      while( iter.hasNext() )
      {
        com.seldelor.topomgr.jdo.BaseJdo j = (com.seldelor.topomgr.jdo.BaseJdo) iter.next();
        if (    j instanceof ServiceJdo
             && ( (ServiceJdo) j).sameJdo( obj, objKeys, ctx, updateMap ) )
        {
          return j;
        }
      }

      // See if we can find one in the datastore
      com.seldelor.topomgr.jdo.BaseJdo jdo = getJdo( obj, ctx, updateMap );
      if( jdo != null )
      {
        return jdo;
      } // Didn't find one w/ all keys existing
    }
    finally
    {
      // The key map is cleared in finally, so it is emptied on every exit path, including a
      // MissingKeyException from getJdo.
      if ( objKeys != null )
      {
        objKeys.clear();
        objKeys = null;
      }
    }

    return null; // Didn't find one at all
  }


  public static com.seldelor.topomgr.jdo.BaseJdo findJdoTest( com.seldelor.platform.model.topology.sys.Service obj,
                                                               TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
  {
    com.seldelor.topomgr.jdo.BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
    if ( jdo != null )
    {
      return jdo;
    } // Didn't find a match

    return null; // Didn't find one at all
  }


  public static com.seldelor.topomgr.jdo.BaseJdo findSpecificJdoTest( com.seldelor.platform.model.topology.sys.Service obj,
                                                                       TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
  {
    // See if we're creating this jdo as part of the current update.
    // Search the list of objects to see if there's a match
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while( iter.hasNext() )
    {
      com.seldelor.topomgr.jdo.BaseJdo j = (com.seldelor.topomgr.jdo.BaseJdo) iter.next();
      if (    j instanceof com.seldelor.platform.model.topology.sys.Service 
           && ( (ServiceJdo) j).sameJdoTest( obj, ctx, updateMap ) )
      {
        return j;
      }
    }

    // See if we can find one in the datastore
    com.seldelor.topomgr.jdo.BaseJdo jdo = getJdo( obj, ctx, updateMap );
    if( jdo != null )
    {
      return jdo;
    } // Didn't find one w/ all keys existing

    return null; // Didn't find one at all
  }

 public boolean sameJdo( com.seldelor.platform.model.topology.sys.Service obj,
                          Map objKeys,
                          TopologyActionContext ctx,
                          JdoUpdateMap updateMap )
 {
   boolean notSame = false;

   // Compare the key for primarySAP
   if ( !notSame )
   {
     // A reference key is compared as a resolved BaseJdo from getJdoKeys, not as the raw model
     // object. findLatestValue reads this JDO's value as it stands in the update map, so
     // uncommitted changes in the same update are seen.
     if(objKeys.get("primarySAP") != null) // Key was defined
     {
       BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP");
       BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "primarySAP", jdoGetprimarySAP_( this ), updateMap );
       if( ! jdoCompare( objVal, jdoVal ) ) // Values don't match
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
     return true; // Found it!
   }

   notSame = false;

   // Compare the key for host (host and name together form one key)
   if ( !notSame )
   {
     if(objKeys.get("host") != null) // Key was defined
     {
       BaseJdo objVal = (BaseJdo) objKeys.get("host");
       BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "host", jdoGethost_( this ), updateMap );
       if( ! jdoCompare( objVal, jdoVal ) ) // Values don't match
       {
         notSame = true;
       }
     }
     else
     {
       notSame = true;
     }
   }

   // Compare the key for name
   if ( !notSame )
   {
     if( objKeys.get( "name" ) != null ) // Key was defined
     {
       String objVal = (String) objKeys.get( "name" );
       String jdoVal = (String) findLatestValue( this, "name", jdoGetname_( this ), updateMap );
       if( ! stringCompare( objVal, jdoVal ) ) // Values don't match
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
     return true; // Found it!
   }

   notSame = false;

   // Compare the key for managedSystemName
   if ( !notSame )
   {
     if( objKeys.get("managedSystemName") != null) // Key was defined
     {
       String objVal = (String) objKeys.get("managedSystemName");
       String jdoVal = (String) findLatestValue( this, "managedSystemName", jdoGetmanagedSystemName_( this ), updateMap );
       if( ! stringCompare( objVal, jdoVal ) ) // Values don't match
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
     return true; // Found it!
   }

   // Didn't find a match
   return false;
 }
 

  public boolean sameJdoTest( com.seldelor.platform.model.topology.sys.Service obj,
                              TopologyActionContext ctx, JdoUpdateMap updateMap )
     throws MissingKeyException
  {

    boolean notSame = false;
    // Check the key for primarySAP
    if ( !notSame )
    {
      try
      {
        if( obj.hasPrimarySAP() ) // Key was defined
        {
          // The primarySAP reference is resolved through ServiceAccessPointJdo.findJdo before
          // comparing, so the comparison is between JDOs, not model objects.
          BaseJdo objVal = ServiceAccessPointJdo.findJdo( obj.getPrimarySAP(), ctx, updateMap );
          BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "primarySAP", jdoGetprimarySAP_( this ), updateMap );
          if(!jdoCompare( objVal, jdoVal ) ) // Values don't match
          {
            notSame = true;
            log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                        getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.Service", jdoVal, objVal } ),
                        new Exception() );
          }
        }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        // This should not happen.
        log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                    getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "primarySAP" } ),
                    new Exception() );
        notSame = true;
      }
    }

    if ( !notSame )
    {
      return true; // Found it!
    }

    notSame = false;

    // Check the key for host
    if ( !notSame )
    {
      try
      {
        if( obj.hasHost() ) // Key was defined
        {
          BaseJdo objVal = ComputerSystemJdo.findJdo( obj.getHost(), ctx, updateMap );
          BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "host", jdoGethost_( this ), updateMap );
          if(!jdoCompare( objVal, jdoVal ) ) // Values don't match
          {
            notSame = true;
            log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                        getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.Service", jdoVal, objVal } ),
                        new Exception() );
          }
        }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        // This should not happen.
        log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                    getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "host" } ),
                    new Exception() );
        notSame = true;
      }
    }

    try
    {
      // Check the key for name
      if ( !notSame )
      {
        if( obj.hasName() ) // Key was defined
        {
          // purifyString is applied with the same limit as in getJdoKeys, so the values compared
          // here match those stored in the key map.
          String objVal = purifyString( obj.getName(), 192 );
          String jdoVal = (String) findLatestValue( this, "name", jdoGetname_( this ), updateMap );
          if( ! stringCompare( objVal, jdoVal ) ) // Values don't match
          {
            notSame = true;
            log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                        getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.Service", jdoVal, objVal } ),
                        new Exception() );
          }
        }
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      // This should not happen.
      log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                  getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "name" } ),
                  new Exception() );
      notSame = true;
    }

    if ( !notSame )
    {
      return true; // Found it!
    }

    notSame = false;

    // Check the key for managedSystemName
    if ( !notSame )
    {
      try
      {
        if( obj.hasManagedSystemName() ) // Key was defined
        {
          String objVal = purifyString( obj.getManagedSystemName(), 192 );
          String jdoVal = (String) findLatestValue( this, "managedSystemName", jdoGetmanagedSystemName_( this ), updateMap );
          if( ! stringCompare( objVal, jdoVal ) ) // Values don't match
          {
            notSame = true;
            log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                        getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.Service", jdoVal, objVal } ),
                        new Exception() );
          }
        }
      }
      catch( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        // This should not happen.
        log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                    getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "managedSystemName" } ),
                    new Exception() );
        notSame = true;
      }
    }

    if ( !notSame )
    {
      return true; // Found it!
    }

    // If we get here, we missed one
    return false;
  }


  /**
   * Builds the key map that sameJdo reads. Only keys the object defines are put. Reference keys
   * are resolved to their JDOs through their own findJdo, and string keys pass through
   * purifyString with the same 192 limit used elsewhere. A failure while reading or resolving one
   * key is logged and that key is left out, which makes its group fail in sameJdo.
   */
  public static Map getJdoKeys( com.seldelor.platform.model.topology.sys.Service obj, 
                                TopologyActionContext ctx, JdoUpdateMap updateMap )
  {
    Map keys = new HashMap(13);

    // Look for primarySAP using the keys for primarySAP
    try
    {
      if ( obj.hasPrimarySAP() ) // Key was defined
      {
        // findJdo may return null here. sameJdo then treats the key as undefined, so the
        // primarySAP group cannot match.
        keys.put( "primarySAP", ServiceAccessPointJdo.findJdo( obj.getPrimarySAP(), ctx, updateMap ) );
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      // This should not happen.
      log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                  getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "primarySAP" } ),
                  new Exception() );
    }
    catch( MissingKeyException mkex )
    {
        // This should not happen.
        log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
    }
                
    // Look for host using the keys for host
    try
    {
      if ( obj.hasHost() ) // Key was defined
      {
        keys.put( "host", ComputerSystemJdo.findJdo( obj.getHost(), ctx, updateMap ) );
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      // This should not happen.
      log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                  getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "host" } ),
                  new Exception() );
    }
    catch( MissingKeyException mkex )
    {
        // This should not happen.
        log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
    }
                
    // Look for name using the keys for name
    try
    {
      if ( obj.hasName() ) // Key was defined
      {
        keys.put( "name", purifyString( obj.getName(), 192 ) );
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      // This should not happen.
      log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                  getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "name" } ),
                  new Exception() );
    }
                
    // Look for managedSystemName using the keys for managedSystemName
    try
    {
      if ( obj.hasManagedSystemName() ) // Key was defined
      {
        keys.put( "managedSystemName", purifyString( obj.getManagedSystemName(), 192 ) );
      }
    }
    catch( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      // This should not happen.
      log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                  getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.Service", "managedSystemName" } ),
                  new Exception() );
    }
                
    return keys;
  }
  
  /*
   * This is a SHALLOW comparison of the key fields, so not appropriate for
   * comparing full graphs of jdos  
   */
  public boolean similarJdo( ServiceJdo obj )
  {
    if (obj == null)
    {
      return false;
    }
    
    boolean notSimilar = false;
    
    // Compare the key for primarySAP
    if ( !notSimilar )
    {
      if( jdoGetprimarySAP_( this ) != null && jdoGetprimarySAP_( obj ) != null )
      {
        // Reference keys are compared by delegating to the referenced JDO's own similarJdo, so
        // only one level of key fields is checked at each step.
        if(!jdoGetprimarySAP_( this ).similarJdo( jdoGetprimarySAP_( obj ) ) )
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
      return true; // Found it!
    }

    notSimilar = false;

    // Compare the key for host (host and name together form one key)
    if ( !notSimilar )
    {
      if( jdoGethost_( this ) != null && jdoGethost_( obj ) != null )
      {
        if(!jdoGethost_( this ).similarJdo( jdoGethost_( obj ) ) )
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

    // Compare the key for name
    if ( !notSimilar )
    {
      if( jdoGetname_( this ) != null && jdoGetname_( obj ) != null ) // Key was defined
      {
        // String keys use equals, so the comparison is exact and case-sensitive, with no
        // purifyString applied.
        if( ! ( jdoGetname_( this ).equals( jdoGetname_( obj ) ) ) ) // Values don't match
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
      return true; // Found it!
    }

    notSimilar = false;

    // Compare the key for managedSystemName
    if ( !notSimilar )
    {
      if( jdoGetmanagedSystemName_( this ) != null && jdoGetmanagedSystemName_( obj ) != null ) // Key was defined
      {
        if( ! ( jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( obj ) ) ) ) // Values don't match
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
      return true; // Found it!
    }

    // Didn't find a match
    return false;
  }

}
