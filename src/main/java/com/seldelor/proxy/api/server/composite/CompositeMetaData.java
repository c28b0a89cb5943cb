/*
 * Builds and stores the member structure of each composite definition from its XML template, or
 * logs the stored structure for checking. setUp installs RMI security and puts a topology manager
 * in the static mgr_. setUpMetaData then takes each stored CompositeDef that lacks attribute
 * definitions and passes its template to getCompositeNodes, which parses it and walks it with
 * traverseCompositeCI, traverseAtomicCI and the two member-list loops into a CompositionNode tree.
 * traverseNodes turns that tree into CompositeDef and CompositeAttributeDef objects, and
 * processComposite persists the top one. The traversal also fills the instance's maps and lists,
 * which accumulate over every template the instance processes.
 */
package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.logger.Log;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.CompositeAttributeDef;
import com.seldelor.platform.model.topology.process.CompositeDef;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.ibm.com.collation.proxy.api.server.composite.schema.AtomicConfigurationItem;
import com.ibm.com.collation.proxy.api.server.composite.schema.Composite;
import com.ibm.com.collation.proxy.api.server.composite.schema.CompositeDocument;
import com.ibm.com.collation.proxy.api.server.composite.schema.Member;
import com.ibm.com.collation.proxy.api.server.composite.schema.TargetType;

import java.io.IOException;
import java.rmi.RMISecurityManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

/***  Builds the meta data of the CompositeDef objects from their templates,
	  or prints it for validation ("setup" / "validate")
	  ***/
public class CompositeMetaData {
	
	private static Logger LOG = LogFactory.getLogger(CompositeMetaData.class);
	/**
	 * Static, so every instance shares it; it is null until setUp succeeds and shutDown clears it
	 * again, so processComposite and delete only reach the store between those two calls.
	 */
	public static TopologyManager mgr_  = null;
	/**
	 * Name of each atomic item visited by traverseAtomicCI, in visit order, with duplicates kept.
	 */
	public ArrayList aCIList = new ArrayList();
	/**
	 * Maps an atomic item name to its trimmed attribute names; a later item with the same name
	 * replaces the earlier entry.
	 */
	public HashMap map = new HashMap();
	/**
	 * Maps a root atomic item name to the composite type it roots; filled by traverseCompositeCI.
	 */
	public HashMap cCIMap = new HashMap();
	private ArrayList compositeRoot = new ArrayList();
	/**
	 * Maps a composite type to its CompositionNode; aNodeMap below does the same for atomic item
	 * names, and later entries with the same key replace earlier ones.
	 */
	private HashMap cNodeMap = new HashMap();
	private HashMap aNodeMap = new HashMap();
	
	public static void main(String[] args)
	{
		Log.debug("setUpMetaData  ");
		CompositeMetaData test = new CompositeMetaData();
		test.setUp();
		// args[0] selects the mode, ignoring case; any other value only runs setUp and shutDown.
		if(args[0].equalsIgnoreCase("validate")){
			test.validateMetadata();
		}else if(args[0].equalsIgnoreCase("setup")){
			test.setUpMetaData();	
		}
		test.shutDown();
	}
	
	/**
	 * Same flow as main, for a caller that already holds an instance.
	 */
	public void initialize(String param){
		Log.debug("setUpMetaData  ");
		setUp();
		if(param.equalsIgnoreCase("validate")){
			validateMetadata();
		}else if(param.equalsIgnoreCase("setup")){
			setUpMetaData();	
		}
		shutDown();
	}
	
	//This method validates the meta data by printing the parameters of each CompositeDef item
	//This can be used for debugging purpose
		public void validateMetadata()
		{
			CompositeDef compObj = null;
			try{   		
				DataQuery dataProxy = new DataQuery();
				ModelObject[] objArray = dataProxy.findByObjectName("CompositeDef");
				for(int i=0;i<objArray.length;i++){
					compObj = (CompositeDef)objArray[i];
					String type = compObj.getCompositeName().trim();
					LOG.debug(i+" th item of type "+type+" CompositeDef found");
					printCompositeDef(compObj);
				}
			}catch(Exception e){
				LOG.debug("EXCEPTION",e);
			}
		}
		
