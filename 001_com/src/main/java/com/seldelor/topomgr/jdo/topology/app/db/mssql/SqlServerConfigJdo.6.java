package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of SqlServerConfig. It can diff itself against another instance for
 * merging and can check whether a versioned copy exists.
 */
public class SqlServerConfigJdo extends BaseJdo implements PersistenceCapable, SqlServerConfig {
	private static Logger log_;
	protected transient StateManager jdoStateManager; // Implements PersistenceCapable
	protected transient byte jdoFlags; // Implements PersistenceCapable
	
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// A fresh map per top-level call means the pairs already visited are tracked for this one
		// comparison only, never across calls.
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the map to see if the results have already been computed 
		// otherwise put a dummy result to prevent infinite recursion if this 
		// is a recursive structure
		if (refMap.get(this, o) != null) {
			// A pair seen before gets a new empty result, not the stored one. The caller therefore
			// sees no differences for a revisited pair, and a cycle ends here.
			return new ObjectCompareResults(this, o);
		} else {
			ObjectCompareResults thisResult = new ObjectCompareResults(this, o);
			// The pair is registered before any field or role is compared. A nested role
			// comparison that leads back to this pair then hits the check above instead of
			// recursing.
			refMap.put(this, o, thisResult);

			SqlServerConfigJdo jdo = null;
			// An argument of another type fails the cast and returns the result with nothing
			// recorded, so it looks the same as an equal object.
			try {
				jdo = (SqlServerConfigJdo)o;
			} catch (Exception e) {
				return thisResult;
			}

			// The same rule holds for every scalar field below. If both sides are null, nothing is
			// recorded. If one side is null, the null is recorded on that side. Only two unequal
			// non-null values are logged as a diff. includeDynamic and includeDeep do not affect
			// these fields.
			if ((jdoGetconfigId_(this) != null) || (jdoGetconfigId_(jdo) != null)) {
				if (jdoGetconfigId_(this) == null) {
					thisResult.addNestedResults("configId", new PrimitiveCompareResults(null, jdoGetconfigId_(jdo)));
				} else if (jdoGetconfigId_(jdo) == null) {
					thisResult.addNestedResults("configId", new PrimitiveCompareResults(jdoGetconfigId_(this), null));
				} else if (!jdoGetconfigId_(this).equals(jdoGetconfigId_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = configId");
					thisResult.addNestedResults("configId", new PrimitiveCompareResults(jdoGetconfigId_(this), jdoGetconfigId_(jdo)));
				}
			}

			if ((jdoGetisAdvanced_(this) != null) || (jdoGetisAdvanced_(jdo) != null)) {
				if (jdoGetisAdvanced_(this) == null) {
					thisResult.addNestedResults("isAdvanced", new PrimitiveCompareResults(null, jdoGetisAdvanced_(jdo)));
				} else if (jdoGetisAdvanced_(jdo) == null) {
					thisResult.addNestedResults("isAdvanced", new PrimitiveCompareResults(jdoGetisAdvanced_(this), null));
				} else if (!jdoGetisAdvanced_(this).equals(jdoGetisAdvanced_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = isAdvanced");
					thisResult.addNestedResults("isAdvanced", new PrimitiveCompareResults(jdoGetisAdvanced_(this), jdoGetisAdvanced_(jdo)));
				}
			}

			if ((jdoGetisDynamic_(this) != null) || (jdoGetisDynamic_(jdo) != null)) {
				if (jdoGetisDynamic_(this) == null) {
					thisResult.addNestedResults("isDynamic", new PrimitiveCompareResults(null, jdoGetisDynamic_(jdo)));
				} else if (jdoGetisDynamic_(jdo) == null) {
					thisResult.addNestedResults("isDynamic", new PrimitiveCompareResults(jdoGetisDynamic_(this), null));
				} else if (!jdoGetisDynamic_(this).equals(jdoGetisDynamic_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = isDynamic");
					thisResult.addNestedResults("isDynamic", new PrimitiveCompareResults(jdoGetisDynamic_(this), jdoGetisDynamic_(jdo)));
				}
			}

			if ((jdoGetvalue_(this) != null) || (jdoGetvalue_(jdo) != null)) {
				if (jdoGetvalue_(this) == null) {
					thisResult.addNestedResults("value", new PrimitiveCompareResults(null, jdoGetvalue_(jdo)));
				} else if (jdoGetvalue_(jdo) == null) {
					thisResult.addNestedResults("value", new PrimitiveCompareResults(jdoGetvalue_(this), null));
				} else if (!jdoGetvalue_(this).equals(jdoGetvalue_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = value");
					thisResult.addNestedResults("value", new PrimitiveCompareResults(jdoGetvalue_(this), jdoGetvalue_(jdo)));
				}
			}

			// Roles are paired by similarJdo, not by equals. Only paired roles are compared
			// deeply, and unpaired roles are reported as missing on one side. Example: mine {A,
			// B}, yours {A2, C}, with A similar to A2. A vs A2 is nested if it differs, B is
			// left-missing and C is right-missing.
			ArrayCompareResults rolesCmp = new ArrayCompareResults();
			Collection myRoles = jdoGetroles_(this);
			Collection yourRoles = jdoGetroles_(jdo);

			// A null collection and an empty one are treated alike. If both sides have no roles,
			// nothing is compared.
			if (((myRoles != null) && (myRoles.size() != 0)) || ((yourRoles != null) && (yourRoles.size() != 0))) {
				if (myRoles != null) {
					Iterator i1 = myRoles.iterator();
					for (; i1.hasNext();) {
						RoleJdo myRole = (RoleJdo)i1.next();
						boolean match = false;
						if (yourRoles != null) {
							Iterator i2 = yourRoles.iterator();
							for (; i2.hasNext();) {
								RoleJdo yourRole = (RoleJdo)i2.next();
								// The first similar role wins. Any later role on the other side
								// that is also similar is not considered for this one.
								if (myRole.similarJdo(yourRole)) {
									// The shared refMap is passed down so that cycles running
									// through roles are caught by the same visited-pair check.
									ObjectCompareResults roleCmp = myRole.compareJdoForMerge(yourRole, includeDynamic, includeDeep, refMap);
									// Equal matched roles add nothing, so rolesCmp stays empty
									// when all paired roles agree.
									if (!roleCmp.isEmpty()) {
										rolesCmp.addNestedResultsMatch(roleCmp);
									}
									match = true;
									break;
								}
							}
						}

						if (!match) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = roles, left missing");
							rolesCmp.addNestedResultsLeft(new ObjectCompareResults(myRole, null));
						}
					}
				}

				// This pass only finds roles present solely on the other side. Pairs matched in
				// the first pass are not compared again.
				if (yourRoles != null) {
					Iterator i1 = yourRoles.iterator();
					for (; i1.hasNext();) {
						RoleJdo yourRole = (RoleJdo)i1.next();
						boolean match = false;
						if (myRoles != null) {
							Iterator i2 = myRoles.iterator();
							for (; i2.hasNext();) {
								RoleJdo myRole = (RoleJdo)i2.next();
								if (yourRole.similarJdo(myRole)) {
									match = true;
									break;
								}
							}
						}

						if (!match) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = roles, right missing");
							rolesCmp.addNestedResultsRight(new ObjectCompareResults(null, yourRole));
						}
					}
				}
			}

			// The roles entry appears in the result only when at least one role differs or is
			// missing.
			if (!rolesCmp.isEmpty()) {
				thisResult.addNestedResults("roles", rolesCmp);
			}

			if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(jdo) != null)) {
				if (jdoGetmanagedSystemName_(this) == null) {
					thisResult.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo)));
				} else if (jdoGetmanagedSystemName_(jdo) == null) {
					thisResult.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
				} else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = managedSystemName");
					thisResult.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo)));
				}
			}

			if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(jdo) != null)) {
				if (jdoGetextendedAttributes_(this) == null) {
					thisResult.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdo)));
				} else if (jdoGetextendedAttributes_(jdo) == null) {
					thisResult.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
				} else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = extendedAttributes");
					thisResult.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo)));
				}
			}

			if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(jdo) != null)) {
				if (jdoGetbidiFlag_(this) == null) {
					thisResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo)));
				} else if (jdoGetbidiFlag_(jdo) == null) {
					thisResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
				} else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = bidiFlag");
					thisResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo)));
				}
			}

			if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(jdo) != null)) {
				if (jdoGetlastModifiedBy_(this) == null) {
					thisResult.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo)));
				} else if (jdoGetlastModifiedBy_(jdo) == null) {
					thisResult.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
				} else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = lastModifiedBy");
					thisResult.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo)));
				}
			}

			if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(jdo) != null)) {
				if (jdoGetdescription_(this) == null) {
					thisResult.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo)));
				} else if (jdoGetdescription_(jdo) == null) {
					thisResult.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
				} else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = description");
					thisResult.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo)));
				}
			}

			if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(jdo) != null)) {
				if (jdoGetcmdbSource_(this) == null) {
					thisResult.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo)));
				} else if (jdoGetcmdbSource_(jdo) == null) {
					thisResult.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
				} else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = cmdbSource");
					thisResult.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo)));
				}
			}

			if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(jdo) != null)) {
				if (jdoGetcreatedBy_(this) == null) {
					thisResult.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo)));
				} else if (jdoGetcreatedBy_(jdo) == null) {
					thisResult.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
				} else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = createdBy");
					thisResult.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo)));
				}
			}

			if ((jdoGetguid_(this) != null) || (jdoGetguid_(jdo) != null)) {
				if (jdoGetguid_(this) == null) {
					thisResult.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo)));
				} else if (jdoGetguid_(jdo) == null) {
					thisResult.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
				} else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = guid");
					thisResult.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo)));
				}
			}

			if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(jdo) != null)) {
				if (jdoGetadminState_(this) == null) {
					thisResult.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo)));
				} else if (jdoGetadminState_(jdo) == null) {
					thisResult.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
				} else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = adminState");
					thisResult.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo)));
				}
			}

			if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(jdo) != null)) {
				if (jdoGetsourceToken_(this) == null) {
					thisResult.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo)));
				} else if (jdoGetsourceToken_(jdo) == null) {
					thisResult.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
				} else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = sourceToken");
					thisResult.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo)));
				}
			}

			if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(jdo) != null)) {
				if (jdoGetlabel_(this) == null) {
					thisResult.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo)));
				} else if (jdoGetlabel_(jdo) == null) {
					thisResult.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
				} else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = label");
					thisResult.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo)));
				}
			}

			if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(jdo) != null)) {
				if (jdoGetbidiFormat_(this) == null) {
					thisResult.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo)));
				} else if (jdoGetbidiFormat_(jdo) == null) {
					thisResult.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
				} else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = bidiFormat");
					thisResult.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo)));
				}
			}

			if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(jdo) != null)) {
				if (jdoGetlastModifiedTime_(this) == null) {
					thisResult.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo)));
				} else if (jdoGetlastModifiedTime_(jdo) == null) {
					thisResult.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
				} else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = lastModifiedTime");
					thisResult.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo)));
				}
			}

			return thisResult;
		}
	}

	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Selects rows that share this guid and whose version_ is not zero. The guid is bound as a
		// parameter, not concatenated into the filter.
		String query = "guid_ == guidParam && version_ != 0";
		String decl = "java.lang.String guidParam";

		List params = new Vector();
		// The parameter order must match the declaration above. The single parameter is this
		// instance's guid.
		params.add(jdoGetguid_(this));
		Object versionedObj = runQuerySingle(query, decl, params, SqlServerConfigJdo.class, ctx.getPersistenceManager(), true);
		// Any single matching row counts as an existing versioned object.
		return (versionedObj != null) ? true : false;
	}

	/**
	 * Resolves a class by name. A ClassNotFoundException is turned into NoClassDefFoundError,
	 * which is unchecked, so callers need not declare it.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/** JDO method. */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		SqlServerConfigJdo i = new SqlServerConfigJdo();
		i.jdoStateManager = sm;
		// 1 is the JDO LOAD_REQUIRED flag, so field reads go through the state manager until it
		// changes the flags.
		i.jdoFlags = 1;
		// Copying the key fields from the object id gives the new instance the identity that oid
		// describes.
		i.jdoCopyKeyFieldsFromObjectId(oid);
		return i;
	}

	/** JDO method. */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		SqlServerConfigJdo i = new SqlServerConfigJdo();
		i.jdoStateManager = sm;
		i.jdoFlags = 1;
		return i;
	}

	/**
	 * Number of persistent fields managed for this class. It must change whenever a managed field
	 * is added or removed.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 29;
	}
}
