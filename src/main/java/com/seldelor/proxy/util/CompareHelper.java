/*
 * Compares topology model objects and adds host-system and dependent-service differences to the
 * comparison engine's results. The objects are either fetched by reference from a versioned
 * topology manager or passed in directly. The single-pair compare runs the engine, then queries
 * SystemDependency and ServiceDependency records for each side in that side's own version, and
 * nests the outcomes under "hostSystem" and "services". Array overloads compare the first left
 * element, as a master, with every other element and gather the per-pair results. Static helpers
 * turn these results into tree-table models for display, either flattening cluster results or
 * splitting an application result into a general model plus one model per matched functional
 * group.
 */
package com.seldelor.proxy.util;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareEngine;
import com.seldelor.comparison.CompareParameterException;
import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.ManyToManyCompareResults;
import com.seldelor.comparison.MatchedObjectCompareResults;
import com.seldelor.comparison.ObjectClassMismatchException;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.OneToOneCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.UniformObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.presentation.common.ApplicationTreeTableModel;
import com.seldelor.proxy.api.presentation.common.TreeTableModel;
import com.seldelor.proxy.api.presentation.comparison.AppTreeTableModelImpl;
import com.seldelor.proxy.api.presentation.comparison.TreeTableModelImpl;
import com.seldelor.proxy.util.messages.ProxyUtilLocalizedMessages;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.PersistentObject;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds no instance state beyond the shared logger; each call creates its own CompareEngine and
 * looks up topology managers per version.
 */
public class CompareHelper {

	private static final Logger log_ = LogFactory.getLogger(CompareHelper.class);

	public CompareHelper() {

	}

	/**
	 * compare from A version to B version
	 * @throws ObjectClassMismatchException
	 */
	public CompareResults compare(ObjectRef left, ObjectRef right, boolean deep,
			boolean includeSystems, boolean includeServices) throws RemoteException,
			ObjectNotExistsException, IllegalAccessException, ObjectClassMismatchException,
			InstantiationException, ClassNotFoundException, CompareParameterException {
		// Each side gets the topology manager for its own version, so the two objects may come
		// from different snapshots; lookup failures surface from getModelObject as
		// ObjectNotExistsException or RemoteException.
		TopologyManager tm1 = getTopologyManager(left.getVersion());
		TopologyManager tm2 = getTopologyManager(right.getVersion());
		ModelObject object1 = getModelObject(left.getObjectGuid(), left.getVersion(), tm1);
		ModelObject object2 = getModelObject(right.getObjectGuid(), right.getVersion(), tm2);

		return compare(object1, object2, deep, includeSystems, includeServices);
	}

	public CompareResults compareApps(Application app1, Application app2, boolean deep,
			boolean includeSystems, boolean includeServices) throws RemoteException,
			ObjectNotExistsException, IllegalAccessException, ObjectClassMismatchException,
			InstantiationException, ClassNotFoundException, CompareParameterException {
		// The casts below require the engine result to be an ObjectCompareResults whose nested map
		// holds a MatchedObjectCompareResults under "groups"; any other shape throws
		// ClassCastException, and a missing "groups" entry fails on the null.
		CompareResults results = new CompareEngine().compareApps(app1, app2, deep);
		Map nestedMap = ((ObjectCompareResults) results).getNestedResults();
		MatchedObjectCompareResults groupResults = (MatchedObjectCompareResults) nestedMap
				.get("groups");
		CompareResults[] matchedResults = groupResults.getNestedResultsMatch();
		// Only matched groups are walked, so groups present on just one side get no dependency
		// results; a null match array skips the loop.
		for (int i = 0; matchedResults != null && i < matchedResults.length; ++i) {
			ObjectCompareResults objectCompareResults = (ObjectCompareResults) matchedResults[i];
			Map nResults = objectCompareResults.getNestedResults();
			CompareResults res = (CompareResults) nResults
					.get("components");
			// Component results of any other type get no dependency results; within a uniform
			// result, both the left and the right component entries are enriched through addDeps.
			if (res instanceof UniformObjectCompareResults) {
				UniformObjectCompareResults componentCompareResults = (UniformObjectCompareResults) res;
				CompareResults[] left = componentCompareResults.getNestedResultsLeft();
				addDeps(left, includeSystems, deep, includeServices);
				CompareResults[] right = componentCompareResults.getNestedResultsRight();
				addDeps(right, includeSystems, deep, includeServices);
			}
		}
		return results;
	}

