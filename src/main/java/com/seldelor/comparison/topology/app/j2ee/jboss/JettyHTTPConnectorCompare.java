/*
 * Detects differences between two Jetty HTTP connector model objects and decides whether two of
 * them describe the same connector. Each instance wraps one connector, set through the constructor
 * or setOriginalObject. Every check reads the connector back through getOriginalObject, so a
 * wrapper must hold a connector before either comparison method is called. similarObject matches
 * first on the primary service access point, using BindAddressCompare, and falls back to the
 * managed system name. compareObject first gathers the parent class's results, then adds one
 * nested entry to that same result object for each Jetty-specific attribute that differs.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 *  Compare for JettyHTTPConnector
 */
public class JettyHTTPConnectorCompare extends HTTPConnectorCompare
{
    /**
     * Shared by all instances. It logs the exceptions swallowed during comparison and writes debug
     * lines naming each attribute found to differ.
     */
    private static Logger logger = LogFactory.getLogger(JettyHTTPConnectorCompare.class);

    /**
     * The original object.
     */
    private JettyHTTPConnector originalObject = null;

        
    /**
     * Instantiates a new JettyHTTPConnectorCompare
     *
     */
    public JettyHTTPConnectorCompare( JettyHTTPConnector originalObject )
    {
        // The wrapped connector is the left side of every comparison this instance makes.
        this.originalObject = originalObject;
    }

    /**
     * Instantiates a new JettyHTTPConnectorCompare
     *
     */
    public JettyHTTPConnectorCompare()
    {
    }

    /**
     * Sets the original object to the ModelObject.
     *
     * @param mo   ModelObject
     */
    public void setOriginalObject( ModelObject mo )
    {
        // Throws ClassCastException if mo is not a JettyHTTPConnector. A null mo is stored as is.
        originalObject = (JettyHTTPConnector) mo;
    }



    
    /**
     * Returns the Original object underlying this MergeData.
     *
     * @return   ModelObject
     */
    public ModelObject getOriginalObject()
    {
        // Returns the connector typed as ModelObject, which is why every check below casts it back
        // to JettyHTTPConnector.
        return originalObject;
    }

