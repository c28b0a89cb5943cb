package com.seldelor.visual.graph.subgraph;

import ilog.views.IlvDefaultManagerFrame;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Creates an IlvManagerFrame style by inheriting IlvDefaultManagerFrame class. Provides the look for the subgraphs.
 * 
 */
class SubGraphFrame extends IlvDefaultManagerFrame {

	/**
	 * Customize to draw a round rectangle around subgraph when expanded.
	 */
	public void draw(IlvManager manager, IlvRect rect, Graphics g, IlvTransformer tr) {
		// The stroke width and corner arcs scale with zoom. At zoom 2 the stroke is 6 and the arcs
		// are 20.
		Color oldColor = g.getColor();
		Stroke oldStroke = ((Graphics2D) g).getStroke();
		g.setColor(getForeground());
		((Graphics2D) g).setStroke(new BasicStroke((float) (3 * tr.zoomFactor())));
		((Graphics2D) g).drawRoundRect((int) rect.x, (int) rect.y, (int) rect.width, (int) rect.height, (int) (10 * tr
				.zoomFactor()), (int) (10 * tr.zoomFactor()));
		((Graphics2D) g).setStroke(oldStroke);
		g.setColor(oldColor);

	}
}
