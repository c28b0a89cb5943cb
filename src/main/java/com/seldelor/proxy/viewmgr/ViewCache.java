package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.util.ExceptionUtils;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewCacheException;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Performs the function of managing a cache of the views, and invalidating
 * them when needed. Maintains this cache either in memory or on a disk. Default
 * is in memory cache.
 * 
 */
public class ViewCache {

	/**
	 * Set only after the whole of init() succeeds. Until then every entry point that calls init()
	 * repeats the setup.
	 */
	private static boolean init_ = false;

	// enables caching of views (either in memory, or in disk cache, dependent
	// on the settings in Props)
	private static boolean cacheEnabled_ = true;

	// if views are being cached on disk (to durable storage) or in memory
	private static boolean cacheOnDisk_ = false;

	// the directory location for disk caching of views
	private static String diskCacheDir = "";

	public static final int UPDATE_CACHE = 1;
	public static final int GET_FROM_CACHE = 2;

	/**
	 * Stands in for the referring component of top-level views, both as the first-level cache key
	 * and as the prefix of disk file names. It stays null until init() parses it.
	 */
	private static Guid topLevelViewReferrerComponentGuid_ = null;

	private static Logger log_ = LogFactory
			.getLogger("com.seldelor.proxy.viewmgr.ViewCache");

	/**
	 * structure of the cache is: viewCache_ (map)
	 * 
	 * key=referring component id, value=a map
	 * 
	 * map that is pointed to by: key=view name, value=a map
	 * 
	 * map that is pointed to by: key=version, value=view
	 */
	private static Map treeViewCache_ = Collections
			.synchronizedMap(new Hashtable());

	/**
	 * Same three-level layout as the tree cache above. Version keys are Long objects, so every
	 * get, put and remove boxes the long version. First-level keys are never null because
	 * Hashtable rejects null keys, so top-level views are filed under
	 * topLevelViewReferrerComponentGuid_.
	 */
	private static Map graphViewCache_ = Collections
			.synchronizedMap(new Hashtable());

	/**
	 * structure stores object id to List of associated ViewDescriptor
	 */
	private static Map objectViewMap_ = Collections
			.synchronizedMap(new Hashtable());

	/** structure tracks invalidations for views that are in process */
	private static Set pendingViewInvalidationsSet_ = Collections
			.synchronizedSet(new HashSet());

	/** tracks views that are being built at any given point in time */
	private static List inProcessViewList_ = new Vector();

	/** tracks views that are actually in the cache at any given point in time **/
	private static Set viewsInCacheSet_ = Collections
			.synchronizedSet(new HashSet());

	private static Collection modulesInApps_ = new ArrayList();

	private static void init() {
		if (init_) {
			return;
		}
		log_.debug("init()");
		try {
			// If the metadata cannot be read, cacheEnabled_ keeps its previous value, which is
			// true on first start.
			cacheEnabled_ = ViewMetaLoader.getCacheEnabled();
		} catch (ViewDefinitionException vde) {
			log_
					.warning(ProxyViewmgrLocalizedMessages
							.getFormattedString("ViewCache.W.0",
									new Object[] { vde.getMessage() }));
			vde.printStackTrace();
		}
		log_.debug("init() - cache enabled flag set to " + cacheEnabled_);

		// Disk mode is chosen here and cacheOnDisk_ is never set back to false. All later calls
		// use files under diskCacheDir/tree and diskCacheDir/graph.
		if (Props.getViewCacheDisk()) {
			cacheOnDisk_ = true;
			diskCacheDir = Props.getHome() + File.separator
					+ Props.getViewCacheDiskpath();
			File cacheDir = new File(diskCacheDir);
			boolean success = cacheDir.mkdirs() || cacheDir.isDirectory();
			if (!success) {
				log_.debug("View cache directory creation failed");
			} else {
				log_.debug("View cache directory is created at: "
						+ cacheDir.getAbsolutePath());
				File treeDir = new File(diskCacheDir + File.separator + "tree");
				File graphDir = new File(diskCacheDir + File.separator
						+ "graph");
				if (treeDir.mkdir()) {
					log_.debug("View cache tree directory created succesfully");
				}
				if (graphDir.mkdir()) {
					log_
							.debug("View cache graph directory created succesfully");
				}
			}
			log_.debug("init() - cache on disk");
		}
		try {
			topLevelViewReferrerComponentGuid_ = new Guid(
					ViewMetaEnum.TOP_LEVEL_VIEW_REFERRER_COMPONENT);
		} catch (GuidFormatException gfe) {
			log_
					.warning(ProxyViewmgrLocalizedMessages
							.getFormattedString("ViewCache.W.15",
									new Object[] { gfe.getMessage() }));
			return;
		}
		// Reached only when the sentinel GUID parsed. Otherwise the next call runs init() again.
		init_ = true;
	}

	/**
	 * Looks up a view, given the view descriptor, return null if not found in
	 * the cache
	 * 
	 * @param viewDesc
	 *            the descriptor of the requested view
	 * @return the requested view, null if not found in the cache
	 */
	public static Object lookupView(ViewDescriptor viewDesc) {
		init();
		// With caching off every lookup misses, and the caller has to build the view.
		if (!cacheEnabled_) {
			log_
					.debug("lookupView() - cache disabled, not returning view");
			return null;
		}
		Object referringComponentId;
		// The lookup takes the referrer from getReferringComponent(). A missing component or GUID
		// means a top-level view and selects the sentinel key.
		if ((viewDesc.getReferringComponent() == null)
				|| (viewDesc.getReferringComponent().getGuid() == null)) {
			// referring component was set to null on creation, this was a
			// top-level view
			// which has no referring component
			referringComponentId = topLevelViewReferrerComponentGuid_;
		} else {
			referringComponentId = viewDesc.getReferringComponent().getGuid();
		}
		if (cacheOnDisk_) {
			String filename = "";
			switch (viewDesc.getViewType()) {
			case 1: // tree view
				filename = diskCacheDir + File.separator + "tree"
						+ File.separator
						+ referringComponentId.toString()
						+ "_" 
						+ viewDesc.getViewName() + "_"
						+ String.valueOf(viewDesc.getVersion()) +".ser";
				break;

			case 2: // graph view
				filename = diskCacheDir + File.separator + "graph"
						+ File.separator
						+ referringComponentId.toString()
						+ "_" 
						+ viewDesc.getViewName() + "_"
						+ String.valueOf(viewDesc.getVersion()) +".ser";
				break;

			default:
				log_
						.error(ProxyViewmgrLocalizedMessages
								.getFormattedString("ViewCache.E.1",
										new Object[] { new Integer(viewDesc
												.getViewType()) }));
				return null;
			}
			log_.debug("lookupView(" + viewDesc
					+ " ) reading from file");
			File fp = new File(filename);
			boolean exists = fp.exists();
			if (exists) {
				try {
					// deserialize from file
					InputStream file = new FileInputStream(fp);
					Object requestedView;
					try {
						InputStream buffer = new BufferedInputStream(file);
						ObjectInput input = new ObjectInputStream(buffer);
						requestedView = input.readObject();
					} finally {
						file.close();
					}
					log_.info(ProxyViewmgrLocalizedMessages
							.getString("ViewCache.I.2"));
					return requestedView;
				}
				catch (Exception ex) {
					ex.printStackTrace();
					return null;
				}
			}
			else {
				log_
				.debug("lookupView() - view not found in cache ");
				return null;
			}

		} else {
			Map viewCache;
			// pick the right cache
			switch (viewDesc.getViewType()) {
			case 1: // tree view
				viewCache = treeViewCache_;
				break;

			case 2: // graph view
				viewCache = graphViewCache_;
				break;

			default:
				log_
						.error(ProxyViewmgrLocalizedMessages
								.getFormattedString("ViewCache.E.1",
										new Object[] { new Integer(viewDesc
												.getViewType()) }));
				return null;
			}
			log_.debug("lookupView(" + viewDesc + " )");
			Map viewNameGraphMap = (Map) viewCache.get(referringComponentId);
			Map versionGraphMap = null;
			// Miss at either level: there is no entry for the referrer, or none for the view name
			// under it.
			if ((viewNameGraphMap == null)	|| ((versionGraphMap = (Map)viewNameGraphMap.get(viewDesc.getViewName()))== null)) {
				log_.debug("lookupView() - view not found in cache ");
				return null;
			}
			Object requestedView =versionGraphMap.get(new Long(viewDesc.getVersion()));

			if (requestedView == null) {
				log_.debug("lookupView() - view not found in cache ");
				return null;
			}
			log_.info(ProxyViewmgrLocalizedMessages.getString("ViewCache.I.2"));
			return requestedView;
		}
	}

