/*
 * Holds one process's ids and command, which the Windows agent fills field by field and later
 * reads when naming server processes.
 */
package com.seldelor.discover.agent.app.db.db2;

import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the info for a DB2 process
 */
public class Db2Process {
  String uid;
  long pid;
  long ppid;
  String cmd;
  RuntimeProcess rp;
  int gid;
  HashMap portMap;
  ArrayList children;

  public String toString() {
    return "uid: " + uid + ", pid: " + pid + ", ppid: " +
        ppid + ", gid: " + gid + ", cmd: " + cmd;
  }

}
