package com.seldelor.topomgr.jdo.topology.app.web.iis;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO-backed form of IIsWebServer. compareJdo builds a tree of differences keyed by field name,
 * with this object as the left side and the compared object as the right side.
 */
public class IIsWebServerJdo extends BaseJdo implements IIsWebServer, PersistenceCapable
{
    /**
     * Used only for debug lines that name a differing field.
     */
    private static Logger log_;

    /**
     * Compares every field of this server with jdo. referredToResults is shared across the whole
     * recursion and keyed by the (this, other) pair; it is what stops cycles. The returned result
     * is registered in it before any field is read.
     */
    public ObjectCompareResults compareJdo( BaseJdo jdo, boolean compareRefs, boolean compareRecur, TwoDimensionalMap referredToResults )
    {
        // A result is already stored for this pair, so the comparison is under way higher up the
        // recursion or has finished. Returning a new, empty result rather than the stored one ends
        // cycles through root, roles, virtual dirs and parameters, and adds no second copy of the
        // same differences to the caller.
        if ( referredToResults.get( this, jdo ) != null )
        {
            return(new ObjectCompareResults( this, jdo ));
        }

        // All nested results put this object on the left and the compared object on the right.
        ObjectCompareResults ocr = new ObjectCompareResults( this, jdo );
        // Registered before any field is read so that a nested compareJdo which leads back to this
        // same pair stops at the check above instead of recursing without end.
        referredToResults.put( this, jdo, ocr );
        IIsWebServerJdo obj;
        
        try
        {
        	// A cast failure means the other object is not an IIsWebServerJdo. The result already
        	// registered for the pair is then returned with no nested entries.
        	obj = (IIsWebServerJdo)jdo;
        }
        catch (Exception ex)
        {
        	// This result is still in referredToResults, so a later visit to the same pair returns
        	// empty at the guard as well.
        	return(ocr);	//The compare jdo is not the same type as this
        }

        // Rule for every scalar field: if both are null, nothing is recorded. If exactly one is
        // null, an entry is added with null on that side. If both are set and not equal, an entry
        // is added holding both values. Only the last case writes a debug line; one-sided nulls
        // are recorded without logging.
        if ( jdoGetaccessFlags_(this) != null || jdoGetaccessFlags_(obj) != null )
        {
            if ( jdoGetaccessFlags_(this) == null )
            {
                ocr.addNestedResults( "accessFlags", new PrimitiveCompareResults( null, jdoGetaccessFlags_(obj) ) );
            }
            else if ( jdoGetaccessFlags_(obj) == null )
            {
                ocr.addNestedResults( "accessFlags", new PrimitiveCompareResults( jdoGetaccessFlags_(this), null ) );
            }
            else
                if ( ! jdoGetaccessFlags_(this).equals( jdoGetaccessFlags_(obj) ) )
                {
                    // Debug output names only the field, never its values.
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = accessFlags" );
                    ocr.addNestedResults( "accessFlags", new PrimitiveCompareResults( jdoGetaccessFlags_(this), jdoGetaccessFlags_(obj) ) );
                }
        }

        if ( jdoGetappPoolId_(this) != null || jdoGetappPoolId_(obj) != null )
        {
            if ( jdoGetappPoolId_(this) == null )
            {
                ocr.addNestedResults( "appPoolId", new PrimitiveCompareResults( null, jdoGetappPoolId_(obj) ) );
            }
            else if ( jdoGetappPoolId_(obj) == null )
            {
                ocr.addNestedResults( "appPoolId", new PrimitiveCompareResults( jdoGetappPoolId_(this), null ) );
            }
            else
                if ( ! jdoGetappPoolId_(this).equals( jdoGetappPoolId_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = appPoolId" );
                    ocr.addNestedResults( "appPoolId", new PrimitiveCompareResults( jdoGetappPoolId_(this), jdoGetappPoolId_(obj) ) );
                }
        }

        // IIsParametersRaw is compared as a single value with equals. The IIsParameters collection
        // further down is matched element by element on its own.
        if ( jdoGetIIsParametersRaw_(this) != null || jdoGetIIsParametersRaw_(obj) != null )
        {
            if ( jdoGetIIsParametersRaw_(this) == null )
            {
                ocr.addNestedResults( "IIsParametersRaw", new PrimitiveCompareResults( null, jdoGetIIsParametersRaw_(obj) ) );
            }
            else if ( jdoGetIIsParametersRaw_(obj) == null )
            {
                ocr.addNestedResults( "IIsParametersRaw", new PrimitiveCompareResults( jdoGetIIsParametersRaw_(this), null ) );
            }
            else
                if ( ! jdoGetIIsParametersRaw_(this).equals( jdoGetIIsParametersRaw_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsParametersRaw" );
                    ocr.addNestedResults( "IIsParametersRaw", new PrimitiveCompareResults( jdoGetIIsParametersRaw_(this), jdoGetIIsParametersRaw_(obj) ) );
                }
        }

        if ( jdoGetname_(this) != null || jdoGetname_(obj) != null )
        {
            if ( jdoGetname_(this) == null )
            {
                ocr.addNestedResults( "name", new PrimitiveCompareResults( null, jdoGetname_(obj) ) );
            }
            else if ( jdoGetname_(obj) == null )
            {
                ocr.addNestedResults( "name", new PrimitiveCompareResults( jdoGetname_(this), null ) );
            }
            else
                if ( ! jdoGetname_(this).equals( jdoGetname_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = name" );
                    ocr.addNestedResults( "name", new PrimitiveCompareResults( jdoGetname_(this), jdoGetname_(obj) ) );
                }
        }

        if ( jdoGetdirBrowseFlags_(this) != null || jdoGetdirBrowseFlags_(obj) != null )
        {
            if ( jdoGetdirBrowseFlags_(this) == null )
            {
                ocr.addNestedResults( "dirBrowseFlags", new PrimitiveCompareResults( null, jdoGetdirBrowseFlags_(obj) ) );
            }
            else if ( jdoGetdirBrowseFlags_(obj) == null )
            {
                ocr.addNestedResults( "dirBrowseFlags", new PrimitiveCompareResults( jdoGetdirBrowseFlags_(this), null ) );
            }
            else
                if ( ! jdoGetdirBrowseFlags_(this).equals( jdoGetdirBrowseFlags_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = dirBrowseFlags" );
                    ocr.addNestedResults( "dirBrowseFlags", new PrimitiveCompareResults( jdoGetdirBrowseFlags_(this), jdoGetdirBrowseFlags_(obj) ) );
                }
        }

        if ( jdoGetrootPath_(this) != null || jdoGetrootPath_(obj) != null )
        {
            if ( jdoGetrootPath_(this) == null )
            {
                ocr.addNestedResults( "rootPath", new PrimitiveCompareResults( null, jdoGetrootPath_(obj) ) );
            }
            else if ( jdoGetrootPath_(obj) == null )
            {
                ocr.addNestedResults( "rootPath", new PrimitiveCompareResults( jdoGetrootPath_(this), null ) );
            }
            else
                if ( ! jdoGetrootPath_(this).equals( jdoGetrootPath_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = rootPath" );
                    ocr.addNestedResults( "rootPath", new PrimitiveCompareResults( jdoGetrootPath_(this), jdoGetrootPath_(obj) ) );
                }
        }

        if ( jdoGetappIsolation_(this) != null || jdoGetappIsolation_(obj) != null )
        {
            if ( jdoGetappIsolation_(this) == null )
            {
                ocr.addNestedResults( "appIsolation", new PrimitiveCompareResults( null, jdoGetappIsolation_(obj) ) );
            }
            else if ( jdoGetappIsolation_(obj) == null )
            {
                ocr.addNestedResults( "appIsolation", new PrimitiveCompareResults( jdoGetappIsolation_(this), null ) );
            }
            else
                if ( ! jdoGetappIsolation_(this).equals( jdoGetappIsolation_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = appIsolation" );
                    ocr.addNestedResults( "appIsolation", new PrimitiveCompareResults( jdoGetappIsolation_(this), jdoGetappIsolation_(obj) ) );
                }
        }

        //Processing a List/Collection
        ArrayCompareResults acr = new ArrayCompareResults();
        // Collections are matched by similarJdo, not by position or equals. Each left element
        // pairs with the first similar right element, and that pair is compared field by field. A
        // left element with no similar partner is reported as left-only. A second pass reports
        // right elements with no similar left element as right-only.
        Collection left = jdoGetwebVirtualDirs_(this);
        Collection right = jdoGetwebVirtualDirs_(obj);
    
        // Null and empty are treated alike: when both sides are null or empty, nothing is
        // recorded. For example, with two dirs on the left and null on the right, both dirs are
        // reported as left-only and the right pass is skipped.
        if ((left != null && left.size() != 0) ||
            (right != null && right.size() != 0))
        {
            if (left != null)
            {   
                Iterator itF = left.iterator();
                while(itF.hasNext())
                {
                    // This cast is outside the try block, so an element of another type throws
                    // ClassCastException out of this method.
                    IIsWebVirtualDirJdo jdoE = (IIsWebVirtualDirJdo)itF.next();
                    boolean found = false;
                    if (right != null)
                    {
                        Iterator itS = right.iterator();
                        while(itS.hasNext())
                        {
                            IIsWebVirtualDirJdo jdoC = (IIsWebVirtualDirJdo)itS.next();
                            // Only the left-to-right pass runs compareJdo on a matched pair. The
                            // right-to-left pass just checks for presence, so a matched pair is
                            // never compared twice.
                            if (jdoE.similarJdo(jdoC))
                            {
                                ObjectCompareResults ocrc = jdoE.compareJdo(jdoC, compareRefs, compareRecur, referredToResults);
                                // A matched pair with no differences leaves nothing in acr, so
                                // equal collections produce an empty acr.
                                if (! ocrc.isEmpty())
                                    acr.addNestedResultsMatch(ocrc);
                                found = true;
                                // The first similar right element wins. If two left elements are
                                // similar to the same right element, both pair with it, and that
                                // right element is still not reported as right-only.
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                    	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = webVirtualDirs, left missing" );
                        // A left-only element gets a result with null on the right side, the same
                        // convention used for one-sided scalar fields.
                        acr.addNestedResultsLeft(new ObjectCompareResults(jdoE, null));
                    }
                }
            }
    
            if (right != null)
            {
                Iterator itS = right.iterator();
                while(itS.hasNext())
                {
                    IIsWebVirtualDirJdo jdoC = (IIsWebVirtualDirJdo)itS.next();
                    boolean found = false;
                    if (left != null)
                    {
                        Iterator itF = left.iterator();
                        while(itF.hasNext())
                        {
                            IIsWebVirtualDirJdo jdoE = (IIsWebVirtualDirJdo)itF.next();
                            // This pass calls similarJdo on the right element, while the first
                            // pass calls it on the left one. The two passes agree on which
                            // elements are paired only when similarJdo gives the same answer in
                            // both directions.
                            if (jdoC.similarJdo(jdoE))
                            {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                    	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = webVirtualDirs, right missing" );
                        // A right-only element gets a result with null on the left side.
                        acr.addNestedResultsRight(new ObjectCompareResults(null, jdoC));
                    }
                }
            }
        }
    
        // The collection key is added only when at least one element differs or is one-sided.
        // Callers can therefore treat a missing "webVirtualDirs" key as "no differences".
        if (!acr.isEmpty())
            ocr.addNestedResults("webVirtualDirs", acr);

        if ( jdoGetsecureBindings_(this) != null || jdoGetsecureBindings_(obj) != null )
        {
            if ( jdoGetsecureBindings_(this) == null )
            {
                ocr.addNestedResults( "secureBindings", new PrimitiveCompareResults( null, jdoGetsecureBindings_(obj) ) );
            }
            else if ( jdoGetsecureBindings_(obj) == null )
            {
                ocr.addNestedResults( "secureBindings", new PrimitiveCompareResults( jdoGetsecureBindings_(this), null ) );
            }
            else
                if ( ! jdoGetsecureBindings_(this).equals( jdoGetsecureBindings_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = secureBindings" );
                    ocr.addNestedResults( "secureBindings", new PrimitiveCompareResults( jdoGetsecureBindings_(this), jdoGetsecureBindings_(obj) ) );
                }
        }

        if ( jdoGetIIsPath_(this) != null || jdoGetIIsPath_(obj) != null )
        {
            if ( jdoGetIIsPath_(this) == null )
            {
                ocr.addNestedResults( "IIsPath", new PrimitiveCompareResults( null, jdoGetIIsPath_(obj) ) );
            }
            else if ( jdoGetIIsPath_(obj) == null )
            {
                ocr.addNestedResults( "IIsPath", new PrimitiveCompareResults( jdoGetIIsPath_(this), null ) );
            }
            else
                if ( ! jdoGetIIsPath_(this).equals( jdoGetIIsPath_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsPath" );
                    ocr.addNestedResults( "IIsPath", new PrimitiveCompareResults( jdoGetIIsPath_(this), jdoGetIIsPath_(obj) ) );
                }
        }

        if ( jdoGetdontLog_(this) != null || jdoGetdontLog_(obj) != null )
        {
            if ( jdoGetdontLog_(this) == null )
            {
                ocr.addNestedResults( "dontLog", new PrimitiveCompareResults( null, jdoGetdontLog_(obj) ) );
            }
            else if ( jdoGetdontLog_(obj) == null )
            {
                ocr.addNestedResults( "dontLog", new PrimitiveCompareResults( jdoGetdontLog_(this), null ) );
            }
            else
                if ( ! jdoGetdontLog_(this).equals( jdoGetdontLog_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = dontLog" );
                    ocr.addNestedResults( "dontLog", new PrimitiveCompareResults( jdoGetdontLog_(this), jdoGetdontLog_(obj) ) );
                }
        }

        if ( jdoGetserverBindings_(this) != null || jdoGetserverBindings_(obj) != null )
        {
            if ( jdoGetserverBindings_(this) == null )
            {
                ocr.addNestedResults( "serverBindings", new PrimitiveCompareResults( null, jdoGetserverBindings_(obj) ) );
            }
            else if ( jdoGetserverBindings_(obj) == null )
            {
                ocr.addNestedResults( "serverBindings", new PrimitiveCompareResults( jdoGetserverBindings_(this), null ) );
            }
            else
                if ( ! jdoGetserverBindings_(this).equals( jdoGetserverBindings_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = serverBindings" );
                    ocr.addNestedResults( "serverBindings", new PrimitiveCompareResults( jdoGetserverBindings_(this), jdoGetserverBindings_(obj) ) );
                }
        }

        // root is a reference, so it is compared as an object, not by equals. One-sided null
        // records an ObjectCompareResults with null on that side and is logged, unlike the scalar
        // fields.
        if ( jdoGetroot_(this) == null && jdoGetroot_(obj) != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = root" );
            ocr.addNestedResults( "root", new ObjectCompareResults( null, jdoGetroot_(obj) ) );
        }
        else if ( jdoGetroot_(this) != null && jdoGetroot_(obj) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = root" );
            ocr.addNestedResults( "root", new ObjectCompareResults( jdoGetroot_(this), null ) );
        }
        else if ( jdoGetroot_(this) != null || jdoGetroot_(obj) != null )
        {
            // The shared referredToResults is passed down so that a root which points back to this
            // server, or to a pair already in progress, ends at the guard. compareRefs and
            // compareRecur are passed along unchanged; this method does not branch on them itself.
            ObjectCompareResults r = (jdoGetroot_(this)).compareJdo( jdoGetroot_(obj), compareRefs, compareRecur, referredToResults );

            if ( ! r.isEmpty() )
            {
                // An equal root leaves no "root" key.
                ocr.addNestedResults( "root", r );
            }
        }

        //Processing a List/Collection
        ArrayCompareResults acr1 = new ArrayCompareResults();
        // Same matching rules as webVirtualDirs. Elements are paired by similarJdo and compared
        // only in the left-to-right pass.
        Collection left1 = jdoGetIIsParameters_(this);
        Collection right1 = jdoGetIIsParameters_(obj);
    
        if ((left1 != null && left1.size() != 0) ||
            (right1 != null && right1.size() != 0))
        {
            if (left1 != null)
            {   
                Iterator itF1 = left1.iterator();
                while(itF1.hasNext())
                {
                    IIsParameterJdo jdoE1 = (IIsParameterJdo)itF1.next();
                    boolean found1 = false;
                    if (right1 != null)
                    {
                        Iterator itS1 = right1.iterator();
                        while(itS1.hasNext())
                        {
                            IIsParameterJdo jdoC1 = (IIsParameterJdo)itS1.next();
                            if (jdoE1.similarJdo(jdoC1))
                            {
                                ObjectCompareResults ocrc = jdoE1.compareJdo(jdoC1, compareRefs, compareRecur, referredToResults);
                                if (! ocrc.isEmpty())
                                    acr1.addNestedResultsMatch(ocrc);
                                found1 = true;
                                break;
                            }
                        }
                    }
                    if (!found1)
                    {
                    	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsParameters, left missing" );
                        acr1.addNestedResultsLeft(new ObjectCompareResults(jdoE1, null));
                    }
                }
            }
    
            if (right1 != null)
            {
                Iterator itS1 = right1.iterator();
                while(itS1.hasNext())
                {
                    IIsParameterJdo jdoC1 = (IIsParameterJdo)itS1.next();
                    boolean found1 = false;
                    if (left1 != null)
                    {
                        Iterator itF1 = left1.iterator();
                        while(itF1.hasNext())
                        {
                            IIsParameterJdo jdoE1 = (IIsParameterJdo)itF1.next();
                            if (jdoC1.similarJdo(jdoE1))
                            {
                                found1 = true;
                                break;
                            }
                        }
                    }
                    if (!found1)
                    {
                    	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = IIsParameters, right missing" );
                        acr1.addNestedResultsRight(new ObjectCompareResults(null, jdoC1));
                    }
                }
            }
        }
    
        // The "IIsParameters" key is present only when some parameter differs or exists on one
        // side only.
        if (!acr1.isEmpty())
            ocr.addNestedResults("IIsParameters", acr1);

        if ( jdoGetcontentIndexed_(this) != null || jdoGetcontentIndexed_(obj) != null )
        {
            if ( jdoGetcontentIndexed_(this) == null )
            {
                ocr.addNestedResults( "contentIndexed", new PrimitiveCompareResults( null, jdoGetcontentIndexed_(obj) ) );
            }
            else if ( jdoGetcontentIndexed_(obj) == null )
            {
                ocr.addNestedResults( "contentIndexed", new PrimitiveCompareResults( jdoGetcontentIndexed_(this), null ) );
            }
            else
                if ( ! jdoGetcontentIndexed_(this).equals( jdoGetcontentIndexed_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = contentIndexed" );
                    ocr.addNestedResults( "contentIndexed", new PrimitiveCompareResults( jdoGetcontentIndexed_(this), jdoGetcontentIndexed_(obj) ) );
                }
        }

        //Processing a List/Collection
        ArrayCompareResults acr2 = new ArrayCompareResults();
        // Roles follow the same matching rules. RoleJdo.compareJdo receives the same
        // referredToResults, so a role leading back to this server ends at the guard.
        Collection left2 = jdoGetroles_(this);
        Collection right2 = jdoGetroles_(obj);
    
        if ((left2 != null && left2.size() != 0) ||
            (right2 != null && right2.size() != 0))
        {
            if (left2 != null)
            {   
                Iterator itF2 = left2.iterator();
                while(itF2.hasNext())
                {
                    RoleJdo jdoE2 = (RoleJdo)itF2.next();
                    boolean found2 = false;
                    if (right2 != null)
                    {
                        Iterator itS2 = right2.iterator();
                        while(itS2.hasNext())
                        {
                            RoleJdo jdoC2 = (RoleJdo)itS2.next();
                            if (jdoE2.similarJdo(jdoC2))
                            {
                                ObjectCompareResults ocrc = jdoE2.compareJdo(jdoC2, compareRefs, compareRecur, referredToResults);
                                if (! ocrc.isEmpty())
                                    acr2.addNestedResultsMatch(ocrc);
                                found2 = true;
                                break;
                            }
                        }
                    }
                    if (!found2)
                    {
                    	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = roles, left missing" );
                        acr2.addNestedResultsLeft(new ObjectCompareResults(jdoE2, null));
                    }
                }
            }
    
            if (right2 != null)
            {
                Iterator itS2 = right2.iterator();
                while(itS2.hasNext())
                {
                    RoleJdo jdoC2 = (RoleJdo)itS2.next();
                    boolean found2 = false;
                    if (left2 != null)
                    {
                        Iterator itF2 = left2.iterator();
                        while(itF2.hasNext())
                        {
                            RoleJdo jdoE2 = (RoleJdo)itF2.next();
                            if (jdoC2.similarJdo(jdoE2))
                            {
                                found2 = true;
                                break;
                            }
                        }
                    }
                    if (!found2)
                    {
                    	log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = roles, right missing" );
                        acr2.addNestedResultsRight(new ObjectCompareResults(null, jdoC2));
                    }
                }
            }
        }
    
        // The "roles" key is present only when some role differs or exists on one side only.
        if (!acr2.isEmpty())
            ocr.addNestedResults("roles", acr2);

        if ( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null )
        {
            if ( jdoGetmanagedSystemName_(this) == null )
            {
                ocr.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, jdoGetmanagedSystemName_(obj) ) );
            }
            else if ( jdoGetmanagedSystemName_(obj) == null )
            {
                ocr.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), null ) );
            }
            else
                if ( ! jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = managedSystemName" );
                    ocr.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj) ) );
                }
        }

        if ( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null )
        {
            if ( jdoGetbidiFlag_(this) == null )
            {
                ocr.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, jdoGetbidiFlag_(obj) ) );
            }
            else if ( jdoGetbidiFlag_(obj) == null )
            {
                ocr.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), null ) );
            }
            else
                if ( ! jdoGetbidiFlag_(this).equals( jdoGetbidiFlag_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = bidiFlag" );
                    ocr.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj) ) );
                }
        }

        if ( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null )
        {
            if ( jdoGetlastModifiedBy_(this) == null )
            {
                ocr.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(obj) ) );
            }
            else if ( jdoGetlastModifiedBy_(obj) == null )
            {
                ocr.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ) );
            }
            else
                if ( ! jdoGetlastModifiedBy_(this).equals( jdoGetlastModifiedBy_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = lastModifiedBy" );
                    ocr.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj) ) );
                }
        }

        if ( jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null )
        {
            if ( jdoGetdescription_(this) == null )
            {
                ocr.addNestedResults( "description", new PrimitiveCompareResults( null, jdoGetdescription_(obj) ) );
            }
            else if ( jdoGetdescription_(obj) == null )
            {
                ocr.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), null ) );
            }
            else
                if ( ! jdoGetdescription_(this).equals( jdoGetdescription_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = description" );
                    ocr.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(obj) ) );
                }
        }

        if ( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null )
        {
            if ( jdoGetcmdbSource_(this) == null )
            {
                ocr.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, jdoGetcmdbSource_(obj) ) );
            }
            else if ( jdoGetcmdbSource_(obj) == null )
            {
                ocr.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), null ) );
            }
            else
                if ( ! jdoGetcmdbSource_(this).equals( jdoGetcmdbSource_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = cmdbSource" );
                    ocr.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj) ) );
                }
        }

        if ( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null )
        {
            if ( jdoGetcreatedBy_(this) == null )
            {
                ocr.addNestedResults( "createdBy", new PrimitiveCompareResults( null, jdoGetcreatedBy_(obj) ) );
            }
            else if ( jdoGetcreatedBy_(obj) == null )
            {
                ocr.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), null ) );
            }
            else
                if ( ! jdoGetcreatedBy_(this).equals( jdoGetcreatedBy_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = createdBy" );
                    ocr.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj) ) );
                }
        }

        // guid is compared like any other value. Objects with different guids are still compared
        // field by field, and the guid difference is one more entry.
        if ( jdoGetguid_(this) != null || jdoGetguid_(obj) != null )
        {
            if ( jdoGetguid_(this) == null )
            {
                ocr.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_(obj) ) );
            }
            else if ( jdoGetguid_(obj) == null )
            {
                ocr.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), null ) );
            }
            else
                if ( ! jdoGetguid_(this).equals( jdoGetguid_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = guid" );
                    ocr.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(obj) ) );
                }
        }

        if ( jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null )
        {
            if ( jdoGetadminState_(this) == null )
            {
                ocr.addNestedResults( "adminState", new PrimitiveCompareResults( null, jdoGetadminState_(obj) ) );
            }
            else if ( jdoGetadminState_(obj) == null )
            {
                ocr.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), null ) );
            }
            else
                if ( ! jdoGetadminState_(this).equals( jdoGetadminState_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = adminState" );
                    ocr.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(obj) ) );
                }
        }

        if ( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null )
        {
            if ( jdoGetsourceToken_(this) == null )
            {
                ocr.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, jdoGetsourceToken_(obj) ) );
            }
            else if ( jdoGetsourceToken_(obj) == null )
            {
                ocr.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), null ) );
            }
            else
                if ( ! jdoGetsourceToken_(this).equals( jdoGetsourceToken_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = sourceToken" );
                    ocr.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(obj) ) );
                }
        }

        if ( jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null )
        {
            if ( jdoGetlabel_(this) == null )
            {
                ocr.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_(obj) ) );
            }
            else if ( jdoGetlabel_(obj) == null )
            {
                ocr.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), null ) );
            }
            else
                if ( ! jdoGetlabel_(this).equals( jdoGetlabel_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = label" );
                    ocr.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(obj) ) );
                }
        }

        if ( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null )
        {
            if ( jdoGetbidiFormat_(this) == null )
            {
                ocr.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, jdoGetbidiFormat_(obj) ) );
            }
            else if ( jdoGetbidiFormat_(obj) == null )
            {
                ocr.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), null ) );
            }
            else
                if ( ! jdoGetbidiFormat_(this).equals( jdoGetbidiFormat_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = bidiFormat" );
                    ocr.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj) ) );
                }
        }

        // Audit fields such as lastModifiedTime and lastModifiedBy count as differences too. Two
        // records that differ only in these fields give a non-empty result.
        if ( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null )
        {
            if ( jdoGetlastModifiedTime_(this) == null )
            {
                ocr.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(obj) ) );
            }
            else if ( jdoGetlastModifiedTime_(obj) == null )
            {
                ocr.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ) );
            }
            else
                if ( ! jdoGetlastModifiedTime_(this).equals( jdoGetlastModifiedTime_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo - Diff = lastModifiedTime" );
                    ocr.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj) ) );
                }
        }

        // A result with no nested entries means no difference was found in any field, collection
        // or root.
        return(ocr);
    }

    /**
     * Entry point that needs no registry from the caller. It hands a fresh one to the
     * four-argument overload.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge( BaseJdo jdo, boolean compareRefs, boolean compareRecur )
    {
        // Each merge comparison starts with its own empty pair registry, so pairs seen in an
        // earlier call never suppress differences in this one.
        TwoDimensionalMap tdm = new TwoDimensionalMap();
        return(compareJdoForMerge( jdo, compareRefs, compareRecur, tdm ));
    }
}