	/**
	 * Ensures that when returning a set of views, the top-level referring
	 * component id is not returned inadvertantly (it identifies a constant,
	 * meaningless GUID which the client has no way of anyway to identify).
	 * 
	 * @param views
	 *            list of ViewDescriptor values
	 * 
	 * @return the list with the top level referring component ids suppressed
	 */
	private static List clearTopLevelReferringComponentIdInViews(List views) {
		// Null or empty input is returned unchanged.
		if ((views == null) || (views.size() <= 0)) {
			return views;
		}
		// Descriptors are changed in place and the same list is returned, not a copy.
		Iterator it = views.iterator();
		while (it.hasNext()) {
			ViewDescriptor vd = (ViewDescriptor) it.next();
			if ((vd.getReferringComponentId() != null)
					&& (vd
							.getReferringComponentId()
							.equals(topLevelViewReferrerComponentGuid_))) {
				vd.setReferringComponentId(null);
			}
		}
		return views;
	}

	/**
	 * List the views that are in the cache, returns null if caching is not
	 * enabled
	 * 
	 * @return the list of views in cache, as a set of ViewDescriptors, null if
	 *         caching not enabled
	 */
	public static Collection listViewsInCache() {
		init();
		if (!cacheEnabled_) {
			log_
					.debug("listViewsInCache() - cache disabled, no views in cache");
			return null;
		}
		log_.debug("listViewsInCache() returning views in cache: " + viewsInCacheSet_);
		// Copied, so the returned collection does not change with later cache updates. The
		// descriptors themselves are shared.
		Collection c = new ArrayList(viewsInCacheSet_.size());
		Iterator it = viewsInCacheSet_.iterator();
		while (it.hasNext()) {
			ViewDescriptor vd = (ViewDescriptor) it.next();
			log_.debug("listViewsInCache() - " + vd);
			c.add(vd);
		}
		return c;
	}

	/**
	 * Writes a view to file, used for disk caching of views.
	 * 
	 * @param view
	 *            the view to write to disk
	 * @param viewDesc
	 *            the descriptor of the view to write to disk
	 */
	private static synchronized void writeViewToFile(Object view, ViewDescriptor viewDesc){

		// check to see if there was a pending view invalidation event, and if
		// so clean up and return
		if (pendingViewInvalidationsSet_.contains(viewDesc)) {
			// A marked view is never written. Both the in-process entry and the mark are cleared,
			// so a later build of the same descriptor can be cached.
			inProcessViewList_.remove(viewDesc);
			pendingViewInvalidationsSet_.remove(viewDesc);
			log_
			.debug("persistView("
					+ viewDesc
					+ ") - not adding view, there was a pending view invalidation event");
			return;
		}
		log_.debug("writeViewToFile persistView(" + viewDesc
				+ ") - adding view");
		log_.debug("writeViewToFile persistView() - view cache set addition status "
				+ viewsInCacheSet_.add(viewDesc));
		Object referringComponentId;
		// No object association is recorded for top-level views. The sentinel GUID serves only as
		// the file-name prefix.
		if (viewDesc.getReferringComponentId() == null) {
			referringComponentId = topLevelViewReferrerComponentGuid_;
		} else {
			referringComponentId = viewDesc.getReferringComponentId();
			createObjectAssociation(viewDesc.getReferringComponentId(),
					viewDesc);
		}
		switch(viewDesc.getViewType())
		{
		case 1: // tree view
			try {
				// File name is <referrer>_<view name>_<version>.ser. For example, view Hosts at
				// version 7 gives <referrer>_Hosts_7.ser. The removal and scan methods parse this
				// same pattern.
				String filename = diskCacheDir + File.separator + "tree"
				+ File.separator
				+ referringComponentId.toString()
				+ "_" 
				+ viewDesc.getViewName() + "_"
				+ String.valueOf(viewDesc.getVersion()) +".ser";
				// serialize to file
				File fp = new File(filename);
				boolean exists = fp.exists();				
				if (exists) {
					log_.warning(ProxyViewmgrLocalizedMessages.getString("ViewCache.W.4"));
					// An existing file for the same referrer, name and version is kept as it is.
					// Unlike the in-memory path, this logs and moves on without throwing.
					break;
				}
				OutputStream file = new FileOutputStream(fp);
				try {
					OutputStream buffer = new BufferedOutputStream(file);
					ObjectOutput output = new ObjectOutputStream(buffer);
					output.writeObject(view);
					output.close();
				} catch (Exception e) {
					file.close();
					fp.delete();
					throw e;
				}
				break;
			}
			catch(Exception ex)
			{
				ex.printStackTrace();	
				break;
			}
			
		case 2: // graph view
			try {
				String filename = diskCacheDir + File.separator + "graph"
				+ File.separator
				+ referringComponentId.toString()
				+ "_" 
				+ viewDesc.getViewName() + "_"
				+ String.valueOf(viewDesc.getVersion()) +".ser";
				// serialize to file
				boolean exists = (new File(filename)).exists();
				if (exists) {
					log_.warning(ProxyViewmgrLocalizedMessages.getString("ViewCache.W.4"));
					break;
				}
				OutputStream file = new FileOutputStream(filename);
				try {
					OutputStream buffer = new BufferedOutputStream(file);

					ObjectOutput output = new ObjectOutputStream(buffer);
					output.writeObject(view);
					output.close();
				} catch (Exception e) {
					file.close();
					new File(filename).delete();
					throw e;
				}
				break;
			}
			catch (Exception ex) {
				ex.printStackTrace();				
				break;
			}
		default:
			System.out.println("Incorrect view type");
			break;
		}
	}	

