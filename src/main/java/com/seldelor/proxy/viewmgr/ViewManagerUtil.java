package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.generic.GenericElement;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.finder.BaseFinderImpl;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.GroupAction;
import com.seldelor.proxy.viewmgr.meta.LinkGroup;
import com.seldelor.topomgr.PersistentObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Static helpers that turn topology model objects into tree and graph view components. They read
 * model attributes by reflection and translate display keys into the current locale.
 */
public class ViewManagerUtil {


	/**
	 * Logger
	 */
	protected static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.ViewManagerUtil");


	/**
	 * Shared lock object that serializes writes of the modules-in-apps cache.
	 */
	private static Integer cacheAccessor_ = new Integer(1);


	/**
	 * Returns null, not an empty collection, for null or empty input. Otherwise there is one node
	 * per model object, in iteration order, and module children are added only when addModules is
	 * set.
	 */
	public static Collection convertToTreeNodes(Collection modelObjects, ViewDescriptor viewDesc, boolean addModules, List groupActions) throws Exception{
		log_.debug("convertToTreeNodes(addModules=" + addModules + ", group actions=" + groupActions + ")");
		if (modelObjects == null || modelObjects.isEmpty()) {
			log_.debug("convertToTreeNodes() was sent no model objects");
			return null;
		}

		Collection treeNodes = new Vector(modelObjects.size());


		for (Iterator it=modelObjects.iterator(); it.hasNext(); ) {
			ModelObject mo = (ModelObject)it.next();
			TopologyTreeNode treeNode = new TopologyTreeNode(buildTreeNodeComponent(mo, viewDesc, groupActions));
			if (addModules) {
				List moduleNodes = findContainerModules(mo, viewDesc, groupActions);

				if (moduleNodes != null && !moduleNodes.isEmpty()) {
					for (Iterator mnIt=moduleNodes.iterator(); mnIt.hasNext(); ) {
						treeNode.add((TopologyTreeNode)mnIt.next());
					}
					log_.debug("convertToTreeNodes() - added " + moduleNodes.size() + " module nodes to container " + mo);
				}
				else {
					log_.debug("convertToTreeNodes() - added no module nodes to container " + mo);
				}

			}
			treeNodes.add(treeNode);
		}


		return treeNodes;
	}

	public static Collection convertToTreeNodes(Collection modelObjects, ViewDescriptor viewDesc, boolean addModules) throws Exception{
		return convertToTreeNodes(modelObjects, viewDesc, addModules, null);

	} //END method convertToTreeNodes


