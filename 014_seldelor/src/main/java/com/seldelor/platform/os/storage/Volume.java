package com.seldelor.platform.os.storage;

/**
	 * Representation of a volume, basically a string wrapper, simplifies 
	 * patterns and avoids exposing the implementation of volume information.
	 * Aix for example finds volume info in multiple places for a vg and it is
	 * cleaner to use this approach than having huge method arguments.
	 * @todo see if there is overlap with Device, OperatingSystemParser.
	 */
public class Volume
{
	/**
	 * null means unknown here; mergeIn only fills fields that are still null. The name is never
	 * merged, because callers pair volumes by name.
	 */
	private String parentName_, name_, type_, deviceID_;
	/**
	 * -1 marks an unknown count or size. mergeIn replaces only exactly -1, and VolumeModeler skips
	 * any negative value.
	 */
	private int numOfBlocks_ = -1,
				 blockSize_ = -1;
	
	public Volume(String parentName, String name, String type, int numOfBlocks, int blockSize)
	{
		parentName_ = parentName;
		name_ = name;
		type_ = type;
		numOfBlocks_ = numOfBlocks;
		blockSize_ = blockSize;
	}
	public Volume(String parentName, String name, String type, int numOfBlocks, int blockSize, String deviceID)
	{
		parentName_ = parentName;
		name_ = name;
		type_ = type;
		numOfBlocks_ = numOfBlocks;
		blockSize_ = blockSize;
		deviceID_ = deviceID;
	}
	/**
	 * Type, block counts and device ID stay unset (null or -1), so a later mergeIn can fill them.
	 */
	public Volume(String parentName, String name)
	{
		parentName_ = parentName;
		name_ = name;
	}
	public Volume(String parentName, String name, String type)
	{
		parentName_ = parentName;
		name_ = name;
		type_ = type;
	}
	public Volume(String parentName, String name, String type, String deviceID)
	{
		parentName_ = parentName;
		name_ = name;
		type_ = type;
		deviceID_ = deviceID;
	}
	public String getParentName() {
		return parentName_;
	}
	public String getName() {
		return name_;
	}
	public String getType() {
		return type_;
	}
	public int getNumOfBlocks() {
		return numOfBlocks_;
	}
	public int getBlockSize() {
		return blockSize_;
	}
	public String getDeviceID() {
		return deviceID_;
	}
	/**
	 * Merges data in the argument into this. This volume is dominant:
	 * only fields that are still null or -1 here take the values from vol.
	 * @todo use constants for default
	 */
	public void mergeIn(Volume vol)
	{
		if (parentName_ == null)
			parentName_ = vol.parentName_;
		if (type_ == null)
			type_ = vol.type_;
		if (numOfBlocks_ == -1)
			numOfBlocks_ = vol.numOfBlocks_;
		if (blockSize_ == -1)
			blockSize_ = vol.blockSize_;
		if (deviceID_ == null)
			deviceID_ = vol.deviceID_;
	}
	/**
	 * Colon-joined in a fixed order, with unset fields printed as null or -1.
	 */
	public String toString()
	{
			return name_+":"+parentName_+":"+type_+":"+numOfBlocks_+":"+blockSize_+":"+deviceID_;
	}
}
