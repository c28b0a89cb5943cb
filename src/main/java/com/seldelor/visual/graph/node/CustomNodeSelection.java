/*
 * Selection highlight for a node that outlines the node's bounding box, mapped through the view
 * transformer. The outline uses the selection colour, with a stroke that gets thicker at small
 * sizes.
 */
package com.seldelor.visual.graph.node;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class CustomNodeSelection extends IlvDrawSelection {

	/**
	 * Public and read by CustomLinkSelection, so both kinds of selection draw in the same colour.
	 */
	public static Color SELECT_COLOR = new Color(0, 121, 0);
	public static final int SELECT_NORMAL_THICKNESS = 7;
	/**
	 * Used when the zoomed width is at most 50, so small nodes get the thicker outline. At zoom 1,
	 * width 30 draws with 25 and width 80 with 7.
	 */
	public static final int SELECT_SMALL_THICKNESS = 25;

	public CustomNodeSelection(IlvGraphic obj) {
		super(obj);
	}

	@Override
	public void draw(Graphics g, IlvTransformer t) {
		Color oldColor = g.getColor();
	    g.setColor(SELECT_COLOR);
		Graphics2D g2D = (Graphics2D)g;
		IlvRect rec = boundingBox();
		double zoomFactor = t.zoomFactor();
		// Thickness of the rect, depends on the size
		if ((rec.getWidth() * zoomFactor) <= 50) {
			int thickness = (int)(SELECT_SMALL_THICKNESS * zoomFactor);
			g2D.setStroke(new BasicStroke(thickness));
		}
		else {
			int thickness = (int)(SELECT_NORMAL_THICKNESS * zoomFactor);
			g2D.setStroke(new BasicStroke(thickness));
		}
		if (t != null) {
			t.apply(rec);
		}
		// Then, we draw the rec
		g.drawRect((int) rec.getX(), (int) rec.getY(), (int) rec.getWidth(),	(int) rec.getHeight());
		g.setColor(oldColor);
	}

}