	/**
	 * Persist a view to the cache, associated to the specified referring
	 * component GUID
	 * 
	 * @param view
	 *            the view to persist
	 * @param viewDesc
	 *            the view descriptor for the view
	 * @throws ViewCacheException
	 *             if the view is already in the in-memory cache
	 */
	public static void persistView(Object view, ViewDescriptor viewDesc)
	throws ViewCacheException {
		init();
		if (!cacheEnabled_) {
			log_
					.debug("persistView() - cache disabled, not persisting view");
			return;
		}
		Map viewCache;
		switch (viewDesc.getViewType()) {

		case 1: // tree view
			// The view must match its declared type. Type 1 is cast to TopologyTreeModel and type
			// 2 to TopologyGraphModel, and a mismatch throws ClassCastException here.
			if (!((TopologyTreeModel) view).getIsEnableCache()) {
				log_.debug("persistView(" + viewDesc
						+ ") - not caching as enable-cache"
						+ " setting is false");
				return;
			}
			viewCache = treeViewCache_;
			break;

		case 2: // graph view
			if (!((TopologyGraphModel) view).getIsEnableCache()) {
				log_.debug("persistView(" + viewDesc
						+ ") - not caching as enable-cache"
						+ " setting is false");
				return;
			}
			viewCache = graphViewCache_;
			break;

		default:
			log_
					.error(ProxyViewmgrLocalizedMessages
							.getFormattedString("ViewCache.E.3",
									new Object[] { new Integer(viewDesc
											.getViewType()) }));
			return;
		}
		log_.debug("persistView(" + viewDesc + ") - cache enabled");
		// test is never reassigned, so the pending-invalidation check and the in-process cleanup
		// below always run.
		boolean test = true;
		if (cacheOnDisk_){
			// Disk mode bypasses the in-memory maps and relies on the class lock taken by
			// writeViewToFile.
			writeViewToFile(view, viewDesc);
		}
		else {
			synchronized (viewCache) {
			if (test) {
				// check to see if there was a pending view invalidation event,
				// and if
				// so clean up and return
				if (pendingViewInvalidationsSet_.contains(viewDesc)) {
					inProcessViewList_.remove(viewDesc);
					pendingViewInvalidationsSet_.remove(viewDesc);
					log_
							.debug("persistView("
									+ viewDesc
									+ ") - not adding view, there was a pending view invalidation event");
					return;
				}
			}
			log_.debug("persistView(" + viewDesc
					+ ") - adding view");

			// The descriptor is recorded in viewsInCacheSet_, and associated to its referrer,
			// before the insert below. Both therefore already hold when the duplicate-version
			// exception is thrown.
			log_
					.debug("persistView() - view cache set addition status "
							+ viewsInCacheSet_.add(viewDesc));

			Object referringComponentId;
			if (viewDesc.getReferringComponentId() == null) {

				// Hashtable rejects null keys, so top-level views are filed under the sentinel
				// GUID.
				referringComponentId = topLevelViewReferrerComponentGuid_;
			} else {
				referringComponentId = viewDesc.getReferringComponentId();
				createObjectAssociation(viewDesc.getReferringComponentId(),
						viewDesc);
			}

			Map viewNameGraphMap = null;
			Map versionGraphMap = null;
			viewNameGraphMap = (Map) viewCache.get(referringComponentId);
			if (viewNameGraphMap == null) {
				// if no views found for the referring component (see map
				// definition
				// at top of class), first time any views are being cached for
				// this
				// referring component, setup structures and cache view
				log_
						.debug("persistView() - no views in cache for referring component "
								+ viewDesc.getReferringComponentId()
								+ ", adding first one to cache");
				versionGraphMap = Collections
						.synchronizedMap(new Hashtable());
				// Versions are boxed to Long, and lookups box the same way, so Hashtable equality
				// matches.
				versionGraphMap.put(new Long(viewDesc.getVersion()), view);
				viewNameGraphMap = Collections
						.synchronizedMap(new Hashtable());
				viewNameGraphMap.put(viewDesc.getViewName(), versionGraphMap);
				viewCache.put(referringComponentId, viewNameGraphMap);
				if (test) {
					// remove view from the in-process list
					inProcessViewList_.remove(viewDesc);
				}
				return;
			}
			versionGraphMap = (Map) viewNameGraphMap.get(viewDesc
					.getViewName());
			if (versionGraphMap != null) {
				// other versions of this view name are already cached for the
				// referring component, add this version to the map of cached
				// versions
				Object gv = versionGraphMap
						.get(new Long(viewDesc.getVersion()));
				// The same referrer, name and version can be cached only once. The old entry must
				// be removed before another view is stored under that key.
				if (gv != null) {
					log_.warning(ProxyViewmgrLocalizedMessages
							.getString("ViewCache.W.4"));
					throw new ViewCacheException(ProxyViewmgrLocalizedMessages
							.getString("ViewCache.E.5"));
				}
				log_
						.debug("persistView() - "
								+ "views of same name, for the same referring component already existed"
								+ " in cache, adding view for version "
								+ viewDesc.getVersion() + " to cache");
				versionGraphMap.put(new Long(viewDesc.getVersion()), view);
				if (test) {
					inProcessViewList_.remove(viewDesc);
				}
				return;
			}
			// no versions at all cached for any version of the view
			log_
					.debug("persistView() - no views in cache for referring component "
							+ referringComponentId
							+ " and view name "
							+ viewDesc.getViewName()
							+ ", adding first one to cache");
			versionGraphMap = Collections
					.synchronizedMap(new Hashtable());
			versionGraphMap.put(new Long(viewDesc.getVersion()), view);
			viewNameGraphMap.put(viewDesc.getViewName(), versionGraphMap);
			// remove view from the in-process list
			if (test) {
				inProcessViewList_.remove(viewDesc);
			}
			}
		}
	}
	
	/**
	 * store in the inProcessViewList the one currently being build
	 * 
	 * 
	 * @param viewDesc
	 */
	public static void updateInProcessViewList(ViewDescriptor viewDesc) {
		log_.debug("updateInProcessViewList(" + viewDesc + ")");
		// the synch is required here and in a few other places since these may
		// come in after a global clear operation of the cache
		synchronized (inProcessViewList_) {
			// This must happen before the build starts. Invalidations only mark views they find in
			// this list, and persistView and writeViewToFile drop a view only if it was marked.
			inProcessViewList_.add(viewDesc);		
		}	
	}

	/**
	 * remove from the inProcessViewList_ the view being build, when finished 
	 * either persisting it to the cache or identifying that there was
	 * a cache invalidation event that occurred while the view was 
	 * being built and it was not in the cache at the time
	 * @param viewDesc
	 */
	public static void removeFromInProcessViewList(ViewDescriptor viewDesc){
		log_.debug("removeFromInProcessViewList(" + viewDesc + ")");
		inProcessViewList_.remove(viewDesc);
	}	

	/**
	 * Identify views that depend on the object specified, by way of the object
	 * class.
	 * 
	 * @param objClass
	 *            the class of the object that was created, updated or deleted
	 *            and used to identify affected views
	 * @return a list of views, as a List of ViewDescriptor, null if the object
	 *         type is not mapped to any views
	 * @throws ViewCacheException
	 *             if an error occurs while identifying the views
	 */
	public static List identifyDependentViewsByObjectType(Class objClass)
	throws ViewCacheException {
		init();
		log_.debug("identifyDependentViewsByObjectType(" + objClass + ")");
		try {
			List identifiedViews = new Vector();
			Set affectedViewNames = getMappedViewNames(objClass);
			if ((affectedViewNames == null) || affectedViewNames.isEmpty()) {
				log_
						.debug("identifyDependentViewsByObjectType() - "
								+ "object type not mapped to any views ");
				// null means the class maps to no view. An empty list means it maps to views, none
				// of which are cached at version 0.
				return null;
			}
			Iterator viewIt = affectedViewNames.iterator();
			while (viewIt.hasNext()) {
				String affectedViewName = (String) viewIt.next();

				log_
						.debug("identifyDependentViewsByObjectType() - "
								+ "looking for "
								+ affectedViewName
								+ " in tree view cache");
				// Version 0 with remove=false means only entries cached under version 0 are
				// reported and nothing is removed. The call still marks in-process views of this
				// name as pending, so they will not be cached.
				List identifiedViewsForName = identifyViewByNameFromCache(
						treeViewCache_, affectedViewName, 0, false);
				if ((identifiedViewsForName != null)
						&& !identifiedViewsForName.isEmpty()) {
					identifiedViews.addAll(identifiedViewsForName);
					// if found in tree view cache, skip search in graph view
					// cache
					continue;
				}
				log_
						.debug("identifyDependentViewsByObjectType() - "
								+ "looking for "
								+ affectedViewName
								+ " in graph view cache");
				identifiedViewsForName = identifyViewByNameFromCache(
						graphViewCache_, affectedViewName, 0, false);
				if ((identifiedViewsForName != null)
						&& !identifiedViewsForName.isEmpty()) {
					identifiedViews.addAll(identifiedViewsForName);
				}
			}
			if (!identifiedViews.isEmpty()) {
				log_
						.debug("identifyDependentViewsByObjectType() "
								+ "identified views: "
								+ identifiedViews);
			} else {
				log_
						.debug("identifyDependentViewsByObjectType() "
								+ "identified no views");
			}
			return clearTopLevelReferringComponentIdInViews(identifiedViews);
		} catch (Exception ex) {
			log_.error(ProxyViewmgrLocalizedMessages.getString("ViewCache.E.6"),
					ex);
			throw new ViewCacheException(ExceptionUtils.getErrorMessage(ex));
		}
	}

