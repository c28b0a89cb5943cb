package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent topology object for an i5/OS profile. Its fields are read through the jdoGet
 * accessors so the StateManager can load them on demand.
 */
public class I5ProfileJdo extends BaseJdo implements I5Profile, PersistenceCapable {
	private static Logger log_;
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	/**
	 * Number of persistent fields this class manages.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 30;
	}

	// Resolves a class by name, turning a missing class into a NoClassDefFoundError.
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates an instance owned by the given StateManager, with its key fields filled from the
	 * object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
	    I5ProfileJdo result = new I5ProfileJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	
	/**
	 * Same as the two-argument form, but key fields are left at their defaults because no object
	 * id is given.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
	    I5ProfileJdo result = new I5ProfileJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Builds a field-by-field difference tree between this profile and o. Each entry is keyed by
	 * field name, with left meaning this object and right meaning o. When nothing differs, the
	 * returned result has no nested entries.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean returnAllDiffs, TwoDimensionalMap refMap) {
		// A pair already in refMap has been or is being compared higher up the call chain. A fresh
		// empty result is returned so circular references stop here, and a repeated pair adds no
		// diffs a second time.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		// The result is registered before any field is compared. A nested compare that reaches
		// this same pair again then stops at the refMap check instead of recursing forever.
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// add to the refMap here, in case circular reference found "down below":
		refMap.put(this, o, results);

		// Comparing against a different BaseJdo type makes the cast fail. The result, already
		// registered in refMap, is then returned with no field diffs.
		I5ProfileJdo obj = null;
		try {
			obj = (I5ProfileJdo) o;
		} catch (Exception e) {
			return results;
		}
		// The operating system reference is compared recursively when both sides are set. When
		// only one side is set, the result holds that object against null.
		I5OperatingSystemJdo i5operatingSystem_Left = this.jdoGeti5operatingSystem_(this);
		I5OperatingSystemJdo i5operatingSystem_Right = this.jdoGeti5operatingSystem_(obj);
		if (i5operatingSystem_Left == null) {
			if (i5operatingSystem_Right != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = i5operatingSystem");
				results.addNestedResults("i5operatingSystem", new ObjectCompareResults(null, this.jdoGeti5operatingSystem_(obj)));
			}
		} else {
			if (i5operatingSystem_Right == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = i5operatingSystem");
				results.addNestedResults("i5operatingSystem", new ObjectCompareResults(this.jdoGeti5operatingSystem_(this), null));
			} else {
				ObjectCompareResults tmpResults_ = this.jdoGeti5operatingSystem_(this).compareJdoForMerge(this.jdoGeti5operatingSystem_(obj), includeDynamic, returnAllDiffs, refMap);
				if (!tmpResults_.isEmpty()) {
					results.addNestedResults("i5operatingSystem", tmpResults_);
				}
			}
		}
		String initialProgram_Left = this.jdoGetinitialProgram_(this);
		String initialProgram_Right = this.jdoGetinitialProgram_(obj);
		// Each scalar field follows the same rule. Both null means no entry. One null records the
		// pair with null on the missing side. Both set records an entry only when equals is false.
		// The debug line is written only in that last case.
		if ((initialProgram_Left != null) || (initialProgram_Right != null)) {
			if (initialProgram_Left == null) {
				results.addNestedResults("initialProgram", new PrimitiveCompareResults(null, this.jdoGetinitialProgram_(obj)));
			} else {
				if (initialProgram_Right == null) {
					results.addNestedResults("initialProgram", new PrimitiveCompareResults(this.jdoGetinitialProgram_(this), null));
				} else {
					if (!initialProgram_Left.equals(initialProgram_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = initialProgram");
						results.addNestedResults("initialProgram", new PrimitiveCompareResults(this.jdoGetinitialProgram_(this), this.jdoGetinitialProgram_(obj)));
					}
				}
			}
		}
		String profileName_Left = this.jdoGetprofileName_(this);
		String profileName_Right = this.jdoGetprofileName_(obj);
		if ((profileName_Left != null) || (profileName_Right != null)) {
			if (profileName_Left == null) {
				results.addNestedResults("profileName", new PrimitiveCompareResults(null, this.jdoGetprofileName_(obj)));
			} else {
				if (profileName_Right == null) {
					results.addNestedResults("profileName", new PrimitiveCompareResults(this.jdoGetprofileName_(this), null));
				} else {
					if (!profileName_Left.equals(profileName_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = profileName");
						results.addNestedResults("profileName", new PrimitiveCompareResults(this.jdoGetprofileName_(this), this.jdoGetprofileName_(obj)));
					}
				}
			}
		}
		String initialMenu_Left = this.jdoGetinitialMenu_(this);
		String initialMenu_Right = this.jdoGetinitialMenu_(obj);
		if ((initialMenu_Left != null) || (initialMenu_Right != null)) {
			if (initialMenu_Left == null) {
				results.addNestedResults("initialMenu", new PrimitiveCompareResults(null, this.jdoGetinitialMenu_(obj)));
			} else {
				if (initialMenu_Right == null) {
					results.addNestedResults("initialMenu", new PrimitiveCompareResults(this.jdoGetinitialMenu_(this), null));
				} else {
					if (!initialMenu_Left.equals(initialMenu_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = initialMenu");
						results.addNestedResults("initialMenu", new PrimitiveCompareResults(this.jdoGetinitialMenu_(this), this.jdoGetinitialMenu_(obj)));
					}
				}
			}
		}
		// Integer values are compared with equals, so equal values in different Integer objects
		// count as no difference.
		Integer limitCapabilities_Left = this.jdoGetlimitCapabilities_(this);
		Integer limitCapabilities_Right = this.jdoGetlimitCapabilities_(obj);
		if ((limitCapabilities_Left != null) || (limitCapabilities_Right != null)) {
			if (limitCapabilities_Left == null) {
				results.addNestedResults("limitCapabilities", new PrimitiveCompareResults(null, this.jdoGetlimitCapabilities_(obj)));
			} else {
				if (limitCapabilities_Right == null) {
					results.addNestedResults("limitCapabilities", new PrimitiveCompareResults(this.jdoGetlimitCapabilities_(this), null));
				} else {
					if (!limitCapabilities_Left.equals(limitCapabilities_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = limitCapabilities");
						results.addNestedResults("limitCapabilities", new PrimitiveCompareResults(this.jdoGetlimitCapabilities_(this), this.jdoGetlimitCapabilities_(obj)));
					}
				}
			}
		}
		String specialAuthority_Left = this.jdoGetspecialAuthority_(this);
		String specialAuthority_Right = this.jdoGetspecialAuthority_(obj);
		if ((specialAuthority_Left != null) || (specialAuthority_Right != null)) {
			if (specialAuthority_Left == null) {
				results.addNestedResults("specialAuthority", new PrimitiveCompareResults(null, this.jdoGetspecialAuthority_(obj)));
			} else {
				if (specialAuthority_Right == null) {
					results.addNestedResults("specialAuthority", new PrimitiveCompareResults(this.jdoGetspecialAuthority_(this), null));
				} else {
					if (!specialAuthority_Left.equals(specialAuthority_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = specialAuthority");
						results.addNestedResults("specialAuthority", new PrimitiveCompareResults(this.jdoGetspecialAuthority_(this), this.jdoGetspecialAuthority_(obj)));
					}
				}
			}
		}
		// Role differences are gathered into one ArrayCompareResults. It is attached under "roles"
		// only if it ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection coll1 = this.jdoGetroles_(this);
		Collection coll2 = this.jdoGetroles_(obj);
		// Roles are compared only when at least one side has a non-empty collection. Null and
		// empty are treated alike, so null against an empty list yields no "roles" entry.
		if ((coll1 != null && coll1.size() != 0) || (coll2 != null && coll2.size() != 0)) {
			if (coll1 != null) {
				Iterator i = coll1.iterator();
				while (i.hasNext()) {
					// Present on the left but matched by no similar role on the right, so it is
					// recorded on the left side only.
					RoleJdo jdo = (RoleJdo) i.next();
					boolean found = false;
					if (coll2 != null) {
						Iterator i_2 = coll2.iterator();
						while (i_2.hasNext()) {
							RoleJdo tmpBaseJdo = (RoleJdo) i_2.next();
							// Roles are matched by similarJdo, not equals. Each left role pairs
							// with the first similar right role, so two similar left roles can
							// both pair with the same right role.
							if (jdo.similarJdo(tmpBaseJdo)) {
								// Only matched pairs are compared field by field, and only
								// non-empty results are recorded. The refMap passed down lets a
								// role that points back to this profile end the recursion.
								ObjectCompareResults tmpArrayCmpResult = jdo.compareJdoForMerge(tmpBaseJdo, includeDynamic, returnAllDiffs, refMap);
								if (!tmpArrayCmpResult.isEmpty()) {
									arrayCmp.addNestedResultsMatch(tmpArrayCmpResult);
								}
								found = true;
								break;
							}
						}
					}
					if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = roles, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
					}
				}
			}
			// The second pass only detects roles present solely on the right. Matched pairs were
			// already compared in the first pass, so comparing them again here would record
			// duplicate match results.
			if (coll2 != null) {
				Iterator i = coll2.iterator();
				while (i.hasNext()) {
					RoleJdo jdo = (RoleJdo) i.next();
					boolean found = false;
					if (coll1 != null) {
						Iterator i_2 = coll1.iterator();
						while (i_2.hasNext()) {
							RoleJdo tmpBaseJdo = (RoleJdo) i_2.next();
							// The match test mirrors the first pass, with arguments swapped, so
							// presence is judged by the same similarJdo rule.
							if (jdo.similarJdo(tmpBaseJdo)) {
								found = true;
								break;
							}
						}
					}
					if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = roles, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo));
					}
				}
			}
		}
		// An empty role comparison is not attached, so the caller can tell there are no role diffs
		// from the absence of the key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("roles", arrayCmp);
		}
		String managedSystemName_Left = this.jdoGetmanagedSystemName_(this);
		String managedSystemName_Right = this.jdoGetmanagedSystemName_(obj);
		if ((managedSystemName_Left != null) || (managedSystemName_Right != null)) {
			if (managedSystemName_Left == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(obj)));
			} else {
				if (managedSystemName_Right == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
				} else {
					if (!managedSystemName_Left.equals(managedSystemName_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = managedSystemName");
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(obj)));
					}
				}
			}
		}
		byte[] extendedAttributes_Left = this.jdoGetextendedAttributes_(this);
		byte[] extendedAttributes_Right = this.jdoGetextendedAttributes_(obj);
		if ((extendedAttributes_Left != null) || (extendedAttributes_Right != null)) {
			if (extendedAttributes_Left == null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, this.jdoGetextendedAttributes_(obj)));
			} else {
				if (extendedAttributes_Right == null) {
					results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
				} else {
					if (!extendedAttributes_Left.equals(extendedAttributes_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = extendedAttributes");
						results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(obj)));
					}
				}
			}
		}
		Integer bidiFlag_Left = this.jdoGetbidiFlag_(this);
		Integer bidiFlag_Right = this.jdoGetbidiFlag_(obj);
		if ((bidiFlag_Left != null) || (bidiFlag_Right != null)) {
			if (bidiFlag_Left == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(obj)));
			} else {
				if (bidiFlag_Right == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
				} else {
					if (!bidiFlag_Left.equals(bidiFlag_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));
					}
				}
			}
		}
		String lastModifiedBy_Left = this.jdoGetlastModifiedBy_(this);
		String lastModifiedBy_Right = this.jdoGetlastModifiedBy_(obj);
		if ((lastModifiedBy_Left != null) || (lastModifiedBy_Right != null)) {
			if (lastModifiedBy_Left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(obj)));
			} else {
				if (lastModifiedBy_Right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
				} else {
					if (!lastModifiedBy_Left.equals(lastModifiedBy_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));
					}
				}
			}
		}
		String description_Left = this.jdoGetdescription_(this);
		String description_Right = this.jdoGetdescription_(obj);
		if ((description_Left != null) || (description_Right != null)) {
			if (description_Left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(obj)));
			} else {
				if (description_Right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
				} else {
					if (!description_Left.equals(description_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));
					}
				}
			}
		}
		String cmdbSource_Left = this.jdoGetcmdbSource_(this);
		String cmdbSource_Right = this.jdoGetcmdbSource_(obj);
		if ((cmdbSource_Left != null) || (cmdbSource_Right != null)) {
			if (cmdbSource_Left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(obj)));
			} else {
				if (cmdbSource_Right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
				} else {
					if (!cmdbSource_Left.equals(cmdbSource_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(obj)));
					}
				}
			}
		}
		String createdBy_Left = this.jdoGetcreatedBy_(this);
		String createdBy_Right = this.jdoGetcreatedBy_(obj);
		if ((createdBy_Left != null) || (createdBy_Right != null)) {
			if (createdBy_Left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(obj)));
			} else {
				if (createdBy_Right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
				} else {
					if (!createdBy_Left.equals(createdBy_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));
					}
				}
			}
		}
		String guid_Left = this.jdoGetguid_(this);
		String guid_Right = this.jdoGetguid_(obj);
		if ((guid_Left != null) || (guid_Right != null)) {
			if (guid_Left == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(obj)));
			} else {
				if (guid_Right == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
				} else {
					if (!guid_Left.equals(guid_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = guid");
						results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(obj)));
					}
				}
			}
		}
		Integer adminState_Left = this.jdoGetadminState_(this);
		Integer adminState_Right = this.jdoGetadminState_(obj);
		if ((adminState_Left != null) || (adminState_Right != null)) {
			if (adminState_Left == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(obj)));
			} else {
				if (adminState_Right == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
				} else {
					if (!adminState_Left.equals(adminState_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));
					}
				}
			}
		}
		String sourceToken_Left = this.jdoGetsourceToken_(this);
		String sourceToken_Right = this.jdoGetsourceToken_(obj);
		if ((sourceToken_Left != null) || (sourceToken_Right != null)) {
			if (sourceToken_Left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(obj)));
			} else {
				if (sourceToken_Right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
				} else {
					if (!sourceToken_Left.equals(sourceToken_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));
					}
				}
			}
		}
		String label_Left = this.jdoGetlabel_(this);
		String label_Right = this.jdoGetlabel_(obj);
		if ((label_Left != null) || (label_Right != null)) {
			if (label_Left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(obj)));
			} else {
				if (label_Right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
				} else {
					if (!label_Left.equals(label_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));
					}
				}
			}
		}
		String bidiFormat_Left = this.jdoGetbidiFormat_(this);
		String bidiFormat_Right = this.jdoGetbidiFormat_(obj);
		if ((bidiFormat_Left != null) || (bidiFormat_Right != null)) {
			if (bidiFormat_Left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(obj)));
			} else {
				if (bidiFormat_Right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
				} else {
					if (!bidiFormat_Left.equals(bidiFormat_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));
					}
				}
			}
		}
		// Long values are compared with equals, the same as the Integer fields.
		Long lastModifiedTime_Left = this.jdoGetlastModifiedTime_(this);
		Long lastModifiedTime_Right = this.jdoGetlastModifiedTime_(obj);
		if ((lastModifiedTime_Left != null) || (lastModifiedTime_Right != null)) {
			if (lastModifiedTime_Left == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(obj)));
			} else {
				if (lastModifiedTime_Right == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
				} else {
					if (!lastModifiedTime_Left.equals(lastModifiedTime_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = lastModifiedTime");
						results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
					}
				}
			}
		}
		return results;
	}	

	/**
	 * Reports whether a stored I5ProfileJdo shares this object's guid and has a non-zero version_.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// JDOQL filter. guidParam is bound to this object's guid through paramValues, in
		// declaration order.
		String query = "guid_ == guidParam && version_ != 0";
		String parms = "java.lang.String guidParam";
		List paramValues = new Vector();
		
		paramValues.add(this.jdoGetguid_(this));
		Object jdo = runQuerySingle(query, parms, paramValues, I5ProfileJdo.class, ctx.getPersistenceManager(), true);
		// A null result means no matching versioned row was found.
		if (jdo == null) {
			return false;
		}
		return true;
	}

}