	/**
	 * Adds host-system and service differences in place to each ObjectCompareResults in the array,
	 * using the version stored in each side's ObjectRef; entries of other types are passed over,
	 * and a null array does nothing.
	 */
	private void addDeps(final CompareResults[] left, boolean includeSystems, boolean deep,
			boolean includeServices) throws IllegalAccessException, ClassNotFoundException,
			InstantiationException, ObjectClassMismatchException, RemoteException,
			ObjectNotExistsException, CompareParameterException {
		if (left != null) {
			for (int cc = 0; cc < left.length; ++cc) {
				CompareResults comp = left[cc];
				if (comp instanceof ObjectCompareResults) {
					ObjectCompareResults ocomp = (ObjectCompareResults) comp;
					Object leftObject = ocomp.getLeft();
					if (!(leftObject instanceof ModelObject)) {
						log_.info(ProxyUtilLocalizedMessages.getString("CompareHelper.I.2")); //$NON-NLS-1$
						// This continue skips only this component; the remaining components still
						// get host and service results.
						continue;
					}
					Object rightObject = ocomp.getRight();
					if (!(rightObject instanceof ModelObject)) {
						log_.info(ProxyUtilLocalizedMessages.getString("CompareHelper.I.3")); //$NON-NLS-1$
						continue;
					}

					ModelObject lModelObject = (ModelObject) leftObject;
					ModelObject rModelObject = (ModelObject) rightObject;
					ObjectRef lRef = ocomp.getLeftObj();
					ObjectRef rRef = ocomp.getRightObj();
					// Versions come from the component refs rather than from the application, so
					// each side's dependencies are looked up in that component's own version.
					long lVersion = lRef.getVersion();
					long rVersion = rRef.getVersion();
					if (includeSystems) {
						CompareResults r = compareHostSystems(lModelObject, rModelObject, deep,
								lVersion, rVersion);
						// Null means neither side has a host, and an empty result is not attached,
						// so the key appears only when there is a difference to show.
						if (r != null && !r.isEmpty())
							ocomp.addNestedResults("hostSystem", r);
					}
					if (includeServices) {
						CompareResults r = compareDependentServices(lModelObject, rModelObject,
								deep, lVersion, rVersion);
						if (r != null && !r.isEmpty())
							ocomp.addNestedResults("services", r);
					}
				}
			}
		}
	}

	/**
	 * Runs the engine on the pair, then adds dependency differences. Each side's version comes
	 * from PersistentObject.getVersion, so dependency lookups use version 0 for objects of any
	 * other type and for objects whose version is unset.
	 */
	public CompareResults compare(final ModelObject object1, final ModelObject object2,
			boolean deep, boolean includeSystems, boolean includeServices) throws RemoteException,
			ObjectNotExistsException, IllegalAccessException, ObjectClassMismatchException,
			InstantiationException, ClassNotFoundException, CompareParameterException {
		CompareResults results = new CompareEngine().compare(object1, object2, deep);

		long version1 = 0;
		long version2 = 0;

		if (object1 instanceof PersistentObject) {
			try {
				version1 = ((PersistentObject) object1).getVersion();
			} catch (AttributeNotSetException e) {
				log_.error(e.toString(), e);
			}
		}

		if (object2 instanceof PersistentObject) {
			try {
				version2 = ((PersistentObject) object2).getVersion();
			} catch (AttributeNotSetException e) {
				log_.error(e.toString(), e);
			}
		}

		if (includeSystems) {
			// This cast requires the engine to return an ObjectCompareResults whenever systems or
			// services are included.
			ObjectCompareResults oResults = (ObjectCompareResults) results;
			CompareResults r = compareHostSystems(object1, object2, deep, version1, version2);
			if (r != null && !r.isEmpty())
				oResults.addNestedResults("hostSystem", r);
		}

		if (includeServices) {
			ObjectCompareResults oResults = (ObjectCompareResults) results;
			CompareResults r = compareDependentServices(object1, object2, deep, version1, version2);
			if (r != null && !r.isEmpty())
				oResults.addNestedResults("services", r);
		}

		return results;
	}

