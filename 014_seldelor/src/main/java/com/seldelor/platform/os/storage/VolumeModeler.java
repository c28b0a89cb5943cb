/*
 * Turns the flat Volume records from a VolumeParser into model objects for the host's computer
 * system. extractVolumeInfo must run before getVolumes, because it sets the parent system and the
 * volume array. getVolumes indexes the volumes, folds duplicate roots into their child entries,
 * and builds each remaining root recursively into a StorageVolume linked to its children's
 * extents.
 */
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

public class VolumeModeler
{
	private static final Logger LOG = 
		LogFactory.getLogger(VolumeModeler.class);

	private VolumeParser parser_;
	/**
	 * volumesByParent_ maps a parent name to its list of child Volumes, and volumesByChild_ maps a
	 * child's name to that Volume; getVolumes fills both, and merge and createStorageExtent read
	 * them.
	 */
	private HashMap volumesByParent_ = new HashMap(),
						 volumesByChild_ = new HashMap();
	private ArrayList rootVolumes_ = new ArrayList();
	private Volume[] volumes_;
	private ComputerSystem parent_;

	public VolumeModeler(VolumeParser volumeParser)
	{
		parser_ = volumeParser;
	}

	/**
	 * @todo cache results, expose methods to reset cache to recompute, 
	 * cheaper for memory and time to quickly recompute.
	 * 
	 */
	public void extractVolumeInfo() throws OsException
	{
		parent_ = parser_.getOs().getComputerSystem();
		volumes_ = parser_.parse();
	}
	public StorageVolume[] getVolumes()
	{
		for (int i=0;i<volumes_.length;i++)
		{
			// A null parent name marks a root. Every other volume is indexed both by its own name
			// and under its parent's name.
			if (volumes_[i].getParentName() == null)
				rootVolumes_.add(volumes_[i]);
			else // non-root will show up in getParentName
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
		merge();
		StorageVolume[] result = new StorageVolume[rootVolumes_.size()];
		int svIndex = 0;
		for (Iterator rootIter = rootVolumes_.iterator(); rootIter.hasNext(); )
		{
			StorageExtent extent = createStorageExtent((Volume)rootIter.next());
			if (extent instanceof StorageVolume)
				result[svIndex++] = (StorageVolume)extent;
			else
			{		
				// root volumes without children are not reported
				try
				{
					LOG.debug("Skipping root volume without children: "+extent.getName());
				}
				catch (AttributeNotSetException e) { LOG.error(e); }
			}
		}
		// result was sized for all roots, so when some are skipped it is cut to exactly svIndex
		// entries and holds no null slots.
		if (svIndex != result.length) 
		{
			StorageVolume[] newResult = new StorageVolume[svIndex];
			System.arraycopy(result, 0, newResult, 0, svIndex);
			result = newResult;
		}
		return result;
	}
	private void merge()
	{
		// A root whose name is also a child's name is kept only as the child. The child keeps its
		// own values and takes just its unset ones from the root. With root A, root B and child B
		// under A, only A is built, with B under it.
		for (Iterator i = rootVolumes_.iterator(); i.hasNext(); )
		{
			Volume rootVol = (Volume) i.next(),
					childVol = (Volume) volumesByChild_.get(rootVol.getName());
			if (childVol != null)
			{
				childVol.mergeIn(rootVol);
				i.remove();
			}
		}
	}
	private StorageExtent createStorageExtent(Volume v)
	{
		StorageExtent extent;
		List children = (List) volumesByParent_.get(v.getName());
		// At least one child makes the extent a StorageVolume, the only kind that is given the
		// type; otherwise it is a plain StorageExtent.
		boolean hasChildren = (children != null && children.size() > 0);
		if (hasChildren)
		{
			StorageVolume vol = (StorageVolume) ModelFactory.newInstance(StorageVolume.class);
			if (v.getType() != null) vol.setType(v.getType());
			extent = vol;
		}
		else
			extent = (StorageExtent) ModelFactory.newInstance(StorageExtent.class);
		extent.setName(v.getName());
		extent.setParent(parent_);
		// -1 is Volume's unset value, so only known block counts and sizes are copied.
		if (v.getNumOfBlocks() >= 0) extent.setNumOfBlocks(v.getNumOfBlocks());
		if (v.getBlockSize() >= 0) extent.setBlockSize(v.getBlockSize());
		// Not always a /dev entry for a volume (LVMs don't
		// create entries for PVs for example)
		if (v.getDeviceID() != null) extent.setDeviceID(v.getDeviceID());
		if (hasChildren)
		{
			BasedOnExtent[] basedOns = new BasedOnExtent[children.size()];
			int membersIndex = 0;
			// The recursion turns a child with its own children into a StorageVolume too. Each
			// link runs from this extent to the child's extent, in list order.
			for (Iterator childrenIter = children.iterator(); childrenIter.hasNext(); membersIndex++)
			{
				Volume child = (Volume) childrenIter.next();
				StorageExtent childExtent = createStorageExtent(child);
				BasedOnExtent basedOn = (BasedOnExtent) 
					ModelFactory.newInstance(BasedOnExtent.class);
				basedOn.setSource(extent);
				basedOn.setTarget(childExtent);
				basedOns[membersIndex] = basedOn;
			}
			extent.setBasedOn(basedOns);
		}
		return extent;
	}

}