	public static Set getMappedViewNames(Class objClass)
	throws ViewDefinitionException {
		log_.debug("getMappedViewNames(" + objClass + ")");
		Set affectedViewNames = null;
		Map objectClassesToViewMap = ViewMetaLoader.getObjectClassToViewMap();
		if ((objClass != null) && (objectClassesToViewMap != null)) {
			Set keys = objectClassesToViewMap.keySet();
			Iterator itKeys = keys.iterator();
			while (itKeys.hasNext()) {
				Class cls = (Class) itKeys.next();
				// isAssignableFrom lets a mapping for a superclass or interface cover objClass.
				// The names from every matching key are combined.
				if (cls.isAssignableFrom(objClass)) {
					// objClass is either the same as the cls, or an extension
					// of cls, so add the view name
					log_.debug("getMappedViewNames() - "
							+ "found a mapping for " + cls + " which matched "
							+ objClass);
					if (affectedViewNames == null) {
						affectedViewNames = new HashSet((Set) objectClassesToViewMap
								.get(cls));
					} else {
						affectedViewNames.addAll((Set) objectClassesToViewMap
								.get(cls));
					}
				}
			}

		}
		// null when objClass is null, when no mapping is loaded, or when nothing matches.
		return affectedViewNames;
	}

	/**
	 * Remove a topology version by invalidating any views that used it.
	 * 
	 * @param version
	 *            the topology version to invalidate views for
	 * @throws ViewCacheException
	 *             if an error occurs in the cache
	 */
	public static void topologyVersionDeletedInvalidateCache(long version)
	throws ViewCacheException {
		init();
		log_.debug("topologyVersionDeletedInvalidateCache(" + version + ")");
		try {
			// remove all views (tree and graph) that referenced this version
			// and also remove any
			// object association
			removeTopologyVersionFromCache(version);
		} catch (Exception ex) {
			log_.error(ProxyViewmgrLocalizedMessages.getString("ViewCache.E.7"),
					ex);
			throw new ViewCacheException(ExceptionUtils.getErrorMessage(ex));
		}
		log_.debug("topologyVersionDeletedInvalidateCache() "
				+ "cleared topology cache");

	}

	/**
	 * Return (and optionally remove) from the view cache all views of the
	 * specified name and version (none, one, or multiple views can be
	 * associated depending on if GUIDs or FQNs are used)
	 * 
	 * @param viewCache
	 *            the view cache to search, either tree or graph view cache
	 * @param viewName
	 *            the name of the view
	 * @param version
	 *            the version of the view
	 * @param remove
	 *            whether the identified views are removed from the cache
	 * @return List of ViewDescriptor, null if no views identified
	 */
	private static List identifyViewByNameFromCache(Map viewCache,
			String viewName, long version, boolean remove) throws Exception {
		log_.debug("identifyViewByNameFromCache(" + viewName + ")");
		List identifiedViews = null; // of ViewDescriptor
		synchronized (viewCache) {
			// check to see if any views of the name are being built
			// currently (they were not in the cache at the time)
			synchronized (inProcessViewList_) {
			Iterator inProcessViewsIt = inProcessViewList_.iterator();
			while (inProcessViewsIt.hasNext()) {
				ViewDescriptor vd = (ViewDescriptor) inProcessViewsIt.next();
				if (vd.getViewName().equals(viewName)) {
					log_.debug("identifyViewByNameFromCache() - view " + vd
							+ " was in process and not yet in the cache, "
							+ "being marked for exclusion");
					pendingViewInvalidationsSet_.add(vd);
				}
			}
			}
			// process the cache
			Iterator referrerIt = viewCache.keySet().iterator();
			while (referrerIt.hasNext()) {
				Guid referrer = (Guid) referrerIt.next();
				// Every first-level value is a view-name map. The key may be the top-level
				// sentinel, which callers clear before handing out descriptors.
				Map viewNameMap = (Map) viewCache.get(referrer);
				Map versionMap = (Map) viewNameMap.get(viewName);
				if (versionMap == null) {
					// view name not found in cache
					continue;
				}
				Object identifiedView = null;
				if (remove) {
					identifiedView = versionMap.remove(new Long(version));
				} else {
					identifiedView = versionMap.get(new Long(version));
				}
				if (identifiedView != null) {
					if (identifiedViews == null) {
						identifiedViews = new Vector();
					}
					ViewDescriptor vd = new ViewDescriptor(viewName, version,
							referrer);
					// The type is inferred from the stored object. Any other class is logged, and
					// the descriptor keeps the type its constructor gave it.
					if (identifiedView instanceof TopologyGraphModel) {
						vd.setViewType(2);
					} else if (identifiedView instanceof TopologyTreeModel) {
						vd.setViewType(1);
					} else {
						log_
								.warning(ProxyViewmgrLocalizedMessages
										.getFormattedString(
												"ViewCache.W.8",
												new Object[] { identifiedView }));
					}
					// add the view name and the referrer
					identifiedViews.add(vd);
				}
			}
			
		}
		// null, not an empty list, when nothing matched.
		return identifiedViews;
	}


	/**
	 * Removes views whose version matches the version passed in. Does so from
	 * the disk cache.
	 * 
	 * @param ver
	 *            the version of the views to remove
	 * @return the number of view files deleted
	 */
	private static synchronized int removeTopologyVersionFromDiskCache(
			long ver) {
		final long version = ver;
		int count = 0;
		// check to see if any views of the version are being built
		// currently (they were not in the cache at the time)
		synchronized (inProcessViewList_) {
		Iterator it = inProcessViewList_.iterator();
		while (it.hasNext()) {
			ViewDescriptor vd = (ViewDescriptor) it.next();
			if (vd.getVersion() == version) {
				log_.debug("removeByVersion(" + version + ") found that view "
						+ vd + " was in the process of being built, marking "
						+ "it for invalidation ");
				pendingViewInvalidationsSet_.add(vd);
			}
		}
		}
		FilenameFilter filter = new FilenameFilter() {
			public boolean accept(File dir, String name) {
				// file names end with "_<version>.ser"
				return name.endsWith("_" + (new Long(version)).toString() + ".ser");

			}
		};
		File dir = new File(diskCacheDir + File.separator + "tree");
		if (dir.isDirectory()) {
			String[] children = dir.list(filter);
			for (int i = 0; i < children.length; i++) {
				File child = new File(dir, children[i]);
				if (child.isDirectory()) {
					// All files should be found in the cache
					log_.debug("A directory is not expected here");
					// A directory entry ends the scan at once with the count so far, and the graph
					// directory is then not visited.
					return count;
				} else {
					boolean success = child.delete();
					if (success)
						count++;
					else
						log_.debug("Could not delete file " + child.getName());
				}
			}

		}
		dir = new File(diskCacheDir + File.separator + "graph");
		if (dir.isDirectory()) {
			String[] children = dir.list(filter);
			for (int i = 0; i < children.length; i++) {
				File child = new File(dir, children[i]);
				if (child.isDirectory()) {
					// All files should be found in the cache
					log_.debug("A directory is not expected here");
					return count;
				} else {
					boolean success = child.delete();
					if (success)
						count++;
					else
						log_.debug("Could not delete file " + child.getName());
				}
			}

		}

		return count;
	}

