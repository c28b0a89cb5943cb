/*
 * Turns a composite template, an XML document parsed with XmlBeans, into an in-memory tree of
 * CompositeNode and AtomicCINode objects, then logs that tree. init parses the text and passes the
 * top composite to traverseCompositeCI. That method recurses through traverseAtomicCI,
 * AtomicMemberList and compositeMemberList, and each item it visits is recorded in the instance's
 * lists and maps, which the getters expose afterwards. traverseNodes and traverseAtomicNodes then
 * walk the finished tree depth first, only to write debug output. The collections are never
 * cleared, so a second init on the same instance adds to what the first left behind.
 */
package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.com.collation.proxy.api.server.composite.schema.AtomicConfigurationItem;
import com.ibm.com.collation.proxy.api.server.composite.schema.Composite;
import com.ibm.com.collation.proxy.api.server.composite.schema.CompositeDocument;
import com.ibm.com.collation.proxy.api.server.composite.schema.Member;
import com.ibm.com.collation.proxy.api.server.composite.schema.TargetType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.xmlbeans.XmlException;

public class TemplateParser {
	
	/**
	 * Names of atomic items in the order they are visited; an item met twice is added twice.
	 */
	public ArrayList aCIList = new ArrayList();
	/**
	 * Maps an atomic item name to its trimmed attribute names; for a repeated name, the list of
	 * the last item visited wins.
	 */
	public HashMap map = new HashMap();
	/**
	 * Maps the root item name of each composite to that composite's type.
	 */
	public HashMap cCIMap = new HashMap();
	private static Logger LOG = LogFactory.getLogger(TemplateParser.class);
	private ArrayList compositeRoot = new ArrayList();
	
	/**
	 * Maps a composite type to its built node; for a repeated type, the last node wins.
	 */
	private HashMap cNodeMap = new HashMap();
	/**
	 * Maps an atomic item name to its built node; for a repeated name, the last node wins.
	 */
	private HashMap aNodeMap = new HashMap();
	
	/**
	 * Reads a fixed template file into a string and parses it; getCompositeTemplateFromFile
	 * returns null when the file cannot be opened.
	 */
	public static void main(String[] args) throws java.io.IOException {
		TemplateParser parser = new TemplateParser();
		String path = "C:\\mdam\\composite\\backup\\3-8\\template-test.xml";
		path = parser.getCompositeTemplateFromFile(path);
		parser.init(path);
		
	}
	
	/**
	 * XmlException and RuntimeException are logged at debug level and not rethrown. The caller
	 * sees a normal return, with whatever the maps gathered before the failure.
	 */
	public void init(String xml)
		throws java.io.IOException 
	{
		ArrayList memberList = new ArrayList();
		try {
			CompositeDocument doc = null;
			doc = CompositeDocument.Factory.parse(xml);
			String str = doc.toString();
			LOG.debug("--------------------------------------------");
			Composite composite = doc.getComposite();
			// Depth starts at 0 and the path is empty, so the root item's path is just its own
			// name.
			CompositeNode rootNode = traverseCompositeCI(composite, 0, "");
			traverseNodes(rootNode);
			LOG.debug(" Number of Composite CI Nodes : " + cNodeMap.size() );
			Set keys = cNodeMap.keySet();
			Iterator iterator = keys.iterator();
			while(iterator.hasNext())
				LOG.debug(iterator.next().toString());
			LOG.debug(" Number of Atomic CI Nodes : " + aNodeMap.size() );
			keys = aNodeMap.keySet();
			iterator = keys.iterator();
			while(iterator.hasNext())
				LOG.debug(iterator.next().toString());
		} 
		catch (XmlException e) {
	    	LOG.debug("Exception" , e);
	    }
		catch (RuntimeException e) {
			LOG.debug("Exception" , e);
		}
	}
	
	/**
	 * Logs a composite, then the atomic tree under its root, then each member composite the same
	 * way, in depth-first pre-order.
	 */
	public void traverseNodes(CompositeNode node)
	{
		
		LOG.debug("CompositeNode name " + node.getName());
		LOG.debug("CompositeNode Member Names " + node.getMemberList());
		CompositeNode[] members = node.getMembers();
		LOG.debug("Number of Composite Members " + members.length);
		
		//do the composite nodes here
		LOG.debug("Root AtomicCI Name " + node.getRootName());
		AtomicCINode aNode = node.getRoot();
		traverseAtomicNodes(aNode);
		
		for(int i=0; i < members.length; i++)
		{
			CompositeNode member = members[i];
			traverseNodes(member);
		}
	}
	
