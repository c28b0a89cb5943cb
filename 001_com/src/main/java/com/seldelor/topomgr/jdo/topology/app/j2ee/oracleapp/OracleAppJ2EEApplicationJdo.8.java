package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an Oracle application J2EE application. The override below extends the
 * inherited merge comparison with the fields declared at this level.
 */
public class OracleAppJ2EEApplicationJdo
extends J2EEApplicationJdo
implements OracleAppJ2EEApplication, PersistenceCapable
{
    /**
     * Used only for debug lines naming the field that differs.
     */
    private static Logger                    log_;
    
    /**
     * Compares the fields of this application with those of another instance
     * during a merge and records the differences as nested results.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // If this object has already been compared simply return a match result to avoid getting
        // into an infinite loop with bi-directional references.
        if ( refMap.get(this, o) != null )
        {
            return new ObjectCompareResults(this, o);
        }
        
        // Inherited fields are compared first. The fields declared here add their differences to
        // the same results object, so one result holds both levels.
        ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );
        
        // Cast 'o' to "this" class type to access class specific public methods.
        OracleAppJ2EEApplicationJdo obj = null;
        // When o is not of this class, the cast fails and only the inherited comparison is
        // returned. The fields declared here are then not compared at all.
        try
        {
            obj = (OracleAppJ2EEApplicationJdo) o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // Single-value fields follow one rule. Both null gives no entry. One side null gives an
        // entry with null on that side. Both set but not equal gives an entry with both values.
        // Only that last case writes the debug line.
        if ( jdoGetarchivePath_(this) != null || jdoGetarchivePath_(obj) != null )
        {
            if ( jdoGetarchivePath_(this) == null )
                results.addNestedResults("archivePath", new PrimitiveCompareResults(null, jdoGetarchivePath_(obj)) );
            else if ( jdoGetarchivePath_(obj) == null )
                results.addNestedResults("archivePath", new PrimitiveCompareResults(jdoGetarchivePath_(this), null) );
            else if ( ! jdoGetarchivePath_(this).equals( jdoGetarchivePath_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = archivePath" );
                results.addNestedResults("archivePath", new PrimitiveCompareResults(jdoGetarchivePath_(this), jdoGetarchivePath_(obj)) );
            }
        }
        
        // Reference fields follow a different rule from the single-value ones. A side that is null
        // gives an ObjectCompareResults with that side null. When both are set, the referenced
        // objects are compared recursively. When both are null, nothing is recorded.
        if ( jdoGetproprietaryDeploymentDescriptor_(this) == null && jdoGetproprietaryDeploymentDescriptor_(obj) != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = proprietaryDeploymentDescriptor" );
            results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(null, jdoGetproprietaryDeploymentDescriptor_(obj)) );
        }
        else if ( jdoGetproprietaryDeploymentDescriptor_(this) != null && jdoGetproprietaryDeploymentDescriptor_(obj) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = proprietaryDeploymentDescriptor" );
            results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(jdoGetproprietaryDeploymentDescriptor_(this), null) );
        }
        else if ( jdoGetproprietaryDeploymentDescriptor_(this) != null || jdoGetproprietaryDeploymentDescriptor_(obj) != null )
        {
            // The same refMap is passed down, so a reference chain that leads back to an already
            // compared pair stops at the check at the top of the method.
            ObjectCompareResults r = jdoGetproprietaryDeploymentDescriptor_(this).compareJdoForMerge(jdoGetproprietaryDeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
            // A recursive result with no differences is dropped, so a nested entry always means
            // something differs.
            if ( ! r.isEmpty() )
                results.addNestedResults("proprietaryDeploymentDescriptor", r );
        }
        
        if ( jdoGetdataSourcesDescriptor_(this) == null && jdoGetdataSourcesDescriptor_(obj) != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = dataSourcesDescriptor" );
            results.addNestedResults("dataSourcesDescriptor", new ObjectCompareResults(null, jdoGetdataSourcesDescriptor_(obj)) );
        }
        else if ( jdoGetdataSourcesDescriptor_(this) != null && jdoGetdataSourcesDescriptor_(obj) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = dataSourcesDescriptor" );
            results.addNestedResults("dataSourcesDescriptor", new ObjectCompareResults(jdoGetdataSourcesDescriptor_(this), null) );
        }
        else if ( jdoGetdataSourcesDescriptor_(this) != null || jdoGetdataSourcesDescriptor_(obj) != null )
        {
            ObjectCompareResults r = jdoGetdataSourcesDescriptor_(this).compareJdoForMerge(jdoGetdataSourcesDescriptor_(obj), includeDynamic, includeDeep, refMap);
            if ( ! r.isEmpty() )
                results.addNestedResults("dataSourcesDescriptor", r );
        }
        
        // parentApplication can point back into the object graph. Passing refMap is what lets such
        // a cycle end with an empty match result instead of recursing without end.
        if ( jdoGetparentApplication_(this) == null && jdoGetparentApplication_(obj) != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = parentApplication" );
            results.addNestedResults("parentApplication", new ObjectCompareResults(null, jdoGetparentApplication_(obj)) );
        }
        else if ( jdoGetparentApplication_(this) != null && jdoGetparentApplication_(obj) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = parentApplication" );
            results.addNestedResults("parentApplication", new ObjectCompareResults(jdoGetparentApplication_(this), null) );
        }
        else if ( jdoGetparentApplication_(this) != null || jdoGetparentApplication_(obj) != null )
        {
            ObjectCompareResults r = jdoGetparentApplication_(this).compareJdoForMerge(jdoGetparentApplication_(obj), includeDynamic, includeDeep, refMap);
            if ( ! r.isEmpty() )
                results.addNestedResults("parentApplication", r );
        }
        
        if ( jdoGetnameAsParent_(this) != null || jdoGetnameAsParent_(obj) != null )
        {
            if ( jdoGetnameAsParent_(this) == null )
                results.addNestedResults("nameAsParent", new PrimitiveCompareResults(null, jdoGetnameAsParent_(obj)) );
            else if ( jdoGetnameAsParent_(obj) == null )
                results.addNestedResults("nameAsParent", new PrimitiveCompareResults(jdoGetnameAsParent_(this), null) );
            else if ( ! jdoGetnameAsParent_(this).equals( jdoGetnameAsParent_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = nameAsParent" );
                results.addNestedResults("nameAsParent", new PrimitiveCompareResults(jdoGetnameAsParent_(this), jdoGetnameAsParent_(obj)) );
            }
        }
        
        if ( jdoGetohsRouting_(this) != null || jdoGetohsRouting_(obj) != null )
        {
            if ( jdoGetohsRouting_(this) == null )
                results.addNestedResults("ohsRouting", new PrimitiveCompareResults(null, jdoGetohsRouting_(obj)) );
            else if ( jdoGetohsRouting_(obj) == null )
                results.addNestedResults("ohsRouting", new PrimitiveCompareResults(jdoGetohsRouting_(this), null) );
            else if ( ! jdoGetohsRouting_(this).equals( jdoGetohsRouting_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = ohsRouting" );
                results.addNestedResults("ohsRouting", new PrimitiveCompareResults(jdoGetohsRouting_(this), jdoGetohsRouting_(obj)) );
            }
        }
        
        if ( jdoGetwebSite_(this) != null || jdoGetwebSite_(obj) != null )
        {
            if ( jdoGetwebSite_(this) == null )
                results.addNestedResults("webSite", new PrimitiveCompareResults(null, jdoGetwebSite_(obj)) );
            else if ( jdoGetwebSite_(obj) == null )
                results.addNestedResults("webSite", new PrimitiveCompareResults(jdoGetwebSite_(this), null) );
            else if ( ! jdoGetwebSite_(this).equals( jdoGetwebSite_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = webSite" );
                results.addNestedResults("webSite", new PrimitiveCompareResults(jdoGetwebSite_(this), jdoGetwebSite_(obj)) );
            }
        }
        
        // Collections are matched element by element with similarJdo, not equals, so order does
        // not matter. The cost is one inner scan per element in each pass, roughly 2 × |l| × |r|
        // similarJdo calls.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection l = jdoGetconnectorModules_(this);
        Collection r = jdoGetconnectorModules_(obj);
        // A null collection and an empty one count the same. If both sides are null or empty, no
        // "connectorModules" entry is added.
        if ( (l != null && l.size() != 0) || (r != null && r.size() != 0) )
        {
            if ( l != null )
            {
                for ( Iterator lIter = l.iterator(); lIter.hasNext(); )
                {
                    // Every element must be an OracleAppConnectorModuleJdo. Any other element
                    // makes this cast throw ClassCastException.
                    OracleAppConnectorModuleJdo jdoL = (OracleAppConnectorModuleJdo) lIter.next();

                    boolean matchFound = false;
                    if ( r != null )
                    {
                        for ( Iterator rIter = r.iterator(); rIter.hasNext(); )
                        {
                            OracleAppConnectorModuleJdo jdoR = (OracleAppConnectorModuleJdo) rIter.next();

                            if ( jdoL.similarJdo(jdoR) )
                            {
                                matchFound = true;
                                ObjectCompareResults cmpResults = jdoL.compareJdoForMerge(jdoR, includeDynamic, includeDeep, refMap);
                                if ( ! cmpResults.isEmpty() )
                                    arrayCmp.addNestedResultsMatch(cmpResults);
                                // Only the first right element that is similar gets compared. A
                                // second similar element on the right is never compared, and it is
                                // not reported as missing either, because the right-hand pass
                                // below finds a similar left element for it.
                                break;
                            }
                        }
                    }
                    
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = connectorModules, left missing" );
                        arrayCmp.addNestedResultsLeft( new ObjectCompareResults(jdoL, null) );
                    }
                }
            }
            // This pass only looks for right-only items and does not compare anything again. Pairs
            // matched in the left pass are therefore reported once. Example: left {A, B} and right
            // {A2, C}, with A similar to A2, give at most one match entry (A vs A2, and only if
            // they differ), B as left missing and C as right missing.
            if ( r != null )
            {
                for ( Iterator rIter = r.iterator(); rIter.hasNext(); )
                {
                    OracleAppConnectorModuleJdo jdoR = (OracleAppConnectorModuleJdo) rIter.next();

                    boolean matchFound = false;
                    if ( l != null )
                    {
                        for ( Iterator lIter = l.iterator(); lIter.hasNext(); )
                        {
                            OracleAppConnectorModuleJdo jdoL = (OracleAppConnectorModuleJdo) lIter.next();

                            // The right pass calls similarJdo from the right element, while the
                            // left pass calls it from the left one. The two passes agree on which
                            // items are unmatched only if similarJdo gives the same answer in both
                            // directions.
                            if ( jdoR.similarJdo(jdoL) )
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = connectorModules, right missing" );
                        arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, jdoR) );
                    }
                }
            }
        }
        // An entry is added only when at least one match with differences, left-only item or
        // right-only item was found. Identical or similar-and-equal collections leave no trace.
        if ( ! arrayCmp.isEmpty() )
        {
            results.addNestedResults("connectorModules", arrayCmp);
        }
        
        
        if ( jdoGetdeploymentDescriptor_(this) == null && jdoGetdeploymentDescriptor_(obj) != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = deploymentDescriptor" );
            results.addNestedResults("deploymentDescriptor", new ObjectCompareResults(null, jdoGetdeploymentDescriptor_(obj)) );
        }
        else if ( jdoGetdeploymentDescriptor_(this) != null && jdoGetdeploymentDescriptor_(obj) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = deploymentDescriptor" );
            results.addNestedResults("deploymentDescriptor", new ObjectCompareResults(jdoGetdeploymentDescriptor_(this), null) );
        }
        else if ( jdoGetdeploymentDescriptor_(this) != null || jdoGetdeploymentDescriptor_(obj) != null )
        {
            // Named r1 because r is already the Collection variable in this scope.
            ObjectCompareResults r1 = jdoGetdeploymentDescriptor_(this).compareJdoForMerge(jdoGetdeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
            if ( ! r1.isEmpty() )
                results.addNestedResults("deploymentDescriptor", r1 );
        }
        
        // Compared with equals on whatever value the accessor returns. Both sides must therefore
        // be of a type whose equals compares content for a difference to be detected correctly.
        if ( jdoGetchildApplicationNames_(this) != null || jdoGetchildApplicationNames_(obj) != null )
        {
            if ( jdoGetchildApplicationNames_(this) == null )
                results.addNestedResults("childApplicationNames", new PrimitiveCompareResults(null, jdoGetchildApplicationNames_(obj)) );
            else if ( jdoGetchildApplicationNames_(obj) == null )
                results.addNestedResults("childApplicationNames", new PrimitiveCompareResults(jdoGetchildApplicationNames_(this), null) );
            else if ( ! jdoGetchildApplicationNames_(this).equals( jdoGetchildApplicationNames_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = childApplicationNames" );
                results.addNestedResults("childApplicationNames", new PrimitiveCompareResults(jdoGetchildApplicationNames_(this), jdoGetchildApplicationNames_(obj)) );
            }
        }
        
        if ( jdoGetapplicationRootDirectoryPath_(this) != null || jdoGetapplicationRootDirectoryPath_(obj) != null )
        {
            if ( jdoGetapplicationRootDirectoryPath_(this) == null )
                results.addNestedResults("applicationRootDirectoryPath", new PrimitiveCompareResults(null, jdoGetapplicationRootDirectoryPath_(obj)) );
            else if ( jdoGetapplicationRootDirectoryPath_(obj) == null )
                results.addNestedResults("applicationRootDirectoryPath", new PrimitiveCompareResults(jdoGetapplicationRootDirectoryPath_(this), null) );
            else if ( ! jdoGetapplicationRootDirectoryPath_(this).equals( jdoGetapplicationRootDirectoryPath_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = applicationRootDirectoryPath" );
                results.addNestedResults("applicationRootDirectoryPath", new PrimitiveCompareResults(jdoGetapplicationRootDirectoryPath_(this), jdoGetapplicationRootDirectoryPath_(obj)) );
            }
        }
        
        if ( jdoGetroutingId_(this) != null || jdoGetroutingId_(obj) != null )
        {
            if ( jdoGetroutingId_(this) == null )
                results.addNestedResults("routingId", new PrimitiveCompareResults(null, jdoGetroutingId_(obj)) );
            else if ( jdoGetroutingId_(obj) == null )
                results.addNestedResults("routingId", new PrimitiveCompareResults(jdoGetroutingId_(this), null) );
            else if ( ! jdoGetroutingId_(this).equals( jdoGetroutingId_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = routingId" );
                results.addNestedResults("routingId", new PrimitiveCompareResults(jdoGetroutingId_(this), jdoGetroutingId_(obj)) );
            }
        }
        
        if ( jdoGetstate_(this) != null || jdoGetstate_(obj) != null )
        {
            if ( jdoGetstate_(this) == null )
                results.addNestedResults("state", new PrimitiveCompareResults(null, jdoGetstate_(obj)) );
            else if ( jdoGetstate_(obj) == null )
                results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), null) );
            else if ( ! jdoGetstate_(this).equals( jdoGetstate_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = state" );
                results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), jdoGetstate_(obj)) );
            }
        }
        
        // A fresh ArrayCompareResults is needed for each collection. Reusing the previous one
        // would file connectorModules differences under "jdbcConnectionPools".
        arrayCmp = new ArrayCompareResults();
        // l and r are reused for the next collection, so any code below that still needs the
        // connector module collections must read them again.
        l = jdoGetjdbcConnectionPools_(this);
        r = jdoGetjdbcConnectionPools_(obj);
        if ( (l != null && l.size() != 0) || (r != null && r.size() != 0) )
        {
            if ( l != null )
            {
                for ( Iterator lIter = l.iterator(); lIter.hasNext(); )
                {
                    OracleAppJDBCConnectionPoolJdo jdoL = (OracleAppJDBCConnectionPoolJdo) lIter.next();

                    boolean matchFound = false;
                    if ( r != null )
                    {
                        for ( Iterator rIter = r.iterator(); rIter.hasNext(); )
                        {
                            OracleAppJDBCConnectionPoolJdo jdoR = (OracleAppJDBCConnectionPoolJdo) rIter.next();

                            if ( jdoL.similarJdo(jdoR) )
                            {
                                matchFound = true;
                                ObjectCompareResults cmpResults = jdoL.compareJdoForMerge(jdoR, includeDynamic, includeDeep, refMap);
                                // As with connector modules, a matched pair adds a nested result
                                // only when the recursive comparison finds a difference.
                                if ( ! cmpResults.isEmpty() )
                                    arrayCmp.addNestedResultsMatch(cmpResults);
                                break;
                            }
                        }
                    }
                    
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcConnectionPools, left missing" );
                        arrayCmp.addNestedResultsLeft( new ObjectCompareResults(jdoL, null) );
                    }
                }
            }
            if ( r != null )
            {
                for ( Iterator rIter = r.iterator(); rIter.hasNext(); )
                {
                    OracleAppJDBCConnectionPoolJdo jdoR = (OracleAppJDBCConnectionPoolJdo) rIter.next();

                    boolean matchFound = false;
                    if ( l != null )
                    {
                        for ( Iterator lIter = l.iterator(); lIter.hasNext(); )
                        {
                            OracleAppJDBCConnectionPoolJdo jdoL = (OracleAppJDBCConnectionPoolJdo) lIter.next();

                            if ( jdoR.similarJdo(jdoL) )
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcConnectionPools, right missing" );
                        arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, jdoR) );
                    }
                }
            }
        }
        // The "jdbcConnectionPools" key is set only when some match, left-only or right-only entry
        // was recorded.
        if ( ! arrayCmp.isEmpty() )
        {
            results.addNestedResults("jdbcConnectionPools", arrayCmp);
        }
        
        arrayCmp = new ArrayCompareResults();
        l = jdoGetjdbcDrivers_(this);
        r = jdoGetjdbcDrivers_(obj);
        if ( (l != null && l.size() != 0) || (r != null && r.size() != 0) )
        {
            if ( l != null )
            {
                for ( Iterator lIter = l.iterator(); lIter.hasNext(); )
                {
                    OracleAppJDBCDriverJdo jdoL = (OracleAppJDBCDriverJdo) lIter.next();

                    boolean matchFound = false;
                    if ( r != null )
                    {
                        for ( Iterator rIter = r.iterator(); rIter.hasNext(); )
                        {
                            OracleAppJDBCDriverJdo jdoR = (OracleAppJDBCDriverJdo) rIter.next();

                            if ( jdoL.similarJdo(jdoR) )
                            {
                                matchFound = true;
                                ObjectCompareResults cmpResults = jdoL.compareJdoForMerge(jdoR, includeDynamic, includeDeep, refMap);
                                if ( ! cmpResults.isEmpty() )
                                    arrayCmp.addNestedResultsMatch(cmpResults);
                                break;
                            }
                        }
                    }
                    
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcDrivers, left missing" );
                        arrayCmp.addNestedResultsLeft( new ObjectCompareResults(jdoL, null) );
                    }
                }
            }
            if ( r != null )
            {
                for ( Iterator rIter = r.iterator(); rIter.hasNext(); )
                {
                    OracleAppJDBCDriverJdo jdoR = (OracleAppJDBCDriverJdo) rIter.next();

                    boolean matchFound = false;
                    if ( l != null )
                    {
                        for ( Iterator lIter = l.iterator(); lIter.hasNext(); )
                        {
                            OracleAppJDBCDriverJdo jdoL = (OracleAppJDBCDriverJdo) lIter.next();

                            if ( jdoR.similarJdo(jdoL) )
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcDrivers, right missing" );
                        arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, jdoR) );
                    }
                }
            }
        }
        if ( ! arrayCmp.isEmpty() )
        {
            results.addNestedResults("jdbcDrivers", arrayCmp);
        }
        
        if ( jdoGetmetricRulesDescriptor_(this) == null && jdoGetmetricRulesDescriptor_(obj) != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = metricRulesDescriptor" );
            results.addNestedResults("metricRulesDescriptor", new ObjectCompareResults(null, jdoGetmetricRulesDescriptor_(obj)) );
        }
        else if ( jdoGetmetricRulesDescriptor_(this) != null && jdoGetmetricRulesDescriptor_(obj) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = metricRulesDescriptor" );
            results.addNestedResults("metricRulesDescriptor", new ObjectCompareResults(jdoGetmetricRulesDescriptor_(this), null) );
        }
        else if ( jdoGetmetricRulesDescriptor_(this) != null || jdoGetmetricRulesDescriptor_(obj) != null )
        {
            ObjectCompareResults r1 = jdoGetmetricRulesDescriptor_(this).compareJdoForMerge(jdoGetmetricRulesDescriptor_(obj), includeDynamic, includeDeep, refMap);
            if ( ! r1.isEmpty() )
                results.addNestedResults("metricRulesDescriptor", r1 );
        }
        
        // Nested result keys are the field names, such as "archivePath" or "jdbcDrivers". A result
        // with no nested entries means no difference was found at this level.
        return results;
    }
}