	/**
	 * Removes from the cache all tree and graph views that are of the specified
	 * version
	 * 
	 * @param version
	 *            the version of the views to remove from the cache
	 * @throws Exception
	 *             on error to remove the objects
	 */
	private static void removeTopologyVersionFromCache(long version)
	throws Exception {
		log_.debug("removeTopologyVersionFromCache(" + version + ")");
		int icnt = 0;
		// Only one store is active at a time. Object associations are pruned below in both modes.
		if (cacheOnDisk_) {
			icnt = removeTopologyVersionFromDiskCache(version);
		} else {
			// tree views
			log_.debug("removeTopologyVersionFromCache() - "
					+ "dealing with the tree views");
			icnt += removeByVersion(treeViewCache_, version);

			// graph views
			log_.debug("removeTopologyVersionFromCache() - "
					+ "dealing with the graph views");
			icnt += removeByVersion(graphViewCache_, version);
		}
		log_.debug("removeTopologyVersionFromCache() invalidated " + icnt
				+ " views (tree and graph)");
		synchronized (viewsInCacheSet_) {
			Iterator cachedIt = viewsInCacheSet_.iterator();
			while (cachedIt.hasNext()) {
				if (((ViewDescriptor) cachedIt.next()).getVersion() == version) {
					cachedIt.remove();
				}
			}
		}
		// remove any object to view associations
		// tracked by versions
		removeObjectAssociationByVersion(version);

	}

	/**
	 * Identify affected views, by identifying the views that were associated to
	 * the requested object.
	 * 
	 * @param oid
	 *            the GUID of the object
	 * @return List of ViewDescriptor, or null if no affected views
	 */
	public static List identifyViewsAssociatedToObject(Guid oid)
	throws Exception {
		log_.debug("identifyViewsAssociatedToObject(" + oid + ")");
		synchronized (objectViewMap_) {
			// Callers get the stored list itself, with top-level referrer ids cleared in place.
			List views = (List) objectViewMap_.get(oid);
			if ((views == null) || views.isEmpty()) {
				log_.debug("identifyViewsAssociatedToObject() - "
						+ "no views affected");
				return null;
			}
			log_.debug("identifyViewsAssociatedToObject() - " + views.size()
					+ " views affected");
			return clearTopLevelReferringComponentIdInViews(views);
		}
	}

	/**
	 * Removes a specific view from the cache.
	 * 
	 * @param vd
	 *            the view descriptor for the view to be removed
	 * @return true if the view was found and removed from the cache
	 */
	public static boolean removeViewFromCache(ViewDescriptor vd)
	throws Exception {
		// Types 1 and 2 are the only ones supported; any other type throws in both modes.
		log_.debug("removeViewFromCache(" + vd + ") ");
		if (cacheOnDisk_) {
			String dirname;
			switch (vd.getViewType()) {
			case 1: // tree view
				log_.debug("removeViewFromCache() - " + "removing tree view");
				dirname = diskCacheDir + File.separator + "tree";
				return removeViewFromDiskCache(dirname, vd);

			case 2: // graph view
				log_.debug("removeViewFromCache() - "
						+ "removing graph view ");
				dirname = diskCacheDir + File.separator + "graph";
				return removeViewFromDiskCache(dirname, vd);

			default:
				log_
						.error(ProxyViewmgrLocalizedMessages
								.getFormattedString("ViewCache.E.9",
										new Object[] { new Integer(vd
												.getViewType()) }));
				// although we don't expect clients to access the cache
				// directly,
				// it is beneficial for task-based views to be able to perform
				// operations directly on the cache and throw appropriate
				// errors,
				// to do so we use the following interface
				throw new Exception(
						ProxyViewmgrLocalizedMessages.getFormattedString(
								"ViewCache.E.10",
								new Object[] { new Integer(vd.getViewType()) }));
			}
		} else {
			switch (vd.getViewType()) {
			case 1: // tree view
				log_.debug("removeViewFromCache() - " + "removing tree view");
				return removeView(treeViewCache_, vd);

			case 2: // graph view
				log_.debug("removeViewFromCache() - "
						+ "removing graph view ");
				return removeView(graphViewCache_, vd);

			default:
				log_
						.error(ProxyViewmgrLocalizedMessages
								.getFormattedString("ViewCache.E.9",
										new Object[] { new Integer(vd
												.getViewType()) }));
				// although we don't expect clients to access the cache
				// directly,
				// it is beneficial for task-based views to be able to perform
				// operations directly on the cache and throw appropriate
				// errors,
				// to do so we use the following interface
				throw new Exception(
						ProxyViewmgrLocalizedMessages.getFormattedString(
								"ViewCache.E.10",
								new Object[] { new Integer(vd.getViewType()) }));
			}
		}
	}

	/**
	 * Static synchronized, so it shares the class lock with writeViewToFile and the other disk
	 * methods; file writes, deletes and scans do not interleave.
	 */
	private static synchronized boolean removeViewFromDiskCache(String dir,
			ViewDescriptor viewDesc) throws Exception {
		log_.debug("removeViewFromDiskCache(" + viewDesc + ")");
		Object referringComponentId;
		if (viewDesc.getReferringComponentId() == null) {
			referringComponentId = topLevelViewReferrerComponentGuid_;
		} else {
			referringComponentId = viewDesc.getReferringComponentId();
		}
		boolean removed = false;

		// must check if this view was in the process of being built, if
		// so not in the cache at the time, so flag for invalidation
		// inProcessViewList_
		if (inProcessViewList_.contains(viewDesc)) {
			log_.debug("removeView() - view " + viewDesc
					+ " was in process and not yet in the cache, "
					+ "being marked for exclusion");
			pendingViewInvalidationsSet_.add(viewDesc);
			// A view still in process is not yet on disk. The caller gets false, and the view is
			// dropped when writeViewToFile finds the pending mark.
			return false;
		}

		log_.debug("persistView() - view cache set removal status "
				+ viewsInCacheSet_.remove(viewDesc));

		String filename = dir + File.separator
				+ referringComponentId.toString() 
				+ "_"
				+ viewDesc.getViewName() + "_"
				+ String.valueOf(viewDesc.getVersion()) +".ser";
		// Returns false when the file does not exist or cannot be deleted.
		removed = (new File(filename)).delete();
		return removed;
	}

	private static boolean removeView(Map viewCache, ViewDescriptor viewDesc)
	throws Exception {
		log_.debug("removeView(" + viewDesc + ")");
		Object referringComponentId;
		if (viewDesc.getReferringComponentId() == null) {
			referringComponentId = topLevelViewReferrerComponentGuid_;
		} else {
			referringComponentId = viewDesc.getReferringComponentId();
		}
		boolean removed = false;
		synchronized (viewCache) {
			// must check if this view was in the process of being built, if
			// so not in the cache at the time, so flag for invalidation
			// inProcessViewList_
			if (inProcessViewList_.contains(viewDesc)) {
				log_.debug("removeView() - view " + viewDesc
						+ " was in process and not yet in the cache, "
						+ "being marked for exclusion");
				pendingViewInvalidationsSet_.add(viewDesc);
				// A view still in process is not in the map yet. The caller gets false, and
				// persistView drops the view when it finds the pending mark.
				return false;
			}
			log_.debug("persistView() - view cache set removal status "
					+ viewsInCacheSet_.remove(viewDesc));
			// The descriptor was removed from viewsInCacheSet_ before this lookup, so that removal
			// applies even when false is returned for a missing entry.
			Map viewNameMap = (Map) viewCache.get(referringComponentId);
			if (viewNameMap == null) {
				log_.warning(ProxyViewmgrLocalizedMessages
						.getString("ViewCache.W.12"));
				return removed;
			}
			Map versionMap = (Map) viewNameMap.get(viewDesc.getViewName());
			if (versionMap == null) {
				log_
						.warning(ProxyViewmgrLocalizedMessages
								.getString("ViewCache.W.11"));
				return removed;
			}
			versionMap.remove(new Long(viewDesc.getVersion()));
			log_.debug("removeView() - removed view from cache");
			removed = true;
			// Empty levels are pruned bottom-up, so later scans never see an empty map for this
			// referrer and name.
			if (versionMap.isEmpty()) {
				viewNameMap.remove(viewDesc.getViewName());
				log_.debug("removeView() - no more versions,"
						+ " pruning view-name from view name cache");
				if (viewNameMap.isEmpty()) {
					viewCache.remove(referringComponentId);
					log_.debug("removeView() - no more views for"
							+ " the referring component,"
							+ " pruning referring component from view cache");
				}
			}
		}
		return removed;
	}

