/*
 * Three int constants, 0 to 2, naming node visual states.
 */
package com.seldelor.visual.graph;

public interface GraphNodeVisualState {
    int NORMAL=0;
    int STATE=1;
    int DORMANT=2;
}
