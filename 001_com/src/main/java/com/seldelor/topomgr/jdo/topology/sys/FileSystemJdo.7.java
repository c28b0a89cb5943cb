package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of a FileSystem. It adds a merge comparison against another instance
 * and a check for a versioned copy with the same guid.
 */
public class FileSystemJdo
        extends BaseJdo
        implements PersistenceCapable, FileSystem
{
	private static Logger log_;

	/**
	 * Compares this file system with o field by field and returns one entry per differing field.
	 * Reference fields and roles recurse into their own compareJdoForMerge. includeDynamic and
	 * includeDeep are never read here; they are only passed down to nested comparisons, so audit
	 * fields such as lastModifiedTime and lastModifiedBy are always compared.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
            boolean includeDynamic, boolean includeDeep,  TwoDimensionalMap refMap)
	{
            // If in cyclical ref map then return an empty ObjectCompareResults (so we don't do the same comparisons twice).
			if ( refMap.get(this, o) != null)
				return new ObjectCompareResults(this, o);

            // This is the instance stored in refMap and returned, so nested entries added below
            // are also visible through refMap.
            ObjectCompareResults results = new ObjectCompareResults( this, o );
			// The pair is registered before any nested comparison runs. Mounted and inherited file
			// systems and roles recurse with this same refMap, so a path that leads back to this
			// pair stops at the check above. Registering it after the nested calls would let a
			// cyclic graph recurse without end.
			refMap.put( this, o, results );

            FileSystemJdo obj = null;
            // If o is not a FileSystemJdo, the ClassCastException is caught and an empty result is
            // returned. The pair stays registered in refMap, so any later visit to it also returns
            // an empty result.
            try
            {
                obj = (FileSystemJdo)o;
            }
            catch( Exception ex )
            {
                return results;
            }

            // Every simple field follows the same pattern. Nothing is recorded when both sides are
            // null. A null on one side is recorded without a debug line, and only two non-null
            // unequal values are logged.
            if ( jdoGettype_(this) != null  ||  jdoGettype_(obj) != null  )
            {
                if ( jdoGettype_(this) == null )
                {
                    results.addNestedResults( "type", new PrimitiveCompareResults( null, jdoGettype_(obj) ) );
                }
                else if ( jdoGettype_(obj) == null )
                {
                    results.addNestedResults( "type", new PrimitiveCompareResults( jdoGettype_(this), null ) );
                }
                else if ( ! jdoGettype_(this).equals( jdoGettype_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "type" );
                    results.addNestedResults( "type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(obj) ) );
                }
            }

            if ( jdoGetmountPoint_(this) != null  ||  jdoGetmountPoint_(obj) != null  )
            {
                if ( jdoGetmountPoint_(this) == null )
                {
                    results.addNestedResults( "mountPoint", new PrimitiveCompareResults( null, jdoGetmountPoint_(obj) ) );
                }
                else if ( jdoGetmountPoint_(obj) == null )
                {
                    results.addNestedResults( "mountPoint", new PrimitiveCompareResults( jdoGetmountPoint_(this), null ) );
                }
                else if ( ! jdoGetmountPoint_(this).equals( jdoGetmountPoint_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "mountPoint" );
                    results.addNestedResults( "mountPoint", new PrimitiveCompareResults(jdoGetmountPoint_(this), jdoGetmountPoint_(obj) ) );
                }
            }

            if ( jdoGetcapacity_(this) != null  ||  jdoGetcapacity_(obj) != null  )
            {
                if ( jdoGetcapacity_(this) == null )
                {
                    results.addNestedResults( "capacity", new PrimitiveCompareResults( null, jdoGetcapacity_(obj) ) );
                }
                else if ( jdoGetcapacity_(obj) == null )
                {
                    results.addNestedResults( "capacity", new PrimitiveCompareResults( jdoGetcapacity_(this), null ) );
                }
                else if ( ! jdoGetcapacity_(this).equals( jdoGetcapacity_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "capacity" );
                    results.addNestedResults( "capacity", new PrimitiveCompareResults(jdoGetcapacity_(this), jdoGetcapacity_(obj) ) );
                }
            }


            // Reference fields are recorded with ObjectCompareResults, not
            // PrimitiveCompareResults. When both sides are present, the nested comparison is added
            // only if it found something, so identical children leave no "mountedFileSystem"
            // entry.
            if ( jdoGetmountedFileSystem_(this) == null  &&  jdoGetmountedFileSystem_(obj) != null )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "mountedFileSystem" );
                results.addNestedResults("mountedFileSystem", new ObjectCompareResults( null, jdoGetmountedFileSystem_(obj) ));
            }
            else if ( jdoGetmountedFileSystem_(this) != null  && jdoGetmountedFileSystem_(obj) == null )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "mountedFileSystem" );
                results.addNestedResults("mountedFileSystem", new ObjectCompareResults( jdoGetmountedFileSystem_(this), null ));
            }
            else if ( jdoGetmountedFileSystem_(this) != null  &&  jdoGetmountedFileSystem_(obj) != null )
            {
                // The recursion shares refMap. A child reached again through another path, or
                // through a cycle, is compared only once per pair.
                ObjectCompareResults r = jdoGetmountedFileSystem_(this).compareJdoForMerge( jdoGetmountedFileSystem_(obj), includeDynamic, includeDeep,refMap);
                if (! r.isEmpty())
                    results.addNestedResults("mountedFileSystem", r );
            }

            if ( jdoGetinheritedFileSystem_(this) == null  &&  jdoGetinheritedFileSystem_(obj) != null )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "inheritedFileSystem" );
                results.addNestedResults("inheritedFileSystem", new ObjectCompareResults( null, jdoGetinheritedFileSystem_(obj) ));
            }
            else if ( jdoGetinheritedFileSystem_(this) != null  && jdoGetinheritedFileSystem_(obj) == null )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "inheritedFileSystem" );
                results.addNestedResults("inheritedFileSystem", new ObjectCompareResults( jdoGetinheritedFileSystem_(this), null ));
            }
            else if ( jdoGetinheritedFileSystem_(this) != null  &&  jdoGetinheritedFileSystem_(obj) != null )
            {
                ObjectCompareResults r = jdoGetinheritedFileSystem_(this).compareJdoForMerge( jdoGetinheritedFileSystem_(obj), includeDynamic, includeDeep,refMap);
                if (! r.isEmpty())
                    results.addNestedResults("inheritedFileSystem", r );
            }

            if ( jdoGetavailableSpace_(this) != null  ||  jdoGetavailableSpace_(obj) != null  )
            {
                if ( jdoGetavailableSpace_(this) == null )
                {
                    results.addNestedResults( "availableSpace", new PrimitiveCompareResults( null, jdoGetavailableSpace_(obj) ) );
                }
                else if ( jdoGetavailableSpace_(obj) == null )
                {
                    results.addNestedResults( "availableSpace", new PrimitiveCompareResults( jdoGetavailableSpace_(this), null ) );
                }
                else if ( ! jdoGetavailableSpace_(this).equals( jdoGetavailableSpace_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "availableSpace" );
                    results.addNestedResults( "availableSpace", new PrimitiveCompareResults(jdoGetavailableSpace_(this), jdoGetavailableSpace_(obj) ) );
                }
            }


            // Roles are compared as an unordered collection, matched by similarJdo rather than by
            // position or equals. A null collection and an empty one count the same. Each left
            // role takes the first similar right role, and both passes scan the whole other side,
            // so the cost grows as left size times right size.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Collection left = jdoGetroles_(this);
            Collection right = jdoGetroles_(obj);
            // When both sides are null or empty, the matching loops are skipped and arrayCmp stays
            // empty.
            if ( ! (left == null || left.size()==0) || ! (right == null || right.size()==0) )
            {
                if (left != null)
                {
                    Iterator iter = left.iterator();
                    while (iter.hasNext())
                    {
                        // The cast assumes every element of roles is a RoleJdo. Any other element
                        // type throws ClassCastException here, and nothing in this method catches
                        // it.
                        RoleJdo jdoLeft = (RoleJdo)iter.next();
                        boolean matchFound=false;
                        //find match in the right
                        if (right != null)
                        {

                            Iterator it2 = right.iterator();
                            while (it2.hasNext())
                            {
                                RoleJdo jdoRight = (RoleJdo)it2.next();
                                if (jdoLeft.similarJdo(jdoRight))
                                {
									// Only similar pairs get a deep comparison. A nested result is
									// kept only when it has differences, so equal roles leave
									// arrayCmp empty.
									ObjectCompareResults r = jdoLeft.compareJdoForMerge( jdoRight, includeDynamic, includeDeep,refMap);
									if (! r.isEmpty())
										arrayCmp.addNestedResultsMatch(r);
                                    // The match counts even when r is empty, so an identical role
                                    // lands in neither the left nor the right list.
                                    matchFound=true;
                                    break;
								}
                            }
                        }
                        if (!matchFound)
                        {
                            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = roles, left missing" );
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults( jdoLeft, null));
                        }
                    }
                }

                // This pass only checks that a similar left role exists. Matched pairs were
                // already deep-compared in the first pass, so comparing them again here would
                // report their differences twice.
                if (right != null)
                {
                    Iterator iter = right.iterator();
                    while (iter.hasNext())
                    {
                        RoleJdo jdoRight = (RoleJdo)iter.next();
                        boolean matchFound=false;
                        //find match in the left
                        if (left != null)
                        {

                            Iterator it2 = left.iterator();
                            while (it2.hasNext())
                            {
                                RoleJdo jdoLeft = (RoleJdo)it2.next();
                                if (jdoRight.similarJdo(jdoLeft))
                                {
                                    matchFound=true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound)
                        {
                            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = roles, right missing" );
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, jdoRight));
                        }
                    }
                }

            }
            // The "roles" entry is added only when arrayCmp holds at least one match difference or
            // unmatched role.
            if ( ! arrayCmp.isEmpty() )
                results.addNestedResults( "roles", arrayCmp);

            if ( jdoGetmanagedSystemName_(this) != null  ||  jdoGetmanagedSystemName_(obj) != null  )
            {
                if ( jdoGetmanagedSystemName_(this) == null )
                {
                    results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, jdoGetmanagedSystemName_(obj) ) );
                }
                else if ( jdoGetmanagedSystemName_(obj) == null )
                {
                    results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), null ) );
                }
                else if ( ! jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "managedSystemName" );
                    results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj) ) );
                }
            }

            if ( jdoGetextendedAttributes_(this) != null  ||  jdoGetextendedAttributes_(obj) != null  )
            {
                if ( jdoGetextendedAttributes_(this) == null )
                {
                    results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( null, jdoGetextendedAttributes_(obj) ) );
                }
                else if ( jdoGetextendedAttributes_(obj) == null )
                {
                    results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( jdoGetextendedAttributes_(this), null ) );
                }
                else if ( ! Arrays.equals( jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "extendedAttributes" );
                    results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj) ) );
                }
            }


            if ( jdoGetbidiFlag_(this) != null  ||  jdoGetbidiFlag_(obj) != null  )
            {
                if ( jdoGetbidiFlag_(this) == null )
                {
                    results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, jdoGetbidiFlag_(obj) ) );
                }
                else if ( jdoGetbidiFlag_(obj) == null )
                {
                    results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), null ) );
                }
                else if ( ! jdoGetbidiFlag_(this).equals( jdoGetbidiFlag_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "bidiFlag" );
                    results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj) ) );
                }
            }


            if ( jdoGetlastModifiedBy_(this) != null  ||  jdoGetlastModifiedBy_(obj) != null  )
            {
                if ( jdoGetlastModifiedBy_(this) == null )
                {
                    results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(obj) ) );
                }
                else if ( jdoGetlastModifiedBy_(obj) == null )
                {
                    results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ) );
                }
                else if ( ! jdoGetlastModifiedBy_(this).equals( jdoGetlastModifiedBy_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "lastModifiedBy" );
                    results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj) ) );
                }
            }


            if ( jdoGetdescription_(this) != null  ||  jdoGetdescription_(obj) != null  )
            {
                if ( jdoGetdescription_(this) == null )
                {
                    results.addNestedResults( "description", new PrimitiveCompareResults( null, jdoGetdescription_(obj) ) );
                }
                else if ( jdoGetdescription_(obj) == null )
                {
                    results.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), null ) );
                }
                else if ( ! jdoGetdescription_(this).equals( jdoGetdescription_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "description" );
                    results.addNestedResults( "description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj) ) );
                }
            }

            if ( jdoGetcmdbSource_(this) != null  ||  jdoGetcmdbSource_(obj) != null  )
            {
                if ( jdoGetcmdbSource_(this) == null )
                {
                    results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, jdoGetcmdbSource_(obj) ) );
                }
                else if ( jdoGetcmdbSource_(obj) == null )
                {
                    results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), null ) );
                }
                else if ( ! jdoGetcmdbSource_(this).equals( jdoGetcmdbSource_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "cmdbSource" );
                    results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj) ) );
                }
            }


            if ( jdoGetcreatedBy_(this) != null  ||  jdoGetcreatedBy_(obj) != null  )
            {
                if ( jdoGetcreatedBy_(this) == null )
                {
                    results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, jdoGetcreatedBy_(obj) ) );
                }
                else if ( jdoGetcreatedBy_(obj) == null )
                {
                    results.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), null ) );
                }
                else if ( ! jdoGetcreatedBy_(this).equals( jdoGetcreatedBy_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "createdBy" );
                    results.addNestedResults( "createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj) ) );
                }
            }

            if ( jdoGetguid_(this) != null  ||  jdoGetguid_(obj) != null  )
            {
                if ( jdoGetguid_(this) == null )
                {
                    results.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_(obj) ) );
                }
                else if ( jdoGetguid_(obj) == null )
                {
                    results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), null ) );
                }
                else if ( ! jdoGetguid_(this).equals( jdoGetguid_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "guid" );
                    results.addNestedResults( "guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj) ) );
                }
            }

            if ( jdoGetadminState_(this) != null  ||  jdoGetadminState_(obj) != null  )
            {
                if ( jdoGetadminState_(this) == null )
                {
                    results.addNestedResults( "adminState", new PrimitiveCompareResults( null, jdoGetadminState_(obj) ) );
                }
                else if ( jdoGetadminState_(obj) == null )
                {
                    results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), null ) );
                }
                else if ( ! jdoGetadminState_(this).equals( jdoGetadminState_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "adminState" );
                    results.addNestedResults( "adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj) ) );
                }
            }


            if ( jdoGetsourceToken_(this) != null  ||  jdoGetsourceToken_(obj) != null  )
            {
                if ( jdoGetsourceToken_(this) == null )
                {
                    results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, jdoGetsourceToken_(obj) ) );
                }
                else if ( jdoGetsourceToken_(obj) == null )
                {
                    results.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), null ) );
                }
                else if ( ! jdoGetsourceToken_(this).equals( jdoGetsourceToken_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "sourceToken" );
                    results.addNestedResults( "sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj) ) );
                }
            }


            if ( jdoGetlabel_(this) != null  ||  jdoGetlabel_(obj) != null  )
            {
                if ( jdoGetlabel_(this) == null )
                {
                    results.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_(obj) ) );
                }
                else if ( jdoGetlabel_(obj) == null )
                {
                    results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), null ) );
                }
                else if ( ! jdoGetlabel_(this).equals( jdoGetlabel_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "label" );
                    results.addNestedResults( "label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj) ) );
                }
            }


            if ( jdoGetbidiFormat_(this) != null  ||  jdoGetbidiFormat_(obj) != null  )
            {
                if ( jdoGetbidiFormat_(this) == null )
                {
                    results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, jdoGetbidiFormat_(obj) ) );
                }
                else if ( jdoGetbidiFormat_(obj) == null )
                {
                    results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), null ) );
                }
                else if ( ! jdoGetbidiFormat_(this).equals( jdoGetbidiFormat_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "bidiFormat" );
                    results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj) ) );
                }
            }

            if ( jdoGetlastModifiedTime_(this) != null  ||  jdoGetlastModifiedTime_(obj) != null  )
            {
                if ( jdoGetlastModifiedTime_(this) == null )
                {
                    results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(obj) ) );
                }
                else if ( jdoGetlastModifiedTime_(obj) == null )
                {
                    results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ) );
                }
                else if ( ! jdoGetlastModifiedTime_(this).equals( jdoGetlastModifiedTime_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "lastModifiedTime" );
                    results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj) ) );
                }
            }


            return results;
    	}


        /**
         * Check if a versioned object with the same guid already exists in the database.
         * @return true if such an object was found.
         */
        public boolean versionedJdoExists(TopologyActionContext ctx)
        {
            // build jdoql statement which looks for an object with the same guid and a non-zero version
            String jdoql = "guid_ == guidParam && version_ != 0";
            // Declares the JDOQL parameter type. The values in params must follow the same order
            // as the names declared here.
            String parms = "java.lang.String guidParam";
            List params = new Vector();
            params.add(jdoGetguid_(this));

            Object obj = runQuerySingle(jdoql, parms, params, FileSystemJdo.class,ctx.getPersistenceManager(), true);
            if (obj != null)
                return true;
            else
                return false;


        }

        /**
         * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
         * callers that load classes by name need no catch block.
         */
        static Class class$(String s)
        {
            try
            {
                return Class.forName(s);
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }


/*
************************************************************************
* Support for Java Data Objects specification.
************************************************************************
*/

    /**
     * Make a new instance of the object specified, assigning its JdoStateManager.
     * @param jdoStateManager the StateManager to assign the new instance
     * @param keyValue the object id whose key fields are copied into the new instance
     * @return the constructed object of the same class as this object
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, 
        	Object keyValue)
    {
    	// The constructor runs with no state manager. The manager is attached only after
    	// construction, through the field below.
    	FileSystemJdo pc = new FileSystemJdo();
    	pc.jdoStateManager = jdoStateManager;
    	// LOAD_REQUIRED marks the new instance's fields as not yet loaded, so reads have to go
    	// through the state manager first.
    	pc.jdoFlags = LOAD_REQUIRED;
    	// Key fields come from the object id, so the new instance takes the identity the state
    	// manager asked for.
    	pc.jdoCopyKeyFieldsFromObjectId(keyValue);
    	return pc;
    }

    /**
     * Make a new instance of the object specified, assigning its JdoStateManager.
     * @param jdoStateManager the StateManager to assign the new instance
     * @return the constructed object of the same class as this object
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
    	// Same as the overload above but copies no key fields, for callers that set identity
    	// separately.
    	FileSystemJdo pc = new FileSystemJdo();
    	pc.jdoStateManager = jdoStateManager;
    	pc.jdoFlags = LOAD_REQUIRED;
    	return pc;
    }

    /**
     * Both fields are transient, so they are never serialized with the object's data.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Gets the number of managed fields of this persistence capable class.
     * 
     */
    protected static int jdoGetManagedFieldCount()
    {
        // This count must match the number of managed fields the enhanced field numbering uses.
        // Adding or removing a persistent field without updating it would throw off the field
        // indexes.
        return 31; 
    }
    

}
