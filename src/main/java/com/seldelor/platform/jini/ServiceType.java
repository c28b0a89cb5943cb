/*
 * Describes a Jini service to lookup clients with a display name, a short description and an
 * optional icon loaded from a URL; the public string fields are the entry's matchable state, while
 * the icon URL is private and read only by getIcon.
 */
package com.seldelor.platform.jini;

import java.awt.Image;
import java.awt.Toolkit;
import java.beans.BeanInfo;
import java.net.URL;

public class ServiceType extends net.jini.lookup.entry.ServiceType
{
	private static final long serialVersionUID = 1L;

   	public  String displayName   = "Collation JINI service";
    public  String shortDescription = "Not available";
    /**
     * Null means no icon, and getIcon then returns null for every type.
     */
    private URL iconURL = null;
	
	public ServiceType()
	{
		super();
	}

	/**
	 * Arguments are stored as given, so passing null replaces the field defaults with null.
	 */
	public ServiceType(String displayName, String shortDescription, URL iconURL)
	{
		this.displayName = displayName;
		this.shortDescription = shortDescription;
		this.iconURL = iconURL;
	}
	
	
    protected void setDisplayName(String name)
    {
        displayName = name;
    }
    
    public String getDisplayName()
	{
		return displayName;
	}

	protected void setShortDescription(String desc)
    {
        shortDescription = desc;
    }
	
    public String getShortDescription()
	{
		return shortDescription;
	}

	/**
	 * Only the four BeanInfo icon constants reach an image lookup; any other type skips the switch
	 * and returns null.
	 */
	public Image getIcon(int type)
	{
		if (iconURL == null) return null;
		
		Image toret = null;
		// Every icon kind falls through to the same image
		switch(type)
		{
			case BeanInfo.ICON_COLOR_32x32:
				toret = Toolkit.getDefaultToolkit().getImage(iconURL);
				if(toret != null) return toret;
 
			case BeanInfo.ICON_MONO_32x32:
				toret = Toolkit.getDefaultToolkit().getImage(iconURL);
				if(toret != null) return toret;

			case BeanInfo.ICON_COLOR_16x16:
				toret = Toolkit.getDefaultToolkit().getImage(iconURL);
				if(toret != null) return toret;
	
			case BeanInfo.ICON_MONO_16x16:
				toret = Toolkit.getDefaultToolkit().getImage(iconURL);
				if(toret != null) return toret;
		}
		return null;
	}
}
