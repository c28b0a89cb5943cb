/*
 * Selection highlight for a link that draws the link's polyline in the selection colour, with a
 * stroke scaled by the current zoom.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.visual.graph.link.SystemLink;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class CustomLinkSelection extends IlvDrawSelection
{

	public CustomLinkSelection(IlvGraphic obj)
	{
		super(obj);
	}

    public void draw(Graphics g, IlvTransformer t) 
    {
        Color oldColor = g.getColor();
        // The colour is shared with CustomNodeSelection so node and link highlights match, and the
        // earlier colour is put back at the end.
        g.setColor(CustomNodeSelection.SELECT_COLOR);
        Graphics2D g2D = (Graphics2D) g;
        IlvRect rec = boundingBox();
        double zoomFactor = t.zoomFactor();
        SystemLink link = (SystemLink)getObject();
        IlvPoint[] linkPoints = link.getLinkPoints(t);
        // Thickness of the selection line, depends on the size
        if ((rec.getWidth() * zoomFactor) <= 50) {
        	int thickness = (int)(25 * zoomFactor);
            g2D.setStroke(new BasicStroke(thickness));
        }
        else {
        	int thickness = (int)(7 * zoomFactor);
            g2D.setStroke(new BasicStroke(thickness));
        }
        if (t != null)
            t.apply(rec);	
        
		for (int j=0; j < linkPoints.length;j++) { 
			// With n points this draws n-1 segments, and fewer than two points draw nothing.
			if (j+1 < linkPoints.length) { //last point?
				//draw the segment between consecutive link points
				g.drawLine((int)linkPoints[j].x, (int)linkPoints[j].y, (int)linkPoints[j+1].x, (int)linkPoints[j+1].y);
			}
		}
		    	    
		g.setColor(oldColor);
    }

}
