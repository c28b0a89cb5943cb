// Stand-in for the WebLogic read-only MBean interface JTAMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface JTAMBean {
    int getAbandonTimeoutSeconds();
    int getBeforeCompletionIterationLimit();
    boolean getForgetHeuristics();
    int getMaxTransactions();
    int getMaxUniqueNameStatistics();
    int getTimeoutSeconds();
}
