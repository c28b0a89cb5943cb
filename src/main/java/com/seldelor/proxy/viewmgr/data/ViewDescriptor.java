package com.seldelor.proxy.viewmgr.data;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * A descriptor of a view as used by the view creator and viewer.
 */
public class ViewDescriptor implements Serializable
{
	/**
	 * Fixed so that serialized descriptors still deserialize while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	protected String viewName;
	protected long version;

	protected Guid referringComponentId;
	protected ViewComponent referringComponent;
	
	// view type: tree view or graph view
	protected int viewType;

	protected boolean isCustomView;
	
	// whether cache is enabled on this view
	protected boolean isEnableCache;
	
	/**
	 * Leaves both referring fields null and viewType at 0, which prints as "Tree".
	 */
	public ViewDescriptor(String vName, long vers)
	{
		super();
		viewName = vName;
		version = vers;	
	}


	/**
	 * Sets only the id; referringComponent stays null.
	 */
	public ViewDescriptor(String vName, long vers, Guid referrerId)
	{
		viewName = vName;
		version = vers;
		referringComponentId = referrerId;
	}

	/**
	 * Creates a descriptor with the referring component given directly; its guid
	 * becomes the referring component id.
	 */	
	public ViewDescriptor(String vName, long vers, ViewComponent rc, int type)
	{
		// A null component leaves referringComponentId null. Only this constructor derives the id
		// from the component.
		viewName = vName;
		version = vers;
		referringComponent = rc;
		if (referringComponent != null)
		{
			referringComponentId = rc.getGuid();
		}
		viewType = type;
	}

	/**
	 * Gets the name of this View.
	 *
	 * @return The viewName value
	 */
	public String getViewName()
	{
		return viewName;
	}
	

	/**
	 * Sets the name of this View.
	 */
	public void setViewName(String vName)
	{
		viewName = vName;
	}

    /**
     * Returns the version of this view.
     *
     * @return The version value
     */
	public long getVersion()
	{
		return version;
	}
	

	/**
	 * Sets the version of this view.
	 */
	public void setVersion(long vers)
	{
		version = vers;
	}

	/**
	* The id of the component/object (from some hierarchy)
	* that is responsible for the display of the view component. Based on this
	* a contact can be made to the appropriate component.
	*/
	public Guid getReferringComponentId()
	{
		return referringComponentId;
	}
	
	/**
	* The id of the component/object (from some hierarchy)
	* that is responsible for the display of the view component. Based on this
	* a contact can be made to the appropriate component.
	*/
	public void setReferringComponentId(Guid refCompId)
	{
		referringComponentId = refCompId;
	}

	/**
	* The component itself, from some hierachy that is resonsible for the view
	* creation.
	*/	
	public ViewComponent getReferringComponent()
	{
		return referringComponent;
	}
	
	/**
	* The component itself, from some hierachy that is resonsible for the view
	* creation.
	*/	
	public void setReferringComponent(ViewComponent rc)
	{
		// Does not touch referringComponentId, so the id and the component can disagree after this
		// call.
		referringComponent = rc;
	}
	
	public int getViewType()
	{
		return viewType;
	}
	
	/**
	* The type of Model this View uses
	*/	
	public void setViewType(int vt)
	{
		viewType = vt;
	}

	public boolean getIsCustomView()
	{
		return(isCustomView);
	}
	
	/**
	* Sets the state of this view
	*/	
	public void setIsCustomView(boolean state)
	{
		isCustomView = state;
	}
	
        public boolean getIsEnableCache()
        {
              return(isEnableCache);
        }
        
        /**
         * Sets cache enabling to true/false
         */       
        public void setIsEnableCache(boolean cache)
        {
            isEnableCache = cache;                
        }
        
	public String toString()
	{
		StringBuffer sbuf = new StringBuffer();

		sbuf.append("View: [");
		sbuf.append("name: " + viewName);
		sbuf.append(", type: " + type());
		sbuf.append(", version: " + version);
		
		sbuf.append(", referring component id (optional): " + referringComponentId);
		sbuf.append(", referring component (optional): " + referringComponent + "]");

		return(sbuf.toString());
	}

	/**
	 * If detailed output levels are not important
	 * Great thing to use when displaying the View in a list or menu
	 */
	public String toShortString() 
	{
		StringBuffer sbuf = new StringBuffer();

		sbuf.append("View: [");
		sbuf.append("name: " + viewName + "]");

		return(sbuf.toString());
	}

	private String type()
	{
	
		// Only 2 maps to "Graph". Every other value, including the default 0, prints as "Tree".
		switch(viewType) {
			case 2:
				return("Graph");
		
			default:
				return("Tree");
		}

	}
	/**
	 * Two descriptors are equal if they have the same name, version and
	 * referring component id.
	 * @param o an Object representing possibly another ViewDescriptor object
	 */
	public boolean equals(Object o)
	{
		// isInstance accepts subclasses and rejects null.
		if(!ViewDescriptor.class.isInstance(o)) {
			return(false);
		}

		ViewDescriptor v = (ViewDescriptor)o;
		
		if(v.viewName == null || v.viewName.equals(viewName) == false)  {
			return(false);
		}

		if(v.version != version) {
			return(false);
		}

		// Ids match when both are null, or when both are set and equal. referringComponent,
		// viewType and the flags take no part in equality.
		if(!((v.referringComponentId == null && referringComponentId == null) || (v.referringComponentId != null && referringComponentId != null &&
		v.referringComponentId.equals(referringComponentId)))) {
			return(false);
		}

		return(true);
    }

	// shared by all instances: computed once, then reused
	private static int hashCode_ = -1;

	public int hashCode()
	{
		if (hashCode_ == -1)
		{
			hashCode_ = super.hashCode();
		}
	
		return(hashCode_);
	}

	public static void main(String args[])
	{
		System.out.println("Running tests");	
		testViewDescriptor();		
	}

	public static void testViewDescriptor()
	{
		// The two descriptors are equal by equals(), so the second add shows whether the HashSet
		// treats them as one entry.
		ViewDescriptor v1 = new ViewDescriptor("one", 0);
		ViewDescriptor v2 = new ViewDescriptor("one", 0);
		
		System.out.println("v1=" + v1);
		System.out.println("v2=" + v2);
		
		System.out.println("v1=v2 ? " + v1.equals(v2));

		Set s = new HashSet();
		
		System.out.println(s.add(v1));
		System.out.println(s.add(v2));
		 
	}

 }
