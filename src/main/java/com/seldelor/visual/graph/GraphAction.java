package com.seldelor.visual.graph;

/**
 * This defines all the structural information associated with a particular action.
 */
public class GraphAction
{
	/**
	 * Both names are plain properties with no checks; each stays null until its setter is called.
	 */
	private String actionName;

	public String getActionName()
	{
		return actionName;
	}

	public void setActionName(String v)
	{
		this.actionName = v;
	}

	public String getActionViewName()
	{
		return actionViewName;
	}

	public void setActionViewName(String v)
	{
		this.actionViewName = v;
	}

	private String actionViewName;

}
