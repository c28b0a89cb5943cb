package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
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

public class DirectoryCatalogerJdo extends BaseJdo implements DirectoryCataloger, PersistenceCapable {
	private static Logger log_;

	public ObjectCompareResults compareJdoForMerge(BaseJdo jdo,
			boolean checkAll, boolean recurse, TwoDimensionalMap idMap) {
		// A pair already present in idMap has been compared before, or is being compared higher up
		// the call chain, so returning at once stops endless recursion through role references.
		// The fresh result returned here has no nested entries, so a repeated pair never reports
		// its differences twice.
		if (idMap.get(this, jdo) != null) {
			ObjectCompareResults resOut = new ObjectCompareResults(this, jdo);
			return resOut;
		}

		ObjectCompareResults resOut = new ObjectCompareResults(this, jdo);
		// The pair is recorded before any field or role is compared, so a role chain that leads
		// back to this same pair hits the guard above.
		idMap.put(this, jdo, resOut);

		DirectoryCatalogerJdo cataloger2 = null;
		// If jdo is some other type, the cast fails and the result comes back with no differences,
		// even though the pair is already in idMap.
		try {
			cataloger2 = (DirectoryCatalogerJdo) jdo;
		} catch (Exception e) {
			return resOut;
		}

		// Every scalar field follows the same rule. If both sides are null, no entry is added. If
		// only one is null, an entry holds that value against null. If both are set, an entry is
		// added only when equals fails. Each entry is keyed by the field name.
		if (jdoGetcatalogSchedule_(this) != null
				|| jdoGetcatalogSchedule_(cataloger2) != null) {
			if (jdoGetcatalogSchedule_(this) == null) {
				resOut.addNestedResults("catalogSchedule",
						new PrimitiveCompareResults(null,
								jdoGetcatalogSchedule_(cataloger2)));
			} else if (jdoGetcatalogSchedule_(cataloger2) == null) {
				resOut.addNestedResults("catalogSchedule",
						new PrimitiveCompareResults(
								jdoGetcatalogSchedule_(this), null));
			} else {
				if (!jdoGetcatalogSchedule_(this).equals(
						jdoGetcatalogSchedule_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = catalogSchedule");
					resOut.addNestedResults("catalogSchedule",
							new PrimitiveCompareResults(
									jdoGetcatalogSchedule_(this),
									jdoGetcatalogSchedule_(cataloger2)));
				}
			}
		}
		if (jdoGetinterval_(this) != null
				|| jdoGetinterval_(cataloger2) != null) {
			if (jdoGetinterval_(this) == null) {
				resOut
						.addNestedResults("interval",
								new PrimitiveCompareResults(null,
										jdoGetinterval_(cataloger2)));
			} else if (jdoGetinterval_(cataloger2) == null) {
				resOut.addNestedResults("interval",
						new PrimitiveCompareResults(jdoGetinterval_(this),
								null));
			} else {
				if (!jdoGetinterval_(this).equals(jdoGetinterval_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = interval");
					resOut
							.addNestedResults("interval",
									new PrimitiveCompareResults(
											jdoGetinterval_(this),
											jdoGetinterval_(cataloger2)));
				}
			}
		}
		if (jdoGetdirectoryCatalogFileNames_(this) != null
				|| jdoGetdirectoryCatalogFileNames_(cataloger2) != null) {
			if (jdoGetdirectoryCatalogFileNames_(this) == null) {
				resOut.addNestedResults("directoryCatalogFileNames",
						new PrimitiveCompareResults(null,
								jdoGetdirectoryCatalogFileNames_(cataloger2)));
			} else if (jdoGetdirectoryCatalogFileNames_(cataloger2) == null) {
				resOut.addNestedResults("directoryCatalogFileNames",
						new PrimitiveCompareResults(
								jdoGetdirectoryCatalogFileNames_(this), null));
			} else {
				if (!jdoGetdirectoryCatalogFileNames_(this).equals(
						jdoGetdirectoryCatalogFileNames_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = directoryCatalogFileNames");
					resOut
							.addNestedResults(
									"directoryCatalogFileNames",
									new PrimitiveCompareResults(
											jdoGetdirectoryCatalogFileNames_(this),
											jdoGetdirectoryCatalogFileNames_(cataloger2)));
				}
			}
		}
		if (jdoGetcatalogInterval_(this) != null
				|| jdoGetcatalogInterval_(cataloger2) != null) {
			if (jdoGetcatalogInterval_(this) == null) {
				resOut
						.addNestedResults("catalogInterval",
								new PrimitiveCompareResults(null,
										jdoGetcatalogInterval_(cataloger2)));
			} else if (jdoGetcatalogInterval_(cataloger2) == null) {
				resOut.addNestedResults("catalogInterval",
						new PrimitiveCompareResults(
								jdoGetcatalogInterval_(this), null));
			} else {
				if (!jdoGetcatalogInterval_(this).equals(
						jdoGetcatalogInterval_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = catalogInterval");
					resOut
							.addNestedResults("catalogInterval",
									new PrimitiveCompareResults(
											jdoGetcatalogInterval_(this),
											jdoGetcatalogInterval_(cataloger2)));
				}
			}
		}
		if (jdoGetschedule_(this) != null || jdoGetschedule_(cataloger2) != null) {
			if (jdoGetschedule_(this) == null) {
				resOut.addNestedResults("schedule",
						new PrimitiveCompareResults(null,
								jdoGetschedule_(cataloger2)));
			} else if (jdoGetschedule_(cataloger2) == null) {
				resOut.addNestedResults("schedule",
						new PrimitiveCompareResults(jdoGetschedule_(this),
								null));
			} else {
				if (!jdoGetschedule_(this).equals(jdoGetschedule_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = schedule");
					resOut
							.addNestedResults("schedule",
									new PrimitiveCompareResults(
											jdoGetschedule_(this),
											jdoGetschedule_(cataloger2)));
				}
			}
		}

		{
			// Roles are matched by similarJdo rather than by equals or position. A null collection
			// and an empty one count the same, and when both sides are empty nothing is added
			// under "roles".
			ArrayCompareResults nestedResults = new ArrayCompareResults();
			Collection level1Collection = jdoGetroles_(this);
			Collection level2Collection = jdoGetroles_(cataloger2);
			if ((level1Collection != null && level1Collection.size() != 0)
					|| (level2Collection != null && level2Collection.size() != 0)) {
				if (level1Collection != null) {
					Iterator level1Iterator = level1Collection.iterator();
					while (level1Iterator.hasNext()) {
						// Each left role is paired with the first right role that similarJdo
						// accepts. Two left roles similar to the same right role are both paired
						// with it, and each pair is compared.
						RoleJdo jdo1 = (RoleJdo) level1Iterator.next();
						boolean foundIt = false;
						if (level2Collection != null) {
							Iterator level2Iterator = level2Collection
									.iterator();
							while (level2Iterator.hasNext()) {
								RoleJdo jdo2 = (RoleJdo) level2Iterator.next();
								if (jdo1.similarJdo(jdo2)) {
									// Only matched pairs are compared in depth. checkAll, recurse
									// and the shared idMap pass through, so a cycle through the
									// roles ends at the guard at the top.
									ObjectCompareResults nestedResIf = jdo1
											.compareJdoForMerge(jdo2, checkAll,
													recurse, idMap);
									if (!nestedResIf.isEmpty()) {
										nestedResults
												.addNestedResultsMatch(nestedResIf);
									}
									foundIt = true;
									break;
								}
							}
						}
						// A left role with no similar right role is reported on the left side with
						// null as its partner.
						if (!foundIt) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = roles, left missing");
							ObjectCompareResults level2Results = new ObjectCompareResults(
									jdo1, null);
							nestedResults.addNestedResultsLeft(level2Results);
						}
					}
				}
				// This pass only finds right roles without a match and does no nested comparison,
				// since the first pass already compared every matched pair. It asks
				// jdo2.similarJdo(jdo1), so the test runs from the right side here.
				if (level2Collection != null) {
					Iterator level2Iterator = level2Collection.iterator();
					while (level2Iterator.hasNext()) {
						RoleJdo jdo2 = (RoleJdo) level2Iterator.next();
						boolean foundIt = false;
						if (level1Collection != null) {
							Iterator level1Iterator = level1Collection
									.iterator();
							while (level1Iterator.hasNext()) {
								RoleJdo jdo1 = (RoleJdo) level1Iterator.next();
								if (jdo2.similarJdo(jdo1)) {
									foundIt = true;
									break;
								}
							}
						}
						// A right role with no similar left role is reported on the right side
						// with null as its partner.
						if (!foundIt) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = roles, right missing");
							ObjectCompareResults level2Results = new ObjectCompareResults(
									null, jdo2);
							nestedResults
									.addNestedResultsRight(level2Results);
						}
					}
				}
			}
			// The roles entry is added only when something differs, so matching role sets leave no
			// trace in resOut.
			if (!nestedResults.isEmpty()) {
				resOut.addNestedResults("roles", nestedResults);
			}
		}

		if (jdoGetmanagedSystemName_(this) != null
				|| jdoGetmanagedSystemName_(cataloger2) != null) {
			if (jdoGetmanagedSystemName_(this) == null) {
				resOut.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null,
								jdoGetmanagedSystemName_(cataloger2)));
			} else if (jdoGetmanagedSystemName_(cataloger2) == null) {
				resOut.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(
								jdoGetmanagedSystemName_(this), null));
			} else {
				if (!jdoGetmanagedSystemName_(this).equals(
						jdoGetmanagedSystemName_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = managedSystemName");
					resOut
							.addNestedResults("managedSystemName",
									new PrimitiveCompareResults(
											jdoGetmanagedSystemName_(this),
											jdoGetmanagedSystemName_(cataloger2)));
				}
			}
		}
		if (jdoGetextendedAttributes_(this) != null
				|| jdoGetextendedAttributes_(cataloger2) != null) {
			if (jdoGetextendedAttributes_(this) == null) {
				resOut
						.addNestedResults("extendedAttributes",
								new PrimitiveCompareResults(null,
										jdoGetextendedAttributes_(cataloger2)));
			} else if (jdoGetextendedAttributes_(cataloger2) == null) {
				resOut.addNestedResults("extendedAttributes",
						new PrimitiveCompareResults(
								jdoGetextendedAttributes_(this), null));
			} else {
				if (!jdoGetextendedAttributes_(this).equals(
						jdoGetextendedAttributes_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = extendedAttributes");
					resOut
							.addNestedResults(
									"extendedAttributes",
									new PrimitiveCompareResults(
											jdoGetextendedAttributes_(this),
											jdoGetextendedAttributes_(cataloger2)));
				}
			}
		}
		if (jdoGetbidiFlag_(this) != null
				|| jdoGetbidiFlag_(cataloger2) != null) {
			if (jdoGetbidiFlag_(this) == null) {
				resOut.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null,
								jdoGetbidiFlag_(cataloger2)));
			} else if (jdoGetbidiFlag_(cataloger2) == null) {
				resOut.addNestedResults("bidiFlag", new PrimitiveCompareResults(
						jdoGetbidiFlag_(this), null));
			} else {
				if (!jdoGetbidiFlag_(this)
						.equals(jdoGetbidiFlag_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = bidiFlag");
					resOut.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(
									jdoGetbidiFlag_(this),
									jdoGetbidiFlag_(cataloger2)));
				}
			}
		}
		if (jdoGetlastModifiedBy_(this) != null
				|| jdoGetlastModifiedBy_(cataloger2) != null) {
			if (jdoGetlastModifiedBy_(this) == null) {
				resOut.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null,
								jdoGetlastModifiedBy_(cataloger2)));
			} else if (jdoGetlastModifiedBy_(cataloger2) == null) {
				resOut.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(
								jdoGetlastModifiedBy_(this), null));
			} else {
				if (!jdoGetlastModifiedBy_(this).equals(
						jdoGetlastModifiedBy_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = lastModifiedBy");
					resOut
							.addNestedResults("lastModifiedBy",
									new PrimitiveCompareResults(
											jdoGetlastModifiedBy_(this),
											jdoGetlastModifiedBy_(cataloger2)));
				}
			}
		}
		if (jdoGetdescription_(this) != null
				|| jdoGetdescription_(cataloger2) != null) {
			if (jdoGetdescription_(this) == null) {
				resOut.addNestedResults("description",
						new PrimitiveCompareResults(null,
								jdoGetdescription_(cataloger2)));
			} else if (jdoGetdescription_(cataloger2) == null) {
				resOut.addNestedResults("description",
						new PrimitiveCompareResults(
								jdoGetdescription_(this), null));
			} else {
				if (!jdoGetdescription_(this).equals(
						jdoGetdescription_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = description");
					resOut
							.addNestedResults("description",
									new PrimitiveCompareResults(
											jdoGetdescription_(this),
											jdoGetdescription_(cataloger2)));
				}
			}
		}
		if (jdoGetcmdbSource_(this) != null
				|| jdoGetcmdbSource_(cataloger2) != null) {
			if (jdoGetcmdbSource_(this) == null) {
				resOut.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(null,
								jdoGetcmdbSource_(cataloger2)));
			} else if (jdoGetcmdbSource_(cataloger2) == null) {
				resOut.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(jdoGetcmdbSource_(this),
								null));
			} else {
				if (!jdoGetcmdbSource_(this).equals(
						jdoGetcmdbSource_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = cmdbSource");
					resOut
							.addNestedResults("cmdbSource",
									new PrimitiveCompareResults(
											jdoGetcmdbSource_(this),
											jdoGetcmdbSource_(cataloger2)));
				}
			}
		}
		if (jdoGetcreatedBy_(this) != null
				|| jdoGetcreatedBy_(cataloger2) != null) {
			if (jdoGetcreatedBy_(this) == null) {
				resOut.addNestedResults("createdBy",
						new PrimitiveCompareResults(null,
								jdoGetcreatedBy_(cataloger2)));
			} else if (jdoGetcreatedBy_(cataloger2) == null) {
				resOut.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this),
								null));
			} else {
				if (!jdoGetcreatedBy_(this).equals(
						jdoGetcreatedBy_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = createdBy");
					resOut
							.addNestedResults("createdBy",
									new PrimitiveCompareResults(
											jdoGetcreatedBy_(this),
											jdoGetcreatedBy_(cataloger2)));
				}
			}
		}
		if (jdoGetguid_(this) != null || jdoGetguid_(cataloger2) != null) {
			if (jdoGetguid_(this) == null) {
				resOut.addNestedResults("guid", new PrimitiveCompareResults(
						null, jdoGetguid_(cataloger2)));
			} else if (jdoGetguid_(cataloger2) == null) {
				resOut.addNestedResults("guid", new PrimitiveCompareResults(
						jdoGetguid_(this), null));
			} else {
				if (!jdoGetguid_(this).equals(jdoGetguid_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = guid");
					resOut.addNestedResults("guid",
							new PrimitiveCompareResults(jdoGetguid_(this),
									jdoGetguid_(cataloger2)));
				}
			}
		}
		if (jdoGetadminState_(this) != null
				|| jdoGetadminState_(cataloger2) != null) {
			if (jdoGetadminState_(this) == null) {
				resOut.addNestedResults("adminState",
						new PrimitiveCompareResults(null,
								jdoGetadminState_(cataloger2)));
			} else if (jdoGetadminState_(cataloger2) == null) {
				resOut.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this),
								null));
			} else {
				if (!jdoGetadminState_(this).equals(
						jdoGetadminState_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = adminState");
					resOut
							.addNestedResults("adminState",
									new PrimitiveCompareResults(
											jdoGetadminState_(this),
											jdoGetadminState_(cataloger2)));
				}
			}
		}
		if (jdoGetsourceToken_(this) != null
				|| jdoGetsourceToken_(cataloger2) != null) {
			if (jdoGetsourceToken_(this) == null) {
				resOut.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null,
								jdoGetsourceToken_(cataloger2)));
			} else if (jdoGetsourceToken_(cataloger2) == null) {
				resOut.addNestedResults("sourceToken",
						new PrimitiveCompareResults(jdoGetsourceToken_(this),
								null));
			} else {
				if (!jdoGetsourceToken_(this).equals(
						jdoGetsourceToken_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = sourceToken");
					resOut
							.addNestedResults("sourceToken",
									new PrimitiveCompareResults(
											jdoGetsourceToken_(this),
											jdoGetsourceToken_(cataloger2)));
				}
			}
		}
		if (jdoGetlabel_(this) != null || jdoGetlabel_(cataloger2) != null) {
			if (jdoGetlabel_(this) == null) {
				resOut.addNestedResults("label", new PrimitiveCompareResults(
						null, jdoGetlabel_(cataloger2)));
			} else if (jdoGetlabel_(cataloger2) == null) {
				resOut.addNestedResults("label", new PrimitiveCompareResults(
						jdoGetlabel_(this), null));
			} else {
				if (!jdoGetlabel_(this).equals(jdoGetlabel_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = label");
					resOut.addNestedResults("label",
							new PrimitiveCompareResults(jdoGetlabel_(this),
									jdoGetlabel_(cataloger2)));
				}
			}
		}
		if (jdoGetbidiFormat_(this) != null
				|| jdoGetbidiFormat_(cataloger2) != null) {
			if (jdoGetbidiFormat_(this) == null) {
				resOut.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null,
								jdoGetbidiFormat_(cataloger2)));
			} else if (jdoGetbidiFormat_(cataloger2) == null) {
				resOut.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this),
								null));
			} else {
				if (!jdoGetbidiFormat_(this).equals(
						jdoGetbidiFormat_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = bidiFormat");
					resOut
							.addNestedResults("bidiFormat",
									new PrimitiveCompareResults(
											jdoGetbidiFormat_(this),
											jdoGetbidiFormat_(cataloger2)));
				}
			}
		}
		if (jdoGetlastModifiedTime_(this) != null
				|| jdoGetlastModifiedTime_(cataloger2) != null) {
			if (jdoGetlastModifiedTime_(this) == null) {
				resOut.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(null,
								jdoGetlastModifiedTime_(cataloger2)));
			} else if (jdoGetlastModifiedTime_(cataloger2) == null) {
				resOut.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(
								jdoGetlastModifiedTime_(this), null));
			} else {
				if (!jdoGetlastModifiedTime_(this).equals(
						jdoGetlastModifiedTime_(cataloger2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo - Diff = lastModifiedTime");
					resOut
							.addNestedResults("lastModifiedTime",
									new PrimitiveCompareResults(
											jdoGetlastModifiedTime_(this),
											jdoGetlastModifiedTime_(cataloger2)));
				}
			}
		}

		// resOut has no nested entries when every field and role matched.
		return resOut;
	}

	/**
	 * Returns true when any stored DirectoryCatalogerJdo has this object's guid and a version
	 * other than 0. Only whether such a row exists matters; the row found is not returned.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext atx) {
		Class candidateClazz = DirectoryCatalogerJdo.class;
		// The query compares guid_ with a declared String parameter, and the value in queryParams
		// has to line up with that declaration.
		String query = "guid_ == guidParam && version_ != 0";
		String queryDecl = "java.lang.String guidParam";
		List<Object> queryParams = new Vector<Object>();
		queryParams.add(jdoGetguid_(this));
		Object candidate = runQuerySingle(query, queryDecl, queryParams,
				candidateClazz, atx.getPersistenceManager(), true);
		if (candidate != null) {
			return true;
		}
		return false;
	}

	/**
	 * Looks up a class by name and turns the checked ClassNotFoundException into a
	 * NoClassDefFoundError, so callers need no throws clause.
	 */
	static Class class$(String string) {
		try {
			return Class.forName(string);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Builds an instance owned by sm and fills its key fields from the object id in obj.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
		DirectoryCatalogerJdo result = new DirectoryCatalogerJdo();
		result.jdoStateManager = sm;
		// Per the JDO PersistenceCapable constants, 1 is LOAD_REQUIRED, so field reads go through
		// the state manager until it changes the flag.
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	/**
	 * Same as the overload above, but leaves the key fields unset because no object id is given.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		DirectoryCatalogerJdo result = new DirectoryCatalogerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * This count sets how many persistent fields belong to this class in JDO field numbering. It
	 * has to change whenever a persistent field is added or removed.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 30;
	}

	/**
	 * This is transient so the link to the owning state manager is not serialized with the object.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * This holds the JDO read and write state used with jdoStateManager, and is transient for the
	 * same reason.
	 */
	protected transient byte jdoFlags;
}
