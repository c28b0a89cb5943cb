package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent i5 operating system. compareJdoForMerge records the differences
 * in system values, profiles and i5 components between two such objects.
 */
public class I5OperatingSystemJdo  extends OperatingSystemJdo implements I5OperatingSystem, PersistenceCapable {

private static Logger log_;

	/**
	 * Adds the i5 fields to the inherited comparison. Each system value becomes a primitive
	 * difference under its "sysVal" key, and the profiles and i5Components collections become
	 * array differences. A field that is equal, or null on both sides, adds no entry.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
			boolean includeDeep,TwoDimensionalMap refMap) {

		// A pair already held in refMap gets a new result with no nested entries. Neither the
		// superclass nor the nested profile and component comparisons run for it again. The nested
		// calls below pass the same refMap, so this check is what stops a pair from being compared
		// once more when the recursion reaches it again.
		if(refMap.get(this,o) != null){
			//already compared
			ObjectCompareResults results = new ObjectCompareResults(this,o);
			return results;
		}
		// The superclass runs first. Its differences are the base of results, and every i5 entry
		// below is added to that same object.
		ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,
				includeDeep,refMap);
		I5OperatingSystemJdo  i5OSJdo;
		// If o is not an I5OperatingSystemJdo, the cast throws and only the inherited differences
		// are returned. No i5 field is compared in that case.
		try{
			i5OSJdo	= (I5OperatingSystemJdo) o;
		}catch(Exception e){
			return results;
		}
		// This rule holds for every system value below. Null on both sides adds nothing. Null on
		// one side adds a result with null on that side. Two values that differ under equals add a
		// result holding both, and only this case writes a debug line. equals is always called on
		// this object's value, which the earlier branches have already proven non-null.
		if (((this.jdoGetsysValQADLACTJ_(this) != null) || (this.jdoGetsysValQADLACTJ_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQADLACTJ_(this) == null) {
				results.addNestedResults("sysValQADLACTJ",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQADLACTJ_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQADLACTJ_(i5OSJdo) == null) {
				results.addNestedResults("sysValQADLACTJ",(
							new PrimitiveCompareResults(this.jdoGetsysValQADLACTJ_(this), null)));
			} else if (!(this.jdoGetsysValQADLACTJ_(this).equals(this.jdoGetsysValQADLACTJ_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQADLACTJ");
				results.addNestedResults("sysValQADLACTJ",(
							new PrimitiveCompareResults(this.jdoGetsysValQADLACTJ_(this), this.jdoGetsysValQADLACTJ_(
									i5OSJdo))));
			}
		}
		// Profiles are paired by similarJdo, not by equals. Each similar pair is compared in depth
		// with the same includeDynamic, includeDeep and refMap.
		ArrayCompareResults nestedArrayObjectCompareResult = null;
		nestedArrayObjectCompareResult = new ArrayCompareResults();
		// left is this object's profiles and right is o's. The Left and Right results recorded
		// below follow these same sides.
		Collection left = this.jdoGetprofiles_(this);
		Collection right = this.jdoGetprofiles_(i5OSJdo);
		// A null collection counts as empty. When both sides are null or empty, the whole block is
		// skipped and no "profiles" entry can appear.
		if(!(((left == null || left.size()==0) && (right==null || right.size()==0)))) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					// Every element is cast to I5ProfileJdo. An element of another type throws
					// ClassCastException, and this method does not catch it.
					I5ProfileJdo jdo = (I5ProfileJdo) leftIter.next();
					boolean match = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							I5ProfileJdo jdo1 = (I5ProfileJdo) rightIter.next();
							// Only the first similar element on the other side is used, because
							// break ends the scan. If two profiles here are similar to the same
							// one on the other side, each of them is compared with it.
							if (jdo.similarJdo(jdo1)) {
								ObjectCompareResults result = jdo.compareJdoForMerge(jdo1,
										includeDynamic,
										includeDeep,refMap);
								// A similar pair with no differences is not recorded. Only pairs
								// whose nested result has entries are added as matches.
								if (!result.isEmpty())
									nestedArrayObjectCompareResult.addNestedResultsMatch(
                                        result);
								// match is set even when the nested result was empty. This way an
								// unchanged profile is never reported as present on one side only.
								match = true;
								break;
							}
						}
					}
					// No similar element was found, or the other side is null. The profile is
					// recorded as present only on this side, with null as its counterpart.
					if (!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = profiles, left missing");
						nestedArrayObjectCompareResult.addNestedResultsLeft(
								new ObjectCompareResults(jdo, null));
					}
				}
			}
			// The second pass looks for profiles present only on the other side. It only tests for
			// presence, because similar pairs were already compared in the first pass and would
			// otherwise be compared twice. Both passes are nested scans, so the cost grows with
			// the product of the two sizes. For example, take this side {A, B} and the other side
			// {A2, C}, where only A and A2 are similar. A is compared with A2 and recorded only if
			// they differ, B is recorded as left only, and C as right only.
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					I5ProfileJdo jdo = (I5ProfileJdo) rightIter.next();
					boolean match = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							I5ProfileJdo jdo1 = (I5ProfileJdo) leftIter.next();
							// Here similarJdo is called on the other side's element, the reverse
							// of the first pass. If similarJdo does not give the same answer both
							// ways, an element can be paired in one pass and reported as one-sided
							// in the other.
							if (jdo.similarJdo(jdo1)) {
								match = true;
								break;
							}
						}
					}
					// Only the other side holds this profile. It is recorded with null in place of
					// this object's counterpart.
					if (!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = profiles, right missing");
						nestedArrayObjectCompareResult.addNestedResultsRight(
								new ObjectCompareResults(null, jdo));
					}
				}
			}
		}
		// The entry is added only when something was recorded. Profiles that all pair up without
		// differences leave no "profiles" key.
		if(!nestedArrayObjectCompareResult.isEmpty())
			results.addNestedResults("profiles", nestedArrayObjectCompareResult);
		// Same null and equals rule as for sysValQADLACTJ.
		if (((this.jdoGetsysValQIPLSTS_(this) != null) || (this.jdoGetsysValQIPLSTS_(i5OSJdo
						)!= null))) {
			if (this.jdoGetsysValQIPLSTS_(this) == null) {
				results.addNestedResults("sysValQIPLSTS",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQIPLSTS_(i5OSJdo
									))));
			} else if (this.jdoGetsysValQIPLSTS_(i5OSJdo) == null) {
				results.addNestedResults("sysValQIPLSTS",(
							new PrimitiveCompareResults(this.jdoGetsysValQIPLSTS_(this), null)));
			} else if (!(this.jdoGetsysValQIPLSTS_(this).equals(this.jdoGetsysValQIPLSTS_(i5OSJdo
							)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQIPLSTS");
				results.addNestedResults("sysValQIPLSTS",(
							new PrimitiveCompareResults(this.jdoGetsysValQIPLSTS_(this), this.jdoGetsysValQIPLSTS_(
									i5OSJdo))));
			}
		}
		// Same null and equals rule as for sysValQADLACTJ.
		if (((this.jdoGetsysValQPWDEXPITV_(this) != null) || (this.jdoGetsysValQPWDEXPITV_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQPWDEXPITV_(this) == null) {
				results.addNestedResults("sysValQPWDEXPITV",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQPWDEXPITV_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQPWDEXPITV_(i5OSJdo) == null) {
				results.addNestedResults("sysValQPWDEXPITV",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWDEXPITV_(this), null)));
			} else if (!(this.jdoGetsysValQPWDEXPITV_(this).equals(this.jdoGetsysValQPWDEXPITV_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQPWDEXPITV");
				results.addNestedResults("sysValQPWDEXPITV",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWDEXPITV_(this), this.jdoGetsysValQPWDEXPITV_(
									i5OSJdo))));
			}
		}
		// Same null and equals rule as for sysValQADLACTJ.
		if (((this.jdoGetsysValQCONSOLE_(this) != null) || (this.jdoGetsysValQCONSOLE_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQCONSOLE_(this) == null) {
				results.addNestedResults("sysValQCONSOLE",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQCONSOLE_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQCONSOLE_(i5OSJdo) == null) {
				results.addNestedResults("sysValQCONSOLE",(
							new PrimitiveCompareResults(this.jdoGetsysValQCONSOLE_(this), null)));
			} else if (!(this.jdoGetsysValQCONSOLE_(this).equals(this.jdoGetsysValQCONSOLE_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQCONSOLE");
				results.addNestedResults("sysValQCONSOLE",(
							new PrimitiveCompareResults(this.jdoGetsysValQCONSOLE_(this), this.jdoGetsysValQCONSOLE_(
									i5OSJdo))));
			}
		}
		// Same null and equals rule as for sysValQADLACTJ.
		if (((this.jdoGetsysValQCCSID_(this) != null) || (this.jdoGetsysValQCCSID_(i5OSJdo
						)!= null))) {
			if (this.jdoGetsysValQCCSID_(this) == null) {
				results.addNestedResults("sysValQCCSID",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQCCSID_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQCCSID_(i5OSJdo) == null) {
				results.addNestedResults("sysValQCCSID",(
							new PrimitiveCompareResults(this.jdoGetsysValQCCSID_(this), null)));
			} else if (!(this.jdoGetsysValQCCSID_(this).equals(this.jdoGetsysValQCCSID_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQCCSID");
				results.addNestedResults("sysValQCCSID",(
							new PrimitiveCompareResults(this.jdoGetsysValQCCSID_(this), this.jdoGetsysValQCCSID_(
									i5OSJdo))));
			}
		}
		// Same null and equals rule as for sysValQADLACTJ.
		if (((this.jdoGetsysValQPWDLVL_(this) != null) || (this.jdoGetsysValQPWDLVL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQPWDLVL_(this) == null) {
				results.addNestedResults("sysValQPWDLVL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQPWDLVL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQPWDLVL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQPWDLVL",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWDLVL_(this), null)));
			} else if (!(this.jdoGetsysValQPWDLVL_(this).equals(this.jdoGetsysValQPWDLVL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQPWDLVL");
				results.addNestedResults("sysValQPWDLVL",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWDLVL_(this), this.jdoGetsysValQPWDLVL_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQPWDVLDPGM_(this) != null) || (this.jdoGetsysValQPWDVLDPGM_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQPWDVLDPGM_(this) == null) {
				results.addNestedResults("sysValQPWDVLDPGM",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQPWDVLDPGM_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQPWDVLDPGM_(i5OSJdo) == null) {
				results.addNestedResults("sysValQPWDVLDPGM",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWDVLDPGM_(this), null)));
			} else if (!(this.jdoGetsysValQPWDVLDPGM_(this).equals(this.jdoGetsysValQPWDVLDPGM_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQPWDVLDPGM");
				results.addNestedResults("sysValQPWDVLDPGM",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWDVLDPGM_(this), this.jdoGetsysValQPWDVLDPGM_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQABNORMSW_(this) != null) || (this.jdoGetsysValQABNORMSW_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQABNORMSW_(this) == null) {
				results.addNestedResults("sysValQABNORMSW",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQABNORMSW_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQABNORMSW_(i5OSJdo) == null) {
				results.addNestedResults("sysValQABNORMSW",(
							new PrimitiveCompareResults(this.jdoGetsysValQABNORMSW_(this), null)));
			} else if (!(this.jdoGetsysValQABNORMSW_(this).equals(this.jdoGetsysValQABNORMSW_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQABNORMSW");
				results.addNestedResults("sysValQABNORMSW",(
							new PrimitiveCompareResults(this.jdoGetsysValQABNORMSW_(this), this.jdoGetsysValQABNORMSW_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQSECURITY_(this) != null) || (this.jdoGetsysValQSECURITY_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQSECURITY_(this) == null) {
				results.addNestedResults("sysValQSECURITY",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQSECURITY_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQSECURITY_(i5OSJdo) == null) {
				results.addNestedResults("sysValQSECURITY",(
							new PrimitiveCompareResults(this.jdoGetsysValQSECURITY_(this), null)));
			} else if (!(this.jdoGetsysValQSECURITY_(this).equals(this.jdoGetsysValQSECURITY_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQSECURITY");
				results.addNestedResults("sysValQSECURITY",(
							new PrimitiveCompareResults(this.jdoGetsysValQSECURITY_(this), this.jdoGetsysValQSECURITY_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQBASPOOL_(this) != null) || (this.jdoGetsysValQBASPOOL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQBASPOOL_(this) == null) {
				results.addNestedResults("sysValQBASPOOL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQBASPOOL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQBASPOOL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQBASPOOL",(
							new PrimitiveCompareResults(this.jdoGetsysValQBASPOOL_(this), null)));
			} else if (!(this.jdoGetsysValQBASPOOL_(this).equals(this.jdoGetsysValQBASPOOL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQBASPOOL");
				results.addNestedResults("sysValQBASPOOL",(
							new PrimitiveCompareResults(this.jdoGetsysValQBASPOOL_(this), this.jdoGetsysValQBASPOOL_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQIPLTYPE_(this) != null) || (this.jdoGetsysValQIPLTYPE_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQIPLTYPE_(this) == null) {
				results.addNestedResults("sysValQIPLTYPE",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQIPLTYPE_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQIPLTYPE_(i5OSJdo) == null) {
				results.addNestedResults("sysValQIPLTYPE",(
							new PrimitiveCompareResults(this.jdoGetsysValQIPLTYPE_(this), null)));
			} else if (!(this.jdoGetsysValQIPLTYPE_(this).equals(this.jdoGetsysValQIPLTYPE_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQIPLTYPE");
				results.addNestedResults("sysValQIPLTYPE",(
							new PrimitiveCompareResults(this.jdoGetsysValQIPLTYPE_(this), this.jdoGetsysValQIPLTYPE_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQSTRUPPGM_(this) != null) || (this.jdoGetsysValQSTRUPPGM_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQSTRUPPGM_(this) == null) {
				results.addNestedResults("sysValQSTRUPPGM",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQSTRUPPGM_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQSTRUPPGM_(i5OSJdo) == null) {
				results.addNestedResults("sysValQSTRUPPGM",(
							new PrimitiveCompareResults(this.jdoGetsysValQSTRUPPGM_(this), null)));
			} else if (!(this.jdoGetsysValQSTRUPPGM_(this).equals(this.jdoGetsysValQSTRUPPGM_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQSTRUPPGM");
				results.addNestedResults("sysValQSTRUPPGM",(
							new PrimitiveCompareResults(this.jdoGetsysValQSTRUPPGM_(this), this.jdoGetsysValQSTRUPPGM_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQDYNPTYADJ_(this) != null) || (this.jdoGetsysValQDYNPTYADJ_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQDYNPTYADJ_(this) == null) {
				results.addNestedResults("sysValQDYNPTYADJ",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQDYNPTYADJ_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQDYNPTYADJ_(i5OSJdo) == null) {
				results.addNestedResults("sysValQDYNPTYADJ",(
							new PrimitiveCompareResults(this.jdoGetsysValQDYNPTYADJ_(this), null)));
			} else if (!(this.jdoGetsysValQDYNPTYADJ_(this).equals(this.jdoGetsysValQDYNPTYADJ_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQDYNPTYADJ");
				results.addNestedResults("sysValQDYNPTYADJ",(
							new PrimitiveCompareResults(this.jdoGetsysValQDYNPTYADJ_(this), this.jdoGetsysValQDYNPTYADJ_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQDYNPTYSCD_(this) != null) || (this.jdoGetsysValQDYNPTYSCD_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQDYNPTYSCD_(this) == null) {
				results.addNestedResults("sysValQDYNPTYSCD",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQDYNPTYSCD_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQDYNPTYSCD_(i5OSJdo) == null) {
				results.addNestedResults("sysValQDYNPTYSCD",(
							new PrimitiveCompareResults(this.jdoGetsysValQDYNPTYSCD_(this), null)));
			} else if (!(this.jdoGetsysValQDYNPTYSCD_(this).equals(this.jdoGetsysValQDYNPTYSCD_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQDYNPTYSCD");
				results.addNestedResults("sysValQDYNPTYSCD",(
							new PrimitiveCompareResults(this.jdoGetsysValQDYNPTYSCD_(this), this.jdoGetsysValQDYNPTYSCD_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQSPCENV_(this) != null) || (this.jdoGetsysValQSPCENV_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQSPCENV_(this) == null) {
				results.addNestedResults("sysValQSPCENV",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQSPCENV_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQSPCENV_(i5OSJdo) == null) {
				results.addNestedResults("sysValQSPCENV",(
							new PrimitiveCompareResults(this.jdoGetsysValQSPCENV_(this), null)));
			} else if (!(this.jdoGetsysValQSPCENV_(this).equals(this.jdoGetsysValQSPCENV_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQSPCENV");
				results.addNestedResults("sysValQSPCENV",(
							new PrimitiveCompareResults(this.jdoGetsysValQSPCENV_(this), this.jdoGetsysValQSPCENV_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQMAXACTLVL_(this) != null) || (this.jdoGetsysValQMAXACTLVL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQMAXACTLVL_(this) == null) {
				results.addNestedResults("sysValQMAXACTLVL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQMAXACTLVL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQMAXACTLVL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQMAXACTLVL",(
							new PrimitiveCompareResults(this.jdoGetsysValQMAXACTLVL_(this), null)));
			} else if (!(this.jdoGetsysValQMAXACTLVL_(this).equals(this.jdoGetsysValQMAXACTLVL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQMAXACTLVL");
				results.addNestedResults("sysValQMAXACTLVL",(
							new PrimitiveCompareResults(this.jdoGetsysValQMAXACTLVL_(this), this.jdoGetsysValQMAXACTLVL_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQRMTSIGN_(this) != null) || (this.jdoGetsysValQRMTSIGN_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQRMTSIGN_(this) == null) {
				results.addNestedResults("sysValQRMTSIGN",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQRMTSIGN_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQRMTSIGN_(i5OSJdo) == null) {
				results.addNestedResults("sysValQRMTSIGN",(
							new PrimitiveCompareResults(this.jdoGetsysValQRMTSIGN_(this), null)));
			} else if (!(this.jdoGetsysValQRMTSIGN_(this).equals(this.jdoGetsysValQRMTSIGN_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQRMTSIGN");
				results.addNestedResults("sysValQRMTSIGN",(
							new PrimitiveCompareResults(this.jdoGetsysValQRMTSIGN_(this), this.jdoGetsysValQRMTSIGN_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQSRLNBR_(this) != null) || (this.jdoGetsysValQSRLNBR_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQSRLNBR_(this) == null) {
				results.addNestedResults("sysValQSRLNBR",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQSRLNBR_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQSRLNBR_(i5OSJdo) == null) {
				results.addNestedResults("sysValQSRLNBR",(
							new PrimitiveCompareResults(this.jdoGetsysValQSRLNBR_(this), null)));
			} else if (!(this.jdoGetsysValQSRLNBR_(this).equals(this.jdoGetsysValQSRLNBR_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQSRLNBR");
				results.addNestedResults("sysValQSRLNBR",(
							new PrimitiveCompareResults(this.jdoGetsysValQSRLNBR_(this), this.jdoGetsysValQSRLNBR_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQRMTIPL_(this) != null) || (this.jdoGetsysValQRMTIPL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQRMTIPL_(this) == null) {
				results.addNestedResults("sysValQRMTIPL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQRMTIPL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQRMTIPL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQRMTIPL",(
							new PrimitiveCompareResults(this.jdoGetsysValQRMTIPL_(this), null)));
			} else if (!(this.jdoGetsysValQRMTIPL_(this).equals(this.jdoGetsysValQRMTIPL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQRMTIPL");
				results.addNestedResults("sysValQRMTIPL",(
							new PrimitiveCompareResults(this.jdoGetsysValQRMTIPL_(this), this.jdoGetsysValQRMTIPL_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQPWRRSTIPL_(this) != null) || (this.jdoGetsysValQPWRRSTIPL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQPWRRSTIPL_(this) == null) {
				results.addNestedResults("sysValQPWRRSTIPL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQPWRRSTIPL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQPWRRSTIPL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQPWRRSTIPL",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWRRSTIPL_(this), null)));
			} else if (!(this.jdoGetsysValQPWRRSTIPL_(this).equals(this.jdoGetsysValQPWRRSTIPL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQPWRRSTIPL");
				results.addNestedResults("sysValQPWRRSTIPL",(
							new PrimitiveCompareResults(this.jdoGetsysValQPWRRSTIPL_(this), this.jdoGetsysValQPWRRSTIPL_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQLANGID_(this) != null) || (this.jdoGetsysValQLANGID_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQLANGID_(this) == null) {
				results.addNestedResults("sysValQLANGID",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQLANGID_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQLANGID_(i5OSJdo) == null) {
				results.addNestedResults("sysValQLANGID",(
							new PrimitiveCompareResults(this.jdoGetsysValQLANGID_(this), null)));
			} else if (!(this.jdoGetsysValQLANGID_(this).equals(this.jdoGetsysValQLANGID_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQLANGID");
				results.addNestedResults("sysValQLANGID",(
							new PrimitiveCompareResults(this.jdoGetsysValQLANGID_(this), this.jdoGetsysValQLANGID_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQACTJOB_(this) != null) || (this.jdoGetsysValQACTJOB_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQACTJOB_(this) == null) {
				results.addNestedResults("sysValQACTJOB",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQACTJOB_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQACTJOB_(i5OSJdo) == null) {
				results.addNestedResults("sysValQACTJOB",(
							new PrimitiveCompareResults(this.jdoGetsysValQACTJOB_(this), null)));
			} else if (!(this.jdoGetsysValQACTJOB_(this).equals(this.jdoGetsysValQACTJOB_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQACTJOB");
				results.addNestedResults("sysValQACTJOB",(
							new PrimitiveCompareResults(this.jdoGetsysValQACTJOB_(this), this.jdoGetsysValQACTJOB_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQDEVRCYACN_(this) != null) || (this.jdoGetsysValQDEVRCYACN_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQDEVRCYACN_(this) == null) {
				results.addNestedResults("sysValQDEVRCYACN",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQDEVRCYACN_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQDEVRCYACN_(i5OSJdo) == null) {
				results.addNestedResults("sysValQDEVRCYACN",(
							new PrimitiveCompareResults(this.jdoGetsysValQDEVRCYACN_(this), null)));
			} else if (!(this.jdoGetsysValQDEVRCYACN_(this).equals(this.jdoGetsysValQDEVRCYACN_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQDEVRCYACN");
				results.addNestedResults("sysValQDEVRCYACN",(
							new PrimitiveCompareResults(this.jdoGetsysValQDEVRCYACN_(this), this.jdoGetsysValQDEVRCYACN_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQAUDCTL_(this) != null) || (this.jdoGetsysValQAUDCTL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQAUDCTL_(this) == null) {
				results.addNestedResults("sysValQAUDCTL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQAUDCTL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQAUDCTL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQAUDCTL",(
							new PrimitiveCompareResults(this.jdoGetsysValQAUDCTL_(this), null)));
			} else if (!(this.jdoGetsysValQAUDCTL_(this).equals(this.jdoGetsysValQAUDCTL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQAUDCTL");
				results.addNestedResults("sysValQAUDCTL",(
							new PrimitiveCompareResults(this.jdoGetsysValQAUDCTL_(this), this.jdoGetsysValQAUDCTL_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQLOCALE_(this) != null) || (this.jdoGetsysValQLOCALE_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQLOCALE_(this) == null) {
				results.addNestedResults("sysValQLOCALE",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQLOCALE_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQLOCALE_(i5OSJdo) == null) {
				results.addNestedResults("sysValQLOCALE",(
							new PrimitiveCompareResults(this.jdoGetsysValQLOCALE_(this), null)));
			} else if (!(this.jdoGetsysValQLOCALE_(this).equals(this.jdoGetsysValQLOCALE_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQLOCALE");
				results.addNestedResults("sysValQLOCALE",(
							new PrimitiveCompareResults(this.jdoGetsysValQLOCALE_(this), this.jdoGetsysValQLOCALE_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQMCHPOOL_(this) != null) || (this.jdoGetsysValQMCHPOOL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQMCHPOOL_(this) == null) {
				results.addNestedResults("sysValQMCHPOOL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQMCHPOOL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQMCHPOOL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQMCHPOOL",(
							new PrimitiveCompareResults(this.jdoGetsysValQMCHPOOL_(this), null)));
			} else if (!(this.jdoGetsysValQMCHPOOL_(this).equals(this.jdoGetsysValQMCHPOOL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQMCHPOOL");
				results.addNestedResults("sysValQMCHPOOL",(
							new PrimitiveCompareResults(this.jdoGetsysValQMCHPOOL_(this), this.jdoGetsysValQMCHPOOL_(
									i5OSJdo))));
			}
		}
		if (((this.jdoGetsysValQBASACTLVL_(this) != null) || (this.jdoGetsysValQBASACTLVL_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQBASACTLVL_(this) == null) {
				results.addNestedResults("sysValQBASACTLVL",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQBASACTLVL_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQBASACTLVL_(i5OSJdo) == null) {
				results.addNestedResults("sysValQBASACTLVL",(
							new PrimitiveCompareResults(this.jdoGetsysValQBASACTLVL_(this), null)));
			} else if (!(this.jdoGetsysValQBASACTLVL_(this).equals(this.jdoGetsysValQBASACTLVL_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQBASACTLVL");
				results.addNestedResults("sysValQBASACTLVL",(
							new PrimitiveCompareResults(this.jdoGetsysValQBASACTLVL_(this), this.jdoGetsysValQBASACTLVL_(
									i5OSJdo))));
			}
		}
		// i5Components follows the same two-pass rule as profiles: pair by similarJdo, compare
		// each pair in depth, then record one-sided elements.
		ArrayCompareResults nestedArrayObjectCompareResult1 = null;
		nestedArrayObjectCompareResult1 = new ArrayCompareResults();
		// left1 is this object's components and right1 is o's.
		Collection left1 = this.jdoGeti5Components_(this);
		Collection right1 = this.jdoGeti5Components_(i5OSJdo);
		// Null and empty count alike. If both sides are null or empty, nothing is compared and no
		// "i5Components" entry appears.
		if(!(((left1 == null || left1.size()==0) && (right1==null || right1.size()==0)))) {
			if (left1 != null) {
				Iterator leftIter = left1.iterator();
				while (leftIter.hasNext()) {
					// Elements are cast to I5OSSoftwareComponentJdo. Any other type throws
					// ClassCastException, and this method does not catch it.
					I5OSSoftwareComponentJdo jdo = (I5OSSoftwareComponentJdo) leftIter.next();
					boolean match = false;
					if (right1 != null) {
						Iterator rightIter = right1.iterator();
						while (rightIter.hasNext()) {
							I5OSSoftwareComponentJdo jdo1 = (
									I5OSSoftwareComponentJdo) rightIter.next();
							// Only the first similar component on the other side is used. Its
							// nested result is kept only when it has entries.
							if (jdo.similarJdo(jdo1)) {
								ObjectCompareResults result = jdo.compareJdoForMerge(jdo1,
										includeDynamic,
										includeDeep,refMap);
								if (!result.isEmpty())
									nestedArrayObjectCompareResult1.addNestedResultsMatch(
                                        result);
								match = true;
								break;
							}
						}
					}
					// No similar component was found on the other side. It is recorded as present
					// only on this side.
					if (!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = i5Components, left missing");
						nestedArrayObjectCompareResult1.addNestedResultsLeft(
								new ObjectCompareResults(jdo, null));
					}
				}
			}
			// This is a presence-only pass. Similar pairs were compared above and are not compared
			// again here.
			if (right1 != null) {
				Iterator rightIter = right1.iterator();
				while (rightIter.hasNext()) {
					I5OSSoftwareComponentJdo jdo = (I5OSSoftwareComponentJdo) rightIter.next();
					boolean match = false;
					if (left1 != null) {
						Iterator leftIter = left1.iterator();
						while (leftIter.hasNext()) {
							I5OSSoftwareComponentJdo jdo1 = (
									I5OSSoftwareComponentJdo) leftIter.next();
							// similarJdo is called from the other side's element in this pass, the
							// reverse of the first pass.
							if (jdo.similarJdo(jdo1)) {
								match = true;
								break;
							}
						}
					}
					if (!match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = i5Components, right missing");
						nestedArrayObjectCompareResult1.addNestedResultsRight(
								new ObjectCompareResults(null, jdo));
					}
				}
			}
		}
		// The entry is added only when at least one difference or one-sided component was
		// recorded.
		if(!nestedArrayObjectCompareResult1.isEmpty())
			results.addNestedResults("i5Components",
				 nestedArrayObjectCompareResult1);
		// Same null and equals rule as for sysValQADLACTJ.
		if (((this.jdoGetsysValQMAXJOB_(this) != null) || (this.jdoGetsysValQMAXJOB_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQMAXJOB_(this) == null) {
				results.addNestedResults("sysValQMAXJOB",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQMAXJOB_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQMAXJOB_(i5OSJdo) == null) {
				results.addNestedResults("sysValQMAXJOB",(
							new PrimitiveCompareResults(this.jdoGetsysValQMAXJOB_(this), null)));
			} else if (!(this.jdoGetsysValQMAXJOB_(this).equals(this.jdoGetsysValQMAXJOB_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQMAXJOB");
				results.addNestedResults("sysValQMAXJOB",(
							new PrimitiveCompareResults(this.jdoGetsysValQMAXJOB_(this), this.jdoGetsysValQMAXJOB_(
									i5OSJdo))));
			}
		}
		// Same null and equals rule as for sysValQADLACTJ. Note that the key uses the mixed case
		// "sysValQModel".
		if (((this.jdoGetsysValQModel_(this) != null) || (this.jdoGetsysValQModel_(
							i5OSJdo)!= null))) {
			if (this.jdoGetsysValQModel_(this) == null) {
				results.addNestedResults("sysValQModel",(
							new PrimitiveCompareResults(null, this.jdoGetsysValQModel_(
									i5OSJdo))));
			} else if (this.jdoGetsysValQModel_(i5OSJdo) == null) {
				results.addNestedResults("sysValQModel",(
							new PrimitiveCompareResults(this.jdoGetsysValQModel_(this), null)));
			} else if (!(this.jdoGetsysValQModel_(this).equals(this.jdoGetsysValQModel_(
							i5OSJdo)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo - Diff = sysValQModel");
				results.addNestedResults("sysValQModel",(
							new PrimitiveCompareResults(this.jdoGetsysValQModel_(this), this.jdoGetsysValQModel_(
									i5OSJdo))));
			}
		}
		return results;
	}



}
