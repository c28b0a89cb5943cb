/*
 * Stores the fields of one graph link: its id, its two end node ids, its type, its group and its
 * label settings. GraphData fills it from a GraphLinkComponent and later matches it by id or by
 * either end.
 */
package com.seldelor.visual.graph;

import com.seldelor.platform.model.Guid;

public class GraphLink{
    private String name;
    /**
     * Id of the Z end, filled from the component's to node.
     */
    private Guid zId;
    /**
     * Id of the A end, filled from the component's from node.
     */
    private Guid aId;
    private int linkType;
    private String groupName;
    /**
     * Starts as null; GraphData.getGraphLink skips links whose id is still null.
     */
    private Guid id=null;
    private String displayName;
    private boolean labelEditable;
    private String label;
    /**
     * Read and written through getTooltipLabel and setTooltipLabel.
     */
    private String toolTipLabel;
    private boolean isBold;
    /**
     * Getter
     */
    public boolean isLabelEditable() {
		return labelEditable;
	}
    /**
     * Setter
     */
	public void setLabelEditable(boolean labelEditable) {
		this.labelEditable = labelEditable;
	}
	
	/**
     * Getter
     */
	public String getLabel() {
		return label;
	}
	
	/**
     * Setter
     */
	public void setLabel(String label) {
		this.label = label;
	}
	
	/**
     * Setter
     */
	public void setId(Guid id) {
		this.id = id;
	}
	
	/**
     * Getter
     */
	public Guid getId() {
		return id;
	}
	
	/**
     * Getter
     */
	public String getGroupName() {
		return groupName;
	}
	
	/**
     * Setter
     */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	
	/**
     * Getter
     */
	public int getLinkType() {
		return linkType;
	}
	
	/**
     * Setter
     */
	public void setLinkType(int linkType) {
		this.linkType = linkType;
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
	public Guid getAId() {
		return aId;
	}
	
	/**
     * Setter
     */
	public void setAId(Guid id) {
		aId = id;
	}
	
	/**
     * Getter
     */
	public Guid getZId() {
		return zId;
	}
	
	/**
     * Setter
     */
	public void setZId(Guid id) {
		zId = id;
	}
	
	/**
     * Getter
     */
	public String getDisplayName() {
		return displayName;
	}
	
	/**
     * Setter
     */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	/**
     * Getter
     */
	public String getTooltipLabel() {
		return toolTipLabel;
	}
	
	/**
     * setter
     */
	public void setTooltipLabel(String value) {
		this.toolTipLabel=value;
	}
	
	/**
     * getter
     */
	public boolean isBold() {
		return isBold;
	}
	/**
     * setter
     */
	public void setBold(boolean b) {
		this.isBold = b;
	}
}
