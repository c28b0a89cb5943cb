/*
 * Compares two JVM model objects field by field, each held by its own compare instance.
 * similarObject matches JVMs first by software version plus name, and otherwise by managed system
 * name. compareObject first collects the inherited results, then appends one nested entry for each
 * JVM field that differs, keyed by field name. For the container it recurses through
 * AppServerCompare with the same reference map. Each field is checked in its own try block, so a
 * failure on one field is logged and the remaining fields are still compared.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.SoftwareComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends {@link SoftwareComponentCompare} with 
 * custom compare methods. 
 */
public class JVMCompare extends SoftwareComponentCompare 
{
	private static Logger logger = LogFactory.getLogger(JVMCompare.class);
	public JVMCompare(JVM originalObject)
	{
		this.originalObject = originalObject;
	}
	
	public JVMCompare()
	{ 
	}
	
	/**
	 * The cast means any model object that is not a JVM throws ClassCastException, while null
	 * clears the held JVM.
	 */
	@Override
	public void setOriginalObject( ModelObject mo ){
		originalObject = ( JVM ) mo;
	}
	
	
	@Override
	public ModelObject getOriginalObject(){
		return originalObject;
	}

	
	/**
	 * True when both software versions and both names are present and equal, otherwise true when
	 * both managed system names are present and equal, else false; a missing value or an exception
	 * fails just that stage, so a JVM with the same name but another software version still
	 * matches if its managed system name is equal.
	 */
	public boolean similarObject(JVMCompare obj) 
	{
		if (obj == null) return false;
		
		boolean notSimilar = false;


		if (notSimilar == false) {
			try {
				Object _this = null, _obj = null;
				if (((JVM)(getOriginalObject())).hasSoftwareVersion())
					_this = ((JVM)(getOriginalObject())).getSoftwareVersion();
				if (((JVM)(obj.getOriginalObject())).hasSoftwareVersion())
					_obj = ((JVM)(obj.getOriginalObject())).getSoftwareVersion();
				// Absence on either side counts as not similar, so two JVMs that both lack a
				// software version never match in this stage.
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
			try {
				Object _this = null, _obj = null;
				if (((JVM)(getOriginalObject())).hasName())
					_this = ((JVM)(getOriginalObject())).getName();
				if (((JVM)(obj.getOriginalObject())).hasName())
					_obj = ((JVM)(obj.getOriginalObject())).getName();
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

		// The flag is reset so the managed-system-name fallback is evaluated on its own,
		// independent of why the first stage failed.
		if (notSimilar == false) {
			return true;
		} else {
			notSimilar = false;
		}

		if (notSimilar == false) {
			try {
				Object _this = null, _obj = null;
				if (((JVM)(getOriginalObject())).hasManagedSystemName())
					_this = ((JVM)(getOriginalObject())).getManagedSystemName();
				if (((JVM)(obj.getOriginalObject())).hasManagedSystemName())
					_obj = ((JVM)(obj.getOriginalObject())).getManagedSystemName();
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
		 
		// A pair the reference map already holds skips every field comparison and yields a result
		// naming only the two originals; the cast assumes o is a JVMCompare.
		if (refMap.get(this, o) != null) return new ObjectCompareResults(getOriginalObject(), ((JVMCompare)o).getOriginalObject());
		
		// Inherited fields are compared first, so JVM-specific entries are appended after the
		// superclass entries in the same result.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		JVMCompare obj = null;
        // When o is not a JVMCompare, only the inherited results are returned and no JVM field is
        // examined.
        try {
            obj = (JVMCompare) o;
        } catch (Exception ex) {
               return results;
        }

			// Pattern for the value fields: nothing is added when neither side has the value, a
			// one-sided value gives an entry with null for the missing side, and two values are
			// compared with != and added only when they differ. For example, an initialHeapSize of
			// 256 here against none on the other side adds initialHeapSize as 256 versus null. The
			// debug message is logged only for differing values, not for one-sided presence.
			try {
				boolean _this = ((JVM)(getOriginalObject())).hasInitialHeapSize();
				boolean _obj = ((JVM)(obj.getOriginalObject())).hasInitialHeapSize();
				
				if (_this != false || _obj != false) {
					if (_this == false && _obj != false) {
						results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(null, ((JVM)(obj.getOriginalObject())).getInitialHeapSize()));
					} else if (_this != false && _obj == false) {
						results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(((JVM)(getOriginalObject())).getInitialHeapSize(),null));
					} else  {
						if (((JVM)(getOriginalObject())).getInitialHeapSize() != ((JVM)(obj.getOriginalObject())).getInitialHeapSize()) {
							logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = initialHeapSize");
							results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(((JVM)(getOriginalObject())).getInitialHeapSize(),((JVM)(obj.getOriginalObject())).getInitialHeapSize()));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
    

    
			// Same presence-then-!= pattern as initialHeapSize, applied to the hotSpotEnabled
			// flag.
			try {
				boolean _this = ((JVM)(getOriginalObject())).hasHotSpotEnabled();
				boolean _obj = ((JVM)(obj.getOriginalObject())).hasHotSpotEnabled();
				
				if (_this != false || _obj != false) {
					if (_this == false && _obj != false) {
						results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(null, ((JVM)(obj.getOriginalObject())).getHotSpotEnabled()));
					} else if (_this != false && _obj == false) {
						results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(((JVM)(getOriginalObject())).getHotSpotEnabled(),null));
					} else  {
						if (((JVM)(getOriginalObject())).getHotSpotEnabled() != ((JVM)(obj.getOriginalObject())).getHotSpotEnabled()) {
							logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = hotSpotEnabled");
							results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(((JVM)(getOriginalObject())).getHotSpotEnabled(),((JVM)(obj.getOriginalObject())).getHotSpotEnabled()));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
    

	
 
		
			// The container is an AppServer. One-sided presence is recorded as an
			// ObjectCompareResults with null on the missing side and is logged. Two present
			// containers are compared recursively, and nothing is recorded when both are absent.
			try {
				Object _this = null, _obj = null;
				if (((JVM)(getOriginalObject())).hasContainer())
					_this = ((JVM)(getOriginalObject())).getContainer();
				if (((JVM)(obj.getOriginalObject())).hasContainer())
					_obj = ((JVM)(obj.getOriginalObject())).getContainer();
				if (_this == null && _obj != null) {
					logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = container");
					results.addNestedResults("container", new ObjectCompareResults(null,_obj));
				} else {
					if (_this != null && _obj == null) {
						logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = container");
						results.addNestedResults("container", new ObjectCompareResults(_this,null));
					} else {
						if (_this == null && _obj == null) {
						} else {
							ObjectCompareResults r = null;
							// Passing the same includeDynamic, includeDeep and refMap lets the
							// nested comparison share this call's settings and its already-seen
							// pairs; the nested result is kept only when it is non-empty.
							r = new AppServerCompare
						                     ((AppServer)_this)
						                     .compareObject(
						                    		 new AppServerCompare((AppServer)_obj),includeDynamic, includeDeep, refMap);							
							if (!r.isEmpty()) results.addNestedResults("container", r);
						} 
					} 
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		
			// javaClassName is compared with equals rather than !=; an entry is added on one-sided
			// presence or unequal values, and debug logging happens only for unequal values.
			try {
				Object _this = null, _obj = null;
				if (((JVM)(getOriginalObject())).hasJavaClassName())
					_this = ((JVM)(getOriginalObject())).getJavaClassName();
				if (((JVM)(obj.getOriginalObject())).hasJavaClassName())
					_obj = ((JVM)(obj.getOriginalObject())).getJavaClassName();
				if (_this != null || _obj != null) {
					if (_this == null) {
						results.addNestedResults("javaClassName", new PrimitiveCompareResults(null, _obj));
					} else if (_obj == null) {
						results.addNestedResults("javaClassName", new PrimitiveCompareResults(_this,null));
					} else if (!_this.equals(_obj)) {
						logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = javaClassName");
						results.addNestedResults("javaClassName", new PrimitiveCompareResults(_this,_obj));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
    

    
			// maxHeapSize follows the same presence-then-!= pattern as initialHeapSize.
			try {
				boolean _this = ((JVM)(getOriginalObject())).hasMaxHeapSize();
				boolean _obj = ((JVM)(obj.getOriginalObject())).hasMaxHeapSize();
				
				if (_this != false || _obj != false) {
					if (_this == false && _obj != false) {
						results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(null, ((JVM)(obj.getOriginalObject())).getMaxHeapSize()));
					} else if (_this != false && _obj == false) {
						results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(((JVM)(getOriginalObject())).getMaxHeapSize(),null));
					} else  {
						if (((JVM)(getOriginalObject())).getMaxHeapSize() != ((JVM)(obj.getOriginalObject())).getMaxHeapSize()) {
							logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = maxHeapSize");
							results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(((JVM)(getOriginalObject())).getMaxHeapSize(),((JVM)(obj.getOriginalObject())).getMaxHeapSize()));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
    

    
			// incrementalGCEnabled follows the same presence-then-!= pattern.
			try {
				boolean _this = ((JVM)(getOriginalObject())).hasIncrementalGCEnabled();
				boolean _obj = ((JVM)(obj.getOriginalObject())).hasIncrementalGCEnabled();
				
				if (_this != false || _obj != false) {
					if (_this == false && _obj != false) {
						results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(null, ((JVM)(obj.getOriginalObject())).getIncrementalGCEnabled()));
					} else if (_this != false && _obj == false) {
						results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(((JVM)(getOriginalObject())).getIncrementalGCEnabled(),null));
					} else  {
						if (((JVM)(getOriginalObject())).getIncrementalGCEnabled() != ((JVM)(obj.getOriginalObject())).getIncrementalGCEnabled()) {
							logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = incrementalGCEnabled");
							results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(((JVM)(getOriginalObject())).getIncrementalGCEnabled(),((JVM)(obj.getOriginalObject())).getIncrementalGCEnabled()));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
    

    
			// JVMVersion is compared with != just like the other value fields.
			try {
				boolean _this = ((JVM)(getOriginalObject())).hasJVMVersion();
				boolean _obj = ((JVM)(obj.getOriginalObject())).hasJVMVersion();
				
				if (_this != false || _obj != false) {
					if (_this == false && _obj != false) {
						results.addNestedResults("JVMVersion", new PrimitiveCompareResults(null, ((JVM)(obj.getOriginalObject())).getJVMVersion()));
					} else if (_this != false && _obj == false) {
						results.addNestedResults("JVMVersion", new PrimitiveCompareResults(((JVM)(getOriginalObject())).getJVMVersion(),null));
					} else  {
						if (((JVM)(getOriginalObject())).getJVMVersion() != ((JVM)(obj.getOriginalObject())).getJVMVersion()) {
							logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = JVMVersion");
							results.addNestedResults("JVMVersion", new PrimitiveCompareResults(((JVM)(getOriginalObject())).getJVMVersion(),((JVM)(obj.getOriginalObject())).getJVMVersion()));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
    

    

	
 
		

		
			// classPath follows the javaClassName pattern: compared with equals, with null
			// standing for the side that lacks it.
			try {
				Object _this = null, _obj = null;
				if (((JVM)(getOriginalObject())).hasClassPath())
					_this = ((JVM)(getOriginalObject())).getClassPath();
				if (((JVM)(obj.getOriginalObject())).hasClassPath())
					_obj = ((JVM)(obj.getOriginalObject())).getClassPath();
				if (_this != null || _obj != null) {
					if (_this == null) {
						results.addNestedResults("classPath", new PrimitiveCompareResults(null, _obj));
					} else if (_obj == null) {
						results.addNestedResults("classPath", new PrimitiveCompareResults(_this,null));
					} else if (!_this.equals(_obj)) {
						logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = classPath");
						results.addNestedResults("classPath", new PrimitiveCompareResults(_this,_obj));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
    

    
			// stackSize is the last field checked and uses the presence-then-!= pattern.
			try {
				boolean _this = ((JVM)(getOriginalObject())).hasStackSize();
				boolean _obj = ((JVM)(obj.getOriginalObject())).hasStackSize();
				
				if (_this != false || _obj != false) {
					if (_this == false && _obj != false) {
						results.addNestedResults("stackSize", new PrimitiveCompareResults(null, ((JVM)(obj.getOriginalObject())).getStackSize()));
					} else if (_this != false && _obj == false) {
						results.addNestedResults("stackSize", new PrimitiveCompareResults(((JVM)(getOriginalObject())).getStackSize(),null));
					} else  {
						if (((JVM)(getOriginalObject())).getStackSize() != ((JVM)(obj.getOriginalObject())).getStackSize()) {
							logger.debug("com.seldelor.comparison.topology.app.JVMCompare - Diff = stackSize");
							results.addNestedResults("stackSize", new PrimitiveCompareResults(((JVM)(getOriginalObject())).getStackSize(),((JVM)(obj.getOriginalObject())).getStackSize()));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
    

		// The results hold the inherited entries plus any JVM field entries, in the order the
		// fields were checked.
		return results;
	}
  
	

	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called. In that
	 * state each cast-and-call throws inside its try block and is logged, so similarObject fails
	 * every stage and compareObject adds no JVM entries.
	 */
	private JVM originalObject = null;


}
