package com.seldelor.platform.jini;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.server.RMISocketFactory;

/**
 * The RMI socket factory of a service's JVM once the service enables it: every socket that RMI
 * opens to call another service gets a read timeout, so a call whose server stops answering fails
 * with a RemoteException instead of hanging. Server sockets are the default ones.
 */
public class TimeoutFactory extends RMISocketFactory
{
  private static TimeoutFactory factory_;

  private int timeout_;


  private TimeoutFactory(int timeout)
  {
    timeout_ = timeout;
  }


  /**
   * Installs the factory with a timeout in milliseconds. Services that share one JVM each enable
   * it: the longest timeout asked for applies, so no service's calls are cut shorter than it asked.
   */
  public static synchronized void enable(int timeout) throws IOException
  {
    if (factory_ == null)
    {
      factory_ = new TimeoutFactory(timeout);
      RMISocketFactory.setSocketFactory(factory_);
    }
    else if (timeout > factory_.timeout_)
    {
      factory_.timeout_ = timeout;
    }
  }


  public Socket createSocket(String host, int port) throws IOException
  {
    Socket socket = getDefaultSocketFactory().createSocket(host, port);
    socket.setSoTimeout(timeout_);
    return socket;
  }


  public ServerSocket createServerSocket(int port) throws IOException
  {
    return getDefaultSocketFactory().createServerSocket(port);
  }
}
