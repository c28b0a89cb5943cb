package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a software patch. The comparison below walks its scalar fields and its patch,
 * component and role collections, recursing into related objects with a shared map so reference
 * cycles end.
 */
public class SoftwarePatchJdo extends BaseJdo implements PersistenceCapable, SoftwarePatch {

	/**
	 * Used only for debug messages that name the field in which a difference was found.
	 */
	private static Logger log_;

	/**
	 * Compare two objects.
	 * <p>
	 * Returns ObjectCompareResult which identifies any differences between <code>this</code> object
	 * and the specified <code>obj</code> object.
	 *
	 * @param obj the object to compare
	 * @param includeDynamic dictates whether to include dynamic attributes in compare
	 * @param includeDeep includes deep attributes to compare
	 * @param refMap Maps an object to other object it is compared with to avoid compare loops
	 * @return the differences found, empty if the objects match
	 */
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
											final TwoDimensionalMap refMap) {
		// A pair already in refMap yields a new, empty result rather than the stored one, so a
		// revisited pair adds no differences. This is what stops recursion when patches obsolete
		// or require each other in a cycle.
		if(refMap.get(this, obj) != null) {
			return new ObjectCompareResults(this, obj);  // object already compared
		}

		ObjectCompareResults result = new ObjectCompareResults(this, obj);
		// Registration must come before any nested compareJdo call below. If it were moved later,
		// a cycle such as A obsoletes B and B obsoletes A would recurse without end.
		refMap.put(this, obj, result);  // add combination to map to prevent it from being compared again

		SoftwarePatchJdo compareTo = null;
		try {
			// A null obj passes this cast. Only an object of another class throws here.
			compareTo = (SoftwarePatchJdo)obj;
		} catch(Exception e) {
			// The pair stays registered in refMap with this empty result, so a class mismatch
			// reads as no differences to a caller testing isEmpty.
			return result;  // different class
		}

		// Compare values 
		if(SoftwarePatchJdo.jdoGetname_(this) != null || SoftwarePatchJdo.jdoGetname_(compareTo) != null) {
			// When both values are null, no entry is added. When only one side is null, an entry
			// is added with null on that side. Only the both-present branch writes a debug
			// message.
			if(SoftwarePatchJdo.jdoGetname_(this) == null)  
				result.addNestedResults("name",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetname_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetname_(compareTo) == null)
				result.addNestedResults("name",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetname_(this), null));
			else if(!SoftwarePatchJdo.jdoGetname_(this).equals(SoftwarePatchJdo.jdoGetname_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = name");
				result.addNestedResults("name",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetname_(this),
								 SoftwarePatchJdo.jdoGetname_(compareTo)));
			}
		}
		// Compare Arrays 
		ArrayCompareResults arrayCmpResults;
		// These locals are shared by all five collection blocks below and reassigned in each one.
		Collection left;
		Collection right;
		SoftwarePatchJdo jdoLeft;
		SoftwarePatchJdo jdoRight;
		Iterator itLeft;
		Iterator itRight;
		boolean matchFound;
		ObjectCompareResults r;

		// A fresh ArrayCompareResults is created for each collection field, so entries never carry
		// over from one field to the next.
		arrayCmpResults = new ArrayCompareResults();

		left = SoftwarePatchJdo.jdoGetobsoletes_(this);
		right = SoftwarePatchJdo.jdoGetobsoletes_(compareTo);

		// Null and empty collections are treated alike. If both sides are null or empty, nothing
		// is recorded for the field.
		if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
			if(left != null) {
				itLeft = left.iterator();
				while(itLeft.hasNext()) {
					// Elements must be SoftwarePatchJdo. Any other element type throws
					// ClassCastException, which is not caught in this method.
					jdoLeft = (SoftwarePatchJdo)itLeft.next();

					// matchFound is reset for each left element. Without this, one earlier match
					// would hide every later unmatched element.
					matchFound = false;
					if(right != null) {
						itRight = right.iterator();
						while(itRight.hasNext()) {
							jdoRight = (SoftwarePatchJdo)itRight.next();
							// The first similar right element wins. Several left elements can pair
							// with the same right element, so duplicates are not counted one to
							// one. The cost is left size times right size similarJdo calls.
							if(jdoLeft.similarJdo(jdoRight)) {
								// Passing the same refMap lets the nested call see pairs already
								// under comparison, including this one.
								r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								// A matched pair with no differences is counted as a match but
								// adds no entry.
								if(!r.isEmpty())
									arrayCmpResults.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = obsoletes, left missing");
						// A left element with no similar counterpart on the right is recorded with
						// null in place of the right side.
						arrayCmpResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// This pass only looks for right-only elements and never recompares matched pairs, so
			// each matched pair is reported once. It calls similarJdo on the right element, so the
			// two passes agree only when similarJdo gives the same answer either way round.
			if(right != null) {
				itRight = right.iterator();
				while(itRight.hasNext()) {
					jdoRight = (SoftwarePatchJdo)itRight.next();

					matchFound = false;
					if(left != null) {
						itLeft = left.iterator();
						while(itLeft.hasNext()) {
							jdoLeft = (SoftwarePatchJdo)itLeft.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = obsoletes, right missing");
						// A right element with no similar counterpart on the left is recorded with
						// null in place of the left side.
						arrayCmpResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		// The field is added only when something differed. An unchanged collection leaves no key
		// in the result, which keeps result.isEmpty meaningful.
		if(!arrayCmpResults.isEmpty())
			result.addNestedResults("obsoletes",  arrayCmpResults);

		// Compare Arrays 
		arrayCmpResults = new ArrayCompareResults();

		// Same two-pass matching as for obsoletes, applied to the requires collection.
		left = SoftwarePatchJdo.jdoGetrequires_(this);
		right = SoftwarePatchJdo.jdoGetrequires_(compareTo);

		if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
			if(left != null) {
				itLeft = left.iterator();
				while(itLeft.hasNext()) {
					jdoLeft = (SoftwarePatchJdo)itLeft.next();

					matchFound = false;
					if(right != null) {
						itRight = right.iterator();
						while(itRight.hasNext()) {
							jdoRight = (SoftwarePatchJdo)itRight.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmpResults.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = requires, left missing");
						arrayCmpResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if(right != null) {
				itRight = right.iterator();
				while(itRight.hasNext()) {
					jdoRight = (SoftwarePatchJdo)itRight.next();

					matchFound = false;
					if(left != null) {
						itLeft = left.iterator();
						while(itLeft.hasNext()) {
							jdoLeft = (SoftwarePatchJdo)itLeft.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = requires, right missing");
						arrayCmpResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmpResults.isEmpty())
			result.addNestedResults("requires",  arrayCmpResults);

		// Compare Arrays 
		arrayCmpResults = new ArrayCompareResults();

		// Same two-pass matching as for obsoletes, applied to the incompatibles collection.
		left = SoftwarePatchJdo.jdoGetincompatibles_(this);
		right = SoftwarePatchJdo.jdoGetincompatibles_(compareTo);

		if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
			if(left != null) {
				itLeft = left.iterator();
				while(itLeft.hasNext()) {
					jdoLeft = (SoftwarePatchJdo)itLeft.next();

					matchFound = false;
					if(right != null) {
						itRight = right.iterator();
						while(itRight.hasNext()) {
							jdoRight = (SoftwarePatchJdo)itRight.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmpResults.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = incompatibles, left missing");
						arrayCmpResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if(right != null) {
				itRight = right.iterator();
				while(itRight.hasNext()) {
					jdoRight = (SoftwarePatchJdo)itRight.next();

					matchFound = false;
					if(left != null) {
						itLeft = left.iterator();
						while(itLeft.hasNext()) {
							jdoLeft = (SoftwarePatchJdo)itLeft.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = incompatibles, right missing");
						arrayCmpResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmpResults.isEmpty())
			result.addNestedResults("incompatibles",  arrayCmpResults);

		// Compare Arrays 
		arrayCmpResults = new ArrayCompareResults();

		left = SoftwarePatchJdo.jdoGetsoftwareComponents_(this);
		right = SoftwarePatchJdo.jdoGetsoftwareComponents_(compareTo);

		// Elements here must be SoftwareComponentJdo. Matched pairs recurse into that class's
		// compareJdo with the same refMap and flags.
		if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
			SoftwareComponentJdo jdoLeftSoftwareComponentJdo;
			SoftwareComponentJdo jdoRightSoftwareComponentJdo;
			if(left != null) {
				itLeft = left.iterator();
				while(itLeft.hasNext()) {
					// A non-SoftwareComponentJdo element throws ClassCastException out of this
					// method.
					jdoLeftSoftwareComponentJdo = (SoftwareComponentJdo)itLeft.next();

					matchFound = false;
					if(right != null) {
						itRight = right.iterator();
						while(itRight.hasNext()) {
							jdoRightSoftwareComponentJdo = (SoftwareComponentJdo)itRight.next();
							if(jdoLeftSoftwareComponentJdo.similarJdo(jdoRightSoftwareComponentJdo)) {
								r = jdoLeftSoftwareComponentJdo.compareJdo(jdoRightSoftwareComponentJdo, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmpResults.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = softwareComponents, left missing");
						arrayCmpResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeftSoftwareComponentJdo, null));
					}
				}
			}
			if(right != null) {
				itRight = right.iterator();
				while(itRight.hasNext()) {
					jdoRightSoftwareComponentJdo = (SoftwareComponentJdo)itRight.next();

					matchFound = false;
					if(left != null) {
						itLeft = left.iterator();
						while(itLeft.hasNext()) {
							jdoLeftSoftwareComponentJdo = (SoftwareComponentJdo)itLeft.next();
							if(jdoRightSoftwareComponentJdo.similarJdo(jdoLeftSoftwareComponentJdo)) {
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = softwareComponents, right missing");
						arrayCmpResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRightSoftwareComponentJdo));
					}
				}
			}
		}
		if(!arrayCmpResults.isEmpty())
			result.addNestedResults("softwareComponents",  arrayCmpResults);

		// Compare Arrays 
		arrayCmpResults = new ArrayCompareResults();

		// Elements here must be RoleJdo. Matched pairs recurse into RoleJdo.compareJdo with the
		// same refMap and flags.
		left = SoftwarePatchJdo.jdoGetroles_(this);
		right = SoftwarePatchJdo.jdoGetroles_(compareTo);

		if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
			RoleJdo jdoLeftRoleJdo;
			RoleJdo jdoRightRoleJdo;
			if(left != null) {
				itLeft = left.iterator();
				while(itLeft.hasNext()) {
					jdoLeftRoleJdo = (RoleJdo)itLeft.next();

					matchFound = false;
					if(right != null) {
						itRight = right.iterator();
						while(itRight.hasNext()) {
							jdoRightRoleJdo = (RoleJdo)itRight.next();
							if(jdoLeftRoleJdo.similarJdo(jdoRightRoleJdo)) {
								r = jdoLeftRoleJdo.compareJdo(jdoRightRoleJdo, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmpResults.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = roles, left missing");
						arrayCmpResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeftRoleJdo, null));
					}
				}
			}
			if(right != null) {
				itRight = right.iterator();
				while(itRight.hasNext()) {
					jdoRightRoleJdo = (RoleJdo)itRight.next();

					matchFound = false;
					if(left != null) {
						itLeft = left.iterator();
						while(itLeft.hasNext()) {
							jdoLeftRoleJdo = (RoleJdo)itLeft.next();
							if(jdoRightRoleJdo.similarJdo(jdoLeftRoleJdo)) {
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = roles, right missing");
						arrayCmpResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRightRoleJdo));
					}
				}
			}
		}
		if(!arrayCmpResults.isEmpty())
			result.addNestedResults("roles",  arrayCmpResults);

		// Compare values 
		if(SoftwarePatchJdo.jdoGetmanagedSystemName_(this) != null || SoftwarePatchJdo.jdoGetmanagedSystemName_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetmanagedSystemName_(this) == null)  
				result.addNestedResults("managedSystemName",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetmanagedSystemName_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetmanagedSystemName_(compareTo) == null)
				result.addNestedResults("managedSystemName",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetmanagedSystemName_(this), null));
			else if(!SoftwarePatchJdo.jdoGetmanagedSystemName_(this).equals(SoftwarePatchJdo.jdoGetmanagedSystemName_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = managedSystemName");
				result.addNestedResults("managedSystemName",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetmanagedSystemName_(this),
								 SoftwarePatchJdo.jdoGetmanagedSystemName_(compareTo)));
			}
		}
		// Compare Integer 
		if(SoftwarePatchJdo.jdoGetbidiFlag_(this) != null || SoftwarePatchJdo.jdoGetbidiFlag_(compareTo) != null) {
			// Compared with equals, not ==, so two distinct Integer objects holding 200 count as
			// equal. Comparing with == would report them as different, because 200 lies outside
			// the small-value cache.
			if(SoftwarePatchJdo.jdoGetbidiFlag_(this) == null)  
				result.addNestedResults("bidiFlag",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetbidiFlag_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetbidiFlag_(compareTo) == null)
				result.addNestedResults("bidiFlag",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetbidiFlag_(this), null));
			else if(!SoftwarePatchJdo.jdoGetbidiFlag_(this).equals(SoftwarePatchJdo.jdoGetbidiFlag_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = bidiFlag");
				result.addNestedResults("bidiFlag", 
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetbidiFlag_(this),
								 SoftwarePatchJdo.jdoGetbidiFlag_(compareTo)));
			}
		}
		// Compare values 
		if(SoftwarePatchJdo.jdoGetlastModifiedBy_(this) != null || SoftwarePatchJdo.jdoGetlastModifiedBy_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetlastModifiedBy_(this) == null)  
				result.addNestedResults("lastModifiedBy",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetlastModifiedBy_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetlastModifiedBy_(compareTo) == null)
				result.addNestedResults("lastModifiedBy",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetlastModifiedBy_(this), null));
			else if(!SoftwarePatchJdo.jdoGetlastModifiedBy_(this).equals(SoftwarePatchJdo.jdoGetlastModifiedBy_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = lastModifiedBy");
				result.addNestedResults("lastModifiedBy",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetlastModifiedBy_(this),
								 SoftwarePatchJdo.jdoGetlastModifiedBy_(compareTo)));
			}
		}
		// Compare Strings 
		if(SoftwarePatchJdo.jdoGetdescription_(this) != null || SoftwarePatchJdo.jdoGetdescription_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetdescription_(this) == null)  
				result.addNestedResults("description",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetdescription_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetdescription_(compareTo) == null)
				result.addNestedResults("description",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetdescription_(this), null));
			else if(!SoftwarePatchJdo.jdoGetdescription_(this).equals(SoftwarePatchJdo.jdoGetdescription_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = description");
				result.addNestedResults("description",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetdescription_(this),
								 SoftwarePatchJdo.jdoGetdescription_(compareTo)));
			}
		}
		// Compare Strings 
		if(SoftwarePatchJdo.jdoGetcmdbSource_(this) != null || SoftwarePatchJdo.jdoGetcmdbSource_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetcmdbSource_(this) == null)  
				result.addNestedResults("cmdbSource",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetcmdbSource_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetcmdbSource_(compareTo) == null)
				result.addNestedResults("cmdbSource",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetcmdbSource_(this), null));
			else if(!SoftwarePatchJdo.jdoGetcmdbSource_(this).equals(SoftwarePatchJdo.jdoGetcmdbSource_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = cmdbSource");
				result.addNestedResults("cmdbSource",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetcmdbSource_(this),
								 SoftwarePatchJdo.jdoGetcmdbSource_(compareTo)));
			}
		}
		// Compare Strings 
		if(SoftwarePatchJdo.jdoGetcreatedBy_(this) != null || SoftwarePatchJdo.jdoGetcreatedBy_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetcreatedBy_(this) == null)  
				result.addNestedResults("createdBy",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetcreatedBy_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetcreatedBy_(compareTo) == null)
				result.addNestedResults("createdBy",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetcreatedBy_(this), null));
			else if(!SoftwarePatchJdo.jdoGetcreatedBy_(this).equals(SoftwarePatchJdo.jdoGetcreatedBy_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = createdBy");
				result.addNestedResults("createdBy",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetcreatedBy_(this),
								 SoftwarePatchJdo.jdoGetcreatedBy_(compareTo)));
			}
		}
		// Compare values 
		if(SoftwarePatchJdo.jdoGetguid_(this) != null || SoftwarePatchJdo.jdoGetguid_(compareTo) != null) {
			// A guid difference is recorded like any other field. It does not end the comparison,
			// so the other fields are still compared.
			if(SoftwarePatchJdo.jdoGetguid_(this) == null)  
				result.addNestedResults("guid",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetguid_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetguid_(compareTo) == null)
				result.addNestedResults("guid",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetguid_(this), null));
			else if(!SoftwarePatchJdo.jdoGetguid_(this).equals(SoftwarePatchJdo.jdoGetguid_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = guid");
				result.addNestedResults("guid",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetguid_(this),
								 SoftwarePatchJdo.jdoGetguid_(compareTo)));
			}
		}
		// Compare Integer 
		if(SoftwarePatchJdo.jdoGetadminState_(this) != null || SoftwarePatchJdo.jdoGetadminState_(compareTo) != null) {
			// Compared by value with equals, for the same reason as bidiFlag.
			if(SoftwarePatchJdo.jdoGetadminState_(this) == null)  
				result.addNestedResults("adminState",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetadminState_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetadminState_(compareTo) == null)
				result.addNestedResults("adminState",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetadminState_(this), null));
			else if(!SoftwarePatchJdo.jdoGetadminState_(this).equals(SoftwarePatchJdo.jdoGetadminState_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = adminState");
				result.addNestedResults("adminState", 
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetadminState_(this),
								 SoftwarePatchJdo.jdoGetadminState_(compareTo)));
			}
		}
		// Compare values 
		if(SoftwarePatchJdo.jdoGetsourceToken_(this) != null || SoftwarePatchJdo.jdoGetsourceToken_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetsourceToken_(this) == null)  
				result.addNestedResults("sourceToken",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetsourceToken_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetsourceToken_(compareTo) == null)
				result.addNestedResults("sourceToken",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetsourceToken_(this), null));
			else if(!SoftwarePatchJdo.jdoGetsourceToken_(this).equals(SoftwarePatchJdo.jdoGetsourceToken_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = sourceToken");
				result.addNestedResults("sourceToken",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetsourceToken_(this),
								 SoftwarePatchJdo.jdoGetsourceToken_(compareTo)));
			}
		}
		// Compare values 
		if(SoftwarePatchJdo.jdoGetlabel_(this) != null || SoftwarePatchJdo.jdoGetlabel_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetlabel_(this) == null)  
				result.addNestedResults("label",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetlabel_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetlabel_(compareTo) == null)
				result.addNestedResults("label",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetlabel_(this), null));
			else if(!SoftwarePatchJdo.jdoGetlabel_(this).equals(SoftwarePatchJdo.jdoGetlabel_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = label");
				result.addNestedResults("label",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetlabel_(this),
								 SoftwarePatchJdo.jdoGetlabel_(compareTo)));
			}
		}
		// Compare Strings 
		if(SoftwarePatchJdo.jdoGetbidiFormat_(this) != null || SoftwarePatchJdo.jdoGetbidiFormat_(compareTo) != null) {
			if(SoftwarePatchJdo.jdoGetbidiFormat_(this) == null)  
				result.addNestedResults("bidiFormat",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetbidiFormat_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetbidiFormat_(compareTo) == null)
				result.addNestedResults("bidiFormat",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetbidiFormat_(this), null));
			else if(!SoftwarePatchJdo.jdoGetbidiFormat_(this).equals(SoftwarePatchJdo.jdoGetbidiFormat_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = bidiFormat");
				result.addNestedResults("bidiFormat",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetbidiFormat_(this),
								 SoftwarePatchJdo.jdoGetbidiFormat_(compareTo)));
			}
		}
		// Compare values 
		if(SoftwarePatchJdo.jdoGetlastModifiedTime_(this) != null || SoftwarePatchJdo.jdoGetlastModifiedTime_(compareTo) != null) {
			// Audit fields such as lastModifiedTime, lastModifiedBy and createdBy are always
			// compared. includeDynamic and includeDeep are never consulted at this level and are
			// only passed down to nested calls.
			if(SoftwarePatchJdo.jdoGetlastModifiedTime_(this) == null)  
				result.addNestedResults("lastModifiedTime",
								 new PrimitiveCompareResults(null, SoftwarePatchJdo.jdoGetlastModifiedTime_(compareTo)));
			else if(SoftwarePatchJdo.jdoGetlastModifiedTime_(compareTo) == null)
				result.addNestedResults("lastModifiedTime",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetlastModifiedTime_(this), null));
			else if(!SoftwarePatchJdo.jdoGetlastModifiedTime_(this).equals(SoftwarePatchJdo.jdoGetlastModifiedTime_(compareTo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo - Diff = lastModifiedTime");
				result.addNestedResults("lastModifiedTime",
								 new PrimitiveCompareResults(SoftwarePatchJdo.jdoGetlastModifiedTime_(this),
								 SoftwarePatchJdo.jdoGetlastModifiedTime_(compareTo)));
			}
		}
		// Keys in the result are the field names used above. An object equal in every compared
		// field returns a result with no nested entries.
		return result;
	}
}
