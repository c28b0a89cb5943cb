package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * ComputerSystemJdo JDO wrapper.
 */
 @SuppressWarnings("rawtypes")
 public class ComputerSystemJdo extends BaseJdo implements PersistenceCapable, ComputerSystem
{
//-- Static fields

	private static Logger log_;


	/**
	 * Entry point for a top-level merge compare. A new TwoDimensionalMap is made on every call, so
	 * pairs visited in an earlier compare never hide differences in this one. Nested compares must
	 * pass the shared map along rather than come back through this overload. Otherwise the guard
	 * that stops cycles through fields such as childSystem or hostSystem no longer holds across
	 * the whole graph.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean dynamicFlag, boolean deepFlag)
	{
		// The map is keyed by both objects of a pair. Comparing one left object against two
		// different right objects therefore makes two separate entries.
		TwoDimensionalMap objectMap = new TwoDimensionalMap();
		return compareJdoForMerge(obj, dynamicFlag, deepFlag, objectMap);
	}

	/**
	 * Compare this jdo to another and indicate the level of similarity / difference.
	 *
	 * @param obj The object to be compared to
	 * @return ObjectCompareResults The results of the comparison
	 */
	public ObjectCompareResults compareJdo
	(
		BaseJdo obj,
		boolean dynamicFlag, 
		boolean deepFlag,
		TwoDimensionalMap objectMap
	)
	{
		// Each (this, obj) pair is compared at most once per map. A repeat visit happens when the
		// object graph loops back, for example when a childSystem entry leads to an object already
		// being compared. That visit returns at once with no field entries, so recursion ends
		// there and the caller sees no difference for that branch.
		if (objectMap.get(this, obj) != null)
		{
			// A fresh results object is returned, not the one already stored in the map. This
			// means the same results instance is never nested under two parents.
			return new ObjectCompareResults(this, obj);
		}
		
		// In every result the left side is this object and the right side is obj. All one-sided
		// entries below keep that order and put null in the empty slot.
		ObjectCompareResults results = new ObjectCompareResults(this, obj);
		// The pair is registered before any field is compared. Recursive compareJdo calls that
		// reach the same pair then stop at the check above instead of looping.
		objectMap.put(this, obj, results);
		ComputerSystemJdo rightObj = null;
		try
		{
			// Only the cast of obj is guarded. A null obj passes the cast and goes on to the field
			// reads below.
			rightObj = (ComputerSystemJdo)obj;
		}
		catch (Exception ex)
		{
			// When obj is not a ComputerSystemJdo, the result has no field entries at all. The
			// pair stays in objectMap, so a later visit to it in the same compare also returns no
			// entries.
			return results;
		}
		
		// devices
		{
			// Collection fields use a two-pass match. Pass one walks the left elements, pairs each
			// with the first similar right element and compares the two recursively. Pass two
			// walks the right elements only to find those with no similar left element. Example:
			// left {A, B}, right {A2, C}, with A similar to A2 and nothing else similar. A and A2
			// are compared and any difference is added as a match entry. B is added as left-only
			// and C as right-only.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			// A null collection and an empty one are treated the same. Its pass is skipped, and
			// every element on the other side becomes a one-sided entry.
			java.util.Collection leftColl = jdoGetdevices_(this);
			java.util.Collection rightColl = jdoGetdevices_(rightObj);
			
			// Content based array compare, skipped when both collections are empty
			if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
			{
				if (leftColl != null)
				{
					// Elements are paired by similarJdo, not equals, and their order in either
					// collection does not matter. Each pass costs up to left size times right size
					// similarJdo calls.
					java.util.Iterator leftIter = leftColl.iterator();
					while (leftIter.hasNext())
					{
						// This element cast is outside the try above. An element of another type
						// ends the whole compare with a ClassCastException.
						com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo leftJdo = (com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo)leftIter.next();
						boolean match = false;
						if (rightColl != null)
						{
							java.util.Iterator rightIter = rightColl.iterator();
							// The search stops at the first similar right element. Pairing is not
							// one to one: two left elements similar to the same right element both
							// match it, and neither is reported as left-only.
							while (!match && rightIter.hasNext())
							{
								com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo rightJdo = (com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo)rightIter.next();
								// Pass one asks the left element and pass two asks the right
								// element. A pair counts as matched from both sides only when
								// similarJdo gives the same answer in either direction.
								if (leftJdo.similarJdo(rightJdo))
								{
									// Do sub object compare ...
									ObjectCompareResults subObjResults = leftJdo.compareJdo(rightJdo, dynamicFlag, deepFlag, objectMap);
									// A matched pair with no field differences adds nothing. Two
									// collections whose elements all pair up without differences
									// leave arrayCmp empty.
									if (!subObjResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(subObjResults);
									}
									match = true;
								}
							}
						}
						// No similar right element was found. The whole left element is recorded
						// with null on the right; its fields are not listed separately.
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = devices, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
						}
					}
				}
				// This pass always runs, even when pass one matched every right element. It only
				// checks presence and never calls compareJdo, so each matched pair is compared
				// only once.
				if (rightColl != null)
				{
					java.util.Iterator rightIter = rightColl.iterator();
					while (rightIter.hasNext())
					{
						com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo rightJdo = (com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo)rightIter.next();
						boolean match = false;
						if (leftColl != null)
						{
							java.util.Iterator leftIter = leftColl.iterator();
							while (!match && leftIter.hasNext())
							{
								com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo leftJdo = (com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo)leftIter.next();
								// The same first-hit rule applies as in pass one. Which left
								// element it hits does not matter here, because no result is taken
								// from it.
								if (rightJdo.similarJdo(leftJdo))
								{
									// We have already done the full compare above so no need to recompare
									match = true;
								}
							}
						}
						// No similar left element was found. The whole right element is recorded
						// with null on the left.
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = devices, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
						}
					}
				}
			}
			// The collection key is added only when some element differed or was one-sided. An
			// unchanged collection leaves no trace in results.
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("devices", arrayCmp);
			}
		}


		// CPUDiesInstalled
		{
			// Scalar fields have three outcomes. If one side is null, the pair is recorded with
			// null in that slot. If both are non-null, the pair is recorded only when equals on
			// the left value returns false. Example: left 2, right null gives (2, null); left 2,
			// right 2 gives nothing; left 2, right 4 gives (2, 4).
			if ((jdoGetCPUDiesInstalled_(this) != null) ||
				(jdoGetCPUDiesInstalled_(rightObj) != null)) // Both null == equal so we do nothing
			{
				// The one-sided cases are recorded without a debug line. Only the case where both
				// values exist and differ is logged.
				if (jdoGetCPUDiesInstalled_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetCPUDiesInstalled_(rightObj));
					results.addNestedResults("CPUDiesInstalled", pResults);
				}
				else if (jdoGetCPUDiesInstalled_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUDiesInstalled_(this), null);
					results.addNestedResults("CPUDiesInstalled", pResults);
				}
				else if (!jdoGetCPUDiesInstalled_(this).equals(jdoGetCPUDiesInstalled_(rightObj)))
				{
					// Equality is decided by the left value's own equals method, so the value's
					// type sets what counts as equal.
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUDiesInstalled");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUDiesInstalled_(this), jdoGetCPUDiesInstalled_(rightObj));
					results.addNestedResults("CPUDiesInstalled", pResults);
				}
			}
		}


		// childSystem
		{
			// childSystem elements are ComputerSystemJdo, so each matched pair recurses into this
			// same method with the shared objectMap. That map keeps a child tree that leads back
			// to an ancestor from recursing without end.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			java.util.Collection leftColl = jdoGetchildSystem_(this);
			java.util.Collection rightColl = jdoGetchildSystem_(rightObj);
			
			// Content based array compare, skipped when both collections are empty
			if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
			{
				if (leftColl != null)
				{
					java.util.Iterator leftIter = leftColl.iterator();
					while (leftIter.hasNext())
					{
						// The element cast rule from devices applies here too: a
						// non-ComputerSystemJdo element ends the compare with a
						// ClassCastException.
						ComputerSystemJdo leftJdo = (ComputerSystemJdo)leftIter.next();
						boolean match = false;
						if (rightColl != null)
						{
							java.util.Iterator rightIter = rightColl.iterator();
							while (!match && rightIter.hasNext())
							{
								ComputerSystemJdo rightJdo = (ComputerSystemJdo)rightIter.next();
								if (leftJdo.similarJdo(rightJdo))
								{
									// Do sub object compare ...
									ObjectCompareResults subObjResults = leftJdo.compareJdo(rightJdo, dynamicFlag, deepFlag, objectMap);
									if (!subObjResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(subObjResults);
									}
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = childSystem, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
						}
					}
				}
				if (rightColl != null)
				{
					java.util.Iterator rightIter = rightColl.iterator();
					while (rightIter.hasNext())
					{
						ComputerSystemJdo rightJdo = (ComputerSystemJdo)rightIter.next();
						boolean match = false;
						if (leftColl != null)
						{
							java.util.Iterator leftIter = leftColl.iterator();
							while (!match && leftIter.hasNext())
							{
								ComputerSystemJdo leftJdo = (ComputerSystemJdo)leftIter.next();
								if (rightJdo.similarJdo(leftJdo))
								{
									// We have already done the full compare above so no need to recompare
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = childSystem, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
						}
					}
				}
			}
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("childSystem", arrayCmp);
			}
		}


		// snmpSystemGroup
		{
			// Object fields have three branches. The first two cover the case where exactly one
			// side is null, so the third runs only when both sides are non-null; its OR test only
			// keeps out the both-null case. A one-sided value is recorded whole. When both exist,
			// the nested result is added only if it found a difference.
			if ((jdoGetsnmpSystemGroup_(this) == null) && (jdoGetsnmpSystemGroup_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = snmpSystemGroup");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGetsnmpSystemGroup_(rightObj));
				results.addNestedResults("snmpSystemGroup", objectCmp);
			}
			else if ((jdoGetsnmpSystemGroup_(this) != null) && (jdoGetsnmpSystemGroup_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = snmpSystemGroup");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGetsnmpSystemGroup_(this), null);
				results.addNestedResults("snmpSystemGroup", objectCmp);
			}
			else if ((jdoGetsnmpSystemGroup_(this) != null) || (jdoGetsnmpSystemGroup_(rightObj) != null)) // Both null == equal so we do nothing
			{
				// The nested compare gets the same objectMap and flags. A pair already seen
				// anywhere in this compare returns early here with no entries.
				ObjectCompareResults objectCmp = jdoGetsnmpSystemGroup_(this).compareJdo(jdoGetsnmpSystemGroup_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("snmpSystemGroup", objectCmp);
				}
			}
		}


		// manufacturer
		{
			// The string passed to addNestedResults is the key under which this difference appears
			// in results. Changing it changes the key that readers of results must look for.
			if ((jdoGetmanufacturer_(this) != null) ||
				(jdoGetmanufacturer_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetmanufacturer_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetmanufacturer_(rightObj));
					results.addNestedResults("manufacturer", pResults);
				}
				else if (jdoGetmanufacturer_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmanufacturer_(this), null);
					results.addNestedResults("manufacturer", pResults);
				}
				else if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = manufacturer");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmanufacturer_(this), jdoGetmanufacturer_(rightObj));
					results.addNestedResults("manufacturer", pResults);
				}
			}
		}


		// CPUCoresInstalled
		{
			// Same scalar rules as CPUDiesInstalled. A value on only one side is always reported,
			// even when no debug line is written.
			if ((jdoGetCPUCoresInstalled_(this) != null) ||
				(jdoGetCPUCoresInstalled_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetCPUCoresInstalled_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetCPUCoresInstalled_(rightObj));
					results.addNestedResults("CPUCoresInstalled", pResults);
				}
				else if (jdoGetCPUCoresInstalled_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUCoresInstalled_(this), null);
					results.addNestedResults("CPUCoresInstalled", pResults);
				}
				else if (!jdoGetCPUCoresInstalled_(this).equals(jdoGetCPUCoresInstalled_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUCoresInstalled");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUCoresInstalled_(this), jdoGetCPUCoresInstalled_(rightObj));
					results.addNestedResults("CPUCoresInstalled", pResults);
				}
			}
		}


		// controllers
		{
			// Same two-pass match as devices, with ControllerJdo elements. A matched pair is
			// compared in full only in the left pass.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			java.util.Collection leftColl = jdoGetcontrollers_(this);
			java.util.Collection rightColl = jdoGetcontrollers_(rightObj);
			
			// Content based array compare, skipped when both collections are empty
			if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
			{
				if (leftColl != null)
				{
					java.util.Iterator leftIter = leftColl.iterator();
					while (leftIter.hasNext())
					{
						com.seldelor.topomgr.jdo.topology.dev.ControllerJdo leftJdo = (com.seldelor.topomgr.jdo.topology.dev.ControllerJdo)leftIter.next();
						boolean match = false;
						if (rightColl != null)
						{
							java.util.Iterator rightIter = rightColl.iterator();
							while (!match && rightIter.hasNext())
							{
								com.seldelor.topomgr.jdo.topology.dev.ControllerJdo rightJdo = (com.seldelor.topomgr.jdo.topology.dev.ControllerJdo)rightIter.next();
								if (leftJdo.similarJdo(rightJdo))
								{
									// Do sub object compare ...
									ObjectCompareResults subObjResults = leftJdo.compareJdo(rightJdo, dynamicFlag, deepFlag, objectMap);
									if (!subObjResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(subObjResults);
									}
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = controllers, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
						}
					}
				}
				if (rightColl != null)
				{
					java.util.Iterator rightIter = rightColl.iterator();
					while (rightIter.hasNext())
					{
						com.seldelor.topomgr.jdo.topology.dev.ControllerJdo rightJdo = (com.seldelor.topomgr.jdo.topology.dev.ControllerJdo)rightIter.next();
						boolean match = false;
						if (leftColl != null)
						{
							java.util.Iterator leftIter = leftColl.iterator();
							while (!match && leftIter.hasNext())
							{
								com.seldelor.topomgr.jdo.topology.dev.ControllerJdo leftJdo = (com.seldelor.topomgr.jdo.topology.dev.ControllerJdo)leftIter.next();
								if (rightJdo.similarJdo(leftJdo))
								{
									// We have already done the full compare above so no need to recompare
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = controllers, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
						}
					}
				}
			}
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("controllers", arrayCmp);
			}
		}


		// CPUSpeed
		{
			// Same scalar rules. Values are compared with equals, not ordered, so no tolerance
			// applies to nearby values.
			if ((jdoGetCPUSpeed_(this) != null) ||
				(jdoGetCPUSpeed_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetCPUSpeed_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetCPUSpeed_(rightObj));
					results.addNestedResults("CPUSpeed", pResults);
				}
				else if (jdoGetCPUSpeed_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUSpeed_(this), null);
					results.addNestedResults("CPUSpeed", pResults);
				}
				else if (!jdoGetCPUSpeed_(this).equals(jdoGetCPUSpeed_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUSpeed");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUSpeed_(this), jdoGetCPUSpeed_(rightObj));
					results.addNestedResults("CPUSpeed", pResults);
				}
			}
		}


		// memory
		{
			// Same object-field rules as snmpSystemGroup. When both sides have a memory object,
			// the difference is whatever that object's compareJdo reports.
			if ((jdoGetmemory_(this) == null) && (jdoGetmemory_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memory");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGetmemory_(rightObj));
				results.addNestedResults("memory", objectCmp);
			}
			else if ((jdoGetmemory_(this) != null) && (jdoGetmemory_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memory");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGetmemory_(this), null);
				results.addNestedResults("memory", objectCmp);
			}
			else if ((jdoGetmemory_(this) != null) || (jdoGetmemory_(rightObj) != null)) // Both null == equal so we do nothing
			{
				ObjectCompareResults objectCmp = jdoGetmemory_(this).compareJdo(jdoGetmemory_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("memory", objectCmp);
				}
			}
		}


		// siteInfo
		{
			// Same object-field rules. A siteInfo on one side only is recorded whole, with null on
			// the other side.
			if ((jdoGetsiteInfo_(this) == null) && (jdoGetsiteInfo_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = siteInfo");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGetsiteInfo_(rightObj));
				results.addNestedResults("siteInfo", objectCmp);
			}
			else if ((jdoGetsiteInfo_(this) != null) && (jdoGetsiteInfo_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = siteInfo");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGetsiteInfo_(this), null);
				results.addNestedResults("siteInfo", objectCmp);
			}
			else if ((jdoGetsiteInfo_(this) != null) || (jdoGetsiteInfo_(rightObj) != null)) // Both null == equal so we do nothing
			{
				ObjectCompareResults objectCmp = jdoGetsiteInfo_(this).compareJdo(jdoGetsiteInfo_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("siteInfo", objectCmp);
				}
			}
		}


		// fqdn
		{
			// Same scalar rules. Two non-null values count as equal only when equals on the left
			// value returns true.
			if ((jdoGetfqdn_(this) != null) ||
				(jdoGetfqdn_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetfqdn_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetfqdn_(rightObj));
					results.addNestedResults("fqdn", pResults);
				}
				else if (jdoGetfqdn_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetfqdn_(this), null);
					results.addNestedResults("fqdn", pResults);
				}
				else if (!jdoGetfqdn_(this).equals(jdoGetfqdn_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = fqdn");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetfqdn_(this), jdoGetfqdn_(rightObj));
					results.addNestedResults("fqdn", pResults);
				}
			}
		}


		// CPUCoresEnabled
		{
			if ((jdoGetCPUCoresEnabled_(this) != null) ||
				(jdoGetCPUCoresEnabled_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetCPUCoresEnabled_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetCPUCoresEnabled_(rightObj));
					results.addNestedResults("CPUCoresEnabled", pResults);
				}
				else if (jdoGetCPUCoresEnabled_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUCoresEnabled_(this), null);
					results.addNestedResults("CPUCoresEnabled", pResults);
				}
				else if (!jdoGetCPUCoresEnabled_(this).equals(jdoGetCPUCoresEnabled_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUCoresEnabled");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUCoresEnabled_(this), jdoGetCPUCoresEnabled_(rightObj));
					results.addNestedResults("CPUCoresEnabled", pResults);
				}
			}
		}


		// hostSystem
		{
			// If hostSystem leads back to an object already being compared, the objectMap check
			// ends that branch with no entries. That branch then adds nothing here.
			if ((jdoGethostSystem_(this) == null) && (jdoGethostSystem_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = hostSystem");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGethostSystem_(rightObj));
				results.addNestedResults("hostSystem", objectCmp);
			}
			else if ((jdoGethostSystem_(this) != null) && (jdoGethostSystem_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = hostSystem");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGethostSystem_(this), null);
				results.addNestedResults("hostSystem", objectCmp);
			}
			else if ((jdoGethostSystem_(this) != null) || (jdoGethostSystem_(rightObj) != null)) // Both null == equal so we do nothing
			{
				ObjectCompareResults objectCmp = jdoGethostSystem_(this).compareJdo(jdoGethostSystem_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("hostSystem", objectCmp);
				}
			}
		}


		// physicalPackage
		{
			// Same object-field rules. The nested compare result is added only when it is not
			// empty.
			if ((jdoGetphysicalPackage_(this) == null) && (jdoGetphysicalPackage_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = physicalPackage");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGetphysicalPackage_(rightObj));
				results.addNestedResults("physicalPackage", objectCmp);
			}
			else if ((jdoGetphysicalPackage_(this) != null) && (jdoGetphysicalPackage_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = physicalPackage");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGetphysicalPackage_(this), null);
				results.addNestedResults("physicalPackage", objectCmp);
			}
			else if ((jdoGetphysicalPackage_(this) != null) || (jdoGetphysicalPackage_(rightObj) != null)) // Both null == equal so we do nothing
			{
				ObjectCompareResults objectCmp = jdoGetphysicalPackage_(this).compareJdo(jdoGetphysicalPackage_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("physicalPackage", objectCmp);
				}
			}
		}


		// memorySize
		{
			if ((jdoGetmemorySize_(this) != null) ||
				(jdoGetmemorySize_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetmemorySize_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetmemorySize_(rightObj));
					results.addNestedResults("memorySize", pResults);
				}
				else if (jdoGetmemorySize_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmemorySize_(this), null);
					results.addNestedResults("memorySize", pResults);
				}
				else if (!jdoGetmemorySize_(this).equals(jdoGetmemorySize_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = memorySize");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmemorySize_(this), jdoGetmemorySize_(rightObj));
					results.addNestedResults("memorySize", pResults);
				}
			}
		}


		// functions
		{
			// Same two-pass match as devices, with FunctionJdo elements. The element cast is
			// unguarded, as in the other collection blocks.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			java.util.Collection leftColl = jdoGetfunctions_(this);
			java.util.Collection rightColl = jdoGetfunctions_(rightObj);
			
			// Content based array compare, skipped when both collections are empty
			if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
			{
				if (leftColl != null)
				{
					java.util.Iterator leftIter = leftColl.iterator();
					while (leftIter.hasNext())
					{
						// Only the left pass adds match entries. A right element that finds a
						// similar left element in pass two adds nothing.
						FunctionJdo leftJdo = (FunctionJdo)leftIter.next();
						boolean match = false;
						if (rightColl != null)
						{
							java.util.Iterator rightIter = rightColl.iterator();
							while (!match && rightIter.hasNext())
							{
								FunctionJdo rightJdo = (FunctionJdo)rightIter.next();
								if (leftJdo.similarJdo(rightJdo))
								{
									// Do sub object compare ...
									ObjectCompareResults subObjResults = leftJdo.compareJdo(rightJdo, dynamicFlag, deepFlag, objectMap);
									if (!subObjResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(subObjResults);
									}
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = functions, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
						}
					}
				}
				if (rightColl != null)
				{
					java.util.Iterator rightIter = rightColl.iterator();
					while (rightIter.hasNext())
					{
						FunctionJdo rightJdo = (FunctionJdo)rightIter.next();
						boolean match = false;
						if (leftColl != null)
						{
							java.util.Iterator leftIter = leftColl.iterator();
							while (!match && leftIter.hasNext())
							{
								FunctionJdo leftJdo = (FunctionJdo)leftIter.next();
								if (rightJdo.similarJdo(leftJdo))
								{
									// We have already done the full compare above so no need to recompare
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = functions, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
						}
					}
				}
			}
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("functions", arrayCmp);
			}
		}


		// processingCapacity
		{
			if ((jdoGetprocessingCapacity_(this) != null) ||
				(jdoGetprocessingCapacity_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetprocessingCapacity_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetprocessingCapacity_(rightObj));
					results.addNestedResults("processingCapacity", pResults);
				}
				else if (jdoGetprocessingCapacity_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetprocessingCapacity_(this), null);
					results.addNestedResults("processingCapacity", pResults);
				}
				else if (!jdoGetprocessingCapacity_(this).equals(jdoGetprocessingCapacity_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = processingCapacity");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetprocessingCapacity_(this), jdoGetprocessingCapacity_(rightObj));
					results.addNestedResults("processingCapacity", pResults);
				}
			}
		}


		// VMID
		{
			// Same scalar rules. isVMIDanLPAR below is compared on its own, with no link to this
			// value.
			if ((jdoGetVMID_(this) != null) ||
				(jdoGetVMID_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetVMID_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetVMID_(rightObj));
					results.addNestedResults("VMID", pResults);
				}
				else if (jdoGetVMID_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetVMID_(this), null);
					results.addNestedResults("VMID", pResults);
				}
				else if (!jdoGetVMID_(this).equals(jdoGetVMID_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = VMID");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetVMID_(this), jdoGetVMID_(rightObj));
					results.addNestedResults("VMID", pResults);
				}
			}
		}


		// name
		{
			if ((jdoGetname_(this) != null) ||
				(jdoGetname_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetname_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetname_(rightObj));
					results.addNestedResults("name", pResults);
				}
				else if (jdoGetname_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetname_(this), null);
					results.addNestedResults("name", pResults);
				}
				else if (!jdoGetname_(this).equals(jdoGetname_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = name");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(rightObj));
					results.addNestedResults("name", pResults);
				}
			}
		}


		// configContents
		{
			// Same two-pass match as devices, with LogicalContentJdo elements. Both collections
			// null or empty adds no configContents entry.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			java.util.Collection leftColl = jdoGetconfigContents_(this);
			java.util.Collection rightColl = jdoGetconfigContents_(rightObj);
			
			// Content based array compare, skipped when both collections are empty
			if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
			{
				if (leftColl != null)
				{
					java.util.Iterator leftIter = leftColl.iterator();
					while (leftIter.hasNext())
					{
						LogicalContentJdo leftJdo = (LogicalContentJdo)leftIter.next();
						boolean match = false;
						if (rightColl != null)
						{
							java.util.Iterator rightIter = rightColl.iterator();
							while (!match && rightIter.hasNext())
							{
								LogicalContentJdo rightJdo = (LogicalContentJdo)rightIter.next();
								if (leftJdo.similarJdo(rightJdo))
								{
									// Do sub object compare ...
									ObjectCompareResults subObjResults = leftJdo.compareJdo(rightJdo, dynamicFlag, deepFlag, objectMap);
									if (!subObjResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(subObjResults);
									}
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configContents, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
						}
					}
				}
				if (rightColl != null)
				{
					java.util.Iterator rightIter = rightColl.iterator();
					while (rightIter.hasNext())
					{
						LogicalContentJdo rightJdo = (LogicalContentJdo)rightIter.next();
						boolean match = false;
						if (leftColl != null)
						{
							java.util.Iterator leftIter = leftColl.iterator();
							while (!match && leftIter.hasNext())
							{
								LogicalContentJdo leftJdo = (LogicalContentJdo)leftIter.next();
								if (rightJdo.similarJdo(leftJdo))
								{
									// We have already done the full compare above so no need to recompare
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configContents, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
						}
					}
				}
			}
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("configContents", arrayCmp);
			}
		}


		// ROMVersion
		{
			if ((jdoGetROMVersion_(this) != null) ||
				(jdoGetROMVersion_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetROMVersion_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetROMVersion_(rightObj));
					results.addNestedResults("ROMVersion", pResults);
				}
				else if (jdoGetROMVersion_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetROMVersion_(this), null);
					results.addNestedResults("ROMVersion", pResults);
				}
				else if (!jdoGetROMVersion_(this).equals(jdoGetROMVersion_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = ROMVersion");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetROMVersion_(this), jdoGetROMVersion_(rightObj));
					results.addNestedResults("ROMVersion", pResults);
				}
			}
		}


		// CPUDiesEnabled
		{
			if ((jdoGetCPUDiesEnabled_(this) != null) ||
				(jdoGetCPUDiesEnabled_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetCPUDiesEnabled_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetCPUDiesEnabled_(rightObj));
					results.addNestedResults("CPUDiesEnabled", pResults);
				}
				else if (jdoGetCPUDiesEnabled_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUDiesEnabled_(this), null);
					results.addNestedResults("CPUDiesEnabled", pResults);
				}
				else if (!jdoGetCPUDiesEnabled_(this).equals(jdoGetCPUDiesEnabled_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUDiesEnabled");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUDiesEnabled_(this), jdoGetCPUDiesEnabled_(rightObj));
					results.addNestedResults("CPUDiesEnabled", pResults);
				}
			}
		}


		// OSRunning
		{
			// Same object-field rules. A running OS object present on one side only is recorded
			// whole.
			if ((jdoGetOSRunning_(this) == null) && (jdoGetOSRunning_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSRunning");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGetOSRunning_(rightObj));
				results.addNestedResults("OSRunning", objectCmp);
			}
			else if ((jdoGetOSRunning_(this) != null) && (jdoGetOSRunning_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = OSRunning");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGetOSRunning_(this), null);
				results.addNestedResults("OSRunning", objectCmp);
			}
			else if ((jdoGetOSRunning_(this) != null) || (jdoGetOSRunning_(rightObj) != null)) // Both null == equal so we do nothing
			{
				ObjectCompareResults objectCmp = jdoGetOSRunning_(this).compareJdo(jdoGetOSRunning_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("OSRunning", objectCmp);
				}
			}
		}


		// CPUType
		{
			if ((jdoGetCPUType_(this) != null) ||
				(jdoGetCPUType_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetCPUType_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetCPUType_(rightObj));
					results.addNestedResults("CPUType", pResults);
				}
				else if (jdoGetCPUType_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUType_(this), null);
					results.addNestedResults("CPUType", pResults);
				}
				else if (!jdoGetCPUType_(this).equals(jdoGetCPUType_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPUType");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCPUType_(this), jdoGetCPUType_(rightObj));
					results.addNestedResults("CPUType", pResults);
				}
			}
		}


		// processCapacityUnits
		{
			if ((jdoGetprocessCapacityUnits_(this) != null) ||
				(jdoGetprocessCapacityUnits_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetprocessCapacityUnits_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetprocessCapacityUnits_(rightObj));
					results.addNestedResults("processCapacityUnits", pResults);
				}
				else if (jdoGetprocessCapacityUnits_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetprocessCapacityUnits_(this), null);
					results.addNestedResults("processCapacityUnits", pResults);
				}
				else if (!jdoGetprocessCapacityUnits_(this).equals(jdoGetprocessCapacityUnits_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = processCapacityUnits");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetprocessCapacityUnits_(this), jdoGetprocessCapacityUnits_(rightObj));
					results.addNestedResults("processCapacityUnits", pResults);
				}
			}
		}


		// numCPUs
		{
			if ((jdoGetnumCPUs_(this) != null) ||
				(jdoGetnumCPUs_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetnumCPUs_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetnumCPUs_(rightObj));
					results.addNestedResults("numCPUs", pResults);
				}
				else if (jdoGetnumCPUs_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetnumCPUs_(this), null);
					results.addNestedResults("numCPUs", pResults);
				}
				else if (!jdoGetnumCPUs_(this).equals(jdoGetnumCPUs_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = numCPUs");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetnumCPUs_(this), jdoGetnumCPUs_(rightObj));
					results.addNestedResults("numCPUs", pResults);
				}
			}
		}


		// type
		{
			if ((jdoGettype_(this) != null) ||
				(jdoGettype_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGettype_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGettype_(rightObj));
					results.addNestedResults("type", pResults);
				}
				else if (jdoGettype_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGettype_(this), null);
					results.addNestedResults("type", pResults);
				}
				else if (!jdoGettype_(this).equals(jdoGettype_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = type");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(rightObj));
					results.addNestedResults("type", pResults);
				}
			}
		}


		// architecture
		{
			if ((jdoGetarchitecture_(this) != null) ||
				(jdoGetarchitecture_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetarchitecture_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetarchitecture_(rightObj));
					results.addNestedResults("architecture", pResults);
				}
				else if (jdoGetarchitecture_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetarchitecture_(this), null);
					results.addNestedResults("architecture", pResults);
				}
				else if (!jdoGetarchitecture_(this).equals(jdoGetarchitecture_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = architecture");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetarchitecture_(this), jdoGetarchitecture_(rightObj));
					results.addNestedResults("architecture", pResults);
				}
			}
		}


		// CPU
		{
			// Same object-field rules. CPU is compared apart from the scalar CPUType, CPUSpeed and
			// numCPUs blocks. A change may therefore appear under several keys.
			if ((jdoGetCPU_(this) == null) && (jdoGetCPU_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPU");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGetCPU_(rightObj));
				results.addNestedResults("CPU", objectCmp);
			}
			else if ((jdoGetCPU_(this) != null) && (jdoGetCPU_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CPU");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGetCPU_(this), null);
				results.addNestedResults("CPU", objectCmp);
			}
			else if ((jdoGetCPU_(this) != null) || (jdoGetCPU_(rightObj) != null)) // Both null == equal so we do nothing
			{
				ObjectCompareResults objectCmp = jdoGetCPU_(this).compareJdo(jdoGetCPU_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("CPU", objectCmp);
				}
			}
		}


		// isVMIDanLPAR
		{
			if ((jdoGetisVMIDanLPAR_(this) != null) ||
				(jdoGetisVMIDanLPAR_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetisVMIDanLPAR_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetisVMIDanLPAR_(rightObj));
					results.addNestedResults("isVMIDanLPAR", pResults);
				}
				else if (jdoGetisVMIDanLPAR_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetisVMIDanLPAR_(this), null);
					results.addNestedResults("isVMIDanLPAR", pResults);
				}
				else if (!jdoGetisVMIDanLPAR_(this).equals(jdoGetisVMIDanLPAR_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = isVMIDanLPAR");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetisVMIDanLPAR_(this), jdoGetisVMIDanLPAR_(rightObj));
					results.addNestedResults("isVMIDanLPAR", pResults);
				}
			}
		}


		// autoStart
		{
			if ((jdoGetautoStart_(this) != null) ||
				(jdoGetautoStart_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetautoStart_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetautoStart_(rightObj));
					results.addNestedResults("autoStart", pResults);
				}
				else if (jdoGetautoStart_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetautoStart_(this), null);
					results.addNestedResults("autoStart", pResults);
				}
				else if (!jdoGetautoStart_(this).equals(jdoGetautoStart_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = autoStart");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetautoStart_(this), jdoGetautoStart_(rightObj));
					results.addNestedResults("autoStart", pResults);
				}
			}
		}


		// cdpDeviceId
		{
			if ((jdoGetcdpDeviceId_(this) != null) ||
				(jdoGetcdpDeviceId_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetcdpDeviceId_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetcdpDeviceId_(rightObj));
					results.addNestedResults("cdpDeviceId", pResults);
				}
				else if (jdoGetcdpDeviceId_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetcdpDeviceId_(this), null);
					results.addNestedResults("cdpDeviceId", pResults);
				}
				else if (!jdoGetcdpDeviceId_(this).equals(jdoGetcdpDeviceId_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = cdpDeviceId");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetcdpDeviceId_(this), jdoGetcdpDeviceId_(rightObj));
					results.addNestedResults("cdpDeviceId", pResults);
				}
			}
		}


		// model
		{
			if ((jdoGetmodel_(this) != null) ||
				(jdoGetmodel_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetmodel_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetmodel_(rightObj));
					results.addNestedResults("model", pResults);
				}
				else if (jdoGetmodel_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmodel_(this), null);
					results.addNestedResults("model", pResults);
				}
				else if (!jdoGetmodel_(this).equals(jdoGetmodel_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = model");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmodel_(this), jdoGetmodel_(rightObj));
					results.addNestedResults("model", pResults);
				}
			}
		}


		// protocolControllers
		{
			// Same two-pass match as devices, with ProtocolControllerJdo elements.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			java.util.Collection leftColl = jdoGetprotocolControllers_(this);
			java.util.Collection rightColl = jdoGetprotocolControllers_(rightObj);
			
			// Content based array compare, skipped when both collections are empty
			if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
			{
				if (leftColl != null)
				{
					java.util.Iterator leftIter = leftColl.iterator();
					while (leftIter.hasNext())
					{
						ProtocolControllerJdo leftJdo = (ProtocolControllerJdo)leftIter.next();
						boolean match = false;
						if (rightColl != null)
						{
							java.util.Iterator rightIter = rightColl.iterator();
							while (!match && rightIter.hasNext())
							{
								ProtocolControllerJdo rightJdo = (ProtocolControllerJdo)rightIter.next();
								if (leftJdo.similarJdo(rightJdo))
								{
									// Do sub object compare ...
									ObjectCompareResults subObjResults = leftJdo.compareJdo(rightJdo, dynamicFlag, deepFlag, objectMap);
									if (!subObjResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(subObjResults);
									}
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = protocolControllers, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
						}
					}
				}
				if (rightColl != null)
				{
					java.util.Iterator rightIter = rightColl.iterator();
					while (rightIter.hasNext())
					{
						ProtocolControllerJdo rightJdo = (ProtocolControllerJdo)rightIter.next();
						boolean match = false;
						if (leftColl != null)
						{
							java.util.Iterator leftIter = leftColl.iterator();
							while (!match && leftIter.hasNext())
							{
								ProtocolControllerJdo leftJdo = (ProtocolControllerJdo)leftIter.next();
								if (rightJdo.similarJdo(leftJdo))
								{
									// We have already done the full compare above so no need to recompare
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = protocolControllers, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
						}
					}
				}
			}
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("protocolControllers", arrayCmp);
			}
		}


		// virtual
		{
			if ((jdoGetvirtual_(this) != null) ||
				(jdoGetvirtual_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetvirtual_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetvirtual_(rightObj));
					results.addNestedResults("virtual", pResults);
				}
				else if (jdoGetvirtual_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetvirtual_(this), null);
					results.addNestedResults("virtual", pResults);
				}
				else if (!jdoGetvirtual_(this).equals(jdoGetvirtual_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = virtual");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetvirtual_(this), jdoGetvirtual_(rightObj));
					results.addNestedResults("virtual", pResults);
				}
			}
		}


		// roles
		{
			// Same two-pass match as devices, with RoleJdo elements. Each matched pair is compared
			// recursively with the shared objectMap.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			java.util.Collection leftColl = jdoGetroles_(this);
			java.util.Collection rightColl = jdoGetroles_(rightObj);
			
			// Content based array compare, skipped when both collections are empty
			if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0))
			{
				if (leftColl != null)
				{
					java.util.Iterator leftIter = leftColl.iterator();
					while (leftIter.hasNext())
					{
						RoleJdo leftJdo = (RoleJdo)leftIter.next();
						boolean match = false;
						if (rightColl != null)
						{
							java.util.Iterator rightIter = rightColl.iterator();
							while (!match && rightIter.hasNext())
							{
								RoleJdo rightJdo = (RoleJdo)rightIter.next();
								if (leftJdo.similarJdo(rightJdo))
								{
									// Do sub object compare ...
									ObjectCompareResults subObjResults = leftJdo.compareJdo(rightJdo, dynamicFlag, deepFlag, objectMap);
									if (!subObjResults.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(subObjResults);
									}
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = roles, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(leftJdo, null));
						}
					}
				}
				if (rightColl != null)
				{
					java.util.Iterator rightIter = rightColl.iterator();
					while (rightIter.hasNext())
					{
						RoleJdo rightJdo = (RoleJdo)rightIter.next();
						boolean match = false;
						if (leftColl != null)
						{
							java.util.Iterator leftIter = leftColl.iterator();
							while (!match && leftIter.hasNext())
							{
								RoleJdo leftJdo = (RoleJdo)leftIter.next();
								if (rightJdo.similarJdo(leftJdo))
								{
									// We have already done the full compare above so no need to recompare
									match = true;
								}
							}
						}
						if (!match)
						{
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = roles, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rightJdo));
						}
					}
				}
			}
			if (!arrayCmp.isEmpty())
			{
				results.addNestedResults("roles", arrayCmp);
			}
		}


		// managedSystemName
		{
			if ((jdoGetmanagedSystemName_(this) != null) ||
				(jdoGetmanagedSystemName_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetmanagedSystemName_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(rightObj));
					results.addNestedResults("managedSystemName", pResults);
				}
				else if (jdoGetmanagedSystemName_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null);
					results.addNestedResults("managedSystemName", pResults);
				}
				else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = managedSystemName");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(rightObj));
					results.addNestedResults("managedSystemName", pResults);
				}
			}
		}


		// bidiFlag
		{
			if ((jdoGetbidiFlag_(this) != null) ||
				(jdoGetbidiFlag_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetbidiFlag_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetbidiFlag_(rightObj));
					results.addNestedResults("bidiFlag", pResults);
				}
				else if (jdoGetbidiFlag_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetbidiFlag_(this), null);
					results.addNestedResults("bidiFlag", pResults);
				}
				else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = bidiFlag");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(rightObj));
					results.addNestedResults("bidiFlag", pResults);
				}
			}
		}


		// lastModifiedBy
		{
			// Audit fields are compared like any other scalar. Two objects that differ only in who
			// last changed them still produce a non-empty result.
			if ((jdoGetlastModifiedBy_(this) != null) ||
				(jdoGetlastModifiedBy_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetlastModifiedBy_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(rightObj));
					results.addNestedResults("lastModifiedBy", pResults);
				}
				else if (jdoGetlastModifiedBy_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null);
					results.addNestedResults("lastModifiedBy", pResults);
				}
				else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastModifiedBy");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(rightObj));
					results.addNestedResults("lastModifiedBy", pResults);
				}
			}
		}


		// description
		{
			if ((jdoGetdescription_(this) != null) ||
				(jdoGetdescription_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetdescription_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetdescription_(rightObj));
					results.addNestedResults("description", pResults);
				}
				else if (jdoGetdescription_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetdescription_(this), null);
					results.addNestedResults("description", pResults);
				}
				else if (!jdoGetdescription_(this).equals(jdoGetdescription_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = description");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(rightObj));
					results.addNestedResults("description", pResults);
				}
			}
		}


		// cmdbSource
		{
			if ((jdoGetcmdbSource_(this) != null) ||
				(jdoGetcmdbSource_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetcmdbSource_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetcmdbSource_(rightObj));
					results.addNestedResults("cmdbSource", pResults);
				}
				else if (jdoGetcmdbSource_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetcmdbSource_(this), null);
					results.addNestedResults("cmdbSource", pResults);
				}
				else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = cmdbSource");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(rightObj));
					results.addNestedResults("cmdbSource", pResults);
				}
			}
		}


		// createdBy
		{
			if ((jdoGetcreatedBy_(this) != null) ||
				(jdoGetcreatedBy_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetcreatedBy_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetcreatedBy_(rightObj));
					results.addNestedResults("createdBy", pResults);
				}
				else if (jdoGetcreatedBy_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetcreatedBy_(this), null);
					results.addNestedResults("createdBy", pResults);
				}
				else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = createdBy");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(rightObj));
					results.addNestedResults("createdBy", pResults);
				}
			}
		}


		// guid
		{
			// guid is compared as a plain field here. A differing guid is reported like any other
			// value and does not stop the compare of later fields.
			if ((jdoGetguid_(this) != null) ||
				(jdoGetguid_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetguid_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetguid_(rightObj));
					results.addNestedResults("guid", pResults);
				}
				else if (jdoGetguid_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetguid_(this), null);
					results.addNestedResults("guid", pResults);
				}
				else if (!jdoGetguid_(this).equals(jdoGetguid_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = guid");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(rightObj));
					results.addNestedResults("guid", pResults);
				}
			}
		}


		// adminState
		{
			if ((jdoGetadminState_(this) != null) ||
				(jdoGetadminState_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetadminState_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetadminState_(rightObj));
					results.addNestedResults("adminState", pResults);
				}
				else if (jdoGetadminState_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetadminState_(this), null);
					results.addNestedResults("adminState", pResults);
				}
				else if (!jdoGetadminState_(this).equals(jdoGetadminState_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = adminState");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(rightObj));
					results.addNestedResults("adminState", pResults);
				}
			}
		}


		// sourceToken
		{
			if ((jdoGetsourceToken_(this) != null) ||
				(jdoGetsourceToken_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetsourceToken_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetsourceToken_(rightObj));
					results.addNestedResults("sourceToken", pResults);
				}
				else if (jdoGetsourceToken_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetsourceToken_(this), null);
					results.addNestedResults("sourceToken", pResults);
				}
				else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = sourceToken");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(rightObj));
					results.addNestedResults("sourceToken", pResults);
				}
			}
		}


		// label
		{
			if ((jdoGetlabel_(this) != null) ||
				(jdoGetlabel_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetlabel_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetlabel_(rightObj));
					results.addNestedResults("label", pResults);
				}
				else if (jdoGetlabel_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlabel_(this), null);
					results.addNestedResults("label", pResults);
				}
				else if (!jdoGetlabel_(this).equals(jdoGetlabel_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = label");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(rightObj));
					results.addNestedResults("label", pResults);
				}
			}
		}


		// bidiFormat
		{
			if ((jdoGetbidiFormat_(this) != null) ||
				(jdoGetbidiFormat_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetbidiFormat_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetbidiFormat_(rightObj));
					results.addNestedResults("bidiFormat", pResults);
				}
				else if (jdoGetbidiFormat_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetbidiFormat_(this), null);
					results.addNestedResults("bidiFormat", pResults);
				}
				else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = bidiFormat");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(rightObj));
					results.addNestedResults("bidiFormat", pResults);
				}
			}
		}


		// lastModifiedTime
		{
			// The timestamp is compared with equals. Two values that differ at all are reported,
			// however close they are.
			if ((jdoGetlastModifiedTime_(this) != null) ||
				(jdoGetlastModifiedTime_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetlastModifiedTime_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(rightObj));
					results.addNestedResults("lastModifiedTime", pResults);
				}
				else if (jdoGetlastModifiedTime_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null);
					results.addNestedResults("lastModifiedTime", pResults);
				}
				else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastModifiedTime");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(rightObj));
					results.addNestedResults("lastModifiedTime", pResults);
				}
			}
		}


		// configLastUpdate
		{
			if ((jdoGetconfigLastUpdate_(this) != null) ||
				(jdoGetconfigLastUpdate_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetconfigLastUpdate_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(rightObj));
					results.addNestedResults("configLastUpdate", pResults);
				}
				else if (jdoGetconfigLastUpdate_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null);
					results.addNestedResults("configLastUpdate", pResults);
				}
				else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = configLastUpdate");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(rightObj));
					results.addNestedResults("configLastUpdate", pResults);
				}
			}
		}


		// assetTag
		{
			if ((jdoGetassetTag_(this) != null) ||
				(jdoGetassetTag_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetassetTag_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetassetTag_(rightObj));
					results.addNestedResults("assetTag", pResults);
				}
				else if (jdoGetassetTag_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetassetTag_(this), null);
					results.addNestedResults("assetTag", pResults);
				}
				else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = assetTag");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(rightObj));
					results.addNestedResults("assetTag", pResults);
				}
			}
		}


		// lifecycleState
		{
			if ((jdoGetlifecycleState_(this) != null) ||
				(jdoGetlifecycleState_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetlifecycleState_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetlifecycleState_(rightObj));
					results.addNestedResults("lifecycleState", pResults);
				}
				else if (jdoGetlifecycleState_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlifecycleState_(this), null);
					results.addNestedResults("lifecycleState", pResults);
				}
				else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lifecycleState");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(rightObj));
					results.addNestedResults("lifecycleState", pResults);
				}
			}
		}


		// lastAuditTime
		{
			if ((jdoGetlastAuditTime_(this) != null) ||
				(jdoGetlastAuditTime_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetlastAuditTime_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetlastAuditTime_(rightObj));
					results.addNestedResults("lastAuditTime", pResults);
				}
				else if (jdoGetlastAuditTime_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null);
					results.addNestedResults("lastAuditTime", pResults);
				}
				else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastAuditTime");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(rightObj));
					results.addNestedResults("lastAuditTime", pResults);
				}
			}
		}


		// assetID
		{
			if ((jdoGetassetID_(this) != null) ||
				(jdoGetassetID_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetassetID_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetassetID_(rightObj));
					results.addNestedResults("assetID", pResults);
				}
				else if (jdoGetassetID_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetassetID_(this), null);
					results.addNestedResults("assetID", pResults);
				}
				else if (!jdoGetassetID_(this).equals(jdoGetassetID_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = assetID");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(rightObj));
					results.addNestedResults("assetID", pResults);
				}
			}
		}


		// CICategory
		{
			if ((jdoGetCICategory_(this) != null) ||
				(jdoGetCICategory_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetCICategory_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetCICategory_(rightObj));
					results.addNestedResults("CICategory", pResults);
				}
				else if (jdoGetCICategory_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCICategory_(this), null);
					results.addNestedResults("CICategory", pResults);
				}
				else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = CICategory");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(rightObj));
					results.addNestedResults("CICategory", pResults);
				}
			}
		}


		// lastLifecycleStateTime
		{
			if ((jdoGetlastLifecycleStateTime_(this) != null) ||
				(jdoGetlastLifecycleStateTime_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetlastLifecycleStateTime_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(rightObj));
					results.addNestedResults("lastLifecycleStateTime", pResults);
				}
				else if (jdoGetlastLifecycleStateTime_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null);
					results.addNestedResults("lastLifecycleStateTime", pResults);
				}
				else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastLifecycleStateTime");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(rightObj));
					results.addNestedResults("lastLifecycleStateTime", pResults);
				}
			}
		}


		// primaryOwner
		{
			// Same object-field rules. The nested compare shares objectMap, so an owner already
			// compared elsewhere in this graph adds no entries.
			if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(rightObj) != null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = primaryOwner");
				ObjectCompareResults objectCmp = new ObjectCompareResults(null, jdoGetprimaryOwner_(rightObj));
				results.addNestedResults("primaryOwner", objectCmp);
			}
			else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(rightObj) == null))
			{
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = primaryOwner");
				ObjectCompareResults objectCmp = new ObjectCompareResults(jdoGetprimaryOwner_(this), null);
				results.addNestedResults("primaryOwner", objectCmp);
			}
			else if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(rightObj) != null)) // Both null == equal so we do nothing
			{
				ObjectCompareResults objectCmp = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(rightObj), dynamicFlag, deepFlag, objectMap);
				if (!objectCmp.isEmpty())
				{
					results.addNestedResults("primaryOwner", objectCmp);
				}
			}
		}


		// lastAuditState
		{
			if ((jdoGetlastAuditState_(this) != null) ||
				(jdoGetlastAuditState_(rightObj) != null)) // Both null == equal so we do nothing
			{
				if (jdoGetlastAuditState_(this) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(null, jdoGetlastAuditState_(rightObj));
					results.addNestedResults("lastAuditState", pResults);
				}
				else if (jdoGetlastAuditState_(rightObj) == null)
				{
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastAuditState_(this), null);
					results.addNestedResults("lastAuditState", pResults);
				}
				else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(rightObj)))
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo - Diff = lastAuditState");
					PrimitiveCompareResults pResults = new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(rightObj));
					results.addNestedResults("lastAuditState", pResults);
				}
			}
		}


		// results is empty when no field differed. Nested entries appear in the order of the field
		// blocks above.
		return results;
	} // End of method compareJdo


}
