/*
 * Compares two generic server process model objects, each held by its own compare instance through
 * the constructor or setOriginalObject. similarObject decides whether two processes denote the
 * same thing. It first matches on primary bind address plus key name, and failing that on managed
 * system name alone. compareObject adds no fields of its own: it returns the inherited field
 * comparison unchanged, and the three-argument form starts it with a fresh reference map.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.GenericServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends {@link GenericAppServerCompare} with 
 * custom compare methods. 
 */
public class GenericServerProcessCompare extends GenericAppServerCompare 
{
	private static Logger logger = LogFactory.getLogger(GenericServerProcessCompare.class);
	public GenericServerProcessCompare(GenericServerProcess originalObject)
	{
		this.originalObject = originalObject;
	}
	
	public GenericServerProcessCompare()
	{ 
	}
	
	/**
	 * The cast means any model object that is not a GenericServerProcess throws
	 * ClassCastException, while null simply clears the held process.
	 */
	@Override
	public void setOriginalObject( ModelObject mo ){
		originalObject = ( GenericServerProcess ) mo;
	}
	
	
	@Override
	public ModelObject getOriginalObject(){
		return originalObject;
	}

	
	/**
	 * Two-stage match: true when the primary bind addresses are similar by BindAddressCompare and
	 * the key names are equal, otherwise true when the managed system names are equal, else false;
	 * a value missing on either side, or any exception, fails only the stage it occurs in.
	 */
	public boolean similarObject(GenericServerProcessCompare obj) 
	{
		if (obj == null) return false;
		
		boolean notSimilar = false;


		if (notSimilar == false) {
			try {
				Object _this = null, _obj = null;
				if (((GenericServerProcess)(getOriginalObject())).hasPrimarySAP())
					_this = ((GenericServerProcess)(getOriginalObject())).getPrimarySAP();
				if (((GenericServerProcess)(obj.getOriginalObject())).hasPrimarySAP())
					_obj = ((GenericServerProcess)(obj.getOriginalObject())).getPrimarySAP();
				// The has-checks guard the getters, so a side lacking a primary SAP ends the first
				// stage as not similar without reaching BindAddressCompare.
				if (_this != null && _obj != null) {
					if (!new BindAddressCompare(((GenericServerProcess)(this.getOriginalObject())).getPrimarySAP()).similarObject(new BindAddressCompare(((GenericServerProcess)(obj.getOriginalObject())).getPrimarySAP()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}


		if (notSimilar == false) {
			try {
				Object _this = null, _obj = null;
				if (((GenericServerProcess)(getOriginalObject())).hasKeyName())
					_this = ((GenericServerProcess)(getOriginalObject())).getKeyName();
				if (((GenericServerProcess)(obj.getOriginalObject())).hasKeyName())
					_obj = ((GenericServerProcess)(obj.getOriginalObject())).getKeyName();
				if (_this != null && _obj != null) {
					if (!_this.equals(_obj)) notSimilar = true;
				} else {
					notSimilar = true;
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		// The flag is reset so the managed-system-name stage starts clean; for example, differing
		// key names but equal managed system names still return true.
		if (notSimilar == false) {
			return true;
		} else {
			notSimilar = false;
		}

		if (notSimilar == false) {
			try {
				Object _this = null, _obj = null;
				if (((GenericServerProcess)(getOriginalObject())).hasManagedSystemName())
					_this = ((GenericServerProcess)(getOriginalObject())).getManagedSystemName();
				if (((GenericServerProcess)(obj.getOriginalObject())).hasManagedSystemName())
					_obj = ((GenericServerProcess)(obj.getOriginalObject())).getManagedSystemName();
				if (_this != null && _obj != null) {
					if (!_this.equals(_obj)) notSimilar = true;
				} else {
					notSimilar = true;
				} 
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (notSimilar == false) {
			return true;
		} else {
			notSimilar = false;
		}


		return false;
	}


	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); 
	}
	
	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{ 
		 
		// A pair the reference map already holds is not compared again, and the result names only
		// the two originals; the cast assumes o is a GenericServerProcessCompare.
		if (refMap.get(this, o) != null) return new ObjectCompareResults(getOriginalObject(), ((GenericServerProcessCompare)o).getOriginalObject());
		
		// All inherited fields are compared here, so the cast-failure branch and the normal path
		// return these same results.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		GenericServerProcessCompare obj = null;
        try {
            obj = (GenericServerProcessCompare) o;
        } catch (Exception ex) {
               return results;
        }

		return results;
	}
  
	

	private GenericServerProcess originalObject = null;


}