	/**
	 * Remove from the object view association cache all associations to views
	 * belonging to the version specified.
	 * 
	 * @param version
	 *            the version of the views to remove an object association for
	 */
	private static void removeObjectAssociationByVersion(long version)
	throws Exception {
		log_.debug("removeObjectAssociationByVersion(" + version + ")");
		int icnt = 0;
		synchronized (objectViewMap_) {
			Iterator objectsIt = objectViewMap_.keySet().iterator();
			// Both loops remove through their iterators. Removing through the map or the list
			// directly during iteration would throw ConcurrentModificationException.
			while (objectsIt.hasNext()) {
				Guid objId = (Guid) objectsIt.next();
				boolean objAssocRemoved = false;
				List views = (List) objectViewMap_.get(objId);
				if ((views != null) && !views.isEmpty()) {
					Iterator viewIt = views.iterator();
					while (viewIt.hasNext()) {
						ViewDescriptor vd = (ViewDescriptor) viewIt.next();
						if (vd.getVersion() == version) {
							log_
									.debug("removeObjectAssociationByVersion() - "
											+ "for object id "
											+ objId
											+ ", removing association to " + vd);
							icnt++;
							viewIt.remove();
							objAssocRemoved = true;
						}
					}
					if (objAssocRemoved) {
						log_
								.debug("removeObjectAssociationByVersion() **"
										+ "******");
					}
					if ((views == null) || views.isEmpty()) {
						log_
								.debug("removeObjectAssociationByVersion() - "
										+ "for object id " + objId
										+ ", removed ALL associations");
						log_.debug("removeObjectAssociationByVersion() ********");
						// An object left with no associations is dropped from the map entirely.
						objectsIt.remove();
					}
				}
			}
		}
		log_.debug("removeObjectAssociationByVersion() - "
				+ "removed " + icnt + " object-view associations");
	}

	/**
	 * Emptied version and view-name maps are left in place here, unlike in removeView, so readers
	 * of the cache must accept empty inner maps.
	 */
	private static int removeByVersion(Map viewCache, long version)
	throws Exception {
		log_.debug("removeByVersion(" + version + ")");
		int icnt = 0;
		synchronized (viewCache) {
			// check to see if any views of the version are being built
			// currently (they were not in the cache at the time)
			synchronized (inProcessViewList_) {
			Iterator it = inProcessViewList_.iterator();
			while (it.hasNext()) {
				ViewDescriptor vd = (ViewDescriptor) it.next();
				if (vd.getVersion() == version) {
					log_.debug("removeByVersion(" + version
							+ ") found that view " + vd
							+ " was in the process of being built, marking "
							+ "it for invalidation ");
					pendingViewInvalidationsSet_.add(vd);
				}
			}
			}
			Iterator keysIt = viewCache.keySet().iterator();
			while (keysIt.hasNext()) {
				Guid vc = (Guid) keysIt.next();
				Map viewNameMap = (Map) viewCache.get(vc);
				Iterator viewNamesIt = viewNameMap.keySet().iterator();
				while (viewNamesIt.hasNext()) {
					String viewName = (String) viewNamesIt.next();
					Map versionMap = (Map) viewNameMap.get(viewName);
					// Counts one entry per referrer and view name that held this version.
					if (versionMap.get(new Long(version)) != null) {
						log_.debug("removeByVersion() removing version "
								+ version + " of " + viewName
								+ " view from cache");
						versionMap.remove(new Long(version));
						icnt++;
					}
				}
			}
		}
		return icnt;
	}

	/**
	 * remove the specified object from the (tree and graph) caches
	 * 
	 * @param oid
	 *            the guid of the object
	 * @return a list of views affected, each view is stores as an object of
	 *         type ViewDescriptor
	 */
	private static List removeObject(Guid oid) throws Exception {
		log_.debug("removeObject(" + oid + ")");
		List affectedViews = new Vector();
		// remove by object id from tree views
		affectedViews.addAll(removeByObjectId(oid, 1));
		// remove by object id from graph views
		affectedViews.addAll(removeByObjectId(oid, 2));
		log_.debug("removeObject() invalidated " + affectedViews.size()
				+ " views");
		log_.debug("removeObject() views invalidated: " + affectedViews);
		return affectedViews;
	}

