/*
 * Compares two storage subsystem models and decides whether they stand for the same subsystem.
 * similarObject tries a series of identity keys in turn and accepts the pair on the first key set
 * that is present on both sides and equal. compareObject first lets the
 * UnitaryComputerSystemCompare parent compare the inherited fields. It then adds nested results
 * for the capacity fields, ansiT10Id, and the storagePools and members arrays, pairing array
 * elements through StoragePoolCompare and StorageVolumeCompare similarity. One TwoDimensionalMap
 * is passed down every nested compareObject call, so pairs already seen are not compared again,
 * and the wrapped subsystem must be set before any comparison.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one StorageSubSystem for comparison: the wrapper's own object is the left side and the
 * argument wrapper's object is the right side, both in similarObject and in compareObject.
 */
public class StorageSubSystemCompare
	extends
	UnitaryComputerSystemCompare
{
	private static Logger		logger			= LogFactory.getLogger (StorageSubSystemCompare.class);
	/**
	 * The subsystem being compared; it stays null after the no-argument constructor until
	 * setOriginalObject is called, and every method here reads it through getOriginalObject.
	 */
	private StorageSubSystem	originalObject	= null;

	public StorageSubSystemCompare (StorageSubSystem _originalObject)
	{
		super ();

		originalObject = _originalObject;
	}

	public StorageSubSystemCompare ()
	{
		super ();
	}

	@Override
	public void setOriginalObject (ModelObject mo)
	{
		// The cast throws ClassCastException for any ModelObject that is not a StorageSubSystem,
		// so only subsystems can be wrapped.
		originalObject = (StorageSubSystem) mo;
	}

	@Override
	public ModelObject getOriginalObject ()
	{
		return originalObject;
	}

	/**
	 * Returns true on the first tier whose keys are all present and equal, in this order:
	 * signature; manufacturer with model and serial number; systemBoardUUID; primaryMACAddress;
	 * VMID with a similar host system; managedSystemName. A key missing on either side fails its
	 * tier instead of matching. An exception inside a tier is logged and counted as a mismatch, so
	 * the next tier is still tried. A null argument returns false.
	 */
	public boolean similarObject (StorageSubSystemCompare obj)
	{
		if (obj == null)
			return false;

		// Within a tier, once notSimilar is set the remaining checks of that tier are skipped;
		// after a failed tier it is reset to false so the next tier starts fresh.
		boolean notSimilar = false;

		if (!notSimilar)
		{
			try
			{
				Object f1 = null;
				Object f2 = null;

				if (((StorageSubSystem) getOriginalObject ()).hasSignature ())
					f1 = ((StorageSubSystem) getOriginalObject ()).getSignature ();

				if (((StorageSubSystem) obj.getOriginalObject ()).hasSignature ())
					f2 = ((StorageSubSystem) obj.getOriginalObject ()).getSignature ();

				// Both sides must carry the value, so two subsystems that both lack a signature
				// are not matched on it and fall through to the next tier.
				if (f1 != null && f2 != null)
				{
					if (!f1.equals (f2))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				// A null wrapped object on either side makes the has-call throw here; it is logged
				// and handled like any other mismatch.
				logger.error (e.toString (), e);
				notSimilar = true;
			}
		}

		// A signature match alone is enough to call the two subsystems similar.
		if (!notSimilar)
			return true;
		else
			notSimilar = false;

		// Manufacturer, model and serial number form one tier: each later check runs only while
		// the earlier ones matched. For example, the same manufacturer and model but different
		// serial numbers fail this tier and move on to the board UUID.
		if (!notSimilar)
		{
			try
			{
				Object f1 = null;
				Object f2 = null;

				if (((StorageSubSystem) getOriginalObject ()).hasManufacturer ())
					f1 = ((StorageSubSystem) getOriginalObject ()).getManufacturer ();

				if (((StorageSubSystem) obj.getOriginalObject ()).hasManufacturer ())
					f2 = ((StorageSubSystem) obj.getOriginalObject ()).getManufacturer ();

				if (f1 != null && f2 != null)
				{
					if (!f1.equals (f2))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error (e.toString (), e);
				notSimilar = true;
			}
		}

		if (!notSimilar)
		{
			try
			{
				Object f1 = null;
				Object f2 = null;

				if (((StorageSubSystem) getOriginalObject ()).hasModel ())
					f1 = ((StorageSubSystem) getOriginalObject ()).getModel ();

				if (((StorageSubSystem) obj.getOriginalObject ()).hasModel ())
					f2 = ((StorageSubSystem) obj.getOriginalObject ()).getModel ();

				if (f1 != null && f2 != null)
				{
					if (!f1.equals (f2))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error (e.toString (), e);
				notSimilar = true;
			}
		}

		if (!notSimilar)
		{
			try
			{
				Object f1 = null;
				Object f2 = null;

				if (((StorageSubSystem) getOriginalObject ()).hasSerialNumber ())
					f1 = ((StorageSubSystem) getOriginalObject ()).getSerialNumber ();

				if (((StorageSubSystem) obj.getOriginalObject ()).hasSerialNumber ())
					f2 = ((StorageSubSystem) obj.getOriginalObject ()).getSerialNumber ();

				if (f1 != null && f2 != null)
				{
					if (!f1.equals (f2))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error (e.toString (), e);
				notSimilar = true;
			}
		}

		// Reached with notSimilar false only when all three of manufacturer, model and serial
		// number were present and equal.
		if (!notSimilar)
			return true;
		else
			notSimilar = false;

		if (!notSimilar)
		{
			try
			{
				Object f1 = null;
				Object f2 = null;

				if (((StorageSubSystem) getOriginalObject ()).hasSystemBoardUUID ())
					f1 = ((StorageSubSystem) getOriginalObject ()).getSystemBoardUUID ();

				if (((StorageSubSystem) obj.getOriginalObject ()).hasSystemBoardUUID ())
					f2 = ((StorageSubSystem) obj.getOriginalObject ()).getSystemBoardUUID ();

				if (f1 != null && f2 != null)
				{
					if (!f1.equals (f2))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error (e.toString (), e);
				notSimilar = true;
			}
		}

		if (!notSimilar)
			return true;
		else
			notSimilar = false;

		if (!notSimilar)
		{
			try
			{
				Object f1 = null;
				Object f2 = null;

				if (((StorageSubSystem) getOriginalObject ()).hasPrimaryMACAddress ())
					f1 = ((StorageSubSystem) getOriginalObject ()).getPrimaryMACAddress ();

				if (((StorageSubSystem) obj.getOriginalObject ()).hasPrimaryMACAddress ())
					f2 = ((StorageSubSystem) obj.getOriginalObject ()).getPrimaryMACAddress ();

				if (f1 != null && f2 != null)
				{
					if (!f1.equals (f2))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error (e.toString (), e);
				notSimilar = true;
			}
		}

		if (!notSimilar)
			return true;
		else
			notSimilar = false;

		// VMID and host system form one tier; the host check just below runs only when the VMIDs
		// matched.
		if (!notSimilar)
		{
			try
			{
				Object f1 = null;
				Object f2 = null;

				if (((StorageSubSystem) getOriginalObject ()).hasVMID ())
					f1 = ((StorageSubSystem) getOriginalObject ()).getVMID ();

				if (((StorageSubSystem) obj.getOriginalObject ()).hasVMID ())
					f2 = ((StorageSubSystem) obj.getOriginalObject ()).getVMID ();

				if (f1 != null && f2 != null)
				{
					if (!f1.equals (f2))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error (e.toString (), e);
				notSimilar = true;
			}
		}

		if (!notSimilar)
		{
			try
			{
				Object f1 = null;
				Object f2 = null;

				if (((StorageSubSystem) getOriginalObject ()).hasHostSystem ())
					f1 = ((StorageSubSystem) getOriginalObject ()).getHostSystem ();

				if (((StorageSubSystem) obj.getOriginalObject ()).hasHostSystem ())
					f2 = ((StorageSubSystem) obj.getOriginalObject ()).getHostSystem ();

				if (f1 != null && f2 != null)
				{
					// Host systems are compared with ComputerSystemCompare.similarObject rather
					// than equals, so two distinct host objects with matching identity keys still
					// count as the same host.
					if (!new ComputerSystemCompare (((StorageSubSystem) getOriginalObject ()).getHostSystem ()).similarObject (new ComputerSystemCompare (
						((StorageSubSystem) obj.getOriginalObject ()).getHostSystem ())))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error (e.toString (), e);
				notSimilar = true;
			}
		}

		if (!notSimilar)
			return true;
		else
			notSimilar = false;

		if (!notSimilar)
		{
			try
			{
				Object f1 = null;
				Object f2 = null;

				if (((StorageSubSystem) getOriginalObject ()).hasManagedSystemName ())
					f1 = ((StorageSubSystem) getOriginalObject ()).getManagedSystemName ();

				if (((StorageSubSystem) obj.getOriginalObject ()).hasManagedSystemName ())
					f2 = ((StorageSubSystem) obj.getOriginalObject ()).getManagedSystemName ();

				if (f1 != null && f2 != null)
				{
					if (!f1.equals (f2))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error (e.toString (), e);
				notSimilar = true;
			}
		}

		// managedSystemName is the last tier; if it fails too, the subsystems are not similar.
		if (!notSimilar)
			return true;

		return false;
	}

	@Override
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		//	Create a tracking map so that we don't recurse forever when objects are linked to themselves.
		TwoDimensionalMap matchMap = new TwoDimensionalMap ();
		
		//	Call the tracking version of compareObject
		return compareObject(o, includeDynamic, includeDeep, matchMap);
	}		
	
	@Override
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// When this pair is already recorded in refMap, a fresh results object for the two
		// originals is returned without comparing any fields, which stops loops between linked
		// objects. The cast assumes o is a StorageSubSystemCompare.
		if (refMap.get (this, o) != null)
			return new ObjectCompareResults(getOriginalObject(), ((StorageSubSystemCompare) o).getOriginalObject());
		
		// The parent compares the inherited fields first; every result found below is added to
		// this same results object.
		ObjectCompareResults results = super.compareObject (o, includeDynamic, includeDeep, refMap);

		StorageSubSystemCompare obj;

		// If o is not a StorageSubSystemCompare, only the parent's results are returned and none
		// of this class's fields are compared.
		try
		{
			obj = (StorageSubSystemCompare) o;
		}
		catch (Exception ex)
		{
			return results;
		}

		try
		{
			// Presence-based comparison: a value on one side only is recorded as a
			// PrimitiveCompareResults with null for the missing side. Values on both sides are
			// compared with != and recorded only when they differ. Nothing is recorded when
			// neither side has one, and an exception skips just this field.
			boolean origHas = ((StorageSubSystem) getOriginalObject ()).hasAllocatedCapacity ();
			boolean objHas = ((StorageSubSystem) obj.getOriginalObject ()).hasAllocatedCapacity ();

			if (origHas || objHas)
			{
				if (origHas && !objHas)
				{
					results.addNestedResults ("allocatedCapacity", new PrimitiveCompareResults (((StorageSubSystem) getOriginalObject ()).getAllocatedCapacity (), null));
				}
				else if (!origHas && objHas)
				{
					results.addNestedResults ("allocatedCapacity", new PrimitiveCompareResults (null, ((StorageSubSystem) obj.getOriginalObject ()).getAllocatedCapacity ()));
				}
				else
				{
					if (((StorageSubSystem) getOriginalObject ()).getAllocatedCapacity () != ((StorageSubSystem) obj.getOriginalObject ()).getAllocatedCapacity ())
					{
						logger.debug ("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = allocatedCapacity");

						results.addNestedResults ("allocatedCapacity", new PrimitiveCompareResults (((StorageSubSystem) getOriginalObject ()).getAllocatedCapacity (), ((StorageSubSystem) obj.getOriginalObject ()).getAllocatedCapacity ()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error (e.toString (), e);
		}

		// Collects the pairing of the two storagePools arrays; it is attached to results only if
		// it ends up holding any entry.
		ArrayCompareResults arrayCmp = new ArrayCompareResults ();

		Object[] origArray = null;
		Object[] objArray = null;

		// If fetching either array throws, that array stays null and is treated as absent.
		try
		{
			if (((StorageSubSystem) getOriginalObject ()).hasStoragePools ())
				origArray = ((StorageSubSystem) getOriginalObject ()).getStoragePools ();

			if (((StorageSubSystem) obj.getOriginalObject ()).hasStoragePools ())
				objArray = ((StorageSubSystem) obj.getOriginalObject ()).getStoragePools ();
		}
		catch (Exception e)
		{
			logger.error (e.toString (), e);
		}

		// The pairing runs only when at least one side has a non-empty array; two null or empty
		// arrays add nothing.
		if ((origArray != null && origArray.length != 0) || (objArray != null && objArray.length != 0))
		{
			if (origArray != null)
			{
				// Left pass: each left pool is paired with the first similar right pool and
				// compared deeply with the shared refMap; the pair is added only if that
				// comparison found differences. For example, with left [A, B] and right [B2, C]
				// where B is similar to B2, B is compared with B2, A is left-only, and C is added
				// as right-only in the right pass.
				for (int li = 0; li < origArray.length; li++)
				{
					StoragePoolCompare compareLeft = new StoragePoolCompare ((StoragePool) origArray[li]);

					boolean skip = false;

					if (objArray != null)
					{
						for (int ri = 0; ri < objArray.length; ri++)
						{
							StoragePoolCompare compareRight = new StoragePoolCompare ((StoragePool) objArray[ri]);

							// Matched right pools are not removed, so several left pools can pair
							// with the same right pool, and only the first similar one is used.
							if (compareLeft.similarObject (compareRight))
							{
								ObjectCompareResults r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, refMap);

								if (!r.isEmpty ())
								{
									arrayCmp.addNestedResultsMatch (r);
								}

								skip = true;
								break;
							}
						}
					}

					if (!skip)
					{
						logger.debug ("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = storagePools, left missing");

						arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject (), null));
					}
				}
			}

			if (objArray != null)
			{
				// Right pass: only right pools with no similar left pool are recorded. Matched
				// pairs were already compared in the left pass, and similarity is checked here
				// from the right side, the reverse direction of the left pass.
				for (int ri = 0; ri < objArray.length; ri++)
				{
					StoragePoolCompare compareRight = new StoragePoolCompare ((StoragePool) objArray[ri]);

					boolean skip = false;

					if (origArray != null)
					{
						for (int li = 0; li < origArray.length; li++)
						{
							StoragePoolCompare compareLeft = new StoragePoolCompare ((StoragePool) origArray[li]);

							if (compareRight.similarObject (compareLeft))
							{
								skip = true;
								break;
							}
						}
					}

					if (!skip)
					{
						logger.debug ("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = storagePools, right missing");

						arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject ()));
					}
				}
			}
		}

		// An empty ArrayCompareResults is dropped, so identical arrays leave no storagePools
		// entry.
		if (!arrayCmp.isEmpty ())
			results.addNestedResults ("storagePools", arrayCmp);

		try
		{
			// availableCapacity follows the same presence and != rules as allocatedCapacity.
			boolean origHas = ((StorageSubSystem) getOriginalObject ()).hasAvailableCapacity ();
			boolean objHas = ((StorageSubSystem) obj.getOriginalObject ()).hasAvailableCapacity ();

			if (origHas || objHas)
			{
				if (origHas && !objHas)
				{
					results.addNestedResults ("availableCapacity", new PrimitiveCompareResults (((StorageSubSystem) getOriginalObject ()).getAvailableCapacity (), null));
				}
				else if (!origHas && objHas)
				{
					results.addNestedResults ("availableCapacity", new PrimitiveCompareResults (null, ((StorageSubSystem) obj.getOriginalObject ()).getAvailableCapacity ()));
				}
				else
				{
					if (((StorageSubSystem) getOriginalObject ()).getAvailableCapacity () != ((StorageSubSystem) obj.getOriginalObject ()).getAvailableCapacity ())
					{
						logger.debug ("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = availableCapacity");

						results.addNestedResults ("availableCapacity", new PrimitiveCompareResults (((StorageSubSystem) getOriginalObject ()).getAvailableCapacity (), ((StorageSubSystem) obj.getOriginalObject ()).getAvailableCapacity ()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error (e.toString (), e);
		}

		try
		{
			// volumeGroupCapacity follows the same presence and != rules as allocatedCapacity.
			boolean origHas = ((StorageSubSystem) getOriginalObject ()).hasVolumeGroupCapacity ();
			boolean objHas = ((StorageSubSystem) obj.getOriginalObject ()).hasVolumeGroupCapacity ();

			if (origHas || objHas)
			{
				if (origHas && !objHas)
				{
					results.addNestedResults ("volumeGroupCapacity", new PrimitiveCompareResults (((StorageSubSystem) getOriginalObject ()).getVolumeGroupCapacity (), null));
				}
				else if (!origHas && objHas)
				{
					results.addNestedResults ("volumeGroupCapacity", new PrimitiveCompareResults (null, ((StorageSubSystem) obj.getOriginalObject ()).getVolumeGroupCapacity ()));
				}
				else
				{
					if (((StorageSubSystem) getOriginalObject ()).getVolumeGroupCapacity () != ((StorageSubSystem) obj.getOriginalObject ()).getVolumeGroupCapacity ())
					{
						logger.debug ("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = volumeGroupCapacity");

						results.addNestedResults ("volumeGroupCapacity", new PrimitiveCompareResults (((StorageSubSystem) getOriginalObject ()).getVolumeGroupCapacity (), ((StorageSubSystem) obj.getOriginalObject ()).getVolumeGroupCapacity ()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error (e.toString (), e);
		}

		// members are StorageVolume elements paired with the same two-pass scheme as storagePools,
		// but through StorageVolumeCompare.
		ArrayCompareResults arrayCmp1 = new ArrayCompareResults ();

		Object[] origArray1 = null;
		Object[] objArray1 = null;

		try
		{
			if (((StorageSubSystem) getOriginalObject ()).hasMembers ())
				origArray1 = ((StorageSubSystem) getOriginalObject ()).getMembers ();

			if (((StorageSubSystem) obj.getOriginalObject ()).hasMembers ())
				objArray1 = ((StorageSubSystem) obj.getOriginalObject ()).getMembers ();
		}
		catch (Exception e)
		{
			logger.error (e.toString (), e);
		}

		if ((origArray1 != null && origArray1.length != 0) || (objArray1 != null && objArray1.length != 0))
		{
			if (origArray1 != null)
			{
				for (int li = 0; li < origArray1.length; li++)
				{
					// Each element must be a StorageVolume; this cast sits outside any try, so a
					// wrong element type ends the whole comparison with an exception.
					StorageVolumeCompare compareLeft = new StorageVolumeCompare ((StorageVolume) origArray1[li]);

					boolean skip = false;

					if (objArray1 != null)
					{
						for (int ri = 0; ri < objArray1.length; ri++)
						{
							StorageVolumeCompare compareRight = new StorageVolumeCompare ((StorageVolume) objArray1[ri]);

							if (compareLeft.similarObject (compareRight))
							{
								ObjectCompareResults r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, refMap);

								if (!r.isEmpty ())
								{
									arrayCmp1.addNestedResultsMatch (r);
								}

								skip = true;
								break;
							}
						}
					}

					if (!skip)
					{
						logger.debug ("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = members, left missing");

						arrayCmp1.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject (), null));
					}
				}
			}

			if (objArray1 != null)
			{
				for (int ri = 0; ri < objArray1.length; ri++)
				{
					StorageVolumeCompare compareRight = new StorageVolumeCompare ((StorageVolume) objArray1[ri]);

					boolean skip = false;

					if (origArray1 != null)
					{
						for (int li = 0; li < origArray1.length; li++)
						{
							StorageVolumeCompare compareLeft = new StorageVolumeCompare ((StorageVolume) origArray1[li]);

							if (compareRight.similarObject (compareLeft))
							{
								skip = true;
								break;
							}
						}
					}

					if (!skip)
					{
						logger.debug ("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = members, right missing");

						arrayCmp1.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject ()));
					}
				}
			}
		}

		if (!arrayCmp1.isEmpty ())
			results.addNestedResults ("members", arrayCmp1);

		try
		{
			// ansiT10Id is handled as an object: null means absent, and values present on both
			// sides are compared with equals rather than !=.
			Object origValue = null;
			Object objValue = null;

			if (((StorageSubSystem) getOriginalObject ()).hasAnsiT10Id ())
				origValue = ((StorageSubSystem) getOriginalObject ()).getAnsiT10Id ();

			if (((StorageSubSystem) obj.getOriginalObject ()).hasAnsiT10Id ())
				objValue = ((StorageSubSystem) obj.getOriginalObject ()).getAnsiT10Id ();

			if (origValue != null || objValue != null)
			{
				if (origValue != null && objValue == null)
				{
					results.addNestedResults ("ansiT10Id", new PrimitiveCompareResults (origValue, null));
				}
				else if (origValue == null && objValue != null)
				{
					results.addNestedResults ("ansiT10Id", new PrimitiveCompareResults (null, objValue));
				}
				else
				{
					// Both values are non-null on this branch, so origValue can be dereferenced.
					if (!origValue.equals (objValue))
					{
						logger.debug ("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = ansiT10Id");

						results.addNestedResults ("ansiT10Id", new PrimitiveCompareResults (origValue, objValue));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error (e.toString (), e);
		}

		try
		{
			// volumeGroupFreeSpace follows the same presence and != rules as allocatedCapacity.
			boolean origHas = ((StorageSubSystem) getOriginalObject ()).hasVolumeGroupFreeSpace ();
			boolean objHas = ((StorageSubSystem) obj.getOriginalObject ()).hasVolumeGroupFreeSpace ();

			if (origHas || objHas)
			{
				if (origHas && !objHas)
				{
					results.addNestedResults ("volumeGroupFreeSpace", new PrimitiveCompareResults (((StorageSubSystem) getOriginalObject ()).getVolumeGroupFreeSpace (), null));
				}
				else if (!origHas && objHas)
				{
					results.addNestedResults ("volumeGroupFreeSpace", new PrimitiveCompareResults (null, ((StorageSubSystem) obj.getOriginalObject ()).getVolumeGroupFreeSpace ()));
				}
				else
				{
					if (((StorageSubSystem) getOriginalObject ()).getVolumeGroupFreeSpace () != ((StorageSubSystem) obj.getOriginalObject ()).getVolumeGroupFreeSpace ())
					{
						logger.debug ("com.seldelor.comparison.topology.storage.StorageSubSystemCompare - Diff = volumeGroupFreeSpace");

						results.addNestedResults ("volumeGroupFreeSpace", new PrimitiveCompareResults (((StorageSubSystem) getOriginalObject ()).getVolumeGroupFreeSpace (), ((StorageSubSystem) obj.getOriginalObject ()).getVolumeGroupFreeSpace ()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error (e.toString (), e);
		}

		// The results hold the parent's entries plus any added here; if nothing differed, no
		// nested entries were added by this class.
		return results;
	}
}
