package com.seldelor.topomgr.jdo.topology.phys.physpkg;

import java.io.Serializable;

public class PhysicalFrameJdoKey implements Serializable
{
	public String	pk_;

	public PhysicalFrameJdoKey()
	{
	}

	public PhysicalFrameJdoKey( String pk )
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
		if( !(obj instanceof PhysicalFrameJdoKey) )
		{
			return false;
		}

		// Now, equality means all the key components are the same
		PhysicalFrameJdoKey other = (PhysicalFrameJdoKey) obj;
		return other.pk_ == null ? pk_ == null : other.pk_.equals( pk_ );
	}

	public int hashCode()
	{
		// Return a hash code of all the components of the key
		return pk_.hashCode();
	}
}
