package com.seldelor.platform.os.storage;

/**
 * 
 * Volume.java 
 * <p> A representation of a physical or logical volume in the OS.
 **/
public class Volume
{
    private String parentName_;
    private String name_;
    private String type_;
    private String deviceID_;
    /**
     * -1 means "not parsed". mergeIn and VolumeModeler test for exactly -1 or negative values, so
     * a real value of -1 cannot be stored.
     */
    private long numOfBlocks_ = -1;
    private long blockSize_ = -1;

    /**
     * Constructor
     * 
     * @param parentName     (optional) the name of the parent volume
     * @param name           the name of this volume
     * @param type           type of the volume
     * @param numOfBlocks    the number of blocks
     * @param blockSize      the size of the block
     */
    public Volume(String parentName, String name, String type, long numOfBlocks, long blockSize)
    {
        this.parentName_ = parentName;
        this.name_ = name;
        this.type_ = type;
        this.numOfBlocks_ = numOfBlocks;
        this.blockSize_ = blockSize;
    }

    /**
     * Constructor
     * 
     * @param parentName     (optional) the name of the parent volume
     * @param name           the name of this volume
     * @param type           type of the volume
     * @param numOfBlocks    the number of blocks
     * @param blockSize      the size of the block
     * @param deviceID       device id
     */
    public Volume(String parentName, String name, String type,
                  long numOfBlocks, long blockSize, String deviceID)
    {
        this.parentName_ = parentName;
        this.name_ = name;
        this.type_ = type;
        this.numOfBlocks_ = numOfBlocks;
        this.blockSize_ = blockSize;
        this.deviceID_ = deviceID;
    }

    /**
     * Constructor
     * 
     * @param parentName     (optional) the name of the parent volume
     * @param name           the name of this volume
     */
    public Volume(String parentName, String name)
    {
        // The block counts stay -1, and type and deviceID stay null.
        this.parentName_ = parentName;
        this.name_ = name;
    }

    /**
     * Constructor
     * 
     * @param parentName     (optional) the name of the parent volume
     * @param name           the name of this volume
     * @param type           type of the volume
     */
    public Volume(String parentName, String name, String type)
    {
        this.parentName_ = parentName;
        this.name_ = name;
        this.type_ = type;
    }

    /**
     * Constructor
     * 
     * @param parentName     (optional) the name of the parent volume
     * @param name           the name of this volume
     * @param type           type of the volume
     * @param deviceID       unique id of volume
     */
    public Volume(String parentName, String name, String type, String deviceID)
    {
        this.parentName_ = parentName;
        this.name_ = name;
        this.type_ = type;
        this.deviceID_ = deviceID;
    }

    /**
     * 
     * @return (optional) the name of the parent volume
     */
    public String getParentName()
    {
        return this.parentName_;
    }

    /**
     * 
     * @return the volume name
     */
    public String getName()
    {
        return this.name_;
    }

    /**
     * 
     * @return the volume type
     */
    public String getType()
    {
        return this.type_;
    }

    /**
     * 
     * @return the number of blocks
     */
    public long getNumOfBlocks()
    {
        return this.numOfBlocks_;
    }

    /**
     * 
     * @return the size of the block
     */
    public long getBlockSize()
    {
        return this.blockSize_;
    }

    /** 
     *
     * @return a unique id of a volume
     */   
    public String getDeviceID()
    {
        return this.deviceID_;
    }


    /**
     * mergeIn - fills the fields of this volume that are not set
     * with the values of the given volume
     */
    public void mergeIn(Volume vol)
    {
        // Only fields still unset here are filled, so values already on this volume win. Name is
        // never merged. If vol's field is also unset, this field stays unset. vol must not be
        // null.
        if (parentName_ == null)
        {
            parentName_ = vol.parentName_;
        }
        if (type_ == null)
        {
            type_ = vol.type_;
        }
        if (numOfBlocks_ == -1)
        {
            numOfBlocks_ = vol.numOfBlocks_;
        }
        if (blockSize_ == -1)
        {
            blockSize_ = vol.blockSize_;
        }
        if (deviceID_ == null)
        {
            deviceID_ = vol.deviceID_;
        }        
    }

    /**
     * convert the Volume to a string
     * 
     * @return the string 
     */
    @Override
    public String toString()
    {
        // Fields run name:parent:type:blocks:blockSize:deviceID. Unset fields print as null or -1,
        // e.g. "sda1:sda:null:-1:-1:null".
        return this.name_ + ":" + this.parentName_
                        + ":" + this.type_
                        + ":" + this.numOfBlocks_
                        + ":" + this.blockSize_
                        + ":" + this.deviceID_;
    }
}