	/**
	 * Logs an atomic node and then recurses into each member, so the closing dashed line comes
	 * after all of the node's descendants.
	 */
	public void traverseAtomicNodes(AtomicCINode node)
	{
		LOG.debug("-------------------------------");
		LOG.debug("Atomic CI name " + node.getName());
		LOG.debug("AtomicCI Member Names " + node.getMemberList());
		LOG.debug("AtomicCI Attribute Names " + node.getAttributeList());
		AtomicCINode[] members = node.getMembers();
		LOG.debug("Number of Atomic Members " + members.length);
		
		for(int i=0; i < members.length; i++)
		{
			AtomicCINode member = members[i];
			traverseAtomicNodes(member);
		}
		LOG.debug("-------------------------------");
	}
	
	/**
	 * Flattens nested lists into the log. For [a, [b, c]] it logs a size of 2, then a, then a size
	 * of 2 for the inner list, then b and c.
	 */
	public void printArrayList(ArrayList list)
	{
		LOG.debug("ArrayList has " + list.size() + " items");
		for(int i=0; i<list.size(); i++)
		{
			Object obj = list.get(i);
			if( obj instanceof ArrayList)
				printArrayList((ArrayList)obj);
			else
				LOG.debug(obj.toString());
		}
	}
	
	/**
	 * Builds the node for one atomic item and, through AtomicMemberList, for every atomic item
	 * below it. The returned map holds that node under "atomic" and the composites found directly
	 * on this item under "composite". Any exception is logged and swallowed; the map is still
	 * returned, with "composite" null if the failure came before compositeMemberList finished.
	 */
	public HashMap traverseAtomicCI(AtomicConfigurationItem configItem, int index, int depth, String path)
	{
		ArrayList atomicCIList1 = new ArrayList();
		CompositeNode[] compNode = null;
		AtomicCINode atomicNode = new AtomicCINode();
		AtomicCINode[] atomicMemberNodes = null; 
		String relName = null;
		
		// The incremented depth is passed on to the children. A composite called with depth 0 logs
		// depth 1 for its root and depth 2 for the root's atomic members.
		depth = depth+1;
		LOG.debug("Current Depth : " + depth );
		try {
				String itemName = configItem.getName().trim();
				
				// Dotted paths are built from the trimmed names: a root named Server with member
				// Disk gives Server, then Server.Disk.
				if(path.equals(""))
					path = itemName;
				else
					path = path + "." + itemName;
						
				LOG.debug("Path : " + path.trim());
				LOG.debug("Atomic CI Name : "+itemName.trim());
				atomicNode.setName(itemName);
				ArrayList atomicCIList = new ArrayList();
				ArrayList compCIList = new ArrayList();
				ArrayList memberList = new ArrayList();
				Member[] memberItems = configItem.getNonPrimitiveMemberArray();
				String pMemberList = configItem.getAttributeMemberList();
				//Get the attributes string, tokenize it and add it to the ArrayList
				StringTokenizer tokenizer = new StringTokenizer(pMemberList,",");
		 		while(tokenizer.hasMoreTokens()) 
		 			memberList.add(tokenizer.nextToken().trim());
		 		atomicNode.setAttributeList(memberList);
				
				for (int i=0; i<memberItems.length; i++) 
				{
					String memberName = memberItems[i].getName();
					TargetType targetType = memberItems[i].getClass1();
					relName = memberItems[i].getRelationShip();
					LOG.debug("Relationship Name : " + relName);
					boolean isAtomic = targetType.isSetAtomicCI();
					boolean isComposite = targetType.isSetComposite();
					// A target with both choices set counts as atomic only, and a target with
					// neither is ignored.
					if(isAtomic) 
					{
						AtomicConfigurationItem aConfigItem = targetType.getAtomicCI();
						atomicCIList.add(aConfigItem);
					}
                	else
                	if(isComposite)   
                	{
						Composite composite = targetType.getComposite();
						compCIList.add(composite);
                	}
                }
				LOG.debug(""+ memberList);
				//populate the Atomic node
				aCIList.add(itemName);
				map.put(itemName, memberList);
				//For each node 
				atomicMemberNodes = AtomicMemberList(atomicCIList, depth, path);
			
				// AtomicMemberList keeps only the "atomic" entry of each child's map. Composites
				// found on nested atomic items therefore do not reach this array and can be found
				// only through cNodeMap.
				compNode = compositeMemberList(compCIList, depth, path);
			
				ArrayList memberNameList = new ArrayList();
				for(int i=0;i<atomicMemberNodes.length;i++)
					memberNameList.add(atomicMemberNodes[i].getName());
				
				atomicNode.setMembers(atomicMemberNodes);
				// With no atomic members, the names list stays null rather than empty, so
				// getMemberList returns null for leaf nodes.
				if(memberNameList.size() > 0)
					atomicNode.setMemberNamesList(memberNameList);
				aNodeMap.put(itemName, atomicNode);
			}
			catch(Exception e)
			{
				LOG.debug(e);
			}
			HashMap rMap = new HashMap();
			rMap.put("composite", compNode);
			rMap.put("atomic", atomicNode);
			
			return rMap;
	}
	
	
	/**
	 * Returns one node per item, in the same order as the input list.
	 */
	public AtomicCINode[] AtomicMemberList(ArrayList atomicCIList, int depth, String path)
	{
		ArrayList memberList = new ArrayList();
		ArrayList atomicCIList1 = new ArrayList();
		AtomicCINode[] atomicNodes = new AtomicCINode[atomicCIList.size()];
	
		for(int i=0;i<atomicCIList.size();i++)
		{
			AtomicConfigurationItem aConfigItem = (AtomicConfigurationItem)atomicCIList.get(i);
			HashMap rMap = traverseAtomicCI(aConfigItem,i,depth, path);
			AtomicCINode aNode = (AtomicCINode)rMap.get("atomic");	
			atomicNodes[i] = aNode;
		}
		return atomicNodes;
	}
	