    /**
     * Two connectors count as similar if either of two tests passes. The first needs both to have
     * a primary SAP that BindAddressCompare finds similar; the second needs both to have equal
     * managed system names. A missing value on either side fails that test, and so does any
     * exception, which is logged. For example, SAPs on different addresses but both named "nodeA"
     * give true, and matching SAPs give true even when one side has no name.
     */
    public boolean similarObject( JettyHTTPConnectorCompare obj )
    {
    	// A null candidate is never similar.
    	if (obj == null) return false;
    	boolean notSimilar = false;	//assume similar
    	
        // Always entered, since notSimilar was just set to false. The flag records whether the
        // primary SAP test failed.
        if ( !notSimilar )
        {
            try
            {
            	Object left = null;
            	Object right = null;
            	
                // left and right stay null where the attribute is unset, so the check below can
                // tell absent from present.
                if ( ((JettyHTTPConnector)getOriginalObject()).hasPrimarySAP() )       
                    left = (Object) ((JettyHTTPConnector)getOriginalObject()).getPrimarySAP();
                if ( ((JettyHTTPConnector)obj.getOriginalObject()).hasPrimarySAP() )  
                    right = (Object) ((JettyHTTPConnector)obj.getOriginalObject()).getPrimarySAP();
                
                if ( !(left == null || right == null) )
                {
	                // The SAPs are judged by BindAddressCompare rather than by equals, so
	                // similarity follows that class's rules.
	                if(! new BindAddressCompare(((JettyHTTPConnector)getOriginalObject()).getPrimarySAP()).similarObject( new BindAddressCompare(((JettyHTTPConnector)obj.getOriginalObject()).getPrimarySAP())) )
	                {
	                    notSimilar = true;
	                }
                }  
                else
                    notSimilar = true;
            }
            catch (Exception e)
            {
                // An exception counts as a failed match, so the name test below still runs.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        
        // A primary SAP match is enough on its own; the managed system name is only consulted when
        // that test fails.
        if ( !notSimilar ) return true;
        
        //check other attrs now
        notSimilar = false;	//assume similar
        if ( !notSimilar )
        {
            try
            {
            	Object left = null;
            	Object right = null;
            	
                // Same absent-stays-null pattern as the SAP test, applied to the managed system
                // name.
                if ( ((JettyHTTPConnector)getOriginalObject()).hasManagedSystemName() )       
                    left = (Object) ((JettyHTTPConnector)getOriginalObject()).getManagedSystemName();
                if ( ((JettyHTTPConnector)obj.getOriginalObject()).hasManagedSystemName() )  
                    right = (Object) ((JettyHTTPConnector)obj.getOriginalObject()).getManagedSystemName();
                
                // Both names must be present; a name set on only one side fails this test.
                if ( !(left == null || right == null) )
                {
	                // Names are compared with equals, so the match is by value.
	                if(! left.equals(right) )
	                {
	                    notSimilar = true;
	                }
                }  
                else
                    notSimilar = true;
            }
            catch (Exception e)
            {
                // As above, an exception here is logged and counted as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        
        // Reached only after the SAP test failed, so the result reflects the name test alone.
        if ( !notSimilar ) return true;
        return false;
    }

    
    //Deep Methods

    /**
     *  Compare this MergeData with another for equality with depth compare.
     *
     * @param  o              with which to compare
     * @param  includeDynamic include dynamic comparisons (true|false)
     * @param  includeDeep    include deep children comparisons (true|false)
     * @return                ObjectCompareResults which were not equal, or attributeResultsArray.length =0
     */
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
    {
        // Starts with an empty map of compared pairs, so a top-level call never takes the
        // already-compared short cut in the four-argument overload.
        return this.compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
    
    /**
     *  Compare this MergeData with another for differences with depth compare.
     *
     * @param  o              with which to compare
     * @param  includeDynamic include dynamic comparisons (true|false)
     * @param  includeDeep    include deep children comparisons (true|false)
     * @param  refMap         pairs of objects already compared
     * @return                ObjectCompareResults which contain only the attributes containing differences. May have length = 0.
     */
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // Filled by the parent class first; the attribute checks below append to this same object.
        ObjectCompareResults results = null;
        
        
        // A pair already recorded in refMap yields a new result for the two originals, and no
        // attribute of the pair is checked again.
        if(refMap.get(this, o) != null)
            //compared already
            return new ObjectCompareResults(getOriginalObject(), ((JettyHTTPConnectorCompare)o).getOriginalObject());
        else
            results = super.compareObject( o, includeDynamic, includeDeep, refMap );
        
        // Get competitor
        JettyHTTPConnectorCompare obj = null;

        try
        {
        	obj = (JettyHTTPConnectorCompare) o;
        }
        catch (Exception ex)
        {
            // If o is not a JettyHTTPConnectorCompare, only the parent's results are returned.
            return results;
        }

        // Each attribute has its own try block, so an exception on one is logged and the remaining
        // attributes are still compared.
        try
        {
            boolean left = ((JettyHTTPConnector)getOriginalObject()).hasIdentifyListener();
            boolean right = ((JettyHTTPConnector)obj.getOriginalObject()).hasIdentifyListener();
            // Nothing is recorded when neither side has identifyListener set.
            if ( ((JettyHTTPConnector)getOriginalObject()).hasIdentifyListener() || ((JettyHTTPConnector)obj.getOriginalObject()).hasIdentifyListener() )
            {
				// When only one side has the attribute, the entry holds null for the side that
				// lacks it.
				if ( !((JettyHTTPConnector)getOriginalObject()).hasIdentifyListener() && ((JettyHTTPConnector)obj.getOriginalObject()).hasIdentifyListener() )
				{
					results.addNestedResults( "identifyListener", new PrimitiveCompareResults((Object)null, ((JettyHTTPConnector)obj.getOriginalObject()).hasIdentifyListener())  );
				}
				else
				if ( ((JettyHTTPConnector)getOriginalObject()).hasIdentifyListener() && !((JettyHTTPConnector)obj.getOriginalObject()).hasIdentifyListener() )
				{
					results.addNestedResults( "identifyListener", new PrimitiveCompareResults( ((JettyHTTPConnector)getOriginalObject()).hasIdentifyListener(), (Object) null)  );
				}
				else
		        if (  ((JettyHTTPConnector)getOriginalObject()).getIdentifyListener() !=  ((JettyHTTPConnector)obj.getOriginalObject()).getIdentifyListener() )    //attribute
		        {
		            // Debug output names only the attribute, not the two values.
		            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyHTTPConnectorCompare - Diff = identifyListener");
		            // Recorded only when both sides set the value and the two values differ under
		            // !=.
		            results.addNestedResults( "identifyListener", new PrimitiveCompareResults( ((JettyHTTPConnector)getOriginalObject()).getIdentifyListener(), ((JettyHTTPConnector)obj.getOriginalObject()).getIdentifyListener() ) );
		        }
            }
        }
        catch (Exception e)
        {
           logger.error(e.toString(), e);
        }
        
        try
        {
            boolean left = ((JettyHTTPConnector)getOriginalObject()).hasBufferReserve();
            boolean right = ((JettyHTTPConnector)obj.getOriginalObject()).hasBufferReserve();
            // bufferReserve follows the same presence-then-value pattern as identifyListener.
            if ( ((JettyHTTPConnector)getOriginalObject()).hasBufferReserve() || ((JettyHTTPConnector)obj.getOriginalObject()).hasBufferReserve() )
            {
				if ( !((JettyHTTPConnector)getOriginalObject()).hasBufferReserve() && ((JettyHTTPConnector)obj.getOriginalObject()).hasBufferReserve() )
				{
					results.addNestedResults( "bufferReserve", new PrimitiveCompareResults((Object)null, ((JettyHTTPConnector)obj.getOriginalObject()).hasBufferReserve())  );
				}
				else
				if ( ((JettyHTTPConnector)getOriginalObject()).hasBufferReserve() && !((JettyHTTPConnector)obj.getOriginalObject()).hasBufferReserve() )
				{
					results.addNestedResults( "bufferReserve", new PrimitiveCompareResults( ((JettyHTTPConnector)getOriginalObject()).hasBufferReserve(), (Object) null)  );
				}
				else
		        if (  ((JettyHTTPConnector)getOriginalObject()).getBufferReserve() !=  ((JettyHTTPConnector)obj.getOriginalObject()).getBufferReserve() )    //attribute
		        {
		            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyHTTPConnectorCompare - Diff = bufferReserve");
		            results.addNestedResults( "bufferReserve", new PrimitiveCompareResults( ((JettyHTTPConnector)getOriginalObject()).getBufferReserve(), ((JettyHTTPConnector)obj.getOriginalObject()).getBufferReserve() ) );
		        }
            }
        }
        catch (Exception e)
        {
           logger.error(e.toString(), e);
        }
                
        try
        {
        	
        	Object left = null;
        	Object right = null;
        	
            // status is held as an object and compared with equals, unlike the values around it; a
            // side stays null when status is unset.
            if ( ((JettyHTTPConnector)getOriginalObject()).hasStatus() )
                left = (Object) ((JettyHTTPConnector)getOriginalObject()).getStatus();
            if ( ((JettyHTTPConnector)obj.getOriginalObject()).hasStatus() )
                right = (Object) ((JettyHTTPConnector)obj.getOriginalObject()).getStatus();
            
            // Skips status entirely when both sides lack it.
            if ( !(left == null && right == null ) )
            {
				// Only one side set: the entry pairs the set value with null.
				if ( left == null )
				{
					results.addNestedResults( "status", new PrimitiveCompareResults((Object)null, right)  );
				}
				else
				if ( right == null )
				{
					results.addNestedResults( "status", new PrimitiveCompareResults(left, (Object) null)  );
				}
				else
		        if (  !left.equals( right ) ) //attribute
		        {
		            // Both sides set and not equal, so the two values are recorded.
		            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyHTTPConnectorCompare - Diff = status");
		            results.addNestedResults( "status", new PrimitiveCompareResults( left, right ) );
		        }
            }
        }
        catch (Exception e)
        {
           logger.error(e.toString(), e);
        }
        
        // lowResourcePersistTime repeats the presence-then-!= pattern.
        try
        {
            boolean left = ((JettyHTTPConnector)getOriginalObject()).hasLowResourcePersistTime();
            boolean right = ((JettyHTTPConnector)obj.getOriginalObject()).hasLowResourcePersistTime();
            if ( ((JettyHTTPConnector)getOriginalObject()).hasLowResourcePersistTime() || ((JettyHTTPConnector)obj.getOriginalObject()).hasLowResourcePersistTime() )
            {
				if ( !((JettyHTTPConnector)getOriginalObject()).hasLowResourcePersistTime() && ((JettyHTTPConnector)obj.getOriginalObject()).hasLowResourcePersistTime() )
				{
					results.addNestedResults( "lowResourcePersistTime", new PrimitiveCompareResults((Object)null, ((JettyHTTPConnector)obj.getOriginalObject()).hasLowResourcePersistTime())  );
				}
				else
				if ( ((JettyHTTPConnector)getOriginalObject()).hasLowResourcePersistTime() && !((JettyHTTPConnector)obj.getOriginalObject()).hasLowResourcePersistTime() )
				{
					results.addNestedResults( "lowResourcePersistTime", new PrimitiveCompareResults( ((JettyHTTPConnector)getOriginalObject()).hasLowResourcePersistTime(), (Object) null)  );
				}
				else
		        if (  ((JettyHTTPConnector)getOriginalObject()).getLowResourcePersistTime() !=  ((JettyHTTPConnector)obj.getOriginalObject()).getLowResourcePersistTime() )    //attribute
		        {
		            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyHTTPConnectorCompare - Diff = lowResourcePersistTime");
		            results.addNestedResults( "lowResourcePersistTime", new PrimitiveCompareResults( ((JettyHTTPConnector)getOriginalObject()).getLowResourcePersistTime(), ((JettyHTTPConnector)obj.getOriginalObject()).getLowResourcePersistTime() ) );
		        }
            }
        }
        catch (Exception e)
        {
           logger.error(e.toString(), e);
        }
        
        // lingerTimeSecs repeats the presence-then-!= pattern.
        try
        {
            boolean left = ((JettyHTTPConnector)getOriginalObject()).hasLingerTimeSecs();
            boolean right = ((JettyHTTPConnector)obj.getOriginalObject()).hasLingerTimeSecs();
            if ( ((JettyHTTPConnector)getOriginalObject()).hasLingerTimeSecs() || ((JettyHTTPConnector)obj.getOriginalObject()).hasLingerTimeSecs() )
            {
				if ( !((JettyHTTPConnector)getOriginalObject()).hasLingerTimeSecs() && ((JettyHTTPConnector)obj.getOriginalObject()).hasLingerTimeSecs() )
				{
					results.addNestedResults( "lingerTimeSecs", new PrimitiveCompareResults((Object)null, ((JettyHTTPConnector)obj.getOriginalObject()).hasLingerTimeSecs())  );
				}
				else
				if ( ((JettyHTTPConnector)getOriginalObject()).hasLingerTimeSecs() && !((JettyHTTPConnector)obj.getOriginalObject()).hasLingerTimeSecs() )
				{
					results.addNestedResults( "lingerTimeSecs", new PrimitiveCompareResults( ((JettyHTTPConnector)getOriginalObject()).hasLingerTimeSecs(), (Object) null)  );
				}
				else
		        if (  ((JettyHTTPConnector)getOriginalObject()).getLingerTimeSecs() !=  ((JettyHTTPConnector)obj.getOriginalObject()).getLingerTimeSecs() )    //attribute
		        {
		            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyHTTPConnectorCompare - Diff = lingerTimeSecs");
		            results.addNestedResults( "lingerTimeSecs", new PrimitiveCompareResults( ((JettyHTTPConnector)getOriginalObject()).getLingerTimeSecs(), ((JettyHTTPConnector)obj.getOriginalObject()).getLingerTimeSecs() ) );
		        }
            }
        }
        catch (Exception e)
        {
           logger.error(e.toString(), e);
        }

        // Holds the parent's differences plus any added here; it may hold none when every
        // attribute matches.
        return results;
    }

    
}