	/**
	 * Asks the factory on every call; callers pass versions read from refs or from persistent
	 * objects.
	 */
	public TopologyManager getTopologyManager(long version) {
		return TopologyManagerFactory.getTopologyManager(version);
	}

	protected ModelObject getModelObject(Guid guid, long version, TopologyManager tm)
			throws ObjectNotExistsException, RemoteException {
		// Authorization and parameter failures are logged, then rethrown as RemoteException with
		// the message in the current locale, so callers deal with only the declared exception
		// types.
		try {
			return tm.getObjectByGuid(guid);
		} catch (AuthorizationException e) {
			log_.error(e.toString(), e);
			throw new RemoteException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
		} catch (InvalidParameterException e) {
			log_.error(e.toString(), e);
			throw new RemoteException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
		}
	}

	/**
	 * Returns null when neither side has a host, a one-sided ObjectCompareResults when only one
	 * side does, and a full engine comparison otherwise. For example, a component hosted in
	 * version 3 but not in version 4 yields ObjectCompareResults(cs1, null).
	 */
	CompareResults compareHostSystems(ModelObject mo1, ModelObject mo2, boolean deep,
			long version1, long version2) throws IllegalAccessException, ClassNotFoundException,
			InstantiationException, ObjectClassMismatchException, RemoteException,
			ObjectNotExistsException, CompareParameterException {
		ComputerSystem cs1 = findHostSystem(mo1, getTopologyManager(version1), version1);
		ComputerSystem cs2 = findHostSystem(mo2, getTopologyManager(version2), version2);

		if (cs1 != null && cs2 == null)
			return new ObjectCompareResults(cs1, null);

		if (cs1 == null && cs2 != null)
			return new ObjectCompareResults(null, cs2);

		if (cs1 == null && cs2 == null)
			return null;

		return new CompareEngine().compare(cs1, cs2, deep);
	}

