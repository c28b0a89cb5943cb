package com.seldelor.topomgr;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Only guid, display name, label and description are stored here. Every other attribute always
 * reads as unset: its has-method returns false, its getter throws AttributeNotSetException, and
 * its setter discards the value.
 */
public class ModelObjectImpl implements ModelObject, Serializable {
	Guid guid_;
	String displayName_;
	String label_;
	String description_;
	Guid cmdbSource_;
	byte[] extendedAttributes_;
	/** Constructor
	 * 
	 * @param guid	The guid of the object
	 */
	public ModelObjectImpl(Guid guid) {
		// A null guid is accepted and leaves the object without a guid, so getGuid then throws.
		setGuid(guid);
	}

	/** Constructor of an object that gets its guid later (the discovery template objects). */
	public ModelObjectImpl() {
	}

	/** The guid of the source the object was read from (Template, FilterSet). */
	public Guid getCmdbSource() throws AttributeNotSetException {
		if (cmdbSource_ == null)
			throw new AttributeNotSetException();
		return cmdbSource_;
	}

	public void setCmdbSource(Guid cmdbSource) {
		cmdbSource_ = cmdbSource;
	}

	public boolean hasCmdbSource() {
		return cmdbSource_ != null;
	}

	/** Attributes kept in serialized form beside the declared ones (Template, FilterSet). */
	public byte[] getExtendedAttributes() throws AttributeNotSetException {
		if (extendedAttributes_ == null)
			throw new AttributeNotSetException();
		return extendedAttributes_;
	}

	public void setExtendedAttributes(byte[] extendedAttributes) {
		extendedAttributes_ = extendedAttributes;
	}

	public boolean hasExtendedAttributes() {
		return extendedAttributes_ != null;
	}
	/*
	 * (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#getGuid()
	 */
	public Guid getGuid()
	   throws AttributeNotSetException
	{
		// A null field means unset. The getter throws instead of returning null, so callers test
		// hasGuid first or handle the exception.
		if (hasGuid()) return guid_;
		throw new AttributeNotSetException();
	}
	/*
	 * (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#setGuid(com.seldelor.platform.model.Guid)
	 */
	public void setGuid(Guid guid) {
		guid_ = guid;
	}
	/*
	 * (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#hasGuid()
	 */
	public boolean hasGuid() {
		return guid_ != null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#getDisplayName()
	 */
	public String getDisplayName()
	   throws AttributeNotSetException
	{
		if (hasDisplayName()) return displayName_;
		throw new AttributeNotSetException();
	}

	/*
	 * (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#hasDisplayName()
	 */
	public boolean hasDisplayName() {
		// This class has no setter for displayName_ and the constructor never assigns it. It stays
		// null, and this returns false, unless code in the same package or a subclass writes the
		// field.
		return displayName_ != null;
	}

	public void setDisplayName(String displayName) {
		displayName_ = displayName;
	}

	public String getContextIp()
	  throws AttributeNotSetException
	{
		throw new AttributeNotSetException();
	}

	/**
	 * The argument is dropped. hasContextIp still returns false afterwards, and the other no-op
	 * setters behave the same way.
	 */
	public void setContextIp(String ctx) {
	}

	public boolean hasContextIp() {
		return false;
	}

	public String getObjectType()
	  throws AttributeNotSetException
	{
		throw new AttributeNotSetException();
	}


	public void setObjectType(String type) {
	}

	public boolean hasObjectType() {
		return false;
	}

	public String getCDMSource()
	  throws AttributeNotSetException
	{
		throw new AttributeNotSetException();
	}

	public void setCDMSource(String source) {
	}

	public boolean hasCDMSource(){
		return false;
	}

    public String getSourceToken() throws AttributeNotSetException {
		throw new AttributeNotSetException();
    }

    public void setSourceToken(String sourceToken) {
    }

    public boolean hasSourceToken() {
		return false;
    }

    /*
	 * (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#getLabel()
	 */
	public String getLabel()
	  throws AttributeNotSetException
    {
		if (hasLabel()) return label_;
		throw new AttributeNotSetException();
	}

	/*
	 * (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#setLabel(java.lang.String)
	 */
	public void setLabel(String label) {
		// Passing null clears the label, so hasLabel returns false and getLabel throws.
		label_ = label;
	}

	/*
	 * (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#hasLabel()
	 */
	public boolean hasLabel() {
		return label_ != null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#getDescription()
	 */
	public String getDescription()
	  throws AttributeNotSetException
	{
		if (hasDescription()) return description_;
		throw new AttributeNotSetException();
	}

	/*
	 * (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#setDescription(java.lang.String)
	 */
	public void setDescription(String description) {
		description_ = description;
	}

	/*
	 * (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#hasDescription()
	 */
	public boolean hasDescription() {
		return description_ != null;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#getAdminState()
	 */
	public int getAdminState()
		throws AttributeNotSetException
	{
		// An int getter has no null to mark unset, so it throws like the object-typed getters.
		throw new AttributeNotSetException();
	}
	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#setAdminState(int)
	 */
	public void setAdminState(int state) {
	}
	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#hasAdminState()
	 */
	public boolean hasAdminState() {
		return false;
	}
	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#getBidiFormat()
	 */
	public String getBidiFormat()
		throws AttributeNotSetException
	{
		throw new AttributeNotSetException();
	}
	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#setBidiFormat(java.lang.String)
	 */
	public void setBidiFormat(String BidiFormat) {
	}
	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#hasBidiFormat()
	 */
	public boolean hasBidiFormat() {
		return false;
	}
	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#getBidiFlag()
	 */
	public int getBidiFlag()
		throws AttributeNotSetException
	{
		throw new AttributeNotSetException();
	}
	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#setBidiFlag(int)
	 */
	public void setBidiFlag(int BidiFlag) {
	}
	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.ModelObject#hasBidiFlag()
	 */
	public boolean hasBidiFlag() {
		return false;
	}

	/**
	 * Returns a new, empty map of attributes.
	 */
	public Map getAllAttributes() {
		// Each call returns a fresh map that holds none of the stored fields. Changing it has no
		// effect on this object.
		return new HashMap(13);
	}

	/**
     * Get the identity of the creator of the CDM Object
     * 
     */
    public String getCreatedBy()
            throws AttributeNotSetException {
        // These audit getters always throw, and this class gives no has-method or setter for them.
        throw new AttributeNotSetException();
    }

    /**
     * Get the timestamp indicating the last time this CDM Object was modified
     * (created, written, or updated)
     * 
     */
    public long getLastModifiedTime()
            throws AttributeNotSetException {
        throw new AttributeNotSetException();
    }

    /**
     * Get the identity of the last individual that modified the CDM Object
    */

    public String getLastModifiedBy()
            throws AttributeNotSetException {
        throw new AttributeNotSetException();
    }
}