	/**
	 * Returns one node per composite, in input order; traverseCompositeCI also registers each one
	 * in cNodeMap and cCIMap.
	 */
	public CompositeNode[] compositeMemberList(ArrayList compCIList, int depth, String path)
	{
		ArrayList memberList = new ArrayList();
		ArrayList atomicCIList1 = new ArrayList();
		CompositeNode[] compNodes = new CompositeNode[compCIList.size()];
	
		for(int i=0;i<compCIList.size();i++)
		{
			Composite aConfigItem = (Composite)compCIList.get(i);
			compNodes[i] = traverseCompositeCI(aConfigItem,i,path);	
		}
		return compNodes;
	}
	
	/**
	 * The composite's type becomes the node name, its root atomic item becomes the node's root,
	 * and the composites found on that root become its members. On an exception the node is still
	 * returned with the fields set so far, and it is not put in cNodeMap.
	 */
	public CompositeNode traverseCompositeCI(Composite composite, int depth, String path)
	{
		ArrayList memberList = new ArrayList();
		CompositeNode compNode = new CompositeNode();
		try {
  			//Get the composite CI type
  			String compositeType = composite.getCompositeType();
  			LOG.debug("Composite Type : " + compositeType.trim());
  			compNode.setName(compositeType);
  			AtomicConfigurationItem root = composite.getRoot();
  			String rootCIName = root.getName().trim();
  			// The key is the trimmed root name, but the stored type is untrimmed.
  			cCIMap.put(rootCIName,compositeType);
			HashMap rMap = traverseAtomicCI(root,0,depth,path);
			CompositeNode[] memberNodes = (CompositeNode[])rMap.get("composite");
			AtomicCINode aNode = (AtomicCINode)rMap.get("atomic");
			ArrayList memberNameList = new ArrayList();
			for(int i=0;i<memberNodes.length;i++)
			{
				String memberName = memberNodes[i].getName();
				memberNameList.add(memberName);
			}
			// As with atomic nodes, a composite without members keeps a null member name list.
			if(memberNameList.size() > 0)
				compNode.setMemberList(memberNameList);
			compNode.setMembers(memberNodes);
			compNode.setRoot(aNode);
			compNode.setRootName(aNode.getName());
  			cNodeMap.put(compositeType,compNode);
		} 
		catch (Exception e) {
	    	LOG.debug(e);
	    }
		return compNode;
	}
	
