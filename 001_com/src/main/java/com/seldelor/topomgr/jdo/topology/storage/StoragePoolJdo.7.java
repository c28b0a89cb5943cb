package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent storage pool whose compareJdo reports differences field by field, keyed by the same
 * field names used in the result map, such as "members", "capacity" and "primaryOwner".
 */
public class StoragePoolJdo extends BaseJdo implements StoragePool, PersistenceCapable 
{		
	private static Logger log_;	
	

	/**
	 * Method compares the current object with passed in object and returns a ObjectCompareResults object.
	 * 
	 * @param obj. Input Object to be compared with this object.
	 * @param makeDynamic. Flag passed on to the nested compares.
	 * @param makeDeep. Flag to indicate if deep compare has to be performed.
	 * @param refMap. Reference hash map to prevent cycles in deep compare.
	 * 
	 * @return ObjectCompareResults object with comparison results.
	 */	
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean makeDynamic, boolean makeDeep, TwoDimensionalMap refMap)
	{
		// Cycle guard: once a (this, obj) pair is in refMap, any later request for the same pair
		// gets a fresh result with no nested entries. Callers add only non-empty results, so a
		// revisited pair adds nothing to its parent.
		if (refMap.get(this, obj) != null)
		{
			// Note that the result returned here is a new object, not the one stored in refMap for
			// the first visit.
			return new ObjectCompareResults(this, obj);
		}
		
		//
		// Create the ObjectCompareResults object to return and add reference to the map
		//
		ObjectCompareResults retval = new ObjectCompareResults(this, obj);
		// This registration must happen before any nested compare below. Members, roles,
		// storageSubSystem and primaryOwner all recurse with the same refMap, and a path that
		// leads back to this pair has to find it already present or the recursion never ends.
		refMap.put(this, obj, retval);
				
		StoragePoolJdo foreignObj = null;
	
		try
		{
			// If obj is not a StoragePoolJdo, the ClassCastException is caught and the still-empty
			// retval is returned. That pair stays in refMap as well.
			foreignObj = (StoragePoolJdo) obj;
		}
		catch (Exception e)
		{
			//
			// Cast is bad, so return result
			//		
			return retval;
		}	

		//
		// Compare members
		//
		ArrayCompareResults members_ArrayResults = new ArrayCompareResults();
		
		Collection leftCollection = this.jdoGetmembers_(this);
		Collection rightCollection = this.jdoGetmembers_(foreignObj);
		
		// Null and empty collections are treated alike. When both sides have no elements, nothing
		// is recorded for members.
		if ( (leftCollection != null && leftCollection.size()!=0) || (rightCollection != null && rightCollection.size()!=0) )
		{			
			Iterator iter;
			
			if (leftCollection != null)
			{
				iter = leftCollection.iterator();
				while (iter.hasNext()) //Left side collection
				{
					StorageVolumeJdo leftJdo = (StorageVolumeJdo)iter.next(); 		
					
					boolean found = false ;
					
					// When the right collection is null, every left element falls through to the
					// not-found branch and is recorded as left-only.
					if (rightCollection != null)
					{
						Iterator rightIter = rightCollection.iterator();
							
						while (rightIter.hasNext()) //Right side collection
						{
							StorageVolumeJdo rightJdo = (StorageVolumeJdo)rightIter.next(); 	
							if (leftJdo.similarJdo(rightJdo))
							{
								found = true;
								
								// The same refMap and flags are passed down, so a member that
								// points back to this pool, or to a pair already visited, stops at
								// the cycle guard.
								ObjectCompareResults memberResults = leftJdo.compareJdo(rightJdo, makeDynamic, makeDeep, refMap);																					
								if (!memberResults.isEmpty())
								{	
									members_ArrayResults.addNestedResultsMatch (memberResults);								
								}				

								// Only the first similar right element is compared with this left
								// element. For example, with left {A} and right {A1, A2}, where
								// both are similar to A, A is compared with A1 only. In the right
								// pass, A2 still finds A, so A2 is neither compared nor reported
								// as missing.
								break;
							}
						}
					}
					
					// A left-only element is recorded with a null right side, and no comparison is
					// made for it.
					if (!found)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = members, left missing");	
					
						ObjectCompareResults tmp = new ObjectCompareResults(leftJdo /* left */, null /* right */);
					
						members_ArrayResults.addNestedResultsLeft (tmp);	
					}
				}
			}
			
			// The right pass only looks for right-only elements. Matched pairs were already
			// compared in the left pass, so they are not compared a second time here.
			if (rightCollection != null)
			{
				iter = rightCollection.iterator();
				while (iter.hasNext()) //right side collection
				{
					StorageVolumeJdo rightJdo = (StorageVolumeJdo)iter.next();
					
					boolean foundElement = false;
					
					if (leftCollection != null)
					{
						Iterator leftIter = leftCollection.iterator();
							
						while (leftIter.hasNext()) //left side collection
						{
							StorageVolumeJdo leftJdo = (StorageVolumeJdo)leftIter.next();
							// The match is tested from the right side here, but from the left side
							// in the first pass. If similarJdo is not symmetric, an element can be
							// matched in one pass and reported missing in the other.
							if (rightJdo.similarJdo(leftJdo))
							{
								foundElement = true;
								break;
							}
						}
					}
					
					if (!foundElement)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = members, right missing");
						ObjectCompareResults tmp = new ObjectCompareResults(null, rightJdo);
					
						members_ArrayResults.addNestedResultsRight (tmp);										
					}
				}
			}
		}
		
		// The "members" entry exists only when at least one element matched with differences or
		// was present on one side only.
		if (!members_ArrayResults.isEmpty())
		{
			retval.addNestedResults("members", members_ArrayResults);
		}		
	

		//
		// Compare primitive type remainingManagedSpace
		//

		if ( (this.jdoGetremainingManagedSpace_(this) != null) || (this.jdoGetremainingManagedSpace_(foreignObj) != null) )
		{
			// Every primitive block below follows the same rule. Both null means no entry. One
			// side null gives an entry with null on that side, with no debug message. Both set
			// gives an entry only when equals is false, and only that case is logged.
			if ( this.jdoGetremainingManagedSpace_(this) == null)
			{
				retval.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(null, this.jdoGetremainingManagedSpace_(foreignObj)));
			}
			else if ( this.jdoGetremainingManagedSpace_(foreignObj) == null)
			{
				retval.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(this.jdoGetremainingManagedSpace_(this), null));
			}
			else if ( ! (this.jdoGetremainingManagedSpace_(this).equals(this.jdoGetremainingManagedSpace_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = remainingManagedSpace");
				retval.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(this.jdoGetremainingManagedSpace_(this), this.jdoGetremainingManagedSpace_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type capacity
		//

		if ( (this.jdoGetcapacity_(this) != null) || (this.jdoGetcapacity_(foreignObj) != null) )
		{
			if ( this.jdoGetcapacity_(this) == null)
			{
				retval.addNestedResults("capacity", new PrimitiveCompareResults(null, this.jdoGetcapacity_(foreignObj)));
			}
			else if ( this.jdoGetcapacity_(foreignObj) == null)
			{
				retval.addNestedResults("capacity", new PrimitiveCompareResults(this.jdoGetcapacity_(this), null));
			}
			else if ( ! (this.jdoGetcapacity_(this).equals(this.jdoGetcapacity_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = capacity");
				retval.addNestedResults("capacity", new PrimitiveCompareResults(this.jdoGetcapacity_(this), this.jdoGetcapacity_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type totalManagedSpace
		//

		if ( (this.jdoGettotalManagedSpace_(this) != null) || (this.jdoGettotalManagedSpace_(foreignObj) != null) )
		{
			if ( this.jdoGettotalManagedSpace_(this) == null)
			{
				retval.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(null, this.jdoGettotalManagedSpace_(foreignObj)));
			}
			else if ( this.jdoGettotalManagedSpace_(foreignObj) == null)
			{
				retval.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(this.jdoGettotalManagedSpace_(this), null));
			}
			else if ( ! (this.jdoGettotalManagedSpace_(this).equals(this.jdoGettotalManagedSpace_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = totalManagedSpace");
				retval.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(this.jdoGettotalManagedSpace_(this), this.jdoGettotalManagedSpace_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type ansiT10Id
		//

		if ( (this.jdoGetansiT10Id_(this) != null) || (this.jdoGetansiT10Id_(foreignObj) != null) )
		{
			if ( this.jdoGetansiT10Id_(this) == null)
			{
				retval.addNestedResults("ansiT10Id", new PrimitiveCompareResults(null, this.jdoGetansiT10Id_(foreignObj)));
			}
			else if ( this.jdoGetansiT10Id_(foreignObj) == null)
			{
				retval.addNestedResults("ansiT10Id", new PrimitiveCompareResults(this.jdoGetansiT10Id_(this), null));
			}
			else if ( ! (this.jdoGetansiT10Id_(this).equals(this.jdoGetansiT10Id_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = ansiT10Id");
				retval.addNestedResults("ansiT10Id", new PrimitiveCompareResults(this.jdoGetansiT10Id_(this), this.jdoGetansiT10Id_(foreignObj)));	
			}
		}	
	

		//
		// Compare XtoOne relationships for storageSubSystem
		//      
        if ( (this.jdoGetstorageSubSystem_(this) == null) && (this.jdoGetstorageSubSystem_(foreignObj) != null) )
        {
			// Unlike the primitive blocks, a to-one reference present on only one side is logged
			// as well as recorded.
			log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = storageSubSystem");
            // A one-sided reference is recorded as an object result without being compared
            // further.
            retval.addNestedResults("storageSubSystem", new ObjectCompareResults(null, this.jdoGetstorageSubSystem_(foreignObj)));
        }
        else if ( (this.jdoGetstorageSubSystem_(this) != null) && (this.jdoGetstorageSubSystem_(foreignObj) == null) )
        {
			log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = storageSubSystem");
            retval.addNestedResults("storageSubSystem", new ObjectCompareResults(this.jdoGetstorageSubSystem_(this), null));
        }
        else if ( (this.jdoGetstorageSubSystem_(this) != null) || (this.jdoGetstorageSubSystem_(foreignObj) != null) )
        {                    
            // This branch is reached only when both sides are non-null, because both-null fails
            // the condition. That makes the call on the left value possible without a null check.
            ObjectCompareResults tempResults = this.jdoGetstorageSubSystem_(this).compareJdo(this.jdoGetstorageSubSystem_(foreignObj),makeDynamic, makeDeep, refMap);
            if (!tempResults.isEmpty())
            {
                // The nested result is attached only when the recursive compare found differences.
                // An empty result, including one cut short by the cycle guard, leaves no entry.
                retval.addNestedResults("storageSubSystem", tempResults);
            }                    
        }
	

		//
		// Compare primitive type raidLevel
		//

		if ( (this.jdoGetraidLevel_(this) != null) || (this.jdoGetraidLevel_(foreignObj) != null) )
		{
			if ( this.jdoGetraidLevel_(this) == null)
			{
				retval.addNestedResults("raidLevel", new PrimitiveCompareResults(null, this.jdoGetraidLevel_(foreignObj)));
			}
			else if ( this.jdoGetraidLevel_(foreignObj) == null)
			{
				retval.addNestedResults("raidLevel", new PrimitiveCompareResults(this.jdoGetraidLevel_(this), null));
			}
			else if ( ! (this.jdoGetraidLevel_(this).equals(this.jdoGetraidLevel_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = raidLevel");
				retval.addNestedResults("raidLevel", new PrimitiveCompareResults(this.jdoGetraidLevel_(this), this.jdoGetraidLevel_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type virtual
		//

		if ( (this.jdoGetvirtual_(this) != null) || (this.jdoGetvirtual_(foreignObj) != null) )
		{
			if ( this.jdoGetvirtual_(this) == null)
			{
				retval.addNestedResults("virtual", new PrimitiveCompareResults(null, this.jdoGetvirtual_(foreignObj)));
			}
			else if ( this.jdoGetvirtual_(foreignObj) == null)
			{
				retval.addNestedResults("virtual", new PrimitiveCompareResults(this.jdoGetvirtual_(this), null));
			}
			else if ( ! (this.jdoGetvirtual_(this).equals(this.jdoGetvirtual_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = virtual");
				retval.addNestedResults("virtual", new PrimitiveCompareResults(this.jdoGetvirtual_(this), this.jdoGetvirtual_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type totalAvailableSpace
		//

		if ( (this.jdoGettotalAvailableSpace_(this) != null) || (this.jdoGettotalAvailableSpace_(foreignObj) != null) )
		{
			if ( this.jdoGettotalAvailableSpace_(this) == null)
			{
				retval.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(null, this.jdoGettotalAvailableSpace_(foreignObj)));
			}
			else if ( this.jdoGettotalAvailableSpace_(foreignObj) == null)
			{
				retval.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(this.jdoGettotalAvailableSpace_(this), null));
			}
			else if ( ! (this.jdoGettotalAvailableSpace_(this).equals(this.jdoGettotalAvailableSpace_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = totalAvailableSpace");
				retval.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(this.jdoGettotalAvailableSpace_(this), this.jdoGettotalAvailableSpace_(foreignObj)));	
			}
		}	
	

		//
		// Compare roles
		//
		ArrayCompareResults roles_ArrayResults = new ArrayCompareResults();
		
		// The same collection variables are reused for roles, so the members values are no longer
		// reachable after this point.
		leftCollection = this.jdoGetroles_(this);
		rightCollection = this.jdoGetroles_(foreignObj);
		
		if ( (leftCollection != null && leftCollection.size()!=0) || (rightCollection != null && rightCollection.size()!=0) )
		{			
			Iterator iter;
			
			if (leftCollection != null)
			{
				iter = leftCollection.iterator();
				while (iter.hasNext()) //Left side collection
				{
					RoleJdo leftJdo = (RoleJdo)iter.next(); 		
					
					boolean found = false ;
					
					if (rightCollection != null)
					{
						Iterator rightIter = rightCollection.iterator();
							
						while (rightIter.hasNext()) //Right side collection
						{
							RoleJdo rightJdo = (RoleJdo)rightIter.next(); 	
							if (leftJdo.similarJdo(rightJdo))
							{
								found = true;
								
								// This works as with members: the first similar right role is
								// compared, and the recursion shares refMap.
								ObjectCompareResults memberResults = leftJdo.compareJdo(rightJdo, makeDynamic, makeDeep, refMap);																					
								if (!memberResults.isEmpty())
								{	
									roles_ArrayResults.addNestedResultsMatch (memberResults);								
								}				

								break;
							}
						}
					}
					
					if (!found)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = roles, left missing");	
					
						ObjectCompareResults tmp = new ObjectCompareResults(leftJdo /* left */, null /* right */);
					
						roles_ArrayResults.addNestedResultsLeft (tmp);	
					}
				}
			}
			
			if (rightCollection != null)
			{
				iter = rightCollection.iterator();
				while (iter.hasNext()) //right side collection
				{
					RoleJdo rightJdo = (RoleJdo)iter.next();
					
					boolean foundElement = false;
					
					if (leftCollection != null)
					{
						Iterator leftIter = leftCollection.iterator();
							
						while (leftIter.hasNext()) //left side collection
						{
							RoleJdo leftJdo = (RoleJdo)leftIter.next();
							// As with members, the check is made from the right side, so a
							// non-symmetric similarJdo can report a role as missing on one side
							// while it was matched on the other.
							if (rightJdo.similarJdo(leftJdo))
							{
								foundElement = true;
								break;
							}
						}
					}
					
					if (!foundElement)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = roles, right missing");
						ObjectCompareResults tmp = new ObjectCompareResults(null, rightJdo);
					
						roles_ArrayResults.addNestedResultsRight (tmp);										
					}
				}
			}
		}
		
		// The "roles" entry exists only when at least one role differed or was present on one side
		// only.
		if (!roles_ArrayResults.isEmpty())
		{
			retval.addNestedResults("roles", roles_ArrayResults);
		}		
	

		//
		// Compare primitive type managedSystemName
		//

		if ( (this.jdoGetmanagedSystemName_(this) != null) || (this.jdoGetmanagedSystemName_(foreignObj) != null) )
		{
			if ( this.jdoGetmanagedSystemName_(this) == null)
			{
				retval.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(foreignObj)));
			}
			else if ( this.jdoGetmanagedSystemName_(foreignObj) == null)
			{
				retval.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
			}
			else if ( ! (this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = managedSystemName");
				retval.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type bidiFlag
		//

		if ( (this.jdoGetbidiFlag_(this) != null) || (this.jdoGetbidiFlag_(foreignObj) != null) )
		{
			if ( this.jdoGetbidiFlag_(this) == null)
			{
				retval.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(foreignObj)));
			}
			else if ( this.jdoGetbidiFlag_(foreignObj) == null)
			{
				retval.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
			}
			else if ( ! (this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = bidiFlag");
				retval.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type lastModifiedBy
		//

		if ( (this.jdoGetlastModifiedBy_(this) != null) || (this.jdoGetlastModifiedBy_(foreignObj) != null) )
		{
			if ( this.jdoGetlastModifiedBy_(this) == null)
			{
				retval.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(foreignObj)));
			}
			else if ( this.jdoGetlastModifiedBy_(foreignObj) == null)
			{
				retval.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
			}
			else if ( ! (this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastModifiedBy");
				retval.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type description
		//

		if ( (this.jdoGetdescription_(this) != null) || (this.jdoGetdescription_(foreignObj) != null) )
		{
			if ( this.jdoGetdescription_(this) == null)
			{
				retval.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(foreignObj)));
			}
			else if ( this.jdoGetdescription_(foreignObj) == null)
			{
				retval.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
			}
			else if ( ! (this.jdoGetdescription_(this).equals(this.jdoGetdescription_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = description");
				retval.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type cmdbSource
		//

		if ( (this.jdoGetcmdbSource_(this) != null) || (this.jdoGetcmdbSource_(foreignObj) != null) )
		{
			if ( this.jdoGetcmdbSource_(this) == null)
			{
				retval.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(foreignObj)));
			}
			else if ( this.jdoGetcmdbSource_(foreignObj) == null)
			{
				retval.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
			}
			else if ( ! (this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = cmdbSource");
				retval.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type createdBy
		//

		if ( (this.jdoGetcreatedBy_(this) != null) || (this.jdoGetcreatedBy_(foreignObj) != null) )
		{
			if ( this.jdoGetcreatedBy_(this) == null)
			{
				retval.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(foreignObj)));
			}
			else if ( this.jdoGetcreatedBy_(foreignObj) == null)
			{
				retval.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
			}
			else if ( ! (this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = createdBy");
				retval.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type guid
		//

		if ( (this.jdoGetguid_(this) != null) || (this.jdoGetguid_(foreignObj) != null) )
		{
			if ( this.jdoGetguid_(this) == null)
			{
				retval.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(foreignObj)));
			}
			else if ( this.jdoGetguid_(foreignObj) == null)
			{
				retval.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
			}
			else if ( ! (this.jdoGetguid_(this).equals(this.jdoGetguid_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = guid");
				retval.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type adminState
		//

		if ( (this.jdoGetadminState_(this) != null) || (this.jdoGetadminState_(foreignObj) != null) )
		{
			if ( this.jdoGetadminState_(this) == null)
			{
				retval.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(foreignObj)));
			}
			else if ( this.jdoGetadminState_(foreignObj) == null)
			{
				retval.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
			}
			else if ( ! (this.jdoGetadminState_(this).equals(this.jdoGetadminState_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = adminState");
				retval.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type sourceToken
		//

		if ( (this.jdoGetsourceToken_(this) != null) || (this.jdoGetsourceToken_(foreignObj) != null) )
		{
			if ( this.jdoGetsourceToken_(this) == null)
			{
				retval.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(foreignObj)));
			}
			else if ( this.jdoGetsourceToken_(foreignObj) == null)
			{
				retval.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
			}
			else if ( ! (this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = sourceToken");
				retval.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type label
		//

		if ( (this.jdoGetlabel_(this) != null) || (this.jdoGetlabel_(foreignObj) != null) )
		{
			if ( this.jdoGetlabel_(this) == null)
			{
				retval.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(foreignObj)));
			}
			else if ( this.jdoGetlabel_(foreignObj) == null)
			{
				retval.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
			}
			else if ( ! (this.jdoGetlabel_(this).equals(this.jdoGetlabel_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = label");
				retval.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type bidiFormat
		//

		if ( (this.jdoGetbidiFormat_(this) != null) || (this.jdoGetbidiFormat_(foreignObj) != null) )
		{
			if ( this.jdoGetbidiFormat_(this) == null)
			{
				retval.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(foreignObj)));
			}
			else if ( this.jdoGetbidiFormat_(foreignObj) == null)
			{
				retval.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
			}
			else if ( ! (this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = bidiFormat");
				retval.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type lastModifiedTime
		//

		if ( (this.jdoGetlastModifiedTime_(this) != null) || (this.jdoGetlastModifiedTime_(foreignObj) != null) )
		{
			if ( this.jdoGetlastModifiedTime_(this) == null)
			{
				retval.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(foreignObj)));
			}
			else if ( this.jdoGetlastModifiedTime_(foreignObj) == null)
			{
				retval.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
			}
			else if ( ! (this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastModifiedTime");
				retval.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type configLastUpdate
		//

		if ( (this.jdoGetconfigLastUpdate_(this) != null) || (this.jdoGetconfigLastUpdate_(foreignObj) != null) )
		{
			if ( this.jdoGetconfigLastUpdate_(this) == null)
			{
				retval.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, this.jdoGetconfigLastUpdate_(foreignObj)));
			}
			else if ( this.jdoGetconfigLastUpdate_(foreignObj) == null)
			{
				retval.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this), null));
			}
			else if ( ! (this.jdoGetconfigLastUpdate_(this).equals(this.jdoGetconfigLastUpdate_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = configLastUpdate");
				retval.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this), this.jdoGetconfigLastUpdate_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type assetTag
		//

		if ( (this.jdoGetassetTag_(this) != null) || (this.jdoGetassetTag_(foreignObj) != null) )
		{
			if ( this.jdoGetassetTag_(this) == null)
			{
				retval.addNestedResults("assetTag", new PrimitiveCompareResults(null, this.jdoGetassetTag_(foreignObj)));
			}
			else if ( this.jdoGetassetTag_(foreignObj) == null)
			{
				retval.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), null));
			}
			else if ( ! (this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = assetTag");
				retval.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), this.jdoGetassetTag_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type lifecycleState
		//

		if ( (this.jdoGetlifecycleState_(this) != null) || (this.jdoGetlifecycleState_(foreignObj) != null) )
		{
			if ( this.jdoGetlifecycleState_(this) == null)
			{
				retval.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, this.jdoGetlifecycleState_(foreignObj)));
			}
			else if ( this.jdoGetlifecycleState_(foreignObj) == null)
			{
				retval.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), null));
			}
			else if ( ! (this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lifecycleState");
				retval.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type lastAuditTime
		//

		if ( (this.jdoGetlastAuditTime_(this) != null) || (this.jdoGetlastAuditTime_(foreignObj) != null) )
		{
			if ( this.jdoGetlastAuditTime_(this) == null)
			{
				retval.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, this.jdoGetlastAuditTime_(foreignObj)));
			}
			else if ( this.jdoGetlastAuditTime_(foreignObj) == null)
			{
				retval.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), null));
			}
			else if ( ! (this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastAuditTime");
				retval.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type assetID
		//

		if ( (this.jdoGetassetID_(this) != null) || (this.jdoGetassetID_(foreignObj) != null) )
		{
			if ( this.jdoGetassetID_(this) == null)
			{
				retval.addNestedResults("assetID", new PrimitiveCompareResults(null, this.jdoGetassetID_(foreignObj)));
			}
			else if ( this.jdoGetassetID_(foreignObj) == null)
			{
				retval.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), null));
			}
			else if ( ! (this.jdoGetassetID_(this).equals(this.jdoGetassetID_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = assetID");
				retval.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), this.jdoGetassetID_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type CICategory
		//

		if ( (this.jdoGetCICategory_(this) != null) || (this.jdoGetCICategory_(foreignObj) != null) )
		{
			if ( this.jdoGetCICategory_(this) == null)
			{
				retval.addNestedResults("CICategory", new PrimitiveCompareResults(null, this.jdoGetCICategory_(foreignObj)));
			}
			else if ( this.jdoGetCICategory_(foreignObj) == null)
			{
				retval.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), null));
			}
			else if ( ! (this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = CICategory");
				retval.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), this.jdoGetCICategory_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type lastLifecycleStateTime
		//

		if ( (this.jdoGetlastLifecycleStateTime_(this) != null) || (this.jdoGetlastLifecycleStateTime_(foreignObj) != null) )
		{
			if ( this.jdoGetlastLifecycleStateTime_(this) == null)
			{
				retval.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_(foreignObj)));
			}
			else if ( this.jdoGetlastLifecycleStateTime_(foreignObj) == null)
			{
				retval.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), null));
			}
			else if ( ! (this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastLifecycleStateTime");
				retval.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(foreignObj)));	
			}
		}	
	

		//
		// Compare XtoOne relationships for primaryOwner
		//      
        if ( (this.jdoGetprimaryOwner_(this) == null) && (this.jdoGetprimaryOwner_(foreignObj) != null) )
        {
			log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = primaryOwner");
            retval.addNestedResults("primaryOwner", new ObjectCompareResults(null, this.jdoGetprimaryOwner_(foreignObj)));
        }
        else if ( (this.jdoGetprimaryOwner_(this) != null) && (this.jdoGetprimaryOwner_(foreignObj) == null) )
        {
			log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = primaryOwner");
            retval.addNestedResults("primaryOwner", new ObjectCompareResults(this.jdoGetprimaryOwner_(this), null));
        }
        else if ( (this.jdoGetprimaryOwner_(this) != null) || (this.jdoGetprimaryOwner_(foreignObj) != null) )
        {                    
            // This is reached only when both owners are non-null. The recursion shares refMap, so
            // an owner that refers back to this pool ends at the cycle guard.
            ObjectCompareResults tempResults = this.jdoGetprimaryOwner_(this).compareJdo(this.jdoGetprimaryOwner_(foreignObj),makeDynamic, makeDeep, refMap);
            if (!tempResults.isEmpty())
            {
                retval.addNestedResults("primaryOwner", tempResults);
            }                    
        } 
	

		//
		// Compare primitive type lastAuditState
		//

		if ( (this.jdoGetlastAuditState_(this) != null) || (this.jdoGetlastAuditState_(foreignObj) != null) )
		{
			if ( this.jdoGetlastAuditState_(this) == null)
			{
				retval.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, this.jdoGetlastAuditState_(foreignObj)));
			}
			else if ( this.jdoGetlastAuditState_(foreignObj) == null)
			{
				retval.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), null));
			}
			else if ( ! (this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastAuditState");
				retval.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(foreignObj)));	
			}
		}	
	
		// retval is the same object stored in refMap for this pair, so the entries added above are
		// also visible through that map.
		return retval;
	} //compareJdo - BaseJdo obj

	/**
	 * Method compares the current object with passed in object and returns a ObjectCompareResults object. 
	 * 
	 * @param obj. Input Object to be compared with this object.
	 * @param makeDynamic. Flag passed on to the nested compares.
	 * @param makeDeep. Flag to indicate if deep compare has to be performed.
	 * 
	 * @return ObjectCompareResults object with comparison results.
	 */	
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean makeDynamic, boolean makeDeep)
	{
		// Create map for recursive compare
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		// A new map is created for each top-level merge compare, so pairs recorded by an earlier
		// comparison cannot suppress this one. The map is shared across this whole call's
		// recursion.
		return compareJdoForMerge(obj, makeDynamic, makeDeep, refMap);
	}
}
