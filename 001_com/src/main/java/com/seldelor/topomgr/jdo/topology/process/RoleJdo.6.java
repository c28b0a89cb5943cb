package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

public class RoleJdo extends BaseJdo implements Role, PersistenceCapable {

	private static Logger log_;

	// Field-by-field and collection-by-collection diff of two roles; refMap guards against revisiting pairs.
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// A pair already in refMap is being compared higher up the call chain, or was compared
		// earlier. A fresh, empty result is returned rather than the stored one, so a repeated
		// pair adds no differences at this position. This is what stops roles that contain each
		// other from recursing forever.
		if (refMap.get(this,o) != null) return (new ObjectCompareResults(this,o));

		ObjectCompareResults results = new ObjectCompareResults(this,o);		
		// The pair is registered before any nested compareJdo call below. That way a cycle back to
		// this same pair is caught by the check above instead of recursing again.
		refMap.put(this,o,results);
 		
	    RoleJdo testObj;
	    // If o is not a RoleJdo, the cast fails and the already-registered result is returned with
	    // no nested differences.
	    try {
	    	testObj = (RoleJdo)o;
	    } catch (Exception e) {
	    	return (results);
	    }

		// Each scalar field follows the same rule. Both null, or equal by equals, records nothing.
		// One side null records the pair with null on the missing side. Two different non-null
		// values record both values.
		if ((jdoGetapplicationName_(this) != null) || (jdoGetapplicationName_(testObj) != null)) {
			if (jdoGetapplicationName_(this) == null) {
				results.addNestedResults("applicationName",new PrimitiveCompareResults(null,jdoGetapplicationName_(testObj)));
			} else if (jdoGetapplicationName_(testObj) == null) {
				results.addNestedResults("applicationName",new PrimitiveCompareResults(jdoGetapplicationName_(this),null));
			} else if (!jdoGetapplicationName_(this).equals(jdoGetapplicationName_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = applicationName");
				results.addNestedResults("applicationName",new PrimitiveCompareResults(jdoGetapplicationName_(this),jdoGetapplicationName_(testObj)));				
			}
		}

		ArrayCompareResults arrayCmp0 = new ArrayCompareResults();
		// The naming is crossed: testcoll0 holds this object's entities and coll0 holds the other
		// object's. In the results, "left" is this object and "right" is testObj.
		Collection testcoll0 =  jdoGetentities_(this);
		Collection coll0 =  jdoGetentities_(testObj);
		// A null collection and an empty one are treated alike. When both sides are null or empty,
		// nothing is compared and nothing is recorded.
		if (((testcoll0 != null) && (testcoll0.size() != 0)) || ((coll0 != null) && (coll0.size() != 0))) {
			// Check left to check for differences/mising in Right
			if (testcoll0 != null) {
				Iterator fIter0 = testcoll0.iterator();
				while (fIter0.hasNext()) {
					OrganizationalEntityJdo jdo0 = (OrganizationalEntityJdo) fIter0.next();
					boolean bMatchFound0 = false;
					// Check for a match
					if (coll0 != null) {
						Iterator rIter0 = coll0.iterator();
						// The search stops at the first similar element, so matching is not
						// one-to-one. For example, if the left side has two elements that are both
						// similar to a single right element, both count as matched and neither is
						// reported missing.
						while ((rIter0.hasNext()) && (!bMatchFound0)) {
							OrganizationalEntityJdo rIjdo0 = (OrganizationalEntityJdo) rIter0.next();
							if (jdo0.similarJdo(rIjdo0)) {
								// Only the left pass does the field-level compare of matched
								// elements. The right pass below only checks presence, so each
								// matched pair is compared once. The shared refMap carries cycle
								// detection into the nested objects.
								ObjectCompareResults r0 = jdo0.compareJdo(rIjdo0,includeDynamic,includeDeep,refMap);
								// Matched elements with no differences leave no trace in the
								// collection result.
								if (!r0.isEmpty()) {
									arrayCmp0.addNestedResultsMatch(r0);
								}
								bMatchFound0 = true;	
							}
						}					
					}
					// No similar element exists on the right. The element is recorded as
					// left-only, with null on the right side.
					if (!bMatchFound0) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = entities, left missing");
						arrayCmp0.addNestedResultsLeft(new ObjectCompareResults(jdo0,null));						
					}
				}
			}
			// Check right to check for differences/mising in Left
			if (coll0 != null) {
				Iterator rIter1 = coll0.iterator();
				while (rIter1.hasNext()) {
					OrganizationalEntityJdo rIjdo1 = (OrganizationalEntityJdo) rIter1.next();
					boolean bMatchFound1 = false;
					// Check for a match
					if (testcoll0 != null) {
						// This pass only looks for right elements with no similar left element.
						// Pairs that do match were already compared in the left pass.
						Iterator fIter1 = testcoll0.iterator();
						while ((fIter1.hasNext()) && (!bMatchFound1)) {
							OrganizationalEntityJdo jdo1 = (OrganizationalEntityJdo) fIter1.next();
							if (rIjdo1.similarJdo(jdo1)) {
								bMatchFound1 = true;	
							}
						}					
					}
					// Recorded as right-only, with null on the left side.
					if (!bMatchFound1) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = entities, right missing");
						arrayCmp0.addNestedResultsRight(new ObjectCompareResults(null,rIjdo1));						
					}
				}
			}	
		}
		// The collection is added under its field name only when at least one element differs or
		// is missing. Equal or empty collections add nothing.
		if (!arrayCmp0.isEmpty()) {
			results.addNestedResults("entities",arrayCmp0);
		}

		if ((jdoGetroleName_(this) != null) || (jdoGetroleName_(testObj) != null)) {
			if (jdoGetroleName_(this) == null) {
				results.addNestedResults("roleName",new PrimitiveCompareResults(null,jdoGetroleName_(testObj)));
			} else if (jdoGetroleName_(testObj) == null) {
				results.addNestedResults("roleName",new PrimitiveCompareResults(jdoGetroleName_(this),null));
			} else if (!jdoGetroleName_(this).equals(jdoGetroleName_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = roleName");
				results.addNestedResults("roleName",new PrimitiveCompareResults(jdoGetroleName_(this),jdoGetroleName_(testObj)));				
			}
		}

		// accessedElements are Strings compared with equals. There is no nested compare, so an
		// element is either present on the other side or reported missing.
		ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
		Collection testcoll1 =  jdoGetaccessedElements_(this);
		Collection coll1 =  jdoGetaccessedElements_(testObj);
		if (((testcoll1 != null) && (testcoll1.size() != 0)) || ((coll1 != null) && (coll1.size() != 0))) {
			// Check left to check for differences/mising in Right
			if (testcoll1 != null) {
				// Duplicates are not counted. If the left side holds "x" twice and the right side
				// holds it once, no difference is reported.
				Iterator fIter1 = testcoll1.iterator();
				while (fIter1.hasNext()) {
					String jdo1 = (String) fIter1.next();
					boolean bMatchFound1 = false;
					// Check for a match
					if (coll1 != null) {
						Iterator rIter1 = coll1.iterator();
						while ((rIter1.hasNext()) && (!bMatchFound1)) {
							String rIjdo1 = (String) rIter1.next();
							if (jdo1.equals(rIjdo1)) {
								bMatchFound1 = true;	
							}
						}					
					}
					if (!bMatchFound1) {
						log_.debug("Guid - Diff = accessedElements, left missing");
						arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdo1,null));						
					}
				}
			}
			// Check right to check for differences/mising in Left
			if (coll1 != null) {
				Iterator rIter1 = coll1.iterator();
				while (rIter1.hasNext()) {
					String rIjdo1 = (String) rIter1.next();
					boolean bMatchFound1 = false;
					// Check for a match
					if (testcoll1 != null) {
						Iterator fIter1 = testcoll1.iterator();
						while ((fIter1.hasNext()) && (!bMatchFound1)) {
							String jdo1 = (String) fIter1.next();
							if (rIjdo1.equals(jdo1)) {
								bMatchFound1 = true;	
							}
						}					
					}
					if (!bMatchFound1) {
						log_.debug("Guid - Diff = accessedElements, right missing");
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, rIjdo1));						
					}
				}
			}	
		}
		if (!arrayCmp1.isEmpty()) {
			results.addNestedResults("accessedElements",arrayCmp1);
		}

		// Permissions follow the same two-pass pattern as entities. Matched elements are chosen by
		// similarJdo and then compared field by field.
		ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
		Collection testcoll2 =  jdoGetpermissions_(this);
		Collection coll2 =  jdoGetpermissions_(testObj);
		if (((testcoll2 != null) && (testcoll2.size() != 0)) || ((coll2 != null) && (coll2.size() != 0))) {
			// Check left to check for differences/mising in Right
			if (testcoll2 != null) {
				Iterator fIter2 = testcoll2.iterator();
				while (fIter2.hasNext()) {
					PermissionJdo jdo2 = (PermissionJdo) fIter2.next();
					boolean bMatchFound2 = false;
					// Check for a match
					if (coll2 != null) {
						Iterator rIter2 = coll2.iterator();
						while ((rIter2.hasNext()) && (!bMatchFound2)) {
							PermissionJdo rIjdo2 = (PermissionJdo) rIter2.next();
							if (jdo2.similarJdo(rIjdo2)) {
								ObjectCompareResults r2 = jdo2.compareJdo(rIjdo2,includeDynamic,includeDeep,refMap);
								if (!r2.isEmpty()) {
									arrayCmp2.addNestedResultsMatch(r2);
								}
								bMatchFound2 = true;	
							}
						}					
					}
					if (!bMatchFound2) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = permissions, left missing");
						arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdo2,null));						
					}
				}
			}
			// Check right to check for differences/mising in Left
			if (coll2 != null) {
				Iterator rIter3 = coll2.iterator();
				while (rIter3.hasNext()) {
					PermissionJdo rIjdo3 = (PermissionJdo) rIter3.next();
					boolean bMatchFound3 = false;
					// Check for a match
					if (testcoll2 != null) {
						Iterator fIter3 = testcoll2.iterator();
						while ((fIter3.hasNext()) && (!bMatchFound3)) {
							PermissionJdo jdo3 = (PermissionJdo) fIter3.next();
							if (rIjdo3.similarJdo(jdo3)) {
								bMatchFound3 = true;	
							}
						}					
					}
					if (!bMatchFound3) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = permissions, right missing");
						arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, rIjdo3));						
					}
				}
			}	
		}
		if (!arrayCmp2.isEmpty()) {
			results.addNestedResults("permissions",arrayCmp2);
		}

		// Nested roles recurse into this same method with the shared refMap. A role that contains
		// itself, directly or indirectly, therefore ends at the check at the top.
		ArrayCompareResults arrayCmp4 = new ArrayCompareResults();
		Collection testcoll4 =  jdoGetroles_(this);
		Collection coll4 =  jdoGetroles_(testObj);
		if (((testcoll4 != null) && (testcoll4.size() != 0)) || ((coll4 != null) && (coll4.size() != 0))) {
			// Check left to check for differences/mising in Right
			if (testcoll4 != null) {
				Iterator fIter4 = testcoll4.iterator();
				while (fIter4.hasNext()) {
					RoleJdo jdo4 = (RoleJdo) fIter4.next();
					boolean bMatchFound4 = false;
					// Check for a match
					if (coll4 != null) {
						Iterator rIter4 = coll4.iterator();
						while ((rIter4.hasNext()) && (!bMatchFound4)) {
							RoleJdo rIjdo4 = (RoleJdo) rIter4.next();
							if (jdo4.similarJdo(rIjdo4)) {
								// includeDynamic and includeDeep do not change how this class
								// compares its own fields. They are only passed on to the nested
								// compares.
								ObjectCompareResults r4 = jdo4.compareJdo(rIjdo4,includeDynamic,includeDeep,refMap);
								if (!r4.isEmpty()) {
									arrayCmp4.addNestedResultsMatch(r4);
								}
								bMatchFound4 = true;	
							}
						}					
					}
					if (!bMatchFound4) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = roles, left missing");
						arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdo4,null));						
					}
				}
			}
			// Check right to check for differences/mising in Left
			if (coll4 != null) {
				Iterator rIter5 = coll4.iterator();
				while (rIter5.hasNext()) {
					RoleJdo rIjdo5 = (RoleJdo) rIter5.next();
					boolean bMatchFound5 = false;
					// Check for a match
					if (testcoll4 != null) {
						Iterator fIter5 = testcoll4.iterator();
						while ((fIter5.hasNext()) && (!bMatchFound5)) {
							RoleJdo jdo5 = (RoleJdo) fIter5.next();
							if (rIjdo5.similarJdo(jdo5)) {
								bMatchFound5 = true;	
							}
						}					
					}
					if (!bMatchFound5) {
						log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = roles, right missing");
						arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, rIjdo5));						
					}
				}
			}	
		}
		if (!arrayCmp4.isEmpty()) {
			results.addNestedResults("roles",arrayCmp4);
		}

		// The remaining scalar fields use the same null and equals rule as applicationName. Only
		// an unequal non-null pair is logged.
		if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(testObj) != null)) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(testObj)));
			} else if (jdoGetmanagedSystemName_(testObj) == null) {
				results.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
			} else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(testObj)));				
			}
		}

		if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(testObj) != null)) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,jdoGetbidiFlag_(testObj)));
			} else if (jdoGetbidiFlag_(testObj) == null) {
				results.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
			} else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(testObj)));				
			}
		}

		if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(testObj) != null)) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(testObj)));
			} else if (jdoGetlastModifiedBy_(testObj) == null) {
				results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
			} else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(testObj)));				
			}
		}

		if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(testObj) != null)) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description",new PrimitiveCompareResults(null,jdoGetdescription_(testObj)));
			} else if (jdoGetdescription_(testObj) == null) {
				results.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),null));
			} else if (!jdoGetdescription_(this).equals(jdoGetdescription_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = description");
				results.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(testObj)));				
			}
		}

		if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(testObj) != null)) {
			if (jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,jdoGetcmdbSource_(testObj)));
			} else if (jdoGetcmdbSource_(testObj) == null) {
				results.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
			} else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(testObj)));				
			}
		}

		if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(testObj) != null)) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy",new PrimitiveCompareResults(null,jdoGetcreatedBy_(testObj)));
			} else if (jdoGetcreatedBy_(testObj) == null) {
				results.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
			} else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = createdBy");
				results.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(testObj)));				
			}
		}

		// guid is compared like any other field. Two roles paired by similarJdo can still report a
		// guid difference here.
		if ((jdoGetguid_(this) != null) || (jdoGetguid_(testObj) != null)) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid",new PrimitiveCompareResults(null,jdoGetguid_(testObj)));
			} else if (jdoGetguid_(testObj) == null) {
				results.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),null));
			} else if (!jdoGetguid_(this).equals(jdoGetguid_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = guid");
				results.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(testObj)));				
			}
		}


		if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(testObj) != null)) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState",new PrimitiveCompareResults(null,jdoGetadminState_(testObj)));
			} else if (jdoGetadminState_(testObj) == null) {
				results.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),null));
			} else if (!jdoGetadminState_(this).equals(jdoGetadminState_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = adminState");
				results.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(testObj)));				
			}
		}

		if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(testObj) != null)) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,jdoGetsourceToken_(testObj)));
			} else if (jdoGetsourceToken_(testObj) == null) {
				results.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
			} else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(testObj)));				
			}
		}

		if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(testObj) != null)) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label",new PrimitiveCompareResults(null,jdoGetlabel_(testObj)));
			} else if (jdoGetlabel_(testObj) == null) {
				results.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),null));
			} else if (!jdoGetlabel_(this).equals(jdoGetlabel_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = label");
				results.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(testObj)));				
			}
		}

		if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(testObj) != null)) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,jdoGetbidiFormat_(testObj)));
			} else if (jdoGetbidiFormat_(testObj) == null) {
				results.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
			} else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(testObj)));				
			}
		}

		// lastModifiedTime is compared with equals on whatever value the getter returns, so any
		// change in it shows up as a difference.
		if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(testObj) != null)) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(testObj)));
			} else if (jdoGetlastModifiedTime_(testObj) == null) {
				results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
			} else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(testObj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.process.RoleJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(testObj)));				
			}
		}

		// The nested results are added in the order the fields are checked here.
		return (results);
	}

	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level merge comparison starts with an empty TwoDimensionalMap, so no pairs from
		// earlier calls count as already visited.
		return (compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}


}