		/**
		 * Recurses into member types after logging this definition's attribute defs; an exception
		 * stops the rest of this definition, including its members, but not the caller's loop.
		 */
		public void printCompositeDef(CompositeDef compDef){
			try{
				LOG.debug("Composite Name : "+compDef.getCompositeName());
				CompositeAttributeDef[] compAttrDefs = compDef.getAttributeDefs();
				for(int i=0;i<compAttrDefs.length;i++){
					LOG.debug("Child CI Name : "+compAttrDefs[i].getObjectClass());
					LOG.debug("Attributes : "+compAttrDefs[i].getAttributeList());
					LOG.debug("Composite Parent Name : "+ compAttrDefs[i].getParent().getCompositeName());
				}
				CompositeDef[] memberDef = compDef.getMemberTypes();
				for(int i=0;i<memberDef.length;i++){
					printCompositeDef(memberDef[i]);
				}
			}catch(Exception e){
				LOG.debug("Exception - printCompositeDef",e);
			}
		}
		
		/**
		 * Only composites without stored attribute definitions are built, so running setup again
		 * leaves existing metadata untouched.
		 */
		public void setUpMetaData()
		{
			try{
				Log.debug("setUpMetaData  ");
				CompositeDef compObj = null;
				DataQuery dataProxy = new DataQuery();
				ModelObject[] objArray = dataProxy.findByObjectName("CompositeDef");
				for(int i=0;i<objArray.length;i++){
					compObj = (CompositeDef)objArray[i];
					String type = compObj.getCompositeName().trim();
					compObj.getRootClass();
					Log.debug(i+" th item of type "+type+" CompositeDef found");
					CompositeAttributeDef[] compAttrDefs = null;
					// An attribute that was never set is treated the same as an empty one, so the
					// composite is processed.
					try {
						if (compObj.hasAttributeDefs()) {
							compAttrDefs = compObj.getAttributeDefs();
						}
					} catch (AttributeNotSetException ax) { /* Do nothing */ }
					if(compAttrDefs != null && compAttrDefs.length > 0 ){
						Log.debug(" COMPOSITE METADATA ALREADY EXISTS! SKIPPING OVERWRITE..");
					}else{
						processComposite(compObj);	
					}
					
				}
			}catch(Exception e){
				Log.debug("Exception",e);
			}
		}
		
		/**
		 * Any failure is logged and nothing is persisted for this composite: an unparsable
		 * template (getCompositeNodes then returns null), a type with no stored CompositeDef, or a
		 * null mgr_.
		 */
		public void processComposite(CompositeDef compDef){
			Log.debug("processComposite....");
			try{
				String template = compDef.getTemplate().trim();
				Log.debug(template);
				CompositionNode al =  getCompositeNodes(template);
				CompositeDef parentCompositeDef = traverseNodes(al);
					
				LOG.debug("updating the Composite object");
				// Only the top definition is passed; its attribute and member definitions hang off
				// it through setAttributeDefs and setMemberTypes.
				Guid guid = mgr_.persistObject(parentCompositeDef);
				LOG.debug("Guid : "+guid);
			}catch(Exception e){
					Log.debug("Exception - processComposite",e);
			}
		}
		
		//This method does the xml parsing of the template String
		public CompositionNode getCompositeNodes(String param) throws IOException
		{
			ArrayList al = new ArrayList();
			CompositionNode c_Node = null;
			try
			{
			    CompositeDocument cDoc = CompositeDocument.Factory.parse(param);
				cDoc.toString();
				Composite cmp  = cDoc.getComposite();	
				
				// Depth 0 and an empty path start the walk at the composite, so the root item's
				// path is just its own name; null is returned if parsing or traversal throws.
				c_Node = traverseCompositeCI(cmp,0,"");
			}catch(Exception e){
				LOG.debug("Exception",e);
			}
			return c_Node;
		}
		
