/*
 * Shares one MessagesSupport, built for "messages" at class initialization, with every caller.
 */
package com.seldelor.proxy.clientproxy.common;

public class CommonUtil
{
  private static MessagesSupport msg = new MessagesSupport( "messages" );

    public static MessagesSupport getMessages()
    {
        return msg;
    }
}
