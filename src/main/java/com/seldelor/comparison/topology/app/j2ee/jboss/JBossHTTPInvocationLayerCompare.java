/*
 * Compares two HTTP invocation layer models, each held by a wrapper of this class, and adds
 * per-field differences to the results the parent comparer builds. A wrapper gets its model from
 * the constructor or from setOriginalObject. Every comparison reads both sides through
 * getOriginalObject and casts them back to JBossHTTPInvocationLayer. similarObject decides from
 * identifying fields whether two wrappers stand for the same layer, and compareObject records the
 * fields that differ. Each field is read inside its own try block, so a failure on one field is
 * logged and the other fields are still checked.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JBossHTTPInvocationLayerCompare extends JBossInvocationLayerCompare
{
	
	/**
	 * One logger shared by all instances. It writes a debug line naming each field whose values
	 * differ on both sides and an error line with each caught exception.
	 */
	private static Logger logger = LogFactory.getLogger(JBossHTTPInvocationLayerCompare.class);
	
	//-------
	// Private Data
	//-------
	private JBossHTTPInvocationLayer originalObject = null;
	
	
	//-------
	// Constructors
	//-------
	public JBossHTTPInvocationLayerCompare(JBossHTTPInvocationLayer originalObject)
	{
		// The model passed here becomes the left side of every later comparison.
		super();
		this.originalObject = originalObject;
	}
	
	
	/**
	 * Leaves originalObject null until setOriginalObject is called. Comparing before then sends
	 * every field read into its catch block: similarObject returns false and compareObject adds no
	 * field entries.
	 */
	public JBossHTTPInvocationLayerCompare()
	{
		super();
	}
	
	
	//-----
	// Methods
	//-----

    public void setOriginalObject(ModelObject mo)
    {
    	// For a ModelObject of any other type the cast throws ClassCastException, and the field
    	// keeps its previous value.
    	this.originalObject = (JBossHTTPInvocationLayer) mo;
    }
	
	/**
	 * The model is returned typed as ModelObject, so each comparison below casts it back before
	 * calling its getters.
	 */
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}
	
	
	/**
	 * Returns true when connectionFactoryJNDIRef and name both match, or when managedSystemName
	 * matches on its own. A field matches only when both sides have it and the values are equal; a
	 * field missing on either side, or a read that throws, counts as a mismatch. Example: equal
	 * names with different JNDI refs fail the first pair, but equal managed system names still
	 * give true.
	 */
	public boolean similarObject(JBossHTTPInvocationLayerCompare obj)
	{
		// A null argument is never similar; without this check the reads of obj below would throw.
		if(obj == null)
		{
			return false;
		}
		
	    boolean notSimilar = false;
	   	// connectionFactoryJNDIRef

		if(!notSimilar)
		{
			// First identifying pair: connectionFactoryJNDIRef must be present on both sides and
			// equal, otherwise the name check below is skipped.
			try
			{
			    Object left = null;
			    Object right = null;
			    	if(((JBossHTTPInvocationLayer) this.getOriginalObject()).hasConnectionFactoryJNDIRef())
		    		{
		    			left = ((JBossHTTPInvocationLayer) this.getOriginalObject()).getConnectionFactoryJNDIRef();
		    		}
				    	if(((JBossHTTPInvocationLayer) obj.getOriginalObject()).hasConnectionFactoryJNDIRef())
				    	{
				    		right = ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getConnectionFactoryJNDIRef();
				    	}
					if((left != null) && (right != null))
					{
						if(left.equals(right))
						{
							notSimilar = false;
						}
						else
						{
							notSimilar = true;
						}
					}
					else
					{
						notSimilar = true;
					}
				}
			catch(Exception e)
			{
			   	logger.error(e.toString(), e);
			   	notSimilar = true;
			}
		}
		
		// Runs only when the JNDI refs matched, so notSimilar still being false after this block
		// means both fields agreed.
		if(!notSimilar)
		{
			try
			{
			    Object left = null;
			    Object right = null;
			    	if(((JBossHTTPInvocationLayer) this.getOriginalObject()).hasName())
		    		{
		    			left = ((JBossHTTPInvocationLayer) this.getOriginalObject()).getName();
		    		}
				    	if(((JBossHTTPInvocationLayer) obj.getOriginalObject()).hasName())
				    	{
				    		right = ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getName();
				    	}
					if((left != null) && (right != null))
					{
						if(left.equals(right))
						{
							notSimilar = false;
						}
						else
						{
							notSimilar = true;
						}
					}
					else
					{
						notSimilar = true;
					}
				}
			catch(Exception e)
			{
			   	logger.error(e.toString(), e);
			   	notSimilar = true;
			}
		}
		
	    	if(!notSimilar)
	    	{
	    		return true;
	    	}
	    	// Reset so that managedSystemName is tried as a separate, alternative match after the
	    	// first pair failed, not as an extra condition on it.
	    	notSimilar = false;
	   	// managedSystemName

		if(!notSimilar)
		{
			// managedSystemName alone is enough for similarity; if it is absent on either side the
			// method ends with false.
			try
			{
			    Object left = null;
			    Object right = null;
			    	if(((JBossHTTPInvocationLayer) this.getOriginalObject()).hasManagedSystemName())
		    		{
		    			left = ((JBossHTTPInvocationLayer) this.getOriginalObject()).getManagedSystemName();
		    		}
				    	if(((JBossHTTPInvocationLayer) obj.getOriginalObject()).hasManagedSystemName())
				    	{
				    		right = ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getManagedSystemName();
				    	}
					if((left != null) && (right != null))
					{
						if(left.equals(right))
						{
							notSimilar = false;
						}
						else
						{
							notSimilar = true;
						}
					}
					else
					{
						notSimilar = true;
					}
				}
			catch(Exception e)
			{
			   	logger.error(e.toString(), e);
			   	notSimilar = true;
			}
		}
		
	    	if(!notSimilar)
	    	{
	    		return true;
	    	}
		return false;

	}

	

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts the comparison with an empty pair map.
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Results start from the parent's comparison and gain one nested entry per differing field,
	 * keyed by the field name. Fields are checked in a fixed order, each in its own try block, so
	 * a getter that throws is logged and that field is skipped while later fields are still
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	
		// If refMap already holds this pair, the method returns a result that holds just the two
		// models and compares no fields. refMap is only read here and is then handed on to the
		// parent call.
		if(refMap.get(this, o) != null)
			return new ObjectCompareResults(this.getOriginalObject(), ((JBossHTTPInvocationLayerCompare)o).getOriginalObject());
		
		
		// create our results object
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		JBossHTTPInvocationLayerCompare obj = null;
		// first things first, we need to cast the object as the variable type.
		try
		{
		 // If o is another ICompare type, the failed cast is caught and only the parent's results
		 // are returned.
		 obj = (JBossHTTPInvocationLayerCompare)o;
		}
		catch(Exception ex)
		{
		 return results;
		}
		
			// Presence-flag fields: when only one side has the value, the entry records that value
			// against null. The values are compared only when both sides have them. Example:
			// timeOut 30 against 60 gives (30, 60), while absent against 60 gives (null, 60).
			try
			{
				// does the first object have a timeOut instance?
				boolean left = ((JBossHTTPInvocationLayer) this.getOriginalObject()).hasTimeOut();
				// what about the second object instance?
				boolean right = ((JBossHTTPInvocationLayer) obj.getOriginalObject()).hasTimeOut();
				// if either one has it then we will check.
				if(left || right)
				{
					// if the first doesn't have it, and second does.
					if(!left && right)
						results.addNestedResults("timeOut", new PrimitiveCompareResults(null, ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getTimeOut()));
					// if the second doesn't have it, but the first does.
					else if(left && !right)
						results.addNestedResults("timeOut", new PrimitiveCompareResults(((JBossHTTPInvocationLayer) this.getOriginalObject()).getTimeOut(), null));
					else if(((JBossHTTPInvocationLayer) this.getOriginalObject()).getTimeOut() != ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getTimeOut())
					{
						// The debug line is written only when both sides have a value and the
						// values differ; the one-sided entries above are added without logging.
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = timeOut");
						results.addNestedResults("timeOut", new PrimitiveCompareResults(((JBossHTTPInvocationLayer) this.getOriginalObject()).getTimeOut(), ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getTimeOut()));
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
			}
		// Object-valued fields read a value only when its has-flag is set, so an unset field stays
		// null here. Null on both sides adds nothing, null on one side records the other value
		// against null, and values on both sides are compared with equals.
		try
		{
		    Object left = null;
		    Object right = null;
		    	if(((JBossHTTPInvocationLayer) this.getOriginalObject()).hasURLSuffix())
	    		{
	    			left = ((JBossHTTPInvocationLayer) this.getOriginalObject()).getURLSuffix();
	    		}
			    	if(((JBossHTTPInvocationLayer) obj.getOriginalObject()).hasURLSuffix())
			    	{
			    		right = ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getURLSuffix();
			    	}
				// only compare when at least one side has a value.
				if((left != null) || (right != null))
				{
					if(left == null)
					{
						results.addNestedResults("URLSuffix", new PrimitiveCompareResults(null, right));
					}
					else if(right == null)
					{
						results.addNestedResults("URLSuffix", new PrimitiveCompareResults(left, null));
					}
					else if(!left.equals(right))
					{
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = URLSuffix");
						results.addNestedResults("URLSuffix", new PrimitiveCompareResults(left, right));
					}
				
				}
			}
		catch(Exception e)
		{
		   	logger.error(e.toString(), e);
		}
		
			try
			{
				// useHostName uses the same presence-flag pattern as timeOut, so its getter is
				// called only on a side whose flag is set.
				boolean left = ((JBossHTTPInvocationLayer) this.getOriginalObject()).hasUseHostName();
				boolean right = ((JBossHTTPInvocationLayer) obj.getOriginalObject()).hasUseHostName();
				if(left || right)
				{
					if(!left && right)
						results.addNestedResults("useHostName", new PrimitiveCompareResults(null, ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getUseHostName()));
					else if(left && !right)
						results.addNestedResults("useHostName", new PrimitiveCompareResults(((JBossHTTPInvocationLayer) this.getOriginalObject()).getUseHostName(), null));
					else if(((JBossHTTPInvocationLayer) this.getOriginalObject()).getUseHostName() != ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getUseHostName())
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = useHostName");
						results.addNestedResults("useHostName", new PrimitiveCompareResults(((JBossHTTPInvocationLayer) this.getOriginalObject()).getUseHostName(), ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getUseHostName()));
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
			}
		try
		{
		    Object left = null;
		    Object right = null;
		    	if(((JBossHTTPInvocationLayer) this.getOriginalObject()).hasURLPrefix())
	    		{
	    			left = ((JBossHTTPInvocationLayer) this.getOriginalObject()).getURLPrefix();
	    		}
			    	if(((JBossHTTPInvocationLayer) obj.getOriginalObject()).hasURLPrefix())
			    	{
			    		right = ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getURLPrefix();
			    	}
				// only compare when at least one side has a value.
				if((left != null) || (right != null))
				{
					if(left == null)
					{
						results.addNestedResults("URLPrefix", new PrimitiveCompareResults(null, right));
					}
					else if(right == null)
					{
						results.addNestedResults("URLPrefix", new PrimitiveCompareResults(left, null));
					}
					else if(!left.equals(right))
					{
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = URLPrefix");
						results.addNestedResults("URLPrefix", new PrimitiveCompareResults(left, right));
					}
				
				}
			}
		catch(Exception e)
		{
		   	logger.error(e.toString(), e);
		}
		
		try
		{
		    Object left = null;
		    Object right = null;
		    	if(((JBossHTTPInvocationLayer) this.getOriginalObject()).hasURL())
	    		{
	    			left = ((JBossHTTPInvocationLayer) this.getOriginalObject()).getURL();
	    		}
			    	if(((JBossHTTPInvocationLayer) obj.getOriginalObject()).hasURL())
			    	{
			    		right = ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getURL();
			    	}
				// only compare when at least one side has a value.
				if((left != null) || (right != null))
				{
					if(left == null)
					{
						results.addNestedResults("URL", new PrimitiveCompareResults(null, right));
					}
					else if(right == null)
					{
						results.addNestedResults("URL", new PrimitiveCompareResults(left, null));
					}
					else if(!left.equals(right))
					{
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = URL");
						results.addNestedResults("URL", new PrimitiveCompareResults(left, right));
					}
				
				}
			}
		catch(Exception e)
		{
		   	logger.error(e.toString(), e);
		}
		
			// A port present on only one side is recorded as the port number.
			try
			{
				// Example: a port set only on the left as 8080 gives the entry (8080, null), and a
				// port set on neither side adds no entry.
				boolean left = ((JBossHTTPInvocationLayer) this.getOriginalObject()).hasURLPort();
				boolean right = ((JBossHTTPInvocationLayer) obj.getOriginalObject()).hasURLPort();
				if(left || right)
				{
					if(!left && right)
						results.addNestedResults("URLPort", new PrimitiveCompareResults(null, ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getURLPort()));
					else if(left && !right)
						results.addNestedResults("URLPort", new PrimitiveCompareResults(((JBossHTTPInvocationLayer) this.getOriginalObject()).getURLPort(), null));
					else if(((JBossHTTPInvocationLayer) this.getOriginalObject()).getURLPort() != ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getURLPort())
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = URLPort");
						results.addNestedResults("URLPort", new PrimitiveCompareResults(((JBossHTTPInvocationLayer) this.getOriginalObject()).getURLPort(), ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getURLPort()));
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
			}
		try
		{
		    Object left = null;
		    Object right = null;
		    	if(((JBossHTTPInvocationLayer) this.getOriginalObject()).hasURLHostName())
	    		{
	    			left = ((JBossHTTPInvocationLayer) this.getOriginalObject()).getURLHostName();
	    		}
			    	if(((JBossHTTPInvocationLayer) obj.getOriginalObject()).hasURLHostName())
			    	{
			    		right = ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getURLHostName();
			    	}
				// only compare when at least one side has a value.
				if((left != null) || (right != null))
				{
					if(left == null)
					{
						results.addNestedResults("URLHostName", new PrimitiveCompareResults(null, right));
					}
					else if(right == null)
					{
						results.addNestedResults("URLHostName", new PrimitiveCompareResults(left, null));
					}
					else if(!left.equals(right))
					{
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = URLHostName");
						results.addNestedResults("URLHostName", new PrimitiveCompareResults(left, right));
					}
				
				}
			}
		catch(Exception e)
		{
		   	logger.error(e.toString(), e);
		}
		
			try
			{
				// restInterval is the last field checked, so any entry for it is added after all
				// the earlier ones.
				boolean left = ((JBossHTTPInvocationLayer) this.getOriginalObject()).hasRestInterval();
				boolean right = ((JBossHTTPInvocationLayer) obj.getOriginalObject()).hasRestInterval();
				if(left || right)
				{
					if(!left && right)
						results.addNestedResults("restInterval", new PrimitiveCompareResults(null, ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getRestInterval()));
					else if(left && !right)
						results.addNestedResults("restInterval", new PrimitiveCompareResults(((JBossHTTPInvocationLayer) this.getOriginalObject()).getRestInterval(), null));
					else if(((JBossHTTPInvocationLayer) this.getOriginalObject()).getRestInterval() != ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getRestInterval())
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHTTPInvocationLayerCompare - Diff = restInterval");
						results.addNestedResults("restInterval", new PrimitiveCompareResults(((JBossHTTPInvocationLayer) this.getOriginalObject()).getRestInterval(), ((JBossHTTPInvocationLayer) obj.getOriginalObject()).getRestInterval()));
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
			}

		// Returned even when every field check failed; in that case it holds only what the parent
		// comparison added.
		return results;
	}

}
