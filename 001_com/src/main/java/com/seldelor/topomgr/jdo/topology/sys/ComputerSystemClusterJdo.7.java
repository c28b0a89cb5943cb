package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;

/**
 * Persistence-capable form of ComputerSystemCluster; this part holds the merge compare against
 * another instance.
 */
public class ComputerSystemClusterJdo
    extends BaseJdo
    implements ComputerSystemCluster, javax.jdo.spi.PersistenceCapable
{
	private static Logger log_;
	
	/**
	 * Compares this cluster with obj field by field and returns the differences keyed by field
	 * name, with collections and the primary owner compared recursively. compRefMap records every
	 * pair already visited during one compare and must be shared by all nested calls. This method
	 * only forwards onDeep and forceDirty to nested compares.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo obj,boolean onDeep , boolean forceDirty,com.seldelor.platform.util.TwoDimensionalMap compRefMap)
	{
		// pair already under comparison: stop here so reference cycles do not recurse forever
		if (compRefMap.get(this, obj)!=null)
		{
			// A revisit returns a new result, not the one stored in the map, so its caller never
			// sees the differences gathered by the first visit of the pair.
			return new com.seldelor.comparison.ObjectCompareResults(this,obj);	
		}
		
		com.seldelor.comparison.ObjectCompareResults result=new com.seldelor.comparison.ObjectCompareResults(this,obj);
		// The pair is registered before any nested compare runs, so a recursive call that reaches
		// this same pair through an element, a role or the primary owner stops at the check above.
		// If this put moved below the first nested compare, cycles would recurse without end.
		compRefMap.put(this, obj, result);
		
		ComputerSystemClusterJdo obj2=null;
		try
		{
			// A null obj passes this cast, so only an object of another type ends the compare
			// here. The result then holds no nested entries, and the pair stays in compRefMap.
			obj2=(ComputerSystemClusterJdo)obj;
		}
		catch(Exception e)
		{
			//obj2  is not of this type
			return result;
		}
		
		// Every scalar field follows this pattern. Nothing is recorded when both sides are null. A
		// one-sided null is recorded with null on the missing side. Two non-null values are
		// recorded only when equals on this side's value returns false, and only that last case
		// writes a debug line.
		if ((this.jdoGetloadBalancer_(this)!=null) || (this.jdoGetloadBalancer_(obj2)!=null))
		{
			if (this.jdoGetloadBalancer_(this) == null)
			{
				result.addNestedResults("loadBalancer",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetloadBalancer_(obj2)));
			}
			else
			{
				if (this.jdoGetloadBalancer_(obj2) == null)
				{
					result.addNestedResults("loadBalancer",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetloadBalancer_(this),null));
				}
				else
				{
					if (!this.jdoGetloadBalancer_(this).equals(this.jdoGetloadBalancer_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = loadBalancer");
						result.addNestedResults("loadBalancer",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetloadBalancer_(this),this.jdoGetloadBalancer_(obj2)));
					}
				}
			}
		}
		// For example, with left {A, B} and right {A2, C}, where only A and A2 are similar: A is
		// compared with A2 and kept only if that compare finds differences, B is recorded as
		// left-only, and C is recorded as right-only.
		com.seldelor.comparison.ArrayCompareResults arrayRes = new com.seldelor.comparison.ArrayCompareResults();
		Collection leftAry=this.jdoGetcomputerSystems_(this);
		Collection rightAry=this.jdoGetcomputerSystems_(obj2);
		// A null collection and an empty one are treated alike. When both sides are null or empty,
		// nothing is recorded for computerSystems.
		if ((leftAry != null && leftAry.size()!=0) || (rightAry != null && rightAry.size()!=0))
		{
			if (leftAry != null)
			{
				Iterator lit= leftAry.iterator();
				while(lit.hasNext())
				{
					ComputerSystemJdo leftObj =  (ComputerSystemJdo)lit.next();
					boolean matchFound=false;
					// With no right collection, every left element falls through to the left-only
					// entry below.
					if (rightAry != null)
					{
						Iterator rit= rightAry.iterator();
						while(rit.hasNext())
						{
							ComputerSystemJdo rightObj =  (ComputerSystemJdo)rit.next();
							// Matching uses similarJdo, not equals, and the first similar right
							// element wins. One right element can be matched by several left
							// elements, so each left duplicate is compared with it.
							if (leftObj.similarJdo(rightObj))
							{
								// The same compRefMap is passed down, so an element that refers
								// back to this cluster stops at the pair check instead of
								// recursing.
								com.seldelor.comparison.ObjectCompareResults curRes=leftObj.compareJdoForMerge(rightObj,onDeep,forceDirty,compRefMap);
								// Matched pairs whose compare finds nothing are left out, so
								// arrayRes holds only pairs with differences and one-sided
								// elements.
								if (!curRes.isEmpty())
								{
									arrayRes.addNestedResultsMatch(curRes);
								}
	                            matchFound=true;
                              break;
							}
						}
					}
					if (!matchFound)
					{
						// The entry holds the element present on this side only, with null for the
						// other side.
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = computerSystems, left missing");
						arrayRes.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(leftObj,null));
					}
				}
			}
			if (rightAry != null)
			{
				// This pass only looks for right elements with no similar left element. Similar
				// pairs were already compared in the first pass and are not compared again. Here
				// similarJdo is called on the right element, so the two passes agree only when
				// similarJdo gives the same answer in both directions. In the worst case each pass
				// makes one similarJdo call per left-right pair, n by m calls.
				Iterator rit= rightAry.iterator();
				while(rit.hasNext())
				{
					ComputerSystemJdo rightObj =  (ComputerSystemJdo)rit.next();
					boolean matchFound=false;
					if (leftAry != null)
					{
						Iterator lit= leftAry.iterator();
						while(lit.hasNext())
						{
							ComputerSystemJdo leftObj =  (ComputerSystemJdo)lit.next();
							if (rightObj.similarJdo(leftObj))
							{
                                matchFound=true;
                              break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = computerSystems, right missing");
						// The entry holds the right element, with null on this side.
						arrayRes.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,rightObj));
					}
				}
			}
		}
		// The computerSystems key appears only when at least one element differs or has no similar
		// counterpart.
		if (!arrayRes.isEmpty())
		{
				result.addNestedResults("computerSystems", arrayRes);
		}
		// Roles use the same two-pass scheme as computerSystems and are recorded under "roles".
		com.seldelor.comparison.ArrayCompareResults arrayRes2 = new com.seldelor.comparison.ArrayCompareResults();
		Collection leftAry2=this.jdoGetroles_(this);
		Collection rightAry2=this.jdoGetroles_(obj2);
		if ((leftAry2 != null && leftAry2.size()!=0) || (rightAry2 != null && rightAry2.size()!=0))
		{
			if (leftAry2 != null)
			{
				Iterator lit= leftAry2.iterator();
				while(lit.hasNext())
				{
					RoleJdo leftObj =  (RoleJdo)lit.next();
					boolean matchFound=false;
					if (rightAry2 != null)
					{
						Iterator rit= rightAry2.iterator();
						while(rit.hasNext())
						{
							RoleJdo rightObj =  (RoleJdo)rit.next();
							if (leftObj.similarJdo(rightObj))
							{
								com.seldelor.comparison.ObjectCompareResults curRes=leftObj.compareJdoForMerge(rightObj,onDeep,forceDirty,compRefMap);
								if (!curRes.isEmpty())
								{
									arrayRes2.addNestedResultsMatch(curRes);
								}
	                            matchFound=true;
                              break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = roles, left missing");
						arrayRes2.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(leftObj,null));
					}
				}
			}
			if (rightAry2 != null)
			{
				Iterator rit= rightAry2.iterator();
				while(rit.hasNext())
				{
					RoleJdo rightObj =  (RoleJdo)rit.next();
					boolean matchFound=false;
					if (leftAry2 != null)
					{
						Iterator lit= leftAry2.iterator();
						while(lit.hasNext())
						{
							RoleJdo leftObj =  (RoleJdo)lit.next();
							if (rightObj.similarJdo(leftObj))
							{
                                matchFound=true;
                              break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = roles, right missing");
						arrayRes2.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,rightObj));
					}
				}
			}
		}
		if (!arrayRes2.isEmpty())
		{
				result.addNestedResults("roles", arrayRes2);
		}
		if ((this.jdoGetmanagedSystemName_(this)!=null) || (this.jdoGetmanagedSystemName_(obj2)!=null))
		{
			if (this.jdoGetmanagedSystemName_(this) == null)
			{
				result.addNestedResults("managedSystemName",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetmanagedSystemName_(obj2)));
			}
			else
			{
				if (this.jdoGetmanagedSystemName_(obj2) == null)
				{
					result.addNestedResults("managedSystemName",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this),null));
				}
				else
				{
					if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = managedSystemName");
						result.addNestedResults("managedSystemName",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this),this.jdoGetmanagedSystemName_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetextendedAttributes_(this)!=null) || (this.jdoGetextendedAttributes_(obj2)!=null))
		{
			if (this.jdoGetextendedAttributes_(this) == null)
			{
				result.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetextendedAttributes_(obj2)));
			}
			else
			{
				if (this.jdoGetextendedAttributes_(obj2) == null)
				{
					result.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetextendedAttributes_(this),null));
				}
				else
				{
					if (!this.jdoGetextendedAttributes_(this).equals(this.jdoGetextendedAttributes_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = extendedAttributes");
						result.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetextendedAttributes_(this),this.jdoGetextendedAttributes_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetbidiFlag_(this)!=null) || (this.jdoGetbidiFlag_(obj2)!=null))
		{
			if (this.jdoGetbidiFlag_(this) == null)
			{
				result.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetbidiFlag_(obj2)));
			}
			else
			{
				if (this.jdoGetbidiFlag_(obj2) == null)
				{
					result.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFlag_(this),null));
				}
				else
				{
					if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = bidiFlag");
						result.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFlag_(this),this.jdoGetbidiFlag_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetlastModifiedBy_(this)!=null) || (this.jdoGetlastModifiedBy_(obj2)!=null))
		{
			if (this.jdoGetlastModifiedBy_(this) == null)
			{
				result.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetlastModifiedBy_(obj2)));
			}
			else
			{
				if (this.jdoGetlastModifiedBy_(obj2) == null)
				{
					result.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this),null));
				}
				else
				{
					if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastModifiedBy");
						result.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this),this.jdoGetlastModifiedBy_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetdescription_(this)!=null) || (this.jdoGetdescription_(obj2)!=null))
		{
			if (this.jdoGetdescription_(this) == null)
			{
				result.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetdescription_(obj2)));
			}
			else
			{
				if (this.jdoGetdescription_(obj2) == null)
				{
					result.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdescription_(this),null));
				}
				else
				{
					if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = description");
						result.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdescription_(this),this.jdoGetdescription_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetcmdbSource_(this)!=null) || (this.jdoGetcmdbSource_(obj2)!=null))
		{
			if (this.jdoGetcmdbSource_(this) == null)
			{
				result.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetcmdbSource_(obj2)));
			}
			else
			{
				if (this.jdoGetcmdbSource_(obj2) == null)
				{
					result.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcmdbSource_(this),null));
				}
				else
				{
					if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = cmdbSource");
						result.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcmdbSource_(this),this.jdoGetcmdbSource_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetcreatedBy_(this)!=null) || (this.jdoGetcreatedBy_(obj2)!=null))
		{
			if (this.jdoGetcreatedBy_(this) == null)
			{
				result.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetcreatedBy_(obj2)));
			}
			else
			{
				if (this.jdoGetcreatedBy_(obj2) == null)
				{
					result.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcreatedBy_(this),null));
				}
				else
				{
					if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = createdBy");
						result.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcreatedBy_(this),this.jdoGetcreatedBy_(obj2)));
					}
				}
			}
		}
		// A differing guid is recorded like any other field and does not end the compare.
		if ((this.jdoGetguid_(this)!=null) || (this.jdoGetguid_(obj2)!=null))
		{
			if (this.jdoGetguid_(this) == null)
			{
				result.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetguid_(obj2)));
			}
			else
			{
				if (this.jdoGetguid_(obj2) == null)
				{
					result.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetguid_(this),null));
				}
				else
				{
					if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = guid");
						result.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetguid_(this),this.jdoGetguid_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetadminState_(this)!=null) || (this.jdoGetadminState_(obj2)!=null))
		{
			if (this.jdoGetadminState_(this) == null)
			{
				result.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetadminState_(obj2)));
			}
			else
			{
				if (this.jdoGetadminState_(obj2) == null)
				{
					result.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetadminState_(this),null));
				}
				else
				{
					if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = adminState");
						result.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetadminState_(this),this.jdoGetadminState_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetsourceToken_(this)!=null) || (this.jdoGetsourceToken_(obj2)!=null))
		{
			if (this.jdoGetsourceToken_(this) == null)
			{
				result.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetsourceToken_(obj2)));
			}
			else
			{
				if (this.jdoGetsourceToken_(obj2) == null)
				{
					result.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsourceToken_(this),null));
				}
				else
				{
					if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = sourceToken");
						result.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsourceToken_(this),this.jdoGetsourceToken_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetlabel_(this)!=null) || (this.jdoGetlabel_(obj2)!=null))
		{
			if (this.jdoGetlabel_(this) == null)
			{
				result.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetlabel_(obj2)));
			}
			else
			{
				if (this.jdoGetlabel_(obj2) == null)
				{
					result.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlabel_(this),null));
				}
				else
				{
					if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = label");
						result.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlabel_(this),this.jdoGetlabel_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetbidiFormat_(this)!=null) || (this.jdoGetbidiFormat_(obj2)!=null))
		{
			if (this.jdoGetbidiFormat_(this) == null)
			{
				result.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetbidiFormat_(obj2)));
			}
			else
			{
				if (this.jdoGetbidiFormat_(obj2) == null)
				{
					result.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFormat_(this),null));
				}
				else
				{
					if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = bidiFormat");
						result.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFormat_(this),this.jdoGetbidiFormat_(obj2)));
					}
				}
			}
		}
		// Timestamps such as this one are compared like any other field, so two copies that differ
		// only in modification time still yield an entry.
		if ((this.jdoGetlastModifiedTime_(this)!=null) || (this.jdoGetlastModifiedTime_(obj2)!=null))
		{
			if (this.jdoGetlastModifiedTime_(this) == null)
			{
				result.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetlastModifiedTime_(obj2)));
			}
			else
			{
				if (this.jdoGetlastModifiedTime_(obj2) == null)
				{
					result.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this),null));
				}
				else
				{
					if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastModifiedTime");
						result.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this),this.jdoGetlastModifiedTime_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetconfigLastUpdate_(this)!=null) || (this.jdoGetconfigLastUpdate_(obj2)!=null))
		{
			if (this.jdoGetconfigLastUpdate_(this) == null)
			{
				result.addNestedResults("configLastUpdate",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetconfigLastUpdate_(obj2)));
			}
			else
			{
				if (this.jdoGetconfigLastUpdate_(obj2) == null)
				{
					result.addNestedResults("configLastUpdate",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this),null));
				}
				else
				{
					if (!this.jdoGetconfigLastUpdate_(this).equals(this.jdoGetconfigLastUpdate_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = configLastUpdate");
						result.addNestedResults("configLastUpdate",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this),this.jdoGetconfigLastUpdate_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetassetTag_(this)!=null) || (this.jdoGetassetTag_(obj2)!=null))
		{
			if (this.jdoGetassetTag_(this) == null)
			{
				result.addNestedResults("assetTag",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetassetTag_(obj2)));
			}
			else
			{
				if (this.jdoGetassetTag_(obj2) == null)
				{
					result.addNestedResults("assetTag",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetTag_(this),null));
				}
				else
				{
					if (!this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = assetTag");
						result.addNestedResults("assetTag",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetTag_(this),this.jdoGetassetTag_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetlifecycleState_(this)!=null) || (this.jdoGetlifecycleState_(obj2)!=null))
		{
			if (this.jdoGetlifecycleState_(this) == null)
			{
				result.addNestedResults("lifecycleState",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetlifecycleState_(obj2)));
			}
			else
			{
				if (this.jdoGetlifecycleState_(obj2) == null)
				{
					result.addNestedResults("lifecycleState",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlifecycleState_(this),null));
				}
				else
				{
					if (!this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lifecycleState");
						result.addNestedResults("lifecycleState",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlifecycleState_(this),this.jdoGetlifecycleState_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetlastAuditTime_(this)!=null) || (this.jdoGetlastAuditTime_(obj2)!=null))
		{
			if (this.jdoGetlastAuditTime_(this) == null)
			{
				result.addNestedResults("lastAuditTime",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetlastAuditTime_(obj2)));
			}
			else
			{
				if (this.jdoGetlastAuditTime_(obj2) == null)
				{
					result.addNestedResults("lastAuditTime",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditTime_(this),null));
				}
				else
				{
					if (!this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastAuditTime");
						result.addNestedResults("lastAuditTime",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditTime_(this),this.jdoGetlastAuditTime_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetassetID_(this)!=null) || (this.jdoGetassetID_(obj2)!=null))
		{
			if (this.jdoGetassetID_(this) == null)
			{
				result.addNestedResults("assetID",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetassetID_(obj2)));
			}
			else
			{
				if (this.jdoGetassetID_(obj2) == null)
				{
					result.addNestedResults("assetID",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetID_(this),null));
				}
				else
				{
					if (!this.jdoGetassetID_(this).equals(this.jdoGetassetID_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = assetID");
						result.addNestedResults("assetID",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetID_(this),this.jdoGetassetID_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetCICategory_(this)!=null) || (this.jdoGetCICategory_(obj2)!=null))
		{
			if (this.jdoGetCICategory_(this) == null)
			{
				result.addNestedResults("CICategory",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetCICategory_(obj2)));
			}
			else
			{
				if (this.jdoGetCICategory_(obj2) == null)
				{
					result.addNestedResults("CICategory",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetCICategory_(this),null));
				}
				else
				{
					if (!this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = CICategory");
						result.addNestedResults("CICategory",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetCICategory_(this),this.jdoGetCICategory_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetlastLifecycleStateTime_(this)!=null) || (this.jdoGetlastLifecycleStateTime_(obj2)!=null))
		{
			if (this.jdoGetlastLifecycleStateTime_(this) == null)
			{
				result.addNestedResults("lastLifecycleStateTime",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetlastLifecycleStateTime_(obj2)));
			}
			else
			{
				if (this.jdoGetlastLifecycleStateTime_(obj2) == null)
				{
					result.addNestedResults("lastLifecycleStateTime",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this),null));
				}
				else
				{
					if (!this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastLifecycleStateTime");
						result.addNestedResults("lastLifecycleStateTime",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this),this.jdoGetlastLifecycleStateTime_(obj2)));
					}
				}
			}
		}
		// The primary owner is compared by recursing, not with equals, so its own fields decide
		// whether it differs. A one-sided null is recorded as an object result with null on the
		// missing side.
		if (this.jdoGetprimaryOwner_(this) == null && this.jdoGetprimaryOwner_(obj2) != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = primaryOwner");
			result.addNestedResults("primaryOwner",new com.seldelor.comparison.ObjectCompareResults(null,this.jdoGetprimaryOwner_(obj2)));
		}
		else if (this.jdoGetprimaryOwner_(this) != null && this.jdoGetprimaryOwner_(obj2) == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = primaryOwner");
			result.addNestedResults("primaryOwner",new com.seldelor.comparison.ObjectCompareResults(this.jdoGetprimaryOwner_(this),null));
		}
		else if (! (this.jdoGetprimaryOwner_(this) == null && this.jdoGetprimaryOwner_(obj2) == null))
		{
			// Both owners are non-null here. The nested result is kept only if it holds
			// differences, and the shared compRefMap stops cycles that lead back to this cluster.
			com.seldelor.comparison.ObjectCompareResults curRes=this.jdoGetprimaryOwner_(this).compareJdoForMerge(this.jdoGetprimaryOwner_(obj2), onDeep, forceDirty,compRefMap );
			if (!curRes.isEmpty())
			{
				result.addNestedResults("primaryOwner",curRes);
			}
		}
		if ((this.jdoGetlastAuditState_(this)!=null) || (this.jdoGetlastAuditState_(obj2)!=null))
		{
			if (this.jdoGetlastAuditState_(this) == null)
			{
				result.addNestedResults("lastAuditState",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetlastAuditState_(obj2)));
			}
			else
			{
				if (this.jdoGetlastAuditState_(obj2) == null)
				{
					result.addNestedResults("lastAuditState",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditState_(this),null));
				}
				else
				{
					if (!this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastAuditState");
						result.addNestedResults("lastAuditState",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditState_(this),this.jdoGetlastAuditState_(obj2)));
					}
				}
			}
		}
		return result;
	}
}
