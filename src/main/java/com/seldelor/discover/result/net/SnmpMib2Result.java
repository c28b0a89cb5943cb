package com.seldelor.discover.result.net;

import com.seldelor.discover.common.Prioritizable;
import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.net.Bridge;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.List;

public class SnmpMib2Result extends
                            AbstractResult
                            implements Prioritizable
{

    public String getOid()
    {
        return oid_;
    }
    
    public void setOid( String oid ) 
    {
        oid_ = oid;
    }
    
    public String getCommunity() 
    {
        return community_;
    }
    
    public void setCommunity( String community )
    {
        community_ = community;
    }
    
    public String getIp()
    {
        return ip_;
    }
    
    public void setIp( String ip )
    {
        ip_ = ip;
    }
        
    public ComputerSystem getComputerSystem()
    {
        return system_;
    }

    public void setComputerSystem( ComputerSystem cs )
    {
        system_ = cs;
    }
    
    
    public Router getRouter() 
    {
        return router_;
    }
    
    public void setRouter( Router router )
    {
        router_ = router;
    }
    
    public Bridge getBridge()
    {
        return bridge_;
    }

    public void setBridge( Bridge bridge )
    {
        bridge_ = bridge;
    }

    public int getPriority()
    {
        return priority_;
    }
    
    public void setPriority( int p )
    {
        priority_ = p;
    }
    
    public String toString()
    {
        // A null system_ makes the getters below throw, and the catch then falls back to the OID,
        // which may itself be null.
        try 
        {
            // Entries alternate between text and ", " separators. For example, fqdn and name give
            // [fqdn, ", ", name, ", "].
            List list = new ArrayList();
            add(list, showVal( system_.getFqdn(), 
                    "SnmpMib2Result.R.0" ));
            add(list, showVal( system_.getName(),
                    "SnmpMib2Result.R.1" ));
            add(list, countIt( system_.getIpInterfaces(), 
                    "SnmpMib2Result.R.2" ));
            add(list, countIt( system_.getL2Interfaces(), 
                    "SnmpMib2Result.R.3" ));
            add(list, showIt( router_,
                    "SnmpMib2Result.R.4" ));
            add(list, showIt( bridge_,
                    "SnmpMib2Result.R.5" ));
            
            // removing the extraneous comma
            if ( list.size() > 0 )
            {
                // add puts a separator after every entry, so the last one is dropped. The example
                // above then leaves 3 parameters.
                list.remove( list.size() - 1 );
            }
            Object[] params = list.toArray( new Object[0] );
            return InterMessageUtils.getFormattedString( params );
        }
        catch( Exception ex )
        {
            return oid_;
        }
    }
    /**
     * 	@param list		the list to add the text to
     *  @param text		text to be added only when isn't empty
     */
    protected void add( List list, String text )
    {
        // Empty strings mark absent values and are skipped, so a missing field leaves no stray
        // separator.
        if ( !"".equals( text ) )
        {
            list.add( text );
            list.add( ", " );
        }
    }
    
    /**
     *  @param list		list of different kinds of objects
     *  @param label	message switch to display the text
     *  @return if list is null, return "", else returns
     *  the count of the list implanted in the label message.
     */
    protected String countIt( Object[] list, String label )
    {
        // A null array is left out of the summary, but an empty array is still shown with a count
        // of 0.
        if ( list == null )
        {
            return "";
        }
        Object[] params = new Object[1];
        params[0] = new Integer( list.length );
        return InterMessageUtils.getFormattedResultUIString( 
                label, params );
    }
    
    /**
     *  @param obj		the object to test for null-ness
     *  @param label	message switch to display the text
     *  @return if obj is null, return "", else returns
     *  the text which was specified by label.
     */
    protected String showIt( Object obj, String label )
    {
        // Only the label is shown; the object's contents never appear in the text.
        if ( obj == null )
        {
            return "";
        }
        return InterMessageUtils.getResultUIString( 
                   label ); 
    }
    
    /**
     *  @param obj		the object to test for null-ness
     *  @param label	message switch to display the text
     *  @return if obj is null, return "", else returns
     *  the value of the object as a string implanted in the label message.
     */
    protected String showVal( Object obj, String label )
    {
        // Any failure in toString or formatting yields "", so one bad value drops only its own
        // entry.
        try
        {
            if ( obj == null )
            {
                return "";
            }
            Object[] params = new Object[1];
            params[0] = obj.toString();
            return InterMessageUtils.getFormattedResultUIString( 
                    label, params );
        }
        catch (Exception e)
        {
            return "";
        }
    }

    private ComputerSystem system_;
    
    private Router router_;
    
    private Bridge bridge_;
    
    private String oid_;
    
    private String ip_;
    
    private String community_;
    
    private int priority_;
}
