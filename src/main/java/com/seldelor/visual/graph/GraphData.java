/*
 * Builds the node and link lists for a graph from a TopologyGraphModel and finds entries in them
 * by Guid. The model constructor turns every GraphNodeComponent in the node groups into a
 * GraphNode and every GraphLinkComponent in the link groups into a GraphLink, then drops hidden
 * nodes that no link touches. Lookups walk the lists in order and return the first match or null.
 * Getters hand out the live lists and setters replace them, so callers share this object's state.
 */
package com.seldelor.visual.graph;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * This class contains the data for graph nodes and links. This data will be used to populating nodes and
 * link in the graph
 */
public class GraphData {
    private static final Logger logger=LogFactory.getSimpleLogger("GraphData");
    /**
     * Holds GraphNode objects; every lookup and removeUnlinkedNodes casts its entries to
     * GraphNode.
     */
    private List nodeList = new ArrayList(4);
    /**
     * Holds GraphLink objects, cast back to GraphLink on lookup.
     */
    private List linkList = new ArrayList(4);   
    private TopologyGraphModel graphModel=null;

    
    public GraphData()
    {
    }

    public void setGraphModel(TopologyGraphModel graphModel) {
        this.graphModel = graphModel;
    }

    /**
     * Accepts any Object, but the lookups cast each entry to GraphNode, so anything else fails
     * with a ClassCastException there.
     */
    public void addNode(Object obj) {
        nodeList.add(obj);       
    }

    public void addLink(Object obj) {
        linkList.add(obj);        
    }
    
    /**
     * Stops at the first node whose id equals the argument, so with duplicate ids the earliest
     * added wins; returns null when nothing matches.
     */
    public GraphNode getGraphNode(Guid id) {
        boolean found = false;
        GraphNode retVal = null;
        GraphNode node = null;
        
        if(nodeList != null) {
            Iterator it = nodeList.iterator();
            while(it.hasNext() && !found) {
                node = (GraphNode)it.next();
                if(node.getId().equals(id)) {
                    retVal = node;
                    found = true;
                }
            }
        }
        
        return retVal;
    }
    
    /**
     * Ids come back in list order, one per node; an empty list yields a zero-length array, and
     * null is returned only if setNodeList stored null.
     */
    public Guid[] getAllGraphNodeIds() {
        Guid[] results = null;
        GraphNode gNode=null;
        int i = 0;
        
        if(nodeList != null) {
            results = new Guid[nodeList.size()];

            Iterator iterator = nodeList.iterator();
            while(iterator.hasNext()) {                
                gNode = (GraphNode)iterator.next();  
                results[i++] = gNode.getId();
            }
        }
        
        return results;
    }
    
    /**
     * Links with a null id are passed over, so asking for a null id returns null rather than
     * matching them.
     */
    public GraphLink getGraphLink(Guid id) {
        boolean found = false;
        GraphLink gLink = null;
        GraphLink link = null;
        
        if(linkList != null) {
            Iterator it = linkList.iterator();
            while(it.hasNext() && !found) {
                link = (GraphLink)it.next();
                if(link.getId() != null &&link.getId().equals(id)) {
                	gLink = link;
                    found = true;
                }
            }
        }
        
        return gLink;
    }
    
    /**
     * Returns the list itself, not a copy, so changes made by the caller show up in later lookups.
     */
    public List getNodeList() {
         
        return nodeList;
    }
    
    public void setNodeList(List nodes) {
         
        
        this.nodeList = nodes;        
    }

    public List getLinkList() {
         
        return linkList;
    }
    
    public void setLinkList(List links) {
         
        
        this.linkList = links;        
    }


    public TopologyGraphModel getGraphModel() {        
        return graphModel;
    }
    
	/**
	 * Links must be built before removeUnlinkedNodes runs, because that step checks each hidden
	 * node against linkList; a null model throws on the first getNodeGroups call.
	 */
	public GraphData(TopologyGraphModel graphModel)
	{
        this.graphModel = graphModel;
        List nodeGroups=graphModel.getNodeGroups();
        List linkGroups=graphModel.getLinkGroups();
        
        handleNodeGroups(nodeGroups);
        handleLinkGroups(linkGroups);
        
        removeUnlinkedNodes();
        
	}
	
    /**
     * Only nodes flagged hide are candidates. For example, with hidden nodes N1 and N2 and one
     * link from N1 to N3, N1 stays and N2 is removed; nodes not flagged hide always stay.
     */
    private void removeUnlinkedNodes() {
        GraphNode gNode = null;
        GraphLink gLink = null;
        Guid nodeId = null;
        
        Iterator it = nodeList.iterator();
        while(it.hasNext()) {
            gNode = (GraphNode)it.next();
            
            if(gNode.isHide()) {
                nodeId = gNode.getId();
                
                boolean hasLink = false;
                Iterator linkIterator = linkList.iterator();
                while(linkIterator.hasNext()) {
                    gLink = (GraphLink)linkIterator.next();
                    // A node counts as linked if it is either end of the link, so direction does
                    // not matter.
                    if(gLink.getAId().equals(nodeId) || 
                       gLink.getZId().equals(nodeId)) {
                        hasLink = true;
                        break;
                    }
                }
                
                if(!hasLink) {
                    // Removing through the iterator keeps the outer loop valid; calling
                    // nodeList.remove here would make the next it.next() throw
                    // ConcurrentModificationException.
                    it.remove();
                }
            }           
        }    
    }

