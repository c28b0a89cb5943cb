/*
 * Holds environment details for a managed node: a map of variables, the shell, the prompt and the
 * user name. Each is a plain serializable field that callers set and read.
 */
package com.seldelor.platform.execution;

import java.io.Serializable;
import java.util.HashMap;

/**
 * ExecutionEnvironment is a set of details about the platform environment on the node
 * to be managed.
 */
public class ExecutionEnvironment implements Serializable {
   private HashMap envMap_; 
   private String shell_;
   private String prompt_;
   private String user_;
  
   public void setEnvironment( HashMap envMap ) {
      // The map is stored by reference, not copied.
      envMap_ = envMap;  
   }

   public HashMap getEnvironment() {
      return envMap_;
   }

   public void setExecutionShell( String shell ) {
      shell_ = shell;
   }

   public String getExecutionShell() {
      return shell_;
   }
   
   
   /**
    * Stores the user name and returns the same value, so the call can be used inside an
    * expression.
    */
   public String setExecuteUserName( String user ) {
      user_ = user;
      return user;
   }

   public String getExecuteUserName() {
      return user_;
   }
   
   public String getPrompt(){
      return prompt_;
   }
   
   public void setPrompt ( String prompt ){
      prompt_=prompt;
   }
    
}
