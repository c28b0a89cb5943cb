package com.seldelor.proxy.viewmgr.data;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;

/**
 * superclass of all view components.
 */
public abstract class ViewComponent implements Serializable
{
	protected String adminName;
	protected String displayName;

	protected int componentCategory;
	protected String className;
	protected String collationSubType;
	protected String collationType;
	protected Guid guid;
	protected Guid containerId;
	protected int componentType;
	protected boolean isManual = false;
	/**
	 * Static, so it is shared by every component in the JVM, starts true and is not part of the
	 * serialized state. setDetailedOutput flips it for all instances without synchronization.
	 */
	protected static boolean DETAILED_OUTPUT = true;

	protected boolean isVirtual = false;
	
	protected ViewDescriptor viewDesc; 
	
	protected boolean keyDisplayName = false;	
	
	/**
	 * Creates an empty component.
	 */
	public ViewComponent()
	{
	    // Leaves every reference null and both ints at 0, so category() reads "Model Object" and
	    // type() reads "Node" until they are set.
	    super();
	}
	 
	 /**
	 * constructor that sets internal variables to sensible values.
	 * @param aName administrative name 
	 * @param dName display name 
	 * @param category comp category
	 * @param cName class name
	 * @param ident guid identifier
	 * @param type comp type
	 * @param vd view descriptor
	 */
	 public ViewComponent(String aName, String dName, int category, String cName, Guid ident, int type, ViewDescriptor vd)
	{
		super();
		
		adminName = aName;
		displayName = dName;
		componentCategory = category;		
		className = cName;
		guid = ident;
		componentType = type;	
		viewDesc = vd;
	}

	/**
	 * Gets the administrative name for this component, i.e. the name used in the
	 * repository.
	 *
	 * @return The adminName value
	 */
	public String getAdminName()
	{
		return adminName;
	}
	
	/**
	 * Sets the administrative name for this component, i.e. the name used in the
	 * repository.
	 */
	public void setAdminName(String aName)
	{
		adminName = aName;
	}

	/**
	 * The display name for this tree node to be used by a gui interface.
	 * @return The displayName value
	 */
	public String getDisplayName()
	{
		return displayName;
	}
	
// ------------------------

/**
	 * setDisplayName	 
     *
	 * @param dName Set the displayName value to the gui component .
	 */
	public void setDisplayName(String dName)
	{
		displayName = dName;		
	}
    //-------------------------- 
	/**
	 * An identifying integer for the category of this Model Component, currently
	 * as either a model object or a navigational object.
	 *
	 * @return The componentCategory value
	 */
	public int getComponentCategory()
	{
		return componentCategory;
	}
	
	//-------------------------
	/**
	 * Set the component category identifier for this Model Component, currently
	 * as either a model object or a navigational object.
	 */
	public void setComponentCategory(int category)
	{
		componentCategory = category;
	}

	/**
	 * The model class name for this component, i.e. one of the names as defined
	 * for the model.
	 *
	 * @return The className value
	 */
	public String getClassName()
	{
		return className;
	}

	/**
	 * Set the model class name for this component, i.e. one of the names as defined
	 * for the model.
	 */

	public void setClassName(String cName)
	{
		className = cName;
	}

//---------------------------------------

	/**
	 * Gets the collationSubType for this component, i.e. client class name used in
	 * the repository.
	 *
	 * @return The collationSubType value
	 */
	public String getCollationSubType()
	{
		return collationSubType;
	}

        /**
         * Set the collationSubType for this component, i.e. client class name
	 * used in the repository.
	 */
	public void setCollationSubType(String sType)
	{
		collationSubType = sType;
	}

        public String getCollationType()
	{
		return collationType;
	}

        /**
         * Set the collationType for this component.
         */
        public void setCollationType(String cType)
	{
		collationType = cType;
	}

	/**
	 * The universally-unique id for this component.
	 *
	 * @return The id value
	 */	
	public Guid getGuid()
	{
		return guid;
	}
	
	/**
	 * Sets the Guid for this component.
	 */	
	public void setGuid(Guid id_)
	{
		guid = id_;
	}


	public Guid getContainerId()
	{
		return containerId;
	}

        /**
         * Sets the Container Id for this component.
         * If the Component is the top of hierarchy then the container it will be null.
         */
        public void setContainerId(Guid cid_)
	{
		containerId = cid_;
	}

	/**
	 * An identifying number for what type of component this is.
	 *
	 * @return The componentType value
	 */
	public int getComponentType()
	{
		return componentType;

	}

	/**
	 * Set the identifying number for what type of component this is.
	 */
	public void setComponentType(int ct)
	{
		componentType = ct;
	}

        public ViewDescriptor getViewDescriptor()
	{
		return viewDesc;
	}

        public void setViewDescriptor(ViewDescriptor vd)
	{
		viewDesc = vd;
	}

	/**
	 * @return a string description for this Model Compnent, currently
	 * either a model object or a navigational object.
	 */
	public String category()
	{
		// Only 0 and 1 are known categories. Any other value gives an error label rather than an
		// exception.
		switch(componentCategory) {
			case 0:
				return "Model Object";
				
			case 1:
				return "Navigational Object";
				
			default:
				return "Error: Undefined Category";
		}
	}

	/**
	 * @return a string description for this Model Compnent, currently
	 * as either a node or a link.
	 */
	public String type()
	{
		// Any value other than 0 or 1, for example 2 or -1, reads as "Tree Node".
		switch(componentType) {
			case 0:
				return "Node";

			case 1:
				return "Link";

			default:
				return "Tree Node";
		}
	}

	/**
	 * Determines what kind of info is given for a string description of this
	 * component. If set to <code>true</code>, give all fields, otherwise
	 * give the most important ones, e.g. id nad display name.
	 */
	public static void setDetailedOutput(boolean flag)
	{
		DETAILED_OUTPUT = flag;
	}

	/**
	 * Gives a string representation of this component.
	 *
	 * @return a string representation of this component.
	 */
	public abstract String toString();


        public void setKeyDisplayName(boolean key)
	{
		keyDisplayName = key;
	}

         public boolean isKeyDisplayName()
	 {
		return keyDisplayName;
	 }

         /**
          * hashCode and equals both rest on guid alone, so keep the two in step. Components with
          * the same guid are equal whatever their names or subclass. Both dereference guid, so it
          * must be set before a component is hashed or compared.
          */
         public int hashCode() {
               return guid.hashCode();
         }
          
         public boolean equals(Object obj) {
              if (obj instanceof ViewComponent) {
                   ViewComponent other = (ViewComponent)obj;
                   return guid.equals(other.guid);
              }
              // obj is not a ViewComponent here, so this identity check is always false.
              return super.equals(obj);
         }

	public boolean getIsVirtual()
        {
	    return(isVirtual);
        }

	/**
	 * Sets whether this node is virtual or not
	 */
	public void setIsVirtual(boolean virtual)
        {
            isVirtual = virtual;                
        }
 }
