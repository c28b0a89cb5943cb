package com.seldelor.topomgr.jdo.topology.sys.zOS;

import java.io.Serializable;

/**
 * Identity key holding one string; equality and hashCode depend on pk_ alone, so equal keys share
 * a hash.
 */
public class AddressSpaceJdoKey implements Serializable
{
	public String	pk_;

	public AddressSpaceJdoKey()
	{
	}

	public AddressSpaceJdoKey( String pk )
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
		if( !(obj instanceof AddressSpaceJdoKey) )
		{
			return false;
		}

		// Now, equality means all the key components are the same
		AddressSpaceJdoKey other = (AddressSpaceJdoKey) obj;
		return other.pk_ == null ? pk_ == null : other.pk_.equals( pk_ );
	}

	public int hashCode()
	{
		// Return a hash code of all the components of the key
		return pk_.hashCode();
	}
}
