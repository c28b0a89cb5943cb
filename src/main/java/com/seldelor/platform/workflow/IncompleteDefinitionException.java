/*
 * Checked exception, with or without a message, declared by the provisioning manager's workflow
 * generation and plan execution methods.
 */
package com.seldelor.platform.workflow;

public class IncompleteDefinitionException extends java.lang.Exception
{
    public IncompleteDefinitionException()
    {
    }
    public IncompleteDefinitionException(String msg)
    {
      super(msg);
    }
   
}
