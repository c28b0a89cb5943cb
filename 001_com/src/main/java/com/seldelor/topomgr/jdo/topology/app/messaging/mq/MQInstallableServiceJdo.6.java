package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * A persistent MQInstallableService record. compareJdo reports its scalar fields, its queueManager
 * and its serviceComponents and roles collections as nested results keyed by field name.
 */
public class MQInstallableServiceJdo extends BaseJdo implements MQInstallableService, PersistenceCapable {
	
	private static Logger log_;
	
	// Compares this record with another one field by field and collects the differences.
	public ObjectCompareResults compareJdo(BaseJdo jdoBase2, boolean stopOnFirstDiff, boolean compareNumberOfObjects, TwoDimensionalMap compRefs) {
		
		// Differences go into results under the field name, in the order the fields are checked.
		// The result is returned even when no field differs, so callers test isEmpty() rather than
		// null.
		MQInstallableServiceJdo jdo2;
		// A pair already in compRefs is being compared higher up the call chain, which happens
		// when nested records refer back to each other. It returns a fresh result with no field
		// differences added, not the stored one, so a pair reached again adds nothing to the outer
		// result.
		if (compRefs.get(this, jdoBase2) != null) {
			return new ObjectCompareResults(this, jdoBase2);
		}
		ObjectCompareResults results = new ObjectCompareResults(this, jdoBase2);
		// The pair is registered before any nested compareJdo call. That way a cycle that leads
		// back to this same pair stops at the check above instead of recursing without end.
		compRefs.put(this, jdoBase2, results);
		try {
			// If jdoBase2 is not an MQInstallableServiceJdo, the cast fails and the method returns
			// with no differences recorded. The pair stays in compRefs.
			jdo2 = (MQInstallableServiceJdo)jdoBase2;
		}
		catch (Exception e) { return results; }
				
			// A rule shared by every scalar field: both null counts as equal and nothing is added.
			// One side null gives a difference with null on that side. Otherwise the values are
			// compared with equals().
			if ((jdoGetsecurityPolicy_(this) != null) || (jdoGetsecurityPolicy_(jdo2) != null)) {
				if (jdoGetsecurityPolicy_(this) == null) {
					// Differences where one side is null are added without a debug line. Only a
					// mismatch between two present values is logged.
					results.addNestedResults("securityPolicy", new PrimitiveCompareResults(null, jdoGetsecurityPolicy_(jdo2)));
				}
				else if (jdoGetsecurityPolicy_(jdo2) == null) {
					results.addNestedResults("securityPolicy", new PrimitiveCompareResults(jdoGetsecurityPolicy_(this), null));
				}
				else if (!jdoGetsecurityPolicy_(this).equals(jdoGetsecurityPolicy_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = securityPolicy");
					results.addNestedResults("securityPolicy", new PrimitiveCompareResults(jdoGetsecurityPolicy_(this), jdoGetsecurityPolicy_(jdo2)));
				}
			}
			if ((jdoGetname_(this) != null) || (jdoGetname_(jdo2) != null)) {
				if (jdoGetname_(this) == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdo2)));
				}
				else if (jdoGetname_(jdo2) == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
				}
				else if (!jdoGetname_(this).equals(jdoGetname_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdo2)));
				}
			}
			// queueManager is compared as an object, not by equals(). One missing side gives an
			// ObjectCompareResults with null on that side.
			if ((jdoGetqueueManager_(this) == null) && (jdoGetqueueManager_(jdo2) != null)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = queueManager");
				results.addNestedResults("queueManager", new ObjectCompareResults(null, jdoGetqueueManager_(jdo2)));
			}
			else if ((jdoGetqueueManager_(this) != null) && (jdoGetqueueManager_(jdo2) == null)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = queueManager");
				results.addNestedResults("queueManager", new ObjectCompareResults(jdoGetqueueManager_(this), null));
			}
			else if ((jdoGetqueueManager_(this) != null) || (jdoGetqueueManager_(jdo2) != null)) {
				// Both queueManager values are non-null here, because the branches above took
				// every case with exactly one null. Sharing compRefs lets the nested compare
				// detect a path that comes back to this record. A nested result is kept only when
				// it holds differences.
				ObjectCompareResults resultsNested = jdoGetqueueManager_(this).compareJdo(jdoGetqueueManager_(jdo2), stopOnFirstDiff, compareNumberOfObjects, compRefs);
				if (!resultsNested.isEmpty()) {
					results.addNestedResults("queueManager", resultsNested);
				}
			}
			if ((jdoGetentryPoints_(this) != null) || (jdoGetentryPoints_(jdo2) != null)) {
				if (jdoGetentryPoints_(this) == null) {
					results.addNestedResults("entryPoints", new PrimitiveCompareResults(null, jdoGetentryPoints_(jdo2)));
				}
				else if (jdoGetentryPoints_(jdo2) == null) {
					results.addNestedResults("entryPoints", new PrimitiveCompareResults(jdoGetentryPoints_(this), null));
				}
				else if (!jdoGetentryPoints_(this).equals(jdoGetentryPoints_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = entryPoints");
					results.addNestedResults("entryPoints", new PrimitiveCompareResults(jdoGetentryPoints_(this), jdoGetentryPoints_(jdo2)));
				}
			}
			// serviceComponents is compared as an unordered collection. Elements are paired by
			// similarJdo, not by position or equals().
			ArrayCompareResults arrayCompare = new ArrayCompareResults();
			Collection aColl1 = jdoGetserviceComponents_(this);
			Collection aColl2 = jdoGetserviceComponents_(jdo2);
			// A null collection and an empty one are treated alike. When both sides have no
			// elements, no entry is added.
			if (((aColl1 != null) && (aColl1.size() != 0)) || ((aColl2 != null) && (aColl2.size() != 0))) {
				if (aColl1 != null) {
					Iterator aIter1 = aColl1.iterator();
					while (aIter1.hasNext()) {
						MQServiceComponentJdo obj1 = ((MQServiceComponentJdo)aIter1.next());
						boolean bFound = false;
						if (aColl2 != null) {
							Iterator aIter2 = aColl2.iterator();
							while (aIter2.hasNext()) {
								MQServiceComponentJdo obj2 = ((MQServiceComponentJdo)aIter2.next());
								// The first similar element on the right is taken as the partner.
								// Two similar elements on the left can therefore both pair with
								// the same right element, and the later similar elements on the
								// right are never compared. For example, left [A1, A2] and right
								// [A] with all three similar gives two match comparisons and no
								// missing entries.
								if (obj1.similarJdo(obj2)) {
									bFound = true;
									// Compare
									ObjectCompareResults arrayResultsNested = obj1.compareJdo(obj2, stopOnFirstDiff, compareNumberOfObjects, compRefs);
									// A matched pair with no differences leaves nothing behind.
									// Only pairs whose nested compare found differences are kept
									// as matches.
									if (!arrayResultsNested.isEmpty()) {
										arrayCompare.addNestedResultsMatch(arrayResultsNested);
									}
									break;
								}
							}
						}
						// A left element with no similar element on the right is recorded as
						// left-only, with the whole object and no field comparison.
						if (!bFound) {
							// object is missing from coll2
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = serviceComponents, left missing");
							arrayCompare.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
						}
					}
				}
				// The second pass only checks presence. Pairs already compared in the first pass
				// are not compared again, so each matched pair shows up once. The cost is one
				// similarJdo call per element of one side for each element of the other, in each
				// pass.
				if (aColl2 != null) {
					Iterator aIter2 = aColl2.iterator();
					while (aIter2.hasNext()) {
						MQServiceComponentJdo obj2 = ((MQServiceComponentJdo)aIter2.next());
						boolean bFound = false;
						if (aColl1 != null) {
							Iterator aIter1 = aColl1.iterator();
							while (aIter1.hasNext()) {
								MQServiceComponentJdo obj1 = ((MQServiceComponentJdo)aIter1.next());
								// The test runs from the right element, obj2.similarJdo(obj1). If
								// similarJdo is not symmetric, an element can be matched in the
								// first pass and still be reported missing here.
								if (obj2.similarJdo(obj1)) {
									bFound = true;
									break;
								}
							}
						}
						if (!bFound) {
							// object is missing from coll1
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = serviceComponents, right missing");
							arrayCompare.addNestedResultsRight(new ObjectCompareResults(null, obj2));
						}
					}
				}
			}
			// serviceComponents is added only when at least one matched pair differed or at least
			// one element was found on one side only.
			if (!arrayCompare.isEmpty()) {
				results.addNestedResults("serviceComponents", arrayCompare);
			}
			// roles follows the same rules as serviceComponents: null and empty are alike,
			// elements are paired by similarJdo on the first match, and the second pass only looks
			// for right-only elements.
			ArrayCompareResults arrayCompare2 = new ArrayCompareResults();
			Collection aColl12 = jdoGetroles_(this);
			Collection aColl22 = jdoGetroles_(jdo2);
			if (((aColl12 != null) && (aColl12.size() != 0)) || ((aColl22 != null) && (aColl22.size() != 0))) {
				if (aColl12 != null) {
					Iterator aIter12 = aColl12.iterator();
					while (aIter12.hasNext()) {
						RoleJdo obj12 = ((RoleJdo)aIter12.next());
						boolean bFound2 = false;
						if (aColl22 != null) {
							Iterator aIter22 = aColl22.iterator();
							while (aIter22.hasNext()) {
								RoleJdo obj22 = ((RoleJdo)aIter22.next());
								// As above, each left role takes the first similar right role, so
								// similar duplicates on the right beyond the first are never
								// compared.
								if (obj12.similarJdo(obj22)) {
									bFound2 = true;
									// Compare
									ObjectCompareResults arrayResultsNested2 = obj12.compareJdo(obj22, stopOnFirstDiff, compareNumberOfObjects, compRefs);
									if (!arrayResultsNested2.isEmpty()) {
										arrayCompare2.addNestedResultsMatch(arrayResultsNested2);
									}
									break;
								}
							}
						}
						if (!bFound2) {
							// object is missing from coll2
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = roles, left missing");
							arrayCompare2.addNestedResultsLeft(new ObjectCompareResults(obj12, null));
						}
					}
				}
				if (aColl22 != null) {
					Iterator aIter2 = aColl22.iterator();
					while (aIter2.hasNext()) {
						RoleJdo obj2 = ((RoleJdo)aIter2.next());
						boolean bFound = false;
						if (aColl12 != null) {
							Iterator aIter = aColl12.iterator();
							while (aIter.hasNext()) {
								RoleJdo obj1 = ((RoleJdo)aIter.next());
								if (obj2.similarJdo(obj1)) {
									bFound = true;
									break;
								}
							}
						}
						if (!bFound) {
							// object is missing from coll1
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = roles, right missing");
							arrayCompare2.addNestedResultsRight(new ObjectCompareResults(null, obj2));
						}
					}
				}
			}
			if (!arrayCompare2.isEmpty()) {
				results.addNestedResults("roles", arrayCompare2);
			}
			if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(jdo2) != null)) {
				if (jdoGetmanagedSystemName_(this) == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo2)));
				}
				else if (jdoGetmanagedSystemName_(jdo2) == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
				}
				else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo2)));
				}
			}
			if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(jdo2) != null)) {
				if (jdoGetbidiFlag_(this) == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo2)));
				}
				else if (jdoGetbidiFlag_(jdo2) == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
				}
				else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo2)));
				}
			}
			if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(jdo2) != null)) {
				if (jdoGetlastModifiedBy_(this) == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo2)));
				}
				else if (jdoGetlastModifiedBy_(jdo2) == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
				}
				else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo2)));
				}
			}
			if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(jdo2) != null)) {
				if (jdoGetdescription_(this) == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo2)));
				}
				else if (jdoGetdescription_(jdo2) == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
				}
				else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo2)));
				}
			}
			if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(jdo2) != null)) {
				if (jdoGetcmdbSource_(this) == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo2)));
				}
				else if (jdoGetcmdbSource_(jdo2) == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
				}
				else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo2)));
				}
			}
			if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(jdo2) != null)) {
				if (jdoGetcreatedBy_(this) == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo2)));
				}
				else if (jdoGetcreatedBy_(jdo2) == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
				}
				else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo2)));
				}
			}
			// guid goes through the same equals() check as the other fields. Two records with
			// different guids report a guid difference and still have all their other fields
			// compared.
			if ((jdoGetguid_(this) != null) || (jdoGetguid_(jdo2) != null)) {
				if (jdoGetguid_(this) == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo2)));
				}
				else if (jdoGetguid_(jdo2) == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
				}
				else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = guid");
					results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo2)));
				}
			}
			if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(jdo2) != null)) {
				if (jdoGetadminState_(this) == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo2)));
				}
				else if (jdoGetadminState_(jdo2) == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
				}
				else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo2)));
				}
			}
			if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(jdo2) != null)) {
				if (jdoGetsourceToken_(this) == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo2)));
				}
				else if (jdoGetsourceToken_(jdo2) == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
				}
				else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo2)));
				}
			}
			if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(jdo2) != null)) {
				if (jdoGetlabel_(this) == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo2)));
				}
				else if (jdoGetlabel_(jdo2) == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
				}
				else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo2)));
				}
			}
			if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(jdo2) != null)) {
				if (jdoGetbidiFormat_(this) == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo2)));
				}
				else if (jdoGetbidiFormat_(jdo2) == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
				}
				else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo2)));
				}
			}
			if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(jdo2) != null)) {
				if (jdoGetlastModifiedTime_(this) == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo2)));
				}
				else if (jdoGetlastModifiedTime_(jdo2) == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
				}
				else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = lastModifiedTime");
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo2)));
				}
			}
			if ((jdoGetdefault_(this) != null) || (jdoGetdefault_(jdo2) != null)) {
				if (jdoGetdefault_(this) == null) {
					results.addNestedResults("default", new PrimitiveCompareResults(null, jdoGetdefault_(jdo2)));
				}
				else if (jdoGetdefault_(jdo2) == null) {
					results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), null));
				}
				else if (!jdoGetdefault_(this).equals(jdoGetdefault_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = default");
					results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(jdo2)));
				}
			}
			if ((jdoGetsystem_(this) != null) || (jdoGetsystem_(jdo2) != null)) {
				if (jdoGetsystem_(this) == null) {
					results.addNestedResults("system", new PrimitiveCompareResults(null, jdoGetsystem_(jdo2)));
				}
				else if (jdoGetsystem_(jdo2) == null) {
					results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), null));
				}
				else if (!jdoGetsystem_(this).equals(jdoGetsystem_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = system");
					results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(jdo2)));
				}
			}
			if ((jdoGetisValid_(this) != null) || (jdoGetisValid_(jdo2) != null)) {
				if (jdoGetisValid_(this) == null) {
					results.addNestedResults("isValid", new PrimitiveCompareResults(null, jdoGetisValid_(jdo2)));
				}
				else if (jdoGetisValid_(jdo2) == null) {
					results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), null));
				}
				else if (!jdoGetisValid_(this).equals(jdoGetisValid_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = isValid");
					results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(jdo2)));
				}
			}
		// stopOnFirstDiff and compareNumberOfObjects are only passed on to the nested compares.
		// This level checks every field whatever earlier differences were found.
		return results;
	}

	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo jdoBase2, boolean stopOnFirstDiff, boolean compareNumberOfObjects) {
		// Each merge comparison starts with its own empty pair map. Pairs seen in an earlier,
		// separate comparison cannot suppress differences in this one.
		return compareJdoForMerge(jdoBase2, stopOnFirstDiff, compareNumberOfObjects, new TwoDimensionalMap());
	}

}