	/**
	 * Helper method to find any modules found in the specified container
	 */
	private static List findContainerModules(ModelObject containerMO, ViewDescriptor viewDesc, List groupActions) throws Exception {
			log_.debug("findContainerModules()");

			String containerType_ = InterfaceIntrospector.getModelObjectInterface(containerMO).getName();

			log_.debug("findContainerModules() - container type=" + containerType_);

			// The module map is keyed by the fully qualified model interface name. A container
			// type with no mapping logs a warning and gives null, which the caller treats like an
			// empty list.
			List moduleMappings = (List)ViewMetaLoader.getContainerToModuleMap().get(containerType_);
			if (moduleMappings == null || moduleMappings.isEmpty()) {
				log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.0", new Object[] {
						containerType_}));
				return null;
			}

			log_.debug("findContainerModules() found " + moduleMappings.size() + " mappings");
			List moduleNodes = new ArrayList();
			//if our cache of modules that are in apps was not initialized,
			//this value will be null and no modules are skipped
			Collection modulesInApps = ViewCache.getModulesInApps();

			for (Iterator mmIt=moduleMappings.iterator(); mmIt.hasNext(); ) {
				Map moduleMapping = (Map)mmIt.next();
				log_.debug("findContainerModules() - module map=" + moduleMapping);

				//call the mapped method on the mo to retrieve the module mo objects
				Object moduleMOVal = getModelObjectAttribute(containerMO,
															(String)moduleMapping.get(ViewMetaLoader.MODULE_GETTER),
															(String)moduleMapping.get(ViewMetaLoader.MODULE_EXISTENCE_CHECKER),
															"Unknown");
				// Identity comparison works here because the four-argument lookup returns the very
				// "Unknown" object passed in whenever the attribute is unset, null, empty or
				// raises AttributeNotSetException. Any other return value is cast to
				// ModelObject[], so the mapped getter must return such an array.
				if (moduleMOVal != "Unknown") {
					//we have a result for the getter method
					ModelObject moduleMOs[] = (ModelObject[])moduleMOVal;
					log_.debug("findContainerModules() found " + moduleMOs.length + " modules");
					if (moduleMOs.length > 0) {
						log_.debug("findContainerModules() - classtype " + InterfaceIntrospector.getModelObjectInterface(moduleMOs[0]));
						for (int modIt =0; modIt < moduleMOs.length; modIt++) {
							// Modules already listed under an application are left out of
							// container trees so they are not shown twice. Matching relies on
							// ModelObject equality.
							if (modulesInApps != null && !modulesInApps.isEmpty() && modulesInApps.contains(moduleMOs[modIt])) {
								log_.debug("findContainerModules() skipping module " + moduleMOs[modIt]
										 + " as it is already in an app");
								continue;
							}
							TreeNodeComponent userObj = buildTreeNodeComponent(moduleMOs[modIt], viewDesc, groupActions);
							TopologyTreeNode treeModuleFolder = new TopologyTreeNode(userObj);
							moduleNodes.add(treeModuleFolder);
						} //END for all the modules we found
					} //END if found modules
				}
			} //END for all modulemappings found
			log_.debug("findContainerModules() returning " + moduleNodes.size() + " nodes");
			return moduleNodes;
	} //END method findContainerModules


	public static TreeNodeComponent buildTreeNodeComponent(ModelObject mo, ViewDescriptor viewDesc, List groupActions) throws Exception {
		log_.debug("buildTreeNodeComponent(ModelObject" + mo + ")");
		String displayName = "DisplayNameNotSet";
		try {
			// A null default means null comes back only when the label is unset or empty. The
			// lookup then falls back to the display name, which for a ComputerSystem may fall back
			// to the system id.
			displayName = (String)getModelObjectAttribute(mo, "getLabel", "hasLabel", null);
			if (displayName == null) {
				log_.debug("buildTreeNodeComponent() no label attr, looking for displayName attr for " + mo);
				try{
					// If this call throws, displayName stays null from the label lookup and not
					// "DisplayNameNotSet". The placeholder survives only when the label lookup
					// itself throws.
					displayName = (String)getModelObjectAttribute(mo, "getDisplayName", "hasDisplayName");
				}catch(AttributeNotSetException anse){
					log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.19", new Object[]{ mo}), anse);
				}
			}
		}catch(AttributeNotSetException anse) {
				log_.debug("buildTreeNodeComponent() no label attr, looking for displayName attr for " + mo);
				try{
					displayName = (String)getModelObjectAttribute(mo, "getDisplayName", "hasDisplayName");
				}catch(AttributeNotSetException anse1){
					log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.19", new Object[]{ mo}), anse1);
				}
		}



		// id stays null when getGuid throws ClassCastException. Such a node gets no object
		// association and carries a null id; nor does a node built for no view (getTreeNodes).
		Guid id = null;
		try {
			id = mo.getGuid();
		}
		catch (ClassCastException cce) {
			//an exception here means that the ModelObject isn't really an
			//ModelObject, but someone else's implementation of the collation
			//ModelObject interface ...
			log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.2", new Object[]{mo}), cce);
		}

		if (id != null && viewDesc != null) {
			//we found an actual ModelObject, so create object associations
			//for it
			log_.debug("buildTreeNodeComponent() - actual ModelObject, creating object assocation");
			ViewCache.createObjectAssociation(id, viewDesc);
		}
		else {
			log_.debug("buildTreeNodeComponent() - non ModelObject, not creating object assocation");
		}

		TreeNodeComponent userObject = new TreeNodeComponent (null,
															  displayName,
															  0,
															  InterfaceIntrospector.getModelObjectInterface(mo).getName(),
															  id,
															  2,
															  viewDesc
															 );

		userObject.setCollationType(InterfaceIntrospector.getCollationType(mo));
 // For a ComputerSystem the subtype is its getType attribute, or "Unknown" if unset. Every other
 // type takes the subtype from the introspector.
 if(mo instanceof ComputerSystem){
	 userObject.setCollationSubType((String)getModelObjectAttribute(mo, "getType", "hasType") );
 }else{
 	 userObject.setCollationSubType(InterfaceIntrospector.getCollationSubtype(mo));
 }

		if (groupActions != null && !groupActions.isEmpty()) {
			userObject.setActions(buildGroupActions(groupActions));
		}

		if(mo instanceof ComputerSystem){
			Object isVirtualObject = getModelObjectAttribute(mo,
																"getVirtual",
																"hasVirtual"
															   );
			// An unset virtual flag comes back as the string "Unknown", so only a real Boolean is
			// copied onto the node.
			if (isVirtualObject instanceof Boolean) {
				Boolean isVirtual = (Boolean)isVirtualObject;
				userObject.setIsVirtual(isVirtual);
				log_.debug("userObject.setIsVirtual for displayName = " + displayName +
				",  is = " + isVirtual.booleanValue());
			}
		}
		return userObject;

	} //END method buildTreeNodeComponent


	public static Collection getModelObjectsFromGuids(ServerMediator serverMediator, long version, Guid guids[]) throws Exception {
		log_.debug("getModelObjectsFromGuids()");
		Collection MOs = null;
		if (guids != null && guids.length > 0) {
			MOs = new Vector(guids.length);
			for (int i=0; i < guids.length; i++) {
					// A topology manager is fetched for every guid. Results keep the order of
					// guids, and null or empty input gives null.
					MOs.add(serverMediator.getTopologyManager(version).getObjectByGuid(guids[i]));
				log_.debug("getModelObjectsFromGuids() got object guid " + guids[i]);
			}
		}
		log_.debug("getModelObjectsFromGuids() returning " + MOs);
		return MOs;
	}


	public static Collection convertFromObjectIdsToTreeNodes(ServerMediator mediator, long version, Collection modelObjectIds, ViewDescriptor viewDesc) throws Exception {
		log_.debug("convertFromObjectIdsToTreeNodes()");
		if (modelObjectIds == null || modelObjectIds.isEmpty()) {
			log_.debug("convertFromObjectIdsToTreeNodes() was sent no model object ids");
			return null;
		}
		Collection modelObjects = new ArrayList(modelObjectIds.size());

		for (Iterator it=modelObjectIds.iterator(); it.hasNext(); )
			modelObjects.add(mediator.getTopologyManager(version).getObjectByGuid((Guid)it.next()));


			// Nodes built from ids never get module children or group actions.
			return (convertToTreeNodes(modelObjects, viewDesc, false, null));

	}

	/**
	 * Returns null for null or empty input. Otherwise there is one node per model object, in
	 * iteration order.
	 */
	public static List convertToGraphNodes(Collection modelObjects, Guid containerId, boolean hideIfNotLinked, ViewDescriptor viewDesc) throws Exception{

		log_.debug("convertToGraphNodes(containerId= " + containerId + ", hideIfNotLinked=" + hideIfNotLinked
					+ ", " + viewDesc + ")");
		if (modelObjects == null || modelObjects.isEmpty()) {
			log_.debug("convertToGraphNodes() was sent no model objects");
			return null;
		}


		List graphNodes = new Vector(modelObjects.size());
		for(Iterator cit=modelObjects.iterator(); cit.hasNext(); ) {
			ModelObject mo = (ModelObject)cit.next();
			GraphNodeComponent gnc = buildGraphNodeComponent(mo, containerId, hideIfNotLinked, viewDesc);

			// The host flag follows the model interface, so it is set for any ComputerSystem
			// subtype.
			if(ComputerSystem.class.isAssignableFrom( InterfaceIntrospector.getModelObjectInterface(mo)) ) {
				gnc.setIsHost(true);
			}
			if(mo instanceof ComputerSystem){
				Object isVirtualObject = getModelObjectAttribute(mo,
																	"getVirtual",
																	"hasVirtual"
																   );
				if (isVirtualObject instanceof Boolean) {
					Boolean isVirtual = (Boolean)isVirtualObject;
					gnc.setIsVirtual(isVirtual);
					log_.debug("convertToGraphNodes, userObject.setIsVirtual is = " + isVirtual.booleanValue());
				}
			}

			graphNodes.add(gnc);

		}
		return graphNodes;
	} //END method convertToGraphNodes

	/**
	 * When containerId is null the link takes the referring component id of viewDesc, so viewDesc
	 * must then be non-null. This variant creates no object association, sets no label and
	 * attaches no view descriptor.
	 */
	public static GraphLinkComponent convertToGraphLink(Guid fromNode, Guid toNode, int linkType, ViewDescriptor viewDesc, Guid containerId) throws Exception{
		log_.debug("convertToGraphLink(fromNode= " + fromNode + ", toNode= " + toNode
					+ ", linkType=" + linkType + ")");

		GraphLinkComponent glc = new GraphLinkComponent(fromNode, toNode, linkType);
		if (containerId != null) {
			glc.setContainerId(containerId);
		}
		else {
			glc.setContainerId(viewDesc.getReferringComponentId());
		}
		log_.debug("convertToGraphLink() - set container id to " + glc.getContainerId());
		return glc;
	}//END method convertToGraphLink - no MO version


	public static GraphLinkComponent convertToGraphLink(ServerMediator serverMediator, long version, Guid fromNode, Guid toNode, ModelObject linkObj, int linkType, ViewDescriptor viewDesc, Guid containerId, boolean identifyContainerId) throws Exception{
		log_.debug("convertToGraphLink(fromNode= " + fromNode + ", toNode= " + toNode + ", linkObj=" + linkObj
					+ ", linkType=" + linkType + ", identifyContainer=" + identifyContainerId + ")");

		// Without a link object the basic link is returned. It always gets a container id,
		// whatever identifyContainerId says.
		if (linkObj == null || !(linkObj instanceof ModelObject)) {
			//no link object available, so create a basic link information object
			return (convertToGraphLink(fromNode, toNode, linkType, viewDesc, containerId));
		}

		Guid linkObjId = linkObj.getGuid();

		// The association is made before the label lookup, so it exists even when the AdminInfo
		// cannot be read.
		ViewCache.createObjectAssociation(linkObjId, viewDesc);

		GraphLinkComponent glc = new GraphLinkComponent(fromNode, toNode, linkObjId, linkType);

		//populate the link label from a user entered note in the AdminInfo MO,
		//if one can be located
		populateLinkLabelAttributes (serverMediator, version, glc, linkObjId);

		glc.setViewDescriptor(viewDesc);

		// When identifyContainerId is false the container id is left unset on the link.
		if (identifyContainerId) {
			if (containerId != null) {
				glc.setContainerId(containerId);
			}
			else {
				glc.setContainerId(viewDesc.getReferringComponentId());
			}
			log_.debug("convertToGraphLink() - set container id to " + glc.getContainerId());
		}

		return glc;
	}//END method convertToGraphLink



	/**
	 * Marks the link label as editable and populates it from a potentially user entered
	 * Note of the AdminInfo for the specified link object. If the AdminInfo cannot be
	 * retrieved, log a warning.
	 */
	public static void populateLinkLabelAttributes (ServerMediator serverMediator, long version, GraphLinkComponent glc, Guid linkObjId) {
		log_.debug("populateLinkLabelAttributes(" + linkObjId + ")");
		// The label is editable even when no note exists or the AdminInfo lookup fails. Failures
		// are logged, never thrown.
		glc.setLabelEditable(true);
		String linkLabel = null;
		try {
			AdminInfo linkAdminInfo = serverMediator.getTopologyManager(version).getAdminInfo(linkObjId);
			if (linkAdminInfo != null && linkAdminInfo.hasNote()) {
				linkLabel = linkAdminInfo.getNote();
			}
		} catch (Exception ex) {
			log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.3", new Object[]{linkObjId}), ex);
	    }
	    // A note that is empty or only whitespace leaves any existing label in place.
	    if (linkLabel != null && !linkLabel.trim().equals("")) {
	    	log_.debug("populateLinkLabelAttributes() - setting link label to " + linkLabel);
		    glc.setLabel(linkLabel);
	    }
	}


	/**
	 * Creates a graph node component object for the given modelobject
	 **/
	public static GraphNodeComponent buildGraphNodeComponent(ModelObject mo, Guid containerId,
																		boolean hideIfNotLinked, ViewDescriptor viewDesc) throws Exception{
		String displayName = "DisplayNameNotSet";

		try {
			displayName = (String)getModelObjectAttribute(mo, "getLabel", "hasLabel", null);
			if (displayName == null) {
				log_.debug("buildGraphNodeComponent() no label attr, looking for displayName attr for " + mo);
				try{

					displayName = (String)getModelObjectAttribute(mo, "getDisplayName", "hasDisplayName");
				}catch(AttributeNotSetException anse){
						log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.18", new Object[]{ mo}), anse);
				}
			}
		}catch(AttributeNotSetException anse) {
			log_.debug("buildGraphNodeComponent() no label attr, looking for displayName attr for " + mo);
			try{

				displayName = (String)getModelObjectAttribute(mo, "getDisplayName", "hasDisplayName");
			}catch(AttributeNotSetException anse1){
				log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.18", new Object[]{ mo}), anse1);
			}
		}



		Guid id = null;
		try {
			id = mo.getGuid();
		}
		catch (ClassCastException cce) {
			//an exception here means that the ModelObject isn't really an
			//ModelObject, but someone else's implementation of the collation
			//ModelObject interface ...
			log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.5", new Object[]{mo}), cce);
		}

		// A null containerId is stored as is, and the AppServer rule below depends on that.
		GraphNodeComponent gnc = new GraphNodeComponent(null,
														displayName,
														0,
														InterfaceIntrospector.getModelObjectInterface(mo).getName(),
														id,
														0,
														viewDesc );

		//store the collation type and subtype for the modelobject
		if(mo instanceof ComputerSystem){
				 gnc.setCollationSubType((String)getModelObjectAttribute(mo, "getType", "hasType") );
			 }else{
				 gnc.setCollationSubType(InterfaceIntrospector.getCollationSubtype(mo));}

		gnc.setCollationType(InterfaceIntrospector.getCollationType(mo));

		//store the specified container id for the node
		gnc.setContainerId(containerId);

		//set the viewdescriptor id
		gnc.setViewDescriptor(viewDesc);

		//nodes that have no container id, no type and the class name of AppServer
		//are always hidden if not linked
		if (gnc.getContainerId() == null && gnc.getCollationType() == null &&
			gnc.getClassName().equals("com.seldelor.platform.model.topology.app.AppServer")) {
			gnc.setHideIfNotLinked(true);
		}
		else {
			gnc.setHideIfNotLinked(hideIfNotLinked);
		}

		if (id != null) {
			//we only returned a guid for the topology ModelObject - our internal model,
			//so create object associations
			ViewCache.createObjectAssociation(id, viewDesc);
		}
		
		if(mo instanceof ComputerSystem){
			Object isVirtualObject = getModelObjectAttribute(mo,
																"getVirtual",
																"hasVirtual"
															   );
			if (isVirtualObject instanceof Boolean) {
				Boolean isVirtual = (Boolean)isVirtualObject;
				gnc.setIsVirtual(isVirtual);
				log_.debug("buildGraphNodeComponent, userObject.setIsVirtual for displayName = " + displayName +
				",  is = " + isVirtual.booleanValue());
			}
		}
		return gnc;
	} //END method buildGraphNodeComponent


	public static List convertToGraphNodes(Collection modelObjects, boolean hideIfNotLinked, ViewDescriptor viewDesc) throws Exception{
		return (convertToGraphNodes(modelObjects, null, hideIfNotLinked, viewDesc));
	} //END method convertToGraphNodes





	/**
	 * Refer to the getModelObjectAttribute() method that takes four parameters. This method
	 * is identical to the public four-param method, except used a default value ("Unknown")
	 * to be populated in the event that a null is returned from the
	 * getModelObjectAttribute(ModelObject, String, String, Object) method. Additionally,
	 * this method contains special handling for the DisplayName attribute of a ComputerSystem
	 * node (which needs to exist for the GUI to build a node in the upper tree and topology
	 * graph). For this case, if the displayName is not found, a warning is issued and the
	 * SystemId attribute value is looked for and used.
	 */
	public static Object getModelObjectAttribute(ModelObject mo, String getterMethod,
													String attrExistenceCheckMethod)
																throws Exception {

		// The default is "Unknown", never null, so attrVal is always non-null and the equals below
		// cannot throw.
		Object attrVal = getModelObjectAttribute(mo, getterMethod, attrExistenceCheckMethod, "Unknown");
		// A ComputerSystem needs some display name to appear in the tree and graph, so an unset
		// display name falls back to the system id. That id may itself end up as "Unknown".
		if (ComputerSystem.class.isAssignableFrom(InterfaceIntrospector.getModelObjectInterface(mo))
			&& getterMethod.equals("getDisplayName") && attrVal.equals("Unknown")) {
			log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.6", new Object[]{mo}));
			//try to assign nodes a string label based on a system id if possible
			attrVal = getModelObjectAttribute(mo, "getSystemId", "hasSystemId", "Unknown");
		}
		return attrVal;
	}

	/**
	 * Helper method to return a particular attribute of a ModelObject. The attribute *MUST*
	 * have a getter method that conforms to the model object language of get<attr name>, <attr name>
	 * being the name of the attribute you want to retrieve. It also does attribute existence
	 * checking (if the attribute has be set), by means of another method on the ModelObject,
	 * that conforms to the model object language, hasGuid, and mandates that the existence
	 * check method return true or false (depending on whether or not the attribute has been
	 * set).
	 * Takes the ModelObject to retrieve the attribute from, and a string representing the
	 * ModelObject getter method you want to invoke. The caller must specify as well a string
	 * name for a method that checks the existence of an attribute on the ModelObject, that
	 * it intends to get.
	 * If the attribute value is found to be null, or the empty string, the value of the
	 * "nullValue" parameter is returned to the caller.
	 */
	public static Object getModelObjectAttribute(ModelObject mo, String getterMethod,
													String attrExistenceCheckMethod,
													Object nullValue) throws Exception {
		log_.debug("getModelObjectAttribute(ModelObject=" + mo + ", getter=" + getterMethod + ", nullValue=" + nullValue + ")");
		try {
			Object attribute = null;
			if (mo == null) {
				log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.7", new Object[]{nullValue}));
				return nullValue;
			}
			// getAllAttributes skips the existence check, so attrExistenceCheckMethod may be null
			// for it. Every other getter needs a public no-argument checker that returns a
			// boolean, or the cast below fails.
			if (getterMethod.equals("getAllAttributes")) {
				Method m = mo.getClass().getMethod(getterMethod);
				attribute = m.invoke(mo, (Object[])null);
			}
			else {
				// getType is only read from ComputerSystem or GenericElement objects (by model
				// interface). Any other type gets nullValue without the getter being called.
				if(!getterMethod.equals("getType")){
					Method checkerMethod = mo.getClass().getMethod(attrExistenceCheckMethod);
					Boolean attrSet = (Boolean)checkerMethod.invoke(mo, (Object[])null);
					if (attrSet.booleanValue()) {
						Method m = mo.getClass().getMethod(getterMethod);
						attribute = m.invoke(mo, (Object[])null);
					}else{
						log_.warning(ProxyViewmgrLocalizedMessages.getString("ViewManagerUtil.W.8"));
						attribute = nullValue;
					}
				}else{
					Class moType = InterfaceIntrospector.getModelObjectInterface(mo);
					log_.debug("getModelObjectAttribute() - modelobject type " + moType );
					if (ComputerSystem.class.isAssignableFrom(moType)||
							GenericElement.class.isAssignableFrom(moType)) {
						Method checkerMethod = mo.getClass().getMethod(attrExistenceCheckMethod);
						Boolean attrSet = (Boolean)checkerMethod.invoke(mo, (Object[])null);
						if (attrSet.booleanValue()) {
							Method m = mo.getClass().getMethod(getterMethod);
							attribute = m.invoke(mo, (Object[])null);
						}else{
							log_.warning(ProxyViewmgrLocalizedMessages.getString("ViewManagerUtil.W.9"));
							attribute = nullValue;
						}
					}else{
						log_.warning(ProxyViewmgrLocalizedMessages.getString("ViewManagerUtil.W.10"));
						attribute = nullValue;
					}
				}
			}

			// An empty string counts as unset, just like null, so callers never see "" and get
			// nullValue instead.
			if ( attribute == null || attribute.equals("")) {
 				return nullValue;
 			}
 			return attribute;
		}
		catch (InvocationTargetException ite) {
			Throwable te = ite.getTargetException();
			// An unset attribute reported by the getter itself is treated like a false existence
			// check: it is logged and nullValue is returned.
			if (te instanceof AttributeNotSetException) {
				AttributeNotSetException anse = (AttributeNotSetException)te;
				log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.11", new Object[]{mo, getterMethod}));
				return nullValue;
			}
			// Any other exception from the invoked method is logged and rethrown as a plain
			// Exception.
			log_.error(ProxyViewmgrLocalizedMessages.getString("ViewManagerUtil.E.12"), te);
			throw new Exception(te);
		}
	}


	/**
	 * Helper method to return a particular attribute of a PersistentObject.
	 * If the attribute value is found to be null, or the empty string, the value of the
	 * "nullValue" parameter is returned to the caller.
	 */
	public static Object getPersistentObjectAttribute(PersistentObject po, String getterMethod, Object nullValue) throws Exception {
		log_.debug("getPersistentObjectAttribute(PersistentObject=" + po + ", getter=" + getterMethod + ", nullValue=" + nullValue + ")");
		try {
			Object attribute = null;
			if (po == null) {
				log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.13", new Object[]{nullValue}));
				return nullValue;
			}
			Method m = po.getClass().getMethod(getterMethod);
			attribute = m.invoke(po, (Object[])null);
			if ( attribute == null || attribute.equals("")) {
 				return nullValue;
 			}
 			return attribute;
		}
		catch (InvocationTargetException ite) {
			Throwable te = ite.getTargetException();
			if (te instanceof AttributeNotSetException) {
				AttributeNotSetException anse = (AttributeNotSetException)te;
				log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewManagerUtil.W.14", new Object[]{po, getterMethod}));
				return nullValue;
			}
			log_.error(ProxyViewmgrLocalizedMessages.getString("ViewManagerUtil.E.15"), te);
			throw new Exception(te);
		}
	}

	/**
	 * Converts the GroupAction view meta data objects to a list of Maps
	 * that indicate that a view component (a tree node for instance)
	 * can be the source for a particular action.
	 * Each map has the keys and values denoted below:
	 *
	 * actionName - the label for the action
	 * actionViewName - the view name for the View that the action will materialize in
	 */
	public static List buildGroupActions(List lGa) {
		// lGa must be non-null. Hashtable rejects null values, so every GroupAction needs a
		// non-null name and view name. Each call builds fresh maps, so nodes never share action
		// maps.
		List groupActions = new Vector();
		for (Iterator gaIt=lGa.iterator(); gaIt.hasNext(); ) {
			GroupAction ga = (GroupAction)gaIt.next();
			String actionName = ga.getName();
			Map hAction = new Hashtable();
			hAction.put("actionName", actionName);
			String actionViewName = ga.getViewName();
			hAction.put("actionViewName", actionViewName);
			groupActions.add(hAction);
		}
		return groupActions;
	}


	/**
	 * Helper method to query the collation data model for all applications,
	 * and assemble a collection of each module found across all of those
	 * applications. The collection is stored in the ViewCache and is used to
	 * determine if certain ModelObjects (that represent modules) are
	 * already included in application trees (and should be skipped
	 * over when a container's modules are added to the tree).
	 */
	public static Collection queryForModulesInApps(ServerMediator serverMediator, long version) throws Exception {
		log_.debug("queryForModulesInApps()");
		try {
			Collection apps = serverMediator.getTopologyManager(version).getAllObjects(Application.class, false);
			Collection mods = new ArrayList();
			if (apps != null && !apps.isEmpty()) {
				log_.debug("queryForModulesInApps() - found " + apps.size() + " apps");

				for (Iterator appIt=apps.iterator(); appIt.hasNext(); ) {
					Application app = (Application)appIt.next();
					app.getGuid();
					Collection compMOs = BaseFinderImpl.queryAllComponentsInApp(serverMediator, version, app);
					Collection appMods = BaseFinderImpl.filterObjectsByType(compMOs, new Class[] {SoftwareModule.class}, null, true);
					if (appMods != null && !appMods.isEmpty()) {
						log_.debug("queryForModulesInApps() - adding " + appMods.size() + " modules for app " + app);
						mods.addAll(appMods);
					}
					else {
						log_.debug("queryForModulesInApps() - adding no modules for app " + app);
					}
				}
			}
			else {
				log_.debug("queryForModulesInApps() - no apps found");
			}

			// The cache is replaced as a whole, even with an empty collection when no applications
			// exist. An empty collection means no module is skipped.
			synchronized(cacheAccessor_) {
				ViewCache.setModulesInApps(mods);
			}

			return mods;
		}
		catch (Exception ex) {
			log_.error(ProxyViewmgrLocalizedMessages.getString("ViewManagerUtil.E.16"), ex);
			ex.printStackTrace();
		}
		return null;

	}//END method queryForModulesInApps

	/**
	 * Translates display names and action names in place, depth-first through all TopologyTreeNode
	 * children. Children of any other type are not visited.
	 */
	public static void translateTreeNode(TopologyTreeNode rootNode){
		//rootNode == null check done by caller
		Object userObj = rootNode.getUserObject();
		if(userObj != null && userObj instanceof TreeNodeComponent) {
			TreeNodeComponent treeComp = (TreeNodeComponent)userObj;
			if(treeComp.isKeyDisplayName()) {
				//we've got a key...
				log_.debug("translateTreeNode() convert from node name = " + treeComp.getDisplayName());
				treeComp.setDisplayName(ProxyViewmgrLocalizedMessages.getUIString(treeComp.getDisplayName(),
							LocaleCoordinator.getCurrentLocale()));
				log_.debug("translateTreeNode() convert to   node name = " + treeComp.getDisplayName());
				// Clearing the key flag stops a later pass from treating the already translated
				// text as a message key.
				treeComp.setKeyDisplayName(false);
			}
			List actions = treeComp.getActions();
			if(actions != null) {
				for(Iterator it = actions.iterator();it.hasNext();) {
					Object object = it.next();
					if(object != null && object instanceof Map) {
						Map action = (Map)object;
						log_.debug("translateTreeNode() convert from action name = " + (String)action.get("actionName"));
						action.put("actionName",
								ProxyViewmgrLocalizedMessages.getUIString((String)action.get("actionName"),
								LocaleCoordinator.getCurrentLocale()));
						log_.debug("translateTreeNode() convert to   action name = " + (String)action.get("actionName"));
					}
				}
			}
		}
		Enumeration childs = rootNode.children();
		if(childs != null){
			while(childs.hasMoreElements()) {
				Object child = childs.nextElement();
				if(child != null && child instanceof TopologyTreeNode) {
					TopologyTreeNode childNode = (TopologyTreeNode) child;
					translateTreeNode(childNode);
				}
			}
		}
	}

	public static void translateTreeView(TopologyTreeModel view){
		if(view != null) {
			Object root = view.getRoot();
			if(root != null && root instanceof TopologyTreeNode) {
				//we've got us a rootNode
				TopologyTreeNode rootNode = (TopologyTreeNode) root;
				translateTreeNode(rootNode);
			}
		}
	}

	public static void translateLinkGroups(List linkGroups){
		if(linkGroups != null) {
			Iterator it = linkGroups.iterator();
			while (it.hasNext()){
				Object next = it.next();
				if(next != null && next instanceof LinkGroup) {
					LinkGroup linkGroup = (LinkGroup) next;
					log_.debug("translateLinkGroups() convert from group name = " + linkGroup.getGroupName());
					linkGroup.setGroupName(ProxyViewmgrLocalizedMessages.getUIString(linkGroup.getGroupName(),
										LocaleCoordinator.getCurrentLocale()));
					log_.debug("translateLinkGroups() convert to   group name = " + linkGroup.getGroupName());
				}
			}
		}
	}

	/**
	 * Only Map entries are translated. Their "groupName" value and the "actionName" of each Map in
	 * "groupActions" are replaced in place.
	 */
	public static void translateNodeGroups(List nodeGroups){
		if(nodeGroups != null) {
			Iterator it = nodeGroups.iterator();
			while(it.hasNext()) {
				Object next = it.next();
				if(next != null && next instanceof Map) {
					Map m = (Map) next;
					log_.debug("translateNodeGroups() convert from group name = " + (String)m.get("groupName"));
					m.put("groupName",
						ProxyViewmgrLocalizedMessages.getUIString((String)m.get("groupName"),
							LocaleCoordinator.getCurrentLocale()));
					log_.debug("translateNodeGroups() convert to   group name = " + (String)m.get("groupName"));
					List actions = (List)m.get("groupActions");
					if(actions != null) {
						for(Iterator it1 = actions.iterator();it1.hasNext();) {
							Object object = it1.next();
							if(object != null && object instanceof Map) {
								Map action = (Map)object;
								log_.debug("translateNodeGroups() convert from action name = " + (String)action.get("actionName"));
								action.put("actionName",
										ProxyViewmgrLocalizedMessages.getUIString((String)action.get("actionName"),
										LocaleCoordinator.getCurrentLocale()));
								log_.debug("translateNodeGroups() convert to   action name = " + (String)action.get("actionName"));
							}
						}
					}

				}
			}
		}
	}

	/**
	 * Link groups are translated before node groups. A null view or null group list is ignored.
	 */
	public static void translateGraphView(TopologyGraphModel view){
		if(view != null) {
			List linkGroups = view.getLinkGroups();
			if(linkGroups != null) {
				translateLinkGroups(linkGroups);
			}
			List nodeGroups = view.getNodeGroups();
			if(nodeGroups != null) {
				translateNodeGroups(nodeGroups);
			}
		}
	}



}