	/**
	 * Finds the host by querying non-deleted SystemDependency records whose source is the object's
	 * guid in the given version; only the first record returned is used, and its target must be a
	 * ComputerSystem. For guid g and version 7 the filter reads deleted_ == false && source_ ==
	 * "g" && version_ == 7.
	 */
	ComputerSystem findHostSystem(final ModelObject mo, final TopologyManager pm, long version) {

		try {
			String filter = "deleted_ == false && source_ == \"" + mo.getGuid().toString()
					+ "\" && version_ == " + version;
			Collection<?> systemDependencies = pm.find(SystemDependency.class, filter, null, false);
			if (systemDependencies == null)
				return null;
			// The inner catch covers iteration, getTarget and the casts and logs E.0; the outer
			// catch covers building the filter and the find call and logs E.1. Both return null,
			// which compareHostSystems treats as no host.
			try {
				Iterator<?> it = systemDependencies.iterator();
				if (!it.hasNext()) {
					return null;
				}
				SystemDependency dep = (SystemDependency) it.next();
				return (ComputerSystem) dep.getTarget();
			} catch (Exception ex) {
				log_.error(ProxyUtilLocalizedMessages.getString("CompareHelper.E.0"), ex); //$NON-NLS-1$
				return null;
			}
		} catch (Exception ex) {
			log_.error(ProxyUtilLocalizedMessages.getString("CompareHelper.E.1"), ex); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Produces a MatchedObjectCompareResults holding only the services found on one side, matched
	 * by guid; services present on both sides are not recorded. For example, left {A, B} and right
	 * {B, C} give A as a left-only entry and C as a right-only entry. The nested loops cost the
	 * product of the two array sizes.
	 */
	CompareResults compareDependentServices(final ModelObject mo1, final ModelObject mo2,
			boolean deep, long fromVersion, long toVersion) {
		// findServices returns null on failure. A null array on either side gives null, so no
		// services result is attached.
		ModelObject[] svcs1 = findServices(mo1, getTopologyManager(fromVersion), fromVersion);
		ModelObject[] svcs2 = findServices(mo2, getTopologyManager(toVersion), toVersion);
		if (svcs1 == null || svcs2 == null)
			return null;

		// An AttributeNotSetException from getGuid on any service aborts the whole comparison and
		// yields null, so no partial result is returned.
		try {
			MatchedObjectCompareResults results = new MatchedObjectCompareResults();

			if (svcs1 != null) {
				for (int i = 0; i < svcs1.length; ++i) {
					Guid guid = svcs1[i].getGuid();
					boolean found = false;
					for (int j = 0; svcs2 != null && j < svcs2.length; ++j) {
						if (svcs2[j].getGuid().equals(guid)) {
							found = true;
							break;
						}
					}
					if (!found)
						results.addNestedResultsLeft(new PrimitiveCompareResults(svcs1[i], null));
				}
			}

			if (svcs2 != null) {
				for (int i = 0; i < svcs2.length; ++i) {
					Guid guid = svcs2[i].getGuid();
					boolean found = false;
					for (int j = 0; svcs1 != null && j < svcs1.length; ++j) {
						if (svcs1[j].getGuid().equals(guid)) {
							found = true;
							break;
						}
					}
					if (!found)
						results.addNestedResultsRight(new PrimitiveCompareResults(null, svcs2[i]));
				}
			}

			return results;
		} catch (AttributeNotSetException ex) {
			log_.error(ProxyUtilLocalizedMessages.getString("CompareHelper.E.1"), ex); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Lists the targets of non-deleted ServiceDependency records from the object in the given
	 * version, using the same filter form as findHostSystem. A null collection gives an empty
	 * array, so the object still compares as having no services; any exception gives null, and
	 * compareDependentServices then attaches nothing.
	 */
	ModelObject[] findServices(final ModelObject mo, final TopologyManager pm, long version) {
		try {
			String filter = "deleted_ == false && source_ == \"" + mo.getGuid().toString()
					+ "\" && version_ == " + version;
			Collection<?> serviceDependencies = pm.find(ServiceDependency.class, filter, null,
					false);
			if (serviceDependencies != null) {
				Iterator<?> it = serviceDependencies.iterator();
				// The array is sized from size() and filled in iteration order; duplicate targets
				// are kept.
				ModelObject[] deps = new ModelObject[serviceDependencies.size()];
				int c = 0;
				while (it.hasNext()) {
					ServiceDependency dependency = (ServiceDependency) it.next();
					ModelObject target = dependency.getTarget();
					deps[c++] = target;
				}
				return deps;
			} else
				return new ModelObject[0];
		} catch (Exception ex) {
			log_.error(ProxyUtilLocalizedMessages.getString("CompareHelper.E.1"), ex); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Wraps the single reference as a one-element left array, which makes it the master for the
	 * array overload, so it is never compared with itself.
	 */
	public CompareResults compare(final ObjectRef obj1, ObjectRef[] objs, boolean deep,
			boolean includeSystems, boolean includeServices)
			throws ObjectClassMismatchException, ObjectNotExistsException,
			CompareParameterException, RemoteException {
		if ((obj1 == null) || (objs == null))
			throw new CompareParameterException();
		return compare(new ObjectRef[] { obj1 }, objs, deep, includeSystems, includeServices);
	}

	/**
	 * Compares the first left reference, as master, with every other entry of both arrays, skips
	 * entries equal to the master, and stores each result on the matching side of a
	 * UniformObjectCompareResults. For example, left [a, b] and right [a, c] put b's comparison on
	 * the left and c's on the right. Non-master entries are never compared with each other.
	 */
	public CompareResults compare(ObjectRef[] objs1, ObjectRef[] objs2, boolean deep,
			boolean includeSystems, boolean includeServices)
			throws ObjectClassMismatchException, ObjectNotExistsException,
			CompareParameterException, RemoteException {
		if ((objs1 == null) || (objs2 == null))
			throw new CompareParameterException();

		UniformObjectCompareResults results = new UniformObjectCompareResults();
		try {
			ObjectRef master = objs1[0];
			for (int i = 0; i < objs1.length; ++i) {
				if (!master.equals(objs1[i])) {
					results.addNestedResultsLeft(compare(master, objs1[i], deep, includeSystems,
							includeServices));
				}
			}

			for (int i = 0; i < objs2.length; ++i) {
				if (!master.equals(objs2[i])) {
					results.addNestedResultsRight(compare(master, objs2[i], deep, includeSystems,
							includeServices));
				}
			}

			return results;
		} catch (ObjectClassMismatchException ex) {
			throw ex;
		} catch (ObjectNotExistsException ex) {
			throw ex;
		} catch (Exception ex) {
			if (ex instanceof RemoteException)
				throw (RemoteException) ex;
			if (ex instanceof CompareParameterException)
				throw (CompareParameterException) ex;
			log_.error("compare() failed", ex);
			return null;
		}
	}

	/**
	 * Uses the same master scheme as the reference overload, but each pair goes straight to the
	 * ModelObject compare, so no objects are fetched by reference; entries are skipped by
	 * ModelObject.equals against the master.
	 */
	public CompareResults compare(final ModelObject[] objs1, final ModelObject[] objs2,
			boolean deep, boolean includeSystems, boolean includeServices)
			throws ObjectClassMismatchException, ObjectNotExistsException,
			CompareParameterException, RemoteException {
		if ((objs1 == null) || (objs2 == null))
			throw new CompareParameterException();

		UniformObjectCompareResults results = new UniformObjectCompareResults();
		try {
			ModelObject master = objs1[0];
			for (int i = 0; i < objs1.length; ++i) {
				if (!master.equals(objs1[i])) {
					results.addNestedResultsLeft(compare(master, objs1[i], deep, includeSystems,
							includeServices));
				}
			}

			for (int i = 0; i < objs2.length; ++i) {
				if (!master.equals(objs2[i])) {
					results.addNestedResultsRight(compare(master, objs2[i], deep, includeSystems,
							includeServices));
				}
			}

			return results;
		} catch (ObjectClassMismatchException ex) {
			throw ex;
		} catch (ObjectNotExistsException ex) {
			throw ex;
		} catch (Exception ex) {
			if (ex instanceof RemoteException)
				throw (RemoteException) ex;
			if (ex instanceof CompareParameterException)
				throw (CompareParameterException) ex;
			log_.error("compare() failed", ex);
			return null;
		}
	}

	/**
	 * @param cResult
	 * @return TreeTableModel
	 */
	public static TreeTableModel getTreeTableModel(final CompareResults cResult) {
		// The input must be a UniformObjectCompareResults, as built by the array compares; the
		// model lists left results before right ones and is built with version 0.
		CompareResults[] results = null;

		UniformObjectCompareResults oResult = (UniformObjectCompareResults) cResult;
		results = extractUniformResults(oResult);

		TreeTableModelImpl treeTableModel = new TreeTableModelImpl(results, 0L);
		return treeTableModel;
	}

	/**
	 * @param oResult
	 * @return CompareResults[]
	 */
	private static CompareResults[] extractUniformResults(final UniformObjectCompareResults oResult) {
		// Flattens the left entries, then the right entries, into one array; a null side adds
		// nothing, so two null sides give an empty array.
		log_.debug("cluster compare results is " + oResult.toString());
		ArrayList resultsList = new ArrayList(4);
		CompareResults[] results;
		CompareResults[] leftResults = oResult.getNestedResultsLeft();
		CompareResults[] rightResults = oResult.getNestedResultsRight();
		if (leftResults != null) {
			log_.debug("leftResults is  " + leftResults.length);
			for (int i = 0; i < leftResults.length; i++) {
				CompareResults leftResult = leftResults[i];
				resultsList.add(leftResult);
			}
		} else {
			log_.debug("left results is null.");
		}
		if (rightResults != null) {
			log_.debug("rightResults is " + rightResults.length);
			for (int i = 0; i < rightResults.length; i++) {
				CompareResults rightResult = rightResults[i];
				resultsList.add(rightResult);
			}
		} else {
			log_.debug("right results is null");
		}
		results = (CompareResults[]) resultsList.toArray(new CompareResults[0]);
		return results;
	}

	/**
	 * @param appResults
	 * @param version
	 * @return ApplicationTreeTableModel
	 */
	public static ApplicationTreeTableModel getAppCompareResult(
			final ObjectCompareResults appResults, final long version) {
		// Builds a general model over the whole application result and one model per matched
		// functional group. appResults is changed in place: "groups" is removed, and the unmatched
		// groups are added back under "Functional Groups".
		ApplicationTreeTableModel result = new ApplicationTreeTableModel();
		Map nestedMap = appResults.getNestedResults();

		// Move the unmatched functional groups into a flat array result
		MatchedObjectCompareResults groupResults = (MatchedObjectCompareResults) nestedMap
				.get("groups");
		// Removing the key keeps the raw groups entry out of the general tree, while groupResults
		// still holds the groups for the per-group models built below.
		nestedMap.remove("groups");

		CompareResults[] leftResults = groupResults.getNestedResultsLeft();
		CompareResults[] rightResults = groupResults.getNestedResultsRight();
		if ((leftResults != null) || (rightResults != null)) {
			ArrayCompareResults arrayResults = new ArrayCompareResults();
			if (leftResults != null) {
				for (int i = 0; i < leftResults.length; ++i)
					arrayResults.addNestedResultsLeft(leftResults[i]);
			}

			if (rightResults != null) {
				for (int i = 0; i < rightResults.length; ++i)
					arrayResults.addNestedResultsRight(rightResults[i]);
			}

			// An ArrayCompareResults with nothing added is not attached.
			if (!arrayResults.isEmpty())
				appResults.addNestedResults("Functional Groups",
						arrayResults);
		}

		String leftApplicationName = "";
		String rightApplicationName = "";
		if (appResults != null) {
			CompareResults[] appResultArray = new CompareResults[1];
			appResultArray[0] = appResults;
			TreeTableModelImpl treeTableModel = new TreeTableModelImpl(appResultArray, version);
			result.setGeneralTreeTableModel(treeTableModel);
			// Names come from String.valueOf, so a side without an application shows as "null".
			leftApplicationName = String.valueOf(appResults.getLeft());
			rightApplicationName = String.valueOf(appResults.getRight());
		}

		CompareResults[] matchedResults = groupResults.getNestedResultsMatch();
		if (matchedResults != null) {
			String tabName = null;
			ArrayList funcGroupModels = new ArrayList(4);
			for (int i = 0; i < matchedResults.length; ++i) {

				ManyToManyCompareResults uResults = null;

				CompareResults compareResults = matchedResults[i];
				// A one-to-one group match uses its "components" entry and names the tab after the
				// left group; a many-to-many match is used whole with an empty tab name. Any other
				// result type leaves uResults null and keeps the tab name set for the previous
				// entry.
				if (compareResults instanceof OneToOneCompareResults) {
					OneToOneCompareResults objectCompareResults = (OneToOneCompareResults) matchedResults[i];
					uResults = (ManyToManyCompareResults) objectCompareResults.getNestedResults()
							.get("components");
					// Use the group name as the tab name
					tabName = String.valueOf(objectCompareResults.getLeft());
				} else if (compareResults instanceof ManyToManyCompareResults) {
					uResults = (ManyToManyCompareResults) compareResults;
					tabName = "";
				}

				AppTreeTableModelImpl model = new AppTreeTableModelImpl(leftApplicationName,
						rightApplicationName, uResults, version);
				model.setTabName(tabName);

				funcGroupModels.add(model);
			}
			result.setFunctionalGroupTreeTableModel(funcGroupModels);
		}

		return result;
	}
}
