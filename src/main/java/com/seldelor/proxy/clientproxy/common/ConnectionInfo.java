/*
 * Keeps the current connection settings and login outcome in static fields, so every caller in the
 * same class loader reads and writes one shared set of values. Server, port, web port, credentials
 * and the secure flag are set independently by plain setters. Once stored, the login result also
 * drives the version and build getters and replaces the user-preference wrapper.
 */
package com.seldelor.proxy.clientproxy.common;

/**
 * Class to hold connection information.
 *
 */
public class ConnectionInfo
{
    private static String username = null;
    private static String password = null;
    private static String server = null;
    private static String port = null;
    private static LoginResult loginResult = null;
    private static UserPreferenceWrapper userPreferenceWrapper = null;
    /**
     * Defaults to true until setSecure(false) is called; every other field starts null.
     */
    private static boolean secure = true;
	private static String webPort = null;	
	
	public static String getWebPort() {
		return webPort;
	}
	
	public static void setWebPort(String webPort) {
		ConnectionInfo.webPort = webPort;
	}
	
	public static void setPort(String port) {
		ConnectionInfo.port = port;
	}
	
    public static String getVersion()
    {
        // Before any login result is stored this returns the empty string rather than null, and
        // getBuild does the same.
        if (loginResult != null)
            return loginResult.getVersion();
        else
            return "";
    }

    public static String getBuild()
    {
        if (loginResult != null)
            return loginResult.getBuild();
        else
            return "";
    }

    public static String getPassword()
    {
        return password;
    }


    public static String getUsername()
    {
        return username;
    }

    public static void setUsername(String username)
    {
        ConnectionInfo.username = username;
    }

    public static void setPassword(String password)
    {
        ConnectionInfo.password = password;
    }


  public static String getServer()
  {
      return server;
  }

  public static String getPort()
  {
      return port;
  }

  public static LoginResult getLoginResult()
  {
    return loginResult;
  }

  public static void setLoginResult(LoginResult result)
  {
      loginResult = result;
      // Storing a result always rebuilds the preference wrapper from it, discarding any wrapper
      // set earlier; a null result throws NullPointerException here after loginResult has already
      // been set to null.
      setUserPreferenceWrapper(new UserPreferenceWrapper(loginResult.getUserPreference()));
  }

  public static void setServer(String server)
  {
      ConnectionInfo.server = server;
  }


  public static void setUserPreferenceWrapper(UserPreferenceWrapper wrapper)
  {
    userPreferenceWrapper = wrapper;
  }

  public static UserPreferenceWrapper getUserPreferenceWrapper()
  {
    return userPreferenceWrapper;
  }

    public static void setSecure(boolean secure)
    {
        ConnectionInfo.secure = secure;
    }

    public static boolean isSecure()
    {
        return secure;
    }
}
