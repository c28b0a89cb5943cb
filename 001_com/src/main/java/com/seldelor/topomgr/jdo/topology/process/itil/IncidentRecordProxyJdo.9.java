package com.seldelor.topomgr.jdo.topology.process.itil;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO-backed form of IncidentRecordProxy. Besides persistence, it supplies the field-by-field
 * comparison used when merging two incident record proxies.
 */
public class IncidentRecordProxyJdo extends BaseJdo implements PersistenceCapable, IncidentRecordProxy {

	private static Logger log_;

	/**
	 * Compares this record with iOtherJdo and returns one result whose nested entries name only
	 * the fields that differ. An empty result means every compared field matched. iReferenceMap is
	 * shared across the whole recursive comparison and keys each (this, other) pair already being
	 * compared.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo iOtherJdo, boolean iIncludeDynamic, boolean iIncludeDeep, com.seldelor.platform.util.TwoDimensionalMap iReferenceMap) {
		// A pair that is already in the map is being compared higher up the call chain. The fresh
		// result returned here has no nested entries, so the caller's isEmpty check adds nothing,
		// and a cycle through references ends here instead of recursing forever.
		if (iReferenceMap.get(this, iOtherJdo) != null) {
			return new ObjectCompareResults(this, iOtherJdo);
		}
		
		// Put the results into the reference map now. This prevents infinite loops by returning
		// the entry once it has been stored.
		ObjectCompareResults result = new ObjectCompareResults(this, iOtherJdo);
		// This put must happen before any nested compareJdoForMerge call below (foreign,
		// duplicateOf, roles, MSS, primaryOwner). Otherwise a reference that leads back to this
		// pair would not be caught by the check above.
		iReferenceMap.put(this, iOtherJdo, result);
		
		IncidentRecordProxyJdo rhs = null;
		// If the other object is not an IncidentRecordProxyJdo, the cast throws. The empty result
		// already stored in the map is returned, so no field differences are reported for a
		// mismatched type.
		try {
			rhs = (IncidentRecordProxyJdo)iOtherJdo;
		} catch (Exception e) {
			return result;
		}
		
		// Scalar fields all follow this pattern. Null on both sides records nothing. Null on one
		// side records a difference with null on that side. Two non-null values are compared with
		// equals. Only the last case writes a debug line.
		if ((this.jdoGetITSMIncidentHandle_(this) != null) || (this.jdoGetITSMIncidentHandle_(rhs) != null)) {
			if (this.jdoGetITSMIncidentHandle_(this) == null) {
				result.addNestedResults("ITSMIncidentHandle", new PrimitiveCompareResults(null, this.jdoGetITSMIncidentHandle_(rhs)));
			} else if (this.jdoGetITSMIncidentHandle_(rhs) == null) {
				result.addNestedResults("ITSMIncidentHandle", new PrimitiveCompareResults(this.jdoGetITSMIncidentHandle_(this), null));
			} else if (!this.jdoGetITSMIncidentHandle_(this).equals(this.jdoGetITSMIncidentHandle_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = ITSMIncidentHandle");
				result.addNestedResults("ITSMIncidentHandle", new PrimitiveCompareResults(this.jdoGetITSMIncidentHandle_(this), this.jdoGetITSMIncidentHandle_(rhs)));
			}
		}
		
		if ((this.jdoGetopenDate_(this) != null) || (this.jdoGetopenDate_(rhs) != null)) {
			if (this.jdoGetopenDate_(this) == null) {
				result.addNestedResults("openDate", new PrimitiveCompareResults(null, this.jdoGetopenDate_(rhs)));
			} else if (this.jdoGetopenDate_(rhs) == null) {
				result.addNestedResults("openDate", new PrimitiveCompareResults(this.jdoGetopenDate_(this), null));
			} else if (!this.jdoGetopenDate_(this).equals(this.jdoGetopenDate_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = openDate");
				result.addNestedResults("openDate", new PrimitiveCompareResults(this.jdoGetopenDate_(this), this.jdoGetopenDate_(rhs)));
			}
		}
		
		// Reference fields follow this pattern. A one-sided null records an ObjectCompareResults
		// holding the object that is present. When both are set, the referenced objects are
		// compared recursively. Both null records nothing.
		if ((this.jdoGetforeign_(this) == null) && (this.jdoGetforeign_(rhs) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreign");
			result.addNestedResults("foreign", new ObjectCompareResults(null, this.jdoGetforeign_(rhs)));
		} else if((this.jdoGetforeign_(this) != null) && (this.jdoGetforeign_(rhs) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreign");
			result.addNestedResults("foreign", new ObjectCompareResults(this.jdoGetforeign_(this), null));							
		} else if((this.jdoGetforeign_(this) != null) || (this.jdoGetforeign_(rhs) != null)) {
			// The same iReferenceMap is passed down so that a reference chain returning to an
			// already visited pair stops at the map check.
			ObjectCompareResults nestedResults = this.jdoGetforeign_(this).compareJdoForMerge(this.jdoGetforeign_(rhs), iIncludeDynamic, iIncludeDeep, iReferenceMap);
			// A nested comparison is attached only when it found something. Identical referenced
			// objects leave no entry under "foreign".
			if (!nestedResults.isEmpty()) {
				result.addNestedResults("foreign", nestedResults);
			}							
		}
		
		if ((this.jdoGetduplicateOf_(this) == null) && (this.jdoGetduplicateOf_(rhs) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = duplicateOf");
			result.addNestedResults("duplicateOf", new ObjectCompareResults(null, this.jdoGetduplicateOf_(rhs)));
		} else if((this.jdoGetduplicateOf_(this) != null) && (this.jdoGetduplicateOf_(rhs) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = duplicateOf");
			result.addNestedResults("duplicateOf", new ObjectCompareResults(this.jdoGetduplicateOf_(this), null));							
		} else if((this.jdoGetduplicateOf_(this) != null) || (this.jdoGetduplicateOf_(rhs) != null)) {
			ObjectCompareResults nestedResults = this.jdoGetduplicateOf_(this).compareJdoForMerge(this.jdoGetduplicateOf_(rhs), iIncludeDynamic, iIncludeDeep, iReferenceMap);
			if (!nestedResults.isEmpty()) {
				result.addNestedResults("duplicateOf", nestedResults);
			}							
		}
		
		if ((this.jdoGetforeignIncidentID_(this) != null) || (this.jdoGetforeignIncidentID_(rhs) != null)) {
			if (this.jdoGetforeignIncidentID_(this) == null) {
				result.addNestedResults("foreignIncidentID", new PrimitiveCompareResults(null, this.jdoGetforeignIncidentID_(rhs)));
			} else if (this.jdoGetforeignIncidentID_(rhs) == null) {
				result.addNestedResults("foreignIncidentID", new PrimitiveCompareResults(this.jdoGetforeignIncidentID_(this), null));
			} else if (!this.jdoGetforeignIncidentID_(this).equals(this.jdoGetforeignIncidentID_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreignIncidentID");
				result.addNestedResults("foreignIncidentID", new PrimitiveCompareResults(this.jdoGetforeignIncidentID_(this), this.jdoGetforeignIncidentID_(rhs)));
			}
		}
		
		if ((this.jdoGetforeignIncidentHandle_(this) != null) || (this.jdoGetforeignIncidentHandle_(rhs) != null)) {
			if (this.jdoGetforeignIncidentHandle_(this) == null) {
				result.addNestedResults("foreignIncidentHandle", new PrimitiveCompareResults(null, this.jdoGetforeignIncidentHandle_(rhs)));
			} else if (this.jdoGetforeignIncidentHandle_(rhs) == null) {
				result.addNestedResults("foreignIncidentHandle", new PrimitiveCompareResults(this.jdoGetforeignIncidentHandle_(this), null));
			} else if (!this.jdoGetforeignIncidentHandle_(this).equals(this.jdoGetforeignIncidentHandle_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = foreignIncidentHandle");
				result.addNestedResults("foreignIncidentHandle", new PrimitiveCompareResults(this.jdoGetforeignIncidentHandle_(this), this.jdoGetforeignIncidentHandle_(rhs)));
			}
		}
		
		if ((this.jdoGetcloseDate_(this) != null) || (this.jdoGetcloseDate_(rhs) != null)) {
			if (this.jdoGetcloseDate_(this) == null) {
				result.addNestedResults("closeDate", new PrimitiveCompareResults(null, this.jdoGetcloseDate_(rhs)));
			} else if (this.jdoGetcloseDate_(rhs) == null) {
				result.addNestedResults("closeDate", new PrimitiveCompareResults(this.jdoGetcloseDate_(this), null));
			} else if (!this.jdoGetcloseDate_(this).equals(this.jdoGetcloseDate_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = closeDate");
				result.addNestedResults("closeDate", new PrimitiveCompareResults(this.jdoGetcloseDate_(this), this.jdoGetcloseDate_(rhs)));
			}
		}
		
		if ((this.jdoGetITSMIncidentID_(this) != null) || (this.jdoGetITSMIncidentID_(rhs) != null)) {
			if (this.jdoGetITSMIncidentID_(this) == null) {
				result.addNestedResults("ITSMIncidentID", new PrimitiveCompareResults(null, this.jdoGetITSMIncidentID_(rhs)));
			} else if (this.jdoGetITSMIncidentID_(rhs) == null) {
				result.addNestedResults("ITSMIncidentID", new PrimitiveCompareResults(this.jdoGetITSMIncidentID_(this), null));
			} else if (!this.jdoGetITSMIncidentID_(this).equals(this.jdoGetITSMIncidentID_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = ITSMIncidentID");
				result.addNestedResults("ITSMIncidentID", new PrimitiveCompareResults(this.jdoGetITSMIncidentID_(this), this.jdoGetITSMIncidentID_(rhs)));
			}
		}
		
		if ((this.jdoGettitle_(this) != null) || (this.jdoGettitle_(rhs) != null)) {
			if (this.jdoGettitle_(this) == null) {
				result.addNestedResults("title", new PrimitiveCompareResults(null, this.jdoGettitle_(rhs)));
			} else if (this.jdoGettitle_(rhs) == null) {
				result.addNestedResults("title", new PrimitiveCompareResults(this.jdoGettitle_(this), null));
			} else if (!this.jdoGettitle_(this).equals(this.jdoGettitle_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = title");
				result.addNestedResults("title", new PrimitiveCompareResults(this.jdoGettitle_(this), this.jdoGettitle_(rhs)));
			}
		}
	
		// compare array
		ArrayCompareResults managedElementsResults = new ArrayCompareResults();
		// Both collections are read once into locals so the two passes below work on the same pair
		// of collections.
		Collection lhsManagedElements = this.jdoGetmanagedElements_(this);
		Collection rhsManagedElements = this.jdoGetmanagedElements_(rhs);
		
		// managedElements is compared only when at least one side has elements, so null and empty
		// are treated alike. For example, null versus an empty list records nothing.
		if (((lhsManagedElements != null) && (lhsManagedElements.size() != 0)) || ((rhsManagedElements != null) && (rhsManagedElements.size() != 0))) {
			// First pass: every element on this side that has no equal String on the other side is
			// recorded with addNestedResultsLeft. For example, this side {a, b} against other {b,
			// c} records a here, and the second pass records c.
			if(lhsManagedElements != null) {
				Iterator lhsIter = lhsManagedElements.iterator();		
				while (lhsIter.hasNext()) {
					// The collection must hold Strings; any other element type throws
					// ClassCastException on this cast.
					String lhsNext = (String)lhsIter.next();
					// Matching is by membership only, not by count. Two equal entries on one side
					// against a single equal entry on the other record no difference. The nested
					// loops cost one equals call per pair, so the work grows with the product of
					// the two sizes.
					boolean isInArray = false;
					if (rhsManagedElements != null) {
						Iterator rhsIter = rhsManagedElements.iterator();
						while (rhsIter.hasNext()) {
							String rhsNext = (String)rhsIter.next();
							if (lhsNext.equals(rhsNext)) {
								isInArray = true;
								break;
							}
						}
					}
					if (!isInArray) {
						log_.debug("Guid - Diff = managedElements, left missing");
						managedElementsResults.addNestedResultsLeft(new ObjectCompareResults(lhsNext, null));
					}
				}
			}
			// Second pass: every element on the other side with no equal on this side is recorded
			// with addNestedResultsRight. Elements found on both sides are recorded in neither
			// pass.
			if (rhsManagedElements != null) {
				Iterator rhsIter = rhsManagedElements.iterator();
				while (rhsIter.hasNext()) {
					String rhsNext = (String)rhsIter.next();
					boolean isInArray = false;
					if (lhsManagedElements != null) {
						Iterator lhsIter = lhsManagedElements.iterator();
						while (lhsIter.hasNext()) {
							String lhsNext = (String)lhsIter.next();
							if (rhsNext.equals(lhsNext)) {
								isInArray = true;
								break;
							}
						}
					}
					if (!isInArray) {
						log_.debug("Guid - Diff = managedElements, right missing");
						managedElementsResults.addNestedResultsRight(new ObjectCompareResults(null, rhsNext));
					}
				}
			}
		}
	
		// The managedElements entry is added only when one of the passes recorded something.
		if (!managedElementsResults.isEmpty()) {
			result.addNestedResults("managedElements", managedElementsResults);
		}
		
		// MSS uses the same reference rules as foreign. When both sides are set, differences come
		// from MSS's own compareJdoForMerge.
		if ((this.jdoGetMSS_(this) == null) && (this.jdoGetMSS_(rhs) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = MSS");
			result.addNestedResults("MSS", new ObjectCompareResults(null, this.jdoGetMSS_(rhs)));
		} else if((this.jdoGetMSS_(this) != null) && (this.jdoGetMSS_(rhs) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = MSS");
			result.addNestedResults("MSS", new ObjectCompareResults(this.jdoGetMSS_(this), null));							
		} else if((this.jdoGetMSS_(this) != null) || (this.jdoGetMSS_(rhs) != null)) {
			ObjectCompareResults nestedResults = this.jdoGetMSS_(this).compareJdoForMerge(this.jdoGetMSS_(rhs), iIncludeDynamic, iIncludeDeep, iReferenceMap);
			if (!nestedResults.isEmpty()) {
				result.addNestedResults("MSS", nestedResults);
			}							
		}
		
		if ((this.jdoGetexternalHandle_(this) != null) || (this.jdoGetexternalHandle_(rhs) != null)) {
			if (this.jdoGetexternalHandle_(this) == null) {
				result.addNestedResults("externalHandle", new PrimitiveCompareResults(null, this.jdoGetexternalHandle_(rhs)));
			} else if (this.jdoGetexternalHandle_(rhs) == null) {
				result.addNestedResults("externalHandle", new PrimitiveCompareResults(this.jdoGetexternalHandle_(this), null));
			} else if (!this.jdoGetexternalHandle_(this).equals(this.jdoGetexternalHandle_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = externalHandle");
				result.addNestedResults("externalHandle", new PrimitiveCompareResults(this.jdoGetexternalHandle_(this), this.jdoGetexternalHandle_(rhs)));
			}
		}
	
		// compare array
		ArrayCompareResults rolesResults = new ArrayCompareResults();
		Collection lhsRoles = this.jdoGetroles_(this);
		Collection rhsRoles = this.jdoGetroles_(rhs);
		
		// Roles are paired by similarJdo rather than equals, so two roles can be paired even if
		// some of their fields differ. Those field differences are reported through
		// addNestedResultsMatch. As with managedElements, null and empty collections are treated
		// alike.
		if (((lhsRoles != null) && (lhsRoles.size() != 0)) || ((rhsRoles != null) && (rhsRoles.size() != 0))) {
			if(lhsRoles != null) {
				Iterator lhsIter = lhsRoles.iterator();		
				while (lhsIter.hasNext()) {
					RoleJdo lhsNext = (RoleJdo)lhsIter.next();
					boolean isInArray = false;
					if (rhsRoles != null) {
						Iterator rhsIter = rhsRoles.iterator();
						while (rhsIter.hasNext()) {
							RoleJdo rhsNext = (RoleJdo)rhsIter.next();
							// The first similar role on the other side is taken as the partner and
							// the search stops there. A second similar role on the other side is
							// never compared with this one.
							if (lhsNext.similarJdo(rhsNext)) {
								// A paired role is compared in depth only in this first pass, so
								// each pair is diffed once. A pair with no field differences adds
								// no match entry.
								ObjectCompareResults nestedResults = lhsNext.compareJdoForMerge(rhsNext, iIncludeDynamic, iIncludeDeep, iReferenceMap);
								if (!nestedResults.isEmpty()) {
									rolesResults.addNestedResultsMatch(nestedResults);
								}
								isInArray = true;
								break;
							}
						}
					}
					// A role on this side with no similar role on the other side is recorded whole
					// as present only on this side.
					if (!isInArray) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = roles, left missing");
						rolesResults.addNestedResultsLeft(new ObjectCompareResults(lhsNext, null));
					}
				}
			}
			// Second pass: this pass only checks whether each role on the other side has a similar
			// role here. It does no nested comparison, since paired roles were already diffed
			// above.
			if (rhsRoles != null) {
				Iterator rhsIter = rhsRoles.iterator();
				while (rhsIter.hasNext()) {
					RoleJdo rhsNext = (RoleJdo)rhsIter.next();
					boolean isInArray = false;
					if (lhsRoles != null) {
						Iterator lhsIter = lhsRoles.iterator();
						while (lhsIter.hasNext()) {
							RoleJdo lhsNext = (RoleJdo)lhsIter.next();
							if (rhsNext.similarJdo(lhsNext)) {
								isInArray = true;
								break;
							}
						}
					}
					// A role on the other side with no similar role here is recorded whole as
					// present only on that side.
					if (!isInArray) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = roles, right missing");
						rolesResults.addNestedResultsRight(new ObjectCompareResults(null, rhsNext));
					}
				}
			}
		}
	
		// The roles entry is added only when the array result holds a left, right or match entry.
		if (!rolesResults.isEmpty()) {
			result.addNestedResults("roles", rolesResults);
		}
		
		if ((this.jdoGetmanagedSystemName_(this) != null) || (this.jdoGetmanagedSystemName_(rhs) != null)) {
			if (this.jdoGetmanagedSystemName_(this) == null) {
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(rhs)));
			} else if (this.jdoGetmanagedSystemName_(rhs) == null) {
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
			} else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = managedSystemName");
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(rhs)));
			}
		}
		
		// extendedAttributes is compared as a single value with equals. It is not compared entry
		// by entry, so one changed entry reports the whole value as different.
		if ((this.jdoGetextendedAttributes_(this) != null) || (this.jdoGetextendedAttributes_(rhs) != null)) {
			if (this.jdoGetextendedAttributes_(this) == null) {
				result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, this.jdoGetextendedAttributes_(rhs)));
			} else if (this.jdoGetextendedAttributes_(rhs) == null) {
				result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
			} else if (!this.jdoGetextendedAttributes_(this).equals(this.jdoGetextendedAttributes_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = extendedAttributes");
				result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(rhs)));
			}
		}
		
		if ((this.jdoGetbidiFlag_(this) != null) || (this.jdoGetbidiFlag_(rhs) != null)) {
			if (this.jdoGetbidiFlag_(this) == null) {
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(rhs)));
			} else if (this.jdoGetbidiFlag_(rhs) == null) {
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
			} else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = bidiFlag");
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(rhs)));
			}
		}
		
		if ((this.jdoGetlastModifiedBy_(this) != null) || (this.jdoGetlastModifiedBy_(rhs) != null)) {
			if (this.jdoGetlastModifiedBy_(this) == null) {
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(rhs)));
			} else if (this.jdoGetlastModifiedBy_(rhs) == null) {
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
			} else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastModifiedBy");
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(rhs)));
			}
		}
		
		if ((this.jdoGetdescription_(this) != null) || (this.jdoGetdescription_(rhs) != null)) {
			if (this.jdoGetdescription_(this) == null) {
				result.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(rhs)));
			} else if (this.jdoGetdescription_(rhs) == null) {
				result.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
			} else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = description");
				result.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(rhs)));
			}
		}
		
		if ((this.jdoGetcmdbSource_(this) != null) || (this.jdoGetcmdbSource_(rhs) != null)) {
			if (this.jdoGetcmdbSource_(this) == null) {
				result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(rhs)));
			} else if (this.jdoGetcmdbSource_(rhs) == null) {
				result.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
			} else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = cmdbSource");
				result.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(rhs)));
			}
		}
		
		if ((this.jdoGetcreatedBy_(this) != null) || (this.jdoGetcreatedBy_(rhs) != null)) {
			if (this.jdoGetcreatedBy_(this) == null) {
				result.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(rhs)));
			} else if (this.jdoGetcreatedBy_(rhs) == null) {
				result.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
			} else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = createdBy");
				result.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(rhs)));
			}
		}
		
		// A differing guid is recorded like any other field and does not stop the comparison. The
		// remaining fields are still compared.
		if ((this.jdoGetguid_(this) != null) || (this.jdoGetguid_(rhs) != null)) {
			if (this.jdoGetguid_(this) == null) {
				result.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(rhs)));
			} else if (this.jdoGetguid_(rhs) == null) {
				result.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
			} else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = guid");
				result.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(rhs)));
			}
		}
		
		if ((this.jdoGetadminState_(this) != null) || (this.jdoGetadminState_(rhs) != null)) {
			if (this.jdoGetadminState_(this) == null) {
				result.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(rhs)));
			} else if (this.jdoGetadminState_(rhs) == null) {
				result.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
			} else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = adminState");
				result.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(rhs)));
			}
		}
		
		if ((this.jdoGetsourceToken_(this) != null) || (this.jdoGetsourceToken_(rhs) != null)) {
			if (this.jdoGetsourceToken_(this) == null) {
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(rhs)));
			} else if (this.jdoGetsourceToken_(rhs) == null) {
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
			} else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = sourceToken");
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(rhs)));
			}
		}
		
		if ((this.jdoGetlabel_(this) != null) || (this.jdoGetlabel_(rhs) != null)) {
			if (this.jdoGetlabel_(this) == null) {
				result.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(rhs)));
			} else if (this.jdoGetlabel_(rhs) == null) {
				result.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
			} else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = label");
				result.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(rhs)));
			}
		}
		
		if ((this.jdoGetbidiFormat_(this) != null) || (this.jdoGetbidiFormat_(rhs) != null)) {
			if (this.jdoGetbidiFormat_(this) == null) {
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(rhs)));
			} else if (this.jdoGetbidiFormat_(rhs) == null) {
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
			} else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = bidiFormat");
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(rhs)));
			}
		}
		
		if ((this.jdoGetlastModifiedTime_(this) != null) || (this.jdoGetlastModifiedTime_(rhs) != null)) {
			if (this.jdoGetlastModifiedTime_(this) == null) {
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(rhs)));
			} else if (this.jdoGetlastModifiedTime_(rhs) == null) {
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
			} else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastModifiedTime");
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(rhs)));
			}
		}
		
		if ((this.jdoGetconfigLastUpdate_(this) != null) || (this.jdoGetconfigLastUpdate_(rhs) != null)) {
			if (this.jdoGetconfigLastUpdate_(this) == null) {
				result.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, this.jdoGetconfigLastUpdate_(rhs)));
			} else if (this.jdoGetconfigLastUpdate_(rhs) == null) {
				result.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this), null));
			} else if (!this.jdoGetconfigLastUpdate_(this).equals(this.jdoGetconfigLastUpdate_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = configLastUpdate");
				result.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this), this.jdoGetconfigLastUpdate_(rhs)));
			}
		}
		
		if ((this.jdoGetassetTag_(this) != null) || (this.jdoGetassetTag_(rhs) != null)) {
			if (this.jdoGetassetTag_(this) == null) {
				result.addNestedResults("assetTag", new PrimitiveCompareResults(null, this.jdoGetassetTag_(rhs)));
			} else if (this.jdoGetassetTag_(rhs) == null) {
				result.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), null));
			} else if (!this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = assetTag");
				result.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), this.jdoGetassetTag_(rhs)));
			}
		}
		
		if ((this.jdoGetlifecycleState_(this) != null) || (this.jdoGetlifecycleState_(rhs) != null)) {
			if (this.jdoGetlifecycleState_(this) == null) {
				result.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, this.jdoGetlifecycleState_(rhs)));
			} else if (this.jdoGetlifecycleState_(rhs) == null) {
				result.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), null));
			} else if (!this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lifecycleState");
				result.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(rhs)));
			}
		}
		
		if ((this.jdoGetlastAuditTime_(this) != null) || (this.jdoGetlastAuditTime_(rhs) != null)) {
			if (this.jdoGetlastAuditTime_(this) == null) {
				result.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, this.jdoGetlastAuditTime_(rhs)));
			} else if (this.jdoGetlastAuditTime_(rhs) == null) {
				result.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), null));
			} else if (!this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastAuditTime");
				result.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(rhs)));
			}
		}
		
		if ((this.jdoGetassetID_(this) != null) || (this.jdoGetassetID_(rhs) != null)) {
			if (this.jdoGetassetID_(this) == null) {
				result.addNestedResults("assetID", new PrimitiveCompareResults(null, this.jdoGetassetID_(rhs)));
			} else if (this.jdoGetassetID_(rhs) == null) {
				result.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), null));
			} else if (!this.jdoGetassetID_(this).equals(this.jdoGetassetID_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = assetID");
				result.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), this.jdoGetassetID_(rhs)));
			}
		}
		
		if ((this.jdoGetCICategory_(this) != null) || (this.jdoGetCICategory_(rhs) != null)) {
			if (this.jdoGetCICategory_(this) == null) {
				result.addNestedResults("CICategory", new PrimitiveCompareResults(null, this.jdoGetCICategory_(rhs)));
			} else if (this.jdoGetCICategory_(rhs) == null) {
				result.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), null));
			} else if (!this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = CICategory");
				result.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), this.jdoGetCICategory_(rhs)));
			}
		}
		
		if ((this.jdoGetlastLifecycleStateTime_(this) != null) || (this.jdoGetlastLifecycleStateTime_(rhs) != null)) {
			if (this.jdoGetlastLifecycleStateTime_(this) == null) {
				result.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_(rhs)));
			} else if (this.jdoGetlastLifecycleStateTime_(rhs) == null) {
				result.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), null));
			} else if (!this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastLifecycleStateTime");
				result.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(rhs)));
			}
		}
		
		// primaryOwner uses the same reference rules as foreign. Both-null records nothing, and
		// both-set recurses with the shared reference map.
		if ((this.jdoGetprimaryOwner_(this) == null) && (this.jdoGetprimaryOwner_(rhs) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = primaryOwner");
			result.addNestedResults("primaryOwner", new ObjectCompareResults(null, this.jdoGetprimaryOwner_(rhs)));
		} else if((this.jdoGetprimaryOwner_(this) != null) && (this.jdoGetprimaryOwner_(rhs) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = primaryOwner");
			result.addNestedResults("primaryOwner", new ObjectCompareResults(this.jdoGetprimaryOwner_(this), null));							
		} else if((this.jdoGetprimaryOwner_(this) != null) || (this.jdoGetprimaryOwner_(rhs) != null)) {
			ObjectCompareResults nestedResults = this.jdoGetprimaryOwner_(this).compareJdoForMerge(this.jdoGetprimaryOwner_(rhs), iIncludeDynamic, iIncludeDeep, iReferenceMap);
			if (!nestedResults.isEmpty()) {
				result.addNestedResults("primaryOwner", nestedResults);
			}							
		}
		
		if ((this.jdoGetlastAuditState_(this) != null) || (this.jdoGetlastAuditState_(rhs) != null)) {
			if (this.jdoGetlastAuditState_(this) == null) {
				result.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, this.jdoGetlastAuditState_(rhs)));
			} else if (this.jdoGetlastAuditState_(rhs) == null) {
				result.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), null));
			} else if (!this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(rhs))) {		
				log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo - Diff = lastAuditState");
				result.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(rhs)));
			}
		}

		// The same object that was stored in iReferenceMap is returned, now holding every field
		// difference found.
		return result;
	}

}
