/*
 * Carries an optional layout name with an operation name, and every instance is bound to the fixed
 * detail-table command class name handed to the Request superclass.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.proxy.clientproxy.common.Request;

/**
 * DetailRequest extends Request.
 */
public class DetailRequest extends Request
{
    /**
     * Null until setLayoutName is called.
     */
    private String layoutName = null;

    public String getLayoutName(){
        return this.layoutName;
    }

    public void setLayoutName(String layoutName){
        this.layoutName = layoutName;
    }

    public DetailRequest( String operationName )
    {
        super( "com.seldelor.proxy.clientproxy.server.action.DetailTableProxyCommand",
               operationName );
    }
}
