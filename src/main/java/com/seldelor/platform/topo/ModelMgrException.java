package com.seldelor.platform.topo;

/**
 * A {@link ModelMgr} operation failed: no connection to the topology manager, or the manager
 * refused the request.
 */
public class ModelMgrException extends Exception
{
  public ModelMgrException(String message)
  {
    super(message);
  }

  public ModelMgrException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public ModelMgrException(Throwable cause)
  {
    super(cause);
  }
}
