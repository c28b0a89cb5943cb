/*
 * Stores one graph node: its id, name, class name, subtype, container id, actions and the
 * GraphNodeComponent it came from. GraphData creates it from each node-group entry and uses the
 * hide flag to decide whether an unlinked node is dropped.
 */
package com.seldelor.visual.graph;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;

import java.util.List;

/**
 * Class contains graph node information
 */
public class GraphNode {
    private String name;
    private String className;
    private Guid id;
    /**
     * Holds GraphAction objects; nodes built from the same group share one list instance, so
     * changing it for one node changes it for all of them.
     */
    private List actionList;
    /**
     * Keeps the component this node was built from.
     */
    private GraphNodeComponent graphNodeComponent;
    /**
     * When true, GraphData removes the node if no link ends at it.
     */
    private boolean hide;
    private String subType;
    /**
     * Copied from the component's container id.
     */
    private Guid containerId;
    
    public GraphNode() {
    }
    
    /**
     * setter
     */
    public void setContainerId(Guid value) {
        this.containerId = value;
    }
    
    /**
     * getter
     */
    public Guid getContainerId() {
        return this.containerId;
    }
    
    /**
     * Getter
     */
    public String getSubType() {
        return this.subType;
    }
    
    /**
     * Setter
     */
    public void setSubType(String value) {
        this.subType = value;
    }  
    
    
    
    /**
     * Getter
     */
    public boolean isHide() {
        return this.hide;
    }
    
    /**
     * Setter
     */
    public void setHide(boolean value) {
        this.hide = value;
    }  
    
    /**
     * Getter
     */
    public GraphNodeComponent getGraphNodeComponent() {
        return graphNodeComponent;
    }
    
    /**
     * Setter
     */
    public void setGraphNodeComponent(GraphNodeComponent gnc)
    {
        this.graphNodeComponent=gnc;
    }
    
    /**
     * Getter
     */
    public List getActionList() {
        return actionList;
    }
    
    /**
     * Setter
     */
    public void setActionList(List actionList) {
        this.actionList = actionList;
    }
    
    
    /**
     * Getter
     */
    public String getName() {
        return name;
    }
    
    /**
     * Setter
     */
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Getter
     */
    public Guid getId() {
        return id;
    }
    
    /**
     * Setter
     */
    public void setId(Guid id) {
        this.id = id;
    }
    
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
    
}
