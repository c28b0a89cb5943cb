package com.seldelor.discover.common;

/**
 * Interface for getting and setting the priority of a resource, agent or sensor.
 */
public interface Prioritizable {
     /**
      * Lower numbers mean higher priority. MAX_PRIORITY is 0, MIN_PRIORITY is 20, and the default
      * of 10 sits between them.
      */
     public static final int DEFAULT_PRIORITY = 10;
     public static final int MAX_PRIORITY = 0;
     public static final int MIN_PRIORITY = 20;
     
     /**
      * Sets the priority.
      * 
      * @param p Priority, between MAX_PRIORITY and MIN_PRIORITY.
      */
     public void setPriority(int p);
     
     /**
      * Get the Prioritizable's current Priority.
      * 
      * @return the current priority.
      */
     public int getPriority();
}
