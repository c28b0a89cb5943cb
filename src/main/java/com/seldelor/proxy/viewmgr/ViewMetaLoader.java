/*
 * Loads view definitions from classpath resources once, on first use by any public getter, and
 * serves them from static maps. init reads a properties file only to set the cache flag, falling
 * back to disabled on any error, then calls load. load reads a manifest whose lines name view
 * definition XML files and unmarshals each with JAXB into a ViewMeta. It files each one in the
 * tree or graph map, records global-context views and indexes included object classes to view
 * names, then reads one container-to-module mapping file. The init flag is set only after load
 * succeeds.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.IncludedObjectType;
import com.seldelor.proxy.viewmgr.meta.ViewContextType;
import com.seldelor.proxy.viewmgr.meta.ViewMeta;
import com.seldelor.proxy.viewmgr.meta.ViewType;
import com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMapping;
import com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappings;
import com.seldelor.proxy.viewmgr.meta.mapping.ModuleMapping;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

public class ViewMetaLoader
{
	/**
	 * Set only at the end of init, so if load throws this stays false and every later getter
	 * reruns the whole init, properties included.
	 */
	private static boolean init_ = false;
	/**
	 * True only when viewmgr.cache.enabled trims to exactly "true"; "True" or "yes" leave it
	 * false. Only init changes it, so a direct call to load does not re-read it.
	 */
	private static boolean cacheEnabled_ = false;
	private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.ViewMetaLoader");

	private static Map treeViewMeta_;		//Map<String viewName, ViewMeta>
	private static Map graphViewMeta_;		//Map<String viewName, ViewMeta>
	private static List allGlobalContextViews_;		//List<Hashtable<String key, Object value>>
													//where Hashtable contains "name": <String viewName> and
													//"type" <Integer viewType>
	private static Map objectClassToViewMap_;		//Map<Class objectClass, Set<String viewName>>
	/**
	 * A container whose mapping list is null or empty gets no entry at all, so a lookup for it
	 * yields null rather than an empty list.
	 */
	private static Map containerToModuleMap_;		//Map<String containerType, List<Map<Integer key, getter or existence checker>>>

	private static final String VIEWMGR_META_MANIFEST_FILENAME = "meta/resources/View_Meta_Manifest.MF";
	private static final String VIEWMGR_PROPERTY_FILENAME = "resources/viewmgr.properties";
	private static final String CONTAINER_MODULE_MAPPING_FILENAME = "meta/resources/container_module_mapping.xml";

	/**
	 * Keys of each per-mapping Hashtable built in load: 1 holds the getter value and 2 the
	 * existence checker value from the mapping file.
	 */
	public static final Integer MODULE_GETTER = new Integer(1);
	public static final Integer MODULE_EXISTENCE_CHECKER = new Integer(2);

	/**
	 * Runs init once so the definitions can be checked from the command line; any failure is
	 * printed and ends the JVM with status 1.
	 */
	public static void main(String args[])
	{
		try
		{
			init();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			log_.error(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.E.0"), ex);
			System.exit(1);
		}
	}

	/**
	 * Synchronized so that concurrent first calls from the getters load only once; a second caller
	 * sees init_ true and returns.
	 */
	private static synchronized void init() throws ViewDefinitionException
	{
		if (init_)
		{
			return;
		}
		log_.debug("init()");

		try
		{
			//ViewManager properties
			InputStream inRes = ViewMetaLoader.class.getResourceAsStream(VIEWMGR_PROPERTY_FILENAME);
			Properties vmProps = new Properties();

			log_.debug("init() reading properties from file " + VIEWMGR_PROPERTY_FILENAME);
			vmProps.load(inRes);
			vmProps.list(System.out);

			String strCacheEnabled = vmProps.getProperty("viewmgr.cache.enabled");
			if (strCacheEnabled != null && strCacheEnabled.trim().equals("true"))
			{
				log_.info(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.I.1"));
				cacheEnabled_ = true;
			}
			else	//either not specified, or turned off
			{
				log_.info(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.I.2"));
				cacheEnabled_ = false;
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.W.3", new Object[]{VIEWMGR_PROPERTY_FILENAME}), ex);
			log_.info(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.I.4"));
			cacheEnabled_ = false;
		}

		//View meta
		load();

		//Done. Set flag to true
		init_ = true;
	}

	/**
	 * Scans the file meta/resources/View_Meta_Manifest.MF for list of view meta definitions
	 * and loads them.
	 *
	 */
	public static void load() throws ViewDefinitionException
	{
		log_.debug("load()");
		// Fresh collections on every call, so a reload drops earlier definitions. If loading fails
		// partway, these stay partly filled.
		treeViewMeta_ = new Hashtable();
		graphViewMeta_ = new Hashtable();
		objectClassToViewMap_ = new Hashtable();
		allGlobalContextViews_ = new Vector();

		String fileName;

		try
		{
			log_.debug("Scanning manifest file " + VIEWMGR_META_MANIFEST_FILENAME + " for list of view meta definitions");
			InputStream inManifest = ViewMetaLoader.class.getResourceAsStream(VIEWMGR_META_MANIFEST_FILENAME);
			BufferedReader reader = new BufferedReader(new InputStreamReader(inManifest));

			List viewMetaFiles = new Vector();
			String line;

			// Every manifest line, unfiltered and untrimmed, is taken as one resource path,
			// resolved relative to this class like the manifest itself.
			while (true)
			{
				line = reader.readLine();
				if (line == null)
				{
					break;
				}
				viewMetaFiles.add(line);
			}

			//Build binding
			JAXBContext jc = JAXBContext.newInstance("com.seldelor.proxy.viewmgr.meta");
			//Create an unmarshaller
			Unmarshaller u = jc.createUnmarshaller();

			for (Iterator it = viewMetaFiles.iterator(); it.hasNext(); )
			{
				fileName = (String) it.next();
				log_.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.5", new Object[]{fileName}));

				ViewMeta vm;
				try
				{
					inManifest = ViewMetaLoader.class.getResourceAsStream(fileName);
					vm = (ViewMeta) u.unmarshal(inManifest);
				}
				catch (Exception unmarshalExc)
				{
					log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.W.6", new Object[]{fileName}));
					unmarshalExc.printStackTrace();
					throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.E.7", new Object[]{fileName}));
				}

				// The view type is matched through its string form, and anything that is not TREE
				// is filed as a graph view.
				if(ViewType.fromValue(vm.getViewType().toString()) == ViewType.TREE)
				{
					log_.info(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.I.8"));
					// If two files use the same name, the later one replaces the earlier in this
					// map, but the global list below gets an entry from each.
					treeViewMeta_.put(vm.getViewName(), vm);

					//Is the view context type GLOBAL?
					if(vm.getViewContextType().equals(ViewContextType.GLOBAL))
					{
						// Codes 1 for tree and 2 for graph match the switch in getViewMeta, where
						// 2 selects the graph map.
						Hashtable h = new Hashtable(2);
						h.put("name", vm.getViewName());
						//1 = tree view
						h.put("type", new Integer(1));
						allGlobalContextViews_.add(h);
					}
				}
				else
				{
					log_.info(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.I.9"));
					graphViewMeta_.put(vm.getViewName(), vm);

					//Is the view context type GLOBAL?
					if(vm.getViewContextType().equals(ViewContextType.GLOBAL))
					{
						Hashtable h = new Hashtable(2);
						h.put("name", vm.getViewName());
						//2 = graph view
						h.put("type", new Integer(2));
						allGlobalContextViews_.add(h);
					}
				}

				//Set up the objectclass-to-view mapping
				List iotList = vm.getIncludedObjectType();
				if (iotList != null)
				{
					Set iotClassViews = new HashSet();
					for (Iterator iotIt = iotList.iterator(); iotIt.hasNext(); )
					{
						IncludedObjectType iot = (IncludedObjectType) iotIt.next();
						// An unknown class name throws ClassNotFoundException, which the outer
						// handler turns into a ViewDefinitionException, failing the load.
						Class iotClass = Class.forName(iot.getClassName());
						// Views share one set per class: if views A and B both include class X,
						// the map ends with X mapped to {A, B}.
						iotClassViews = (Set) objectClassToViewMap_.get(iotClass);

						if (iotClassViews != null)	//class already exists in map
						{
							iotClassViews.add(vm.getViewName());	//adds the view to the existing set
						}
						else
						{
							//adds a new set with the view name
							iotClassViews = new HashSet();
							iotClassViews.add(vm.getViewName());

							//Insert it into the map
							objectClassToViewMap_.put(iotClass, iotClassViews);
						}
					}
				}
			}

			//Container-module maps
			jc = JAXBContext.newInstance("com.seldelor.proxy.viewmgr.meta.mapping");
			//Create an unmarshaller
			u = jc.createUnmarshaller();

			fileName = CONTAINER_MODULE_MAPPING_FILENAME;
			{
				log_.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.10", new Object[]{fileName}));

				try
				{
					InputStream inCMMaps = ViewMetaLoader.class.getResourceAsStream(fileName);
					ContainerModuleMappings cmms = (ContainerModuleMappings) u.unmarshal(inCMMaps);

					List cmmList = cmms.getContainerModuleMapping();

					// Reset only after the mapping file has unmarshalled, so a failure above
					// leaves whatever map an earlier load built (null on the first load), while
					// the view maps were already replaced.
					containerToModuleMap_ = new Hashtable();	//re-initialized

					if (cmmList != null && !cmmList.isEmpty())
					{
						log_.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.11", new Object[]{new Integer(cmmList.size())}));

						for (Iterator cmmIt = cmmList.iterator(); cmmIt.hasNext(); )
						{
							ContainerModuleMapping cmm = (ContainerModuleMapping) cmmIt.next();
							String containerType = cmm.getContainerType();
							List mappings = cmm.getModuleMapping();	//list of module mappings

							log_.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.12", new Object[]{containerType}));

							if (mappings != null && !mappings.isEmpty())
							{
								List mappingsList = new ArrayList(mappings.size());

								for (Iterator mapIt = mappings.iterator(); mapIt.hasNext(); )
								{
									ModuleMapping mapping = (ModuleMapping) mapIt.next();
									//Convert ModuleMapping to Map
									Map hMapping = new Hashtable(2);
									hMapping.put(MODULE_GETTER, mapping.getGetter());
									hMapping.put(MODULE_EXISTENCE_CHECKER, mapping.getExistenceChecker());
									log_.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.13", new Object[]{hMapping}));

									//Append the module map to the list
									mappingsList.add(hMapping);
								}

								// Each container type keeps one list, in file order. A container
								// type that appears twice in the file keeps only its last list.
								containerToModuleMap_.put(containerType, mappingsList);
							}
							else
							{
								log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.W.14", new Object[]{containerType}));
							}
						}	//for
					}	//if
					else
					{
						log_.info(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.I.15"));
					}
				}
				catch(Exception unmarshalExc)
				{
					log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.W.16", new Object[]{fileName}));
					unmarshalExc.printStackTrace();
					throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.E.17", new Object[]{fileName}));
				}
			}

			log_.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.18", new Object[]{treeViewMeta_.keySet()}));
			log_.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.19", new Object[]{graphViewMeta_.keySet()}));
			System.out.println("*** Tree view definitions found:\n" + treeViewMeta_.keySet());
			System.out.println("*** Graph view definitions found:\n" + graphViewMeta_.keySet());

			log_.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.20", new Object[]{allGlobalContextViews_}));
			log_.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.21", new Object[]{objectClassToViewMap_}));
			log_.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.22", new Object[]{containerToModuleMap_}));
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			log_.error(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.E.23"), ex);
			throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.E.24", new Object[]{ex.getMessage()}));
		}
	}

	/**
	 * Returns a List of Hashtables(String "name" --> viewName and Integer "type"-->view type).
	 * @return List containing hashtables
	 * @throws ViewDefinitionException - if the views could not be loaded
	 */
	public static List getAllGlobalContextViews() throws ViewDefinitionException
	{
		// Returns the stored Vector itself, so changes made by one caller alter what later callers
		// see. After a later load swaps in a new list, this reference no longer tracks it.
		ViewMetaLoader.init();

		log_.debug("getAllGlobalContextViews() - " + allGlobalContextViews_);
		return allGlobalContextViews_;
	}

	/**
	 * Returns the View meta corresponding to a particular view name and type
	 * @param viewName name of the view
	 * @param viewType 2 for a graph view, anything else for a tree view
	 * @return the view meta definition
	 * @throws ViewDefinitionException - if no such view is defined
	 */
	public static ViewMeta getViewMeta(String viewName, int viewType) throws ViewDefinitionException
	{
		ViewMetaLoader.init();

		log_.debug("getViewMeta (" + viewName + ", " + viewType + ")");

		Map vmMap;
		switch (viewType)
		{
			case 2:
				if(graphViewMeta_ == null)
				{
					log_.error(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.E.25"));
					throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.E.26"));
				}

				vmMap = graphViewMeta_;
				break;

			default:
				if(treeViewMeta_ == null)
				{
					log_.error(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.E.27"));
					throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.E.28"));
				}

				vmMap = treeViewMeta_;
		}

		// A Hashtable lookup with a null viewName throws NullPointerException instead of the
		// ViewDefinitionException used for unknown names.
		ViewMeta vm = (ViewMeta) vmMap.get(viewName);
		if(vm == null)
		{
			log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.E.29", new Object[]{viewName}));
			throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.E.30", new Object[]{viewName}));
		}
		else
		{
			log_.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.31", new Object[]{vm.getViewName()}));
		}

		return vm;
	}

	/**
	 * Returns the status of the ViewManager cache.
	 * @return true - if the ViewManager cache is enabled; false otherwise
	 */
	public static boolean getCacheEnabled() throws ViewDefinitionException
	{
		// Reflects the properties as read during the first successful init; later calls to load
		// leave it unchanged.
		ViewMetaLoader.init();

		return cacheEnabled_;
	}

	/*
	 * Returns the objectclass-to-view mappings (a Map of &lt;Class objectClass, Set&lt;String viewName&gt;&gt;)
	 * @return Map containing the object class-to-view mappings
	 */
	public static Map getObjectClassToViewMap() throws ViewDefinitionException
	{
		// Returns the live map, keyed by Class with Set values as built in load. After a reload,
		// callers holding it keep the old map.
		ViewMetaLoader.init();

		return objectClassToViewMap_;
	}

	public static Map getContainerToModuleMap() throws ViewDefinitionException
	{
		// Maps each container type to a list of Hashtables keyed by MODULE_GETTER and
		// MODULE_EXISTENCE_CHECKER; it is non-null once init has succeeded.
		ViewMetaLoader.init();

		return containerToModuleMap_;
	}
}
