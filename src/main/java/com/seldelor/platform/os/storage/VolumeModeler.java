package com.seldelor.platform.os.storage;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * VolumeModeler.java - Produces a StorageVolume structure based on command information parsing
 * <P> VolumeModeler uses a VolumeParser to obtain the volumes. 
 * The volumes are stored in maps by parent and by child. 
 * A BasedOnExtent relationship is created for each child of a volume.
 */
public class VolumeModeler
{
    private static final Logger LOG = LogFactory.getLogger( VolumeModeler.class );

    private VolumeParser parser_;
    /**
     * volumesByParent_ maps a parent name to the list of its children. volumesByChild_ maps a
     * child name to its Volume; a later volume with the same name replaces the earlier one.
     */
    private HashMap volumesByParent_ = new HashMap();
    private HashMap volumesByChild_ = new HashMap();
    private ArrayList rootVolumes_ = new ArrayList();
    private Volume[] volumes_;
    private ComputerSystem parent_;

    /**
     * Constructor - creates a new VolumeModeler
     * 
     * @param volumeParser the VolumeParser to use in the parsing
     */
    public VolumeModeler(VolumeParser volumeParser)
    {
        parser_ = volumeParser;
    }

    /**
     * Extracts the volume information using the volume parser
     * and remembers the computer system of the parsed OS.
     * StorageVolume struct is then created in getVolumes
     * 
     * @throws OsException
     */
    public void extractVolumeInfo() throws OsException
    {
        parent_ = parser_.getOs().getComputerSystem();
        volumes_ = parser_.parse();
    }

    /**
     * gets the StorageVolumes
     * 
     * @return array containing StorageVolume objects. 
     */
    public StorageVolume[] getVolumes()
    {
        // Call once, after extractVolumeInfo; before that volumes_ is null. The maps and the root
        // list are never cleared, so a second call adds every volume again.
        for (int i = 0; i < volumes_.length; i++)
        {
            if (volumes_[i].getParentName() == null)
            {
                rootVolumes_.add(volumes_[i]);
            }
            else
            {
                volumesByChild_.put(volumes_[i].getName(), volumes_[i]);
                List children = (List) volumesByParent_.get(volumes_[i].getParentName());
                if (children == null)
                {
                    children = new ArrayList();
                    volumesByParent_.put(volumes_[i].getParentName(), children);
                }
                children.add(volumes_[i]);
            }
        }

        // Must run before building, so a root that is also reported as a child is folded into that
        // child and is not output as a separate root.
        this.merge();

        // We'll assume that all root volumes are StorageVolumes
        StorageVolume[] result = new StorageVolume[rootVolumes_.size()];
        Iterator rootIter = rootVolumes_.iterator();
        // this is to keep track of the actual size, since we skip StorageExtents
        // that have no children
        int svIndex = 0;
        while (rootIter.hasNext())
        {
            StorageExtent extent = this.createStorageExtent((Volume)rootIter.next());
            // A root without children comes back as a plain StorageExtent and is left out of the
            // result.
            if (extent instanceof StorageVolume)
            {
                result[svIndex++] = (StorageVolume)extent;
            }
            else
            {
                // We log it and ignore it.
                try
                {
                    LOG.debug("Skipping root volume without children: " + extent.getName());
                }
                catch (AttributeNotSetException e)
                {
                    LOG.error(e);
                }
            }
        }
        // Trims the unused slots, e.g. 3 roots with 1 childless gives an array of 2.
        if (svIndex != result.length)
        {
            StorageVolume[] newResult = new StorageVolume[svIndex];
            System.arraycopy(result, 0, newResult, 0, svIndex);
            result = newResult;
        }
        return result;
    }

    /**
     * combine the same volumes into one single volume
     */
    private void merge()
    {
        // The root's values fill only the gaps in the child of the same name. Removing through the
        // iterator keeps the loop valid.
        Iterator i = rootVolumes_.iterator();
        while (i.hasNext())
        {
            Volume rootVol = (Volume)i.next();
            String name = rootVol.getName();
            Volume childVol = (Volume)volumesByChild_.get(name);
            if (childVol != null)
            {
                childVol.mergeIn(rootVol);
                i.remove();
            }
        }
    }

    /**
     * Creates a StorageExtent based on the the Volume passed in
     * 
     * @param v the Volume class that is used to create the StorageExtent
     * @return the StorageExtent object that was created from the Volume class passed in
     */
    private StorageExtent createStorageExtent(Volume v)
    {
        // Check if we have children.  If we do, consider this a Volume,
        // otherwise consider it a basic StorageExtent
        List children = (List) volumesByParent_.get(v.getName());
        // Recurses through children, so parent names must form a tree. A volume that is its own
        // ancestor would recurse without end.
        boolean hasChildren = ((children != null) && (children.size() > 0));

        StorageExtent extent;

        if (hasChildren)
        {
            extent = (StorageVolume) ModelFactory.newInstance(StorageVolume.class);
            if (v.getType() != null)
            {
                // only if we set volume type
                ((StorageVolume)extent).setType(v.getType());
            }
        }
        else
        {
            extent = (StorageExtent) ModelFactory.newInstance(StorageExtent.class);
        }

        extent.setName(v.getName());
        // Every extent at every depth gets the same computer system as parent.
        extent.setParent(parent_);
        
        // Any negative value counts as unset; 0 is kept.
        if (v.getNumOfBlocks() >= 0)
        {
            // Value was parsed and is valid.
            extent.setNumOfBlocks(v.getNumOfBlocks());
        }
        if (v.getBlockSize() >= 0)
        {
            // Value was parsed and is valid.
            extent.setBlockSize(v.getBlockSize());
        }
        if (v.getDeviceID() != null)
        {
            extent.setDeviceID(v.getDeviceID());
        }
        
        if (hasChildren)
        {
            // has children
            BasedOnExtent[] basedOns = new BasedOnExtent[children.size()];
            Iterator childrenIter = children.iterator();
            int membersIndex = 0;
            while (childrenIter.hasNext())
            {
                Volume child = (Volume)childrenIter.next();
                StorageExtent childExtent = this.createStorageExtent(child);
                BasedOnExtent basedOn = (BasedOnExtent)
                                ModelFactory.newInstance(BasedOnExtent.class);
                // Source is the containing volume and target is the child it is built on.
                basedOn.setSource(extent);
                basedOn.setTarget(childExtent);
                basedOns[membersIndex] = basedOn;
                membersIndex++;
            }
            extent.setBasedOn(basedOns);
        }

        return extent;
    }
}
