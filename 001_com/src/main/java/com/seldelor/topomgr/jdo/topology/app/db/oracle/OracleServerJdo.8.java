package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent server record. compareJdoForMerge walks its collections, references and primitive
 * fields against another record of the same class and collects every difference under the field's
 * name.
 */
public class OracleServerJdo extends BaseJdo implements PersistenceCapable, OracleServer {

	private static Logger log_;

	/**
	 * Compare two server records for merging. Compare each field and add all differences to results.
	 */
	public ObjectCompareResults compareJdoForMerge(
			BaseJdo o,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {

		// check for referential map
		if(refMap.get(this, o)!=null) {
			// A pair already in refMap is still being compared further up the call chain, or was
			// compared before. Returning a fresh, empty result stops the recursion through cyclic
			// references, so a repeated pair adds no differences here.
			return new ObjectCompareResults(this, o);
		}

		// create results object and put in map
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The pair must be registered before any nested compareJdoForMerge call below. Those calls
		// share the same refMap, so a reference path that leads back to this pair hits the check
		// above instead of recursing again.
		refMap.put(this, o, results); // add to map

		// get a copy of object we are comparing this to
		OracleServerJdo obj;
		// If o is not an OracleServerJdo, the cast throws and the still-empty results are
		// returned, with the pair left in refMap. A null o is not caught here, because casting
		// null does not throw.
		try { obj = (OracleServerJdo)o; } catch(Exception ex) { return results; }

		// These locals are shared by every collection and reference section below. arrayCmp is
		// replaced with a new instance at the start of each collection section, so differences
		// from one field never end up under another field's name.
		ArrayCompareResults arrayCmp;
		Collection left; Collection right; Iterator leftIter; Iterator rightIter; boolean matchFound; ObjectCompareResults r;

		// check array - configContents
		arrayCmp = new ArrayCompareResults();
		left = jdoGetconfigContents_(this);
		right = jdoGetconfigContents_(obj);
		// Both sides null or empty means no difference for this field, and the section is skipped.
		// A null side is treated like an empty one in both passes below.
		if((left!=null && left.size()!=0) || (right!=null && right.size()!=0)) {
			LogicalContentJdo jdoLeft = null;
			LogicalContentJdo jdoRight = null;
			// check left-right
			if(left!=null) {
				// Left-to-right pass: each left element is paired with the first right element it
				// is similarJdo to, and only that pair is compared in depth. Pairing is not
				// one-to-one: two similar left elements can both match the same right element,
				// because a matched right element is not removed from later searches. Cost grows
				// as left size times right size.
				leftIter = left.iterator();
				while(leftIter.hasNext()) {
					// Elements must be LogicalContentJdo; any other element throws
					// ClassCastException out of this method, unlike the cast of o above.
					jdoLeft = (LogicalContentJdo)leftIter.next();
					matchFound = false;

					if(right!=null) {
						rightIter = right.iterator();
						while(rightIter.hasNext()) {
							jdoRight = (LogicalContentJdo)rightIter.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								// Only similar pairs are compared in depth; a nested result with
								// no differences is dropped.
								r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					// A left element with no similar right element is recorded with a null right
					// side.
					if(!matchFound) { // left missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configContents, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// check right-left
			if(right!=null) {
				// Right-to-left pass only looks for right elements with no similar left element.
				// Matched pairs were already compared in the first pass and are not compared
				// again. This pass calls similarJdo from the right element, so the two passes
				// agree only if similarJdo gives the same answer in either direction.
				rightIter = right.iterator();
				while(rightIter.hasNext()) {
					jdoRight = (LogicalContentJdo)rightIter.next();
					matchFound = false;

					if(left!=null) {
						leftIter = left.iterator();
						while(leftIter.hasNext()) {
							jdoLeft = (LogicalContentJdo)leftIter.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								// nothing to compare - already compared
								matchFound = true;
								break;
							}
						}
					}
					// Recorded with a null left side, the mirror of the first pass.
					if(!matchFound) { // right missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configContents, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		// The field name is added only when the collection held at least one difference.
		if(!arrayCmp.isEmpty())
			results.addNestedResults("configContents", arrayCmp);

		// check ref - configFile
		if(jdoGetconfigFile_(this)==null && jdoGetconfigFile_(obj)!=null) {
			// Exactly one side has a configFile, so the other side is reported as null without a
			// deeper compare. Both null gives no entry.
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configFile");
			results.addNestedResults("configFile", new ObjectCompareResults(null, jdoGetconfigFile_(obj)));
		} else if(jdoGetconfigFile_(this)!=null && jdoGetconfigFile_(obj)==null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configFile");
			results.addNestedResults("configFile", new ObjectCompareResults(jdoGetconfigFile_(this), null));
		} else if(jdoGetconfigFile_(this)!=null || jdoGetconfigFile_(obj)!=null) {
			// Reached only when both configFile values are set: the two branches above cover the
			// one-null cases, and both null fails this test. The nested compare shares refMap, so
			// cycles through the referenced object stop at the check at the top.
			r = jdoGetconfigFile_(this).compareJdoForMerge(jdoGetconfigFile_(obj), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty())
				results.addNestedResults("configFile", r);
		}

		// check array - instances
		arrayCmp = new ArrayCompareResults();
		left = jdoGetinstances_(this);
		right = jdoGetinstances_(obj);
		if((left!=null && left.size()!=0) || (right!=null && right.size()!=0)) {
			OracleInstanceJdo jdoLeft = null;
			OracleInstanceJdo jdoRight = null;
			// check left-right
			if(left!=null) {
				leftIter = left.iterator();
				while(leftIter.hasNext()) {
					jdoLeft = (OracleInstanceJdo)leftIter.next();
					matchFound = false;

					if(right!=null) {
						rightIter = right.iterator();
						while(rightIter.hasNext()) {
							jdoRight = (OracleInstanceJdo)rightIter.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) { // left missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = instances, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// check right-left
			if(right!=null) {
				rightIter = right.iterator();
				while(rightIter.hasNext()) {
					jdoRight = (OracleInstanceJdo)rightIter.next();
					matchFound = false;

					if(left!=null) {
						leftIter = left.iterator();
						while(leftIter.hasNext()) {
							jdoLeft = (OracleInstanceJdo)leftIter.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								// nothing to compare - already compared
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) { // right missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = instances, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp.isEmpty())
			results.addNestedResults("instances", arrayCmp);

		// check ref - host
		if(jdoGethost_(this)==null && jdoGethost_(obj)!=null) {
			// Same rules as configFile: one null side is reported without a deeper compare, and
			// both null gives no entry.
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = host");
			results.addNestedResults("host", new ObjectCompareResults(null, jdoGethost_(obj)));
		} else if(jdoGethost_(this)!=null && jdoGethost_(obj)==null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = host");
			results.addNestedResults("host", new ObjectCompareResults(jdoGethost_(this), null));
		} else if(jdoGethost_(this)!=null || jdoGethost_(obj)!=null) {
			// Reached only when both hosts are set, by the same reasoning as for configFile.
			r = jdoGethost_(this).compareJdoForMerge(jdoGethost_(obj), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty())
				results.addNestedResults("host", r);
		}

		// check array - listeners
		arrayCmp = new ArrayCompareResults();
		left = jdoGetlisteners_(this);
		right = jdoGetlisteners_(obj);
		if((left!=null && left.size()!=0) || (right!=null && right.size()!=0)) {
			OracleListenerJdo jdoLeft = null;
			OracleListenerJdo jdoRight = null;
			// check left-right
			if(left!=null) {
				leftIter = left.iterator();
				while(leftIter.hasNext()) {
					jdoLeft = (OracleListenerJdo)leftIter.next();
					matchFound = false;

					if(right!=null) {
						rightIter = right.iterator();
						while(rightIter.hasNext()) {
							jdoRight = (OracleListenerJdo)rightIter.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) { // left missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = listeners, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// check right-left
			if(right!=null) {
				rightIter = right.iterator();
				while(rightIter.hasNext()) {
					jdoRight = (OracleListenerJdo)rightIter.next();
					matchFound = false;

					if(left!=null) {
						leftIter = left.iterator();
						while(leftIter.hasNext()) {
							jdoLeft = (OracleListenerJdo)leftIter.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								// nothing to compare - already compared
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) { // right missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = listeners, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp.isEmpty())
			results.addNestedResults("listeners", arrayCmp);

		// check array - roles
		arrayCmp = new ArrayCompareResults();
		left = jdoGetroles_(this);
		right = jdoGetroles_(obj);
		if((left!=null && left.size()!=0) || (right!=null && right.size()!=0)) {
			RoleJdo jdoLeft = null;
			RoleJdo jdoRight = null;
			// check left-right
			if(left!=null) {
				leftIter = left.iterator();
				while(leftIter.hasNext()) {
					jdoLeft = (RoleJdo)leftIter.next();
					matchFound = false;

					if(right!=null) {
						rightIter = right.iterator();
						while(rightIter.hasNext()) {
							jdoRight = (RoleJdo)rightIter.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) { // left missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = roles, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// check right-left
			if(right!=null) {
				rightIter = right.iterator();
				while(rightIter.hasNext()) {
					jdoRight = (RoleJdo)rightIter.next();
					matchFound = false;

					if(left!=null) {
						leftIter = left.iterator();
						while(leftIter.hasNext()) {
							jdoLeft = (RoleJdo)leftIter.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								// nothing to compare - already compared
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) { // right missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = roles, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp.isEmpty())
			results.addNestedResults("roles", arrayCmp);

		// check primitive - managedSystemName
		if(jdoGetmanagedSystemName_(this)!=null || jdoGetmanagedSystemName_(obj)!=null) {
			// Primitive fields all follow one rule. Both null gives no entry. One null records the
			// pair with null on the missing side. Two set values count as different when this
			// side's equals says so. Only the both-set case logs; one-null differences are
			// recorded silently.
			if(jdoGetmanagedSystemName_(this)==null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
			}
			else if(jdoGetmanagedSystemName_(obj)==null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			} else if(!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))) {
				// equals is called on this side's value, so this side's type decides what counts
				// as equal.
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
			}
		}

		// check primitive - extendedAttributes
		if(jdoGetextendedAttributes_(this)!=null || jdoGetextendedAttributes_(obj)!=null) {
			if(jdoGetextendedAttributes_(this)==null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(obj)));
			}
			else if(jdoGetextendedAttributes_(obj)==null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
			} else if(!(jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = extendedAttributes");
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)));
			}
		}

		// check primitive - bidiFlag
		if(jdoGetbidiFlag_(this)!=null || jdoGetbidiFlag_(obj)!=null) {
			if(jdoGetbidiFlag_(this)==null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
			}
			else if(jdoGetbidiFlag_(obj)==null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			} else if(!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
			}
		}

		// check primitive - lastModifiedBy
		if(jdoGetlastModifiedBy_(this)!=null || jdoGetlastModifiedBy_(obj)!=null) {
			if(jdoGetlastModifiedBy_(this)==null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
			}
			else if(jdoGetlastModifiedBy_(obj)==null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			} else if(!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
			}
		}

		// check primitive - description
		if(jdoGetdescription_(this)!=null || jdoGetdescription_(obj)!=null) {
			if(jdoGetdescription_(this)==null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
			}
			else if(jdoGetdescription_(obj)==null) {
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			} else if(!(jdoGetdescription_(this).equals(jdoGetdescription_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
			}
		}

		// check primitive - cmdbSource
		if(jdoGetcmdbSource_(this)!=null || jdoGetcmdbSource_(obj)!=null) {
			if(jdoGetcmdbSource_(this)==null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
			}
			else if(jdoGetcmdbSource_(obj)==null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			} else if(!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
			}
		}

		// check primitive - createdBy
		if(jdoGetcreatedBy_(this)!=null || jdoGetcreatedBy_(obj)!=null) {
			if(jdoGetcreatedBy_(this)==null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
			}
			else if(jdoGetcreatedBy_(obj)==null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			} else if(!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
			}
		}

		// check primitive - guid
		if(jdoGetguid_(this)!=null || jdoGetguid_(obj)!=null) {
			if(jdoGetguid_(this)==null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
			}
			else if(jdoGetguid_(obj)==null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			} else if(!(jdoGetguid_(this).equals(jdoGetguid_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
			}
		}

		// check primitive - adminState
		if(jdoGetadminState_(this)!=null || jdoGetadminState_(obj)!=null) {
			if(jdoGetadminState_(this)==null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
			}
			else if(jdoGetadminState_(obj)==null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			} else if(!(jdoGetadminState_(this).equals(jdoGetadminState_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
			}
		}

		// check primitive - sourceToken
		if(jdoGetsourceToken_(this)!=null || jdoGetsourceToken_(obj)!=null) {
			if(jdoGetsourceToken_(this)==null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
			}
			else if(jdoGetsourceToken_(obj)==null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			} else if(!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
			}
		}

		// check primitive - label
		if(jdoGetlabel_(this)!=null || jdoGetlabel_(obj)!=null) {
			if(jdoGetlabel_(this)==null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
			}
			else if(jdoGetlabel_(obj)==null) {
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			} else if(!(jdoGetlabel_(this).equals(jdoGetlabel_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
			}
		}

		// check primitive - bidiFormat
		if(jdoGetbidiFormat_(this)!=null || jdoGetbidiFormat_(obj)!=null) {
			if(jdoGetbidiFormat_(this)==null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
			}
			else if(jdoGetbidiFormat_(obj)==null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			} else if(!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
			}
		}

		// check primitive - lastModifiedTime
		if(jdoGetlastModifiedTime_(this)!=null || jdoGetlastModifiedTime_(obj)!=null) {
			if(jdoGetlastModifiedTime_(this)==null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
			}
			else if(jdoGetlastModifiedTime_(obj)==null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			} else if(!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
			}
		}

		// check primitive - configLastUpdate
		if(jdoGetconfigLastUpdate_(this)!=null || jdoGetconfigLastUpdate_(obj)!=null) {
			if(jdoGetconfigLastUpdate_(this)==null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
			}
			else if(jdoGetconfigLastUpdate_(obj)==null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
			} else if(!(jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configLastUpdate");
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
			}
		}

		// check primitive - assetTag
		if(jdoGetassetTag_(this)!=null || jdoGetassetTag_(obj)!=null) {
			if(jdoGetassetTag_(this)==null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
			}
			else if(jdoGetassetTag_(obj)==null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
			} else if(!(jdoGetassetTag_(this).equals(jdoGetassetTag_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = assetTag");
				results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
			}
		}

		// check primitive - lifecycleState
		if(jdoGetlifecycleState_(this)!=null || jdoGetlifecycleState_(obj)!=null) {
			if(jdoGetlifecycleState_(this)==null) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
			}
			else if(jdoGetlifecycleState_(obj)==null) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
			} else if(!(jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lifecycleState");
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
			}
		}

		// check primitive - lastAuditTime
		if(jdoGetlastAuditTime_(this)!=null || jdoGetlastAuditTime_(obj)!=null) {
			if(jdoGetlastAuditTime_(this)==null) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
			}
			else if(jdoGetlastAuditTime_(obj)==null) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
			} else if(!(jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastAuditTime");
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
			}
		}

		// check primitive - assetID
		if(jdoGetassetID_(this)!=null || jdoGetassetID_(obj)!=null) {
			if(jdoGetassetID_(this)==null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
			}
			else if(jdoGetassetID_(obj)==null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
			} else if(!(jdoGetassetID_(this).equals(jdoGetassetID_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = assetID");
				results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
			}
		}

		// check primitive - CICategory
		if(jdoGetCICategory_(this)!=null || jdoGetCICategory_(obj)!=null) {
			if(jdoGetCICategory_(this)==null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
			}
			else if(jdoGetCICategory_(obj)==null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
			} else if(!(jdoGetCICategory_(this).equals(jdoGetCICategory_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = CICategory");
				results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
			}
		}

		// check primitive - lastLifecycleStateTime
		if(jdoGetlastLifecycleStateTime_(this)!=null || jdoGetlastLifecycleStateTime_(obj)!=null) {
			if(jdoGetlastLifecycleStateTime_(this)==null) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
			}
			else if(jdoGetlastLifecycleStateTime_(obj)==null) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
			} else if(!(jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastLifecycleStateTime");
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
			}
		}

		// check ref - primaryOwner
		if(jdoGetprimaryOwner_(this)==null && jdoGetprimaryOwner_(obj)!=null) {
			// Same rules as configFile: one null side is reported without a deeper compare, and
			// both null gives no entry.
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
		} else if(jdoGetprimaryOwner_(this)!=null && jdoGetprimaryOwner_(obj)==null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
		} else if(jdoGetprimaryOwner_(this)!=null || jdoGetprimaryOwner_(obj)!=null) {
			// Reached only when both primaryOwner values are set; the nested compare shares refMap
			// with the rest of the walk.
			r = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty())
				results.addNestedResults("primaryOwner", r);
		}

		// check primitive - lastAuditState
		if(jdoGetlastAuditState_(this)!=null || jdoGetlastAuditState_(obj)!=null) {
			if(jdoGetlastAuditState_(this)==null) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
			}
			else if(jdoGetlastAuditState_(obj)==null) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
			} else if(!(jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastAuditState");
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
			}
		}

		// finally return results
		return results;
	}
	}