		//This method creates the CompositeDef objects recursively from the CompositionNode tree
		public CompositeDef traverseNodes(CompositionNode node ){
			ArrayList _compDefList = new ArrayList();
			LOG.debug(ProxyApiLocalizedMessages.getFormattedString("CompositeMetaData.I.1000" , new Object[] {node.getName()}  ));
			String compositeType = node.getName();
			// The definition is looked up by exact, case-sensitive type name; if none exists this
			// is null, and a later call on it throws, aborting the whole processComposite call.
			CompositeDef _compDef = getCompositeDefObject(compositeType);
			LOG.debug(ProxyApiLocalizedMessages.getFormattedString("CompositeMetaData.I.1001" , new Object[] {node.getMemberList()}  ));
			CompositionNode[] members = node.getMembers();
			LOG.debug(ProxyApiLocalizedMessages.getFormattedString("CompositeMetaData.I.1002" , new Object[] {Integer.toString(members.length)}  ));
			LOG.debug(ProxyApiLocalizedMessages.getFormattedString("CompositeMetaData.I.1003" , new Object[] {node.getRootName()}  ));
			AtomicNode a_Node =  node.getRoot();
			ArrayList _Members = new ArrayList();
			String str = "";
			// Every atomic item under the root, root first and depth first, becomes one
			// CompositeAttributeDef, flattening the atomic tree into a single array.
			ArrayList attrDefMembers = traverseAtomicNodes(a_Node,_Members);
			
			CompositeAttributeDef[] memberCIs = new CompositeAttributeDef[attrDefMembers.size()];
			for(int i = 0; i < attrDefMembers.size(); i++){
				CompositeAttributeDef _compAttrDef = (CompositeAttributeDef)ModelFactory.newInstance(CompositeAttributeDef.class);	
				AtomicNode _a = (AtomicNode)attrDefMembers.get(i);
				_compAttrDef.setParent(_compDef);
				_compAttrDef.setObjectClass(_a.getName());
				LOG.debug("Name->"+_a.getName());
				// An attribute list [OSName, numCPUs] becomes "OSName, numCPUs" below; an empty
				// list becomes an empty string.
				String _str =_a.getAttributeList().toString();
				// strip the brackets of the list's string form
				String s = _str.substring(1, _str.length()-1);
				_compAttrDef.setAttributeList(s);
				memberCIs[i] = _compAttrDef;
				LOG.debug("Attributes->"+s);
				
			}
			_compDef.setAttributeDefs(memberCIs);
			LOG.debug("----------------------------------");
			//Traversing this node's child recursively
			for(int i=0;i<members.length;i++){
				CompositionNode _node = members[i];
				_node.getMemberList();
				LOG.debug("********** COMPOSITE TYPE "+_node.getName()+" CI MEMBERS");
				CompositeDef childComDef = traverseNodes(_node);
				_compDefList.add(childComDef);
			}
			_compDef.setMemberTypes((CompositeDef[])_compDefList.toArray(new CompositeDef[_compDefList.size()]));
			
			return _compDef;
		}
	
		//This method collects the AtomicNode tree into a flat list recursively
		public ArrayList traverseAtomicNodes(AtomicNode node, ArrayList attrDefMembers){
			// Pre-order: the node goes in before its members, and the same list object is filled
			// and returned at every level.
			attrDefMembers.add(node);
			AtomicNode[] members = node.getMembers();
			for(int i=0;i<members.length;i++){
				AtomicNode _node = members[i];
				attrDefMembers = traverseAtomicNodes(_node,attrDefMembers);
			}
			return attrDefMembers;
		}
		//This method finds the composite definition based on type	
		public CompositeDef getCompositeDefObject(String compositeType)
		{
			CompositeDef compObj = null;
			try{   		
				DataQuery dataProxy = new DataQuery();
				
				ModelObject[] objArray = dataProxy.findByObjectName("CompositeDef");
				for(int i=0;i<objArray.length;i++){
					compObj = (CompositeDef)objArray[i];
					String type = compObj.getCompositeName().trim();
					if(type.equals(compositeType)){
						LOG.debug(i+" th item of type "+type+" CompositeDef found");
						return compObj;
					}
				}
			}catch(Exception e){
				LOG.debug("EXCEPTION",e);
			}
			return null;
		}
		
		protected void setUp() {
			LOG.debug("setup successful");
			try {						
				// A web port of 0 falls back to port 8080 in the codebase URL.
				if (Props.getWebPort() == 0) {
				    System.setProperty("java.rmi.server.codebase",
				      "http://localhost:8080/lib/sdm-dl.jar");
				} else {			    
				    System.setProperty("java.rmi.server.codebase",
				       "http://localhost:" + Props.getWebPort() + "/lib/sdm-dl.jar");
				}
				
				// Both properties are set before the security manager is installed and the
				// topology manager is fetched; a failure here is only logged and leaves mgr_ null.
				System.setProperty("java.security.policy" , Props.getHome() + "/etc/policy.all"); 					
				System.setSecurityManager(new RMISecurityManager());
				DomainSecuritySetup dSetup = new DomainSecuritySetup();		
				mgr_ = TopologyManagerFactory.getTopologyManager();					
			} catch (Exception e) {
				LOG.debug("EXCEPTION", e);
			}
		}
	
