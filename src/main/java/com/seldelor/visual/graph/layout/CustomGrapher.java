package com.seldelor.visual.graph.layout;

import com.seldelor.visual.graph.node.CustomNodeSelection;

import ilog.views.IlvGrapher;
import ilog.views.IlvSelection;

/**
 * CustomGrapher.java
 * 
 * Returns the custom selection override CustomNodeSelection for the grapher.
 * 
 */
class CustomGrapher extends IlvGrapher{
  
  /**
   * Every selection made on this grapher is a CustomNodeSelection bound to it.
   */
  public IlvSelection makeSelection(){
    return new CustomNodeSelection(this);
  }
}
