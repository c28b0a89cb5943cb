package com.seldelor.topomgr.jdo.topology.admin;

import java.io.Serializable;

/**
 * Identity key with one string field; two keys are equal exactly when their pk_ strings are equal.
 */
public class SiteInfoJdoKey implements Serializable
{
	public String	pk_;

	public SiteInfoJdoKey()
	{
	}

	public SiteInfoJdoKey( String pk )
	{
		this.pk_ = pk;
	}

	public boolean equals( Object obj )
	{
		// Check if the other object is null
		if( obj == null )
		{
			return false;
		}

		// Check if the other object's class is of the same type as this object's class
		if( !(obj instanceof SiteInfoJdoKey) )
		{
			return false;
		}

		// Now, equality means all the key components are the same
		SiteInfoJdoKey other = (SiteInfoJdoKey) obj;
		return other.pk_ == null ? pk_ == null : other.pk_.equals( pk_ );
	}

	public int hashCode()
	{
		// Return a hash code of all the components of the key
		return pk_.hashCode();
	}
}
