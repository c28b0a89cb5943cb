/*
 * Compares two OracleAppJDBCDataSource model objects property by property and collects the
 * differences into an ObjectCompareResults tree keyed by property name. A wrapper holds one data
 * source as its original object, set through a constructor or setOriginalObject, and compareObject
 * reads the same properties from another wrapper's original object. The superclass compares
 * inherited properties first. The connection pool and driver are then handed to their own compare
 * classes along with the shared TwoDimensionalMap, and the remaining scalar properties are checked
 * in place. similarObject is a separate, lighter test that matches two data sources by name alone.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.JDBCDataSourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OracleAppJDBCDataSourceCompare extends JDBCDataSourceCompare {
	/**
	 * One logger shared by all instances; it receives a debug line for each detected difference
	 * and an error for each exception.
	 */
	private static Logger logger = LogFactory.getLogger(OracleAppJDBCDataSourceCompare.class);

	/**
	 * The data source on the left side of every comparison; it stays null after the no-argument
	 * constructor until setOriginalObject is called.
	 */
	private OracleAppJDBCDataSource originalObject = null;

	public OracleAppJDBCDataSourceCompare(OracleAppJDBCDataSource originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the original object null, so setOriginalObject has to be called before either
	 * comparison method can read any properties.
	 */
	public OracleAppJDBCDataSourceCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any other model type, so only an
		// OracleAppJDBCDataSource, or null, can be stored here.
		originalObject = (OracleAppJDBCDataSource) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return (this.originalObject);
	}

	/**
	 * Two data sources are similar only when both have a name and the names are equal: "pool" and
	 * "pool" match, while "pool" and an unset name do not. A null argument returns false before
	 * any names are read.
	 */
	public boolean similarObject(OracleAppJDBCDataSourceCompare obj) {
		if (obj == null)
			return (false);

		boolean notSimilar = false;

		if (!notSimilar) {
			try {
				Object left = null, right = null;

				if (((OracleAppJDBCDataSource) getOriginalObject()).hasName())
					left = ((OracleAppJDBCDataSource) this.getOriginalObject()).getName();
				if (((OracleAppJDBCDataSource) obj.getOriginalObject()).hasName())
					right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).getName();
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// Any failure while reading names, such as an original object of the wrong type,
				// is logged and makes the pair count as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar)
			return (true);

		return (false);
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts with an empty TwoDimensionalMap, so the four-argument overload begins with no
		// pairs recorded and passes the same map down to every nested comparison.
		return (compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// When refMap already holds a value for this wrapper and o, a result carrying only the two
		// objects and no nested entries is returned, and none of the fields are walked for that
		// pair.
		if (refMap.get(this, o) != null) {
			return (new ObjectCompareResults(getOriginalObject(), ((OracleAppJDBCDataSourceCompare) o).getOriginalObject()));
		}

		// The superclass compares the inherited properties first, and its result becomes the
		// container that every block below adds entries to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		OracleAppJDBCDataSourceCompare obj = null;

		// If o is not an OracleAppJDBCDataSourceCompare, the cast fails and only the inherited
		// differences are returned.
		try {
			obj = (OracleAppJDBCDataSourceCompare) o;
		} catch (Exception ex) {
			return (results);
		}

		// Each property sits in its own try block, so an exception while reading or comparing one
		// is logged and the remaining properties are still compared.
		try {
			Object left = null, right = null;

			if (((OracleAppJDBCDataSource) getOriginalObject()).hasJdbcConnectionPool())
				left = ((OracleAppJDBCDataSource) getOriginalObject()).getJdbcConnectionPool();
			if (((OracleAppJDBCDataSource) obj.getOriginalObject()).hasJdbcConnectionPool())
				right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).getJdbcConnectionPool();
			// A pool present on only one side is recorded as a whole object against null rather
			// than being compared field by field.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = jdbcConnectionPool");
				results.addNestedResults("jdbcConnectionPool", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = jdbcConnectionPool");
				results.addNestedResults("jdbcConnectionPool", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// When both pools are present, each is wrapped in an
				// OracleAppJDBCConnectionPoolCompare and compared with the same flags and refMap.
				// The nested result is kept only if it is not empty.
				ObjectCompareResults r = ((OracleAppJDBCConnectionPoolCompare) new OracleAppJDBCConnectionPoolCompare(
						(OracleAppJDBCConnectionPool) left)).compareObject(new OracleAppJDBCConnectionPoolCompare(
						(OracleAppJDBCConnectionPool) right), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty())
					results.addNestedResults("jdbcConnectionPool", r);
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			Object left = null, right = null;

			// A value present on only one side is recorded against null. When both are present,
			// equals decides, so "a" against "b" adds a password entry holding both values.
			if (((OracleAppJDBCDataSource) getOriginalObject()).hasPassword())
				left = ((OracleAppJDBCDataSource) getOriginalObject()).getPassword();
			if (((OracleAppJDBCDataSource) obj.getOriginalObject()).hasPassword())
				right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).getPassword();
			// When the property is unset on both sides, nothing is added for it.
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("password", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("password", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = password");
					results.addNestedResults("password", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			Object left = null, right = null;

			// Follows the same rule as password: one-sided values go in against null, and two
			// present values are compared with equals.
			if (((OracleAppJDBCDataSource) getOriginalObject()).hasTransactionLevel())
				left = ((OracleAppJDBCDataSource) getOriginalObject()).getTransactionLevel();
			if (((OracleAppJDBCDataSource) obj.getOriginalObject()).hasTransactionLevel())
				right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).getTransactionLevel();
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("transactionLevel", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("transactionLevel", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = transactionLevel");
					results.addNestedResults("transactionLevel", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			Object left = null, right = null;

			if (((OracleAppJDBCDataSource) getOriginalObject()).hasJdbcDriver())
				left = ((OracleAppJDBCDataSource) getOriginalObject()).getJdbcDriver();
			if (((OracleAppJDBCDataSource) obj.getOriginalObject()).hasJdbcDriver())
				right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).getJdbcDriver();
			// Mirrors the connection pool block: a one-sided driver is recorded whole, and two
			// present drivers are compared through OracleAppJDBCDriverCompare with the shared
			// refMap.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = jdbcDriver");
				results.addNestedResults("jdbcDriver", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = jdbcDriver");
				results.addNestedResults("jdbcDriver", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				ObjectCompareResults r = ((OracleAppJDBCDriverCompare) new OracleAppJDBCDriverCompare((OracleAppJDBCDriver) left))
						.compareObject(new OracleAppJDBCDriverCompare((OracleAppJDBCDriver) right), includeDynamic,
								includeDeep, refMap);
				// An empty nested result means the drivers matched on every property that
				// OracleAppJDBCDriverCompare checks, so no jdbcDriver entry is added.
				if (!r.isEmpty())
					results.addNestedResults("jdbcDriver", r);
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			// Presence here comes from hasManageLocalTransactions alone instead of a null check,
			// and the getter is read only on a side that reports the property as set.
			boolean left = false, right = false;

			left = ((OracleAppJDBCDataSource) getOriginalObject()).hasManageLocalTransactions();
			right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).hasManageLocalTransactions();
			if ((left) || (right)) {
				// If the value is set only on the other side, its value goes in against null. For
				// example, true on the left and unset on the right adds (true, null). When both
				// sides are set, the values are compared with != and added only when they differ.
				if ((!left) && (right))
					results.addNestedResults("manageLocalTransactions", new PrimitiveCompareResults(null, ((OracleAppJDBCDataSource) obj.getOriginalObject()).getManageLocalTransactions()));
				else if ((left) && (!right))
					results.addNestedResults("manageLocalTransactions", new PrimitiveCompareResults(((OracleAppJDBCDataSource) getOriginalObject()).getManageLocalTransactions(), null));
				else if (((OracleAppJDBCDataSource) getOriginalObject()).getManageLocalTransactions() != ((OracleAppJDBCDataSource) obj
						.getOriginalObject()).getManageLocalTransactions()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = manageLocalTransactions");
					results.addNestedResults("manageLocalTransactions", new PrimitiveCompareResults(
							((OracleAppJDBCDataSource) getOriginalObject()).getManageLocalTransactions(),
							((OracleAppJDBCDataSource) obj.getOriginalObject()).getManageLocalTransactions()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			Object left = null, right = null;

			// Follows the same rule as password: one-sided values go in against null, and two
			// present values are compared with equals.
			if (((OracleAppJDBCDataSource) getOriginalObject()).hasUser())
				left = ((OracleAppJDBCDataSource) getOriginalObject()).getUser();
			if (((OracleAppJDBCDataSource) obj.getOriginalObject()).hasUser())
				right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).getUser();
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("user", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("user", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = user");
					results.addNestedResults("user", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			Object left = null, right = null;

			// Follows the same string-style rule: a JNDI name set on one side only is recorded
			// against null, and two present names are compared with equals.
			if (((OracleAppJDBCDataSource) getOriginalObject()).hasJndiName())
				left = ((OracleAppJDBCDataSource) getOriginalObject()).getJndiName();
			if (((OracleAppJDBCDataSource) obj.getOriginalObject()).hasJndiName())
				right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).getJndiName();
			if ((left != null) || (right != null)) {
				if (left == null)
					results.addNestedResults("jndiName", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("jndiName", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = jndiName");
					results.addNestedResults("jndiName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			boolean left = false, right = false;

			// Follows the has-flag pattern of manageLocalTransactions. A loginTimeout of 30 on the
			// left and unset on the right gives an entry of (30, null), while 30 on both sides
			// adds nothing.
			left = ((OracleAppJDBCDataSource) getOriginalObject()).hasLoginTimeout();
			right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).hasLoginTimeout();
			if ((left) || (right)) {
				if ((!left) && (right))
					results.addNestedResults("loginTimeout", new PrimitiveCompareResults(null, ((OracleAppJDBCDataSource) obj.getOriginalObject()).getLoginTimeout()));
				else if ((left) && (!right))
					results.addNestedResults("loginTimeout", new PrimitiveCompareResults(((OracleAppJDBCDataSource) getOriginalObject()).getLoginTimeout(), null));
				else if (((OracleAppJDBCDataSource) getOriginalObject()).getLoginTimeout() != ((OracleAppJDBCDataSource) obj
						.getOriginalObject()).getLoginTimeout()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = loginTimeout");
					results.addNestedResults("loginTimeout", new PrimitiveCompareResults(
							((OracleAppJDBCDataSource) getOriginalObject()).getLoginTimeout(),
							((OracleAppJDBCDataSource) obj.getOriginalObject()).getLoginTimeout()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			boolean left = false, right = false;

			// Uses the same has-flag pattern: a trace setting present on one side only is recorded
			// against null, and two set values produce an entry only when != finds them different.
			left = ((OracleAppJDBCDataSource) getOriginalObject()).hasActiveSQLTrace();
			right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).hasActiveSQLTrace();
			if ((left) || (right)) {
				if ((!left) && (right))
					results.addNestedResults("activeSQLTrace", new PrimitiveCompareResults(null, ((OracleAppJDBCDataSource) obj.getOriginalObject()).getActiveSQLTrace()));
				else if ((left) && (!right))
					results.addNestedResults("activeSQLTrace", new PrimitiveCompareResults(((OracleAppJDBCDataSource) getOriginalObject()).getActiveSQLTrace(), null));
				else if (((OracleAppJDBCDataSource) getOriginalObject()).getActiveSQLTrace() != ((OracleAppJDBCDataSource) obj
						.getOriginalObject()).getActiveSQLTrace()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = activeSQLTrace");
					results.addNestedResults("activeSQLTrace", new PrimitiveCompareResults(
							((OracleAppJDBCDataSource) getOriginalObject()).getActiveSQLTrace(),
							((OracleAppJDBCDataSource) obj.getOriginalObject()).getActiveSQLTrace()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Returned even when some property blocks failed; it holds whatever the superclass and the
		// successful blocks added.
		return (results);
	}
}