	/**
	 * Each group is a Map read under the keys "groupName", "groupContents" and "groupActions"; a
	 * null group list adds nothing.
	 */
	private void handleNodeGroups(List nodeGroups)
	{
		Map nextGroup=null;
		String groupName=null;
		List groupActions=null;
		List actions=null;
		List contents=null;
        GraphNodeComponent gnc=null;
        
		if(nodeGroups !=null)
		{
            Iterator groupIterator=nodeGroups.iterator();
            while(groupIterator.hasNext())
            {
                nextGroup=(Map)groupIterator.next();
                groupName=(String)nextGroup.get("groupName");
                contents=(List)nextGroup.get("groupContents");
                groupActions=(List)nextGroup.get("groupActions");
                // Actions are converted once per group, so every node in that group receives the
                // same list instance.
                actions=convertToActions(groupActions);        
                if(contents!=null)
                {
                	Iterator it=contents.iterator();
                	while(it.hasNext())
                	{
                		Object o=it.next();
                		// Content entries that are not GraphNodeComponent are skipped without any
                		// error.
                		if(o instanceof GraphNodeComponent)
                		{
                			 gnc=(GraphNodeComponent)o;
                			 GraphNode gn=new GraphNode();                			 
                			 gn.setName(gnc.getDisplayName());
                			 gn.setActionList(actions);
                             gn.setHide(gnc.getHideIfNotLinked());
                			 gn.setId(gnc.getGuid());
                			 gn.setGraphNodeComponent(gnc);                                                          
                             gn.setSubType(gnc.getCollationSubType());
                             
                             gn.setContainerId(gnc.getContainerId());
                             
                             String className = gnc.getClassName();
                             gn.setClassName(className);
                			 nodeList.add(gn);
                		}                			
                	}
                }
            }
		}
	}
	
	/**
	 * Each group is a Map with "groupName", "groupContents" and "linkType" keys; every link built
	 * from a group is stamped with that group's name.
	 */
	private void handleLinkGroups(List linkGroups)
	{
		Map group=null;
		String groupName=null;
		List contents=null;
		Integer linkType = null;
        GraphLinkComponent glc=null;

        
		if(linkGroups != null)
		{
            ListIterator lit=linkGroups.listIterator();
            while(lit.hasNext())
            {
                group=(Map)lit.next();
                groupName=(String)group.get("groupName");
                contents=(List)group.get("groupContents");
                linkType=(Integer)group.get("linkType");
                if(contents!=null)
                {
                	Iterator it=contents.iterator();
                	while(it.hasNext())
                	{
                       Object o=it.next();
                       if(o instanceof GraphLinkComponent)
                       {
                    	   glc=(GraphLinkComponent)o;
                    	   GraphLink gn=new GraphLink();
                    	   gn.setId(glc.getGuid());
                    	   gn.setGroupName(groupName);
                    	   gn.setName(glc.getDisplayName());
                    	   // The component's from node becomes the A end and its to node the Z
                    	   // end.
                    	   gn.setAId(glc.getFromNode());
                    	   gn.setZId(glc.getToNode());
                    	   gn.setLinkType(glc.getLinkType());
                    	   gn.setDisplayName(glc.getDisplayName());
                    	   gn.setLabelEditable(glc.getLabelEditable());
                    	   gn.setLabel(glc.getLabel());
                    	   
                    	   gn.setTooltipLabel(glc.getTooltip());
                    	   gn.setBold(glc.getBoldSetting());
                    	   
                    	   linkList.add(gn);
                       }                			
                	}
                }

            }
		}
			
	}
	
	/**
	 * Always returns a new list, never null: a null or empty input gives an empty list, and each
	 * map yields one GraphAction from its "actionName" and "actionViewName" entries, in input
	 * order.
	 */
	private List convertToActions(List actionMaps)
	{
		List retVal=new ArrayList(4);
		if(actionMaps!=null && !actionMaps.isEmpty())
		{
		    
	        Iterator it=actionMaps.iterator();
	        Map map=null;
	        GraphAction action=null;
			while(it.hasNext())
			{
				map=(Map)it.next();
				action=new GraphAction();
				action.setActionName((String)map.get("actionName"));
				action.setActionViewName((String)map.get("actionViewName"));
				retVal.add(action);
			}
		}
		return retVal;
	} 

}
