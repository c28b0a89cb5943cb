package com.seldelor.topomgr.cmpsvr.engine;

import com.seldelor.comparison.CompareOptions;
import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.ComparisonServer;
import com.seldelor.comparison.MatchedObjectCompareResults;
import com.seldelor.comparison.ObjectClassMismatchException;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.UniformObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.PersistentObject;
import com.seldelor.topomgr.engine.TopoEngine;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.JdoFactory;
import com.seldelor.topomgr.jdo.JdoMap;
import com.seldelor.topomgr.jdo.JdoPrimaryKey;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;
import com.seldelor.topomgr.jdo.topology.app.dependencies.ServiceDependencyJdo;
import com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
* This is the engine class implementing the Topology Manager Comparison
* Service.
*/

public class ComparisonServerEngine
    implements ComparisonServer, TopoEngine
{
  // Standard Log4j object
  private static Logger log_ = LogFactory.
    getLogger(ComparisonServerEngine.class);

  /**
   * Initialization routine.  This is called at service startup to allow
   * additional initialization to take place.
   *
   */

  public void init()
  {
  }

  /**
   * Uninitialization routine.  This is called at service shutdown to allow
   * additional cleanup to take place.
   *
   */

  public void uninit()
  {
  }

  /**
   * This works for any non-cluster objects.  Does NOT compare anything
   * other than the object and its direct attributes or composite object
   * attributes.  This can be used for any type of Application, System or
   * Network object or model relationship object.
   *
   * @param obj1 Reference to 1st object to compare.
   * @param obj2 Reference to 2nd object to compare.
   * @param opts Comparison options to use when comparing.
   *
   * @return Comparison results.
   *
   * @exception ObjectClassMismatchException If the types of the two
   *    objects do not match
   * @exception ObjectNotExistsException If either of the objects does not
   *    exist in the Live or desired Snapshot version specified
   * @exception InvalidParameterException If any of the input parameters
   *    is null or if compare options are not provided
   * @exception java.rmi.RemoteException If any remote/IPC exception occurs
   */

  public CompareResults compare(ObjectRef obj1, ObjectRef obj2,
    CompareOptions opts)
    throws ObjectClassMismatchException, ObjectNotExistsException,
      InvalidParameterException, java.rmi.RemoteException
  {
    if ( obj1 == null || obj2 == null || opts == null)
      throw new InvalidParameterException();

    PersistenceManager pm1 = null;
    PersistenceManager pm2 = null;
    try
    {
      pm1 = getPersistenceManager( obj1.getVersion() );
      pm2 = getPersistenceManager( obj2.getVersion() );
      BaseJdo jdo1 = getJdo(obj1.getObjectGuid(), obj1.getVersion(), pm1);
      BaseJdo jdo2 = getJdo(obj2.getObjectGuid(), obj2.getVersion(), pm2);

      // The class check runs before the cluster dispatch, so a cluster compared with a non-cluster
      // fails as a mismatch instead of being flattened.
      if ( ! isComparable( jdo1, jdo2 ) )
      {
        throw new ObjectClassMismatchException(
          TopomgrLocalizedMessages.getString(
            "ComparisonServerEngine.E.0"));
      }

      // Only the first object's type decides cluster handling; compareClusters opens its own
      // persistence managers, and pm1 and pm2 are still closed in finally.
      if ( jdo1 instanceof AppServerCluster )
      {
        return compareClusters(obj1,obj2,opts);
      }
      else
      {
        CompareResults results
          = jdo1.compareJdo( jdo2, false, opts.isDeep() );

        return results;
      }
    }
    catch( ObjectClassMismatchException ex)
    {
      // Rethrown unchanged so the generic handler below does not turn it into a null result.
      throw ex;
    }
    catch( ObjectNotExistsException ex)
    {
      throw ex;
    }
    catch( Exception ex)
    {
      // TODO Localize exception handling when model interfaces are wrapped
      // in new exception with error code
      log_.debug( "compare() failed", ex );
      // Any other failure, including the RemoteException that getJdo raises for a missing object,
      // is logged at debug level and yields null, so callers must handle a null result.
      return null;  //TODO Is this really the best result to return???
    }
    finally
    {
      // Each close has its own try so that a failure on one, or a null manager left by a failed
      // open, does not skip the other.
      try { pm1.close();    }
      catch(Exception ex) {}

      try { pm2.close();    }
      catch(Exception ex) {}
    }
  }

  /**
   * This works for any non-cluster objects.  Does NOT compare anything
   * other than the object and its direct attributes or composite object
   * attributes.  This can be used for any type of Application, System or
   * Network object or model relationship object.
   *
   * @param obj1 Reference to 1st object to compare.
   * @param objs Array of objects to compare with first object.
   * @param opts Comparison options to use when comparing.
   *
   * @return Comparison results.
   *
   * @exception ObjectClassMismatchException If the types of any of the objects
   *    do not match
   * @exception ObjectNotExistsException If any of the objects does not
   *    exist in the Live or desired Snapshot version specified
   * @exception InvalidParameterException If any of the input parameters
   *    is null or if compare options are not provided
   * @exception java.rmi.RemoteException If any remote/IPC exception occurs
   */

  public CompareResults compare(ObjectRef obj1, ObjectRef objs[],
    CompareOptions opts)
    throws ObjectClassMismatchException, ObjectNotExistsException,
      InvalidParameterException, java.rmi.RemoteException
  {
    if ( obj1 == null || objs == null || opts == null)
      throw new InvalidParameterException();

    // obj1 becomes the only left entry and therefore the master; it is skipped as equal to itself,
    // so every result lands on the right side.
    return compare( new ObjectRef[] { obj1 }, objs, opts );
  }

  /**
   * This works for any non-cluster objects.  Does NOT compare anything
   * other than the object and its direct attributes or composite object
   * attributes.  This can be used for any type of Application, System or
   * Network object or model relationship object.
   *
   * The input an array of objects.  All the objects in the 1st array are
   * compared with all the objects in the second array.
   *
   * @param objs1 Array of 1st objects to compare.
   * @param objs2 Array of 2nd objects to compare.
   * @param opts Comparison options to use when comparing.
   *
   * @return Comparison results.
   *
   * @exception ObjectClassMismatchException If the types of any of the objects
   *    do not match
   * @exception ObjectNotExistsException If any of the objects does not
   *    exist in the Live or desired Snapshot version specified
   * @exception InvalidParameterException If any of the input parameters
   *    is null or if compare options are not provided
   * @exception java.rmi.RemoteException If any remote/IPC exception occurs
   */

  public CompareResults compare(ObjectRef objs1[],
    ObjectRef objs2[], CompareOptions opts)
    throws ObjectClassMismatchException, ObjectNotExistsException,
      InvalidParameterException, java.rmi.RemoteException
  {
    if ( objs1 == null || objs2 == null || opts == null)
      throw new InvalidParameterException();

    UniformObjectCompareResults results
      = new UniformObjectCompareResults();

    PersistenceManager pmMaster = null;
    try
    {
      // The first left reference is the master that every other reference is compared against; an
      // empty objs1 fails here and ends in the null result.
      ObjectRef master = objs1[0];
      pmMaster = getPersistenceManager(master.getVersion());
      BaseJdo jdo1 = getJdo(master.getObjectGuid(), master.getVersion(),
        pmMaster);

      // Special case handling for clusters.  We flatten all the cluster
      // comparisons.

      if ( jdo1 instanceof AppServerCluster )
      {
        return compareClusters(objs1,objs2,opts);
      }

      for ( int i = 0; i < objs1.length; i++ )
      {
        // References equal to the master are skipped on both sides, and the others are compared
        // only with the master, never with each other: left {A,B} and right {C} give A vs B on the
        // left and A vs C on the right.
        if ( ! master.equals(objs1[i]) )
        {
          // Each nested compare opens and closes its own managers; pmMaster stays open until the
          // finally below.
          results.addNestedResultsLeft( compare( master, objs1[i], opts ) );
        }
      }

      for (int i = 0; i < objs2.length; i++)
      {
        if ( ! master.equals(objs2[i]) )
        {
          results.addNestedResultsRight( compare( master, objs2[i], opts ) );
        }
      }

      return results;
    }
    catch( ObjectClassMismatchException ex)
    {
      throw ex;
    }
    catch( ObjectNotExistsException ex)
    {
      throw ex;
    }
    catch( Exception ex)
    {
      // TODO Localize exception handling when model interfaces are wrapped in
      // new exception with error code
      log_.debug( "compare() failed", ex );

      return null;  //TODO Is this really the best result to return???
    }
    finally
    {
      try { pmMaster.close(); }
      catch(Exception ex) {}
    }

  }

  CompareResults compareClusters( ObjectRef obj1, ObjectRef obj2,
    CompareOptions opts )
    throws ObjectClassMismatchException, ObjectNotExistsException,
      InvalidParameterException, java.rmi.RemoteException
  {
    return compareClusters( new ObjectRef[] { obj1 },
      new ObjectRef[] { obj2 }, opts );
  }

  CompareResults compareClusters( ObjectRef obj1, ObjectRef[] objs,
    CompareOptions opts )
    throws ObjectClassMismatchException, ObjectNotExistsException,
      InvalidParameterException, java.rmi.RemoteException
  {
    return compareClusters( new ObjectRef[] { obj1 }, objs, opts );
  }

  // TODO: Need to do a recursive leaf summary?
  CompareResults compareClusters( ObjectRef[] objs1, ObjectRef[] objs2,
    CompareOptions opts )
    throws ObjectClassMismatchException, ObjectNotExistsException,
      InvalidParameterException, java.rmi.RemoteException
  {
    // Clusters are never compared directly. Their servers are flattened into one set, so a server
    // in several clusters is counted once: clusters {s1,s2} and {s2,s3} give {s1,s2,s3}.
    if ( objs1 == null || objs2 == null || opts == null)
      throw new InvalidParameterException();

    UniformObjectCompareResults results
      = new UniformObjectCompareResults();

    PersistenceManager pm1 = null;
    PersistenceManager loopPm = null;
    try
    {
      pm1 = getPersistenceManager( objs1[ 0 ].getVersion() );
      // Every reference on both sides must point to a cluster; any other type fails this cast and
      // ends in the null result.
      AppServerCluster jdo1 = (AppServerCluster)getJdo(
        objs1[0].getObjectGuid(), objs1[0].getVersion(), pm1);

      // The elements of all clusters on both sides are flattened into one
      // set, and the first element is compared with all of them.
      Set rightTargets = new HashSet();
      for ( int i = 0; i < objs1.length; i++ )
      {
        loopPm = getPersistenceManager(objs1[i].getVersion());
        AppServerCluster jdo = (AppServerCluster)getJdo(
          objs1[i].getObjectGuid(), objs1[i].getVersion(), loopPm);

        ObjectRef[] elements = getClusterElements( jdo );
        for ( int j = 0; j < elements.length; j++ )
        {
          rightTargets.add( elements[j] );
        }

        // Each per-cluster manager is closed and cleared as soon as it is used, so finally only
        // closes one left open by an exception mid-loop.
        loopPm.close();
        loopPm = null;
      }

      for ( int i = 0; i < objs2.length; i++ )
      {
        loopPm = getPersistenceManager(objs2[i].getVersion());
        AppServerCluster jdo = (AppServerCluster)getJdo(
          objs2[i].getObjectGuid(), objs2[i].getVersion(), loopPm);

        ObjectRef[] elements = getClusterElements( jdo);
        for ( int j = 0; j < elements.length; j++ )
        {
          rightTargets.add( elements[j] );
        }

        loopPm.close();
        loopPm = null;
      }

      ObjectRef[] r = (ObjectRef[])rightTargets.toArray( new ObjectRef[ 0 ] );
      // getClusterElements never returns an empty array, so r has at least one entry here. Its
      // first entry depends on the set's iteration order, not on which cluster was listed first.
      ObjectRef l = r[0];

      // Server references are not clusters, so this call takes the plain path and places all other
      // servers on the right side against l.
      return compare( l, r, opts );
    }
    catch (ObjectClassMismatchException ex)
    {
      // The mismatch is rethrown with a cluster-specific message and without the original
      // exception.
      throw new ObjectClassMismatchException(
        TopomgrLocalizedMessages.getString("ComparisonServerEngine.E.1"));
    }
    catch( ObjectNotExistsException ex)
    {
      throw ex;
    }
    catch( Exception ex)
    {
      // TODO Localize exception handling when model interfaces are wrapped in
      // new exception with error code
      log_.debug( "compare() failed", ex );

      return null;  //TODO Is this really the best result to return???
    }
    finally
    {
      try { pm1.close();    }
      catch(Exception ex) {}

      try { loopPm.close();    }
      catch(Exception ex) {}
    }
  }

  CompareResults compareClustersOld( ObjectRef[] objs1, ObjectRef[] objs2,
    CompareOptions opts )
    throws ObjectClassMismatchException, ObjectNotExistsException,
      InvalidParameterException, java.rmi.RemoteException
  {
    if ( objs1 == null || objs2 == null || opts == null)
      throw new InvalidParameterException();

    UniformObjectCompareResults results
      = new UniformObjectCompareResults();

    PersistenceManager pm1 = null;
    PersistenceManager loopPm = null;
    try
    {
      pm1 = getPersistenceManager( objs1[ 0 ].getVersion() );
      AppServerCluster jdo1 = (AppServerCluster)getJdo(
        objs1[0].getObjectGuid(), objs1[0].getVersion(), pm1);

      // Construct list of all lhs cluster elements first.
      List leftTargets = new Vector();
      for ( int i = 0; i < objs1.length; i++ )
      {
        loopPm = getPersistenceManager(objs1[i].getVersion());
        AppServerCluster jdo = (AppServerCluster)getJdo(
          objs1[i].getObjectGuid(), objs1[i].getVersion(), loopPm);

        ObjectRef[] elements = getClusterElements( jdo );
        for ( int j = 0; j < elements.length; j++ )
        {
          leftTargets.add( elements[j] );
        }

        loopPm.close();
        loopPm = null;
      }

      List rightTargets = new Vector();
      for ( int i = 0; i < objs2.length; i++ )
      {
        loopPm = getPersistenceManager(objs2[i].getVersion());
        AppServerCluster jdo = (AppServerCluster)getJdo(
          objs2[i].getObjectGuid(), objs2[i].getVersion(), loopPm);

        ObjectRef[] elements = getClusterElements( jdo);
        for ( int j = 0; j < elements.length; j++ )
        {
          rightTargets.add( elements[j] );
        }

        loopPm.close();
        loopPm = null;
      }

      // Unlike compareClusters, the lists keep duplicates and order, so the master is the first
      // server of the first left cluster.
      ObjectRef[] l = (ObjectRef[])leftTargets.toArray( new ObjectRef[ 0 ] );
      ObjectRef[] r = (ObjectRef[])rightTargets.toArray( new ObjectRef[ 0 ] );

      return compare( l, r, opts );
    }
    catch (ObjectClassMismatchException ex)
    {
      throw new ObjectClassMismatchException(
        TopomgrLocalizedMessages.getString("ComparisonServerEngine.E.1"));
    }
    catch( ObjectNotExistsException ex)
    {
      throw ex;
    }
    catch( Exception ex)
    {
      // TODO Localize exception handling when model interfaces are wrapped in
      // new exception with error code
      log_.debug( "compare() failed", ex );

      return null;  //TODO Is this really the best result to return???
    }
    finally
    {
      try { pm1.close();    }
      catch(Exception ex) {}

      try { loopPm.close();    }
      catch(Exception ex) {}
    }
  }

  /**
   * The master is the cluster's first server, addressed in that server's own version. An empty
   * server list or an unset attribute is reported as InvalidParameterException.
   */
  ObjectRef getClusterMaster( AppServerCluster cluster )
    throws InvalidParameterException
  {
    try
    {
      AppServer[] servers = cluster.getServers();
      if ( servers == null || servers.length == 0 )
      {
        throw new InvalidParameterException(
          TopomgrLocalizedMessages.class,
          "ComparisonServerEngine.E.2");
      }

      return new ObjectRef( servers[0].getGuid(),
        ((PersistentObject)servers[0]).getVersion() );
    }
    catch( AttributeNotSetException ex )
    {
      throw new InvalidParameterException(
        TopomgrLocalizedMessages.class,
        "ComparisonServerEngine.E.2");
    }
  }

  /**
   * Returns one reference per server, each carrying that server's version, and never an empty
   * array.
   */
  ObjectRef[] getClusterElements( AppServerCluster cluster )
    throws InvalidParameterException
  {
    try
    {
      AppServer[] servers = cluster.getServers();
      if ( servers == null || servers.length == 0 )
      {
        throw new InvalidParameterException(
          TopomgrLocalizedMessages.class,
          "ComparisonServerEngine.E.2");
      }

      ObjectRef[] elements = new ObjectRef[ servers.length ];
      for ( int i = 0; i < servers.length; i++ )
      {
        elements[ i ] = new ObjectRef( servers[i].getGuid(),
          ((PersistentObject)(servers[i])).getVersion() );
      }

      return elements;
    }
    catch( AttributeNotSetException ex )
    {
      throw new InvalidParameterException(
        TopomgrLocalizedMessages.class,
        "ComparisonServerEngine.E.2");
    }
  }

  /**
   * This uses custom logic on top of the generic Application comparison.
   *
   * @param app1 Reference to 1st application to compare.
   * @param app2 Reference to 2nd application to compare.
   * @param opts Comparison options to use when comparing.
   *
   * @return Comparison results.
   *
   * @exception ObjectClassMismatchException If the types of any of the objects
   *    do not match
   * @exception ObjectNotExistsException If any of the objects does not
   *    exist in the Live or desired Snapshot version specified
   * @exception InvalidParameterException If any of the input parameters
   *    is null or if compare options are not provided
   * @exception java.rmi.RemoteException If any remote/IPC exception occurs
   */

  public CompareResults compareApps(ObjectRef app1, ObjectRef app2,
    CompareOptions opts)
    throws ObjectClassMismatchException, ObjectNotExistsException,
      InvalidParameterException, java.rmi.RemoteException
  {
    // There is no generic catch here: any failure, including a wrong object type, propagates to
    // the caller.
    PersistenceManager pm1 = null;
    PersistenceManager pm2 = null;
    try
    {
      pm1 = getPersistenceManager( app1.getVersion() );
      pm2 = getPersistenceManager( app2.getVersion() );
      ApplicationJdo jdo1 = (ApplicationJdo)getJdo(
        app1.getObjectGuid(), app1.getVersion(), pm1);
      ApplicationJdo jdo2 = (ApplicationJdo)getJdo(
        app2.getObjectGuid(), app2.getVersion(), pm2);
      FunctionalGroup[] groups1 = null;
      FunctionalGroup[] groups2 = null;

      // Get the groups from each application

      try
      {
        // An unset groups attribute is treated the same as having no groups.
        if ( jdo1.hasGroups() )
          groups1 = jdo1.getGroups();
      }
      catch( AttributeNotSetException ex )
      {
      }

      try
      {
        if ( jdo2.hasGroups() )
          groups2 = jdo2.getGroups();
      }
      catch( AttributeNotSetException ex )
      {
      }

      // compare primitive attributes and categorize additional groups

      ObjectCompareResults results =
        jdo1.compareJdo( jdo2, false, false );

      // When neither application has groups, no "groups" entry is added at all.
      if ( groups1 != null || groups2 != null )
      {
        compareGroupSets( groups1, groups2, opts, results );
      }

      return results;
    }
    finally
    {
      try { pm1.close();    }
      catch(Exception ex) {}

      try { pm2.close();    }
      catch(Exception ex) {}

    }
  }

  /**
   * Compares two sets of functional groups (from two applications).
   * The groups may contain servers, clusters of servers or a mix of
   * both.
   *
   * @param groups1 Array of groups from the old application.
   * @param groups2 Array of groups from the new application.
   * @param opts Comparison option/flags.
   * @param results Object to update with group comparison information.
   *
   * @exception ObjectClassMismatchException If the types of any of the objects
   *    do not match
   * @exception ObjectNotExistsException If any of the objects does not
   *    exist in the Live or desired Snapshot version specified
   * @exception InvalidParameterException If any of the input parameters
   *    is null or if compare options are not provided
   * @exception java.rmi.RemoteException If any remote/IPC exception occurs
   */

  protected void compareGroupSets( FunctionalGroup[] groups1,
    FunctionalGroup[] groups2, CompareOptions opts,
    ObjectCompareResults results )
    throws ObjectClassMismatchException, ObjectNotExistsException,
      InvalidParameterException, java.rmi.RemoteException
  {
    List groups1Unaccounted = new Vector();
    List groups2Unaccounted = new Vector();

    if ( groups1 != null )
    {
      for( int i = 0; i < groups1.length; i++ )
      {
        groups1Unaccounted.add( groups1[i] );
      }
    }

    if ( groups2 != null )
    {
      for( int i = 0; i < groups2.length; i++ )
      {
        groups2Unaccounted.add( groups2[i] );
      }
    }

    MatchedObjectCompareResults groupResults
      = new MatchedObjectCompareResults();

    // The outer loop iterates over this copy so that matched groups can be removed from
    // groups2Unaccounted without disturbing the iterator.
    List group2Copy = new Vector( groups2Unaccounted );
    for ( Iterator iter = groups1Unaccounted.iterator();
      iter.hasNext(); )
    {
      FunctionalGroup g1  = (FunctionalGroup)iter.next();
      boolean matched = false;

      for ( Iterator iter2 = group2Copy.iterator();
        iter2.hasNext(); )
      {
        FunctionalGroup g2  = (FunctionalGroup)iter2.next();

        try
        {
          // We only compare the objects in two groups if they have the
          // same name.

          if ( g1.getGroupName().equals( g2.getGroupName() ) )
          {
            // Groups are paired by name, and the first right-side group with that name wins.
            // Because the copy is never shrunk, two left groups with the same name both pair with
            // the same right group.
            groupResults.addNestedResultsMatch(
              compareGroups( g1, g2, opts ) );

            groups2Unaccounted.remove( g2 );
            matched = true;
            break;
          }
        }
        catch( Exception ex )
        { // attr not set exceptions not likely
          // An unset name or a failed group comparison only skips this candidate; it stays in the
          // unaccounted list.
          log_.debug( "compareApp exception", ex );
        }
      }

      if ( ! matched )
      { // TODO: Need to flatten these into left-only vs. direct left
        groupResults.addNestedResultsLeft( new ObjectCompareResults(g1,null) );
      }
    }

    // Whatever was never matched by name is reported as right-only.
    for ( Iterator iter = groups2Unaccounted.iterator();
      iter.hasNext(); )
    { // TODO: Need to flatten these into left-only vs. direct left
      FunctionalGroup g2  = (FunctionalGroup)iter.next();
      groupResults.addNestedResultsRight( new ObjectCompareResults(null,g2) );
    }

    results.addNestedResults( "groups", groupResults );
  }

  /**
   * Compares two functional groups.  This is just the relationship of the
   * objects within two application groups.  We assume the groups have the
   * same name.  Two groups with different names will not be passed to this
   * routine.
   *
   * @param g1 Old group being compared
   * @param g2 New group being compared
   * @param opts Comparison option/flags.
   *
   * @exception ObjectClassMismatchException If the types of any of the objects
   *    do not match
   * @exception ObjectNotExistsException If any of the objects does not
   *    exist in the Live or desired Snapshot version specified
   * @exception InvalidParameterException If any of the input parameters
   *    is null or if compare options are not provided
   * @exception java.rmi.RemoteException If any remote/IPC exception occurs
   */

  protected CompareResults compareGroups( FunctionalGroup g1,
    FunctionalGroup g2, CompareOptions opts )
    throws ObjectClassMismatchException, ObjectNotExistsException,
      InvalidParameterException, java.rmi.RemoteException
  {
    // The master is the first member of g1, or of g2 if g1 has none. When both groups are empty
    // the result is null.
    ObjectRef master = getMasterFromGroups( g1, g2 );
    List g1Objs;
    List g2Objs;
    ObjectCompareResults groupResults;
    boolean clusterGroups = false;
    CompareResults res;
    PersistenceManager pm1 = null;

    if ( master == null )
    {
      return null;
    }

    g1Objs = getComponentsFromGroup( g1 );
    g2Objs = getComponentsFromGroup( g2 );

    groupResults = new ObjectCompareResults( g1, g2 );

    try
    {
      // The master is loaded only to learn whether the groups hold clusters; its manager is closed
      // before the comparisons run.
      pm1 = getPersistenceManager( master.getVersion() );
      BaseJdo jdo1 = getJdo(master.getObjectGuid(), master.getVersion(), pm1);

      // Special case handling for clusters.  We flatten all of the
      // cluster comparisons.

      if ( jdo1 instanceof AppServerCluster )
      {
        clusterGroups = true;
      }
    }
    catch( ObjectNotExistsException ex)
    {
      throw ex;
    }
    catch( Exception ex)
    {
      // TODO Localize exception handling when model interfaces are wrapped
      // in new exception with error code
      log_.debug( "compareGroups() failed", ex );

      // A failure to load the master yields null instead of an exception.
      return null;  //TODO Is this really the best result to return???
    }
    finally
    {
      try { pm1.close();    }
      catch(Exception ex) {}
    }

    try
    {
      if ( clusterGroups )
      {
        // Here we compare the lists as the cluster comparison will flatten
        // them and correct handle the fact that 0 to many but not multiple
        // instances (of a server) can be in each.
        ObjectRef[] l = (ObjectRef[])g1Objs.toArray( new ObjectRef[ 0 ] );
        ObjectRef[] r = (ObjectRef[])g2Objs.toArray( new ObjectRef[ 0 ] );

        res = compareClusters( l, r, opts );
      }
      else
      {
        UniformObjectCompareResults compResults
          = new UniformObjectCompareResults();

        res = compResults;

        for ( Iterator iter = g1Objs.iterator(); iter.hasNext(); )
        {
          ObjectRef obj = (ObjectRef)iter.next();
          // The master is skipped on both sides; every other member is compared with it alone.
          if ( obj.equals(master) ) continue;

          compResults.addNestedResultsLeft( compare( master, obj, opts ) );
        }

        for ( Iterator iter = g2Objs.iterator(); iter.hasNext(); )
        {
          ObjectRef obj = (ObjectRef)iter.next();
          if ( obj.equals(master) ) continue;

          compResults.addNestedResultsRight( compare( master, obj, opts ) );
        }
      }
    }
    catch( ObjectClassMismatchException ex)
    {
      // Used in the message when the group name is unset.
      String groupName = "unknown";

      try
      {
        groupName = g1.getGroupName();
      }
      catch( AttributeNotSetException ansex )
      {
      }

      // Only class mismatches are rewrapped, with the group name in the message; other exceptions
      // propagate.
      throw new ObjectClassMismatchException(
        TopomgrLocalizedMessages.getFormattedString(
          "ComparisonServerEngine.E.3", new Object[] { groupName } ) );
    }

    groupResults.addNestedResults( "components", res );
    return groupResults;
  }


  protected ObjectRef getMasterFromGroups( FunctionalGroup g1,
    FunctionalGroup g2 )
  {
    try
    {
      if ( g1 != null )
      {
        ModelObject[] comps = g1.getMembers();
        if ( comps != null && comps.length > 0 )
        {
          // The reference carries the group's version, not the member's, so members are looked up
          // in the same version as their group.
          return new ObjectRef( comps[0].getGuid(),
            ((PersistentObject)g1).getVersion() );
        }
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.debug( "getMasterFromGroups exception", ex );
    }

    try
    {
      if ( g2 != null )
      {
        ModelObject[] comps = g2.getMembers();
        if ( comps != null && comps.length > 0 )
        {
          return new ObjectRef( comps[0].getGuid(),
            ((PersistentObject)g2).getVersion() );
        }
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.debug( "getMasterFromGroups exception", ex );
    }

    return null;
  }

  protected List getComponentsFromGroup( FunctionalGroup g )
  {
    List comps = new Vector();

    // A null group or unset members gives an empty list. Members keep their order and each carries
    // the group's version.
    if ( g == null ) return comps;

    try
    {
      ModelObject[] compIds = g.getMembers();

      if ( compIds != null )
      {
        for ( int i = 0; i < compIds.length; i++ )
        {
          comps.add( new ObjectRef( compIds[i].getGuid(),
            ((PersistentObject)g).getVersion() ) );
        }
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.debug( "getComponentsFromGroup exception", ex );
    }

    return comps;
  }

  // assume systems are not clustered.

  CompareResults compareHostSystems( BaseJdo jdo1, BaseJdo jdo2,
    CompareOptions opts, PersistenceManager pm1, PersistenceManager pm2 )
  {
    // A one-sided result is returned when only one object has a host system; null means neither
    // has one.
    ComputerSystemJdo cs1 = findHostSystem( jdo1, pm1 );
    ComputerSystemJdo cs2 = findHostSystem( jdo2, pm2 );

    if ( cs1 != null && cs2 == null )
    {
      return new ObjectCompareResults( cs1, null );
    }
    else if ( cs1 == null && cs2 != null )
    {
      return new ObjectCompareResults( null, cs2 );
    }
    else if ( cs1 == null && cs2 == null )
    { // neither object has a host system
      return null;
    }
    else // both systems non-null
    {
      return cs1.compareJdo( cs2, false, opts.isDeep() );
    }
  }

  ComputerSystemJdo findHostSystem( BaseJdo jdo, PersistenceManager pm )
  {
    try
    {
      // Matches non-deleted dependencies whose source is this object's guid, quoted as a string
      // literal, within the same version; version 5 ends the filter with "version_ == 5".
      String filter
        = "deleted_ == false && " +
          "source_ == \"" + jdo.getGuid().toString() + "\" && " +
          "version_ == " + jdo.getVersion();

      // runQuery returns null on failure, so a failed query reads the same as having no host
      // system.
      BaseJdo[] deps = runQuery( filter, null, SystemDependencyJdo.class, pm );
      if ( deps == null || deps.length <= 0 )
      {
        return null;
      }

      try
      {
        // Only the first matching dependency is used, and its target is loaded in the source
        // object's version.
        return (ComputerSystemJdo)getJdo(((SystemDependencyJdo)deps[0])
          .getTarget().getGuid(), jdo.getVersion(), pm);
      }
      catch( Exception ex )
      {
        log_.error( TopomgrLocalizedMessages.getString(
          "ComparisonServerEngine.E.4" ), ex  );
        return null;
      }
    }
    catch( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString(
        "ComparisonServerEngine.E.5" ),  ex  );
      return null;
    }
  }

  CompareResults compareDependentServices( BaseJdo jdo1, BaseJdo jdo2,
    CompareOptions opts, PersistenceManager pm1, PersistenceManager pm2 )
  {
    // findServices returns an empty array when there are no dependencies and null when a target
    // cannot be loaded; the comparison then gives null, as for an object without a guid.
    BaseJdo[] svcs1 = findServices( jdo1, pm1 );
    BaseJdo[] svcs2 = findServices( jdo2, pm2 );

    if ( svcs1 == null || svcs2 == null )
    {
      return null;
    }

    try
    {
      MatchedObjectCompareResults results = new MatchedObjectCompareResults();
      boolean found;

      // check for deletes

      if ( svcs1 != null )
      {
        // Deletes are services whose guid is in the first set but not the second; the check is a
        // nested scan, so the cost is the product of the two lengths.
        for ( int i = 0; i < svcs1.length; i++ )
        {
          Guid guid = svcs1[i].getGuid();
          found = false;

          for ( int j = 0; j < svcs2.length; j++ )
          {
            if ( svcs2[j].getGuid().equals( guid ) )
            {
              found = true;
              break;
            }
          }

          if ( ! found )
          {
            results.addNestedResultsLeft(
              new PrimitiveCompareResults(svcs1[i], null) );
          }
        }
      }

      // check for adds

      // This is ok for now but this is a 2nd pass when at least one
      // array shouldn't be that big.

      if ( svcs2 != null )
      {
        // Adds are the mirror pass: guids in the second set that are absent from the first.
        for ( int i = 0; i < svcs2.length; i++ )
        {
          Guid guid = svcs2[i].getGuid();
          found = false;

          for ( int j = 0; j < svcs1.length; j++ )
          {
            if ( svcs1[j].getGuid().equals( guid ) )
            {
              found = true;
              break;
            }
          }

          if ( ! found )
          {
            results.addNestedResultsRight(
              new PrimitiveCompareResults(null, svcs2[i]) );
          }
        }
      }

      return results;
    }
    catch( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString(
        "ComparisonServerEngine.E.5" ),  ex  );
      return null;
    }
  }

  BaseJdo[] findServices( BaseJdo jdo, PersistenceManager pm )
  {
    try
    {
      String filter
        = "deleted_ == false && " +
          "source_ == \"" + jdo.getGuid().toString() + "\" && " +
          "version_ == " + jdo.getVersion();

      // A failed query yields null here, which is reported as an empty service list rather than as
      // an error.
      BaseJdo[] deps = runQuery( filter, null, ServiceDependencyJdo.class, pm );
      if ( deps == null || deps.length <= 0 )
      {
        return new BaseJdo[ 0 ];
      }

      BaseJdo[] svcJdos = new BaseJdo[ deps.length ];
      for ( int i = 0; i < deps.length; i++ )
      {
        try
        {
          svcJdos[ i ] = (getJdo(((ServiceDependencyJdo)deps[i])
            .getTarget().getGuid(), jdo.getVersion(), pm));
        }
        catch( Exception ex )
        {
          log_.error( TopomgrLocalizedMessages.getString(
            "ComparisonServerEngine.E.6" ),  ex  );
          // A single unloadable target discards the whole list instead of returning the services
          // found so far.
          return null;
        }
      }

      return svcJdos;
    }
    catch( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString(
        "ComparisonServerEngine.E.5" ), ex  );
      return null;
    }
  }

  /**
   * Gets an object of the specified class using the specified
   * primary key and snapshot name (version)
   * identifier.  This is done such that subclass JDO objects don't need
   * to be known by this JDO entity bean.
   */
  protected BaseJdo getJdo(Guid guid, long version, PersistenceManager pm)
    throws ObjectNotExistsException, java.rmi.RemoteException
  {
    try
    {
      JdoPrimaryKey pk = new JdoPrimaryKey( guid );
      // The first lookup uses the guid alone and only serves to learn the stored model class name;
      // the versioned object is fetched by the class-specific key further down.
      PersistentObjectJdo poJdo = (PersistentObjectJdo)
        pm.getObjectById(pk, true);

      if ( poJdo == null )
      {
        throw new ObjectNotExistsException();
      }

      // The model class is resolved by name and mapped to its JDO key class, so no concrete JDO
      // subclass has to be named here.
      Class objCls = Class.forName( poJdo.getClassName() );
      Class jdoKeyCls = JdoMap.getJdoKeyClass( objCls );

      if ( jdoKeyCls == null )
      {

        log_.error( TopomgrLocalizedMessages.getFormattedString(
          "ComparisonServerEngine.E.7", new Object[] { poJdo.getClassName() } ) );
        throw new java.rmi.RemoteException();
      }

      // The JDO key class is built from the "<guid>-<version>" string
      Class[] paramCls = new Class[ 1 ];
      paramCls[0]  = java.lang.String.class;
      Constructor ctor = jdoKeyCls.getConstructor( paramCls );

      Object[] params = new Object[ 1 ];
      // With a version of 12 the key string is the guid's toString() followed by "-12"; the key
      // class must offer a public constructor taking that one String.
      params[0] = "" + guid + "-" + version;
      Object key = ctor.newInstance(params);

      log_.debug( "TopologyStorageEJBBean.getObjectById() - " + key +
        ", class = " + key.getClass() + ", param = " + params[0] );
      BaseJdo jdo = (BaseJdo)pm.getObjectById(key, true);

      if ( jdo == null )
      {
        log_.error( TopomgrLocalizedMessages.getString(
          "ComparisonServerEngine.E.8" ) );
        throw new ObjectNotExistsException();
      }

      return jdo;
    }
    catch( Exception ex )
    {
      // Every failure in this method ends here, including the ObjectNotExistsException thrown
      // above, so callers only ever see java.rmi.RemoteException from getJdo and never
      // ObjectNotExistsException.
      log_.error( TopomgrLocalizedMessages.getString(
        "ComparisonServerEngine.E.9" ), ex );
      throw new java.rmi.RemoteException();
    }
  }

  protected BaseJdo[] runQuery(String filter, String variables, Class jdoClass,
    PersistenceManager pm )
  {
    Collection result = null;
    Query query = null;
    try
    {
      javax.jdo.Extent objs= pm.getExtent( jdoClass, true );
      query = pm.newQuery( objs );
      query.setFilter( filter );
      // The query ignores instances changed but not yet flushed in this manager's cache.
      query.setIgnoreCache( true );
      query.declareVariables(variables);

      result = (Collection)query.execute();

      if ( result == null )
      {
        return null;
      }

      return (BaseJdo[]) result.toArray( new BaseJdo[0] );
    }
    catch( Exception ex )
    {
      log_.error( TopomgrLocalizedMessages.getString(
        "ComparisonServerEngine.E.10" ), ex );
    }
    finally
    {
      try
      {
        // The results were already copied into an array before this runs, so closing the query
        // does not affect the returned array.
        query.closeAll();
      }
      catch (Exception ex)
      {
      }
    }

    // Reached only after an exception was logged; a null result from execute() also returns null,
    // so callers cannot tell the two apart.
    return null;
  }

  /**
   * Checks that two objects can be compared based on their model class.
   *
   * @param jdo1 JDO implementation of 1st object to compare
   * @param jdo2 JDO implementation of 2nd object to compare
   *
   * @return true if comparable, false otherwise
   *
   * @see com.seldelor.comparison.Comparable#isComparable(
   *   com.seldelor.platform.model.ModelObject,
   *   com.seldelor.platform.model.ModelObject)
   */

  protected boolean isComparable( BaseJdo jdo1, BaseJdo jdo2 )
  {
    // Both arguments must also be ModelObject instances, or this cast throws.
    return com.seldelor.comparison.Comparable.isComparable(
      (ModelObject)jdo1, (ModelObject)jdo2);
  }


  public PersistenceManager getPersistenceManager( long version ) {
    
    // A new manager is returned for each call, and the caller is responsible for closing it.
    PersistenceManager pm = JdoFactory.getPersistenceManager(version);
    return pm;
  }
}