	/**
	 * Identifies the views cached in the specified directory that are affected
	 * by the specified object, either because it is their referring component
	 * or because it appears in the view.
	 * 
	 * @param dir
	 *            the cache directory to look in
	 * @param oid
	 *            the Id to look for in the desired cache
	 * @param viewType
	 *            1 for tree views, 2 for graph views
	 * @return a list of ViewDescriptors for the affected views
	 */
	private static synchronized List removeCacheFilesById(File dir, Guid oid,
			int viewType) {
		List affectedViews = new Vector(); // of ViewDescriptor										
		
		if (dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				File child = new File(dir, children[i]);
				if (child.isDirectory()) {
					// All files should be found in the cache
					log_.debug("A directory is not expected here");
					return affectedViews;
				} else {
					// file names are <referrer>_<view name>_<version>.ser
					String[] fields = (child.getName()).split("_");
					String vc = fields[0];
					String viewName = fields[1];
					String version = fields[2];
					if (version.endsWith(".ser")) {
						version = version.substring(0, version.length() - 4);
					}
					// The following condition identifies whether the object id
					// is
					// a referring component. If it is, then all views should be
					// removed, by setting the below viewComponentMatched to
					// true.
					boolean viewComponentMatched = false;
					// The referrer is compared as text because the file name holds only its string
					// form.
					if (oid.toString().equals(vc)) {
						viewComponentMatched = true;
					}

					// Every file is deserialized, even when the referrer already matched. Any
					// error stops the scan and returns the views found so far. No file is deleted
					// here; only descriptors are collected.
					try {
						// extract the object from the file
						// deserialize from file
						InputStream file = new FileInputStream(child);
						Object view;
						try {
							InputStream buffer = new BufferedInputStream(file);
							ObjectInput input = new ObjectInputStream(buffer);
							view = input.readObject();
						} finally {
							file.close();
						}
						if (viewComponentMatched) {
							log_.debug("removeByObjectId() - Removing "
									+ viewName + " view of version " + version
									+ " for referring component id " + vc
									+ " from disk");
							System.out.println("removeByObjectId() - Removing "
									+ viewName + " view of version " + version
									+ " for referring component id " + vc
									+ " from disk");
							affectedViews.add(new ViewDescriptor(viewName, new Long(version).longValue(),
									new Guid(vc)));
						} else {
							if (isObjectInView(view, viewType, oid)) {
								log_.debug("removeByObjectId() - Removing "
										+ viewName + " view of version "
										+ version + " for referring component id "
										+ vc);
								System.out
										.println("removeByObjectId() - Removing "
												+ viewName
												+ " view of version "
												+ version
												+ " for referring component id " + vc);
								affectedViews.add(new ViewDescriptor(viewName, new Long(version).longValue(),
										new Guid(vc)));
							}
						}
					}

					catch (Exception ex) {
						log_.debug(ex.getMessage());
						ex.printStackTrace();
						return affectedViews;
					}
				}
			}

		}
		return affectedViews;
	}

	/**
	 * remove the specified object from the specified cache break the
	 * association of the object to the view
	 * 
	 * @param oid
	 *            the guid of the object
	 * @param viewType
	 *            1 for tree views, 2 for graph views
	 * @return a list of views affected, each view is stores as an object of
	 *         type ViewDescriptor
	 */
	private static List removeByObjectId(Guid oid, int viewType)
	throws Exception {
		// In disk mode affected views are only reported through removeCacheFilesById. The
		// in-memory branch below also removes them from the maps.
		if (cacheOnDisk_) {
			String dirName;
			switch (viewType) {
			case 1: // tree view
				log_.debug("removeByObjectId - "
						+ "(from tree views on disk ), oid=" + oid);
				// read from tree views
				dirName = diskCacheDir + File.separator + "tree";
				break;

			case 2: // graph view
				log_.debug("removeByObjectId - "
						+ "(from graph views on disk ), oid=" + oid);
				// read from graph views
				dirName = diskCacheDir + File.separator + "graph";
				break;
			default:
				log_.error(ProxyViewmgrLocalizedMessages
						.getFormattedString("ViewCache.E.13",
								new Object[] { new Integer(viewType) }));
				return new Vector();
			}
			return removeCacheFilesById(new File(dirName), oid, viewType);
		}
		List affectedViews = new Vector();
		Map viewCache;
		// pick the right cache
		switch (viewType) {
		case 1: // tree view
			log_
					.debug("removeByObjectId - "
							+ "(from tree views), oid=" + oid);
			// read from tree view cache
			viewCache = treeViewCache_;
			break;
		case 2: // graph view
			log_
					.debug("removeByObjectId - "
							+ "(from graph views), oid=" + oid);
			// read from graph view cache
			viewCache = graphViewCache_;
			break;
		default:
			log_.error(ProxyViewmgrLocalizedMessages.getFormattedString(
					"ViewCache.E.13", new Object[] { new Integer(viewType) }));
			return affectedViews;
		}
		synchronized (viewCache) {
			Iterator keysIt = viewCache.keySet().iterator();
			while (keysIt.hasNext()) {
				Guid vc = (Guid) keysIt.next();
				boolean viewComponentMatched = false;

				// the object is the same as one of the first level keys
				// in the cache, which means this was removed potentially,
				// so need to flush the entire cache with this key
				if ((vc != null) && vc.equals(oid)) {
					log_.debug("removeByObjectId() - "
							+ "Object id " + oid
							+ " found to be a referring component");
					viewComponentMatched = true;
				}

				// the object is be the same as one of the view component id
				// objects in the cache, which means this was removed
				// potentially, so need to flush all entries in this cache key
				// for the view component

				Map viewNameMap = (Map) viewCache.get(vc);
				Iterator viewNamesIt = viewNameMap.keySet().iterator();
				while (viewNamesIt.hasNext()) {
					String viewName = (String) viewNamesIt.next();
					Map versionMap = (Map) viewNameMap.get(viewName);
					Iterator versionsIt = versionMap.keySet().iterator();
					while (versionsIt.hasNext()) {
						Long version = (Long) versionsIt.next();
						Object view = versionMap.get(version);
						// pick the right view and check if the object is in
						// the
						// view
						if (viewComponentMatched) {
							log_.debug("removeByObjectId() - "
									+ "Removing " + viewName
									+ " view of version " + version
									+ " for referring component id " + vc);
							System.out
							.println("removeByObjectId() - Removing "
									+ viewName
									+ " view of version "
									+ version
									+ " for referring component id " + vc);
							affectedViews.add(new ViewDescriptor(viewName, version
									.longValue(), vc));
						} else if (isObjectInView(view, viewType, oid)) {
							log_.debug("removeByObjectId() - "
									+ "Removing " + viewName
									+ " view of version " + version
									+ " for referring component id " + vc);
							System.out
							.println("removeByObjectId() - Removing "
									+ viewName
									+ " view of version "
									+ version
									+ " for referring component id " + vc);
							affectedViews.add(new ViewDescriptor(viewName, version
									.longValue(), vc));
							// Removal goes through the iterator, since removing through the map
							// while iterating would throw ConcurrentModificationException. Views
							// of a matched referrer are not removed one by one, because the whole
							// entry goes at keysIt.remove().
							versionsIt.remove();
						}
					}
				}
				if (viewComponentMatched) {
					log_.debug("removeByObjectId() - "
							+ "Object id " + oid
							+ " found to be a referring component, removing"
							+ " entire set of views");
					System.out.println("removeByObjectId() - "
							+ "Object id " + oid
							+ " found to be a referring component, removing"
							+ " entire set of views");
					keysIt.remove();
				}
			}
		}
		return affectedViews;
	}

	/**
	 * Check if the requested object is in the given view.
	 * 
	 * @param view
	 *            the TopologyGraphModel or TopologyTreeModel in which to check
	 *            for the requested object
	 * @param viewType
	 *            the type of the view
	 * @param oid
	 *            the object id for the object to look for in the view
	 * @return true if the object was found in the view, false otherwise, or if
	 *         the view type is not supported by the cache
	 */
	private static boolean isObjectInView(Object view, int viewType, Guid oid)
	throws Exception {
		switch (viewType) {
		case 1: // tree view
			// The casts require the stored object to match viewType.
			return isObjectInTreeView((TopologyTreeModel) view, oid);

		case 2: // graph view
			return isObjectInGraphView((TopologyGraphModel) view, oid);

		default:
			log_
					.warning(ProxyViewmgrLocalizedMessages.getFormattedString(
							"ViewCache.W.14", new Object[] { new Integer(
									viewType) }));
			return false;
		}
	}

	private static boolean isObjectInGraphView(TopologyGraphModel tgm, Guid oid)
	throws Exception {
		log_.debug("isObjectInGraphView(" + oid + ")");
		List ng = tgm.getNodeGroups();
		if ((ng != null) && !ng.isEmpty()) {
			Iterator it1 = ng.iterator();
			while (it1.hasNext()) {
				Map ngElt = (Map) it1.next();
				// Each group is a map whose groupContents entry holds the GraphNodeComponent or
				// GraphLinkComponent items of that group.
				List nodeContents = (List) ngElt.get("groupContents");
				Iterator it2 = nodeContents.iterator();
				while (it2.hasNext()) {
					GraphNodeComponent gnc = (GraphNodeComponent) it2.next();
					if ((gnc.getGuid() != null) && gnc.getGuid().equals(oid)) {
						return true;
					}
				}
			}
		}
		List lg = tgm.getLinkGroups();
		if ((lg != null) && !lg.isEmpty()) {
			Iterator it1 = lg.iterator();
			while (it1.hasNext()) {
				Map lgElt = (Map) it1.next();
				List linkContents = (List) lgElt.get("groupContents");
				Iterator it2 = linkContents.iterator();
				while (it2.hasNext()) {
					GraphLinkComponent glc = (GraphLinkComponent) it2.next();
					if (((glc.getGuid() != null) && oid.equals(glc.getFromNode()))
							|| ((glc.getGuid() != null) && oid.equals(glc.getToNode()))) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Checks if the specified object id is present in the specified named view
	 * tree
	 * 
	 * @param tv
	 *            the tree view to serch for the object in
	 * @param oid
	 *            the object id or guid to search for in the tree
	 * @return true if the object was found in the view, false otherwise
	 * @throws Exception
	 *             if an error occurs to search for the object in the view
	 */
	private static boolean isObjectInTreeView(TopologyTreeModel tv, Guid oid)
	throws Exception {
		log_.debug("isObjectInTreeView(" + oid + ")");

		TopologyTreeNode root = (TopologyTreeNode) tv.getRoot();
		Object rootUserObj = root.getUserObject();

		// check the root itself
		if (rootUserObj != null) {
			TreeNodeComponent tnc = (TreeNodeComponent) rootUserObj;
			if ((tnc.getGuid() != null) && tnc.getGuid().equals(oid)) {
				log_.debug("isObjectInTreeView() - "
						+ "requested object is root of the tree");
				return true;
			}
		}
		Enumeration children = root.children();
		while (children.hasMoreElements()) {
			if (isObjectInSubtree((TopologyTreeNode) children.nextElement(),
					oid)) {
				log_.debug("isObjectInTreeView() - "
						+ "requested object found in the tree");
				return true;
			}
		}
		log_.debug("isObjectInTreeView() - "
				+ "requested object not found in the tree");
		return false;
	}

	/**
	 * Depth-first search that stops at the first match. The recursion depth equals the tree depth.
	 */
	private static boolean isObjectInSubtree(TopologyTreeNode root, Guid oid)
	throws Exception {
		log_.debug("isObjectInSubtree(" + oid + ")");
		Object rootUserObj = root.getUserObject();
		// check the subtree root
		if (rootUserObj != null) {
			TreeNodeComponent tnc = (TreeNodeComponent) rootUserObj;
			if ((tnc.getGuid() != null) && tnc.getGuid().equals(oid)) {
				log_.debug("isObjectInSubtree() - "
						+ "requested object is root of the subtree");
				return true;
			}
		}
		Enumeration children = root.children();
		while (children.hasMoreElements()) {
			if (isObjectInSubtree((TopologyTreeNode) children.nextElement(),
					oid)) {
				log_.debug("isObjectInSubtree() - "
						+ "requested object found in the tree");
				return true;
			}
		}
		log_.debug("isObjectInSubtree() - "
				+ "requested object not found in the subtree");
		return false;
	}

	public static List clearEntireCache() throws Exception {
		log_.debug("clearEntireCache()");
		init();
		// clear the cache
		if (cacheOnDisk_) {
			clearDiskCache();

		} else {
			// the entire cache is being cleared here
			// the extra synch blocks are for safety
			// and need to be here since objects are created
			// independently.
			// Otherwise, it is in danger of possibly others
			// iterating through it
			synchronized (graphViewCache_) {
				clearThreeLevelMap(graphViewCache_);
				// Reassigning the parameter inside clearThreeLevelMap does not change this field,
				// so the new map is installed here. Threads that already hold the old map keep
				// that emptied instance.
				graphViewCache_ = Collections
						.synchronizedMap(new Hashtable());
			}
			synchronized (treeViewCache_) {
				clearThreeLevelMap(treeViewCache_);
				treeViewCache_ = Collections
						.synchronizedMap(new Hashtable());
			}
		}

		// Associations are cleared in both modes.
		synchronized (objectViewMap_) {
			objectViewMap_.clear();
			objectViewMap_ = null;
			objectViewMap_ = Collections.synchronizedMap(new Hashtable());
		}

		// The returned list is a snapshot of viewsInCacheSet_ taken before clearing, so callers
		// learn which views were dropped. In-process and pending entries are left as they are.
		List views = new Vector();
		synchronized (viewsInCacheSet_) {
		if (viewsInCacheSet_ != null) {
			Iterator it = viewsInCacheSet_.iterator();
			while (it.hasNext()) {
				views.add(it.next());
			}
		}
		synchronized (viewsInCacheSet_) {
			viewsInCacheSet_.clear();
		}
		}
		log_.debug("clearEntireCache() cleared cache");
		return views;

	}

	private static synchronized void clearDiskCache() {

		File dir = new File(diskCacheDir + File.separator + "tree");
		if (dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				File child = new File(dir, children[i]);
				// Subdirectories are skipped, not recursed into. Delete failures are only logged.
				if (child.isDirectory()) {
					// All files should be found in the cache
					log_.debug("A directory is not expected here");
				} else {
					boolean success = child.delete();
					if (!success)
						log_.debug("Could not delete file " + child.getName());
				}
			}

		}
		dir = new File(diskCacheDir + File.separator + "graph");
		if (dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				File child = new File(dir, children[i]);
				if (child.isDirectory()) {
					// All files should be found in the cache
					log_.debug("A directory is not expected here");
				} else {
					boolean success = child.delete();
					if (!success)
						log_.debug("Could not delete file " + child.getName());
				}
			}

		}
	}

	// depth first recursive traversal to remove all objects and
	// nested maps
	private static void clearMultiLevelMap(Map m) {
		// Nested maps are cleared before their parent, at any depth. Non-map values are only
		// dropped from the map.
		Set keys = m.keySet();
		Iterator it = keys.iterator();
		while (it.hasNext()) {
			Object k = it.next();
			Object v = m.get(k);
			if (v instanceof Map) {
				clearMultiLevelMap((Map) v);
			}
		}
		m.clear();
		m = null;
	}

	/**
	 * Assumes exactly three levels of Map, as in the view caches. A non-Map value at level one or
	 * two throws ClassCastException.
	 */
	private static void clearThreeLevelMap(Map m) {
		Set keys1 = m.keySet();
		Iterator it1 = keys1.iterator();
		while (it1.hasNext()) {
			Object k1 = it1.next();
			Map v2 = (Map) m.get(k1);
			Set keys2 = v2.keySet();
			Iterator it2 = keys2.iterator();
			while (it2.hasNext()) {
				Object k2 = it2.next();
				Map v3 = (Map) v2.get(k2);
				v3.clear();
			}
			v2.clear();
		}
		m.clear();
		m = null;
		m = Collections.synchronizedMap(new Hashtable());
	}

	/**
	 * Create an association between an object and a view. The object id is then
	 * used to identify affected views when invalidating the cache.
	 * 
	 * @param objectId
	 *            the id of the object
	 * @param view
	 *            the view to associate to the object id
	 */
	public static void createObjectAssociation(Guid objectId,
			ViewDescriptor view) {
		log_.debug("createObjectAssociation(" + objectId + ", " + view + ")");
		init();
		// the synch is automatically enforced in objectViewMap_'s methods
		// but adding it here in case this changes
		synchronized (objectViewMap_) {
			// A descriptor is associated to an object at most once. Duplicates are detected with
			// List.contains, that is, by ViewDescriptor equality.
			List affectedViews = (List) objectViewMap_.get(objectId);
			if (affectedViews != null) {
				if (!affectedViews.contains(view)) {
					log_.debug("createObjectAssociation() - "
							+ "appending view to existing association");
					affectedViews.add(view);
				} else {
					log_.debug("createObjectAssociation() - "
							+ "view already associated, skipping");
				}
			} else {
				log_.debug("createObjectAssociation() - "
						+ "creating new association");
				affectedViews = new Vector();
				affectedViews.add(view);
				objectViewMap_.put(objectId, affectedViews);
			}
		}
	}

	public static void printObjectAssociation() {
	}
	
	/**
	 * Returns the live collection, not a copy.
	 */
	public static Collection getModulesInApps() {
		return modulesInApps_;
	}
	
	/**
	 * Stores the caller's collection itself, so later changes the caller makes are visible here.
	 */
	public static void setModulesInApps(Collection mods) {
		modulesInApps_ = mods;
	}

}