	//Atomic Node
	public class AtomicCINode
	{
		private String name = null;
		private AtomicCINode parent = null;
		/**
		 * Stays null for a node with no atomic members; members holds the nodes themselves.
		 */
		private ArrayList memberNamesList = null;
		private AtomicCINode[] members = null;
		private ArrayList attributeList = null;
		public ArrayList getMemberList() {
			return memberNamesList;
		}
		public void setMemberNamesList(ArrayList memberNamesList) {
			this.memberNamesList = memberNamesList;
		}
		public AtomicCINode[] getMembers() {
			return members;
		}
		public void setMembers(AtomicCINode[] members) {
			this.members = members;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public AtomicCINode getParent() {
			return parent;
		}
		public void setParent(AtomicCINode parent) {
			this.parent = parent;
		}
		public ArrayList getAttributeList() {
			return attributeList;
		}
		public void setAttributeList(ArrayList attributeList) {
			this.attributeList = attributeList;
		}
		
	}
	
	//Composite Node
	public class CompositeNode 
	{
		private String name = null;
		private CompositeNode parent = null;
		/**
		 * Names of the member composites, null when there are none.
		 */
		private ArrayList memberList = null;
		private CompositeNode[] members = null;
		private AtomicCINode root = null;
		private ArrayList atomicCINamesList = null;
		private String rootName = null;
		public CompositeNode[] getMembers() {
			return members;
		}
		public void setMembers(CompositeNode[] members) {
			this.members = members;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public CompositeNode getParent() {
			return parent;
		}
		public void setParent(CompositeNode parent) {
			this.parent = parent;
		}
		public ArrayList getMemberList() {
			return memberList;
		}
		public void setMemberList(ArrayList memberList) {
			this.memberList = memberList;
		}
		public AtomicCINode getRoot() {
			return root;
		}
		public void setRoot(AtomicCINode root) {
			this.root = root;
		}
		public String getRootName() {
			return rootName;
		}
		public void setRootName(String rootName) {
			this.rootName = rootName;
		}
	}
	
	
	/**
	 * Each of these getters returns a collection that init fills, so they are empty before init
	 * and grow with each further call.
	 */
	public ArrayList getatomicCIList() {
		return aCIList;
	}
	
	public HashMap getCIAttributesMap() {
		return map;
	}
	
	public HashMap getCompositeCIMap() {
		return cCIMap;
	}
	
	/**
	 * Reads the file as UTF-8 and joins its lines with the platform line separator. Each line is
	 * prefixed with the separator, so lines a and b give separator-a-separator-b, and the final
	 * trim drops the leading separator and any whitespace at the edges. Returns null if the file
	 * cannot be opened, because the read on the null reader throws and the exception is caught.
	 */
	private String getCompositeTemplateFromFile(String templateFileName)  {
	   	File file = new File(templateFileName) ;
	   	String returnString = "";
	   	BufferedReader reader = null;
	   	
	   	try {
			reader = new BufferedReader(
					 new InputStreamReader(new FileInputStream(file), "UTF-8"));
	   	}
	   	catch(java.io.FileNotFoundException notFound) {
	    	returnString = null ;
	    	LOG.debug("EXCEPTION", notFound);
	   	}
	   	catch(java.io.UnsupportedEncodingException badEncoding) {
	    	returnString = null ;
	    	LOG.debug("EXCEPTION", badEncoding);
	   	}
	   	String line = "";
	   	String lineSeparator = System.getProperty("line.separator");
	   	
	   	try {
		    while ((line = reader.readLine()) != null) {
				returnString += lineSeparator + line;
		    }
	   	}
	   	catch(Exception e) {
			LOG.debug("EXCEPTION", e);
	   	}
	   	finally {
	   		if (reader != null) {
	   			try {
	   				reader.close();
	   			}
	   			catch(java.io.IOException e) {
	   				LOG.debug("EXCEPTION", e);
	   			}
	   		}
	   	}
            return returnString == null ? null : returnString.trim();
	}
}
