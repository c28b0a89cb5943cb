package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent DB2 container object. Field values in the comparison are read through the jdoGet..._
 * accessors, applied to both this object and the other one.
 */
public class Db2ContainerJdo extends BaseJdo 
	implements Db2Container, PersistenceCapable 
{

	private static Logger log_;

	/**
	 * Compares two container objects field by field and collects the
	 * differences into a results object, including nested comparisons of
	 * devices, file systems and roles.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo jdo,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ArrayCompareResults arrayCmp;
		ObjectCompareResults nested;

		Db2ContainerJdo otherJdo;

		// a pair already being compared yields an empty result to stop cycles
		if (refMap.get(this, jdo) != null)
			return new ObjectCompareResults(this, jdo);
		// The result is stored in refMap before any nested comparison runs. A device, file system
		// or role that leads back to this same pair then hits the early return above instead of
		// recursing forever. The entry stays even if the cast below fails.
		ObjectCompareResults results = new ObjectCompareResults(this, jdo);
		refMap.put(this, jdo, results);

		// If jdo is some other BaseJdo type, the failed cast is caught and the comparison stops
		// with an empty result. The caller sees no differences, not an error.
		try {
			otherJdo = (Db2ContainerJdo) jdo;
		} catch (Exception e) {
			return results;
		}

		// Scalar field rule, repeated for every field below: both null means no entry. Exactly one
		// null records the pair with null on that side. Both set are compared with equals, and
		// only an unequal pair is logged and recorded. Equal values add nothing.
		if (jdoGetcontainerId_(this) != null
				|| jdoGetcontainerId_(otherJdo) != null) {
			if (jdoGetcontainerId_(this) == null)
				results.addNestedResults("containerId",
						new PrimitiveCompareResults(null,
								jdoGetcontainerId_(otherJdo)));
			else if (jdoGetcontainerId_(otherJdo) == null)
				results.addNestedResults("containerId",
						new PrimitiveCompareResults(jdoGetcontainerId_(this),
								null));
			else if (!jdoGetcontainerId_(this).equals(
					jdoGetcontainerId_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = containerId");
				results.addNestedResults("containerId",
						new PrimitiveCompareResults(jdoGetcontainerId_(this),
								jdoGetcontainerId_(otherJdo)));
			}
		}

		// Collection matching rule: each left element is paired with the first right element for
		// which similarJdo holds, and that pair is compared recursively. For example, left {A, B}
		// and right {A2, C} with A similar to A2 gives a match entry (only if A and A2 differ), B
		// as left-only and C as right-only. The cost is about two passes of left size times right
		// size similarJdo calls.
		arrayCmp = new ArrayCompareResults();
		boolean elementFound;
		java.util.Collection leftCol;
		java.util.Collection rightCol;
		java.util.Iterator leftIter;
		java.util.Iterator rightIter;
		StorageExtentJdo leftJdo;
		StorageExtentJdo rightJdo;

		leftCol = jdoGetdevices_(this);
		rightCol = jdoGetdevices_(otherJdo);
		// A null collection and an empty one are treated the same. When both are empty or null,
		// the field is skipped entirely. When only one side has elements, every one of them is
		// recorded as unmatched.
		if ((leftCol != null && leftCol.size() != 0)
				|| (rightCol != null && rightCol.size() != 0)) {
			if (leftCol != null) {
				leftIter = leftCol.iterator();
				while (leftIter.hasNext()) {
					leftJdo = (StorageExtentJdo) leftIter.next();
					elementFound = false;
					if (rightCol != null) {
						rightIter = rightCol.iterator();
						// The search stops at the first similar element. Two left elements similar
						// to the same right element both match it, and a second similar right
						// element is never looked at.
						while (rightIter.hasNext() && !elementFound) {
							rightJdo = (StorageExtentJdo) rightIter.next();
							if (leftJdo.similarJdo(rightJdo)) {
								// The same refMap is passed down so that cycles through related
								// objects are cut at any depth. includeDynamic and includeDeep are
								// only forwarded here. This method compares every scalar field
								// whatever their values.
								nested = leftJdo.compareJdoForMerge(rightJdo,
										includeDynamic, includeDeep, refMap);
								// A matched pair that compares equal leaves no trace, so the array
								// result holds only real differences.
								if (!nested.isEmpty())
									arrayCmp.addNestedResultsMatch(nested);
								elementFound = true;
							}
						}
					}
					// This left element has no similar element on the right and is recorded with a
					// null right side.
					if (elementFound == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = devices, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								leftJdo, null));
					}
				}
			}
			// The second pass only checks presence. Matched pairs were already compared in the
			// first pass, so comparing them again here would record their differences twice. The
			// check asks the right element, as receiver, whether it is similar to the left one.
			if (rightCol != null) {
				rightIter = rightCol.iterator();
				while (rightIter.hasNext()) {
					rightJdo = (StorageExtentJdo) rightIter.next();
					elementFound = false;
					if (leftCol != null) {
						leftIter = leftCol.iterator();
						while (leftIter.hasNext() && !elementFound) {
							leftJdo = (StorageExtentJdo) leftIter.next();
							if (rightJdo.similarJdo(leftJdo))
								elementFound = true;
						}
					}
					// This right element has no similar element on the left and is recorded with a
					// null left side.
					if (elementFound == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = devices, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, rightJdo));
					}
				}
			}
		}
		// The "devices" entry is added only when something was found, so an unchanged collection
		// adds nothing to the result.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("devices", arrayCmp);

		if (jdoGettype_(this) != null || jdoGettype_(otherJdo) != null) {
			if (jdoGettype_(this) == null)
				results.addNestedResults("type", new PrimitiveCompareResults(
						null, jdoGettype_(otherJdo)));
			else if (jdoGettype_(otherJdo) == null)
				results.addNestedResults("type", new PrimitiveCompareResults(
						jdoGettype_(this), null));
			else if (!jdoGettype_(this).equals(jdoGettype_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = type");
				results.addNestedResults("type", new PrimitiveCompareResults(
						jdoGettype_(this), jdoGettype_(otherJdo)));
			}
		}

		if (jdoGetnumPages_(this) != null || jdoGetnumPages_(otherJdo) != null) {
			if (jdoGetnumPages_(this) == null)
				results.addNestedResults("numPages",
						new PrimitiveCompareResults(null,
								jdoGetnumPages_(otherJdo)));
			else if (jdoGetnumPages_(otherJdo) == null)
				results.addNestedResults("numPages",
						new PrimitiveCompareResults(jdoGetnumPages_(this), null));
			else if (!jdoGetnumPages_(this).equals(jdoGetnumPages_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = numPages");
				results.addNestedResults("numPages",
						new PrimitiveCompareResults(jdoGetnumPages_(this),
								jdoGetnumPages_(otherJdo)));
			}
		}

		// A new ArrayCompareResults is needed because the previous one may already be attached to
		// results under "devices". Reusing it would mix file-system entries into it.
		arrayCmp = new ArrayCompareResults();
		java.util.Collection leftCol1;
		java.util.Collection rightCol1;
		java.util.Iterator leftIter1;
		java.util.Iterator rightIter1;
		FileSystemJdo leftJdo1;
		FileSystemJdo rightJdo1;

		// File systems are matched with the same two-pass rule as devices.
		leftCol1 = jdoGetfileSystems_(this);
		rightCol1 = jdoGetfileSystems_(otherJdo);
		if ((leftCol1 != null && leftCol1.size() != 0)
				|| (rightCol1 != null && rightCol1.size() != 0)) {
			if (leftCol1 != null) {
				leftIter1 = leftCol1.iterator();
				while (leftIter1.hasNext()) {
					leftJdo1 = (FileSystemJdo) leftIter1.next();
					elementFound = false;
					if (rightCol1 != null) {
						rightIter1 = rightCol1.iterator();
						while (rightIter1.hasNext() && !elementFound) {
							rightJdo1 = (FileSystemJdo) rightIter1.next();
							if (leftJdo1.similarJdo(rightJdo1)) {
								nested = leftJdo1.compareJdoForMerge(
										rightJdo1, includeDynamic, includeDeep, refMap);
								if (!nested.isEmpty())
									arrayCmp.addNestedResultsMatch(nested);
								elementFound = true;
							}
						}
					}
					if (elementFound == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = fileSystems, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								leftJdo1, null));
					}
				}
			}
			if (rightCol1 != null) {
				rightIter1 = rightCol1.iterator();
				while (rightIter1.hasNext()) {
					rightJdo1 = (FileSystemJdo) rightIter1.next();
					elementFound = false;
					if (leftCol1 != null) {
						leftIter1 = leftCol1.iterator();
						while (leftIter1.hasNext() && !elementFound) {
							leftJdo1 = (FileSystemJdo) leftIter1.next();
							if (rightJdo1.similarJdo(leftJdo1))
								elementFound = true;
						}
					}
					if (elementFound == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = fileSystems, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, rightJdo1));
					}
				}
			}
		}
		if (!arrayCmp.isEmpty())
			results.addNestedResults("fileSystems", arrayCmp);

		if (jdoGetpageSize_(this) != null
				|| jdoGetpageSize_(otherJdo) != null) {
			if (jdoGetpageSize_(this) == null)
				results.addNestedResults("pageSize",
						new PrimitiveCompareResults(null,
								jdoGetpageSize_(otherJdo)));
			else if (jdoGetpageSize_(otherJdo) == null)
				results.addNestedResults("pageSize",
						new PrimitiveCompareResults(jdoGetpageSize_(this), null));
			else if (!jdoGetpageSize_(this).equals(jdoGetpageSize_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = pageSize");
				results.addNestedResults("pageSize",
						new PrimitiveCompareResults(jdoGetpageSize_(this),
								jdoGetpageSize_(otherJdo)));
			}
		}

		if (jdoGetpartitionGroup_(this) != null
				|| jdoGetpartitionGroup_(otherJdo) != null) {
			if (jdoGetpartitionGroup_(this) == null)
				results.addNestedResults("partitionGroup",
						new PrimitiveCompareResults(null,
								jdoGetpartitionGroup_(otherJdo)));
			else if (jdoGetpartitionGroup_(otherJdo) == null)
				results.addNestedResults("partitionGroup",
						new PrimitiveCompareResults(jdoGetpartitionGroup_(this),
								null));
			else if (!jdoGetpartitionGroup_(this).equals(
					jdoGetpartitionGroup_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = partitionGroup");
				results.addNestedResults("partitionGroup",
						new PrimitiveCompareResults(jdoGetpartitionGroup_(this),
								jdoGetpartitionGroup_(otherJdo)));
			}
		}

		if (jdoGetname_(this) != null || jdoGetname_(otherJdo) != null) {
			if (jdoGetname_(this) == null)
				results.addNestedResults("name", new PrimitiveCompareResults(
						null, jdoGetname_(otherJdo)));
			else if (jdoGetname_(otherJdo) == null)
				results.addNestedResults("name", new PrimitiveCompareResults(
						jdoGetname_(this), null));
			else if (!jdoGetname_(this).equals(jdoGetname_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(
						jdoGetname_(this), jdoGetname_(otherJdo)));
			}
		}

		// A fresh array result for roles, for the same reason as file systems.
		arrayCmp = new ArrayCompareResults();
		java.util.Collection leftCol2;
		java.util.Collection rightCol2;
		java.util.Iterator leftIter2;
		java.util.Iterator rightIter2;
		RoleJdo leftJdo2;
		RoleJdo rightJdo2;

		// Roles are matched with the same two-pass rule as devices.
		leftCol2 = jdoGetroles_(this);
		rightCol2 = jdoGetroles_(otherJdo);
		if ((leftCol2 != null && leftCol2.size() != 0)
				|| (rightCol2 != null && rightCol2.size() != 0)) {
			if (leftCol2 != null) {
				leftIter2 = leftCol2.iterator();
				while (leftIter2.hasNext()) {
					leftJdo2 = (RoleJdo) leftIter2.next();
					elementFound = false;
					if (rightCol2 != null) {
						rightIter2 = rightCol2.iterator();
						while (rightIter2.hasNext() && !elementFound) {
							rightJdo2 = (RoleJdo) rightIter2.next();
							if (leftJdo2.similarJdo(rightJdo2)) {
								nested = leftJdo2.compareJdoForMerge(
										rightJdo2, includeDynamic, includeDeep, refMap);
								if (!nested.isEmpty())
									arrayCmp.addNestedResultsMatch(nested);
								elementFound = true;
							}
						}
					}
					if (elementFound == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = roles, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								leftJdo2, null));
					}
				}
			}
			if (rightCol2 != null) {
				rightIter2 = rightCol2.iterator();
				while (rightIter2.hasNext()) {
					rightJdo2 = (RoleJdo) rightIter2.next();
					elementFound = false;
					if (leftCol2 != null) {
						leftIter2 = leftCol2.iterator();
						while (leftIter2.hasNext() && !elementFound) {
							leftJdo2 = (RoleJdo) leftIter2.next();
							if (rightJdo2.similarJdo(leftJdo2))
								elementFound = true;
						}
					}
					if (elementFound == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = roles, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, rightJdo2));
					}
				}
			}
		}
		if (!arrayCmp.isEmpty())
			results.addNestedResults("roles", arrayCmp);

		if (jdoGetmanagedSystemName_(this) != null
				|| jdoGetmanagedSystemName_(otherJdo) != null) {
			if (jdoGetmanagedSystemName_(this) == null)
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null,
								jdoGetmanagedSystemName_(otherJdo)));
			else if (jdoGetmanagedSystemName_(otherJdo) == null)
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
								null));
			else if (!jdoGetmanagedSystemName_(this).equals(
					jdoGetmanagedSystemName_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
								jdoGetmanagedSystemName_(otherJdo)));
			}
		}

		if (jdoGetextendedAttributes_(this) != null
				|| jdoGetextendedAttributes_(otherJdo) != null) {
			if (jdoGetextendedAttributes_(this) == null)
				results.addNestedResults("extendedAttributes",
						new PrimitiveCompareResults(null,
								jdoGetextendedAttributes_(otherJdo)));
			else if (jdoGetextendedAttributes_(otherJdo) == null)
				results.addNestedResults("extendedAttributes",
						new PrimitiveCompareResults(
								jdoGetextendedAttributes_(this), null));
			else if (!jdoGetextendedAttributes_(this).equals(
					jdoGetextendedAttributes_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = extendedAttributes");
				results.addNestedResults("extendedAttributes",
						new PrimitiveCompareResults(
								jdoGetextendedAttributes_(this),
								jdoGetextendedAttributes_(otherJdo)));
			}
		}

		if (jdoGetbidiFlag_(this) != null
				|| jdoGetbidiFlag_(otherJdo) != null) {
			if (jdoGetbidiFlag_(this) == null)
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null,
								jdoGetbidiFlag_(otherJdo)));
			else if (jdoGetbidiFlag_(otherJdo) == null)
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(jdoGetbidiFlag_(this),
								jdoGetbidiFlag_(otherJdo)));
			}
		}

		// Audit fields such as lastModifiedBy, createdBy and lastModifiedTime are compared like
		// any other field. Two objects that differ only in these still give a non-empty result.
		if (jdoGetlastModifiedBy_(this) != null
				|| jdoGetlastModifiedBy_(otherJdo) != null) {
			if (jdoGetlastModifiedBy_(this) == null)
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null,
								jdoGetlastModifiedBy_(otherJdo)));
			else if (jdoGetlastModifiedBy_(otherJdo) == null)
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
								null));
			else if (!jdoGetlastModifiedBy_(this).equals(
					jdoGetlastModifiedBy_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
								jdoGetlastModifiedBy_(otherJdo)));
			}
		}

		if (jdoGetdescription_(this) != null
				|| jdoGetdescription_(otherJdo) != null) {
			if (jdoGetdescription_(this) == null)
				results
						.addNestedResults("description",
								new PrimitiveCompareResults(null,
										jdoGetdescription_(otherJdo)));
			else if (jdoGetdescription_(otherJdo) == null)
				results
						.addNestedResults("description",
								new PrimitiveCompareResults(
										jdoGetdescription_(this), null));
			else if (!jdoGetdescription_(this).equals(
					jdoGetdescription_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = description");
				results.addNestedResults("description",
						new PrimitiveCompareResults(jdoGetdescription_(this),
								jdoGetdescription_(otherJdo)));
			}
		}

		if (jdoGetcmdbSource_(this) != null
				|| jdoGetcmdbSource_(otherJdo) != null) {
			if (jdoGetcmdbSource_(this) == null)
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(null,
								jdoGetcmdbSource_(otherJdo)));
			else if (jdoGetcmdbSource_(otherJdo) == null)
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			else if (!jdoGetcmdbSource_(this).equals(
					jdoGetcmdbSource_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(jdoGetcmdbSource_(this),
								jdoGetcmdbSource_(otherJdo)));
			}
		}

		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(otherJdo) != null) {
			if (jdoGetcreatedBy_(this) == null)
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null,
								jdoGetcreatedBy_(otherJdo)));
			else if (jdoGetcreatedBy_(otherJdo) == null)
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this),
								jdoGetcreatedBy_(otherJdo)));
			}
		}

		// guid is compared as an ordinary field, so two objects judged similar can still report a
		// guid difference.
		if (jdoGetguid_(this) != null || jdoGetguid_(otherJdo) != null) {
			if (jdoGetguid_(this) == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(null,
						jdoGetguid_(otherJdo)));
			else if (jdoGetguid_(otherJdo) == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(
						jdoGetguid_(this), null));
			else if (!jdoGetguid_(this).equals(jdoGetguid_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(
						jdoGetguid_(this), jdoGetguid_(otherJdo)));
			}
		}

		if (jdoGetadminState_(this) != null
				|| jdoGetadminState_(otherJdo) != null) {
			if (jdoGetadminState_(this) == null)
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(null,
								jdoGetadminState_(otherJdo)));
			else if (jdoGetadminState_(otherJdo) == null)
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if (!jdoGetadminState_(this).equals(
					jdoGetadminState_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this),
								jdoGetadminState_(otherJdo)));
			}
		}

		if (jdoGetsourceToken_(this) != null
				|| jdoGetsourceToken_(otherJdo) != null) {
			if (jdoGetsourceToken_(this) == null)
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null,
								jdoGetsourceToken_(otherJdo)));
			else if (jdoGetsourceToken_(otherJdo) == null)
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(
								jdoGetsourceToken_(this), null));
			else if (!jdoGetsourceToken_(this).equals(
					jdoGetsourceToken_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(jdoGetsourceToken_(this),
								jdoGetsourceToken_(otherJdo)));
			}
		}

		if (jdoGetlabel_(this) != null || jdoGetlabel_(otherJdo) != null) {
			if (jdoGetlabel_(this) == null)
				results.addNestedResults("label", new PrimitiveCompareResults(null,
						jdoGetlabel_(otherJdo)));
			else if (jdoGetlabel_(otherJdo) == null)
				results.addNestedResults("label", new PrimitiveCompareResults(
						jdoGetlabel_(this), null));
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(
						jdoGetlabel_(this), jdoGetlabel_(otherJdo)));
			}
		}

		if (jdoGetbidiFormat_(this) != null
				|| jdoGetbidiFormat_(otherJdo) != null) {
			if (jdoGetbidiFormat_(this) == null)
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null,
								jdoGetbidiFormat_(otherJdo)));
			else if (jdoGetbidiFormat_(otherJdo) == null)
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if (!jdoGetbidiFormat_(this).equals(
					jdoGetbidiFormat_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this),
								jdoGetbidiFormat_(otherJdo)));
			}
		}

		if (jdoGetlastModifiedTime_(this) != null
				|| jdoGetlastModifiedTime_(otherJdo) != null) {
			if (jdoGetlastModifiedTime_(this) == null)
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(null,
								jdoGetlastModifiedTime_(otherJdo)));
			else if (jdoGetlastModifiedTime_(otherJdo) == null)
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(
								jdoGetlastModifiedTime_(this), null));
			else if (!jdoGetlastModifiedTime_(this).equals(
					jdoGetlastModifiedTime_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(
								jdoGetlastModifiedTime_(this),
								jdoGetlastModifiedTime_(otherJdo)));
			}
		}

		// An empty result means no compared field or collection differed. Callers here test it
		// with isEmpty.
		return results;
	}

}