		protected void shutDown(){
			mgr_ = null;
		}
		
		/**
		 * Returns true only when removeObjectByGuid returns without throwing; any exception,
		 * including one from a null mgr_, yields false.
		 */
		public boolean delete(CompositeDef _compDef)
		{
			boolean deleted = false;
			try{
				Guid guid = _compDef.getGuid();
				LOG.debug("Deleting the CompositeDef of Guid - "+ guid);
				mgr_.removeObjectByGuid(guid);
				LOG.debug("Deleted the CompositeDef object");
				deleted = true;
			}catch(Exception e){
				LOG.debug("EXCEPTION",e);
			}
			return deleted;
		}

	//This method is the iterative and recursive way of traversing the template String parsed xml document
	public HashMap traverseAtomicCI(AtomicConfigurationItem configItem, int ctr, int d,String path)
	{
		ArrayList compCIList = new ArrayList();
		CompositionNode[] compNode = null;
		AtomicNode atomicNode = new AtomicNode();
		AtomicNode[] atomicMemberNodes = null;
		String relName = null;
		// d counts nesting depth and is used only for logging; each call hands its incremented
		// value to the member loops.
		d++;
		LOG.debug(ProxyApiLocalizedMessages.getFormattedString("CompositeMetaData.I.1004" , new Object[] {Integer.toString(d)}  ));
		try 
		{
			
			String itemName = configItem.getName().trim();
			
			
			// Builds a dotted path: an empty path becomes "ComputerSystem", and a child "OS"
			// beneath it gets "ComputerSystem.OS".
			if(path.equals("")){
				path = itemName;
			}else{
				path = path+"."+itemName;
			}
			LOG.debug(ProxyApiLocalizedMessages.getFormattedString("CompositeMetaData.I.1005" , new Object[] {path.trim()}  ));			
			LOG.debug(ProxyApiLocalizedMessages.getFormattedString("CompositeMetaData.I.1006" , new Object[] {itemName.trim()}  ));			
			
			atomicNode.setName(itemName);
			ArrayList atomicCIList = new ArrayList();
			ArrayList compCIList1 = new ArrayList();
			ArrayList memberList = new ArrayList();
			Member[] memberItems = configItem.getNonPrimitiveMemberArray();
			
			//adding attribute member list
			String pMemberList = configItem.getAttributeMemberList();
			
			// Names are split on commas and trimmed, so " OSName , numCPUs" gives [OSName,
			// numCPUs]; StringTokenizer skips empty tokens.
			StringTokenizer stzr = new StringTokenizer(pMemberList,",");
			while(stzr.hasMoreTokens()){
				memberList.add(stzr.nextToken().trim());
			}
			atomicNode.setAttributeList(memberList);
			
			for(int i=0;i<memberItems.length;i++){
				String tName = memberItems[i].getName();
				TargetType tType = memberItems[i].getClass1();
				relName = memberItems[i].getRelationShip();
				LOG.debug(ProxyApiLocalizedMessages.getFormattedString("CompositeMetaData.I.1007" , new Object[] {relName}  ));				
				// A member whose target is neither an atomic item nor a composite is ignored.
				boolean aCIflag = tType.isSetAtomicCI();
				boolean cCIflag = tType.isSetComposite();
				if(aCIflag){
					AtomicConfigurationItem aConfigItem = tType.getAtomicCI();
					atomicCIList.add(aConfigItem);
				}else if(cCIflag){
					Composite composite = tType.getComposite();					
					compCIList1.add(composite); 
				}
			}
			LOG.debug(""+memberList);
			aCIList.add(itemName);
			map.put(itemName,memberList);
			// Atomic members recurse through traverseAtomicCI, while composite members each start
			// a new CompositionNode through traverseCompositeCI.
			atomicMemberNodes = AtomicMemberList(atomicCIList,d,path);
			compNode = compositeMemberList(compCIList1,d,path);
			
			ArrayList memberNameList = new ArrayList();
			for(int i =0; i<atomicMemberNodes.length;i++){
				memberNameList.add(atomicMemberNodes[i].getName());
			}
			
			atomicNode.setMembers(atomicMemberNodes);
			if(memberNameList.size()>0){
				atomicNode.setMemberNamesList(memberNameList);
			}
			aNodeMap.put(itemName,atomicNode);
			
		}catch(Exception e){
			LOG.debug(e); 
    	}
		
		// Returns both results under the keys "composite" and "atomic"; if an exception was caught
		// before the member loops ran, "composite" is null.
		HashMap rMap = new HashMap();
		rMap.put("composite",compNode);
		rMap.put("atomic",atomicNode);
		return rMap;
		
	}	
	
	//looping through the atomic configuration items
	public AtomicNode[] AtomicMemberList(ArrayList atomicCIList, int dth, String path)
	{
		ArrayList aAList = new ArrayList();
    	ArrayList cAList = new ArrayList();
    	AtomicNode[] atomicNodes = new AtomicNode[atomicCIList.size()];
    	for(int i=0;i<atomicCIList.size();i++){
    		AtomicConfigurationItem aConfigItem = (AtomicConfigurationItem)atomicCIList.get(i);
		    HashMap rMap = traverseAtomicCI(aConfigItem,i,dth,path);
		    
		    	// Only the atomic node is kept, so composites nested under a child atomic item
		    	// reach cNodeMap but not the returned array.
		    	AtomicNode aNode = (AtomicNode)rMap.get("atomic");
		    	atomicNodes[i] = aNode;
    	}
    	return atomicNodes;
	}
	
	//looping through the composites
	public CompositionNode[] compositeMemberList(ArrayList compCIList, int dth, String path)
	{
		
		ArrayList aAList = new ArrayList();
    	ArrayList cAList = new ArrayList();
    	CompositionNode[] compNodes = new CompositionNode[compCIList.size()];
    	for(int i=0;i<compCIList.size();i++){
    		Composite aConfigItem = (Composite)compCIList.get(i);
    		// The loop index is passed as the depth, and path carries the parent's dotted prefix
    		// into the nested composite.
    		compNodes[i] = traverseCompositeCI(aConfigItem,i,path);
    	}
    	return compNodes;
	}
	
	
	
	public CompositionNode traverseCompositeCI(Composite composite,int depth,String path)
	{
		ArrayList compNodeList = new ArrayList();
		CompositionNode compNode = new CompositionNode();
		try{
		String compositeType = composite.getCompositeType();
		LOG.debug(ProxyApiLocalizedMessages.getFormattedString("CompositeMetaData.I.1008" , new Object[] {compositeType.trim()}  ));
		
		compNode.setName(compositeType);
		AtomicConfigurationItem root = composite.getRoot();
		
		String rootCIName = root.getName().trim();
		
		// Records which composite the root item belongs to before the root is walked.
		cCIMap.put(rootCIName,compositeType);
		
		HashMap rMap =  traverseAtomicCI(root,0,depth,path);
		CompositionNode[] tempList = (CompositionNode[])rMap.get("composite");
		
		AtomicNode aNode = (AtomicNode)rMap.get("atomic");
		ArrayList memberNameList = new ArrayList();
		// tempList holds the composites directly beneath the root item; if it is null, the loop
		// throws and the node is returned with only its name set.
		for(int i=0;i<tempList.length;i++){
			String memberName = tempList[i].getName();
				memberNameList.add(memberName);
		}
		if(memberNameList.size()>0){
			compNode.setMemberList(memberNameList);
		}
		
		compNode.setMembers(tempList);
		compNode.setRoot(aNode);
		compNode.setRootName(aNode.getName());
		
		cNodeMap.put(compositeType,compNode);
			    
		}catch(Exception e){
			LOG.debug(e); 
    	}
		return compNode;
	}
	
	/**
	 * The three getters return the live collections, so callers see later traversal results, and
	 * any change they make affects this instance.
	 */
	public ArrayList getatomicCIList(){
		return aCIList;
	}
	public HashMap getCIAttributesMap(){
		return map;
	}
	public HashMap getCompositeCIMap(){
		return cCIMap;
	}
}
